/*
 * Holds a Tangram item's root view as a ConstraintLayout once the framework reports it created.
 */
package com.fenvatec.ksbao.caltevia.interfaces

import android.content.Context
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.tmall.wireless.tangram.structure.viewcreator.ViewHolderCreator

// ConstraintLayout ViewHolder
class ConstraintViewHolder(context: Context) : ViewHolderCreator.ViewHolder(context) {
    private lateinit var mConstraintLayout: ConstraintLayout
    override fun onRootViewCreated(view: View) {
        // Throws ClassCastException if the root is not a ConstraintLayout.
        mConstraintLayout = view as ConstraintLayout
    }
}
