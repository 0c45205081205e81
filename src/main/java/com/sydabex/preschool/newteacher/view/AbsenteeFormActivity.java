/*
 * Loads the signed-in staff member's student absentee forms from the web API into a list and opens
 * a details screen when one is tapped. onCreate reads the school, branch, staff and year ids from
 * SharedValues, binds the adapter to mainStudentAbsenteeBeanList and, when online, calls
 * getStudentAbsenteeForm. That request's callback appends the rows to the shared list, refreshes
 * the adapter, installs the click listener and may call clearNotificationCount, which resets the
 * static RecyclerViewAdapter.ABSENTEE count. A tap on an unread row fires readAbsenteeForm, copies
 * the row into a new bean for AbsenteeFormDetails and asks the adapter to mark that position read.
 */
package com.sydabex.preschool.newteacher.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.sydabex.preschool.newteacher.R;
import com.sydabex.preschool.newteacher.adapter.NewCustomAdapterAbsentee;
import com.sydabex.preschool.newteacher.adapter.RecyclerViewAdapter;
import com.sydabex.preschool.newteacher.database.CommunicationManager;
import com.sydabex.preschool.newteacher.database.DataSynchronizer;
import com.sydabex.preschool.newteacher.database.DatabaseManager;
import com.sydabex.preschool.newteacher.model.ResponseBean;
import com.sydabex.preschool.newteacher.model.StudentAbsenteeBean;
import com.sydabex.preschool.newteacher.support.CustomProgressBar;
import com.sydabex.preschool.newteacher.support.RetrofitBuilder;
import com.sydabex.preschool.newteacher.support.SharedValues;
import com.sydabex.preschool.newteacher.support.WebApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AbsenteeFormActivity extends AppCompatActivity {

    SharedValues sharedValues;
    CustomProgressBar customProgressBar;
    CommunicationManager communicationManager;
    NewCustomAdapterAbsentee newCustomAdapterAbsentee;
    /**
     * The same list instance is handed to the adapter in onCreate, so rows appear only by mutating
     * this list and then calling notifyDataSetChanged; reassigning it would detach the adapter.
     */
    List<StudentAbsenteeBean> mainStudentAbsenteeBeanList;
    TextView no_records;
    ListView lv_student_list;
    DataSynchronizer m_dataSync;
    DatabaseManager m_dbMgr;
    /**
     * Read once in onCreate and reused as the request parameters for all three web calls in this
     * class.
     */
    String m_schoolId = "", m_branchId = "", m_staffId = "", m_yearId = "";
    /**
     * NCountStatus holds the "CALL_TYPE" intent extra, and NCount copies the static absentee count
     * at creation time.
     */
    String NCountStatus = "", NCount = "";
    /**
     * Written by the readAbsenteeForm callback and returned by its next call.
     */
    String message = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_absentee_form);
        no_records = (TextView) findViewById(R.id.no_records);
        lv_student_list = (ListView) findViewById(R.id.lv_student_list);
        customProgressBar = CustomProgressBar.getInstance(AbsenteeFormActivity.this);
        communicationManager = new CommunicationManager(AbsenteeFormActivity.this);
        mainStudentAbsenteeBeanList = new ArrayList<>();
        m_dataSync = new DataSynchronizer(this);
        m_dbMgr = DatabaseManager.getInstance(this);
        sharedValues = SharedValues.getInstance(this);
        m_schoolId = sharedValues.getData(sharedValues.schoolId);
        m_branchId = sharedValues.getData(sharedValues.branchId);
        m_staffId = sharedValues.getData(sharedValues.staffId);
        m_yearId = sharedValues.getData(sharedValues.yearId);
        NCount = RecyclerViewAdapter.ABSENTEE;
        Intent getCallType = getIntent();
        NCountStatus = getCallType.getStringExtra("CALL_TYPE");
        newCustomAdapterAbsentee = new NewCustomAdapterAbsentee(AbsenteeFormActivity.this, android.R.layout.simple_list_item_1, mainStudentAbsenteeBeanList);
        lv_student_list.setAdapter(newCustomAdapterAbsentee);
        // The list is only requested when a connection exists; otherwise noNetwork is called and
        // the adapter keeps its empty list.
        if (communicationManager.isOnline(AbsenteeFormActivity.this)) {
            getStudentAbsenteeForm();
        } else {
            communicationManager.noNetwork();
        }
    }

    private void getStudentAbsenteeForm() {
        // The dialog shown here is dismissed in both onResponse and onFailure, so every outcome of
        // the request closes it.
        customProgressBar.showDialog();
        WebApi objInter = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        Call<List<StudentAbsenteeBean>> call = objInter.mobileGetStudentAbsenteeForm
                (m_schoolId, m_branchId, m_yearId, m_staffId);
        call.enqueue(new Callback<List<StudentAbsenteeBean>>() {
            @Override
            public void onResponse(Call<List<StudentAbsenteeBean>> call, Response<List<StudentAbsenteeBean>> response) {
                // Any status other than 200 is treated like an empty result and shows the
                // no-records view.
                if (response.code() == 200) {
                    List<StudentAbsenteeBean> studentAbsenteeBeanList = response.body();
                    if (studentAbsenteeBeanList.size() > 0) {
                        // The server-side count is cleared only for staffTypeID "7" and only when
                        // the static count holds a value other than "" or "0"; for example
                        // ABSENTEE "3" sends the clear request, while "0" just logs.
                        if (sharedValues.getData(sharedValues.staffTypeID).equals("7")) {
                            if (RecyclerViewAdapter.ABSENTEE.equals("") || RecyclerViewAdapter.ABSENTEE.equals("0")) {
                                Log.e("", "onResponse: no need to clear count");
                            } else {
                                clearNotificationCount();
                            }
                        }
                        try {
                            Integer.parseInt(NCount);
                        } catch (Exception e) {
                            e.fillInStackTrace();
                        }

                        // With CALL_TYPE "REPORT" or any other value, the fetched rows are
                        // appended to the shared list, the adapter is refreshed and the click
                        // listener is bound.
                        if (NCountStatus.equals("REPORT")) {
                            mainStudentAbsenteeBeanList.addAll(studentAbsenteeBeanList);
                            newCustomAdapterAbsentee.notifyDataSetChanged();
                            // The listener gets the same list the adapter shows, so a clicked
                            // position indexes the matching row.
                            listViewItemClick(mainStudentAbsenteeBeanList);
                        } else {
                            mainStudentAbsenteeBeanList.addAll(studentAbsenteeBeanList);
                            newCustomAdapterAbsentee.notifyDataSetChanged();
                            listViewItemClick(mainStudentAbsenteeBeanList);
                        }
                    } else {
                        // An empty body hides the list and shows the no-records text instead.
                        no_records.setVisibility(View.VISIBLE);
                        lv_student_list.setVisibility(View.GONE);
                    }
                } else {
                    no_records.setVisibility(View.VISIBLE);
                    lv_student_list.setVisibility(View.GONE);
                }
                customProgressBar.dismissDialog();
            }

            @Override
            public void onFailure(Call<List<StudentAbsenteeBean>> call, Throwable t) {
                customProgressBar.dismissDialog();
                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                // A network failure ends in the same no-records state as an empty or non-200
                // response.
                no_records.setVisibility(View.VISIBLE);
                lv_student_list.setVisibility(View.GONE);
            }
        });
    }

    private void listViewItemClick(final List<StudentAbsenteeBean> studentAbsenteeBeanList) {
        lv_student_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only forms whose status string is "false" (case-insensitive) send the read
                // request; already-read forms skip it.
                if (studentAbsenteeBeanList.get(position).getStatus().equalsIgnoreCase("false")) {
                    Log.e("", "onItemClick: " + readAbsenteeForm(String.valueOf(studentAbsenteeBeanList.get(position).getAbsenteeid())));
                }
                // A fresh bean receives the twelve displayed fields and is passed as the
                // "SelectedAbsenteeForm" extra, which AbsenteeFormDetails casts back with
                // getSerializableExtra.
                StudentAbsenteeBean selectedAbsenteeForm = new StudentAbsenteeBean();
                selectedAbsenteeForm.setStudentid(studentAbsenteeBeanList.get(position).getStudentid());
                selectedAbsenteeForm.setAbsenteeid(studentAbsenteeBeanList.get(position).getAbsenteeid());
                selectedAbsenteeForm.setParentname(studentAbsenteeBeanList.get(position).getParentname());
                selectedAbsenteeForm.setReason(studentAbsenteeBeanList.get(position).getReason());
                selectedAbsenteeForm.setAddedon(studentAbsenteeBeanList.get(position).getAddedon());
                selectedAbsenteeForm.setStatus(studentAbsenteeBeanList.get(position).getStatus());
                selectedAbsenteeForm.setPhotoname(studentAbsenteeBeanList.get(position).getPhotoname());
                selectedAbsenteeForm.setReplyby(studentAbsenteeBeanList.get(position).getReplyby());
                selectedAbsenteeForm.setRepliedcomment(studentAbsenteeBeanList.get(position).getRepliedcomment());
                selectedAbsenteeForm.setStudentName(studentAbsenteeBeanList.get(position).getStudentName());
                selectedAbsenteeForm.setClassname(studentAbsenteeBeanList.get(position).getClassname());
                selectedAbsenteeForm.setDivisionname(studentAbsenteeBeanList.get(position).getDivisionname());
                Intent intent = new Intent(getApplicationContext(), AbsenteeFormDetails.class);
                intent.putExtra("SelectedAbsenteeForm", selectedAbsenteeForm);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                // The adapter is told the tapped position after the details screen starts;
                // onRestart later refreshes the list when the user returns.
                newCustomAdapterAbsentee.setRead(position);
            }
        });
    }

    private void clearNotificationCount() {
        WebApi objInter = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        Call<List<ResponseBean>> call = objInter.mobileClearNotificationCountForStaff(m_schoolId, m_staffId, m_branchId, m_yearId, "Absentee");
        call.enqueue(new Callback<List<ResponseBean>>() {
            @Override
            public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                final int status = response.code();
                // The static count is reset before the status is checked and again in onFailure,
                // so locally it becomes "" whatever the server answers, and later loads skip the
                // clear request.
                RecyclerViewAdapter.ABSENTEE = "";
                if (status == 200) {
                    List<ResponseBean> responseBeen = response.body();
                    // Only the first response message is logged; an empty list logs nothing.
                    if (responseBeen.size() > 0) {
                        Log.e("", "onResponse: " + responseBeen.get(0).getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                RecyclerViewAdapter.ABSENTEE = "";
            }
        });
    }

    // The request runs asynchronously, so this returns the message from the previous response.
    private String readAbsenteeForm(String absenteeid) {
        WebApi objInter = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        Call<List<ResponseBean>> call = objInter.mobileReadAbsenteeFormbyAbsenteeId
                (m_schoolId, m_branchId, m_yearId, absenteeid);
        call.enqueue(new Callback<List<ResponseBean>>() {
            @Override
            public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                if (response.code() == 200) {
                    List<ResponseBean> responseBeen = response.body();
                    if (responseBeen.size() > 0) {
                        message = responseBeen.get(0).getMessage();
                        Log.e("", "onResponse: " + message);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ResponseBean>> call, Throwable t) {

            }
        });
        return message;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        try {
            // Refreshes the rows when returning from the details screen so changes made through
            // setRead are drawn.
            newCustomAdapterAbsentee.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the slide animation to the back transition.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
