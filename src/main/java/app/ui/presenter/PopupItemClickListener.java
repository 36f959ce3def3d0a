/*
 * Turns a tap on a popup menu row into a page change: the row position becomes the activity's
 * current page, then the popup closes.
 */
package app.ui.presenter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.norvetec.baodian.mvp.presenter.MyMistakeTwoPresenter;

public class PopupItemClickListener implements AdapterView.OnItemClickListener {

    public final MyMistakeTwoPresenter presenter;

    public final PopupWindow window;

    public PopupItemClickListener(MyMistakeTwoPresenter myMistakeTwoFragment, PopupWindow popupWindow) {

        this.presenter = myMistakeTwoFragment;
        window = popupWindow;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row positions are used directly as page indices, so row order must follow page order.
        MyMistakeTwoPresenter.getActivity(presenter).setCurrentPage(position);

        window.dismiss();
    }
}
