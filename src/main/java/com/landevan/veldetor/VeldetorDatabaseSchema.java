/*
 * Names the SQLite database, its version and the events table. CREATE builds the table statement
 * from the column constants, so each column name is defined in one place, and DELETE drops the
 * table.
 */
package com.landevan.veldetor;

interface VeldetorDatabaseSchema {

    String DATABASE_NAME = "veldetor.db";
    int DATABASE_VERSION = 9;

    interface EventsTable {
        String NAME = "events";

        interface Column {
            String ID = "id";
            String EVENT_ID = "event_id";
            String EVENT_TYPE = "event_type";
            String SCREEN_NAME = "screen_name";
            String KEY = "key";
            String VALUE = "value";
            String SESSION_ID = "session_id";
            String CAMPAIGN_ID = "campaign_id";
            String MESSAGE_SOURCE = "message_source";
            String APPLICATION_ID = "application_id";
            String OS = "os";
            String UUID = "uuid";

            String DEVICE_ID = "device_id";
            String TIMESTAMP = "timestamp";
            String BANNER_ID = "banner_id";

            String AREA_CODE = "area_code";
        }

        /**
         * An INTEGER PRIMARY KEY id is SQLite's rowid alias, so ids are assigned automatically. IF
         * NOT EXISTS makes running the statement again harmless. Note that campaign_id is stored
         * as TEXT, while event_type, message_source and banner_id are stored as INTEGER.
         */
        String CREATE = "CREATE TABLE IF NOT EXISTS " + NAME + " ( " +
                Column.ID + " INTEGER PRIMARY KEY, " +
                Column.EVENT_ID + " TEXT, " +
                Column.EVENT_TYPE + " INTEGER, " +
                Column.SCREEN_NAME + " TEXT, " +
                Column.KEY + " TEXT, " +
                Column.VALUE + " TEXT, " +
                Column.SESSION_ID + " TEXT, " +
                Column.CAMPAIGN_ID + " TEXT, " +
                Column.MESSAGE_SOURCE + " INTEGER, " +
                Column.APPLICATION_ID + " TEXT, "+
                Column.OS + " TEXT, "+
                Column.UUID + " TEXT, "+
                Column.DEVICE_ID + " TEXT, "+
                Column.TIMESTAMP + " TEXT, "+
                Column.BANNER_ID + " INTEGER, " +
                Column.AREA_CODE + " TEXT)";


        /**
         * IF EXISTS makes the drop succeed even when the table is absent.
         */
        String DELETE = "DROP TABLE IF EXISTS " + NAME;
    }
}
