/*
 * Keeps an in-memory list of BaseObject records mirrored in an SQLite table, loaded at
 * construction and replaced wholesale from a server reply. Subclasses call loadFromDatabase in
 * their constructor and fetch to queue a CallCollector action. When the reply for that action
 * arrives, the cached rows are deleted, the reply array is inserted, and the single BaseListener
 * gets TRUE, or FALSE on failure. Records are built by reflection, so each record class needs
 * public (Cursor, String) and (JSONObject) constructors.
 */
package com.elrerel.defaultClasses;

import android.database.Cursor;

import com.elrerel.callCollector.CallCollector;
import com.elrerel.callCollector.CallCollectorListener;
import com.elrerel.callCollector.JSON;
import com.elrerel.cityfoto.mainClasses.SnappicModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class BaseHandler
{
    /**
     * Sorted by key after loading; records added by fetch are appended in reply order and not
     * re-sorted.
     */
    protected ArrayList<BaseObject> objects = new ArrayList<>();
    protected CallCollectorListener callCollectorListener;
    private BaseListener baseListener;

    protected void loadFromDatabase(Class pClass, String keyName)
    {
        loadFromDatabase(pClass, keyName, "");
    }

    /**
     * where is appended directly after the table name, so it must start with a space, as in "
     * WHERE productid = ?"; whereArgs fill its placeholders.
     */
    protected void loadFromDatabase(Class pClass, String keyName, String where, String... whereArgs)
    {
        BaseObject.createTable(pClass, keyName);
        Cursor cursor = SnappicModel.getDatabase().rawQuery("SELECT * FROM " + pClass.getSimpleName() + where, whereArgs);
        while(cursor.moveToNext())
        {
            objects.add(newInstance(pClass, new Class<?>[]{Cursor.class, String.class}, cursor, keyName));
        }

        cursor.close();
        // Uses each class's compareTo: by numeric key for BaseObject, by land and naam for Bank.
        Collections.sort(objects);
    }

    private static BaseObject newInstance(Class<?> pClass, Class<?>[] argumentClasses, Object... arguments)
    {
        try
        {
            // A missing public constructor or a throwing one becomes IllegalStateException, so a
            // mismatched record class fails at load time.
            return (BaseObject) pClass.getConstructor(argumentClasses).newInstance(arguments);
        }
        catch(ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
    }

    public BaseObject getObjectByID(int id)
    {
        for(BaseObject object : objects)
        {
            // Compares as text, so the key must be stored as the decimal form of id; a linear scan
            // that returns the first match or null.
            if(String.valueOf(id).equals(object.getValueOfTheMainIDField()))
            {
                return object;
            }
        }

        return null;
    }

    public void addObject(BaseObject object)
    {
        objects.add(object);
        // Saved with CONFLICT_REPLACE, so an existing row with the same key is overwritten.
        object.saveToDatabase();
    }

    public void removeAllObjects()
    {
        for(BaseObject object : objects)
        {
            object.deleteFromDatabase();
        }

        objects.clear();
    }

    public void setBaseListener(BaseListener listener)
    {
        baseListener = listener;
    }

    public void removeBaseListener(BaseListener listener)
    {
        if(baseListener == listener)
        {
            baseListener = null;
        }
    }

    protected void actionCompletedSuccesfully()
    {
        report(Boolean.TRUE);
    }

    /**
     * Only one listener is kept; with none set, results are dropped.
     */
    private void report(Object result)
    {
        if(baseListener != null)
        {
            baseListener.onActionCompleted(result);
        }
    }

    protected void fetch(final String action, final String arrayName, final Class<? extends BaseObject> pClass, boolean direct)
    {
        // Created once per handler, capturing the action, arrayName and class of the first fetch;
        // CallCollector skips re-adding the same listener, so repeated fetches do not multiply
        // callbacks.
        if(callCollectorListener == null)
        {
            callCollectorListener = new CallCollectorListener()
            {
                @Override
                public void noInternetConnection()
                {
                    // Every handler listener gets this when a batch fails, whichever action it
                    // asked for.
                    report(Boolean.FALSE);
                }

                @Override
                public void onActionResponse(String actionName, String status, Object result)
                {
                    // CallCollector delivers every reply element to every listener, so each
                    // handler acts only on its own action.
                    if(actionName.equals(action))
                    {
                        if(status.equals("ok"))
                        {
                            // Clears rows and list first, so the cache ends up holding exactly the
                            // reply's array; a missing or empty array leaves it empty.
                            removeAllObjects();
                            JSONArray jsonArray = JSON.getJSONArrayFromData((JSONObject) result, arrayName);
                            for(int i = 0; i < jsonArray.length(); i++)
                            {
                                addObject(newInstance(pClass, new Class<?>[]{JSONObject.class}, JSON.getJSONObjectFromJSONArray(jsonArray, i)));
                            }

                            actionCompletedSuccesfully();
                        }
                        else
                        {
                            report(Boolean.FALSE);
                        }
                    }
                }
            };
        }

        CallCollector.addCallCollectorListener(callCollectorListener);
        // No fields and epoch 0; with direct false the action waits for the next batch send.
        CallCollector.addAction(action, new HashMap<String, Object>(), 0.0f, direct);
    }
}
