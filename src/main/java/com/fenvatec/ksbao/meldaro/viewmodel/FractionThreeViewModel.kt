/*
 * Injects the user cache when constructed and keeps one SeizeSixtyThreeUiBean, which the screen
 * can replace through setUiBean; getUiBean returns whichever instance was set last.
 */
package com.fenvatec.ksbao.meldaro.viewmodel

import app.di.component3.FractionComponentImpl
import app.util.UserManager
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyThreeUiBean
import javax.inject.Inject

/**
 * 速背结果: holds the result counts FractionThreeActivity builds from its intent.
 */
class FractionThreeViewModel : BaseViewModelB() {

    @Inject
    lateinit var userInfoCache: UserManager

    init {
        FractionComponentImpl.builder().build().inject(this)
    }

    /**
     * Starts as a fresh bean so getUiBean never returns null.
     */
    private var uiBean = SeizeSixtyThreeUiBean()

    fun setUiBean(bean: SeizeSixtyThreeUiBean) {
        uiBean = bean
    }

    fun getUiBean(): SeizeSixtyThreeUiBean = uiBean
}
