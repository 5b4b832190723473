/*
 * Loads from the local cache only the images whose productid matches the given one; it defines no
 * server fetch.
 */
package com.elrerel.cityfoto.handlers;

import com.elrerel.cityfoto.dataClasses.WanddecoratieProductAfbeelding;
import com.elrerel.defaultClasses.BaseHandler;

public class WanddecoratieProductAfbeeldingHandler extends BaseHandler
{
    public WanddecoratieProductAfbeeldingHandler(int productID)
    {
        loadFromDatabase(WanddecoratieProductAfbeelding.class, "productafbeeldingid", " WHERE productid = ?", String.valueOf(productID));
    }
}
