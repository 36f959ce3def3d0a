/*
 * Loads live-class replays. fetchLiveReviewList asks for the live classes; if the ended-show
 * section carries an id, it requests that id's detail and zips the id with the response through
 * LiveReviewCombiner. fetchSubjectList loads one class's subjects and turns them into playable
 * items with slide image lists. toReviewItems builds list items whose Intent opens
 * LiveReviewPlayActivity. Every request subscribes and observes on the io scheduler, so callers
 * must switch threads before touching views.
 */
package app.presenter

import android.app.Activity
import android.content.Intent
import app.util.DateUtils
import app.util.UserManager
import com.norvetec.baodian.entity.LiveOtherBean
import com.norvetec.baodian.entity.LiveReviewDataBean
import com.norvetec.baodian.entity.LiveReviewItemBean
import com.norvetec.baodian.entity.PPTItemBean
import com.norvetec.baodian.entity.ReviewVideoItemBean
import com.norvetec.baodian.mvp.ui.activity.LiveReviewPlayActivity
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class LiveReviewRepository(val activity: Activity) : BaseRepository(activity) {

    fun fetchLiveReviewList(): Observable<ArrayList<LiveReviewItemBean>> {
        val params = HashMap<String, Any>()
        params["appEName"] = UserManager.getInstance().appEName
        params["client"] = "Android原生"
        return netWorkManager.inquireLiveRoom(
            "https://video-api.example/api/liveclass/getLiveClass",
            params
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { result ->
                var lastId = ""
                if (result.status == 200) {
                    // All five checks must pass. If any one fails, lastId stays empty and the
                    // flatMap emits an empty list instead of making a second request.
                    if (result.data != null && result.data.endShow != null && result.data.endShow.count > 0 && null != result.data.endShow.id && !result.data.endShow.id.isEmpty()) {
                        lastId = result.data.endShow.id.toString()
                    }
                }
                if (lastId.isNotEmpty()) {
                    val ids = lastId
                    val params = HashMap<String, Any>()
                    params["id"] = ids
                    // The id is wrapped in an Observable so that zip can hand it to
                    // LiveReviewCombiner together with the detail response. Because zip pairs one
                    // emission from each source, one id yields one combined result.
                    val singIds = Observable.just(ids)
                    Observable.zip(
                        singIds,
                        netWorkManager.liveReviewList(
                            "https://video-api.example/api/liveclass/getLiveClassDetail",
                            params
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io()),
                        LiveReviewCombiner(this)
                    )
                } else {
                    // This branch emits the same list type as the zip branch, so the flatMap can
                    // return either one.
                    Observable.just(ArrayList())
                }
            }
    }

    fun fetchSubjectList(ids: String): Observable<ArrayList<ReviewVideoItemBean>> {
        val params = HashMap<String, Any>()
        params["id"] = ids
        return netWorkManager
            .inquireLiveSmallClass(
                "https://video-api.example/api/liveclass/getLiveClassSubject",
                params
            )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { result ->
                val data = ArrayList<ReviewVideoItemBean>()
                if (result.status == 200) {
                    // A non-200 status, a null body or an empty subject list all give an empty
                    // list rather than an error.
                    if (result.data != null && result.data.subject != null && !result.data.subject.isEmpty()) {
                        data.addAll(toVideoItems(result.data.subject))
                    }
                }
                Observable.just(data)
            }
    }

    /**
     * 普通集合转换为直播回放的适配器可以用的集合
     */
    fun toReviewItems(list: ArrayList<LiveReviewDataBean>): ArrayList<LiveReviewItemBean> {
        val itemBeans = ArrayList<LiveReviewItemBean>()
        for (netBean in list) {
            val itemBean = LiveReviewItemBean()
            itemBean.id = netBean.id
            itemBean.videoNums = netBean.livesubjectcount
            itemBean.teacherName.set(netBean.liveteacher)
            itemBean.itemName.set(netBean.name)
            itemBean.imgUrl.set(netBean.oldbanner)
            // Each item carries a ready Intent for LiveReviewPlayActivity. The id extra is the id
            // wrapped as a one-element array string; for example, id 12 becomes ["12"].
            val intent = Intent()
            intent.setClass(activity,LiveReviewPlayActivity::class.java)
            intent.putExtra("courseUrl", netBean.posterUrl)
            intent.putExtra("id", "[\"" + netBean.id + "\"]")
            itemBean.goIntent = intent
            // Every item built here is marked as reviewable.
            itemBean.canReview.set(true)
            itemBeans.add(itemBean)
        }
        return itemBeans
    }

    /**
     * 普通集合转换为直播科目的适配器可以用的集合
     */
    private fun toVideoItems(list: List<LiveOtherBean.DataBean.SubjectBean>): ArrayList<ReviewVideoItemBean> {
        val itemBeans = ArrayList<ReviewVideoItemBean>()
        // position is zero-based; index is the one-based number shown to the user.
        for ((position, netBean) in list.withIndex()) {
            val index = position + 1
            val itemBean = ReviewVideoItemBean()
            // Only the first subject starts out marked as playing.
            itemBean.isPlaying.set(position == 0)
            itemBean.itemName.set(netBean.name.trim())
            itemBean.itemNum.set(index.toString())
            // The two converted times are joined with a hyphen to form the time label.
            val openTime = DateUtils.isoToDateTime(netBean.openTime)
            val endTime = DateUtils.isoToDateTime(netBean.endTime)
            itemBean.itemTime.set("$openTime-$endTime")
            val pptlist = ArrayList<PPTItemBean>()
            // Slide image names count from 1 while itemPosition counts from 0. For example,
            // pptcount 3 gives itemPosition 0 to 2 with pptUrl followed by 1.jpg, 2.jpg and 3.jpg.
            for (i in 0 until netBean.pptcount) {
                val pptBean = PPTItemBean()
                pptBean.itemPosition.set(i.toString())
                pptBean.imgUrl.set(netBean.pptUrl + (i + 1) + ".jpg")
                pptlist.add(pptBean)
            }
            if (netBean.videoUrl.isNotEmpty()) {
                if (netBean.videoUrl.startsWith("http://")) {
                    itemBean.videoUrl = netBean.videoUrl
                } else if (netBean.videoUrl.startsWith("https://")) {
                    itemBean.videoUrl = netBean.videoUrl
                } else {
                    itemBean.videoUrl = ""
                }
            } else {
                itemBean.videoUrl = ""
            }
            // isPre always starts false, and isNext is true only when there are two or more
            // slides. With pptcount 0 or 1, both flags are false.
            itemBean.isPre.set(false)
            if (netBean.pptcount > 1) {
                itemBean.isNext.set(true)
            } else {
                itemBean.isNext.set(false)
            }
            itemBean.liveList = pptlist
            itemBeans.add(itemBean)
        }
        return itemBeans
    }

}
