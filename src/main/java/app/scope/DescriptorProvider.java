/*
 * Declares a scope lookup and a descriptor lookup, with a nested helper that fills in default
 * arguments before it calls the descriptor lookup on the given instance.
 */
package app.scope;

import F9.b_2;

import W9.f_2;

import app.scope.d_2;

import kotlin.jvm.functions.Function1;

import java.util.Collection;

public interface DescriptorProvider {
  x9.h_2 getScope(f_2 descriptor, b_2 tracker);

  Collection getContributedDescriptors(d_2 filter, Function1 function);

  // Resolves the default arguments selected by the flags bitmask.
  public abstract class DescriptorProviderDefaults {
    public static Collection getContributedDescriptorsWithDefaults(DescriptorProvider instance, d_2 filter, Function1 function, int flags, Object ignored) {
      // Any non-null last argument throws UnsupportedOperationException; only null goes on to the
      // lookup.
      if (ignored != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getContributedDescriptors");
      } else {
         // Bit 1 replaces filter with d_2.o and bit 2 replaces function. For example, flags 3
         // replaces both, and flags 0 passes both through unchanged.
         if ((flags & 1) != 0) {
            filter = d_2.o;
         }

        if ((flags & 2) != 0) {
            function = ha.h_2.a_5.a();
        }

        return instance.getContributedDescriptors(filter, function);
      }
   }
  }
}
