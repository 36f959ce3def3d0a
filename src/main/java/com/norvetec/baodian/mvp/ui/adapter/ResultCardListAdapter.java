/*
 * Builds the result screen for a finished question set as a RecyclerView of at most three rows: a
 * header with the score, progress and remarks, a legend row of answer-state colors, and an answer
 * card that groups question numbers by question type. All data comes from the QuestionBankBean
 * singleton. Its answer map drives the score, and its type and pager lists drive the card. Its
 * tiKuInfo map both selects header variants through the "from" key and receives the computed
 * "scoreMap". setScore and setMeasurementBean must be called before the header binds for the
 * score-override and previous-result variants to show their values.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.study.adapter.ResultCardClickListener;
import app.study.adapter.ResultCardOpenClickListener;
import app.util.StringUtil;
import app.util3.CommonUtils;

import com.norvetec.baodian.R;
import com.norvetec.baodian.constants.TiKaPageEnum;
import com.norvetec.baodian.entity.MeasurementBean;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.entity.TestAnswerTypeStatisticBean;
import com.norvetec.baodian.entity.UserPyBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.utils.CircleTextView;
import com.norvetec.baodian.utils.wxsignutils.ReultProgress;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 成绩详情Adapter
 */

public class ResultCardListAdapter extends RecyclerView.Adapter {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_LIST = 2;
    public static final int TYPE_ANSWER = 3;
    /**
     * Previous evaluation result, read only by the header when "from" is "BZCP"; its first data
     * entry supplies last time's score and counts.
     */
    public MeasurementBean measurementBean;
    /**
     * Externally supplied total that the header shows instead of the summed answer scores when
     * "from" is "SJMK_COMMON" or "SJMK_SELF".
     */
    public float score;
    public Context context;
    /**
     * Fixed at construction, so the row count does not follow later changes to the singleton
     * lists.
     */
    public int itemCount;

    public ResultCardListAdapter(Context context) {
        this.context = context;
        // With both the type list and the pager list non-empty the adapter shows three rows
        // (header, legend, card); otherwise it shows only header and legend, so the card row at
        // position 2 is never requested.
        if (QuestionBankBean.getInstance().getTestType() != null && QuestionBankBean
                .getInstance().getPagerDatas() != null && QuestionBankBean.getInstance().getTestType().size() > 0 && QuestionBankBean.getInstance().getPagerDatas().size() > 0) {
            itemCount =  + 3;
        } else {
            itemCount = 1 +1;
        }
    }

    /**
     * Static accessor for the adapter's context, for code that holds only the adapter reference.
     */
    public static Context getContext(ResultCardListAdapter adapter) {
        return adapter.context;
    }

    public float getScore() {
        return score;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class made by onCreateViewHolder, which follows the
        // position-to-type mapping in getItemViewType.
        if (holder instanceof HeaderHolder) {
            bindHeaderHolder((HeaderHolder) holder,position);
        } else if (holder instanceof ListHolder) {
            bindListHolder((ListHolder) holder, position);
        }else if (holder instanceof AnswerStatusHolder) {
            bindAnswerHolder((AnswerStatusHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case TYPE_HEADER:
                view = LayoutInflater.from(context).inflate(R.layout.result_hear, parent, false);
                return new HeaderHolder(view);
            case TYPE_ANSWER:
                view = LayoutInflater.from(context).inflate(R.layout.righttoast, parent, false);
                return new AnswerStatusHolder(view);
            case TYPE_LIST:
                    view = LayoutInflater.from(context).inflate(R.layout.cardcenglist, null);
                    return new ListHolder(view);

        }
        // Reached only for a view type other than the three constants, which getItemViewType never
        // returns.
        return null;
    }

    public void setScore(float score) {
        this.score = score;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed mapping: position 0 is the header, 1 is the legend, and anything after is the
        // card; with itemCount at most 3 the card is a single row.
        if (position == 0) {
            return TYPE_HEADER;
        }else if(position == 1){
            return TYPE_ANSWER;
        }else {
            return TYPE_LIST;
        }

    }

    public MeasurementBean getMeasurementBean() {
        return measurementBean;
    }

    public void setMeasurementBean(MeasurementBean measurementBean) {
        this.measurementBean = measurementBean;
    }

    /**
     * Legend row with three sample circles for the unanswered, right and wrong states.
     */
    static class AnswerStatusHolder extends RecyclerView.ViewHolder {
        public CircleTextView noAnswerView, answerRightView, answerErrorView;


        public AnswerStatusHolder(View view) {
            super(view);
            noAnswerView = (CircleTextView) view.findViewById(R.id.noAnswer);
            answerRightView = (CircleTextView) view.findViewById(R.id.answerRight);
            answerErrorView = (CircleTextView) view.findViewById(R.id.answerError);
        }

        public static CircleTextView getNoAnswerView(AnswerStatusHolder holder) {
            return holder.noAnswerView;
        }

        public static CircleTextView getAnswerRightView(AnswerStatusHolder holder) {
            return holder.answerRightView;
        }

        public static CircleTextView getAnswerErrorView(AnswerStatusHolder holder) {
            return holder.answerErrorView;
        }
    }

    /**
     * The legend fills are the same backgrounds that styleCardButton gives non-current NO_ANSWER,
     * ANSWER_RIGHT and ANSWER_WRONG cells, so the key matches the card.
     */
    private void bindAnswerHolder(AnswerStatusHolder holder, int postion) {
        AnswerStatusHolder.getNoAnswerView(holder).setBackgroundColor(Color.parseColor("#E8E8E8"));
        AnswerStatusHolder.getAnswerRightView(holder).setBackgroundColor(Color.parseColor("#CCF5EB"));
        AnswerStatusHolder.getAnswerErrorView(holder).setBackgroundColor(Color.parseColor("#FFE3E3"));

    }

    /**
     * The whole card is rebuilt on every bind, because populateCardLayout clears the layout before
     * adding sections.
     */
    private void bindListHolder(ListHolder holder, int position) {
        Context context = this.context;
        populateCardLayout(context, ListHolder.getCardLayout(holder));
    }


    /**
     * Single card row whose LinearLayout receives one titled section per question type.
     */
    public static class ListHolder extends RecyclerView.ViewHolder {
        public LinearLayout cardLayout;

        public ListHolder(View view) {
            super(view);
            cardLayout = view.findViewById(R.id.expandCard);
        }

        public static LinearLayout getCardLayout(ListHolder holder) {
            return holder.cardLayout;
        }
    }

    /**
     * 加载试卷
     */
    private void populateCardLayout(Context context, LinearLayout cardLayout) {

        // Clearing first keeps a rebound holder from stacking duplicate sections.
        cardLayout.removeAllViews();

        List<TestAnswerTypeStatisticBean> tests = QuestionBankBean.getInstance().getTestType();
        List<QuestionPagerBean>  pagerBeanList = QuestionBankBean.getInstance().getPagerDatas();
        if (tests != null && tests.size() > 0) {

            for (int i = 0; i < tests.size(); i++) {
                TestAnswerTypeStatisticBean typeBean = tests.get(i);
                List<Integer> nums = typeBean.getNums();

                // A type with a null or empty number list gets no section at all.
                if (nums != null && nums.size() > 0) {
                    LinearLayout expand = (LinearLayout)
                            LinearLayout.inflate(context, R.layout.expendlist_item, null);
                    TextView expandTitle = (TextView) expand.findViewById(R.id.title_group);
                    GridLayout gridLayout = (GridLayout) expand
                            .findViewById(com.fenvatec.ksbao.jingfa.R.id.grid_ly);
                    expandTitle.setText(typeBean.getTypeName());
                    gridLayout.setColumnCount(5);
                    // The row count is the ceiling of count / 5 over five columns; for 12 numbers
                    // t = 2 and m = 2, so m becomes 3.
                    int t = (nums.size() % 5);
                    int m = nums.size() / 5;
                    if (t > 0) {
                        m = m + 1;
                    }
                    gridLayout.setRowCount(m);

                    /**
                     给gridlayout添加布局文件
                     */
                    for (int ii = 0; ii < nums.size(); ii++) {
                        // kk is the 1-based question number shown in the cell; it must lie between
                        // 1 and the pager list size because kk - 1 indexes that list below.
                        int kk = nums.get(ii);
                        RelativeLayout relativeLayout = (RelativeLayout)
                                LinearLayout.inflate(context, R.layout.sm_grid_item, null);
                        CircleTextView gridText = relativeLayout
                                .findViewById(R.id.answer_text_result);

                        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                        // Each cell takes a fifth of the screen width less 150 px, so a 1080 px
                        // screen gives (1080 - 150) / 5 = 186 px; the height is a fixed 45 dp.
                        params.width = (CommonUtils.getScreenWidth(context) - 150) / 5;
                        params.height = CommonUtils.dpToPx(context, 45.0F);

                        gridText.setText(kk + "");

                        styleCardButton(kk - 1, pagerBeanList.get(kk - 1), gridText);

                        // Each cell gets its own listener that holds this adapter; what a tap does
                        // is left to ResultCardClickListener.
                        relativeLayout.setOnClickListener( new
                                ResultCardClickListener(this));

                        gridLayout.addView(relativeLayout, params);

                    }
                    cardLayout.addView(expand);
                }
            }
        }
    }
    /**
     * Computes the result summary from the answer map on every bind, publishes it into tiKuInfo as
     * "scoreMap", then fills the header views. Later branches on "from" override earlier text and
     * visibility, so their order matters.
     */
    private void
    bindHeaderHolder(HeaderHolder holder, int postion) {
        float totleScore = 0;
        int rightCount = 0;
        Map<String, UserPyBean> allPyBeanMap = QuestionBankBean.getInstance().getMaps();
        Iterator<Map.Entry<String, UserPyBean>> iterator = allPyBeanMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, UserPyBean> entry = iterator.next();
            UserPyBean pyBean = entry.getValue();

            // An answer counts as right only when the score it earned equals the question's full
            // score, so partial credit adds to the total but not to rightCount.
            float tempScore = pyBean.getUserPyBeanItem().getLastUserScore();
            totleScore = totleScore + tempScore;

            if (pyBean.getUserPyBeanItem().getScore() == tempScore) {
                rightCount++;
            }
        }

        Long endTime = QuestionBankBean.getInstance()
                .getTime().getValue();
        String time = AnswerPageActivity.formatTime(endTime.longValue());
        List<QuestionPagerBean> headerPagerDatas = QuestionBankBean.getInstance().getPagerDatas();
        // The percentage divides by every question in the pager list, not only the answered ones;
        // 7 right out of 9 gives 100 * 7 / 9 = 77.7..., which the int cast truncates to 77.
        int tempC = headerPagerDatas != null ? headerPagerDatas.size() : 0;
        int score = (int) (100 * (rightCount) * 1.0 / tempC);

        Map<String, Object> scoreMap = new HashMap<>();
        scoreMap.put("score", score);
        // The answered and wrong counts come from the answer map size, so unanswered questions
        // fall into neither count.
        scoreMap.put("anwerCount", allPyBeanMap.size());
        scoreMap.put("rightReplyCount", rightCount);
        scoreMap.put("errorReplyCount", allPyBeanMap.size() - rightCount);
        scoreMap.put("duration", endTime);
        QuestionBankBean.getInstance().getTiKuInfo().put("scoreMap", scoreMap);
        HeaderHolder.getProgress(holder).setProgress(score, 0);
        HeaderHolder.getTimeScoreText(holder).setText("共得 " + StringUtil.Companion.formatFloat(totleScore) + "分 " + "用时" + time);
        HeaderHolder.getSeeNoAnswerText(holder).setText("答对：" + rightCount + "/" + tempC + "题");
        // These visibility defaults are reset on each bind because a recycled holder may keep the
        // state left by an earlier branch.
        HeaderHolder.getVideoLayout(holder).setVisibility(View.GONE);
        HeaderHolder.getTimeScoreText(holder).setVisibility(View.VISIBLE);
        Map<String, Object> map = QuestionBankBean.getInstance().getTiKuInfo();
        String from = (String) map.get("from");
        String videoBook = (String) map.get("ymljpvideoBook");
        // For the point-test source the duration is dropped from the text, unless the singleton
        // tag is 3.
        if ("SpeakPointKHTest".equals(from)
                && QuestionBankBean.getInstance().getTag() != 3) {
            HeaderHolder.getTimeScoreText(holder).setText("共得 " + StringUtil.Companion.formatFloat(totleScore) + "分");
        }
        if ("YMLJPVideo".equals(from)) {
            HeaderHolder.getVideoLayout(holder).setVisibility(View.VISIBLE);
            // The video entry is shown with a listener carrying the book value read from the
            // tiKuInfo key "ymljpvideoBook".
            HeaderHolder.getVideoLayout(holder).setOnClickListener(new ResultCardOpenClickListener(this,videoBook));
        }
        HeaderHolder.getPreScoreText(holder).setVisibility(View.GONE);
        HeaderHolder.getPyText(holder).setVisibility(View.GONE);
        // For "BZCP" with a non-empty previous result, the time and score line is replaced by last
        // time's result and a remark that compares this score with it.
        if ("BZCP".equals(from)) {
            if (getMeasurementBean() != null) {
                List<MeasurementBean.DataBean> dataList = getMeasurementBean().getData();
                if (dataList != null && dataList.size() > 0) {
                    HeaderHolder.getPreScoreText(holder).setVisibility(View.VISIBLE);
                    HeaderHolder.getPyText(holder).setVisibility(View.VISIBLE);
                    HeaderHolder.getTimeScoreText(holder).setVisibility(View.GONE);
                    String preScore = "上次测评成绩：正确率" + dataList.get(0).getScore() + "%" + " 答对" +
                            dataList.get(0).getRightReplyCount() + "/" + dataList.get(0).getAnwerCount() + "题";
                    HeaderHolder.getPreScoreText(holder).setText(preScore);
                    // Converted with Integer.valueOf from the previous entry's score; the
                    // comparisons below set it against the truncated percentage computed above.
                    int lastScore = Integer.valueOf(dataList.get(0).getScore());
                    String pyText;
                    /** 本次得分不低于60分 */
                    if (score >= 60) {
                        /** 分数相同 */
                        if (score == lastScore) {
                            pyText = "得分较高，继续保持哦！";
                        } else {
                            /** 分数不同 */
                            if (score < lastScore) {
                                pyText = "得分较高，但是本次成绩有所下降，可以再复习一遍哦！";
                            } else {
                                pyText = "得分较高，并且成绩有所上升，继续保持哦！";
                            }
                        }
                    } else {
                        /** 分数相同 */
                        if (score == lastScore) {
                            pyText = "得分较低，要勤加练习哦！";
                        } else {
                            /** 分数不同 */
                            if (score < lastScore) {
                                pyText = "得分较低，并且成绩有所下降，一定要勤加练习哦！";
                            } else {
                                pyText = "得分较低，虽然成绩有所上升，还是要勤加练习哦！";
                            }
                        }
                    }
                    HeaderHolder.getPyText(holder).setText(pyText);
                }
            }
        }
        // Runs last, so it overrides any earlier text; these sources show the externally set score
        // field instead of the summed answer scores.
        if ("SJMK_COMMON".equals(from) || "SJMK_SELF".equals(from)) {
            HeaderHolder.getTimeScoreText(holder).setText("共得 " + StringUtil.Companion.formatFloat(this.score) + "分 " + "用时" + time);
        }

    }


    /**
     * Header row views: the progress ring, the score and time line, the right-count line, the
     * video entry, and the previous-score and remark texts used by "BZCP".
     */
    public static class HeaderHolder extends RecyclerView.ViewHolder {

        public TextView pyText;
        public ReultProgress progress;
        public TextView timeScoreText;
        public TextView seeNoAnswerText;
        public RelativeLayout videoLayout;
        public TextView preScoreText;

        public HeaderHolder(View view) {
            super(view);
            progress = (ReultProgress) view.findViewById(R.id.air_ProgressBar_seeNoAnswer);
            seeNoAnswerText = (TextView) view.findViewById(R.id.textseeNoAnswer);
            timeScoreText = (TextView) view.findViewById(R.id.textTime_Score);
            videoLayout = (RelativeLayout) view.findViewById(R.id.video_ly);
            preScoreText = (TextView) view.findViewById(R.id.pre_score);
            pyText = (TextView) view.findViewById(R.id.py_text);
        }

        public static TextView getPyText(HeaderHolder holder) {
            return holder.pyText;
        }

        public static ReultProgress getProgress(HeaderHolder holder) {
            return holder.progress;
        }

        public static TextView getTimeScoreText(HeaderHolder holder) {
            return holder.timeScoreText;
        }

        public static TextView getSeeNoAnswerText(HeaderHolder holder) {
            return holder.seeNoAnswerText;
        }

        public static RelativeLayout getVideoLayout(HeaderHolder holder) {
            return holder.videoLayout;
        }

        public static TextView getPreScoreText(HeaderHolder holder) {
            return holder.preScoreText;
        }
    }

    /**
     * 设置答题卡按钮的样式
     */
    private void styleCardButton(int index, QuestionPagerBean
            questionPagerBean, TextView gridText) {

        // Styles one card cell by its answer state. The cell whose 0-based index equals the
        // singleton's current id gets a stronger fill with contrasting text.
        TiKaPageEnum tiKaPageEnum = questionPagerBean.getTiKaPageEnum();
        int currtId = QuestionBankBean.getInstance().getCurrentId();

        // A state outside these four cases leaves the cell's colors as they were.
        switch (tiKaPageEnum) {

            case NO_PY:

                // For NO_PY the current cell swaps the fill and text colors of the normal cell.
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

            }
