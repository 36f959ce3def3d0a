/*
 * Shows the result screen after a payment by overriding the hooks of BaseActivityB, with
 * PaySuccessViewModel supplied through providerVMClass. initData declares one pending request and
 * asks the view model to load via startBuyAfterView. startObserve attaches observers to showData
 * and to its tabList. Clicks on the status image and the result sections go to dedicated listener
 * classes. The companion function exposes the private end-time dialog so those outside classes can
 * open it.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.graphics.drawable.GradientDrawable
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import app.ui.listener3.EmptyClickListener
import app.ui.listener3.PayResultObserver
import app.ui.listener3.PaySuccessBackClickListener
import app.ui.listener3.PaySuccessFinishClickListener
import app.ui.listener3.PaySuccessQqGroupClickListener
import app.ui.listener3.PaySuccessQqGroupJoinClickListener
import app.ui.listener3.PaySuccessRetryClickListener
import app.ui.listener3.PayTagsObserver
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivityPaySuccessBinding
import com.norvetec.baodian.entity.PayResultUIBean
import com.norvetec.baodian.mvp.viewmodel.PaySuccessViewModel

class PaySuccessActivity : BaseActivityB<PaySuccessViewModel>() {

    //DataBinding
    lateinit var binding: ActivityPaySuccessBinding



    private fun setViews() {
        // Assumes the background is a GradientDrawable; any other type makes this cast throw. The
        // same instance goes to both views, so they share one fill colour.
        val draw = binding.payMoneyResult.goQQView.background as GradientDrawable
        draw.setColor(resources.getColor(R.color.pay_btn_col))
        binding.payMoneyResult.goQQView.background = draw
        binding.payCodeResult.titleText.background = draw
    }

    /**
     * 绑定布局并设置视图
     */
   override fun initView(){
        binding= DataBindingUtil.setContentView(this!!, R.layout.activity_pay_success)
        setViews()
    }

  override  fun providerVMClass(): Class<PaySuccessViewModel>? {
        return PaySuccessViewModel::class.java
    }
    /**
     * 开始监听数据
     */
  override  fun startObserve() {
        viewModel!!.showData.observe(this, PayResultObserver(this))
        // tabList is observed only if showData already holds a value at this moment; if it is
        // null, no tag observer is attached.
        val value = viewModel!!.showData.value
        // showPayMoney is captured once here, so later changes to it do not reach this observer.
        value?.tabList?.observe(this, PayTagsObserver(value.showPayMoney,this))
    }

    /**
     * 初始化所需数据
     */
   override fun initData() {
        // Declares one pending network request before startBuyAfterView starts loading.
        setNetworkNum(1)
        viewModel!!.startBuyAfterView(this)
    }

    /**
     * Handles only the first ACTION_DOWN of the back key; repeats and other keys fall through to
     * the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //按下的如果是BACK，同时没有重复
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            // Calls the view model before finishing, so this runs on every back press that is
            // handled here.
            viewModel!!.getUiData()
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 设置监听器
     */
  override  fun setListener() {
        binding.statusImage.setOnClickListener(
            PaySuccessFinishClickListener(
                this
            )
        )
        binding.payMoneyResult.goQQView.setOnClickListener(
            PaySuccessQqGroupClickListener(
                this
            )
        )
        binding.payCodeResult.titleText.setOnClickListener(
            PaySuccessQqGroupJoinClickListener(
                this
            )
        )
        binding.payMoneyResult.nameTimeView.setOnClickListener(
            PaySuccessBackClickListener(
                this
            )
        )
        binding.payCodeResult.subtitleText.setOnClickListener(
            PaySuccessRetryClickListener(
                this
            )
        )
    }

    /**
     * Gives the listener classes access to the private showDialogTip.
     */
    companion object {
        @JvmStatic
        fun showDialogTipFor(activity: PaySuccessActivity) = activity.showDialogTip()
    }

    private fun showDialogTip() {
        // Requires showData to hold a value; the !! throws if it does not.
        val b = viewModel!!.showData.value!!
        val end = b.endTime.get()
        if (end != null) {
            // The year is the text before the first "-", e.g. "a-b-c" gives "a"; a value with no
            // "-" is used whole.
            val split = end.split("-")
            val endYear = if (split.isEmpty()) "" else split[0]
            val dialog =
                CustomAlertDialog(this)
            // Tells the user the class closes at 24:00 on the exam end day of that year.
            dialog.create().setMessage("此班次截止时间为" + endYear + "年考试结束日当天24点，请您留意")
                .setPositiveButton("我知道了", EmptyClickListener).show()
        }
    }
}
