package com.norvetec.baodian.entity

/**
 * One process-wide instance; all fields persist between screens until changed.
 */
class VideoBookCommonData private constructor() {
    var cenNum = 0

    var videoMenuDataUiBean = VideoChapterListDataUiBean()

    var videoListDataUiBean = VideoChapterListDataUiBean()

    var positionChild = 0
    var vip = false
    var playingPosition = 0        //正在播放第几个 list
    var playingPositionG = 0       //正在播放 Group
    lateinit var titleName: String
    lateinit var funMame: String
    var videoType = 0

    companion object {
        val instance = SingletonHolder.holder
    }

    private object SingletonHolder {
        val holder = VideoBookCommonData()
    }

    /**
     * Resets the observables inside both beans in place, so views bound to them see the reset.
     */
    fun clear() {
        videoMenuDataUiBean.clear()
        videoListDataUiBean.clear()
    }

    fun setChildData() {
        // Throws if menuList has no value or positionChild is out of its range; the bean is shared
        // by reference, not copied, so later edits show in both places.
        videoListDataUiBean =
            videoMenuDataUiBean.menuList.value!![positionChild].childList.value!! as VideoChapterListDataUiBean
    }

}
