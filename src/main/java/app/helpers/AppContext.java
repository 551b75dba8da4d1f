/*
 * Obtains the running Application object by reflection on the framework's activity-thread class
 * and keeps it in a static field, so code without a Context can still reach one. getApplication
 * builds an instance only while the field is null, checking twice around a lock on the class, and
 * the constructor fills the field.
 */
package app.helpers;

import android.annotation.SuppressLint;
import android.app.Application;

import java.lang.reflect.Method;

public class AppContext {
    @SuppressLint("StaticFieldLeak")
    public static Application application;

    public AppContext(){
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            if (activityThreadClass == null) return;
            Method method = activityThreadClass.getMethod("currentActivityThread");
            if (method == null) return;
            method.setAccessible(true);
            // Passing null as the target works because currentActivityThread is static; the result
            // is the activity-thread object for this process.
            Object activityThread = method.invoke(null);
            Method getApplication = activityThread.getClass().getMethod("getApplication");
            if (getApplication == null) return;
            application = (Application) getApplication.invoke(activityThread);
        } catch (Throwable throwable) {
            // Any reflection failure is only printed, which leaves application null, and
            // getApplication then returns null.
            throwable.printStackTrace();
        }
    }

    public static Application getApplication(){
        if(application==null){
            synchronized (AppContext.class){
                if(application==null){
                    new AppContext();
                }
            }
        }
        return application;
    }

}
