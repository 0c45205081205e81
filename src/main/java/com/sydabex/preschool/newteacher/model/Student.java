package com.sydabex.preschool.newteacher.model;

/**
 * One row of the local StudentTable; callers read the public fields directly.
 */
public class Student {

    public String studentid;
    public String classid;
    public String divisionid;
    public String rollno;
    public String firstname;
    public String middlename;
    public String lastname;
}
