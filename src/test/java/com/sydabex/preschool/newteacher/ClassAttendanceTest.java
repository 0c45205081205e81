/*
 * Walks class attendance under Robolectric. The fourth row of MainActivity opens
 * ClassDivisionSelection, tapping a class and then a division starts ClassAttandance_Activity, and
 * submitting with YES posts to the server that TestSchool runs. Students start checked, and the
 * ids of unchecked ones go out as a comma-joined absentstudentlist. The outcome is read from the
 * latest alert dialog, a toast, or the server's attendance array. setUp pins the default zone
 * before the server starts, and tearDown restores it.
 */
package com.sydabex.preschool.newteacher;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sydabex.preschool.newteacher.database.DatabaseManager;
import com.sydabex.preschool.newteacher.support.SharedValues;
import com.sydabex.preschool.newteacher.view.ClassAttandance_Activity;
import com.sydabex.preschool.newteacher.view.ClassAttendenceDialog;
import com.sydabex.preschool.newteacher.view.ClassDivisionSelection;
import com.sydabex.preschool.newteacher.view.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Class attendance: class and division chosen, students checked, the day's attendance posted to the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ClassAttendanceTest {

    /**
     * TimeZone.setDefault changes the zone for the whole JVM, so the earlier default is kept here
     * for tearDown to put back.
     */
    private TimeZone deviceZone;

    @Before
    public void setUp() {
        // The phone is in the school's zone; the app sends the device's zone with GetServerDateTime.
        deviceZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        TestSchool.start();
    }

    @After
    public void tearDown() {
        TestSchool.stop();
        TimeZone.setDefault(deviceZone);
    }

    @Test
    public void choosingClassAndDivisionListsItsStudentsAllChecked() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView screens = (ListView) main.findViewById(R.id.mainListView);
        // Position 3, the fourth entry, opens the selection screen; the intent it started is
        // reused to build that screen.
        screens.performItemClick(null, 3, 3);
        Intent intent = shadowOf(main).getNextStartedActivity();
        ClassDivisionSelection selection = Robolectric.buildActivity(ClassDivisionSelection.class, intent).setup().get();
        ListView classes = (ListView) selection.findViewById(R.id.class_list_view);
        assertEquals("Junior KG,Nursery,Senior KG", rows(classes));
        tap(classes, "Nursery");
        assertEquals("A,B", rows((ListView) selection.findViewById(R.id.division_list_view)));

        ClassAttandance_Activity attendance = open(selection, "A");
        ListView students = (ListView) attendance.findViewById(R.id.student_list_view);
        // Each row joins a roll number with first, middle and last names. An empty middle name
        // leaves two spaces.
        assertEquals("1 | Aarav  Mehta,2 | Diya K Nair,3 | Kabir  Singh,4 | Meera  Iyer", rows(students));
        assertEquals(4, students.getCheckedItemCount());
        assertEquals("Class : Nursery\nDivision: A", text(attendance, R.id.tv_sub_heading_class));
    }

    @Test
    public void uncheckedStudentIsPostedAbsentAndOkLeaves() {
        ClassAttandance_Activity attendance = attendance("Nursery", "A");
        ListView students = (ListView) attendance.findViewById(R.id.student_list_view);
        // Tapping toggles the check. Row 1, Diya, ends up unchecked, and her id 2 is the one sent
        // as absent.
        students.performItemClick(null, 1, 1);
        assertFalse(students.isItemChecked(1));
        post(attendance);
        TestSchool.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.display_msg) != null);
        AlertDialog posted = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Attendance posted successfully.", ((TextView) posted.findViewById(R.id.display_msg)).getText().toString());
        JsonObject stored = stored().get(0).getAsJsonObject();
        assertEquals("2", stored.get("absentstudentlist").getAsString());
        // JsonElement.toString quotes strings, so getting "1/1/1/1/11" with no quotes shows these
        // ids are stored as numbers.
        assertEquals("1/1/1/1/11", stored.get("schoolid") + "/" + stored.get("branchid") + "/" + stored.get("classid") + "/"
                + stored.get("divisionid") + "/" + stored.get("teacherid"));

        // OK both closes the dialog and finishes the attendance screen.
        posted.findViewById(R.id.btnOk).performClick();
        assertFalse(posted.isShowing());
        assertTrue(attendance.isFinishing());
    }

    @Test
    public void dialogShowsItsMessageAndOkCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassAttendenceDialog.class).putExtra("DisplayMessage", "Attendance saved");
        ClassAttendenceDialog dialog = Robolectric.buildActivity(ClassAttendenceDialog.class, intent).setup().get();
        assertEquals("Attendance saved", text(dialog, R.id.display_msg));
        dialog.findViewById(R.id.btnOk).performClick();
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void absentListHoldsTheUncheckedIds() {
        // Nursery B is posted with every student checked, giving an empty absent list. Junior KG A
        // has rows 0 and 2 unchecked, giving "7,9".
        postAndWait(attendance("Nursery", "B"));
        ClassAttandance_Activity juniors = attendance("Junior KG", "A");
        ListView students = (ListView) juniors.findViewById(R.id.student_list_view);
        students.performItemClick(null, 0, 0);
        students.performItemClick(null, 2, 2);
        postAndWait(juniors);
        assertEquals("", stored().get(0).getAsJsonObject().get("absentstudentlist").getAsString());
        assertEquals("7,9", stored().get(1).getAsJsonObject().get("absentstudentlist").getAsString());
    }

    @Test
    public void secondPostOfTheDayIsDuplicate() {
        postAndWait(attendance("Senior KG", "A"));
        // The same class and division posted again on the same day is refused, and only the first
        // record stays.
        post(attendance("Senior KG", "A"));
        TestSchool.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(string(R.string.attendance_dp), ShadowToast.getTextOfLatestToast());
        assertEquals(1, stored().size());
    }

    @Test
    public void holidayIsNotPosted() {
        // Today's date in the school's zone becomes a holiday; the server's data is changed under
        // its lock.
        synchronized (TestSchool.server.getData()) {
            TestSchool.server.getData().getAsJsonArray("holidays").add(LocalDate.now(ZoneId.of("Asia/Kolkata")).toString());
        }
        assertEquals(string(R.string.attendance_hd), postForToast(attendance("Nursery", "A")));
        assertEquals(0, stored().size());
    }

    @Test
    public void serverErrorOrNoAnswerShowsAttendanceError() {
        // With schoolId 9 the server answers with an error rather than a result, and the error
        // toast appears.
        SharedValues.getInstance(RuntimeEnvironment.getApplication()).saveData(SharedValues.schoolId, "9");
        assertEquals(string(R.string.attendance_er), postForToast(attendance("Nursery", "A")));
        assertEquals(0, stored().size());

        // The earlier toast is cleared, or postForToast would return at once with the old text.
        ShadowToast.reset();
        ClassAttandance_Activity attendance = attendance("Nursery", "A");
        // Stopping the server after the screen has loaded means the post gets no answer at all,
        // which gives the same error text.
        TestSchool.stop();
        assertEquals(string(R.string.attendance_er), postForToast(attendance));
    }

    @Test
    public void offlinePostsNothing() {
        ClassAttandance_Activity attendance = attendance("Nursery", "A");
        Application app = RuntimeEnvironment.getApplication();
        // A null active network reads as offline; the post stops with a toast and sends nothing.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals("No internet connection", postForToast(attendance));
        assertEquals(0, stored().size());
    }

    @Test
    public void emptyClassShowsNoRecordsWithoutOk() {
        // Removing the students with classid 2 and divisionid 4 leaves the Junior KG B screen
        // empty.
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .delete("StudentTable", "classid = ? AND divisionid = ?", new String[]{"2", "4"});
        ClassAttandance_Activity attendance = attendance("Junior KG", "B");
        TextView noRecords = (TextView) attendance.findViewById(R.id.no_records);
        assertEquals(View.VISIBLE, noRecords.getVisibility());
        assertEquals(string(R.string.str_no_records), noRecords.getText().toString());
        assertEquals(View.GONE, attendance.findViewById(R.id.btnShowCheckedItemsOk).getVisibility());
    }

    /** Chooses the class and division on the selection screen and opens the attendance screen it starts. */
    private static ClassAttandance_Activity attendance(String className, String division) {
        ClassDivisionSelection selection = Robolectric.buildActivity(ClassDivisionSelection.class).setup().get();
        tap((ListView) selection.findViewById(R.id.class_list_view), className);
        return open(selection, division);
    }

    private static ClassAttandance_Activity open(ClassDivisionSelection selection, String division) {
        tap((ListView) selection.findViewById(R.id.division_list_view), division);
        // The division tap starts the attendance screen; its intent is checked and then built into
        // the activity.
        Intent intent = shadowOf(selection).getNextStartedActivity();
        assertEquals(ClassAttandance_Activity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ClassAttandance_Activity.class, intent).setup().get();
    }

    /**
     * Rows are matched by equality with the adapter item. An unknown name fails the test instead
     * of tapping nothing.
     */
    private static void tap(ListView list, String row) {
        for (int i = 0; i < list.getCount(); i++) {
            if (row.equals(list.getItemAtPosition(i))) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no row " + row);
    }

    /** Submit, then YES on the confirmation. */
    private static void post(ClassAttandance_Activity attendance) {
        attendance.findViewById(R.id.btnShowCheckedItemsOk).performClick();
        // The latest alert is the confirmation, and its positive button is YES.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static void postAndWait(ClassAttandance_Activity attendance) {
        int before = stored().size();
        post(attendance);
        // Waits for the record count to grow rather than for a toast, since a successful post
        // shows a dialog.
        TestSchool.waitFor(() -> stored().size() > before);
    }

    private static String postForToast(ClassAttandance_Activity attendance) {
        post(attendance);
        // Any toast ends the wait. A test that expects a second toast resets ShadowToast first.
        TestSchool.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static JsonArray stored() {
        synchronized (TestSchool.server.getData()) {
            // Copied under the server data's lock, so a write in progress is never read half done.
            return TestSchool.server.getData().getAsJsonArray("attendance").deepCopy();
        }
    }

    private static String rows(ListView list) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) {
            rows.append(i > 0 ? "," : "").append(list.getItemAtPosition(i));
        }
        return rows.toString();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
