/*
 * Keeps Vestiging records: loads the cached table at construction; haalVestigingenOp queues
 * "ACTIE_HAAL_VESTIGINGEN", whose ok reply replaces the cache with "vestigingen".
 */
package com.elrerel.cityfoto.handlers;

import com.elrerel.cityfoto.dataClasses.Vestiging;
import com.elrerel.defaultClasses.BaseHandler;

public class VestigingenHandler extends BaseHandler
{
    public VestigingenHandler()
    {
        loadFromDatabase(Vestiging.class, "vestigingid");
    }

    public void haalVestigingenOp()
    {
        fetch("ACTIE_HAAL_VESTIGINGEN", "vestigingen", Vestiging.class, false);
    }
}
