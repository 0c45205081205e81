/*
 * Finds and builds the Android data binding object for each of this app's layouts, given a layout
 * resource id and the inflated root view. A static table, filled once when the class loads, turns
 * each R.layout id into a local number from 1 to 47. getDataBinder switches on that number, checks
 * the root view's tag against the expected "layout/<name>_0" string, and only then constructs the
 * matching binding class. getLayoutId works the other way, from a tag string back to an R.layout
 * id, through a separate map in a nested holder class, while convertBrIdToString turns a
 * bindable-property id into its name. collectDependencies returns one further mapper from the data
 * binding library, and every table is only read after its static block fills it.
 */
package com.sydabex.preschool.newteacher;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.sydabex.preschool.newteacher.databinding.ActivityAddAbsenteeBindingImpl;
import com.sydabex.preschool.newteacher.databinding.ActivityAdmissionEnquiryBindingImpl;
import com.sydabex.preschool.newteacher.databinding.ActivityAdmissionEnquiryDashboardBindingImpl;
import com.sydabex.preschool.newteacher.databinding.ActivityAttendanceDashboardBindingImpl;
import com.sydabex.preschool.newteacher.databinding.ActivityBusDriverBindingImpl;
import com.sydabex.preschool.newteacher.databinding.ActivityBusTrackDashboardBindingImpl;
import com.sydabex.preschool.newteacher.databinding.ActivityDayCareDashboardBindingImpl;
import com.sydabex.preschool.newteacher.databinding.ActivityDayCareHistoryBindingImpl;
import com.sydabex.preschool.newteacher.databinding.ActivityDayCareStudentSelectionBindingImpl;
import com.sydabex.preschool.newteacher.databinding.ActivityDiaryDashboardBindingImpl;
import com.sydabex.preschool.newteacher.databinding.ActivityDiarySeenUnseenBindingImpl;
import com.sydabex.preschool.newteacher.databinding.ActivityGroupDetailsBindingImpl;
import com.sydabex.preschool.newteacher.databinding.ActivityInstaAlertDashboardBindingImpl;
import com.sydabex.preschool.newteacher.databinding.ActivityMainBindingImpl;
import com.sydabex.preschool.newteacher.databinding.ActivityNewDayCareDashboardBindingImpl;
import com.sydabex.preschool.newteacher.databinding.ActivitySchoolAuthBindingImpl;
import com.sydabex.preschool.newteacher.databinding.ActivitySchoolDiaryBindingImpl;
import com.sydabex.preschool.newteacher.databinding.ActivityShowDiaryBindingImpl;
import com.sydabex.preschool.newteacher.databinding.ActivityShowStaffAbsenteeListBindingImpl;
import com.sydabex.preschool.newteacher.databinding.ActivityShowTeacherAbsenteeBindingImpl;
import com.sydabex.preschool.newteacher.databinding.ActivitySplashScreenBindingImpl;
import com.sydabex.preschool.newteacher.databinding.ActivityStaffAbsenteeDashboardBindingImpl;
import com.sydabex.preschool.newteacher.databinding.ActivityStudentListDropBindingImpl;
import com.sydabex.preschool.newteacher.databinding.ActivityStudentListPickupBindingImpl;
import com.sydabex.preschool.newteacher.databinding.ActivitySubjectCommunicationBindingImpl;
import com.sydabex.preschool.newteacher.databinding.ActivityTeacherAuthBindingImpl;
import com.sydabex.preschool.newteacher.databinding.ActivityViewAbsenteeBindingImpl;
import com.sydabex.preschool.newteacher.databinding.ActivityViewAdmissionEnquiryBindingImpl;
import com.sydabex.preschool.newteacher.databinding.ActivityViewStaffAbsenteeBindingImpl;
import com.sydabex.preschool.newteacher.databinding.CustomClassSelectionBindingImpl;
import com.sydabex.preschool.newteacher.databinding.CustomDashboardXmlBindingImpl;
import com.sydabex.preschool.newteacher.databinding.CustomDayCareInBindingImpl;
import com.sydabex.preschool.newteacher.databinding.CustomDayCareOutBindingImpl;
import com.sydabex.preschool.newteacher.databinding.CustomDayCareStudSelectionBindingImpl;
import com.sydabex.preschool.newteacher.databinding.CustomDiarySeenUnseenBindingImpl;
import com.sydabex.preschool.newteacher.databinding.CustomShowDayCareBindingImpl;
import com.sydabex.preschool.newteacher.databinding.CustomStaffAbsenteeDetailsBindingImpl;
import com.sydabex.preschool.newteacher.databinding.CustomStaffAbsenteeForAdminBindingImpl;
import com.sydabex.preschool.newteacher.databinding.CustomTeacherAbsenteeBindingImpl;
import com.sydabex.preschool.newteacher.databinding.CustomTeacherAbsenteeListBindingImpl;
import com.sydabex.preschool.newteacher.databinding.CustomVisitDiaryBindingImpl;
import com.sydabex.preschool.newteacher.databinding.DialogFeedbackBindingImpl;
import com.sydabex.preschool.newteacher.databinding.FeedbackCustomBindingImpl;
import com.sydabex.preschool.newteacher.databinding.HeaderBindingImpl;
import com.sydabex.preschool.newteacher.databinding.ItemCustomRowLayoutBindingImpl;
import com.sydabex.preschool.newteacher.databinding.SectionCustomRowLayoutBindingImpl;
import com.sydabex.preschool.newteacher.databinding.ViewAttachmentTitleDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 47 layouts appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case with its tag literal in the single-view getDataBinder, and a
 * put into InnerLayoutIdLookup.sKeys. Adding or renaming a layout means touching all four. A
 * layout missing from the first lookup or from the switch comes back as null, a mismatched tag
 * literal throws IllegalArgumentException, and a missing sKeys entry makes getLayoutId return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats only values above 0 as known layouts. A constant of 0 could
   * never be told apart from a miss. The numbers are dense and unique from 1 to 47 and have
   * meaning only inside this class, never as resource ids.
   */
  private static final int LAYOUT_ACTIVITYADDABSENTEE = 1;

  private static final int LAYOUT_ACTIVITYADMISSIONENQUIRY = 2;

  private static final int LAYOUT_ACTIVITYADMISSIONENQUIRYDASHBOARD = 3;

  private static final int LAYOUT_ACTIVITYATTENDANCEDASHBOARD = 4;

  private static final int LAYOUT_ACTIVITYBUSDRIVER = 5;

  private static final int LAYOUT_ACTIVITYBUSTRACKDASHBOARD = 6;

  private static final int LAYOUT_ACTIVITYDAYCAREDASHBOARD = 7;

  private static final int LAYOUT_ACTIVITYDAYCAREHISTORY = 8;

  private static final int LAYOUT_ACTIVITYDAYCARESTUDENTSELECTION = 9;

  private static final int LAYOUT_ACTIVITYDIARYDASHBOARD = 10;

  private static final int LAYOUT_ACTIVITYDIARYSEENUNSEEN = 11;

  private static final int LAYOUT_ACTIVITYGROUPDETAILS = 12;

  private static final int LAYOUT_ACTIVITYINSTAALERTDASHBOARD = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYNEWDAYCAREDASHBOARD = 15;

  private static final int LAYOUT_ACTIVITYSCHOOLAUTH = 16;

  private static final int LAYOUT_ACTIVITYSCHOOLDIARY = 17;

  private static final int LAYOUT_ACTIVITYSHOWDIARY = 18;

  private static final int LAYOUT_ACTIVITYSHOWSTAFFABSENTEELIST = 19;

  private static final int LAYOUT_ACTIVITYSHOWTEACHERABSENTEE = 20;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 21;

  private static final int LAYOUT_ACTIVITYSTAFFABSENTEEDASHBOARD = 22;

  private static final int LAYOUT_ACTIVITYSTUDENTLISTDROP = 23;

  private static final int LAYOUT_ACTIVITYSTUDENTLISTPICKUP = 24;

  private static final int LAYOUT_ACTIVITYSUBJECTCOMMUNICATION = 25;

  private static final int LAYOUT_ACTIVITYTEACHERAUTH = 26;

  private static final int LAYOUT_ACTIVITYVIEWABSENTEE = 27;

  private static final int LAYOUT_ACTIVITYVIEWADMISSIONENQUIRY = 28;

  private static final int LAYOUT_ACTIVITYVIEWSTAFFABSENTEE = 29;

  private static final int LAYOUT_CUSTOMCLASSSELECTION = 30;

  private static final int LAYOUT_CUSTOMDASHBOARDXML = 31;

  private static final int LAYOUT_CUSTOMDAYCAREIN = 32;

  private static final int LAYOUT_CUSTOMDAYCAREOUT = 33;

  private static final int LAYOUT_CUSTOMDAYCARESTUDSELECTION = 34;

  private static final int LAYOUT_CUSTOMDIARYSEENUNSEEN = 35;

  private static final int LAYOUT_CUSTOMSHOWDAYCARE = 36;

  private static final int LAYOUT_CUSTOMSTAFFABSENTEEDETAILS = 37;

  private static final int LAYOUT_CUSTOMSTAFFABSENTEEFORADMIN = 38;

  private static final int LAYOUT_CUSTOMTEACHERABSENTEE = 39;

  private static final int LAYOUT_CUSTOMTEACHERABSENTEELIST = 40;

  private static final int LAYOUT_CUSTOMVISITDIARY = 41;

  private static final int LAYOUT_DIALOGFEEDBACK = 42;

  private static final int LAYOUT_FEEDBACKCUSTOM = 43;

  private static final int LAYOUT_HEADER = 44;

  private static final int LAYOUT_ITEMCUSTOMROWLAYOUT = 45;

  private static final int LAYOUT_SECTIONCUSTOMROWLAYOUT = 46;

  /**
   * 47 is the highest local number and also the count of layouts, which is why the SparseIntArray
   * and the tag HashMap are both created with 47. Those figures are only initial capacities, so a
   * 48th layout would still fit.
   */
  private static final int LAYOUT_VIEWATTACHMENTTITLEDIALOG = 47;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. This lets the
   * switch in getDataBinder use compile-time constants instead of resource ids. Reading a layout
   * that was never put here yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // The static block runs once, during class initialization, before any getDataBinder call can
    // read the array. Each put pairs one resource with its local number. Putting the same key
    // twice would replace the earlier pairing rather than add a second one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_absentee, LAYOUT_ACTIVITYADDABSENTEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admission_enquiry, LAYOUT_ACTIVITYADMISSIONENQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admission_enquiry_dashboard, LAYOUT_ACTIVITYADMISSIONENQUIRYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendance_dashboard, LAYOUT_ACTIVITYATTENDANCEDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bus_driver, LAYOUT_ACTIVITYBUSDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bus_track_dashboard, LAYOUT_ACTIVITYBUSTRACKDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_day_care_dashboard, LAYOUT_ACTIVITYDAYCAREDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_day_care_history, LAYOUT_ACTIVITYDAYCAREHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_day_care_student_selection, LAYOUT_ACTIVITYDAYCARESTUDENTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diary_dashboard, LAYOUT_ACTIVITYDIARYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diary_seen_unseen, LAYOUT_ACTIVITYDIARYSEENUNSEEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_details, LAYOUT_ACTIVITYGROUPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insta_alert_dashboard, LAYOUT_ACTIVITYINSTAALERTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_day_care_dashboard, LAYOUT_ACTIVITYNEWDAYCAREDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_auth, LAYOUT_ACTIVITYSCHOOLAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_diary, LAYOUT_ACTIVITYSCHOOLDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_diary, LAYOUT_ACTIVITYSHOWDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_staff_absentee_list, LAYOUT_ACTIVITYSHOWSTAFFABSENTEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_teacher_absentee, LAYOUT_ACTIVITYSHOWTEACHERABSENTEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_absentee_dashboard, LAYOUT_ACTIVITYSTAFFABSENTEEDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_list_drop, LAYOUT_ACTIVITYSTUDENTLISTDROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_list_pickup, LAYOUT_ACTIVITYSTUDENTLISTPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subject_communication, LAYOUT_ACTIVITYSUBJECTCOMMUNICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_auth, LAYOUT_ACTIVITYTEACHERAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_absentee, LAYOUT_ACTIVITYVIEWABSENTEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_admission_enquiry, LAYOUT_ACTIVITYVIEWADMISSIONENQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_staff_absentee, LAYOUT_ACTIVITYVIEWSTAFFABSENTEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_class_selection, LAYOUT_CUSTOMCLASSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dashboard_xml, LAYOUT_CUSTOMDASHBOARDXML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_day_care_in, LAYOUT_CUSTOMDAYCAREIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_day_care_out, LAYOUT_CUSTOMDAYCAREOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_day_care_stud_selection, LAYOUT_CUSTOMDAYCARESTUDSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_diary_seen_unseen, LAYOUT_CUSTOMDIARYSEENUNSEEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_show_day_care, LAYOUT_CUSTOMSHOWDAYCARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_staff_absentee_details, LAYOUT_CUSTOMSTAFFABSENTEEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_staff_absentee_for_admin, LAYOUT_CUSTOMSTAFFABSENTEEFORADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_teacher_absentee, LAYOUT_CUSTOMTEACHERABSENTEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_teacher_absentee_list, LAYOUT_CUSTOMTEACHERABSENTEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_visit_diary, LAYOUT_CUSTOMVISITDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback, LAYOUT_DIALOGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_custom, LAYOUT_FEEDBACKCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header, LAYOUT_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_row_layout, LAYOUT_ITEMCUSTOMROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_custom_row_layout, LAYOUT_SECTIONCUSTOMROWLAYOUT);
    // Last put. After this block INTERNAL_LAYOUT_ID_LOOKUP holds 47 entries, and nothing in this
    // class writes to it again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_attachment_title_dialog, LAYOUT_VIEWATTACHMENTTITLEDIALOG);
  }

  /**
   * Builds the binding for a layout whose root is a single view. It first converts layoutId to its
   * local number, and a layout not in the table returns null without the view being inspected at
   * all. For a known layout the root must carry a tag, and that tag must equal the one string
   * registered for the layout, otherwise an exception is thrown instead of building a binding.
   * Example: R.layout.header looks up to 44, that case expects "layout/header_0", and a view
   * tagged that way gets a new HeaderBindingImpl(component, view).
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss gives 0 here, which the check below turns into the null returned at the end of the
    // method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is between 1 and 47, so this test separates registered layouts from
    // misses exactly.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so a single null check covers every layout. A
      // known layout with a null tag raises RuntimeException. An unknown layout with a null tag
      // never reaches this point and still returns null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. It compares the expected tag literal with the view's tag
      // and constructs the binding on a match; otherwise it throws IllegalArgumentException naming
      // the layout and quoting the received tag. No case falls through into the next, because each
      // one ends in a return or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDABSENTEE: {
          // The literal sits on the left of equals, so a tag of any type can be passed as the
          // argument. A non-String tag fails the match, and so does a String with a different
          // ending such as "layout/activity_add_absentee_1", and both reach the throw below.
          if ("layout/activity_add_absentee_0".equals(tag)) {
            // The binding receives the same component and root view this method was given, so a
            // DataBindingComponent supplied by the caller goes straight to the binding's
            // constructor.
            return new ActivityAddAbsenteeBindingImpl(component, view);
          }
          // String concatenation puts the received tag's value into the message, so the mismatched
          // value can be read directly from the exception text.
          throw new IllegalArgumentException("The tag for activity_add_absentee is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADMISSIONENQUIRY: {
          if ("layout/activity_admission_enquiry_0".equals(tag)) {
            return new ActivityAdmissionEnquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_admission_enquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADMISSIONENQUIRYDASHBOARD: {
          if ("layout/activity_admission_enquiry_dashboard_0".equals(tag)) {
            return new ActivityAdmissionEnquiryDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_admission_enquiry_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENDANCEDASHBOARD: {
          if ("layout/activity_attendance_dashboard_0".equals(tag)) {
            return new ActivityAttendanceDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendance_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSDRIVER: {
          if ("layout/activity_bus_driver_0".equals(tag)) {
            return new ActivityBusDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bus_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSTRACKDASHBOARD: {
          if ("layout/activity_bus_track_dashboard_0".equals(tag)) {
            return new ActivityBusTrackDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bus_track_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAYCAREDASHBOARD: {
          if ("layout/activity_day_care_dashboard_0".equals(tag)) {
            return new ActivityDayCareDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_day_care_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAYCAREHISTORY: {
          if ("layout/activity_day_care_history_0".equals(tag)) {
            return new ActivityDayCareHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_day_care_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAYCARESTUDENTSELECTION: {
          if ("layout/activity_day_care_student_selection_0".equals(tag)) {
            return new ActivityDayCareStudentSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_day_care_student_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIARYDASHBOARD: {
          if ("layout/activity_diary_dashboard_0".equals(tag)) {
            return new ActivityDiaryDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diary_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIARYSEENUNSEEN: {
          if ("layout/activity_diary_seen_unseen_0".equals(tag)) {
            return new ActivityDiarySeenUnseenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diary_seen_unseen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPDETAILS: {
          if ("layout/activity_group_details_0".equals(tag)) {
            return new ActivityGroupDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTAALERTDASHBOARD: {
          if ("layout/activity_insta_alert_dashboard_0".equals(tag)) {
            return new ActivityInstaAlertDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_insta_alert_dashboard is invalid. Received: " + tag);
        }
        // activity_main follows the same rule as every other layout: its only accepted tag is
        // "layout/activity_main_0", which is also the key that getLayoutId maps back to
        // R.layout.activity_main.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWDAYCAREDASHBOARD: {
          if ("layout/activity_new_day_care_dashboard_0".equals(tag)) {
            return new ActivityNewDayCareDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_day_care_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHOOLAUTH: {
          if ("layout/activity_school_auth_0".equals(tag)) {
            return new ActivitySchoolAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_school_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHOOLDIARY: {
          if ("layout/activity_school_diary_0".equals(tag)) {
            return new ActivitySchoolDiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_school_diary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWDIARY: {
          if ("layout/activity_show_diary_0".equals(tag)) {
            return new ActivityShowDiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_diary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWSTAFFABSENTEELIST: {
          if ("layout/activity_show_staff_absentee_list_0".equals(tag)) {
            return new ActivityShowStaffAbsenteeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_staff_absentee_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWTEACHERABSENTEE: {
          if ("layout/activity_show_teacher_absentee_0".equals(tag)) {
            return new ActivityShowTeacherAbsenteeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_teacher_absentee is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAFFABSENTEEDASHBOARD: {
          if ("layout/activity_staff_absentee_dashboard_0".equals(tag)) {
            return new ActivityStaffAbsenteeDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_staff_absentee_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTLISTDROP: {
          if ("layout/activity_student_list_drop_0".equals(tag)) {
            return new ActivityStudentListDropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_list_drop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTLISTPICKUP: {
          if ("layout/activity_student_list_pickup_0".equals(tag)) {
            return new ActivityStudentListPickupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_list_pickup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBJECTCOMMUNICATION: {
          if ("layout/activity_subject_communication_0".equals(tag)) {
            return new ActivitySubjectCommunicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subject_communication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHERAUTH: {
          if ("layout/activity_teacher_auth_0".equals(tag)) {
            return new ActivityTeacherAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWABSENTEE: {
          if ("layout/activity_view_absentee_0".equals(tag)) {
            return new ActivityViewAbsenteeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_absentee is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWADMISSIONENQUIRY: {
          if ("layout/activity_view_admission_enquiry_0".equals(tag)) {
            return new ActivityViewAdmissionEnquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_admission_enquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWSTAFFABSENTEE: {
          if ("layout/activity_view_staff_absentee_0".equals(tag)) {
            return new ActivityViewStaffAbsenteeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_staff_absentee is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMCLASSSELECTION: {
          if ("layout/custom_class_selection_0".equals(tag)) {
            return new CustomClassSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_class_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDASHBOARDXML: {
          if ("layout/custom_dashboard_xml_0".equals(tag)) {
            return new CustomDashboardXmlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dashboard_xml is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDAYCAREIN: {
          if ("layout/custom_day_care_in_0".equals(tag)) {
            return new CustomDayCareInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_day_care_in is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDAYCAREOUT: {
          if ("layout/custom_day_care_out_0".equals(tag)) {
            return new CustomDayCareOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_day_care_out is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDAYCARESTUDSELECTION: {
          if ("layout/custom_day_care_stud_selection_0".equals(tag)) {
            return new CustomDayCareStudSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_day_care_stud_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDIARYSEENUNSEEN: {
          if ("layout/custom_diary_seen_unseen_0".equals(tag)) {
            return new CustomDiarySeenUnseenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_diary_seen_unseen is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSHOWDAYCARE: {
          if ("layout/custom_show_day_care_0".equals(tag)) {
            return new CustomShowDayCareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_show_day_care is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSTAFFABSENTEEDETAILS: {
          if ("layout/custom_staff_absentee_details_0".equals(tag)) {
            return new CustomStaffAbsenteeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_staff_absentee_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSTAFFABSENTEEFORADMIN: {
          if ("layout/custom_staff_absentee_for_admin_0".equals(tag)) {
            return new CustomStaffAbsenteeForAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_staff_absentee_for_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTEACHERABSENTEE: {
          if ("layout/custom_teacher_absentee_0".equals(tag)) {
            return new CustomTeacherAbsenteeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_teacher_absentee is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTEACHERABSENTEELIST: {
          if ("layout/custom_teacher_absentee_list_0".equals(tag)) {
            return new CustomTeacherAbsenteeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_teacher_absentee_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMVISITDIARY: {
          if ("layout/custom_visit_diary_0".equals(tag)) {
            return new CustomVisitDiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_visit_diary is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEEDBACK: {
          if ("layout/dialog_feedback_0".equals(tag)) {
            return new DialogFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKCUSTOM: {
          if ("layout/feedback_custom_0".equals(tag)) {
            return new FeedbackCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_custom is invalid. Received: " + tag);
        }
        // This is the case traced in the method comment, local number 44. A view tagged
        // "header_0", without the "layout/" prefix, does not match and throws with that value in
        // the message.
        case  LAYOUT_HEADER: {
          if ("layout/header_0".equals(tag)) {
            return new HeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMROWLAYOUT: {
          if ("layout/item_custom_row_layout_0".equals(tag)) {
            return new ItemCustomRowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_row_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONCUSTOMROWLAYOUT: {
          if ("layout/section_custom_row_layout_0".equals(tag)) {
            return new SectionCustomRowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_custom_row_layout is invalid. Received: " + tag);
        }
        // Last case, local number 47. The switch has no default, so a number outside 1 to 47 would
        // leave the switch and return null, but the lookup only ever yields those 47 values or 0.
        case  LAYOUT_VIEWATTACHMENTTITLEDIALOG: {
          if ("layout/view_attachment_title_dialog_0".equals(tag)) {
            return new ViewAttachmentTitleDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_attachment_title_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0. Every known layout has already returned or thrown
    // inside the switch.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views. A null or empty array returns null before
   * any lookup. For a known layout only views[0] must carry a tag. The switch that follows has no
   * case labels, so once that check passes the method returns null for every layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below never indexes an empty array or dereferences a null
    // one.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. The tags on the other views in the array are not
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Returned for an unknown layout and for a known layout whose first view has a non-null tag,
    // since the empty switch never returns.
    return null;
  }

  /**
   * Looks up a root view's tag string to find its R.layout id, returning 0 when there is no match.
   * A null tag returns 0 without touching the map. Example: "layout/header_0" gives
   * R.layout.header, while "layout/header_1" or "header_0" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys is what first initializes that nested class. Its 47-entry
    // map is therefore built on the first getLayoutId call, not when DataBinderMapperImpl itself
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0 before
    // any unboxing happens.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its name by reading InnerBrLookup, whose first use
   * initializes that class just as getLayoutId does for the layout map. Ids 0 through 25 are
   * filled. Any other id, including a negative one, comes back as null from SparseArray.get.
   * Example: 18 returns "dayCare", while 26 returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new one-element ArrayList holding a fresh instance of the library's
   * base-adapter mapper. The capacity of 1 matches the single add. Because the list is new every
   * time, a caller that modifies it does not affect what later calls return.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because the library class has the same simple name,
    // DataBinderMapperImpl, as this class, and importing it here would not compile.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-layout map in its own static nested class. The map is built only when
   * getLayoutId first reads it, so callers that only use getDataBinder never trigger its
   * construction.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact strings that the getDataBinder cases compare against, each of the form
     * "layout/" plus the resource name plus "_0". Values are R.layout ids. The map must cover the
     * same 47 layouts as INTERNAL_LAYOUT_ID_LOOKUP, though the order of the puts does not matter.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Each key here is identical to the literal in the matching getDataBinder case. A tag that
      // getLayoutId resolves to a layout id therefore also passes that case's equals check when
      // the same id is passed to getDataBinder.
      sKeys.put("layout/activity_add_absentee_0", R.layout.activity_add_absentee);
      sKeys.put("layout/activity_admission_enquiry_0", R.layout.activity_admission_enquiry);
      sKeys.put("layout/activity_admission_enquiry_dashboard_0", R.layout.activity_admission_enquiry_dashboard);
      sKeys.put("layout/activity_attendance_dashboard_0", R.layout.activity_attendance_dashboard);
      sKeys.put("layout/activity_bus_driver_0", R.layout.activity_bus_driver);
      sKeys.put("layout/activity_bus_track_dashboard_0", R.layout.activity_bus_track_dashboard);
      sKeys.put("layout/activity_day_care_dashboard_0", R.layout.activity_day_care_dashboard);
      sKeys.put("layout/activity_day_care_history_0", R.layout.activity_day_care_history);
      sKeys.put("layout/activity_day_care_student_selection_0", R.layout.activity_day_care_student_selection);
      sKeys.put("layout/activity_diary_dashboard_0", R.layout.activity_diary_dashboard);
      sKeys.put("layout/activity_diary_seen_unseen_0", R.layout.activity_diary_seen_unseen);
      sKeys.put("layout/activity_group_details_0", R.layout.activity_group_details);
      sKeys.put("layout/activity_insta_alert_dashboard_0", R.layout.activity_insta_alert_dashboard);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_new_day_care_dashboard_0", R.layout.activity_new_day_care_dashboard);
      sKeys.put("layout/activity_school_auth_0", R.layout.activity_school_auth);
      sKeys.put("layout/activity_school_diary_0", R.layout.activity_school_diary);
      sKeys.put("layout/activity_show_diary_0", R.layout.activity_show_diary);
      sKeys.put("layout/activity_show_staff_absentee_list_0", R.layout.activity_show_staff_absentee_list);
      sKeys.put("layout/activity_show_teacher_absentee_0", R.layout.activity_show_teacher_absentee);
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      sKeys.put("layout/activity_staff_absentee_dashboard_0", R.layout.activity_staff_absentee_dashboard);
      sKeys.put("layout/activity_student_list_drop_0", R.layout.activity_student_list_drop);
      sKeys.put("layout/activity_student_list_pickup_0", R.layout.activity_student_list_pickup);
      sKeys.put("layout/activity_subject_communication_0", R.layout.activity_subject_communication);
      sKeys.put("layout/activity_teacher_auth_0", R.layout.activity_teacher_auth);
      sKeys.put("layout/activity_view_absentee_0", R.layout.activity_view_absentee);
      sKeys.put("layout/activity_view_admission_enquiry_0", R.layout.activity_view_admission_enquiry);
      sKeys.put("layout/activity_view_staff_absentee_0", R.layout.activity_view_staff_absentee);
      sKeys.put("layout/custom_class_selection_0", R.layout.custom_class_selection);
      sKeys.put("layout/custom_dashboard_xml_0", R.layout.custom_dashboard_xml);
      sKeys.put("layout/custom_day_care_in_0", R.layout.custom_day_care_in);
      sKeys.put("layout/custom_day_care_out_0", R.layout.custom_day_care_out);
      sKeys.put("layout/custom_day_care_stud_selection_0", R.layout.custom_day_care_stud_selection);
      sKeys.put("layout/custom_diary_seen_unseen_0", R.layout.custom_diary_seen_unseen);
      sKeys.put("layout/custom_show_day_care_0", R.layout.custom_show_day_care);
      sKeys.put("layout/custom_staff_absentee_details_0", R.layout.custom_staff_absentee_details);
      sKeys.put("layout/custom_staff_absentee_for_admin_0", R.layout.custom_staff_absentee_for_admin);
      sKeys.put("layout/custom_teacher_absentee_0", R.layout.custom_teacher_absentee);
      sKeys.put("layout/custom_teacher_absentee_list_0", R.layout.custom_teacher_absentee_list);
      sKeys.put("layout/custom_visit_diary_0", R.layout.custom_visit_diary);
      sKeys.put("layout/dialog_feedback_0", R.layout.dialog_feedback);
      sKeys.put("layout/feedback_custom_0", R.layout.feedback_custom);
      sKeys.put("layout/header_0", R.layout.header);
      sKeys.put("layout/item_custom_row_layout_0", R.layout.item_custom_row_layout);
      sKeys.put("layout/section_custom_row_layout_0", R.layout.section_custom_row_layout);
      sKeys.put("layout/view_attachment_title_dialog_0", R.layout.view_attachment_title_dialog);
    }
  }

  /**
   * Holds the property-id-to-name table read by convertBrIdToString. As with InnerLayoutIdLookup,
   * it is initialized on the first access to its sKeys field.
   */
  private static class InnerBrLookup {
    /**
     * 27 is only an initial capacity. The block below puts 26 entries, ids 0 through 25.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Id 0 maps to "_all". The ids run from 0 with no gaps, so convertBrIdToString returns a
      // non-null name for exactly the ids 0 to 25.
      sKeys.put(0, "_all");
      sKeys.put(1, "sectionModel");
      sKeys.put(2, "studentBean");
      sKeys.put(3, "searchSchool");
      sKeys.put(4, "splashScreen");
      sKeys.put(5, "feedbackBean");
      sKeys.put(6, "busTrack");
      sKeys.put(7, "teacherLogin");
      sKeys.put(8, "dashboard");
      sKeys.put(9, "absenteeBean");
      sKeys.put(10, "subjectName");
      sKeys.put(11, "busId");
      sKeys.put(12, "studentPickDrop");
      sKeys.put(13, "admission");
      sKeys.put(14, "passwordBean");
      sKeys.put(15, "busNumber");
      sKeys.put(16, "busCapacity");
      sKeys.put(17, "groupName");
      sKeys.put(18, "dayCare");
      sKeys.put(19, "classSelection");
      sKeys.put(20, "commentTextView");
      sKeys.put(21, "busTrackDashboard");
      sKeys.put(22, "dayCareBean");
      sKeys.put(23, "visitorBean");
      sKeys.put(24, "seenUnseen");
      // Highest id is 25. An id of 26 returns null even though the array was created with room for
      // 27.
      sKeys.put(25, "groupBinding");
    }
  }
}
