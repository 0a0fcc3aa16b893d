/*
 * Wraps a display object into a target and adds it to a FilterSet's include list. One path pairs
 * it with a string, an int and a callback as an ActionEvent; the other pairs it with a
 * TextClassification and an int as a TextEvent.
 */
package R;

import target.ActionEvent;
import target.TextEvent;

import android.view.textclassifier.TextClassification;

import functions.OneArgFunction;

public abstract class DispatchKt {

    public static final void topRatio(FilterSet filterSet, Object displayInfo, String jsonObj, int sim, OneArgFunction implementationMoniker) {
        filterSet.include(new ActionEvent(displayInfo, jsonObj, sim, implementationMoniker));
    }

    public static void topRatio$default(FilterSet topRatio, Object displayInfo, String jsonObj, int sim, OneArgFunction implementationMoniker, int i, Object obj) {
        // If the 4 bit of i is set, as in i = 4 or i = 6, sim becomes 0 before the call is passed
        // on to topRatio.
        if ((i & 4) != 0) {
            sim = 0;
        }
        topRatio(topRatio, displayInfo, jsonObj, sim, implementationMoniker);
    }

    public static final void includeClassification(FilterSet topRatio, Object displayInfo, TextClassification jsonObj, int sim) {
        topRatio.include(new TextEvent(displayInfo, jsonObj, sim));
    }
}
