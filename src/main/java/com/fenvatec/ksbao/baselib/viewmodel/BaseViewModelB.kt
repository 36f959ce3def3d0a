/*
 * Keeps two kinds of background work for a view model, RxJava subscriptions and main-thread
 * coroutines, and ends both together in onCleared.
 */
package com.fenvatec.ksbao.baselib.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Base of the screens' view models. The activity adds it as a lifecycle observer; the
 * subscriptions a view model adds are disposed, and the coroutines it launches cancelled, when it
 * is cleared.
 */
open class BaseViewModelB : ViewModel(), LifecycleObserver {

    /**
     * Created on first use, so onCleared builds an empty one if nothing was ever added. clear
     * disposes every member but leaves the container usable.
     */
    val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /** Scope of the coroutines started by launch; runs on the main thread. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Runs block on the main thread; a failure (a request that throws) is logged instead of
     * crashing the app.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit) {
        // The scope's SupervisorJob lets a failed child end alone, without cancelling the other
        // coroutines of the scope.
        scope.launch {
            try {
                block()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        // A cancelled scope runs no new work, so a launch call after clearing never executes its
        // block.
        scope.cancel()
    }
}
