/*
 * BaseObject subclass adding a float epoch field. Because field discovery walks up to BaseObject,
 * subclasses get epoch as a REAL column filled from JSON or a cursor.
 */
package com.elrerel.cityfoto.mainClasses;

import android.database.Cursor;

import com.elrerel.defaultClasses.BaseObject;

import org.json.JSONObject;

public class SnappicEpochDataClass extends BaseObject {

	private float epoch;

	public SnappicEpochDataClass (String pKeyName) {
		super(pKeyName);
	}

	public SnappicEpochDataClass (JSONObject pJSON, String pKeyName) {
		super(pJSON, pKeyName);
	}

	public SnappicEpochDataClass (Cursor pCursor, String pKeyName) {
		super(pCursor, pKeyName);
	}
}
