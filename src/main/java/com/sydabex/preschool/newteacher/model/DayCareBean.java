package com.sydabex.preschool.newteacher.model;

import java.util.List;

/**
 * A student's day care history: one LstBean per day.
 */
public class DayCareBean {

    List<LstBean> lst;

    /**
     * One day care day: check-in date and time, check-out time and total hours.
     */
    public static class LstBean {

        String inTime;
        String totalHours;
        String outTime;
        String inDateTime;

        public String getInTime() {
            return inTime;
        }

        public void setInTime(String inTime) {
            this.inTime = inTime;
        }

        public String getTotalHours() {
            return totalHours;
        }

        public void setTotalHours(String totalHours) {
            this.totalHours = totalHours;
        }

        public String getOutTime() {
            return outTime;
        }

        public void setOutTime(String outTime) {
            this.outTime = outTime;
        }

        public String getInDateTime() {
            return inDateTime;
        }

        public void setInDateTime(String inDateTime) {
            this.inDateTime = inDateTime;
        }
    }
}
