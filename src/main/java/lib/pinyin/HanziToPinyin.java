/*
 * Walks the string one char at a time, converts only basic CJK ideographs, and puts the separator
 * between every pair of neighbouring chars whatever they are; one shared transliterator is built
 * on first use.
 */
package lib.pinyin;

import android.icu.text.Transliterator;

/**
 * 汉字转拼音：每个汉字换成不带声调的大写拼音，其他字符原样保留，字符之间以分隔符隔开。
 * For example toPinyin("中医", "#") gives "ZHONG#YI". The reading comes from the platform's ICU
 * Han-Latin transliteration (android.icu, Android 10 and later).
 */
public final class HanziToPinyin {

    private static Transliterator transliterator;

    private HanziToPinyin() {
    }

    public static String toPinyin(String str, String separator) {
        // Null and empty strings come back unchanged, with no separator added.
        if (str == null || str.length() == 0) {
            return str;
        }
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            result.append(isChinese(c) ? toPinyin(c) : String.valueOf(c));
            // No separator follows the last char, so "A中" with "#" gives "A#ZHONG".
            if (i != str.length() - 1) {
                result.append(separator);
            }
        }
        return result.toString();
    }

    private static boolean isChinese(char c) {
        // Only U+4E00 to U+9FA5 counts; ideographs outside that range pass through untouched.
        return c >= '\u4E00' && c <= '\u9FA5';
    }

    /**
     * Synchronized, so the lazy build runs once and the shared transliterator is used by one
     * thread at a time.
     */
    private static synchronized String toPinyin(char c) {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Any-Upper");
        }
        // trim removes leading and trailing spaces from the converted syllable.
        return transliterator.transliterate(String.valueOf(c)).trim();
    }
}
