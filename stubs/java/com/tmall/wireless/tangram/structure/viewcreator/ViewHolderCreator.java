// Stand-in for Tangram's ViewHolderCreator (com.tmall.wireless.tangram.structure.viewcreator); Tangram's releases are built on the pre-AndroidX RecyclerView.
package com.tmall.wireless.tangram.structure.viewcreator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * Makes a cell's view: inflates the layout, gives the root to a new holder of class clz, and
 * returns the root as viewClz.
 */
public class ViewHolderCreator<T extends ViewHolderCreator.ViewHolder, V extends View> {

    @LayoutRes
    private final int mLayoutResId;

    private final Class<T> mClz;

    private final Class<V> mViewClz;

    public ViewHolderCreator(@LayoutRes int layoutResId, @NonNull Class<T> clz, @NonNull Class<V> viewClz) {
        mLayoutResId = layoutResId;
        mClz = clz;
        mViewClz = viewClz;
    }

    public V create(@NonNull Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(mLayoutResId, parent, false);
        T holder;
        try {
            holder = mClz.getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + mClz.getName(), e);
        }
        // The holder is not kept on the view here; Tangram tags the view with it so that
        // getViewHolderFromView can find it later.
        holder.onRootViewCreated(view);
        return mViewClz.cast(view);
    }

    public abstract static class ViewHolder {

        public final Context mContext;

        public ViewHolder(Context context) {
            mContext = context;
        }

        protected abstract void onRootViewCreated(View view);
    }
}
