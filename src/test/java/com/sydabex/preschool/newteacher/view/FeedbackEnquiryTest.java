/*
 * Exercises FeedbackActivity and ViewAdmissionEnquiry under Robolectric, with TestSchool running
 * for each test. Tests drive the UI through row taps that open a conversation dialog, reply
 * submission and the FAB's date or class dialog. They check the views and also the stored JSON
 * rows read through TestSchool.server.getData(), so a reply or a cleared notification count is
 * verified where it is kept. The helpers are static and take the list or activity explicitly.
 * rows() must run again after every reload before getChildAt is used.
 */
package com.sydabex.preschool.newteacher.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sydabex.preschool.newteacher.R;
import com.sydabex.preschool.newteacher.TestSchool;
import com.sydabex.preschool.newteacher.adapter.RecyclerViewAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Feedback and admission enquiries (issue 10) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackEnquiryTest {

    @Before
    public void setUp() {
        TestSchool.start();
    }

    @After
    public void tearDown() {
        TestSchool.stop();
    }

    /** Waits for the list to hold n rows and lays them out. */
    private static RecyclerView rows(RecyclerView list, int n) {
        TestSchool.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
        // Laid out 2560 high so that every expected row gets a child view; getChildAt returns null
        // for rows outside the laid-out height.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2560, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2560);
        return list;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The badge the row's BadgeView placed beside its table. */
    private static View badge(RecyclerView list, int row) {
        // Reads child 1 of the table's parent, so this breaks if the row layout places another
        // view before the badge.
        return ((ViewGroup) list.getChildAt(row).findViewById(R.id.feedbackTableLayout).getParent()).getChildAt(1);
    }

    /** The server's row whose fields hold the name/value pairs. */
    private static JsonObject row(String table, String... pairs) {
        // A linear scan that returns the first matching row. pairs alternate field name and value:
        // ("staffid", "11", "modulename", "FeedBack_Box") matches only a row whose two fields
        // equal both strings, and an odd-length pairs throws on pairs[i + 1].
        for (JsonElement e : TestSchool.server.getData().getAsJsonArray(table)) {
            boolean all = true;
            for (int i = 0; i < pairs.length; i += 2) {
                // &= keeps checking the remaining pairs, but any single mismatch leaves all false
                // for that row.
                all &= pairs[i + 1].equals(e.getAsJsonObject().get(pairs[i]).getAsString());
            }
            if (all) {
                return e.getAsJsonObject();
            }
        }
        // Null when nothing matches; callers chain .get on the result, so an unmatched row fails
        // the test with a NullPointerException.
        return null;
    }

    /** Taps a row and waits for the conversation dialog. */
    private static Dialog open(RecyclerView list, int row) {
        list.getChildAt(row).findViewById(R.id.feedbackTableLayout).performClick();
        // The replyEditText check tells the conversation dialog apart from the date dialog, which
        // is also reachable through getLatestDialog.
        TestSchool.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.replyEditText) != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Same steps as the date-range helper in DiaryTest, with the activity passed in because this
     * class has no activity field.
     */
    private static Dialog range(FeedbackActivity activity, String from, String to) {
        activity.findViewById(R.id.fab).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.startDate_EditText)).setText(from);
        ((EditText) dialog.findViewById(R.id.endDate_EditText)).setText(to);
        dialog.findViewById(R.id.btn_Submit).performClick();
        return dialog;
    }

    @Test
    public void feedbackListsOpensAndReplies() {
        // FEEDBACK is static and outlives a test, so it is set before launch; the wait for "0"
        // below shows that the activity cleared it.
        RecyclerViewAdapter.FEEDBACK = "2";
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        RecyclerView list = rows(activity.findViewById(R.id.recyclerView), 2);
        assertEquals("Aarav Mehta", text(list.getChildAt(0), R.id.studentNameTextView));
        assertEquals(View.VISIBLE, badge(list, 0).getVisibility());
        assertEquals(View.GONE, badge(list, 1).getVisibility());
        TestSchool.waitFor(() -> "0".equals(RecyclerViewAdapter.FEEDBACK));
        // The stored count for staff 11 in FeedBack_Box is checked too, so the reset reached the
        // data and not only the static field.
        assertEquals("0", row("notificationCounts", "staffid", "11", "modulename", "FeedBack_Box").get("notificationCount").getAsString());

        Dialog chat = open(list, 0);
        // The decor view is the root used for every findViewById on the dialog's content.
        View root = chat.getWindow().getDecorView();
        assertEquals("Aarav Mehta", text(root, R.id.titleTextView));
        assertEquals("Nursery", text(root, R.id.classTextView));
        assertEquals("A", text(root, R.id.divisionTextView));
        assertEquals("Aarav enjoys the new songs.", text(root, R.id.commentTextView));
        assertEquals(View.VISIBLE, root.findViewById(R.id.showTeacherImageView).getVisibility());
        // Laid out again because opening the entry changes the row; the first row's badge is then
        // expected to be hidden.
        rows(list, 2);
        assertEquals(View.GONE, badge(list, 0).getVisibility());

        ((EditText) root.findViewById(R.id.replyEditText)).setText(" Thank you! ");
        root.findViewById(R.id.btnSubmit).performClick();
        TestSchool.waitFor(() -> root.findViewById(R.id.showReplyLayout).getVisibility() == View.VISIBLE);
        assertEquals("Thank you!", text(root, R.id.showReplyTextView));
        // After a reply is saved, the reply box is hidden and the reply is shown instead.
        assertEquals(View.GONE, root.findViewById(R.id.replyLinearLayout).getVisibility());
        assertEquals("Thank you!", row("feedback", "sendfileid", "701").get("replaycomment").getAsString());
        // the next conversation has no file, so the previous one's photo is not shown
        root.findViewById(R.id.closeImageView).performClick();
        assertEquals(View.GONE, open(list, 1).getWindow().getDecorView().findViewById(R.id.showTeacherImageView).getVisibility());

        // A date range reloads the same list, so rows() is called again before its children are
        // read.
        range(activity, "2024-06-01", "2024-06-10");
        rows(list, 2);
        assertEquals("Anaya Joshi", text(list.getChildAt(0), R.id.studentNameTextView));
    }

    @Test
    public void replyRules() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        RecyclerView list = rows(activity.findViewById(R.id.recyclerView), 2);
        // an answered entry shows its reply and no reply box
        View answered = open(list, 1).getWindow().getDecorView();
        assertEquals("Shared in the diary today.", text(answered, R.id.showReplyTextView));
        assertEquals(View.VISIBLE, answered.findViewById(R.id.showReplyLayout).getVisibility());
        assertEquals(View.GONE, answered.findViewById(R.id.replyLinearLayout).getVisibility());
        answered.findViewById(R.id.closeImageView).performClick();

        // an open entry shows the box; a blank reply is refused and nothing is posted
        View chat = open(list, 0).getWindow().getDecorView();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.replyLinearLayout).getVisibility());
        ((EditText) chat.findViewById(R.id.replyEditText)).setText("   ");
        chat.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please enter reply comment", ShadowToast.getTextOfLatestToast());
        // Lets queued work finish so the unchanged stored reply proves that nothing was posted,
        // rather than that a post was still pending.
        TestSchool.idle();
        assertEquals("", row("feedback", "sendfileid", "701").get("replaycomment").getAsString());
    }

    @Test
    public void feedbackDatesCheckedAndNoRecords() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        RecyclerView list = rows(activity.findViewById(R.id.recyclerView), 2);
        // The end date falls one day before the start date.
        Dialog dialog = range(activity, "2024-06-14", "2024-06-13");
        assertEquals(activity.getString(R.string.str_date_err2), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ShadowToast.reset();
        range(activity, "2024-05-01", "2024-05-31");
        TestSchool.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Record not found", ShadowToast.getTextOfLatestToast());
        // The screen must survive a notification after an empty result.
        notice(activity);
    }

    @Test
    public void enquiriesByClass() {
        ViewAdmissionEnquiry activity = Robolectric.buildActivity(ViewAdmissionEnquiry.class).setup().get();
        activity.findViewById(R.id.fab).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner classes = dialog.findViewById(R.id.classSpinner);
        // The spinner holds four entries. Searching at its initial selection is refused, and
        // Nursery sits at position 2.
        assertEquals(4, classes.getCount());
        assertEquals("Nursery", classes.getItemAtPosition(2));

        dialog.findViewById(R.id.searchButton).performClick();
        assertEquals("Please select class", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        classes.setSelection(2);
        // Idling lets the spinner's selection listener run before the search click reads it.
        TestSchool.idle();
        dialog.findViewById(R.id.searchButton).performClick();
        RecyclerView list = rows(activity.findViewById(R.id.recyclerView), 2);
        assertEquals("Sunita Reddy", text(list.getChildAt(0), R.id.visitorNameTextView));
        assertEquals("Fee structure", text(list.getChildAt(1), R.id.purposeTextView));
        // The alert text is hidden when results exist.
        assertEquals(View.GONE, activity.findViewById(R.id.alertTextView).getVisibility());

        // Senior KG has no visitors
        ShadowToast.reset();
        // The earlier dialog and spinner references are reused, so this relies on the FAB showing
        // the same dialog instance again.
        activity.findViewById(R.id.fab).performClick();
        classes.setSelection(3);
        TestSchool.idle();
        dialog.findViewById(R.id.searchButton).performClick();
        TestSchool.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Record not found", ShadowToast.getTextOfLatestToast());
        // An empty result also empties the list instead of keeping the Nursery rows.
        assertEquals(0, list.getAdapter().getItemCount());
        notice(activity);
    }

    /** A notification without the inactive flag leaves the screen open. */
    private static void notice(Activity activity) {
        // A local broadcast with this action and no extras; the activity must not finish, since
        // the inactive flag is absent.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("com.sydabex.preschool.teacherapp.DISPLAY_MESSAGE"));
        TestSchool.idle();
        assertFalse(activity.isFinishing());
    }
}
