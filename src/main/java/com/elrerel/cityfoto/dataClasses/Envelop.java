/*
 * Record keyed by envelopid with a naam, built from a server JSON object or a row of its own table
 * by BaseObject reflection.
 */
package com.elrerel.cityfoto.dataClasses;

import android.database.Cursor;

import com.elrerel.defaultClasses.BaseObject;

import org.json.JSONObject;

public class Envelop extends BaseObject {

	private int envelopid;
	private String naam;

	public Envelop (JSONObject pJSON) {
		super(pJSON, "envelopid");
	}

	public Envelop (Cursor pCursor, String pKeyName) {
		super(pCursor, pKeyName);
	}
}
