package com.sydabex.preschool.newteacher.adapter;

/**
 * Pending notification counts by module, as strings ("0" = nothing pending).
 */
public class RecyclerViewAdapter {
    public static String ABSENTEE = "0";
    public static String FEEDBACK = "0";
    public static String COMMENT = "0";
}
