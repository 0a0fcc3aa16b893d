package app.gson;

import Ot.B_2;
import Ot.w_2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import cu.e_2;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import ou.h_2;

final class GsonRequestBodyConverter implements h_2 {
  /**
   * The charset declared in the media type matches the UTF-8 charset the writer encodes with.
   */
  private static final w_2 MEDIA_TYPE = w_2.e("application/json; charset=UTF-8");
  private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

  private final Gson gson;
  private final TypeAdapter adapter;

  GsonRequestBodyConverter(Gson gson, TypeAdapter adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public B_2 a(Object value) throws IOException {
    e_2 buffer = new e_2();
    OutputStreamWriter writer = new OutputStreamWriter(buffer.P(), UTF8_CHARSET);
    JsonWriter jsonWriter = gson.newJsonWriter(writer);
    adapter.write(jsonWriter, value);
    // Closing flushes the OutputStreamWriter into the buffer. Reading the buffer before this could
    // yield a truncated body.
    jsonWriter.close();
    // The bytes are taken only after close, so they hold the complete JSON document.
    return B_2.c(MEDIA_TYPE, buffer.V());
  }
}
