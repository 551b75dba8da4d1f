package app.helpers;

import android.content.Intent;
import android.net.Uri;

import com.amap.api.maps.model.LatLng;
import com.ixronix.kitchenOpen.MyApp;

/**
 * Hands navigation to a place over to an installed map app, or says that there is none.
 */
public class MapNavigator {
    public static void openNavigation(LatLng latLng, String name) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + latLng.latitude + "," + latLng.longitude
                + "?q=" + latLng.latitude + "," + latLng.longitude + "(" + Uri.encode(name) + ")"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(MyApp.appContext.getPackageManager()) == null) {
            ToastUtils.showToastText("未安装地图应用");
            return;
        }
        MyApp.appContext.startActivity(intent);
    }
}
