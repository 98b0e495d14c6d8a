/*
 * Masks the middle of a number, keeping its first three and last four characters, through a lazily
 * created shared instance.
 */
package com.brilelin.traveller.utils;

import android.text.TextUtils;

/**
 * 号码脱敏
 */
public class EncryptionUtils {

    private static EncryptionUtils encryptionUtils;

    public static EncryptionUtils getInstance() {
        if (encryptionUtils == null) {
            encryptionUtils = new EncryptionUtils();
        }
        return encryptionUtils;
    }

    /**
     * 138****1234
     */
    public String numEncrypt(String num) {
        // Shorter inputs come back unchanged; e.g. "13812345678" becomes "138****5678".
        if (TextUtils.isEmpty(num) || num.length() < 7) {
            return num;
        }
        return num.substring(0, 3) + "****" + num.substring(num.length() - 4);
    }
}
