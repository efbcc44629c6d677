/*
 * Gives the app one shared SQLite connection to a prebuilt idioms database, which is copied from
 * the app assets into the database folder. getInstance creates the single DbManager and opens the
 * database for writing. createDataBase uses the "exist" and "db_version" preferences, and checks
 * whether the file exists, to decide whether to delete the file and copy it again. List methods
 * read one text column into IdiomsModel lists. Detail lookups return open Cursors that the caller
 * must close.
 */
package torlador.englishidiomsdefination.proverbslangs.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import torlador.englishidiomsdefination.proverbslangs.SharedPrefernc.SharedPref;
import torlador.englishidiomsdefination.proverbslangs.model.IdiomsModel;

public class DbManager {

    /**
     * Version 1 with empty onCreate and onUpgrade means the helper never builds or migrates the
     * schema; the tables come only from the copied asset.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "idioms.sqlite";

    //Columns
    public static final String C_ID = "CatID";
    /**
     * Holds the same column name as C_ID, so idioms are filtered by their CatID category column.
     */
    public static final String I_ID = "CatID";
    public static final String C_MID = "MenuID";
    public static final String C_NAME = "CatName";
    public static final String C_URDU = "cat_urdu";

    public static final String I_IDIOM = "Idiom";
    public static final String I_DEFINE = "Define";
    public static final String I_FAV = "favorite";
    public static final String I_EXAMPLE = "Ex";
    public static final String I_MARK = "mark";

    public static final String P_ID = "PVID";
    public static final String P_PROVEB = "ProVerb";
    public static final String P_MEANINGS = "Meanings";
    public static final String P_FAV = "favorite";
    public static final String S_COUNTRY = "Country";
    public static final String S_SLANG = "Slang";
    public static final String S_DEF = "Define";
    public static final String S_EXAMPLE = "Example";
    public static final String S_SYNONAMS = "Synonyms";
    public static final String S_ETYMOLOGY = "Etymology";

    public static final String V_VERB = "Verb";
    public static final String V_CONTENT = "Content";
    public static final String V_EXAMPLE = "Example";
    public static final String V_COUNTRY = "Country";

    //Tables
    private static final String TBL_CAT = "Categories";
    private static final String TBL_IDIOMS = "Idioms";
    private static final String TBL_PROVERBS = "Proverbs";
    private static final String TBL_SlANGS = "Slangs";
    private static final String TBL_VERBS = "Verbs";

    private final Context context;
    private SQLiteDatabase db;
    /**
     * Static, and replaced each time a DbManager is constructed, so open, close and createDataBase
     * all act on the helper of the latest instance.
     */
    private static DatabaseHelper DBHelper;
    private static DbManager manager;

    // ---opens the database---
    public static DbManager getInstance(Context ctx) {
        // Lazy singleton: only the first call uses ctx, and later calls return the existing
        // manager whatever context they pass.
        if (manager == null) {
            manager = new DbManager(ctx);
            // Opening here means every query method can use db without calling open first.
            manager.db = DBHelper.getWritableDatabase();
        }
        return manager;
    }

    private DbManager(Context ctx) {
        this.context = ctx;
        DBHelper = new DatabaseHelper(context);
    }

    /**
     * Gets the writable database from the helper again, for example after close, and returns this
     * so calls can be chained.
     */
    public DbManager open() throws SQLException {
        db = DBHelper.getWritableDatabase();
        return this;
    }

    // ---closes the database---
    public void close() {
        // Closes the database the helper opened, but the db field still points at that closed
        // connection until open is called.
        DBHelper.close();
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {

        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion,
                              int newVersion) {
        }
    }

    //Copy the bundled database to the system folder if it is missing or outdated
    public void createDataBase() throws IOException {
        // An unset "exist" preference counts as true, so a first run always checks the file; once
        // the preference is false, this method does nothing.
        if (SharedPref.getInstance(context).getBooleanPref("exist", true)) {
            boolean dbExist = checkDataBase();
            // An unset version reads as 0, so an existing file with no stored version is treated
            // as outdated.
            int db_version = SharedPref.getInstance(context).getIntPref("db_version", 0);
            // Example: the file exists and db_version is 0. The connection is closed, the file is
            // deleted, version 1 and exist=false are saved, and the copy below runs.
            if (dbExist && db_version < 1) {
                // Uses the singleton's connection, so getInstance must have run before this;
                // clearing manager makes the next getInstance build a fresh instance.
                manager.db.close();
                manager = null;
                context.deleteDatabase(DATABASE_NAME);
                SharedPref.getInstance(context).savePref("db_version", 1);
                SharedPref.getInstance(context).savePref("exist", false);
                dbExist = false;
            }
            // Opening the database readable first creates the empty file and its folder, and
            // closing it releases the file before the asset is copied over it.
            if (!dbExist) {
                DBHelper.getReadableDatabase();
                close();
                try {
                    copyDataBase();
                    db.close();
                } catch (IOException e) {
                    // An IOException from the copy is rethrown as an Error, so the app fails
                    // instead of running without data.
                    throw new Error(e.getMessage());
                }
            }
        }
    }

    //Check database already exist or not
    private boolean checkDataBase() {
        // Only checks that the file exists; it does not open the file or check its contents.
        boolean checkDB = false;
        try {
            File dbFile = context.getDatabasePath(DATABASE_NAME);
            checkDB = dbFile.exists();
        } catch (SQLiteException e) {
        }
        return checkDB;
    }

    // Copies your database from your local assets-folder to the just created empty database in the system folder
    public void copyDataBase() throws IOException {
        // FileOutputStream truncates any existing file at this path, so the asset fully replaces
        // it.
        File dbFile = context.getDatabasePath(DATABASE_NAME);
        String outFileName = dbFile.getAbsolutePath();
        // Both streams are closed even when a read or write fails.
        try (InputStream mInput = context.getAssets().open(DATABASE_NAME);
             OutputStream mOutput = new FileOutputStream(outFileName)) {
            // Copies in 1024-byte chunks. For example, a 2500-byte asset is written as 1024, 1024
            // and 452 bytes, and then read returns -1, which ends the loop.
            byte[] mBuffer = new byte[1024];
            int mLength;
            while ((mLength = mInput.read(mBuffer)) > 0) {
                mOutput.write(mBuffer, 0, mLength);
            }
            mOutput.flush();
        }
    }

    public long insert(String table_name, String column, ContentValues cv) {
        return db.insert(table_name, column, cv);
    }

    /**
     * Tries an update first. If no row matches, it inserts and returns the new row id cast to int,
     * or -1 if the insert fails. For example, if no row matches and the insert gets row id 42, the
     * method returns 42; if 3 rows match, it returns 3.
     */
    public int updateOrInsert(String table_name, String column, ContentValues cv, String where, String[] whereArgs) {
        int count = db.update(table_name, cv, where, whereArgs);
        if (count == 0) {
            count = (int) db.insert(table_name, column, cv);
        }
        return count;
    }


    public ArrayList<IdiomsModel> getCatList() throws SQLException {

        ArrayList<IdiomsModel> modelsList = new ArrayList<>();
        // Distinct query on categories whose MenuID is '1'. CatID is read as a string and parsed,
        // so a non-numeric value throws NumberFormatException.
        Cursor mCur = db.query(true, TBL_CAT, new String[]{C_ID, C_NAME}, C_MID + "= '1' ", null, null, null, null, null);
        if (mCur.moveToFirst()) {
            do {
                int cat_id = Integer.parseInt(mCur.getString(mCur.getColumnIndex(C_ID)));
                String cat_name = mCur.getString(mCur.getColumnIndex(C_NAME));
                IdiomsModel model = new IdiomsModel(cat_id, cat_name);
                modelsList.add(model);
            } while (mCur.moveToNext());
        }
        mCur.close();
        return modelsList;
    }

    public ArrayList<IdiomsModel> getIdiomsList(int cat_id) throws SQLException {
        ArrayList<IdiomsModel> modelsList = new ArrayList<>();
        // The category id is written into the WHERE text as a quoted literal, for example CatID=
        // '5', and is not passed as a bound argument.
        Cursor mCur = db.query(true, TBL_IDIOMS, new String[]{I_IDIOM}, I_ID + "= '" + cat_id + "' ",
                null, null, null, null, null);
        if (mCur.moveToFirst()) {
            do {
                String cat_name = mCur.getString(mCur.getColumnIndex(I_IDIOM));
                IdiomsModel model = new IdiomsModel(null, cat_name);
                modelsList.add(model);
            } while (mCur.moveToNext());
        }
        mCur.close();
        return modelsList;
    }

    public ArrayList<IdiomsModel> getAllIdiomsList() throws SQLException {
        ArrayList<IdiomsModel> modelsList = new ArrayList<>();
        // The distinct flag removes duplicate idiom texts, so an idiom that appears under two
        // categories is listed once.
        Cursor mCur = db.query(true, TBL_IDIOMS, new String[]{I_IDIOM}, null, null, null, null, null, null);
        if (mCur.moveToFirst()) {
            do {
                String cat_name = mCur.getString(mCur.getColumnIndex(I_IDIOM));
                IdiomsModel model = new IdiomsModel(null, cat_name);
                modelsList.add(model);
            } while (mCur.moveToNext());
        }
        mCur.close();
        return modelsList;
    }

    public ArrayList<IdiomsModel> getProverbList() throws SQLException {
        ArrayList<IdiomsModel> modelsList = new ArrayList<>();
        Cursor mCur = db.query(true, TBL_PROVERBS, new String[]{P_PROVEB}, null, null, null, null, null, null);
        if (mCur.moveToFirst()) {
            do {
                String cat_name = mCur.getString(mCur.getColumnIndex(P_PROVEB));
                IdiomsModel model = new IdiomsModel(null, cat_name);
                modelsList.add(model);
            } while (mCur.moveToNext());
        }
        mCur.close();
        return modelsList;
    }

    public ArrayList<IdiomsModel> getSlangsList(String country) throws SQLException {
        ArrayList<IdiomsModel> modelsList = new ArrayList<>();
        // String.valueOf turns a null country into the text "null", so that case matches only rows
        // with that literal value and usually returns an empty list.
        Cursor mCur = db.query(true, TBL_SlANGS, new String[]{S_SLANG}, S_COUNTRY + "= ? ",
                new String[]{String.valueOf(country)}, null, null, null, null);
        if (mCur.moveToFirst()) {
            do {
                String cat_name = mCur.getString(mCur.getColumnIndex(S_SLANG));
                IdiomsModel model = new IdiomsModel(null, cat_name);
                modelsList.add(model);
            } while (mCur.moveToNext());
        }
        mCur.close();
        return modelsList;
    }

    public ArrayList<IdiomsModel> getVerbList() throws SQLException {
        ArrayList<IdiomsModel> modelsList = new ArrayList<>();
        Cursor mCur = db.query(true, TBL_VERBS, new String[]{V_VERB}, null, null, null, null, null, null);
        if (mCur.moveToFirst()) {
            do {
                String cat_name = mCur.getString(mCur.getColumnIndex(V_VERB));
                IdiomsModel model = new IdiomsModel(null, cat_name);
                modelsList.add(model);
            } while (mCur.moveToNext());

        }
        mCur.close();
        return modelsList;
    }

    /**
     * Returns the Define and Ex columns for exact idiom matches. SQLite matches column names
     * without regard to case, so ex and idiom refer to Ex and Idiom.
     */
    public Cursor getSlectedIdiom(String input) throws SQLException {

        // A Cursor with no rows means no match; the caller must move the cursor and close it.
        return db.rawQuery("Select Define, ex from Idioms where idiom = ?", new String[]{input});
    }

    public Cursor getSlectedProverb(String input) throws SQLException {

        return db.rawQuery("Select ProVerb, Meanings from Proverbs where ProVerb = ?", new String[]{input});
    }

    public Cursor getSlectedVerb(String verb) throws SQLException {

        return db.rawQuery("Select Verb, Content from Verbs where verb = ?", new String[]{verb});
    }

    /**
     * Both the slang and the country must match, so the same slang listed under another country is
     * not returned.
     */
    public Cursor getSelectedSlangs(String slang, String country) throws SQLException {
        return db.query(true, TBL_SlANGS, new String[]{S_DEF, S_EXAMPLE, S_SYNONAMS, S_ETYMOLOGY},
                S_SLANG + "= ? AND " + S_COUNTRY + "= ?",
                new String[]{String.valueOf(slang), String.valueOf(country)}, null, null, null, null);
    }

    /**
     * Uses the same filter as getSelectedSlangs but returns only the Define column.
     */
    public Cursor getSelectedBritishSlang(String slang, String country) throws SQLException {
        return db.query(true, TBL_SlANGS, new String[]{S_DEF},
                S_SLANG + "= ? AND " + S_COUNTRY + "= ?",
                new String[]{String.valueOf(slang), String.valueOf(country)}, null, null, null, null);
    }


}
