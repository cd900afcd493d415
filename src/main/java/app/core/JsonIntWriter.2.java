package app.core;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public interface JsonIntWriter {
    void writeInt(JsonWriter jsonWriter, int i) throws IOException;
}
