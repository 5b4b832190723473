/*
 * Record keyed by tekstenid with titel and tekst, built from JSON or a cursor by reflection; a
 * getter returns null when its field was absent.
 */
package com.elrerel.cityfoto.dataClasses;

import android.database.Cursor;

import com.elrerel.defaultClasses.BaseObject;

import org.json.JSONObject;

public class Teksten extends BaseObject {

	private int tekstenid;
	private String titel, tekst;

	public Teksten (JSONObject pJSON) {
		super(pJSON, "tekstenid");
	}

	public Teksten (Cursor pCursor, String pKeyName) {
		super(pCursor, pKeyName);
	}

	public String getTitel () {
		return titel;
	}

	public String getTekst () {
		return tekst;
	}
}
