/*
 * Shows one staff absentee entry purely from the launching intent's extras, with no network call.
 * The name, date and reason go straight into the bound text views, and the photoName extra decides
 * whether the photo view is shown at all.
 */
package com.sydabex.preschool.newteacher.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.sydabex.preschool.newteacher.R;
import com.sydabex.preschool.newteacher.databinding.ActivityShowTeacherAbsenteeBinding;
import com.squareup.picasso.Picasso;

/**
 * Shows one staff absentee entry from ViewAbsenteeActivity's extras: name, date, reason and, when
 * there is one, the photo.
 */
public class ShowTeacherAbsenteeActivity extends AppCompatActivity {
    ActivityShowTeacherAbsenteeBinding activityShowTeacherAbsenteeBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityShowTeacherAbsenteeBinding = DataBindingUtil.setContentView(this, R.layout.activity_show_teacher_absentee);
        activityShowTeacherAbsenteeBinding.teacherNameTextView.setText(getIntent().getStringExtra("teacherName"));
        activityShowTeacherAbsenteeBinding.dateTextView.setText(getIntent().getStringExtra("date"));
        activityShowTeacherAbsenteeBinding.reasonTextView.setText(getIntent().getStringExtra("reason"));
        String photoName = getIntent().getStringExtra("photoName");
        // A missing or empty photoName hides the image view with GONE, so it takes no space,
        // instead of showing the no-photo placeholder.
        if (photoName == null || photoName.equals("")) {
            activityShowTeacherAbsenteeBinding.photoImageView.setVisibility(View.GONE);
        } else {
            // Picasso loads photoName as the image location asynchronously. The no-photo drawable
            // shows while loading and stays if the load fails.
            Picasso.with(ShowTeacherAbsenteeActivity.this).load(photoName)
                    .placeholder(R.drawable.student_no_photo).error(R.drawable.student_no_photo)
                    .into(activityShowTeacherAbsenteeBinding.photoImageView);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Gives the closing screen the same slide transition the other screens use on back.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
