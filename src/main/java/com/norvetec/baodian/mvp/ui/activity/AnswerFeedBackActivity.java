/*
 * Builds a screen for reporting a problem with one question. setupFeedbackList loads the question,
 * either from JSON in the intent or from the shared QuestionBankBean's current page. It then fills
 * a ListView with unselected copies of the question's options, a header of five error-type boxes
 * and a footer with free text, an image picker and a no-answer box. The listener classes each
 * receive the activity and read or change its state through the static accessors at the end.
 * showFeedBack, the FeedBackView callback, fills the same form back in from a saved FeedBackBean.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.mvp.contract.FeedBackView;
import app.ui.presenter.ChapterActivity;
import app.ui.listener3.AnswerFeedBackBackClickListener;
import app.ui.listener3.AnswerFeedBackCheckedChangeListener;
import app.ui.listener3.AnswerFeedBackOptionFChecked;
import app.ui.listener3.AnswerFeedBackOptionGChecked;
import app.ui.listener3.AnswerFeedBackOptionHChecked;
import app.ui.listener3.AnswerFeedBackSubmitListener;
import app.ui.listener3.FeedbackFirstOptionListener;
import app.ui.listener3.FeedbackSecondOptionListener;
import app.ui.listener3.FeedbackWordCountWatcher;
import app.ui.listener3.FeedbackNoAnswerCallback;
import app.ui.listener3.FeedbackOptionItemClickListener;
import app.study.adapter.FeedbackOptionAdapter;
import app.answer.AnswerDataBuilder;
import com.google.gson.Gson;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvetec.baodian.R;
import com.norvetec.baodian.constants.AnswerPageEnum;
import com.norvetec.baodian.entity.FeedBackBean;
import com.norvetec.baodian.entity.QuestionAnalysisBean;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionOptionBean;
import com.norvetec.baodian.entity.QuestionPagerBean;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnswerFeedBackActivity extends DbaseActivity implements FeedBackView {
    /**
     * Set only when the question comes from the shared bank; the intent path sets answerPageEnum
     * instead, and the adapter is built with whichever applies.
     */
    public AnswerPageEnum currentPageEnum;
    /**
     * The adapter displays this same list, so marks made here by showFeedBack appear after
     * notifyDataSetChanged.
     */
    public List<QuestionOptionBean.OptionItemBean> optionItems;
    public QuestionPagerBean pagerBean;
    public String[] feedbackOptions = new String[]{"该试题答案错误", "该试题有错别字", "该试题为重复试题", "该试题解析与答案不符", "该试题图片无法显示"};
    public FeedbackOptionAdapter adapter;
    public AnswerPageEnum answerPageEnum;
    public View headerView;
    /**
     * All five boxes sit in the list header and are found from headerView in onCreate.
     */
    public CheckBox errorCheck, errorText, errorRepeat, errorNo, errorImage;
    public int selectedIndex;
    public EditText feedbackContent, feedbackError;
    /**
     * Starts at 0 and changes only through setPendingId.
     */
    public int pendingId = 0;
    public String imagePath;
    public TextView noteText;
    public View visibleView;
    public ImageView insertImage;
    private CheckBox isNoAnswerView;
    public ChapterActivity presenter;
    /**
     * Becomes true once a compressed picked image has been loaded; nothing here resets it.
     */
    public boolean imageCompressed = false;
    @BindView(R.id.answer_fankuiList)
    public ListView answerFanKuiList;
    @BindView(R.id.commitFeedback)
    public Button commitFeedback;
    @BindView(R.id.talkList)
    public ListView talkList;
    @BindView(R.id.commitFeedbackagain)
    public Button commitFeedbackagain;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_feed_back);
        ButterKnife.bind(this);
        presenter = new ChapterActivity(this);
        headerView = LinearLayout.inflate(this, R.layout.feedheaditeam, null);
        errorCheck = headerView.findViewById(R.id.answerErrorCheck);
        errorText = headerView.findViewById(R.id.answerErrorText);
        errorRepeat = headerView.findViewById(R.id.answerErrorRepeat);
        errorNo = headerView.findViewById(R.id.answerErrorNo);
        errorImage = headerView.findViewById(R.id.answerErrorImage);
        setTitleContent("试题反馈");
        // 0 is the default when the extra is absent, so only a nonzero id takes the first branch.
        int anIntExtra = activity.getIntent().getIntExtra(activity.getResources().getString(R.string.intent_tag_id), 0);
        Log.e("KJGJGJGJGJLSKS", anIntExtra + "");
        // Both branches build the list before calling the presenter, so the views, option list and
        // adapter that showFeedBack writes to already exist when a result arrives.
        if (anIntExtra != 0) {
            setupFeedbackList();
            presenter.removeFeedback(anIntExtra);
        } else {
            setupFeedbackList();
            presenter.submitPracticeRecord();

        }

    }

    private void setupFeedbackList() {
        // A nonzero "ids" extra means the question arrives as JSON in the intent; otherwise the
        // current page of the shared QuestionBankBean is used.
        int ids = getIntent().getIntExtra("ids", 0);
        if (ids != 0)
            loadAnswerFromIntent();
        else {
            pagerBean = QuestionBankBean.getInstance().getCurrentPagerData();
            currentPageEnum = pagerBean.getAnEnum();
        }
        QuestionAnalysisBean analysisBean = pagerBean.getAnalysisBean();
        // errorNo, the box that code "5" ticks in showFeedBack, is shown only when the analysis is
        // non-empty and differs from the one literal compared here.
        if (!StringUtils.isEmpty(analysisBean.getAnalysis()) && !analysisBean.getAnalysis().equals("无")) {
            errorNo.setVisibility(View.VISIBLE);
        }
        QuestionOptionBean optionBean = pagerBean.getOptionBean();
        List<QuestionOptionBean.OptionItemBean> datas = optionBean.getDatas();
        optionItems = new ArrayList<>();
        optionItems.clear();
        // Selection flags are cleared on copies of the shared option beans, so a report never
        // starts with the learner's own picks marked and the page's picks are kept.
        Gson copier = new Gson();
        for (int i = 0; i < datas.size(); i++) {
            QuestionOptionBean.OptionItemBean optionItemBean = copier.fromJson(copier.toJson(datas.get(i)), QuestionOptionBean.OptionItemBean.class);
            optionItemBean.setSelected(false);
            optionItems.add(optionItemBean);
        }
        // On the intent path currentPageEnum is unset, so this adapter is replaced at once by one
        // built with answerPageEnum.
        adapter = new FeedbackOptionAdapter(optionItems, currentPageEnum,this);
        if (ids != 0) {
            adapter = new FeedbackOptionAdapter(optionItems, answerPageEnum,this);
            answerFanKuiList.setAdapter(adapter);
        } else {
            answerFanKuiList.setAdapter(adapter);
        }
        // The footer's views are kept in fields because the listeners and showFeedBack reach them
        // later.
        View footer = LinearLayout.inflate(this, R.layout.feedfootiteam, null);
        answerFanKuiList.addFooterView(footer);
        feedbackContent = footer.findViewById(R.id.fankuiContent);
        TextView feedWorldCount = footer.findViewById(R.id.feedtextmacth);
        insertImage = footer.findViewById(R.id.insertFeedImage);
        insertImage.setImageResource(R.mipmap.insertimage);
        CheckBox isAnswerV = footer.findViewById(R.id.isNoAnswer);
        isNoAnswerView = isAnswerV;
        feedbackError = footer.findViewById(R.id.feedback_error);
        noteText = footer.findViewById(R.id.textcbz);
        visibleView = footer.findViewById(R.id.visibitxing);
        feedbackContent.addTextChangedListener(new FeedbackWordCountWatcher(this, feedWorldCount));
        adapter.setFeedBackListener(new FeedbackNoAnswerCallback(this, footer));
        // The listener gets ids so it can tell which way the question was loaded.
        answerFanKuiList.setOnItemClickListener(new FeedbackOptionItemClickListener(this, ids));
        insertImage.setOnClickListener(new AnswerFeedBackBackClickListener(this));
        isAnswerV.setOnCheckedChangeListener(new AnswerFeedBackCheckedChangeListener(this, isAnswerV));
        // The header is added after the adapter, and ListView counts it in the positions passed to
        // the item click listener.
        answerFanKuiList.addHeaderView(headerView);
        bindListeners(headerView, feedbackContent, isAnswerV);
    }

    /**
     * Parses "DataFeed" into a raw Map and wraps it as the only entry of a "StyleItems" list.
     * AnswerDataBuilder.buildAnswerSheet turns this into pages, and the first page becomes
     * pagerBean. If parsing or building throws, the trace is printed and pagerBean and
     * answerPageEnum keep their earlier values.
     */
    private void loadAnswerFromIntent() {
        String DataFeed = getIntent().getStringExtra("DataFeed");
        Gson parser = new Gson();
        Map mapTypes = parser.fromJson(DataFeed, Map.class);
        List<Map> styleItems = new ArrayList<>();
        styleItems.add(mapTypes);
        HashMap<String, Object> params = new HashMap<>();
        params.put("StyleItems", styleItems);
        try {
            List<QuestionPagerBean> answerData = (List<QuestionPagerBean>) AnswerDataBuilder.buildAnswerSheet(1, 0, params, this).get("answerData");
            if (answerData != null) {
                pagerBean = answerData.get(0);
                answerPageEnum = answerData.get(0).getAnEnum();

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The submit listener gets a new empty params map together with the no-answer box and content
     * field. Each error-type box gets its own listener holding the activity.
     */
    private void bindListeners(View headerView, EditText feedbackContent, CheckBox isNoAnswer) {
        HashMap params = new HashMap<>();
        commitFeedback.setOnClickListener(new AnswerFeedBackSubmitListener(this, isNoAnswer, params, feedbackContent));
        errorCheck.setOnCheckedChangeListener(new AnswerFeedBackOptionFChecked(this));
        errorText.setOnCheckedChangeListener(new AnswerFeedBackOptionGChecked(this));
        errorRepeat.setOnCheckedChangeListener(new AnswerFeedBackOptionHChecked(this));
        errorNo.setOnCheckedChangeListener(new FeedbackFirstOptionListener(this));
        errorImage.setOnCheckedChangeListener(new FeedbackSecondOptionListener(this));
    }

    /**
     * Single-method callback carrying a checked state.
     */
    public interface BooleanCallback {
        void onResult(boolean isChecked);
    }

    /**
     * For an existing file, the size is the byte count the opened stream reports as available. A
     * missing file is created empty and 0 is returned. Errors from creating or opening the file go
     * to the caller.
     */
    public long getOrCreateFileSize(File file) throws Exception {
        long fileSize;
        if (file.exists()) {
            FileInputStream fis = new FileInputStream(file);
            fileSize = fis.available();
        } else {
            file.createNewFile();
            fileSize = 0;
        }
        return fileSize;
    }

    @Override
    public void showFeedBack(FeedBackBean bean) {
        if (bean.getData() != null) {
            FeedBackBean.DataBean beanData = bean.getData();
            List<String> errortype = beanData.getErrortype();
            Log.e("AYDHAKJFGSF", errortype.toString());
            // Codes map 1 to errorCheck, 2 to errorText, 3 to errorRepeat, 4 to errorImage and 5
            // to errorNo. Boxes are only set, never cleared, and each change fires the listener
            // attached in bindListeners.
            if (errortype.contains("1")) {
                errorCheck.setChecked(true);
            }
            if (errortype.contains("2")) {
                errorText.setChecked(true);
            }
            if (errortype.contains("3")) {
                errorRepeat.setChecked(true);
            }
            if (errortype.contains("4")) {
                errorImage.setChecked(true);
            }
            if (errortype.contains("5")) {
                errorNo.setChecked(true);
            }
            // isanswer equal to 1 ticks the no-answer box and skips option marking; any other
            // value marks options instead.
            if (beanData.getIsanswer() == 1) {
                // isNoAnswer lives in the footer and is kept from setupFeedbackList.
                // The null check skips it without failing if it is not set.
                CheckBox isNoAnswer = isNoAnswerView;
                if (isNoAnswer != null) {
                    isNoAnswer.setChecked(true);
                }

            } else {
                // An option is marked when its tag occurs in the saved option value; e.g. tags A,
                // B, C with a saved value holding A and C mark the first and third items. Items
                // already selected are not unmarked.
                for (int i = 0; i < optionItems.size(); i++) {
                    QuestionOptionBean.OptionItemBean itemBean = optionItems.get(i);
                    if (beanData.getOption().contains(itemBean.getOptionTag())) {
                        optionItems.get(i).setSelected(true);
                    }
                }
                // The adapter shares optionItems, so this refresh is what makes the new marks
                // visible.
                adapter.notifyDataSetChanged();

            }
            feedbackContent.setText(beanData.getFeedbackContent());
            feedbackError.setText(beanData.getErrorContent());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 188 with RESULT_OK is handled. A failure while reading the selection
        // is printed and leaves the current image unchanged.
        if (requestCode == 188) {
            if (resultCode == RESULT_OK) {

                try {
                    // 图片选择结果回调
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    handleSelectedMedia(images);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Uses only the first picked item, and only if it has a compressed copy. That path is stored,
     * shown in insertImage via Glide and flagged. An uncompressed pick changes nothing, and an
     * empty list makes get(0) throw, which onActivityResult catches.
     */
    private void handleSelectedMedia(List<LocalMedia> images) throws Exception {
        if (images != null) {
            LocalMedia media = images.get(0);
            if (media.isCompressed()) {
                imagePath = media.getCompressPath();
                Glide.with(this).load(imagePath).into(insertImage);
                imageCompressed = true;
            }
        }
    }

    /**
     * Divides by powers of 1024 and formats with two decimals. For example, 1536 is below 1048576,
     * so 1536/1024 = 1.5 gives "1.50KB", and 500 gives "500.00B". Zero returns "0B" early.
     */
    public static String formatFileSize(long fileSize) {
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString;
        if (fileSize == 0) {
            return "0B";
        }
        if (fileSize < 1024) {
            fileSizeString = df.format((double) fileSize) + "B";
        } else if (fileSize < 1048576) {
            fileSizeString = df.format((double) fileSize / 1024) + "KB";
        } else if (fileSize < 1073741824) {
            fileSizeString = df.format((double) fileSize / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileSize / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    // Static field accessors
    public static AnswerPageEnum getAnswerPageEnum(AnswerFeedBackActivity activity) { return activity.answerPageEnum; }
    /**
     * These return the live fields, so a listener sees later changes, such as options marked by
     * showFeedBack.
     */
    public static List<QuestionOptionBean.OptionItemBean> getOptionItems(AnswerFeedBackActivity activity) { return activity.optionItems; }
    public static TextView getNoteText(AnswerFeedBackActivity activity) { return activity.noteText; }
    public static View getVisibleView(AnswerFeedBackActivity activity) { return activity.visibleView; }
    public static FeedbackOptionAdapter getAdapter(AnswerFeedBackActivity activity) { return activity.adapter; }
    public static AnswerPageEnum getCurrentPageEnum(AnswerFeedBackActivity activity) { return activity.currentPageEnum; }
    public static int getSelectedIndex(AnswerFeedBackActivity activity) { return activity.selectedIndex; }
    public static boolean isImageCompressed(AnswerFeedBackActivity activity) { return activity.imageCompressed; }
    public static QuestionPagerBean getPagerBean(AnswerFeedBackActivity activity) { return activity.pagerBean; }
    public static String getImagePath(AnswerFeedBackActivity activity) { return activity.imagePath; }
    public static ChapterActivity getPresenter(AnswerFeedBackActivity activity) { return activity.presenter; }
    
    // Static field setters
    public static int setPendingId(AnswerFeedBackActivity activity, int value) { activity.pendingId = value; return value; }
    /**
     * Each setter returns the value it stores.
     */
    public static int setSelectedIndex(AnswerFeedBackActivity activity, int value) { activity.selectedIndex = value; return value; }
}
