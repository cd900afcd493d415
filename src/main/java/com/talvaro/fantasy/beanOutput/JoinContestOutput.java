package com.talvaro.fantasy.beanOutput;

/** Body of a fantasy API answer; Gson fills each field from the key of the same name. */
public class JoinContestOutput {
    private String Message;
    private int ResponseCode;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getResponseCode() {
        return ResponseCode;
    }

    public void setResponseCode(int ResponseCode) {
        this.ResponseCode = ResponseCode;
    }
}
