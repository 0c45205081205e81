/*
 * Binds each staff absentee bean to a generated CustomTeacherAbsenteeBinding, sets it as the
 * layout's absenteeBean variable, and loads the photo separately with Picasso. The list is kept by
 * reference and handed whole to the listener on a tap, together with the current adapter position.
 * The listener therefore reads the same objects the rows show. The context is cast to the listener
 * in the constructor, which throws ClassCastException if the context does not implement it.
 */
package com.sydabex.preschool.newteacher.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.sydabex.preschool.newteacher.R;
import com.sydabex.preschool.newteacher.databinding.CustomTeacherAbsenteeBinding;
import com.sydabex.preschool.newteacher.model.ViewTeacherAbenteeBean;

import java.util.List;

/**
 * Lists staff absentee entries in custom_teacher_absentee rows, each with its photo; a tap hands the list and the
 * position to the context, which must be an OnItemClickListener.
 */
public class TeacherAbsenteeAdapter extends RecyclerView.Adapter<TeacherAbsenteeAdapter.MyViewHolder> {
    List<ViewTeacherAbenteeBean> teacherAbenteeBeanList;
    OnItemClickListener onItemClickListener;

    public TeacherAbsenteeAdapter(Context context, List<ViewTeacherAbenteeBean> teacherAbenteeBeanList) {
        this.teacherAbenteeBeanList = teacherAbenteeBeanList;
        onItemClickListener = (OnItemClickListener) context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating through the binding class gives the row's views and typed fields together.
        // attachToRoot is false because RecyclerView attaches the row itself.
        CustomTeacherAbsenteeBinding itemBinding = CustomTeacherAbsenteeBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ViewTeacherAbenteeBean absenteeBean = teacherAbenteeBeanList.get(position);
        holder.itemBinding.setAbsenteeBean(absenteeBean);
        // Applies the new bean now rather than at the next frame, so a recycled row is measured
        // and drawn with this bean's values.
        holder.itemBinding.executePendingBindings();
        String photoName = absenteeBean.getPhotoname();
        // A null or empty photo name uses the bundled image directly. This also replaces any photo
        // left in a reused row.
        if (photoName == null || photoName.equals("")) {
            holder.itemBinding.ivUserPic.setImageResource(R.drawable.student_no_photo);
        } else {
            Picasso.with(holder.itemView.getContext()).load(photoName)
                    .placeholder(R.drawable.student_no_photo).error(R.drawable.student_no_photo)
                    .into(holder.itemBinding.ivUserPic);
        }
    }

    @Override
    public int getItemCount() {
        return teacherAbenteeBeanList.size();
    }

    public interface OnItemClickListener {
        /**
         * absenteeList is the adapter's own list, not a copy, so any change the listener makes to
         * it changes what the rows show.
         */
        void onItemClick(List<ViewTeacherAbenteeBean> absenteeList, int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CustomTeacherAbsenteeBinding itemBinding;

        public MyViewHolder(CustomTeacherAbsenteeBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
            // The anonymous listener reads the position only when the tap happens. It skips
            // NO_POSITION, so the listener is never given -1.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(teacherAbenteeBeanList, position);
                    }
                }
            });
        }
    }
}
