/*
 * Lists a staff member's diary timeline entries, lets the user narrow them by a date range, and
 * shows which students have seen or not seen a chosen entry. onCreate binds the layout, and
 * getView then builds every dialog, reads the stored school, year, staff and server-date values,
 * and sends the first timeline request. Later timeline requests come from the date-range dialog
 * that fabClick opens. Tapping a row either opens that entry in ShowDiaryActivity or, for type 1
 * rows, raises a popup whose Seen and Unseen items fetch the student lists and show one of them in
 * a full-screen dialog. The shared whichAdapter field decides which of the two inner list adapters
 * that dialog's search box filters.
 */
package com.sydabex.preschool.newteacher.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.sydabex.preschool.newteacher.R;
import com.sydabex.preschool.newteacher.adapter.DiarySeenUnseenAdapter;
import com.sydabex.preschool.newteacher.database.CommunicationManager;
import com.sydabex.preschool.newteacher.databinding.ActivityDiarySeenUnseenBinding;
import com.sydabex.preschool.newteacher.model.DiarySeenUnseenBean;
import com.sydabex.preschool.newteacher.model.SeenUnseenDiaryBean;
import com.sydabex.preschool.newteacher.support.CustomProgressBar;
import com.sydabex.preschool.newteacher.support.PickDateClass;
import com.sydabex.preschool.newteacher.support.RetrofitBuilder;
import com.sydabex.preschool.newteacher.support.SharedValues;
import com.sydabex.preschool.newteacher.support.WebApi;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Row clicks from DiarySeenUnseenAdapter arrive through onItemClick, which routes them either to
 * the entry screen or to the seen/unseen popup.
 */
public class DiarySeenUnseenActivity extends AppCompatActivity implements DiarySeenUnseenAdapter.RecyclerViewClickListener {

    /**
     * Holds the recycler view that shows the timeline and the floating button that scrolling hides
     * and shows.
     */
    ActivityDiarySeenUnseenBinding activityDiarySeenUnseenBinding;

    CommunicationManager communicationManager;
    CustomProgressBar customProgressBar;

    SharedValues sharedValues;
    /**
     * Read once in getView from SharedValues; schoolId, yearId and staffId are then sent unchanged
     * with the requests this screen makes.
     */
    String schoolId, branchId, yearId, staffId;

    /**
     * Which student list the dialog holds: 0 when it is closed or unused, 1 for seen students, 2
     * for unseen ones. The search watcher filters the seen adapter only for 1 and the unseen
     * adapter for any other value.
     */
    int whichAdapter = 0;

    AlertDialog.Builder builder;

    /**
     * Built once in getView around dialogView and reused every time fabClick shows it, so the date
     * fields keep their view objects between openings.
     */
    AlertDialog dateInnerDialog;
    LayoutInflater inflater;

    View dialogView;
    PickDateClass pickDateClass;
    /**
     * Server date reformatted to yyyy-MM-dd, the same pattern the submit handler parses, so both
     * date fields can start with it.
     */
    String convertDate;

    /**
     * Full-screen dialog that lists seen or unseen students; its child views are looked up once in
     * getView and refilled by getSeenUnSeen.
     */
    Dialog dialogConversation;
    ListView seenUnseenListView;
    /**
     * Replaced by the lists returned in getSeenUnSeen. The inner adapters use these very lists as
     * their backing data, so filtering changes their contents.
     */
    List<DiarySeenUnseenBean.LstseenBean> lstseenList;
    List<DiarySeenUnseenBean.LstunssenBean> lstunssenBeanList;
    UnseenAdapter unseenAdapter;
    SeenAdapter seenAdapter;

    EditText searchNameEditText;
    ImageView closeImageView, imgClear;
    TextView titleTextView;

    /**
     * Entry id kept by onItemClick for type 1 rows, so the popup menu listener can later request
     * that entry's seen and unseen lists.
     */
    String diffId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityDiarySeenUnseenBinding = DataBindingUtil.setContentView(this, R.layout.activity_diary_seen_unseen);
        getView();
    }

    /**
     * Sets up every view and dialog before the first request, because the request callbacks and
     * click handlers rely on these fields already being assigned.
     */
    private void getView() {
        communicationManager = new CommunicationManager(this);
        customProgressBar = CustomProgressBar.getInstance(this);
        sharedValues = SharedValues.getInstance(this);

        lstunssenBeanList = new ArrayList<>();
        lstseenList = new ArrayList<>();

        pickDateClass = new PickDateClass(this);
        //date range dialog
        builder = new AlertDialog.Builder(this);
        inflater = getLayoutInflater();
        // Inflated without a parent because the builder attaches it; fabClick later finds the date
        // fields and buttons inside this same view.
        dialogView = inflater.inflate(R.layout.custom_select_date_xml, null);
        builder.setView(dialogView);
        // Not cancelable, so the dialog only closes through the dismiss calls in its own close
        // icon and submit handlers.
        builder.setCancelable(false);
        dateInnerDialog = builder.create();

        //stored values
        schoolId = sharedValues.getData(SharedValues.schoolId);
        branchId = sharedValues.getData(SharedValues.branchId);
        yearId = sharedValues.getData(SharedValues.yearId);
        staffId = sharedValues.getData(SharedValues.staffId);
        String strDate = sharedValues.getData(SharedValues.serverDate);
        // PickDateClass turns the server date from MM/dd/yyyy into yyyy-MM-dd form, matching the
        // format parsed on submit.
        convertDate = pickDateClass.convertDate(strDate, "MM/dd/yyyy", "yyyy-MM-dd");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        activityDiarySeenUnseenBinding.recyclerView.setLayoutManager(linearLayoutManager);

        //Dialog
        dialogConversation = new Dialog(DiarySeenUnseenActivity.this);
        // requestWindowFeature has to run before setContentView; the window is then made
        // transparent and fullscreen. getWindow can return null, hence the check.
        dialogConversation.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialogConversation.getWindow() != null) {
            dialogConversation.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogConversation.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        dialogConversation.setContentView(R.layout.dialog_seenunsen);
        seenUnseenListView = (ListView) dialogConversation.findViewById(R.id.seenunseenListView);
        searchNameEditText = (EditText) dialogConversation.findViewById(R.id.searchNameEditText);
        titleTextView = (TextView) dialogConversation.findViewById(R.id.titleTextView);
        closeImageView = (ImageView) dialogConversation.findViewById(R.id.closeImageView);
        imgClear = (ImageView) dialogConversation.findViewById(R.id.imgClear);
        // Not cancelable, so the close icon is the way out, and it also resets whichAdapter to 0.
        dialogConversation.setCancelable(false);
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogConversation.dismiss();
                // With 0 the search watcher targets the unseen adapter until a popup choice sets
                // the value again.
                whichAdapter = 0;
            }
        });
        imgClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires the watcher, which filters with an empty string and so
                // brings back the full list.
                searchNameEditText.setText("");
            }
        });
        activityDiarySeenUnseenBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scrolling down hides the button and scrolling up shows it; a dy of 0 leaves it
                // unchanged.
                if (dy > 0) {
                    // Scroll Down
                    if (activityDiarySeenUnseenBinding.fab.isShown()) {
                        activityDiarySeenUnseenBinding.fab.hide();
                    }
                } else if (dy < 0) {
                    // Scroll Up
                    if (!activityDiarySeenUnseenBinding.fab.isShown()) {
                        activityDiarySeenUnseenBinding.fab.show();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Initial load passes "no" for both dates with flag "1"; a submitted date range later
        // sends real dates with flag "0".
        getDiaryList("no", "no", "1");

        // Filters the open student list on every edit; registered only after the dialog views
        // above exist.
        searchNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The catch stops any exception from a list adapter that has not been built yet,
                // for example when whichAdapter is 0 before any unseen list was shown, or when
                // getSeenUnSeen clears the text just before assigning the new adapter.
                try {
                    if (whichAdapter == 1) {
                        seenAdapter.getFilter().filter(s.toString());
                    } else {
                        unseenAdapter.getFilter().filter(s.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches timeline entries for the stored school, year and staff between fromDate and toDate,
     * and on a non-empty 200 response sets a new DiarySeenUnseenAdapter on the recycler view.
     * Empty results, other status codes and failures all show the same "Record not found" message
     * and keep whatever adapter was there before.
     */
    private void getDiaryList(String fromDate, String toDate, String flag) {
        if (communicationManager.isOnline(this)) {
            customProgressBar.showDialog();
            // This URL is only logged; the request itself is built by
            // WebApi.mobileGetTimelineDateByStaffId from the same six values.
            String url = CommunicationManager.finalUrl + "Mobile_getTimelinedatebyStaffId?schoolid=" + schoolId
                    + "&yearid=" + yearId + "&staffid=" + staffId + "&fromdate=" + fromDate + "&todate=" + toDate + "&Flag=" + flag;
            Log.e("", "submitClick: " + url);

            Retrofit retrofit = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl);
            WebApi webApi = retrofit.create(WebApi.class);
            Call<List<SeenUnseenDiaryBean>> diaryListCall = webApi.mobileGetTimelineDateByStaffId(schoolId, yearId, staffId, fromDate, toDate, flag);
            diaryListCall.enqueue(new Callback<List<SeenUnseenDiaryBean>>() {
                @Override
                public void onResponse(Call<List<SeenUnseenDiaryBean>> call, Response<List<SeenUnseenDiaryBean>> response) {
                    int statusCode = response.code();
                    // Dismissed before the status check, so the progress dialog closes for every
                    // response code.
                    customProgressBar.dismissDialog();
                    if (statusCode == 200) {
                        List<SeenUnseenDiaryBean> resultSeenUnseenBeans = response.body();
                        if (resultSeenUnseenBeans.size() > 0) {
                            // A new adapter each time, so earlier results are replaced rather than
                            // merged.
                            DiarySeenUnseenAdapter diarySeenUnseenAdapter = new DiarySeenUnseenAdapter(DiarySeenUnseenActivity.this, resultSeenUnseenBeans);
                            activityDiarySeenUnseenBinding.recyclerView.setAdapter(diarySeenUnseenAdapter);
                            diarySeenUnseenAdapter.notifyDataSetChanged();

                        } else {
                            Toast.makeText(DiarySeenUnseenActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(DiarySeenUnseenActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<List<SeenUnseenDiaryBean>> call, Throwable t) {
                    customProgressBar.dismissDialog();
                    Log.e("", "onFailure: " + t.getMessage());
                    Toast.makeText(DiarySeenUnseenActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            // Without a connection the screen shows the network error and closes itself, which
            // also happens on the first load from getView.
            Toast.makeText(this, getResources().getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
            onBackPressed();
        }
    }

    @Override
    public void onItemClick(View v, String diffId, String activityName, int type) {
        if (type == 1) {
            // Stored in the field because the popup listener runs later and has no other way to
            // learn which entry was tapped.
            this.diffId = diffId;
            showPopupMenu(v);
        } else {
            startActivity(new Intent(DiarySeenUnseenActivity.this, ShowDiaryActivity.class)
                    .putExtra("activityName", activityName)
                    .putExtra("diffId", diffId));
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
    }

    /**
     * Anchors the popup to the tapped row view; its item clicks go to MyMenuItemClickListener.
     */
    private void showPopupMenu(View view) {
        // inflate menu
        PopupMenu popup = new PopupMenu(this, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_album, popup.getMenu());
        popup.setOnMenuItemClickListener(new MyMenuItemClickListener());
        popup.show();
    }

    /**
     * Click listener for popup menu items
     */
    class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

        private MyMenuItemClickListener() {
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // Each known item checks connectivity, sets whichAdapter to 1 for seen or 2 for
            // unseen, and fetches the lists. Returning true marks the click as handled, while any
            // other item falls through to false.
            switch (menuItem.getItemId()) {
                case R.id.action_seen:
                    if (communicationManager.isOnline(DiarySeenUnseenActivity.this)) {
                        // Set before the request starts, so the search watcher already targets the
                        // right adapter when the dialog appears.
                        whichAdapter = 1;
                        getSeenUnSeen(whichAdapter, diffId);
                    } else {
                        Toast.makeText(DiarySeenUnseenActivity.this, getResources().getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
                    }
                    return true;
                case R.id.action_unseen:
                    if (communicationManager.isOnline(DiarySeenUnseenActivity.this)) {
                        whichAdapter = 2;
                        getSeenUnSeen(whichAdapter, diffId);
                    } else {
                        Toast.makeText(DiarySeenUnseenActivity.this, getResources().getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
                    }
                    return true;
                default:
            }
            return false;
        }
    }

    /**
     * Fetches both the seen and unseen lists for one entry but shows only the one chosen by
     * whichAdapter. The final parameter shadows the field, so the callback reads the value passed
     * in even if the field changes meanwhile. Connectivity is checked by the callers, not here.
     */
    public void getSeenUnSeen(final int whichAdapter, String diffId) {
        customProgressBar.showDialog();

        Retrofit retrofit = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl);
        WebApi webApi = retrofit.create(WebApi.class);
        Call<List<DiarySeenUnseenBean>> seenUnseenCall = webApi.mobileGetSeenUnseenbytickDiff(schoolId, diffId);
        seenUnseenCall.enqueue(new Callback<List<DiarySeenUnseenBean>>() {
            @Override
            public void onResponse(Call<List<DiarySeenUnseenBean>> call, Response<List<DiarySeenUnseenBean>> response) {
                int statusCode = response.code();
                List<DiarySeenUnseenBean> lstDiarySeenUnseenBeans = response.body();
                Log.e("", "onResponse code: " + statusCode);
                if (statusCode == 200) {
                    if (lstDiarySeenUnseenBeans.size() > 0) {
                        // Each bean overwrites both lists, so with several beans the last one's
                        // lists are shown; with one bean its lists are used directly.
                        for (DiarySeenUnseenBean seenUnseenBean : lstDiarySeenUnseenBeans) {
                            lstseenList = seenUnseenBean.getLstseen();
                            lstunssenBeanList = seenUnseenBean.getLstunssen();
                        }
                        if (whichAdapter == 1) {
                            if (lstseenList.size() > 0) {
                                // Shown first and then sized to fill the screen, matching the
                                // fullscreen flags set in getView.
                                dialogConversation.show();
                                if (dialogConversation.getWindow() != null) {
                                    dialogConversation.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.MATCH_PARENT);
                                }
                                // Clearing the search before swapping adapters makes a freshly
                                // opened list start unfiltered.
                                searchNameEditText.setText("");
                                titleTextView.setText("Seen Students");
                                // The adapter wraps lstseenList itself, so later filtering clears
                                // and refills that list while the adapter's originalList keeps a
                                // full copy.
                                seenAdapter = new SeenAdapter(DiarySeenUnseenActivity.this,
                                        android.R.layout.simple_list_item_1, lstseenList);
                                seenUnseenListView.setAdapter(seenAdapter);
                            } else {
                                Toast.makeText(DiarySeenUnseenActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                            }
                        } else if (whichAdapter == 2) {
                            // Same steps as the seen branch, using the unseen list, its title and
                            // UnseenAdapter.
                            if (lstunssenBeanList.size() > 0) {
                                dialogConversation.show();
                                if (dialogConversation.getWindow() != null) {
                                    dialogConversation.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.MATCH_PARENT);
                                }
                                searchNameEditText.setText("");
                                titleTextView.setText("Unseen Students");
                                unseenAdapter = new UnseenAdapter(DiarySeenUnseenActivity.this,
                                        android.R.layout.simple_list_item_1, lstunssenBeanList);
                                seenUnseenListView.setAdapter(unseenAdapter);
                            } else {
                                Toast.makeText(DiarySeenUnseenActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Toast.makeText(DiarySeenUnseenActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(DiarySeenUnseenActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                }
                // Placed after every branch of the status check, so each response closes the
                // progress dialog.
                customProgressBar.dismissDialog();
            }

            @Override
            public void onFailure(Call<List<DiarySeenUnseenBean>> call, Throwable t) {
                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                customProgressBar.dismissDialog();
                Toast.makeText(DiarySeenUnseenActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the date-range dialog and wires its fields and buttons. The listeners are set again on
     * each call, but each view holds a single click listener, so the new ones replace the old
     * rather than stacking.
     */
    public void fabClick(View view) {
        //show date range dialog
        dateInnerDialog.show();
        final EditText startDateEditText = (EditText) dialogView.findViewById(R.id.startDate_EditText);
        final EditText endDateEditText = (EditText) dialogView.findViewById(R.id.endDate_EditText);
        Button submitButton = (Button) dialogView.findViewById(R.id.btn_Submit);
        ImageView closeView = (ImageView) dialogView.findViewById(R.id.closeImageView);

        // Not focusable, so a tap runs the click listener that opens the date picker instead of
        // bringing up the keyboard.
        startDateEditText.setFocusable(false);
        endDateEditText.setFocusable(false);
        // Both fields are reset to the server date on each opening, discarding dates picked
        // earlier.
        startDateEditText.setText(convertDate);
        endDateEditText.setText(convertDate);
        startDateEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickDateClass.pickDateNew(startDateEditText);
            }
        });

        endDateEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickDateClass.pickDateNew(endDateEditText);
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When the stored firstTime flag is true the range is not applied: the dialog
                // closes, the inactive-status message appears and the screen exits.
                if (sharedValues.getBooleanData(SharedValues.firstTime)) {
                    dateInnerDialog.dismiss();
                    Toast.makeText(DiarySeenUnseenActivity.this, getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
                    onBackPressed();
                } else {
                    if (communicationManager.isOnline(DiarySeenUnseenActivity.this)) {
                        String strFromDate = startDateEditText.getText().toString();
                        String strToDate = endDateEditText.getText().toString();
                        Date fromDate = null, toDate = null;
                        // Uses the same yyyy-MM-dd pattern that convertDate was formatted with.
                        DateFormat dfDate = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            fromDate = dfDate.parse(strFromDate);
                            toDate = dfDate.parse(strToDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Accepts the range when the start is before or equal to the end, so equal
                        // dates select a single day. A start after the end keeps the dialog open
                        // and shows the date error.
                        if ((fromDate.compareTo(toDate) < 0) || (fromDate.compareTo(toDate) == 0)) {
                            dateInnerDialog.dismiss();
                            // Sends the field text as shown, in yyyy-MM-dd form, with flag "0",
                            // replacing the timeline with entries in that range.
                            getDiaryList(startDateEditText.getText().toString(), endDateEditText.getText().toString(), "0");
                        } else {
                            Toast.makeText(getApplicationContext(), getString(R.string.str_date_err2), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(DiarySeenUnseenActivity.this, getResources().getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dateInnerDialog.dismiss();
            }
        });

    }

    /**
     * List adapter for seen students with a case-insensitive name filter. originalList keeps a
     * full copy of the starting list, so each new search starts from every student and not from
     * the previous result.
     */
    public class SeenAdapter extends ArrayAdapter<DiarySeenUnseenBean.LstseenBean> {

        Holder holder;
        NameFilter nameFilter;
        private ArrayList<DiarySeenUnseenBean.LstseenBean> filteredList;
        private ArrayList<DiarySeenUnseenBean.LstseenBean> originalList;
        List<DiarySeenUnseenBean.LstseenBean> lstseenList;

        /**
         * super receives lstseenList itself, so ArrayAdapter's clear and add in publishResults
         * change this same list, which getView also reads.
         */
        public SeenAdapter(Context context, int resource, List<DiarySeenUnseenBean.LstseenBean> lstseenList) {
            super(context, resource, lstseenList);
            this.lstseenList = lstseenList;
            originalList = new ArrayList<DiarySeenUnseenBean.LstseenBean>();
            filteredList = new ArrayList<DiarySeenUnseenBean.LstseenBean>();
            this.filteredList.addAll(lstseenList);
            this.originalList.addAll(lstseenList);

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            holder = new Holder();
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.row_seenunseen, parent, false);
                holder.studentNameTextView = (TextView) convertView.findViewById(R.id.studentNameTextView);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            holder.studentNameTextView.setText(lstseenList.get(position).getStudentname());
            return convertView;
        }

        @Override
        public Filter getFilter() {
            if (nameFilter == null) {
                nameFilter = new NameFilter();
            }
            return nameFilter;
        }

        class Holder {
            TextView studentNameTextView;
        }

        private class NameFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                constraint = constraint.toString();
                FilterResults result = new FilterResults();
                if (constraint != null && constraint.toString().length() > 0) {
                    ArrayList<DiarySeenUnseenBean.LstseenBean> filteredItems = new ArrayList<DiarySeenUnseenBean.LstseenBean>();

                    for (int i = 0, l = originalList.size(); i < l; i++) {
                        DiarySeenUnseenBean.LstseenBean student = originalList.get(i);

                        if (student.getStudentname().toLowerCase().contains(constraint.toString().toLowerCase()))
                            filteredItems.add(student);
                    }
                    result.count = filteredItems.size();
                    result.values = filteredItems;
                } else {
                    synchronized (this) {
                        result.values = originalList;
                        result.count = originalList.size();
                    }
                }
                return result;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                filteredList = (ArrayList<DiarySeenUnseenBean.LstseenBean>) results.values;
                notifyDataSetChanged();
                clear();
                for (int i = 0, l = filteredList.size(); i < l; i++)
                    add(filteredList.get(i));
                notifyDataSetInvalidated();
            }
        }
    }

    /**
     * Mirrors SeenAdapter for unseen students, with the same backing-list and originalList
     * behaviour.
     */
    public class UnseenAdapter extends ArrayAdapter<DiarySeenUnseenBean.LstunssenBean> {

        Holder holder;
        NameFilter nameFilter;
        private ArrayList<DiarySeenUnseenBean.LstunssenBean> filteredList;
        private ArrayList<DiarySeenUnseenBean.LstunssenBean> originalList;
        List<DiarySeenUnseenBean.LstunssenBean> lstunssenBeanList;

        /**
         * super receives lstunssenBeanList itself, so clear and add during filtering rewrite the
         * list that getView reads.
         */
        public UnseenAdapter(Context context, int resource, List<DiarySeenUnseenBean.LstunssenBean> lstunssenBeanList) {
            super(context, resource, lstunssenBeanList);
            this.lstunssenBeanList = lstunssenBeanList;
            originalList = new ArrayList<DiarySeenUnseenBean.LstunssenBean>();
            filteredList = new ArrayList<DiarySeenUnseenBean.LstunssenBean>();
            this.filteredList.addAll(lstunssenBeanList);
            this.originalList.addAll(lstunssenBeanList);

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            holder = new Holder();
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.row_seenunseen, parent, false);
                holder.studentNameTextView = (TextView) convertView.findViewById(R.id.studentNameTextView);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            // After filtering, position refers to the matching students only, because the backing
            // list was rebuilt from the results.
            holder.studentNameTextView.setText(lstunssenBeanList.get(position).getStudentname());
            return convertView;
        }

        @Override
        public Filter getFilter() {
            if (nameFilter == null) {
                nameFilter = new NameFilter();
            }
            return nameFilter;
        }

        class Holder {
            TextView studentNameTextView;
        }

        private class NameFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                constraint = constraint.toString();
                FilterResults result = new FilterResults();
                if (constraint != null && constraint.toString().length() > 0) {
                    ArrayList<DiarySeenUnseenBean.LstunssenBean> filteredItems = new ArrayList<DiarySeenUnseenBean.LstunssenBean>();

                    for (int i = 0, l = originalList.size(); i < l; i++) {
                        DiarySeenUnseenBean.LstunssenBean student = originalList.get(i);

                        if (student.getStudentname().toLowerCase().contains(constraint.toString().toLowerCase()))
                            filteredItems.add(student);
                    }
                    result.count = filteredItems.size();
                    result.values = filteredItems;
                } else {
                    synchronized (this) {
                        result.values = originalList;
                        result.count = originalList.size();
                    }
                }
                return result;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                filteredList = (ArrayList<DiarySeenUnseenBean.LstunssenBean>) results.values;
                notifyDataSetChanged();
                clear();
                for (int i = 0, l = filteredList.size(); i < l; i++)
                    add(filteredList.get(i));
                notifyDataSetInvalidated();
            }
        }
    }

    /**
     * Every exit plays the same slide animation, including the ones triggered from code after a
     * network error or an inactive status.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
