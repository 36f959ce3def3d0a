/*
 * Drives the purchase page's image banner from a banner response. The response data is turned into
 * a keyed ad map, and only its PayBanner list is used. When that list has items, they and their
 * image URLs are stored on the presenter, and the banner is shown, loaded and started. If the map,
 * the key or the list is missing, the banner is hidden instead. Errors are ignored, which leaves
 * the banner as it was.
 */
package app.ui.presenter;

import android.view.View;

import app.util2.AdsUtils;

import com.norvetec.baodian.entity.ADSItemBeans;
import com.norvetec.baodian.entity.BannerBean;
import com.norvetec.baodian.mvp.presenter.UserBuyPresenter;
import com.youth.banner.Banner;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BannerObserver2 implements Observer<BannerBean> {
    public final UserBuyPresenter presenter;

    public BannerObserver2(UserBuyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BannerBean bannerBean) {
        // The three flags are passed straight to the ad helper. Only the PayBanner entry of the
        // resulting map is read here.
        Map<String, Object> adsMap = AdsUtils.buildAdsMap(bannerBean.getData(), false, true, false);
        if (adsMap != null) {
            if (adsMap.containsKey("PayBanner")) {
                List<ADSItemBeans> payBannerItems = (List<ADSItemBeans>) adsMap.get("PayBanner");
                if (payBannerItems != null && payBannerItems.size() > 0) {
                    // The presenter gets a new item list on every response, so banners from an
                    // earlier response do not pile up.
                    UserBuyPresenter.setBannerItems(presenter, new ArrayList<ADSItemBeans>());
                    UserBuyPresenter.getBannerItems(presenter).clear();
                    UserBuyPresenter.getBannerItems(presenter).addAll(payBannerItems);
                    // The titles list holds one image URL per item, in item order; it is what the
                    // banner displays.
                    UserBuyPresenter.setBannerTitles(presenter, new ArrayList());
                    for (int i = 0; i < payBannerItems.size(); i++) {
                        UserBuyPresenter.getBannerTitles(presenter).add(payBannerItems.get(i).getImgUrl());
                    }
                    // Because one URL is added for each item, this check passes whenever the list
                    // was non-empty.
                    if (UserBuyPresenter.getBannerTitles(presenter).size() > 0) {
                        UserBuyPresenter.getBanner(presenter).setVisibility(View.VISIBLE);
                        UserBuyPresenter.getBanner(presenter).setImageLoader(presenter.new MyLoader());
                        UserBuyPresenter.getBanner(presenter).setImages(UserBuyPresenter.getBannerTitles(presenter));
                        Banner banner = UserBuyPresenter.getBanner(presenter).setIndicatorGravity(0);
                        // A tap passes the banner position to the presenter's click handler, which
                        // can index the stored items in the same order.
                        banner.setOnBannerListener(position -> presenter.OnBannerClick(position)).start();
                    }
                } else {
                    // A PayBanner key holding a null or empty list hides the banner, the same as a
                    // missing key or a null map.
                    UserBuyPresenter.getBanner(presenter).setVisibility(View.GONE);
                }
            } else {
                UserBuyPresenter.getBanner(presenter).setVisibility(View.GONE);
            }
        } else {
            UserBuyPresenter.getBanner(presenter).setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
