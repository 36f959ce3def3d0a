package com.norvetec.baodian.constants;

/**
 * NO_PY shows only the answer and its explanation, without the right or wrong marker.
 */
public enum TiKaPageEnum{

    /**
     * ANSWER_RIGHT：显示答对的状态  图片为勾  描述为回答正确
     * ANSWER_WRONG：显示答错的状态  图片为叉，描述为回答错误，同时显示解析
     * NO_ANSWER：显示未回答的页面  屏蔽掉下面的选项，按不同题型在布局中显示
     * NO_PY 只显示答案 和答案解析
     */
    ANSWER_RIGHT, ANSWER_WRONG, NO_ANSWER, NO_PY

}
