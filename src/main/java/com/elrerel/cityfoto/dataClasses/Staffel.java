/*
 * Record keyed by staffelid with a naam, built from a server JSON object or a row of its own table
 * by reflection.
 */
package com.elrerel.cityfoto.dataClasses;

import android.database.Cursor;

import com.elrerel.defaultClasses.BaseObject;

import org.json.JSONObject;

public class Staffel extends BaseObject {

	private int staffelid;
	private String naam;

	public Staffel (JSONObject pJSON) {
		super(pJSON, "staffelid");
	}

	public Staffel (Cursor pCursor, String pKeyName) {
		super(pCursor, pKeyName);
	}
}
