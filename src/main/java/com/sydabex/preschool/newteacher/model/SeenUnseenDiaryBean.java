package com.sydabex.preschool.newteacher.model;

/**
 * One diary entry the staff member sent, with how many students have seen it and how many have not.
 */
public class SeenUnseenDiaryBean {

    String diffId;
    String activityName;
    String description;
    String addedon;
    String seenCount;
    String unseenCount;

    public String getDiffId() {
        return diffId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getDescription() {
        return description;
    }

    public String getAddedon() {
        return addedon;
    }

    public void setAddedon(String addedon) {
        this.addedon = addedon;
    }

    public String getSeenCount() {
        return seenCount;
    }

    public String getUnseenCount() {
        return unseenCount;
    }
}
