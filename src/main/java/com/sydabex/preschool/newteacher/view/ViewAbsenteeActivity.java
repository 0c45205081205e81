/*
 * Shows the signed-in staff member's absentee entries in a list fetched from a web service.
 * getView reads the school, branch, year and staff ids from SharedValues, builds the list and
 * adapter, and starts one asynchronous Retrofit request. The request's callback refills that same
 * list in place and notifies the adapter. Tapping a row opens ShowTeacherAbsenteeActivity with
 * that row's fields, unless the firstTime flag is set. While the screen is started, a local
 * broadcast receiver waits for an "inactive" status and leaves the screen.
 */
package com.sydabex.preschool.newteacher.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.widget.Toast;

import com.sydabex.preschool.newteacher.R;
import com.sydabex.preschool.newteacher.adapter.TeacherAbsenteeAdapter;
import com.sydabex.preschool.newteacher.database.CommunicationManager;
import com.sydabex.preschool.newteacher.databinding.ActivityViewAbsenteeBinding;
import com.sydabex.preschool.newteacher.model.ViewTeacherAbenteeBean;
import com.sydabex.preschool.newteacher.support.CustomProgressBar;
import com.sydabex.preschool.newteacher.support.RetrofitBuilder;
import com.sydabex.preschool.newteacher.support.SharedValues;
import com.sydabex.preschool.newteacher.support.WebApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewAbsenteeActivity extends AppCompatActivity implements TeacherAbsenteeAdapter.OnItemClickListener {
    ActivityViewAbsenteeBinding activityViewAbsenteeBinding;
    CommunicationManager communicationManager;
    CustomProgressBar customProgressBar;
    SharedValues sharedValues;
    /**
     * Read once in getView and reused for the request; later changes in SharedValues are not
     * picked up by this screen.
     */
    String schoolId, branchId,
            yearId, staffId;
    TeacherAbsenteeAdapter teacherAbsenteeAdapter;
    /**
     * The adapter keeps this same list instance, so the callback must change its contents rather
     * than assign a new list, or the adapter would keep showing the old rows.
     */
    List<ViewTeacherAbenteeBean> teacherAbenteeBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before getView, which reaches the RecyclerView through it.
        activityViewAbsenteeBinding = DataBindingUtil.setContentView(this, R.layout.activity_view_absentee);
        getView();
    }

    private void getView() {
        communicationManager = new CommunicationManager(ViewAbsenteeActivity.this);
        customProgressBar = CustomProgressBar.getInstance(ViewAbsenteeActivity.this);
        sharedValues = SharedValues.getInstance(ViewAbsenteeActivity.this);
        schoolId = sharedValues.getData(SharedValues.schoolId);
        branchId = sharedValues.getData(SharedValues.branchId);
        yearId = sharedValues.getData(SharedValues.yearId);
        staffId = sharedValues.getData(SharedValues.staffId);
        teacherAbenteeBeanList = new ArrayList<>();
        // The activity is passed in and implements TeacherAbsenteeAdapter.OnItemClickListener.
        teacherAbsenteeAdapter = new TeacherAbsenteeAdapter(ViewAbsenteeActivity.this, teacherAbenteeBeanList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        activityViewAbsenteeBinding.recyclerView.setLayoutManager(mLayoutManager);
        activityViewAbsenteeBinding.recyclerView.setAdapter(teacherAbsenteeAdapter);
        // The list is loaded only once, when the activity is created; it is not reloaded on
        // restart or resume.
        getAbsenteeList();
    }

    private void getAbsenteeList() {
        // When offline, no progress dialog is shown and no request is made, so the list stays
        // empty and only the network error toast appears.
        if (communicationManager.isOnline(ViewAbsenteeActivity.this)) {
            customProgressBar.showDialog();
            String url = CommunicationManager.finalUrl + "Mobile_GetStaffAbsenteeForm?schoolid=" + schoolId + "&branchid="
                    + branchId + "&yearid=" + yearId + "&staffid=" + staffId;
            Log.e("", "submitClick: " + url);
            WebApi webApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).
                    create(WebApi.class);
            // Retrofit builds the request from the same four ids as query values.
            Call<List<ViewTeacherAbenteeBean>> call = webApi.mobileGetStaffAbsenteeForm(schoolId, branchId, yearId, staffId);
            // Retrofit on Android delivers these callbacks on the main thread, so the list and
            // views can be touched directly here.
            call.enqueue(new Callback<List<ViewTeacherAbenteeBean>>() {
                @Override
                public void onResponse(Call<List<ViewTeacherAbenteeBean>> call, Response<List<ViewTeacherAbenteeBean>> response) {
                    int statusCode = response.code();
                    // Dismissed before the status check, so every response path closes the dialog.
                    customProgressBar.dismissDialog();

                    // Only 200 counts as success; any other code, for example 404 or 500, gets the
                    // same toast as an empty result.
                    if (statusCode == 200) {
                        List<ViewTeacherAbenteeBean> teacherAbenteeBean = response.body();
                        // An empty result leaves the rows already shown in place.
                        if (teacherAbenteeBean.size() > 0) {
                            // Cleared and then filled, so the list mirrors the response: 3 entries
                            // returned means exactly 3 rows.
                            teacherAbenteeBeanList.clear();
                            teacherAbenteeBeanList.addAll(teacherAbenteeBean);
                            teacherAbsenteeAdapter.notifyDataSetChanged();
                        } else
                            Toast.makeText(ViewAbsenteeActivity.this,
                                    "Record not found", Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(ViewAbsenteeActivity.this,
                                "Record not found", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailure(Call<List<ViewTeacherAbenteeBean>> call, Throwable t) {
                    // A network or parsing failure also closes the dialog and shows the same
                    // "Record not found" toast.
                    customProgressBar.dismissDialog();
                    Log.e("", "onFailure: " + t.getMessage());
                    Toast.makeText(ViewAbsenteeActivity.this,
                            "Record not found", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(ViewAbsenteeActivity.this,
                    getResources().getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after the finishing call so the slide animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    @Override
    public void onItemClick(List<ViewTeacherAbenteeBean> absenteeList, int position) {
        // While firstTime is set, rows cannot be opened; only the inactive status toast is shown.
        if (sharedValues.getBooleanData(SharedValues.firstTime)) {
            Toast.makeText(ViewAbsenteeActivity.this,
                    getResources().getString(R.string.str_status_inactive),
                    Toast.LENGTH_SHORT).show();

        } else {
            // The position comes from the adapter's callback and indexes the list it passed, which
            // is the shared list filled above.
            startActivity(new Intent(ViewAbsenteeActivity.this,
                    ShowTeacherAbsenteeActivity.class).
                    putExtra("teacherName", absenteeList.get(position).getStaffname()).
                    putExtra("date", absenteeList.get(position).getAddedon())
                    .putExtra("reason", absenteeList.get(position).getReason())
                    .putExtra("photoName", absenteeList.get(position).getPhotoname()));
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
    }
    /**
     * Registered in onStart and removed in onDestroy.
     */
    private BroadcastReceiver mHandleMessageReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String status = intent.getStringExtra("inactive");
                    // The literal is compared first, so a missing extra (null) simply does not
                    // match.
                    if ("inactive".equalsIgnoreCase(status)) {
                        onBackPressed();
                    }
                }
            };

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(ViewAbsenteeActivity.this).unregisterReceiver(mHandleMessageReceiver);
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Only broadcasts sent through LocalBroadcastManager with this action reach the receiver.
        // It is removed first, so a return to this screen does not register it a second time.
        LocalBroadcastManager.getInstance(ViewAbsenteeActivity.this).unregisterReceiver(mHandleMessageReceiver);
        LocalBroadcastManager.getInstance(ViewAbsenteeActivity.this).registerReceiver(mHandleMessageReceiver,
                new IntentFilter("com.sydabex.preschool.teacherapp.DISPLAY_MESSAGE"));
    }
}
