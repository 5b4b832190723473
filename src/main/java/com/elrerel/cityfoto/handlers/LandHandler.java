/*
 * Keeps Land records: loads the cached table at construction; haalVerzendkostenOp queues
 * "ACTIE_HAAL_VERZENDKOSTEN", whose ok reply replaces the cache with "landen".
 */
package com.elrerel.cityfoto.handlers;

import com.elrerel.cityfoto.dataClasses.Land;
import com.elrerel.defaultClasses.BaseHandler;

public class LandHandler extends BaseHandler
{
    public LandHandler()
    {
        loadFromDatabase(Land.class, "landid");
    }

    public void haalVerzendkostenOp()
    {
        fetch("ACTIE_HAAL_VERZENDKOSTEN", "landen", Land.class, false);
    }
}
