package com.sydabex.preschool.newteacher.model;

/**
 * The class, division and staff member the attendance screen works on, shared through one instance.
 * Every field starts as an empty string; whoever opens the screen fills them first.
 */
public class ConfigurationParameter {

    private static ConfigurationParameter instance;

    public String m_classId = "";
    public String m_divisionId = "";
    public String m_branchId = "";
    public String m_staffId = "";
    public String m_schoolId = "";
    public String m_todaysDate = "";
    public String m_className = "";
    public String m_divisionName = "";
    public String m_timeZoneID = "";

    public static synchronized ConfigurationParameter getInstance() {
        if (instance == null) {
            instance = new ConfigurationParameter();
        }
        return instance;
    }
}
