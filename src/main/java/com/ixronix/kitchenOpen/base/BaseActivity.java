/*
 * Base for the app's activities that ties each one to shared services for its whole life. onCreate
 * adds the activity to ActivityCollector and subscribes it to EventBus. onDestroy removes it,
 * cancels OkGo requests tagged with it and unsubscribes it. A NotifyEvent of type 99 logs out and
 * opens LoginActivity unless the login screen is already on top, while types 50 and 51 go to
 * overridable hooks.
 */
package com.ixronix.kitchenOpen.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.lzy.okgo.OkGo;
import com.ixronix.kitchenOpen.MyApp;
import com.ixronix.kitchenOpen.activity.LoginActivity;

import app.common.core.base.NotifyEvent;
import app.common.core.manager.ActivityCollector;
import app.constants.AppConstants;
import app.helpers.PrefsHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends AppCompatActivity {

    public boolean active;


    /**
     * Asks ActivityManager for at most one running task and returns the top activity's component
     * as a string, or null when the task list is null.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static String getTopActivityName(Context mContext) {
        // 这是获取正在运行的Activity列表中的第一个，即栈顶的那个,也就是当前界面.
        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);

        if (runningTaskInfos != null) {
            Log.e("栈顶activity", runningTaskInfos.get(0).topActivity.toString());
            return runningTaskInfos.get(0).topActivity.toString();
        }

        return null;
    }


    public MyApp getMyApp() {
        return ((MyApp) getApplication());
    }

    public String getToken() {
        // Returns an empty string when nothing has been saved under the key Token.
        return PrefsHelper.getInstance(this).getString("Token", "");
    }

    /**
     * The return type is inferred at the call site, so a wrong target type fails with a
     * ClassCastException only where the result is used.
     */
    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public void setTextById(int id, int strId) {
        TextView textView = this.findView(id);
        textView.setText(strId);
    }

    public void setTextByString(int id, String str) {
        TextView textView = this.findView(id);
        textView.setText(str);
    }


    /**
     * Every call resets the resource configuration to Configuration defaults, so settings such as
     * the user's font scale return to 1 before any resource is read.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }


    public void onLoggedIn() {
    }


    public void onLoginCancelled() {
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each activity is added to ActivityCollector here and removed in onDestroy. The register call
        // here pairs with the unregister call in onDestroy.
        ActivityCollector.addActivity(this);
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
        // Requests tagged with this activity are cancelled as it is destroyed.
        OkGo.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public void onEvent(NotifyEvent event) {
        // Every subscribed activity receives this event. The check is a substring match on the top
        // component string, so logout is skipped only when the top class name contains
        // LoginActivity. Otherwise the stored user info, the in-memory user and the cookie set are
        // cleared, and LoginActivity is started.
        if (event.type == 99) {
            String topActivity = getTopActivityName(this);

            Log.e("topActivity", topActivity);

            if (topActivity.contains("LoginActivity")) {
                Log.e("不退出", "不退出");
                return;
            } else {
                PrefsHelper.getInstance(MyApp.appContext).putObject(AppConstants.USER_INFO_KEY, null);
                MyApp.getInstance().setUserInfo(null);

                startActivity(new Intent(this, LoginActivity.class));
                PrefsHelper.getInstance(MyApp.appContext).putStringSet("cookie", null);//清空cookie
                return;
            }
        }
        // Type 50 calls onLoggedIn and 51 calls onLoginCancelled; both are empty here for
        // subclasses to override.
        if (event.type == 50) {
            onLoggedIn();
        }
        if (event.type == 51) {
            onLoginCancelled();
        }
    }
}
