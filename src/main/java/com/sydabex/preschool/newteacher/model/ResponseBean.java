package com.sydabex.preschool.newteacher.model;

/**
 * A server reply: message is "success" when a request worked, or a value such as the server time.
 */
public class ResponseBean {

    String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
