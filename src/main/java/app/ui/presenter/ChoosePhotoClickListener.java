package app.ui.presenter;

import android.view.View;

import com.norvetec.baodian.R;

/**
 *  头像选择
 */
public class ChoosePhotoClickListener implements View.OnClickListener {

    public final PersonalInfoPresenter dialog;

    public ChoosePhotoClickListener(PersonalInfoPresenter dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public void onClick(View v) {
        // Both the background area and the cancel button only close the popup; the photograph item
        // swaps it for the head image popup.
        switch (v.getId()) {
            case R.id.dialog_ll:
                if (PersonalInfoPresenter.getPopupWindow(dialog) != null) {
                    PersonalInfoPresenter.getPopupWindow(dialog).dismiss();
                }
                break;
            case R.id.tv_cancle:
                if (PersonalInfoPresenter.getPopupWindow(dialog) != null) {
                    PersonalInfoPresenter.getPopupWindow(dialog).dismiss();
                }
                break;
            case R.id.tv_photograph:
                // Unlike the other branches there is no null check here, so this path relies on
                // the popup already existing.
                PersonalInfoPresenter.getPopupWindow(dialog).dismiss();
                dialog.showHeadPopup(v);
                break;
            case R.id.tv_photo:
                PersonalInfoPresenter.openCamera(dialog);
                break;
            default:
                break;
        }
    }
}
