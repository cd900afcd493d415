package com.talvaro.fantasy.beanOutput;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import app.core.JsonIntReader;
import app.core.JsonIntWriter;

/** Body of a fantasy API answer; Gson fills each field from the key of the same name. */
public class WalletOutputBean {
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

    public void readJson(JsonReader reader, JsonIntReader names) throws IOException {
        BeanJson.read(reader, this);
    }

    public void writeJson(JsonWriter writer, JsonIntWriter names) throws IOException {
        BeanJson.write(writer, this);
    }

    public static class DataBean {

        public void readJson(JsonReader reader, JsonIntReader names) throws IOException {
            BeanJson.read(reader, this);
        }

        public void writeJson(JsonWriter writer, JsonIntWriter names) throws IOException {
            BeanJson.write(writer, this);
        }
    }
}
