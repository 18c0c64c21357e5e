/*
 * Wraps SharedPreferences files by name and caches one wrapper for each name in a static
 * concurrent map. init must run first to store the application context. Before that, getInstance
 * returns null and every accessor returns a fixed fallback such as 0, an empty string or an empty
 * set, ignoring the caller's default. Writes use apply, which updates memory at once and saves to
 * disk in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.tapsdk.tapad.internal.utils.TapADLogger;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 对 SharePreferences 的二次封装, 便于与存储的操作
 */

public class SharedPrefsHelper {
    public volatile SharedPreferences preferences;
    public static volatile Context appContext = null;
    public static Map<String,SharedPrefsHelper> instances = new ConcurrentHashMap<>();

    /**
     * A second call only logs a warning. A null context leaves the helper uninitialized, so init
     * can still be retried.
     */
    public static synchronized void init(Context context) {
        if(isInitialized()) {
            TapADLogger.w("no need to reinitialize");
            return;
        }
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    public static SharedPrefsHelper getInstance(String sharedPreferencesName){
        if(appContext == null){
            return null;
        }
        // A null name throws NullPointerException here, and an empty name throws
        // IllegalArgumentException.
        if(sharedPreferencesName.isEmpty()){
            throw new IllegalArgumentException("sp name empty");
        }

        // 做缓存
        if(instances.containsKey(sharedPreferencesName)){
            return instances.get(sharedPreferencesName);
        }

        SharedPrefsHelper helper=new SharedPrefsHelper(sharedPreferencesName);
        instances.put(sharedPreferencesName,helper);
        return helper;
    }

    public SharedPrefsHelper(String sharedPreferencesName) {
        // The file is opened in private mode, so only this application can read it.
        preferences = appContext.getApplicationContext().getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
    }


    public static boolean isInitialized(){
        return appContext!=null;
    }

    public int getInt(String key, int defaultValue){
        if(!isInitialized()){
            // Before init this returns 0 even if defaultValue is different.
            return 0;
        }
        return preferences.getInt(key, defaultValue);
    }

    /**
     * The result is boxed into a Long. Before init it is 0 regardless of defaultValue.
     */
    public Long getLong(String key, long defaultValue){
        if(!isInitialized()){
            return 0l;
        }
        return preferences.getLong(key, defaultValue);
    }

    public String getString(String key, String defaultValue){
        if(!isInitialized()){
            return "";
        }
        return preferences.getString(key, defaultValue);
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue){
        Set<String> set = new HashSet<>();
        if(!isInitialized()){
            return set;
        }
        // The returned set is either the stored set or defaultValue itself, which may be null. It
        // is not a copy.
        set = preferences.getStringSet(key, defaultValue);
        return set;
    }

    public void clear2(){
        if(!isInitialized()){
            return;
        }
        // Removes every key in this named file only, not in any other file.
        preferences.edit().clear().apply();
    }

    public boolean contains(String key){
        if(!isInitialized()){
            return false;
        }
        return preferences.contains(key);
    }

    public void putInt2(String key, int value){
        if(!isInitialized()){
            return;
        }
        preferences.edit().putInt(key, value).apply();
    }

    public void putLong2(String key, long value){
        if(!isInitialized()){
            return;
        }
        preferences.edit().putLong(key, value).apply();
    }

    public void putString2(String key, String value){
        if(!isInitialized()){
            return;
        }
        preferences.edit().putString(key, value).apply();
    }

    public void putStringSet2(String key, Set<String> value){
        if(!isInitialized()){
            return;
        }
        preferences.edit().putStringSet(key, value).apply();
    }

    public void remove2(String key){
        if(!isInitialized()){
            return;
        }
        preferences.edit().remove(key).apply();
    }
}
