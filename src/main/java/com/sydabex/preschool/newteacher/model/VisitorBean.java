/*
 * Holds one row of the admission enquiry list from WebApi.mobileGetVisitorDiaryList; Gson fills
 * the six string fields from JSON keys with the same names.
 */
package com.sydabex.preschool.newteacher.model;

/**
 * One admission enquiry: the visitor, the class asked about, when and why.
 */
public class VisitorBean {

    String visitorname;
    String contactno;
    String classid;
    String classname;
    String addedon;
    String purpose;

    /**
     * visitorname, contactno and purpose have no setters here; Gson writes the fields directly, so
     * deserialized rows still carry them.
     */
    public String getVisitorname() {
        return visitorname;
    }

    public String getContactno() {
        return contactno;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getAddedon() {
        return addedon;
    }

    public void setAddedon(String addedon) {
        this.addedon = addedon;
    }

    public String getPurpose() {
        return purpose;
    }
}
