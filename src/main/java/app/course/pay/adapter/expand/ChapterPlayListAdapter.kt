/*
 * Feeds an ExpandableListView from a list of NewVideoPlayListBean, where each group's children are
 * the value of its childList. Group and child rows are inflated through data binding from the
 * layout IDs passed in, reused by recovering the binding from a recycled view, and bound to their
 * item. getGroupView writes the current expanded state into the group's isOpen so the layout can
 * show it. Each child row gets a ChildClickListener2 that reports group and child positions
 * through listener, so listener must be assigned before any child is clicked. setNewData swaps the
 * list and redraws.
 */
package app.course.pay.adapter.expand

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.callback.ClickCallbacks
import com.norvetec.baodian.entity.NewVideoPlayListBean

/**
 * 视频章节播放列表的可展开Adapter
 *
 * @param groupResId 父视图资源ID
 * @param childResId 子视图资源ID
 * @param data 绑定数据集合
 */
class ChapterPlayListAdapter<T>(
    var context: Activity,
    var groupResId: Int,
    var childResId: Int,
    var data: ArrayList<NewVideoPlayListBean<T>>
) : BaseExpandableListAdapter() {

    class ViewHolder {
        lateinit var binding: ViewDataBinding
    }

    //定义接口实例
    lateinit var listener: ClickCallbacks.PositionCallback

    val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getGroup(groupPosition: Int): Any? {
        return data
    }

    override fun getGroupCount(): Int {
        return data.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        // A group whose childList has no value counts as having no children, so this returns null
        // and getChildrenCount returns 0.
        if(data.get(groupPosition).childList.value == null)
            return null
        return  data[groupPosition].childList.value!!.get(childPosition)
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    /**
     * IDs are plain positions, so they shift when the data changes and are reported as unstable.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View? {
        var binding: ViewDataBinding?
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, groupResId, parent, false)
        } else {
            binding = DataBindingUtil.getBinding<ViewDataBinding>(convertView)
            // A recycled view has a binding only if it was created by DataBindingUtil.inflate;
            // without one this throws.
            if (binding == null) throw NullPointerException()
        }
        //标记当前Group的展开或关闭状态
        data[groupPosition].isOpen.set(isExpanded)

        binding.setVariable(4, data[groupPosition])
        // Applies the new values at once, so a reused row does not briefly show its previous item.
        binding.executePendingBindings()
        return binding!!.root
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        if(data.get(groupPosition).childList.value == null)
            return 0
        return  data[groupPosition].childList.value!!.size
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View? {
        var binding: ViewDataBinding?
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, childResId, parent, false)
        } else {
            binding = DataBindingUtil.getBinding<ViewDataBinding>(convertView)
            if (binding == null) throw NullPointerException()
        }
        // The list only asks for child positions below getChildrenCount, which is 0 when childList
        // has no value.
        binding.setVariable(4, data[groupPosition].childList.value!![childPosition])
        binding.executePendingBindings()

        //点击子项时通过listener回调分组和子项位置
        binding.root.setOnClickListener(ChildClickListener2(this, groupPosition,childPosition))

        return binding!!.root
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

    /**
     * 设置数据源
     *
     * @param data
     */
    fun setNewData(data: ArrayList<NewVideoPlayListBean<T>>?) {
        // A null argument keeps the current data but still refreshes the view.
        if (data != null) {
            this.data = ArrayList()
            this.data = data
        }
        notifyDataSetChanged()
    }
}
