/*
 * Holds one student on a bus route: an int local id next to the String student id, the name, a
 * status string, and the bus id and number. All fields are set and read through plain accessors
 * with no validation. localId defaults to 0 and every String field to null until set.
 */
package com.sydabex.preschool.newteacher.bus.bean;

/**
 * A student on the bus route; status "1" = to pick up, anything else = to drop.
 */
public class StudentDetailsBean {

    int localId;
    String studentId;
    String studentName;
    String status;
    String busId;
    String busNumber;

    public int getLocalId() {
        return localId;
    }

    public void setLocalId(int localId) {
        this.localId = localId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBusId() {
        return busId;
    }

    public void setBusId(String busId) {
        this.busId = busId;
    }

    public String getBusNumber() {
        return busNumber;
    }

    public void setBusNumber(String busNumber) {
        this.busNumber = busNumber;
    }
}
