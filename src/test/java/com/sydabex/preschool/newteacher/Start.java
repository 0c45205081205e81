/*
 * Runs one activity, chosen by simple class name, against the local school server and reports what
 * it shows: its visible texts on standard output and a PNG snapshot under target. The activity is
 * set up, the main looper is idled for two seconds so server replies can arrive, and then the
 * window is laid out at 720 by 1280 and drawn into a bitmap. The finally block stops TestSchool
 * even when a step throws.
 */
package com.sydabex.preschool.newteacher;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start: runs the screen named by -Dscreen (MainActivity by default) against the server
 * stand-in, prints its texts and writes target/<screen>.png. -Dextra=NAME=VALUE hands the screen one
 * String extra (AbsenteeFormActivity needs CALL_TYPE=REPORT).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        String screen = System.getProperty("screen", "MainActivity");
        TestSchool.start();
        try {
            // A name not found in the view package throws ClassNotFoundException, and a class that
            // is not an activity makes asSubclass throw ClassCastException.
            Class<? extends Activity> type = Class.forName("com.sydabex.preschool.newteacher.view." + screen).asSubclass(Activity.class);
            Intent intent = new Intent();
            String extra = System.getProperty("extra", "");
            // Only the first '=' splits the name from the value, so the value may itself contain
            // '='; an extra without '=' is ignored.
            if (extra.contains("=")) {
                intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
            }
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            TestSchool.idleFor(2000);
            View root = activity.getWindow().getDecorView();
            // The decor view is measured and laid out by hand at a fixed size, so both the drawing
            // and the text walk see sized views.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            System.out.println("== " + screen);
            print(root);
            Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The target directory must already exist, because FileOutputStream does not create
            // directories.
            try (FileOutputStream out = new FileOutputStream("target/" + screen + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== picture: target/" + screen + ".png");
        } finally {
            TestSchool.stop();
        }
    }

    /**
     * Walks the tree depth first; a view that is not VISIBLE is skipped together with all its
     * children, and empty texts are not printed.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
