/*
 * Caches named SharedPreferences files in a process-wide singleton and stores or reads typed
 * values in them. init opens each name with MODE_PRIVATE and keeps it in a map; the put, remove
 * and clear methods only act on names already opened by init and return silently otherwise. Writes
 * convert Java boxed types to the int, long, float, boolean, string and string-set kinds that
 * SharedPreferences supports, and reads pick the getter from the runtime type of defaultValue. All
 * writes go through apply, so they are asynchronous.
 */
package com.fenvobex.storagefileassistant.utils.dataop;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class SharedPreferencesUtils {

    /**
     * 内存中缓存的SharedPreferences
     * key------SharedPreferences的名字
     * value----SharedPreferences对象
     */
    private Map<String, SharedPreferences> mSharedPreferenceMap;

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile SharedPreferencesUtils sSharedPreferencesUtils = null;

    private SharedPreferencesUtils(){
        mSharedPreferenceMap = new HashMap<>();
    }

    /**
     * 检查
     * @param sharedPreferencesName
     */
    private void checkNonemptyName(String sharedPreferencesName)
    {
        if (TextUtils.isEmpty(sharedPreferencesName))
            throw new NullPointerException("SharedPreferences的名字不能为空");
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static SharedPreferencesUtils getInstance(){
        if (sSharedPreferencesUtils == null){
            synchronized (SharedPreferencesUtils.class){
                if (sSharedPreferencesUtils == null){
                    sSharedPreferencesUtils = new SharedPreferencesUtils();
                }
            }
        }
        return sSharedPreferencesUtils;
    }

    /**
     * 初始化可以操作的SharedPreferences的名字
     * @param context
     * @param sharedPreferencesName
     */
    public void init(Context context, String sharedPreferencesName){
        List<String> mList = new ArrayList<>();
        mList.add(sharedPreferencesName);
        // Wraps the single name in a list so both init forms share one validation path.
        init(context, mList);
    }

    /**
     * 初始化可以操作的SharedPreferences的名字
     * @param context
     * @param sharedPreferencesNameList
     */
    public void init(Context context, List<String> sharedPreferencesNameList){

        Objects.requireNonNull(context, "初始化的Context不能为null");
        // A null or empty list is rejected with NullPointerException before anything is opened.
        if (sharedPreferencesNameList == null || sharedPreferencesNameList.isEmpty())
            throw new NullPointerException("SharedPreferences的集合不能为空");
        for (String string : sharedPreferencesNameList){
            checkNonemptyName(string);
            // Each name is checked before it is stored, so an empty name in the middle of the list
            // throws after earlier names are already cached. A duplicate name replaces the earlier
            // entry.
            mSharedPreferenceMap.put(string, context
                    .getSharedPreferences(string, Context.MODE_PRIVATE));
        }

    }

    /**
     * 分类存储相应的数据
     * @param sharedPreferencesName
     * @param key
     * @param value
     */
    public void putData(String sharedPreferencesName, String key, Object value){

        checkNonemptyName(sharedPreferencesName);
        SharedPreferences mSharedPreferences = mSharedPreferenceMap
                .get(sharedPreferencesName);
        // A name that was never passed to init writes nothing and raises no error.
        if (mSharedPreferences == null)
            return;
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        putData(mEditor, key, value);
        mEditor.apply();

    }

    /**
     * 多目标操作
     * @param sharedPreferencesName
     * @param stringObjectMap
     */
    public void putDataMap(String sharedPreferencesName, Map<String, Object> stringObjectMap){

        checkNonemptyName(sharedPreferencesName);
        if (stringObjectMap == null || stringObjectMap.isEmpty())
            return;
        SharedPreferences mSharedPreferences = mSharedPreferenceMap
                .get(sharedPreferencesName);
        if (mSharedPreferences == null)
            return;
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        // All entries share one editor and a single apply. A null or unsupported value throws
        // before apply, so none of the entries are written.
        for (Map.Entry<String, Object> entry : stringObjectMap.entrySet()){
            putData(mEditor, entry.getKey(), entry.getValue());
        }
        mEditor.apply();

    }

    /**
     * 通过key获取相应的数据 为空时返回默认defaultValue
     * @param sharedPreferencesName
     * @param key
     * @param defaultValue
     * @return
     */
    public <T> T getValueByKey(String sharedPreferencesName, String key, T defaultValue)
    {
        // Unlike the write methods, an unknown name here throws NullPointerException rather than
        // returning.
        SharedPreferences mSharedPreferences = mSharedPreferenceMap
                .get(sharedPreferencesName);
        Objects.requireNonNull(mSharedPreferences, "SharedPreferences为空");
        // A null defaultValue matches no instanceof branch and ends in IllegalArgumentException.
        // Byte and Short are read with getInt and narrowed, so a stored int of 300 read as a Byte
        // gives 44.
        if (defaultValue instanceof Byte){
            return (T) Byte.valueOf((byte)mSharedPreferences.getInt(key, (byte)defaultValue));
        }else if (defaultValue instanceof Short){
            return (T) Short.valueOf((short)mSharedPreferences.getInt(key, (short)defaultValue));
        }else if (defaultValue instanceof Integer){
            return (T) Integer.valueOf((int)mSharedPreferences.getInt(key, (int)defaultValue));
        }else if (defaultValue instanceof Long){
            return (T) Long.valueOf((long)mSharedPreferences.getLong(key, (long)defaultValue));
        }else if (defaultValue instanceof Float){
            return (T) Float.valueOf((float)mSharedPreferences.getFloat(key, (float)defaultValue));
        }else if (defaultValue instanceof Double){
            // Doubles are stored as floats; going through String.valueOf turns 0.1f back into 0.1
            // instead of 0.10000000149011612.
            return (T) Double.valueOf(String.valueOf((float)mSharedPreferences.getFloat(key,
                    ((Double)defaultValue).floatValue())));
        }else if (defaultValue instanceof Boolean){
            return (T) Boolean.valueOf((boolean)mSharedPreferences.getBoolean(key, (boolean)defaultValue));
        }else if (defaultValue instanceof Character){
            String string = mSharedPreferences.getString(key, String.valueOf(defaultValue));
            // Characters are stored as one-character strings, so the first character of the stored
            // string is returned.
            return (T) Character.valueOf(string == null ? ' ' : string.charAt(0));
        }else if (defaultValue instanceof String){
            return (T)mSharedPreferences.getString(key,(String)defaultValue);
        }else if (defaultValue instanceof Set){
            return (T)mSharedPreferences.getStringSet(key,(Set<String>)defaultValue);
        }else{
            throw new IllegalArgumentException("defaultValue的参数类型有误");
        }

    }

    /**
     * 通过key移除对应的数据
     * @param sharedPreferencesName
     * @param key
     */
    public void removeValueByKey(String sharedPreferencesName, String key)
    {
        // Both the file name and the key must be non-empty, otherwise NullPointerException is
        // thrown.
        checkNonemptyName(sharedPreferencesName);
        checkNonemptyName(key);
        SharedPreferences mSharedPreferences = mSharedPreferenceMap
                .get(sharedPreferencesName);
        if (mSharedPreferences == null)
            return;
        mSharedPreferences.edit().remove(key).apply();

    }

    /**
     * 清空数据
     * @param sharedPreferencesName
     */
    public void clearAllData(String sharedPreferencesName)
    {
        checkNonemptyName(sharedPreferencesName);
        SharedPreferences mSharedPreferences = mSharedPreferenceMap
                .get(sharedPreferencesName);
        if (mSharedPreferences == null)
            return;
        mSharedPreferences.edit().clear().apply();

    }

    /**
     * 个人封装将数据存入sp的类型判断具体操作逻辑
     * @param key
     * @param value
     */
    private void putData(SharedPreferences.Editor mEditor, String key, Object value){
        // An empty key or a null value throws NullPointerException before the editor is touched.
        checkNonemptyName(key);
        Objects.requireNonNull(value, "数据不能为空");
        if (value instanceof Byte){
            // Byte and Short are widened to int, so they must be read back with a Byte or Short
            // default to be narrowed again.
            mEditor.putInt(key, (Byte) value);
        }else if (value instanceof Short){
            mEditor.putInt(key, (Short)value);
        }else if (value instanceof Integer){
            mEditor.putInt(key, (Integer)value);
        }else if (value instanceof Long){
            mEditor.putLong(key, (Long)value);
        }else if (value instanceof Float){
            mEditor.putFloat(key, (Float)value);
        }else if (value instanceof Double){
            // The double is narrowed to float, losing precision; for example 1e40 becomes
            // Infinity.
            mEditor.putFloat(key, ((Double)value).floatValue());
        }else if (value instanceof Boolean){
            mEditor.putBoolean(key, (Boolean)value);
        }else if (value instanceof Character){
            mEditor.putString(key, String.valueOf(value));
        }else if (value instanceof String){
            mEditor.putString(key, (String)value);
        }else if (value instanceof Set){
            mEditor.putStringSet(key, (Set<String>)value);
        }else{
            throw new IllegalArgumentException("defaultValue的参数类型有误");
        }

    }

}
