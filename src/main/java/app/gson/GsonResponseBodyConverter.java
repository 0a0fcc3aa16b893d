/*
 * Turns an OkHttp response body into an object with a Gson adapter. The JSON must be fully
 * consumed, and the body is closed whether or not reading succeeds.
 */
package app.gson;

import okhttp3.ResponseBody;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import retrofit2.Converter;

final class GsonResponseBodyConverter implements Converter {
  private final Gson gson;
  private final TypeAdapter adapter;

  GsonResponseBodyConverter(Gson gson, TypeAdapter adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public Object convert(Object value) throws IOException {
    // Throws ClassCastException if anything other than a ResponseBody is passed.
    return readBody((ResponseBody) value);
  }

  public Object readBody(ResponseBody value) throws IOException {
    JsonReader jsonReader = gson.newJsonReader(value.charStream());
    try {
      Object result = adapter.read(jsonReader);
      // Any token left after the first value fails the conversion instead of being dropped
      // silently.
      if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
        throw new JsonIOException("JSON document was not fully consumed.");
      }
      return result;
    } finally {
      value.close();
    }
  }
}
