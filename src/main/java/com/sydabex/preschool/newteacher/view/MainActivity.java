/*
 * Shows the top-level menu built from two parallel lists and opens the screen at the tapped row.
 * TITLES feed the CustomAdapter, and the click position indexes SCREENS, so the two lists must
 * keep the same length and order. On each resume it fetches the staff member's notification counts
 * and stores three of them in static fields of RecyclerViewAdapter. The request uses the
 * activity's CustomProgressBar and writes the static fields only on a 200 answer with a body; any
 * other outcome leaves the previous values.
 */
package com.sydabex.preschool.newteacher.view;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.sydabex.preschool.newteacher.R;
import com.sydabex.preschool.newteacher.adapter.CustomAdapter;
import com.sydabex.preschool.newteacher.adapter.RecyclerViewAdapter;
import com.sydabex.preschool.newteacher.bus.bean.NotificationCountBean;
import com.sydabex.preschool.newteacher.database.CommunicationManager;
import com.sydabex.preschool.newteacher.databinding.ActivityMainBinding;
import com.sydabex.preschool.newteacher.support.CustomProgressBar;
import com.sydabex.preschool.newteacher.support.RetrofitBuilder;
import com.sydabex.preschool.newteacher.support.SharedValues;
import com.sydabex.preschool.newteacher.support.WebApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The start: lists the top-level screens and opens the tapped one. On resume it loads the staff
 * member's notification counts into RecyclerViewAdapter.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Titles and the screens they open, in the same order.
     */
    static final ArrayList<String> TITLES = new ArrayList<>(Arrays.asList("Student Absentee Forms", "Staff Absentees",
            "Bus Tracking", "Class Attendance", "Diary Seen/Unseen", "Feedback", "Admission Enquiries", "Comments", "Club"));
    /**
     * Nine entries, matching TITLES; a title added without a screen here makes tapping that row
     * throw IndexOutOfBoundsException.
     */
    static final List<Class<? extends Activity>> SCREENS = Arrays.asList(AbsenteeFormActivity.class, ViewAbsenteeActivity.class,
            BusListActivity.class, ClassDivisionSelection.class, DiarySeenUnseenActivity.class, FeedbackActivity.class,
            ViewAdmissionEnquiry.class, ViewCommentActivity.class, Club_Activity.class);
    ActivityMainBinding activityMainBinding;
    CommunicationManager communicationManager;
    CustomProgressBar customProgressBar;
    SharedValues sharedValues;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding exposes mainListView from activity_main, replacing a findViewById lookup.
        activityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        communicationManager = new CommunicationManager(MainActivity.this);
        customProgressBar = CustomProgressBar.getInstance(MainActivity.this);
        sharedValues = SharedValues.getInstance(MainActivity.this);
        activityMainBinding.mainListView.setAdapter(new CustomAdapter(MainActivity.this, TITLES));
        activityMainBinding.mainListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the tapped row, so row 2, "Bus Tracking", opens BusListActivity.
                Intent intent = new Intent(MainActivity.this, SCREENS.get(position));
                // The absentee forms screen reads its CALL_TYPE extra without a null check.
                if (SCREENS.get(position) == AbsenteeFormActivity.class) {
                    intent.putExtra("CALL_TYPE", "REPORT");
                }
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the counts refresh after a child screen closes;
        // offline, the old static values stay.
        if (communicationManager.isOnline(MainActivity.this)) {
            getNotificationCount();
        } else {
            communicationManager.noNetwork();
        }
    }

    /**
     * Counts of modules other than Absentee, FeedBack_Box and Comment are ignored.
     */
    private void getNotificationCount() {
        // Shown on each resume and dismissed in both callbacks.
        customProgressBar.showDialog();
        WebApi webApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        // SharedValues returns "" for a missing id, so a device without stored ids sends empty
        // query values rather than leaving them out.
        Call<List<NotificationCountBean>> call = webApi.mobileGetNotificationCountForStaff(sharedValues.getData(SharedValues.schoolId),
                sharedValues.getData(SharedValues.branchId), sharedValues.getData(SharedValues.yearId), sharedValues.getData(SharedValues.staffId));
        call.enqueue(new Callback<List<NotificationCountBean>>() {
            @Override
            public void onResponse(Call<List<NotificationCountBean>> call, Response<List<NotificationCountBean>> response) {
                customProgressBar.dismissDialog();
                if (response.code() == 200 && response.body() != null) {
                    // Later entries for the same module overwrite earlier ones.
                    for (NotificationCountBean countBean : response.body()) {
                        // The screens compare the counts with "0", so they are never left null.
                        String count = countBean.getNotificationCount() == null ? "0" : countBean.getNotificationCount();
                        // Module names are matched exactly and case-sensitively.
                        if ("Absentee".equals(countBean.getModulename())) {
                            RecyclerViewAdapter.ABSENTEE = count;
                        } else if ("FeedBack_Box".equals(countBean.getModulename())) {
                            RecyclerViewAdapter.FEEDBACK = count;
                        } else if ("Comment".equals(countBean.getModulename())) {
                            RecyclerViewAdapter.COMMENT = count;
                        }
                    }
                }
            }

            // A failure only logs; the counts keep their previous values and no toast is shown.
            @Override
            public void onFailure(Call<List<NotificationCountBean>> call, Throwable t) {
                customProgressBar.dismissDialog();
                Log.e("", "onFailure: " + t.getMessage());
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the finish so the slide animation replaces the default exit transition.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
