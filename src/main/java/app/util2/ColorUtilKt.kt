/*
 * Maps a status level to a resolved color int for text: level 4 gets textColorRedThree, and every
 * other value, including negatives, gets colorPrimary.
 */
package app.util2

import android.content.Context
import androidx.core.content.ContextCompat
import com.norvetec.baodian.R

class KtColorUtil {
    companion object {
        /** 把状态值映射为文字颜色：4 为 textColorRedThree，其余为 colorPrimary. */
        fun colorForLevel(context: Context, level: Int): Int =
                when (level) {
                    4 -> ContextCompat.getColor(context, R.color.textColorRedThree)
                    else -> ContextCompat.getColor(context, R.color.colorPrimary)
                }
    }
}
