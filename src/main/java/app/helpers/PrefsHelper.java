/*
 * Wraps one SharedPreferences file in typed getters and setters, storing objects, string lists and
 * string maps as Gson JSON text. A shared instance is made on the first getInstance call and kept
 * afterwards. Getters return their default when the store could not be opened or the read throws,
 * and setters write at once with commit. Setters and getObject and getString trim keys, while
 * getBoolean, getFloat, getInt, getStringSet and remove use them as given, so keys with
 * surrounding spaces should be avoided.
 */
package app.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class PrefsHelper {
    public SharedPreferences.Editor editor;
    public SharedPreferences preferences;

    public static final String PREFS_NAME = "g0";
    public static PrefsHelper instance;

    /**
     * With a null context, or if opening the store throws, both fields stay null and every method
     * falls back to its default or does nothing.
     */
    public PrefsHelper(Context context) {
        if (context != null) {
            try {
                preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                editor = preferences.edit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The context matters only on the first call; later calls return the existing instance
     * whatever is passed, and a first call with null leaves it without a store for good.
     */
    public static PrefsHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsHelper(context);
        }
        return instance;
    }

    public void clear() {
        if (editor != null) {
            // Removes every key in this file, the first-launch flag included.
            editor.clear();
            editor.commit();
        }
    }

    public boolean getBoolean(String key, boolean defValue) {
        if (editor == null) {
            return defValue;
        } else {
            try {
                // A value of another type under this key makes the platform throw; the catch turns
                // that into defValue.
                return preferences.getBoolean(key.toString(), defValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return defValue;
    }

    public float getFloat(String key, float defValue) {
        if (editor == null) {
            return defValue;
        } else {
            try {
                return preferences.getFloat(key.toString(), defValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return defValue;
    }

    public int getInt(String key, int defValue) {
        if (editor == null) {
            return defValue;
        }

        try {
            return preferences.getInt(key.toString(), defValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return defValue;
    }

    public <T> T getObject(String key, Class<T> clazz) {
        if (editor == null) {
            return null;
        }

        try {
            // A missing or empty entry gives null, and JSON that does not fit clazz also gives
            // null because the parse exception is caught.
            String backResult = preferences.getString(key.toString().trim(), "");
            if (!TextUtils.isEmpty(backResult)) {
                Gson gson = new Gson();
                return gson.fromJson(backResult, clazz);
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public List<String> getStringList(String key) {
        // With the raw List class Gson builds its default list of parsed JSON values, so stored
        // strings come back as strings.
        return getObject(key, List.class);
    }

    public Map<String,String> getStringMap(String key) {
        return getObject(key, Map.class);
    }

    public String getString(String key, String defValue) {
        if (editor == null) {
            return defValue;
        }

        try {
            return preferences.getString(key.toString().trim(), defValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return defValue;
    }

    public Set<String> getStringSet(String key, Set<String> defValue) {
        if (editor == null) {
            return defValue;
        }

        try {
            return preferences.getStringSet(key.toString(), defValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return defValue;
    }

    public static final String KEY_FIRST_LAUNCH = "first_launch";
    // 判断是否是第一次启动应用
    public boolean isFirstLaunch() {
        // True until setFirstLaunchDone writes false, and also true when the store could not be
        // opened.
        return getBoolean(KEY_FIRST_LAUNCH, true);
    }

    // 设置第一次启动应用为false
    public void setFirstLaunchDone() {
        putBoolean(KEY_FIRST_LAUNCH, false);
    }

    public void putBoolean(String key, Boolean value) {
        if (editor != null) {
            // A null Boolean would fail when unboxed for this call.
            editor.putBoolean(key.toString().trim(), value);
            editor.commit();
        }
    }

    public void putFloat(String key, float value) {
        if (editor != null) {
            editor.putFloat(key.toString().trim(), value);
            editor.commit();
        }
    }

    public void putInt(String key, int value) {
        if (editor != null ) {
            editor.putInt(key.toString().trim(), value);
            editor.commit();
        }
    }

    public void putObject(String key, Object obj) {
        if (editor != null) {
            Gson gson = new Gson();
            // A null obj is saved as the JSON text null, which getObject parses back to null.
            editor.putString(key.toString().trim(), gson.toJson(obj));
            editor.commit();
        }
    }

    public void putStringList(String key,List<String> values) {
        this.putObject(key, values);
    }

    public void putStringMap(String key,Map<String, String> values) {
        this.putObject(key, values);
    }

    public void putString(String key, String value) {
        if (editor != null) {
            editor.putString(key.toString().trim(), value);
            editor.commit();
        }
    }

    public void putStringSet(String key, Set<String> value) {
        if (editor != null) {
            editor.putStringSet(key.toString().trim(), value);
            editor.commit();
        }
    }

    public void remove(String key) {
        if (editor != null) {
            editor.remove(key);
            editor.commit();
        }
    }

}
