package com.norvetec.baodian.alivideo;

/**
 * 屏幕显示模式
 */
public enum AliyunScreenMode {
    /**
     * 普通显示
     */
    Small,

    /**
     * 全屏显示
     */
    Full
}
