/*
 * Keeps a SQLite store of favourite names in one table of auto-numbered rows, each holding a name
 * and a creation time that SQLite fills in. Callers add names with insertFav, remove them by name
 * with deleteFav, look one up with getData, count with numberOfRows and read all names, newest
 * first, with getAllFav. insertFav, deleteFav and getAllFav close the database handle before
 * returning, while getData hands its open cursor to the caller.
 */
package welvirex.designs;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class AppDB extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 1;

    //Database Name
    public static final String DATABASE_NAME = "MyDBName";


    // Table Name
    public static final String TABLE_NAME = "favourits";

    // column names
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_TIMESTAMP = "timestamp";


    // Create table SQL query
    public static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + "("
                    + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + COLUMN_NAME + " TEXT,"
                    + COLUMN_TIMESTAMP + " DATETIME DEFAULT CURRENT_TIMESTAMP"
                    + ")";

    public AppDB(Context context) {
        // Raising DATABASE_VERSION makes onUpgrade run, which drops the table and so loses every
        // stored favourite.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);

        // Create tables again
        onCreate(db);
    }

    /**
     * Nothing stops the same name from being inserted twice, so one name can occupy several rows.
     */
    public long insertFav(String name) {

        // get writable database as we want to write data
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // `id` and `timestamp` will be inserted automatically.
        // no need to add them
        values.put(COLUMN_NAME, name);
        // insert returns the new row id, or -1 if the insert fails.
        long id = db.insert(TABLE_NAME, null, values);

        // close db connection
        db.close();
        // return newly inserted row id
        return id;
    }

    /**
     * Matches the name exactly. The caller owns the returned cursor and must close it.
     */
    public Cursor getData(String name) {
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery("select * from favourits where name=?", new String[]{name});
    }

    public int numberOfRows() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT  * FROM " + TABLE_NAME, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public void deleteFav(String name) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every row with this name, so duplicates all go at once.
        db.delete(TABLE_NAME, COLUMN_NAME + " = ? ", new String[]{name});
        db.close();
    }


    public ArrayList<String> getAllFav() {
        ArrayList<String> favNames = new ArrayList<String>();

        SQLiteDatabase db = this.getWritableDatabase();
        // CURRENT_TIMESTAMP has one-second resolution, so rows added within the same second have
        // no defined order among themselves.
        String selectQuery = "SELECT  * FROM " + TABLE_NAME + " ORDER BY " +
                COLUMN_TIMESTAMP + " DESC";

        Cursor cursor = db.rawQuery(selectQuery, null);


        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                favNames.add(cursor.getString(cursor.getColumnIndex(COLUMN_NAME)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        // close db connection
        db.close();

        return favNames;
    }


}
