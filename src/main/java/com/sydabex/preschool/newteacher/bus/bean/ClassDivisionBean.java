/*
 * Holds a class id and name and a division id and name, each a String exposed through a plain
 * getter and setter with no checks. DatabaseManager.getClassList fills only classid and classname,
 * so the two division fields remain null for those beans.
 */
package com.sydabex.preschool.newteacher.bus.bean;

/**
 * A class or a division read from the local tables.
 */
public class ClassDivisionBean {

    String classname;
    String classid;
    String divisionname;
    String divisionid;

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getDivisionname() {
        return divisionname;
    }

    public void setDivisionname(String divisionname) {
        this.divisionname = divisionname;
    }

    public String getDivisionid() {
        return divisionid;
    }

    public void setDivisionid(String divisionid) {
        this.divisionid = divisionid;
    }
}
