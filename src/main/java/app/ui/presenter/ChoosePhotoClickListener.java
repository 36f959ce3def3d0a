/*
 * Handles clicks in the avatar popup by view id, reaching the presenter's popup and camera through
 * its static forwarders.
 */
package app.ui.presenter;

import android.view.View;

import com.norvetec.baodian.R;

/**
 *  头像选择
 */
public class ChoosePhotoClickListener implements View.OnClickListener {

    public final PersonalInfoPresenter presenter;

    public ChoosePhotoClickListener(PersonalInfoPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * dialog_ll and tv_cancle only dismiss the popup, after a null check. tv_photograph dismisses
     * it without that check and opens the head-image popup, tv_photo opens the camera, and other
     * ids do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_ll:
                if (PersonalInfoPresenter.getPopupWindow(presenter) != null) {
                    PersonalInfoPresenter.getPopupWindow(presenter).dismiss();
                }
                break;
            case R.id.tv_cancle:
                if (PersonalInfoPresenter.getPopupWindow(presenter) != null) {
                    PersonalInfoPresenter.getPopupWindow(presenter).dismiss();
                }
                break;
            case R.id.tv_photograph:
                PersonalInfoPresenter.getPopupWindow(presenter).dismiss();
                presenter.showHeadPopup(v);
                break;
            case R.id.tv_photo:
                PersonalInfoPresenter.openCamera(presenter);
                break;
            default:
                break;
        }
    }
}
