/*
 * Holds one list of HotDeal objects on top of the inherited response fields and streams it as a
 * JSON object keyed by integer name ids. toJson writes the list through a Gson adapter built from
 * HotDealListTypeToken, then calls writeFields. fromJson reads the list when its id arrives and
 * passes every other id to readField.
 */
package com.talvaro.data.model.responses;

import app.core.HotDealListTypeToken;
import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.TypeAdapterHelper;
import com.talvaro.data.model.HotDeal;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public class GetHotDealResponse extends BaseResponse {
    @Expose
    public List<HotDeal> hotDeals;

    public final void toJson(Gson gson, JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
        writer.beginObject();
        // Always true, so the field is written even when it is null
        if ((Object) this != this.hotDeals) {
            nameWriter.writeInt(writer, 445);
            HotDealListTypeToken token = new HotDealListTypeToken();
            List<HotDeal> hotDeals = this.hotDeals;
            TypeAdapterHelper.adapterFor(gson, token, hotDeals).write(writer, hotDeals);
        }
        // Runs before endObject so the inherited fields stay inside the same object.
        writeFields(writer, nameWriter);
        writer.endObject();
    }

    public final void fromJson(Gson gson, JsonReader reader, JsonIntReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int nameId = nameReader.readInt(reader);
            boolean notNull = reader.peek() != JsonToken.NULL;
            switch (nameId) {
                case 570:
                    if (notNull) {
                        // A JSON null sets hotDeals to null. If the id never appears, the field is
                        // left as it was, which is null on a fresh object.
                        hotDeals = (List) gson.getAdapter(new HotDealListTypeToken()).read(reader);
                    } else {
                        hotDeals = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    readField(reader, nameId);
                    break;
            }
        }
        reader.endObject();
    }
}
