/*
 * Tracks paging on the answer screen to keep the current question in step and to detect a pull
 * past the last page. onPageScrollStateChanged keeps modelSwitching true only while the user
 * drags. During a drag, onPageScrolled compares successive pixel offsets to set isFinished. When
 * scrolling settles with isFinished set, the presenter's onNext runs. onPageSelected updates the
 * presenter's position, shows the page and stores currentIndex.
 */
package app.ui.listener3;

import androidx.viewpager.widget.ViewPager;

import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

/**
 * 描述：分页监听
 */
public class AnswerPagePageChangeListener implements ViewPager.OnPageChangeListener {


    public final AnswerPageActivity activity;

    public AnswerPagePageChangeListener(AnswerPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            activity.modelSwitching = true;
        } else {
            activity.modelSwitching = false;
        }

        // once the drag ends after a swipe past the last page, let the presenter handle it
        if (state == ViewPager.SCROLL_STATE_IDLE && activity.isFinished) {
            // The flag is cleared first, so that a single overscroll triggers onNext
            // only once.
            activity.isFinished = false;
            AnswerPageActivity.getPresenterOf(activity).onNext();
        }
    }

    @Override
    public void onPageScrolled(int postion, float positionOffset, int positionOffsetPixels) {
        if (activity.modelSwitching) {
            // The check runs only when the pixel offset equals the previous callback's, meaning
            // the pager did not move. On the last page, for example index 9 of 10 questions, an
            // offset of 0 with 0 pixels means the user is pulling past the end, so isFinished is
            // set. Any other offset or page clears it.
            if (activity.selectedModel == positionOffsetPixels) {
                int pageNum = activity.currentIndex;
                if (pageNum == AnswerPageActivity.getPresenterOf(activity).getQuestionBank().getPagerDatas().size() - 1) {//滑到最后一页时
                    if (positionOffset == 0 && positionOffsetPixels == 0) {
                        activity.isFinished = true;
                    } else {
                        activity.isFinished = false;
                    }
                } else {
                    activity.isFinished = false;
                }
            }
            activity.selectedModel = positionOffsetPixels;
        }
    }

    @Override
    public void onPageSelected(int position) {
        AnswerPageActivity.getPresenterOf(activity).setCurrentPosition(position);
        activity.showPage(position);


        //保存当前位置
        activity.currentIndex = position;
        QuestionPagerBean myQuestionPagerBean = AnswerPageActivity.getPresenterOf(activity).getQuestionBank().getPagerDatas().get(position);
        myQuestionPagerBean.toString();
    }

}
