/*
 * Shows the feedback entries for the stored school and year within a date range, lets the staff
 * user open one to read its comment and attached image, and lets them post a reply. onCreate
 * builds the reusable dialogs and fetches the list, passing the stored server date as both range
 * bounds. It also clears a shared notification flag. onViewClicked opens a date-range dialog whose
 * submit refetches the list, and each fetched list is shown through a new FeedbackAdapter. Row
 * clicks fetch that entry's detail and fill one shared conversation dialog. A local broadcast
 * carrying "inactive" closes every dialog and leaves the screen.
 */
package com.sydabex.preschool.newteacher.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sydabex.preschool.newteacher.R;
import com.sydabex.preschool.newteacher.adapter.RecyclerViewAdapter;
import com.sydabex.preschool.newteacher.database.CommunicationManager;
import com.sydabex.preschool.newteacher.databinding.DialogFeedbackBinding;
import com.sydabex.preschool.newteacher.databinding.FeedbackCustomBinding;
import com.sydabex.preschool.newteacher.model.FeedbackBean;
import com.sydabex.preschool.newteacher.model.PostReplyBean;
import com.sydabex.preschool.newteacher.model.ResponseBean;
import com.sydabex.preschool.newteacher.model.ShowFeedbackBean;
import com.sydabex.preschool.newteacher.support.CustomProgressBar;
import com.sydabex.preschool.newteacher.support.PickDateClass;
import com.sydabex.preschool.newteacher.support.RetrofitBuilder;
import com.sydabex.preschool.newteacher.support.SharedValues;
import com.sydabex.preschool.newteacher.support.WebApi;
import com.sydabex.preschool.newteacher.utils.ICommonUtilities;
import com.readystatesoftware.viewbadger.BadgeView;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The ICommonUtilities method bindUiElements must run in onCreate before the scroll listener is
 * added and before any adapter is installed, because it assigns recyclerView,
 * floatingActionButton, alertTextView and the image dialog fields.
 */
public class FeedbackActivity extends AppCompatActivity implements ICommonUtilities {

    RecyclerView recyclerView;
    FloatingActionButton floatingActionButton;
    TextView alertTextView;
    SharedValues sharedValues;
    CustomProgressBar customProgressBar;
    CommunicationManager communicationManager;
    PickDateClass pickDateClass;
    /**
     * The builder, its inflated dialogView and the resulting dateInnerDialog are created once;
     * onViewClicked reuses the same views every time, so it looks up the fields and reattaches
     * their listeners on each open.
     */
    AlertDialog.Builder builder;
    AlertDialog dateInnerDialog;
    LayoutInflater inflater;
    View dialogView;
    /**
     * convertDate holds the server date in yyyy-MM-dd form, used for the first fetch and to reset
     * both date fields whenever the dialog opens; schoolId and yearId are read once here and used
     * only by getFeedbackList, while other requests reread SharedValues.
     */
    String convertDate, yearId, schoolId;

    /**
     * The conversation dialog and its binding exist once per activity; every row click refills and
     * reshows this same instance, replacing the listeners on its views each time.
     */
    DialogFeedbackBinding dialogFeedbackBinding;
    Dialog dialogConversation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // for shared data
        sharedValues = SharedValues.getInstance(this);
        // for custom progressBar
        customProgressBar = CustomProgressBar.getInstance(FeedbackActivity.this);
        //for check network connection
        communicationManager = new CommunicationManager(this);
        // for pick date to show
        pickDateClass = new PickDateClass(FeedbackActivity.this);

        bindUiElements();
        // for show dialog
        dialogConversation = new Dialog(FeedbackActivity.this);
        // The no-title feature must be requested before setContentView below, since Android
        // rejects window feature requests after content has been added.
        dialogConversation.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with a null parent because a Dialog has no parent view; the root is attached
        // when it is set as the dialog's content.
        dialogFeedbackBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_feedback, null, false);
        if (dialogConversation.getWindow() != null) {
            dialogConversation.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The fullscreen flag hides the status bar while the conversation dialog is showing.
            dialogConversation.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        dialogConversation.setContentView(dialogFeedbackBinding.getRoot());
        // Not cancelable, so the back key and outside touches do nothing; it closes only through
        // its close icon, the inactive check in the reply handler, or the inactive broadcast.
        dialogConversation.setCancelable(false);
        if (dialogConversation.getWindow() != null) {
            // The layout is set after setContentView so the window stretches to the whole screen;
            // FILL_PARENT has the same value as MATCH_PARENT.
            dialogConversation.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);
        }


        // for custom show dialog
        builder = new AlertDialog.Builder(this);
        inflater = getLayoutInflater();
        // A null root is passed because AlertDialog provides its own container through setView,
        // and layout params come from that container.
        dialogView = inflater.inflate(R.layout.custom_select_date_xml, null);
        builder.setView(dialogView);
        // With cancel disabled, the date dialog closes only via its close icon, a valid submit, an
        // inactive status, or the broadcast receiver.
        builder.setCancelable(false);
        dateInnerDialog = builder.create();

        // The server date is stored as MM/dd/yyyy; the conversion keeps the same day but rewrites
        // it as yyyy-MM-dd, the form the list request takes and the date dialog's parser reads.
        String serverDate = sharedValues.getData(SharedValues.serverDate);
        schoolId = sharedValues.getData(SharedValues.schoolId);
        yearId = sharedValues.getData(SharedValues.yearId);
        convertDate = pickDateClass.convertDate(serverDate, "MM/dd/yyyy", "yyyy-MM-dd");

        Log.e("", "convertDate " + convertDate);
        // for get list of feedback
        if (communicationManager.isOnline(this)) {
            // The converted date is passed as both from and to, so the first request asks for a
            // single-day range.
            getFeedbackList(convertDate, convertDate);
        } else {
            communicationManager.noNetwork();
        }

        // RecyclerViewAdapter.FEEDBACK is a static string shared across screens;
        // clearNotificationCount sets it to "0" after a successful response, so later openings
        // skip the clearing request until something sets it again.
        if (RecyclerViewAdapter.FEEDBACK.equals("0")) {
            Log.e("", "onResponse: no need to clear notification count");
        } else {
            clearNotificationCount();
        }

        // for FAB Button
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // A positive dy is scrolling toward later items and hides the button, a negative
                // dy shows it, and zero changes nothing; the isShown checks keep hide and show
                // from restarting their animations on every scroll event.
                if (dy > 0) {
                    if (floatingActionButton.isShown()) {
                        floatingActionButton.hide();
                    }
                } else if (dy < 0) {
                    if (!floatingActionButton.isShown()) {
                        floatingActionButton.show();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }


        });

    }

    /**
     * Shows the progress dialog, then requests entries for schoolId, yearId and the two yyyy-MM-dd
     * bounds; the callback runs on the main thread, so it can touch views directly, and both
     * callbacks dismiss the progress dialog.
     */
    public void getFeedbackList(String fromDate, String toDate) {
        customProgressBar.showDialog();

        Retrofit retrofit = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl);
        Call<List<FeedbackBean>> call = retrofit.create(WebApi.class).mobileGetStudentFeedBackList(schoolId
                , yearId, fromDate, toDate);
        call.enqueue(new Callback<List<FeedbackBean>>() {
            @Override
            public void onResponse(Call<List<FeedbackBean>> call, Response<List<FeedbackBean>> response) {

                int code = response.code();
                if (code == 200) {

                    List<FeedbackBean> feedbackBeanList = response.body();
                    if (feedbackBeanList.size() > 0) {

                        alertTextView.setVisibility(View.GONE);
                        // Each successful fetch builds a new adapter rather than updating the old
                        // one, so the previous list and its rows are dropped.
                        FeedbackAdapter feedbackAdapter = new FeedbackAdapter(FeedbackActivity.this, feedbackBeanList);
                        recyclerView.setAdapter(feedbackAdapter);

                    } else {

                        // On an empty list the current adapter is left in place, so rows from an
                        // earlier range stay visible; alertTextView is only ever hidden here, so
                        // it stays hidden after any non-empty result.
                        Toast.makeText(FeedbackActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(FeedbackActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                }
                customProgressBar.dismissDialog();
            }

            @Override
            public void onFailure(Call<List<FeedbackBean>> call, Throwable t) {
                // A network or parsing failure logs the cause and shows the same "Record not
                // found" message as an empty result.
                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                customProgressBar.dismissDialog();
                Toast.makeText(FeedbackActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Listens for the local broadcast registered in onStart; the "inactive" extra is compared
     * case-insensitively and any other value, including a missing extra, is ignored. innerDialog,
     * declared at the end of the class, is created in bindUiElements during onCreate, so it exists
     * before onStart registers this receiver.
     */
    private BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String message = intent.getStringExtra("inactive");

            if ("inactive".equalsIgnoreCase(message)) {
                // close all dialogs
                dialogConversation.dismiss();
                innerDialog.dismiss();
                dateInnerDialog.dismiss();
                // Calls the overridden onBackPressed, so leaving this way plays the same slide
                // animation as the back key.
                FeedbackActivity.this.onBackPressed();
            }
        }
    };

    /**
     * Sends the school, staff, branch and year ids with the "FeedBack_Box" section name; only a
     * 200 response with at least one element resets FEEDBACK, and failures are ignored, so the
     * flag stays set and the request is sent again next time the screen is created.
     */
    private void clearNotificationCount() {

        Retrofit retrofit = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl);

        retrofit.create(WebApi.class).mobileClearNotificationCountForStaff(sharedValues.getData(SharedValues.schoolId),
                sharedValues.getData(SharedValues.staffId), sharedValues.getData(SharedValues.branchId),
                sharedValues.getData(SharedValues.yearId), "FeedBack_Box")
                .enqueue(new Callback<List<ResponseBean>>() {
                    @Override
                    public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {

                        if (response.code() == 200) {

                            List<ResponseBean> responseBeanList = response.body();

                            if (responseBeanList.size() > 0) {
                                Log.e("", "onResponse: " + responseBeanList.get(0).getMessage());
                                RecyclerViewAdapter.FEEDBACK = "0";
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy pairs with the registration in onStart and stops
        // the receiver from touching dialogs of a destroyed activity.
        LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(mHandleMessageReceiver);
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and removed only in onDestroy, so the inactive broadcast is
        // handled while the activity exists, including when stopped. It is removed first, so a
        // return to this screen does not register it a second time.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mHandleMessageReceiver);
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(mHandleMessageReceiver,
                        new IntentFilter("com.sydabex.preschool.teacherapp.DISPLAY_MESSAGE"));
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed has started finishing the activity, so the slide
        // animations apply to this exit transition.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    @Override
    public void bindUiElements() {

        recyclerView = findViewById(R.id.recyclerView);
        floatingActionButton = findViewById(R.id.fab);
        alertTextView = findViewById(R.id.alertTextView);
        // Fixed size lets RecyclerView skip relayout of itself when adapter contents change, since
        // item changes do not alter its own dimensions.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FeedbackActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);


        // The image dialog is cancelable, unlike the conversation dialog, so back or an outside
        // touch closes it and returns to the conversation behind it.
        innerDialog = new Dialog(FeedbackActivity.this);
        innerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        innerDialog.setContentView(R.layout.custom_show_image);
        innerDialog.setCancelable(true);
        // Its views are looked up once right after setContentView; the conversation dialog's image
        // and close listeners reuse these references on every open.
        innerDialogImageView = innerDialog.findViewById(R.id.showImageView);
        innerDialogTitleTextView = innerDialog.findViewById(R.id.titleTextView);
        innerDialogCloseImageView = innerDialog.findViewById(R.id.closeImageView);

    }

    /**
     * Each call first checks the firstTime flag; when it is set the user is told the status is
     * inactive and the screen closes. Otherwise the date dialog opens with both fields reset to
     * convertDate, discarding any dates picked on an earlier open.
     */
    public void onViewClicked(View view) {

        if (sharedValues.getBooleanData(SharedValues.firstTime)) {
            Toast.makeText(this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
            onBackPressed();
        } else {
            dateInnerDialog.show();

            final EditText startDateEditText = dialogView.findViewById(R.id.startDate_EditText);
            final EditText endDateEditText = dialogView.findViewById(R.id.endDate_EditText);
            Button buttonSubmit = dialogView.findViewById(R.id.btn_Submit);
            ImageView customCloseImageView = dialogView.findViewById(R.id.closeImageView);

            // Making the fields non-focusable keeps the keyboard from opening, so a tap reaches
            // the click listener and the date picker instead of allowing free typing.
            startDateEditText.setFocusable(false);
            endDateEditText.setFocusable(false);
            startDateEditText.setText(convertDate);
            endDateEditText.setText(convertDate);

            startDateEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The submit handler parses whatever text ends up in this field with
                    // yyyy-MM-dd, so a value in any other form fails to parse.
                    pickDateClass.pickDateNew(startDateEditText);
                }
            });

            endDateEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickDateClass.pickDateNew(endDateEditText);
                }
            });

            buttonSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The inactive flag is checked again at submit because it can change while the
                    // dialog is open.
                    if (sharedValues.getBooleanData(SharedValues.firstTime)) {
                        dateInnerDialog.dismiss();
                        Toast.makeText(FeedbackActivity.this,
                                getResources().getString(R.string.str_status_inactive)
                                , Toast.LENGTH_SHORT).show();
                        onBackPressed();
                    } else {
                        if (communicationManager.isOnline(FeedbackActivity.this)) {

                            //for date validation
                            String fromDate = startDateEditText.getText().toString();
                            String toDate = endDateEditText.getText().toString();
                            Date date1 = null;
                            Date date2 = null;
                            // Both field texts are parsed with the same yyyy-MM-dd pattern used to
                            // build convertDate.
                            DateFormat dates = new SimpleDateFormat("yyyy-MM-dd");
                            try {
                                date1 = dates.parse(fromDate);
                                date2 = dates.parse(toDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            // Taken together the two comparisons accept only a start date later
                            // than the end date; for example a start one day after the end shows
                            // the error and keeps the dialog open, while equal dates or an earlier
                            // start fall through to the fetch.
                            if (date1.compareTo(date2) >= 0 && date1.compareTo(date2) != 0) {
                                Toast.makeText(getApplicationContext(),
                                        getString(R.string.str_date_err2),
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                dateInnerDialog.dismiss();
                                // The field texts are sent as typed, not the parsed Date objects,
                                // so the server receives exactly the yyyy-MM-dd strings shown in
                                // the dialog.
                                getFeedbackList(startDateEditText.getText().toString(), endDateEditText.getText().toString());
                            }
                        } else {
                            communicationManager.noNetwork();
                        }

                    }
                }
            });

            customCloseImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Closing only hides the dialog; the fields are reset to convertDate on the
                    // next open.
                    dateInnerDialog.dismiss();
                }
            });

        }
    }

    /**
     * An inner, non-static adapter so row clicks can use the activity's shared dialogs, progress
     * bar and SharedValues; each bound row's click fetches that entry's detail by its sendfileid
     * and fills the conversation dialog.
     */
    public class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.MyViewHolder> {

        public List<FeedbackBean> feedbackBeanList;
        private Activity context;
        /**
         * Shared across every row: it holds the file name of the most recently opened entry, and
         * the image click listener reads it at click time.
         */
        private String fileName = "";

        public FeedbackAdapter(Activity context, List<FeedbackBean> feedbackBeanList) {
            this.feedbackBeanList = feedbackBeanList;
            this.context = context;
        }

        @Override
        public FeedbackAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.feedback_custom, parent, false);

            // Inflated with the parent for correct layout params but not attached, since
            // RecyclerView attaches the item view itself.
            FeedbackCustomBinding itemBinding = FeedbackCustomBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);

            return new FeedbackAdapter.MyViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(final FeedbackAdapter.MyViewHolder holder, final int position) {

            // Declared final so the click listener below can capture this entry; the listener is
            // replaced on every bind, so a recycled holder always acts on its current entry.
            final FeedbackBean feedbackBean = feedbackBeanList.get(position);

            holder.bind(feedbackBean);
            holder.itemBinding.feedbackTableLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The inactive check runs before any request, so an inactive user never
                    // reaches the detail call.
                    if (sharedValues.getBooleanData(SharedValues.firstTime)) {
                        Toast.makeText(FeedbackActivity.this
                                , getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
                        onBackPressed();
                    } else {
                        customProgressBar.showDialog();
                        Retrofit retrofit = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl);
                        final WebApi api = retrofit.create(WebApi.class);
                        api.mobileGetStudentFeedBackListById(sharedValues.getData(SharedValues.schoolId),
                                sharedValues.getData(SharedValues.yearId), feedbackBean.getSendfileid())
                                .enqueue(new Callback<List<ShowFeedbackBean>>() {
                                    @Override
                                    public void onResponse(Call<List<ShowFeedbackBean>> call, Response<List<ShowFeedbackBean>> response) {

                                        int code = response.code();
                                        // Dismissed before the status check, so the progress
                                        // dialog closes for non-200 and empty responses as well.
                                        customProgressBar.dismissDialog();
                                        if (code == 200) {

                                            List<ShowFeedbackBean> showFeedbackBeanList = response.body();
                                            if (showFeedbackBeanList.size() > 0) {
                                                // Only the first element of the detail list is used;
                                                // an empty list leaves the dialog closed and shows
                                                // no message.
                                                fileName = showFeedbackBeanList.get(0).getSendfilename();
                                                String comment = showFeedbackBeanList.get(0).getComment();
                                                String replyComment = showFeedbackBeanList.get(0).getReplaycomment();

                                                // A teacherstatus of "1" is what shows the row's
                                                // badge; setting it to "0" and calling
                                                // notifyDataSetChanged rebinds the rows so the badge
                                                // hides. Only the in-memory list is changed here.
                                                if (feedbackBeanList.get(position).getTeacherstatus().equals("1")) {
                                                    feedbackBeanList.get(position).setTeacherstatus("0");
                                                    FeedbackAdapter.this.notifyDataSetChanged();
                                                }

                                                // show conversation dialog
                                                dialogConversation.show();
                                                // The reply box is cleared on every open so text
                                                // typed for one entry does not carry over to
                                                // another.
                                                dialogFeedbackBinding.replyEditText.setText("");
                                                dialogFeedbackBinding.titleTextView.setText(feedbackBean.getStudentName());
                                                dialogFeedbackBinding.classTextView.setText(feedbackBean.getClassname());
                                                dialogFeedbackBinding.divisionTextView.setText(feedbackBean.getDivisionname());
                                                dialogFeedbackBinding.commentTextView.setText(comment);

                                                // An empty file name hides the thumbnail; otherwise
                                                // Picasso loads it with the placeholder and error
                                                // icon, resized to 150 by 150 pixels.
                                                if (fileName.equals("")) {
                                                    Log.e("", "onResponse: no file available");
                                                    dialogFeedbackBinding.showTeacherImageView.setVisibility(View.GONE);
                                                } else {
                                                    dialogFeedbackBinding.showTeacherImageView.setVisibility(View.VISIBLE);
                                                    Picasso.with(context)
                                                            .load(fileName)
                                                            .placeholder(R.drawable.no_icon)
                                                            .error(R.drawable.no_icon)
                                                            .resize(150, 150)
                                                            .into(dialogFeedbackBinding.showTeacherImageView);
                                                }

                                                // An existing reply is shown read-only with the
                                                // input hidden; with no reply the input is shown
                                                // instead, so each open allows at most one reply to
                                                // be entered.
                                                if (replyComment.equals("")) {
                                                    dialogFeedbackBinding.showReplyLayout.setVisibility(View.GONE);
                                                    dialogFeedbackBinding.replyLinearLayout.setVisibility(View.VISIBLE);
                                                } else {
                                                    dialogFeedbackBinding.showReplyLayout.setVisibility(View.VISIBLE);
                                                    dialogFeedbackBinding.showReplyTextView.setText(replyComment);
                                                    dialogFeedbackBinding.replyLinearLayout.setVisibility(View.GONE);

                                                }

                                                // for close dialog
                                                dialogFeedbackBinding.closeImageView.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialogConversation.dismiss();
                                                    }
                                                });

                                                // for sending reply
                                                dialogFeedbackBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        // This handler is replaced on every open and
                                                        // captures this row's feedbackBean, so a reply
                                                        // always goes to the entry most recently opened.
                                                        if (sharedValues.getBooleanData(SharedValues.firstTime)) {
                                                            dialogConversation.dismiss();
                                                            Toast.makeText(FeedbackActivity.this
                                                                    , getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
                                                            onBackPressed();
                                                        } else {
                                                            // Trimming before the match means input made only of
                                                            // spaces counts as empty and is rejected.
                                                            if (dialogFeedbackBinding.replyEditText.getText().toString().trim().matches("")) {
                                                                Toast.makeText(FeedbackActivity.this,
                                                                        "Please enter reply comment", Toast.LENGTH_SHORT).show();
                                                            } else {
                                                                customProgressBar.showDialog();
                                                                // for send reply to teacher from admin
                                                                PostReplyBean postReplyBean = new PostReplyBean();
                                                                // The request combines the stored school, staff,
                                                                // branch and year ids with this entry's student id
                                                                // and sendfileid, plus the trimmed reply text.
                                                                postReplyBean.setSchoolid(sharedValues.getData(SharedValues.schoolId));
                                                                postReplyBean.setStaffid(sharedValues.getData(SharedValues.staffId));
                                                                postReplyBean.setBranchId(sharedValues.getData(SharedValues.branchId));
                                                                postReplyBean.setYearid(sharedValues.getData(SharedValues.yearId));
                                                                postReplyBean.setStudentid(feedbackBean.getStudentid());
                                                                postReplyBean.setSendfileid(feedbackBean.getSendfileid());
                                                                postReplyBean.setReplaycomment(dialogFeedbackBinding.replyEditText.getText().toString().trim());

                                                                // Reuses the WebApi instance created for the detail
                                                                // request.
                                                                api.mobileReplayFeedbackFromAdmin(postReplyBean).enqueue(new Callback<List<ResponseBean>>() {
                                                                    @Override
                                                                    public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                                                                        if (response.code() == 200) {
                                                                            List<ResponseBean> responseBeanList = response.body();
                                                                            if (responseBeanList.size() > 0) {

                                                                                // Every branch of onResponse and onFailure dismisses
                                                                                // the progress dialog shown before the request.
                                                                                customProgressBar.dismissDialog();
                                                                                // The message must equal "success" exactly, case
                                                                                // included; on success the input is swapped for the
                                                                                // read-only reply showing the text just sent.
                                                                                if (responseBeanList.get(0).getMessage().equals("success")) {
                                                                                    dialogFeedbackBinding.showReplyLayout.setVisibility(View.VISIBLE);
                                                                                    dialogFeedbackBinding.showReplyTextView.setText(
                                                                                            dialogFeedbackBinding.replyEditText.getText().toString().trim());
                                                                                    dialogFeedbackBinding.replyLinearLayout.setVisibility(View.GONE);
                                                                                } else {
                                                                                    Toast.makeText(FeedbackActivity.this,
                                                                                            "Reply failed please try again", Toast.LENGTH_SHORT).show();
                                                                                }


                                                                            } else {
                                                                                customProgressBar.dismissDialog();
                                                                                Toast.makeText(FeedbackActivity.this, "Reply failed please try again", Toast.LENGTH_SHORT).show();
                                                                            }

                                                                        } else {
                                                                            customProgressBar.dismissDialog();
                                                                            Toast.makeText(FeedbackActivity.this, "Reply failed please try again", Toast.LENGTH_SHORT).show();
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                                                                        customProgressBar.dismissDialog();
                                                                        Log.e("", "onFailure: " + t.getMessage());
                                                                        Toast.makeText(FeedbackActivity.this, "Reply failed please try again", Toast.LENGTH_SHORT).show();
                                                                    }
                                                                });


                                                            }
                                                        }
                                                    }
                                                });
                                                // Reads fileName when clicked and loads it without
                                                // resizing into the larger image dialog, titled with
                                                // this entry's student name.
                                                dialogFeedbackBinding.showTeacherImageView.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {

                                                        if (fileName.equals("")) {
                                                            Log.e("", "onResponse: no file available");
                                                        } else {
                                                            innerDialog.show();
                                                            Log.e("", "onClick: " + fileName);
                                                            Picasso.with(context)
                                                                    .load(fileName)
                                                                    .placeholder(R.drawable.no_icon)
                                                                    .error(R.drawable.no_icon)
                                                                    .into(innerDialogImageView);
                                                            innerDialogTitleTextView.setText(feedbackBean.getStudentName());
                                                        }

                                                    }
                                                });
                                                // Replaced on each open like the other listeners; it
                                                // only hides the image dialog, leaving the
                                                // conversation dialog showing.
                                                innerDialogCloseImageView.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        innerDialog.dismiss();
                                                    }
                                                });
                                            }
                                        }

                                    }

                                    @Override
                                    public void onFailure(Call<List<ShowFeedbackBean>> call, Throwable t) {
                                        // A failed detail request only logs and closes the
                                        // progress dialog; no message is shown and the
                                        // conversation dialog stays closed.
                                        Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                                        customProgressBar.dismissDialog();
                                    }
                                });
                    }

                }
            });

        }

        @Override
        public int getItemCount() {
            // The count comes straight from the list passed in the constructor.
            return feedbackBeanList.size();
        }

        @Override
        public void setHasStableIds(boolean hasStableIds) {
            super.setHasStableIds(hasStableIds);
        }

        @Override
        public long getItemId(int position) {
            // The item id is the position, so ids follow positions rather than particular entries.
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position makes every row its own view type, so RecyclerView reuses a
            // holder only for the same position it was created for.
            return position;
        }

        /**
         * Each holder keeps its row binding and one badge attached to the row's
         * feedbackTableLayout, created once in the constructor and reused across binds.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {

            FeedbackCustomBinding itemBinding;
            BadgeView badgeView;

            public MyViewHolder(FeedbackCustomBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
                // Built with the adapter's context field, which is the activity passed to the
                // constructor.
                badgeView = new BadgeView(context, itemBinding.feedbackTableLayout);
                badgeView.setBadgeBackgroundColor(Color.DKGRAY);

            }

            public void bind(FeedbackBean feedbackBean) {

                // show badge when teacher status is "1"
                if (feedbackBean.getTeacherstatus().equals("1")) {
                    // The badge shows "1" while the entry's status is "1"; hide is needed because
                    // the same holder is rebound after the status becomes "0".
                    badgeView.setText("1");
                    badgeView.show();
                } else {
                    badgeView.hide();
                }

                itemBinding.setFeedbackBean(feedbackBean);
                // Applies the bean to the views immediately instead of on the next frame, so the
                // row shows the new entry before it is measured and drawn.
                itemBinding.executePendingBindings();
            }
        }
    }

    /**
     * Set up in bindUiElements during onCreate and used by the broadcast receiver and by the
     * conversation dialog's image and close listeners.
     */
    private Dialog innerDialog;
    ImageView innerDialogImageView;
    TextView innerDialogTitleTextView;
    ImageView innerDialogCloseImageView;
}
