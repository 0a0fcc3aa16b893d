/*
 * Turns a date string into epoch milliseconds, returning 0 when the input is null or when the
 * parser yields null.
 */
package app.date;

import app.fetch.DateTimeUtilsKt;

public final class DateParser {
  public final long parseDate(String date) {
    if (date != null) {
      Long millis = DateTimeUtilsKt.parseToMillis(date, "yyy-MM-dd");
      if (millis != null) {
        return millis;
      }
    }
    return 0L;
  }

  public DateParser() {
 super();
    }
}
