/*
 * Builds the shared Gson used by the activation web-service models. The constructor takes a base
 * builder from createBuilder and registers adapters for five value types: java.util.Date,
 * java.sql.Date, OffsetDateTime, LocalDate and byte[]. It also registers a validating factory for
 * each listed model, then stores the result in the static gson field. The adapter instances are
 * static and reused by every construction. Each adapter writes JSON null for a null value. On
 * read, it consumes a JSON null and returns null before any parsing, and reads every other token
 * with nextString.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation;

import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.CancelSubscriptionRequest;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.CancelSubscriptionResponse;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.GetAllCustomerServicesRequest;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.GetAllCustomerServicesResponse;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.GetIccidByACRequest;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.GetIccidByACResponse;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.GetPlansRequest;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.GetPlansResponse;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.PlanListObject;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.ServiceListObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import bytes.ByteString;

import java.io.IOException;
import java.text.ParseException;
import java.text.ParsePosition;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;

import builder.GsonBuilderFactory;
import dates.ISO8601Utils;

public final class JSON {
    public static final DateTypeAdapter dateAdapter = new DateTypeAdapter();
    public static final SqlDateTypeAdapter sqlDateAdapter = new SqlDateTypeAdapter();
    public static final OffsetDateTimeTypeAdapter offsetDateTimeAdapter = new OffsetDateTimeTypeAdapter();
    public static final LocalDateTypeAdapter localDateAdapter = new LocalDateTypeAdapter();
    public static final ByteArrayAdapter byteArrayAdapter = new ByteArrayAdapter();

    /**
     * Static, but assigned only by the constructor, so it stays null until a JSON is created, and
     * each further construction replaces it for every caller.
     */
    public static Gson gson;

    public JSON() {
        GsonBuilder baseBuilder = createBuilder();
        // registerTypeAdapter binds exact types, so java.sql.Date needs its own registration even
        // though it extends java.util.Date.
        baseBuilder.registerTypeAdapter(Date.class, dateAdapter);
        baseBuilder.registerTypeAdapter(java.sql.Date.class, sqlDateAdapter);
        baseBuilder.registerTypeAdapter(OffsetDateTime.class, offsetDateTimeAdapter);
        baseBuilder.registerTypeAdapter(LocalDate.class, localDateAdapter);
        baseBuilder.registerTypeAdapter(byte[].class, byteArrayAdapter);

        // Register the classes' custom type adapter
        baseBuilder.registerTypeAdapterFactory(new CancelSubscriptionRequest.CustomTypeAdapterFactory());
        // Each model factory checks the incoming JSON tree for its class before binding. A model
        // is read with that check only if its factory is registered in this list.
        baseBuilder.registerTypeAdapterFactory(new CancelSubscriptionResponse.CustomTypeAdapterFactory());
        baseBuilder.registerTypeAdapterFactory(new GetAllCustomerServicesRequest.CustomTypeAdapterFactory());
        baseBuilder.registerTypeAdapterFactory(new GetAllCustomerServicesResponse.CustomTypeAdapterFactory());
        baseBuilder.registerTypeAdapterFactory(new GetIccidByACRequest.CustomTypeAdapterFactory());
        baseBuilder.registerTypeAdapterFactory(new GetIccidByACResponse.CustomTypeAdapterFactory());
        baseBuilder.registerTypeAdapterFactory(new GetPlansRequest.CustomTypeAdapterFactory());
        baseBuilder.registerTypeAdapterFactory(new GetPlansResponse.CustomTypeAdapterFactory());
        baseBuilder.registerTypeAdapterFactory(new PlanListObject.CustomTypeAdapterFactory());
        baseBuilder.registerTypeAdapterFactory(new ServiceListObject.CustomTypeAdapterFactory());

        // create fixes the configuration, so registrations added to baseBuilder after this point
        // do not reach gson.
        gson = baseBuilder.create();
    }

    // create a base builder for customized builder
    public static GsonBuilder createBuilder() {
        // Public so other code can start from the same base configuration and add its own
        // registrations before calling create.
        return new GsonBuilderFactory().createGsonBuilder();
    }

    /**
     * Gson TypeAdapter for Byte Array type
     */
    public static class ByteArrayAdapter extends TypeAdapter<byte[]> {

        @Override
        public final void write(JsonWriter out, byte[] value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                // Bytes travel as one base64 string produced by ByteString, and read reverses this
                // with decodeBase64, so both directions depend on the same encoding.
                out.value(ByteString.of(value).base64());
            }
        }

        @Override
        public final byte[] read(JsonReader in) throws IOException {
            // peek lets a null token be consumed with nextNull; calling nextString on that token
            // would make JsonReader throw IllegalStateException.
            switch (in.peek()) {
                case NULL:
                    in.nextNull();
                    return null;
                default:
                    String bytesAsBase64 = in.nextString();
                    ByteString byteArray = ByteString.decodeBase64(bytesAsBase64);
                    return byteArray.toByteArray();
            }
        }
    }

    /**
     * Gson TypeAdapter for java.util.Date type
     */
    public static class DateTypeAdapter extends TypeAdapter<Date> {

        @Override
        public final void write(JsonWriter out, Date date) throws IOException {
            if (date == null) {
                out.nullValue();
            } else {
                out.value(ISO8601Utils.format(date, true));
            }
        }

        @Override
        public final Date read(JsonReader in) throws IOException {
            try {
                switch (in.peek()) {
                    case NULL:
                        in.nextNull();
                        return null;
                    default:
                        String date = in.nextString();
                        try {
                            // keeps the ParseException handler reachable
                            if (false) {
                                throw (ParseException) null;
                            }
                            // Parsing starts at position 0 with a fresh ParsePosition per call, so
                            // the shared adapter keeps no state between reads.
                            return ISO8601Utils.parse(date, new ParsePosition(0));
                        } catch (ParseException e) {
                            throw new JsonParseException(e);
                        }
                }
            } catch (IllegalArgumentException e) {
                // An IllegalArgumentException raised while reading or parsing is rewrapped as
                // JsonParseException, so Gson callers see one exception type for a malformed date.
                throw new JsonParseException(e);
            }
        }
    }

    /**
     * Gson TypeAdapter for java.sql.Date type
     */
    public static class SqlDateTypeAdapter extends TypeAdapter<java.sql.Date> {

        @Override
        public final void write(JsonWriter out, java.sql.Date date) throws IOException {
            if (date == null) {
                out.nullValue();
            } else {
                // java.sql.Date.toString gives the yyyy-mm-dd form with no time part.
                out.value(date.toString());
            }
        }

        @Override
        public final java.sql.Date read(JsonReader in) throws IOException {
            switch (in.peek()) {
                case NULL:
                    in.nextNull();
                    return null;
                default:
                    String date = in.nextString();
                    try {
                        // keeps the ParseException handler reachable
                        if (false) {
                            throw (ParseException) null;
                        }
                        // The parsed instant's milliseconds are wrapped in a java.sql.Date. Only
                        // ParseException is converted here; other runtime exceptions from parsing
                        // reach the caller unchanged.
                        return new java.sql.Date(ISO8601Utils.parse(date, new ParsePosition(0)).getTime());
                    } catch (ParseException e) {
                        throw new JsonParseException(e);
                    }
            }
        }
    }


    /**
     * Gson TypeAdapter for JSR310 OffsetDateTime type
     */
    public static class OffsetDateTimeTypeAdapter extends TypeAdapter<OffsetDateTime> {

        /**
         * Fixed at construction. The no-argument constructor uses ISO_OFFSET_DATE_TIME, and the
         * other constructor takes a different formatter for other layouts.
         */
        public final DateTimeFormatter formatter;

        public OffsetDateTimeTypeAdapter() {
            this(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        }

        public OffsetDateTimeTypeAdapter(DateTimeFormatter formatter) {
            this.formatter = formatter;
        }

        @Override
        public final void write(JsonWriter out, OffsetDateTime date) throws IOException {
            if (date == null) {
                out.nullValue();
            } else {
                out.value(formatter.format(date));
            }
        }

        @Override
        public final OffsetDateTime read(JsonReader in) throws IOException {
            switch (in.peek()) {
                case NULL:
                    in.nextNull();
                    return null;
                default:
                    String date = in.nextString();
                    // ISO_OFFSET_DATE_TIME accepts a zero offset only as Z or with a colon. So a
                    // value ending in +0000 has those five characters replaced by Z, turning
                    // "...T10:15:30+0000" into "...T10:15:30Z". Other offsets without a colon,
                    // such as +0100, are left unchanged.
                    if (date.endsWith("+0000")) {
                        date = date.substring(0, date.length()-5) + "Z";
                    }
                    // Text the formatter rejects throws DateTimeParseException, which this adapter
                    // does not wrap.
                    return OffsetDateTime.parse(date, formatter);
            }
        }
    }

    /**
     * Gson TypeAdapter for JSR310 LocalDate type
     */
    public static class LocalDateTypeAdapter extends TypeAdapter<LocalDate> {

        public final DateTimeFormatter formatter;

        public LocalDateTypeAdapter() {
            this(DateTimeFormatter.ISO_LOCAL_DATE);
        }

        public LocalDateTypeAdapter(DateTimeFormatter formatter) {
            this.formatter = formatter;
        }

        @Override
        public final void write(JsonWriter out, LocalDate date) throws IOException {
            if (date == null) {
                out.nullValue();
            } else {
                out.value(formatter.format(date));
            }
        }

        @Override
        public final LocalDate read(JsonReader in) throws IOException {
            switch (in.peek()) {
                case NULL:
                    in.nextNull();
                    return null;
                default:
                    String date = in.nextString();
                    // LocalDate.parse throws DateTimeParseException for text outside the
                    // formatter's pattern. With the default ISO_LOCAL_DATE, that includes any
                    // value carrying a time part.
                    return LocalDate.parse(date, formatter);
            }
        }
    }

}
