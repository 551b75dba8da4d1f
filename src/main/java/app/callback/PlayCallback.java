package app.callback;

import android.app.Activity;

/**
 * Made when the web player answers its aliPlay() call; the answer carries nothing the app uses.
 */
public class PlayCallback {
    public PlayCallback(Activity activity) {
    }
}
