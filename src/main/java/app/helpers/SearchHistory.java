/*
 * Keeps up to eight search terms, newest first, in one preferences entry as comma-joined text with
 * a trailing comma. Adding moves an existing copy of the term to the front; reading splits the
 * text back into a list; removing and clearing rewrite the entry. A term that contains a comma
 * comes back as separate entries on the next read.
 */
package app.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 搜索历史工具类
 *
 */

public class SearchHistory {

    public static final String PREF_NAME = "superservice_ly";
    public static final String KEY_HISTORY = "linya_history";

    public static void addHistory(Activity ctx, String value) {
        // 获取 sp 对象
        SharedPreferences sp = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Null or empty terms are ignored.
        if (TextUtils.isEmpty(value)) return;
        String history = sp.getString(KEY_HISTORY, "");
        // 按照逗号分割字符串
        String[] histories = history.split(",");
        // 将数组转化为列表，方便操作
        List<String> historyList = new ArrayList<>(Arrays.asList(histories));
        // 得到 sp 对象编辑器
        SharedPreferences.Editor editor = sp.edit();
        // With nothing stored, split yields one empty string, so the list becomes [term, empty]
        // and is saved as "term,,"; on reading, split drops trailing empty strings and returns
        // just [term].
        if (historyList.size() > 0) {
            // 如果历史记录中存在搜索过的记录，删除后，再添加到最前面
            for (int i = 0; i < historyList.size(); i++) {
                String s = historyList.get(i);
                // Only the first match is removed, which is enough because adding never stores a
                // duplicate.
                if (value.equals(s)) {
                    historyList.remove(i);
                    break;
                }
            }
            // 把新增的记录添加到开头
            historyList.add(0, value);
            // 只保留前8条记录
            if (historyList.size() > 8) {
                // Dropping one entry from the end is enough since each call adds only one.
                historyList.remove(historyList.size() - 1);
            }
            // 拼接成逗号分隔的字符串
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < historyList.size(); i++) {
                // Every entry gets a comma after it, the last included, so [a, b] is saved as
                // "a,b,".
                sb.append(historyList.get(i) + ",");
            }
            // 保存记录
            editor.putString(KEY_HISTORY, sb.toString());
            editor.commit();
        } else {
            editor.putString(KEY_HISTORY, value + ",");
            editor.commit();
        }
    }

    public static List<String> getHistory(Activity ctx) {
        // 获取 sp 对象
        SharedPreferences sp = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String history = sp.getString(KEY_HISTORY, "");
        String[] histories = history.split(",");
        List<String> historyList = new ArrayList<>(Arrays.asList(histories));
        if (historyList.size() == 1) {
            // 防止初始化时，切割 “，” 得到的是一个长度为 1 的空字符串
            if (historyList.get(0).equals("")) {
                historyList.clear();
            }
        }
        // The list is a new modifiable copy; changing it does not touch storage.
        return historyList;
    }
    public static List<String> removeHistory(Activity ctx, String value) {
        // 获取 sp 对象
        SharedPreferences sp = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String history = sp.getString(KEY_HISTORY, "");
        String[] histories = history.split(",");
        List<String> historyList = new ArrayList<>(Arrays.asList(histories));
        if (historyList.size() == 1) {
            // 防止初始化时，切割 “，” 得到的是一个长度为 1 的空字符串
            if (historyList.get(0).equals("")) {
                historyList.clear();
            }
        }
        // Removes only the first equal entry; if value is absent the list is unchanged but is
        // still written back.
        historyList.remove(value);
        // 拼接成逗号分隔的字符串
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < historyList.size(); i++) {
            sb.append(historyList.get(i) + ",");
        }
        // 保存记录
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(KEY_HISTORY, sb.toString());
        editor.commit();

        return historyList;
    }

    public static void clearHistory(Activity ctx) {
        // 获取 sp 对象
        SharedPreferences sp = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The empty text reads back as an empty list through getHistory's single-empty-element
        // check.
        editor.putString(KEY_HISTORY, "");
        editor.commit();
    }
}
