/*
 * Dialog listener for deleting one comment: on confirmation it closes the activity's comment
 * action dialog, then asks the activity's presenter to delete that comment; cancelling does
 * nothing.
 */
package app.callback;

import com.ixronix.kitchenOpen.activity.MyCommentActivity;
import com.ixronix.kitchenOpen.entry.CommentBean;

import java.util.Collections;

import app.presenter.MyCommentPresenter;
import app.ui.common.DialogUtils;

/**
 * Confirming the delete dialog closes the comment's action dialog and deletes the comment.
 */
public class DeleteCommentCallback implements DialogUtils.OkCancelListener {
    private final MyCommentActivity activity;
    private final CommentBean comment;

    public DeleteCommentCallback(MyCommentActivity activity, CommentBean comment) {
        this.activity = activity;
        this.comment = comment;
    }

    @Override
    public void onOk() {
        // The dialog is closed before the request is sent; the comment id is then turned into a
        // String and wrapped in a one-element list, since deleteComments takes a list of id
        // strings.
        MyCommentActivity.getDialog(activity).dismiss();
        ((MyCommentPresenter) MyCommentActivity.getPresenter(activity)).deleteComments(activity,
                Collections.singletonList(String.valueOf(comment.getOrgCommentId())));
    }

    @Override
    public void onCancel() {
    }
}
