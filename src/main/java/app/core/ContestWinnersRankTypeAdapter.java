/*
 * Gson TypeAdapter for ResponseContest.ResponseBean.WinnersRankBean. It hands all field work to
 * the bean's own readFrom and writeTo, passing the stored name reader or name writer. A JSON null
 * becomes a null object and a null object is written as JSON null, so nulls round-trip in both
 * directions.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.ResponseContest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ContestWinnersRankTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    /**
     * Handed to the bean's readFrom on each non-null read.
     */
    private JsonIntReader nameReader;
    /**
     * Handed to the bean's writeTo on each non-null write.
     */
    private JsonIntWriter nameWriter;
    private Gson gson;

    public ContestWinnersRankTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if(value == null) {
            writer.nullValue();
        } else {
            ((ResponseContest.ResponseBean.WinnersRankBean)value).writeTo(writer, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        ResponseContest.ResponseBean.WinnersRankBean bean;
        // skipValue consumes the null token so the reader moves past it before null is returned.
        if(reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            bean = null;
        } else {
            // A new bean for each value. readFrom is left to consume the whole JSON value.
            bean = new ResponseContest.ResponseBean.WinnersRankBean();
            bean.readFrom(reader, this.nameReader);
        }

        return bean;
    }
}
