/*
 * Serves two uses: showing a message in a comment thread (text, staff name, date, photos, image
 * status) and sending a new one (school, branch, year, staff, student and comment ids). Every
 * value is a String. localImageName and studentPhotoName have getters but no setters, so this
 * class never sets them.
 */
package com.sydabex.preschool.newteacher.model;

/**
 * One message of a comment thread, and the request body for a new one.
 * comentStatus "false" = written by the staff member (shown right), otherwise by the parent (left).
 */
public class PostPersonalComment {

    /**
     * Text rather than a boolean, so readers compare strings; the setter stores any value.
     */
    String comentStatus;
    String comment;
    String staffname;
    /**
     * Kept as received; it is not parsed into a date.
     */
    String addedDate;
    String staffphotoName;
    String imageStatus;
    /**
     * With no setter here, this stays null unless filled by other means.
     */
    String localImageName;
    String studentName;
    /**
     * Like localImageName, this can be read here but not set.
     */
    String studentPhotoName;
    String schoolid;
    String branchid;
    String yearid;
    String staffid;
    String studentid;
    /**
     * A String here, while StaffCommentBean keeps commentid as an int. Moving between them needs a
     * conversion, for example 42 to "42" with String.valueOf, and back with Integer.parseInt.
     */
    String commentid;

    public String getComentStatus() {
        return comentStatus;
    }

    public void setComentStatus(String comentStatus) {
        this.comentStatus = comentStatus;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getStaffname() {
        return staffname;
    }

    public void setStaffname(String staffname) {
        this.staffname = staffname;
    }

    public String getAddedDate() {
        return addedDate;
    }

    public void setAddedDate(String addedDate) {
        this.addedDate = addedDate;
    }

    public String getStaffphotoName() {
        return staffphotoName;
    }

    public void setStaffphotoName(String staffphotoName) {
        this.staffphotoName = staffphotoName;
    }

    public String getImageStatus() {
        return imageStatus;
    }

    public void setImageStatus(String imageStatus) {
        this.imageStatus = imageStatus;
    }

    public String getLocalImageName() {
        return localImageName;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentPhotoName() {
        return studentPhotoName;
    }

    public String getSchoolid() {
        return schoolid;
    }

    public void setSchoolid(String schoolid) {
        this.schoolid = schoolid;
    }

    public String getBranchid() {
        return branchid;
    }

    public void setBranchid(String branchid) {
        this.branchid = branchid;
    }

    public String getYearid() {
        return yearid;
    }

    public void setYearid(String yearid) {
        this.yearid = yearid;
    }

    public String getStaffid() {
        return staffid;
    }

    public void setStaffid(String staffid) {
        this.staffid = staffid;
    }

    public String getStudentid() {
        return studentid;
    }

    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }

    public String getCommentid() {
        return commentid;
    }

    public void setCommentid(String commentid) {
        this.commentid = commentid;
    }
}
