/*
 * Click handler that checks the chapter range presenter's checked ids before moving on. If nothing
 * is selected, it shows a dialog asking the user to choose a range. Otherwise it switches the
 * configuration activity's randomPager to page 1.
 */
package app.course.click;

import android.view.View;

import app.ui.presenter.ChapterRangePresenter;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.mvp.ui.fragment.RangeFragment;

import java.util.ArrayList;

public class RandomStartListener implements View.OnClickListener {

    public final RangeFragment fragment;
    public final ChapterRangePresenter selector;

    public RandomStartListener(RangeFragment fragment, ChapterRangePresenter selector) {
        this.fragment = fragment;
        this.selector = selector;
    }

    @Override
    public void onClick(View v) {
        ArrayList<Integer> checkedIds = selector.getCheckedIds();
        // A null list is treated like an empty one; the dialog's positive button uses
        // AlertOkListener, which takes no action of its own.
        if (checkedIds == null || checkedIds.size() == 0) {
            new CustomAlertDialog(fragment.activity).create().setMessage("请选择抽取科目范围!")
                    .setPositiveButton("确定 ", new AlertOkListener(this))
                    .show();
        } else {
            fragment.configurationActivity.randomPager.setCurrentItem(1);
        }
    }
}
