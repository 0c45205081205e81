/*
 * Robolectric tests for the absentee screens, run against TestSchool, whose server JSON data the
 * tests read and edit directly. They cover the student absentee forms opened from MainActivity,
 * including listing, read reporting, the details screen and the photo dialog. They also cover when
 * the notification count is cleared, the empty and offline cases, the staff absentee list with
 * ShowTeacherAbsenteeActivity, and data-binding rows filled straight from beans. Helpers lay views
 * out at a fixed 720 by 1280 size, read row text and boldness, sample a photo's centre pixel, and
 * look up a form or a count in the server data.
 */
package com.sydabex.preschool.newteacher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sydabex.preschool.newteacher.adapter.RecyclerViewAdapter;
import com.sydabex.preschool.newteacher.databinding.CustomShowDayCareBinding;
import com.sydabex.preschool.newteacher.databinding.CustomStaffAbsenteeDetailsBinding;
import com.sydabex.preschool.newteacher.databinding.CustomStaffAbsenteeForAdminBinding;
import com.sydabex.preschool.newteacher.model.DayCareBean;
import com.sydabex.preschool.newteacher.model.ViewTeacherAbenteeBean;
import com.sydabex.preschool.newteacher.support.SharedValues;
import com.sydabex.preschool.newteacher.view.AbsenteeFormActivity;
import com.sydabex.preschool.newteacher.view.AbsenteeFormDetails;
import com.sydabex.preschool.newteacher.view.MainActivity;
import com.sydabex.preschool.newteacher.view.ShowTeacherAbsenteeActivity;
import com.sydabex.preschool.newteacher.view.ViewAbsenteeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 7's absentee jobs against the server stand-in, and issue 5's ShowTeacherAbsenteeActivity.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AbsenteeTest {

    @Before
    public void setUp() {
        // Paired with stop in tearDown, so the server runs only for the length of each test.
        TestSchool.start();
    }

    @After
    public void tearDown() {
        TestSchool.stop();
    }

    /** MainActivity loads the count and opens the forms with CALL_TYPE; tapping Aarav's unread form reports it, shows it, and the row redraws read. */
    @Test
    public void studentFormsListedReadAndShown() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until MainActivity's load has stored the count "2" in the static
        // RecyclerViewAdapter.ABSENTEE.
        TestSchool.waitFor(() -> "2".equals(RecyclerViewAdapter.ABSENTEE));
        ListView menu = main.findViewById(R.id.mainListView);
        // Clicking the first menu row records a started intent; Robolectric does not launch it, so
        // the intent is handed to a new controller.
        menu.performItemClick(null, 0, 0);
        ActivityController<AbsenteeFormActivity> forms = Robolectric.buildActivity(AbsenteeFormActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        ListView list = forms.get().findViewById(R.id.lv_student_list);
        // Waits for three rows and for the Absentee count of staff id "11" on the server to become
        // "0", which shows that opening the forms cleared it.
        TestSchool.waitFor(() -> list.getAdapter().getCount() == 3 && "0".equals(count("11")));
        // Row 0 is an unread form and is drawn bold, while row 1 is not.
        assertTrue(bold(rowText(list, 0)));
        assertFalse(bold(rowText(list, 1)));
        // The row text is the student's name, a newline, then class and division joined by four
        // spaces.
        assertEquals("Aarav Mehta\nNursery    A", rowText(list, 0).getText().toString());

        list.performItemClick(null, 0, 0);
        // The tap reports the form as read, which shows on the server as its status becoming
        // "true".
        TestSchool.waitFor(() -> "true".equals(form("1").get("status").getAsString()));
        Activity details = Robolectric.buildActivity(AbsenteeFormDetails.class,
                shadowOf(forms.get()).getNextStartedActivity()).setup().get();
        // Expected texts in the same order as ids; the reply comment and reply-by views are
        // expected to be empty.
        String[] shown = {"Aarav Mehta", "Nursery", "A", "Nikhil Mehta", "Fever since last night", "2024-06-13", "", ""};
        int[] ids = {R.id.tv_student_nameV, R.id.tv_class_nameV, R.id.tv_division_nameV, R.id.tv_parent_nameV,
                R.id.tv_reasonV, R.id.tv_added_onV, R.id.tv_replied_commentV, R.id.tv_reply_byV};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(shown[i], ((TextView) details.findViewById(ids[i])).getText().toString());
        }
        // Laying out the decor view gives the photo view a size, which waitForPhoto needs for its
        // bitmap.
        layOut(details.getWindow().getDecorView());
        waitForPhoto(details.findViewById(R.id.ivPhoto), 0xFF9800);
        details.findViewById(R.id.ivPhoto).performClick();
        // Clicking the photo opens a dialog whose title is the student's name.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Aarav Mehta", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.titleTextView)).getText().toString());
        // After cycling the forms activity through pause, stop, restart and resume, the first row
        // is no longer bold.
        forms.pause().stop().restart().start().resume();
        assertFalse(bold(rowText(list, 0)));

        // Tapped again, the now read form is not reported a second time.
        form("1").addProperty("status", "false");
        list.performItemClick(null, 0, 0);
        // A request that should not be made would have landed by then.
        TestSchool.idleFor(300);
        assertEquals("false", form("1").get("status").getAsString());

        // A form sent without a photo opens as well.
        form("2").remove("photoname");
        // openForms opens the list directly with CALL_TYPE "REPORT" instead of going through
        // MainActivity.
        ListView again = openForms();
        TestSchool.waitFor(() -> again.getAdapter().getCount() == 3);
        // Position 1 opens the second form, the one whose photoname was just removed.
        again.performItemClick(null, 1, 1);
        details = Robolectric.buildActivity(AbsenteeFormDetails.class,
                shadowOf((Activity) again.getContext()).getNextStartedActivity()).setup().get();
        assertEquals("Diya K Nair", ((TextView) details.findViewById(R.id.tv_student_nameV)).getText().toString());
    }

    /** The count is cleared only for staff type 7 with a count: type 1, and type 7 with "0", leave it. */
    @Test
    public void countClearedOnlyForType7WithCount() {
        // ABSENTEE is static, so setting it before each open picks the count case under test.
        RecyclerViewAdapter.ABSENTEE = "2";
        staffType("1");
        ListView list = openForms();
        TestSchool.waitFor(() -> list.getAdapter().getCount() == 3);
        RecyclerViewAdapter.ABSENTEE = "0";
        staffType("7");
        ListView again = openForms();
        TestSchool.waitFor(() -> again.getAdapter().getCount() == 3);
        // A request that should not be made would have landed by then.
        TestSchool.idleFor(300);
        // Neither open changed the server count for staff id "11", which stays at "2".
        assertEquals("2", count("11"));
    }

    /** No entries: the forms show no_records, the staff absentees "Record not found"; offline: each screen's no-network toast, no rows. */
    @Test
    public void emptyListsAndOffline() {
        // Signs in as "12" and removes form 4 and the third staff absentee, after which both lists
        // are expected to be empty.
        TestSchool.signIn("12");
        TestSchool.server.getData().getAsJsonArray("studentAbsentees").remove(form("4"));
        TestSchool.server.getData().getAsJsonArray("staffAbsentees").remove(2);
        ListView list = openForms();
        Activity activity = (Activity) list.getContext();
        // An empty forms list shows the no_records view and hides the list itself.
        TestSchool.waitFor(() -> activity.findViewById(R.id.no_records).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        Robolectric.buildActivity(ViewAbsenteeActivity.class).setup();
        TestSchool.waitFor(() -> "Record not found".equals(ShadowToast.getTextOfLatestToast()));

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, both screens take their offline path, as the toasts and empty
        // adapters below show.
        shadowOf(cm).setActiveNetworkInfo(null);
        ListView offline = openForms();
        // The forms screen's offline toast is a fixed text, while the staff list uses the
        // str_networkError resource.
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(0, offline.getAdapter().getCount());
        ViewAbsenteeActivity staff = Robolectric.buildActivity(ViewAbsenteeActivity.class).setup().get();
        assertEquals(staff.getString(R.string.str_networkError), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) staff.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** Staff absentees are listed with their photos; a tap opens ShowTeacherAbsenteeActivity (texts, photo); with firstTime the inactive message. */
    @Test
    public void staffAbsenteesListedAndShown() {
        ViewAbsenteeActivity activity = Robolectric.buildActivity(ViewAbsenteeActivity.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recyclerView);
        TestSchool.waitFor(() -> recycler.getAdapter().getItemCount() == 2);
        layOut(recycler);
        // layOut is needed here, since a RecyclerView that has not been laid out has no children
        // to read.
        View row = recycler.getChildAt(1);
        assertEquals("Rahul Verma", ((TextView) row.findViewById(R.id.addedByTextView)).getText().toString());
        assertEquals("2024-06-11", ((TextView) row.findViewById(R.id.addedOnTextView)).getText().toString());
        assertEquals("Sick leave", ((TextView) row.findViewById(R.id.reasonTextView)).getText().toString());
        waitForPhoto(row.findViewById(R.id.ivUserPic), 0x4285F4);

        row.performClick();
        // The row click's intent carries the extras ShowTeacherAbsenteeActivity reads, so building
        // from it checks both ends of the hand-off.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        Activity show = Robolectric.buildActivity(ShowTeacherAbsenteeActivity.class, intent).setup().get();
        assertEquals("Rahul Verma", ((TextView) show.findViewById(R.id.teacherNameTextView)).getText().toString());
        assertEquals("2024-06-11", ((TextView) show.findViewById(R.id.dateTextView)).getText().toString());
        assertEquals("Sick leave", ((TextView) show.findViewById(R.id.reasonTextView)).getText().toString());
        layOut(show.getWindow().getDecorView());
        waitForPhoto(show.findViewById(R.id.photoImageView), 0x4285F4);

        // A notification without the inactive flag leaves the list open.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("com.sydabex.preschool.teacherapp.DISPLAY_MESSAGE"));
        TestSchool.idle();
        assertFalse(activity.isFinishing());

        // With firstTime set in the app's preferences, a row tap starts nothing and shows the
        // inactive message instead.
        RuntimeEnvironment.getApplication().getSharedPreferences("newteacher_prefs", Context.MODE_PRIVATE)
                .edit().putBoolean("firstTime", true).commit();
        row.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.str_status_inactive), ShadowToast.getTextOfLatestToast());
    }

    /** ShowTeacherAbsenteeActivity hides the photo when photoName is empty. */
    @Test
    public void teacherAbsenteeWithoutPhoto() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowTeacherAbsenteeActivity.class)
                .putExtra("teacherName", "Priya Menon").putExtra("date", "2024-06-13")
                .putExtra("reason", "Personal work").putExtra("photoName", "");
        Activity show = Robolectric.buildActivity(ShowTeacherAbsenteeActivity.class, intent).setup().get();
        // An empty photoName must hide the image view rather than load a placeholder.
        assertEquals(View.GONE, show.findViewById(R.id.photoImageView).getVisibility());
        assertEquals("Priya Menon", ((TextView) show.findViewById(R.id.teacherNameTextView)).getText().toString());
    }

    /** The rows only the mapper reaches show their beans after executePendingBindings. */
    @Test
    public void mapperRowsShowTheirBeans() {
        // Each binding is inflated without a parent and never attached, so executePendingBindings
        // is what pushes the bean values into the views.
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ViewTeacherAbenteeBean absentee = new ViewTeacherAbenteeBean();
        absentee.setStaffname("Priya Menon");
        absentee.setAddedon("2024-06-13");
        absentee.setReason("Personal work");
        CustomStaffAbsenteeDetailsBinding details = DataBindingUtil.inflate(inflater, R.layout.custom_staff_absentee_details, null, false);
        details.setAbsenteeBean(absentee);
        details.executePendingBindings();
        assertTexts("Priya Menon", "2024-06-13", "Personal work",
                details.teacherNameTextView, details.dateTextView, details.reasonTextView);
        CustomStaffAbsenteeForAdminBinding admin = DataBindingUtil.inflate(inflater, R.layout.custom_staff_absentee_for_admin, null, false);
        admin.setAbsenteeBean(absentee);
        admin.executePendingBindings();
        assertTexts("Priya Menon", "2024-06-13", "Personal work",
                admin.addedByTextView, admin.addedOnTextView, admin.reasonTextView);
        DayCareBean.LstBean day = new DayCareBean.LstBean();
        day.setInTime("09:00");
        day.setOutTime("13:30");
        day.setInDateTime("06/14/2024");
        day.setTotalHours("4.5");
        CustomShowDayCareBinding dayCare = DataBindingUtil.inflate(inflater, R.layout.custom_show_day_care, null, false);
        // The day care binding's variable is set through its generated BR id instead of a typed
        // setter.
        dayCare.setVariable(BR.dayCareBean, day);
        dayCare.executePendingBindings();
        assertTexts("09:00", "13:30", "06/14/2024", dayCare.inTimeTextView, dayCare.outTimeTextView, dayCare.dateTextView);
        // Total hours is checked on its own, since assertTexts compares only three views.
        assertEquals("4.5", dayCare.totalHoursTextView.getText().toString());
    }

    /**
     * Compares only the first three views against a, b and c in order; any further views passed
     * are ignored.
     */
    private static void assertTexts(String a, String b, String c, TextView... views) {
        String[] expected = {a, b, c};
        for (int i = 0; i < 3; i++) {
            assertEquals(expected[i], views[i].getText().toString());
        }
    }

    private static void staffType(String type) {
        // Stores the staff type the forms screen reads when deciding whether to clear the count.
        SharedValues.getInstance(RuntimeEnvironment.getApplication()).saveData(SharedValues.staffTypeID, type);
    }

    private static ListView openForms() {
        // Builds a fresh AbsenteeFormActivity each call and returns its list view, whose context
        // is the activity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AbsenteeFormActivity.class).putExtra("CALL_TYPE", "REPORT");
        return Robolectric.buildActivity(AbsenteeFormActivity.class, intent).setup().get().findViewById(R.id.lv_student_list);
    }

    private static void layOut(View view) {
        // EXACTLY specs give the view a fixed 720 by 1280 size whatever its layout params, so rows
        // and photos have a size to draw into.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
    }

    /** The row's text as the laid out list shows it. */
    private static TextView rowText(ListView list, int position) {
        layOut(list);
        // getChildAt takes a visible child index, which equals the position here because a freshly
        // laid out list is scrolled to the top.
        return list.getChildAt(position).findViewById(R.id.tv);
    }

    /** Waits for the photo of that colour (the stand-in's photos are plain colours); the loaders deliver on delayed messages, so the clock moves on. */
    private static void waitForPhoto(View view, int rgb) {
        // The bitmap takes the view's current size, so the view must already be laid out;
        // createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        TestSchool.waitFor(() -> {
            // Each check advances the main looper clock by 100 ms, so loader messages that are
            // delayed get to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            view.draw(new Canvas(bitmap));
            int c = bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
            // Each channel may differ by at most 7 from the expected colour, which allows for
            // small changes from scaling or blending.
            return Math.abs(Color.red(c) - Color.red(rgb)) < 8 && Math.abs(Color.green(c) - Color.green(rgb)) < 8
                    && Math.abs(Color.blue(c) - Color.blue(rgb)) < 8;
        });
    }

    private static boolean bold(TextView text) {
        // A null typeface counts as not bold.
        return text.getTypeface() != null && (text.getTypeface().getStyle() & Typeface.BOLD) != 0;
    }

    /**
     * Returns the stored form object itself, so changes to it change the server's data; null when
     * no absenteeid matches.
     */
    private static JsonObject form(String id) {
        for (JsonElement e : TestSchool.server.getData().getAsJsonArray("studentAbsentees")) {
            if (id.equals(e.getAsJsonObject().get("absenteeid").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Returns the notificationCount of the "Absentee" module for that staff id as a string, or
     * null when there is no such entry.
     */
    private static String count(String staffId) {
        for (JsonElement e : TestSchool.server.getData().getAsJsonArray("notificationCounts")) {
            JsonObject o = e.getAsJsonObject();
            if (staffId.equals(o.get("staffid").getAsString()) && "Absentee".equals(o.get("modulename").getAsString())) {
                return o.get("notificationCount").getAsString();
            }
        }
        return null;
    }
}
