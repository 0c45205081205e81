/*
 * Drives the bus screens under Robolectric against the server that TestSchool starts in setUp and
 * stops in tearDown. A test usually opens BusListActivity and taps its one bus row, which saves
 * that bus's ids in SharedValues. It then builds BusTrackDashboard from the intent the tap
 * started. Checks cover screen text, the static student lists the dashboard fills, and the JSON
 * collections the server records. Asynchronous results are awaited through TestSchool.waitFor, and
 * server data is always read as a deep copy taken under the lock of the server's data object.
 */
package com.sydabex.preschool.newteacher;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sydabex.preschool.newteacher.bus.bean.StudentDetailsBean;
import com.sydabex.preschool.newteacher.support.SharedValues;
import com.sydabex.preschool.newteacher.view.BusListActivity;
import com.sydabex.preschool.newteacher.view.BusTrackDashboard;
import com.sydabex.preschool.newteacher.view.StudentListDrop;
import com.sydabex.preschool.newteacher.view.StudentListPickup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The bus jobs against the server stand-in: bus list, dashboard, breakdown, tracking, pickup and drop lists.
 */
@RunWith(RobolectricTestRunner.class)
public class BusTest {

    private Application app;
    /**
     * App preferences, where the tapped bus's ids are kept and where the dashboard keeps its
     * tracking flag, latlongStatus.
     */
    private SharedValues values;
    /**
     * Shadowed location service; tests switch its GPS provider on and off and set its last known
     * fix.
     */
    private LocationManager locations;

    @Before
    public void setUp() {
        TestSchool.start();
        // The dashboard's lists are static and outlive each activity. Without clearing them here,
        // one test's students would carry into the next and break the size checks.
        BusTrackDashboard.busList.clear();
        BusTrackDashboard.totalStudentList.clear();
        BusTrackDashboard.pickupStudents.clear();
        BusTrackDashboard.dropStudents.clear();
        app = RuntimeEnvironment.getApplication();
        // Permission granted and GPS on are the default. Tests that need GPS off switch it after
        // setUp.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        values = SharedValues.getInstance(app);
    }

    @After
    public void tearDown() {
        TestSchool.stop();
    }

    @Test
    public void busListStoresTheTappedBusAndOpensTheDashboard() {
        BusListActivity list = Robolectric.buildActivity(BusListActivity.class).setup().get();
        ListView listView = list.findViewById(R.id.listview_bus);
        // The adapter is only set once the bus list answer has arrived, so the row count is read
        // after this wait.
        TestSchool.waitFor(() -> listView.getAdapter() != null);
        assertEquals(1, listView.getAdapter().getCount());
        View row = listView.getAdapter().getView(0, null, listView);
        assertEquals("KA-01-F-1234", text(row, R.id.busNo));
        assertEquals("Indiranagar Route", text(row, R.id.tv_busRoute));

        // The click listener sits on the row's time area. Tapping it saves bus id, number, seating
        // capacity, route relation id and route id, in the order compared below, and starts the
        // dashboard.
        row.findViewById(R.id.timeLinear).performClick();
        assertEquals(Arrays.asList("1", "KA-01-F-1234", "30", "301", "201"), Arrays.asList(values.getData(SharedValues.BusId),
                values.getData(SharedValues.BusNo), values.getData(SharedValues.SeatingCapacity),
                values.getData(SharedValues.BusRouteRelid), values.getData(SharedValues.Routeid)));
        assertEquals(BusTrackDashboard.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void busListWithGpsOffNoBusErrorOrOffline() {
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        BusListActivity gpsOff = Robolectric.buildActivity(BusListActivity.class).setup().get();
        boolean settings = false;
        // Any shown dialog may match; settings turns true as soon as one alert carries this title,
        // and the bus list still loads below it.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            settings |= dialog instanceof AlertDialog && "GPS settings".equals(String.valueOf(shadowOf((AlertDialog) dialog).getTitle()));
        }
        assertTrue(settings);
        ListView listView = gpsOff.findViewById(R.id.listview_bus);
        TestSchool.waitFor(() -> listView.getAdapter() != null && listView.getAdapter().getCount() == 1);

        // Blanking userId on every bus leaves the signed-in user with no bus, so the next screen
        // finishes itself with a toast.
        for (JsonElement bus : TestSchool.server.getData().getAsJsonArray("buses")) {
            bus.getAsJsonObject().addProperty("userId", "");
        }
        BusListActivity noBus = Robolectric.buildActivity(BusListActivity.class).setup().get();
        TestSchool.waitFor(noBus::isFinishing);
        assertEquals("Please assign bus", ShadowToast.getTextOfLatestToast());

        // An error status closes the progress dialog as well.
        values.saveData(SharedValues.schoolId, "9");
        Robolectric.buildActivity(BusListActivity.class).setup();
        // The latest dialog right after setup is the one shown while the request runs. It must
        // close even though the answer is an error.
        Dialog wait = ShadowDialog.getLatestDialog();
        TestSchool.waitFor(() -> !wait.isShowing());

        // A null active network reads as offline. The activity finishes during setup itself, so
        // isFinishing is checked with no wait.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        BusListActivity offline = Robolectric.buildActivity(BusListActivity.class).setup().get();
        assertTrue(offline.isFinishing());
        assertEquals(app.getString(R.string.str_networkError), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dashboardShowsTheBusAndSplitsItsStudents() {
        View screen = dashboard().getWindow().getDecorView();
        assertEquals(Arrays.asList("KA-01-F-1234", "1", "30", "Pickup List", "Drop List", "Break Down"), Arrays.asList(text(screen, R.id.busNumberTextView),
                text(screen, R.id.busIdTextView), text(screen, R.id.busCapacityTextView), text(screen, R.id.pickUpTextView),
                text(screen, R.id.dropTextView), text(screen, R.id.breakDownTextView)));
        // The three students are split by status: two go to pickup and one to drop, and each drop
        // entry carries the bus number.
        assertEquals(Arrays.asList("Aarav Mehta", "Kabir Singh"), names(BusTrackDashboard.pickupStudents));
        assertEquals(Arrays.asList("Rohan Das"), names(BusTrackDashboard.dropStudents));
        assertEquals("KA-01-F-1234", BusTrackDashboard.dropStudents.get(0).getBusNumber());
    }

    @Test
    public void prepareDataSplitsTheStatusesThatUpdateListAndUpdateAllSet() {
        BusTrackDashboard dashboard = dashboard();
        // updateList takes a student id and a status. Id 9 matches none of the three students and
        // changes nothing. Id 1 is Aarav, and status 0 moves him from the pickup list to the drop
        // list once prepareData rebuilds both.
        BusTrackDashboard.updateList(9, "0");
        BusTrackDashboard.updateList(1, "0");
        dashboard.prepareData();
        assertEquals(Arrays.asList("Kabir Singh"), names(BusTrackDashboard.pickupStudents));
        assertEquals(Arrays.asList("Aarav Mehta", "Rohan Das"), names(BusTrackDashboard.dropStudents));

        // updateAll sets every student's status. With "1", all three land in pickup and the drop
        // list is empty.
        BusTrackDashboard.updateAll("1");
        dashboard.prepareData();
        assertEquals(3, BusTrackDashboard.pickupStudents.size());
        assertEquals(0, BusTrackDashboard.dropStudents.size());

        // With busList empty, prepareData shows the toast and leaves both lists as they were, so
        // pickup still holds 3 after updateAll("0").
        BusTrackDashboard.busList.clear();
        BusTrackDashboard.updateAll("0");
        dashboard.prepareData();
        assertEquals("No Record found", ShadowToast.getTextOfLatestToast());
        assertEquals(3, BusTrackDashboard.pickupStudents.size());
    }

    @Test
    public void breakdownConfirmedIsPostedAndStored() {
        confirmBreakdown(dashboard());
        TestSchool.waitFor(() -> "Request submitted successfully".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject stored = data("breakdowns").get(0).getAsJsonObject();
        // The stored breakdown carries the bus, route and route relation ids saved from the tapped
        // row, plus driver id 11.
        assertEquals(Arrays.asList("1", "201", "301", "11"), Arrays.asList(stored.get("busId").getAsString(),
                stored.get("routeid").getAsString(), stored.get("busRouteRelid").getAsString(), stored.get("driverId").getAsString()));
        // The date part is the same on every run but the clock time varies, so only the date
        // prefix and the following space are compared.
        assertTrue(stored.get("brkDwnDatetime").getAsString().startsWith("2024-06-14 "));
    }

    @Test
    public void breakdownRefusedByTheServerIsNotStored() {
        BusTrackDashboard dashboard = dashboard();
        // The static schoolId is read when the breakdown is posted, so changing it after the
        // dashboard has opened still reaches the request, which the server refuses.
        BusTrackDashboard.schoolId = "9";
        confirmBreakdown(dashboard);
        TestSchool.waitFor(() -> "Something went wrong try again..".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, data("breakdowns").size());
    }

    @Test
    public void trackingPostsThePositionEveryTwoSecondsUntilStop() {
        // The fix is set before the dashboard opens, so every timer tick finds a last known
        // location.
        fix();
        ActivityController<BusTrackDashboard> screen = dashboardScreen();
        screen.get().findViewById(R.id.btnStart).performClick();
        assertEquals(1, values.getIntData(SharedValues.latlongStatus));
        TestSchool.waitFor(() -> data("positions").size() >= 1);
        long first = System.currentTimeMillis();
        TestSchool.waitFor(() -> data("positions").size() >= 2);
        // The second post must come at least 1500 ms after the first. That bound sits below the
        // nominal two-second period, to allow for timer jitter.
        assertTrue(System.currentTimeMillis() - first >= 1500);
        JsonObject position = data("positions").get(0).getAsJsonObject();
        assertEquals(Arrays.asList("1", "12.9716", "77.5946", "0"), Arrays.asList(position.get("busId").getAsString(),
                position.get("latitude").getAsString(), position.get("longitude").getAsString(), position.get("flag").getAsString()));

        // Leaving the screen ends its timer; reopened with tracking on, it posts again until Stop.
        screen.pause().stop().destroy();
        TestSchool.idleFor(300);
        int left = data("positions").size();
        TestSchool.idleFor(2500);
        assertEquals(left, data("positions").size());
        // Opened again with latlongStatus still 1, the screen shows Stop instead of Start and
        // resumes posting without another tap.
        BusTrackDashboard reopened = Robolectric.buildActivity(BusTrackDashboard.class).setup().get();
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.btnStop).getVisibility());
        assertEquals(View.GONE, reopened.findViewById(R.id.btnStart).getVisibility());
        TestSchool.waitFor(() -> data("positions").size() > left);

        // Stop clears the flag and brings Start back. The same 300 ms settle and 2500 ms watch
        // then prove the timer is gone.
        reopened.findViewById(R.id.btnStop).performClick();
        assertEquals(0, values.getIntData(SharedValues.latlongStatus));
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.btnStart).getVisibility());
        TestSchool.idleFor(300);
        int posted = data("positions").size();
        TestSchool.idleFor(2500);
        assertEquals(posted, data("positions").size());
    }

    @Test
    public void trackingWithoutFixOrGpsWarnsAndStopWithoutTimerResets() {
        BusTrackDashboard dashboard = dashboard();
        // With no last known location, a tick only toasts and posts nothing.
        dashboard.locationSend();
        assertEquals("Couldn't get the location. Make sure location is enabled on the device", ShadowToast.getTextOfLatestToast());
        // Only the tick with a fix posts a position.
        fix();
        // One direct call is one tick. After the post arrives, 300 ms more idle shows no second
        // post.
        dashboard.locationSend();
        TestSchool.waitFor(() -> data("positions").size() >= 1);
        TestSchool.idleFor(300);
        assertEquals(1, data("positions").size());
        assertEquals("12.9716", data("positions").get(0).getAsJsonObject().get("latitude").getAsString());

        // With GPS off, ticks show the settings dialog once, not once per tick.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        int dialogs = ShadowDialog.getShownDialogs().size();
        // Two ticks with GPS off add a single dialog, because the settings prompt is not shown
        // again while it is already up.
        dashboard.locationSend();
        dashboard.locationSend();
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());

        // Setting the flag by hand opens the screen in tracking mode with no timer started. Stop
        // must still reset the flag and swap the buttons.
        values.saveIntData(SharedValues.latlongStatus, 1);
        BusTrackDashboard reopened = Robolectric.buildActivity(BusTrackDashboard.class).setup().get();
        reopened.findViewById(R.id.btnStop).performClick();
        assertEquals(0, values.getIntData(SharedValues.latlongStatus));
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.btnStart).getVisibility());
        assertEquals(View.GONE, reopened.findViewById(R.id.btnStop).getVisibility());
    }

    @Test
    public void pickupAndDropArePostedAndRecorded() {
        fix();
        BusTrackDashboard dashboard = dashboard();
        ListView pickup = open(dashboard, R.id.pickUpImageView, StudentListPickup.class);
        assertEquals(Arrays.asList("Aarav Mehta", "Kabir Singh"), rows(pickup));
        // Tapping Aarav posts studentId 1 with flag 1 and the fix's latitude. The row gains " -
        // Picked up", and his status becomes 0 both locally and on the server.
        pickup.performItemClick(null, 0, 0);
        TestSchool.waitFor(() -> rows(pickup).get(0).equals("Aarav Mehta - Picked up"));
        assertEquals("0", BusTrackDashboard.totalStudentList.get(0).getStatus());
        JsonObject picked = data("pickupDrops").get(0).getAsJsonObject();
        assertEquals(Arrays.asList("1", "1", "12.9716", "0"), Arrays.asList(picked.get("studentId").getAsString(), picked.get("flag").getAsString(),
                picked.get("latitude").getAsString(), student(0).get("status").getAsString()));

        ListView drop = open(dashboard, R.id.dropImageView, StudentListDrop.class);
        assertEquals(Arrays.asList("Rohan Das"), rows(drop));
        // Tapping Rohan posts studentId 5 with flag 2. The row gains " - Dropped", and status
        // becomes 3 locally and on the server.
        drop.performItemClick(null, 0, 0);
        TestSchool.waitFor(() -> rows(drop).get(0).equals("Rohan Das - Dropped"));
        assertEquals("3", BusTrackDashboard.totalStudentList.get(2).getStatus());
        JsonObject dropped = data("pickupDrops").get(1).getAsJsonObject();
        assertEquals(Arrays.asList("5", "2", "3"), Arrays.asList(dropped.get("studentId").getAsString(), dropped.get("flag").getAsString(),
                student(2).get("status").getAsString()));
    }

    @Test
    public void pickupRefusedByTheServerLeavesTheRow() {
        ListView pickup = open(dashboard(), R.id.pickUpImageView, StudentListPickup.class);
        // The bus id is changed after the list opened, so the pickup goes out for bus 9, which the
        // server refuses. The row text, local status "1" and the server records all stay as they
        // were.
        values.saveData(SharedValues.BusId, "9");
        pickup.performItemClick(null, 0, 0);
        TestSchool.waitFor(() -> "Request not submitted".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Aarav Mehta", rows(pickup).get(0));
        assertEquals("1", BusTrackDashboard.totalStudentList.get(0).getStatus());
        assertEquals(0, data("pickupDrops").size());
    }

    /** Opens the dashboard as the bus list does for the signed-in staff member's bus, and waits for its students. */
    private BusTrackDashboard dashboard() {
        return dashboardScreen().get();
    }

    /**
     * Returns the controller rather than the activity, so the tracking test can pause, stop and
     * destroy the screen.
     */
    private ActivityController<BusTrackDashboard> dashboardScreen() {
        BusListActivity list = Robolectric.buildActivity(BusListActivity.class).setup().get();
        ListView listView = list.findViewById(R.id.listview_bus);
        TestSchool.waitFor(() -> listView.getAdapter() != null);
        listView.getAdapter().getView(0, null, listView).findViewById(R.id.timeLinear).performClick();
        // Building from the intent the tap started passes along whatever that intent carries.
        ActivityController<BusTrackDashboard> dashboard = Robolectric.buildActivity(BusTrackDashboard.class, shadowOf(list).getNextStartedActivity()).setup();
        // Students arrive asynchronously after setup; callers read the static lists only after
        // this wait.
        TestSchool.waitFor(() -> !BusTrackDashboard.totalStudentList.isEmpty());
        return dashboard;
    }

    private static void confirmBreakdown(BusTrackDashboard dashboard) {
        ((View) dashboard.findViewById(R.id.breakDownImageView).getParent()).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure bus is break down?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** Taps the dashboard action holding the view and starts the list screen it opens. */
    private static ListView open(BusTrackDashboard dashboard, int actionChild, Class<? extends StudentListPickup> screen) {
        ((View) dashboard.findViewById(actionChild).getParent()).performClick();
        assertEquals(screen.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        // The list screen is built fresh rather than from the started intent. It reads its
        // students from the dashboard's static lists.
        return Robolectric.buildActivity(screen).setup().get().findViewById(R.id.studentListView);
    }

    private void fix() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(12.9716);
        fix.setLongitude(77.5946);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /**
     * Each row view is built with no view to reuse, and its R.id.tv text is read.
     */
    private static List<String> rows(ListView listView) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            rows.add(text(listView.getAdapter().getView(i, null, listView), R.id.tv));
        }
        return rows;
    }

    private static List<String> names(List<StudentDetailsBean> students) {
        List<String> names = new ArrayList<>();
        for (StudentDetailsBean student : students) {
            names.add(student.getStudentName());
        }
        return names;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * The lock keeps a server write from landing mid-copy. The deep copy means later server writes
     * do not change what a test already read.
     */
    private static JsonArray data(String collection) {
        synchronized (TestSchool.server.getData()) {
            return TestSchool.server.getData().getAsJsonArray(collection).deepCopy();
        }
    }

    /** Bus 1's student on the server, by position. */
    private static JsonObject student(int index) {
        // Reads buses[0].studentList from a fresh copy, so the status reflects the latest server
        // write.
        return data("buses").get(0).getAsJsonObject().getAsJsonArray("studentList").get(index).getAsJsonObject();
    }
}
