/*
 * Parses a JSON string into an org.json object and offers typed getters that tolerate an empty key
 * or a missing object. parse must run before any getter and returns this so calls can be chained.
 * Until a parse succeeds, scalar getters return "", -1 or -1.0, and collection getters return
 * empty collections.
 */
package com.amap.api.col.stl3;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonReader {
    private JSONObject json = null;

    public final JsonReader parse(String data) {
        try {
            // A JSONException leaves the field unchanged, so a failed parse after a successful one
            // keeps the earlier object.
            this.json = new JSONObject(data);
        } catch (JSONException e) {
        }
        return this;
    }

    public final JSONArray getArray(String key) {
        if (TextUtils.isEmpty(key)) {
            return new JSONArray();
        }
        if (this.json == null) {
            return new JSONArray();
        }
        // The guards give an empty array, but a key absent from a parsed object still yields null
        // from optJSONArray.
        return this.json.optJSONArray(key);
    }

    public final String getString(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        if (this.json == null) {
            return "";
        }
        return this.json.optString(key);
    }

    public final long getLong(String key) {
        if (TextUtils.isEmpty(key) || this.json == null) {
            return -1;
        }
        // A present key whose value isn't numeric gives optLong's default of 0. So -1 only signals
        // an empty key or no parsed object.
        return this.json.optLong(key);
    }

    public final double getDouble(String key) {
        if (TextUtils.isEmpty(key) || this.json == null) {
            return -1.0d;
        }
        return this.json.optDouble(key);
    }

    public final Map<String, String> getStringMap(String key) {
        Map<String, String> result = new HashMap();
        try {
            // With no parsed object or no such key, the NullPointerException is caught below and
            // an empty map is returned.
            JSONObject src = this.json.optJSONObject(key);
            Iterator<String> iterator = src.keys();
            while (iterator.hasNext()) {
                String k = iterator.next();
                result.put(k, src.optString(k));
            }
        } catch (Exception e) {
        }
        return result;
    }

    public final List<String> getStringList(String key) {
        List<String> result = new ArrayList();
        try {
            JSONArray src = this.json.optJSONArray(key);
            if (src != null) {
                for (int i = 0; i < src.length(); i++) {
                    // optString turns non-string elements into their string form.
                    result.add(src.optString(i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public final int getInt(String key) {
        if (TextUtils.isEmpty(key) || this.json == null) {
            return -1;
        }
        return this.json.optInt(key);
    }
}
