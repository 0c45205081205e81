package com.sydabex.preschool.newteacher.support;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values (the signed-in staff member, the chosen bus, tracking state) in the
 * "newteacher_prefs" preferences. Each key's value is its own name.
 */
public class SharedValues {

    public static final String schoolId = "schoolId";
    public static final String branchId = "branchId";
    public static final String staffId = "staffId";
    public static final String yearId = "yearId";
    public static final String staffTypeID = "staffTypeID";
    /** The server's date, MM/dd/yyyy. */
    public static final String serverDate = "serverDate";
    public static final String password = "password";
    public static final String firstTime = "firstTime";
    public static final String latlongStatus = "latlongStatus";
    public static final String BusId = "BusId";
    public static final String BusNo = "BusNo";
    public static final String SeatingCapacity = "SeatingCapacity";
    public static final String BusRouteRelid = "BusRouteRelid";
    public static final String Routeid = "Routeid";
    public static final String Routename = "Routename";

    SharedPreferences m_preferences;

    private SharedValues(Context context) {
        m_preferences = context.getSharedPreferences("newteacher_prefs", Context.MODE_PRIVATE);
    }

    /**
     * The framework keeps one preferences object per name, so each call only wraps it.
     */
    public static SharedValues getInstance(Context context) {
        return new SharedValues(context);
    }

    /** Returns "" when the key is absent. */
    public String getData(String key) {
        return m_preferences.getString(key, "");
    }

    public void saveData(String key, String value) {
        m_preferences.edit().putString(key, value).apply();
    }

    /** Returns 0 when the key is absent. */
    public int getIntData(String key) {
        return m_preferences.getInt(key, 0);
    }

    public void saveIntData(String key, int value) {
        m_preferences.edit().putInt(key, value).apply();
    }

    /** Returns false when the key is absent. */
    public boolean getBooleanData(String key) {
        return m_preferences.getBoolean(key, false);
    }
}
