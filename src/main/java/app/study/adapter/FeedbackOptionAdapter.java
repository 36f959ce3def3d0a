/*
 * Binds a list of answer options for the feedback screen into rows, each showing an option tag and
 * HTML content. Each row's layout gets an OptionClickListener carrying its position. That listener
 * changes the items' selected flags, reports through the feedback listener whether none is
 * selected, and calls notifyDataSetChanged so that getView restyles every tag from the flags. The
 * answer page type passed at construction decides single or multiple choice in that listener.
 */
package app.study.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util2.HtmlImageGetter;

import com.norvetec.baodian.R;
import com.norvetec.baodian.constants.AnswerPageEnum;
import com.norvetec.baodian.entity.QuestionOptionBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerFeedBackActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackOptionAdapter extends BaseAdapter {

    /**
     * The option beans are held by reference, so selection flags set by OptionClickListener are
     * read back here on the next getView.
     */
    public List<QuestionOptionBean.OptionItemBean> items;

    /**
     * Read by OptionClickListener: the four MORECHOICE values make taps toggle freely, and any
     * other value keeps at most one option selected.
     */
    public AnswerPageEnum answerPage;

    /**
     * Must be set through setFeedBackListener before any option is tapped, because
     * OptionClickListener calls it directly.
     */
    public AnswerFeedBackActivity.BooleanCallback feedBackListener;

    /**
     * Cast to Activity when building the HtmlImageGetter in getView, so it must be an Activity and
     * not just any Context.
     */
    public Context context;

    public Map<Integer, Boolean> selectedMap = new HashMap<>();

    public boolean multiSelect;

    /**
     * Overwritten by each getView call, so after binding it refers to the holder of the last row
     * bound, not of any particular row.
     */
    public OptionViewHolder holder;

    public int checkedPosition = -1;
    /**
     * Starts at 1; OptionClickListener sets it to 2 on every tap.
     */
    public int currentPage = 1;

    public FeedbackOptionAdapter(List<QuestionOptionBean.OptionItemBean> items, AnswerPageEnum answerPage, Context context) {
        this.items = items;
        this.answerPage = answerPage;
        this.context = context;
    }

    public AnswerFeedBackActivity.BooleanCallback getFeedBackListener() {
        return feedBackListener;
    }

    public void setFeedBackListener(AnswerFeedBackActivity.BooleanCallback feedBackListener) {
        this.feedBackListener = feedBackListener;
    }

    @Override
    public int getCount() {
        // Every element of items yields one row, in list order.
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        if (convertView == null) {
            // Inflated with the parent for layout params but not attached, because the list
            // attaches the returned view itself.
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.feedbackiteam, viewGroup, false);

            holder = new OptionViewHolder();
            OptionViewHolder.setLayout(holder,(LinearLayout) convertView.findViewById(R.id.moreLayouts));
            OptionViewHolder.setTagText(holder, (TextView) convertView.findViewById(R.id.checkboxMore));
            OptionViewHolder.setContentText(holder, (TextView) convertView.findViewById(R.id.moreText));

            // Storing the holder as the tag lets a recycled convertView skip the three
            // findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (OptionViewHolder) convertView.getTag();
        }

        OptionViewHolder.getTagText(holder).setText(items.get(i).getOptionTag());
        // Option content is parsed as HTML, and HtmlImageGetter receives the content view and the
        // activity for any image tags in the markup.
        OptionViewHolder.getContentText(holder).setText(Html.fromHtml(items.get(i).getOptionContent(), new HtmlImageGetter(OptionViewHolder.getContentText(holder), (Activity) context), null));

        // A new listener on each bind captures this row's position, so a recycled view never keeps
        // the position of the row it showed before.
        OptionViewHolder.getLayout(holder).setOnClickListener(new OptionClickListener(this, i));


        // Styling is rebuilt on every bind from the item's flag, with both branches setting
        // background and text colour, so recycled views carry no stale highlight. Selected tags
        // are white on round_blue_two_sp; others are grey #999999 on feedback_answer.
        if (items.get(i).getSelected()) {

            OptionViewHolder.getTagText(holder).setBackground(context.getDrawable(R.drawable.round_blue_two_sp));
            OptionViewHolder.getTagText(holder).setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            OptionViewHolder.getTagText(holder).setBackground(context.getDrawable(R.drawable.feedback_answer));
            OptionViewHolder.getTagText(holder).setTextColor(Color.parseColor("#999999"));
        }
        return convertView;
    }

    /**
     * Holds the three views of one row; getView fills and reads them through the static accessors.
     */
    class OptionViewHolder {


        public TextView tagText;
        public TextView contentText;
        public LinearLayout layout;

        public static LinearLayout getLayout(OptionViewHolder holder) {
            return holder.layout;
        }

        public static TextView getTagText(OptionViewHolder holder) {
            return holder.tagText;
        }

        public static TextView getContentText(OptionViewHolder holder) {
            return holder.contentText;
        }

        public static LinearLayout setLayout(OptionViewHolder holder, LinearLayout layout) {
            return holder.layout = layout;
        }

        public static TextView setContentText(OptionViewHolder holder, TextView contentText) {
            return holder.contentText = contentText;
        }

        public static TextView setTagText(OptionViewHolder holder, TextView tagText) {
            return holder.tagText = tagText;
        }
    }

    /**
     * These static helpers give OptionClickListener access to adapter state; setCurrentPage
     * returns the value it stored.
     */
    public static int setCurrentPage(FeedbackOptionAdapter adapter, int currentPage) {
        return adapter.currentPage = currentPage;
    }

    /**
     * Returns the raw list, so callers cast each element back to OptionItemBean.
     */
    public static List getItems(FeedbackOptionAdapter adapter) {
        return adapter.items;
    }

    public static AnswerFeedBackActivity.BooleanCallback getFeedBackListener(FeedbackOptionAdapter adapter) {

        return adapter.feedBackListener;
    }

    public static AnswerPageEnum getAnswerPage(FeedbackOptionAdapter adapter) {
        return adapter.answerPage;
    }
}
