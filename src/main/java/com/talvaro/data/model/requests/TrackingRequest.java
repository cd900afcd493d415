/*
 * Plain holder for a tracking event: one user id, two type strings, and a count that starts at 1.
 */
package com.talvaro.data.model.requests;

public class TrackingRequest {
    public String uid;
    public String stype;
    public String type;
    public int count = 1;

    public TrackingRequest(String uid, String stype, String type) {
        this.uid = uid;
        this.stype = stype;
        this.type = type;

    }

}
