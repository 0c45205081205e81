/*
 * Renders a comment thread as chat-style rows, with staff comments on the right and student
 * comments on the left. The ArrayAdapter is given the list, and getView reads each row's fields
 * from that same list by position. Child views are found once per inflated row, kept in a Holder
 * stored as the view's tag, and reused when the list recycles the row. The staff side can also
 * show an attached image, loaded with Glide from a local path, while the avatar pictures are
 * loaded by URL with AQuery.
 */
package com.sydabex.preschool.newteacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.sydabex.preschool.newteacher.R;
import com.sydabex.preschool.newteacher.model.PostPersonalComment;
import com.bumptech.glide.Glide;

import java.util.List;

public class CommentReplyAdapterNew extends ArrayAdapter<PostPersonalComment> {

    List<PostPersonalComment> postPersonalCommentList;
    Context context;
    /**
     * Shared across calls and overwritten on each getView, so it only holds the current row's
     * views while that call runs.
     */
    Holder holder;
    LayoutInflater inflater;
    AQuery aQuery;

    public CommentReplyAdapterNew(Context context, int resource, List<PostPersonalComment> objects) {
        super(context, resource, objects);
        postPersonalCommentList = objects;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        aQuery = new AQuery(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // This fresh Holder is only kept when a new row is inflated; for a recycled row it is
        // replaced by the tag stored earlier.
        holder = new Holder();
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_comment_reply, parent, false);
            holder.tvReplyLeft = (TextView) convertView.findViewById(R.id.tvReplyLeft);
            holder.tvReplyRight = (TextView) convertView.findViewById(R.id.tvReplyRight);
            holder.ivPicLeft = (ImageView) convertView.findViewById(R.id.ivPicLeft);
            holder.ivPicRight = (ImageView) convertView.findViewById(R.id.ivPicRight);
            holder.llLeft = (LinearLayout) convertView.findViewById(R.id.llLeft);
            holder.llRight = (LinearLayout) convertView.findViewById(R.id.llRight);
            holder.tvNameLeft = (TextView) convertView.findViewById(R.id.tvNameLeft);
            holder.tvNameRight = (TextView) convertView.findViewById(R.id.tvNameRight);
            holder.tvDateLeft = (TextView) convertView.findViewById(R.id.tvDateLeft);
            holder.tvDateRight = (TextView) convertView.findViewById(R.id.tvDateRight);
            holder.showTeacherImageView = (ImageView) convertView.findViewById(R.id.showTeacherImageView);
            // Storing the Holder as the tag lets later calls for this recycled view skip the
            // findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // A status of exactly "false" puts the comment on the right with the staff name and photo;
        // any other value puts it on the left with the student's details. Both branches set the
        // visibility of both sides, because a recycled row may still show the other side.
        if (postPersonalCommentList.get(position).getComentStatus().equals("false")) {
            holder.llLeft.setVisibility(View.GONE);
            holder.llRight.setVisibility(View.VISIBLE);
            holder.tvReplyRight.setText(postPersonalCommentList.get(position).getComment());
            holder.tvNameRight.setText(postPersonalCommentList.get(position).getStaffname());
            holder.tvDateRight.setText(postPersonalCommentList.get(position).getAddedDate());
            // An empty photo name shows the bundled no-photo image directly; otherwise AQuery
            // fetches the image and uses the same drawable as its fallback.
            if (postPersonalCommentList.get(position).getStaffphotoName().equals("")) {
                holder.ivPicRight.setImageResource(R.drawable.student_no_photo);
            } else {
                aQuery.id(holder.ivPicRight).image(postPersonalCommentList.get(position).getStaffphotoName(), false, false, 0, R.drawable.student_no_photo);
            }
          /* set Teacher image Name */
            if (postPersonalCommentList.get(position).getImageStatus().equals("1")) {

                holder.showTeacherImageView.setVisibility(View.VISIBLE);
               /* set Image Form Local Storage  using glide*/
                Glide.with(context).load(postPersonalCommentList.get(position).getLocalImageName()).placeholder(R.drawable.no_icon).error(R.drawable.no_icon).override(150, 150).dontAnimate().into(holder.showTeacherImageView);
            } else {
                holder.showTeacherImageView.setVisibility(View.GONE);
            }
        } else {
            holder.llRight.setVisibility(View.GONE);
            holder.llLeft.setVisibility(View.VISIBLE);
            holder.tvReplyLeft.setText(postPersonalCommentList.get(position).getComment());
            holder.tvNameLeft.setText(postPersonalCommentList.get(position).getStudentName());
            holder.tvDateLeft.setText(postPersonalCommentList.get(position).getAddedDate());
            // The student side uses the same empty-name test as the staff side and falls back to
            // the same no-photo drawable.
            if (postPersonalCommentList.get(position).getStudentPhotoName().equals("")) {
                holder.ivPicLeft.setImageResource(R.drawable.student_no_photo);
            } else {
                aQuery.id(holder.ivPicLeft).image(postPersonalCommentList.get(position).getStudentPhotoName(), false, false, 0, R.drawable.student_no_photo);
            }
        }

        return convertView;
    }

    /**
     * Caches one row's child views so they are looked up once per inflated view and not on every
     * bind.
     */
    class Holder {
        TextView tvReplyLeft, tvReplyRight, tvNameLeft, tvNameRight, tvDateLeft, tvDateRight;
        ImageView ivPicLeft, ivPicRight;
        LinearLayout llLeft, llRight;
        ImageView showTeacherImageView;
    }
}
