/*
 * Holds a Tangram item's root view as a FrameLayout after the framework hands it over.
 */
package com.fenvatec.ksbao.caltevia.interfaces

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import com.tmall.wireless.tangram.structure.viewcreator.ViewHolderCreator

// FrameLayout ViewHolder
class FrameViewHolder(context: Context) : ViewHolderCreator.ViewHolder(context) {
    private lateinit var mFrameLayout: FrameLayout
    override fun onRootViewCreated(view: View) {
        // Fails with ClassCastException for any other root type.
        mFrameLayout = view as FrameLayout
    }
}
