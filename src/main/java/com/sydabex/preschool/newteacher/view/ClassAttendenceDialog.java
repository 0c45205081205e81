/*
 * Full-screen activity without a title bar that shows the text passed in the "DisplayMessage"
 * intent extra and closes when OK is tapped. Every touch-down tries to wake threads waiting on
 * mSplashThread's monitor; any exception from that is printed, and the touch is still consumed.
 */
package com.sydabex.preschool.newteacher.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.sydabex.preschool.newteacher.R;

public class ClassAttendenceDialog extends Activity {
    TextView tv_display_msg;
    Button btnOk;
    String message;

    private Thread mSplashThread;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to be called before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_class_attendence_dialog);

        tv_display_msg = (TextView) findViewById(R.id.display_msg);
        btnOk = (Button) findViewById(R.id.btnOk);

        message = getIntent().getStringExtra("DisplayMessage");

        tv_display_msg.setText(message);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public boolean onTouchEvent(MotionEvent evt) {
        if(evt.getAction()== MotionEvent.ACTION_DOWN){
            try {
                synchronized(mSplashThread){
                    mSplashThread.notifyAll();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returning true consumes every touch event, whether or not it is a touch-down.
        return true;
    }
}
