/*
 * Rx filter that passes a character sequence only when its text is not empty.
 */
package app.injection.membersinjector

import android.text.TextUtils
import io.reactivex.functions.Predicate

object NonEmptyPredicate : Predicate<CharSequence> {
    override fun test(it: CharSequence) = !TextUtils.isEmpty(it.toString())
}
