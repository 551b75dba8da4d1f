/*
 * Asks the server whether the video stream with a given id can be played and passes the returned
 * live result to the video fragment. Errors are shown with the long-duration toast from the
 * utility library, not with the app's own toast helper that the other presenters use.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.kitchenOpen.entry.LiveResultBean;
import com.ixronix.kitchenOpen.fragment.VideoFragment;

import app.base.ApiResult;
import app.base.BasePresenter;
import app.callback.ActivityCallback;
import app.network.ApiUrls;
import app.network.HttpRequestUtils;

import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;

public class VideoPresenter extends BasePresenter<VideoFragment> {


    /**
     * 检测视频流地址是否有效
     *
     * @param id  需要播放视频的id
     */
    public void checkVideoUrl(Activity ctx, int id) {
        HashMap<String, Object> param = new HashMap<>();
        // The id is sent as an int under "id", and the reply's data object is handed to the view
        // unchanged.
        param.put("id", id);
        HttpRequestUtils.postJson(ctx, ApiUrls.VIDEO_URL_CHECK_URL, param, new ActivityCallback<ApiResult<LiveResultBean>>(ctx) {
            @Override
            public void onError(Response<ApiResult<LiveResultBean>> response) {
                super.onError(response);
                ToastUtils.showLong(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<ApiResult<LiveResultBean>> response) {
                LiveResultBean liveResultBean = response.body().getData();
                getView().handleLiveResult(liveResultBean);
            }
        });
    }

}
