/*
 * Tests JsonCallback in two ways. End to end, a stale session makes a request on the Mine tab come
 * back 401 and the app log out. Directly, hand-built okhttp responses are fed to convertResponse.
 * The 401 test logs in before clearing the server's sessions, so the app holds a cookie the server
 * no longer accepts. The conversion checks go through PAGE, an anonymous subclass that carries the
 * full nested type argument.
 */
package app.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import com.ixronix.kitchenOpen.MineTest;
import com.ixronix.kitchenOpen.MyApp;
import com.ixronix.kitchenOpen.TestApp;
import com.ixronix.kitchenOpen.activity.LoginActivity;
import com.ixronix.kitchenOpen.activity.MainActivity;
import com.ixronix.kitchenOpen.entry.CommentBean;
import com.ixronix.kitchenOpen.entry.PagerBean;
import com.ixronix.kitchenOpen.entry.UserInfo;
import com.lzy.okgo.model.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.base.ApiResult;
import app.helpers.PrefsHelper;
import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class JsonCallbackTest {

    /** A session the server no longer knows: the Mine tab's count call gets 401, which logs the user out. */
    @Test
    public void code401LogsOut() {
        BackendServer backend = TestApp.backend();
        TestApp.login();
        // After login the stored cookie names a session the server has just forgotten, so the next
        // authenticated call is refused with 401.
        backend.sessions.clear();
        MainActivity main = MineTest.mainOnTop();
        // Selecting tab 4 sends the request; the logout happens asynchronously, so the test waits
        // on the login flag before asserting.
        main.mTabLayout.getTabAt(4).select();
        TestApp.waitFor(() -> !MyApp.getInstance().isLoggedIn());
        assertEquals("请先登录", TestApp.toast());
        // Both prefs keys the login writes must be gone, not only the in-memory login flag.
        assertNull(PrefsHelper.getInstance(main).getObject("user_info", UserInfo.class));
        assertNull(PrefsHelper.getInstance(main).getStringSet("cookie", null));
        // Logging out also starts LoginActivity from the screen that was showing.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Anonymous subclass, so ApiResult<PagerBean<CommentBean>> is part of its generic superclass;
     * onSuccess stays empty because only convertResponse is called.
     */
    private static final JsonCallback<ApiResult<PagerBean<CommentBean>>> PAGE =
            new JsonCallback<ApiResult<PagerBean<CommentBean>>>() {
                @Override
                public void onSuccess(Response<ApiResult<PagerBean<CommentBean>>> response) {
                }
            };

    /**
     * okhttp's Response.Builder needs a request, protocol, code and message before build, so each
     * is set around the JSON body.
     */
    private static ApiResult<PagerBean<CommentBean>> convert(String json) throws Throwable {
        return PAGE.convertResponse(new okhttp3.Response.Builder()
                .request(new Request.Builder().url("http://203.0.113.10:8901/mclz/api/x").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.get("application/json"), json)).build());
    }

    /** Nested type arguments reach the list items; an error without msg still has a message. */
    @Test
    public void convertsToTheTypeArgumentOrFails() throws Throwable {
        // Reading commentContent from a list item checks that the items come back as CommentBean,
        // not as untyped maps.
        PagerBean<CommentBean> page = convert("{\"code\":0,\"msg\":\"success\",\"data\":{\"total\":1,\"pages\":1,"
                + "\"list\":[{\"commentContent\":\"好\"}]}}").getData();
        assertEquals("好", page.getList().get(0).commentContent);
        // A body with only data, no code or msg, still converts and gives total 1.
        assertEquals(1, convert("{\"data\":{\"total\":1}}").getData().getTotal());
        try {
            // Code 500 with a null msg must throw IllegalStateException, whose message is built
            // from the code alone.
            convert("{\"code\":500,\"msg\":null,\"data\":null}");
            fail();
        } catch (IllegalStateException e) {
            assertEquals("错误代码：500", e.getMessage());
        }
    }
}
