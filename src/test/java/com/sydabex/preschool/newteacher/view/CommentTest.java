/*
 * Drives the comment screens end to end against the local server data. ViewCommentActivity loads
 * two threads, and the tests search them, delete one, open one in DisplayChatActivity, and add one
 * through StudentSelectionActivity. Each test starts TestSchool; openList then builds the list
 * screen and waits until its adapter holds two rows, and row lays out the window so that list
 * children exist before they are read. Results are checked on screen through texts, badges, toasts
 * and dialogs, and in the server's JSON through server(). A click's queued intent is used to build
 * the next screen.
 */
package com.sydabex.preschool.newteacher.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.readystatesoftware.viewbadger.BadgeView;
import com.sydabex.preschool.newteacher.R;
import com.sydabex.preschool.newteacher.TestSchool;
import com.sydabex.preschool.newteacher.adapter.RecyclerViewAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The comment jobs: ViewCommentActivity's list, search, delete and count clearing, DisplayChatActivity's
 * thread and reply, StudentSelectionActivity's new thread, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {
    /**
     * The list screen's controller, activity and list view, set by openList and shared with the
     * helpers; a test must call openList before anything uses them.
     */
    ActivityController<ViewCommentActivity> screen;
    ViewCommentActivity list;
    ListView lv;

    @Before
    public void setUp() {
        TestSchool.start();
    }

    @After
    public void tearDown() {
        TestSchool.stop();
    }

    private void openList() {
        screen = Robolectric.buildActivity(ViewCommentActivity.class).setup();
        list = screen.get();
        lv = list.findViewById(R.id.lvViewComments);
        // Loading is asynchronous, so the wait idles the looper until the adapter exists and holds
        // both threads from the data.
        TestSchool.waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 2);
    }

    /** Lays the screen out and gives the list's row i. */
    private static View row(Activity activity, ListView lv, int i) {
        View root = activity.getWindow().getDecorView();
        // A ListView creates its child views only during layout, so without this getChildAt would
        // return null; i is a child index, which equals the adapter position while the list is
        // scrolled to the top.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return lv.getChildAt(i);
    }

    /**
     * Depth-first search for the first BadgeView in a view tree; returns null if there is none.
     */
    private static BadgeView badge(View view) {
        if (view instanceof BadgeView) {
            return (BadgeView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            BadgeView found = badge(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private JsonObject server(String collection, String field, String value) {
        for (JsonElement e : TestSchool.server.getData().getAsJsonArray(collection)) {
            // Returns the first object in the collection whose field equals the value, compared as
            // a string, so numeric ids match their text form; an object lacking the field throws a
            // NullPointerException.
            if (value.equals(e.getAsJsonObject().get(field).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // Names in adapter order, so their string form can be compared with an expected list.
            names.add(((com.sydabex.preschool.newteacher.model.StaffCommentBean) lv.getAdapter().getItem(i)).getStudentName());
        }
        return names;
    }

    @Test
    public void listShowsThreadsWithUnreadBadgeAndClearsPendingCount() {
        // A pending comment count is set before the list opens; the screen is expected to clear it
        // both locally and on the server.
        RecyclerViewAdapter.COMMENT = "2";
        openList();
        View aarav = row(list, lv, 0);
        assertEquals("Aarav Mehta\nNursery    A", text(aarav, R.id.tv));
        assertEquals("2024-06-13", text(aarav, R.id.tv_preasentV));
        // The first thread has unread parent replies and shows a badge with their number; the
        // second has none, so its badge is hidden.
        assertEquals(View.VISIBLE, badge(aarav).getVisibility());
        assertEquals("2", badge(aarav).getText().toString());
        assertEquals(View.GONE, badge(row(list, lv, 1)).getVisibility());
        // Clearing happens after the server answers, so the static count is awaited rather than
        // read at once.
        TestSchool.waitFor(() -> RecyclerViewAdapter.COMMENT.equals("0"));
        assertEquals("0", server("notificationCounts", "modulename", "Comment").get("notificationCount").getAsString());
    }

    @Test
    public void searchFiltersByNameClassDivisionOrDateAndCrossClears() {
        // Moves the first thread to division C before the list loads, so the search for "c" can
        // only match through the division.
        TestSchool.server.getData().getAsJsonArray("comments").get(0).getAsJsonObject().addProperty("divisionname", "C");
        openList();
        EditText search = list.findViewById(R.id.edtSearch);
        // Search ignores case and matches part of the name, class, division or date; each case is
        // awaited, since the list changes after the text rather than at the same moment.
        String[][] cases = {{"KABIR", "[Kabir Singh]"}, {"nursery", "[Aarav Mehta, Kabir Singh]"}, {"c", "[Aarav Mehta]"},
                {"06-10", "[Kabir Singh]"}, {"zzz", "[]"}};
        for (String[] c : cases) {
            search.setText(c[0]);
            TestSchool.waitFor(() -> names().toString().equals(c[1]));
        }
        // The clear image empties the search box, and the full list comes back.
        list.findViewById(R.id.imgClear).performClick();
        assertEquals("", search.getText().toString());
        TestSchool.waitFor(() -> names().size() == 2);
    }

    @Test
    public void longPressAsksAndDeleteRemovesThread() {
        openList();
        // performLongClick returns true only if a listener handled the press.
        assertTrue(row(list, lv, 0).performLongClick());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("This thread will be deleted", shadowOf(dialog).getMessage().toString());
        // Confirming sends the delete; the success toast marks the server's reply.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSchool.waitFor(() -> "Comment deleted successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[Kabir Singh]", names().toString());
        // A search and its clearing do not bring the deleted thread back.
        EditText search = list.findViewById(R.id.edtSearch);
        search.setText("zzz");
        TestSchool.waitFor(() -> names().isEmpty());
        search.setText("");
        TestSchool.waitFor(() -> !names().isEmpty());
        assertEquals("[Kabir Singh]", names().toString());
        // Both the thread and its messages are gone from the server data.
        assertNull(server("comments", "commentid", "1"));
        assertNull(server("commentMessages", "commentid", "1"));
    }

    @Test
    public void deleteAnsweredWithFailureKeepsThread() {
        openList();
        // The thread is gone on the server already: it answers 404.
        TestSchool.server.getData().getAsJsonArray("comments").remove(0);
        row(list, lv, 0).performLongClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // On failure only a toast appears, and the list keeps both rows.
        TestSchool.waitFor(() -> "Server error".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, names().size());
    }

    /** Opens row i and starts the chat screen it asks for. */
    private DisplayChatActivity openThread(int i) {
        // Robolectric does not start the requested activity on its own, so the queued intent is
        // checked and then used to build the chat screen.
        row(list, lv, i).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(DisplayChatActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DisplayChatActivity.class, intent).setup().get();
    }

    @Test
    public void openingThreadClearsItsCountAndOpensChat() {
        openList();
        DisplayChatActivity chat = openThread(0);
        // Opening the thread hides its badge at once, and the server's reply count reaches zero
        // once its request is handled.
        assertEquals(View.GONE, badge(row(list, lv, 0)).getVisibility());
        TestSchool.waitFor(() -> server("comments", "commentid", "1").get("parentreplycount").getAsInt() == 0);
        assertEquals("Aarav Mehta", ((TextView) chat.findViewById(R.id.tvChatHeading)).getText().toString());
    }

    @Test
    public void chatShowsThreadBySideAndPostsReply() {
        openList();
        DisplayChatActivity chat = openThread(0);
        ListView lvChat = chat.findViewById(R.id.lvChat);
        // The first thread has three messages in the data.
        TestSchool.waitFor(() -> lvChat.getAdapter().getCount() == 3);
        View staff = row(chat, lvChat, 0);
        // A staff message shows in the right half with the left half hidden; a parent message
        // shows on the left.
        assertEquals(View.VISIBLE, staff.findViewById(R.id.llRight).getVisibility());
        assertEquals(View.GONE, staff.findViewById(R.id.llLeft).getVisibility());
        assertEquals("Aarav did very well in rhymes today.", text(staff, R.id.tvReplyRight));
        View parent = row(chat, lvChat, 1);
        assertEquals(View.VISIBLE, parent.findViewById(R.id.llLeft).getVisibility());
        assertEquals("Thank you! He practises at home.", text(parent, R.id.tvReplyLeft));

        ((EditText) chat.findViewById(R.id.edtReply)).setText("Sure, sending it today.");
        chat.findViewById(R.id.btnSend).performClick();
        // The reply is added as a fourth row on the right, under the signed-in staff member's
        // name.
        TestSchool.waitFor(() -> lvChat.getAdapter().getCount() == 4);
        View reply = row(chat, lvChat, 3);
        assertEquals(View.VISIBLE, reply.findViewById(R.id.llRight).getVisibility());
        assertEquals("Sure, sending it today.", text(reply, R.id.tvReplyRight));
        assertEquals("Asha Rao", text(reply, R.id.tvNameRight));
        // Found by its text, the stored message belongs to thread 1 and has comentStatus "false".
        JsonObject stored = server("commentMessages", "comment", "Sure, sending it today.");
        assertEquals("1", stored.get("commentid").getAsString());
        assertEquals("false", stored.get("comentStatus").getAsString());
    }

    @Test
    public void emptyReplyIsRefused() {
        openList();
        DisplayChatActivity chat = openThread(1);
        ListView lvChat = chat.findViewById(R.id.lvChat);
        TestSchool.waitFor(() -> lvChat.getAdapter().getCount() == 2);
        // The server's message count before the attempt, to show afterwards that nothing was sent.
        int messages = TestSchool.server.getData().getAsJsonArray("commentMessages").size();
        ((EditText) chat.findViewById(R.id.edtReply)).setText("   ");
        chat.findViewById(R.id.btnSend).performClick();
        TestSchool.idle();
        assertEquals("Please enter reply comment", ShadowToast.getTextOfLatestToast());
        assertEquals(2, lvChat.getAdapter().getCount());
        assertEquals(messages, TestSchool.server.getData().getAsJsonArray("commentMessages").size());
    }

    @Test
    public void backFromChatRefreshesList() {
        openList();
        // The adapter object marks one load; a later load installs a new adapter, which the waits
        // below detect.
        Object before = lv.getAdapter();
        DisplayChatActivity chat = openThread(1);
        // Moves the list screen to stopped, as it would be behind the chat.
        screen.pause().stop();
        // A parent answers while the thread is open.
        synchronized (TestSchool.server.getData()) {
            server("comments", "commentid", "2").addProperty("parentreplycount", 1);
        }
        chat.onBackPressed();
        assertTrue(chat.isFinishing());
        // The list reloads before it is restarted, so the reload follows the chat going back
        // rather than the list's resume.
        TestSchool.waitFor(() -> lv.getAdapter() != before);
        screen.restart().start().resume();
        assertEquals(2, names().size());
        // The reloaded list shows the new reply count on the second thread.
        assertEquals("1", badge(row(list, lv, 1)).getText().toString());
        assertEquals(View.VISIBLE, badge(row(list, lv, 1)).getVisibility());

        // Back on the list, a notification is handled once; one without the inactive flag reloads the list.
        int dialogs = ShadowDialog.getShownDialogs().size();
        Intent notice = new Intent("com.sydabex.preschool.teacherapp.DISPLAY_MESSAGE");
        // Sent as a copy, so the inactive extra is not left on notice, which is sent without it
        // below.
        LocalBroadcastManager.getInstance(list).sendBroadcast(new Intent(notice).putExtra("inactive", "inactive"));
        TestSchool.idle();
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        Object shown = lv.getAdapter();
        LocalBroadcastManager.getInstance(list).sendBroadcast(notice);
        TestSchool.waitFor(() -> lv.getAdapter() != shown);
    }

    private StudentSelectionActivity openAdd() {
        // The add button starts the student picker, which is built from the queued intent in the
        // same way as the chat.
        list.findViewById(R.id.btnAdd).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(StudentSelectionActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(StudentSelectionActivity.class, intent).setup().get();
    }

    @Test
    public void addPostsCommentForChosenStudentAndListShowsThread() {
        openList();
        StudentSelectionActivity add = openAdd();
        Spinner spinner = add.findViewById(R.id.spnStudent);
        // Selects a student by the text shown in the spinner; if several entries match, the last
        // one stays selected.
        for (int i = 0; i < spinner.getCount(); i++) {
            if ("Meera Iyer".equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
            }
        }
        ((EditText) add.findViewById(R.id.edtComment)).setText("Meera painted a lovely tree.");
        add.findViewById(R.id.btnPost).performClick();
        // The screen finishes once the post succeeds.
        TestSchool.waitFor(add::isFinishing);
        // The new thread gets id 4, after the threads already in the data, and is stored for
        // student 4 and the default staff member 11.
        JsonObject thread = server("comments", "commentid", "4");
        assertEquals("4", thread.get("studentid").getAsString());
        assertEquals("11", thread.get("staffid").getAsString());
        assertEquals("Meera painted a lovely tree.", server("commentMessages", "commentid", "4").get("comment").getAsString());
        TestSchool.waitFor(() -> names().contains("Meera Iyer"));
        // The list picks up the new thread and now has three rows.
        assertEquals(3, names().size());
    }

    @Test
    public void emptyCommentIsRefused() {
        openList();
        StudentSelectionActivity add = openAdd();
        // Posting with nothing typed shows a toast, leaves the screen open, and adds nothing to
        // the server's three threads.
        add.findViewById(R.id.btnPost).performClick();
        TestSchool.idle();
        assertEquals("Please enter comment", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(3, TestSchool.server.getData().getAsJsonArray("comments").size());
    }
}
