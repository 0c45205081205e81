/*
 * Lets staff pick a class from the locally stored class list, then lists that class's visitor
 * diary entries from a web service. initializeView loads the classes from DatabaseManager into
 * matching name and id lists, each with a placeholder at index 0, and wires the RecyclerView to
 * the inner VisitorAdapter. onCreate then builds one dialog that holds the class spinner. fabClick
 * shows the dialog, and the spinner's selection listener writes classId. searchClick checks
 * classId and calls getVisitorDetails, which refills the shared visitorBeanList from an
 * asynchronous Retrofit call. A set firstTime flag, or an "inactive" local broadcast, closes the
 * dialog and leaves the screen.
 */
package com.sydabex.preschool.newteacher.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.sydabex.preschool.newteacher.R;
import com.sydabex.preschool.newteacher.bus.bean.ClassDivisionBean;
import com.sydabex.preschool.newteacher.database.CommunicationManager;
import com.sydabex.preschool.newteacher.database.DatabaseManager;
import com.sydabex.preschool.newteacher.databinding.ActivityViewAdmissionEnquiryBinding;
import com.sydabex.preschool.newteacher.databinding.ClassSelectionBean;
import com.sydabex.preschool.newteacher.databinding.CustomClassSelectionBinding;
import com.sydabex.preschool.newteacher.databinding.CustomVisitDiaryBinding;
import com.sydabex.preschool.newteacher.model.VisitorBean;
import com.sydabex.preschool.newteacher.support.CustomProgressBar;
import com.sydabex.preschool.newteacher.support.RetrofitBuilder;
import com.sydabex.preschool.newteacher.support.SharedValues;
import com.sydabex.preschool.newteacher.support.WebApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewAdmissionEnquiry extends AppCompatActivity {
    ActivityViewAdmissionEnquiryBinding activityViewAdmissionEnquiryBinding;
    CommunicationManager communicationManager;
    /**
     * The builder and innerDialog are created once in onCreate and reused each time the fab is
     * pressed.
     */
    AlertDialog.Builder builder;
    AlertDialog innerDialog;
    SharedValues sharedValues;
    DatabaseManager databaseManager;
    CustomProgressBar customProgressBar;
    /**
     * Binding for the dialog's content; the class spinner lives in it.
     */
    CustomClassSelectionBinding customClassSelectionBinding;
    List<ClassDivisionBean> classDivisionBeanList;
    List<VisitorBean> visitorBeanList;
    VisitorAdapter visitorAdapter;
    /**
     * These two lists are kept in step: index i of the names matches index i of the ids, and index
     * 0 is the placeholder.
     */
    ArrayList<String> classNameStringList, classIdList;
    /**
     * An empty string means no class is chosen; searchClick refuses to search while it is empty.
     */
    String classId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityViewAdmissionEnquiryBinding = DataBindingUtil.setContentView(this, R.layout.activity_view_admission_enquiry);
        // Runs before the dialog is built, so the class lists are ready before fabClick can reach
        // the spinner.
        initializeView();
        builder = new AlertDialog.Builder(ViewAdmissionEnquiry.this);
        ClassSelectionBean classSelectionBean = new ClassSelectionBean();
        // The dialog's labels are supplied through ClassSelectionBean, which is bound to the
        // custom_class_selection layout.
        classSelectionBean.setClassTextView("Class" + "*");
        classSelectionBean.setSelectClass("Select Class");
        classSelectionBean.setSearch("Search");
        customClassSelectionBinding = DataBindingUtil.
                inflate(LayoutInflater.from(ViewAdmissionEnquiry.this), R.layout.custom_class_selection, null, false);
        customClassSelectionBinding.setClassSelection(classSelectionBean);
        builder.setView(customClassSelectionBinding.getRoot());
        // Back presses and outside taps do not close the dialog. Only closeClick, a successful
        // searchClick, a firstTime search or the inactive broadcast dismiss it.
        builder.setCancelable(false);
        innerDialog = builder.create();
    }

    private void initializeView() {
        communicationManager = new CommunicationManager(ViewAdmissionEnquiry.this);
        sharedValues = SharedValues.getInstance(ViewAdmissionEnquiry.this);
        databaseManager = DatabaseManager.getInstance(ViewAdmissionEnquiry.this);
        customProgressBar = CustomProgressBar.getInstance(ViewAdmissionEnquiry.this);
        classNameStringList = new ArrayList<>();
        classIdList = new ArrayList<>();
        visitorBeanList = new ArrayList<>();
        visitorAdapter = new VisitorAdapter(ViewAdmissionEnquiry.this, visitorBeanList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        activityViewAdmissionEnquiryBinding.recyclerView.setLayoutManager(mLayoutManager);
        activityViewAdmissionEnquiryBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        activityViewAdmissionEnquiryBinding.recyclerView.addItemDecoration(new DividerItemDecoration(ViewAdmissionEnquiry.this, LinearLayoutManager.VERTICAL));
        activityViewAdmissionEnquiryBinding.recyclerView.setAdapter(visitorAdapter);
        // Kept as a field because spinner positions map onto this list with an offset of one.
        classDivisionBeanList = databaseManager.getClassList();
        for (ClassDivisionBean item : classDivisionBeanList) {
            classNameStringList.add(item.getClassname());
            classIdList.add(item.getClassid());
        }
        // The placeholder is inserted after the loop, which shifts every real entry up by one. For
        // example, 3 stored classes give 4 names and 4 ids, with "Select Class" and "-1" at index
        // 0.
        classNameStringList.add(0, "Select Class");
        classIdList.add(0, "-1");
        int classCount = classDivisionBeanList.size();
        int classNameCount = classNameStringList.size();
        int classIdCount = classIdList.size();
        // Logs the stored class count and both list sizes, which differ by one when the lists are
        // built as above.
        Log.e("", "initializeView: " + classCount);
        Log.e("", "initializeView: " + classNameCount);
        Log.e("", "initializeView: " + classIdCount);

        activityViewAdmissionEnquiryBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A positive dy (content moving up) hides the fab and a negative dy shows it
                // again; a dy of zero changes nothing.
                if (dy > 0) {// check for scroll down
                    if (activityViewAdmissionEnquiryBinding.fab.isShown()) {
                        activityViewAdmissionEnquiryBinding.fab.hide();
                    }
                } else if (dy < 0) {
                    if (!activityViewAdmissionEnquiryBinding.fab.isShown()) {
                        activityViewAdmissionEnquiryBinding.fab.show();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    public void fabClick(View view) {
        // While firstTime is set, the dialog is never opened and the user is sent back.
        if (sharedValues.getBooleanData(SharedValues.firstTime)) {
            Toast.makeText(ViewAdmissionEnquiry.this,
                    getResources().getString(R.string.str_status_inactive),
                    Toast.LENGTH_SHORT).show();
            onBackPressed();
        } else {
            innerDialog.show();
            // A new adapter is built over classNameStringList on every fab press, so the spinner's
            // list always starts with the placeholder.
            ArrayAdapter spinneradapter = new ArrayAdapter
                    (ViewAdmissionEnquiry.this, android.R.layout.simple_spinner_item, classNameStringList);
            spinneradapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            customClassSelectionBinding.classSpinner.setAdapter(spinneradapter);
            // Replaces any listener from an earlier press, so only one listener writes classId.
            customClassSelectionBinding.classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Any real choice maps back to classDivisionBeanList with position - 1:
                    // spinner position 2 selects the second stored class. Position 0, the
                    // placeholder, clears classId.
                    if (customClassSelectionBinding.classSpinner.getSelectedItemPosition() > 0) {
                        classId = classDivisionBeanList.get(position - 1).getClassid();
                    } else
                        classId = "";
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    classId = "";
                }
            });
        }
    }

    public void closeClick(View view) {
        // Only hides the dialog; classId keeps its last value.
        innerDialog.dismiss();
    }

    public void searchClick(View view) {
        // In this state the dialog is dismissed before leaving, so it does not stay open over a
        // finishing activity.
        if (sharedValues.getBooleanData(SharedValues.firstTime)) {
            innerDialog.dismiss();
            Toast.makeText(ViewAdmissionEnquiry.this,
                    getResources().getString(R.string.str_status_inactive),
                    Toast.LENGTH_SHORT).show();
            onBackPressed();
        } else {
            // When offline, the dialog stays open and classId is kept, so the user can search
            // again once connected.
            if (communicationManager.isOnline(ViewAdmissionEnquiry.this)) {
                Log.e("", "onClick: " + classId);
                // With no class chosen, the dialog stays open for another selection.
                if (classId.equals("")) {
                    Toast.makeText(ViewAdmissionEnquiry.this, "Please select class", Toast.LENGTH_SHORT).show();
                } else {
                    // The dialog is closed before the request, so the progress dialog is the only
                    // one showing.
                    innerDialog.dismiss();
                    getVisitorDetails(classId);
                }
            } else
                communicationManager.noNetwork();
        }
    }

    private void getVisitorDetails(String classId) {
        // The progress dialog is shown before the list is cleared, so the empty state appears
        // behind it.
        customProgressBar.showDialog();
        // The previous class's visitors are cleared, so they are not shown for this class.
        visitorBeanList.clear();
        visitorAdapter.notifyDataSetChanged();
        WebApi webApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).
                create(WebApi.class);
        // The school, branch and year ids are read from SharedValues on every search, and the
        // selected classId is added.
        Call<List<VisitorBean>> call = webApi.mobileGetVisitorDiaryList(sharedValues.getData(SharedValues.schoolId),
                sharedValues.getData(SharedValues.branchId), sharedValues.getData(SharedValues.yearId), classId);
        call.enqueue(new Callback<List<VisitorBean>>() {
            @Override
            public void onResponse(Call<List<VisitorBean>> call, Response<List<VisitorBean>> response) {
                int statusCode = response.code();
                // On a non-200 status or an empty list, the list stays empty and alertTextView is
                // left as it was. The alert is hidden only once rows arrive.
                if (statusCode == 200) {
                    List<VisitorBean> list = response.body();
                    if (list.size() > 0) {
                        activityViewAdmissionEnquiryBinding.alertTextView.setVisibility(View.GONE);
                        visitorBeanList.clear();
                        visitorBeanList.addAll(list);
                        visitorAdapter.notifyDataSetChanged();
                    } else
                        Toast.makeText(ViewAdmissionEnquiry.this, "Record not found", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(ViewAdmissionEnquiry.this, "Record not found", Toast.LENGTH_SHORT).show();

                // Dismissed only after the response is handled, so the progress dialog covers the
                // list update.
                customProgressBar.dismissDialog();
            }

            @Override
            public void onFailure(Call<List<VisitorBean>> call, Throwable t) {
                // Also clears progress on failure; the list stays empty, because it was cleared
                // before the call.
                customProgressBar.dismissDialog();
                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                Toast.makeText(ViewAdmissionEnquiry.this, "Record not found", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * An inner class, so it can reach the activity. It is given the activity's visitorBeanList,
     * and the activity changes that list in place.
     */
    public class VisitorAdapter extends RecyclerView.Adapter<VisitorAdapter.MyViewHolder> {
        private List<VisitorBean> visitorBeanList;
        private Activity context;

        private VisitorAdapter(Activity context, List<VisitorBean> visitorBeanList) {
            this.visitorBeanList = visitorBeanList;
            this.context = context;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            CustomVisitDiaryBinding itemBinding = CustomVisitDiaryBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new MyViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Rows are read straight from the shared list, so notifyDataSetChanged after each
            // change keeps the count and contents in step.
            holder.bind(visitorBeanList.get(position));
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            CustomVisitDiaryBinding itemBinding;

            private MyViewHolder(CustomVisitDiaryBinding binding) {
                super(binding.getRoot());
                itemBinding = binding;
            }

            public void bind(VisitorBean visitorBean) {
                itemBinding.setVisitorBean(visitorBean);
                // Forces the binding to apply now instead of on the next frame, so a reused row
                // shows the new bean before it is drawn.
                itemBinding.executePendingBindings();
            }
        }

        @Override
        public int getItemCount() {
            return visitorBeanList.size();
        }

        @Override
        public void setHasStableIds(boolean hasStableIds) {
            super.setHasStableIds(hasStableIds);
        }

        @Override
        public long getItemId(int position) {
            // The id is simply the position, so it follows the row's place in the list rather than
            // the visitor entry.
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Each position is its own view type, so a holder is reused only for the same
            // position.
            return position;
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onStart.
        LocalBroadcastManager.getInstance(ViewAdmissionEnquiry.this).unregisterReceiver(mHandleMessageReceiver);
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Removed first, so a return to this screen does not register the receiver a second time.
        LocalBroadcastManager.getInstance(ViewAdmissionEnquiry.this).unregisterReceiver(mHandleMessageReceiver);
        // Only intents sent through LocalBroadcastManager with this action reach the receiver.
        LocalBroadcastManager.getInstance(ViewAdmissionEnquiry.this).registerReceiver(mHandleMessageReceiver,
                new IntentFilter("com.sydabex.preschool.teacherapp.DISPLAY_MESSAGE"));
    }

    private BroadcastReceiver mHandleMessageReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String status = intent.getStringExtra("inactive");
                    if ("inactive".equalsIgnoreCase(status)) {
                        // Closes the class dialog first, so it does not stay open over the
                        // activity as it finishes.
                        innerDialog.dismiss();
                        onBackPressed();
                    }
                }
            };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default exit animation with the slide pair used on the other screens here.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
