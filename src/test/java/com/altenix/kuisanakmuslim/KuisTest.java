/*
 * Robolectric tests of DBAdapter against the app's prepared quiz database, which starts with three
 * categories and one score row per category. Each test gets a fresh singleton: setUp clears the
 * static dbInstance, builds MainActivity so its onCreate creates one, and reads it back by
 * reflection. The nilai helper flattens the score table into one string, so each score test checks
 * the whole table at once.
 */
package com.altenix.kuisanakmuslim;

import static org.junit.Assert.*;

import android.database.Cursor;
import android.util.Log;

import com.altenix.kuisanakmuslim.entity.Quiz;
import com.altenix.kuisanakmuslim.util.DBAdapter;
import com.altenix.kuisanakmuslim.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KuisTest {
	private MainActivity app;
	private DBAdapter db;

	@Before
	public void setUp() {
		// Without this reset the static instance from an earlier test would carry over into this
		// one.
		ReflectionHelpers.setStaticField(DBAdapter.class, "dbInstance", null);
		app = Robolectric.buildActivity(MainActivity.class).setup().get();
		db = ReflectionHelpers.getStaticField(DBAdapter.class, "dbInstance");
	}

	/**
	 * Each row becomes category, score and grade joined by spaces and ended by '|', so the row for
	 * category 2 after an update reads 2 100 A|.
	 */
	private String nilai() {
		StringBuilder s = new StringBuilder();
		Cursor c = db.getAllNilai();
		while (c.moveToNext()) s.append(c.getInt(0)).append(' ').append(c.getString(1)).append(' ').append(c.getString(2)).append('|');
		c.close();
		return s.toString();
	}

	@Test
	public void startOpensDatabaseFromAssets() {
		assertTrue(app.getDatabasePath("db_kuis_islam").exists());
		assertSame(db, DBAdapter.getInstance(app));
		assertEquals(3, db.getAllKategori().size());
	}

	@Test
	public void listsCategories() {
		List<Kategori> list = db.getAllKategori();
		assertEquals(2, list.get(1).getId());
		assertEquals("Nabi dan Rasul", list.get(1).getKategori());
		Cursor c = db.getAllData();
		assertEquals(3, c.getCount());
		c.moveToPosition(1);
		assertEquals(2, c.getInt(0));
		assertEquals("Nabi dan Rasul", c.getString(1));
		c.close();
	}

	@Test
	public void listsQuestionsOfChosenCategory() {
		// getAllSoal filters on this static field, so it must be set before the call.
		MainActivity.kategori = 2;
		List<Quiz> soal = db.getAllSoal();
		assertEquals(2, soal.size());
		Quiz q = soal.get(0);
		assertEquals(4, q.getId());
		assertEquals("Nabi terakhir adalah?", q.getSoal());
		assertEquals("Nabi Isa|Nabi Musa|Nabi Muhammad|Nabi Ibrahim|Nabi Muhammad", String.join("|",
				q.getJawaban_a(), q.getJawaban_b(), q.getJawaban_c(), q.getJawaban_d(), q.getJawaban_benar()));
		// No category has this id, so the list comes back empty rather than null.
		MainActivity.kategori = 99;
		assertTrue(db.getAllSoal().isEmpty());
	}

	@Test
	public void savesAndUpdatesScores() {
		db.SaveNilai(new Nilai(1, "80", "B"));
		db.update(new Nilai(2, "100", "A"));
		db.update(new Nilai(9, "50", "C"));
		// SaveNilai appends a fourth row, update rewrites only category 2's row, and category 9
		// has no row, so its update changes nothing.
		assertEquals("1 0 -|2 100 A|3 0 -|1 80 B|", nilai());
	}

	@Test
	public void resetsScoresKeepingRows() {
		db.SaveNilai(new Nilai(1, "80", "B"));
		db.update(new Nilai(2, "100", "A"));
		db.delete_nilai();
		// delete_nilai sets every score to 0 and grade to - but keeps all four rows, including the
		// appended one.
		assertEquals("1 0 -|2 0 -|3 0 -|1 0 -|", nilai());
	}

	@Test
	public void reloadBringsBackAssetsCopy() {
		db.SaveNilai(new Nilai(1, "80", "B"));
		DBAdapter.forceDatabaseReload(app);
		// The reload drops the saved row, leaving only the three starting rows.
		assertEquals("1 0 -|2 0 -|3 0 -|", nilai());
	}

	@Test
	public void closingAnotherAdapterClosesSharedOne() {
		// Closing this second adapter also closes the database the singleton uses, so its next
		// query throws.
		new DBAdapter(app).close();
		assertThrows(IllegalStateException.class, db::getAllKategori);
	}

	@Test
	public void traceLogsAtDebugLevel() {
		Utils.TRACE("Kuis", "pesan");
		ShadowLog.LogItem item = ShadowLog.getLogsForTag("Kuis").get(0);
		assertEquals(Log.DEBUG, item.type);
		assertEquals("pesan", item.msg);
	}
}
