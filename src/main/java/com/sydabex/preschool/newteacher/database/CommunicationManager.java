/*
 * Holds, as static string constants, two server base addresses and a long list of call and
 * parameter names. Each instance keeps a context and a DatabaseManager and can check connectivity
 * and report its absence. None of the constants are read inside this class. finalUrl takes its
 * base address from liveUrl once, at class initialization.
 */
package com.sydabex.preschool.newteacher.database;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class CommunicationManager {

    /**
     * Not final, but assigning it later does not change finalUrl, which copies the reference only
     * once when the class is initialized.
     */
    public static String liveUrl = "https://live.example/api/";


    /**
     * Constant names do not always match the text they hold;
     * mobileGetCommentsfromPersonalCommentforStaff, for example, holds a value ending in New.
     * Reference the constant rather than retyping its name.
     */
    public static final String mobileGetTimelinedatebyParentId = "Mobile_getTimelinedatebyParentId";
    public static final String mobileGetVisitorCategory = "Mobile_GetVisitorCategory";
    public static final String mobileGetStudentProfileInfo = "mobile_GetStudentProfileInfo";
    public static final String mobileAddVisitorDiary = "Mobile_AddVisitorDiary";
    public static final String mobileGetVisitorDiaryList = "Mobile_GetVisitorDiaryList";
    public static final String mobileGetCommentsfromPersonalCommentforStaff = "mobile_GetCommentsfromPersonalCommentforStaffNew";
    public static final String mobileDeleteComentConversationbyComentId = "mobile_DeleteComentConversationbyComentId";
    public static final String mobilePostCommentsReplyforStaff = "mobile_PostCommentsReplyforStaffNew";
    /**
     * These three hold names without the Mobile_ prefix, while mobileBusBreakdown further down
     * holds Mobile_BusBreakdown, so the two breakdown constants are distinct strings.
     */
    public static final String getBusDetailsnStudent = "GetBusDetailsnStudent";
    public static final String busLatLongDtlsAdd = "BusLatLongDtlsAdd";
    public static final String busBreakdown = "BusBreakdown";


    public static final String mobileBusRouteBackgroundAddLatLongDtls = "Mobile_BusRouteBackgroundAddLatLongDtls";
    public static final String busTrakingAuthentication = "BusTrakingAuthentication";
    public static final String mobile_GetBusDetails = "Mobile_GetBusDetails";
    public static final String mobileGetBusDetailByUser = "Mobile_GetBusDetailByUser";
    public static final String mobileBusBreakdown = "Mobile_BusBreakdown";

    /////// For Bus ///////////
    public static final String GetBusRouteForPickupDropStudents = "GetBusRouteForPickupDropStudents";
    /**
     * This block mixes a call name with key names. Most of its values copy their constant names
     * exactly, but Routeid holds the all lower-case "routeid", so the case of a name does not
     * reliably show the case of its value.
     */
    public static final String PostRoutePickupDropStudents = "PostRoutePickupDropStudents";
    public static final String AddedBy = "AddedBy";
    public static final String BusId = "BusId";
    public static final String BusNo = "BusNo";
    public static final String BusRouteRelid = "BusRouteRelid";
    /**
     * DivId holds "DivId" while divId further down holds "divId"; they differ only by case, so a
     * case-sensitive consumer treats them as separate keys.
     */
    public static final String DivId = "DivId";
    public static final String Routeid = "routeid";
    public static final String Routename = "Routename";
    public static final String SeatingCapacity = "SeatingCapacity";
    public static final String StudentName = "StudentName";
    public static final String Usertype = "Usertype";


    public static final String tripPosting = "TripPosting";
    public static final String tripDate = "TripDate";
    public static final String absenteeid = "absenteeid";



    public static final String username = "username";
    public static final String password = "password";
    public static final String branchid = "branchid";
    public static final String yearid = "yearid";
    public static final String catId = "catId";


    /**
     * Has no Mobile_ prefix, unlike mobileClearNotificationCountForStaff below, and the two hold
     * different values.
     */
    public static final String commentClearNotificationCount = "commentClearNotificationCount";
    public static final String commentid = "commentid";
    /**
     * The value carries a ForAndroid suffix that the constant name lacks; mobileGetStaffstatusPass
     * and postDailyAlertNew do the same.
     */
    public static final String mobileGetUpdateAlertbyStaffid = "Mobile_GetUpdateAlertbyStaffidForAndroid";
    public static final String mobileGetDeleteAlertbyStaffid = "Mobile_GetDeleteAlertbyStaffid";
    public static final String mobileINOutTranscationListParent = "Mobile_INOutTranscationListParent";
    /**
     * The values of these four include a DC_ segment that the constant names leave out.
     */
    public static final String mobileGetStudentsByClassDivisionOUT = "Mobile_DC_GetStudentsByClassDivisionOUT";
    public static final String mobileGetStudentsByClassDivisionIN = "Mobile_DC_GetStudentsByClassDivisionIN";
    public static final String mobileOutTransactionOUTAdd = "Mobile_DC_InOutTransactionOUTAdd";
    public static final String mobileInTransactionINAdd = "Mobile_DC_InOutTransactionINAdd";
    public static final String dcTransId = "dcTransId";
    public static final String mobileGetStudentAttendanceReport = "mobile_GetStudentAttendanceReport";
    public static final String mobileGetNotificationCountForStaff = "Mobile_GetNotificationCountForStaff";
    public static final String mobileClearNotificationCountForStaff = "Mobile_ClearNotificationCountForStaff";
    public static final String mobileGetAllGroupDetails = "Mobile_GetAllGroupDetails";
    public static final String mobilePostStaffAbsentee = "mobile_PostStaffAbsentee";
    public static final String mobileGetStaffAbsenteeForm = "Mobile_GetStaffAbsenteeForm";
    public static final String mobileReadStaffAbsenteebyAbsenteeId = "mobile_ReadStaffAbsenteebyAbsenteeId";
    public static final String mobileGetSeenUnseenbyAlertId = "Mobile_GetSeenUnseenbyAlertId";
    public static final String mobileGetStaffstatusPass = "Mobile_GetStaffstatusPassForAndroid";
    public static final String mobileGetTimelinedatebyStaffId = "Mobile_getTimelinedatebyStaffId";
    public static final String mobileGetTimelinedatebytickDiff = "Mobile_getTimelinedatebytickDiff";
    public static final String mobileGetSeenUnseenbytickDiff = "Mobile_GetSeenUnseenbytickDiff";
    public static final String mobileGetStudentAbsenteeForm = "Mobile_GetStudentAbsenteeForm";
    public static final String mobileReadAbsenteeFormbyAbsenteeId = "mobile_ReadAbsenteeFormbyAbsenteeId";
    public static final String mobileGetAllAlertbyStaffid = "Mobile_GetAllAlertbyStaffid";
    public static final String mobileGetAbsenteeStaff = "Mobile_GetAbsenteeStaff";
    public static final String mobileRegisterStaffDeviceForNotification = "mobile_RegisterStaffDeviceForNotification";
    /**
     * The value ends in New; mobilePostCommentsReplyforStaff, postPersonalComment and
     * mobileGetStaffTimeTable also hold New-suffixed values.
     */
    public static final String mobileAddtoPostActivityAndActivityDetails = "Mobile_AddtoPostActivityAndActivityDetailsNew";
    /**
     * The held value's wording differs from the constant name, so searching by name will not find
     * the value.
     */
    public static final String postGroupComment = "mobile_AddGroupCommunicationForAndroid";
    public static final String mobileGetAllCommentByStaffid = "Mobile_GetAllCommentByStaffid";
    public static final String mobileGetAllMessageByGroupId = "Mobile_GetAllMessageByGroupId";
    public static final String mobileGetStudentFeedBackList = "Mobile_GetStudentFeedBackList";
    public static final String mobileGetStudentFeedBackListById = "Mobile_GetStudentFeedBackListById";
    public static final String mobileReplayFeedbackFromAdmin = "Mobile_ReplayFeedbackFromAdmin";
    public static final String mobileDcFillClass = "Mobile_Dc_FillClass";
    public static final String mobileGetUnSeenAllStudentByGroupMsgId = "Mobile_GetUnSeenAllStudentByGroupMsgId";
    public static final String mobileGetSeenAllStudentByGroupMsgId = "Mobile_GetSeenAllStudentByGroupMsgId";
    public static final String mobileGetStaffTimeTable = "mobile_GetStaffTimeTableNew";


    public static final String getAllStudentByGroupId = "GetAllStudentByGroupId";
    public static final String getAllClasses = "GetAllClasses";
    public static final String getAllDivisions = "GetAllDivisions";
    public static final String getClassDivisionAllocation = "GetClassDivisionAllocation";

    /**
     * These three lack the Mobile prefix; two values start lower case while GetServerDateTime
     * starts upper case.
     */
    public static final String postAttendanceDailyIn = "postAttendanceDailyIn";
    public static final String postPersonalComment = "postPersonalCommentNew";
    public static final String getServerDateTime = "GetServerDateTime";


    public static final String getAllStudents = "GetAllStudents";

    /**
     * Several keys here differ from others only by case, such as studentId and studentid or
     * classId and classid, and each is a separate string.
     */
    public static final String schoolid = "schoolid";
    public static final String classId = "classId";
    public static final String divId = "divId";
    public static final String studentId = "studentId";
    public static final String staffid = "staffid";
    public static final String userId = "userId";
    /**
     * Holds "stafftype", without the id ending that the constant name carries.
     */
    public static final String stafftypeid = "stafftype";
    public static final String studentid = "studentid";
    public static final String parentid = "parentid";
    public static final String classid = "classid";
    public static final String divisionid = "divisionid";
    public static final String timeZoneID = "timeZoneID";
    public static final String status = "status";
    public static final String fromdate = "fromdate";
    public static final String lastDate = "lastDate";
    public static final String currentDate = "currentDate";
    public static final String todate = "todate";
    public static final String pagenumber = "pagenumber";

    public static final String moduleName = "moduleName";

    /**
     * YearId differs from yearid above only by case, so the two are different keys.
     */
    public static final String SDate = "SDate";
    public static final String EDate = "EDate";
    public static final String YearId = "YearId";
    public static final String updateYearIdForstaff = "UpdateYearIdForstaff";


    public static final String getTemplatesByCategory = "GetTemplatesByCategory";
    public static final String getAllSchoolName = "GetAllSchoolName";
    public static final String getAllBranches = "GetAllBranches";
    public static final String getAlertCategory = "GetAlertCategory";
    /**
     * postDailyAlert and postDailyAlertNew hold different values; the second one's value ends in
     * ForAndroid rather than New.
     */
    public static final String postDailyAlert = "postDailyAlert";
    public static final String postDailyAlertNew = "postDailyAlertForAndroid";

    /**
     * Not referenced in this class; finalUrl is initialized from liveUrl, not from this.
     */
    public static String testingUrl = "https://staging.example/api/";
    /**
     * Public and not final, so any code can repoint it, and later reads see the new base address.
     */
    public static String finalUrl = liveUrl;
    /**
     * A fresh DatabaseManager per instance, built with new rather than through getInstance.
     */
    DatabaseManager m_dbMgr;
    Context m_context;
    /**
     * Empty strings, not null, until a caller assigns them.
     */
    public String m_staffId = "";
    public String m_yearId = "";

    public CommunicationManager(Context context) {
        m_context = context;
        m_dbMgr = new DatabaseManager(context);
    }

    /**
     * Queries through the context passed in, not m_context. Returns true only when an active
     * network exists and reports connected or connecting, so a network that is still connecting
     * already counts as online. No active network, or any exception while querying, yields false.
     */
    public boolean isOnline(Context context) {
        boolean isOnline = false;
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnectedOrConnecting()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOnline;
    }

    /**
     * Shows a long toast through m_context; Toast.makeText needs a thread with a Looper, normally
     * the main thread.
     */
    public void noNetwork() {
        Toast.makeText(m_context, "No internet connection", Toast.LENGTH_LONG).show();
    }
}
