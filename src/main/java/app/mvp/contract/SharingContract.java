/*
 * Declares two answer sheet views, a sharing presenter and a tab listener. Both views scroll to an
 * item, show answers, expose a ListView and show a LookAnswerBean. The full view also shows a
 * header and a three-part user answer display. The presenter emits SharingBean or
 * PracticeSharingBean streams for a mode and chapter ids and saves HTML strings.
 */
package app.mvp.contract;

import android.widget.ListView;

import com.norvetec.baodian.entity.LookAnswerBean;
import com.norvetec.baodian.entity.PracticeSharingBean;
import com.norvetec.baodian.entity.SharingBean;
import com.norvetec.baodian.entity.UserPyBean;
import com.norvetec.baodian.entity.ZhangHead;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/*
  解析相关接口
 */
public interface SharingContract {

    public interface AnswerSheetView {
        void showAnswers();

        ListView getListView();

        void scrollToItem(int incorrectNum);

        /**
         * Declared to throw Exception, so every caller must catch or rethrow whatever the
         * implementation raises while binding.
         */
        void showSelfAnswers(List<SelfAnswerBean> selfAnswerBeans) throws Exception;

        void showLookAnswer(LookAnswerBean bean) throws Exception;
    }

    public interface AnswerSheetFullView {
        void scrollToItem(int incorrectNum);

        void showHeader(ZhangHead zhangHead);

        /**
         * Takes the answer list, the per-user answer info and a String-keyed map of UserPyBean in
         * one call, so all three are built before it runs.
         */
        void showUserAnswers(
                List<SelfAnswerBean> answers,
                List<SelfAnswerBean.UserAnswerInfo> userAnswers,
                Map<String, UserPyBean> pyMap) throws Exception;

        void showAnswers();

        ListView getListView();

        void showLookAnswer(LookAnswerBean bean) throws Exception;
    }

    public interface SharingPresenter {
        Observable<SharingBean> loadSharing(int mode, String chapterIds);

        void saveSharing(String html);

        Observable<PracticeSharingBean> loadPracticeSharing(int mode, String chapterIds);

        /**
         * Takes the HTML as one string, mirroring saveSharing for the practice variant.
         */
        void savePractice(String html);
    }

    public interface SharingTabListener {
        void onTabSelected(int position);

        void onRetry();

        void onRefresh();
    }
}
