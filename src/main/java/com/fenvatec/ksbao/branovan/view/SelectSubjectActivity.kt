/*
 * Shows a subject picker with a left list and a two-column right grid. Both are filled from
 * SelectSubjectViewModel through the LiveData observers registered in startObserve. initView sets
 * up the binding, and initData builds both adapters and then requests data. setListener attaches
 * clicks to those adapters, so it relies on initData having run first. A hint popup appears under
 * the title each time the window gains focus, until a stored marker is found, and leaving the
 * screen goes through finishPage, which refuses to close while the saved app name is null or
 * empty.
 */
package com.fenvatec.ksbao.branovan.view

import android.graphics.drawable.BitmapDrawable
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.manager.ActivityStackManager
import com.jakewharton.rxbinding3.view.clicks
import com.sunchen.netbus.type.NetType
import app.util.ACache
import app.util.FpPermissionManager
import app.util.KtIdentifierCache
import app.util.StatisticsReporter
import app.util.UserManager
import app.util.showToast
import com.fenvatec.ksbao.baselib.view.BaseActivityC
import com.fenvatec.ksbao.baselib.view.DataBindingAdapterA
import com.fenvatec.ksbao.branovan.R
import com.fenvatec.ksbao.branovan.adapter.ProviderMultiAdapter
import com.fenvatec.ksbao.branovan.databinding.ActivitySelectSubjectBinding
import com.fenvatec.ksbao.branovan.databinding.ItemSelectLeftBinding
import app.injection.component.ScreenComponent
import app.injection.membersinjector.OpenSearchConsumer
import app.injection.membersinjector.PopupDismissListener
import app.injection.membersinjector.SelectSubjectLoadConsumer
import app.injection.membersinjector.SelectToastObserver
import app.injection.membersinjector.SubjectItemClickListener
import app.injection.membersinjector.SubjectListObserver
import app.injection.membersinjector.SubjectSpanSizeLookup
import app.injection.membersinjector.SubjectTabClickListener
import app.injection.membersinjector.SubjectTabObserver
import com.fenvatec.ksbao.branovan.model.entity.AllClassBean
import app.branovan.router.ComponentRouter
import com.fenvatec.ksbao.branovan.viewmodel.SelectSubjectViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.jessyan.autosize.utils.AutoSizeUtils

class SelectSubjectActivity : BaseActivityC<SelectSubjectViewModel>() {

    init {
        // Injection runs during construction, so the @Inject fields below are set before any
        // lifecycle callback reads them.
        ScreenComponent.builder().build().inject(this)
    }

    lateinit var binding: ActivitySelectSubjectBinding

    @Inject
    lateinit var userInfoCache: UserManager

    @Inject
    lateinit var functionPointUtil: FpPermissionManager

    @Inject
    lateinit var aCache: ACache

    lateinit var leftAdapter: DataBindingAdapterA<AllClassBean.DataBean>

    lateinit var rightAdapter: ProviderMultiAdapter

    /**
     * Created lazily on the first qualifying focus gain, and contentVie is assigned in the same
     * step, so contentVie is initialized whenever pw is non-null.
     */
    var pw: PopupWindow? = null

    private lateinit var contentVie: View

    val context: SelectSubjectActivity = this


    override fun getData() {
        // The loading view is shown first, and results come back through the observers from
        // startObserve rather than as a return value.
        showLoading()
        viewModel.initData(context)
    }

    override fun initView() {
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_select_subject)
    }

    override fun providerVMClass(): Class<SelectSubjectViewModel>? {
        return SelectSubjectViewModel::class.java
    }

    override fun startObserve() {
        viewModel.leftDatas.observe(this, SubjectTabObserver(this))
        viewModel.rightDatas.observe(this, SubjectListObserver(this))
        viewModel.errMsg.observe(this, SelectToastObserver(this))
    }

    override fun initData() {
        binding.title.text = "请选择您的科目"
        leftAdapter = createLeftAdapter()
        binding.leftRecyclerView.adapter = leftAdapter

        binding.rightRecyclerView.layoutManager = GridLayoutManager(context, 2)
        rightAdapter = ProviderMultiAdapter()
        rightAdapter.setGridSpanSizeLookup(SubjectSpanSizeLookup(this))
        binding.rightRecyclerView.adapter = rightAdapter
        // Called last so both adapters exist before the load begins.
        getData()
    }

    private fun createLeftAdapter(): DataBindingAdapterA<AllClassBean.DataBean> {
        return object : DataBindingAdapterA<AllClassBean.DataBean>(
            R.layout.item_select_left, null
        ) {
            override fun convert(helper: BaseViewHolder, item: AllClassBean.DataBean) {
                val binder = helper.getBinding<ItemSelectLeftBinding>()
                // If the holder has no binding, the row is left unbound instead of failing.
                binder?.let {
                    it.item = item
                    it.executePendingBindings()
                }

            }
        }
    }

    override fun brokenNetListener(netType: NetType) {
        if (netType.name == "NONE") {
            ComponentRouter.openErrorTwoActivity()
            // This runs after routing to the error page and clears the whole activity stack, this
            // screen included.
            ActivityStackManager.getInstance().finishAll()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // A null event throws here instead of being passed to super.
        if (event == null) throw NullPointerException()
        if (event.action == KeyEvent.ACTION_DOWN) {
            // Only the first down event of a back press goes to finishPage and is consumed, even
            // when finishPage keeps the screen open. Repeats from a held key fall through to
            // super.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
                finishPage()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        StatisticsReporter.getInstance().reportPosition(this, "科目列表1", "")
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // 获得焦点时显示弹窗（已记录过则不再显示）
        if (hasFocus && !KtIdentifierCache.containsValue("SelectSubjectActivity", "Select_PopupWindow")) {
            // 初始化弹窗视图
            if (pw == null) {
                contentVie = View.inflate(context, R.layout.select_popup_window, null)
                contentVie.findViewById<ImageView>(R.id.select_pop_close).setOnClickListener(
                    PopupDismissListener(this)
                )
                pw = PopupWindow(contentVie, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                pw!!.setBackgroundDrawable(BitmapDrawable())
            }
            
            // 显示弹窗
            if (pw!!.isShowing) {
                pw!!.dismiss()
            }
            
            // The x offset is 69 dp converted to pixels for the current screen. The y offset of
            // -40 is in raw pixels, which moves the popup 40 px up toward the title.
            pw!!.showAsDropDown(binding.title, AutoSizeUtils.dp2px(context, 69f), -40)
            
            // Scales both axes from 0 to 1 around the default top-left pivot over 500 ms.
            val anim: Animation = ScaleAnimation(0f, 1f, 0f, 1f)
            anim.duration = 500
            contentVie.startAnimation(anim)
        }
    }

    override fun setListener() {
        // throttleFirst passes the first click and drops others within the next 500 ms. For
        // example, taps at 0, 200 and 600 ms fire at 0 and 600.
        val disposable = binding.titleLeft.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(SelectSubjectLoadConsumer(this))
        this.addDisposable(disposable)

        val search = binding.selectSearch.clicks().throttleFirst(500, TimeUnit.MILLISECONDS
        ).subscribe(OpenSearchConsumer(this))
        this.addDisposable(search)

        // These lateinit adapters must already be assigned by initData, otherwise reading them
        // throws.
        leftAdapter.setOnItemClickListener(SubjectTabClickListener(this))
        rightAdapter.setOnItemClickListener(SubjectItemClickListener(this))
    }

    fun finishPage() {
        // With no app name the toast is shown and the screen stays open.
        if (userInfoCache.getAppEName().isNullOrEmpty()) {
            showToast(this, "请选择科目")
        } else {
            // The marker is stored only if the popup is still showing at exit. Otherwise nothing
            // is recorded and the popup appears again on a later focus gain.
            if (pw != null && pw!!.isShowing) {
                pw!!.dismiss()
                // 记录弹窗已显示
                KtIdentifierCache.storeValue("SelectSubjectActivity", "Select_PopupWindow")
            }
            finish()
        }
    }
}
