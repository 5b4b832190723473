/*
 * Record keyed by reclameid with a naam, built from a server JSON object or a row of its own table
 * by reflection.
 */
package com.elrerel.cityfoto.dataClasses;

import android.database.Cursor;

import com.elrerel.defaultClasses.BaseObject;

import org.json.JSONObject;

public class Reclame extends BaseObject {

	private int reclameid;
	private String naam;

	public Reclame (JSONObject pJSON) {
		super(pJSON, "reclameid");
	}

	public Reclame (Cursor pCursor, String pKeyName) {
		super(pCursor, pKeyName);
	}
}
