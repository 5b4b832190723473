/*
 * Row of the AnsichtKaartAfleveradres table, filled from a cursor by BaseObject reflection; only
 * volgorde and persoonlijkeTekst are readable.
 */
package com.elrerel.cityfoto.dataClasses;

import android.database.Cursor;

import com.elrerel.defaultClasses.BaseObject;

public class AnsichtKaartAfleveradres extends BaseObject {

	private int appansichtkaartafleveradresid, appansichtkaartid, volgorde;
	/**
	 * Stays null when the cursor lacks the column or holds NULL.
	 */
	private String persoonlijkeTekst;

	public AnsichtKaartAfleveradres (Cursor pCursor, String pKeyName) {
		super(pCursor, pKeyName);
	}

	public int getVolgorde () {
		return volgorde;
	}

	public String getPersoonlijkeTekst () {
		return persoonlijkeTekst;
	}
}
