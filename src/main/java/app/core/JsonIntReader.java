/*
 * Declares a one-method contract for reading a single int value from a Gson JsonReader stream.
 */
package app.core;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public interface JsonIntReader {

    int readInt(JsonReader reader) throws IOException;

}
