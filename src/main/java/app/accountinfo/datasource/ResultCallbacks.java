package app.accountinfo.datasource;

import Y8.f_2;

import java.util.List;

/**
 * Callbacks for a list result, an empty result or a text result; each one returns an Object.
 */
public interface ResultCallbacks {
   Object onList(List names, f_2 onTextColor);

   Object onEmpty(f_2 transactionEndElapsedNanos);

   Object onText(String onTextColor, f_2 transactionEndElapsedNanos);
}
