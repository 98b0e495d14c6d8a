/*
 * Lazily loads a saved list of IDCardData from DataSecretHelper under "contact_info" and caches it
 * in a static field, returning an empty list when nothing valid is stored.
 */
package com.brilelin.traveller.utils;

import android.content.Context;

import com.brilelin.traveller.mvp.model.entity.IDCardData;

import java.util.ArrayList;
import java.util.List;

public class HistoryPhoneUtils {
    public static HistoryPhoneUtils mHistoryPhoneUtils;
    /**
     * Static cache; once set, later calls return this same list without reading storage again, and
     * this class writes nothing back.
     */
    public static List<IDCardData> dataList;

    public static HistoryPhoneUtils getInstance() {
        if (mHistoryPhoneUtils == null) {
            mHistoryPhoneUtils = new HistoryPhoneUtils();
        }
        return mHistoryPhoneUtils;
    }

    public List<IDCardData> getInfo(Context context) {
        if (dataList == null) {
            // Each getSecretDeviceData call decrypts and verifies the entry anew, so a present
            // entry is read twice.
            if (DataSecretHelper.getInstance().getSecretDeviceData(
                    context, "contact_info") != null) {
                dataList = (List<IDCardData>) DataSecretHelper.getInstance().getSecretDeviceData(
                        context, "contact_info");
            } else {
                dataList = new ArrayList<>();
            }
        }
        return dataList;
    }


}
