/*
 * Stores Event objects in a single SQLite table named events inside veldetor.db and reads them
 * back. addEvent maps each Event getter to a column, getEvents maps every row back to a new Event,
 * and removeEvents trims rows by rowid, so all three depend on the column names created in
 * onCreate. The database is opened lazily through the helper's getReadableDatabase and
 * getWritableDatabase. A change of DATABASE_VERSION drives onUpgrade, which rebuilds the table for
 * older stored versions instead of migrating it.
 */
package com.landevan.veldetor;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.landevan.veldetor.model.Event;

import java.util.ArrayList;
import java.util.List;

// sqlite wrapper
class EventStore extends SQLiteOpenHelper {
    /**
     * Log tag used only for addEvent's debug output of each inserted event.
     */
    private static final String TAG = "LocalDataSource";
    private static final String DATABASE_NAME = "veldetor.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade with the stored version, and the switch
     * there only handles stored versions 1 through 8.
     */
    private static final int DATABASE_VERSION = 9;

    EventStore(final Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * SQLiteOpenHelper calls this when veldetor.db has no version yet. The id column is INTEGER
     * PRIMARY KEY, so it aliases SQLite's rowid: addEvent leaves it unset and SQLite assigns it,
     * and the rowId used by removeEvents is this same value.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // onUpgrade also calls this after dropping the table, so these column names are the ones
        // getEvents and addEvent must match.
        String sql = "CREATE TABLE IF NOT EXISTS events ( "
                + "id INTEGER PRIMARY KEY"
                + ", event_id TEXT"
                + ", event_type INTEGER"
                + ", screen_name TEXT"
                + ", key TEXT"
                + ", value TEXT"
                + ", session_id TEXT"
                + ", campaign_id TEXT"
                + ", message_source INTEGER"
                + ", application_id TEXT"
                + ", os TEXT"
                + ", uuid TEXT"
                + ", device_id TEXT"
                + ", timestamp TEXT"
                + ", banner_id INTEGER"
                + ", area_code TEXT"
                + ")";

        // IF NOT EXISTS keeps this from failing if the table is already present when it runs.
        db.execSQL(sql);
    }

    /**
     * Cases 1 through 8 share one body by falling through; a stored version outside that range,
     * such as 9 after a later bump, matches no case and leaves the table unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch(oldVersion) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                // テーブルを再作成する。データは維持しない。
                dropEventsTable(db);
                onCreate(db);
        }
    }

    /**
     * IF EXISTS lets the drop succeed even when the table was never created.
     */
    private void dropEventsTable(SQLiteDatabase db) {
        String sql = "DROP TABLE IF EXISTS events";
        db.execSQL(sql);
    }

    /**
     * Returns one Event per row in the order the unordered select yields them; an empty table
     * gives an empty list, and the cursor is closed on both return paths.
     */
    List getEvents() {
        List<Event> events = new ArrayList();

        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from events", null);
        // moveToFirst returns false only when the query produced no rows, which is the empty-table
        // exit.
        if (!cursor.moveToFirst()) {
            cursor.close();
            return events;
        }

        do {
            String eventId       = cursor.getString(cursor.getColumnIndexOrThrow("event_id"));
            String screenName    = cursor.getString(cursor.getColumnIndexOrThrow("screen_name"));
            int eventType        = cursor.getInt(cursor.getColumnIndexOrThrow("event_type"));
            String key           = cursor.getString(cursor.getColumnIndexOrThrow("key"));
            String value         = cursor.getString(cursor.getColumnIndexOrThrow("value"));
            String sessionId     = cursor.getString(cursor.getColumnIndexOrThrow("session_id"));
            // campaign_id, message_source, os and banner_id go through isNull so a stored NULL
            // becomes a null Integer rather than whatever number getInt would report.
            Integer campaignId   = cursor.isNull(cursor.getColumnIndexOrThrow("campaign_id")) ? null : cursor.getInt(cursor.getColumnIndexOrThrow("campaign_id"));
            Integer messageSource  = cursor.isNull(cursor.getColumnIndexOrThrow("message_source")) ? null : cursor.getInt(cursor.getColumnIndexOrThrow("message_source"));
            // Unlike its neighbours, application_id has no isNull check and is always read with
            // getInt.
            Integer applicationId  = cursor.getInt(cursor.getColumnIndexOrThrow("application_id"));
            Integer os           = cursor.isNull(cursor.getColumnIndexOrThrow("os")) ? null :cursor.getInt(cursor.getColumnIndexOrThrow("os"));
            String uuid          = cursor.getString(cursor.getColumnIndexOrThrow("uuid"));
            String deviceId      = cursor.getString(cursor.getColumnIndexOrThrow("device_id"));
            long timestamp       = cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"));
            Integer bannerId       = cursor.isNull(cursor.getColumnIndexOrThrow("banner_id")) ? null : cursor.getInt(cursor.getColumnIndexOrThrow("banner_id"));
            String area_code     = cursor.getString(cursor.getColumnIndexOrThrow("area_code"));

            Event event = new Event();
            event.setEventId(eventId);
            event.setScreenName(screenName);
            event.setKey(key);
            event.setValue(value);
            event.setEventType(eventType);
            event.setSessionId(sessionId);
            event.setCampaignId(campaignId);
            event.setMessageSource(messageSource);
            event.setApplicationId(applicationId);
            event.setOs(os);
            event.setUuid(uuid);
            event.setDeviceId(deviceId);
            event.setTime(timestamp);
            event.setAreaCode(area_code);
            event.setBannerId(bannerId);

            events.add(event);

        } while (cursor.moveToNext());

        cursor.close();
        return events;
    }

    /**
     * Deletes up to oldestCount rows picked by the subquery's LIMIT: 0 deletes none, a count above
     * the row total deletes all, and SQLite treats a negative LIMIT as no limit, so every row
     * goes. The subquery has no ORDER BY, so which rows are chosen follows SQLite's scan order of
     * the table.
     */
    void removeEvents(int oldestCount) {
        String sql = "delete from events where rowId IN (select rowId from events limit " + oldestCount + ")";
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL(sql);
    }

    void addEvent(Event event) {
        // Logs the whole event through its toString before writing it.
        Logger.Companion.d(TAG, event.toString());

        // ContentValues stores null getter results as SQL NULL, which the isNull checks in
        // getEvents read back as null.
        ContentValues values = new ContentValues();
        values.put("event_id", event.getEventId());
        values.put("event_type", event.getEventType());
        values.put("screen_name", event.getScreenName());
        values.put("key", event.getKey());
        values.put("value", event.getValue());
        values.put("session_id", event.getSessionId());
        values.put("campaign_id", event.getCampaignId());
        values.put("message_source", event.getMessageSource());
        values.put("application_id", event.getApplicationId());
        values.put("os", event.getOs());
        values.put("uuid", event.getUuid());
        values.put("device_id", event.getDeviceId());
        values.put("timestamp", event.getTime());
        values.put("banner_id", event.getBannerId());
        values.put("area_code", event.getAreaCode());
        SQLiteDatabase db = getWritableDatabase();
        // insert returns the new rowid, or -1 if the row could not be written; the value is not
        // used here.
        db.insert("events", null, values);
    }

}
