package com.norvetec.baodian.mvp.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.HBFQNetBean
import com.norvetec.baodian.entity.PaymentPageUIBean
import com.norvetec.baodian.entity.PriceListBean
import com.norvetec.baodian.mvp.model.UserCoursePayPageModel
import com.norvetec.baodian.mvp.ui.activity.PaymentDetailsActivity

/**
 * Holds the payment confirmation screen state in showData; setData must run before any other
 * method, since context, model and showData are all filled there.
 */
class PaymentDetailsViewModel : BaseViewModelB() {

    lateinit var context: PaymentDetailsActivity
    lateinit var model: UserCoursePayPageModel

    var showData: MutableLiveData<PaymentPageUIBean> = MutableLiveData()


    private fun initData() {
        //支付的数据
        val payBean = context.intent.getStringExtra("data")
        var paymentBean = PaymentPageUIBean()
        // With no "data" extra the screen still gets an empty PaymentPageUIBean, so observers
        // always receive a value.
        payBean?.let {
            val priceListBean = Gson().fromJson(payBean, PriceListBean::class.java)
            paymentBean = setOtherData(priceListBean)
        }
        // Later methods use showData.value!!, so this assignment is what keeps them from throwing.
        showData.value = paymentBean
    }

    fun setData(context: PaymentDetailsActivity) {
        this.context = context
        model = UserCoursePayPageModel(context)
        initData()
    }

    private fun setOtherData(selBean: PriceListBean): PaymentPageUIBean {
        val paymentBean = PaymentPageUIBean()
        paymentBean.tabTitle.set("确认支付信息")
        paymentBean.priceListBean = selBean

        val vnName = selBean.getVerName()
        paymentBean.setVnName(vnName)

        val singleBook = selBean.getSingleSelBookName()
        paymentBean.setSingleBookValue(singleBook)
        paymentBean.setSingleBook(selBean.isSingleBook)
        //到期时间
        paymentBean.setVipTime(selBean.getEndTime() + "到期")
        //购买价格
        paymentBean.setPayMoney(selBean.getGouMaiJia())
        paymentBean.setBcYJ(selBean.getGouMaiJia())
        paymentBean.setDeleteLyVisible(false)
        //组合包
        paymentBean.setBookGroupValue(selBean.getGroupSelBookName())
        //判断是否有分期
        paymentBean.setHasHB(selBean.hasHB())
        //是否为单科卡，并且只有一个科目
        if (selBean.isSingleBook && selBean.bookSubList.size == 1) {
            paymentBean.setPayMoney("￥" + selBean.getSubPrice())
            paymentBean.setVipTime("${selBean.subEndTime}到期")
            paymentBean.setBcYJ("￥" + selBean.subPrice)
            paymentBean.setHasHB(false)
        }
        //是否是论文
        if (selBean.isLunWen) {
            paymentBean.setHasHB(false)
        }
        //是否是组合包
        paymentBean.setGroup(false)
        if (selBean.isGroupsPay) {
            paymentBean.setGroup(true)
        }

        //升级/续费标签等显示
        var showTag = false
        // Types 3 and 6 show the original price struck through plus the price difference, and both
        // turn installments off; type 5 only adds a tag.
        when (selBean.getTypeBuyBotton()) {
            3 -> {
                paymentBean.setTagSJ(true)
                showTag = true
                paymentBean.setDeleteLyVisible(true)
                paymentBean.setBcYJ(selBean.getYuanJia())
                paymentBean.setDiscountPrice(selBean.getChajia())
                paymentBean.setHasHB(false)
            }
            5 -> {
                paymentBean.setTagXF(true)
                showTag = true
            }
            6 -> {
                paymentBean.setTagSJXF(true)
                showTag = true
                paymentBean.setDeleteLyVisible(true)
                paymentBean.setBcYJ(selBean.getYuanJia())
                paymentBean.setDiscountPrice(selBean.getChajia())
                paymentBean.setHasHB(false)
            }
        }

        val biaoQianList = ArrayList<String>()
        val hbList = ArrayList<HBFQNetBean>()
        //标签
        when (selBean.getVnCardType()) {
            "year" -> {
                paymentBean.setTagYear(true)
                showTag = true
            }
            "season_1" -> {
                paymentBean.setTagSeason1(true)
                paymentBean.setTagWH(true)
                showTag = true
            }
            "season_2" -> {
                paymentBean.setTagSeason2(true)
                paymentBean.setTagWH(true)
                showTag = true
            }
        }
        biaoQianList.addAll(selBean.biaoQianList)
        hbList.addAll(selBean.hbList)
        paymentBean.getServiceTags().value = biaoQianList
        paymentBean.isShowHBFQ().set(false)
        paymentBean.getHbFenQi().value = hbList
        paymentBean.setTagLayoutVisible(showTag)
        // WeChat is the default selection, matching the "wx" branch of changePayType, and the
        // installment picker starts hidden.
        paymentBean.getTypeWXSelBtn().set(R.drawable.radio_button_yes)
        paymentBean.getTypeAliPaySelBtn().set(R.drawable.radio_button_no)
        paymentBean.getTypeHBSelBtn().set(R.drawable.radio_button_no)
        paymentBean.getHbLyVisible().set(false)

        return paymentBean
    }

    fun changePayType(typePay: String) {
        // Choosing WeChat or Alipay clears hbFqNum and resets the installment list so its first
        // entry is marked; unknown types leave the state unchanged.
        when (typePay) {
            "wx" -> {
                showData.value!!.getTypeWXSelBtn().set(R.drawable.radio_button_yes)
                showData.value!!.getTypeAliPaySelBtn().set(R.drawable.radio_button_no)
                showData.value!!.getTypeHBSelBtn().set(R.drawable.radio_button_no)
                showData.value!!.payType = "weixin"
                showData.value!!.hbFqNum = ""
                showData.value!!.getHbLyVisible().set(false)
                showData.value!!.isShowHBFQ().set(false)
                val list = showData.value!!.getHbFenQi().value
                if (!list.isNullOrEmpty()) {
                    for (item in list) {
                        item.imgID = R.drawable.wfxz_talk
                    }
                    // Safe only because the list was checked to be non-empty just above.
                    list[0].imgID = R.drawable.xuanzhong_talk
                    // Reassigning the same list makes LiveData notify observers, since items were
                    // changed in place.
                    showData.value!!.getHbFenQi().value = list
                }

            }
            "zfb" -> {
                showData.value!!.getTypeWXSelBtn().set(R.drawable.radio_button_no)
                showData.value!!.getTypeAliPaySelBtn().set(R.drawable.radio_button_yes)
                showData.value!!.getTypeHBSelBtn().set(R.drawable.radio_button_no)
                showData.value!!.payType = "alipay_app"
                showData.value!!.hbFqNum = ""
                showData.value!!.getHbLyVisible().set(false)
                showData.value!!.isShowHBFQ().set(false)
                val list = showData.value!!.getHbFenQi().value
                if (!list.isNullOrEmpty()) {
                    for (item in list) {
                        item.imgID = R.drawable.wfxz_talk
                    }
                    list[0].imgID = R.drawable.xuanzhong_talk
                    showData.value!!.getHbFenQi().value = list
                }
            }
            "hb" -> {
                showData.value!!.getTypeWXSelBtn().set(R.drawable.radio_button_no)
                showData.value!!.getTypeAliPaySelBtn().set(R.drawable.radio_button_no)
                showData.value!!.getTypeHBSelBtn().set(R.drawable.radio_button_yes)
                // Installment payment is sent with the Alipay pay type; hbFqNum stays as it was
                // until an entry is chosen in hideFQ.
                showData.value!!.payType = "alipay_app"
                showData.value!!.isShowHBFQ().set(true)
            }
        }
    }

    /**
     * The caller is expected to have disabled the button; it is re-enabled only when buyCourse
     * emits, so an error leaves it disabled.
     */
    fun payMoney(view: View) {
        val payType = showData.value!!.payType
        val priceListBean = showData.value!!.priceListBean
        val hbFqNum = showData.value!!.hbFqNum
        val disposable = model.buyCourse(
            payType,
            priceListBean,
            hbFqNum
        )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe {
                view.isEnabled = true
            }
        addDisposable(disposable)
    }

    /**
     * position must be a valid index into the installment list; with no entries the choice falls
     * back to WeChat.
     */
    fun hideFQ(position: Int) {
        val list = showData.value!!.getHbFenQi().value
        if (list.isNullOrEmpty()) {
            //没有分期时切换回微信支付
            changePayType("wx")
        } else {
            for (item in list) {
                item.imgID = R.drawable.wfxz_talk
            }
            list[position].imgID = R.drawable.xuanzhong_talk
            showData.value!!.getHbFenQi().value = list
            val item = list[position]
            // Stores the chosen number of installments, which payMoney passes to buyCourse.
            showData.value!!.hbFqNum = item.hb_fq_num
            showData.value!!.getHbLyVisible().set(true)
            showData.value!!.getHbMoneyTxt().set(item.item)
        }
        showData.value!!.isShowHBFQ().set(false)
    }

}
