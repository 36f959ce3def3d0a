/*
 * Lists saved questions as an expandable list in which each question is a group, and its answer,
 * analysis and note form the single child row. Both row builders read the SelfAnswerBean at
 * groupPosition. The note text comes from userAnswers at that same index, so the two lists must
 * line up. The type string picks the removal label and whether notes or analysis are shown.
 * getChildView reads paint flags from groupHolder, which only getGroupView assigns, so a group row
 * must be bound before its child.
 */
package app.study.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.util2.HtmlImageGetter;

import com.norvetec.baodian.R;
import com.norvetec.baodian.utils.answer_sheet.ChapterSelectedItemsBean;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import java.util.List;

/**
 * 错题、收藏、笔记列表适配器
 */

public class MistakeExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Questions backing the rows; the group position indexes into this list directly.
     */
    public List<SelfAnswerBean> answers;
    /**
     * Per-question user data, read at the same group position only when type is "2".
     */
    public List<SelfAnswerBean.UserAnswerInfo> userAnswers;
    public Context context;
    public String type;    //类型：错题、收藏、笔记
    /**
     * Zero-based page number, used to continue question numbering across pages of 50.
     */
    public int page;
    public String answerKey = "-1";
    public String statusFlag = "0";
    /**
     * Holders of the row most recently bound. These are shared fields that every getGroupView or
     * getChildView call overwrites.
     */
    public GroupViewHolder groupHolder;
    public ChildViewHolder childHolder;
    /**
     * Holds the last group view bound by getGroupView.
     */
    public View footerView;

    public int currentIndex;

    public MistakeExpandableAdapter(List<SelfAnswerBean> answers, List<SelfAnswerBean.UserAnswerInfo> userAnswers,
                                    Context context, String type, int page, String answerKey, String statusFlag) {
        this.answers = answers;
        this.context = context;
        this.type = type;
        this.page = page;
        this.answerKey = answerKey;
        this.statusFlag = statusFlag;
        this.userAnswers = userAnswers;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return answers.get(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        childHolder = null;
        if (convertView == null) {
            childHolder = new ChildViewHolder();
            // 设置布局
            convertView = LayoutInflater.from(context).inflate(R.layout.expandlist_item, null);

            childHolder.answerText = (TextView) convertView.findViewById(R.id.childAnswer);
            childHolder.lookAnswerButton = (Button) convertView.findViewById(R.id.wgzxLookAnswer);
            childHolder.analysisText = (TextView) convertView.findViewById(R.id.childJieX);
            childHolder.typeView = convertView.findViewById(R.id.typechildView);
            childHolder.mistakeAnalysisLayout = (RelativeLayout) convertView.findViewById(R.id.usermisTake_jieX);
            childHolder.myMistakeLayout = (LinearLayout) convertView.findViewById(R.id.myMistakeAnswer);
            childHolder.noteLayout = (LinearLayout) convertView.findViewById(R.id.childNoteLayout);
            childHolder.noteText = (TextView) convertView.findViewById(R.id.childNoteText);
            childHolder.removeCheckBox = (CheckBox) convertView.findViewById(R.id.remove_Answer);
            
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildViewHolder) convertView.getTag();
        }

        // Types "3" and "4" hide the remove checkbox; every other type shows it.
        if (type.equals("3") || type.equals("4")) {
            childHolder.removeCheckBox.setVisibility(View.GONE);
        } else {
            childHolder.removeCheckBox.setVisibility(View.VISIBLE);
        }

        // For choice questions this is a string of option letters; for type 3 it is HTML shown as
        // is.
        String chooseAnwserKey = answers.get(groupPosition).getAnswer();

        if (answers.get(groupPosition).getType() == 3) {
            // 显示文字
            childHolder.answerText.setText(Html.fromHtml(chooseAnwserKey, new HtmlImageGetter(childHolder.answerText, (Activity) context), null));
        } else {
            if (!TextUtils.isEmpty(chooseAnwserKey)) {
                StringBuffer buffer = new StringBuffer();
                if (chooseAnwserKey.contains("A")) {
                    buffer.append(answers.get(groupPosition).getSelectedItemsBean().get(0).getContent() + ";");
                }
                if (chooseAnwserKey.contains("B")) {
                    buffer.append(answers.get(groupPosition).getSelectedItemsBean().get(1).getContent() + ";");
                }
                if (chooseAnwserKey.contains("C")) {
                    buffer.append(answers.get(groupPosition).getSelectedItemsBean().get(2).getContent() + ";");
                }
                if (chooseAnwserKey.contains("D")) {
                    buffer.append(answers.get(groupPosition).getSelectedItemsBean().get(3).getContent() + ";");
                }
                if (chooseAnwserKey.contains("E")) {
                    buffer.append(answers.get(groupPosition).getSelectedItemsBean().get(4).getContent() + ";");
                }
                if (chooseAnwserKey.contains("F")) {
                    buffer.append(answers.get(groupPosition).getSelectedItemsBean().get(5).getContent() + ";");
                }
                if (chooseAnwserKey.contains("G")) {
                    buffer.append(answers.get(groupPosition).getSelectedItemsBean().get(6).getContent() + ";");
                }
                if (chooseAnwserKey.contains("H")) {
                    buffer.append(answers.get(groupPosition).getSelectedItemsBean().get(7).getContent() + ";");
                }
                if (chooseAnwserKey.contains("I")) {
                    buffer.append(answers.get(groupPosition).getSelectedItemsBean().get(8).getContent() + ";");
                }

                // 显示文字
                childHolder.answerText.setText(Html.fromHtml(buffer.toString(), new HtmlImageGetter(childHolder.answerText, (Activity) context), null));
            } else {
                // An empty answer clears the text so a recycled row shows nothing left over.
                childHolder.answerText.setText("");
            }
            // For type 4 option A shows as "对", any other answer as "错".
            if (answers.get(groupPosition).getType() == 4) {
                if (chooseAnwserKey.contains("A")) {
                    childHolder.answerText.setText("对");
                } else {
                    childHolder.answerText.setText("错");
                }
            }
        }

        // Answered questions are shown as removed: struck through, with no look-answer button and
        // an undo label on the checkbox.
        boolean isAnswer = answers.get(groupPosition).isAnswered();
        if (isAnswer) {
            childHolder.lookAnswerButton.setVisibility(View.GONE);
            childHolder.removeCheckBox.setText("撤销移除");

            //设置中划线
            childHolder.noteText.setPaintFlags(childHolder.answerText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            childHolder.answerText.setPaintFlags(childHolder.answerText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            childHolder.analysisText.setPaintFlags(childHolder.analysisText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        } else {
            childHolder.lookAnswerButton.setVisibility(View.VISIBLE);

            //去掉中划线
            childHolder.noteText.setPaintFlags(groupHolder.groupText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            childHolder.answerText.setPaintFlags(groupHolder.groupText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            childHolder.analysisText.setPaintFlags(groupHolder.groupText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));

            // Types "0", "1" and "2" each get their own remove label. Any other type keeps
            // whatever text the view last had.
            if (type.equals("0")) {
                childHolder.removeCheckBox.setText("移除错题");
            } else if (type.equals("1")) {
                childHolder.removeCheckBox.setText("移除收藏");
            } else if (type.equals("2")) {
                childHolder.removeCheckBox.setText("移除笔记");
            }
        }

        // 选中
        childHolder.removeCheckBox.setOnCheckedChangeListener(null);
        childHolder.removeCheckBox.setChecked(answers.get(groupPosition).isChecked());
        childHolder.removeCheckBox.setOnCheckedChangeListener(new MistakeCheckListener(this, groupPosition));

        // 显示解析文字
        childHolder.analysisText.setText(Html.fromHtml(answers.get(groupPosition).getExplain(), new HtmlImageGetter(childHolder.answerText, (Activity) context), null));

        // Notes mode replaces the analysis block with the user's note, taken from userAnswers.
        if (type.equals("2")) {       //笔记
            childHolder.mistakeAnalysisLayout.setVisibility(View.GONE);
            childHolder.noteLayout.setVisibility(View.VISIBLE);
            childHolder.noteText.setVisibility(View.VISIBLE);
            childHolder.noteText.setText(userAnswers.get(groupPosition).getUserNote());
        } else {
            childHolder.mistakeAnalysisLayout.setVisibility(View.VISIBLE);
            childHolder.noteLayout.setVisibility(View.GONE);
            childHolder.noteText.setVisibility(View.GONE);
        }

        // The click handler receives the adapter and the group position of this row.
        childHolder.lookAnswerButton.setOnClickListener(new MistakeTypeClickListener(this,groupPosition));

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return answers.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return answers.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids equal positions, and hasStableIds reports them as stable.
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        groupHolder = null;
        if (convertView == null) {
            groupHolder = new GroupViewHolder();
            // 设置布局
            convertView = LayoutInflater.from(context).inflate(R.layout.expandlist_group, null);

            groupHolder.groupText = (TextView) convertView.findViewById(R.id.groupText);
            groupHolder.setNoteLayout((LinearLayout) convertView.findViewById(R.id.groupNoteLayout));
            groupHolder.setNoteText((TextView) convertView.findViewById(R.id.groupNoteText));
            groupHolder.typeView = convertView.findViewById(R.id.typeView);
            groupHolder.setFromText((TextView) convertView.findViewById(R.id.fromeText));
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupViewHolder) convertView.getTag();
        }

        String chapterId = answers.get(groupPosition).getChapterName();
        String typeId = answers.get(groupPosition).getExtraInfo();
        String simulationTitle = answers.get(groupPosition).getTestName();
        String fromText = "";
        // If either the chapter or the extra info is "特训密卷", the source is fixed as "其它".
        // Otherwise an empty chapter falls back to the test name, and a full source joins
        // extraInfo, chapter and test with ">".
        if (((!StringUtils.isEmpty(chapterId)) && "特训密卷".equals(chapterId)) || ((!StringUtils.isEmpty(typeId)) && "特训密卷".equals(typeId))) {
            fromText = "来源: 其它";
        } else if (StringUtils.isEmpty(chapterId)) {
            fromText = "来源: " + simulationTitle;
        } else {
            fromText = "来源: " + answers.get(groupPosition).getExtraInfo() + ">" + answers.get(groupPosition).getChapterName() + ">" + answers.get(groupPosition).getTestName();
        }
        groupHolder.getFromText().setText(fromText);

        // 笔记
        if (type.equals("2")) {
            groupHolder.getNoteLayout().setVisibility(View.VISIBLE);
            groupHolder.getNoteText().setText(userAnswers.get(groupPosition).getUserNote());
        }

        // 题号
        int tihao = groupPosition + page * 50 + 1;
        groupHolder.groupText.setText(Html.fromHtml(tihao + "." + answers.get(groupPosition).getTitle(), new HtmlImageGetter(groupHolder.groupText, (Activity) context), null));

        // When the group is expanded, the note preview and type marker are hidden because the
        // child row shows the details. When collapsed, note rows show the preview.
        if (isExpanded) {
            groupHolder.typeView.setVisibility(View.GONE);
            groupHolder.getNoteLayout().setVisibility(View.GONE);
        } else {
            if (type.equals("2")) {
                groupHolder.getNoteLayout().setVisibility(View.VISIBLE);
                groupHolder.getNoteText().setVisibility(View.VISIBLE);
                groupHolder.getNoteText().setText(userAnswers.get(groupPosition).getUserNote());
            } else {
                groupHolder.getNoteLayout().setVisibility(View.GONE);
            }
            groupHolder.typeView.setVisibility(View.VISIBLE);
        }

        // Every bind overwrites footerView, so it ends up holding the last group view bound.
        setFooterView(convertView);

        boolean isAnswer = answers.get(groupPosition).isAnswered();

        // Unanswered titles use dark text without strike-through. Answered titles are grey and
        // struck through, matching the child row.
        if (!isAnswer) {
            //去掉中划线
            groupHolder.groupText.setPaintFlags(groupHolder.groupText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            groupHolder.getFromText().setPaintFlags(groupHolder.groupText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            groupHolder.getNoteText().setPaintFlags(groupHolder.groupText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));

            groupHolder.groupText.setTextColor(Color.parseColor("#333333"));
        } else {
            //设置中划线
            groupHolder.groupText.setPaintFlags(groupHolder.groupText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            groupHolder.getFromText().setPaintFlags(groupHolder.getFromText().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            groupHolder.getNoteText().setPaintFlags(groupHolder.getFromText().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            groupHolder.groupText.setTextColor(Color.parseColor("#999999"));
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public View getFooterView() {
        return footerView;
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
    }

    /**
     * Keeps the header's views so a recycled group row is not searched again.
     */
    class GroupViewHolder {
        public TextView groupText;
        public LinearLayout noteLayout;
        public TextView noteText;
        public TextView fromText;
        public View typeView;

        private LinearLayout getNoteLayout() {
            return noteLayout;
        }

        private void setNoteLayout(LinearLayout noteLayout) {
            this.noteLayout = noteLayout;
        }

        private TextView getNoteText() {
            return noteText;
        }

        private void setNoteText(TextView noteText) {
            this.noteText = noteText;
        }

        private TextView getFromText() {
            return fromText;
        }

        private void setFromText(TextView fromText) {
            this.fromText = fromText;
        }
    }

    /**
     * Keeps the child row's views so a recycled child row is not searched again.
     */
    class ChildViewHolder {
        public TextView answerText;
        public Button lookAnswerButton;
        public TextView analysisText;
        public CheckBox removeCheckBox;
        public View typeView;
        public RelativeLayout mistakeAnalysisLayout;
        public LinearLayout myMistakeLayout;
        public LinearLayout noteLayout;
        public TextView noteText;
    }

    /**
     * Static accessors that read the fields of the adapter instance passed in.
     */
    public static Context getContext(MistakeExpandableAdapter mistakeExpandableAdapter) {
        return mistakeExpandableAdapter.context;
    }

    public static String getType(MistakeExpandableAdapter mistakeExpandableAdapter) {
        return mistakeExpandableAdapter.type;
    }

    public static int getPage(MistakeExpandableAdapter mistakeExpandableAdapter) {
        return mistakeExpandableAdapter.page;
    }

    public static String getAnswerKey(MistakeExpandableAdapter mistakeExpandableAdapter) {
        return mistakeExpandableAdapter.answerKey;
    }

    public static String getStatusFlag(MistakeExpandableAdapter mistakeExpandableAdapter) {
        return mistakeExpandableAdapter.statusFlag;
    }

    /**
     * Replaces statusFlag on the given adapter and returns the new value.
     */
    public static String setStatusFlag(MistakeExpandableAdapter mistakeExpandableAdapter, String statusFlag) {
        return mistakeExpandableAdapter.statusFlag=statusFlag;
    }
}
