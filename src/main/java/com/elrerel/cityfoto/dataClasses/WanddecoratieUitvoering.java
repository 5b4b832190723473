/*
 * A data object holding string and int fields with plain getters and setters, built empty, from a
 * JSONObject or from a Cursor through its SnappicEpochDataClass superclass. Each constructor
 * passes a key name upward, "veldid" unless the caller names another. Instances compare by naam
 * alone.
 */
package com.elrerel.cityfoto.dataClasses;

import android.database.Cursor;

import com.elrerel.cityfoto.mainClasses.SnappicEpochDataClass;
import com.elrerel.defaultClasses.BaseObject;

import org.json.JSONObject;

public class WanddecoratieUitvoering extends SnappicEpochDataClass {

	/**
	 * These fields are set only through the setters shown here, because the constructors hand the
	 * JSON or cursor to the superclass.
	 */
	private String snappic_wd_producten_uitvoeringenid, naam, omschrijving, opties, afwerkingen;
	private int veldid, kindid, volgorde, standaard_afwerking;


	/**
	 * Uses the same default key name, "veldid", as the one-argument JSON and cursor constructors.
	 */
	public WanddecoratieUitvoering () {
		super("veldid");
	}

	public WanddecoratieUitvoering (JSONObject pJSON) {
		super(pJSON, "veldid");
	}

	/**
	 * Lets a caller pick a key name other than veldid.
	 */
	public WanddecoratieUitvoering (JSONObject pJSON, String pKeyName) {
		super(pJSON, pKeyName);
	}

	public WanddecoratieUitvoering (Cursor pCursor) {
		super(pCursor, "veldid");
	}

	public WanddecoratieUitvoering (Cursor pCursor, String pKeyName) {
		super(pCursor, pKeyName);
	}

	/**
	 * Compares naam with String.compareTo, which is case-sensitive; a null naam here throws
	 * NullPointerException, and a non-WanddecoratieUitvoering argument throws ClassCastException.
	 */
	public int compareTo(BaseObject object) {
		return naam.compareTo(((WanddecoratieUitvoering)object).getNaam());
	}


	/*****************
	 * Getters and Setters
	 ****************/

	public String getAfwerkingen () {
		return afwerkingen;
	}

	public void setAfwerkingen (String afwerkingen) {
		this.afwerkingen = afwerkingen;
	}

	public int getKindid () {
		return kindid;
	}

	public void setKindid (int kindid) {
		this.kindid = kindid;
	}

	public String getNaam () {
		return naam;
	}

	public void setNaam (String naam) {
		this.naam = naam;
	}

	public String getOmschrijving () {
		return omschrijving;
	}

	public void setOmschrijving (String omschrijving) {
		this.omschrijving = omschrijving;
	}

	public String getOpties () {
		return opties;
	}

	public void setOpties (String opties) {
		this.opties = opties;
	}

	public String getSnappic_wd_producten_uitvoeringenid () {
		return snappic_wd_producten_uitvoeringenid;
	}

	public void setSnappic_wd_producten_uitvoeringenid (
			String snappic_wd_producten_uitvoeringenid) {
		this.snappic_wd_producten_uitvoeringenid = snappic_wd_producten_uitvoeringenid;
	}

	public int getStandaard_afwerking () {
		return standaard_afwerking;
	}

	public void setStandaard_afwerking (int standaard_afwerking) {
		this.standaard_afwerking = standaard_afwerking;
	}

	public int getVeldid () {
		return veldid;
	}

	public void setVeldid (int veldid) {
		this.veldid = veldid;
	}

	/**
	 * compareTo ignores volgorde, so sorting by it needs a separate comparator.
	 */
	public int getVolgorde () {
		return volgorde;
	}

	public void setVolgorde (int volgorde) {
		this.volgorde = volgorde;
	}
}
