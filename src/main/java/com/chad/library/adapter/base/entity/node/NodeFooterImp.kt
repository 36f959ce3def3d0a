/*
 * Contract for node types that can expose an optional footer node.
 */
package com.chad.library.adapter.base.entity.node

interface NodeFooterImp {
    val footerNode: BaseNode?
}
