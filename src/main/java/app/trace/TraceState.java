package app.trace;

import android.os.Trace;

/** Exposes whether tracing is enabled. */
abstract class TraceState {
  /**
   * Delegates to the platform Trace; true while a system trace records.
   */
  public static boolean isEnabled() {
    return Trace.isEnabled();
  }
}
