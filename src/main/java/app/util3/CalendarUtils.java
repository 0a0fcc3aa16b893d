/*
 * Converts calendar fields to epoch milliseconds in the default time zone.
 */
package app.util3;

import java.util.Calendar;
import java.util.GregorianCalendar;

public abstract class CalendarUtils
{
    private static final byte[] EMPTY = new byte[0];

    public static final long toEpochMillis(final int year, final int month, final int dayOfMonth, final int hourOfDay, final int minute,
                                           final int second)
    {
        final Calendar calendar = new GregorianCalendar();
        // Clearing milliseconds first makes the result a whole second; month is 1-based, so month
        // 1 maps to Calendar's January (0).
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(year, month - 1, dayOfMonth, hourOfDay, minute, second);
        return calendar.getTime().getTime();
    }

}
