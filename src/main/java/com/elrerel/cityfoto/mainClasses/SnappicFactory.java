/*
 * Lazily creates and caches one handler per record type, so all callers share the same in-memory
 * list and listener. A handler loads its table from SQLite when first requested, so the first call
 * needs SnappicModel to hold an activity. Image handlers are cached per productID in a map instead
 * of a single field. The getters take no lock, so they rely on being called from one thread.
 */
package com.elrerel.cityfoto.mainClasses;

import com.elrerel.cityfoto.handlers.EnvelopHandler;
import com.elrerel.cityfoto.handlers.FormaatHandler;
import com.elrerel.cityfoto.handlers.LandHandler;
import com.elrerel.cityfoto.handlers.ReclameHandler;
import com.elrerel.cityfoto.handlers.StaffelHandler;
import com.elrerel.cityfoto.handlers.TekstenHandler;
import com.elrerel.cityfoto.handlers.VestigingenHandler;
import com.elrerel.cityfoto.handlers.WanddecoratieProductAfbeeldingHandler;

import java.util.HashMap;

public class SnappicFactory
{
    private static TekstenHandler tekstenHandler;
    private static FormaatHandler formaatHandler;
    private static LandHandler landHandler;
    private static EnvelopHandler envelopHandler;
    private static ReclameHandler reclameHandler;
    private static VestigingenHandler vestigingenHandler;
    private static StaffelHandler staffelHandler;
    /**
     * Keyed by productID; nothing here removes entries, so each product keeps its handler for the
     * life of the process.
     */
    private static HashMap<Integer, WanddecoratieProductAfbeeldingHandler> wanddecoratieProductAfbeeldingHandlers = new HashMap<>();

    public static TekstenHandler getTekstenHandler()
    {
        // First call constructs the handler and reads its table; later calls return that same
        // instance.
        return tekstenHandler != null ? tekstenHandler : (tekstenHandler = new TekstenHandler());
    }

    public static FormaatHandler getFormaatHandler()
    {
        return formaatHandler != null ? formaatHandler : (formaatHandler = new FormaatHandler());
    }

    public static LandHandler getLandHandler()
    {
        return landHandler != null ? landHandler : (landHandler = new LandHandler());
    }

    public static EnvelopHandler getEnvelopHandler()
    {
        return envelopHandler != null ? envelopHandler : (envelopHandler = new EnvelopHandler());
    }

    public static ReclameHandler getReclameHandler()
    {
        return reclameHandler != null ? reclameHandler : (reclameHandler = new ReclameHandler());
    }

    public static VestigingenHandler getVestigingenHandler()
    {
        return vestigingenHandler != null ? vestigingenHandler : (vestigingenHandler = new VestigingenHandler());
    }

    public static StaffelHandler getStaffelHandler()
    {
        return staffelHandler != null ? staffelHandler : (staffelHandler = new StaffelHandler());
    }

    public static WanddecoratieProductAfbeeldingHandler getWanddecoratieProductAfbeeldingHandler(int productID)
    {
        // Builds each product's handler once: two calls with 7 read the table once and return the
        // same object.
        if(!wanddecoratieProductAfbeeldingHandlers.containsKey(productID))
        {
            wanddecoratieProductAfbeeldingHandlers.put(productID, new WanddecoratieProductAfbeeldingHandler(productID));
        }

        return wanddecoratieProductAfbeeldingHandlers.get(productID);
    }
}
