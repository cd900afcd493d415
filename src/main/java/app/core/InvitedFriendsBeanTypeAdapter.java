package app.core;

import com.talvaro.fantasy.beanOutput.InvitedFriendsResponce;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Gson adapter for InvitedFriendsBean. The bean does its own field reading and writing.
 */
public final class InvitedFriendsBeanTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private JsonIntReader context;
    private Gson gson;
    private JsonIntWriter options;

    public InvitedFriendsBeanTypeAdapter(Gson gson, JsonIntReader context, JsonIntWriter options) {
        this.gson = gson;
        this.context = context;
        this.options = options;
    }

    public final void write(JsonWriter out, Object value) throws java.io.IOException {
        // A null value is written as JSON null. Any other value must be an InvitedFriendsBean.
        if (value == null) {
            out.nullValue();
        } else {
            ((InvitedFriendsResponce.ResponseBean.InvitedFriendsBean)value).writeJson(out, options);

        }
    }

    public final Object read(JsonReader r) throws java.io.IOException {
        if (r.peek() == JsonToken.NULL) {
            // The null token is consumed so the reader moves past it.
            r.skipValue();
            return null;
        }
        InvitedFriendsResponce.ResponseBean.InvitedFriendsBean bean = new InvitedFriendsResponce.ResponseBean.InvitedFriendsBean();
        bean.readJson(r, context);
        return bean;
    }
}
