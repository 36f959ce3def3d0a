/*
 * Builds the question-bank screen of MainActivity as one RecyclerView. A vlayout DelegateAdapter
 * stacks four sub-adapters in it: a banner, a time row, a two-column list and a fixed-position
 * orientation-test view. onActivityCreated injects dependencies, then runs initUtil, initData,
 * startObserve and setListener in that order, because each step reads lateinit fields set by the
 * steps before it. Content arrives through LiveData in the activity-scoped MainViewModel, and each
 * observer class is handed this fragment. callAdBuryingPoint posts a click-tracking map built from
 * the current user and app details.
 */
package com.norvetec.baodian.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.layout.FixLayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import app.config2.AppConfig
import app.util.FpPermissionManager
import app.util.UserManager
import app.util.postBuryingPoint
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.FragmentQuestionBinding
import app.di.answerpage.PageComponentImpl
import app.course.click.AddressPromptObserver2
import app.course.click.FunPointListObserver
import app.course.click.HomeBannerObserver
import app.course.click.OrientationTestClickListener2
import app.course.click.OrientationTestObserver
import app.course.click.OrientationTestObserver2
import app.course.click.QuestionAdObserver
import app.course.click.QuestionBannerClickListener
import app.course.click.QuestionButtonClickListener
import app.course.click.QuestionDateSelectListener
import app.course.click.QuestionListClickListener
import app.course.click.QuestionTimeObserver
import com.norvetec.baodian.entity.FunPointUiBean
import com.norvetec.baodian.entity.QuestionTimeUiBean
import com.norvetec.baodian.interfaces.InitContract
import com.norvetec.baodian.mvp.ui.activity.MainActivity
import com.norvetec.baodian.mvp.ui.adapter.HomeBannerTwoAdapter
import com.norvetec.baodian.mvp.ui.adapter.OrientationTestAdapter
import com.norvetec.baodian.mvp.ui.adapter.QuestionListAdapter
import com.norvetec.baodian.mvp.ui.adapter.QuestionTimeAdapter
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import java.util.Calendar
import java.util.LinkedList
import javax.inject.Inject
import me.jessyan.autosize.utils.AutoSizeUtils

class QuestionFragment : BaseFragmentA(), InitContract {
    /**
     * Filled by PageComponentImpl at the start of onActivityCreated, so it is unavailable any
     * earlier.
     */
    @Inject
    lateinit var functionPointUtil: FpPermissionManager

    /**
     * Set in initUtil by casting the host activity, so hosting this fragment in any other activity
     * throws ClassCastException there.
     */
    lateinit var context: MainActivity
    lateinit var binding: FragmentQuestionBinding

    /**
     * Obtained with the activity as owner, so it is the same MainViewModel instance any other
     * fragment of that activity gets from such a provider.
     */
    lateinit var viewModel: MainViewModel
    lateinit var layoutManager: VirtualLayoutManager
    lateinit var delegateAdapter: DelegateAdapter
    /**
     * Built only in setListener, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pvTime: TimePickerView
    /**
     * Upper bound of pvTime's selectable range. initData sets it before setListener reads it.
     */
    lateinit var endDate: Calendar
    lateinit var bannerAdapter: HomeBannerTwoAdapter
    lateinit var timeAdapter: QuestionTimeAdapter
    lateinit var fPListAdapter: QuestionListAdapter
    lateinit var orientationTestAdapter: OrientationTestAdapter
    /**
     * The order of this list is the top-to-bottom order of the sections, since the DelegateAdapter
     * lays out its sub-adapters in list order.
     */
    var adapters = LinkedList<DelegateAdapter.Adapter<*>>()
    var btnName="";
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_question, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection runs first so functionPointUtil is ready before any init step.
        PageComponentImpl.builder().build().inject(this)
        initUtil()
        initData()
        startObserve()
        setListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        adapters.clear()
    }

    override fun initUtil() {
        context = activity as MainActivity
        viewModel = ViewModelProvider(context).get(MainViewModel::class.java)
        layoutManager = VirtualLayoutManager(context)
        // The DelegateAdapter needs the layout manager to place each sub-adapter's rows with that
        // adapter's LayoutHelper.
        delegateAdapter = DelegateAdapter(layoutManager)
    }

    override fun initData() {
    
        endDate = Calendar.getInstance()
        // A fixed value that stays the same on every run rather than being counted from today.
        endDate.set(2026, 1, 1)
        binding.recyclerView.layoutManager = layoutManager
        val viewPool = RecyclerView.RecycledViewPool()
        binding.recyclerView.setRecycledViewPool(viewPool)
        // Keeps up to 10 recycled views of view type 0. Other view types keep the pool's default
        // limit.
        viewPool.setMaxRecycledViews(0, 10)
        bannerAdapter = initQuestionBannerAdapter()
        // The time and list adapters start with null content and get their data later through the
        // observers.
        timeAdapter = initQuestionTimeAdapter(null)
        fPListAdapter = initQuestionListAdapter(null)
        orientationTestAdapter = initHomeOrientationTestAdapter()
        adapters.add(bannerAdapter)
        adapters.add(timeAdapter)
        adapters.add(fPListAdapter)
        adapters.add(orientationTestAdapter)
        delegateAdapter.setAdapters(adapters)
        binding.recyclerView.adapter = delegateAdapter
    }

    private fun setListener() {
        bannerAdapter.setOnItemClickListener(QuestionBannerClickListener(this))
        orientationTestAdapter.setOnItemClickListener(OrientationTestClickListener2(this))

        val listener: OnTimeSelectListener = QuestionDateSelectListener(this)
        val builder = TimePickerBuilder(context, listener)
        val calendar = Calendar.getInstance()
        // The lower bound is the moment setListener runs, not the moment the picker is shown.
        // Chosen dates go to QuestionDateSelectListener.
        pvTime = builder.setRangDate(calendar, endDate).build()
        timeAdapter.setClickListener(QuestionButtonClickListener(this))
        fPListAdapter.setItemClickListener(QuestionListClickListener(this))
    }

    private fun initQuestionBannerAdapter(): HomeBannerTwoAdapter {
        // Starts with an empty list and is filled later by HomeBannerObserver.
        return HomeBannerTwoAdapter(ArrayList())
    }
    private fun initQuestionTimeAdapter(bean: QuestionTimeUiBean?): QuestionTimeAdapter {
        return QuestionTimeAdapter(context, LinearLayoutHelper(), 1, bean)
    }

    private fun initQuestionListAdapter(list: List<FunPointUiBean>?): QuestionListAdapter {
        val gridLayoutHelper = GridLayoutHelper(2)
        // Repeats the span given to the constructor, so the list shows two columns.
        gridLayoutHelper.setSpanCount(2)
        return QuestionListAdapter(context, gridLayoutHelper, list)
    }
    private fun initHomeOrientationTestAdapter(): OrientationTestAdapter {
        // Converting dp to pixels keeps the offsets at the same physical size on screens of any
        // density.
        val layoutHorizontalDistance: Int = AutoSizeUtils.dp2px(context, 18f)
        val layoutVerticalDistance: Int = AutoSizeUtils.dp2px(context, 14f)
        // The view is pinned at a fixed spot, offset by the two pixel distances, instead of
        // scrolling with the rows.
        var gridHelper = FixLayoutHelper(3, layoutHorizontalDistance, layoutVerticalDistance)
        return OrientationTestAdapter(context, gridHelper)
    }

    /**
     * 题库点击广告埋点
     */
    fun callAdBuryingPoint(s:String) {
        var map  : HashMap<String, String> = HashMap<String, String>()
        var numberName = UserManager.getInstance().getLoginInfo().userPhone
        var numberLabel = UserManager.getInstance().appEName
        var appName = UserManager.getInstance().appName
        var codeName = "acme";
        // If appVnName equals TRIAL_EDITION_LABEL, userType is 0 and is sent as "0". Any other
        // name gives 1.
        var userType =if (AppConfig.TRIAL_EDITION_LABEL == UserManager.getInstance().appVnName) 0 else 1
        var agentCode = "5888"
        var versionCode = UserManager.getInstance().appVn
        var versionNumber = 5
        // This local shadows the field of the same name, so the field btnName stays unchanged.
        var btnName=s;

        map.put("userName", numberName.toString())
        map.put("appEName", numberLabel.toString())
        map.put("appName", appName.toString())
        map.put("codeName", codeName.toString())
        map.put("userType", userType.toString())
        map.put("agentCode", agentCode.toString())
        map.put("appVN", versionCode.toString())
        map.put("clientType", versionNumber.toString())
        map.put("btnName", btnName.toString())

        // Sends all nine entries through postBuryingPoint, with the activity as context.
        postBuryingPoint(context, "https://stats.example/api/statistics/userclick", map)
    }

    private fun startObserve() {
        // The value is read only once. If it is null at this point, no observer is registered and
        // the sections get no data.
        val data = viewModel.uiData.value
        if (data != null) {
            // Observers are bound to the fragment's view lifecycle, so they are removed when the
            // fragment's view is destroyed.
            data.bannerDatas.observe(viewLifecycleOwner, HomeBannerObserver(data, this))
            data.questionTimeData.observe(viewLifecycleOwner, QuestionTimeObserver(this))
            data.questionListDatas.observe(viewLifecycleOwner, FunPointListObserver(this))
            data.isShowOrientationAdapter.observe(viewLifecycleOwner, OrientationTestObserver(data, this))
            data.OrderAddressData.observe(viewLifecycleOwner,
                AddressPromptObserver2(this)
            )
            data.isShowOrientationTest.observe(viewLifecycleOwner, OrientationTestObserver2(data, this))
            data.advertisementMainData.observe(viewLifecycleOwner, QuestionAdObserver<Any>(data, this))
        }
    }


}
