/*
 * Builds a fixed two-section screen layout and publishes it to observers as one JSON string. The
 * init block injects the cache, user and permission dependencies. initData then makes a one-column
 * container, holding an image card and a "MachineThreeOne" card, and a two-column container
 * holding two "MachineThreeTwo" cards with a label and icon. The list is serialized with Gson and
 * posted to uiData.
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

class MachineThreeModel : BaseViewModelB() {


    /**
     * Injection runs during construction, so the lateinit fields below are set before any method
     * can read them; reading one without this step throws UninitializedPropertyAccessException.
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
     * Receives the whole layout from initData as a single JSON string, not card by card.
     */
    var uiData = MutableLiveData<String>()
    val errMsg = MutableLiveData<String>()
    /**
     * 初始化数据
     */
    fun initData(context: Context){
        // Containers are serialized in the order they are added, so the layout starts with the
        // one-column section.
        val data: MutableList<TangramBean> = ArrayList<TangramBean>()


        val oneBean = TangramBean()
        oneBean.type = "container-oneColumn"
        val oneList: MutableList<TangramBean.CardBean> = ArrayList<TangramBean.CardBean>()
        // dp2px converts dp to pixels for this context, so at a density of 2.0 the 265 by 62 dp
        // image becomes 530 by 124 pixels.
        oneList.add(
            TangramCardFactory()
                .buildCard(
                    "AImageView",
                    width = AutoSizeUtils.dp2px(context,265f),
                    height = AutoSizeUtils.dp2px(context,62f),
                    imgId = R.mipmap.machine_two_ic,
                    styleBean = TangramCardFactory()
                        .buildStyle(padding = listOf(30, 0, 0, 0))

                )
        )

        oneList.add(
            TangramCardFactory()
                .buildCard(
                    "MachineThreeOne",
                    width = -1,
                    height = -1,
                    styleBean = TangramCardFactory()
                        .buildStyle(padding = listOf(30, 16, 0, 16))
                )
        )
        oneBean.items = oneList
        data.add(oneBean)





        val twoBean = TangramBean()
        twoBean.type = "container-twoColumn"
        val twoList: MutableList<TangramBean.CardBean> = ArrayList<TangramBean.CardBean>()
        // Both cards share one type and differ only in text, icon and the second and fourth
        // padding values (6 and 16, then 16 and 6).
        twoList.add(TangramCardFactory()
            .buildCard(
                "MachineThreeTwo",
                text = "重新登录",
                imgId = R.mipmap.machine_three_register,
                styleBean = TangramCardFactory()
                    .buildStyle(padding = listOf(97, 6, 0, 16))
            )
        )
        twoList.add(TangramCardFactory()
            .buildCard(
                "MachineThreeTwo",
                text = "开始考试",
                imgId = R.mipmap.machine_three_start,
                styleBean = TangramCardFactory()
                    .buildStyle(padding = listOf(97, 16, 0, 6))
            )
        )
        twoBean.items = twoList
        data.add(twoBean)




        val gson = GsonBuilder().create()
        val str = gson.toJson(data)

        // postValue can be called from any thread and delivers on the main thread; if initData
        // runs twice before delivery, observers see only the last string.
        uiData.postValue(str)


    }

}
