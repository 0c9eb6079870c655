/*
 * Holds one quiz category: its numeric id and its display name, as listed by
 * DBAdapter.getAllKategori.
 */
package com.altenix.kuisanakmuslim;

public class Kategori {
	private int id;
	private String kategori;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getKategori() {
		return kategori;
	}

	public void setKategori(String kategori) {
		this.kategori = kategori;
	}
}
