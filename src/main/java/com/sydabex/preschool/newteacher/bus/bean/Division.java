package com.sydabex.preschool.newteacher.bus.bean;

/**
 * A division read from the local tables.
 */
public class Division {

    String divisionId;
    String divisionName;

    public void setDivisionId(String divisionId) {
        this.divisionId = divisionId;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }
}
