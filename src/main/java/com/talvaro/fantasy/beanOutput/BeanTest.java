package com.talvaro.fantasy.beanOutput;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import app.core.JsonIntReader;
import app.core.JsonIntWriter;

/** Body of a fantasy API answer; Gson fills each field from the key of the same name. */
public class BeanTest {

    public void read(Gson gson, JsonReader reader, JsonIntReader names) throws IOException {
        BeanJson.read(reader, this);
    }

    public void write(Gson gson, JsonWriter writer, JsonIntWriter names) throws IOException {
        BeanJson.write(writer, this);
    }

    public static class ResponseBean {

        public void readFields(Gson gson, JsonReader reader, JsonIntReader names) throws IOException {
            BeanJson.read(reader, this);
        }

        public void writeFields(Gson gson, JsonWriter writer, JsonIntWriter names) throws IOException {
            BeanJson.write(writer, this);
        }

        public static class FavoriteTeamsBean {

            public void read(JsonReader reader, JsonIntReader names) throws IOException {
                BeanJson.read(reader, this);
            }

            public void write(JsonWriter writer, JsonIntWriter names) throws IOException {
                BeanJson.write(writer, this);
            }
        }

        public static class FootballFavoriteTeamsBean {

            public void readFields(JsonReader reader, JsonIntReader names) throws IOException {
                BeanJson.read(reader, this);
            }

            public void writeFields(JsonWriter writer, JsonIntWriter names) throws IOException {
                BeanJson.write(writer, this);
            }
        }
    }
}
