/*
 * Fills a ListView with one row per absentee form. Inflated rows are reused through a Holder kept
 * as the view's tag. The same list object is held by the ArrayAdapter base and in
 * studentAbsenteeBeanList. getView reads those beans, and setRead changes them in place. The photo
 * is loaded by Picasso from photoname, with a bundled image used while loading, on failure, or
 * when there is no name.
 */
package com.sydabex.preschool.newteacher.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.sydabex.preschool.newteacher.R;
import com.sydabex.preschool.newteacher.model.StudentAbsenteeBean;

import java.util.List;

/**
 * Lists student absentee forms over the caller's own list. Unread forms (status "false", any case)
 * are shown in bold with a KidBlue strip.
 */
public class NewCustomAdapterAbsentee extends ArrayAdapter<StudentAbsenteeBean> {
    Context context;
    LayoutInflater inflater;
    List<StudentAbsenteeBean> studentAbsenteeBeanList;

    public NewCustomAdapterAbsentee(Context context, int resource, List<StudentAbsenteeBean> objects) {
        super(context, resource, objects);
        this.context = context;
        inflater = LayoutInflater.from(context);
        // This is the caller's list, not a copy, so setRead changes the caller's beans.
        studentAbsenteeBeanList = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A null convertView means no row is being recycled: the row is inflated and its child
        // views are looked up once. Otherwise the Holder is read back from the tag set here.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_custom_absentee, parent, false);
            holder = new Holder();
            holder.tv = (TextView) convertView.findViewById(R.id.tv);
            holder.tvColor = (TextView) convertView.findViewById(R.id.tvColor);
            holder.tv_preasentV = (TextView) convertView.findViewById(R.id.tv_preasentV);
            holder.ivUserPic = (ImageView) convertView.findViewById(R.id.ivUserPic);
            holder.progressBar1 = (ProgressBar) convertView.findViewById(R.id.progressBar1);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        StudentAbsenteeBean absenteeBean = studentAbsenteeBeanList.get(position);
        // The first line shows the student's name. The second line shows the class and the
        // division, separated by four spaces.
        holder.tv.setText(absenteeBean.getStudentName() + "\n"
                + absenteeBean.getClassname() + "    " + absenteeBean.getDivisionname());
        holder.tv_preasentV.setText(absenteeBean.getAddedon());
        // The progress bar is hidden on every bind; nothing in this adapter ever shows it.
        holder.progressBar1.setVisibility(View.GONE);
        // Recycled rows are restyled both ways, so a read row never keeps an unread look.
        if ("false".equalsIgnoreCase(absenteeBean.getStatus())) {
            holder.tv.setTypeface(null, Typeface.BOLD);
            holder.tvColor.setBackgroundColor(context.getResources().getColor(R.color.KidBlue));
        } else {
            holder.tv.setTypeface(null, Typeface.NORMAL);
            holder.tvColor.setBackgroundColor(Color.TRANSPARENT);
        }
        String photoName = absenteeBean.getPhotoname();
        // An empty or null name skips Picasso entirely. The default drawable is set explicitly, so
        // it replaces the photo left in a recycled row.
        if (photoName == null || photoName.equals("")) {
            holder.ivUserPic.setImageResource(R.drawable.student_no_photo);
        } else {
            // The placeholder appears until the download finishes, and the error drawable appears
            // if loading fails.
            Picasso.with(context).load(photoName)
                    .placeholder(R.drawable.student_no_photo).error(R.drawable.student_no_photo)
                    .into(holder.ivUserPic);
        }
        return convertView;
    }

    /**
     * Marks the form at position read; the caller redraws the list.
     */
    public void setRead(int position) {
        // The position must lie within the list, or get throws IndexOutOfBoundsException. After
        // the redraw, getView takes the read branch for this row: normal typeface and a
        // transparent strip.
        studentAbsenteeBeanList.get(position).setStatus("true");
    }

    /**
     * Holds the five child views of one row so that recycled rows skip findViewById.
     */
    class Holder {
        TextView tv, tvColor, tv_preasentV;
        ImageView ivUserPic;
        ProgressBar progressBar1;
    }
}
