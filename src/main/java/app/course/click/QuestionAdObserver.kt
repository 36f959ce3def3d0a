/*
 * Observes advertisement data for the question page and may show one pop-up ad dialog. It picks a
 * key, QuestionPopUp by default, and looks up that ad. The ad is skipped if advertisementDl
 * already contains the key plus its id. The dialog's listeners share the key ref and the no-tips
 * flag ref created here.
 */
package app.course.click

import androidx.lifecycle.Observer
import app.config2.AppConfig
import app.util.KtIdentifierCache
import com.norvetec.baodian.entity.AdvertisementBeans
import com.norvetec.baodian.entity.MainUiBean
import com.norvetec.baodian.mvp.ui.fragment.QuestionFragment
import com.norvetec.baodian.mvp.ui.views.SlipDialog
import kotlin.jvm.internal.Ref

class QuestionAdObserver<T>(val uiData:MainUiBean, val fragment:QuestionFragment) : Observer<AdvertisementBeans> {

    override fun onChanged(t: AdvertisementBeans?) {
        val inForumIstips= Ref.BooleanRef()
        inForumIstips.element=false
        val tipsKeyRef:Ref.ObjectRef<String> = Ref.ObjectRef<String>()
        tipsKeyRef.element = "QuestionPopUp"

        // Null data or a null ad map ends handling before any dialog is shown.
        if (null === t ||null===t?.adsBeans) {
            return;
        }
        // Both the page's show flag and AppConfig.autoUpdate must be true to go on.
        if (!(fragment.viewModel.uiData.value!!).isShowAdvertisementQuestion || !AppConfig.autoUpdate) {
            return;
        }
        if ((null !== t?.adsBeans) && ("QuestionPopUp".equals(t.type) || "HomeQuestion".equals(t.type)) ) {
            if ((null !== t.adsBeans["QuestionPopUp"]) || (null !== t.adsBeans["HomePopUp"])) {
                // The key changes only when pagerType is 2; otherwise it stays QuestionPopUp.
                if (uiData.pagerType.get() == 2|| uiData.pagerType.get() == 2) {
                    // If only one of the two ads exists, its key is used. If both exist, the lower
                    // prePosition wins: 1 against 3 picks HomePopUp, and a tie picks
                    // QuestionPopUp.
                    if ((null == t.adsBeans["QuestionPopUp"])) {
                        tipsKeyRef.element = "HomePopUp"
                    } else if ((null == t.adsBeans["HomePopUp"])) {
                        tipsKeyRef.element = "QuestionPopUp"
                    } else {
                        //两种弹窗都有时取 prePosition 较小的
                        if ((t.adsBeans["HomePopUp"]!!.getPrePosition() < (t.adsBeans["QuestionPopUp"]!!.getPrePosition()))) {
                            tipsKeyRef.element = "HomePopUp"
                        } else {
                            tipsKeyRef.element = "QuestionPopUp"
                        }
                    }
                 }
            }
        }
        // If the chosen key has no ad, nothing is shown, for example when type matches neither
        // value and only HomePopUp exists.
        val beans=t?.adsBeans!![tipsKeyRef.element];
        if(null!==beans){
            if (!KtIdentifierCache.containsValue("advertisementDl",
                    tipsKeyRef.element.toString() + beans.id
                )){
                // The flag is cleared first, so later emissions return early at the flag check.
                fragment.viewModel.uiData.value!!.isShowAdvertisementQuestion=false
                SlipDialog.getInstance().showAdvertisementNewDialog(fragment.mainActivity,
                    beans.imgUrl,
                    beans?.noTipsType!!,
                    beans?.clickType!!,
                    AdClickListener2(this, beans),
                    AdCheckBoxListener(this, beans, inForumIstips),
                    AdCloseListener(this, beans, tipsKeyRef, inForumIstips))
            }


        }

    }


}
