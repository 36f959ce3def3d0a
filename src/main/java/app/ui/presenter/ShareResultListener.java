/*
 * Ties a share started from a chapter click back to PracticeLevelPresenter. Starting sets its
 * loading flag, success requests the page for the clicked chapter's id and position, and error or
 * cancel clear the flag. The bean and position are captured at click time, so later list changes
 * do not alter which chapter is loaded.
 */
package app.ui.presenter;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norvetec.baodian.entity.NewChapterItemBean;

import app.log.Logger;

public class ShareResultListener implements UMShareListener {
    public final ChapterClickListener owner;
    public final NewChapterItemBean bean;
    public final int position;

    public ShareResultListener(ChapterClickListener owner, NewChapterItemBean bean, int position) {
        this.owner = owner;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
        Logger.debug("-----onStart()");
        PracticeLevelPresenter.setLoading(owner.owner, true);
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        Logger.debug("-----onResult()");
        PracticeLevelPresenter.requestPage(owner.owner, bean.getId(), position);
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        PracticeLevelPresenter.setLoading(owner.owner, false);
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        Logger.debug("-----onCancel()");
        PracticeLevelPresenter.setLoading(owner.owner, false);
    }
}
