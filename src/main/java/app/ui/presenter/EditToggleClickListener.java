/*
 * The button's own label holds the mode: trimmed text 编辑 means not editing, and the label becomes
 * 完成 on entry. Any other label, 完成 included, goes to the owner's exitEditMode.
 */
package app.ui.presenter;

import android.view.View;

import com.norvetec.baodian.entity.TaoLunBean;

/**
 * The 编辑 button: enters edit mode (the select-all/mark-read bar and a check box on every item),
 * or, in edit mode, leaves it through exitEditMode.
 */
public class EditToggleClickListener implements View.OnClickListener {
    public final TaoLunPresenter owner;

    public EditToggleClickListener(TaoLunPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if ("编辑".equals(TaoLunPresenter.getActivity(owner).setQuanXuan.getText().toString().trim())) {
            TaoLunPresenter.getActivity(owner).quanda.setVisibility(View.VISIBLE);
            TaoLunPresenter.getActivity(owner).setQuanXuan.setText("完成");
            // Every item shows its check box and has its type reset to 0, so each edit session
            // starts from the same state.
            for (TaoLunBean.DataBean.ListBean item : TaoLunPresenter.getDataList(owner)) {
                item.setImageIsVisibit(true);
                item.setImageType(0);
            }
            TaoLunPresenter.getAdapter(owner).notifyDataSetChanged();
        } else {
            owner.exitEditMode();
        }
    }
}
