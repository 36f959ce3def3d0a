/*
 * Sets the window alpha of the presenter's activity back to fully opaque when a popup closes. It
 * reads the current window attributes, changes only alpha and writes the same object back.
 */
package app.ui.presenter;

import android.view.WindowManager;
import android.widget.PopupWindow;

import com.norvetec.baodian.mvp.presenter.MyMistakeTwoPresenter;

/**
 * Restores the mistakes screen to full opacity when the jump-to-page popup closes, undoing the dim
 * applied when it opened.
 */
public class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final MyMistakeTwoPresenter presenter;

    public PopupDismissListener(MyMistakeTwoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams params = MyMistakeTwoPresenter.getActivity(presenter).getWindow().getAttributes();
        // 1.0f is full opacity; every other attribute keeps the value just read.
        params.alpha = 1.0f;
        MyMistakeTwoPresenter.getActivity(presenter).getWindow().setAttributes(params);
    }
}
