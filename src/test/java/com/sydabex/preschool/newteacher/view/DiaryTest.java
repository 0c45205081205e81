/*
 * Drives DiarySeenUnseenActivity and ShowDiaryActivity under Robolectric, with TestSchool started
 * before and stopped after each test. Each test waits for the server-fed RecyclerView to reach an
 * expected row count and lays it out so rows exist as child views. It then acts through the
 * date-range dialog, a row's seen/unseen popup menu or a row click, and checks shown text, toasts
 * and started intents. The helpers read the activity and list fields that setUp fills, so they
 * only work inside a test.
 */
package com.sydabex.preschool.newteacher.view;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.sydabex.preschool.newteacher.R;
import com.sydabex.preschool.newteacher.TestSchool;
import com.sydabex.preschool.newteacher.model.DiarySeenUnseenBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Diary seen/unseen (issue 10) and ShowDiaryActivity (issue 5) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DiaryTest {

    /**
     * Built through its full lifecycle in setUp; popup() reads its dialogConversation field
     * directly.
     */
    DiarySeenUnseenActivity activity;
    RecyclerView list;

    @Before
    public void setUp() {
        // Started before the activity is built and stopped in tearDown, so each test runs inside
        // its own TestSchool session.
        TestSchool.start();
        activity = Robolectric.buildActivity(DiarySeenUnseenActivity.class).setup().get();
        list = activity.findViewById(R.id.recyclerView);
    }

    @After
    public void tearDown() {
        TestSchool.stop();
    }

    /** Waits for the list to hold n rows and lays them out. */
    private void rows(int n) {
        // The adapter is checked for null first because it may not be set until data arrives; the
        // count must equal n exactly, so waiting for 2 after 3 rows waits for the reload.
        TestSchool.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
        // RecyclerView creates child views only during layout, so without this fixed 720x1280 pass
        // getChildAt returns null and name() and popup() fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
    }

    private String name(int row) {
        // Valid only for a row laid out by the latest rows() call.
        return ((TextView) list.getChildAt(row).findViewById(R.id.activityNameTextView)).getText().toString();
    }

    /** Opens the date dialog, enters the range and submits. */
    private Dialog range(String from, String to) {
        activity.findViewById(R.id.fab).performClick();
        // Taken right after the click so the newest dialog is the one the FAB opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.startDate_EditText)).setText(from);
        ((EditText) dialog.findViewById(R.id.endDate_EditText)).setText(to);
        dialog.findViewById(R.id.btn_Submit).performClick();
        // Returned so a caller can check that a refused range leaves the dialog open.
        return dialog;
    }

    /** Opens the seen (or unseen) popup of a row; the popup dialog once the server answered. */
    private Dialog popup(int row, int action) {
        list.getChildAt(row).findViewById(R.id.seenUnseenImageView).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // performIdentifierAction runs the item's handler as if it were chosen and returns false
        // when no item has that id.
        assertTrue(menu.getMenu().performIdentifierAction(action, 0));
        // Either outcome ends the wait: a toast such as "Record not found", or the conversation
        // dialog showing; in the toast case the returned dialog is not the answer.
        TestSchool.waitFor(() -> ShadowToast.getLatestToast() != null || activity.dialogConversation.isShowing());
        return activity.dialogConversation;
    }

    private int shown(Dialog dialog) {
        // The adapter count reflects the name filter, so it drops as the search text narrows.
        return ((ListView) dialog.findViewById(R.id.seenunseenListView)).getAdapter().getCount();
    }

    @Test
    public void listsRangeSeenStudentsAndOpensEntry() {
        rows(3);
        assertEquals("Colour Day", name(0));
        // Narrowing to 10 to 14 June reloads the list from 3 rows to 2.
        range("2024-06-10", "2024-06-14");
        rows(2);
        assertEquals("Story Time", name(1));

        Dialog seen = popup(0, R.id.action_seen);
        assertEquals("Seen Students", ((TextView) seen.findViewById(R.id.titleTextView)).getText().toString());
        assertEquals(3, shown(seen));

        // The row click only records the intent; getNextStartedActivity reads its extras without
        // starting ShowDiaryActivity.
        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowDiaryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Story Time", next.getStringExtra("activityName"));
        assertEquals("502", next.getStringExtra("diffId"));
    }

    @Test
    public void nameFilterNarrowsAndCrossClears() {
        rows(3);
        Dialog unseen = popup(2, R.id.action_unseen);
        assertEquals("Unseen Students", ((TextView) unseen.findViewById(R.id.titleTextView)).getText().toString());
        EditText search = unseen.findViewById(R.id.searchNameEditText);
        // Upper-case "KAB" is expected to match "Kabir Singh", so the filter ignores case; the
        // count is waited for rather than read at once.
        search.setText("KAB");
        TestSchool.waitFor(() -> shown(unseen) == 1);
        ListView names = unseen.findViewById(R.id.seenunseenListView);
        assertEquals("Kabir Singh", ((DiarySeenUnseenBean.LstunssenBean) names.getItemAtPosition(0)).getStudentname());
        unseen.findViewById(R.id.imgClear).performClick();
        assertEquals("", search.getText().toString());
        TestSchool.waitFor(() -> shown(unseen) == 3);

        // after closing, the seen popup of another entry filters its own names
        unseen.findViewById(R.id.closeImageView).performClick();
        assertFalse(unseen.isShowing());
        // A fresh popup on another row, with lower-case "diya", shows the filter works on the new
        // dialog's own names.
        Dialog seen = popup(0, R.id.action_seen);
        ((EditText) seen.findViewById(R.id.searchNameEditText)).setText("diya");
        TestSchool.waitFor(() -> shown(seen) == 1);
    }

    @Test
    public void startAfterEndAndNoRecords() {
        rows(3);
        // The start date is after the end date, so a toast is expected and the dialog stays open.
        Dialog dialog = range("2024-06-14", "2024-06-10");
        assertEquals(activity.getString(R.string.str_date_err2), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ShadowToast.reset();
        range("2024-01-01", "2024-01-31");
        TestSchool.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Record not found", ShadowToast.getTextOfLatestToast());

        // Story Time has no unseen students
        ShadowToast.reset();
        // The returned dialog is ignored because only the toast is expected.
        popup(1, R.id.action_unseen);
        assertEquals("Record not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showDiaryShowsEntryOrRefusesUnknown() {
        // Uses the same extra keys that a row click sends.
        ShowDiaryActivity show = Robolectric.buildActivity(ShowDiaryActivity.class, new Intent(activity, ShowDiaryActivity.class)
                .putExtra("activityName", "Colour Day").putExtra("diffId", "501")).setup().get();
        TextView description = show.findViewById(R.id.descriptionTextView);
        // The description arrives asynchronously, so the test waits for any text first.
        TestSchool.waitFor(() -> description.getText().length() > 0);
        assertEquals("Children come dressed in yellow.", description.getText().toString());
        assertEquals("Colour Day", ((TextView) show.findViewById(R.id.titleTextView)).getText().toString());
        assertEquals("2024-06-14", ((TextView) show.findViewById(R.id.dateTextView)).getText().toString());

        ShadowToast.reset();
        // An unknown diffId ends in a toast rather than a filled screen.
        Robolectric.buildActivity(ShowDiaryActivity.class, new Intent(activity, ShowDiaryActivity.class)
                .putExtra("activityName", "Gone").putExtra("diffId", "999")).setup();
        TestSchool.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Record not found", ShadowToast.getTextOfLatestToast());
    }
}
