/*
 * Tests app classes against the fixed school data that TestSchool loads: date conversion in
 * PickDateClass, the local class, division and student tables read through ClassDivisionSelection
 * and DatabaseManager, row drawing in the absentee and timetable adapters, and GPSTracker's last
 * known location. Before each test, setUp applies the app theme and starts TestSchool, which signs
 * in a staff member and fills the local tables; tearDown stops it afterwards. Several tests pass a
 * row view back into getView for a different item, which shows that a recycled view drops the look
 * of the item drawn in it before. Small helpers build the beans and read text style and background
 * colour from views.
 */
package com.sydabex.preschool.newteacher;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sydabex.preschool.newteacher.adapter.CustomTimetableAdapter;
import com.sydabex.preschool.newteacher.adapter.NewCustomAdapterAbsentee;
import com.sydabex.preschool.newteacher.bus.bean.ClassDivisionBean;
import com.sydabex.preschool.newteacher.bus.bean.Division;
import com.sydabex.preschool.newteacher.database.DatabaseManager;
import com.sydabex.preschool.newteacher.model.NewTimeTableBean;
import com.sydabex.preschool.newteacher.model.Student;
import com.sydabex.preschool.newteacher.model.StudentAbsenteeBean;
import com.sydabex.preschool.newteacher.support.GPSTracker;
import com.sydabex.preschool.newteacher.support.PickDateClass;
import com.sydabex.preschool.newteacher.view.ClassDivisionSelection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Rules of the own classes the first commit uses (issue 4) and of CustomTimetableAdapter.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnClassesTest {

    /**
     * Robolectric's application for the running test, used as the context for the classes under
     * test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Set before any adapter inflates rows from app, so those layouts get the app's theme
        // attributes.
        app.setTheme(R.style.AppTheme);
        // Starts the server and refills the local tables, so each test begins with the same
        // classes, students and signed-in staff member.
        TestSchool.start();
    }

    @After
    public void tearDown() {
        // Stops this test's server; the next test's start opens a new one on a free port.
        TestSchool.stop();
    }

    @Test
    public void convertDateConvertsAGoodDateAndHandsBackABadOne() {
        // A string that parses in the input pattern is rewritten in the output pattern; one that
        // does not parse, including an empty one, comes back unchanged, and null comes back as
        // null.
        PickDateClass pick = new PickDateClass(app);
        assertEquals("2024-06-14", pick.convertDate("06/14/2024", "MM/dd/yyyy", "yyyy-MM-dd"));
        assertEquals("14-06-2024", pick.convertDate("14-06-2024", "MM/dd/yyyy", "yyyy-MM-dd"));
        // A month of 13 and a day of 40 would roll over under a lenient parse, but the expected
        // result shows the input returned as is.
        assertEquals("13/40/2024", pick.convertDate("13/40/2024", "MM/dd/yyyy", "yyyy-MM-dd"));
        assertEquals("", pick.convertDate("", "MM/dd/yyyy", "yyyy-MM-dd"));
        assertNull(pick.convertDate(null, "MM/dd/yyyy", "yyyy-MM-dd"));
    }

    @Test
    public void localTablesAnswerClassDivisionSelectionAndPopulateDatabase() {
        // setup() takes the activity through create, start and resume, so its lists come from the
        // local tables that TestSchool filled.
        ClassDivisionSelection screen = Robolectric.buildActivity(ClassDivisionSelection.class).setup().get();
        List<ClassDivisionBean> classes = screen.newClassNames();
        assertEquals(3, classes.size());
        // The expected first and last entries join name and id, so the order and the mapping from
        // name to id are both checked.
        assertEquals("Junior KG 2", classes.get(0).getClassname() + " " + classes.get(0).getClassid());
        assertEquals("Senior KG 3", classes.get(2).getClassname() + " " + classes.get(2).getClassid());
        // getDivision takes a class id; class 1 has two divisions, and the second has id 2.
        List<Division> nursery = screen.getDivision("1");
        assertEquals(2, nursery.size());
        assertEquals("B 2", nursery.get(1).getDivisionName() + " " + nursery.get(1).getDivisionId());
        // The division list for class 3 is built from the allocation table and holds one division,
        // with id 5.
        List<ClassDivisionBean> seniorKg = screen.newDivisionNamesForSelectedClass("3");
        assertEquals(1, seniorKg.size());
        assertEquals("A 5", seniorKg.get(0).getDivisionname() + " " + seniorKg.get(0).getDivisionid());

        DatabaseManager db = DatabaseManager.getInstance(app);
        // PopulateDatabase loads the StudentTable rows into m_studentObjectList; after
        // TestSchool's load there are twelve, and the twelfth is checked field by field.
        db.PopulateDatabase();
        assertEquals(12, db.m_studentObjectList.size());
        Student last = db.m_studentObjectList.get(11);
        assertEquals("4 1 1 4 Meera", last.studentid + " " + last.classid + " " + last.divisionid + " " + last.rollno + " " + last.firstname);
        // Roll numbers order as numbers: "10" after "2".
        ContentValues tenth = new ContentValues();
        // Inserts a thirteenth student directly into class 1 division 2, with roll number 10 and
        // no middle or last name.
        for (String[] column : new String[][]{{"studentid", "13"}, {"classid", "1"}, {"divisionid", "2"}, {"rollno", "10"}, {"firstname", "Neel"}}) {
            tenth.put(column[0], column[1]);
        }
        db.getWritableDatabase().insert("StudentTable", null, tenth);
        // Each entry reads roll, " | ", then first, middle and last name joined by single spaces,
        // so missing names leave the doubled and trailing spaces; the date argument selects the
        // day being checked.
        assertEquals(Arrays.asList("1 | Rohan  Das", "2 | Sara  Khan", "10 | Neel  "), db.getPresentStudentsNameList("1", "2", "06/14/2024"));
        // Reloading picks up the inserted row at index 12, and its absent last name comes back as
        // an empty string, not null.
        db.PopulateDatabase();
        assertEquals("Neel", db.m_studentObjectList.get(12).firstname);
        assertEquals("", db.m_studentObjectList.get(12).lastname);
    }

    @Test
    public void absenteeRowsSetUnreadFormsApart() {
        // The status text "false" marks an unread form and "true" a read one.
        StudentAbsenteeBean unread = form("Aarav", "false");
        StudentAbsenteeBean read = form("Diya", "true");
        // The row has app ids such as R.id.tv, which the platform layout passed here does not
        // contain, so the adapter inflates its own row layout.
        NewCustomAdapterAbsentee adapter = new NewCustomAdapterAbsentee(app, android.R.layout.simple_list_item_1, Arrays.asList(unread, read));
        FrameLayout parent = new FrameLayout(app);
        // A null convertView makes the adapter inflate a new row, which the steps below reuse.
        View row = adapter.getView(0, null, parent);
        TextView tv = row.findViewById(R.id.tv);
        // The first line is the student name, then a newline, the class, four spaces and the
        // division.
        assertEquals("Aarav\nNursery    A", tv.getText().toString());
        assertEquals("2024-06-14", ((TextView) row.findViewById(R.id.tv_preasentV)).getText().toString());
        // An unread form is drawn bold, with the KidBlue colour strip.
        assertEquals(Typeface.BOLD, style(tv));
        assertEquals(app.getResources().getColor(R.color.KidBlue), background(row.findViewById(R.id.tvColor)));
        // A recycled unread row drawn for a read form loses the unread look; setRead makes the first plain too.
        adapter.getView(1, row, parent);
        assertEquals(Typeface.NORMAL, style(tv));
        assertEquals(Color.TRANSPARENT, background(row.findViewById(R.id.tvColor)));
        adapter.setRead(0);
        adapter.getView(0, row, parent);
        // After setRead the same row is drawn plain for the first form too.
        assertEquals(Typeface.NORMAL, style(tv));
    }

    @Test
    public void gpsTrackerGivesTheLastFixOrZero() {
        // With no last known location on any provider, the tracker reports 0 for both coordinates.
        GPSTracker none = new GPSTracker(app);
        assertEquals(0, none.getLatitude(), 0);
        assertEquals(0, none.getLongitude(), 0);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Only the network provider has a location, so a tracker built now reports it.
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location(LocationManager.NETWORK_PROVIDER, 12.97, 77.59));
        assertEquals(12.97, new GPSTracker(app).getLatitude(), 1e-9);
        // Once the GPS provider also has a location, the new tracker reports the GPS one, so GPS
        // wins when both are present.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location(LocationManager.GPS_PROVIDER, 12.98, 77.60));
        GPSTracker gps = new GPSTracker(app);
        assertEquals(12.98, gps.getLatitude(), 1e-9);
        assertEquals(77.60, gps.getLongitude(), 1e-9);
    }

    /** Staff type 7 sees the teacher of each period, other staff its class; a break is grey and red; no subject shows "----". */
    @Test
    public void timetableRowsFollowStaffTypeBreakAndMissingSubject() {
        // Three periods: a break, a normal period with a teacher, and one with neither subject nor
        // staff.
        CustomTimetableAdapter adapter = new CustomTimetableAdapter(app, 0, Arrays.asList(
                period("Break", "Asha Rao"), period("Rhymes", "Asha Rao"), period(null, null)));
        // For the staff member TestSchool signs in by default, a break row shows neither the staff
        // line nor the class and division line.
        View row = adapter.getView(0, null, null);
        TextView subject = row.findViewById(R.id.attendance_status);
        assertEquals("Break", subject.getText().toString());
        assertEquals(Color.RED, subject.getCurrentTextColor());
        assertEquals(Color.LTGRAY, background(row.findViewById(R.id.timeLinear)));
        assertEquals(View.GONE, row.findViewById(R.id.staffLayout).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.classDivLayout).getVisibility());
        // A break row's view reused for a period without a subject loses the break's background.
        adapter.getView(2, row, null);
        assertEquals("----", subject.getText().toString());
        assertEquals(Color.BLACK, subject.getCurrentTextColor());
        assertEquals(Color.WHITE, background(row.findViewById(R.id.timeLinear)));
        // With no staff set, the teacher name view is hidden.
        assertEquals(View.GONE, row.findViewById(R.id.tv_teacherName).getVisibility());
        // The same row reused for a normal period gets back the subject colour and white
        // background, and shows the staff line with the teacher's name.
        adapter.getView(1, row, null);
        assertEquals("Rhymes", subject.getText().toString());
        assertEquals(Color.parseColor("#0085c5"), subject.getCurrentTextColor());
        assertEquals(Color.WHITE, background(row.findViewById(R.id.timeLinear)));
        assertEquals(View.VISIBLE, row.findViewById(R.id.staffLayout).getVisibility());
        assertEquals("Asha Rao", ((TextView) row.findViewById(R.id.tv_teacherName)).getText().toString());

        // The adapter was built before this sign-in, yet rows drawn afterwards follow the new
        // staff member, so the staff type is read while rows are drawn; a fresh row is inflated
        // first.
        TestSchool.signIn("12");
        row = adapter.getView(0, null, null);
        subject = row.findViewById(R.id.attendance_status);
        assertEquals(Color.RED, subject.getCurrentTextColor());
        assertEquals(Color.LTGRAY, background(row.findViewById(R.id.timeLinear)));
        assertEquals(View.GONE, row.findViewById(R.id.staffLayout).getVisibility());
        // For this staff member a break row shows the class and division line instead of the staff
        // line.
        assertEquals(View.VISIBLE, row.findViewById(R.id.classDivLayout).getVisibility());
        assertEquals("Nursery A", ((TextView) row.findViewById(R.id.Class_Name)).getText() + " " + ((TextView) row.findViewById(R.id.div_Name)).getText());
        adapter.getView(2, row, null);
        assertEquals("----", subject.getText().toString());
        assertEquals(Color.WHITE, background(row.findViewById(R.id.timeLinear)));
        adapter.getView(1, row, null);
        assertEquals(Color.parseColor("#0085c5"), subject.getCurrentTextColor());
        assertEquals(Color.WHITE, background(row.findViewById(R.id.timeLinear)));
        // A normal period still hides the staff line for this staff member.
        assertEquals(View.GONE, row.findViewById(R.id.staffLayout).getVisibility());
    }

    /**
     * A TextView with no typeface set counts as normal, which avoids calling getStyle on null.
     */
    private static int style(TextView view) {
        return view.getTypeface() == null ? Typeface.NORMAL : view.getTypeface().getStyle();
    }

    /**
     * Only works for plain colour backgrounds; any other drawable fails this cast with a
     * ClassCastException.
     */
    private static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /**
     * Builds a form in Nursery A with an empty photo name; the status argument is the read flag as
     * text.
     */
    private static StudentAbsenteeBean form(String student, String status) {
        StudentAbsenteeBean bean = new StudentAbsenteeBean();
        bean.setStudentName(student);
        bean.setClassname("Nursery");
        bean.setDivisionname("A");
        bean.setAddedon("2024-06-14");
        bean.setPhotoname("");
        bean.setStatus(status);
        return bean;
    }

    /**
     * Builds a location for the given provider with only latitude and longitude set, to feed the
     * shadow LocationManager.
     */
    private static Location location(String provider, double latitude, double longitude) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    /**
     * Every period has the same time, class and division; only subject and staff vary, and either
     * may be null.
     */
    private static NewTimeTableBean period(String subject, String staff) {
        NewTimeTableBean bean = new NewTimeTableBean();
        bean.setTime("09:00");
        bean.setClas("Nursery");
        bean.setDiv("A");
        bean.setSubject(subject);
        bean.setStaff(staff);
        return bean;
    }
}
