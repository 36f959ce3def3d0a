package com.norvetec.baodian.constants;

public enum PopJumpEnum {

    /**
     * JUMP_ONLY_SHOW_IMG: 只显示图片，按钮隐藏
     * JUMP_BTN_NEXT_SHOW_IMG: 显示图片  点击消失
     * JUMP_BTN_NEXT_OUT_URL: 跳转外部URL  点击消失
     * JUMP_BTN_NEXT_QQ_GROUP:跳转QQ群  点击消失
     * JUMP_BTN_NEXT_ACTIVITY: H5 加 课程内容卡片 点击消失
     * JUMP_OUT_URL: 跳转外部URL 图片点击跳转  跳转完成消失
     * JUMP_OUT_QQ_GROUP:跳转QQ群   图片点击跳转 跳转完成消失
     * JUMP_ACTIVITY:  H5 加 课程内容卡片   图片点击跳转 跳转完成消失
     * JUMP_BTN_CALL: 拨打电话 点击消失
     * JUMP_OUT_CALL:拨打电话 图片点击跳转 跳转完成消失
     * JUMP_ONLY_CLOSE:只有关闭按钮，点击关闭
     * JUMP_INTERACTIVITY_URL:跳转互动课堂内容
     */
    JUMP_ONLY_SHOW_IMG, JUMP_BTN_NEXT_SHOW_IMG, JUMP_BTN_NEXT_OUT_URL, JUMP_BTN_NEXT_QQ_GROUP, JUMP_BTN_NEXT_ACTIVITY,
    /**
     * The JUMP_OUT_* variants navigate when the image is tapped and then dismiss. The JUMP_BTN_*
     * variants act from a button instead.
     */
    JUMP_OUT_URL, JUMP_OUT_QQ_GROUP, JUMP_ACTIVITY, JUMP_BTN_CALL, JUMP_OUT_CALL, JUMP_ONLY_CLOSE,
    /**
     * JUMP_BTN_NEXT_INTERACTIVITY_URL has no entry in the list above. It pairs with
     * JUMP_INTERACTIVITY_URL the same way the other BTN_NEXT variants pair with theirs.
     */
    JUMP_INTERACTIVITY_URL, JUMP_BTN_NEXT_INTERACTIVITY_URL

}
