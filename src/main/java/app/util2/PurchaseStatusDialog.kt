/*
 * Pushes the signed-in account's alias and tag set to JPush and removes both on logout. Every call
 * uses the same SEQUENCE number, and the class holds no state.
 */
package app.util2

import android.content.Context
import cn.jpush.android.api.JPushInterface

/**
 * The user's push registration (JPush): the alias is the account, the tags tell whether the user
 * bought a class (已购用户 / 未购用户) and of which subject and class, so pushes reach the right
 * users. Logging out clears both.
 */
class PurchaseStatusDialog {

    /** Tags the signed-in user with the purchase state and the current subject and class. */
    fun show(context: Context, userKind: String, appEName: String?, appVnName: String?, account: String) {
        // The set keeps insertion order and drops duplicates. For example, kind "K", appEName "X"
        // and appVnName "Y" give [K, X, X_Y]. Without appEName only the kind is sent, and
        // appVnName alone is ignored.
        val tags = LinkedHashSet<String>()
        tags.add(userKind)
        if (!appEName.isNullOrEmpty()) {
            tags.add(appEName)
            if (!appVnName.isNullOrEmpty()) {
                tags.add(appEName + "_" + appVnName)
            }
        }
        // setTags replaces the user's whole tag set rather than adding to it.
        JPushInterface.setAlias(context, SEQUENCE, account)
        JPushInterface.setTags(context, SEQUENCE, tags)
    }

    /** Clears the alias and the tags of the user who logs out. */
    fun showDialog(context: Context) {
        JPushInterface.deleteAlias(context, SEQUENCE)
        JPushInterface.cleanTags(context, SEQUENCE)
    }

    companion object {
        private const val SEQUENCE = 1

        @JvmField
        val INSTANCE = PurchaseStatusDialog()

        val instance: PurchaseStatusDialog
            get() = INSTANCE

        /** Registers the account that just logged in as the push alias. */
        fun onUserLogin(context: Context, account: String) {
            // Unlike show, this sends the alias only, with no tags.
            JPushInterface.setAlias(context, SEQUENCE, account)
        }
    }
}
