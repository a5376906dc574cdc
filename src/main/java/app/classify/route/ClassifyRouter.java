/*
 * Opens the CommonModule ChooseClassifyType page through the component router, optionally for a
 * result and with a URL to load.
 */
package app.classify.route;

import android.app.Activity;

import app.api.domain.ApiDomain;

import com.xiaojinzi.component.impl.Navigator;
import com.xiaojinzi.component.impl.Router;

public class ClassifyRouter {

    /**
     * 打开分类搜索
     *
     * @param activity Activity
     * @param requestCode 回调值
     */
    public static void openClassifySearch(Activity activity, int requestCode) {
        openChooseClassifyType(activity, ApiDomain.serviceUrl("/extra/classify/search"), requestCode);
    }

    /**
     * A requestCode of 0 opens the page without a result callback, and a null url leaves the "url"
     * extra unset; every setting goes on the same Navigator before forward starts the navigation.
     */
    public static void openChooseClassifyType(Activity activity, String url, int requestCode) {
        Navigator navigator = Router.with(activity);
        navigator.host("CommonModule");
        navigator.path("ChooseClassifyType");
        if (requestCode != 0) {
            navigator.requestCode(requestCode);
        }
        if (url != null) {
            navigator.putString("url", url);
        }
        navigator.forward();
    }
}
