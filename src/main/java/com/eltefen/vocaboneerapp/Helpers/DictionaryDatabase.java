/*
 * Serves a prebuilt SQLite dictionary that ships in the app assets and is copied into the app's
 * database directory the first time the helper is built. Queries run against its urdu table for
 * lookups, favorites and a random word, and against its search table for recent searches. The
 * constructor calls createDatabase, which looks for the file. If the file is missing, it lets
 * SQLiteOpenHelper create an empty database, closes it, and overwrites it with the asset bytes.
 * Each query method goes through getWritableDatabase, so it uses the helper's shared connection
 * rather than myDataBase. Methods that return a Cursor leave closing it to the caller, and methods
 * that return a model close their own cursor.
 */
package com.eltefen.vocaboneerapp.Helpers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import com.eltefen.vocaboneerapp.Models.FavoriteModel;
import com.eltefen.vocaboneerapp.Models.SearchedWords;
import com.eltefen.vocaboneerapp.Models.ThesaurusModel;
import com.eltefen.vocaboneerapp.Models.WordModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DictionaryDatabase extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "dictionary.db";
    /**
     * Only openDatabase builds its path from this constant; the other file operations resolve the
     * location through Context.getDatabasePath.
     */
    public static final String DATABASE_PATH  = "/data/data/com.eltefen.vocaboneerapp/databases/";
    /**
     * SQLiteOpenHelper compares this version with the one stored in the file. A higher value makes
     * onUpgrade run, which deletes the file.
     */
    public static final int DATABASE_VERSION = 1;
    private final Context myContext;
    /**
     * Only openDatabase sets this and only closeDataBase closes it. The query methods never read
     * it.
     */
    private SQLiteDatabase myDataBase;

    /**
     * The copy happens eagerly here, so building the helper can mean file I/O. Only IOException is
     * caught, and createDatabase turns copy failures into an Error, so a failed copy propagates
     * out of the constructor.
     */
    public DictionaryDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.myContext = context;
        try {
            createDatabase();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    /**
     * Left empty because the schema and data come from the copied asset. The getReadableDatabase
     * call in createDatabase reaches this method on an empty file, just before the copy overwrites
     * it.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }


    public void createDatabase() throws IOException {
        boolean dbExist = checkDatabase();
        if (dbExist) {
            Log.v("DB Exists", "db exists");
        }
        if(!dbExist) {
            // Opening through the helper creates the databases directory and an empty file, so
            // FileOutputStream in copyDatabase has a place to write. close() then releases that
            // connection before the file is overwritten.
            this.getReadableDatabase();
            try {
                close();
                copyDatabase();
            } catch (IOException e) {
                throw new Error("Error copying database");
            }
        }
    }

    // Check database already exist or not
    private boolean checkDatabase() {
        boolean checkdb = false;
        try {
            // Only the file's existence is checked. A file that exists, even an empty or partly
            // copied one, counts as present and is never recopied.
            String myPath = myContext.getDatabasePath(DATABASE_NAME).getPath();
            File dbfile = new File(myPath);
            checkdb = dbfile.exists();
        } catch(SQLiteException e) {
        }
        return checkdb;
    }

    // Copies your database from your local assets-folder to the just created empty database in the
// system folder, from where it can be accessed and handled.
// This is done by transferring byte stream.
    private void copyDatabase() throws IOException {
        // The asset name matches DATABASE_NAME, so the copy lands at the exact path the helper
        // opens.
        InputStream myinput = myContext.getAssets().open("dictionary.db");
        // Path to the just created empty db

        String outfilename = myContext.getDatabasePath(DATABASE_NAME).getPath();
        //Open the empty db as the output stream
        OutputStream myoutput = new FileOutputStream(outfilename);
        // transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[2024];
        int length;
        // Copies in chunks of up to 2024 bytes until read returns -1. For example, a 5000-byte
        // asset is written as 2024, 2024 and 952 bytes.
        while ((length = myinput.read(buffer)) > 0) {
            myoutput.write(buffer, 0, length);
        }
        //Close the streams
        myoutput.flush();
        myoutput.close();
        myinput.close();
    }


    public void db_delete()
    {
        // After the file is removed, the next constructor run finds no file and copies the asset
        // again.
        File file = myContext.getDatabasePath(DATABASE_NAME);
        if(file.exists())
        {
            file.delete();
            System.out.println("delete database file.");
        }
    }

    //open database to read and write
    public void openDatabase() throws SQLException {
        //Open the database
        String myPath = DATABASE_PATH + DATABASE_NAME;
        myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
    }

    /**
     * Closes the directly opened database, if openDatabase ever ran, and then the helper's own
     * connection.
     */
    public synchronized void closeDataBase() throws SQLException {
        if(myDataBase != null)
            myDataBase.close();
        super.close();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Deleting the file on a version increase means the fresh asset is copied on the next
        // construction rather than being migrated in place.
        if(newVersion > oldVersion)
        {
            Log.v("Database Upgrade", "Database version higher than old.");
            db_delete();
        }
    }

/**
 * Reads the Surah_Names table. The caller must close the returned cursor.
 */
public Cursor getSurahNames() {
    SQLiteDatabase db = this.getWritableDatabase();
    Cursor cursor = db.rawQuery("SELECT * FROM Surah_Names", null);
    return cursor;
}

    // get word meanings
    public ThesaurusModel getMeanings(int word_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // word_id is an int, so the concatenated query holds only digits. The method returns null
        // when no row has that _id.
        Cursor cursor = db.rawQuery("SELECT * FROM urdu where _id="+word_id, null);
        if (cursor.getCount() != 0) {

            if (cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndex(DBConstants.ID));
                String word = cursor.getString(cursor.getColumnIndex(DBConstants.WORD));
                String roman = cursor.getString(cursor.getColumnIndex(DBConstants.URDU_ROMAN));
                String urdu = cursor.getString(cursor.getColumnIndex(DBConstants.URDU));
                // Joins multi-line meanings onto one line. Roman "a\nb" becomes "a, b", and urdu
                // line breaks become a space followed by the Arabic comma U+060C.
                ThesaurusModel word_object = new ThesaurusModel(id, word,roman.replace("\n", ", "), urdu.replace("\n", " \u060c"));
                cursor.close();
                return word_object;
            }
        }

        cursor.close();
        return null;
    }

    // get word
    public WordModel getWord(int word_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM urdu where _id="+word_id, null);
        if (cursor.getCount() != 0) {
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndex(DBConstants.ID));
                String word = cursor.getString(cursor.getColumnIndex(DBConstants.WORD));
                // Holds the 0 or 1 flag that saveFavorite toggles.
                int favorite = cursor.getInt(cursor.getColumnIndex(DBConstants.FAV));
                WordModel word_object = new WordModel(id, word,favorite);
                cursor.close();
                return word_object;
            }
        }

        cursor.close();
        return null;
    }


    // get word Favorites
    public Cursor getFavoriteWords() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Lists only rows that saveFavorite has set to 1. The caller closes the cursor.
        Cursor cursor = db.rawQuery("SELECT * FROM urdu where favorite = 1", null);
        return cursor;
    }

    public List<SearchedWords> searchedWords() {
        // get search words
        List<SearchedWords> searchedWords = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns at most five rows, highest _id first. The id passed to SearchedWords comes from
        // word_id, the dictionary entry, not from the search row's own _id.
        Cursor cursor = db.rawQuery("SELECT * FROM search ORDER BY _id Desc LIMIT 5",null);
        if (cursor.getCount() != 0) {
            if (cursor.moveToFirst()) {
                do {
                    int id = cursor.getInt(cursor.getColumnIndex(DBConstants.WORD_ID));
                    String word = cursor.getString(cursor.getColumnIndex(DBConstants.WORD));
                    searchedWords.add(new SearchedWords(id, word));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return searchedWords;
    }

    public List<FavoriteModel> dailyWord(){
        List<FavoriteModel> words = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        // LIMIT 1 keeps the list to zero or one entries. The id is read as a string because
        // FavoriteModel stores it that way.
        Cursor cursor = db.rawQuery("SELECT * FROM urdu ORDER BY RANDOM() LIMIT 1",null);
        if (cursor.getCount() != 0) {
            if (cursor.moveToFirst()) {
                do {
                    String id = cursor.getString(cursor.getColumnIndex(DBConstants.ID));
                    String word = cursor.getString(cursor.getColumnIndex(DBConstants.WORD));
                    String roman = cursor.getString(cursor.getColumnIndex(DBConstants.ROMAN));
                    String urdu = cursor.getString(cursor.getColumnIndex(DBConstants.URDU));
                    words.add(new FavoriteModel(id, word,roman,urdu));

                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return words;
    }




    // save search word
    public long saveSearch(int word_id, String word, String roman,String urdu,int favorite){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(DBConstants.WORD_ID, word_id);
        values.put(DBConstants.WORD, word);
        return db.insert("search", null, values);
    }

    // toggle favorite state of a word
    public int saveFavorite(int word_id){
        // Stays -1 when no urdu row matches word_id, so the caller can tell a missing word from a
        // toggle.
        int execute = -1;
        SQLiteDatabase db =  this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT favorite FROM urdu where _id="+word_id, null);
        if (cursor.moveToFirst()) { // data?
            do {
                int fav = cursor.getInt(cursor.getColumnIndex(DBConstants.FAV));
                // A value of 1 becomes 0, and any other value, including 0, becomes 1.
                if (fav == 1){
                    // already a favorite
                    ContentValues values = new ContentValues();
                    values.put(DBConstants.FAV, 0);
                    String whereClause      = "_id = ?";
                    String[] whereArgs   = new String[]{ String.valueOf(word_id)};
                   // update returns the count of rows changed, so on success execute holds that
                   // count rather than -1. Toast.makeText needs a thread with a Looper, usually
                   // the main thread.
                   execute =  db.update("urdu",values,whereClause,whereArgs);
                  if (execute != -1){
                      Toast.makeText(myContext,"Removed from favorites",Toast.LENGTH_SHORT).show();
                  }

                }else {
                    // not a favorite yet
                    ContentValues values = new ContentValues();
                    values.put(DBConstants.FAV, 1);
                    String whereClause      = "_id = ?";
                    String[] whereArgs   = new String[]{ String.valueOf(word_id)};
                    execute =  db.update("urdu",values,whereClause,whereArgs);
                    if (execute != -1){
                        Toast.makeText(myContext,"Added into favorites",Toast.LENGTH_SHORT).show();
                    }
                }

            } while (cursor.moveToNext());
        }
        cursor.close();
        return execute;
    }

    // get all words
    public Cursor getWords() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns every row of the urdu table, left open for the caller to close.
        Cursor cursor = db.rawQuery("SELECT * FROM urdu", null);
        return cursor;
    }


}
