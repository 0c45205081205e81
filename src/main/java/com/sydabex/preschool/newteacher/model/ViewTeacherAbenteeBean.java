/*
 * Holds one row of the staff absentee list that WebApi.mobileGetStaffAbsenteeForm returns; Gson
 * fills the four string fields from JSON keys with the same names, and the setters let code build
 * or change a row.
 */
package com.sydabex.preschool.newteacher.model;

/**
 * One staff absentee entry: the staff member, the date, the reason and the photo URL.
 */
public class ViewTeacherAbenteeBean {

    String staffname;
    /**
     * Kept as the server's text; nothing here parses it as a date.
     */
    String addedon;
    String reason;
    String photoname;

    public String getStaffname() {
        return staffname;
    }

    public void setStaffname(String staffname) {
        this.staffname = staffname;
    }

    public String getAddedon() {
        return addedon;
    }

    public void setAddedon(String addedon) {
        this.addedon = addedon;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getPhotoname() {
        return photoname;
    }

    public void setPhotoname(String photoname) {
        this.photoname = photoname;
    }
}
