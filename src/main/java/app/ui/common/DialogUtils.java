/*
 * Static helpers that build MyDialog-styled AlertDialogs with custom layouts. Each one calls
 * show() before getWindow().setContentView, so the custom layout replaces the alert's own, and the
 * findViewById lookups run against that layout. Most return the dialog so callers can reach its
 * views or dismiss it; showOkCancelDialog returns nothing and handles both buttons itself.
 */
package app.ui.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixronix.kitchenOpen.R;

public class DialogUtils {
    //使用AlertDialog实现确认对话框
    public static AlertDialog showIntroDialog(Context context, String title, String intro, ConfirmListener listener) {
        // Cannot be cancelled by back or outside touch; only tv_submit closes it. The dialog is
        // dismissed before onConfirm runs, and listener must be non-null here, unlike in
        // showJoinDialog.
        AlertDialog dialog;
        dialog = new AlertDialog.Builder(context, R.style.MyDialog)
                .create();
        dialog.show();
        dialog.getWindow().setContentView(R.layout.dialog_intro);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvIntro = dialog.findViewById(R.id.tv_intro);
        tvTitle.setText(title);
        tvIntro.setText(intro);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.findViewById(R.id.tv_submit).setOnClickListener((v) -> {
            dialog.dismiss();
            listener.onConfirm();
        });

        return dialog;
    }

    public static AlertDialog showEditCommentDialog(Activity activity) {
        AlertDialog dialog;
        dialog = new AlertDialog.Builder(activity, R.style.MyDialog)
                .create();
        dialog.show();
        View view = View.inflate(activity, R.layout.dialog_edit_comment, null);
        dialog.getWindow().setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Clearing these flags lets the soft keyboard show for input fields in the custom layout.
        // No close handler is wired, so the caller must dismiss the dialog.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        
        return dialog;
    }

    public static AlertDialog showChooseTimeDialog(Activity activity) {
        AlertDialog dialog;
        dialog = new AlertDialog.Builder(activity, R.style.MyDialog)
                .create();
        dialog.show();
        dialog.getWindow().setContentView(R.layout.dialog_choose_time);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The close icon is the only way out, since back and outside touches are disabled.
        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());

        return dialog;
    }

    public static void showOkCancelDialog(Activity activity, String title, String content, String ok, String cancel, OkCancelListener listener) {

        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.MyDialog)
                .create();
        dialog.show();
        dialog.getWindow().setContentView(R.layout.dialog_ok_cancel);
        // Back or outside touch dismisses this dialog without calling onOk or onCancel.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        TextView content_text = dialog.findViewById(R.id.dialog_content);
        TextView title_text = dialog.findViewById(R.id.dialog_title);
        TextView ok_text = dialog.findViewById(R.id.dialog_ok);
        TextView cancel_text = dialog.findViewById(R.id.dialog_cancel);
        title_text.setText(title);
        content_text.setText(content);
        ok_text.setText(ok);
        cancel_text.setText(cancel);
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, the reverse of the intro dialog's order.
                listener.onOk();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
                dialog.dismiss();
            }
        });
    }

    public static AlertDialog showJoinDialog(Activity activity, String title, ConfirmListener listener) {
        AlertDialog dialog;
        dialog = new AlertDialog.Builder(activity, R.style.MyDialog)
                .create();
        dialog.show();
        View view = View.inflate(activity, R.layout.dialog_join, null);
        dialog.getWindow().setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        // A null or empty title leaves the layout's default text in place.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        // A null listener is allowed; the button then only dismisses.
        dialog.findViewById(R.id.tv_submit).setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dialog.dismiss();
        });

        return dialog;
    }

    public static AlertDialog showMobileVerifyDialog(Activity activity) {
        AlertDialog dialog;
        dialog = new AlertDialog.Builder(activity, R.style.MyDialog)
                .create();
        dialog.show();
        View view = View.inflate(activity, R.layout.dialog_mobile_verify, null);
        dialog.getWindow().setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Same keyboard-enabling flag clear as the comment dialog; the caller wires up any input
        // handling.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public interface OkCancelListener {
        public void onOk();

        public void onCancel();
    }
}
