/*
 * Record keyed by formaatid with a naam, built from a server JSON object or a row of its own table
 * by reflection.
 */
package com.elrerel.cityfoto.dataClasses;

import android.database.Cursor;

import com.elrerel.defaultClasses.BaseObject;

import org.json.JSONObject;

public class Formaat extends BaseObject {

	private int formaatid;
	private String naam;

	public Formaat (JSONObject pJSON) {
		super(pJSON, "formaatid");
	}

	public Formaat (Cursor pCursor, String pKeyName) {
		super(pCursor, pKeyName);
	}
}
