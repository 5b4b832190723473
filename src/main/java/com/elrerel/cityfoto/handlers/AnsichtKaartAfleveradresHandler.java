/*
 * Keeps the delivery-address records of one postcard, loaded from the database with a WHERE on
 * that postcard's ID. maxID starts at the largest ID in the whole address table, not only this
 * postcard's, and getVolgendID counts up from it to hand out new IDs. getNieuweVolgorde gives the
 * next free order number, and getUniekeTeksten gives one record per distinct personal text.
 */
package com.elrerel.cityfoto.handlers;

import com.elrerel.cityfoto.dataClasses.AnsichtKaartAfleveradres;
import com.elrerel.cityfoto.mainClasses.SnappicModel;
import com.elrerel.defaultClasses.BaseHandler;
import com.elrerel.defaultClasses.BaseObject;

import java.util.ArrayList;
import java.util.Collections;

public class AnsichtKaartAfleveradresHandler extends BaseHandler
{
    private int appansichtkaartID;
    private int maxID;

    @SuppressWarnings("unchecked")
    public AnsichtKaartAfleveradresHandler(int appAnsichtKaartID)
    {
        appansichtkaartID = appAnsichtKaartID;

        loadFromDatabase(AnsichtKaartAfleveradres.class, "appansichtkaartafleveradresid", " WHERE appansichtkaartid = " + appansichtkaartID);

        maxID = SnappicModel.getMaxIDFromTable(AnsichtKaartAfleveradres.class, "appansichtkaartafleveradresid");
    }

    public int getAppansichtkaartID()
    {
        return appansichtkaartID;
    }

    /**
     * Each call increments before returning, so with a table maximum of 12 successive calls give
     * 13, 14 and so on; a new handler starts again from the table maximum.
     */
    public int getVolgendID()
    {
        maxID++;

        return maxID;
    }

    /**
     * Returns one past the highest order number among the loaded records; orders 2, 5 and 3 give
     * 6, and an empty list gives 1.
     */
    public int getNieuweVolgorde()
    {
        int result = 0;

        for(BaseObject object : objects)
        {
            AnsichtKaartAfleveradres ansichtKaartAfleveradres = (AnsichtKaartAfleveradres) object;
            if(ansichtKaartAfleveradres.getVolgorde() > result)
            {
                result = ansichtKaartAfleveradres.getVolgorde();
            }
        }

        result++;

        return result;
    }

    /**
     * Geef een Arraylist terug met alleenmaar unieke teksten die meegegeven zijn bij ontvangers.
     * @return Een ArrayList<BaseObject> met alleenmaar unieke teksten die meegegeven zijn bij ontvangers.
     */
    public ArrayList<BaseObject> getUniekeTeksten()
    {
        ArrayList<BaseObject> teksten = new ArrayList<>();
        // The first record met with a given text is kept and later ones with an equal text are
        // skipped; the comparison is an exact, case-sensitive String equals.
        for(BaseObject ansichtKaartAfleveradresObject : objects)
        {
            AnsichtKaartAfleveradres ansichtKaartAfleveradres = (AnsichtKaartAfleveradres)ansichtKaartAfleveradresObject;
            boolean bestaatAl = false;
            for(BaseObject tekstObject : teksten)
            {
                AnsichtKaartAfleveradres tekst = (AnsichtKaartAfleveradres)tekstObject;
                if(ansichtKaartAfleveradres.getPersoonlijkeTekst().equals(tekst.getPersoonlijkeTekst()))
                {
                    bestaatAl = true;
                    break;
                }
            }

            if(!bestaatAl)
            {
                teksten.add(ansichtKaartAfleveradresObject);
            }
        }

        // The order comes from the records' own compareTo, not necessarily from the text.
        Collections.sort(teksten);

        return teksten;
    }
}
