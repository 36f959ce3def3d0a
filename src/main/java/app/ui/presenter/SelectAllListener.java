/*
 * Toggles selection for every row of the discussion list, using the button's own text as the
 * state. "全选" marks all rows selected and switches the text to "取消全选". Any other text clears all
 * rows and switches it back. The adapter is refreshed afterwards.
 */
package app.ui.presenter;

import android.view.View;

import com.norvetec.baodian.entity.TaoLunBean;

public class SelectAllListener implements View.OnClickListener {
            public final TaoLunPresenter host;

            public SelectAllListener(TaoLunPresenter host) {
                this.host = host;
            }

            @Override
            public void onClick(View view) {
                // Surrounding whitespace is trimmed first, so only the text itself decides the
                // branch.
                String str = TaoLunPresenter.getActivity(host).isAllChecked.getText().toString().trim();
                //全选
                if ("全选".equals(str)) {
                    //遍历所有标题并设置他们的状态
                    for (int positin = 0; positin < TaoLunPresenter.getDataList(host).size(); positin++) {
                        // imageType 1 is the selected value that MarkReadClickListener looks for.
                        TaoLunPresenter.getDataList(host).get(positin).setImageType(1);
                    }
                    TaoLunPresenter.getActivity(host).isAllChecked.setText("取消全选");
                } else {//反全选
                    TaoLunPresenter.getActivity(host).isAllChecked.setText("全选");
                    //遍历所有标题并设置他们的状态
                    for (int positin = 0; positin < TaoLunPresenter.getDataList(host).size(); positin++) {
                        TaoLunPresenter.getDataList(host).get(positin).setImageType(0);
                    }
                }
                // The refresh runs in both branches, so the rows redraw with their new imageType
                // values.
                TaoLunPresenter.getAdapter(host).notifyDataSetChanged();
            }
        }
