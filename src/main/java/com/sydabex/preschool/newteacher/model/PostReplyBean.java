/*
 * Carries the ids and text for a staff member's reply to one feedback: school, staff, branch,
 * year, student and sendfileid, plus the reply text. All values are Strings, and branchId can be
 * set but not read back through this class.
 */
package com.sydabex.preschool.newteacher.model;

/**
 * Request body of the staff member's reply to a feedback.
 */
public class PostReplyBean {

    String schoolid;
    String staffid;
    /**
     * Spelled branchId, unlike branchid in the other request beans; it has a setter only.
     */
    String branchId;
    String yearid;
    String studentid;
    /**
     * Takes the sendfileid of the FeedbackBean being answered.
     */
    String sendfileid;
    /**
     * ShowFeedbackBean has a field of the same name for showing the stored reply.
     */
    String replaycomment;

    public String getSchoolid() {
        return schoolid;
    }

    public void setSchoolid(String schoolid) {
        this.schoolid = schoolid;
    }

    public String getStaffid() {
        return staffid;
    }

    public void setStaffid(String staffid) {
        this.staffid = staffid;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getYearid() {
        return yearid;
    }

    public void setYearid(String yearid) {
        this.yearid = yearid;
    }

    public String getStudentid() {
        return studentid;
    }

    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }

    public String getSendfileid() {
        return sendfileid;
    }

    public void setSendfileid(String sendfileid) {
        this.sendfileid = sendfileid;
    }

    public String getReplaycomment() {
        return replaycomment;
    }

    /**
     * The text is stored as given; no empty or length check is made.
     */
    public void setReplaycomment(String replaycomment) {
        this.replaycomment = replaycomment;
    }
}
