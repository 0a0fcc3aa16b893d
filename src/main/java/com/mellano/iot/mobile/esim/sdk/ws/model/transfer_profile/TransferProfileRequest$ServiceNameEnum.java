/*
 * Maps service names to and from their exact JSON strings. The @JsonAdapter annotation makes Gson
 * use the nested Adapter. That Adapter writes each constant's value and reads a string back by
 * scanning all constants for an equal value.
 */
package com.mellano.iot.mobile.esim.sdk.ws.model.transfer_profile;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(TransferProfileRequest$ServiceNameEnum.Adapter.class)
public enum TransferProfileRequest$ServiceNameEnum {
    MultiSIM("MultiSIM"),
    SA("SA"),
    StandAloneSecondary("StandAloneSecondary"),
    StandAlone("StandAlone"),
    M2Mbulk("M2Mbulk"),
    employeeTravel("employeeTravel"),
    profileStatus("profileStatus"),
    VoWiFi("VoWiFi"),
    nonSIMVoWiFi("nonSIMVoWiFi"),
    VoLTE("VoLTE"),
    /**
     * The wire string is "5g", which cannot start a Java identifier, so the constant carries a
     * leading underscore. Only value, never name(), reaches JSON or toString.
     */
    _5g("5g"),
    replaceSIM("replaceSIM"),
    replaceSIMPrimary("replaceSIMPrimary");

    public final String value;

    TransferProfileRequest$ServiceNameEnum(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }

    public static class Adapter extends TypeAdapter<TransferProfileRequest$ServiceNameEnum> {
        @Override
        public final void write(final JsonWriter jsonWriter, final TransferProfileRequest$ServiceNameEnum enumeration) throws IOException {
            jsonWriter.value(enumeration.value);
        }

        @Override
        public final TransferProfileRequest$ServiceNameEnum read(final JsonReader jsonReader) throws IOException {
            String value = String.valueOf(jsonReader.nextString());
            for (TransferProfileRequest$ServiceNameEnum candidate : TransferProfileRequest$ServiceNameEnum.values()) {
                if (String.valueOf(candidate.value).equals(value)) {
                    return candidate;
                }
            }
            // An unrecognized string such as "6g" gives null rather than an exception, so callers
            // must handle a null service name.
            return null;
        }
    }
}
