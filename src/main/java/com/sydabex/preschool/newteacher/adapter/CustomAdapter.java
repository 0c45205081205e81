/*
 * Shows a list of title strings, each row with a colour strip that alternates between two colours.
 * Count, item and id all come from the given list, and each id is simply the row's position.
 * getView inflates a new row for every position and fills in its text and strip colour.
 */
package com.sydabex.preschool.newteacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sydabex.preschool.newteacher.R;

import java.util.ArrayList;

public class CustomAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    Holder holder;
    ArrayList<String> arrTitle;

    public CustomAdapter(Context context,
                         ArrayList<String> arrTitle) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        this.arrTitle = arrTitle;
    }

    @Override
    public int getCount() {
        return arrTitle.size();
    }

    @Override
    public Object getItem(int position) {
        return arrTitle.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup prent) {


        // Inflates a new row on every call and ignores the recycled view, so no tag from an
        // earlier row is ever read.
        View itemView = inflater.inflate(R.layout.row_custom, null);

        // Setting the tag and then reading it back gives the same Holder object, so holder already
        // points at the new one.
        holder = new Holder();
        itemView.setTag(holder);
        holder = (Holder) itemView.getTag();

        // Locate the TextViews in row_custom.xml
        holder.textView = (TextView) itemView.findViewById(R.id.tv);

        holder.tvColor = (TextView) itemView.findViewById(R.id.tvColor);

        holder.textView.setText(arrTitle.get(position));
        // Alternate the colour strip between even and odd rows
        if (position % 2 == 0) {

            // Position 4 gives 4 % 2 == 0 and so a KidBlue strip; position 3 gives a remainder of
            // 1 and so an Orange strip.
            holder.tvColor.setBackgroundColor(context.getResources().getColor(R.color.KidBlue));
        } else {
            holder.tvColor.setBackgroundColor(context.getResources().getColor(R.color.Orange));
        }
        return itemView;
    }

    class Holder {
        TextView textView;
        TextView tvColor;
    }
}
