package com.elrerel.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

// Stand-in for the app's server, which cannot be had here: answers each action from stubs/acties.json
// ("fout" for one it has no data for) and serves the files in stubs/.
public class StubServer
{
    public final JSONObject acties;
    public final String url;
    private final HttpServer server;

    public StubServer() throws Exception
    {
        acties = new JSONObject(Files.readString(Path.of("stubs/acties.json")));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::beantwoord);
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop()
    {
        server.stop(0);
    }

    private void beantwoord(HttpExchange exchange) throws IOException
    {
        byte[] antwoord = new byte[0];
        try
        {
            if(exchange.getRequestMethod().equals("POST"))
            {
                JSONArray vraag = new JSONArray(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
                JSONArray resultaten = new JSONArray();
                for(int i = 0; i < vraag.length(); i++)
                {
                    String actie = vraag.getJSONObject(i).getString("actie");
                    resultaten.put(new JSONObject().put("actie", actie).put("status", acties.has(actie) ? "ok" : "fout").put("data", acties.opt(actie)));
                }

                antwoord = resultaten.toString().getBytes("UTF-8");
            }
            else
            {
                antwoord = Files.readAllBytes(Path.of("stubs" + exchange.getRequestURI().getPath()));
            }

            exchange.sendResponseHeaders(200, antwoord.length);
        }
        catch(Exception e)
        {
            exchange.sendResponseHeaders(404, antwoord.length);
        }

        exchange.getResponseBody().write(antwoord);
        exchange.close();
    }
}
