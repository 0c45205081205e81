/*
 * Collects what a breakdown report needs: the school, branch, year, bus, driver and route ids,
 * busRouteRelid and the breakdown time. Every value is a String, including the ids, and the
 * setters store exactly what they are given.
 */
package com.sydabex.preschool.newteacher.model;

/**
 * Request body reporting a bus breakdown.
 */
public class BusPostBreakDown {

    String schoolid;
    /**
     * This field has a setter but no getter, so through this class it can be written but not read
     * back.
     */
    String brkDwnDatetime;
    /**
     * Same bus id that BusListBeen carries, so a caller can copy it across as is.
     */
    String busId;
    String driverId;
    String branchid;
    String yearid;
    String routeid;
    String busRouteRelid;

    public String getSchoolid() {
        return schoolid;
    }

    public void setSchoolid(String schoolid) {
        this.schoolid = schoolid;
    }

    /**
     * No format is checked; whatever text the caller builds is stored.
     */
    public void setBrkDwnDatetime(String brkDwnDatetime) {
        this.brkDwnDatetime = brkDwnDatetime;
    }

    public String getBusId() {
        return busId;
    }

    public void setBusId(String busId) {
        this.busId = busId;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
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

    public String getRouteid() {
        return routeid;
    }

    public void setRouteid(String routeid) {
        this.routeid = routeid;
    }

    public String getBusRouteRelid() {
        return busRouteRelid;
    }

    public void setBusRouteRelid(String busRouteRelid) {
        this.busRouteRelid = busRouteRelid;
    }
}
