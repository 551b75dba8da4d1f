/*
 * Round-trips the three kinds of value PrefsHelper stores (an object, a string set and a string
 * list) through one helper built on the application context. Writing null removes an entry.
 */
package app.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixronix.kitchenOpen.entry.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PrefsHelperTest {

    /** What the login stores and the logout clears: the user as an object, the cookies as a set. */
    @Test
    public void objectsAndSetsRoundTripAndNullClearsThem() {
        // Constructed directly on the application context instead of through getInstance.
        PrefsHelper prefs = new PrefsHelper(RuntimeEnvironment.getApplication());
        UserInfo user = new UserInfo();
        user.setUserName("测试用户");
        user.setPdFlag(1);
        prefs.putObject("user_info", user);
        UserInfo back = prefs.getObject("user_info", UserInfo.class);
        assertEquals("测试用户", back.getUserName());
        assertEquals(1, back.getPdFlag());
        // Putting null clears the key: the read then gives null, the same as for a key never
        // written.
        prefs.putObject("user_info", null);
        assertNull(prefs.getObject("user_info", UserInfo.class));
        assertNull(prefs.getObject("never_set", UserInfo.class));

        Set<String> cookies = new HashSet<>(Arrays.asList("JSESSIONID=1", "other=2"));
        prefs.putStringSet("cookie", cookies);
        assertEquals(cookies, prefs.getStringSet("cookie", null));
        // The null-clears rule also holds for sets; the read then returns the default passed, here
        // null.
        prefs.putStringSet("cookie", null);
        assertNull(prefs.getStringSet("cookie", null));

        // The list comes back in the order it was written.
        prefs.putStringList("history", Arrays.asList("福州市", "厦门市"));
        assertEquals(Arrays.asList("福州市", "厦门市"), prefs.getStringList("history"));
    }
}
