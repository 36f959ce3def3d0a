/*
 * Combines a position, the book response, the stored videos and the book VIP records. Using the
 * presenter's buildBookMenu, it builds a menu and stores it in the shared VideoBookCommonData
 * instance. It returns true even on a non-200 status or null data, and in that case the stored
 * menu is left unchanged.
 */
package app.presenter

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.entity.BookNetData
import com.norvetec.baodian.entity.BookVipSingle
import com.norvetec.baodian.entity.VideoBookCommonData
import io.reactivex.functions.Function4

/**
 * 数据与视频书籍相结合
 */
class VideoMenuCombiner(private val repository: VideoMenuPresenter) :
    Function4<Int, BookNetData, Map<String, DbVideoBean>, Map<Int, BookVipSingle>, Boolean> {

    override fun apply(
        position: Int,
        bookNetBean: BookNetData,
        dbMap: Map<String, DbVideoBean>,
        bookVipMap: Map<Int, BookVipSingle>
    ): Boolean {
        if (bookNetBean.status == 200 && null != bookNetBean.data) {
            val coreUIBean =
                repository.buildBookMenu(bookNetBean.data, position, dbMap, bookVipMap)
            //将封装好的数据放入单例
            VideoBookCommonData.instance.videoMenuDataUiBean = coreUIBean
        }
        return true
    }
}
