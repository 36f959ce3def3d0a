/*
 * Builds a child node from upperData for each database video record, working on a clone that sits
 * one layer deeper.
 */
package app.viewmodel.rx

import app.util.StringUtil
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.entity.VideoBaseBean
import io.reactivex.Observable
import io.reactivex.functions.Function
import timber.log.Timber

class VideoPathBuilder constructor(private val upperData: VideoBaseBean) : Function<DbVideoBean, Observable<VideoBaseBean>> {

    override fun apply(dbVideoBean: DbVideoBean): Observable<VideoBaseBean> {
        Timber.e(dbVideoBean.toString())
        val clone = upperData.clone()
        clone.layerNumber = clone.layerNumber + 1
        clone.currentName = StringUtil.getPart(dbVideoBean.videoPath, clone.layerNumber)
        // Paths end with a | separator: "A|" plus "B" gives "A|B|", and isOverQuery becomes true
        // only when that string equals the record's path exactly.
        clone.videoPath = clone.videoPath + clone.currentName + "|"
        clone.isOverQuery = clone.videoPath == dbVideoBean.videoPath
        Timber.e(clone.toString())
        return Observable.just(clone)
    }

}
