/*
 * Record in an SQLite table named AnsichtKaart; BaseObject maps its four int fields to columns by
 * reflection.
 */
package com.elrerel.cityfoto.dataClasses;

import android.database.Cursor;

import com.elrerel.defaultClasses.BaseObject;

public class AnsichtKaart extends BaseObject {

	/**
	 * These names are the column and JSON key names, so renaming one changes the schema.
	 */
	private int appansichtkaartid, bestellingID, kleurKader, kleurTekst;

	/**
	 * Empty record keyed by appansichtkaartid, filled through the setters.
	 */
	public AnsichtKaart () {
		super("appansichtkaartid");
	}

	public AnsichtKaart (Cursor pCursor, String pKeyName) {
		super(pCursor, pKeyName);
	}

	public void setAppansichtkaartid (int appansichtkaartid) {
		this.appansichtkaartid = appansichtkaartid;
	}

	public void setBestellingID (int bestellingID) {
		this.bestellingID = bestellingID;
	}

	public void setKleurKader (int kleurKader) {
		this.kleurKader = kleurKader;
	}

	public void setKleurTekst (int kleurTekst) {
		this.kleurTekst = kleurTekst;
	}
}
