package app.helpers;

import android.app.Activity;
import android.content.Intent;

import com.ixronix.kitchenOpen.MyApp;
import com.ixronix.kitchenOpen.activity.LoginActivity;

import java.io.Serializable;
import java.util.Map;

/**
 * Opens a screen with the given extras (String or Serializable values). A screen that needs a
 * login opens LoginActivity instead while no user is logged in.
 */
public class IntentUtils {
    public static void startActivity(Activity activity, Map<String, Object> extras, Class<?> cls, boolean needLogin) {
        if (needLogin && !MyApp.getInstance().isLoggedIn()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        Intent intent = new Intent(activity, cls);
        if (extras != null) {
            for (Map.Entry<String, Object> extra : extras.entrySet()) {
                if (extra.getValue() instanceof String) {
                    intent.putExtra(extra.getKey(), (String) extra.getValue());
                } else {
                    intent.putExtra(extra.getKey(), (Serializable) extra.getValue());
                }
            }
        }
        activity.startActivity(intent);
    }
}
