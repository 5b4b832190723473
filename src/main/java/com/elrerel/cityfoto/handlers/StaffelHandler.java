/*
 * Keeps Staffel records from the cached table; haalStaffelsOp requests "staffels", and with direct
 * true sends the whole pending batch immediately.
 */
package com.elrerel.cityfoto.handlers;

import com.elrerel.cityfoto.dataClasses.Staffel;
import com.elrerel.defaultClasses.BaseHandler;

public class StaffelHandler extends BaseHandler
{
    public StaffelHandler()
    {
        loadFromDatabase(Staffel.class, "staffelid");
    }

    public void haalStaffelsOp(boolean direct)
    {
        fetch("ACTIE_HAAL_STAFFELS", "staffels", Staffel.class, direct);
    }
}
