/*
 * Follows the same lazy-loading pattern as HistoryPhoneUtils, but for a single IDCardHistory
 * stored under "history_id", and falls back to a new empty object.
 */
package com.brilelin.traveller.utils;

import android.content.Context;

import com.brilelin.traveller.mvp.model.entity.IDCardHistory;

public class HistoryUtils {
    /**
     * An instance field, but the instance is a static singleton, so the cache lasts as long as the
     * process.
     */
    public IDCardHistory idCardHistory = null;
    public static HistoryUtils historyUtils;

    public static HistoryUtils getInstance() {
        if (historyUtils == null) {
            historyUtils = new HistoryUtils();
        }
        return historyUtils;
    }

    public IDCardHistory getInfo(Context context) {
        if (idCardHistory == null) {
            // Null here covers every failure of getSecretDeviceData: missing data, a missing or
            // mismatched digest, or an exception.
            if (DataSecretHelper.getInstance().getSecretDeviceData(
                    context, "history_id") != null) {

                idCardHistory = (IDCardHistory) DataSecretHelper.getInstance()
                        .getSecretDeviceData(
                                context, "history_id");
                return idCardHistory;
            } else {

                idCardHistory = new IDCardHistory();
                return idCardHistory;
            }
        } else {
            return idCardHistory;
        }

    }
}
