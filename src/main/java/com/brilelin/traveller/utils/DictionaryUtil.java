/*
 * Loads a lookup table of entries keyed by category code and item code from a JSON text file in
 * app-private storage. On first use, and whenever that file reads back empty, it takes the data
 * from a bundled asset. The JSON list is parsed into entities and indexed in nested maps on the
 * shared instance; the value and notes lookups then read those maps and return an empty string for
 * anything absent. A load has to run on the same instance before lookups can return anything. Two
 * static helpers copy a custom config asset into storage and build a byte array from four key
 * parts.
 */
package com.brilelin.traveller.utils;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brilelin.traveller.common.WEApplication;
import com.brilelin.traveller.mvp.login.entity.CityInfo;
import com.brilelin.traveller.mvp.login.entity.DictionaryEntity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.IOUtils;

import timber.log.Timber;

public class DictionaryUtil {
    private File tempFile;

    Map<String, CityInfo> mCityInfoMap = new ArrayMap<>();
    public static DictionaryUtil instance;
    /**
     * The outer key is the category code and the inner key is the item code. Only loadToMemory
     * fills these maps and nothing clears them, so repeated loads merge, and a later entry with
     * the same pair replaces the earlier one.
     */
    Map<String, Map<String, DictionaryEntity>> mDictionaryMAp = new ArrayMap<>();
    List<CityInfo> mCityInfos;

    /**
     * Creates the shared instance on the first call and returns that same object afterwards; the
     * loaded maps live on it.
     */
    public static DictionaryUtil getInstance() {
        if (instance == null) {
            instance = new DictionaryUtil();
        }
        return instance;
    }

    /**
     * Writes data to <filesDir>/<packageName>/DictionaryString.txt, the same file
     * getDictionaryFromFile reads, replacing its previous contents. An IOException is printed, not
     * thrown.
     */
    public void saveDictionaryToFile(Context context, String data) {
        File filesDir = new File(context.getFilesDir()
                .getAbsolutePath()
                + "/" + context.getPackageName());
        tempFile = new File(CommonUtil.checkDirPath(filesDir.getAbsolutePath()),
                "DictionaryString.txt");

        try {
            if (!tempFile.exists()) {
                tempFile.createNewFile();
            }
            FileOutputStream outputStream = new FileOutputStream(tempFile);
            IOUtils.write(data, outputStream, Charset.defaultCharset()); // 保存配置
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Ensures the storage file exists, reads it as UTF-8, falls back to the bundled asset if that
     * read gives nothing, then parses the JSON list and indexes it with loadToMemory.
     */
    public void getDictionaryFromFile(Context context) {

        Timber.w("setDictionary ------>   open  ------> "
                + System.currentTimeMillis());

        tempFile = new File(
                CommonUtil.checkDirPath(context.getFilesDir().getAbsolutePath() + "/" + context.getPackageName()),
                "DictionaryString.txt");
        String DictionaryString = null;
        try {
            // The asset is copied only when the file is being created; an existing file is kept as
            // it is, even if it is empty.
            if (!tempFile.exists()) {
                tempFile.createNewFile();
                InputStream dataSource = context.getAssets().open(
                        "DictionaryString.txt");
                FileOutputStream fos = new FileOutputStream(tempFile);
                IOUtils.copy(dataSource, fos);
            }
        } catch (Exception e) {
            e.printStackTrace();
            //采集错误信息
            MobclickAgent.reportError(WEApplication.getContext(), e);
        }

        try {
            DictionaryString = IOUtils.toString(
                    tempFile.toURI(), "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            //采集错误信息
            MobclickAgent.reportError(WEApplication.getContext(), e);
        }
        // Covers a failed read (null) and an empty file alike. For example, a file created in the
        // step above whose copy then failed has zero bytes, so the asset is read directly instead.
        if (TextUtils.isEmpty(DictionaryString)) {
            try {
                DictionaryString = IOUtils.toString(context
                        .getResources().getAssets()
                        .open("DictionaryString.txt"), "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
                //采集错误信息
                MobclickAgent.reportError(WEApplication.getContext(), e);
            }
        }

        Type listType = new TypeToken<List<DictionaryEntity>>() {
        }.getType();
        mCityInfos = new Gson().fromJson(DictionaryString, listType);
        List<DictionaryEntity> mDictionaryEntitys = new Gson().fromJson(
                DictionaryString, listType);
        loadToMemory(mDictionaryEntitys);
        Timber.w("setDictionary ------>   end  ------> "
                + System.currentTimeMillis());
    }

    /**
     * For each entity it looks up the inner map for that entity's category, creating the map on
     * the category's first occurrence. Example: entries (A,1), (A,2), (B,1) give {A:{1,2}, B:{1}}.
     */
    public void loadToMemory(List<DictionaryEntity> mDictionaryEntitys) {
        for (int i = 0; i < mDictionaryEntitys.size(); i++) {

            Map<String, DictionaryEntity> itemsByCode = mDictionaryMAp
                    .get(mDictionaryEntitys.get(i).getCatgCode());
            if (itemsByCode == null) {
                Map<String, DictionaryEntity> map = new ArrayMap<String, DictionaryEntity>();
                map.put(mDictionaryEntitys.get(i).getItemCode(),
                        mDictionaryEntitys.get(i));
                mDictionaryMAp.put(mDictionaryEntitys.get(i).getCatgCode(),
                        map);
            } else {
                itemsByCode.put(mDictionaryEntitys.get(i).getItemCode(),
                        mDictionaryEntitys.get(i));
            }
        }
    }

    /**
     * Returns the stored item value, or "" when the maps are empty, when the category or item is
     * missing, or when the value itself is null or empty; it never returns null.
     */
    public String consultDictionary(String CatgCode, String ItemCode) {

        String itemValue = "";
        if (mDictionaryMAp != null && mDictionaryMAp.size() > 0


                && mDictionaryMAp.get(CatgCode) != null
                && mDictionaryMAp.get(CatgCode).get(ItemCode) != null) {

            itemValue = mDictionaryMAp.get(CatgCode).get(ItemCode)
                    .getItemValue();
        }
        if (TextUtils.isEmpty(itemValue))

        {
            itemValue = "";
        }
        return itemValue;
    }

    /**
     * Scans the list in order and returns the id of the first entry whose city code equals
     * cityCode. Returns 0 when the list is null or empty or when no entry matches.
     */
    public long getCityId2(String cityCode) {
        if (mCityInfos != null && mCityInfos.size() > 0) {
            for (int i = 0; i < mCityInfos.size(); i++) {
                if (mCityInfos.get(i).getCityCode().equals(cityCode)) {
                    return mCityInfos.get(i).getCityId();
                }
            }
        }
        return 0;
    }

    /**
     * Uses the same lookup path as consultDictionary but returns the notes field, also falling
     * back to "".
     */
    public String consultDictionaryNotes(String CatgCode, String ItemCode) {

        String itemValue = "";
        if (mDictionaryMAp != null && mDictionaryMAp.size() > 0
                && mDictionaryMAp.get(CatgCode) != null
                && mDictionaryMAp.get(CatgCode).get(ItemCode) != null) {

            itemValue = mDictionaryMAp.get(CatgCode).get(ItemCode).getNotes();
        }
        if (TextUtils.isEmpty(itemValue)) {
            itemValue = "";
        }
        return itemValue;
    }

    /**
     * Joins the four parts in this fixed order and encodes the result with the platform default
     * charset, so changing the order or any part changes the bytes returned.
     */
    public static byte[] getAppKey() {
        StringBuffer sb = new StringBuffer();

        sb.append(AppUtils.getAppKey1()).append(
                TimeNewUtil.getAppKey2()).append(
                CommonUtil.getAppKey3()).append(
                WEApplication.getInstance().getAppKey4());

        return sb.toString().getBytes();
    }


    /**
     * Copies assets/customConfigdir/PATH to <filesDir>/PATH. Any existing destination is deleted
     * first, so the asset always replaces it. Both streams are closed in finally, and an
     * IOException is printed rather than thrown.
     */
    public static void setMapCustomFile(Context context, String PATH) {
        FileOutputStream myOutput = null;
        InputStream assetsInput = null;
        String filesDirPath = "";
        try {
            assetsInput = context.getAssets().open("customConfigdir/" + PATH);
            File destFile = null;
            // 读取文件内容:  
            int length = assetsInput.available();
            // The buffer is sized from available(), and the whole asset is read in one call before
            // the destination file is touched.
            byte[] buffer = new byte[length];
            assetsInput.read(buffer);
            filesDirPath = context.getFilesDir()
                    .getAbsolutePath();
            destFile = new File(filesDirPath + "/" + PATH);
            if (destFile.exists()) {
                destFile.delete();
            }
            destFile.createNewFile();
            myOutput = new FileOutputStream(destFile);
            myOutput.write(buffer);
        } catch (IOException e1) {
            e1.printStackTrace();
        } finally {
            try {
                if (assetsInput != null)
                    assetsInput.close();
                if (myOutput != null)
                    myOutput.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

}
