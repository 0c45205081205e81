/*
 * Declares the school server's calls as Retrofit methods. DisplayChatActivity and MainActivity get
 * the implementation from
 * RetrofitBuilder.getRetrofit(CommunicationManager.finalUrl).create(WebApi.class) and then enqueue
 * the returned Call. GET methods send their arguments as query parameters, and POST methods send
 * the bean as a Gson-serialized body. Every method's response is a JSON array that Gson turns into
 * a List of the named bean, so even a single answer arrives as a list and callers read its first
 * element. Annotation values must be compile-time constants, so the paths and most query names are
 * static final fields of CommunicationManager.
 */
package com.sydabex.preschool.newteacher.support;

import com.sydabex.preschool.newteacher.bus.bean.NotificationCountBean;
import com.sydabex.preschool.newteacher.database.CommunicationManager;
import com.sydabex.preschool.newteacher.model.BusInfoBean;
import com.sydabex.preschool.newteacher.model.BusListBeen;
import com.sydabex.preschool.newteacher.model.BusPostBreakDown;
import com.sydabex.preschool.newteacher.model.BusPostPickupDropBean;
import com.sydabex.preschool.newteacher.model.DiarySeenUnseenBean;
import com.sydabex.preschool.newteacher.model.FeedbackBean;
import com.sydabex.preschool.newteacher.model.PostAttendance;
import com.sydabex.preschool.newteacher.model.PostPersonalComment;
import com.sydabex.preschool.newteacher.model.PostReplyBean;
import com.sydabex.preschool.newteacher.model.ResponseBean;
import com.sydabex.preschool.newteacher.model.SeenUnseenDiaryBean;
import com.sydabex.preschool.newteacher.model.ShowFeedbackBean;
import com.sydabex.preschool.newteacher.model.StaffCommentBean;
import com.sydabex.preschool.newteacher.model.StudentAbsenteeBean;
import com.sydabex.preschool.newteacher.model.ViewTeacherAbenteeBean;
import com.sydabex.preschool.newteacher.model.VisitorBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The school server's methods. Paths and query names are CommunicationManager's constants; bean
 * requests go as JSON bodies.
 */
public interface WebApi {

    /**
     * Filters by school, branch, year and staff. If a caller passes null for an argument, Retrofit
     * leaves that query parameter out, while an empty string is still sent.
     */
    @GET(CommunicationManager.mobileGetStudentAbsenteeForm)
    Call<List<StudentAbsenteeBean>> mobileGetStudentAbsenteeForm(@Query(CommunicationManager.schoolid) String schoolId, @Query(CommunicationManager.branchid) String branchId,
                                                                 @Query(CommunicationManager.yearid) String yearId, @Query(CommunicationManager.staffid) String staffId);

    /**
     * Unlike the neighbouring calls, the staff id comes second and the branch id third. All
     * arguments are String, so swapping them still compiles.
     */
    @GET(CommunicationManager.mobileClearNotificationCountForStaff)
    Call<List<ResponseBean>> mobileClearNotificationCountForStaff(@Query(CommunicationManager.schoolid) String schoolId, @Query(CommunicationManager.staffid) String staffId,
                                                                  @Query(CommunicationManager.branchid) String branchId, @Query(CommunicationManager.yearid) String yearId,
                                                                  @Query(CommunicationManager.moduleName) String moduleName);

    /**
     * MainActivity passes the four ids from SharedValues and reads each bean's module name and
     * count.
     */
    @GET(CommunicationManager.mobileGetNotificationCountForStaff)
    Call<List<NotificationCountBean>> mobileGetNotificationCountForStaff(@Query(CommunicationManager.schoolid) String schoolId, @Query(CommunicationManager.branchid) String branchId,
                                                                         @Query(CommunicationManager.yearid) String yearId, @Query(CommunicationManager.staffid) String staffId);

    /**
     * Selects one form by absenteeId instead of by staff.
     */
    @GET(CommunicationManager.mobileReadAbsenteeFormbyAbsenteeId)
    Call<List<ResponseBean>> mobileReadAbsenteeFormbyAbsenteeId(@Query(CommunicationManager.schoolid) String schoolId, @Query(CommunicationManager.branchid) String branchId,
                                                                @Query(CommunicationManager.yearid) String yearId, @Query(CommunicationManager.absenteeid) String absenteeId);

    /**
     * Gives the ViewTeacherAbenteeBean rows: staff name, date, reason and photo name.
     */
    @GET(CommunicationManager.mobileGetStaffAbsenteeForm)
    Call<List<ViewTeacherAbenteeBean>> mobileGetStaffAbsenteeForm(@Query(CommunicationManager.schoolid) String schoolId, @Query(CommunicationManager.branchid) String branchId,
                                                                  @Query(CommunicationManager.yearid) String yearId, @Query(CommunicationManager.staffid) String staffId);

    /**
     * Filters by a user id and a user type instead of the staff, branch and year ids.
     */
    @GET(CommunicationManager.mobileGetBusDetailByUser)
    Call<List<BusListBeen>> mobileGetBusDetailByUser(@Query(CommunicationManager.schoolid) String schoolId, @Query(CommunicationManager.userId) String userId,
                                                     @Query(CommunicationManager.Usertype) String userType);

    /**
     * Takes the bus id and the route id, which are also key names in SharedValues.
     */
    @GET(CommunicationManager.getBusDetailsnStudent)
    Call<List<BusInfoBean>> getBusDetailsnStudent(@Query(CommunicationManager.schoolid) String schoolId, @Query(CommunicationManager.BusId) String busId,
                                                  @Query(CommunicationManager.Routeid) String routeId);

    /**
     * The whole BusPostBreakDown object is serialized by Gson as the JSON body.
     */
    @POST(CommunicationManager.mobileBusBreakdown)
    Call<List<ResponseBean>> mobileBusBreakdown(@Body BusPostBreakDown busPostBreakDown);

    /**
     * Takes the same body type as postRoutePickupDropStudents but posts it to a different path.
     */
    @POST(CommunicationManager.mobileBusRouteBackgroundAddLatLongDtls)
    Call<List<ResponseBean>> mobileBusRouteBackgroundAddLatLongDtls(@Body BusPostPickupDropBean busPostPickupDropBean);

    @POST(CommunicationManager.PostRoutePickupDropStudents)
    Call<List<ResponseBean>> postRoutePickupDropStudents(@Body BusPostPickupDropBean busPostPickupDropBean);

    /**
     * Takes only a time zone id and sends no school or staff ids.
     */
    @GET(CommunicationManager.getServerDateTime)
    Call<List<ResponseBean>> getServerDateTime(@Query(CommunicationManager.timeZoneID) String timeZoneId);

    /**
     * Answers with PostAttendance beans, the request's own type, instead of ResponseBean.
     */
    @POST(CommunicationManager.postAttendanceDailyIn)
    Call<List<PostAttendance>> postAttendanceDailyIn(@Body PostAttendance postAttendance);

    /**
     * The two dates go out exactly as the caller formats them; nothing here converts them.
     */
    @GET(CommunicationManager.mobileGetStudentFeedBackList)
    Call<List<FeedbackBean>> mobileGetStudentFeedBackList(@Query(CommunicationManager.schoolid) String schoolId, @Query(CommunicationManager.yearid) String yearId,
                                                          @Query(CommunicationManager.fromdate) String fromDate, @Query(CommunicationManager.todate) String toDate);

    /**
     * The query name is a literal string here, so renaming a CommunicationManager constant does
     * not change it.
     */
    @GET(CommunicationManager.mobileGetStudentFeedBackListById)
    Call<List<ShowFeedbackBean>> mobileGetStudentFeedBackListById(@Query(CommunicationManager.schoolid) String schoolId, @Query(CommunicationManager.yearid) String yearId,
                                                                  @Query("sendfileid") String sendfileid);

    /**
     * Posts a PostReplyBean as the body and returns the usual ResponseBean list.
     */
    @POST(CommunicationManager.mobileReplayFeedbackFromAdmin)
    Call<List<ResponseBean>> mobileReplayFeedbackFromAdmin(@Body PostReplyBean postReplyBean);

    /**
     * Filters by class id as well as school, branch and year.
     */
    @GET(CommunicationManager.mobileGetVisitorDiaryList)
    Call<List<VisitorBean>> mobileGetVisitorDiaryList(@Query(CommunicationManager.schoolid) String schoolId, @Query(CommunicationManager.branchid) String branchId,
                                                      @Query(CommunicationManager.yearid) String yearId, @Query(CommunicationManager.classid) String classId);

    /**
     * Takes six query parameters, and the last one, "Flag", is a literal name.
     */
    @GET(CommunicationManager.mobileGetTimelinedatebyStaffId)
    Call<List<SeenUnseenDiaryBean>> mobileGetTimelineDateByStaffId(@Query(CommunicationManager.schoolid) String schoolId, @Query(CommunicationManager.yearid) String yearId,
                                                                   @Query(CommunicationManager.staffid) String staffId, @Query(CommunicationManager.fromdate) String fromDate,
                                                                   @Query(CommunicationManager.todate) String toDate, @Query("Flag") String flag);

    /**
     * Uses the same two queries as mobileGetSeenUnseenbytickDiff but returns SeenUnseenDiaryBean
     * rows.
     */
    @GET(CommunicationManager.mobileGetTimelinedatebytickDiff)
    Call<List<SeenUnseenDiaryBean>> mobileGetTimelinedatebytickDiff(@Query(CommunicationManager.schoolid) String schoolId, @Query("diffId") String diffId);

    /**
     * diffId is a literal query name; the answer is DiarySeenUnseenBean rows.
     */
    @GET(CommunicationManager.mobileGetSeenUnseenbytickDiff)
    Call<List<DiarySeenUnseenBean>> mobileGetSeenUnseenbytickDiff(@Query(CommunicationManager.schoolid) String schoolId, @Query("diffId") String diffId);

    /**
     * The date range uses the SDate and EDate names, not fromdate and todate.
     */
    @GET(CommunicationManager.mobileGetAllCommentByStaffid)
    Call<List<StaffCommentBean>> mobileGetAllCommentByStaffid(@Query(CommunicationManager.schoolid) String schoolId, @Query(CommunicationManager.branchid) String branchId,
                                                              @Query(CommunicationManager.yearid) String yearId, @Query(CommunicationManager.SDate) String sDate,
                                                              @Query(CommunicationManager.EDate) String eDate, @Query(CommunicationManager.staffid) String staffId);

    /**
     * This is a GET whose arguments all travel in the query string; nothing is sent in a body.
     */
    @GET(CommunicationManager.mobileDeleteComentConversationbyComentId)
    Call<List<ResponseBean>> mobileDeleteComentConversationbyComentId(@Query(CommunicationManager.schoolid) String schoolId, @Query(CommunicationManager.branchid) String branchId,
                                                                      @Query(CommunicationManager.yearid) String yearId, @Query(CommunicationManager.commentid) String commentId);

    /**
     * Adds the comment id to the four ids, so one thread's count is addressed.
     */
    @GET(CommunicationManager.commentClearNotificationCount)
    Call<List<ResponseBean>> commentClearNotificationCount(@Query(CommunicationManager.schoolid) String schoolId, @Query(CommunicationManager.branchid) String branchId,
                                                           @Query(CommunicationManager.yearid) String yearId, @Query(CommunicationManager.staffid) String staffId,
                                                           @Query(CommunicationManager.commentid) String commentId);

    /**
     * DisplayChatActivity passes the comment id from its intent and shows the returned beans as
     * the thread.
     */
    @GET(CommunicationManager.mobileGetCommentsfromPersonalCommentforStaff)
    Call<List<PostPersonalComment>> mobileGetCommentsfromPersonalCommentforStaff(@Query(CommunicationManager.schoolid) String schoolId, @Query(CommunicationManager.branchid) String branchId,
                                                                                 @Query(CommunicationManager.yearid) String yearId, @Query(CommunicationManager.commentid) String commentId);

    /**
     * DisplayChatActivity counts a reply as accepted only when the first ResponseBean's message is
     * exactly "success".
     */
    @POST(CommunicationManager.mobilePostCommentsReplyforStaff)
    Call<List<ResponseBean>> mobilePostCommentsReplyforStaff(@Body PostPersonalComment postPersonalComment);

    /**
     * Takes the same body type as the reply call but posts to a different path.
     */
    @POST(CommunicationManager.postPersonalComment)
    Call<List<ResponseBean>> postPersonalComment(@Body PostPersonalComment postPersonalComment);
}
