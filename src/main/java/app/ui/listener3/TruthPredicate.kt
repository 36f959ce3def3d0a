/*
 * Filters a stream by casting each item to Boolean, so any non-Boolean item throws.
 */
package app.ui.listener3

import io.reactivex.functions.Predicate

/**
 * 只放行值为 true 的事件
 * */
object TruthPredicate : Predicate<Any> {

    override fun test(t: Any): Boolean = t as Boolean

}
