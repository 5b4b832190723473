/*
 * Keeps Reclame records: loads the cached table at construction; haalReclamesOp queues
 * "ACTIE_HAAL_RECLAMES", whose ok reply replaces the cache with "reclames".
 */
package com.elrerel.cityfoto.handlers;

import com.elrerel.cityfoto.dataClasses.Reclame;
import com.elrerel.defaultClasses.BaseHandler;

public class ReclameHandler extends BaseHandler
{
    public ReclameHandler()
    {
        loadFromDatabase(Reclame.class, "reclameid");
    }

    public void haalReclamesOp()
    {
        fetch("ACTIE_HAAL_RECLAMES", "reclames", Reclame.class, false);
    }
}
