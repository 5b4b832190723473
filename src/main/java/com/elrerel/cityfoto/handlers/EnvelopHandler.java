/*
 * Keeps Envelop records: the constructor loads the cached table, and haalEnvelopenOp queues
 * "ACTIE_HAAL_ENVELOPPEN", whose ok reply replaces the cache with the "enveloppen" array.
 */
package com.elrerel.cityfoto.handlers;

import com.elrerel.cityfoto.dataClasses.Envelop;
import com.elrerel.defaultClasses.BaseHandler;

public class EnvelopHandler extends BaseHandler
{
    public EnvelopHandler()
    {
        loadFromDatabase(Envelop.class, "envelopid");
    }

    public void haalEnvelopenOp()
    {
        fetch("ACTIE_HAAL_ENVELOPPEN", "enveloppen", Envelop.class, false);
    }
}
