/*
 * Handles a tap on a chapter row of the practice-level list. It records the tapped position on
 * PracticeLevelPresenter and marks a retry when the chapter has free-answer permission. It then
 * hands the item to PageRouter's permission check with a ShareResultListener that reloads that
 * chapter once a share succeeds.
 */
package app.ui.presenter;

import android.content.Context;
import android.view.View;

import app.util2.PageRouter;

import com.norvetec.baodian.constants.BaseTestPermissionEnum;
import com.norvetec.baodian.entity.NewChapterItemBean;
import com.norvetec.baodian.mvp.ui.adapter.New_Practice_level_First_Adapter;

public class ChapterClickListener implements New_Practice_level_First_Adapter.ItemClickListener {
    public final PracticeLevelPresenter owner;

    public ChapterClickListener(PracticeLevelPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        PracticeLevelPresenter.setCurrentPosition(owner, position);
        // The position from the adapter indexes the presenter's items list directly, so that list
        // must stay in step with what the adapter shows.
        NewChapterItemBean newChapterItemBean = (NewChapterItemBean) PracticeLevelPresenter.getItems(owner).get(position);
        if (newChapterItemBean.getPermissionEnum() == BaseTestPermissionEnum.FreeAnswerPermission) {
            PracticeLevelPresenter.setRetry(owner, true);
        }
        PageRouter.getInstance((Context) PracticeLevelPresenter.getActivity(owner)).handlePermissionClick(newChapterItemBean, new ShareResultListener(this, newChapterItemBean, position), PracticeLevelPresenter.getActivity(owner));
    }
}
