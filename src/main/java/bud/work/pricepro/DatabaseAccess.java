/*
 * Keeps the region list in SQLite, with a 0/1 "my" flag that decides which regions belong to My
 * regions. getInstance hands out one shared object. The first database access creates the table
 * and fills it from the string resource. The three list queries return names in id order, filtered
 * by the flag. getID turns a tapped name back into an id, and update and updatedell set the flag
 * for that id.
 */
package bud.work.pricepro;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The region database behind Regiones and MyRegiones: one table of the 68 regions, filled on first
 * use from R.array.regions, where a name's position is its id. My regions starts empty.
 */
public class DatabaseAccess {
    private static DatabaseAccess instance;
    /**
     * Every query asks this helper for the database itself, so the calls keep working after
     * close(), and the first call triggers onCreate.
     */
    private final SQLiteOpenHelper openHelper;

    private DatabaseAccess(final Context context) {
        // onCreate runs only when the database file does not exist yet. Later changes to
        // R.array.regions therefore never reach a database that is already installed.
        openHelper = new SQLiteOpenHelper(context, "regions.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE regions (id INTEGER PRIMARY KEY, name TEXT NOT NULL,"
                        + " my INTEGER NOT NULL DEFAULT 0)");
                String[] names = context.getResources().getStringArray(R.array.regions);
                // The array index becomes the id. For example, the first name gets 0, and with 68
                // names the last gets 67.
                for (int id = 0; id < names.length; id++) {
                    // The values are bound as arguments, so a name that contains a quote cannot
                    // break the statement.
                    db.execSQL("INSERT INTO regions (id, name) VALUES (?, ?)",
                            new Object[]{id, names[id]});
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** One shared instance for the whole app. */
    public static DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so the shared instance never holds on to the screen
            // that first asked for it.
            instance = new DatabaseAccess(context.getApplicationContext());
        }
        return instance;
    }

    public void open() {
        openHelper.getWritableDatabase();
    }

    /** The screens still call getID, update and updatedell after this: they open it again. */
    public void close() {
        openHelper.close();
    }

    /** All region names, in id order. */
    public List<String> getRegions() {
        return names("SELECT name FROM regions ORDER BY id");
    }

    /** The names in My regions. */
    public List<String> MyListRegions() {
        return names("SELECT name FROM regions WHERE my = 1 ORDER BY id");
    }

    /** The names not yet in My regions. */
    public List<String> MyListRegionsAdd() {
        return names("SELECT name FROM regions WHERE my = 0 ORDER BY id");
    }

    /** The id of the region with this name, or -1 where there is none. */
    public int getID(String name) {
        try (Cursor cursor = openHelper.getWritableDatabase().rawQuery(
                "SELECT id FROM regions WHERE name = ?", new String[]{name})) {
            // An empty cursor gives -1. Names are not declared unique, so a repeated name yields
            // whichever matching row comes first.
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        }
    }

    /** Puts the region into My regions. */
    public void update(int id) {
        setMy(id, 1);
    }

    /** Takes the region out of My regions. */
    public void updatedell(int id) {
        setMy(id, 0);
    }

    private void setMy(int id, int my) {
        // An id with no row changes nothing and raises no error. Calling it twice with the same
        // flag changes nothing the second time.
        openHelper.getWritableDatabase().execSQL("UPDATE regions SET my = ? WHERE id = ?",
                new Object[]{my, id});
    }

    private List<String> names(String sql) {
        List<String> list = new ArrayList<>();
        // The cursor is closed on every path. A query with no rows returns an empty list, never
        // null.
        try (Cursor cursor = openHelper.getWritableDatabase().rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        }
        return list;
    }
}
