/*
 * Shows a ViewPager2 of items loaded by FractionTwoViewModel and hands off to
 * FractionThreeActivity once the user moves past the last page. initData reads the intent extras,
 * attaches the adapter and calls getData, which shows loading and asks the view model to load,
 * while startObserve feeds pagerDatas to PagerDataObserver. setListener wires a throttled tvRight
 * click, a page callback that restarts a one-second timer on each selection and records currentId,
 * and the adapter's child click listener. The callbacks share currentId, mIsScrolled and
 * disposable, and goFractionThreeActivity reads pagerDatas, so that list must be loaded before it
 * runs.
 */
package com.fenvatec.ksbao.meldaro.view

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.jakewharton.rxbinding3.view.clicks
import app.util.ACache
import app.util.FpPermissionManager
import app.util.UserManager
import com.fenvatec.ksbao.meldaro.R
import com.fenvatec.ksbao.meldaro.adapters.FractionTwoAdapter
import com.fenvatec.ksbao.meldaro.databinding.ActivityFractionTwoBinding
import app.di.component3.FractionComponentImpl
import app.injection.activity.PagerDataObserver
import app.injection.activity.TimerTickFunction
import app.injection.activity.TwoFractionChildClickListener
import app.injection.activity.TwoFractionFinishConsumer
import com.fenvatec.ksbao.meldaro.viewmodel.FractionTwoViewModel
import kotlin.collections.last
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FractionTwoActivity : BaseActivityB<FractionTwoViewModel>() {

    @Inject
    lateinit var userInfoCache: UserManager
    @Inject
    lateinit var functionPointUtil: FpPermissionManager
    @Inject
    lateinit var aCache: ACache

    lateinit var binding: ActivityFractionTwoBinding
    var tag: Int = 0
    var cptId: Int = 0
    private val context = this
    private var titleName: String = ""
    var currentId: Int = 0
    private var disposable: Disposable? = null
    var adapter = FractionTwoAdapter(this)
    /**
     * Starts true, and only a drag on the last page sets it false.
     */
    var mIsScrolled = true

    init {
        // Injection runs while the object is constructed, so the @Inject fields are filled before
        // any lifecycle hook runs.
        FractionComponentImpl.builder().build().inject(this)
    }

    override fun getData() {
        super.getData()
        showLoading()
        viewModel.loadData(context)
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fraction_two)
    }

    override fun providerVMClass(): Class<FractionTwoViewModel>? = FractionTwoViewModel::class.java

    override fun startObserve() {
        super.startObserve()
        viewModel.uiData.pagerDatas.observe(this, PagerDataObserver(this))
    }

    override fun initData() {
        // A missing extra leaves tag or cptId at 0.
        tag = intent.getIntExtra(context.resources.getString(R.string.intent_tag_tag), 0)
        cptId = intent.getIntExtra(context.resources.getString(R.string.intent_tag_id), 0)
        // Without a name extra, titleName keeps its initial value.
        intent.getStringExtra(resources.getString(R.string.intent_tag_name))?.let {
            titleName = it
        }
        binding.tvLeft.setText("开始速背")
        binding.pager.adapter = adapter
        getData()
    }

    fun goFractionThreeActivity() {
        val intent = Intent(context, FractionThreeActivity::class.java)
        // The !! throws if pagerDatas has not been set yet.
        val pager = viewModel.uiData.pagerDatas.value!!
        var position = 0
        var time = 0
        // Each item in state 3 adds one to time and each in state 4 adds one to position, and
        // other states count for neither. For example, states [3, 4, 4, 1] give time 1 and
        // position 2.
        pager.forEach {
            if (it.state.get() == 3) {
                time++
            } else if (it.state.get() == 4) {
                position++
            }
        }
        intent.putExtra(context.resources.getString(R.string.intent_tag_id), cptId)
        intent.putExtra(context.resources.getString(R.string.intent_tag_position), position)
        intent.putExtra(context.resources.getString(R.string.intent_tag_time), time)
        intent.putExtra(context.resources.getString(R.string.intent_tag_name), titleName)
        startActivity(intent)
        // Finishing removes this screen, so back does not return to the pager.
        finish()
    }

    override fun setListener() {
        // A tap within 500 ms of the last accepted one is dropped. The subscription goes to
        // addDisposable.
        val leftRxClick = binding.tvRight.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(TwoFractionFinishConsumer(this))
        addDisposable(leftRxClick)
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (viewModel.uiData.userModel == 1) {
                    if (viewModel.uiData.otherDatas.isEmpty()) {
                        // In userModel 1, leaving the last page moves on only when the item from
                        // last() is not in state 1 and no redo prompt is showing. Any scroll state
                        // change on the last page triggers this.
                        if (viewModel.uiData.pagerDatas.value!!.last().state.get() != 1 && !viewModel.uiData.isShowRedo) {
                            // currentId + 1 == size means the selected page is the last one. The
                            // isFinishing check stops repeated state changes from starting the
                            // next screen again.
                            if (currentId + 1 == viewModel.uiData.pagerDatas.value!!.size && !isFinishing) {
                                goFractionThreeActivity()
                            }
                        }
                    }
                } else {
                    if (viewModel.uiData.otherDatas.isEmpty()) {
                        // This branch has no isFinishing check, so it relies on mIsScrolled being
                        // reset after each move.
                        if (currentId + 1 == viewModel.uiData.pagerDatas.value!!.size) {
                            when (state) {
                                //代表完全静止
                                ViewPager2.SCROLL_STATE_IDLE -> {
                                    // Only DRAGGING followed directly by IDLE moves on. If
                                    // SETTLING comes in between, the flag is already back to true.
                                    if (!mIsScrolled) {
                                        goFractionThreeActivity()
                                    }
                                    mIsScrolled = true
                                }
                                //代表正在拖拽
                                ViewPager2.SCROLL_STATE_DRAGGING -> {
                                    mIsScrolled = false
                                }
                                //代表正在被动滚动
                                ViewPager2.SCROLL_STATE_SETTLING -> {
                                    mIsScrolled = true
                                }
                            }
                        }
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //重制计时器
                if (disposable != null && !disposable!!.isDisposed) {
                    viewModel.uiData.time.value = 0
                    disposable!!.dispose()
                }
                // Emits at once and then every second, passing each tick to TimerTickFunction on
                // the main thread. The disposable is kept so the next selection and onDestroy can
                // stop it.
                disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(TimerTickFunction(this@FractionTwoActivity))
                        .subscribe()
                // The scroll callback reads this to tell whether the last page is showing.
                currentId = position

            }
        })
        adapter.setOnItemChildClickListener(TwoFractionChildClickListener(this))
    }

    override fun onDestroy() {
        // Stops the interval so it does not tick after the activity is destroyed.
        disposable?.dispose()
        super.onDestroy()
    }

}
