package com.fenvatec.ksbao.baselib.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base of the screens' view models. The activity adds it as a lifecycle observer; the
 * subscriptions a view model adds are disposed when it is cleared.
 */
open class BaseViewModelB : ViewModel(), LifecycleObserver {

    val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }
}
