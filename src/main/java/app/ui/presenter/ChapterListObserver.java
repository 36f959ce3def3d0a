/*
 * Observes the chapter-list map for PracticeLevelPresenter. When the map has a non-null "new"
 * entry, it stores that NewChapterItemBean as the presenter's current item and copies its counts
 * into the NewChapterMainBean singleton. It then builds the chapter list, writes it to the
 * singleton and refreshes the presenter's items and adapter. A missing entry or an error hides
 * loading and shows a short toast.
 */
package app.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.norvetec.baodian.entity.NewChapterItemBean;
import com.norvetec.baodian.entity.NewChapterMainBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChapterListObserver implements Observer<Map<String, Object>> {

    public final PracticeLevelPresenter owner;

    public ChapterListObserver(PracticeLevelPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Map<String, Object> stringObjectMap) {
        PracticeLevelPresenter.getActivity(owner).hideLoading();
        // Loading is hidden before this check, so it is dismissed on the no-data path too.
        if (stringObjectMap != null && stringObjectMap.containsKey("new") && stringObjectMap.get("new") != null) {
            boolean hasFreeTest = false;
            if (stringObjectMap.containsKey("hasFreeTest")) {
                // The cast unboxes, so a present but null "hasFreeTest" value would throw a
                // NullPointerException.
                hasFreeTest = (boolean) stringObjectMap.get("hasFreeTest");
            }
            PracticeLevelPresenter.setCurrentItem(owner, (NewChapterItemBean) stringObjectMap.get("new"));
            // The counts are read from the current item set on the previous line, so
            // setCurrentItem must run first.
            NewChapterMainBean.getInstance().setAllNum(PracticeLevelPresenter.getCurrentItem(owner).getAllNum());
            NewChapterMainBean.getInstance().setDoneNum(PracticeLevelPresenter.getCurrentItem(owner).getDoneNum());
            NewChapterMainBean.getInstance().setRightNum(PracticeLevelPresenter.getCurrentItem(owner).getRightNum());
            List<NewChapterItemBean> itemBeanList = new ArrayList<>();
            String listPoint = NewChapterMainBean.getInstance().getListPoint();

            // For example, with hasFreeTest true, list point "ZJTest" and three chapters, the list
            // gets four entries with the free test chapter at index 0. Any other list point gives
            // just the three chapters.
            if (hasFreeTest && "ZJTest".equals(listPoint)) {
                NewChapterItemBean examBean = PracticeLevelPresenter.getRepository(owner).createFreeTestChapter();
                itemBeanList.add(examBean);
                itemBeanList.addAll(PracticeLevelPresenter.getCurrentItem(owner).getChapterList());
            } else {
                itemBeanList.addAll(PracticeLevelPresenter.getCurrentItem(owner).getChapterList());
            }

            NewChapterMainBean.getInstance().setChapterList(itemBeanList);
            NewChapterMainBean.getInstance().setGoAnswer(false);
            // The presenter's items are cleared and refilled from the singleton's list before
            // notifyDataSetChanged. The adapter then shows exactly the list stored in
            // NewChapterMainBean.
            PracticeLevelPresenter.getItems(owner).clear();
            PracticeLevelPresenter.getItems(owner).addAll(NewChapterMainBean.getInstance().getChapterList());
            PracticeLevelPresenter.getAdapter(owner).notifyDataSetChanged();
        } else {
            ToastUtils.showShort("暂无试题列表数据~");
        }
    }

    @Override
    public void onError(Throwable e) {
        PracticeLevelPresenter.getActivity(owner).hideLoading();
        ToastUtils.showShort("获取章节列表数据出错！" + e.toString());
    }

    @Override
    public void onComplete() {

    }
}
