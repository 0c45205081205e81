/*
 * Holds a single bus report, which is a position, a pickup or a drop, together with the school,
 * bus, route and driver ids, a time, coordinates and a student id. All values are Strings except
 * flag, and no setter validates its input.
 */
package com.sydabex.preschool.newteacher.model;

/**
 * Request body for a bus position, pickup or drop: flag 0 = position, 1 = pickup, 2 = drop.
 */
public class BusPostPickupDropBean {

    String schoolid;
    String busId;
    String routeid;
    String busRouteRelid;
    String driverId;
    String datetime;
    /**
     * Latitude and longitude are text, so the caller converts from numbers itself. For example,
     * 12.97 becomes "12.97".
     */
    String latitude;
    String longitude;
    /**
     * Nothing here ties this to the flag; the caller decides when to fill it.
     */
    String studentId;
    /**
     * An int that defaults to 0 when never set, which means a position report. Call setFlag(1) or
     * setFlag(2) before sending a pickup or drop.
     */
    int flag;

    public String getSchoolid() {
        return schoolid;
    }

    public void setSchoolid(String schoolid) {
        this.schoolid = schoolid;
    }

    public String getBusId() {
        return busId;
    }

    public void setBusId(String busId) {
        this.busId = busId;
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

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public int getFlag() {
        return flag;
    }

    /**
     * There is no range check, so a value such as 3 is stored unchanged.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }
}
