/*
 * Holds one public constant: the base server address.
 */
package com.altenix.kuisanakmuslim.util;

public class Koneksi {
	// Master URL
	public static final String ServerURL = "http://kuis-server.example/android/kuis_android/";
}
