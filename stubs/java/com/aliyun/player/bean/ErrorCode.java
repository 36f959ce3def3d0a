// Stand-in for the Aliyun player SDK's ErrorCode (com.aliyun.player.bean), which is not on Maven Central.
package com.aliyun.player.bean;

/**
 * Kinds of player and downloader errors.
 */
public enum ErrorCode {
    /**
     * Only this one code exists in this stub, while the Aliyun SDK's enum has many more.
     */
    ERROR_UNKNOWN
}
