/*
 * Fills the purchase page from a map with two optional lists. ListData replaces the price groups
 * of an expandable list and expands each group, while HeadListData is added to the info items.
 * Loading is dismissed first, so it ends whichever keys are present.
 */
package app.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.norvetec.baodian.mvp.presenter.UserBuyPresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

import app.log.Logger;

public class PriceListObserver implements Observer<Map<String, Object>> {
    public final UserBuyPresenter presenter;

    public PriceListObserver(UserBuyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Map<String, Object> pricelist) {
        UserBuyPresenter.getActivity(presenter).dismissLoading();
        if(pricelist.get("ListData")!=null){
            List listDataBeans = (List) pricelist.get("ListData");
            if (listDataBeans != null) {
                // An empty ListData leaves the previously shown price groups in place instead of
                // clearing them.
                if (listDataBeans.size() > 0) {
                    UserBuyPresenter.getPriceGroups(presenter).clear();
                    UserBuyPresenter.getPriceGroups(presenter).addAll(listDataBeans);
                    // expand every price group
                    for (int i = 0; i < UserBuyPresenter.getPriceGroups(presenter).size(); i++) {
                        // Every group index is expanded after the list is replaced, so three
                        // groups expand 0, 1 and 2.
                        UserBuyPresenter.getListView(presenter).expandGroup(i);
                    }
                    UserBuyPresenter.getPriceAdapter(presenter).notifyDataSetChanged();
                }
            }

        }
        if (pricelist.get("HeadListData") != null) {
            List heads = (List) pricelist.get("HeadListData");
            if (heads != null && heads.size() > 0) {
                // Head items are appended without clearing, so each delivery adds to what is
                // already shown.
                UserBuyPresenter.getInfoItems(presenter).addAll(heads);
                UserBuyPresenter.getInfoAdapter(presenter).notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Loading is dismissed on error, then a toast and a log line are produced.
        UserBuyPresenter.getActivity(presenter).dismissLoading();
        ToastUtils.showShort("获取支付页价格列表失败！" + e.toString());
        Logger.log("获取支付页价格列表失败！" + e.toString());
    }

    @Override
    public void onComplete() {

    }
}
