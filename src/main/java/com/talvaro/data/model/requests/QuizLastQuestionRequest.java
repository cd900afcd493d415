/*
 * Serializes a request for the last question that holds one long category id, catId, plus the
 * inherited reqName. The long goes through Gson type adapters in both directions instead of
 * writer.value and nextInt, so both methods need the Gson instance.
 */
package com.talvaro.data.model.requests;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.TypeAdapterHelper;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class QuizLastQuestionRequest extends BaseRequest {
    public final void writeFields(Gson gson, JsonWriter writer, JsonIntWriter intWriter) throws IOException {
        writer.beginObject();
        intWriter.writeInt(writer, 406);
        // catId is autoboxed to Long for the adapter lookup and the write. It is emitted on every
        // call, as 0 when unset.
        TypeAdapter catTypeAdapter = TypeAdapterHelper.adapterFor(gson, long.class, catId);
        catTypeAdapter.write(writer, catId);
        if ((Object) this != reqName) {
            intWriter.writeInt(writer, 56);
            writer.value(reqName);
        }
        writer.endObject();
    }

    public final void readFields(Gson gson, JsonReader reader, JsonIntReader intReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = intReader.readInt(reader);
            boolean isNonNull = reader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 243:
                    if (isNonNull) {
                        // Gson's Long adapter reads the value, so numbers past the int range, such
                        // as 5000000000, are kept whole. A null leaves catId unchanged.
                        catId = ((Long) gson.getAdapter(Long.class).read(reader)).longValue();
                    } else {
                        reader.nextNull();
                    }
                    break;
                default:
                    readField(reader, fieldId);
                    break;
            }
        }
        reader.endObject();
    }
    //region publish variables
    @Expose
    public long catId;
    //endregion
}
