/*
 * Converts banners to and from JSON for Gson by handing the stream, with the int name reader or
 * writer given at construction, to the banner's own read and write methods. A JSON null reads as a
 * null banner, and a null banner is written as JSON null.
 */
package app.core;

import com.talvaro.data.model.responses.BannersResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for banners; the banner's own methods handle the fields, using the supplied int
 * nameReader and nameWriter.
 */
public final class BannerTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public BannerTypeAdapter(final Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    public void write(final JsonWriter out, final Object o) throws IOException {
        if (o == null) {
            out.nullValue();
        } else {
            ((BannersResponse.Banner) o).writeBannerJson(out, nameWriter);
        }
    }

    public Object read(final JsonReader in) throws IOException {
        BannersResponse.Banner bannerDetails = null;
        if (in.peek() == JsonToken.NULL) {
            // The null token is still consumed so the reader moves past it before null is
            // returned.
            in.skipValue();

        } else {
            // Banner is an inner class, so a new BannersResponse is made only to serve as its
            // enclosing instance.
            bannerDetails = new BannersResponse().new Banner();
            bannerDetails.readBannerJson(in, nameReader);
        }
        return bannerDetails;
    }
}
