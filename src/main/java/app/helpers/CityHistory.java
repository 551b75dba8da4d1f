/*
 * Keeps a short list of recently chosen cities in private SharedPreferences as one string, with
 * "---" written after every entry. addHistory and removeHistory read that string, split it into a
 * list, change the list and write it back with commit. getHistory only reads it, and clearHistory
 * overwrites it with "". New cities go to the front and addHistory keeps at most six.
 */
package app.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CityHistory {
    public static final String KEY_HISTORY = "city_history";
    public static final String PREF_NAME = "city_preference";

    public static void clearHistory(Activity activity) {
        SharedPreferences.Editor edit = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        edit.putString(KEY_HISTORY, "");
        edit.commit();
    }

    public static List<String> removeHistory(Activity activity, String city) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Splitting "" gives one empty element, so the check below turns a missing or cleared
        // history into an empty list.
        List<String> arrayList = new ArrayList<>(Arrays.asList(sharedPreferences.getString(KEY_HISTORY, "").split("---")));
        if (arrayList.size() == 1) {
            if (arrayList.get(0).equals("")) {
                arrayList.clear();
            }
        }
        // remove(Object) drops only the first equal entry and does nothing if the city is absent;
        // the list is still rewritten and returned.
        arrayList.remove(city);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < arrayList.size(); i++) {
            // Every entry is followed by the separator, e.g. [B, A] is stored as "B---A---", and
            // String.split drops the trailing empty piece on the next read.
            sb.append(arrayList.get(i) + "---");
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(KEY_HISTORY, sb.toString());
        edit.commit();
        return arrayList;
    }

    public static List<String> getHistory(Activity activity) {
        List<String> arrayList = new ArrayList<>(Arrays.asList(activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(KEY_HISTORY, "").split("---")));
        if (arrayList.size() == 1) {
            if (arrayList.get(0).equals("")) {
                arrayList.clear();
            }
        }
        return arrayList;
    }

    public static void addHistory(Activity activity, String city) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        if (!TextUtils.isEmpty(city)) {
            // A blank history splits to one empty element here, which ends up behind the new city
            // and adds an extra "---" that the next read drops.
            List<String> arrayList = new ArrayList<>(Arrays.asList(sharedPreferences.getString(KEY_HISTORY, "").split("---")));
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (arrayList.size() > 0) {
                int i = 0;
                while (i < arrayList.size()) {
                    // An existing copy is moved rather than duplicated: with "A---B---", adding B
                    // gives [B, A].
                    if (city.equals(arrayList.get(i))) {
                        arrayList.remove(i);
                        break;
                    }
                    i++;
                }
                arrayList.add(0, city);
                // One insert can make the list one entry too long, so dropping the last, oldest
                // entry keeps six.
                if (arrayList.size() > 6) {
                    arrayList.remove(arrayList.size() - 1);
                }
                StringBuilder sb = new StringBuilder();
                for (int j = 0; j < arrayList.size(); j++) {
                    sb.append(arrayList.get(j) + "---");
                }
                edit.putString(KEY_HISTORY, sb.toString());
                edit.commit();
                return;
            }
            edit.putString(KEY_HISTORY, city + "---");
            edit.commit();
        }
    }
}
