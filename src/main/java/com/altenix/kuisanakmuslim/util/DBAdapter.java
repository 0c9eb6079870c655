/*
 * Opens an SQLite database prepackaged in the app's assets through SQLiteAssetHelper, and reads
 * and writes its question, category and score tables. Every query method goes through the static
 * db handle, which only getInstance assigns, so getInstance must run before any of them. Questions
 * are filtered by the category currently held in MainActivity.kategori. Scores are stored one row
 * per category: a row is inserted once, then updated in place, and all rows can be reset together.
 */
package com.altenix.kuisanakmuslim.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.altenix.kuisanakmuslim.Kategori;
import com.altenix.kuisanakmuslim.MainActivity;
import com.altenix.kuisanakmuslim.Nilai;
import com.altenix.kuisanakmuslim.entity.Quiz;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

public class DBAdapter extends SQLiteAssetHelper {
	private static DBAdapter dbInstance = null;
	private static final String DB_NAME="db_kuis_islam";
	private static final int DB_VER=3;
	private static SQLiteDatabase db;

	public static final String TABLE_SOAL ="tb_soal";
	public static final String COL_SOAL_ID     ="_id";
	public static final String COL_SOAL_SOAL   ="soal";
	public static final String COL_KATEGORI   ="kategori";
	public static final String COL_SOAL_JAWABAN_A   ="jawaban_a";
	public static final String COL_SOAL_JAWABAN_B   ="jawaban_b";
	public static final String COL_SOAL_JAWABAN_C   ="jawaban_c";
	public static final String COL_SOAL_JAWABAN_D   ="jawaban_d";
	public static final String COL_SOAL_JAWABAN_BENAR ="jawaban_benar";

	public static final String TABLE_KATEGORI ="tb_kategori";
	public static final String COL_ID_KATEGORI ="_id";
	public static final String COL_KATEGORI_NILAI ="kategori";

	public static final String TABLE_NILAI ="tb_nilai";
	public static final String COL_ID_NILAI ="_id";
	public static final String COL_NILAI ="nilai";
	public static final String COL_GRADE ="grade";


	/**
	 * Uses its own helper rather than the shared instance, so db and dbInstance are left as they
	 * were.
	 */
	public static void forceDatabaseReload(Context c) {
		DBAdapter helper = new DBAdapter(c);
		helper.setForcedUpgradeVersion(DB_VER);
		SQLiteDatabase sq = helper.getWritableDatabase();
		sq.setVersion(-1); // This will trigger upgrade method to be called
		sq.close();
		helper.getWritableDatabase().close(); // This will force to call this method
	}
	/**
	 * Lazy singleton without locking, so only the Context from the first call is kept and later
	 * ones are ignored.
	 */
	public static DBAdapter getInstance(Context context)
	{
		if(dbInstance == null)
		{
			dbInstance = new DBAdapter(context);
			// This is the only place db is assigned, and every query method below reads it.
			db = dbInstance.getWritableDatabase();
		}
		return dbInstance;
	}

	public DBAdapter(Context context)
    {
        super(context, DB_NAME, null, DB_VER);
		// SQLiteAssetHelper replaces the local database with the asset copy when upgrading from
		// any version below this one.
		setForcedUpgradeVersion(DB_VER);
	}

	@Override
	public synchronized void close()
	{
		super.close();
		DBAdapter instance = dbInstance;
		// Also close the shared instance, without recursing into itself
		if(instance!=null && instance!=this)instance.close();
	}

	/*Table Soal */

	public List<Quiz> getAllSoal() {

		List<Quiz> listSoal = new ArrayList<Quiz>();

		// The category is passed as a bound argument, so MainActivity.kategori 2 becomes the where
		// clause kategori='2'.
		Cursor cursor = db.query(TABLE_SOAL, new String[] {COL_SOAL_ID,
						COL_SOAL_SOAL,COL_SOAL_JAWABAN_A,COL_SOAL_JAWABAN_B,
				COL_SOAL_JAWABAN_C,COL_SOAL_JAWABAN_D,COL_SOAL_JAWABAN_BENAR }, COL_KATEGORI + "=?",
				new String[] { String.valueOf(MainActivity.kategori) }, null, null, null);
		// moveToFirst returns false when no rows match, so an unknown category gives an empty
		// list, not null.
		if (cursor.moveToFirst()) {
			do {
				Quiz quiz = new Quiz();
				quiz.setId(cursor.getInt(cursor.getColumnIndexOrThrow(COL_SOAL_ID)));
				quiz.setSoal(cursor.getString(cursor.getColumnIndexOrThrow(COL_SOAL_SOAL)));
				quiz.setJawaban_a(cursor.getString(cursor.getColumnIndexOrThrow(COL_SOAL_JAWABAN_A)));
				quiz.setJawaban_b(cursor.getString(cursor.getColumnIndexOrThrow(COL_SOAL_JAWABAN_B)));
				quiz.setJawaban_c(cursor.getString(cursor.getColumnIndexOrThrow(COL_SOAL_JAWABAN_C)));
				quiz.setJawaban_d(cursor.getString(cursor.getColumnIndexOrThrow(COL_SOAL_JAWABAN_D)));
				quiz.setJawaban_benar(cursor.getString(cursor.getColumnIndexOrThrow(COL_SOAL_JAWABAN_BENAR)));
				listSoal.add(quiz);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return listSoal;
	}

	public List<Kategori> getAllKategori() {
		List<Kategori> listkategori = new ArrayList<Kategori>();
		Cursor cursor = db.query(TABLE_KATEGORI, new String[] {COL_ID_KATEGORI,
				COL_KATEGORI_NILAI }, null, null, null, null, null);
		if (cursor.moveToFirst()) {
			do {
				Kategori kategori = new Kategori();
				kategori.setId(cursor.getInt(cursor.getColumnIndexOrThrow(COL_ID_KATEGORI)));
				kategori.setKategori(cursor.getString(cursor.getColumnIndexOrThrow(COL_KATEGORI_NILAI)));
				listkategori.add(kategori);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return listkategori;
	}


	/**
	 * Returns the cursor still open, so the caller must close it.
	 */
	public Cursor getAllData()
	{
		return db.query(TABLE_KATEGORI, new String[] { COL_ID_KATEGORI, COL_KATEGORI_NILAI }, null, null, null, null, null);
	}

	/**
	 * Inserts a new row every time and does not check for an existing row for the same category.
	 */
	public void SaveNilai(Nilai nilai)
	{
		ContentValues val = new ContentValues();
		val.put(COL_KATEGORI, nilai.getKategori());
		val.put(COL_NILAI, nilai.getNilai());
		val.put(COL_GRADE, nilai.getGrade());
		db.insert(TABLE_NILAI, null, val);
	}

	public Cursor getAllNilai()
	{
		return db.query(TABLE_NILAI, new String[] { COL_KATEGORI, COL_NILAI,COL_GRADE }, null, null, null, null, null);
	}

	public void update(Nilai nilai)
	{
		ContentValues cv = new ContentValues();
		cv.put(COL_NILAI, nilai.getNilai());
		cv.put(COL_GRADE,nilai.getGrade());
		// Changes only rows whose kategori matches, so a category with no saved row stays unsaved
		// until SaveNilai inserts one.
		db.update(TABLE_NILAI, cv, COL_KATEGORI + "=?", new String[] { String.valueOf(nilai.getKategori()) });
	}

	/**
	 * Clears scores by overwriting every row with "0" and "-" instead of deleting rows, so later
	 * updates by category still find their row.
	 */
	public void delete_nilai()
	{
		ContentValues cv = new ContentValues();
		cv.put(COL_NILAI, "0");
		cv.put(COL_GRADE,"-");
		db.update(TABLE_NILAI, cv, null, null);
	}

}
