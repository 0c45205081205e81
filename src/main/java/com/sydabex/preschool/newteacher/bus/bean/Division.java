/*
 * Holds a division's id and name as Strings through plain accessors with no checks. Both fields
 * are null until set.
 */
package com.sydabex.preschool.newteacher.bus.bean;

/**
 * A division read from the local tables.
 */
public class Division {

    String divisionId;
    String divisionName;

    public String getDivisionId() {
        return divisionId;
    }

    public void setDivisionId(String divisionId) {
        this.divisionId = divisionId;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }
}
