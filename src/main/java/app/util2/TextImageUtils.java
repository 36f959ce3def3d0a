/*
 * Shows content in a TextView with an image drawn over an appended trailing space, sized to the
 * text line or to explicit dp dimensions.
 */
package app.util2;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.TextView;

public class TextImageUtils {

    public static void setDrawableSpan(TextView txt, Context context,Drawable drawable, String content, int alignment,int w,int h,int left,int top){
        if (drawable == null) {
            return;
        }
        Paint.FontMetrics fm = txt.getPaint().getFontMetrics();
        // Line height plus 2 px; the width keeps the drawable's aspect ratio, e.g. a 40 px height
        // and a 60x30 drawable give 80 px. An intrinsic height of 0 makes this integer division
        // throw.
        int textHeight = (int) (Math.ceil(fm.descent - fm.top)) + 2;
        int textWidth = textHeight * drawable.getIntrinsicWidth() / drawable .getIntrinsicHeight();
        if(w>0 && h>0){
            textHeight=  AppUtils.dpToPx(context,h);
            textWidth= AppUtils.dpToPx(context,w);
        }
        // Right and bottom are edges, not sizes, so a left of 4dp narrows the drawn image by that
        // much.
        drawable.setBounds(AppUtils.dpToPx(context,left), AppUtils.dpToPx(context,top), textWidth, textHeight);
        ImageSpan span = new ImageSpan(drawable ,  alignment);
        String  text = content+" ";
        int  length = text.length();
        SpannableString  spannable = new SpannableString(text);
        spannable.setSpan(span, length - 1, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        txt.setText(spannable.subSequence(0, length));
    }



}
