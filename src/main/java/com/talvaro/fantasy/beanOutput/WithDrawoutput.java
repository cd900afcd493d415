package com.talvaro.fantasy.beanOutput;

/** Body of a fantasy API answer; Gson fills each field from the key of the same name. */
public class WithDrawoutput {
    private int ResponseCode;
    private String Message;

    public int getResponseCode() {
        return ResponseCode;
    }

    public void setResponseCode(int ResponseCode) {
        this.ResponseCode = ResponseCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }
}
