package app.resolve;

import Y8.f_2;

import java.util.List;

public interface Resolver {
    /**
     * Both methods take a continuation and return Object, following the suspend-call shape.
     */
    Object resolveList(List<String> list, f_2 continuation);

    Object resolveString(String string, f_2 continuation);
}
