/*
 * Holds one timetable period as five text values: time, class, division, subject and staff. Every
 * setter stores what it receives without checks.
 */
package com.sydabex.preschool.newteacher.model;

/**
 * One period of a timetable: time, class, division, subject ("Break" for a break) and staff.
 */
public class NewTimeTableBean {

    /**
     * Display text; it is not parsed into a time.
     */
    String time;
    String clas;
    String div;
    String subject;
    String staff;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getClas() {
        return clas;
    }

    public void setClas(String clas) {
        this.clas = clas;
    }

    public String getDiv() {
        return div;
    }

    public void setDiv(String div) {
        this.div = div;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        // A break period is signalled only by the subject text; no other field marks it.
        this.subject = subject;
    }

    public String getStaff() {
        return staff;
    }

    public void setStaff(String staff) {
        this.staff = staff;
    }
}
