/*
 * Integer ids that data binding uses to name each bindable variable or property. The 26 constants
 * take every value from 0 to 25 exactly once, but they are listed by name, not by value. Zero is
 * held by _all, which data binding uses to mean that every property changed, so no named property
 * may share that value.
 */
package com.sydabex.preschool.newteacher;

public class BR {
    public static final int _all = 0;
    public static final int absenteeBean = 9;
    public static final int admission = 13;
    public static final int busCapacity = 16;
    public static final int busId = 11;
    public static final int busNumber = 15;
    public static final int busTrack = 6;
    public static final int busTrackDashboard = 21;
    public static final int classSelection = 19;
    public static final int commentTextView = 20;
    public static final int dashboard = 8;
    public static final int dayCare = 18;
    public static final int dayCareBean = 22;
    public static final int feedbackBean = 5;
    public static final int groupBinding = 25;
    public static final int groupName = 17;
    public static final int passwordBean = 14;
    public static final int searchSchool = 3;
    public static final int sectionModel = 1;
    public static final int seenUnseen = 24;
    public static final int splashScreen = 4;
    public static final int studentBean = 2;
    public static final int studentPickDrop = 12;
    public static final int subjectName = 10;
    public static final int teacherLogin = 7;
    public static final int visitorBean = 23;
}
