/*
 * Logs in through LoginActivity's password and SMS-code tabs, and registers through
 * RegisterActivity, against the in-process BackendServer. Each test types into the fields, clicks
 * tv_btn and waits for the screen to finish. It then checks MyApp's user, the copy saved in prefs,
 * or the next activity started. The SMS tests read the code the backend issued from
 * backend.smsCodes instead of guessing it.
 */
package com.ixronix.kitchenOpen;

import static com.ixronix.kitchenOpen.TestApp.click;
import static com.ixronix.kitchenOpen.TestApp.type;
import static com.ixronix.kitchenOpen.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixronix.kitchenOpen.activity.LoginActivity;
import com.ixronix.kitchenOpen.activity.MainActivity;
import com.ixronix.kitchenOpen.activity.RegisterActivity;
import com.ixronix.kitchenOpen.activity.UpdatePwdActivity;
import com.ixronix.kitchenOpen.entry.UserInfo;
import com.ixronix.kitchenOpen.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.helpers.PrefsHelper;
import backend.BackendServer;

/** Logging in by password (J15) and by SMS code (J16), and registering (J17). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Returns the class name of the next activity the given one started, or null when there is
     * none. Reading it also removes it from the shadow's queue.
     */
    static String opened(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** From the Mine tab's gate: a wrong password keeps the screen, the right one logs in and shows the tab. */
    @Test
    public void passwordLoginFromMineTab() {
        TestApp.backend();
        MainActivity main = TestApp.start(MainActivity.class);
        // Tab 4 is the Mine tab. With no user, selecting it starts the login screen.
        main.mTabLayout.getTabAt(4).select();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // Clears the main screen's queue of started activities after the login intent has been
        // taken.
        shadowOf(main).clearNextStartedActivities();
        LoginActivity login = TestApp.start(LoginActivity.class, intent);
        type(login, R.id.et_name, "test");
        type(login, R.id.et_pwd, "654321");
        click(login, R.id.tv_btn);
        // A wrong password shows a toast and keeps the screen open with no user logged in.
        waitFor(() -> "密码错误".equals(TestApp.toast()));
        assertFalse(login.isFinishing());
        assertFalse(MyApp.getInstance().isLoggedIn());

        type(login, R.id.et_pwd, "123456");
        click(login, R.id.tv_btn);
        waitFor(login::isFinishing);
        assertEquals("测试用户", MyApp.getInstance().getUserInfo().getUserName());
        // The user is also saved in prefs under the key "user_info".
        UserInfo stored = PrefsHelper.getInstance(main).getObject("user_info", UserInfo.class);
        assertEquals("13800000000", stored.getMobile());
        // A plain login starts no further activity.
        assertNull(opened(login));
        // NotifyEvent 50 takes the main screen to the Mine tab
        assertEquals(4, main.mTabLayout.getSelectedTabPosition());
        assertTrue(main.fragments.get(4) instanceof MineFragment && main.fragments.get(4).isVisible());
    }

    @Test
    public void pdFlagOneOpensPasswordChange() {
        BackendServer backend = TestApp.backend();
        // With pdFlag 1 on the account, logging in opens the password change screen.
        backend.store.userBy("test", true).pdFlag = 1;
        LoginActivity login = TestApp.start(LoginActivity.class);
        type(login, R.id.et_name, "test");
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.tv_btn);
        waitFor(login::isFinishing);
        assertEquals(UpdatePwdActivity.class.getName(), opened(login));
    }

    @Test
    public void smsCodeLogin() {
        BackendServer backend = TestApp.backend();
        LoginActivity login = TestApp.start(LoginActivity.class);
        // Tab 1 turns the second field into the SMS code field.
        login.mTabLayout.getTabAt(1).select();
        type(login, R.id.et_name, "13800000000");
        click(login, R.id.cdt);
        waitFor(() -> !login.cdt.isEnabled());
        // While counting down, the button reads a number of seconds followed by "s".
        waitFor(() -> login.cdt.getText().toString().matches("\\d+s"));
        String code = backend.smsCodes.get("13800000000");

        // A code that cannot match: the real one plus one, taken mod 1000000 and zero-padded to
        // six digits, so 999999 becomes 000000.
        type(login, R.id.et_pwd, String.format("%06d", (Integer.parseInt(code) + 1) % 1000000));
        click(login, R.id.tv_btn);
        waitFor(() -> "验证码错误".equals(TestApp.toast()));
        assertFalse(login.isFinishing());

        type(login, R.id.et_pwd, code);
        click(login, R.id.tv_btn);
        waitFor(login::isFinishing);
        // The code login finds the account "test" from the mobile number.
        assertEquals("test", MyApp.getInstance().getUserInfo().userAccount);
    }

    @Test
    public void registerThenLogIn() {
        BackendServer backend = TestApp.backend();
        LoginActivity login = TestApp.start(LoginActivity.class);
        click(login, R.id.tv_register);
        RegisterActivity register = TestApp.start(RegisterActivity.class, shadowOf(login).getNextStartedActivity());
        type(register, R.id.et_mobile, "13900000001");
        click(register, R.id.cdt);
        waitFor(() -> !register.cdt.isEnabled());
        type(register, R.id.et_verify, backend.smsCodes.get("13900000001"));
        type(register, R.id.et_pwd, "abc123");
        click(register, R.id.tv_btn);
        waitFor(register::isFinishing);
        // The new account stores the password exactly as typed.
        assertEquals("abc123", backend.store.userBy("13900000001", false).password);

        // Registering returns to the same login screen, which then logs in with the new account.
        type(login, R.id.et_name, "13900000001");
        type(login, R.id.et_pwd, "abc123");
        click(login, R.id.tv_btn);
        waitFor(login::isFinishing);
        assertEquals("13900000001", MyApp.getInstance().getUserInfo().getMobile());
    }
}
