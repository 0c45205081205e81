/*
 * Feeds a RecyclerView from the caller's list of diary beans, which the adapter keeps by reference
 * rather than copying. The constructor casts the context to the listener straight away, so a
 * context that does not implement it fails at construction with ClassCastException instead of at
 * the first tap. Each holder registers itself as the click handler for both the whole row and the
 * seen/unseen image. onClick tells the two apart by comparing the clicked view with the image.
 */
package com.sydabex.preschool.newteacher.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydabex.preschool.newteacher.R;
import com.sydabex.preschool.newteacher.model.SeenUnseenDiaryBean;

import java.util.List;

/**
 * Lists diary entries with their seen and unseen counts. A row tap reports type 0, a tap on the
 * seen/unseen control type 1, to the context, which must be a RecyclerViewClickListener.
 */
public class DiarySeenUnseenAdapter extends RecyclerView.Adapter<DiarySeenUnseenAdapter.MyViewHolder> {
    List<SeenUnseenDiaryBean> seenUnseenDiaryBeanList;
    RecyclerViewClickListener recyclerViewClickListener;

    /**
     * The list is not copied, so later changes to it appear here once the caller notifies the
     * adapter.
     */
    public DiarySeenUnseenAdapter(Context context, List<SeenUnseenDiaryBean> seenUnseenDiaryBeanList) {
        this.seenUnseenDiaryBeanList = seenUnseenDiaryBeanList;
        recyclerViewClickListener = (RecyclerViewClickListener) context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_diary_seen_unseen, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SeenUnseenDiaryBean diaryBean = seenUnseenDiaryBeanList.get(position);
        holder.activityNameTextView.setText(diaryBean.getActivityName());
        holder.dateTextView.setText(diaryBean.getAddedon());
        // Counts are joined to their labels by string concatenation, so a null count is shown as
        // the text null, as in "Seen: null".
        holder.seenCountTextView.setText("Seen: " + diaryBean.getSeenCount());
        holder.unseenCountTextView.setText("Unseen: " + diaryBean.getUnseenCount());
    }

    @Override
    public int getItemCount() {
        return seenUnseenDiaryBeanList.size();
    }

    public interface RecyclerViewClickListener {
        /**
         * diffId and activityName are read from the bean at the holder's position when the tap
         * happens, not when the row was bound.
         */
        void onItemClick(View v, String diffId, String activityName, int type);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView activityNameTextView, dateTextView, seenCountTextView, unseenCountTextView;
        ImageView seenUnseenImageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            activityNameTextView = (TextView) itemView.findViewById(R.id.activityNameTextView);
            dateTextView = (TextView) itemView.findViewById(R.id.dateTextView);
            seenCountTextView = (TextView) itemView.findViewById(R.id.seenCountTextView);
            unseenCountTextView = (TextView) itemView.findViewById(R.id.unseenCountTextView);
            seenUnseenImageView = (ImageView) itemView.findViewById(R.id.seenUnseenImageView);
            // A single holder instance serves as listener for both views, so both taps arrive in
            // the same onClick.
            itemView.setOnClickListener(this);
            seenUnseenImageView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // During a removal or before the next layout pass, the position can be NO_POSITION
            // (-1); returning then avoids calling get(-1), which would throw
            // IndexOutOfBoundsException.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            SeenUnseenDiaryBean diaryBean = seenUnseenDiaryBeanList.get(position);
            // The image is a clickable child with its own listener, so a tap on it is delivered to
            // the image alone, not also to the row.
            recyclerViewClickListener.onItemClick(v, diaryBean.getDiffId(), diaryBean.getActivityName(),
                    v == seenUnseenImageView ? 1 : 0);
        }
    }
}
