package com.sydabex.preschool.newteacher.bus.bean;

/**
 * A bus shared by the bus screens: its id and number.
 */
public class BusDetailsBean {

    String busId;
    String busNumber;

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
