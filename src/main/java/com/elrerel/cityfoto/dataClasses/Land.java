/*
 * Record keyed by landid with a naam, built from a server JSON object or a row of its own table by
 * reflection.
 */
package com.elrerel.cityfoto.dataClasses;

import android.database.Cursor;

import com.elrerel.defaultClasses.BaseObject;

import org.json.JSONObject;

public class Land extends BaseObject {

	private int landid;
	private String naam;

	public Land (JSONObject pJSON) {
		super(pJSON, "landid");
	}

	public Land (Cursor pCursor, String pKeyName) {
		super(pCursor, pKeyName);
	}
}
