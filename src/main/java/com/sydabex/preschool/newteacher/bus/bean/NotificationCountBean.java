/*
 * Plain holder pairing a module name with its notification count, both kept as strings with no
 * parsing, validation or defaults, so unset fields read back as null.
 */
package com.sydabex.preschool.newteacher.bus.bean;

public class NotificationCountBean {

    String modulename;
    String notificationCount;

    public String getModulename() {
        return modulename;
    }

    public void setModulename(String modulename) {
        this.modulename = modulename;
    }

    public String getNotificationCount() {
        return notificationCount;
    }

    public void setNotificationCount(String notificationCount) {
        this.notificationCount = notificationCount;
    }
}
