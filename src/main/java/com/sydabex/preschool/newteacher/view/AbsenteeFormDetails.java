/*
 * Shows one absentee form passed from AbsenteeFormActivity as the "SelectedAbsenteeForm" extra,
 * filling text views and loading the parent's photo with Glide. onCreate first calls
 * bindUiElements, because every view field used afterwards is assigned there, then builds a
 * reusable image dialog. When a photo name is present, its spaces are escaped, the URL is stored
 * in encodedUrl, and tapping the thumbnail opens the dialog with the same URL loaded larger.
 */
package com.sydabex.preschool.newteacher.view;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sydabex.preschool.newteacher.R;
import com.sydabex.preschool.newteacher.model.StudentAbsenteeBean;
import com.bumptech.glide.Glide;

import java.net.MalformedURLException;
import java.net.URL;

public class AbsenteeFormDetails extends AppCompatActivity {

    /**
     * imgUrl holds the photo name with spaces escaped; encodedUrl is the URL string both Glide
     * loads use.
     */
    String imgUrl = "", encodedUrl;
    Bitmap bm = null, bmDialog = null;
    TextView tv_student_nameV, tv_class_nameV, tv_division_nameV, tv_parent_nameV,
            tv_reasonV, tv_added_onV, tv_replied_commentV, tv_reply_byV, tvNameTop;
    ImageView ivPhoto, innerDialogCloseImageView, innerDialogImageView, ivLine7, ivLine8;
    ProgressBar progressBar;
    LinearLayout llPic;
    private Dialog innerDialog;
    TextView innerDialogTitleTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_absentee_form_details);
        bindUiElements();

        // The dialog is created once here and reused on every photo tap; it has no title bar and
        // can be cancelled with back or an outside touch.
        innerDialog = new Dialog(AbsenteeFormDetails.this);
        innerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        innerDialog.setContentView(R.layout.custom_show_image);
        innerDialog.setCancelable(true);
        innerDialogImageView = (ImageView) innerDialog.findViewById(R.id.showImageView);
        innerDialogTitleTextView = (TextView) innerDialog.findViewById(R.id.titleTextView);
        innerDialogCloseImageView = (ImageView) innerDialog.findViewById(R.id.closeImageView);

        // The cast relies on AbsenteeFormActivity putting a StudentAbsenteeBean under this key.
        StudentAbsenteeBean selectedAbsenteeForm = (StudentAbsenteeBean) getIntent().getSerializableExtra("SelectedAbsenteeForm");

        // Leading spaces pad the student name in the top bar.
        tvNameTop.setText("        " + selectedAbsenteeForm.getStudentName());
        tv_student_nameV.setText(selectedAbsenteeForm.getStudentName());
        tv_class_nameV.setText(selectedAbsenteeForm.getClassname());
        tv_division_nameV.setText(selectedAbsenteeForm.getDivisionname());
        tv_parent_nameV.setText(selectedAbsenteeForm.getParentname());
        tv_reasonV.setText(selectedAbsenteeForm.getReason());
        tv_replied_commentV.setText(selectedAbsenteeForm.getRepliedcomment());
        tv_reply_byV.setText(selectedAbsenteeForm.getReplyby());
        imgUrl = selectedAbsenteeForm.getPhotoname();
        // An empty photo name skips loading and attaches no click listener, so the thumbnail
        // cannot open the dialog.
        if ("".equals(imgUrl)) {
            progressBar.setVisibility(View.GONE);
            tv_added_onV.setText(selectedAbsenteeForm.getAddedon());
            ivPhoto.setVisibility(View.VISIBLE);
        } else {
            ivPhoto.setVisibility(View.VISIBLE);
            try {
                // A null photo name also skips loading, but the listeners below are still attached
                // with encodedUrl left unset.
                if (imgUrl != null) {
                    // Only spaces are escaped, e.g. "a b.jpg" becomes "a%20b.jpg"; other
                    // characters pass unchanged.
                    imgUrl = imgUrl.replaceAll(" ", "%20");
                    try {
                        // Constructing a URL checks the string's form; on MalformedURLException
                        // encodedUrl is not assigned and the stack trace is printed.
                        URL url = new URL(imgUrl);
                        encodedUrl = url.toString();
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    progressBar.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load(encodedUrl)
                            .placeholder(R.drawable.student_no_photo)
                            .error(R.drawable.student_no_photo)
                            .dontAnimate()
                            .into(ivPhoto);
                    // into() only starts an asynchronous load, so the bar is hidden at once and
                    // the placeholder drawable covers the wait.
                    progressBar.setVisibility(View.GONE);
                }
                tv_added_onV.setText(selectedAbsenteeForm.getAddedon());
                ivPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        innerDialog.show();
                        Glide.with(AbsenteeFormDetails.this)
                                .load(encodedUrl)
                                .placeholder(R.drawable.no_icon)
                                .error(R.drawable.no_icon)
                                .into(innerDialogImageView);
                        // The dialog title takes the trimmed student name already shown on screen.
                        innerDialogTitleTextView.setText(tv_student_nameV.getText().toString().trim());
                    }
                });
                innerDialogCloseImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        innerDialog.dismiss();
                    }
                });
            } catch (Exception e) {
                // Any other exception in this block clears imgUrl, hides the progress bar and
                // leaves the thumbnail visible.
                imgUrl = "";
                progressBar.setVisibility(View.GONE);
                ivPhoto.setVisibility(View.VISIBLE);
            }
        }
    }

    public void bindUiElements() {
        tv_student_nameV = (TextView) findViewById(R.id.tv_student_nameV);
        tv_class_nameV = (TextView) findViewById(R.id.tv_class_nameV);
        tv_division_nameV = (TextView) findViewById(R.id.tv_division_nameV);
        tv_parent_nameV = (TextView) findViewById(R.id.tv_parent_nameV);
        tv_reasonV = (TextView) findViewById(R.id.tv_reasonV);
        tv_added_onV = (TextView) findViewById(R.id.tv_added_onV);
        tv_replied_commentV = (TextView) findViewById(R.id.tv_replied_commentV);
        tv_reply_byV = (TextView) findViewById(R.id.tv_reply_byV);
        tvNameTop = (TextView) findViewById(R.id.tvNameTop);

        ivLine7 = (ImageView) findViewById(R.id.ivLine7);
        ivLine8 = (ImageView) findViewById(R.id.ivLine8);
        ivLine7.setVisibility(View.GONE);
        ivLine8.setVisibility(View.GONE);

        llPic = (LinearLayout) findViewById(R.id.llPic);
        llPic.setVisibility(View.VISIBLE);
        ivPhoto = (ImageView) findViewById(R.id.ivPhoto);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Drops both bitmap references before the slide transition back.
        bm = null;
        bmDialog = null;
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

}
