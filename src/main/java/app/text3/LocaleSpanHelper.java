/*
 * Converts a LocaleCollection into an Android LocaleList, which is either wrapped in a LocaleSpan
 * or set on a TextLocaleTarget. Both public methods repeat the same steps: they collect each
 * entry's Locale in iteration order, turn the list into an array, copy that array, and build the
 * LocaleList from the copy.
 */
package app.text3;

import android.os.LocaleList;
import android.text.style.LocaleSpan;
import app.collections.ListBridgeBase;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import localization.LocaleCollection;
import localization.LocaleEntry;
import platform.TextLocaleTarget;

/** Builds locale spans and applies text locales from a {@link LocaleCollection}. */
public final class LocaleSpanHelper {
    /**
     * This is the shared singleton, and the private constructor keeps it the only instance.
     */
    public static final LocaleSpanHelper instance = new LocaleSpanHelper();

    private LocaleSpanHelper() {
    }

    public final Object toLocaleSpan(LocaleCollection locales) {
        Collection values = new ArrayList(ListBridgeBase.collectionSizeOrDefault(locales, 10));
        Iterator iterator = locales.iterator();

        while (iterator.hasNext()) {
            // Each element is cast to LocaleEntry, so any other element type throws
            // ClassCastException.
            values.add(((LocaleEntry) iterator.next()).getLocale());
        }

        Object array = values.toArray(new Locale[0]);
        Locale[] localeArray = (Locale[]) array;
        Locale[] localeCopy = Arrays.copyOf(localeArray, localeArray.length);

        // The return type is Object, so callers must cast the result to LocaleSpan themselves.
        return new LocaleSpan(new LocaleList(localeCopy));
    }

    public final void applyTextLocales(TextLocaleTarget target, LocaleCollection locales) {
        Collection values = new ArrayList(ListBridgeBase.collectionSizeOrDefault(locales, 10));
        Iterator iterator = locales.iterator();

        while (iterator.hasNext()) {
            // Locales keep the collection's iteration order, which becomes the priority order of
            // the LocaleList.
            values.add(((LocaleEntry) iterator.next()).getLocale());
        }

        Object array = values.toArray(new Locale[0]);
        Locale[] localeArray = (Locale[]) array;
        Locale[] localeCopy = Arrays.copyOf(localeArray, localeArray.length);
        target.setTextLocales(new LocaleList(localeCopy));
    }
}
