package com.talvaro.fantasy.beanOutput;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import app.core.JsonIntReader;
import app.core.JsonIntWriter;

/** Body of a fantasy API answer; Gson fills each field from the key of the same name. */
public class ResponsePlayerPointsBreakup {

    public void readFields(Gson gson, JsonReader reader, JsonIntReader names) throws IOException {
        BeanJson.read(reader, this);
    }

    public void writeFields(Gson gson, JsonWriter writer, JsonIntWriter names) throws IOException {
        BeanJson.write(writer, this);
    }

    public static class ResponseBean {

        public void readJson(Gson gson, JsonReader reader, JsonIntReader names) throws IOException {
            BeanJson.read(reader, this);
        }

        public void writeJson(Gson gson, JsonWriter writer, JsonIntWriter names) throws IOException {
            BeanJson.write(writer, this);
        }

        public static class ActualBean {

            public void readJson(JsonReader reader, JsonIntReader names) throws IOException {
                BeanJson.read(reader, this);
            }

            public void writeJson(JsonWriter writer, JsonIntWriter names) throws IOException {
                BeanJson.write(writer, this);
            }
        }

        public static class PointsBean {

            public void readJson(JsonReader reader, JsonIntReader names) throws IOException {
                BeanJson.read(reader, this);
            }

            public void writeJson(JsonWriter writer, JsonIntWriter names) throws IOException {
                BeanJson.write(writer, this);
            }
        }
    }
}
