package app.helpers;

import android.content.Intent;
import android.net.Uri;

import com.ixronix.kitchenOpen.MyApp;

/**
 * Opens the dialer with the number filled in.
 */
public class CallUtils {
    public static void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApp.appContext.startActivity(intent);
    }
}
