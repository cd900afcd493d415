/*
 * Declares a one-method contract for writing a single int value to a Gson JsonWriter stream.
 */
package app.core;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public interface JsonIntWriter {

    void writeInt(JsonWriter writer, int value) throws IOException;

}
