/*
 * Carries the ids and time for a day's attendance submission, and holds the server's verdict in
 * result afterwards. The ids are boxed Integers, the rest are Strings. teacherid and
 * absentstudentlist can be set but not read back through this class.
 */
package com.sydabex.preschool.newteacher.model;

/**
 * Request body of a day's attendance, and its reply: result is "success", "holiday" or "duplicate".
 * absentstudentlist holds the absent students' ids separated by commas.
 */
public class PostAttendance {

    /**
     * Integer, not int, so an unset id is null, and unboxing it into an int throws
     * NullPointerException.
     */
    Integer schoolid;
    Integer branchid;
    Integer classid;
    Integer divisionid;
    Integer teacherid;
    /**
     * For example, absent students 12 and 15 give "12,15".
     */
    String absentstudentlist;
    String datetime;
    /**
     * Empty until a reply is stored; compare it with equals against the expected words.
     */
    String result;

    public Integer getSchoolid() {
        return schoolid;
    }

    public void setSchoolid(Integer schoolid) {
        this.schoolid = schoolid;
    }

    public Integer getBranchid() {
        return branchid;
    }

    public void setBranchid(Integer branchid) {
        this.branchid = branchid;
    }

    public Integer getClassid() {
        return classid;
    }

    public void setClassid(Integer classid) {
        this.classid = classid;
    }

    public Integer getDivisionid() {
        return divisionid;
    }

    public void setDivisionid(Integer divisionid) {
        this.divisionid = divisionid;
    }

    public void setTeacherid(Integer teacherid) {
        this.teacherid = teacherid;
    }

    public void setAbsentstudentlist(String absentstudentlist) {
        this.absentstudentlist = absentstudentlist;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
