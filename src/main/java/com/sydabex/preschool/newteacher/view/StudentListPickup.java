/*
 * Lists students from an overridable source and lets the staff member post each one's pickup.
 * onCreate gets the list view from setLayout and the students from getStudents. It wraps titles in
 * an adapter whose rows are disabled once a student carries getPostedStatus, then fills the titles
 * through showTitles. A tap on an unposted row calls postStudent, which sends the SharedValues ids
 * with the time and GPS position. On a success reply the student is marked both in its bean and
 * through BusTrackDashboard.updateList, and the list redraws. StudentListDrop overrides all five
 * protected hooks to reuse this flow for drops.
 */
package com.sydabex.preschool.newteacher.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.sydabex.preschool.newteacher.R;
import com.sydabex.preschool.newteacher.adapter.CustomAdapter;
import com.sydabex.preschool.newteacher.bus.bean.StudentDetailsBean;
import com.sydabex.preschool.newteacher.bus.support.SystemDate;
import com.sydabex.preschool.newteacher.database.CommunicationManager;
import com.sydabex.preschool.newteacher.databinding.ActivityStudentListPickupBinding;
import com.sydabex.preschool.newteacher.model.BusPostPickupDropBean;
import com.sydabex.preschool.newteacher.model.ResponseBean;
import com.sydabex.preschool.newteacher.support.CustomProgressBar;
import com.sydabex.preschool.newteacher.support.GPSTracker;
import com.sydabex.preschool.newteacher.support.RetrofitBuilder;
import com.sydabex.preschool.newteacher.support.SharedValues;
import com.sydabex.preschool.newteacher.support.WebApi;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists BusTrackDashboard.pickupStudents; tapping a student posts the pickup (flag 1) with the
 * bus, route, driver, time and position. StudentListDrop reuses it for the drop list.
 */
public class StudentListPickup extends AppCompatActivity {
    CommunicationManager communicationManager;
    CustomProgressBar customProgressBar;
    SharedValues sharedValues;
    /**
     * Holds the list object getStudents returns; titles is rebuilt from it, so positions in both
     * lists match.
     */
    List<StudentDetailsBean> students;
    /**
     * The adapter keeps this list instance; rows are renamed in place.
     */
    ArrayList<String> titles = new ArrayList<>();
    CustomAdapter customAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setLayout must run first, because it calls setContentView and supplies the list view the
        // adapter is attached to.
        ListView studentListView = setLayout();
        communicationManager = new CommunicationManager(this);
        customProgressBar = CustomProgressBar.getInstance(this);
        sharedValues = SharedValues.getInstance(this);
        // students must be set before the adapter is made, since isEnabled and the click listener
        // index into it by row position.
        students = getStudents();
        // Students already posted are shown as done and cannot be posted again.
        customAdapter = new CustomAdapter(this, titles) {
            @Override
            public boolean isEnabled(int position) {
                // Indexes students by row position, which matches because showTitles adds exactly
                // one title per student, in order.
                return !isPosted(students.get(position));
            }
        };
        studentListView.setAdapter(customAdapter);
        studentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This is the same check isEnabled makes, so a row whose student is already posted
                // never starts a second request from here.
                if (!isPosted(students.get(position))) {
                    postStudent(students.get(position));
                }
            }
        });
        // Fills titles only after the adapter exists, because showTitles calls
        // notifyDataSetChanged on it.
        showTitles();
        // An empty source still gets an empty list view; this toast is the only sign that there is
        // nothing to post.
        if (students.isEmpty()) {
            Toast.makeText(this, getResources().getString(R.string.str_no_records), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets this screen's layout and returns its student list view.
     */
    protected ListView setLayout() {
        ActivityStudentListPickupBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_student_list_pickup);
        return binding.studentListView;
    }

    protected List<StudentDetailsBean> getStudents() {
        // Returns the static list itself rather than a copy, which is what lets StudentListDrop
        // point at dropStudents instead.
        return BusTrackDashboard.pickupStudents;
    }

    /**
     * The flag BusTrackDashboard names: pickup 1, drop 2.
     */
    protected int getFlag() {
        return 1;
    }

    /**
     * The status a posted student gets: "0" moves a picked-up student to the drop list at the
     * dashboard's next prepareData.
     */
    protected String getPostedStatus() {
        return "0";
    }

    protected String getPostedText() {
        // This suffix is appended to a posted student's name in its row, so a name N shows as "N -
        // Picked up".
        return " - Picked up";
    }

    boolean isPosted(StudentDetailsBean student) {
        // Calling equals on the constant means a null student status does not throw; null simply
        // counts as not posted.
        return getPostedStatus().equals(student.getStatus());
    }

    void showTitles() {
        // The whole list is rebuilt on each call, so the order of titles always matches students
        // position by position after any status change.
        titles.clear();
        for (StudentDetailsBean student : students) {
            titles.add(isPosted(student) ? student.getStudentName() + getPostedText() : student.getStudentName());
        }
        customAdapter.notifyDataSetChanged();
    }

    /**
     * Only a "success" message marks the student; any other answer leaves the row as it was.
     */
    void postStudent(final StudentDetailsBean student) {
        // Offline, nothing is sent and no dialog is shown; the row stays tappable.
        if (!communicationManager.isOnline(this)) {
            communicationManager.noNetwork();
            return;
        }
        GPSTracker tracker = new GPSTracker(this);
        BusPostPickupDropBean postBean = new BusPostPickupDropBean();
        postBean.setSchoolid(sharedValues.getData(SharedValues.schoolId));
        postBean.setBusId(sharedValues.getData(SharedValues.BusId));
        postBean.setRouteid(sharedValues.getData(SharedValues.Routeid));
        postBean.setBusRouteRelid(sharedValues.getData(SharedValues.BusRouteRelid));
        postBean.setDriverId(sharedValues.getData(SharedValues.staffId));
        // The system date and time strings are joined with a single space into one datetime value.
        postBean.setDatetime(SystemDate.getNewSystemDate(getApplicationContext()) + " " + SystemDate.getSystemTime());
        postBean.setLatitude(String.valueOf(tracker.getLatitude()));
        postBean.setLongitude(String.valueOf(tracker.getLongitude()));
        postBean.setStudentId(student.getStudentId());
        // getFlag tells the request whether this is a pickup (1) or a drop (2), so the rest of the
        // body is shared between both screens.
        postBean.setFlag(getFlag());
        // Logs the bean as Gson serializes it, for reading in logcat.
        Log.e("", "request: " + new Gson().toJson(postBean));

        // The dialog is shown only after the online check passes, and each callback dismisses it.
        customProgressBar.showDialog();
        WebApi webApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        webApi.postRoutePickupDropStudents(postBean).enqueue(new Callback<List<ResponseBean>>() {
            @Override
            public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                customProgressBar.dismissDialog();
                List<ResponseBean> responseBeans = response.body();
                if (response.code() == 200 && responseBeans != null && responseBeans.size() > 0
                        && "success".equals(responseBeans.get(0).getMessage())) {
                    // The row's own bean is set too, in case it is not in totalStudentList.
                    student.setStatus(getPostedStatus());
                    // BusTrackDashboard.updateList receives the student's local id and the new
                    // status; this screen then redraws from its own students list.
                    BusTrackDashboard.updateList(student.getLocalId(), getPostedStatus());
                    // Redrawing renames the row with the posted suffix, and isEnabled now returns
                    // false for it.
                    showTitles();
                } else {
                    // Any other answer leaves the status unchanged, so the row stays enabled and
                    // can be tapped again to retry.
                    Toast.makeText(StudentListPickup.this, "Request not submitted", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                customProgressBar.dismissDialog();
                Log.e("", "onFailure: " + t.getMessage());
                Toast.makeText(StudentListPickup.this, "Request not submitted please try again..", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Gives the closing screen the same slide transition on back as the other screens.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
