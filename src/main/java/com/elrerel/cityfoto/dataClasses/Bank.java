/*
 * Bank record keyed by bankID, built from JSON or a cursor, that sorts by land and then naam
 * rather than by key.
 */
package com.elrerel.cityfoto.dataClasses;

import android.database.Cursor;

import com.elrerel.defaultClasses.BaseObject;

import org.json.JSONObject;

public class Bank extends BaseObject {

	private int bankID;
	private String naam, land;
	/**
	 * Stored as an INTEGER column; read back as true only from "true" or "1".
	 */
	private boolean isKopRegel;

	public Bank () {
		super("bankID");
	}

	public Bank (JSONObject pJSON) {
		super(pJSON, "bankID");
	}

	public Bank (Cursor pCursor, String pKeyName) {
		super(pCursor, pKeyName);
	}

	/**
	 * Replaces the key order used when handlers sort: land "A" sorts before "B" whatever the naam;
	 * equal lands fall back to naam.
	 */
	public int compareTo(BaseObject object) {
		Bank bank = (Bank) object;
		int result = land.compareTo(bank.getLand());
		return result != 0 ? result : naam.compareTo(bank.naam);
	}

	public void setBankID (int bankID) {
		this.bankID = bankID;
	}

	public String getLand () {
		return land;
	}

	public void setLand (String land) {
		this.land = land;
	}

	public void setIsKopRegel (boolean isKopRegel) {
		this.isKopRegel = isKopRegel;
	}
}
