/*
 * On a click, marks an ad as handled by appending its type, its id and a comma under the
 * advertisementDl key of KtIdentifierCache.
 */
package app.course.click

import android.view.View
import com.norvetec.baodian.entity.ADSItemBeans
import com.norvetec.baodian.entity.AdvertisementBeans
import app.ui.callback.ViewClickCallback
import app.util.KtIdentifierCache
import kotlin.jvm.internal.Ref

class AdClickListener(
    val item: ADSItemBeans, val advertisement: AdvertisementBeans,
    val tipShown: Ref.BooleanRef
) :
    ViewClickCallback {
    override fun onViewClick(v: View?) {
        // Ads with noTipsType 0 are always recorded; for any other value they are recorded only
        // when the shared checkbox flag is true at click time.
        if (item.noTipsType == 0)
            KtIdentifierCache.storeValue("advertisementDl", "${advertisement.type}${item.id},")
        else
            if (tipShown.element)
                KtIdentifierCache.storeValue("advertisementDl", "${advertisement.type}${item.id},")
    }

}
