/*
 * Closes a resource after a block of work, attaching any close failure to the block's primary
 * exception instead of replacing it.
 */
package io.closer;

import exceptions.ThrowableSuppressor;

import com.google.common.io.Closer;

public abstract class Closeables {

  public static final void closeWithSuppression(AutoCloseable closeable, Throwable primary) {
    // A null resource is ignored.
    if (closeable != null) {
      if (primary == null) {
        // With no primary failure, anything thrown while closing propagates to the caller
        // unchanged.
        Closer.close(closeable);
      } else {
        try {
          Closer.close(closeable);
        } catch (Throwable secondary) {
          ThrowableSuppressor.addSuppressed(primary, secondary);
        }
      }
    }
  }

}
