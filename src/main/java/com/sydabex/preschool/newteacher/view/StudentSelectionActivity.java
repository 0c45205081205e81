/*
 * Lets a staff member pick a student from the locally stored list and post a personal comment
 * about them. onCreate runs PopulateDatabase, builds one display name per Student in studentList
 * order, and binds the names to the spinner; the Post button calls postComment. postComment checks
 * the text, the list and the network. It then fills a PostPersonalComment with the school, branch,
 * year and staff ids from SharedValues and the selected student's id, and sends it. On a "success"
 * reply it broadcasts comment_Receiver locally and finishes; on any other outcome it stays open
 * with a retry toast.
 */
package com.sydabex.preschool.newteacher.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.sydabex.preschool.newteacher.R;
import com.sydabex.preschool.newteacher.database.CommunicationManager;
import com.sydabex.preschool.newteacher.database.DatabaseManager;
import com.sydabex.preschool.newteacher.model.PostPersonalComment;
import com.sydabex.preschool.newteacher.model.ResponseBean;
import com.sydabex.preschool.newteacher.model.Student;
import com.sydabex.preschool.newteacher.support.CustomProgressBar;
import com.sydabex.preschool.newteacher.support.RetrofitBuilder;
import com.sydabex.preschool.newteacher.support.SharedValues;
import com.sydabex.preschool.newteacher.support.WebApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Starts a comment thread: a student from the local StudentTable and the staff member's comment,
 * posted to the server; on success ViewCommentActivity is told to reload and this screen closes.
 */
public class StudentSelectionActivity extends AppCompatActivity {
    CommunicationManager communicationManager;
    CustomProgressBar customProgressBar;
    SharedValues sharedValues;
    List<Student> studentList;
    Spinner spnStudent;
    EditText edtComment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_selection);
        communicationManager = new CommunicationManager(StudentSelectionActivity.this);
        customProgressBar = CustomProgressBar.getInstance(StudentSelectionActivity.this);
        sharedValues = SharedValues.getInstance(StudentSelectionActivity.this);
        spnStudent = (Spinner) findViewById(R.id.spnStudent);
        edtComment = (EditText) findViewById(R.id.edtComment);
        DatabaseManager databaseManager = DatabaseManager.getInstance(StudentSelectionActivity.this);
        databaseManager.PopulateDatabase();
        // studentList is the manager's own list, read after PopulateDatabase; names are built from
        // it in order, so a spinner position is also an index into it.
        studentList = databaseManager.m_studentObjectList;
        ArrayList<String> studentNames = new ArrayList<>();
        for (Student student : studentList) {
            // A null or empty middle name is dropped together with its space. For example, first
            // "A", middle "", last "B" gives "A B", and middle "C" gives "A C B"; trim removes the
            // edge space when the first or last name is empty.
            String middleName = student.middlename == null || student.middlename.equals("") ? "" : student.middlename + " ";
            studentNames.add((student.firstname + " " + middleName + student.lastname).trim());
        }
        // An empty list still gets an empty adapter; postComment repeats this check before it
        // would index into the list.
        if (studentNames.isEmpty()) {
            Toast.makeText(this, getResources().getString(R.string.str_no_records), Toast.LENGTH_SHORT).show();
        }
        ArrayAdapter<String> studentAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, studentNames);
        studentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnStudent.setAdapter(studentAdapter);
        ((Button) findViewById(R.id.btnPost)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postComment();
            }
        });
    }

    private void postComment() {
        String comment = edtComment.getText().toString().trim();
        // Whitespace-only input is rejected too, because the text was trimmed before this check.
        if (comment.matches("")) {
            Toast.makeText(this, "Please enter comment", Toast.LENGTH_SHORT).show();
            return;
        }
        // Needed before studentList.get below, which relies on the spinner having a selected row.
        if (studentList.isEmpty()) {
            Toast.makeText(this, getResources().getString(R.string.str_no_records), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!communicationManager.isOnline(this)) {
            communicationManager.noNetwork();
            return;
        }
        PostPersonalComment postComment = new PostPersonalComment();
        postComment.setSchoolid(sharedValues.getData(SharedValues.schoolId));
        postComment.setBranchid(sharedValues.getData(SharedValues.branchId));
        postComment.setYearid(sharedValues.getData(SharedValues.yearId));
        postComment.setStaffid(sharedValues.getData(SharedValues.staffId));
        // The spinner position indexes studentList directly, which works because studentNames was
        // built from it one to one, in the same order.
        postComment.setStudentid(studentList.get(spnStudent.getSelectedItemPosition()).studentid);
        postComment.setComment(comment);
        // The dialog is shown only after every check passes, and both callbacks dismiss it.
        customProgressBar.showDialog();
        WebApi webApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        webApi.postPersonalComment(postComment).enqueue(new Callback<List<ResponseBean>>() {
            @Override
            public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                customProgressBar.dismissDialog();
                List<ResponseBean> responseBeans = response.body();
                // Only a 200 whose first element has the message "success" counts. A null or empty
                // body goes to the retry toast instead of throwing.
                if (response.code() == 200 && responseBeans != null && responseBeans.size() > 0
                        && "success".equals(responseBeans.get(0).getMessage())) {
                    Toast.makeText(StudentSelectionActivity.this, "Comment posted", Toast.LENGTH_SHORT).show();
                    // Any value but "yesAction" makes ViewCommentActivity reload its list.
                    LocalBroadcastManager.getInstance(StudentSelectionActivity.this).sendBroadcast(
                            new Intent("comment_Receiver").putExtra("newComment", "newComment"));
                    // finish runs after the broadcast is sent, and the overridePendingTransition
                    // call right after it gives the closing screen the slide animation.
                    finish();
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                } else {
                    // The screen stays open with the comment still typed, so the user can press
                    // Post again.
                    Toast.makeText(StudentSelectionActivity.this, "Comment not posted please try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                customProgressBar.dismissDialog();
                Log.e("", "onFailure: " + t.getMessage());
                Toast.makeText(StudentSelectionActivity.this, "Comment not posted please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Gives the closing screen the same slide transition on back as a successful post does.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
