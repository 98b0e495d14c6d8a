// Stand-in for MVPArms' DataHelper (com.jess.arms.utils): a small working replacement, written from this app's callers.
package com.jess.arms.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;

public final class DataHelper {
    private static final String SP_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void SetStringSF(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getStringSF(Context context, String key) {
        return sp(context).getString(key, null);
    }

    public static void SetIntergerSF(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getIntergerSF(Context context, String key) {
        return sp(context).getInt(key, -1);
    }

    public static void removeSF(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    public static void clearTripTypeList(Context context, String... keys) {
        SharedPreferences.Editor editor = sp(context).edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    public static void setStringWithBase64Encode(Context context, String key, String value) {
        SetStringSF(context, key, Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
    }

    public static String getStringWithBase64Encode(Context context, String key) {
        String value = getStringSF(context, key);
        return value == null ? null : new String(Base64.decode(value, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    public static void saveDeviceData(Context context, String key, Object device) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(device);
            out.close();
            SetStringSF(context, key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot serialize " + key, e);
        }
    }

    public static Object getDeviceData(Context context, String key) {
        String value = getStringSF(context, key);
        if (value == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT)));
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }
}
