/*
 * Shows the students of the class and division held in the shared ConfigurationParameter as a
 * multiple-choice list, with every row checked as present, and posts the day's absentees to the
 * server. onCreate copies the ids from the configuration and has the database manager populate.
 * display_details then filters the manager's student list into the row, id and Student lists,
 * which line up by position. Confirming with YES collects the unchecked rows as absent ids, asks
 * the server for its time, and only then posts the attendance, so the request carries the server
 * timestamp when one came back. While the firstTime shared flag is set, neither editing nor
 * posting is possible.
 */
package com.sydabex.preschool.newteacher.view;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sydabex.preschool.newteacher.R;
import com.sydabex.preschool.newteacher.database.CommunicationManager;
import com.sydabex.preschool.newteacher.database.DataSynchronizer;
import com.sydabex.preschool.newteacher.database.DatabaseManager;
import com.sydabex.preschool.newteacher.model.ConfigurationParameter;
import com.sydabex.preschool.newteacher.model.PostAttendance;
import com.sydabex.preschool.newteacher.model.ResponseBean;
import com.sydabex.preschool.newteacher.model.Student;
import com.sydabex.preschool.newteacher.support.CustomProgressBar;
import com.sydabex.preschool.newteacher.support.RetrofitBuilder;
import com.sydabex.preschool.newteacher.support.SharedValues;
import com.sydabex.preschool.newteacher.support.WebApi;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassAttandance_Activity extends AppCompatActivity {
    DatabaseManager m_dbMgr;
    Button btnShowCheckedItemsCancel, btnShowCheckedItemsOk;
    TextView tv_sub_heading_class, tv_sub_heading_division, no_records;
    ListView mListView;
    String m_classid, m_schoolId, m_branchId, m_devision_id, m_staffId;
    Typeface typeFace;
    /**
     * Number of unchecked rows found by the last confirmation. It is reset to 0 each time YES is
     * pressed, and it is static, so every instance of this activity shares it.
     */
    static int m_absentStudent = 0;
    String m_absentStudents = "";
    /**
     * Students shown in the list, in row order. Index i here is row i of mListView, which is how
     * the YES handler turns an unchecked row into a student id. display_details clears it before
     * refilling.
     */
    static public ArrayList<Student> StudentObjectList = new ArrayList<Student>();
    AutoCompleteTextView et_searchStudent;
    /**
     * Row whose check onActivityResult flips when request 555 returns RESULT_OK.
     */
    int m_listItemLongClickPosition;
    ConfigurationParameter m_config;
    CommunicationManager m_comMgr;
    AlertDialog.Builder alertDialog;
    DataSynchronizer m_dataSync;
    SharedValues sharedValues;
    CustomProgressBar customProgressBar;
    ArrayList<String> classStudentNameList = new ArrayList<>();
    /**
     * Names that getPresentStudentsNameList returns for this class, division and the configured
     * date.
     */
    ArrayList<String> classPresentStudentNameList = new ArrayList<>();
    /**
     * Student ids kept in the same order as classStudentNameList, one per row.
     */
    ArrayList<String> classStudentIDList = new ArrayList<>();
    /**
     * Server time string from getServerDateTime, sent as the datetime of the post. If the time
     * request does not return a usable body, it keeps its previous value, which starts as empty.
     */
    String m_TimeStamp = "";
static    String m_std_name;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_attandance);

        m_config = ConfigurationParameter.getInstance();
        m_comMgr = new CommunicationManager(this);
        m_dataSync = new DataSynchronizer(this);
        sharedValues = SharedValues.getInstance(ClassAttandance_Activity.this);
        // initialize must come after m_config is assigned, because it writes the class and
        // division names into the headings. It must also come before display_details, which uses
        // the views it looks up.
        initialize();

        // A builder with nothing enabled builds an empty VM policy, so installing it replaces any
        // VM policy set earlier.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        m_dbMgr = DatabaseManager.getInstance(this);
        m_classid = m_config.m_classId;
        m_devision_id = m_config.m_divisionId;
        m_branchId = m_config.m_branchId;
        m_staffId = m_config.m_staffId;
        m_schoolId = m_config.m_schoolId;
        // display_details reads m_dbMgr.m_studentObjectList, so it runs after PopulateDatabase.
        m_dbMgr.PopulateDatabase();

        display_details();
    }

    /**
     * Keeps only the manager's students whose classid and divisionid both match the configured
     * ones, so a row's position matches its index in StudentObjectList. For example, if the
     * manager holds students in classes X, Y, X, all in the matching division, and the configured
     * class is X, rows 0 and 1 are the first and third students.
     */
    public void display_details() {
        StudentObjectList.clear();
        classPresentStudentNameList.clear();

        classPresentStudentNameList = m_dbMgr.getPresentStudentsNameList(m_classid, m_devision_id,m_config.m_todaysDate);

        System.out.println("m_dbMgr.m_studentObjectList.size(): " +m_dbMgr.m_studentObjectList.size());
        for(int i=0; i< m_dbMgr.m_studentObjectList.size(); i++){
            if (m_dbMgr.m_studentObjectList.get(i).classid.equals(m_classid) && m_dbMgr.m_studentObjectList.get(i).divisionid.equals(m_devision_id)) {
                // Row text is "rollno | first middle last"; a student with roll number 12 shows as
                // "12 | " followed by the three names separated by spaces.
                classStudentNameList.add(m_dbMgr.m_studentObjectList.get(i).rollno+" | "+m_dbMgr.m_studentObjectList.get(i).firstname+" " + m_dbMgr.m_studentObjectList.get(i).middlename+" " +m_dbMgr.m_studentObjectList.get(i).lastname);
                classStudentIDList.add(m_dbMgr.m_studentObjectList.get(i).studentid);
                StudentObjectList.add(m_dbMgr.m_studentObjectList.get(i));
            }
        }

        ArrayAdapter<String>adapter = new ArrayAdapter<String>(this, R.layout.multiple_choice_list,classStudentNameList);

        // For an empty class the OK button is removed, Cancel is hidden, and the no-records text
        // is shown.
        if(classStudentNameList.size() == 0){
            no_records.setVisibility(View.VISIBLE);
            btnShowCheckedItemsOk.setVisibility(View.GONE);
            btnShowCheckedItemsCancel.setVisibility(View.INVISIBLE);
        }

        mListView.setAdapter(adapter);
        // Multiple choice mode has to be set before the loop below, because setItemChecked records
        // nothing while the list has no choice mode.
        mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        if (classStudentNameList.size() == 0)
            no_records.setText(getString(R.string.str_no_records));

        // every student starts as present
        for (int i = 0; i < mListView.getCount(); i++) {
            mListView.setItemChecked(i, true);
        }

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // While the firstTime flag is set, a tap shows only the inactive-status message and
                // the check the list view toggled is put back.
                if(sharedValues.getBooleanData(SharedValues.firstTime)){
                    // ListView has already toggled the row before this listener runs, so setting
                    // the opposite of its current state restores what was there before the tap.
                    mListView.setItemChecked(position, !mListView.isItemChecked(position));
                    Toast.makeText(ClassAttandance_Activity.this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
                }else {
                    // Writes back the state the list view already set, so in this branch the tap's
                    // toggle stands.
                    if (mListView.isItemChecked(position))
                        mListView.setItemChecked(position, true);
                    else
                        mListView.setItemChecked(position, false);
                }
            }
        });


        // Built here and kept in a field, so that onClickChecked can show the same dialog later.
        alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Confirmation");
        alertDialog.setMessage(getString(R.string.attendance_post));
        alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Reset so that a repeated confirmation starts from an empty id string and a zero
                // count.
                m_absentStudents = "";
                m_absentStudent = 0;
                customProgressBar.showDialog();
                int l = mListView.getCount();
                SparseBooleanArray checkedItemPositions = mListView.getCheckedItemPositions();
                // unchecked rows are the absent students, sent as a comma separated id list
                for (int i = 0; i < l; i++) {
                    // SparseBooleanArray.get returns false for a position that was never stored,
                    // so such a row also counts as absent.
                    if (!checkedItemPositions.get(i)) {
                        m_absentStudents += StudentObjectList.get(i).studentid + ",";
                        m_absentStudent++;
                    }
                }
                // Trims the trailing comma: if ids 4 and 9 are unchecked, "4,9," becomes "4,9".
                // With nobody absent, the string stays empty.
                if(m_absentStudents.length()>0) {
                    m_absentStudents = m_absentStudents.substring(0, m_absentStudents.length() - 1);
                }
                Log.e("StudentObjectList", " "+StudentObjectList.toString());
                Log.e("m_absentStudents", " "+m_absentStudents);

                // The progress dialog stays open through getServerDateTime and postAttendance, and
                // each way out of that chain dismisses it.
                if (m_comMgr.isOnline(ClassAttandance_Activity.this)) {
                    getServerDateTime();
                }else{
                    customProgressBar.dismissDialog();
                    m_comMgr.noNetwork();
                }
            }
        });
        alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 555 with RESULT_OK flips the check of row m_listItemLongClickPosition;
        // any other result leaves the list as it is.
        if (requestCode == 555 && resultCode == RESULT_OK) {
            if (mListView.isItemChecked(m_listItemLongClickPosition))
                mListView.setItemChecked(m_listItemLongClickPosition, false);
            else
                mListView.setItemChecked(m_listItemLongClickPosition, true);
        }
    }

    /**
     * Click handler for the confirm button. It shows the dialog built in display_details unless
     * the firstTime flag is set, in which case it shows only the inactive-status message.
     */
    public void onClickChecked(View view) {
        if(sharedValues.getBooleanData(SharedValues.firstTime)){
            Toast.makeText(ClassAttandance_Activity.this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
        }else {
            alertDialog.show();
        }
    }

    public void Close(View view) {
        this.finish();
    }

    /**
     * Looks up the views and fills the headings from m_config. A class name "K1" with division "A"
     * gives the heading "Class : K1" with "Division: A" on the next line.
     */
    public void initialize() {
        customProgressBar = CustomProgressBar.getInstance(this);
        typeFace = Typeface.createFromAsset(getAssets(), "fonts/comicsansms.ttf");
        tv_sub_heading_class = (TextView) findViewById(R.id.tv_sub_heading_class);
        tv_sub_heading_division = (TextView) findViewById(R.id.tv_sub_heading_division);
        no_records = (TextView) findViewById(R.id.no_records);
        et_searchStudent = (AutoCompleteTextView) findViewById(R.id.et_searchStudent);
        mListView = (ListView) findViewById(R.id.student_list_view);
        btnShowCheckedItemsCancel = (Button) findViewById(R.id.btnShowCheckedItemsCancel);
        btnShowCheckedItemsOk = (Button) findViewById(R.id.btnShowCheckedItemsOk);
        tv_sub_heading_class.setText("Class : " + m_config.m_className + "\nDivision: " + m_config.m_divisionName);
        tv_sub_heading_division.setText("Division : " + m_config.m_divisionName);
        tv_sub_heading_class.setTypeface(typeFace);
        tv_sub_heading_division.setTypeface(typeFace);
    }

    /**
     * Requests the server's current time for the device time zone id that ClassDivisionSelection
     * stored. Any response, whatever its status code, goes on to postAttendance when the device is
     * online.
     */
    private void getServerDateTime() {
        Call<List<ResponseBean>> call = RetrofitBuilder.getInstance().getRetrofit(m_comMgr.finalUrl).create(WebApi.class).getServerDateTime(m_config.m_timeZoneID);

        call.enqueue(new Callback<List<ResponseBean>>() {
            @Override
            public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                int statusCode = response.code();

                if (statusCode == 200) {
                    List<ResponseBean> responseBean = response.body();
                    // An empty body leaves m_TimeStamp unchanged, and posting still goes ahead.
                    if (responseBean.size() > 0) {
                        m_TimeStamp = responseBean.get(0).getMessage();

                        // Splitting needs a message of at least 11 characters: the first 11
                        // characters are taken as the date and the rest as the time. Both parts
                        // are only logged.
                        String m_Date = m_TimeStamp.substring(0, 11);
                        String m_Time = m_TimeStamp.substring(11);

                        Log.d("date", "-" + m_Date + "-");
                        Log.d("time", "-" + m_Time + "-");
                    }
                }

                // Online state is checked again because the time request completed asynchronously.
                if (m_comMgr.isOnline(ClassAttandance_Activity.this)) {
                    postAttendance();
                }else{
                    customProgressBar.dismissDialog();
                    m_comMgr.noNetwork();
                }
            }

            @Override
            public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                // On failure nothing is posted. The progress dialog is closed and the user told, so
                // the user can confirm again.
                customProgressBar.dismissDialog();
                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                Toast.makeText(getApplicationContext(), getString(R.string.attendance_er), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Builds the request from the ids copied in onCreate. Integer.valueOf throws
     * NumberFormatException if any of them is not a decimal integer. The result field goes out
     * empty and is read back from the first element of the response.
     */
    private void postAttendance() {
        PostAttendance postAttendance = new PostAttendance();
        postAttendance.setSchoolid(Integer.valueOf(m_schoolId));
        postAttendance.setBranchid(Integer.valueOf(m_branchId));
        postAttendance.setClassid(Integer.valueOf(m_classid));
        postAttendance.setDivisionid(Integer.valueOf(m_devision_id));
        postAttendance.setAbsentstudentlist(m_absentStudents);
        postAttendance.setDatetime(m_TimeStamp);
        postAttendance.setTeacherid(Integer.valueOf(m_staffId));
        postAttendance.setResult("");

        Gson gson = new Gson();
        Log.e("", "request: " + gson.toJson(postAttendance));


        // This URL is only logged; the call itself goes through the WebApi created on finalUrl.
        String URL = m_comMgr.finalUrl + "postAttendanceDailyIn";
        Log.e("", "getAllBranchName: " + URL);

        Call<List<PostAttendance>> call = RetrofitBuilder.getInstance().getRetrofit(m_comMgr.finalUrl).create(WebApi.class).postAttendanceDailyIn(postAttendance);

        call.enqueue(new Callback<List<PostAttendance>>() {
            @Override
            public void onResponse(Call<List<PostAttendance>> call, Response<List<PostAttendance>> response) {
                int statusCode = response.code();
                // Dismissed before the response is examined, so every outcome closes the progress
                // dialog.
                customProgressBar.dismissDialog();
                if (statusCode == 200) {
                    List<PostAttendance> postAttendance = response.body();
                    // Result is compared ignoring case. "success" opens a dialog, "holiday" and
                    // "duplicate" each get their own message, and any other value asks the user to
                    // retry. An empty list shows nothing.
                    if (postAttendance.size() > 0) {
                        String result = postAttendance.get(0).getResult();
                        if (result.equalsIgnoreCase("success")) {
                            LayoutInflater inflater = getLayoutInflater();
                            View view = inflater.inflate(R.layout.activity_class_attendence_dialog, null);
                            final AlertDialog.Builder builder = new AlertDialog.Builder(ClassAttandance_Activity.this);
                            builder.setView(view);
                            // Not cancelable, so the dialog can only be closed with OK, which also
                            // leaves this screen.
                            builder.setCancelable(false);
                            final AlertDialog dialog = builder.create();
                            TextView display_msg = (TextView) view.findViewById(R.id.display_msg);
                            Button btnOk = (Button) view.findViewById(R.id.btnOk);
                            display_msg.setText(getString(R.string.attendance)+" posted successfully.");

                            btnOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    // Closes the activity through the overridden onBackPressed, so
                                    // the slide transition is used.
                                    onBackPressed();
                                }
                            });

                            dialog.show();
                        }else if (result.equalsIgnoreCase("holiday")) {
                            Toast.makeText(getApplicationContext(), getString(R.string.attendance_hd), Toast.LENGTH_LONG).show();
                        }else if (result.equalsIgnoreCase("duplicate")) {
                            Toast.makeText(getApplicationContext(), getString(R.string.attendance_dp), Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(getApplicationContext(), "Attendance not posted\nPlease try again.....", Toast.LENGTH_LONG).show();
                        }
                    }
                }else{
                    Toast.makeText(getApplicationContext(), getString(R.string.attendance_er), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<List<PostAttendance>> call, Throwable t) {
                customProgressBar.dismissDialog();
                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                Toast.makeText(getApplicationContext(), getString(R.string.attendance_er), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void sendEmail(String message) {
        Intent email = new Intent(Intent.ACTION_SEND);
        email.setData(Uri.parse("mailto:"));
        email.setType("text/plain");
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{"reports@school.example"});
        email.putExtra(Intent.EXTRA_SUBJECT, "Attendance report");
        email.putExtra(Intent.EXTRA_TEXT, message);
        email.setType("message/rfc822");
        try {
            startActivity(Intent.createChooser(email, "Send email using..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(ClassAttandance_Activity.this, "No email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling so that the slide animations replace the default
        // exit transition.
        overridePendingTransition(R.anim.slide_in,R.anim.slide_out);
    } }
