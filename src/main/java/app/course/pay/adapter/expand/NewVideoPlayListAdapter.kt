/*
 * Shows one NewVideoPlayListBean in an ExpandableListView as a single group whose children are the
 * items of the bean's childList value. Group and child rows are inflated from the given layout ids
 * through data binding, reused by taking back the binding stored on convertView, and bound through
 * variable id 4. Each child row gets a VideoPlayItemClickListener that reads mListener, so
 * mListener must be assigned before any child is tapped. setNewData swaps the bean and redraws the
 * list.
 */
package app.course.pay.adapter.expand

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.fenvatec.ksbao.baselib.interfaces.MyItemClickListener
import com.norvetec.baodian.entity.NewVideoPlayListBean

class NewVideoPlayListAdapter<T>(var context: Activity, var groupResId: Int, var childResId: Int, var data: NewVideoPlayListBean<T>) : BaseExpandableListAdapter() {

    val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Returns the whole bean for any groupPosition, since getGroupCount always reports one group.
     */
    override fun getGroup(groupPosition: Int): Any? {
        return data
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View? {
        val binding: ViewDataBinding
        binding = if (convertView == null) {
            DataBindingUtil.inflate(inflater, groupResId, parent, false)
        } else {
            // A recycled view must have been inflated through data binding, otherwise getBinding
            // returns null and the !! throws.
            DataBindingUtil.getBinding(convertView)!!
        }
        // Copies the list's expanded state into the bean so the group layout can react to it.
        data.isOpen.set(isExpanded)
        // data binding variable id of the bound item
        binding.setVariable(4, data)
        binding.executePendingBindings()
        return binding.root
    }

    override fun getGroupCount(): Int {
        return 1
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        // A null list value gives null; otherwise the index is used directly, so a position past
        // the end throws.
        return if (data.childList.value == null) {
            null
        } else {
            data.childList.value!![childPosition]
        }
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

   /**
    * Read at click time by VideoPlayItemClickListener; if it was never assigned, Kotlin throws
    * UninitializedPropertyAccessException.
    */
   lateinit var mListener: MyItemClickListener

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View? {
        val binding:ViewDataBinding?
        binding = if (convertView == null) {
            DataBindingUtil.inflate(inflater, childResId, parent, false)
        } else {
            DataBindingUtil.getBinding(convertView)
        }
        // data binding variable id of the bound item
        binding!!.setVariable(4, data.childList.value!![childPosition])
        binding.executePendingBindings()
        // A fresh listener is set on every bind so a reused row reports its current childPosition
        // rather than the old one.
        binding.root.setOnClickListener (VideoPlayItemClickListener (this, childPosition))
        return binding.root
    }

    class ViewHolder {
        internal lateinit var binding: ViewDataBinding
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A null list value counts as zero children, so no child rows are built from it.
        return if (data.childList.value == null) {
            0
        } else {
            data.childList.value!!.size
        }
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        // Rows are not selectable; clicks are taken by the OnClickListener set in getChildView.
        return false
    }

    override fun hasStableIds(): Boolean {
        // Ids are just positions, so they are not stable across data changes.
        return false
    }

    /**
     * 设置数据源,并刷新
     * @param data
     */
    fun setNewData(data: NewVideoPlayListBean<T>?) {
        // A null argument keeps the current bean, but the list is still refreshed.
        if (data != null) {
            this.data = NewVideoPlayListBean<T>()
            this.data = data
        }
        notifyDataSetChanged()
    }
}
