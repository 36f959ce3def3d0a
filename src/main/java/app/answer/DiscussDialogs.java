/*
 * Drives the answer page's option and short-answer state and its discussion dialogs. Choice
 * methods mutate the OptionItemBean list passed in, then write both the list and an updated
 * AnswerPageEnum back into the QuestionBankBean singleton's pager entry, where the page reads its
 * state. Selection methods track each answered question by a testNo-allTestId-childTableId key in
 * the singleton's answer history. Except for a tag 1 single choice, they also keep a UserPyBean
 * under that key in its maps. Marking methods only restyle and finalize. Dialog methods inflate
 * layouts and hand each row to a small click listener holding this instance, the dialog and the
 * caller's callback.
 */
package app.answer;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.constants.AnswerPageEnum;
import com.norvetec.baodian.entity.QuestionAnswerBean;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionDiscussInfoBean;
import com.norvetec.baodian.entity.QuestionImportBean;
import com.norvetec.baodian.entity.QuestionOptionBean.OptionItemBean;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.entity.UserPyBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import app.presenter.AnswerPresenter;
import app.ui.callback.ClickCallbacks;
import app.util.ACache;
import app.util.UserManager;
import app.util3.CommonUtils;
import app.log.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscussDialogs {
    /**
     * Static entry point to the private report dialog; the owner instance is what the row
     * listeners receive as their back-reference.
     */
    public static void openReportDialog(DiscussDialogs owner, Context mContext, QuestionDiscussInfoBean data, AnswerPresenter callback) {
        owner.showReportDialog(mContext, data, callback);
    }
    /**
     * Reveals the result of a single-choice question. A selected option gets white tag text plus a
     * right or error background and content color. An unselected correct option gets the right
     * content color, so the answer still shows. E.g. the user picked B and the correct option is
     * C: B turns error-styled and C's text turns right-colored.
     */
    public void markSingleChoice(List<OptionItemBean> dataList, int id) {
        for (int i = 0; i < dataList.size(); i++) {
            Boolean selected = dataList.get(i).getSelected(); Boolean rightRight = dataList.get(i).getRightRight();
            if (selected != null && selected) {
                dataList.get(i).setOptionTagTxtColor(R.color.whiteColor);
                if (rightRight != null && rightRight) {
                    dataList.get(i).setOptionTagBgId(R.drawable.single_right_textview_style);
                    dataList.get(i).setOptionContentTxtColor(R.color.questionRight);
                } else {
                    dataList.get(i).setOptionTagBgId(R.drawable.single_error_textview_style);
                    dataList.get(i).setOptionContentTxtColor(R.color.questionError);
                }
            } else if (rightRight != null && rightRight) {
                dataList.get(i).setOptionContentTxtColor(R.color.questionRight);
            }
        }
        // Here id indexes the pager list directly, unlike the selection methods, which use the
        // singleton's current id.
        QuestionBankBean.getInstance().getPagerDatas().get(id).setAnEnum(AnswerPageEnum.ONECHOICEALFINAL);
        QuestionBankBean.getInstance().getPagerDatas().get(id).getOptionBean().setDatas(dataList);
    }
    /**
     * Handles a tap on a single-choice option: styles it via AnswerOptionStyler and fills the
     * current page's QuestionAnswerBean (shown, right flag, user choice) from the option. It then
     * records the answer and stores the answer bean and option list back into the singleton.
     */
    public void selectSingleChoice(OptionItemBean optionItemBean, List<OptionItemBean> optionBeanDatas, int currentId, AnswerPageActivity contxt) {
        int tag = QuestionBankBean.getInstance().getTag();
        AnswerOptionStyler.keepOptions(tag, optionBeanDatas, contxt);
        optionItemBean.setSelected(true);
        Boolean isRight = optionItemBean.getRightRight();
        optionItemBean.setOptionTagTxtColor(R.color.whiteColor);
        // The page is always the singleton's current id; the currentId parameter serves only as an
        // option position below.
        QuestionPagerBean questionPagerBean = QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId());
        QuestionAnswerBean answerBean = QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getAnswerBean();
        answerBean.setPictureShow(true);
        answerBean.setRight(isRight);
        answerBean.setUserChoice(optionItemBean.getOptionTag());
        AnswerOptionStyler.applySelectedStyle(isRight, optionItemBean, contxt);
        // currentId is 1-based here: currentId 2 replaces element 1 of the list.
        optionBeanDatas.set(currentId - 1, optionItemBean);
        SelfAnswerBean selfAnswerBean = questionPagerBean.getSelfAnswerBean();
        // This key is shared by the maps and the answer history; testNo 3, allTestId 120 and
        // childTableId 0 give "3-120-0". The same format is rebuilt in selectMultiChoice.
        String key = selfAnswerBean.getTestNo() + "-" + selfAnswerBean.getAllTestId() + "-" + selfAnswerBean.getChildTableId();
        Logger.debug("----试题 key------" + key);
        // With tag 1 the question is finalized at once and no UserPyBean is stored. Any other tag
        // stores one and leaves the page in ONECHOICEALREADY. The key goes into the history either
        // way.
        if (tag == 1) {
            QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).setAnEnum(AnswerPageEnum.ONECHOICEALFINAL);
        } else {
            int test;
            // The tiku info's "from" string is turned into the numeric test type saved in the
            // record.
            String s = (String) QuestionBankBean.getInstance().getTiKuInfo().get("from");
            test = TestTypeCodes.getTestTypeCode(s);
            UserPyBean userPyBean = new UserPyBean(QuestionBankBean.getInstance().getCurrentId(), selfAnswerBean.getStyleTypeName(), selfAnswerBean.getItemType(), selfAnswerBean.getAllTestId(),
                    UserManager.getInstance().getLoginInfo().getAppID(), selfAnswerBean.getChildTableId(), selfAnswerBean.getStyleType(), selfAnswerBean.getCptId(),
                    selfAnswerBean.getExamHistoryId().toString(), test, answerBean.getUserChoice(), answerBean.getUserScore(), selfAnswerBean.getSbjIdValue(),
                    answerBean.getScore(), 10, selfAnswerBean.getSrcId(), selfAnswerBean.getStyleId(), ACache.getInstance().getString("USER_ID"), answerBean.getAnswer());
            QuestionBankBean.getInstance().getMaps().put(key, userPyBean);
            QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).setAnEnum(AnswerPageEnum.ONECHOICEALREADY);
        }
        QuestionBankBean.getInstance().getUserAnswerHistory().add(key);
        QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).setAnswerBean(answerBean);
        QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getOptionBean().setDatas(optionBeanDatas);
    }
    /**
     * Toggles one multiple-choice option and recomputes the user's combined choice. A page already
     * in MORECHOICEALFINAL moves to MORECHOICEALL, and any other moves to MORECHOICEALREADY,
     * before the choice is checked.
     */
    public void selectMultiChoice(AnswerPageEnum anEnum, OptionItemBean optionItemBean, List<OptionItemBean> optionBeanDatas, int currentId, Context context) {
        optionItemBean.getSelected();
        if (anEnum == AnswerPageEnum.MORECHOICEALFINAL) {
            QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).setAnEnum(AnswerPageEnum.MORECHOICEALL);
        } else {
            QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).setAnEnum(AnswerPageEnum.MORECHOICEALREADY);
        }
        AnswerOptionStyler.toggleOption(optionItemBean, context);
        optionBeanDatas.set(currentId - 1, optionItemBean);
        // Collects the tags of all selected options, sorts them and strips the list's brackets,
        // spaces and commas: selections C and A give [A, C], then "A, C", then "AC".
        ArrayList<String> str = new ArrayList<>();
        for (int i = 0; i < optionBeanDatas.size(); i++) {
            Boolean seleceds = optionBeanDatas.get(i).getSelected();
            if (seleceds != null && seleceds) {
                str.add(optionBeanDatas.get(i).getOptionTag());
            } else {
                str.remove(optionBeanDatas.get(i).getOptionTag());
            }
        }
        Collections.sort(str);
        String tagsText = str.toString();
        String userChoice = tagsText.substring(1, tagsText.length() - 1);
        userChoice = userChoice.replace(" ", "").trim();
        userChoice = userChoice.replace(",", "").trim();
        QuestionAnswerBean answerBean = QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getAnswerBean();
        SelfAnswerBean selfAnswerBean = QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean();
        answerBean.setPictureShow(true);
        // 有选项时保存作答记录，全部取消时移除
        boolean hasChoice = true;
        // The choice is right only on an exact match with getAnswer(), so "AC" matches the answer
        // "AC" while a partial pick "A" does not; the sort above fixes the order.
        if (!TextUtils.isEmpty(userChoice) && userChoice.equals(answerBean.getAnswer())) {
            answerBean.setRight(true);
        } else {
            // Every option was deselected: the page drops to MORECHOICEALL or MORECHOICENOT, and
            // hasChoice false makes the code below remove the stored record and history key.
            if (TextUtils.isEmpty(userChoice)) {
                if (anEnum == AnswerPageEnum.MORECHOICEALFINAL){
                    QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).setAnEnum(AnswerPageEnum.MORECHOICEALL);
                }
                else {
                    QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).setAnEnum(AnswerPageEnum.MORECHOICENOT);
                }
                hasChoice = false;
            }
            answerBean.setRight(false);
        }
        answerBean.setUserChoice(userChoice.trim());
        String key = selfAnswerBean.getTestNo() + "-" + selfAnswerBean.getAllTestId() + "-" + selfAnswerBean.getChildTableId();
        // A non-empty choice replaces the record under the key, so each toggle keeps only the
        // latest combination.
        if (hasChoice) {
            QuestionBankBean.getInstance().getTag();
            int test;
            String s = (String) QuestionBankBean.getInstance().getTiKuInfo().get("from");
            test = TestTypeCodes.getTestTypeCode(s);
            UserPyBean userPyBean = new UserPyBean(QuestionBankBean.getInstance().getCurrentId(), selfAnswerBean.getStyleTypeName(), selfAnswerBean.getItemType(), selfAnswerBean.getAllTestId(),
                    UserManager.getInstance().getLoginInfo().getAppID(), selfAnswerBean.getChildTableId(), selfAnswerBean.getStyleType(), selfAnswerBean.getCptId(),
                    selfAnswerBean.getExamHistoryId().toString(), test, answerBean.getUserChoice(), answerBean.getUserScore(), selfAnswerBean.getSbjIdValue(),
                    answerBean.getScore(), 10, selfAnswerBean.getSrcId(), selfAnswerBean.getStyleId(), ACache.getInstance().getString("USER_ID"), answerBean.getAnswer());
            QuestionBankBean.getInstance().getMaps().put(key, userPyBean);
            QuestionBankBean.getInstance().getUserAnswerHistory().add(key);
        } else {
            QuestionBankBean.getInstance().getMaps().remove(key);
            QuestionBankBean.getInstance().getUserAnswerHistory().remove(key);
        }
        QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).setAnswerBean(answerBean);
        QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getOptionBean().setDatas(optionBeanDatas);
    }
    /**
     * Applies the same reveal styling as markSingleChoice but with the multi-choice drawables, and
     * finalizes the page at index id as MORECHOICEALFINAL.
     */
    public void markMultiChoice(List<OptionItemBean> dataList, int id) {
        for (int i = 0; i < dataList.size(); i++) {
            Boolean selected = dataList.get(i).getSelected(); Boolean rightRight = dataList.get(i).getRightRight();
            if (selected != null && selected) {
                dataList.get(i).setOptionTagTxtColor(R.color.whiteColor);
                if (rightRight != null && rightRight) {
                    dataList.get(i).setOptionTagBgId(R.drawable.muti_right_textview_style);
                    dataList.get(i).setOptionContentTxtColor(R.color.questionRight);
                } else {
                    dataList.get(i).setOptionTagBgId(R.drawable.muti_error_textview_style);
                    dataList.get(i).setOptionContentTxtColor(R.color.questionError);
                }
            } else if (rightRight != null && rightRight) {
                dataList.get(i).setOptionContentTxtColor(R.color.questionRight);
            }
        }
        QuestionBankBean.getInstance().getPagerDatas().get(id).setAnEnum(AnswerPageEnum.MORECHOICEALFINAL);
        QuestionBankBean.getInstance().getPagerDatas().get(id).getOptionBean().setDatas(dataList);
    }
    /**
     * Sets the page to SHORTANSWERFINAL first. For a non-click call, it reverts to SHORTANSWERNOT
     * and prompts for an answer when there is no import bean or its user answer is empty. A click
     * call instead writes the bean back into the pager list at currentId.
     */
    public void checkShortAnswer(QuestionPagerBean questionPagerBean, int currentId, AnswerPageActivity contxt, boolean isclick) {
        questionPagerBean.setAnEnum(AnswerPageEnum.SHORTANSWERFINAL);
        QuestionImportBean importBean = questionPagerBean.getImportBean();
        if (!isclick) {
            if (importBean != null) {
                String userAnswer = importBean.getUserAnswer();
                if (TextUtils.isEmpty(userAnswer)) {
                    questionPagerBean.setAnEnum(AnswerPageEnum.SHORTANSWERNOT);
                    contxt.showMessage("请您填写答案！");
                }
            } else {
                questionPagerBean.setAnEnum(AnswerPageEnum.SHORTANSWERNOT);
                contxt.showMessage("请您填写答案！");
            }
        } else {
            //数据修改
            QuestionBankBean.getInstance().getPagerDatas().set(currentId, questionPagerBean);
        }
    }
    /**
     * Shows the per-discussion action menu. For the user's own discussion the reply and report
     * rows are hidden; otherwise the delete row is. The copy, report, delete and reply rows each
     * get their own listener holding this dialog.
     */
    public void showTalkActionDialog(final Context context, AnswerPresenter callback, final QuestionDiscussInfoBean data, QuestionPagerBean study, ClickCallbacks.TextCallback textCallback) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.talkdialog_iteam, null, false);
        //初始化view
        AlertDialog dialog = new AlertDialog.Builder(context).setView(dialogView).create();
        TextView copyTalk = dialogView.findViewById(R.id.copyTalk);
        TextView huifuTalk = dialogView.findViewById(R.id.huifuTalk);
        TextView jubaoTalk = dialogView.findViewById(R.id.jubaoTalk);
        TextView deleteTalk = dialogView.findViewById(R.id.deleteTalk);
        copyTalk.setOnClickListener(new CopyDiscussClickListener(this, dialog, context, data));
        if (data.getUserID() == UserManager.getInstance().getLoginInfo().getUserID()) {
            huifuTalk.setVisibility(View.GONE);
            jubaoTalk.setVisibility(View.GONE);
        } else {
            deleteTalk.setVisibility(View.GONE);
        }
        jubaoTalk.setOnClickListener(new DiscussActionClickListener(this, dialog, context, data, callback));
        deleteTalk.setOnClickListener(new EmptyNoteClickListener(this, dialog, textCallback));
        dialog.show();
        // The width is three quarters of the screen, with the integer division done first: a 1080
        // px screen gives 1080/4*3 = 810, and 1081 also gives 810.
        dialog.getWindow().setLayout(CommonUtils.getScreenWidth(context)/4*3, RelativeLayout.LayoutParams.WRAP_CONTENT);
        //回复
        huifuTalk.setOnClickListener(new PurchaseClickListener(this, dialog, context, textCallback));
    }
    /**
     * Reuses the action-menu layout with its four rows relabeled as report reasons. All four
     * listeners share one params map holding the login guid and discussionID. Each listener adds
     * its own type before reporting, and the delete row uses 4.
     */
    private void showReportDialog(final Context context, final QuestionDiscussInfoBean data, AnswerPresenter callback) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.talkdialog_iteam, null, false);
        //初始化view
        AlertDialog dialog = new AlertDialog.Builder(context).setView(dialogView).create();
        TextView copyTalk = dialogView.findViewById(R.id.copyTalk);
        TextView huifuTalk = dialogView.findViewById(R.id.huifuTalk);
        TextView jubaoTalk = dialogView.findViewById(R.id.jubaoTalk);
        TextView deleteTalk = dialogView.findViewById(R.id.deleteTalk);
        copyTalk.setText("垃圾广告");
        huifuTalk.setText("政治敏感");
        jubaoTalk.setText("辱骂、歧视、挑衅等不友善内容");
        deleteTalk.setText("色情、暴力、血腥等非法违规内容");
        UserLoginBean.UserLoginInfo result = UserManager.getInstance().getLoginInfo();
        Map params = new HashMap();
        params.put("guid", result.getGuid());
        params.put("discussionID", data.getDiscussionID());
        copyTalk.setOnClickListener(new ExamTypeOneClickListener(this, dialog, params, callback));
        huifuTalk.setOnClickListener(new ExamTypeTwoClickListener(this, dialog, params, callback));
        jubaoTalk.setOnClickListener(new ExamTypeThreeClickListener(this, dialog, params, callback));
        deleteTalk.setOnClickListener(new DeleteTalkListener(this, dialog, params, callback));
        dialog.show();
        dialog.getWindow().setLayout(CommonUtils.getScreenWidth(context)/4*3, RelativeLayout.LayoutParams.WRAP_CONTENT);
    }
    /**
     * Opens the bottom discussion input: full width, keyboard kept visible, background dimmed. The
     * window attributes and content are applied after show(). The commit button's style follows
     * the text via ReplyButtonTextWatcher, commit hands the EditText to NoteSubmitClickListener
     * with the callback, and the close icon dismisses.
     */
    public void showNoteDialog(Context context, ClickCallbacks.TextCallback callback) {
        final AlertDialog fullDialog = new AlertDialog.Builder(
                context, R.style.DialogTransparent).create();
        Window mWindow = fullDialog.getWindow();
        mWindow.setGravity(Gravity.BOTTOM);
        fullDialog.setCanceledOnTouchOutside(true);
        fullDialog.show();
        WindowManager.LayoutParams params = mWindow.getAttributes();
        //调整dialog背景大小
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //软键盘始终弹出
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        //背景变暗
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        //调节灰色背景清晰度[0-1]
        params.dimAmount = 0.5f;
        // The flags assignment above replaces all existing window flags with FLAG_DIM_BEHIND
        // alone, which dimAmount 0.5 then half-darkens.
        mWindow.setAttributes(params);
        View noteView = LayoutInflater.from(context).inflate(R.layout.usernoteiteam, null);
        ImageView userNoteClose = noteView.findViewById(R.id.userNoteClose);
        TextView setTitleTalk = noteView.findViewById(R.id.setTitleTalk);
        Button userNoteCommit = noteView.findViewById(R.id.userNoteCommit);
        EditText userNoteText = noteView.findViewById(R.id.userNoteText);
        RelativeLayout headRela = noteView.findViewById(R.id.headRela);
        headRela.setBackground(context.getDrawable(R.drawable.usertalk));
        userNoteText.setHint("请输入讨论内容");
        setTitleTalk.setText("讨论");
        // The dialog was created without builder content, so this view becomes its entire content.
        fullDialog.setContentView(noteView);
        userNoteText.addTextChangedListener(new ReplyButtonTextWatcher(this, userNoteCommit, context));
        userNoteCommit.setOnClickListener(new NoteSubmitClickListener(this, fullDialog, callback, userNoteText));
        userNoteClose.setOnClickListener(new DismissClickListener(this, fullDialog));
    }
}
