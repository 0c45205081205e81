/*
 * Holds one parent feedback entry: its id, the student, class and division, when it was added, the
 * comment and the teacher-side status. All values are Strings stored exactly as the setters
 * receive them.
 */
package com.sydabex.preschool.newteacher.model;

/**
 * One feedback a parent sent; teacherstatus "1" means the teacher has not read it yet.
 */
public class FeedbackBean {

    /**
     * PostReplyBean has a field of the same name, and a reply to this feedback can carry this
     * value there.
     */
    String sendfileid;
    String studentid;
    String studentName;
    String classname;
    String divisionname;
    /**
     * A date kept as text and never parsed here.
     */
    String addedon;
    String comment;
    /**
     * Text rather than a boolean, so readers compare strings; the setter accepts any value.
     */
    String teacherstatus;

    public String getSendfileid() {
        return sendfileid;
    }

    public void setSendfileid(String sendfileid) {
        this.sendfileid = sendfileid;
    }

    public String getStudentid() {
        return studentid;
    }

    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }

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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getTeacherstatus() {
        return teacherstatus;
    }

    public void setTeacherstatus(String teacherstatus) {
        this.teacherstatus = teacherstatus;
    }
}
