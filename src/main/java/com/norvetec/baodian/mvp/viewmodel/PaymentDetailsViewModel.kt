/*
 * Turns the price-list JSON passed to PaymentDetailsActivity under the "data" extra into one
 * PaymentPageUIBean and publishes it through showData. setData must run first, because it fills
 * the lateinit context and model and builds the bean. After that, changePayType and hideFQ change
 * that same bean in place: they switch the radio drawables, the pay type and the installment
 * selection. payMoney then reads payType, priceListBean and hbFqNum from the bean and hands them
 * to PayPresenter2.checkPayPermission on the io scheduler, observing the result on the main
 * thread.
 */
package com.norvetec.baodian.mvp.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.HBFQNetBean
import com.norvetec.baodian.entity.PaymentPageUIBean
import com.norvetec.baodian.entity.PriceListBean
import app.presenter.PayPresenter2
import com.norvetec.baodian.mvp.ui.activity.PaymentDetailsActivity

class PaymentDetailsViewModel : BaseViewModelB() {

    lateinit var context: PaymentDetailsActivity
    lateinit var model: PayPresenter2

    var showData: MutableLiveData<PaymentPageUIBean> = MutableLiveData()


    private fun initData() {
        //支付的数据
        val payBean = context.intent.getStringExtra("data")
        // If the extra is missing, this empty bean is published as is, so none of the price-list
        // fields below are filled in.
        var paymentBean = PaymentPageUIBean()
        payBean?.let {
            val priceListBean = Gson().fromJson(payBean, PriceListBean::class.java)
            paymentBean = setOtherData(priceListBean)
        }
        showData.value = paymentBean
    }

    fun setData(context: PaymentDetailsActivity) {
        this.context = context
        // A new presenter is built on every setData call, bound to the activity just passed in.
        model = PayPresenter2(context)
        initData()
    }

    /**
     * Fields are set in layers, and a later step overwrites an earlier one. First come the base
     * values, then the single-subject case, then the thesis case, then the buy-button type. For
     * example, a single book with one subject and button type 3 ends with bcYJ equal to
     * getYuanJia(), not "￥" plus subPrice, and with hasHB false.
     */
    private fun setOtherData(selBean: PriceListBean): PaymentPageUIBean {
        val paymentBean = PaymentPageUIBean()
        paymentBean.tabTitle.set("确认支付信息")
        paymentBean.priceListBean = selBean

        val vnName = selBean.getVerName()
        paymentBean.vnName = vnName

        val singleBook = selBean.getSingleSelBookName()
        paymentBean.singleBookValue = singleBook
        paymentBean.singleBook = selBean.isSingleBook
        //到期时间
        paymentBean.vipTime = selBean.getEndTime() + "到期"
        //购买价格
        paymentBean.payMoney = selBean.getGouMaiJia()
        paymentBean.bcYJ = selBean.getGouMaiJia()
        paymentBean.deleteLyVisible = false
        //组合包
        paymentBean.bookGroupValue = selBean.getGroupSelBookName()
        //判断是否有分期
        paymentBean.hasHB = selBean.hasHB()
        //是否为单科卡，并且只有一个科目
        if (selBean.isSingleBook && selBean.bookSubList.size == 1) {
            // Only this branch adds the "￥" prefix itself; the general path uses getGouMaiJia() as
            // returned.
            paymentBean.payMoney = "￥" + selBean.getSubPrice()
            paymentBean.vipTime = "${selBean.subEndTime}到期"
            paymentBean.bcYJ = "￥" + selBean.subPrice
            paymentBean.hasHB = false
        }
        //是否是论文
        if (selBean.isLunWen) {
            paymentBean.hasHB = false
        }
        //是否是组合包
        paymentBean.isGroup = false
        if (selBean.isGroupsPay) {
            paymentBean.isGroup = true
        }

        //升级/续费标签等显示
        var showTag = false
        // Types 3 and 6 differ only in which tag flag they set. Type 5 sets just its tag, and any
        // other value keeps the values set above.
        when (selBean.getTypeBuyBotton()) {
            3 -> {
                paymentBean.tagSJ = true
                showTag = true
                paymentBean.deleteLyVisible = true
                paymentBean.bcYJ = selBean.getYuanJia()
                paymentBean.discountPrice = selBean.getChajia()
                paymentBean.hasHB = false
            }
            5 -> {
                paymentBean.tagXF = true
                showTag = true
            }
            6 -> {
                paymentBean.tagSJXF = true
                showTag = true
                paymentBean.deleteLyVisible = true
                paymentBean.bcYJ = selBean.getYuanJia()
                paymentBean.discountPrice = selBean.getChajia()
                paymentBean.hasHB = false
            }
        }

        // The tag and installment entries go into new lists, but the HBFQNetBean items are the
        // same objects as in selBean, so later imgID changes show up there as well.
        val biaoQianList = ArrayList<String>()
        val hbList = ArrayList<HBFQNetBean>()
        //标签
        when (selBean.getVnCardType()) {
            "year" -> {
                paymentBean.tagYear = true
                showTag = true
            }
            "season_1" -> {
                paymentBean.tagSeason1 = true
                paymentBean.tagWH = true
                showTag = true
            }
            "season_2" -> {
                paymentBean.tagSeason2 = true
                paymentBean.tagWH = true
                showTag = true
            }
        }
        biaoQianList.addAll(selBean.biaoQianList)
        hbList.addAll(selBean.hbList)
        paymentBean.serviceTags.value = biaoQianList
        paymentBean.isShowHBFQ.set(false)
        paymentBean.hbFenQi.value = hbList
        paymentBean.tagLayoutVisible = showTag
        // WeChat starts out shown as selected. Only the drawables are set here; payType keeps the
        // bean's default until changePayType runs.
        paymentBean.typeWXSelBtn.set(R.drawable.radio_button_yes)
        paymentBean.typeAliPaySelBtn.set(R.drawable.radio_button_no)
        paymentBean.typeHBSelBtn.set(R.drawable.radio_button_no)
        paymentBean.hbLyVisible.set(false)

        return paymentBean
    }

    /**
     * Any string other than "wx", "zfb" or "hb" changes nothing. "hb" only opens the installment
     * picker and keeps the current hbFqNum; the installment count is chosen in hideFQ.
     */
    fun changePayType(typePay: String) {
        when (typePay) {
            "wx" -> {
                showData.value!!.typeWXSelBtn.set(R.drawable.radio_button_yes)
                showData.value!!.typeAliPaySelBtn.set(R.drawable.radio_button_no)
                showData.value!!.typeHBSelBtn.set(R.drawable.radio_button_no)
                showData.value!!.payType = "weixin"
                showData.value!!.hbFqNum = ""
                showData.value!!.hbLyVisible.set(false)
                showData.value!!.isShowHBFQ.set(false)
                val list = showData.value!!.hbFenQi.value
                // Every item is marked unselected and then item 0 is marked selected. The list is
                // assigned again so observers are notified, because the items were changed in
                // place.
                if (!list.isNullOrEmpty()) {
                    for (item in list) {
                        item.imgID = R.drawable.wfxz_talk
                    }
                    list[0].imgID = R.drawable.xuanzhong_talk
                    showData.value!!.hbFenQi.value = list
                }

            }
            "zfb" -> {
                showData.value!!.typeWXSelBtn.set(R.drawable.radio_button_no)
                showData.value!!.typeAliPaySelBtn.set(R.drawable.radio_button_yes)
                showData.value!!.typeHBSelBtn.set(R.drawable.radio_button_no)
                showData.value!!.payType = "alipay_app"
                showData.value!!.hbFqNum = ""
                showData.value!!.hbLyVisible.set(false)
                showData.value!!.isShowHBFQ.set(false)
                val list = showData.value!!.hbFenQi.value
                if (!list.isNullOrEmpty()) {
                    for (item in list) {
                        item.imgID = R.drawable.wfxz_talk
                    }
                    list[0].imgID = R.drawable.xuanzhong_talk
                    showData.value!!.hbFenQi.value = list
                }
            }
            "hb" -> {
                showData.value!!.typeWXSelBtn.set(R.drawable.radio_button_no)
                showData.value!!.typeAliPaySelBtn.set(R.drawable.radio_button_no)
                showData.value!!.typeHBSelBtn.set(R.drawable.radio_button_yes)
                // The installment option uses the same payType as Alipay, so only hbFqNum tells
                // the two apart in payMoney.
                showData.value!!.payType = "alipay_app"
                showData.value!!.isShowHBFQ.set(true)
            }
        }
    }

    /**
     * The caller is expected to have disabled the button; it is re-enabled only when
     * checkPayPermission emits, so an error leaves it disabled.
     */
    fun payMoney(view: View) {
        // The values are read at the moment of the call, so they reflect the latest changePayType
        // or hideFQ.
        val payType = showData.value!!.payType
        val priceListBean = showData.value!!.priceListBean
        val hbFqNum = showData.value!!.hbFqNum
        val disposable = model.checkPayPermission(
            payType,
            priceListBean,
            hbFqNum
        )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                view.isEnabled = true
            }, {
            })
        // The subscription is registered through addDisposable so it can be disposed along with
        // the view model.
        addDisposable(disposable)
    }

    fun hideFQ(position: Int) {
        val list = showData.value!!.hbFenQi.value
        if (list.isNullOrEmpty()) {
            //没有分期时切换回微信支付
            changePayType("wx")
        } else {
            for (item in list) {
                item.imgID = R.drawable.wfxz_talk
            }
            list[position].imgID = R.drawable.xuanzhong_talk
            showData.value!!.hbFenQi.value = list
            val item = list[position]
            // Stores the chosen number of installments, which payMoney passes on to
            // checkPayPermission.
            showData.value!!.hbFqNum = item.hb_fq_num
            showData.value!!.hbLyVisible.set(true)
            showData.value!!.hbMoneyTxt.set(item.item)
        }
        showData.value!!.isShowHBFQ.set(false)
    }

}
