/*
 * A single shared click handler that opens the system wireless settings screen through
 * NetworkUtils and ignores the clicked view.
 */
package app.error.listener

import android.view.View

import com.blankj.utilcode.util.NetworkUtils

/**
 * 无线设置点击事件
 */
object WirelessSettingsClickListener: View.OnClickListener {

    override fun onClick(view: View?) {
        NetworkUtils.openWirelessSettings()
    }
}
