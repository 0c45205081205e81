/*
 * Holds one bus's id and number, plus the BusStudentInfo entries for the students on its route.
 */
package com.sydabex.preschool.newteacher.model;

import java.util.List;

/**
 * One bus with the students on its route.
 */
public class BusInfoBean {

    String busId;
    String busNumber;
    /**
     * Has no setter or initializer here, so it stays null unless filled by other means; check it
     * before iterating.
     */
    List<BusStudentInfo> studentList;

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

    public List<BusStudentInfo> getStudentList() {
        return studentList;
    }
}
