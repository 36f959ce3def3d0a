/*
 * Lays out a list of answer options between one header row and one footer row in a RecyclerView.
 * getItemCount adds the fixed header and footer counts to the option list size, getItemViewType
 * maps each adapter position to header, content or footer, and onCreateViewHolder inflates the
 * matching layout for that type. Only content rows are bound: position minus headerCount indexes
 * optionItems, and the option's selected flag picks the tag's background and text colour. Taps are
 * handled by RvFeedClickListener, which receives this adapter and the adapter position and can
 * read its state through the static accessors.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.study.adapter.RvFeedClickListener;

import com.norvetec.baodian.R;
import com.norvetec.baodian.constants.AnswerPageEnum;
import com.norvetec.baodian.entity.QuestionOptionBean;

import java.util.List;

public class RvFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * These codes are what onCreateViewHolder switches on to pick a layout.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_BOTTOM = 2;

    /**
     * Both counts are fixed at 1, so rows shift by one. With 4 options there are 6 rows: the
     * header at 0, options at 1 to 4 and the footer at 5.
     */
    private int headerCount = 1;
    private int footerCount = 1;
    /**
     * The list is held by reference and read on every count and bind. If it changes, a notify call
     * is needed so the rows match it again.
     */
    private List<QuestionOptionBean.OptionItemBean> optionItems;
    private AnswerPageEnum answerPage;
    private Context context;
    private LayoutInflater inflater;

    public RvFeedAdapter(List<QuestionOptionBean.OptionItemBean> optionItems, AnswerPageEnum answerPage, Context context) {
        this.optionItems = optionItems;
        this.answerPage = answerPage;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return headerCount + getContentCount() + footerCount;
    }

    /**
     * 获取数据条数
     *
     * @return 需要显示的条数，不包含Header和Footer
     */
    public int getContentCount() {
        return optionItems.size();
    }

    /**
     * 获取ViewType：判断当前是Header 、Footer 还是内容
     *
     * @param position 数据下标
     * @return type的值必须大于等于0
     */
    @Override
    public int getItemViewType(int position) {
        int contentCount = getContentCount();
        // The header test comes first, then the footer test, and anything in between is content.
        // The != 0 guards mean a count of zero removes that row type altogether.
        if (headerCount != 0 && position < headerCount) {
            return TYPE_HEADER;
        } else if (footerCount != 0 && position >= contentCount + headerCount) {
            return TYPE_BOTTOM;
        } else {
            return TYPE_CONTENT;
        }

    }

    /**
     * 绑定Holder，为内容条目设置选项内容和选中样式
     *
     * @param holder   ViewHolder
     * @param position 需要显示的View的下标
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof ContentViewHolder) {
            ContentViewHolder mHolder = (ContentViewHolder) holder;
            // The position is shifted by headerCount to reach the option. With one header,
            // position 1 reads optionItems.get(0).
            mHolder.contentText.setText(optionItems.get(position - headerCount).getOptionContent());
            mHolder.tagText.setText(optionItems.get(position - headerCount).getOptionTag());

            // The listener gets the raw adapter position, not the option index. Option lookups
            // from it must subtract headerCount, which getHeaderCount exposes.
            mHolder.contentText.setOnClickListener(new RvFeedClickListener(this, position));
            // Both branches set the background and the colour, so a recycled holder never keeps
            // the selected style of a previous option.
            if (optionItems.get(position - headerCount).getSelected())
            {
                mHolder.tagText.setBackground(context.getDrawable(R.drawable.round_blue_two_sp));
                mHolder.tagText.setTextColor(Color.parseColor("#FFFFFF"));


            }else {
                mHolder.tagText.setBackground(context.getDrawable(R.drawable.feedback_answer));
                mHolder.tagText.setTextColor(Color.parseColor("#999999"));
            }

        } else if (holder instanceof BottomViewHolder) {

        }
    }

    /**
     * 获取Holder
     *
     * @param parent   RecyclerView
     * @param viewType Header|Content|Footer
     * @return ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // With headerCount at 1, the second branch matches viewType 1, which is TYPE_CONTENT.
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(inflater.inflate(R.layout.feedheaditeam, parent, false));
        } else if (viewType == headerCount) {

            return new ContentViewHolder(inflater.inflate(R.layout.feedbackiteam, parent, false));
        } else if (viewType == TYPE_BOTTOM) {
            return new BottomViewHolder(inflater.inflate(R.layout.feedfootiteam, parent, false));
        }
        return null;
    }

    /**
     * @param position 数据下标
     * @return true 当前条目是Header，否则不是Header
     */
    public boolean isHeaderPosition(int position) {

        // This is the same test as the header branch of getItemViewType, for callers that only
        // need a yes or no.
        return headerCount != 0 && position < headerCount;

    }

    /**
     * @param position 数据下标
     * @return true 当前条目是Footer，否则不是Footer
     */
    public boolean isFooterPosition(int position) {

        // A position at or past contentCount + headerCount is the footer. With 4 options and one
        // header, that is position 5.
        return footerCount != 0 && position >= getContentCount() + headerCount;
    }

    /**
     * These static accessors give listener classes outside this file read access to the private
     * state.
     */
    public static AnswerPageEnum getAnswerPage(RvFeedAdapter adapter) {
        return adapter.answerPage;
    }

    public static List<QuestionOptionBean.OptionItemBean> getOptionItems(RvFeedAdapter adapter) {
        return adapter.optionItems;
    }

    public static int getHeaderCount(RvFeedAdapter adapter) {
        return adapter.headerCount;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {

        /**
         * tagText shows the option tag and carries the selected styling. contentText carries the
         * click listener.
         */
        private TextView contentText;
        private TextView tagText;
        private LinearLayout contentLayout;

        public ContentViewHolder(View itemView) {
            super(itemView);

            contentText = itemView.findViewById(R.id.moreText);
            tagText = itemView.findViewById(R.id.checkboxMore);
            contentLayout = itemView.findViewById(R.id.moreLayouts);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }


}
