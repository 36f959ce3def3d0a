/*
 * Builds the list of exam-mode entries for the item-bank menu. loadItemBankMenu first asks which
 * banks the user has, then fetches the chapter menu with a flag based on that answer. From the
 * menu it derives up to three entries: an optional mock-paper entry, a random-mock entry that is
 * always present, and an optional dialogue entry for subjects in the main code list. The result
 * can be kept through setAbaseBeans.
 */
package app.presenter;

import android.app.Activity;

import app.codes.CodeListBuilder;
import app.mvp.contract.ContractK;
import app.util.UserManager;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.BannerBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ItemBankPresenter extends BaseVideoModel implements ContractK.ContractKA {

    /**
     * These titles are only search terms: the menu JSON is scanned for either one to decide
     * whether the mock-paper entry appears.
     */
    public String mockExamTitle = "模拟试题";
    public String mockExamName = "模拟考试";
    public List<AbaseBean> abaseBeans;


    public ItemBankPresenter(Activity activity) {
        super(activity);
    }

    public Observable<BannerBean> getBuyAndKaoBanner(Map<String, String> map) {
        // Unlike the other calls here, this one already runs the request on io and delivers on the
        // main thread.
        return httpUtils.setBuyAndKaoBanner(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void setAbaseBeans(List<AbaseBean> abaseBeans) {
        this.abaseBeans = abaseBeans;
    }

    public Observable<List<AbaseBean>> loadItemBankMenu() {
        // No observeOn is applied at the end, so the menu list arrives on an io thread unless the
        // caller switches threads.
        return httpUtils.testUserItembanks().
                subscribeOn(Schedulers.io())
                .flatMap(body -> {
                    // A plain substring test on the response text: if the subject's English name
                    // appears anywhere in it, state "1" is sent, otherwise "0".
                    if (body.string().contains(getAppEName())) {
                        return httpUtils.getQuestionBank(getAppEName(), "1").subscribeOn(Schedulers.io());
                    } else {
                        return httpUtils.getQuestionBank(getAppEName(), "0").subscribeOn(Schedulers.io());
                    }
                })
                .flatMap(abaseBean -> Observable.just(abaseBean.getData().getChapterMenuJson()))
                .flatMap(menuJson -> {
                    List<AbaseBean> beanList = new ArrayList<>();
                    if (menuJson.contains(mockExamTitle)
                            || menuJson.contains(mockExamName)) {
                        AbaseBean abaseBean = new AbaseBean();
                        abaseBean.setName("模拟试题");
                        abaseBean.setTag("仿真试卷 知根知底");
                        abaseBean.setResourceId(R.mipmap.simulationexam_mnst);
                        beanList.add(abaseBean);
                    }
                    // The random-mock entry is added unconditionally, so the list holds one or two
                    // items at this point. When a mock title is found, the order is mock paper,
                    // then random mock.
                    AbaseBean abaseBean = new AbaseBean();
                    abaseBean.setName("随机模考");
                    abaseBean.setTag("模拟考试 还原现场");
                    abaseBean.setResourceId(R.mipmap.simulationexam_sjmk);
                    beanList.add(abaseBean);
                    return Observable.just(beanList);
                })
                .flatMap(beans -> {
                    // Membership of the subject in the main code list appends the dialogue entry
                    // last, giving at most three entries.
                    if (CodeListBuilder.containsCode(CodeListBuilder.getInstance().buildMainCodes(), UserManager.getInstance().getAppEName())) {
                        AbaseBean abaseBean = new AbaseBean();
                        abaseBean.setName("人机对话");
                        abaseBean.setTag("全真模拟 实战对话");
                        abaseBean.setResourceId(R.mipmap.simulationexam_rjdh);
                        beans.add(abaseBean);
                    }
                    return Observable.just(beans);
                });
    }


    public List<AbaseBean> getAbaseBeans() {
        return abaseBeans;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
