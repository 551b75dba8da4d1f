/*
 * Dialog listener that, on confirmation, asks the presenter of the given MyJoinActivity to delete
 * the join record for the shop's org id; cancelling does nothing.
 */
package app.callback;

import com.ixronix.kitchenOpen.activity.MyJoinActivity;
import com.ixronix.kitchenOpen.entry.DinnerRoomBean;

import app.presenter.MyJoinPresenter;
import app.ui.common.DialogUtils;

/**
 * Confirming the dialog withdraws the application to enter.
 */
public class CancelJoinCallback implements DialogUtils.OkCancelListener {
    private final MyJoinActivity activity;
    private final DinnerRoomBean shop;

    public CancelJoinCallback(MyJoinActivity activity, DinnerRoomBean shop) {
        this.activity = activity;
        this.shop = shop;
    }

    /**
     * The presenter comes from MyJoinActivity's static getPresenter and is cast, so that
     * activity's presenter must be a MyJoinPresenter.
     */
    @Override
    public void onOk() {
        ((MyJoinPresenter) MyJoinActivity.getPresenter(activity)).deleteJoinShop(activity, shop.getOrgId());
    }

    @Override
    public void onCancel() {
    }
}
