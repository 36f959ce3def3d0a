/*
 * Converts a parsed comment-list response into one flat list of QuestionDiscussInfoBean for the
 * question at position. Entries from data.good.list come first, then entries from data.new.list,
 * each built by AnswerPresenter.parseDiscuss with a section label. As a side effect,
 * data.new.total updates the talk count on questionBean.
 */
package app.presenter;

import com.norvetec.baodian.entity.QuestionDiscussInfoBean;
import com.norvetec.baodian.entity.QuestionPagerBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class DiscussListFunction implements Function<Map, ObservableSource<List<QuestionDiscussInfoBean>>> {
    public final AnswerPresenter presenter;
    public final int position;
    public final QuestionPagerBean questionBean;

    public DiscussListFunction(AnswerPresenter presenter, int position, QuestionPagerBean questionBean) {
        this.presenter = presenter;
        this.position = position;
        this.questionBean = questionBean;
    }

    @Override
    public ObservableSource<List<QuestionDiscussInfoBean>> apply(Map map) throws Exception {
        List<QuestionDiscussInfoBean> beanList = new ArrayList<>();
        Timber.e("--onScrolled-23232-" + map.toString());
        // Gson decodes JSON numbers as Double, hence the cast and intValue. Any status other than
        // 200 yields an empty list rather than an error.
        if (map != null && map.get("status") != null && ((Double) map.get("status")).intValue() == 200) {
            Map data = (Map) map.get("data");

            if (data.containsKey("good") && data.get("good") != null) {
                Map good = (Map) data.get("good");
                if (good.get("list") != null) {
                    List<Map> goodlist = (List<Map>) good.get("list");
                    for (int m = 0; m < goodlist.size(); m++) {
                        // The index m restarts at 0 in each section, so parseDiscuss sees
                        // per-section indexes, and the label string tells it which section the
                        // entry belongs to.
                        QuestionDiscussInfoBean talkInfo = AnswerPresenter.parseDiscuss(presenter, goodlist.get(m), m, position, "精彩评论");
                        beanList.add(talkInfo);
                    }
                }
            }

            if (data.containsKey("new")) {
                Map news = (Map) data.get("new");
                List<Map> newslist = (List<Map>) news.get("list");
                if (news.containsKey("total")
                        && news.get("total") != null) {
                    // total arrives as a Double and is parsed through its string form. For
                    // example, 15.0 becomes "15.0" and then 15.
                    int totalCount = Double.valueOf(news.get("total").toString()).intValue();
                    questionBean.getDiscussBean().setTalkNum(totalCount);
                }
                if (newslist != null) {
                    for (int m = 0; m < newslist.size(); m++) {
                        QuestionDiscussInfoBean talkInfo = AnswerPresenter.parseDiscuss(presenter, newslist.get(m), m, position, "最新评论");
                        beanList.add(talkInfo);
                    }
                }
            }
        }
        // Always emits exactly one list, possibly empty, so subscribers get a value even when the
        // response holds no comments.
        return Observable.just(beanList);
    }
}
