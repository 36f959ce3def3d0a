/*
 * Shows a dialog built from dialog_download with a transparent window background; its close button
 * dismisses it and a tap on the content text runs the caller's listener.
 */
package app.meldaro.image

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.fenvatec.ksbao.meldaro.R

object DownloadDialog {
    fun showDownloadDialog(context: Context?, listener: View.OnClickListener?) {
        // 创建一个View用于显示Dialog的布局
        val view: View = View.inflate(context, R.layout.dialog_download, null)

        // 创建AlertDialog的Builder
        val builder = AlertDialog.Builder(context)
        builder.setView(view)

        // 显示Dialog并获取Dialog对象
        val dialog: AlertDialog = builder.show()
        dialog.window!!.setBackgroundDrawableResource(R.color.transparent)

        // 查找显示Dialog内容的文字控件
        val textView = view.findViewById<TextView>(R.id.dial_tv_content)

        // 查找关闭按钮，并设置监听器以关闭Dialog
        val closeButton: TextView = view.findViewById<TextView>(R.id.dial_iv_close)
        closeButton.setOnClickListener(DialogDismissListener(dialog))

        // 为文字控件设置点击事件
        textView.setOnClickListener(listener)
    }
}
