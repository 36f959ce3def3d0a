/*
 * Shows a payment page whose layout is data-bound to the current value of
 * PaymentDetailsViewModel.showData, and builds a vlayout RecyclerView inside the buyFqLy overlay
 * for the installment options list. initView inflates the layout and builds that list, so
 * initData, setListener and onKeyDown depend on it having run first. startObserve and initData
 * dereference showData.value with !!, so the view model must already hold a value or they throw.
 * The back key closes the overlay before leaving the page, and showDialogTip reads vipTime from
 * the same state.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.view.KeyEvent
import android.view.View
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.ui.listener3.AlipayPayClick
import app.ui.listener3.ConsumeTouchListener
import app.ui.listener3.EmptyClickListener3
import app.ui.listener3.HuabeiPayClick
import app.ui.listener3.PaymentBackOrPayClick
import app.ui.listener3.PaymentDetailsAdapterObserver
import app.ui.listener3.PaymentDetailsBackClick
import app.ui.listener3.PaymentDetailsClickListener
import app.ui.listener3.PaymentDetailsItemClickListener
import app.ui.listener3.PaymentDetailsSingleClickListener
import app.ui.listener3.PaymentDetailsTagObserver
import app.ui.listener3.PaymentPayClickListener
import app.ui.listener3.WechatPayClick

import com.alibaba.android.vlayout.layout.LinearLayoutHelper

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alipay.sdk.app.EnvUtils
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivityPaymentDetailsBinding
import com.norvetec.baodian.entity.HBFQNetBean
import com.norvetec.baodian.mvp.ui.adapter.service_center_adapter.FunctionGridAdapter
import com.norvetec.baodian.mvp.viewmodel.PaymentDetailsViewModel

import java.util.LinkedList

class PaymentDetailsActivity : BaseActivityB<PaymentDetailsViewModel>() {
    /**
     * Assigned in initView; every member that touches views reads it, so using them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPaymentDetailsBinding
    /**
     * Section list handed to delegateAdapter; it holds only menuAdapter, so that adapter's items
     * make up the whole list.
     */
    private val adapters: LinkedList<DelegateAdapter.Adapter<*>> = LinkedList()
    lateinit var layoutManager: VirtualLayoutManager
    lateinit var delegateAdapter: DelegateAdapter
    lateinit var menuAdapter: FunctionGridAdapter<HBFQNetBean>

    override fun initView() {
        // 配置沙箱环境，使用沙箱环境调试接口
        if ("555" == "5888") {
            EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX)
        }

        //数据绑定
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_payment_details
            )

        //recycleView初始化
        initRecycleView()
    }

    override fun providerVMClass(): Class<PaymentDetailsViewModel>? {
        return PaymentDetailsViewModel::class.java
    }

    override fun startObserve() {
        // Both observers are tied to this activity's lifecycle and attach to the LiveData objects
        // inside the current showData value; if that value is later replaced, they stay on the old
        // objects.
        viewModel.showData.value!!.serviceTags.observe(this, PaymentDetailsTagObserver(this))
        viewModel.showData.value!!.hbFenQi.observe(this, PaymentDetailsAdapterObserver(this))
    }

    override fun initData() {
        // setData runs first so showData.value is filled before the binding gets it; the binding
        // holds that object, not the LiveData, so a later reassignment of showData is not picked
        // up.
        viewModel.setData(this)
        binding.paymentPage = viewModel.showData.value
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first down event of a back press (repeatCount 0) is intercepted: while buyFqLy
        // is visible it calls hideFQ(0) and returns true, so default back handling is skipped.
        // Repeats, other keys or a hidden overlay fall through to super.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.repeatCount == 0) {
                if (binding.buyFqLy.visibility == View.VISIBLE) {
                    viewModel.hideFQ(0)
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun setListener() {
        //返回
        binding.backImg.setOnClickListener(PaymentBackOrPayClick(this))

        //微信支付
        binding.paymentItemType.wxLayout.setOnClickListener(WechatPayClick(this))

        //支付宝支付
        binding.paymentItemType.aliPayLayout.setOnClickListener(AlipayPayClick(this))

        //花呗支付
        binding.paymentItemType.hbRowLayout.setOnClickListener(HuabeiPayClick(this))

        //点击已选的花呗分期，重新选择
        binding.paymentItemType.hbLayout.setOnClickListener(PaymentPayClickListener(this))

        //立即支付
        binding.payBtn.setOnClickListener(PaymentDetailsSingleClickListener(this))

        binding.buyFqLy.setOnTouchListener(ConsumeTouchListener)

        //花呗分期开通
        menuAdapter.setOnItemClickListener(PaymentDetailsItemClickListener(this))

        //关闭花呗分期弹窗
        binding.buyFqLy.findViewById<ImageView>(R.id.buy_hb_close)
            .setOnClickListener(PaymentDetailsClickListener(this))

        //点击周期说明
        binding.paymentItemContent.timeTagText.setOnClickListener(PaymentDetailsBackClick(this))
    }

    /**
     * 初始化花呗分期列表
     */
    private fun initRecycleView() {
        // The same VirtualLayoutManager instance goes to DelegateAdapter and to the RecyclerView,
        // because the delegate adapter lays out its sections through the manager it was built
        // with.
        layoutManager = VirtualLayoutManager(this)
        delegateAdapter = DelegateAdapter(layoutManager)
        //分期
        menuAdapter =
            FunctionGridAdapter(
                R.layout.fq_pay_list_tem,
                ArrayList(),
                LinearLayoutHelper()
            )
        adapters.add(menuAdapter)
        delegateAdapter.setAdapters(adapters)
        val rightRv = binding.buyFqLy.findViewById<RecyclerView>(R.id.fq_list)
        rightRv.layoutManager = layoutManager
        binding.buyFqLy.findViewById<RecyclerView>(R.id.fq_list)
            .adapter = delegateAdapter
    }

    /**
     * 截止时间提醒
     */
    fun showDialogTip() {
        // Takes the part of vipTime before the first '-', so "A-B" gives "A"; a value with no '-'
        // is used whole. showData.value must be non-null here.
        val list =
            viewModel.showData.value!!.vipTime.split("-")
        val endTime: String =
            if (list.isNotEmpty()) list[0] else ""
        var mMessage =
            "此班次截止时间为" +
                    endTime +
                    "年考试结束日当天24点，请您留意"
        CustomAlertDialog(this)
            .create()
            .setMessage(mMessage)
            .setPositiveButton("我知道了", EmptyClickListener3)
            .show()
    }
}
