// Stand-in for vlayout's DelegateAdapter (com.alibaba.android.vlayout); vlayout's releases are built on the pre-AndroidX RecyclerView.
package com.alibaba.android.vlayout;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows its sub-adapters one after another as one list. Each sub-adapter brings the LayoutHelper
 * that lays out its section; the helpers go to the VirtualLayoutManager. Positions handed to a
 * sub-adapter are its own, while a ViewHolder's adapter position stays the position in the whole
 * list.
 */
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final VirtualLayoutManager mLayoutManager;

    private final List<Section> mSections = new ArrayList<>();

    private final List<LayoutHelper> mHelpers = new ArrayList<>();

    private int mTotal = 0;

    private int mAttachedCount = 0;

    private final Map<Adapter, Integer> mAdapterIds = new IdentityHashMap<>();

    private final Map<Long, Integer> mViewTypes = new HashMap<>();

    private final SparseArray<Adapter> mTypeAdapters = new SparseArray<>();

    private final SparseIntArray mTypeSubTypes = new SparseIntArray();

    /**
     * Only this constructor exists here. vlayout's DelegateAdapter also has one that takes
     * hasConsistItemType, which lets sub-adapters share view types. In this stub each pair of
     * sub-adapter and sub-type always gets a view type of its own.
     */
    public DelegateAdapter(@NonNull VirtualLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    /**
     * Replaces all sections with the given adapters, in list order.
     */
    public void setAdapters(@Nullable List<Adapter> adapters) {
        for (Section section : mSections) {
            section.adapter.unregisterAdapterDataObserver(section);
        }
        mSections.clear();
        if (adapters != null) {
            for (Adapter adapter : adapters) {
                Section section = new Section(adapter);
                adapter.registerAdapterDataObserver(section);
                mSections.add(section);
            }
        }
        updateSections();
        notifyDataSetChanged();
    }

    public void addAdapter(@Nullable Adapter adapter) {
        List<Adapter> adapters = getAdapters();
        adapters.add(adapter);
        setAdapters(adapters);
    }

    public void removeLastAdapter() {
        if (mSections.isEmpty()) {
            return;
        }
        List<Adapter> adapters = getAdapters();
        adapters.remove(adapters.size() - 1);
        setAdapters(adapters);
    }

    public void clear() {
        setAdapters(null);
    }

    public int getAdaptersCount() {
        return mSections.size();
    }

    private List<Adapter> getAdapters() {
        List<Adapter> adapters = new ArrayList<>();
        for (Section section : mSections) {
            adapters.add(section.adapter);
        }
        return adapters;
    }

    /**
     * Recounts where each section starts. The layout manager gets the helpers only while this
     * adapter is the one shown, as sub-adapters may be shared with an adapter no longer shown.
     */
    private void updateSections() {
        mHelpers.clear();
        int start = 0;
        for (Section section : mSections) {
            section.start = start;
            section.count = section.adapter.getItemCount();
            LayoutHelper helper = section.adapter.onCreateLayoutHelper();
            helper.setItemCount(section.count);
            mHelpers.add(helper);
            start += section.count;
        }
        mTotal = start;
        // vlayout's DelegateAdapter gives the helpers to its layout manager as soon as setAdapters
        // runs. This stub holds them back until it is attached to a RecyclerView.
        if (mAttachedCount > 0) {
            mLayoutManager.setLayoutHelpers(mHelpers);
        }
    }

    private Section findSection(int position) {
        for (Section section : mSections) {
            if (position >= section.start && position < section.start + section.count) {
                return section;
            }
        }
        throw new IndexOutOfBoundsException("No adapter holds position " + position + " of " + mTotal);
    }

    @Override
    public int getItemCount() {
        return mTotal;
    }

    @Override
    public int getItemViewType(int position) {
        Section section = findSection(position);
        int subType = section.adapter.getItemViewType(position - section.start);
        Integer adapterId = mAdapterIds.get(section.adapter);
        if (adapterId == null) {
            adapterId = mAdapterIds.size();
            mAdapterIds.put(section.adapter, adapterId);
        }
        long key = ((long) adapterId << 32) | (subType & 0xffffffffL);
        Integer type = mViewTypes.get(key);
        if (type == null) {
            type = mViewTypes.size();
            mViewTypes.put(key, type);
            mTypeAdapters.put(type, section.adapter);
            mTypeSubTypes.put(type, subType);
        }
        return type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return mTypeAdapters.get(viewType).onCreateViewHolder(parent, mTypeSubTypes.get(viewType));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Section section = findSection(position);
        section.adapter.onBindViewHolder(holder, position - section.start);
        section.adapter.onBindViewHolderWithOffset(holder, position - section.start, position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        Section section = findSection(position);
        section.adapter.onBindViewHolder(holder, position - section.start, payloads);
        section.adapter.onBindViewHolderWithOffset(holder, position - section.start, position, payloads);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        Adapter adapter = mTypeAdapters.get(holder.getItemViewType());
        if (adapter != null) {
            adapter.onViewRecycled(holder);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        Adapter adapter = mTypeAdapters.get(holder.getItemViewType());
        if (adapter != null) {
            adapter.onViewAttachedToWindow(holder);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        Adapter adapter = mTypeAdapters.get(holder.getItemViewType());
        if (adapter != null) {
            adapter.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mAttachedCount++;
        mLayoutManager.setLayoutHelpers(mHelpers);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mAttachedCount--;
    }

    /**
     * One sub-adapter, where its items start in the whole list and how many there are, and the
     * observer that passes its changes on as changes of the whole list.
     */
    private class Section extends RecyclerView.AdapterDataObserver {

        final Adapter adapter;

        int start;

        int count;

        Section(Adapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onChanged() {
            updateSections();
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(start + positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            notifyItemRangeChanged(start + positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateSections();
            notifyItemRangeInserted(start + positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateSections();
            notifyItemRangeRemoved(start + positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyItemMoved(start + fromPosition, start + toPosition);
        }
    }

    /**
     * A section of a DelegateAdapter: an ordinary RecyclerView adapter that also says which
     * LayoutHelper lays its items out.
     */
    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

        public abstract LayoutHelper onCreateLayoutHelper();

        protected void onBindViewHolderWithOffset(VH holder, int position, int offsetTotal) {
        }

        protected void onBindViewHolderWithOffset(VH holder, int position, int offsetTotal, List<Object> payloads) {
            onBindViewHolderWithOffset(holder, position, offsetTotal);
        }
    }
}
