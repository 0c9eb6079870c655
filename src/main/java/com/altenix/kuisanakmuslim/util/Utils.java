/*
 * Sends debug-level log messages to Android's Log under the caller's tag.
 */
package com.altenix.kuisanakmuslim.util;

import android.util.Log;

public class Utils {
	public static void TRACE(String TAG, String message) {
		Log.d(TAG, message);
	}
}
