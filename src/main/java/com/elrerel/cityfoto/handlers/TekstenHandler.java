/*
 * Keeps Teksten records: loads the cached table at construction; haalTekstenOp queues
 * "ACTIE_HAAL_TEKSTEN", whose ok reply replaces the cache with "teksten".
 */
package com.elrerel.cityfoto.handlers;

import com.elrerel.cityfoto.dataClasses.Teksten;
import com.elrerel.defaultClasses.BaseHandler;

public class TekstenHandler extends BaseHandler
{
    public TekstenHandler()
    {
        loadFromDatabase(Teksten.class, "tekstenid");
    }

    public void haalTekstenOp()
    {
        fetch("ACTIE_HAAL_TEKSTEN", "teksten", Teksten.class, false);
    }
}
