/*
 * Runs the bus-tracking dashboard. onCreate reads ids from SharedValues, fills the dashboard
 * binding and restores the tracking state saved under latlongStatus. When online it downloads the
 * bus and its students, and prepareData then splits the students into the static pickup and drop
 * lists by status. The Start button begins a Timer whose ticks post locationSend to the main
 * thread every 2000 ms, and each tick sends the current coordinates. Stop, onDestroy and the back
 * button end tracking. The pickup, drop and breakdown buttons open the student lists or post a
 * breakdown report, each gated on GPS, network and the firstTime flag.
 */
package com.sydabex.preschool.newteacher.view;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.sydabex.preschool.newteacher.R;
import com.sydabex.preschool.newteacher.bus.bean.BusDetailsBean;
import com.sydabex.preschool.newteacher.bus.bean.StudentDetailsBean;
import com.sydabex.preschool.newteacher.bus.support.SystemDate;
import com.sydabex.preschool.newteacher.database.CommunicationManager;
import com.sydabex.preschool.newteacher.databinding.ActivityBusTrackDashboardBinding;
import com.sydabex.preschool.newteacher.databinding.BusTrackDashboardBinding;
import com.sydabex.preschool.newteacher.model.BusInfoBean;
import com.sydabex.preschool.newteacher.model.BusPostBreakDown;
import com.sydabex.preschool.newteacher.model.BusPostPickupDropBean;
import com.sydabex.preschool.newteacher.model.BusStudentInfo;
import com.sydabex.preschool.newteacher.model.ResponseBean;
import com.sydabex.preschool.newteacher.support.CustomProgressBar;
import com.sydabex.preschool.newteacher.support.GPSTracker;
import com.sydabex.preschool.newteacher.support.PermissionUtils;
import com.sydabex.preschool.newteacher.support.RetrofitBuilder;
import com.sydabex.preschool.newteacher.support.SharedValues;
import com.sydabex.preschool.newteacher.support.WebApi;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusTrackDashboard extends AppCompatActivity {
    /**
     * Static, so this list and the three below outlive the screen and keep their contents from one
     * instance to the next. busList and totalStudentList are cleared only when a new 200 reply
     * arrives, and the pickup and drop lists only in prepareData.
     */
    public static List<BusDetailsBean> busList = new ArrayList<>();
    public static List<StudentDetailsBean> totalStudentList = new ArrayList<>();
    /**
     * Holds the same objects as totalStudentList, so a status set through updateList or updateAll
     * shows here too. A student moves between the pickup and drop lists only when prepareData runs
     * again.
     */
    public static List<StudentDetailsBean> pickupStudents = new ArrayList<>();
    public static List<StudentDetailsBean> dropStudents = new ArrayList<>();
    /**
     * Busid and busid below both come from the BusId preference; busId and busNumber are taken
     * instead from the first bus in the downloaded reply.
     */
    public static String schoolId, staffId, staffType, branchId, yearId, Busid, serverDate, busNumber, busId, busNo, busCapacity;
    private int pickup = 1, drop = 2, google;
    /*
    all the variables
     */
    ActivityBusTrackDashboardBinding activityBusTrackDashboardBinding;
    ArrayList<String> permissions = new ArrayList<>();
    /*
    Handler and Timer declaration
     */
    private Handler mHandler = new Handler();
    /**
     * Null while this instance owns no tracking timer; stopLocationLatLong and onDestroy test for
     * it.
     */
    private Timer mTimer = null;
    /**
     * Kept so showSettingsAlert can tell whether its dialog is already on screen.
     */
    private AlertDialog settingsAlert;
    List<BusInfoBean> busInfoBeanList;
    List<BusStudentInfo> busStudentInfoList;
    CustomProgressBar customProgressBar;
    SharedValues sharedValues;
    private CommunicationManager manager;
    BusTrackDashboardBinding busTrackDashboardBinding;


    //GPS variable
    LocationManager locationManager;
    boolean isGPSEnabled;

    //GPS Variable
    double latitude;
    double longitude;

    //Periodic time interval variable
    long notify_interval = 1000;
    /**
     * Read from preferences in onCreate and sent with both the breakdown post and the location
     * posts.
     */
    String busid, routeid, routeRelId;
    private String lat;
    private String lon;
    private int start;
    private int call;
    boolean isPermissionGranted;
    PermissionUtils permissionUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout, and btnStart and btnStop are reached through this
        // object.
        activityBusTrackDashboardBinding = DataBindingUtil.setContentView(this, R.layout.activity_bus_track_dashboard);

        manager = new CommunicationManager(BusTrackDashboard.this);
        busInfoBeanList = new ArrayList<>();
        sharedValues = SharedValues.getInstance(BusTrackDashboard.this);
        Busid = sharedValues.getData(SharedValues.BusId);

        busNo = sharedValues.getData(SharedValues.BusNo);
        busCapacity = sharedValues.getData(SharedValues.SeatingCapacity);

        routeid = sharedValues.getData(SharedValues.Routeid);
        routeRelId = sharedValues.getData(SharedValues.BusRouteRelid);
        busid = sharedValues.getData(SharedValues.BusId);

        customProgressBar = CustomProgressBar.getInstance(BusTrackDashboard.this);

        staffId = sharedValues.getData(SharedValues.staffId);
        schoolId = sharedValues.getData(SharedValues.schoolId);
        staffType = sharedValues.getData(SharedValues.staffTypeID);
        yearId = sharedValues.getData(SharedValues.yearId);
        branchId = sharedValues.getData(SharedValues.branchId);
        serverDate = sharedValues.getData(SharedValues.serverDate);
        // Holds the bus values, labels and icons the layout binds to; it is attached to the layout
        // binding once filled.
        busTrackDashboardBinding = new BusTrackDashboardBinding();
        busTrackDashboardBinding.setBusCapacity(busCapacity);
        busTrackDashboardBinding.setBusId(Busid);
        busTrackDashboardBinding.setBusNumber(busNo);
        busTrackDashboardBinding.setBusBreakDown("Break Down");
        busTrackDashboardBinding.setBusDrop("Drop List");
        busTrackDashboardBinding.setBusPickUp("Pickup List");
        busTrackDashboardBinding.setBusDropIcon(R.drawable.busdrop);
        busTrackDashboardBinding.setBusBreakDownIcon(R.drawable.breakdown);
        busTrackDashboardBinding.setBusPickUpIcon(R.drawable.buspick);
        activityBusTrackDashboardBinding.setBusTrackDashboard(busTrackDashboardBinding);
        // getting GPS status

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isGPSEnabled) {
            Log.e("", "onCreate: ok");
        } else {
            //show dialog not gps
            showSettingsAlert();
        }

        // 1 means tracking and 0 means stopped, as saved by startLocationLatLong and
        // stopLocationLatLong; any other value leaves both buttons as the layout declares them.
        int latlongStatus = sharedValues.getIntData(SharedValues.latlongStatus);
        if (latlongStatus == 0) {
            activityBusTrackDashboardBinding.btnStop.setVisibility(View.GONE);
            activityBusTrackDashboardBinding.btnStart.setVisibility(View.VISIBLE);

        } else if (latlongStatus == 1) {
            // With GPS off, the startLocationLatLong call below reaches showSettingsAlert a second
            // time; the guard there returns because the dialog opened above is still showing, so
            // only one dialog appears.
            activityBusTrackDashboardBinding.btnStop.setVisibility(View.VISIBLE);
            activityBusTrackDashboardBinding.btnStart.setVisibility(View.GONE);
            // Tracking was on when the screen was left, so its timer starts again.
            startLocationLatLong(null);
        }
        // Downloads the bus and its students, then splits them into the pickup and drop lists.
        if (manager.isOnline(BusTrackDashboard.this)) {
            // When offline nothing is downloaded and no message is shown, so the static lists keep
            // whatever an earlier instance left in them.
            customProgressBar.showDialog();
            WebApi mService = RetrofitBuilder.getInstance()
                    .getRetrofit(CommunicationManager.finalUrl)
                    .create(WebApi.class);
            // The reply holds one BusInfoBean per bus, each carrying its students; the loop below
            // flattens them into busList and totalStudentList.
            mService.getBusDetailsnStudent(schoolId, busid, routeid).enqueue(new Callback<List<BusInfoBean>>() {
                @Override
                public void onResponse(Call<List<BusInfoBean>> call, Response<List<BusInfoBean>> response) {
                    customProgressBar.dismissDialog();
                    if (response.code() == 200) {
                        busInfoBeanList = response.body();
                        // Both lists are cleared before they are refilled, so a repeated download
                        // does not duplicate entries.
                        busList.clear();
                        totalStudentList.clear();
                        for (BusInfoBean infoBean : busInfoBeanList) {
                            BusDetailsBean detailsBean = new BusDetailsBean();
                            detailsBean.setBusId(infoBean.getBusId());
                            detailsBean.setBusNumber(infoBean.getBusNumber());
                            busList.add(detailsBean);
                            // Students from every bus go into one list: two buses with 3 and 4
                            // students give 7 entries.
                            for (BusStudentInfo studentInfo : infoBean.getStudentList()) {
                                StudentDetailsBean studentBean = new StudentDetailsBean();
                                studentBean.setLocalId(studentInfo.getLocalId());
                                studentBean.setStudentId(studentInfo.getStudentId());
                                studentBean.setStudentName(studentInfo.getStudentName());
                                studentBean.setStatus(studentInfo.getStatus());
                                totalStudentList.add(studentBean);
                            }
                        }
                        // Runs only for a 200 reply; other status codes change nothing and show no
                        // message.
                        prepareData();
                    }
                }

                @Override
                public void onFailure(Call<List<BusInfoBean>> call, Throwable t) {
                    customProgressBar.dismissDialog();
                    Log.e("", "onFailure: " + t.getMessage());
                }
            });
        }
    }


    /**
     * Every student is tagged with the first bus's id and number, even when the reply lists
     * several buses, and the tags change the shared StudentDetailsBean objects themselves. Status
     * "1" puts a student in pickupStudents and any other value puts it in dropStudents, so
     * statuses "1", "0" and "2" give one pickup entry and two drop entries.
     */
    public void prepareData() {
        if (!busList.isEmpty()) {
            busId = busList.get(0).getBusId();
            busNumber = busList.get(0).getBusNumber();
            pickupStudents.clear();
            dropStudents.clear();

            for (StudentDetailsBean detailsBean : totalStudentList) {
                if (detailsBean.getStatus().equals("1")) {
                    detailsBean.setBusId(busId);
                    detailsBean.setBusNumber(busNumber);
                    pickupStudents.add(detailsBean);
                } else {
                    detailsBean.setBusId(busId);
                    detailsBean.setBusNumber(busNumber);
                    dropStudents.add(detailsBean);
                }
            }
        } else {
            // Shown for an empty reply, and also whenever prepareData runs before a download has
            // filled busList.
            Toast.makeText(BusTrackDashboard.this, "No Record found", Toast.LENGTH_SHORT).show();
        }
    }

    public void breakDownClick(View v) {
        // While firstTime is true, this button and the pickup and drop buttons show only the
        // inactive message.
        if (sharedValues.getBooleanData(SharedValues.firstTime)) {
            Toast.makeText(BusTrackDashboard.this,
                    getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
        } else {
            // With no downloaded bus the click does nothing and shows nothing.
            if (busInfoBeanList.size() > 0) {
                if (manager.isOnline(BusTrackDashboard.this)) {
                    showAlter();
                } else {
                    Toast.makeText(BusTrackDashboard.this, "No internet", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    public void dropClick(View v) {
        // GPS is read again on every click because the user may have changed it since onCreate.
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isGPSEnabled) {
            Log.e("", "onCreate: ok");
            if (manager.isOnline(BusTrackDashboard.this)) {
                if (sharedValues.getBooleanData(SharedValues.firstTime)) {
                    Toast.makeText(BusTrackDashboard.this,
                            getResources().getString(R.string.str_status_inactive), Toast.LENGTH_SHORT).show();
                } else {
                    Intent i = new Intent(getApplicationContext(), StudentListDrop.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
            } else {
                // noNetwork handles the offline case, and no screen is opened.
                manager.noNetwork();
            }
        } else {
            //show dialog not gps
            showSettingsAlert();
        }

    }

    /**
     * Uses the same gates as dropClick, in the same order: GPS first, then network, then
     * firstTime. It opens StudentListPickup.
     */
    public void pickUpClick(View v) {
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isGPSEnabled) {
            Log.e("", "onCreate: ok");
            if (manager.isOnline(BusTrackDashboard.this)) {
                if (sharedValues.getBooleanData(SharedValues.firstTime)) {
                    Toast.makeText(BusTrackDashboard.this, getResources().getString(R.string.str_status_inactive),
                            Toast.LENGTH_SHORT).show();
                } else {
                    Intent i = new Intent(getApplicationContext(), StudentListPickup.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
            } else {
                manager.noNetwork();
            }
        } else {
            //show dialog not gps
            showSettingsAlert();
        }


    }

    /**
     * Also called from onCreate with a null view to resume tracking; the view is not used. When
     * GPS or network is off, no timer starts and the buttons are left as they are.
     */
    public void startLocationLatLong(View view) {
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (isGPSEnabled) {
            Log.e("", "onCreate: ok");
            if (manager.isOnline(BusTrackDashboard.this)) {
                // Status 1 is saved before the timer starts, so a screen created again later
                // resumes tracking from onCreate.
                sharedValues.saveIntData(SharedValues.latlongStatus, 1);
                // Replaces the field's initial 1000: Integer.parseInt of "1" gives 1, and 1 × 2000
                // gives a 2000 ms period. The first tick comes after a 1 ms delay.
                notify_interval = Integer.parseInt(String.valueOf(1)) * 2000;
                //Start the repeated time service
                mTimer = new Timer();
                mTimer.schedule(new TimerTaskToGetLocation(), 1, notify_interval);
                activityBusTrackDashboardBinding.btnStart.setVisibility(View.GONE);
                activityBusTrackDashboardBinding.btnStop.setVisibility(View.VISIBLE);
            } else {
                manager.noNetwork();
            }
        } else {
            //show dialog not gps
            showSettingsAlert();
        }
    }

    /**
     * Status is reset to 0 whether or not this instance owns a timer.
     */
    public void stopLocationLatLong(View view) {
        // stop the service
        if (mTimer != null) {
            mTimer.cancel();
            // purge removes the cancelled task from the timer's queue, and setting the field to
            // null marks that no timer is owned.
            mTimer.purge();
            mTimer = null;
            activityBusTrackDashboardBinding.btnStop.setVisibility(View.GONE);
            activityBusTrackDashboardBinding.btnStart.setVisibility(View.VISIBLE);
            sharedValues.saveIntData(SharedValues.latlongStatus, 0);
        } else {
            activityBusTrackDashboardBinding.btnStop.setVisibility(View.GONE);
            activityBusTrackDashboardBinding.btnStart.setVisibility(View.VISIBLE);
            sharedValues.saveIntData(SharedValues.latlongStatus, 0);
        }
    }

    //TimerTask to  repeated time
    private class TimerTaskToGetLocation extends TimerTask {
        @Override
        public void run() {
            // TimerTask.run executes on the timer's own thread; mHandler was created with the
            // activity, so the posted Runnable runs locationSend on the main thread, where it can
            // show toasts and dialogs.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    locationSend();
                }
            });
        }
    }

    /**
     * Function to show settings alert dialog
     * */
    private void showSettingsAlert(){
        // The timer calls this on every tick while GPS is off, so a showing dialog is not stacked.
        if (settingsAlert != null && settingsAlert.isShowing()) {
            return;
        }
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(BusTrackDashboard.this);

        // Setting Dialog Title
        alertDialog.setTitle("GPS settings");

        // Back and outside touches cannot dismiss the dialog; only the Settings button closes it,
        // after opening the system location page.
        alertDialog.setCancelable(false);

        // Setting Dialog Message
        alertDialog
                .setMessage("GPS is off, Enable to get location, Please on the GPS.");

        // On pressing Settings button
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });


        // Showing Alert Message
        settingsAlert = alertDialog.show();
    }


    /**
     * Sets the status of every student whose localId equals id. With no match nothing changes, and
     * when several share the id all of them change.
     */
    public static void updateList(int id, String value) {
        for (StudentDetailsBean s : totalStudentList) {
            if (s.getLocalId() == id) {
                s.setStatus(value);
            }
        }
    }

    /**
     * Gives every student in totalStudentList the same status, with no check of the current value.
     */
    public static void updateAll(String value) {
        for (StudentDetailsBean s : totalStudentList) {
            s.setStatus(value);
        }
    }

    /**
     * Asks for confirmation first; only Ok sends the breakdown report, and Cancel just closes the
     * dialog.
     */
    private void showAlter() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Add the buttons
        builder.setMessage("Are you sure bus is break down?");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                // These locals shadow the static fields of the same names, so the static values
                // are read through the BusTrackDashboard prefix.
                String schoolId, busId, driverId, branchId, yearId, datetime;
                schoolId = BusTrackDashboard.schoolId;
                busId = BusTrackDashboard.busId;
                driverId = staffId;
                branchId = BusTrackDashboard.branchId;
                yearId = BusTrackDashboard.yearId;
                String date = SystemDate.getNewSystemDate(getApplicationContext());
                String time = SystemDate.getSystemTime();
                // Date and time are joined with a single space, the same format locationSend uses.
                datetime = date + " " + time;
                Log.e("", "onCreate: " + date);
                Log.e("", "onCreate: " + time);
                /*
                Progress dialog box view with wait message
                 */
                final ProgressDialog pd = ProgressDialog.show(BusTrackDashboard.this, "", "Please wait", true, false);

                // The progress dialog shown just above cannot be cancelled by the user, because
                // its last argument is false; both callbacks dismiss it.
                WebApi mService = RetrofitBuilder.getInstance()
                        .getRetrofit(CommunicationManager.finalUrl)
                        .create(WebApi.class);
                BusPostBreakDown breakDown = new BusPostBreakDown();
                breakDown.setSchoolid(schoolId);
                breakDown.setBrkDwnDatetime(datetime);
                // The posted bus id is the preference value busid, not the downloaded busId read
                // into the local above.
                breakDown.setBusId(busid);
                breakDown.setDriverId(driverId);
                breakDown.setBranchid(branchId);
                breakDown.setYearid(yearId);
                breakDown.setRouteid(routeid);
                breakDown.setBusRouteRelid(routeRelId);

                // Only used for the log line; Retrofit serialises breakDown itself when the call
                // runs.
                String jsonStr = new Gson().toJson(breakDown);
                Log.e("", "request: " + jsonStr);

                String csUrl = CommunicationManager.finalUrl + "Mobile_BusBreakdown";
                Log.e("", "getAllBranchName: " + csUrl);

                Call<List<ResponseBean>> call = mService.mobileBusBreakdown(breakDown);

                call.enqueue(new Callback<List<ResponseBean>>() {
                    @Override
                    public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                        int statusCode = response.code();
                        List<ResponseBean> responseBeens = response.body();
                        // Dismissed before any branch, so every reply clears the dialog, whatever
                        // its status code.
                        pd.dismiss();
                        // Success needs status 200 and a first entry whose message is exactly
                        // "success". A 200 reply with [] or with any other message shows "Request
                        // not submitted".
                        if (statusCode == 200) {
                            if (responseBeens.size() > 0) {
                                if (responseBeens.get(0).getMessage().equals("success")) {
                                    Toast.makeText(BusTrackDashboard.this, "Request submitted successfully", Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(BusTrackDashboard.this, "Request not submitted", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(BusTrackDashboard.this, "Request not submitted", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            Toast.makeText(BusTrackDashboard.this, "Something went wrong try again..", Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                        pd.dismiss();
                        Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                        Toast.makeText(BusTrackDashboard.this, "Request not submitted please try again..", Toast.LENGTH_SHORT).show();

                    }
                });


            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /*
        Call the webservice using retrofit
         */
    public void locationSend() {
        // Every tick checks GPS and network again. Offline ticks call noNetwork and GPS-off ticks
        // call showSettingsAlert, which its guard keeps to a single dialog; in both cases the
        // timer keeps running.
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isGPSEnabled) {
            Log.e("", "onCreate: ok");
            if (manager.isOnline(BusTrackDashboard.this)) {
                // A new GPSTracker is created on every tick, once every 2000 ms while tracking is
                // on.
                GPSTracker tracker = new GPSTracker(BusTrackDashboard.this);

                latitude = tracker.getLatitude();
                longitude = tracker.getLongitude();

                // The single & evaluates both comparisons; the result matches &&. The warning
                // appears when either coordinate is 0, and then nothing is posted.
                if (latitude != 0 & longitude != 0) {
                    Log.d("", "lat lng" + latitude + "," + longitude);
                } else {
                    Toast.makeText(BusTrackDashboard.this, "Couldn't get the location. Make sure location is enabled on the device", Toast.LENGTH_SHORT).show();
                    return;
                }

                /*
                Call the retrofit and send the data and get the response using retrofit
                 */
                WebApi mService = RetrofitBuilder.getInstance()
                        .getRetrofit(CommunicationManager.finalUrl)
                        .create(WebApi.class);

                // studentId "0" and flag 0 are the same on every tick; only the coordinates and
                // the time change from one post to the next.
                BusPostPickupDropBean dropBean = new BusPostPickupDropBean();
                dropBean.setSchoolid(schoolId);
                dropBean.setBusId(busid); // busid
                dropBean.setRouteid(routeid);
                dropBean.setBusRouteRelid(routeRelId);
                dropBean.setDriverId(staffId);
                String time = SystemDate.getSystemTime();
                String datetime = SystemDate.getNewSystemDate(getApplicationContext()) + " " + time;
                dropBean.setDatetime(datetime);
                dropBean.setLatitude(String.valueOf(latitude)); // for application data
                dropBean.setLongitude(String.valueOf(longitude));  // for application data
                dropBean.setStudentId("0");
                dropBean.setFlag(0);

                String jsonStr = new Gson().toJson(dropBean);
                Log.e("", "request: " + jsonStr);

                String csUrl = CommunicationManager.finalUrl + "Mobile_BusRouteBackgroundAddLatLongDtls";
                Log.e("", "getAllBranchName: " + csUrl);

                Call<List<ResponseBean>> call = mService.mobileBusRouteBackgroundAddLatLongDtls(dropBean);

                call.enqueue(new Callback<List<ResponseBean>>() {
                    @Override
                    public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
                        int statusCode = response.code();
                        List<ResponseBean> responseBeens = response.body();
                        // Only a successful reply is logged; other replies and failures are
                        // ignored, and the next tick posts again regardless.
                        if (statusCode == 200) {
                            if (responseBeens.size() > 0) {
                                if (responseBeens.get(0).getMessage().equals("success")) {
                                    Log.e("", "onResponse: successfully post");
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
                        Log.e("", "onFailure: " + t.getMessage());
                    }
                });
            } else {
                manager.noNetwork();
            }
        } else {
            //show dialog not gps
            showSettingsAlert();
        }
    }

    /**
     * The timer and its pending posts end with the screen; with the saved status 1, onCreate
     * starts them again.
     */
    @Override
    protected void onDestroy() {
        // cancel stops future ticks; a task already running is allowed to finish.
        if (mTimer != null) {
            mTimer.cancel();
        }
        // Drops any locationSend that was posted but has not yet run, so none runs after the
        // screen is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super finishes the screen, so onDestroy still cancels the timer, and the saved tracking
        // status is left unchanged.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        // stopUsingGPS is called on a new GPSTracker only while tracking is off; with status 1 no
        // stop call is made, and the next onCreate resumes the timer.
        if (sharedValues.getIntData(SharedValues.latlongStatus) == 0) {
            GPSTracker gpsTracker = new GPSTracker(BusTrackDashboard.this);
            gpsTracker.stopUsingGPS();
        }
    }
}
