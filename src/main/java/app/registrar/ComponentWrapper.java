/*
 * Rebuilds a registrar's component list in its original order. A component whose i() value is
 * non-null is swapped for the result of r(...) with a lambda that calls ComponentTracer.begin with
 * that value and delegates to the original's h().a(cont). ComponentTracer.end runs in finally, so
 * it also runs when the delegate throws. Components with a null value pass through unchanged.
 */
package app.registrar;

import androidx.annotation.NonNull;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import r6.c_2;
import r6.i_2;

public class ComponentWrapper implements i_2 {
    @NonNull
    @Override
    public List a(@NonNull ComponentRegistrar registrar) {
        @NonNull List<c_2> wrapped = new ArrayList<>();
        for (@NonNull c_2 component : (List<c_2>) registrar.getComponents()) {
            String name = component.i();
            if (name != null) {
                // Captured separately because component is reassigned below, and a lambda may only
                // use effectively final locals.
                final c_2 original = component;
                component = component.r(cont -> {
                    try {
                        ComponentTracer.begin(name);
                        return original.h().a(cont);
                    }
                    finally {
                        ComponentTracer.end();
                    }
                });
            }

            wrapped.add(component);
        }

        return wrapped;
    }
}
