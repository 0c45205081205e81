package com.sydabex.preschool.newteacher.model;

/**
 * The detail of one feedback: attachment URL, comment and the reply given, if any.
 */
public class ShowFeedbackBean {

    String sendfilename;
    String comment;
    String replaycomment;

    public String getSendfilename() {
        return sendfilename;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getReplaycomment() {
        return replaycomment;
    }

    public void setReplaycomment(String replaycomment) {
        this.replaycomment = replaycomment;
    }
}
