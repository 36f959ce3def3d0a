/*
 * Personal centre tab backed by MainActivity's MainViewModel. onCreateView inflates the binding.
 * onActivityCreated then fetches the host and the view model and attaches the adapter. It asks the
 * view model to load the personal page only while its list is empty, observes the header and list
 * LiveData through observer classes, and wires throttled taps and row clicks. headerBinder writes
 * a header state into the binding. The companion functions return a given fragment's host and view
 * model.
 */
package com.norvetec.baodian.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.course.click.LoginOpener
import app.course.click.PersonalInfoOpener
import app.course.click.PersonalItemClickListener
import app.course.click.PersonalListObserver
import app.course.click.PersonalUiObserver
import app.course.click.RechargeClickHandler
import app.ui.personal.PersonalNameItemProvider
import app.ui.personal.PersonalThreeItemProvider
import app.ui.personal.PersonalTwoItemProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.jakewharton.rxbinding3.view.clicks
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.FragmentPersonalTwoBinding
import com.norvetec.baodian.entity.MainUiBean
import com.norvetec.baodian.entity.PersonalUiBean
import com.norvetec.baodian.mvp.ui.activity.MainActivity
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import java.util.concurrent.TimeUnit

/**
 * The personal centre tab: the user's header (head picture, account, current class, buy button)
 * and the list of personal rows, both from the shared MainViewModel.
 */
class PersonalFragment : BaseFragmentA() {

    /**
     * The host activity, set in initUtil. It is lateinit, so reading it before onActivityCreated
     * throws.
     */
    lateinit var context: MainActivity
    lateinit var binding: FragmentPersonalTwoBinding
    /**
     * Activity-scoped, so data that MainActivity or another tab has already loaded is visible
     * here.
     */
    lateinit var viewModel: MainViewModel

    /**
     * The rows' view type is their id: 1 a named row with its icon, 2 the separator, 3 the
     * closing row.
     */
    val adapter = object : BaseProviderMultiAdapter<AbaseBean>() {
        init {
            addItemProvider(PersonalNameItemProvider())
            addItemProvider(PersonalTwoItemProvider())
            addItemProvider(PersonalThreeItemProvider())
        }

        override fun getItemType(data: List<AbaseBean>, position: Int): Int {
            // For example, a bean with id 2 is drawn as the separator row.
            return data[position].id
        }
    }

    /**
     * Puts each header state into the layout's binding.
     */
    val headerBinder = HeaderBinder()

    inner class HeaderBinder {
        fun bind(personalUiBean: PersonalUiBean?) {
            // Setting the variable lets the layout's expressions redraw the header. A null bean is
            // passed on unchanged.
            binding.personalUiBean = personalUiBean
        }
    }

    fun initUtil() {
        // Works only inside MainActivity, whose MainViewModel this fragment shares.
        context = activity as MainActivity
        // Scoped to the activity, so this returns the same instance that MainActivity and the
        // other tabs use.
        viewModel = ViewModelProvider(context).get(MainViewModel::class.java)
        binding.recyclerView.adapter = adapter
    }

    fun initData() {
        // Expects the view model's uiData to already hold a value when this runs.
        val uiData: MainUiBean? = viewModel.uiData.value
        // The personal data is loaded once per activity-scoped view model; a recreated fragment
        // shows what is already there.
        if (uiData!!.personalListDatas.value == null) {
            viewModel.loadPersonalPage()
        }
    }

    /**
     * Same order as the other tabs: the helpers, then the data, then the observers and the
     * listeners.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initUtil must run first, because initData and startObserve both read viewModel, which
        // initUtil sets.
        initUtil()
        initData()
        startObserve()
        setListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is set here, before onActivityCreated, which is why initUtil can attach the
        // adapter to its list.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_two, container, false)
        return binding.root
    }

    /**
     * Each tap stream keeps the first tap in any 500 ms and drops the rest. The subscriptions go
     * to the base class, so they are disposed in onDestroy.
     */
    private fun setListener() {
        // 登录 (visitors only)
        binding.userInfoVisibleView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(LoginOpener<Unit>(this))
            .also { addDisposable(it) }

        // 个人信息 (signed-in users only)
        binding.headIconView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(PersonalInfoOpener<Unit>(this))
            .also { addDisposable(it) }

        // 充值购买
        binding.buyLayout.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(RechargeClickHandler<Unit>(this))
            .also { addDisposable(it) }

        // Row taps are not throttled; they go straight to a listener that is given this fragment.
        adapter.setOnItemClickListener(PersonalItemClickListener(this))
    }

    private fun startObserve() {
        val uiData: MainUiBean? = viewModel.uiData.value
        // With no uiData value nothing is observed, so neither the header nor the list ever
        // updates.
        if (uiData != null) {
            // Observed with the view lifecycle owner, like the other tabs.
            uiData.personalUiData.observe(viewLifecycleOwner, PersonalUiObserver(this))
            // Observed with viewLifecycleOwner, so the observers stop when the view is destroyed
            // and are not added twice when the view is made again while the fragment lives on.
            uiData.personalListDatas.observe(viewLifecycleOwner, PersonalListObserver(this))
        }
    }

    companion object {
        fun context(fragment: PersonalFragment): MainActivity {
            // Reads a lateinit field, so calling this before initUtil throws.
            return fragment.context
        }

        fun viewModel(fragment: PersonalFragment): MainViewModel {
            return fragment.viewModel
        }
    }
}
