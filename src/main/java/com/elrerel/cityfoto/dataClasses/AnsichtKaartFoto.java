/*
 * Row of the AnsichtKaartFoto table, filled from a cursor by reflection; only positie is exposed.
 */
package com.elrerel.cityfoto.dataClasses;

import android.database.Cursor;

import com.elrerel.defaultClasses.BaseObject;

public class AnsichtKaartFoto extends BaseObject {

	private int appansichtkaartfotoid, appansichtkaartid, positie;

	public AnsichtKaartFoto (Cursor pCursor, String pKeyName) {
		super(pCursor, pKeyName);
	}

	public int getPositie () {
		return positie;
	}
}
