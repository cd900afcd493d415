/*
 * Lets Gson read and write InvitedFriendsResponce.ResponseBean.InvitedFriendsBean values by
 * handing the stream and the name reader or writer from the constructor to the bean's own readJson
 * and writeJson. A null value is written as a JSON null, and a JSON null token reads back as a
 * null reference.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.InvitedFriendsResponce;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class InvitedFriendsBeanTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private JsonIntReader nameReader;
    private Gson gson;
    private JsonIntWriter nameWriter;

    public InvitedFriendsBeanTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    public final void write(JsonWriter out, Object value) throws java.io.IOException {
        if (value == null) {
            out.nullValue();
        } else {
            ((InvitedFriendsResponce.ResponseBean.InvitedFriendsBean)value).writeJson(out, nameWriter);

        }
    }

    public final Object read(JsonReader r) throws java.io.IOException {
        // peek only inspects the next token, so skipValue is needed to consume the null and leave
        // the reader positioned after it.
        if (r.peek() == JsonToken.NULL) {
            r.skipValue();
            return null;
        }
        InvitedFriendsResponce.ResponseBean.InvitedFriendsBean bean = new InvitedFriendsResponce.ResponseBean.InvitedFriendsBean();
        bean.readJson(r, nameReader);
        return bean;
    }
}
