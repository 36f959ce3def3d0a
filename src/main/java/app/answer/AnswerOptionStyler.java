/*
 * Sets the tag background drawable, tag text color and content text color of answer options to
 * match their state. Callers pick a state string (INIT, SEL, RIGHT_SEL, WRONG_SEL or RIGHT_NO_SEL)
 * and pass it to applyOptionStyle. That method picks a resource set by mode (1 versus anything
 * else) and by option type (1 versus anything else). The toggle and selected-style helpers take
 * the mode from the QuestionBankBean singleton tag, while keepOptions receives it as an argument.
 */
package app.answer;

import android.content.Context;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionOptionBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

import java.util.List;

/**
 * Holds only static methods and no fields; the styling methods change the option objects passed to
 * them in place.
 */
public class AnswerOptionStyler  {

    /**
     * Returns the list as given; neither the mode nor any option is touched.
     */
    public static List<QuestionOptionBean.OptionItemBean> resetOptions(int mode, List<QuestionOptionBean.OptionItemBean> options) {
        return options;
    }

    /**
     * Always passes option type 1, so single-choice resources are used; the tag is passed as the
     * mode.
     */
    public static QuestionOptionBean.OptionItemBean applySelectedStyle(Boolean isAnswerEmpty, QuestionOptionBean.OptionItemBean optionItemBean, AnswerPageActivity viewContracts) {
        int tag = QuestionBankBean.getInstance().getTag();
        // With tag 2 the state is always SEL; otherwise true gives RIGHT_SEL and false gives
        // WRONG_SEL. Example: tag 2 gives SEL, then code 3 in the non-mode-1 branch, which is the
        // sm_single_sel drawable with white tag text.
        String type = tag == 2 ? "SEL" : isAnswerEmpty?"RIGHT_SEL":"WRONG_SEL";
        applyOptionStyle(tag, 1, type, optionItemBean, viewContracts);
        return optionItemBean;
    }

    /**
     * Clears the selection of every option and restyles each one with single-choice resources.
     */
    public static List<QuestionOptionBean.OptionItemBean> keepOptions(int mode, List<QuestionOptionBean.OptionItemBean> options, Context context) {
        for (int i = 0; i < options.size(); i++) {
            options.get(i).setSelected(false);
            Boolean be = options.get(i).getRightRight();
            // Only in mode 1 is an option whose getRightRight is TRUE shown as RIGHT_NO_SEL, the
            // right answer left unselected; null or false, or any other mode, gives INIT.
            String type = mode == 1 && be != null && be.booleanValue() ? "RIGHT_NO_SEL" : "INIT";
            applyOptionStyle(mode, 1, type, options.get(i), context);
        }
        return options;
    }

    /**
     * Flips the selection and restyles with option type 2, the multiple-choice resources.
     */
    public static QuestionOptionBean.OptionItemBean toggleOption(QuestionOptionBean.OptionItemBean optionItemBean, Context context) {
        int tag = QuestionBankBean.getInstance().getTag();
        Boolean isSelect = optionItemBean.getSelected();
        String type = "SEL";
        // A null selection counts as unselected, so the first tap selects and styles the option as
        // SEL.
        if (isSelect == null) {
            optionItemBean.setSelected(true);
        } else if (isSelect.booleanValue()) {
            //选中状态，点击以后，置为未选中状态
            optionItemBean.setSelected(false);
            type = "INIT";
        } else {
            //非选中状态，点击以后，置为选中状态
            optionItemBean.setSelected(true);
        }
        applyOptionStyle(tag, 2, type, optionItemBean,context);
        return optionItemBean;
    }

    /**
     * First turns the state string into a code from 0 to 4, then sets the resources for that code.
     * An unknown state leaves the code at -1, which matches no case, so the option keeps its
     * current styling. Returns the same object it received.
     */
    public static QuestionOptionBean.OptionItemBean applyOptionStyle(int mode, int optType, String state, QuestionOptionBean.OptionItemBean optionItemBean, Context context) {
        Integer errorColor = Integer.valueOf(R.color.questionError);
        Integer rightColor = Integer.valueOf(R.color.questionRight);
        Integer mainTextColor = Integer.valueOf(R.color.textColor3);
        Integer whiteTextColor = Integer.valueOf(R.color.whiteColor);
        byte type = -1;
        // Mode 1 uses the plain drawables with colorPrimary tag text. Any other mode uses the sm_
        // drawables with yellowThemeColor for the normal and selected codes, but shares the right
        // and error drawables with mode 1.
        if (mode == 1) {
            if (optType == 1) {
                switch (state) {
                    case "RIGHT_NO_SEL":
                        type = 4;
                        break;
                    case "WRONG_SEL":
                        type = 2;
                        break;
                    case "SEL":
                        type = 3;
                        break;
                    case "INIT":
                        type = 0;
                        break;
                    case "RIGHT_SEL":
                        type = 1;
                        break;
                }
                // Codes 0 and 4 share the normal drawable and tag color; only the content color
                // differs, main text for INIT and right color for RIGHT_NO_SEL.
                switch (type) {
                    case 0:
                        optionItemBean.setOptionTagBgId(R.drawable.single_normal_textview_style);
                        optionItemBean.setOptionTagTxtColor(R.color.colorPrimary);
                        optionItemBean.setOptionContentTxtColor(mainTextColor);
                        break;
                    case 1:
                        optionItemBean.setOptionTagBgId(R.drawable.single_right_textview_style);
                        optionItemBean.setOptionTagTxtColor(whiteTextColor);
                        optionItemBean.setOptionContentTxtColor(rightColor);
                        break;
                    case 2:
                        optionItemBean.setOptionTagBgId(R.drawable.single_error_textview_style);
                        optionItemBean.setOptionTagTxtColor(whiteTextColor);
                        optionItemBean.setOptionContentTxtColor(errorColor);
                        break;
                    case 3:
                        optionItemBean.setOptionTagBgId(R.drawable.single_sel_textview_style);
                        optionItemBean.setOptionTagTxtColor(whiteTextColor);
                        optionItemBean.setOptionContentTxtColor(mainTextColor);
                        break;
                    case 4:
                        optionItemBean.setOptionTagBgId(R.drawable.single_normal_textview_style);
                        optionItemBean.setOptionTagTxtColor(R.color.colorPrimary);
                        optionItemBean.setOptionContentTxtColor(rightColor);
                        break;
                }
            } else {
                // Any option type other than 1 uses the muti_ drawables.
                switch (state) {
                    case "WRONG_SEL":
                        type = 2;
                        break;
                    case "SEL":
                        type = 3;
                        break;
                    case "INIT":
                        type = 0;
                        break;
                    case "RIGHT_SEL":
                        type = 1;
                        break;
                    case "RIGHT_NO_SEL":
                        type = 4;
                        break;
                }
                switch (type) {
                    case 0:
                        optionItemBean.setOptionTagBgId(R.drawable.muti_normal_textview_style);
                        optionItemBean.setOptionTagTxtColor(R.color.colorPrimary);
                        optionItemBean.setOptionContentTxtColor(mainTextColor);
                        break;
                    case 1:
                        optionItemBean.setOptionTagBgId(R.drawable.muti_right_textview_style);
                        optionItemBean.setOptionTagTxtColor(whiteTextColor);
                        optionItemBean.setOptionContentTxtColor(rightColor);
                        break;
                    case 2:
                        optionItemBean.setOptionTagBgId(R.drawable.muti_error_textview_style);
                        optionItemBean.setOptionTagTxtColor(whiteTextColor);
                        optionItemBean.setOptionContentTxtColor(errorColor);
                        break;
                    case 3:
                        optionItemBean.setOptionTagBgId(R.drawable.muti_sel_textview_style);
                        optionItemBean.setOptionTagTxtColor(whiteTextColor);
                        optionItemBean.setOptionContentTxtColor(mainTextColor);
                        break;
                    case 4:
                        optionItemBean.setOptionTagBgId(R.drawable.muti_normal_textview_style);
                        optionItemBean.setOptionTagTxtColor(R.color.colorPrimary);
                        optionItemBean.setOptionContentTxtColor(rightColor);
                        break;
                }
            }
        } else if (optType == 1) {
            switch (state) {
                case "RIGHT_NO_SEL":
                    type = 4;
                    break;
                case "WRONG_SEL":
                    type = 2;
                    break;
                case "SEL":
                    type = 3;
                    break;
                case "INIT":
                    type = 0;
                    break;
                case "RIGHT_SEL":
                    type = 1;
                    break;
            }
            switch (type) {
                case 0:
                    optionItemBean.setOptionTagBgId(R.drawable.sm_single_normal_textview_style);
                    optionItemBean.setOptionTagTxtColor(R.color.yellowThemeColor);
                    optionItemBean.setOptionContentTxtColor(mainTextColor);
                    break;
                case 1:
                    optionItemBean.setOptionTagBgId(R.drawable.single_right_textview_style);
                    optionItemBean.setOptionTagTxtColor(whiteTextColor);
                    optionItemBean.setOptionContentTxtColor(rightColor);
                    break;
                case 2:
                    optionItemBean.setOptionTagBgId(R.drawable.single_error_textview_style);
                    optionItemBean.setOptionTagTxtColor(whiteTextColor);
                    optionItemBean.setOptionContentTxtColor(errorColor);
                    break;
                case 3:
                    optionItemBean.setOptionTagBgId(R.drawable.sm_single_sel_textview_style);
                    optionItemBean.setOptionTagTxtColor(whiteTextColor);
                    optionItemBean.setOptionContentTxtColor(mainTextColor);
                    break;
                case 4:
                    optionItemBean.setOptionTagBgId(R.drawable.sm_single_normal_textview_style);
                    optionItemBean.setOptionTagTxtColor(R.color.yellowThemeColor);
                    optionItemBean.setOptionContentTxtColor(rightColor);
                    break;
            }
        } else {
            // Mode other than 1 with multiple-choice option type: normal and selected use sm_muti_
            // drawables, right and error reuse muti_ ones.
            switch (state) {
                case "WRONG_SEL":
                    type = 2;
                    break;
                case "SEL":
                    type = 3;
                    break;
                case "INIT":
                    type = 0;
                    break;
                case "RIGHT_SEL":
                    type = 1;
                    break;
                case "RIGHT_NO_SEL":
                    type = 4;
                    break;
            }
            switch (type) {
                case 0:
                    optionItemBean.setOptionTagBgId(R.drawable.sm_muti_normal_textview_style);
                    optionItemBean.setOptionTagTxtColor(R.color.yellowThemeColor);
                    optionItemBean.setOptionContentTxtColor(mainTextColor);
                    break;
                case 1:
                    optionItemBean.setOptionTagBgId(R.drawable.muti_right_textview_style);
                    optionItemBean.setOptionTagTxtColor(whiteTextColor);
                    optionItemBean.setOptionContentTxtColor(rightColor);
                    break;
                case 2:
                    optionItemBean.setOptionTagBgId(R.drawable.muti_error_textview_style);
                    optionItemBean.setOptionTagTxtColor(whiteTextColor);
                    optionItemBean.setOptionContentTxtColor(errorColor);
                    break;
                case 3:
                    optionItemBean.setOptionTagBgId(R.drawable.sm_muti_sel_textview_style);
                    optionItemBean.setOptionTagTxtColor(whiteTextColor);
                    optionItemBean.setOptionContentTxtColor(mainTextColor);
                    break;
                case 4:
                    optionItemBean.setOptionTagBgId(R.drawable.sm_muti_normal_textview_style);
                    optionItemBean.setOptionTagTxtColor(R.color.yellowThemeColor);
                    optionItemBean.setOptionContentTxtColor(rightColor);
                    break;
            }
        }
        return optionItemBean;
    }

    /**
     * Like resetOptions, hands back the same list untouched.
     */
    public static List<QuestionOptionBean.OptionItemBean> wrapOptions(int mode, List<QuestionOptionBean.OptionItemBean> options) {
        return options;
    }

}
