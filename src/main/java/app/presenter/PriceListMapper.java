/*
 * Parses a price-list response and either builds a PriceListBean directly or, for typeId 82, first
 * fetches a discount list and merges both through PriceCombiner. Only a status of 200 with a
 * non-empty data list leads to an emitted source.
 */
package app.presenter;

import com.norvetec.baodian.entity.PriceListBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import app.util.UserManager;

import timber.log.Timber;

import okhttp3.ResponseBody;

public class PriceListMapper implements Function<ResponseBody, ObservableSource<PriceListBean>> {
    public final CoursePayPresenter repository;
    public final int typeId;
    public final int extra;

    public PriceListMapper(CoursePayPresenter repository, int typeId, int extra) {
        this.repository = repository;
        this.typeId = typeId;
        this.extra = extra;
    }

    @Override
    public ObservableSource<PriceListBean> apply(ResponseBody value) throws Exception {
        // ResponseBody.string() consumes the body, so it is read once and kept as text for parsing
        // and logging.
        String body = value.string();
        Map<String, Object> map = CoursePayPresenter.getJsonParser(repository).fromJson(body, Map.class);
        // Gson decodes JSON numbers in an untyped Map as Double, hence the cast before converting;
        // for example 200.0 becomes 200.
        int status = Double.valueOf((Double) map.get("status")).intValue();
        if (status == 200) {
            List<Map<String, Object>> list = (List<Map<String, Object>>) map.get("data");
            Timber.e(body);
            Timber.e("===" + body.contains("论文"));
            if (list != null && list.size() > 0) {
                // zip pairs the single list emission with the discount response, so PriceCombiner
                // runs once with both.
                if (typeId == 82) {
                    return Observable.zip(
                            Observable.just(list),
                            repository.getNetWorkManager().getLunWenPrice1("https://slb-pay.studyservice.example/api/discountlist", UserManager.getInstance().getAppID(), "5888", UserManager.getInstance().getLoginInfo().getUserID())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(Schedulers.io()), new PriceCombiner(this, list));
                } else {
                    PriceListBean bean = CoursePayPresenter.parsePriceList(repository, typeId, list, extra, null);
                    if (bean != null) {
                        return Observable.just(bean);
                    }
                }
            }
        }
        // A non-200 status, empty data, or a null bean from parsePriceList all end here with a
        // null source.
        return null;
    }
}
