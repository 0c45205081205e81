package com.sydabex.preschool.newteacher.model;

import java.util.List;

/**
 * The students who have seen a diary entry and those who have not.
 */
public class DiarySeenUnseenBean {

    List<LstseenBean> lstseen;
    List<LstunssenBean> lstunssen;

    public List<LstseenBean> getLstseen() {
        return lstseen;
    }

    public List<LstunssenBean> getLstunssen() {
        return lstunssen;
    }

    /**
     * A student who has seen the entry.
     */
    public static class LstseenBean {

        String studentname;

        public String getStudentname() {
            return studentname;
        }

        public void setStudentname(String studentname) {
            this.studentname = studentname;
        }
    }

    /**
     * A student who has not seen the entry.
     */
    public static class LstunssenBean {

        String studentname;

        public String getStudentname() {
            return studentname;
        }

        public void setStudentname(String studentname) {
            this.studentname = studentname;
        }
    }
}
