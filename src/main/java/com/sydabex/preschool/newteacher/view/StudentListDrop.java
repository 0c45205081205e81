package com.sydabex.preschool.newteacher.view;

import android.databinding.DataBindingUtil;
import android.widget.ListView;

import com.sydabex.preschool.newteacher.R;
import com.sydabex.preschool.newteacher.bus.bean.StudentDetailsBean;
import com.sydabex.preschool.newteacher.databinding.ActivityStudentListDropBinding;

import java.util.List;

/**
 * Lists BusTrackDashboard.dropStudents; tapping a student posts the drop (flag 2), as
 * StudentListPickup does for pickups.
 */
public class StudentListDrop extends StudentListPickup {

    @Override
    protected ListView setLayout() {
        ActivityStudentListDropBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_student_list_drop);
        return binding.studentListView;
    }

    @Override
    protected List<StudentDetailsBean> getStudents() {
        return BusTrackDashboard.dropStudents;
    }

    @Override
    protected int getFlag() {
        return 2;
    }

    /**
     * "3": dropped, so neither list shows the student as waiting.
     */
    @Override
    protected String getPostedStatus() {
        return "3";
    }

    @Override
    protected String getPostedText() {
        return " - Dropped";
    }
}
