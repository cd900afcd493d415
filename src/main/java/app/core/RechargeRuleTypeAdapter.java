/*
 * Gson TypeAdapter for RechargeGridResponse.Rule values. Reading and writing of fields is
 * delegated to the rule's readJson and writeJson methods, which receive the stored name reader or
 * writer. A JSON null is handled here and maps to a null rule.
 */
package app.core;

import com.talvaro.data.model.responses.RechargeGridResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RechargeRuleTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public RechargeRuleTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            // A null rule is written as JSON null rather than reaching writeJson.
            jsonWriter.nullValue();
        } else {
             ((RechargeGridResponse.Rule) value).writeJson(jsonWriter, nameWriter);
        }
    }

    /**
     * Reading uses nameReader, while writing uses nameWriter.
     */
    public final Object read(JsonReader jsonReader) throws IOException {
        RechargeGridResponse.Rule _result = null;

        if (jsonReader.peek() == JsonToken.NULL) {
            // The null token is skipped so the reader advances past it, and null is returned.
            jsonReader.skipValue();
        } else {
            // Rule is an inner class, so it needs an enclosing instance. A new
            // RechargeGridResponse is created for each rule read, and no other code in this file
            // references it.
            _result = new RechargeGridResponse().new Rule();
            ((RechargeGridResponse.Rule) _result).readJson(jsonReader, nameReader);
        }

        return _result;
    }
}
