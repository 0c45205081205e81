/*
 * Holds a bus and its route as text values. busNo, routename and seatingCapacity can only be read
 * here, while the three ids also have setters.
 */
package com.sydabex.preschool.newteacher.model;

/**
 * One bus assigned to the signed-in staff member, with its route.
 */
public class BusListBeen {

    String busNo;
    String routename;
    String busId;
    /**
     * Kept as a String, so it must be parsed before it is used in any arithmetic or comparison.
     */
    String seatingCapacity;
    String busRouteRelid;
    String routeid;

    public String getBusNo() {
        return busNo;
    }

    public String getRoutename() {
        return routename;
    }

    public String getBusId() {
        return busId;
    }

    /**
     * Accepts any value, including null, without checking it.
     */
    public void setBusId(String busId) {
        this.busId = busId;
    }

    public String getSeatingCapacity() {
        return seatingCapacity;
    }

    public String getBusRouteRelid() {
        return busRouteRelid;
    }

    public void setBusRouteRelid(String busRouteRelid) {
        this.busRouteRelid = busRouteRelid;
    }

    public String getRouteid() {
        return routeid;
    }

    public void setRouteid(String routeid) {
        this.routeid = routeid;
    }
}
