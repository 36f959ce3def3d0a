/*
 * Zips a menu id, the network menu data, a videoCode-keyed DbVideoBean map and a leaveStop flag
 * into shared VideoMenuCommonData. Depending on directoryLevel, it stores either a flat list or a
 * menu, both built by the owner view model.
 */
package app.presenter

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.entity.VideoMenuCommonData
import com.norvetec.baodian.entity.VideoNetDataBean

import io.reactivex.functions.Function4

class VideoMenuCombiner2(private val owner: VideoMenuViewModel2,
                         private val videoType: Int) : Function4<Int, VideoNetDataBean, Map<String, DbVideoBean>, Boolean, Boolean> {
    override fun apply(menuId: Int, netBean: VideoNetDataBean, dbMap: Map<String, DbVideoBean>, leaveStop: Boolean): Boolean {
        return combine(menuId, netBean, dbMap, leaveStop)
    }

    /**
     * Returns false only when the status is 200, the list is non-empty and directoryLevel is 1;
     * every other case, non-200 included, returns true.
     */
    fun combine(menuId: Int, netBean: VideoNetDataBean, dbMap: Map<String, DbVideoBean>, leaveStop: Boolean): Boolean {
        if (netBean.status == 200) {
            val data = netBean.data
            val menuList = data.data
            if (null != menuList  && menuList.isNotEmpty()) {
                val cenNumber = data.directoryLevel
                // Set before branching, so they change even though only one of the two UI beans is
                // replaced.
                VideoMenuCommonData.getInstance().cenNum = cenNumber
                VideoMenuCommonData.getInstance().videoType = videoType
                if (cenNumber == 1) {
                    val videoListDataUiBean = owner.buildSearchUiBean(menuList, "", menuId, dbMap, leaveStop)
                    VideoMenuCommonData.getInstance().videoListDataUiBean = videoListDataUiBean
                    return false
                } else {
                    val videoMenuDataUiBean = owner.buildMenuUiBean(menuList, menuId, dbMap, leaveStop)
                    VideoMenuCommonData.getInstance().videoMenuDataUiBean = videoMenuDataUiBean
                }
            } else {
                // A 200 reply with a null or empty list stores an empty menu bean; a non-200 reply
                // writes nothing.
                VideoMenuCommonData.getInstance().videoMenuDataUiBean = owner.createEmptyUiBean()
            }
        }
        return true
    }
}
