/*
 * Predicate for filtering network responses down to successful ones.
 */
package app.ui.presenter;

import com.norvetec.baodian.entity.NetBackBean;

import io.reactivex.functions.Predicate;

/**
 * 返回状态码是否为200
 */
public class SuccessStatusPredicate implements Predicate<NetBackBean> {
    public final VideoPlayerPresenter3 presenter;

    public SuccessStatusPredicate(VideoPlayerPresenter3 presenter) {
        this.presenter = presenter;
    }

    /**
     * True only for status 200; any other code, including other 2xx values, is filtered out.
     */
    @Override
    public boolean test(NetBackBean netBackBean) throws Exception {
        return netBackBean.getStatus() == 200;
    }
}
