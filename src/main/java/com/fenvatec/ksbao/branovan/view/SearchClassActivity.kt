/*
 * Screen for searching classes and picking one from the results. initView inflates the layout
 * through data binding. initData builds the result adapter and asks the view model to load
 * classes. startObserve puts each search result list into that adapter and shows any non-empty
 * toast message. setListener sends non-blank search text to the view model and closes the screen
 * on cancel. binding must be set before initData and setListener run, and adapter before
 * startObserve and setListener.
 */
package com.fenvatec.ksbao.branovan.view

import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sunchen.netbus.type.NetType
import com.fenvatec.ksbao.baselib.view.BaseActivityC
import com.fenvatec.ksbao.baselib.view.DataBindingAdapterA
import com.fenvatec.ksbao.branovan.R
import com.fenvatec.ksbao.branovan.databinding.ActivitySearchClassBinding
import com.fenvatec.ksbao.branovan.databinding.ItemSearchClassBinding
import com.fenvatec.ksbao.branovan.model.entity.FinalClassBean
import com.fenvatec.ksbao.branovan.viewmodel.SearchClassViewModel
import app.injection.component.ScreenComponent
import app.injection.membersinjector.SearchItemClickListener
import app.branovan.router.ComponentRouter
import app.util.ACache
import app.util.FpPermissionManager
import app.util.UserManager
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.jess.arms.integration.AppManager
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * 课程搜索及结果显示
 */
class SearchClassActivity : BaseActivityC<SearchClassViewModel>() {
    @Inject
    lateinit var userInfoCache: UserManager
    @Inject
    lateinit var functionPointUtil: FpPermissionManager
    @Inject
    lateinit var aCache: ACache
    init {
        // Injection runs in the instance initializer, so the @Inject fields are filled as soon as
        // the activity object is built, before any lifecycle callback.
        ScreenComponent.builder().build().inject(this)
    }
    lateinit var binding: ActivitySearchClassBinding
    /**
     * context is the activity itself; loadClasses and the toasts use it.
     */
    val context = this
    lateinit var adapter: DataBindingAdapterA<FinalClassBean.DataBean>
    override fun providerVMClass(): Class<SearchClassViewModel>? = SearchClassViewModel::class.java
    override fun initData() {
        adapter = createResultAdapter()
        binding.recyclerView.adapter = adapter
        getData()
    }
    override fun getData() {
        showLoading()
        viewModel.loadClasses(context)
    }
    private fun createResultAdapter(): DataBindingAdapterA<FinalClassBean.DataBean> {
        // The adapter starts with null data; rows only appear once searchResult emits and setList
        // fills it.
        return object : DataBindingAdapterA<FinalClassBean.DataBean>(R.layout.item_search_class, null) {
            override fun convert(helper: BaseViewHolder, item: FinalClassBean.DataBean) {
                // helper.getBinding can give null, and the safe calls then leave the row unbound;
                // executePendingBindings applies the item at once, so a recycled row does not show
                // the old item for a frame.
                val binding: ItemSearchClassBinding? = helper.getBinding()
                binding?.item = item
                binding?.executePendingBindings()
            }
        }
    }
    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_class)
    }
    override fun startObserve() {
        viewModel.searchResult.observe(this, Observer {
            // Each emission replaces the whole list rather than appending to it.
            adapter.setList(it)
        })
        viewModel.toastMessage.observe(this, Observer {
            // An empty message is ignored, so the view model can post "" without a toast
            // appearing.
            if (it.isNotEmpty()) {
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            }
        })
    }
    override fun setListener() {
        // The filter drops text whose trimmed length is 0, so "  " sends nothing while " math" is
        // sent untrimmed as " math"; the flatMap with just passes each value through unchanged.
        val disposable = binding.searchEt
                .textChanges()
                .filter { charSequence -> TextUtils.getTrimmedLength(charSequence) > 0 }
                .flatMap { charSequence -> Observable.just(charSequence) }
                .subscribe(Consumer { o -> viewModel.queryData(o.toString()) },
                        Consumer { throwable -> })
        // addDisposable hands the subscription to the base class so it is not left running on its
        // own.
        addDisposable(disposable)
        //点击结果，选定该科目
        adapter.setOnItemClickListener(SearchItemClickListener(this))
        val cancelDisposable = binding.searchTvCancel
                .clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(Consumer { o -> finish() })
        addDisposable(cancelDisposable)
    }
    override fun brokenNetListener(netType: NetType) {
        // Only the NONE type reacts: the error screen is opened first, then AppManager closes all
        // activities.
        when(netType.name){
            "NONE"-> {
                ComponentRouter.openErrorTwoActivity()
                AppManager.getAppManager().killAll()
            }
        }
    }
}
