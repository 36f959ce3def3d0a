/*
 * Shows the result screen for a memorisation run. It reads the counts and title from the launching
 * intent and derives a percentage into a SeizeSixtyThreeUiBean. It then stores that bean in the
 * view model and binds the layout to it, and picks the icon and one-row list from the count still
 * to remember. Dependencies are injected at construction. binding is assigned in initView and
 * bottomAdapter in initData, so both must run before setListener touches them.
 */
package com.fenvatec.ksbao.meldaro.view

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jakewharton.rxbinding3.view.clicks
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import app.util.ACache
import app.util.FpPermissionManager
import app.util.UserManager
import com.fenvatec.ksbao.meldaro.R
import com.fenvatec.ksbao.meldaro.adapters.BottomAdapter
import com.fenvatec.ksbao.meldaro.databinding.ActivityFractionThreeBinding
import com.fenvatec.ksbao.meldaro.databinding.ItemSeizesixtyThreeBinding
import app.di.component3.FractionComponentImpl
import app.injection.activity.OpenSixtyClickListener
import app.injection.activity.ThreeFractionItemClickListener
import com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyThreeUiBean
import com.fenvatec.ksbao.meldaro.viewmodel.FractionThreeViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FractionThreeActivity :
    BaseActivityB<FractionThreeViewModel>() {

    @Inject
    lateinit var userInfoCache: UserManager

    @Inject
    lateinit var functionPointUtil: FpPermissionManager

    @Inject
    lateinit var aCache: ACache


    private val context =
        this@FractionThreeActivity

    lateinit var binding: ActivityFractionThreeBinding
    lateinit var bottomAdapter: BottomAdapter<AbaseBean>
    var titleName: String = ""
    var cptId: Int = 0

    init {
        FractionComponentImpl.builder()
            .build().inject(this)
    }

    override fun providerVMClass(): Class<FractionThreeViewModel>? {
        return FractionThreeViewModel::class.java
    }

    /**
     * Each row's data binding gets its item, and executePendingBindings applies it at once so a
     * reused row does not keep showing the previous item; a row without a binding is skipped by
     * the safe call.
     */
    private fun createBottomAdapter(): BottomAdapter<AbaseBean> =
        object : BottomAdapter<AbaseBean>(R.layout.item_seizesixty_three, null) {
            override fun convert(helper: BaseViewHolder, item: AbaseBean) {
                val listBinding = helper.getBinding<ItemSeizesixtyThreeBinding>()
                listBinding?.run {
                    this.item = item
                    this.executePendingBindings()
                }
            }
        }

    override fun initView() {
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_fraction_three
            )
    }

    override fun initData() {
        // Each missing count extra falls back to 0.
        cptId =
            intent.getIntExtra(context.resources.getString(R.string.intent_tag_id), 0)

        val ask =
            intent.getIntExtra(context.resources.getString(R.string.intent_tag_position), 0)
        val nAsk =
            intent.getIntExtra(context.resources.getString(R.string.intent_tag_time), 0)

        val name = intent.getStringExtra(resources.getString(R.string.intent_tag_name))

        // Without a name extra, titleName keeps its empty default.
        if (name != null) {
            titleName = name
        }


        val seizeSixtyThreeUiBean = SeizeSixtyThreeUiBean()
        seizeSixtyThreeUiBean.adoptNum.set(ask)
        seizeSixtyThreeUiBean.rememberNum.set(nAsk)
        // Guards the division when both counts are 0. The integer result truncates: ask 1 and nAsk
        // 2 give 100 / 3 = 33, and ask 3 and nAsk 1 give 75.
        if ((ask + nAsk) == 0) {
            seizeSixtyThreeUiBean.answerProgress.set(0)
        } else {
            seizeSixtyThreeUiBean.answerProgress.set(ask * 100 / (ask + nAsk))
        }
        // The progress area shows only when at least one count is positive.
        if (seizeSixtyThreeUiBean.adoptNum.get() > 0 || seizeSixtyThreeUiBean.rememberNum.get() > 0) {
            seizeSixtyThreeUiBean.isShowProgress.set(true)
        } else {
            seizeSixtyThreeUiBean.isShowProgress.set(false)
        }
        binding.titleText.text = "速背结果"



        // The bean goes into the view model first, and the layout then binds to the instance read
        // back from it.
        viewModel.run {
            //设置数据
            setUiBean(seizeSixtyThreeUiBean)
            binding.uiData = getUiBean()
        }

        bottomAdapter = createBottomAdapter()
        binding.recyclerView.adapter = bottomAdapter



        // A positive remember count adds a single heart-icon entry and the not-finished icon.
        // Otherwise the list stays empty and the finished icon is shown.
        if (viewModel.getUiBean().rememberNum.get() > 0) {
            val mData = ArrayList<AbaseBean>()

            val abaseBean = AbaseBean()
            abaseBean.name = "需牢记"
            abaseBean.resourceId = R.mipmap.seizesixty_heart_ic
            mData.add(abaseBean)

            bottomAdapter.setNewData(mData)
            binding.ivIcon.setImageResource(R.mipmap.seizesixty_result_not_end)

        } else {
            binding.ivIcon.setImageResource(R.mipmap.seizesixty_result_end)
        }
    }

    override fun setListener() {

        //左上角点击返回
        var disposable =
            binding.titleLeftText.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    finish()
                }
        addDisposable(disposable)


        //补充下面列表的item事件
        bottomAdapter.setOnItemClickListener(ThreeFractionItemClickListener(this))

        binding.btnRestart.setOnClickListener(OpenSixtyClickListener(this))
    }
}
