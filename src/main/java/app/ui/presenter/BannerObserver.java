/*
 * Receives the banner response, picks the MoNiBanner list out of the ads map, copies it into the
 * presenter and configures the presenter's banner widget. The presenter supplies the view, the
 * image loader and the click listener, so this observer has to deliver on the main thread.
 */
package app.ui.presenter;

import android.view.View;

import app.util2.AdsUtils;

import com.norvetec.baodian.entity.ADSItemBeans;
import com.norvetec.baodian.entity.BannerBean;
import com.norvetec.baodian.mvp.presenter.SimulationExamPresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Shows the MoNiBanner ads on the simulated exam page and hides the banner whenever none are
 * present.
 */
public class BannerObserver implements Observer<BannerBean> {
    public final SimulationExamPresenter presenter;

    public BannerObserver(SimulationExamPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BannerBean bannerBean) {
        // The three flags are passed as given. A null map or a missing key is treated the same as
        // an empty list.
        Map<String, Object> adsMap = AdsUtils.buildAdsMap(bannerBean.getData(), false, true, false);
        List<ADSItemBeans> items = adsMap == null ? null : (List<ADSItemBeans>) adsMap.get("MoNiBanner");
        if (items == null || items.size() == 0) {
            presenter.banner.setVisibility(View.GONE);
            return;
        }
        // Copies the list, so later changes to the source list cannot shift the indices that
        // clicks use.
        presenter.bannerItems = new ArrayList<>(items);
        presenter.bannerTitles = new ArrayList<>();
        for (ADSItemBeans item : items) {
            // The banner shows the ad images; clicks index into bannerItems in the same order.
            presenter.bannerTitles.add(item.getImgUrl());
        }
        presenter.banner.setVisibility(View.VISIBLE);
        presenter.banner.setImageLoader(presenter.new MyLoader());
        presenter.banner.setImages(presenter.bannerTitles);
        presenter.banner.setIndicatorGravity(0);
        // setOnBannerListener returns the banner, so start() runs only after all settings are
        // applied.
        presenter.banner.setOnBannerListener(presenter).start();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
