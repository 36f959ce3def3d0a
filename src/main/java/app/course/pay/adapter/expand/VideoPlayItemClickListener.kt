/*
 * Forwards a child row click, with the position captured at bind time, to the adapter's mListener.
 */
package app.course.pay.adapter.expand

import android.view.View

class VideoPlayItemClickListener (private  val adapter: NewVideoPlayListAdapter<*>, private val childPosition:Int):View.OnClickListener{
    override fun onClick(v: View?) {
        adapter.mListener.onItemClick(v, childPosition)
    }
}
