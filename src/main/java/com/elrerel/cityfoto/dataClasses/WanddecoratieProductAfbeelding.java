/*
 * Product image record read from a cursor that maps its remote afbeelding address to a file in the
 * app's files directory and builds a Download between the two.
 */
package com.elrerel.cityfoto.dataClasses;

import android.database.Cursor;
import android.net.Uri;

import com.elrerel.cityfoto.mainClasses.SnappicEpochDataClass;
import com.elrerel.cityfoto.mainClasses.SnappicModel;
import com.elrerel.download.Download;

public class WanddecoratieProductAfbeelding extends SnappicEpochDataClass {

	private int productafbeeldingid, productid;
	private String afbeelding;

	public WanddecoratieProductAfbeelding (Cursor pCursor, String pKeyName) {
		super(pCursor, pKeyName);
	}

	public String getAfbeelding () {
		return afbeelding;
	}

	public String getAfbeeldingApp () {
		// Keeps only the last path segment, so ".../img/a.jpg" becomes <filesDir>/a.jpg; two
		// addresses ending in the same name map to one file. Needs SnappicModel's activity set.
		return SnappicModel.getActivity().getFilesDir() + "/" + Uri.parse(afbeelding).getLastPathSegment();
	}

	public Download getDownloadAfbeelding () {
		return new Download(afbeelding, getAfbeeldingApp());
	}
}
