/*
 * Gives the tab fragments one CompositeDisposable, made on first use, that collects their
 * subscriptions and is cleared in onDestroy. It also gives them a typed getter for the host
 * activity.
 */
package com.norvetec.baodian.mvp.ui.fragment

import androidx.fragment.app.Fragment
import com.norvetec.baodian.mvp.ui.activity.MainActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base of the main screen's tab fragments. They live in MainActivity only; the subscriptions
 * they add are disposed with the fragment.
 */
abstract class BaseFragmentA : Fragment() {

    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * The hosting MainActivity; any other host makes this cast throw.
     */
    val mainActivity: MainActivity
        get() = activity as MainActivity

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes everything added so far but leaves the container usable, so a later
        // addDisposable still works.
        compositeDisposable.clear()
    }
}
