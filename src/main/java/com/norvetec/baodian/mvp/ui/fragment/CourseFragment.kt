/*
 * Builds the course screen and ties it to the activity's shared MainViewModel. onCreateView
 * inflates the data binding; onActivityCreated then injects dependencies, resolves the host
 * activity and view model, requests course notices if none are loaded, registers LiveData
 * observers and registers throttled click and scroll handlers. The order matters: initUtil must
 * run before initData and startObserve because both read viewModel, and injection must precede
 * initData, which reads userInfoCache. The observer and handler classes receive the fragment
 * itself and reach its fields through the companion accessors.
 */
package com.norvetec.baodian.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.codes.AppInfo
import app.course.click.CourseAdObserver
import app.course.click.CourseFunPointsObserver
import app.course.click.CourseImageToggler
import app.course.click.CourseItemClickListener
import app.course.click.CourseLiveObserver
import app.course.click.CourseNoticeObserver
import app.course.click.IgnoredErrorHandler
import app.course.click.LearningTeacherOpener
import app.course.click.LiveListOpener
import app.di.answerpage.PageComponentImpl
import app.util.ACache
import app.util.FpPermissionManager
import app.util.UserManager
import com.jakewharton.rxbinding3.recyclerview.scrollStateChanges
import com.jakewharton.rxbinding3.view.clicks
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.FragmentCourseTwoBinding
import com.norvetec.baodian.entity.MainUiBean
import com.norvetec.baodian.mvp.ui.activity.MainActivity
import com.norvetec.baodian.mvp.ui.adapter.CourseAdapter
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CourseFragment : BaseFragmentA() {
    @field:Inject
    lateinit var userInfoCache: UserManager

    @field:Inject
    lateinit var functionPointUtil: FpPermissionManager

    @field:Inject
    lateinit var aCache: ACache
    /**
     * Assigned in initUtil with an unchecked cast, so hosting this fragment in any activity other
     * than MainActivity throws.
     */
    lateinit var context: MainActivity
    lateinit var binding: FragmentCourseTwoBinding
    lateinit var viewModel: MainViewModel
    /**
     * Created with the fragment rather than the view, so the same adapter instance is reattached
     * to each newly inflated RecyclerView.
     */
    var adapter = CourseAdapter()
    /**
     * Starts as true; only read and written through isShowIc and setShowIc in the companion.
     */
    private var isShowIc = true


    fun initData() {
        val uiData: MainUiBean? = viewModel.uiData.value
        // The !! makes an empty uiData throw here, so the view model must already hold a
        // MainUiBean.
        val getStudyNoticeBeanData = uiData!!.courseNoticeData
        // Loading is requested only when no notice value exists yet, so a recreated view reuses
        // notices already fetched.
        if (getStudyNoticeBeanData.getValue() == null) {
            viewModel.loadLiveAndCourseNotice()
        }

        binding.courseIvConsultation.visibility=View.VISIBLE
        // 当前用户的 appEName 在列表中时隐藏咨询按钮
        val codes = AppInfo.getInstance().buildCodes()
        if (AppInfo.containsCode(codes,userInfoCache.appEName)) {
            binding.courseIvConsultation.visibility=View.GONE
        } else {
            binding.courseIvConsultation.visibility=View.VISIBLE
        }

    }

    fun initUtil() {
        context = activity as MainActivity
        // Scoping to the activity returns the same MainViewModel instance that MainActivity and
        // its other fragments get.
        viewModel = ViewModelProvider(context).get(MainViewModel::class.java)
        binding.recyclerView.adapter = adapter
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        PageComponentImpl.builder().build().inject(this)
        initUtil()
        // 初始化布局
        initData()
        // 开启监听
        startObserve()
        // 设置按钮监听
        setListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_two, container, false)
        return binding.getRoot()
    }

    /**
     * throttleFirst passes the first click and drops any others within 500 ms, so taps at 0 ms and
     * 300 ms open the screen once, while a tap at 600 ms opens it again.
     */
    private fun setListener() {

        // 直播 按钮
        binding.courseClLive
            .clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(LiveListOpener<Any>(this))
            .also { addDisposable(it) }

        // 咨询 按钮
        binding.courseIvConsultation.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(LearningTeacherOpener<Any>(this))
            .also { addDisposable(it) }

        // 列表滚动监听，错误忽略
        binding.recyclerView.scrollStateChanges()
            .subscribe(CourseImageToggler<Any>(this), IgnoredErrorHandler)
            .also { addDisposable(it) }

        // Item clicks go through the adapter's listener rather than RxBinding, so they are neither
        // throttled nor added as disposables.
        adapter.setOnItemClickListener(CourseItemClickListener(this))
    }

    private fun startObserve() {
        val uiData: MainUiBean? = viewModel.uiData.value
        // When uiData has no value, no observers are registered and the screen receives no
        // updates.
        if (uiData != null) {
            // Observers use the view lifecycle owner, so they are removed when this view is
            // destroyed and each onActivityCreated registers a fresh set.
            uiData.courseListDatas.observe(viewLifecycleOwner, CourseFunPointsObserver(this))
            uiData.courseNoticeData.observe(viewLifecycleOwner,CourseNoticeObserver(this) )
            uiData.advertisementMainData.observe(viewLifecycleOwner, CourseAdObserver(this))
            uiData.fCourseLive.observe(viewLifecycleOwner,CourseLiveObserver(this) )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * These accessors let the helper classes in other packages read and change the fragment's
         * state, including the private isShowIc.
         */
        fun context(fragment: CourseFragment): MainActivity {
            return fragment.context
        }

        fun viewModel(fragment: CourseFragment): MainViewModel {
            return fragment.viewModel
        }

        fun getBinding(fragment: CourseFragment): FragmentCourseTwoBinding {
            return fragment.binding
        }

        fun isShowIc(fragment: CourseFragment): Boolean {
            return fragment.isShowIc
        }

        fun setShowIc(fragment: CourseFragment, isShowIc: Boolean) {
            fragment.isShowIc = isShowIc
        }
    }
}
