/*
 * Stores favourite status texts in one SQLite table whose ids only grow. insertStatus appends a
 * row, getAllStatuses reads every row back sorted by id, and deleteStatus removes rows by their
 * text. The helper opens the database on the first getReadableDatabase or getWritableDatabase
 * call, and onCreate builds the table only when the file is new.
 */
package com.pridenor.dp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Keeps the favourite status texts in one SQLite table, in the order they were saved.
 */
public class DB_Call_LogHelper extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "favourites.db";
	private static final int DATABASE_VERSION = 1;
	private static final String TABLE_FAVOURITES = "favourites";
	private static final String COLUMN_ID = "id";
	private static final String COLUMN_STATUS = "status";

	public DB_Call_LogHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// AUTOINCREMENT never reuses an id, even after deletes, so sorting by id gives the order
		// of saving. Under NOT NULL, a null status fails, and insert returns -1 instead of
		// throwing.
		db.execSQL("CREATE TABLE " + TABLE_FAVOURITES + " (" + COLUMN_ID
				+ " INTEGER PRIMARY KEY AUTOINCREMENT, " + COLUMN_STATUS + " TEXT NOT NULL)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void insertStatus(String status) {
		ContentValues values = new ContentValues();
		values.put(COLUMN_STATUS, status);
		getWritableDatabase().insert(TABLE_FAVOURITES, null, values);
	}

	/**
	 * Every saved status, oldest first.
	 */
	public ArrayList<String> getAllStatuses() {
		ArrayList<String> statuses = new ArrayList<String>();
		// Sorting by id: if A, B and C are saved and B is deleted, the list comes back as A, C.
		Cursor cursor = getReadableDatabase().query(TABLE_FAVOURITES,
				new String[] { COLUMN_STATUS }, null, null, null, null, COLUMN_ID);
		try {
			while (cursor.moveToNext()) {
				statuses.add(cursor.getString(0));
			}
		} finally {
			// Closed in finally so the cursor is released even when reading a row throws.
			cursor.close();
		}
		return statuses;
	}

	/**
	 * Removes the saved status with this text.
	 */
	public void deleteStatus(String status) {
		// Matches the whole text, so every row holding exactly this text is removed, duplicates
		// included.
		getWritableDatabase().delete(TABLE_FAVOURITES, COLUMN_STATUS + " = ?",
				new String[] { status });
	}
}
