/*
 * Keeps the iDEAL banks, loaded from the database and refreshed from the server through
 * CallCollector. haalBankenOp registers the listener and queues the bank action. On an "ok"
 * response the listener replaces every bank with those in the "banken" array, sorts them and
 * signals completion. getBankenVoorWeergaven turns the sorted list into a display list with a
 * header entry before each run of banks from one country.
 */
package com.elrerel.cityfoto.handlers;

import com.elrerel.callCollector.CallCollector;
import com.elrerel.callCollector.CallCollectorListener;
import com.elrerel.callCollector.JSON;
import com.elrerel.cityfoto.dataClasses.Bank;
import com.elrerel.defaultClasses.BaseHandler;
import com.elrerel.defaultClasses.BaseObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class BankHandler extends BaseHandler
{
    public BankHandler()
    {
        loadFromDatabase(Bank.class, "bankID");

        callCollectorListener = new CallCollectorListener()
        {
            @Override
            public void noInternetConnection() {}

            @Override
            public void onActionResponse(String action, String status, Object result)
            {
                // Any other action, or this action with a status other than "ok", is ignored and
                // no completion is signalled.
                if(action.equals("ACTIE_IDEAL_HAAL_BANKEN") && status.equals("ok"))
                {
                    removeAllObjects();

                    JSONArray jsonArray = JSON.getJSONArrayFromData((JSONObject) result, "banken");

                    int count = jsonArray.length();
                    for(int i = 0; i < count; i++)
                    {
                        JSONObject jsonObject = JSON.getJSONObjectFromJSONArray(jsonArray, i);

                        Bank bank = new Bank(jsonObject);
                        // IDs are the position in the server's array, 0 to count minus 1, assigned
                        // before sorting.
                        bank.setBankID(i);

                        addObject(bank);
                    }

                    // Sorting by the Bank ordering matters for the display list, which starts a
                    // new header whenever the country changes.
                    Collections.sort(objects);

                    actionCompletedSuccesfully();
                }
            }
        };
    }

    public ArrayList<BaseObject> getBankenVoorWeergaven()
    {
        ArrayList<BaseObject> result = new ArrayList<>();

        String landGevonden = "";
        for(BaseObject object : objects)
        {
            Bank bank = (Bank) object;

            // A header is inserted whenever the country differs from the previous bank's: banks
            // NL, NL, BE give header NL, NL, NL, header BE, BE; a country appearing in two
            // separate runs gets two headers.
            if(!bank.getLand().equals(landGevonden))
            {
                Bank headerBank = new Bank();
                headerBank.setLand(bank.getLand());
                headerBank.setIsKopRegel(true);

                result.add(headerBank);

                landGevonden = bank.getLand();
            }

            result.add(bank);
        }

        return result;
    }

    /**
     * Haal de banken op die kunnen inlggen via ideal en sla deze op.
     */
    public void haalBankenOp()
    {
        HashMap<String, Object> fields = new HashMap<>();

        // The listener is registered before the action is queued, so it is in place when the
        // response arrives.
        CallCollector.addCallCollectorListener(callCollectorListener);

        CallCollector.addAction("ACTIE_IDEAL_HAAL_BANKEN", fields, 0.0f, true);
    }
}
