/*
 * Formats byte counts as megabyte or kilobyte text and tests whether an array contains a value.
 */
package app.util2

import java.text.DecimalFormat

class NumberUtil {
    companion object {
        fun formatMegabytes(size: Int): String {
            return if (size > 0) {
                // Divides by 1024 twice and keeps one decimal: 1572864 gives "1.5M", and 524288
                // gives ".5M" because # prints no leading zero.
                DecimalFormat("#.0").format(size.toDouble() / 1024 / 1024) + "M"
            } else {
                "0M"
            }
        }


        fun formatKilobytes(size: Long): String {
            return DecimalFormat("#.00").format(size.toDouble() / 1024)
        }

        fun contains(arr: IntArray, value: Int): Boolean {
            for (num in arr) {
                if (num == value) {
                    return true
                }
            }
            return false
        }
    }
}
