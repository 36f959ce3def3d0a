/*
 * Shows the course pop-up ad dialog when a CoursePopUp advertisement arrives. The item must be
 * present and non-null in adsBeans, the fragment's MainUiBean must still allow the course ad,
 * AppConfig.autoUpdate must be true, and KtIdentifierCache must not yet hold the ad's type and id.
 * The dialog gets three listeners; the checkbox listener and the click listener share one
 * BooleanRef, so the click listener sees what the user ticked.
 */
package app.course.click

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.ADSItemBeans
import com.norvetec.baodian.entity.AdvertisementBeans
import com.norvetec.baodian.entity.MainUiBean
import com.norvetec.baodian.mvp.ui.fragment.CourseFragment
import com.norvetec.baodian.mvp.ui.views.SlipDialog
import app.config2.AppConfig
import app.util.KtIdentifierCache
import kotlin.jvm.internal.Ref

class CourseAdObserver(
    val fragment: CourseFragment,
) : Observer<AdvertisementBeans> {


    override fun onChanged(t: AdvertisementBeans?) {
        // A fresh flag per emission, starting false, so a checkbox state never carries over from
        // one dialog to the next.
        val tipShown = Ref.BooleanRef()
        tipShown.element = false
        if (t != null) {
            if (t.adsBeans != null && "CoursePopUp" == t.type && t.adsBeans.containsKey(t.type)) {
                if (t.adsBeans.get(t.type) != null) {
                    // The as cast throws if uiData holds no value when an ad arrives.
                    val mainUiBean = fragment.viewModel.uiData.value as MainUiBean
                    //判断是否需要显示广告
                    if (mainUiBean.isShowAdvertisementCourse && AppConfig.autoUpdate) {
                        val item = t.adsBeans.get(t.type) as ADSItemBeans
                        // Looks up the type followed by the id with no separator; for example,
                        // CoursePopUp with id 12 checks CoursePopUp12.
                        if (!KtIdentifierCache.containsValue(
                                "advertisementDl",
                                "${t.type}${item.id}"
                            )
                        ) {
                            (fragment.viewModel.uiData.value as MainUiBean).isShowAdvertisementCourse =
                                false
                            // The course-ad flag is cleared just before this call, so later
                            // emissions skip the dialog until something sets the flag true again.
                            SlipDialog.getInstance().showAdvertisementNewDialog(
                                fragment.mainActivity,
                                item.imgUrl,
                                item.noTipsType,
                                item.clickType,
                                BannerClickListener2(this, item),
                                AdCheckBoxListener2(tipShown),
                                AdClickListener(item, t, tipShown)
                            )

                        }
                    }
                }
            }
        }

    }
}
