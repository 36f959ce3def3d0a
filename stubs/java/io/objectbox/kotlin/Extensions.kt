// Stands in for io.objectbox.kotlin's query extension (io.objectbox:objectbox-kotlin 2.9.1, dropped with the ObjectBox runtime whose JVM native library isn't served for arm64).
package io.objectbox.kotlin

import io.objectbox.Box
import io.objectbox.query.Query
import io.objectbox.query.QueryBuilder

/** Builds a query with the conditions that [block] adds to the box's query builder. */
inline fun <T> Box<T>.query(block: QueryBuilder<T>.() -> Unit): Query<T> {
    val builder = query()
    block(builder)
    return builder.build()
}
