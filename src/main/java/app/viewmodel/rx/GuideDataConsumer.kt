/*
 * Turns the guide response into pages. On the success code, each image becomes a bean with the
 * normal button background, and the last image gets the end background. An empty VIP-flagged bean
 * is then appended. Any other status, or null or empty data, posts an error message instead.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.MainGuideBean
import com.norvetec.baodian.mvp.viewmodel.GuideViewModel
import io.reactivex.functions.Consumer

class GuideDataConsumer(private val guideViewModel: GuideViewModel) : Consumer<MainGuideBean> {
    override fun accept(bean: MainGuideBean) {
        if (bean.status == guideViewModel.requestSuccessCode) {
            if (bean.data == null || bean.data.isEmpty()) {
                guideViewModel.errMsg.postValue("获取数据失败：")
            } else {
                val list = ArrayList<AbaseBean>()
                bean.data.forEach {
                    val imgBean = AbaseBean()
                    imgBean.imgUrl = it.imgUrl
                    imgBean.isVip = false
                    imgBean.resourceId = R.mipmap.guide_btn_bg
                    list.add(imgBean)
                }
                // The list has at least one item here because empty data was rejected above; with
                // 3 images, index 2 gets the end background.
                list[(list.size - 1)].resourceId = R.mipmap.guide_btn_bg_end
                val endBean = AbaseBean()
                endBean.isVip = true
                list.add(endBean)
                guideViewModel.uiData.postValue(list)
            }
        } else {
            guideViewModel.errMsg.postValue("数据有问题：  ${bean.status}")
        }
    }
}
