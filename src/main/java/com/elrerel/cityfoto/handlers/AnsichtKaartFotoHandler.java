/*
 * Holds the photos of one postcard, loaded from the database with a WHERE on that postcard's ID.
 * It finds a photo by its position and hands out new IDs counting up from the largest ID in the
 * whole photo table.
 */
package com.elrerel.cityfoto.handlers;

import com.elrerel.cityfoto.dataClasses.AnsichtKaartFoto;
import com.elrerel.cityfoto.mainClasses.SnappicModel;
import com.elrerel.defaultClasses.BaseHandler;
import com.elrerel.defaultClasses.BaseObject;

public class AnsichtKaartFotoHandler extends BaseHandler
{
    private int appansichtkaartID;
    private int maxID;

    @SuppressWarnings("unchecked")
    public AnsichtKaartFotoHandler(int appAnsichtKaartID)
    {
        appansichtkaartID = appAnsichtKaartID;

        loadFromDatabase(AnsichtKaartFoto.class, "appansichtkaartfotoid", " WHERE appansichtkaartid = " + appansichtkaartID);

        maxID = SnappicModel.getMaxIDFromTable(AnsichtKaartFoto.class, "appansichtkaartfotoid");
    }

    public AnsichtKaartFoto getAnsichtKaartFotoVoorPositie(int positie)
    {
        AnsichtKaartFoto result = null;

        // Locking the list keeps the scan from running while other code holding the same lock
        // changes it; the first photo at the position wins, and none gives null.
        synchronized(objects)
        {
            for(BaseObject object : objects)
            {
                AnsichtKaartFoto foto = (AnsichtKaartFoto)object;

                if(foto.getPositie() == positie)
                {
                    result = foto;
                    break;
                }
            }
        }

        return result;
    }

    public int getAppansichtkaartID()
    {
        return appansichtkaartID;
    }

    /**
     * Increment first, so a table maximum of 4 yields 5, then 6 on the next call.
     */
    public int getVolgendID()
    {
        maxID++;

        return maxID;
    }
}
