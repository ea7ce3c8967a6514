/*
 * Opens the SQLite event store, turns on foreign keys for each connection, creates the two tables
 * on first open and rebuilds them on a version upgrade.
 */
package app.dispatch;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the event store and creates its schema: transport contexts, and events that point at
 * them through context_id. MultiTaskHandler reads both tables.
 */
public final class EventStoreHelper extends SQLiteOpenHelper {
    public static final int schemaVersion = 1;

    public EventStoreHelper(int version, Context context, String name) {
        super(context, name, null, version);
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        // onConfigure runs before onCreate and onUpgrade, so the ON DELETE CASCADE below is
        // enforced from the first statement.
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, extras TEXT)");
        // Deleting a transport context deletes its events, and an event whose context_id matches
        // no row is rejected.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, FOREIGN KEY (context_id) REFERENCES transport_contexts(_id) ON DELETE CASCADE)");
    }

    /**
     * An older schema is dropped and created again, so stored events do not survive an upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Events are dropped first because they reference transport_contexts.
        db.execSQL("DROP TABLE IF EXISTS events");
        db.execSQL("DROP TABLE IF EXISTS transport_contexts");
        onCreate(db);
    }
}
