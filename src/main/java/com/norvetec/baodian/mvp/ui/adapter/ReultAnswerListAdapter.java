/*
 * Shows the answer card as an expandable list. Each group is a question type titled by its name,
 * and its single child is a five-column grid of numbered cells colored by answer state. The type
 * and pager lists are read from the QuestionBankBean singleton once, in the constructor.
 * getChildView looks each cell up in the pager list by question number, and styleCardButton
 * compares the cell's index with the singleton's current id at bind time.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.GridLayout;
import android.widget.TextView;

import app.util2.AppUtils;

import com.norvetec.baodian.R;
import com.norvetec.baodian.constants.TiKaPageEnum;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.entity.TestAnswerTypeStatisticBean;

import java.util.List;

/**
 * 答题卡
 */
public class ReultAnswerListAdapter extends BaseExpandableListAdapter {
    public Context context;
    /**
     * One group per entry; getGroupCount reads its size, so it must be non-null whenever the list
     * is shown.
     */
    public List<TestAnswerTypeStatisticBean> testTypes;
    /**
     * Indexed by question number minus one when cells are styled.
     */
    public List<QuestionPagerBean>  pagerDatas;


    public ReultAnswerListAdapter(Context context) {
        this.context = context;
        testTypes= QuestionBankBean.getInstance().getTestType();
        pagerDatas = QuestionBankBean.getInstance().getPagerDatas();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Every child position returns the type's whole number list, since each group has a single
        // grid child.
        return testTypes.get(groupPosition).getNums();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View
            convertView, ViewGroup parent) {
        GridHolder holder;
        // A fresh view caches its grid in the tag; a reused view fetches the grid back from the
        // tag instead of searching again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.expendlist_item, null);
            holder = new GridHolder();
            holder.gridLayout = (GridLayout) convertView
                    .findViewById(com.fenvatec.ksbao.jingfa.R.id.grid_ly);
            convertView.setTag(holder);

        } else {
            holder = (GridHolder) convertView.getTag();

        }
        /**
         加载grid布局
         */
        holder.gridLayout.removeAllViews();
        holder.gridLayout.setColumnCount(5);
        // The grid is cleared before adding, so a reused convertView drops its old cells.
        List<Integer> nums = (List<Integer>) getChild(groupPosition, childPosition);
        if (nums != null && nums.size() > 0) {
            int t = (nums.size() % 5);
            int m = nums.size() / 5;
            if (t > 0) {
                m = m + 1;
            }
            // The computed ceiling of size / 5 is used as the row count with 5 columns, as in
            // ResultCardListAdapter.
            holder.gridLayout.setRowCount(m);

            /**
             给gridlayout添加布局文件
             */
            for (int ii = 0; ii < nums.size(); ii++) {
                int kk = nums.get(ii);
                // Cells are plain TextViews, 30 dp square with 10 dp margins on each side, so each
                // column takes 50 dp and a full row of five takes 250 dp.
                TextView gridText = new TextView(context);
                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                params.width = AppUtils.dpToPx(context, 30.0F);
                params.height = AppUtils.dpToPx(context, 30.0F);
                gridText.setGravity(Gravity.CENTER);
                params.setMargins(AppUtils.dpToPx(context, 10.0F), AppUtils.dpToPx(context, 10.0F), AppUtils
                        .dpToPx(context, 10.0F), AppUtils.dpToPx(context, 10.0F));
                gridText.setText(String.valueOf(kk));

                // Styling uses the 1-based question number kk, so kk - 1 indexes the pager entries
                // as in ResultCardListAdapter.
                styleCardButton(kk - 1, pagerDatas.get(kk - 1), gridText);

                holder.gridLayout.addView(gridText, params);

            }
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Exactly one child per group; the grid inside that child holds all of the type's
        // questions.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return testTypes.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return testTypes.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup
            parent) {
        TitleHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.expendlist_group, null);
            holder = new TitleHolder();
            holder.titleText = (TextView) convertView.findViewById(R.id.txt);
            convertView.setTag(holder);
        } else {
            holder = (TitleHolder) convertView.getTag();

        }
        /**
         设置每个section的内容
         */
        String mGroupTitle = testTypes.get(groupPosition).getTypeName();
        holder.titleText.setText(mGroupTitle);
        return convertView;
    }

    /**
     * The ids reported as stable are the raw positions returned by getGroupId and getChildId.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 设置答题卡按钮的样式
     *
     */
    private void styleCardButton(int index, QuestionPagerBean questionPagerBean, TextView gridText) {
        // Same coloring as the card in ResultCardListAdapter. The state picks the color pair, and
        // the cell at the current id gets the stronger fill; a state outside the four cases leaves
        // the view unchanged.
        TiKaPageEnum tiKaPageEnum = questionPagerBean.getTiKaPageEnum();
        int currtId = QuestionBankBean.getInstance().getCurrentId();
        switch (tiKaPageEnum) {
            case NO_PY:
                if (index == currtId) {
                    gridText.setBackgroundColor(Color.parseColor("#F5BB5C"));
                    gridText.setTextColor(Color.parseColor("#FDF1DE"));
                } else {
                    gridText.setBackgroundColor(Color.parseColor("#FDF1DE"));
                    gridText.setTextColor(Color.parseColor("#F5BB5C"));
                }
                break;
            case NO_ANSWER:
                if (index == currtId) {
                    gridText.setBackgroundColor(Color.parseColor("#C4C4C4"));
                    gridText.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    gridText.setBackgroundColor(Color.parseColor("#E8E8E8"));
                    gridText.setTextColor(Color.parseColor("#A8A8A8"));
                }
                break;
            case ANSWER_RIGHT:
                if (index == currtId) {
                    gridText.setBackgroundColor(Color.parseColor("#00CD9B"));
                    gridText.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    gridText.setBackgroundColor(Color.parseColor("#CCF5EB"));
                    gridText.setTextColor(Color.parseColor("#00CD9B"));
                }
                break;
            case ANSWER_WRONG:
                if (index == currtId) {
                    gridText.setBackgroundColor(Color.parseColor("#FF7173"));
                    gridText.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    gridText.setBackgroundColor(Color.parseColor("#FFE3E3"));
                    gridText.setTextColor(Color.parseColor("#FF7173"));
                }
                break;
        }
    }
    /**
     * Caches the title view in the group row's tag.
     */
    class TitleHolder {
        public TextView titleText;
    }

    /**
     * Caches the grid in the child row's tag so a reused row keeps its lookup.
     */
    class GridHolder {

        public GridLayout gridLayout;
    }
}
