/*
 * Keeps Formaat records: loads the cached table at construction; haalFormatenOp queues
 * "ACTIE_HAAL_FORMATEN", whose ok reply replaces the cache with "formaten".
 */
package com.elrerel.cityfoto.handlers;

import com.elrerel.cityfoto.dataClasses.Formaat;
import com.elrerel.defaultClasses.BaseHandler;

public class FormaatHandler extends BaseHandler
{
    public FormaatHandler()
    {
        loadFromDatabase(Formaat.class, "formaatid");
    }

    public void haalFormatenOp()
    {
        fetch("ACTIE_HAAL_FORMATEN", "formaten", Formaat.class, false);
    }
}
