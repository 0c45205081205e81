/*
 * Holds one student on a bus route: a numeric local id, the student's id and name as text, and a
 * text status.
 */
package com.sydabex.preschool.newteacher.model;

/**
 * One student on a bus route; status "1" = still to pick up, anything else = to drop.
 */
public class BusStudentInfo {

    /**
     * An int, separate from the String studentId, and 0 when never set.
     */
    int localId;
    String studentId;
    String studentName;
    String status;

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

    /**
     * Stores any text; no value outside "1" is rejected.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
