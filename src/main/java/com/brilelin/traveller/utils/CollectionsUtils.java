/*
 * Helpers over IDCardData lists: substring search on number or name, a duplicate check by number,
 * and trimming to the first ten entries.
 */
package com.brilelin.traveller.utils;

import com.brilelin.traveller.mvp.model.entity.IDCardData;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史证件/联系人列表处理
 */
public class CollectionsUtils {

    /**
     * 证件号或姓名包含关键字的记录
     */
    public static List<IDCardData> getFiterList(List<IDCardData> list, String key) {
        // Always returns a new list; a null input gives an empty one, and matching is a
        // case-sensitive substring test.
        List<IDCardData> result = new ArrayList<>();
        if (list != null) {
            for (IDCardData data : list) {
                if (contains(data.getIDCard(), key) || contains(data.getName(), key)) {
                    result.add(data);
                }
            }
        }
        return result;
    }

    private static boolean contains(String s, String key) {
        return s != null && s.contains(key);
    }

    /**
     * 列表中是否已有相同号码
     */
    public static boolean isRepeat(List<IDCardData> list, IDCardData data) {
        for (IDCardData item : list) {
            // Matches on ID number only; entries with a null number never count as duplicates, and
            // the list must not be null.
            if (item.getIDCard() != null && item.getIDCard().equals(data.getIDCard())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 最多保留前10条
     */
    public static List<IDCardData> setTenList(List<IDCardData> list) {
        // e.g. 12 entries yield a new list of the first 10; 10 or fewer return the same list
        // object.
        return list.size() > 10 ? new ArrayList<>(list.subList(0, 10)) : list;
    }
}
