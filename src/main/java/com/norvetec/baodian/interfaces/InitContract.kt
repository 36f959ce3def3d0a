/*
 * Declares two no-argument steps that return nothing; each implementer decides what the steps do.
 */
package com.norvetec.baodian.interfaces

/**
 * The set-up steps of a screen part: its helpers first, then its data.
 */
interface InitContract {
    fun initUtil()

    fun initData()
}
