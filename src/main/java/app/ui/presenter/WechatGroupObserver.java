/*
 * Shows the WeChat group dialog from a group lookup response. The first data entry's group value
 * is passed to the helper's showWeChatDialog. Subscription, errors and completion are ignored, so
 * a failed lookup shows nothing.
 */
package app.ui.presenter;

import com.norvetec.baodian.entity.getWechatBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class WechatGroupObserver implements Observer<getWechatBean> {
    public final WeChatHelper owner;

    public WechatGroupObserver(WeChatHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(getWechatBean getWechatBean) {
        List<getWechatBean.DataBean> data = getWechatBean.getData();
        // A null or empty data list ends handling without showing a dialog.
        if (data != null && !data.isEmpty()) {
        } else {
            return;
        }
        // Only the first entry is used.
        getWechatBean.DataBean datas = data.get(0);
            // The group value is passed as-is; this code does not check it for null or empty.
            String weChatNumber = datas.getWxGroup();
            owner.showWeChatDialog(weChatNumber);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
