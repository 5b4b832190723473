/*
 * Queues server actions as JSON objects in a shared static list and sends the whole queue as one
 * JSON array in a single HTTP POST to the address set by setURL. addAction appends an entry and
 * can trigger an immediate send. startCallAction drains the queue under the class lock, sends it,
 * and hands each element of the JSON array reply to every registered listener on the main looper.
 * A failed request or a non-200 status reaches each listener as noInternetConnection.
 */
package com.elrerel.callCollector;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Scanner;

public class CallCollector
{
    private static String url;
    private static ArrayList<CallCollectorListener> callCollectorListeners = new ArrayList<>();
    /**
     * Guarded by the class lock and emptied on every send, so an entry goes out in at most one
     * batch.
     */
    private static ArrayList<JSONObject> actions = new ArrayList<>();

    public static void setURL(String pURL)
    {
        url = pURL;
    }

    public static void addCallCollectorListener(CallCollectorListener listener)
    {
        if(!callCollectorListeners.contains(listener))
        {
            callCollectorListeners.add(listener);
        }
    }

    /**
     * Entry shape: {"actie": action, "epoch": epoch, "velden": fields}. With direct true the whole
     * queue, not just this entry, is sent at once on a new thread.
     */
    public static synchronized void addAction(String action, HashMap<String, Object> fields, float epoch, boolean direct)
    {
        HashMap<String, Object> call = new HashMap<>();
        call.put("actie", action);
        call.put("epoch", epoch);
        call.put("velden", new JSONObject(fields));
        actions.add(new JSONObject(call));

        if(direct)
        {
            startCallAction(true);
        }
    }

    public static void startCallAction(boolean async)
    {
        final String body;
        synchronized(CallCollector.class)
        {
            // Snapshot and clear under one lock, so an action added meanwhile goes into the next
            // batch; an empty queue still sends "[]".
            body = new JSONArray(actions).toString();
            actions.clear();
        }

        Runnable call = new Runnable()
        {
            @Override
            public void run()
            {
                final JSONArray response = send(body);
                new Handler(Looper.getMainLooper()).post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // Iterates a copy, so a listener that registers another one during the
                        // callback does not break the loop.
                        for(CallCollectorListener listener : new ArrayList<>(callCollectorListeners))
                        {
                            if(response == null)
                            {
                                listener.noInternetConnection();
                            }

                            // Every listener sees every reply element; matching on the actie
                            // string is left to the listener.
                            for(int i = 0; response != null && i < response.length(); i++)
                            {
                                JSONObject element = response.optJSONObject(i);
                                listener.onActionResponse(element.optString("actie"), element.optString("status"), element);
                            }
                        }
                    }
                });
            }
        };

        if(async)
        {
            new Thread(call).start();
        }
        else
        {
            call.run();
        }
    }

    private static JSONArray send(String body)
    {
        try
        {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoOutput(true);
            OutputStream outputStream = connection.getOutputStream();
            outputStream.write(body.getBytes("UTF-8"));
            outputStream.close();

            if(connection.getResponseCode() == HttpURLConnection.HTTP_OK)
            {
                // The \A delimiter makes next() return the whole body as one token.
                return new JSONArray(new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next());
            }
        }
        catch(Exception e)
        {
            // Reported as noInternetConnection.
        }

        return null;
    }
}
