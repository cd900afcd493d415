/*
 * Gson TypeAdapter for ResponseContestDetails.ResponseBean.WinnersRankBean, a different class from
 * the ResponseContest bean handled by ContestWinnersRankTypeAdapter. Field work is handed to the
 * bean's readFrom and writeTo with the stored name reader or writer. A null bean is written as
 * JSON null, and a JSON null token is read back as null.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.ResponseContestDetails;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class WinnersRankTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    /**
     * Passed to readFrom for each non-null value.
     */
    private JsonIntReader nameReader;
    /**
     * Passed to writeTo for each non-null bean.
     */
    private JsonIntWriter nameWriter;
    private Gson gson;

    public WinnersRankTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if(value == null) {
            writer.nullValue();
        } else {
            ((ResponseContestDetails.ResponseBean.WinnersRankBean)value).writeTo(writer, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        ResponseContestDetails.ResponseBean.WinnersRankBean bean;
        // The null token is consumed so the reader advances, and null is returned.
        if(reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            bean = null;
        } else {
            // A new bean for each value. readFrom consumes the value.
            bean = new ResponseContestDetails.ResponseBean.WinnersRankBean();
            bean.readFrom(reader, this.nameReader);
        }

        return bean;
    }
}
