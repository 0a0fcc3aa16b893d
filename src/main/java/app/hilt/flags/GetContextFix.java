/*
 * Reads the set of Boolean flag values bound through a Hilt entry point on the given context and
 * reduces it to one switch.
 */
package app.hilt.flags;

import android.content.Context;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.Preconditions;

import java.util.Set;

@SuppressWarnings("unchecked")
public abstract class GetContextFix {
  public static boolean isGetContextFixEnabled(Context context) {
    Set<Boolean> flagValues = EntryPoints.get(context, FlagEntryPoint.class).getFlagValues();
    // A set with more than one value means the flag was bound more than once, and checkState
    // rejects it with an exception.
    Preconditions.checkState(
        flagValues.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
    // An empty set means nothing was bound, so the result defaults to true; otherwise the single
    // bound value decides.
    return flagValues.isEmpty() ? true : flagValues.iterator().next();
  }

  public static interface FlagEntryPoint {
    Set<Boolean> getFlagValues();
  }
}
