/*
 * Displays one diary entry. onCreate sets the title from the activityName extra. Only when the
 * device is online does getDiary ask the server for the entry matching the school stored in
 * SharedValues and the diffId extra. The asynchronous callback fills the description and date from
 * the first element of the returned list. It toasts "Record not found" instead on a non-200 code,
 * a missing or empty body, or a transport failure. The progress dialog shown before the request is
 * dismissed in both callbacks, so every path that opens it also closes it.
 */
package com.sydabex.preschool.newteacher.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import com.sydabex.preschool.newteacher.R;
import com.sydabex.preschool.newteacher.database.CommunicationManager;
import com.sydabex.preschool.newteacher.databinding.ActivityShowDiaryBinding;
import com.sydabex.preschool.newteacher.model.SeenUnseenDiaryBean;
import com.sydabex.preschool.newteacher.support.CustomProgressBar;
import com.sydabex.preschool.newteacher.support.RetrofitBuilder;
import com.sydabex.preschool.newteacher.support.SharedValues;
import com.sydabex.preschool.newteacher.support.WebApi;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows one diary entry: the activity name from the extras as title, and the description and
 * date the server gives for the extra diffId.
 */
public class ShowDiaryActivity extends AppCompatActivity {
    ActivityShowDiaryBinding activityShowDiaryBinding;
    CommunicationManager communicationManager;
    CustomProgressBar customProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the title is set here and before getDiary's callback
        // writes into it.
        activityShowDiaryBinding = DataBindingUtil.setContentView(this, R.layout.activity_show_diary);
        communicationManager = new CommunicationManager(ShowDiaryActivity.this);
        customProgressBar = CustomProgressBar.getInstance(ShowDiaryActivity.this);
        // The title comes straight from the launching intent, so it shows even when offline or
        // when the request fails.
        activityShowDiaryBinding.titleTextView.setText(getIntent().getStringExtra("activityName"));
        // Offline, noNetwork reports it and getDiary is never called, so no progress dialog
        // appears and the description and date are left unset.
        if (communicationManager.isOnline(ShowDiaryActivity.this)) {
            getDiary(getIntent().getStringExtra("diffId"));
        } else {
            communicationManager.noNetwork();
        }
    }

    private void getDiary(String diffId) {
        customProgressBar.showDialog();
        String schoolId = SharedValues.getInstance(ShowDiaryActivity.this).getData(SharedValues.schoolId);
        // Logs the request as a query URL built from the same schoolId and diffId that are passed
        // to the call below, for reading in logcat.
        Log.e("", "getDiary: " + CommunicationManager.finalUrl + CommunicationManager.mobileGetTimelinedatebytickDiff
                + "?schoolid=" + schoolId + "&diffId=" + diffId);
        WebApi webApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        Call<List<SeenUnseenDiaryBean>> call = webApi.mobileGetTimelinedatebytickDiff(schoolId, diffId);
        // Retrofit's enqueue runs the request off the main thread and delivers the callbacks on
        // it, so the views can be set directly inside them.
        call.enqueue(new Callback<List<SeenUnseenDiaryBean>>() {
            @Override
            public void onResponse(Call<List<SeenUnseenDiaryBean>> call, Response<List<SeenUnseenDiaryBean>> response) {
                customProgressBar.dismissDialog();
                // All three checks must pass before get(0), so a 200 with a null or empty body
                // goes to the toast instead of throwing. Only the first entry is shown, and any
                // further entries are ignored.
                if (response.code() == 200 && response.body() != null && response.body().size() > 0) {
                    activityShowDiaryBinding.descriptionTextView.setText(response.body().get(0).getDescription());
                    activityShowDiaryBinding.dateTextView.setText(response.body().get(0).getAddedon());
                } else {
                    Toast.makeText(ShowDiaryActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<SeenUnseenDiaryBean>> call, Throwable t) {
                // A transport failure gets the same toast as an empty answer, so the user cannot
                // tell the two apart; only the log carries the message.
                customProgressBar.dismissDialog();
                Log.e("", "onFailure: " + t.getMessage());
                Toast.makeText(ShowDiaryActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the closing screen uses the slide animations instead
        // of the default transition.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
