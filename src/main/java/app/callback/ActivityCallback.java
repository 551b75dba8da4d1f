/*
 * A JsonCallback that covers the screen with a modal loading dialog for the life of one request.
 * onStart builds the dialog from the loading layout and shows it on the activity, and onFinish
 * dismisses it, so the user cannot tap outside to close it while the request runs.
 */
package app.callback;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;

import com.ixronix.kitchenOpen.R;
import com.lzy.okgo.request.base.Request;

/**
 * A JsonCallback that shows the loading dialog on the given activity while the request runs.
 */
public abstract class ActivityCallback<T> extends JsonCallback<T> {
    private final Activity activity;
    private Dialog dialog;

    public ActivityCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        // A null or finishing activity gets no dialog, so dialog stays null and onFinish skips the
        // dismiss.
        if (activity != null && !activity.isFinishing()) {
            dialog = new Dialog(activity, R.style.MyDialogStyle);
            dialog.setContentView(LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null));
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    @Override
    public void onFinish() {
        // When activity is null, dialog was never made, so the first check stops before activity
        // is dereferenced.
        if (dialog != null && dialog.isShowing() && !activity.isFinishing()) {
            dialog.dismiss();
        }
    }
}
