/*
 * Tests the app's launch path and its data binding. The launcher activity's list must open each
 * screen, MainActivity must refresh its notification counts from the server whenever it resumes,
 * and the generated DataBinderMapperImpl must map layout tags to bindings. Each test starts
 * TestSchool first, so the server holds known data and a staff member is signed in, and stops it
 * afterwards. The binding tests inflate layouts through a themed inflater and check the root tags,
 * the errors for a bad or missing tag, and that setting a new bean rewrites the bound texts.
 */
package com.sydabex.preschool.newteacher;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.sydabex.preschool.newteacher.adapter.RecyclerViewAdapter;
import com.sydabex.preschool.newteacher.databinding.ActivityMainBinding;
import com.sydabex.preschool.newteacher.databinding.CustomShowDayCareBinding;
import com.sydabex.preschool.newteacher.databinding.CustomTeacherAbsenteeBinding;
import com.sydabex.preschool.newteacher.model.DayCareBean;
import com.sydabex.preschool.newteacher.model.ViewTeacherAbenteeBean;
import com.sydabex.preschool.newteacher.view.AbsenteeFormActivity;
import com.sydabex.preschool.newteacher.view.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start (issue 2) and the data binding runtime with the app's mapper (issue 3).
 */
@RunWith(RobolectricTestRunner.class)
public class StartAndBindingTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Inflates with the app theme applied, without starting an activity.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
    /**
     * The generated mapper, called directly rather than through DataBindingUtil.
     */
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Before
    public void setUp() {
        TestSchool.start();
    }

    @After
    public void tearDown() {
        TestSchool.stop();
    }

    @Test
    public void launcherListsTheScreensAndATapOpensTheOneItNames() throws Exception {
        // Finds the launcher activity the way the platform would, from the MAIN/LAUNCHER intent
        // filter limited to this package, instead of naming it.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo entry = app.getPackageManager().resolveActivity(launcher, 0);
        Activity main = Robolectric.buildActivity(Class.forName(entry.activityInfo.name).asSubclass(Activity.class),
                launcher.setClassName(app, entry.activityInfo.name)).setup().get();
        // Each pair gives the label expected at that list position and the activity class a tap on
        // it must start, in list order.
        String[][] screens = {{"Student Absentee Forms", "AbsenteeFormActivity"}, {"Staff Absentees", "ViewAbsenteeActivity"},
                {"Bus Tracking", "BusListActivity"}, {"Class Attendance", "ClassDivisionSelection"},
                {"Diary Seen/Unseen", "DiarySeenUnseenActivity"}, {"Feedback", "FeedbackActivity"},
                {"Admission Enquiries", "ViewAdmissionEnquiry"}, {"Comments", "ViewCommentActivity"}, {"Club", "Club_Activity"}};
        ListView list = main.findViewById(R.id.mainListView);
        assertEquals(screens.length, list.getAdapter().getCount());
        Intent absentee = null;
        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i][0], list.getAdapter().getItem(i));
            // Each getNextStartedActivity call takes the next started intent off the shadow's
            // queue, so each tap's intent is matched to its own row.
            list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(app.getPackageName() + ".view." + screens[i][1], opened.getComponent().getClassName());
            // Keeps the intent from the first tap, the absentee forms screen, for the check below.
            absentee = absentee == null ? opened : absentee;
        }
        // The forms screen reads CALL_TYPE when the forms arrive: started from the tap, it lists staff 11's three.
        assertEquals("REPORT", absentee.getStringExtra("CALL_TYPE"));
        final ListView forms = Robolectric.buildActivity(AbsenteeFormActivity.class, absentee).setup().get().findViewById(R.id.lv_student_list);
        TestSchool.waitFor(() -> forms.getAdapter().getCount() == 3);
    }

    @Test
    public void countsFromTheServerReachRecyclerViewAdapterOnEachResume() {
        // setup() resumes the activity, which asks the server for counts; the adapter's static
        // fields receive the reply later, hence the wait.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // TestSchool.start reset all three counts to "0", so a value of "2" means this run's reply
        // has arrived.
        TestSchool.waitFor(() -> "2".equals(RecyclerViewAdapter.ABSENTEE));
        assertEquals("2", RecyclerViewAdapter.FEEDBACK);
        assertEquals("2", RecyclerViewAdapter.COMMENT);
        // Signing in as staff 12 and then pausing and resuming makes the activity fetch again, now
        // with that staff member's counts.
        TestSchool.signIn("12");
        controller.pause().resume();
        TestSchool.waitFor(() -> "1".equals(RecyclerViewAdapter.ABSENTEE));
        assertEquals("0", RecyclerViewAdapter.FEEDBACK);
        assertEquals("1", RecyclerViewAdapter.COMMENT);
    }

    /** Every layout the mapper names carries its root tag, binds, and its tag leads back to it. */
    @Test
    public void everyMappedLayoutBindsAndItsTagLeadsBack() throws Exception {
        int mapped = 0;
        // Tries every layout in R with the tag form "layout/<name>_0"; layouts the mapper does not
        // know answer 0 and are skipped.
        for (Field field : R.layout.class.getFields()) {
            String tag = "layout/" + field.getName() + "_0";
            int layoutId = field.getInt(null);
            if (mapper.getLayoutId(tag) == 0) {
                continue;
            }
            // The tag must map back to the same resource id it was built from.
            assertEquals(tag, layoutId, mapper.getLayoutId(tag));
            View root = inflater.inflate(layoutId, null, false);
            assertEquals(tag, root.getTag());
            // The mapper returns a generated class whose simple name ends in BindingImpl.
            assertTrue(tag, mapper.getDataBinder(null, root, layoutId).getClass().getSimpleName().endsWith("BindingImpl"));
            mapped++;
        }
        // Exactly 47 layouts are mapped, so adding or removing a binding layout changes this
        // number.
        assertEquals(47, mapped);
        // Only the suffix _0 is mapped; any other index answers 0.
        assertEquals(0, mapper.getLayoutId("layout/header_1"));
        // A layout without data binding yields no binder.
        assertNull(mapper.getDataBinder(null, inflater.inflate(R.layout.row_custom, null, false), R.layout.row_custom));
    }

    @Test
    public void aWrongOrMissingRootTagThrows() {
        View root = inflater.inflate(R.layout.custom_show_day_care, null, false);
        // A tag for the right layout but with the wrong suffix is rejected with an
        // IllegalArgumentException that names the layout and the tag received.
        root.setTag("layout/custom_show_day_care_1");
        try {
            mapper.getDataBinder(null, root, R.layout.custom_show_day_care);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for custom_show_day_care is invalid. Received: layout/custom_show_day_care_1", e.getMessage());
        }
        // With no tag at all, the mapper fails with a RuntimeException whose message is checked;
        // this catch would also catch an IllegalArgumentException.
        root.setTag(null);
        try {
            mapper.getDataBinder(null, root, R.layout.custom_show_day_care);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
    }

    @Test
    public void rowsShowTheirBeanAndALaterBeanReplacesIt() {
        // One binding is reused for two beans; executePendingBindings applies each change at once
        // instead of on the next frame, so the texts can be read right after.
        CustomTeacherAbsenteeBinding absentee = CustomTeacherAbsenteeBinding.inflate(inflater);
        String[][] staff = {{"Priya Menon", "06/14/2024", "Fever"}, {"Rahul Verma", "06/13/2024", "Wedding"}};
        for (String[] s : staff) {
            ViewTeacherAbenteeBean bean = new ViewTeacherAbenteeBean();
            bean.setStaffname(s[0]);
            bean.setAddedon(s[1]);
            bean.setReason(s[2]);
            absentee.setAbsenteeBean(bean);
            absentee.executePendingBindings();
            assertEquals(s[0], absentee.addedByTextView.getText().toString());
            assertEquals(s[1], absentee.addedOnTextView.getText().toString());
            assertEquals(s[2], absentee.reasonTextView.getText().toString());
        }
        // The same check for the day-care row, whose bean is the nested LstBean.
        CustomShowDayCareBinding dayCare = CustomShowDayCareBinding.inflate(inflater);
        String[][] days = {{"06/14/2024", "09:00", "13:00", "4"}, {"06/13/2024", "08:30", "14:30", "6"}};
        for (String[] d : days) {
            DayCareBean.LstBean bean = new DayCareBean.LstBean();
            bean.setInDateTime(d[0]);
            bean.setInTime(d[1]);
            bean.setOutTime(d[2]);
            bean.setTotalHours(d[3]);
            dayCare.setDayCareBean(bean);
            dayCare.executePendingBindings();
            assertEquals(d[0], dayCare.dateTextView.getText().toString());
            assertEquals(d[1], dayCare.inTimeTextView.getText().toString());
            assertEquals(d[2], dayCare.outTimeTextView.getText().toString());
            assertEquals(d[3], dayCare.totalHoursTextView.getText().toString());
        }
    }

    @Test
    public void setContentViewHandsTheActivityItsBinding() {
        // A plain Activity, not one of the app's, so only DataBindingUtil sets its content; the
        // theme is set before the layout is inflated.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        ActivityMainBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_main);
        // The binding's field is the same view the activity finds, and the binding's root sits
        // directly in the content frame.
        assertSame(activity.findViewById(R.id.mainListView), binding.mainListView);
        assertSame(activity.findViewById(android.R.id.content), binding.getRoot().getParent());
    }
}
