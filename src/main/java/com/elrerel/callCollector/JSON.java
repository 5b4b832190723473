/*
 * Helpers that read a named array under a reply's "data" object, and one element of an array.
 */
package com.elrerel.callCollector;

import org.json.JSONArray;
import org.json.JSONObject;

public class JSON
{
    public static JSONArray getJSONArrayFromData(JSONObject result, String name)
    {
        JSONObject data = result.optJSONObject("data");
        JSONArray jsonArray = data == null ? null : data.optJSONArray(name);

        // A missing "data" object or a missing array both yield an empty array, so callers loop
        // zero times.
        return jsonArray == null ? new JSONArray() : jsonArray;
    }

    public static JSONObject getJSONObjectFromJSONArray(JSONArray jsonArray, int index)
    {
        return jsonArray.optJSONObject(index);
    }
}
