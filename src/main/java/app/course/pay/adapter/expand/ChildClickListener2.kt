package app.course.pay.adapter.expand

import android.view.View

class ChildClickListener2(
    private val adapter : ChapterPlayListAdapter<*>,
    private val groupPosition : Int,
    private val childPosition : Int,
) : View.OnClickListener {
    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    override fun onClick(view: View) {
        //通过adapter的接口回调onPositionClick,传递点击的视图及位置
        adapter.listener.onPositionClick(view, groupPosition,childPosition)
    }

}
