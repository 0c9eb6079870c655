/*
 * Immutable score record of a category id, the score as text and a grade, passed to DBAdapter's
 * save and update.
 */
package com.altenix.kuisanakmuslim;

public class Nilai {
	private int kategori;
	private String nilai;
	private String grade;

	public Nilai(int kategori, String nilai, String grade) {
		this.kategori = kategori;
		this.nilai = nilai;
		this.grade = grade;
	}

	public int getKategori() {
		return kategori;
	}

	public String getNilai() {
		return nilai;
	}

	public String getGrade() {
		return grade;
	}
}
