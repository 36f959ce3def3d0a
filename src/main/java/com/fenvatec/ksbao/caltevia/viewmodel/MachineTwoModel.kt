/*
 * Builds a fixed three-section screen layout and hands it to observers as a JSON string.
 * Construction injects the cache, user and permission dependencies. initData stacks three
 * containers in order: a one-column image card, a two-column pair of "MachineTwoOne" and
 * "MachineTwoTwo" cards, and a one-column "MachineTwoThree" card. The list is serialized with Gson
 * and posted through uiData.
 */
package com.fenvatec.ksbao.caltevia.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import app.util.ACache
import app.util.FpPermissionManager
import app.util.UserManager
import app.machine.view.inject.MachineRepository
import app.machine.component.MachineComponent
import app.machine.data.TangramCardFactory

import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.fenvatec.ksbao.caltevia.R
import com.fenvatec.ksbao.caltevia.model.entity.TangramBean

import com.google.gson.GsonBuilder

import javax.inject.Inject

import me.jessyan.autosize.utils.AutoSizeUtils

class MachineTwoModel : BaseViewModelB() {


    /**
     * Runs during construction so the lateinit fields below are assigned before any caller reaches
     * them; reading one without injection throws UninitializedPropertyAccessException.
     */
    init {
        MachineComponent.builder().build().inject(this)
    }
    @Inject
    lateinit var aCache: ACache
    @Inject
    lateinit var userInfoCache: UserManager
    @Inject
    lateinit var functionPointUtil: FpPermissionManager
    private val repository: MachineRepository by lazy { MachineRepository() }

    /**
     * Gets the complete layout from initData as one JSON string rather than as separate cards.
     */
    var uiData = MutableLiveData<String>()
    val errMsg = MutableLiveData<String>()
    /**
     * 初始化数据
     */
    fun initData(context: Context){
        // The order of adds here is the order of sections in the JSON, so the image comes first
        // and "MachineTwoThree" last.
        val data: MutableList<TangramBean> = ArrayList<TangramBean>()


        val oneBean = TangramBean()
        oneBean.type = "container-oneColumn"
        val oneList: MutableList<TangramBean.CardBean> = ArrayList<TangramBean.CardBean>()
        // Width and height are converted from dp to pixels for this context; at a density of 2.0,
        // 264 by 36 dp gives 528 by 72 pixels.
        oneList.add(
            TangramCardFactory()
                .buildCard(
                    "AImageView",
                    width = AutoSizeUtils.dp2px(context,264f),
                    height = AutoSizeUtils.dp2px(context,36f),
                    imgId = R.mipmap.machine_two_ic,
                    styleBean = TangramCardFactory()
                        .buildStyle(padding = listOf(30, 0, 0, 0))

                )
        )
        oneBean.items = oneList
        data.add(oneBean)

        val twoBean = TangramBean()
        twoBean.type = "container-twoColumn"
        val twoList: MutableList<TangramBean.CardBean> = ArrayList<TangramBean.CardBean>()
        // These two cards give only a type and style, with no text, image or size.
        twoList.add(
            TangramCardFactory()
                .buildCard(
                    "MachineTwoOne",
                    styleBean = TangramCardFactory()
                        .buildStyle(padding = listOf(43,6 ,0,16))
                )
        )
        twoList.add(
            TangramCardFactory()
                .buildCard(
                    "MachineTwoTwo",
                    styleBean = TangramCardFactory()
                        .buildStyle(padding = listOf(43,16 ,0,6))
                )
        )
        twoBean.items = twoList
        data.add(twoBean)

        // A second one-column container, so the JSON array holds three sections with the
        // two-column one in the middle.
        val threeBean = TangramBean()
        threeBean.type = "container-oneColumn"
        val threeList: MutableList<TangramBean.CardBean> = ArrayList<TangramBean.CardBean>()
        threeList.add(
            TangramCardFactory()
                .buildCard(
                    "MachineTwoThree",
                    styleBean = TangramCardFactory()
                        .buildStyle(padding = listOf(13, 16, 0, 16))
                )
        )
        threeBean.items = threeList
        data.add(threeBean)



        val gson = GsonBuilder().create()
        val str = gson.toJson(data)

        // postValue is callable off the main thread; if initData runs twice before delivery, only
        // the last string reaches observers.
        uiData.postValue(str)


    }

}
