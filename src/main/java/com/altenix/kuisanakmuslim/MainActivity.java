package com.altenix.kuisanakmuslim;

import android.app.Activity;
import android.os.Bundle;

import com.altenix.kuisanakmuslim.util.DBAdapter;

public class MainActivity extends Activity {
	// _id of the chosen category, read by DBAdapter.getAllSoal
	public static int kategori;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DBAdapter.getInstance(this);
	}
}
