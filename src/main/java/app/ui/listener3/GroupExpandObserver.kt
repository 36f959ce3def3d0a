/*
 * Observer that expands the chapter list group at the emitted position.
 */
package app.ui.listener3

import androidx.lifecycle.Observer
import com.norvetec.baodian.mvp.ui.activity.VideoChapterListActivity

internal class GroupExpandObserver(private val activity: VideoChapterListActivity) : Observer<Int> {
    override fun onChanged(groupPosition: Int) {
        // Positions at or past groupCount are ignored, so an index that is out of date never
        // reaches expandGroup.
        if (groupPosition < activity.adapter.groupCount) {
            activity.binding.chapterList.expandGroup(groupPosition)
        }
    }
}
