/*
 * Record keyed by vestigingid with a naam, built from a server JSON object or a row of its own
 * table by reflection.
 */
package com.elrerel.cityfoto.dataClasses;

import android.database.Cursor;

import com.elrerel.defaultClasses.BaseObject;

import org.json.JSONObject;

public class Vestiging extends BaseObject {

	private int vestigingid;
	private String naam;

	public Vestiging (JSONObject pJSON) {
		super(pJSON, "vestigingid");
	}

	public Vestiging (Cursor pCursor, String pKeyName) {
		super(pCursor, pKeyName);
	}
}
