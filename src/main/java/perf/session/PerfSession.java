/*
 * Performance-monitoring session with an id, gauge metadata and a sampled flag. create strips
 * dashes from the id and draws the flag randomly against config values. toProto marks sampled
 * sessions with kind GAUGES_AND_SYSTEM_EVENTS. toProtos converts a list and moves the first
 * sampled later session to the front. Parcel writing and reading follow the same order: id,
 * sampled byte, metadata.
 */
package perf.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.perf.config.ConfigResolver;

import perf.gauges.GaugeMetadata;
import perf.gauges.GaugeMetadataBuilder;

import perf.proto.PerfSessionProto;
import perf.proto.SessionKind;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PerfSession implements Parcelable {
    /**
     * Delegates to the private Parcel constructor, which must read fields in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<PerfSession> CREATOR = new Parcelable.Creator<PerfSession>() {
        @Override
        public PerfSession createFromParcel(Parcel in) {
            return new PerfSession(in);
        }

        @Override
        public PerfSession[] newArray(int size) {
            return new PerfSession[size];
        }
    };
    private final GaugeMetadata gaugeMetadata;
    private final String sessionId;
    private boolean sampled = false;

    public static PerfSessionProto[] toProtos(List<PerfSession> sessions) {
        // An empty list yields null, not an empty array.
        if (sessions.isEmpty()) {
            return null;
        }

        PerfSessionProto[] sessionsArray = new PerfSessionProto[sessions.size()];
        // The first session takes the first slot unless a later one is sampled.
        PerfSessionProto sessionToVerify = sessions.get(0).toProto();
        boolean sampledSessionInserted = false;
        // The scan starts at index 1. For [A, B, C] with only C sampled: i = 1 puts B in slot 1; i
        // = 2 puts C in slot 0 and A in slot 2, giving [C, B, A].
        for (int i = 1; i < sessions.size(); i++) {
            PerfSessionProto session = sessions.get(i).toProto();

            // Use the first sampled session in the list.
            if (!sampledSessionInserted && sessions.get(i).isSessionSampled()) {
                sessionsArray[0] = session;
                sessionsArray[i] = sessionToVerify;
                sampledSessionInserted = true;
            } else {
                sessionsArray[i] = session;
            }
        }
        // If no later session was sampled, the first session keeps slot 0 and the order is
        // unchanged.
        if (!sampledSessionInserted) {
            // No sampled session included.
            sessionsArray[0] = sessionToVerify;
        }
        return sessionsArray;
    }

    public PerfSession(String sessionId, GaugeMetadataBuilder gmBuilder) {
        this.sessionId = sessionId;
        this.gaugeMetadata = gmBuilder.build();
    }

    public static PerfSession create(String sessionId) {
        // Dashes are removed, so "ab-cd-ef" becomes "abcdef".
        String cleanedSessionId = sessionId.replace("-", "");
        GaugeMetadataBuilder gmBuilder = new GaugeMetadataBuilder();
        PerfSession session = new PerfSession(cleanedSessionId, gmBuilder);
        session.setSampled(shouldSample());
        return session;
    }

    public static boolean shouldSample() {
        ConfigResolver cfg = ConfigResolver.g();

        boolean shouldSample = cfg.K();
        // Requires cfg.K() to be true and a uniform draw in [0, 1) below cfg.D(). If cfg.D()
        // returned 0.25, about one session in four would be sampled.
        return shouldSample && (Math.random() < cfg.D());
    }

    public PerfSessionProto toProto() {
        PerfSessionProto.Builder builder = PerfSessionProto.newBuilder().setSessionId(sessionId);
        // Unsampled sessions leave the kind unset in the proto.
        if (sampled) {
            builder.setKind(SessionKind.GAUGES_AND_SYSTEM_EVENTS);
        }
        return builder.build();
    }

    public GaugeMetadata getGaugeMetadata() {
        return gaugeMetadata;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isSampled() {
        return sampled;
    }

    public boolean isOverMaxDuration() {
        // Whole minutes are truncated before comparing with cfg.A(): 125,000,000 micros is 125
        // seconds, which counts as 2 minutes.
        return TimeUnit.MICROSECONDS.toMinutes(gaugeMetadata.getDurationMicros()) > ConfigResolver.g().A();
    }

    public boolean isSessionSampled() {
        return sampled;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSampled(boolean isSampled) {
        sampled = isSampled;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sessionId);
        // The boolean travels as one byte, 1 or 0, and is read back as nonzero.
        dest.writeByte((byte) (sampled ? 1 : 0));
        dest.writeParcelable(gaugeMetadata, 0);
    }

    /**
     * Reads in the exact order writeToParcel writes, or the fields would be mismatched.
     */
    private PerfSession(Parcel in) {
        sessionId = in.readString();
        sampled = in.readByte() != 0;
        // Uses GaugeMetadata's class loader so the nested Parcelable can be recreated.
        gaugeMetadata = in.readParcelable(GaugeMetadata.class.getClassLoader());
    }
}
