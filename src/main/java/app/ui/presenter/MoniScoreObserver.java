/*
 * Reads a mock-exam score response as a raw map. On status 200 it saves the exam result, sums the
 * per-question "sorce" values, stores the sum as "MONIScore" and passes it to the result activity.
 * Every other outcome, including errors, passes -1 instead.
 */
package app.ui.presenter;

import com.norvetec.baodian.entity.QuestionBankBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class MoniScoreObserver implements Observer<Map> {
        public final ResultCardPresenter presenter;

        public MoniScoreObserver(ResultCardPresenter resultCardPresenter) {
            presenter = resultCardPresenter;
        }

        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(Map result) {
            // The status's string form is parsed as a double and truncated, so a value shown as
            // "200" or "200.0" both count as success.
            if (result.get("status") != null && Double.valueOf(result.get("status").toString()).intValue() == 200) {
                // Saving happens for any 200 status, before and regardless of whether the data
                // list holds scores.
                presenter.saveExamResult();
                if (result.get("data") != null) {
                    List<Map> maps = (List<Map>) result.get("data");
                    if (maps != null && maps.size() > 0) {
                        float score = 0;
                        for (int i = 0; i < maps.size(); i++) {
                            Map map = maps.get(i);
                            Object objects = map.get("sorce");
                            if (objects != null) {
                                float sorce = Float.valueOf(objects.toString());
                                // Values of -1 or lower are skipped, and entries without a "sorce"
                                // key add nothing. For example, sorces 2, -1 and 3.5 give a score
                                // of 5.5.
                                if (sorce > -1) {
                                    score += sorce;
                                }
                            }

                        }
                        QuestionBankBean.getInstance().getTiKuInfo().put("MONIScore", score);
                        ResultCardPresenter.getActivity(presenter).loadResultList(0, null, score);
                    } else {
                        // An empty data list passes -1f, as do missing data, a non-200 status and
                        // onError.
                        ResultCardPresenter.getActivity(presenter).loadResultList(0, null, -1f);
                    }

                } else {
                    ResultCardPresenter.getActivity(presenter).loadResultList(0, null, -1f);
                }

            } else {
                ResultCardPresenter.getActivity(presenter).loadResultList(0, null, -1f);
            }
        }

        @Override
        public void onError(Throwable e) {
            ResultCardPresenter.getActivity(presenter).loadResultList(0, null, -1f);

        }

        @Override
        public void onComplete() {

        }
    }
