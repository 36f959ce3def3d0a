/*
 * Negative-button handler for the offline delete dialog whose click runs no code.
 */
package app.ui.listener3

import android.view.View

/**
 * 取消删除
 * */
object OfflineDeleteCancelClick : View.OnClickListener {
    override fun onClick(v: View) {
    }
}
