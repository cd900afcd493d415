/*
 * Gson type adapter that delegates the JSON form of MediaPANBean to the bean's own readJson and
 * writeJson methods. It passes the name reader or writer supplied at construction. A null bean
 * writes JSON null, and a JSON null reads back as a null bean.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.LoginResponseOut;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class MediaPanTypeAdapter extends TypeAdapter<LoginResponseOut.DataBean.MediaPANBean> implements OptimizedTypeAdapter {

  private Gson gson;
  private JsonIntReader nameReader;
  private JsonIntWriter nameWriter;

  public MediaPanTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
    this.gson = gson;
    this.nameReader = nameReader;
    this.nameWriter = nameWriter;
  }

	@Override
  public void write(JsonWriter out, LoginResponseOut.DataBean.MediaPANBean value) throws IOException {
    if (value == null) {
      out.nullValue();
    } else {
      value.writeJson(out,nameWriter);
    }
  }

	@Override
  public LoginResponseOut.DataBean.MediaPANBean read(JsonReader in) throws IOException {
    LoginResponseOut.DataBean.MediaPANBean bean = null;
    // The null token has to be consumed with skipValue, or the reader would stay positioned on it
    // for the caller's next read.
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
    } else {
      bean = new  LoginResponseOut.DataBean.MediaPANBean();
      bean.readJson(in,nameReader);
    }
    return bean;
  }
}
