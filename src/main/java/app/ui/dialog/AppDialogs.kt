/*
 * Builds the app's dialogs from a companion object, so callers need no instance. The confirm
 * helpers chain a CustomAlertDialog through create, message and button setters; the show variants
 * display it at once, while createConfirmDialog returns it unshown for the caller to show. The
 * other helpers use the platform AlertDialog: createDialog relies on builder buttons, while the
 * agreement, buy and notice dialogs inflate a layout, display it with builder.show(), clear the
 * window background and only then wire the layout's views to click listeners, either
 * caller-supplied or the small dismiss listeners of this package. Each call builds a new dialog
 * and keeps no reference to it.
 */
package app.ui.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.text.Layout
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.listener.OnItemClickListener2
import com.blankj.utilcode.util.SpanUtils
import com.fenvatec.ksbao.baselib.R
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog

class AppDialogs {
    companion object {
        /**
         * The labels default to confirm and cancel texts, so callers may pass only the message and
         * the two listeners by name; the dialog is shown at once and not returned, so no reference
         * to it is left for closing it from code.
         */
        fun showConfirmDialog(
            context: Context,
            msg: String,
            positiveStr: String = "确定",
            positiveListener: View.OnClickListener,
            negativeStr: String = "取消",
            negativeListener: View.OnClickListener
        ) {
            CustomAlertDialog(context)
                .create()
                .setMessage(msg)
                .setPositiveButton(positiveStr, positiveListener)
                .setNegativeButton(negativeStr, negativeListener)
                .show()
        }

        /**
         * Same chain as showConfirmDialog but without show(), so the caller decides when to
         * display it and keeps a handle for dismissing it later.
         */
        fun createConfirmDialog(
            context: Context,
            msg: String,
            positiveStr: String = "确定",
            positiveListener: View.OnClickListener,
            negativeStr: String = "取消",
            negativeListener: View.OnClickListener
        ) :CustomAlertDialog{
            return CustomAlertDialog(context)
                .create()
                .setMessage(msg)
                .setPositiveButton(positiveStr, positiveListener)
                .setNegativeButton(negativeStr, negativeListener)
        }

        /**
         * Here style sits between negativeStr and negativeListener and reaches only the negative
         * button through the three-argument setNegativeButton; as it has no default and follows
         * defaulted parameters, callers must use named arguments to keep the default labels.
         */
        fun showConfirmDialogWithStyle(
            context: Context,
            msg: String,
            positiveStr: String = "确定",
            positiveListener: View.OnClickListener,
            negativeStr: String = "取消",
            style:Int,
            negativeListener: View.OnClickListener
        ) {
            CustomAlertDialog(context)
                .create()
                .setMessage(msg)
                .setPositiveButton(positiveStr, positiveListener)
                .setNegativeButton(negativeStr,style, negativeListener)
                .show()
        }

        /**
         * Identical to showConfirmDialog except that setTitle runs before setMessage.
         */
        fun showTitledConfirmDialog(
                context: Context,
                title:String,
                msg: String,
                positiveStr: String = "确定",
                positiveListener: View.OnClickListener,
                negativeStr: String = "取消",
                negativeListener: View.OnClickListener
        ) {
            CustomAlertDialog(context)
                    .create()
                    .setTitle(title)
                    .setMessage(msg)
                    .setPositiveButton(positiveStr, positiveListener)
                    .setNegativeButton(negativeStr, negativeListener)
                    .show()
        }

        /**
         * A plain message dialog with two buttons, returned unshown; either button closes it after
         * its listener runs.
         */
        fun createDialog(
            context: Context,
            msg: String,
            positiveStr: String,
            positiveListener: DialogInterface.OnClickListener,
            negativeStr: String,
            negativeListener: DialogInterface.OnClickListener
        ): AlertDialog {
            return AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton(positiveStr, positiveListener)
                .setNegativeButton(negativeStr, negativeListener)
                .create()
        }

        /**
         * Returns a dialog that is already showing and not cancelable, so neither back nor an
         * outside tap closes it; closing is left to btnOne or btnTwo, which need the returned
         * reference to call dismiss.
         */
        fun createAgreementDialog(
            mContext: Activity,
            agreementSpan: ClickableSpan,
            concealSpan: ClickableSpan,
            btnOne: View.OnClickListener,
            btnTwo: View.OnClickListener
            ):AlertDialog{
            val v:View = View.inflate(mContext, R.layout.dialog_vi_agreement_two, null)
            val builder = AlertDialog.Builder(mContext)
            builder.setCancelable(false)
            builder.setView(v)
            // show() creates and displays the dialog in one step; the text and listeners below are
            // set afterwards on the already visible view v.
            val dialog = builder.show()
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            val textTitle: TextView = v.findViewById(R.id.dial_tv_title)
            val textSubmit: TextView = v.findViewById(R.id.dial_btn_content)
            val textSkip: TextView = v.findViewById(R.id.dial_tv_content)
            // All the text, heading included, goes into the one TextView dial_tv_title. In
            // SpanUtils each style setter applies to the segment appended just before it, so the
            // two bracketed titles carry the white background and their own click span: tapping
            // the first runs agreementSpan, the second concealSpan. The empty appendLine calls add
            // blank spacer lines.
            SpanUtils.with(textTitle)
                .appendLine("协议与政策")
                .setFontSize(17, true)
                .setBold()
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.textColorUnchecked))
                .setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
                .appendLine("")
                .append("感谢您信任并使用示例学堂，在您使用示例学堂服务前，请认真阅读")
                .setFontSize(14, true)
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.textColorUnchecked))
                .append("《示例学堂使用协议》").setBackgroundColor(Color.WHITE).setClickSpan(agreementSpan)
                .append("《隐私政策》").setBackgroundColor(Color.WHITE).setClickSpan(concealSpan)
                .appendLine("，以了解用户权利义务和个人信息处理规则。")
                .setFontSize(14, true)
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.textColorUnchecked))
                .appendLine("")
                .appendLine("如您同意以上以上内容，请点击“同意”开始使用我们的产品和服务。")
                .setFontSize(14, true)
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.textColorUnchecked))
                .create()
            // btnOne goes to the view dial_btn_content and btnTwo to dial_tv_content; neither is
            // wrapped with a dismiss, so the dialog stays open unless the caller's listener closes
            // it.
            textSubmit.setOnClickListener(btnOne)
            textSkip.setOnClickListener(btnTwo)
            return dialog
            }

        /**
         * Shows layout dialog_bc_dty with the two texts; unlike the agreement dialog the builder
         * keeps its default cancelable setting, and nothing is returned, so only the listeners
         * below hold the dialog.
         */
        fun showBuyDialog(context: Context?                          , showNowText: String?, tipText: String?, myItemClickListener: OnItemClickListener2) {
            val v:View = View.inflate(context, R.layout.dialog_bc_dty, null)
            val builder = AlertDialog.Builder(
                context
            )
            builder.setView(v)
            val dialog = builder.show()
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            val close_dg: TextView = v.findViewById<TextView>(R.id.close_dg)
            val show_now = v.findViewById<TextView>(R.id.show_now)
            val tip_bc: TextView = v.findViewById<TextView>(R.id.tip_bc)
            val go_buy = v.findViewById<Button>(R.id.go_buy)
            show_now.text = showNowText
            tip_bc.text = tipText
            // The close view only dismisses, so the caller is never told that the user backed out.
            close_dg.setOnClickListener(DismissDialogListener(dialog))
            // Dismisses first and then calls onItemClick with the clicked view and position 0, so
            // the dialog is already closing when the caller reacts.
            go_buy.setOnClickListener(ConfirmItemListener(dialog, myItemClickListener))
        }
        /**
         * Same layout and texts as showBuyDialog but with no callback: close_dg and go_buy both
         * only dismiss, and the window is reached with ?. instead of !!.
         */
        fun showBuyPromptDialog(context: Context?,showNowText:String?,tipText:String?){
            val v:View = View.inflate(context, R.layout.dialog_bc_dty, null)
            val builder = AlertDialog.Builder(
                context
            )
            builder.setView(v)
            val dialog = builder.show()
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            val close_dg: TextView = v.findViewById<TextView>(R.id.close_dg)
            val show_now = v.findViewById<TextView>(R.id.show_now)
            val tip_bc: TextView = v.findViewById<TextView>(R.id.tip_bc)
            val go_buy = v.findViewById<Button>(R.id.go_buy)
            show_now.text = showNowText
            tip_bc.text = tipText
            close_dg.setOnClickListener(CloseDialogListener(dialog))
            go_buy.setOnClickListener(OkDismissListener(dialog))
        }

        /**
         * Fills the title and content into dialog_notice; a null content leaves the content view
         * empty, and the single button only dismisses.
         */
        fun showNoticeDialog(mContext:Context, title:String, content:String?){
            val dialogInitView = View.inflate(mContext, R.layout.dialog_notice, null)
            val builder = AlertDialog.Builder(mContext)
            builder.setView(dialogInitView)
            val dialog = builder.show()
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            val tvTitle = dialogInitView.findViewById<TextView>(R.id.notice_tv_title)
            val tvContent = dialogInitView.findViewById<TextView>(R.id.notice_tv_content)
            val btnConfirm = dialogInitView.findViewById<Button>(R.id.notice_btn_submit)
            tvTitle.text = title
            tvContent.text = content
            btnConfirm.setOnClickListener(NoticeDismissListener(dialog))
        }
    }
}
