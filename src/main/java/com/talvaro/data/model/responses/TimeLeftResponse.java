/*
 * Response wrapping a Data object that holds two long time values. The outer writeJson writes data
 * only when it is non-null and then the inherited base fields. The outer readJson fills data
 * through Gson's adapter for Data.class and hands unmatched keys to readField. Data has its own
 * pair of methods in the same integer-keyed style, with its own switch that skips unknown keys
 * instead of delegating.
 */
package com.talvaro.data.model.responses;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.TypeAdapterHelper;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class TimeLeftResponse extends BaseResponse{

    @Expose
    public Data data;

    public final void writeJson(Gson gson, JsonWriter writer, JsonIntWriter intWriter) throws IOException {
        writer.beginObject();
        TimeLeftResponse instance = this;

        if (null != instance.data) {
            intWriter.writeInt(writer, 48);
            TypeAdapterHelper.adapterFor(gson, Data.class, instance.data).write(writer, instance.data);
        }
        writeFields(writer, intWriter);

        writer.endObject();
    }

    public final void readJson(Gson gson, JsonReader reader, JsonIntReader intReader) throws IOException {
        reader.beginObject();
        TimeLeftResponse instance = this;

        while (reader.hasNext()) {
            int nextInt = intReader.readInt(reader);
            boolean nextNotNull = reader.peek() != JsonToken.NULL;

            switch (nextInt) {
                case 100:
                    if (nextNotNull) {
                        // Looked up by Data.class through Gson, so how the nested object is parsed
                        // depends on the adapter Gson provides for Data.
                        instance.data  = gson.getAdapter(Data.class).read(reader);
                    } else {
                        instance.data = null;
                        reader.nextNull();
                    }
                    break;

                default:
                    readField(reader, nextInt);
            }
        }
        reader.endObject();
    }

    /**
     * Declared as a non-static inner class, so every instance is tied to an enclosing
     * TimeLeftResponse object.
     */
    public class Data {

        @Expose
        public long leftTime;
        @Expose
        public long leftTimeStart;

        public final void writeJson(Gson gson, JsonWriter writer, JsonIntWriter intWriter) throws IOException {
            writer.beginObject();
            Data instance = this;

            // Both values are primitives and so are always written, as 0 for any value never set.
            intWriter.writeInt(writer, 658);
            TypeAdapterHelper.adapterFor(gson, long.class, instance.leftTime).write(writer, instance.leftTime);
            intWriter.writeInt(writer, 463);
            TypeAdapterHelper.adapterFor(gson, long.class, instance.leftTimeStart).write(writer, instance.leftTimeStart);

            writer.endObject();
        }

        public final void readJson(Gson gson, JsonReader reader, JsonIntReader intReader) throws IOException {
            reader.beginObject();
            Data instance = this;

            while (reader.hasNext()) {
                int nextInt = intReader.readInt(reader);
                boolean nextNotNull = reader.peek() != JsonToken.NULL;

                switch (nextInt) {
                    case 349:
                        if (nextNotNull) {
                            instance.leftTime  = gson.getAdapter(Long.class).read(reader);
                        } else {
                            // A null leaves leftTime as it was; leftTimeStart below behaves the
                            // same way.
                            reader.nextNull();
                        }
                        break;
                    case 588:
                        if (nextNotNull) {
                            instance.leftTimeStart  = gson.getAdapter(Long.class).read(reader);
                        } else {
                            reader.nextNull();
                        }
                        break;
                    default:
                        // Unlike the outer class, Data has no base readField, so unknown keys are
                        // simply skipped.
                        reader.skipValue();
                }
            }
            reader.endObject();
        }
    }
}
