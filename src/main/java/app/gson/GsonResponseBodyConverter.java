package app.gson;

import Ot.D_2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.i_2;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import ou.h_2;

final class GsonResponseBodyConverter implements h_2 {
  private final Gson gson;
  private final TypeAdapter adapter;

  GsonResponseBodyConverter(Gson gson, TypeAdapter adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public Object a(Object value) throws IOException {
    return readBody((D_2) value);
  }

  public Object readBody(D_2 value) throws IOException {
    JsonReader jsonReader = gson.newJsonReader(value.c());
    try {
      Object result = adapter.read(jsonReader);
      // Rejects trailing content after the first value. For example, a body with two objects back
      // to back fails here.
      if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
        throw new i_2("JSON document was not fully consumed.");
      }
      return result;
    } finally {
      // The body is closed in finally, so it is released whether parsing succeeds, throws, or
      // fails the trailing-content check.
      value.close();
    }
  }
}
