/*
 * Static checks and small conversions on values passed in from data-binding expressions; the
 * methods hold no state and do not call one another.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;

public class ValueChecks {

    public static boolean containsNumber(int number, String text) {
        // The number's decimal digits are matched as a substring, so 12 is found in "312" and -3
        // needs the minus sign; null or empty text gives false.
        if (TextUtils.isEmpty(text)) return false;
        return text.contains(String.valueOf(number));
    }

    public static boolean isPositive(Long value) {
        return value > 0;
    }
    public static boolean isIdCardLength(String text) {
        return !TextUtils.isEmpty(text) && text.length() > 18;
    }
    public static String stripFullWidthSuffix(String text) {
        // Cuts the text at the first full-width left bracket, so "AB［C］" becomes "AB"; text
        // without one is returned unchanged.
        return text.contains("［") ? text.substring(0, text.indexOf("［")) : text;
    }
    public static ColorDrawable newColorDrawable(int color) {
        return new ColorDrawable(color);
    }
    public static String wrapWithSpaces(Long value) {
        return " " + value + " ";
    }
    public static boolean isFirstType(int type) {
        return type == 1;
    }
    /**
     * 根据状态值判断是否含有当前属性的状态集合
     */
    public static boolean isValidCombination(int type, int value) {
        // Types 1 and 3 accept values 1 or 2, type 2 accepts 1 or 3, and type 5 accepts 3 to 5;
        // any other type, such as 4, accepts every value.
        if (type == 1) {
            return (value == 1 || value == 2);
        } else if (type == 2) {
            return (value == 1 || value == 3);
        } else if (type == 3) {
            return (value == 1 || value == 2);
        } else if (type == 5) {
            return (value == 3 || value == 4 || value == 5);
        }
        return true;
    }
}
