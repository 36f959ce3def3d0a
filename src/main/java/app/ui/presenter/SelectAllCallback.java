/*
 * Keeps the select-all button label in step with the chapter adapter's selection, comparing the
 * number selected against the selectable total.
 */
package app.ui.presenter;

import java.util.List;

public class SelectAllCallback implements SpeakPointChapterPresenter.RefreshCallback{

    public final SpeakPointChapterPresenter owner;

    public SelectAllCallback(SpeakPointChapterPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void refresh() {
        List<String> list = owner.chapterAdapter.getSelectedList();
        int total = owner.chapterAdapter.getSelectableCount();
        int count = list.size();//获取已选数量
        // Only a full, non-empty selection shows "取消全选". Examples: 3 of 5 gives "全选", and 5 of 5
        // gives "取消全选". A count above the total leaves the label unchanged.
        if (count > 0) {
            if (count < total) {
                owner.activity.getSelBtn().setText("全选");
            } else if (count == total) {
                owner.activity.getSelBtn().setText("取消全选");
            }
        } else {
            owner.activity.getSelBtn().setText("全选");
        }
    }
}
