/*
 * Sets up process-wide state when the app starts. It restores a saved user and the saved city from
 * preferences, initialises location, and builds one OkHttp client (two custom interceptors plus
 * the OkGo logger, 60-second timeouts) that is handed to OkGo. It then starts the X5 web core.
 * Static fields expose the instance, the app context, a location and the current city id to the
 * rest of the program, so they are only valid after onCreate has run.
 */
package com.ixronix.kitchenOpen;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.amap.api.maps.model.LatLng;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.ixronix.kitchenOpen.entry.CityBean;
import com.ixronix.kitchenOpen.entry.UserInfo;
import com.tencent.smtt.sdk.QbSdk;

import app.constants.AppConstants;
import app.network.LoggingRequestInterceptor;
import app.network.HeaderInterceptor;
import app.qrcode.CommonUtils;
import app.helpers.PrefsHelper;
import app.helpers.LocationHelper;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

public class MyApp extends Application {

    public UserInfo userInfo;
    public static MyApp instance;
    public static Context appContext;
    public static LatLng location;
    public static String cityId;



    public static MyApp getInstance() {
        return instance;
    }

    /**
     * Reads the persisted city and mirrors its id into the static cityId, using "" when nothing is
     * saved. It goes through appContext, so it must not run before onCreate assigns that field.
     */
    public CityBean loadCity() {
        CityBean cityBean = PrefsHelper.getInstance(appContext).getObject(AppConstants.CITY_BEAN_KEY, CityBean.class);
        if (cityBean == null)
            cityId = "";
        else
            cityId = cityBean.getId();
        return cityBean;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here, before onCreate, so classes in secondary dex files can load once the app
        // starts.
        MultiDex.install(this);
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }


    /**
     * True while a user is held, that is from a login (or a saved user at start) until logout.
     */
    public boolean isLoggedIn() {
        return userInfo != null;
    }

    /**
     * Checks persisted storage rather than the in-memory userInfo, so it can differ from
     * isLoggedIn after setUserInfo changes the field.
     */
    public boolean hasUserInfo(){
       return PrefsHelper.getInstance(this).getObject(AppConstants.USER_INFO_KEY, UserInfo.class)!=null;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getInstance returns this object to any code that runs later in startup.
        instance = this;


        // A user saved by an earlier session is restored here, which makes isLoggedIn true without
        // a new login.
        UserInfo user=PrefsHelper.getInstance(this).getObject(AppConstants.USER_INFO_KEY, UserInfo.class);
        if (user!=null)
            setUserInfo(user);
        appContext = getApplicationContext();


        LocationHelper.init(this);

        //初始化网络框架
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.addInterceptor(new LoggingRequestInterceptor());
        builder.addInterceptor(new HeaderInterceptor());
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        // Print level NONE keeps this logger silent even though it is in the chain; the colour
        // level only matters if printing is turned on.
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.NONE);
        loggingInterceptor.setColorLevel(Level.INFO);


        builder.addInterceptor(loggingInterceptor);
        // All three timeouts are 60000 ms, which is 60 seconds.
        builder.readTimeout(60000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(60000, TimeUnit.MILLISECONDS);

        OkHttpClient client = builder.build();

        /*必须调用初始化*/
        OkGo.getInstance().init(this)
                .setOkHttpClient(client);

        CommonUtils.init(this);

        // Runs after appContext is set because loadCity reads preferences through it.
        loadCity();

        // The callback only logs whether view initialisation succeeded; core completion is
        // ignored.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {

            }
            @Override
            public void onViewInitFinished(boolean b) {
                Log.d("onViewInitFinished", " onViewInitFinished is " + b);
            }
        };

        QbSdk.initX5Environment(getApplicationContext(), cb);

    }
}
