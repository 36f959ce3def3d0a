/*
 * Holds the options of one choice question. Each option has tag text, content, the rightRight and
 * isSelected flags, and the drawable and color resource ids used to draw it. clear restyles every
 * option to its unselected look for the current theme and question kind. It reads the tag from the
 * shared QuestionBankBean for each option, so that tag must already hold the intended theme.
 */
package com.norvetec.baodian.entity;

import com.norvetec.baodian.R;

import java.util.List;

public class QuestionOptionBean {
    public List<OptionItemBean> datas;

    public List<OptionItemBean> getDatas() {
        return datas;
    }

    public void setDatas(List<OptionItemBean> datas) {
        this.datas = datas;
    }

    @Override
    public String toString() {
        return "QuestionOptionBean{" +
                "datas=" + datas +
                '}';
    }

    /**
     * Fields are boxed and start as null, so unboxing a getter result before the option is filled
     * throws NullPointerException.
     */
    public static class OptionItemBean {
        public Boolean rightRight;
        public Boolean isSelected;
        public String optionTag;
        public String optionContent;
        /**
         * These hold resource ids as clear sets them (R.drawable and R.color), not resolved color
         * values.
         */
        public Integer optionTagBgId;
        public Integer optionTagTxtColor;
        public Integer optionContentTxtColor;

        public Boolean getRightRight() {
            return rightRight;
        }

        public Boolean getSelected() {
            return isSelected;
        }

        public String getOptionTag() {
            return optionTag;
        }

        public String getOptionContent() {
            return optionContent;
        }

        public Integer getOptionTagBgId() {
            return optionTagBgId;
        }

        public Integer getOptionTagTxtColor() {
            return optionTagTxtColor;
        }

        public Integer getOptionContentTxtColor() {
            return optionContentTxtColor;
        }

        public void setRightRight(Boolean rightRight) {
            this.rightRight = rightRight;
        }

        public void setSelected(Boolean selected) {
            isSelected = selected;
        }

        public void setOptionTag(String optionTag) {
            this.optionTag = optionTag;
        }

        public void setOptionContent(String optionContent) {
            this.optionContent = optionContent;
        }

        public void setOptionTagBgId(Integer optionTagBgId) {
            this.optionTagBgId = optionTagBgId;
        }

        public void setOptionTagTxtColor(Integer optionTagTxtColor) {
            this.optionTagTxtColor = optionTagTxtColor;
        }

        public void setOptionContentTxtColor(Integer optionContentTxtColor) {
            this.optionContentTxtColor = optionContentTxtColor;
        }

        @Override
        public String toString() {
            return "OptionItemBean{" +
                    "rightRight=" + rightRight +
                    ", isSelected=" + isSelected +
                    ", optionTag='" + optionTag + '\'' +
                    ", optionContent='" + optionContent + '\'' +
                    ", optionTagBgId=" + optionTagBgId +
                    ", optionTagTxtColor=" + optionTagTxtColor +
                    ", optionContentTxtColor=" + optionContentTxtColor +
                    '}';
        }
    }

    /**
     * One-choice pages pass 0, which picks the single_ drawables, and any other value picks the
     * muti_ drawables. Tag 1 uses the normal drawables with colorPrimary tag text, and other tags
     * use the sm_ drawables with yellowThemeColor. Example: tag 2 with selectType 1 gives
     * sm_muti_normal_textview_style. Content text always gets textColor3 and isSelected becomes
     * false, while rightRight, optionTag and optionContent are kept. A null or empty datas list
     * does nothing.
     */
    public void clear(int selectType) {
        if (datas != null) {
            if (datas.size() > 0) {
                for (int i = 0; i < datas.size(); i++) {
                    OptionItemBean bean = datas.get(i);
                    if (QuestionBankBean.getInstance().getTag() == 1) {
                        if (selectType == 0) {
                            bean.setOptionTagBgId(R.drawable.single_normal_textview_style);
                        } else {
                            bean.setOptionTagBgId(R.drawable.muti_normal_textview_style);
                        }
                        bean.setOptionContentTxtColor(R.color.textColor3);
                        bean.setOptionTagTxtColor(R.color.colorPrimary);
                    } else {
                        if (selectType == 0) {
                            bean.setOptionTagBgId(R.drawable.sm_single_normal_textview_style);
                        } else {
                            bean.setOptionTagBgId(R.drawable.sm_muti_normal_textview_style);
                        }
                        bean.setOptionContentTxtColor(R.color.textColor3);
                        bean.setOptionTagTxtColor(R.color.yellowThemeColor);
                    }
                    bean.setSelected(false);
                }
            }
        }
    }
}
