/*
 * Turns each user answer record into an asynchronous load. It requests paper data through the
 * repository on the io scheduler and drops responses that HttpStatusOkGate rejects. It then pairs
 * the record with the response through AnswerDataMapper2. The gate and the mapper read the public
 * fields.
 */
package app.answer;

import android.content.Context;

import app.mvp.contract.AnswerPageContract;
import app.util.UserManager;

import com.norvetec.baodian.entity.UserAnswerIteamBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public final class AnswerLoadFunction implements Function<UserAnswerIteamBean, ObservableSource<Map<String, Object>>> {
    public final AnswerPageContract.AnswerRecordModel repository;

    public final Map params;

    public final Context context;

    public final int mode;

    public final UserManager config;

    public AnswerLoadFunction(AnswerPageContract.AnswerRecordModel repository, Map params, Context context, int mode, UserManager config) {
        this.repository = repository;
        this.params = params;
        this.context = context;
        this.mode = mode;
        this.config = config;
    }

    @Override
    public ObservableSource<Map<String, Object>> apply(UserAnswerIteamBean bean) throws Exception {
        // zip pairs the single record with one response; if the gate filters the response out, no
        // pair forms and nothing is emitted.
        return Observable.zip(Observable.just(bean), repository.requestCancel(params)
                .subscribeOn(Schedulers.io())
                .filter(new HttpStatusOkGate(this)), new AnswerDataMapper2(this));
    }
}
