/*
 * Holds one parent's absentee form: its id, the student, the parent's name, the reason and date, a
 * photo name, the reply and who gave it, the class and division, and a status. Every field is a
 * String, so the whole object can be written by Java serialization.
 */
package com.sydabex.preschool.newteacher.model;

import java.io.Serializable;

/**
 * One absentee form a parent sent for a student; status "false" means the teacher has not read it yet.
 * Serializable so it can travel as an Intent extra.
 */
public class StudentAbsenteeBean implements Serializable {

    /**
     * A fixed id keeps saved instances readable while it stays the same. Changing it makes older
     * serialized forms fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A new field added here must also be Serializable, or writing the object fails.
     */
    String absenteeid;
    String studentid;
    String parentname;
    String reason;
    String addedon;
    String photoname;
    /**
     * Stays null until a reply is stored; nothing here checks that it matches repliedcomment.
     */
    String replyby;
    String repliedcomment;
    String studentName;
    String classname;
    String divisionname;
    /**
     * Compared as text by readers; the setter accepts any value.
     */
    String status;

    public String getAbsenteeid() {
        return absenteeid;
    }

    public void setAbsenteeid(String absenteeid) {
        this.absenteeid = absenteeid;
    }

    public String getStudentid() {
        return studentid;
    }

    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }

    public String getParentname() {
        return parentname;
    }

    public void setParentname(String parentname) {
        this.parentname = parentname;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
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

    public String getReplyby() {
        return replyby;
    }

    public void setReplyby(String replyby) {
        this.replyby = replyby;
    }

    public String getRepliedcomment() {
        return repliedcomment;
    }

    public void setRepliedcomment(String repliedcomment) {
        this.repliedcomment = repliedcomment;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
