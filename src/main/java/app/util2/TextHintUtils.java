/*
 * Sets an EditText hint whose whole text carries an AbsoluteSizeSpan, so the hint can differ in
 * size from the typed text.
 */
package app.util2;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;

public class TextHintUtils {

    public static void setSizedHint(EditText editText, String hint, int size) {
        SpannableString ss = new SpannableString(hint);
        // The true flag means the size is in dp, so 12 gives a 12dp hint.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(size, true);
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(ss));
    }

}
