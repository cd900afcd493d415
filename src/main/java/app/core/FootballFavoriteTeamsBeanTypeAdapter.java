/*
 * Gson adapter for BeanTest.ResponseBean.FootballFavoriteTeamsBean that writes null beans as JSON
 * null and reads JSON null back as null. Any other value goes through the bean's own writeFields
 * or readFields, together with the name writer or reader supplied at construction.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.BeanTest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class FootballFavoriteTeamsBeanTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public FootballFavoriteTeamsBeanTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object o) throws IOException {
        // Null is checked first so the cast to the bean type is never applied to null.
        if (o == null) {
            writer.nullValue();
        } else {
            ((BeanTest.ResponseBean.FootballFavoriteTeamsBean) o).writeFields(writer, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        BeanTest.ResponseBean.FootballFavoriteTeamsBean modelBean;
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            modelBean = null;
        } else {
            // A fresh bean is created for each non-null value and filled in place by readFields.
            modelBean = new BeanTest.ResponseBean.FootballFavoriteTeamsBean();
            modelBean.readFields(reader, this.nameReader);
        }
        return modelBean;
    }
}
