/*
 * Loads the postcards of one order and treats the first loaded one as the order's postcard.
 * getNieuweAnsichtKaart creates a postcard with default frame and text colours and an ID one past
 * the table maximum, adds it to the list and moves the ID counter up to it.
 */
package com.elrerel.cityfoto.handlers;

import com.elrerel.cityfoto.R;
import com.elrerel.cityfoto.dataClasses.AnsichtKaart;
import com.elrerel.cityfoto.mainClasses.SnappicModel;
import com.elrerel.defaultClasses.BaseHandler;

public class AnsichtKaartHandler extends BaseHandler
{
    private int bestellingID;
    private int maxID;

    @SuppressWarnings("unchecked")
    public AnsichtKaartHandler(int appBestellingID)
    {
        bestellingID = appBestellingID;

        loadFromDatabase(AnsichtKaart.class, "appansichtkaartid", " WHERE bestellingID = " + bestellingID);

        this.maxID = SnappicModel.getMaxIDFromTable(AnsichtKaart.class, "appansichtkaartid");
    }

    public int getBestellingID()
    {
        return bestellingID;
    }

    public int getVolgendID()
    {
        maxID++;

        return maxID;
    }

    /**
     * Returns the first record in the list, whether loaded or added later, and null when the list
     * is empty.
     */
    public AnsichtKaart getAnsichtKaart()
    {
        AnsichtKaart result = null;

        if(objects.size() > 0)
        {
            result = (AnsichtKaart)objects.get(0);
        }

        return result;
    }

    public AnsichtKaart getNieuweAnsichtKaart()
    {
        AnsichtKaart result = new AnsichtKaart();
        result.setBestellingID(bestellingID);
        // Android colour resource IDs are stored, not colour values: white for the frame, light
        // blue for the text.
        result.setKleurKader(R.color.white);
        result.setKleurTekst(R.color.licht_blauw);

        // The ID comes from the table maximum again rather than from maxID; with a maximum of 7
        // the new card gets 8 and the next getVolgendID returns 9.
        int id = SnappicModel.getMaxIDFromTable(AnsichtKaart.class, result.getNameOfTheMainIDFieldOfTheClass());
        id++;
        result.setAppansichtkaartid(id);

        maxID = id;

        addObject(result);

        return result;
    }
}
