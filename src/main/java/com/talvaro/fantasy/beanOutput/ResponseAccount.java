package com.talvaro.fantasy.beanOutput;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import app.core.JsonIntReader;
import app.core.JsonIntWriter;

/** Body of a fantasy API answer; Gson fills each field from the key of the same name. */
public class ResponseAccount {

    public void deserializeFields(Gson gson, JsonReader reader, JsonIntReader names) throws IOException {
        BeanJson.read(reader, this);
    }

    public void serializeFields(Gson gson, JsonWriter writer, JsonIntWriter names) throws IOException {
        BeanJson.write(writer, this);
    }

    public static class ResponseBean {

        public void readJson(JsonReader reader, JsonIntReader names) throws IOException {
            BeanJson.read(reader, this);
        }

        public void writeJson(JsonWriter writer, JsonIntWriter names) throws IOException {
            BeanJson.write(writer, this);
        }

        public static class CashBean {

            public void readJson(JsonReader reader, JsonIntReader names) throws IOException {
                BeanJson.read(reader, this);
            }

            public void writeJson(JsonWriter writer, JsonIntWriter names) throws IOException {
                BeanJson.write(writer, this);
            }
        }

        public static class ChipBean {

            public void deserializeFields(JsonReader reader, JsonIntReader names) throws IOException {
                BeanJson.read(reader, this);
            }

            public void serializeFields(JsonWriter writer, JsonIntWriter names) throws IOException {
                BeanJson.write(writer, this);
            }
        }

        public static class InvitedFriendsListBean {

            public void readJson(JsonReader reader, JsonIntReader names) throws IOException {
                BeanJson.read(reader, this);
            }

            public void writeJson(JsonWriter writer, JsonIntWriter names) throws IOException {
                BeanJson.write(writer, this);
            }
        }

        public static class PlayingHistoryBean {

            public void readJson(JsonReader reader, JsonIntReader names) throws IOException {
                BeanJson.read(reader, this);
            }

            public void writeJson(JsonWriter writer, JsonIntWriter names) throws IOException {
                BeanJson.write(writer, this);
            }
        }
    }
}
