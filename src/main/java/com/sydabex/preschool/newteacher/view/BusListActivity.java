/*
 * Fetches the buses assigned to the signed-in staff member and shows them in a list. onCreate
 * reads the school, staff and staff-type ids from SharedValues in initBind and warns when GPS is
 * off. When online it starts the download; when offline it finishes the screen at once.
 * downloadBusList runs a Retrofit call in the background, and its callback passes a non-empty
 * reply to displayBusList, which puts a new adapter on the ListView, or closes the screen when the
 * reply is empty. A progress dialog stays up for the whole call.
 */
package com.sydabex.preschool.newteacher.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import com.sydabex.preschool.newteacher.R;
import com.sydabex.preschool.newteacher.adapter.CustomBusListAdapter;
import com.sydabex.preschool.newteacher.database.CommunicationManager;
import com.sydabex.preschool.newteacher.model.BusListBeen;
import com.sydabex.preschool.newteacher.support.CustomAlertDialog;
import com.sydabex.preschool.newteacher.support.CustomProgressBar;
import com.sydabex.preschool.newteacher.support.GPSTracker;
import com.sydabex.preschool.newteacher.support.RetrofitBuilder;
import com.sydabex.preschool.newteacher.support.SharedValues;
import com.sydabex.preschool.newteacher.support.WebApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusListActivity extends AppCompatActivity {

    boolean isBackPress = false;
    ListView listView;
    CustomBusListAdapter busListAdapter;
    /**
     * Starts empty from initBind and is replaced, not filled, by the list object in a 200 reply.
     */
    List<BusListBeen> busList;

    CommunicationManager m_comMgr;
    Typeface mTypeFace;
    boolean pwdWebService = false;

    SharedValues sharedValues;
    String schooliid;
    String userid;
    String userTypeid;
    CommunicationManager cmMgr;
    //GPS code
    LocationManager locationManager;
    boolean isGPSEnabled;
    GPSTracker gpsTracker;
    CustomProgressBar customProgressBar;
    CustomAlertDialog customAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buslist);
        initBind();

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The GPS check only raises a dialog; the bus list is fetched whether or not GPS is on.
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isGPSEnabled) {
            Log.e("", "onCreate: ok");
        } else {
            //show dialog not gps
            showSettingsAlert();
        }
        // Must exist before downloadBusList runs, because that method shows it first.
        customProgressBar = new CustomProgressBar(BusListActivity.this);
        //Download bus list by user
        if (cmMgr.isOnline(BusListActivity.this)) {
            downloadBusList();
        } else {
            // When offline no request is made; the toast is shown and the screen closes.
            Toast.makeText(BusListActivity.this, getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void initBind() {
        mTypeFace = Typeface.createFromAsset(getAssets(), "fonts/calibri.ttf");
        sharedValues = SharedValues.getInstance(BusListActivity.this);
        // cmMgr is created here, so initBind has to run before the online check in onCreate uses
        // it.
        cmMgr = new CommunicationManager(this);

        listView = (ListView) findViewById(R.id.listview_bus);

        // The three ids are read once per creation and become the query values of the request;
        // values saved later are not seen until the screen is created again.
        schooliid = sharedValues.getData(SharedValues.schoolId);
        userid = sharedValues.getData(SharedValues.staffId);
        userTypeid = sharedValues.getData(SharedValues.staffTypeID);

        busList = new ArrayList<>();
    }

    private void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(BusListActivity.this);

        // Setting Dialog Title
        alertDialog.setTitle("GPS settings");

        // Back and outside touches cannot dismiss the dialog; the Settings button opens the system
        // location page, and tapping it also closes the dialog.
        alertDialog.setCancelable(false);

        // Setting Dialog Message
        alertDialog.setMessage("GPS is off, Enable to get location, Please on the GPS.");

        // On pressing Settings button
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });

        // Showing Alert Message
        alertDialog.show();
    }

    private void downloadBusList() {
        customProgressBar.showDialog();
        WebApi mService = RetrofitBuilder.getInstance()
                .getRetrofit(CommunicationManager.finalUrl)
                .create(WebApi.class);
        Call<List<BusListBeen>> call = mService.mobileGetBusDetailByUser(schooliid, userid, userTypeid);

        // Only logged; the request Retrofit sends is built from the WebApi declaration, not from
        // this string.
        String csUrl = CommunicationManager.finalUrl + "Mobile_GetBusDetailByUser?schoolid=" + schooliid + "&userId=" + userid + "&Usertype=" + userTypeid;
        Log.e("", "download: " + csUrl);
        call.enqueue(new Callback<List<BusListBeen>>() {
            @Override
            public void onResponse(Call<List<BusListBeen>> call, Response<List<BusListBeen>> response) {
                // Any other status leaves the list empty and shows no message; only the progress
                // dialog is dismissed below.
                if (response.code() == 200) {
                    busList = response.body();
                    // An empty reply means no bus is assigned: for example [] shows the toast and
                    // closes the screen.
                    if (busList.size() != 0) {
                        displayBusList(busList);
                    } else {
                        Toast.makeText(BusListActivity.this, "Please assign bus", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
                // Dismissed for every reply, after the list is shown or the screen is finished.
                customProgressBar.dismissDialog();
            }

            @Override
            public void onFailure(Call<List<BusListBeen>> call, Throwable t) {
                // A network failure is only logged; the screen stays open with nothing listed.
                customProgressBar.dismissDialog();
                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
            }
        });
    }

    /**
     * Called from the callback with a non-empty list. The adapter is built over the busList field,
     * which onResponse has just set to the same object that arrives here as list.
     */
    public void displayBusList(List<BusListBeen> list) {
        if (list.size() == 0) {
            DisplayMsg();
            busListAdapter.notifyDataSetChanged();
        } else {
            // Each call makes a new adapter and replaces the previous one on the ListView.
            busListAdapter = new CustomBusListAdapter(BusListActivity.this, android.R.layout.simple_list_item_1, busList);
            listView.setAdapter(busListAdapter);
            busListAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Only writes a log line; the user sees nothing.
     */
    public void DisplayMsg() {
        Log.e("", "Selected day time table not found: ");
    }
}
