/*
 * Holds one comment thread summary for a student: name, class, division, date and photo as text,
 * plus an int commentid and an int count of parent replies. The setters store values without
 * checks.
 */
package com.sydabex.preschool.newteacher.model;

/**
 * One comment thread with a student's parent; parentreplycount is the number of unread parent replies.
 */
public class StaffCommentBean {

    String studentName;
    String classname;
    String divisionname;
    /**
     * Date text kept as received.
     */
    String addedon;
    String photoname;
    /**
     * An int that is 0 when never set. PostPersonalComment holds the same id as a String.
     */
    int commentid;
    /**
     * For example, 3 means three parent replies are waiting, and 0 means none; negative values are
     * not rejected.
     */
    int parentreplycount;

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getDivisionname() {
        return divisionname;
    }

    public void setDivisionname(String divisionname) {
        this.divisionname = divisionname;
    }

    public String getAddedon() {
        return addedon;
    }

    public void setAddedon(String addedon) {
        this.addedon = addedon;
    }

    public String getPhotoname() {
        return photoname;
    }

    public void setPhotoname(String photoname) {
        this.photoname = photoname;
    }

    public int getCommentid() {
        return commentid;
    }

    public void setCommentid(int commentid) {
        this.commentid = commentid;
    }

    public int getParentreplycount() {
        return parentreplycount;
    }

    public void setParentreplycount(int parentreplycount) {
        this.parentreplycount = parentreplycount;
    }
}
