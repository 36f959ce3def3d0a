/*
 * Holds the display state of a payment page: the ObservableField, ObservableInt and
 * ObservableBoolean members notify bound views when set, and the MutableLiveData lists notify
 * their observers. The plain var members are only read when the layout binds. Strings start empty,
 * and payType starts as "weixin".
 */
package com.norvetec.baodian.entity

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

//支付页面UI控制数据
class PaymentPageUIBean {
    //控制tab选项卡显示
    var tabTitle = ObservableField<String>()
    /**
     * This and the following flags are plain Booleans, so setting them after binding does not
     * refresh a bound view unless the binding is re-run.
     */
    var deleteLyVisible = false
    var tagXF = false
    var tagSJ = false
    var tagSJXF = false
    var tagLayoutVisible = false
    /**
     * Starts false, like every flag in this group, until page code sets it.
     */
    var singleBook = false
    var isGroup = false

    //专业名称
    var vnName = ""

    //单科开通包括的内容
    var singleBookValue = ""

    //vip有效期
    var vipTime = ""

    //年
    var tagYear = false

    //季1
    var tagSeason1 = false

    //季2
    var tagSeason2 = false

    //无
    var tagWH = false

    //数据包括科目
    var bookGroupValue = ""

    //红包
    var hbLyVisible: ObservableBoolean = ObservableBoolean()

    //选中收款方式微信
    var typeWXSelBtn = ObservableInt()

    //选中收款方式支付宝
    var typeAliPaySelBtn = ObservableInt()

    //选中收款方式红包
    var typeHBSelBtn = ObservableInt()

    //有没有红包 控制显示或隐藏
    var hasHB = false
    //红包优惠的金额
    var hbMoneyTxt = ObservableField<String>()

    //保存业绩人员
    var bcYJ = ""

    //优惠金额
    var discountPrice = ""

    //服务列表
    var serviceTags = MutableLiveData<ArrayList<String>>()

    //支付金额
    var payMoney = ""

    //支付方式
    var payType = "weixin"

    //红包分期显示数
    var hbFqNum = ""

    //选中专业价格列表对象
    var priceListBean = PriceListBean()

    //是否显示红包分期
    val isShowHBFQ = ObservableBoolean()

    //红包分期 数据集合
    var hbFenQi = MutableLiveData<ArrayList<HBFQNetBean>>()

}
