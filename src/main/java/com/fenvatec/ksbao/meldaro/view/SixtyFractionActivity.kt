/*
 * Shows a study screen whose behaviour depends on the title it is opened with: the title picks one
 * of three modes, and the mode decides whether the download layout is shown. Dependencies are
 * injected when the activity is constructed. initView reads the title and sets the mode; initData
 * wires the bottom-menu and left-drawer adapters; setListener hooks up clicks and needs the
 * adapters to exist already. View-model LiveData and an observable remember count drive the lists,
 * icons and drawer state, and data is reloaded on every onStart.
 */
package com.fenvatec.ksbao.meldaro.view

import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.billy.cc.core.component.CCUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jakewharton.rxbinding3.view.clicks
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import app.util.ACache
import app.util.FpPermissionManager
import app.util.UserManager
import com.fenvatec.ksbao.meldaro.R
import com.fenvatec.ksbao.meldaro.adapters.BottomAdapter
import com.fenvatec.ksbao.meldaro.adapters.SixtyLeftAdapter
import com.fenvatec.ksbao.meldaro.databinding.ActivitySixtyFractionBinding
import com.fenvatec.ksbao.meldaro.databinding.ItemSeizesixtyTwoBinding
import app.di.component3.FractionComponentImpl
import app.injection.activity.AbaseListObserver
import app.injection.activity.DrawerStateObserver
import app.injection.activity.NodeListObserver
import app.injection.activity.OpenLeftDrawerClickListener
import app.injection.activity.RememberIconObserver
import app.injection.activity.SixtyFinishConsumer
import app.injection.activity.SixtyItemClickListener
import app.injection.activity.SixtyLoadConsumer
import app.injection.activity.TooIconObserver
import app.ui.callbacks.SecondNodeProvider
import com.fenvatec.ksbao.meldaro.viewmodel.SixtyFractionViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SixtyFractionActivity : BaseActivityB<SixtyFractionViewModel>() {

    @Inject
    lateinit var userInfoCache: UserManager
    @Inject
    lateinit var functionPointUtil: FpPermissionManager
    @Inject
    lateinit var aCache: ACache

    /**
     * Injection runs during construction, so the lateinit fields are set before any lifecycle
     * callback can read them.
     */
    init {
        FractionComponentImpl.builder().build().inject(this)
    }

    lateinit var binding: ActivitySixtyFractionBinding
    lateinit var leftAdapter: SixtyLeftAdapter
    lateinit var bottomAdapter: BottomAdapter<AbaseBean>
    /**
     * Lets observers and listeners created inside apply blocks and anonymous objects receive the
     * activity itself rather than the inner receiver.
     */
    val self = this
    var titleName = ""

    /**
     * Defaults to 1, so a title that matches no case in initView behaves like mode 1 and hides the
     * download layout.
     */
    private var mode = 1

    private fun createBottomAdapter(): BottomAdapter<AbaseBean> {
        // Starts with no data (null); rows appear once a list is supplied to the adapter.
        return object : BottomAdapter<AbaseBean>(R.layout.item_seizesixty_two, null) {
            override fun convert(helper: BaseViewHolder, item: AbaseBean) {
                // getBinding can return null, so the safe calls skip binding for such a row
                // instead of crashing.
                val binding = helper.getBinding<ItemSeizesixtyTwoBinding>()
                binding?.item = item
                // Applies the new item at once, so a recycled row does not briefly show its
                // previous item.
                binding?.executePendingBindings()
            }
        }
    }

    override fun getData() {
        super.getData()
        showLoading()
        // Only the loading indicator is shown here; the view model does the loading.
        viewModel.initData(self)
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sixty_fraction)
        // The intent extra wins; the CC navigation parameter under the same key is read only when
        // the extra is missing or empty.
        intent.getStringExtra(resources.getString(R.string.intent_tag_name))?.let { titleName = it }
        if (TextUtils.isEmpty(titleName))
            titleName =
                CCUtil.getNavigateParam(this, resources.getString(R.string.intent_tag_name), "") as String
        // For example, a title of "考前狂背" gives mode 2, which later makes downloadLayout visible,
        // while "速记小抄" gives mode 1.
        when (titleName) {
            "秒夺60分秘笈", "速记小抄" -> {
                mode = 1
            }
            "考前狂背" -> {
                mode = 2
            }
            "速记考点" -> {
                mode = 3
            }
        }
    }

    override fun providerVMClass(): Class<SixtyFractionViewModel>? = SixtyFractionViewModel::class.java

    override fun startObserve() {
        super.startObserve()
        viewModel.apply {
            uiData.leftDatas.observe(self, NodeListObserver(self))
            uiData.bottomDatas.observe(self, AbaseListObserver(self))
            // The bottom menu shows the "需牢记" entry only while there are items to remember
            uiData.rememberNum.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    when {
                        viewModel.uiData.rememberNum.get() > 0 -> {
                            val list = ArrayList<AbaseBean>()
                            val abaseBean = AbaseBean()
                            abaseBean.setName("开始速背")
                            abaseBean.setResourceId(R.mipmap.seizesixty_time_ic)
                            list.add(abaseBean)
                            val abaseBeanR = AbaseBean()
                            abaseBeanR.setName("需牢记")
                            abaseBeanR.setResourceId(R.mipmap.seizesixty_heart_ic)
                            list.add(abaseBeanR)
                            viewModel.uiData.bottomDatas.value = list

                        }
                        else -> {
                            val list = ArrayList<AbaseBean>()
                            val abaseBean = AbaseBean()
                            abaseBean.setName("开始速背")
                            abaseBean.setResourceId(R.mipmap.seizesixty_time_ic)
                            list.add(abaseBean)
                            viewModel.uiData.bottomDatas.value = list
                        }
                    }
                }

            })
            // Progress values and the drawer flag are forwarded to observers that hold the
            // activity.
            uiData.progressOne.observe(self, TooIconObserver(self))
            uiData.progressTwo.observe(self, RememberIconObserver(self))
            uiData.isOpenLeft.observe(self, DrawerStateObserver(self))
        }
    }

    override fun initData() {
        binding.titleText.text = titleName
        bottomAdapter = createBottomAdapter()
        // The node provider receives the view model, so left-drawer nodes can work through it.
        leftAdapter = SixtyLeftAdapter(SecondNodeProvider(viewModel))
        binding.recyclerView.adapter = bottomAdapter
        binding.leftRecyclerView.adapter = leftAdapter
        // Exposes uiData to the layout's binding expressions.
        binding.uiBean = viewModel.uiData
        // Only mode 2 shows the download layout; modes 1 and 3 hide it.
        if (mode == 1 || mode == 3) {
            binding.downloadLayout.visibility = View.GONE
        } else {
            binding.downloadLayout.visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        // Because this runs on every onStart, returning to the screen shows the loading indicator
        // and requests data again.
        getData()
    }

    override fun setListener() {
        // throttleFirst passes only the first tap in each 500 ms window, and the subscription is
        // handed to the base class through addDisposable.
        addDisposable(binding.titleLeftText.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(SixtyFinishConsumer(self)))
        binding.nameButton.setOnClickListener(OpenLeftDrawerClickListener(self))
        addDisposable(binding.downloadButton.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(SixtyLoadConsumer(self)))
        // bottomAdapter is lateinit and is assigned in initData, so setListener must run after
        // initData or this line throws.
        bottomAdapter.setOnItemClickListener(SixtyItemClickListener(self))
    }
}
