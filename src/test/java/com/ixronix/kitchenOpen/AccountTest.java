/*
 * Drives the account screens end to end against BackendServer. Each change is checked wherever it
 * applies: the server's store, the user MyApp holds, and the user_info object in preferences.
 * Every test starts with TestApp.backend(), and most log in with TestApp.login(). Screens opened
 * by a click are started by passing the intent captured through
 * shadowOf(...).getNextStartedActivity() to TestApp.start, because Robolectric records started
 * activities instead of launching them. Results arrive asynchronously and are awaited with waitFor
 * on a toast or on isFinishing.
 */
package com.ixronix.kitchenOpen;

import static com.ixronix.kitchenOpen.TestApp.click;
import static com.ixronix.kitchenOpen.TestApp.type;
import static com.ixronix.kitchenOpen.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.GridView;

import com.ixronix.kitchenOpen.activity.ChangeMobileActivity;
import com.ixronix.kitchenOpen.activity.ForgetPwdActivity;
import com.ixronix.kitchenOpen.activity.LoginActivity;
import com.ixronix.kitchenOpen.activity.PersonalActivity;
import com.ixronix.kitchenOpen.activity.UpdateInfoActivity;
import com.ixronix.kitchenOpen.activity.UpdatePwdActivity;
import com.ixronix.kitchenOpen.entry.UserInfo;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.helpers.PrefsHelper;
import backend.BackendServer;
import backend.Store;

/** Reset (J18) and change (J19) of the password, change of mobile (J20), name (J21) and avatar (J22). */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * The logged-in user as the app holds it in memory.
     */
    private static UserInfo me() {
        return MyApp.getInstance().getUserInfo();
    }

    /**
     * The account the login uses, looked up in the server's store so the tests can compare against
     * what the screens changed.
     */
    private static Store.User seeded(BackendServer backend) {
        return backend.store.userBy("test", true);
    }

    @Test
    public void resetForgottenPassword() {
        BackendServer backend = TestApp.backend();
        LoginActivity login = TestApp.start(LoginActivity.class);
        click(login, R.id.tv_forget);
        ForgetPwdActivity forget = TestApp.start(ForgetPwdActivity.class, shadowOf(login).getNextStartedActivity());
        type(forget, R.id.et_mobile, "13800000000");
        // The test waits for the countdown button to be disabled before reading the code the
        // server recorded for this number.
        click(forget, R.id.cdt);
        waitFor(() -> !forget.cdt.isEnabled());
        type(forget, R.id.et_verify, backend.smsCodes.get("13800000000"));
        type(forget, R.id.et_pwd, "654321");
        // The confirmation differs from the new password in its last digit, so the first submit is
        // expected to be refused with a toast.
        type(forget, R.id.et_submit_pwd, "654320");
        click(forget, R.id.tv_right);
        waitFor(() -> "密码不一致请重新输入".equals(TestApp.toast()));
        type(forget, R.id.et_submit_pwd, "654321");
        click(forget, R.id.tv_right);
        waitFor(forget::isFinishing);

        // Back on the login screen, the old password 123456 must now fail and the new one succeed,
        // which shows the reset reached the server.
        type(login, R.id.et_name, "test");
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.tv_btn);
        waitFor(() -> "密码错误".equals(TestApp.toast()));
        type(login, R.id.et_pwd, "654321");
        click(login, R.id.tv_btn);
        waitFor(login::isFinishing);
    }

    @Test
    public void changePassword() {
        BackendServer backend = TestApp.backend();
        TestApp.login();
        UpdatePwdActivity update = TestApp.start(UpdatePwdActivity.class);
        type(update, R.id.et_old_pwd, "111111");
        type(update, R.id.et_new_pwd, "654321");
        type(update, R.id.et_submit, "654321");
        click(update, R.id.tv_right);
        // A wrong old password is refused with a toast and the screen stays open.
        waitFor(() -> "原密码错误".equals(TestApp.toast()));
        assertFalse(update.isFinishing());

        // Only the old-password field is retyped; the new and confirm fields keep 654321.
        type(update, R.id.et_old_pwd, "123456");
        click(update, R.id.tv_right);
        waitFor(update::isFinishing);
        // The server's store itself holds the new password once the screen closes.
        assertEquals("654321", seeded(backend).password);
    }

    @Test
    public void changeMobileWithCode() {
        BackendServer backend = TestApp.backend();
        TestApp.login();
        ChangeMobileActivity change = TestApp.start(ChangeMobileActivity.class);
        type(change, R.id.et_old_mobile, "13800000000");
        type(change, R.id.et_mobile, "13911112222");
        click(change, R.id.cdt);
        waitFor(() -> !change.cdt.isEnabled());
        // The code goes to the new number, so it is read from smsCodes under 13911112222, not the
        // old number.
        type(change, R.id.et_verify, backend.smsCodes.get("13911112222"));
        click(change, R.id.tv_right);
        waitFor(change::isFinishing);
        assertEquals("13911112222", seeded(backend).mobile);
        // The new mobile must reach memory and preferences as well as the server.
        assertEquals("13911112222", me().getMobile());
        assertEquals("13911112222", PrefsHelper.getInstance(change).getObject("user_info", UserInfo.class).getMobile());
    }

    /** Both fields of the personal screen: name, then mobile (other keys on updateUserPhone than J20). */
    @Test
    public void updateNameAndMobileFromPersonalScreen() {
        BackendServer backend = TestApp.backend();
        TestApp.login();
        PersonalActivity personal = TestApp.start(PersonalActivity.class);

        click(personal, R.id.ll_name);
        UpdateInfoActivity name = TestApp.start(UpdateInfoActivity.class, shadowOf(personal).getNextStartedActivity());
        // The edit screen opens prefilled with the seeded user's current name.
        assertEquals("测试用户", name.etContent.getText().toString());
        type(name, R.id.et_content, "新昵称");
        click(name, R.id.tv_right);
        waitFor(name::isFinishing);
        assertEquals("新昵称", seeded(backend).userName);
        assertEquals("新昵称", me().getUserName());
        assertEquals("新昵称", PrefsHelper.getInstance(name).getObject("user_info", UserInfo.class).getUserName());

        click(personal, R.id.ll_mobile);
        // The same UpdateInfoActivity is reused; the intent from ll_mobile makes it prefill the
        // mobile instead of the name.
        UpdateInfoActivity mobile = TestApp.start(UpdateInfoActivity.class, shadowOf(personal).getNextStartedActivity());
        assertEquals("13800000000", mobile.etContent.getText().toString());
        type(mobile, R.id.et_content, "13922223333");
        click(mobile, R.id.tv_right);
        waitFor(mobile::isFinishing);
        assertEquals("13922223333", seeded(backend).mobile);
        assertEquals("13922223333", me().getMobile());
    }

    @Test
    public void changeAvatarThroughPicker() throws IOException {
        BackendServer backend = TestApp.backend();
        // An 8x8 PNG written to external storage gives the picture selector one image to list.
        // mkdirs creates the directory in case it does not yet exist.
        File dir = Environment.getExternalStorageDirectory();
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "me.png"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TestApp.login();
        PersonalActivity personal = TestApp.start(PersonalActivity.class);
        click(personal, R.id.ll_avatar);
        // The avatar click starts the picker for a result; its request intent is kept to route the
        // result back later.
        ShadowActivity.IntentForResult pick = shadowOf(personal).getNextStartedActivityForResult();
        PictureSelectorActivity picker = TestApp.start(PictureSelectorActivity.class, pick.intent);
        // The picker's grid is found by type through the view tree; clicking its first cell picks
        // the only image and finishes the picker.
        GridView grid = find(picker.getWindow().getDecorView());
        assertTrue(grid.performItemClick(grid.getChildAt(0), 0, 0));
        assertTrue(picker.isFinishing());
        // Robolectric does not deliver activity results by itself, so the picker's result code and
        // intent are handed to the personal screen by hand, and that starts the upload.
        shadowOf(personal).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        waitFor(() -> "头像修改成功".equals(TestApp.toast()));
        // Exactly one upload must reach the server, and its URL becomes the picture in all three
        // places.
        assertEquals(1, backend.uploads.size());
        String url = backend.uploads.get(0);
        assertEquals(url, seeded(backend).userPicture);
        assertEquals(url, me().getUserPicture());
        assertEquals(url, PrefsHelper.getInstance(personal).getObject("user_info", UserInfo.class).getUserPicture());
    }

    /**
     * Depth-first search in child order for the first GridView under view. A GridView at the root
     * is returned itself, and null comes back when none exists.
     */
    private static GridView find(android.view.View view) {
        if (view instanceof GridView) {
            return (GridView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                GridView grid = find(((android.view.ViewGroup) view).getChildAt(i));
                if (grid != null) {
                    return grid;
                }
            }
        }
        return null;
    }
}
