/*
 * Looks up regions for the city picker through two JSON posts that each send the city string under
 * the key value. One fetches a list of regions and passes it to the view with a caller-supplied
 * flag. The other resolves a single region by name and tells the view whether locating worked.
 */
package app.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.ixronix.kitchenOpen.activity.CityChooseActivity;
import com.ixronix.kitchenOpen.entry.CityBean;

import app.network.ApiUrls;
import app.network.HttpRequestUtils;
import app.base.ApiListResult;
import app.base.ApiResult;
import app.base.BasePresenter;
import app.callback.ActivityCallback;
import app.callback.JsonCallback;

import java.util.HashMap;
import java.util.List;

public class CityPresenter extends BasePresenter<CityChooseActivity> {
    /**
     * lastSelected is not sent to the server; it is carried through the callback and given back to
     * showCityList unchanged. On failure only the base callback runs, so the view gets no call.
     */
    public void loadCities(Activity context, String city, boolean lastSelected) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("value", city);
        HttpRequestUtils.postJson(context, ApiUrls.CITY_REGION_LIST_URL, params, new ActivityCallback<ApiListResult<CityBean>>(context) {
            @Override
            public void onError(Response<ApiListResult<CityBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<ApiListResult<CityBean>> response) {
                List<CityBean> cities = response.body().getData();
                getView().showCityList(cities, lastSelected);
            }
        });
    }

    public void findCityByName(Activity context, String city) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("value", city);
        // Unlike loadCities, this uses a plain JsonCallback with no Activity, and failure is
        // reported to the view through showLocateFailed.
        HttpRequestUtils.postJson(context, ApiUrls.CITY_REGION_BY_NAME_URL, params, new JsonCallback<ApiResult<CityBean>>() {
            @Override
            public void onError(Response<ApiResult<CityBean>> response) {
                super.onError(response);
                getView().showLocateFailed();
            }

            @Override
            public void onSuccess(Response<ApiResult<CityBean>> response) {
                CityBean area = response.body().getData();
                getView().showLocatedCity(area);
            }
        });
    }
}
