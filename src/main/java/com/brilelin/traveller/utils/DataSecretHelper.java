/*
 * Keeps values in DataHelper's string store in encrypted form. Each write AES-encrypts the data to
 * a hex string under the given key and stores an MD5 digest beside it under the key plus "md5".
 * Strings and Gson JSON go in as text, while serializable objects are first Java-serialized and
 * Base64-encoded. Each read first requires the digest entry (seceetExist), then decrypts with the
 * bytes from DictionaryUtil.getAppKey and compares the digest (secretIntegrality) before returning
 * anything. Failed checks can delete the stored ciphertext and, for keys other than the three
 * login keys, call the logout in AppUtils.
 */
package com.brilelin.traveller.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.Gson;
import com.brilelin.traveller.common.WEApplication;
import com.jess.arms.base.AppManager;
import com.jess.arms.utils.DataHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class DataSecretHelper {

    /**
     * Transformation handed to EncryptUtils for every encrypt and decrypt; ECB mode takes no IV,
     * which is why each call passes null as the last argument.
     */
    private static final String ALGORITHM_STR = "AES/ECB/PKCS5Padding";
    /**
     * Suffix for the digest entry, e.g. data under "login" has its MD5 under "loginmd5".
     */
    public static final String KEY_MD5 = "md5";
    private static volatile DataSecretHelper dataHelper;


    private DataSecretHelper() {
    }

    /**
     * Double-checked lazy creation; the volatile field lets a thread that skips the lock still see
     * a fully built instance.
     */
    public static DataSecretHelper getInstance() {
        if (dataHelper == null) {
            synchronized (AppManager.class) {
                if (dataHelper == null) {
                    dataHelper = new DataSecretHelper();
                }
            }
        }
        return dataHelper;
    }

    /**
     * Encrypts the string's bytes (platform default charset) and stores the MD5 of the same string
     * beside it, so getSecretStringSF can verify the decrypted text; the digest entry is written
     * before the ciphertext.
     */
    public void SetSecretStringSF(Context context, String key, String data1) {
        String secret = EncryptUtils.encryptAES2HexString(data1.getBytes(),
                DictionaryUtil.getAppKey(), ALGORITHM_STR, null);

        DataHelper.SetStringSF(context, key + KEY_MD5,
                EncryptUtils.encryptMD5ToString(data1));
        DataHelper.SetStringSF(context, key, secret);

    }

    /**
     * read encrypted string from local
     *
     * @param context
     * @param key
     * @return
     */
    public String getSecretStringSF(Context context, String key) {
        // Stays "" on every failure path: no entry, no digest, a digest mismatch or an exception
        // while decrypting.
        String str = "";
        String productBase64 = DataHelper.getStringSF(context, key); // product's
        if (!TextUtils.isEmpty(productBase64)) {
            // When the digest entry is missing, this call also removes the ciphertext.
            if (seceetExist(context, key)) {

                byte[] bytes = EncryptUtils.decryptHexStringAES(
                        productBase64, DictionaryUtil.getAppKey(),
                        ALGORITHM_STR, null);

                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                try {
                    // The decrypted bytes become text through the platform default charset,
                    // matching the getBytes() used when writing.
                    bos.write(bytes);

                    // 文件完整性检测
                    if (secretIntegrality(context, key, bos.toString())) {
                        str = bos.toString();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        return str;
    }

    /**
     * save complex object to local
     *
     * @param context
     * @param key
     * @param t
     * @param <T>
     * @return
     */
    public <T> boolean saveSecretDeviceData(Context context, String key, T t) {
        // Returns false when serialization or encryption throws; t and everything it references
        // must be Serializable for writeObject to succeed.
        boolean bool = false;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(t);
            String objectBase64 = new String(Base64.encode(baos.toByteArray(),
                    Base64.DEFAULT));
            // What gets encrypted is the Base64 text, not the raw serialized bytes, so reading
            // must decrypt first and Base64-decode second.
            String secret = EncryptUtils.encryptAES2HexString(
                    objectBase64.getBytes(), DictionaryUtil.getAppKey(),
                    ALGORITHM_STR, null);

            // The digest covers the Base64 bytes, which is what the byte[] overload of
            // secretIntegrality receives after decryption.
            DataHelper.SetStringSF(
                    context,
                    key + KEY_MD5,
                    EncryptUtils
                            .encryptMD5ToString(Base64.encode(baos.toByteArray(), Base64.DEFAULT)));
            DataHelper.SetStringSF(context, key, secret);

            bool = true;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return bool;
    }

    /**
     * get complex object from local
     *
     * @param context
     * @param key
     * @return
     */

    public <T> T getSecretDeviceData(Context context, String key) {
        // Returns null when the entry is absent, its digest is missing, the digest does not match
        // or any step throws; the cast to T is unchecked, so a wrong type only surfaces at the
        // caller's assignment.
        T t = null;
        String productBase64 = DataHelper.getStringSF(context, key); // product's base64
        // Only null counts as absent here; an empty stored string carries on to decryption.
        if (productBase64 == null) {
            t = null;
        } else {
            // 没有MD5校验值，代表本地数据已被破坏
            if (!seceetExist(context, key)) {
                t = null;
            } else {
                byte[] bytes = EncryptUtils.decryptHexStringAES(
                        productBase64, DictionaryUtil.getAppKey(),
                        ALGORITHM_STR, null);
                byte[] base64Bytes = Base64.decode(bytes, Base64.DEFAULT);
                ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
                try {
                    // 文件完整性检测
                    if (secretIntegrality(context, key, bytes)) {
                        ObjectInputStream bis = new ObjectInputStream(bais);
                        t = (T) bis.readObject();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return t;
    }

    /**
     * 判断加密密钥是否存在
     *
     * @param context 上下文Context
     * @param key     存储关键字
     * @return 加密密钥存在返回true，否则返回false
     */
    private boolean seceetExist(Context context, String key) {

        // Side effect: a missing or empty digest entry also deletes the data stored under key.
        boolean aBoolean = true;
        String key_md5 = DataHelper.getStringSF(context, key + KEY_MD5);

        if (TextUtils.isEmpty(key_md5)) {
            aBoolean = false;
            DataHelper.removeSF(context, key);
        }
        return aBoolean;
    }

    /**
     * 数据完整性检测
     *
     * @param context 上下文Context
     * @param key     存储关键字
     * @return 数据完整返回true，否则返回false
     */
    private boolean secretIntegrality(Context context, String key,
                                      String productBase64) {
        // Empty input returns false without touching storage.
        boolean adMd5equal = false;

        if (!TextUtils.isEmpty(productBase64)) {
            String key_md5 = DataHelper.getStringSF(context, key + KEY_MD5);

            if (TextUtils.isEmpty(key_md5)) {
                // 没有MD5校验值，代表本地数据已被破坏
                DataHelper.removeSF(context, key);
            } else {
                if (!TextUtils.isEmpty(key_md5)) {
                    if (key_md5.equals(EncryptUtils
                            .encryptMD5ToString(productBase64))) {
                        adMd5equal = true;
                    } else {
                        // A mismatch removes the data for every key; the logout call is made only
                        // for keys other than "login", "login_new" and "login_new_two".
                        DataHelper.removeSF(context, key);
                        // 非登录数据被破坏时退出登录
                        if (!key.equals("login") && !key.equals("login_new") &&
                                !key.equals("login_new_two")) {
                            AppUtils.getInstance().fileCorruptedExitLogin(WEApplication.getInstance());
                        }
                    }
                }
            }

        }
        return adMd5equal;
    }

    /**
     * 数据完整性检测
     *
     * @param context 上下文Context
     * @param key     存储关键字
     * @return 数据完整返回true，否则返回false
     */
    private boolean secretIntegrality(Context context, String key,
                                      byte[] productBase64) {
        // Unlike the String overload there is no empty-input guard, and on a mismatch only the
        // three login keys have their data removed, while any other key gets the logout call and
        // keeps its data.
        boolean adMd5equal = false;
        String key_md5 = DataHelper.getStringSF(context, key + KEY_MD5);

        if (TextUtils.isEmpty(key_md5)) {
            DataHelper.removeSF(context, key);
        } else {
            if (!TextUtils.isEmpty(key_md5)) {
                if (key_md5.equals(EncryptUtils
                        .encryptMD5ToString(productBase64))) {
                    adMd5equal = true;
                } else {
                    if (key.equals("login") || key.equals("login_new") ||
                            key.equals("login_new_two")) {

                        DataHelper.removeSF(context, key);
                    } else {
                        AppUtils.getInstance().fileCorruptedExitLogin(WEApplication.getInstance());
                    }
                }
            }

        }
        return adMd5equal;
    }

    /**
     * save complex object to local use gson
     *
     * @param context
     * @param key
     * @param t
     * @param <T>
     */
    public <T> void saveDeviceDataToString(Context context, String key,
                                           T t) {
        // Encrypts Gson JSON the same way SetSecretStringSF encrypts a string, so
        // getSecretStringSF returns this JSON text, with a matching digest, for the caller to
        // parse.
        String data = new Gson().toJson(t);
        String secret = EncryptUtils.encryptAES2HexString(data.getBytes(),
                DictionaryUtil.getAppKey(), ALGORITHM_STR, null);

        DataHelper.SetStringSF(context, key + KEY_MD5,
                EncryptUtils.encryptMD5ToString(data));
        DataHelper.SetStringSF(context, key, secret);

    }

}
