/*
 * Wraps a single SQLite table, result, that stores translation pairs with their language labels
 * and codes. A caller constructs it, calls open to get the database handle, then uses searchWord
 * and insertWord, and calls close when done. Both activities follow that order in onCreate and
 * onDestroy.
 */
package com.fenrotia.english.cambodia.khmer.dictionary.translator.free;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class WordDatabase {
	/**
	 * Creates the table the first time the file is opened; the version number 4 is supplied by the
	 * outer constructor.
	 */
	static private class WordDatabaseHelper extends SQLiteOpenHelper {
        
        public WordDatabaseHelper(Context context, String fileName, 
           SQLiteDatabase.CursorFactory factory, int version) { 
           super(context, fileName, factory, version); 
        } 
        @Override 
        public void onCreate(SQLiteDatabase db) { 
           db.execSQL("create table result (`id` INT, " + 
        		   "`from` TEXT, `to` TEXT," +
        		   "`from_text` TEXT, `to_text` TEXT, `from_code` TEXT, `to_code` TEXT);"); 
           
           
        } 
        @Override 
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { 
           // A version change discards every saved row, including words the user added, and
           // recreates the empty table.
           db.execSQL("DROP TABLE IF EXISTS result"); 
           onCreate(db);
        } 
     } 
     
     private WordDatabaseHelper helper; 
     /**
      * Static, so every instance shares it: the latest open on any instance sets it, and close on
      * any instance closes that shared handle.
      */
     private static SQLiteDatabase db; 
     
     public WordDatabase(Context context) { 
        helper =  
           new WordDatabaseHelper(context, "cameng.db", null, 4);
     } 
     
     public void close() { 
        db.close(); 
     } 
     
     public ArrayList<Translation> searchWord(String fromText,  
    		 String fromCode) {
        ArrayList<Translation> results = new ArrayList<Translation>(); 
        // SQLite column names ignore case, so FROM_TEXT and FROM_CODE match the lowercase columns;
        // both values are bound as parameters.
        String sql = "SELECT * FROM result " + 
        		"WHERE FROM_TEXT = ? AND FROM_CODE = ?"; 
        Cursor cursor = db.rawQuery(sql, new String[] { String.valueOf(fromText), String.valueOf(fromCode) }); 
        
        // Only the first matching row is used
        if (cursor.moveToFirst()) { 
               // The row's to_code is passed before from_code, matching the parameter order of the
               // Translation constructor.
               results.add(new Translation(cursor.getInt( 
                     cursor.getColumnIndex("id")), 
                  cursor.getString(cursor.getColumnIndex("from")), 
                  cursor.getString(cursor.getColumnIndex("to")), 
                  cursor.getString(cursor.getColumnIndex("from_text")), 
                  cursor.getString(cursor.getColumnIndex("to_text")), 
                  cursor.getString(cursor.getColumnIndex("to_code")), 
                  cursor.getString(cursor.getColumnIndex("from_code"))
                  ) 
               );
        } 
        cursor.close(); 
        return results; 
     } 
     
	/**
	 * There is no check for an existing row, so each call adds one row even when the same text is
	 * already stored.
	 */
	public void insertWord(int id_, String from, String to,
			String fromText_, String toText_, String fromCode_,
			String toCode_) {
		ContentValues map = new ContentValues();
		map.put("`id`", id_);
		map.put("`from`", from);
		map.put("`to`", to);
		map.put("`from_text`", fromText_);
		map.put("`to_text`", toText_);
		map.put("`from_code`", fromCode_);
		map.put("`to_code`", toCode_);
		db.insert("result", null, map);
	}
	
     public void open() { 
        try { 
           // If a writable handle cannot be obtained, a read-only one is kept instead.
           db = helper.getWritableDatabase(); 
        } catch (SQLiteException ex) { 
           db = helper.getReadableDatabase(); 
        } 
     } 
     
 }
