/*
 * Takes a result map from a course request, takes the course bean and price bean out of it and
 * passes them to the purchase step. A null or empty map only raises an error toast.
 */
package app.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.norvetec.baodian.entity.CourseRecycleDataBean;
import com.norvetec.baodian.entity.PriceListBean;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class CourseInfoConsumer implements Consumer<Map<String, Object>> {
    public final CoursePayClickHandler activity;

    public CourseInfoConsumer(CoursePayClickHandler activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Map<String, Object> map) throws Exception {
        if (map != null && map.size() > 0) {
            // Both entries are cast without checks: a missing key yields null, and a value of
            // another type throws ClassCastException before loading is dismissed.
            CourseRecycleDataBean bean = (CourseRecycleDataBean) map.get("CourseRecycleDataBean");
            PriceListBean priceListBean = (PriceListBean) map.get("PriceListBean");
            CoursePayClickHandler.applyPurchase(activity, priceListBean,bean);
        } else {
            ToastUtils.showShort("接口请求出错");
        }
        // Runs after either branch, unless a cast above throws first.
        CoursePayClickHandler.getActivity(activity).dismissLoading();
    }
}
