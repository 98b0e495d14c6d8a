/*
 * Collects string key/value pairs for a request through chained put overloads. Int and long values
 * are stored with String.valueOf. An entry is skipped when isValid is false or the key is empty,
 * and a repeated key replaces the earlier value.
 */
package com.amap.api.col.stl3;

import android.text.TextUtils;

import java.util.HashMap;

public final class RequestParams {
    private HashMap<String, String> params = new HashMap();

    public final RequestParams put(String key, String value) {
        return put(key, value, true);
    }

    public final RequestParams put(String key, String value, boolean isValid) {
        if (isValid && !TextUtils.isEmpty(key)) {
            // A null value is stored as an empty string, so this method never inserts null values.
            if (value == null) {
                value = "";
            }
            this.params.put(key, value);
        }
        return this;
    }

    public final RequestParams put(String key, int value) {
        return put(key, value, true);
    }

    public final RequestParams put(String key, int value, boolean isValid) {
        if (isValid && !TextUtils.isEmpty(key)) {
            // For example, put("n", 5) stores the string "5".
            this.params.put(key, String.valueOf(value));
        }
        return this;
    }

    public final RequestParams put(String key, long value) {
        return put(key, value, true);
    }

    public final RequestParams put(String key, long value, boolean isValid) {
        if (isValid && !TextUtils.isEmpty(key)) {
            this.params.put(key, String.valueOf(value));
        }
        return this;
    }

    public final HashMap<String, String> getParams() {
        // Returns the live map, not a copy.
        return this.params;
    }
}
