/*
 * Holds app-wide settings in a companion object that Java sees as static fields and methods
 * through @JvmField and @JvmStatic. The storage paths and screen sizes are computed once, when the
 * companion is first used. The home-screen switches are mutable vars shared across the process.
 * The platform keys and agent code are fixed strings, whatever context is passed.
 */
package app.config2

import android.content.Context
import android.content.res.Resources
import android.os.Environment
import app.config3.BuildConfig
import java.io.File

/**
 * 应用配置：版本名称、存储目录、第三方平台参数和首页弹窗开关
 */
class AppConfig {
    /**
     * The first access to any member runs all the initialisers: CHANNEL_NAME reads the external
     * storage path, and the sizes read Resources.getSystem(), which gives the default display's
     * metrics without an app context.
     */
    companion object {
        /** 试用版的版本名称（与登录信息里的 appVnName 比较） */
        const val TRIAL_EDITION_LABEL = "试用版"

        /**
         * Same value as the const, exposed as a field for Java callers.
         */
        @JvmField
        val trialEditionLabel = TRIAL_EDITION_LABEL

        /** 免费版本的版本名称，即试用版 */
        @JvmField
        val freeVnName = TRIAL_EDITION_LABEL

        /** 本渠道在外部存储上的根目录，如 .../jingfa */
        @JvmField
        val CHANNEL_NAME: String = Environment.getExternalStorageDirectory().absolutePath + File.separator + BuildConfig.FLAVOR

        /** 视频缓存的存储位置（DbVideoBean.storageLocation） */
        @JvmField
        val STORAGE_DIR: String = CHANNEL_NAME

        /** 存储位置下的视频下载目录 */
        @JvmField
        val downloadDir = File.separator + "download"

        /** 存储位置下的缩略图目录 */
        @JvmField
        val pictureDir = File.separator + "picture"

        /** 屏幕宽度（px），图片按此宽度缩放后的高度与 [widthRatio] 比较 */
        @JvmField
        val heightRatio: Float = Resources.getSystem().displayMetrics.widthPixels.toFloat()

        /** 屏幕高度（px） */
        @JvmField
        val widthRatio: Float = Resources.getSystem().displayMetrics.heightPixels.toFloat()

        /**
         * 首页弹窗开关，默认打开；看完引导页后全部关闭，刚进入首页的新用户不再被弹窗打扰
         */
        @JvmField
        var showSplash = true
        /**
         * Like showSplash, these are process-wide statics that go back to true only when the
         * process restarts.
         */
        @JvmField
        var showGuide = true
        @JvmField
        var autoUpdate = true
        @JvmField
        var enableStats = true
        @JvmField
        var enablePush = true
        @JvmField
        var showAds = true
        @JvmField
        var enableCache = true

        /** 首页按科目加载的内容开关 */
        @JvmField
        var showAgreement = true
        @JvmField
        var showOrderAddress = true
        @JvmField
        var showSystemInfo = true
        @JvmField
        var showLive = true

        /**
         * 使用第一、第二客服线路的科目（appEName），以逗号分隔且首尾带逗号；
         * 不在其中的科目使用默认客服线路。目前没有科目使用这两条线路。
         */
        val primaryServiceAppNames = ","
        /**
         * Each holds only a single comma, so searching for ",CODE," finds no subject on either
         * line.
         */
        val secondaryServiceAppNames = ","

        /** 代理商编号 */
        @JvmStatic
        fun getAgentCode(context: Context): String = "5888"

        /**
         * These getters return their literal value and never read the context.
         */
        @JvmStatic
        fun getUmKey(context: Context): String = "YOUR_UMENG_APP_KEY"

        @JvmStatic
        fun getWxAppId(context: Context): String = "YOUR_WECHAT_APP_ID"

        @JvmStatic
        fun getWxAppKey(context: Context): String = "YOUR_WECHAT_APP_SECRET"

        @JvmStatic
        fun getQqZoneKeyOne(context: Context): String = "YOUR_QQ_APP_ID"

        @JvmStatic
        fun getQqZoneKeyTwo(context: Context): String = "YOUR_QQ_APP_KEY"
    }
}
