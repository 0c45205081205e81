/*
 * Shows one timetable period per row, with its time, subject, class and division, styled by the
 * kind of period. The staff type saved under SharedValues.staffTypeID picks one of two layouts.
 * Type "7" hides the class and division block and shows the teacher's name and picture for
 * ordinary periods. Every other type hides the teacher views and keeps class and division. In both
 * layouts a subject of "Break" is drawn in red on light grey with the break icon, and a missing
 * subject shows "----" in black.
 */
package com.sydabex.preschool.newteacher.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydabex.preschool.newteacher.R;
import com.sydabex.preschool.newteacher.model.NewTimeTableBean;
import com.sydabex.preschool.newteacher.support.SharedValues;

import java.util.List;

public class CustomTimetableAdapter extends ArrayAdapter<NewTimeTableBean> {
    private LayoutInflater inflater = null;
    Context context;
    List<NewTimeTableBean> timeTableInformationList;
    SharedValues sharedValues;

    public CustomTimetableAdapter(Context context, int resource, List<NewTimeTableBean> objects) {
        super(context, resource, objects);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        timeTableInformationList = objects;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when there is one, so each branch below resets the colours and
        // icons it uses; otherwise a row that held a Break would stay grey.
        View vi = convertView;
        if (convertView == null)
            vi = inflater.inflate(R.layout.list_row_timetable, null);
        NewTimeTableBean timeTableInformation = timeTableInformationList.get(position);
        TextView attendance_date = (TextView) vi.findViewById(R.id.attendance_date);
        TextView attendance_status = (TextView) vi.findViewById(R.id.attendance_status);
        TextView tv_teacherName = (TextView) vi.findViewById(R.id.tv_teacherName);
        TextView Class_Name = (TextView) vi.findViewById(R.id.Class_Name);
        TextView div_Name = (TextView) vi.findViewById(R.id.div_Name);
        ImageView imageView1 = (ImageView) vi.findViewById(R.id.imageView1);
        ImageView img_staffpic = (ImageView) vi.findViewById(R.id.staffpic);
        LinearLayout timeLinear = (LinearLayout) vi.findViewById(R.id.timeLinear);
        LinearLayout staffLayout = (LinearLayout) vi.findViewById(R.id.staffLayout);
        LinearLayout classDivLayout = (LinearLayout) vi.findViewById(R.id.classDivLayout);
        // Time, class and division are set for every row before the branch, whatever the staff
        // type or subject.
        attendance_date.setText(timeTableInformation.getTime());
        Class_Name.setText(timeTableInformation.getClas());
        div_Name.setText(timeTableInformation.getDiv());

        sharedValues = SharedValues.getInstance(context);


        // Compared as the string "7", so a stored value such as "07" would take the other branch.
        if (sharedValues.getData(SharedValues.staffTypeID).equals("7")) { /* Teacher Type 7*/

            // A null subject means no period is set, so the row shows "----" on a plain background
            // and hides the teacher name and picture.
            if (timeTableInformation.getSubject() != null) {
                classDivLayout.setVisibility(View.GONE);
                attendance_status.setText(timeTableInformation.getSubject());
                // The match ignores case, so "BREAK" or "break" is styled the same way as "Break".
                if (timeTableInformation.getSubject().equalsIgnoreCase("Break")) {
                    attendance_status.setTextColor(Color.RED);
                    timeLinear.setBackgroundColor(Color.LTGRAY);
                    imageView1.setImageResource(R.drawable.break_time);
                    // The teacher name is cleared as well as hidden, so no staff name from an
                    // earlier row remains in the view.
                    tv_teacherName.setText("");
                    staffLayout.setVisibility(View.GONE);
                    img_staffpic.setVisibility(View.GONE);
                } else {
                    // An ordinary period, say "Math", gets blue #0085c5 text on white with the
                    // count icon, and all three teacher views are made visible again in case a
                    // recycled row had hidden them.
                    timeLinear.setBackgroundColor(Color.WHITE);
                    attendance_status.setTextColor(Color.parseColor("#0085c5"));
                    imageView1.setImageResource(R.drawable.count);
                    tv_teacherName.setText(timeTableInformation.getStaff());
                    staffLayout.setVisibility(View.VISIBLE);
                    img_staffpic.setVisibility(View.VISIBLE);
                    tv_teacherName.setVisibility(View.VISIBLE);
                }
            } else {
                attendance_status.setText("----");
                attendance_status.setTextColor(Color.BLACK);
                timeLinear.setBackgroundColor(Color.WHITE);
                imageView1.setImageResource(R.drawable.count);
                tv_teacherName.setVisibility(View.GONE);
                img_staffpic.setVisibility(View.GONE);
            }
        } else {
            // For these staff types the teacher views are hidden for every row that has a subject,
            // whatever that subject is.
            if (timeTableInformation.getSubject() != null) {
                attendance_status.setText(timeTableInformation.getSubject());
                staffLayout.setVisibility(View.GONE);
                tv_teacherName.setVisibility(View.GONE);
                img_staffpic.setVisibility(View.GONE);
                if (timeTableInformation.getSubject().equalsIgnoreCase("Break")) {
                    attendance_status.setTextColor(Color.RED);

                    timeLinear.setBackgroundColor(Color.LTGRAY);
                    imageView1.setImageResource(R.drawable.break_time);
                } else {
                    attendance_status.setTextColor(Color.parseColor("#0085c5"));
                    // The name is set even though tv_teacherName was hidden just above, so it does
                    // not show on screen.
                    tv_teacherName.setText(timeTableInformation.getStaff());
                    timeLinear.setBackgroundColor(Color.WHITE);
                    imageView1.setImageResource(R.drawable.count);
                }
            } else {
                // A missing subject gets the same "----" style as in the type "7" branch, but the
                // visibility of the staff views is left as it was.
                attendance_status.setText("----");
                attendance_status.setTextColor(Color.BLACK);
                timeLinear.setBackgroundColor(Color.WHITE);
                imageView1.setImageResource(R.drawable.count);
            }
        }
        return vi;
    }


}
