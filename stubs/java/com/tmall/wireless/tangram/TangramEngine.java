// Stand-in for Tangram's TangramEngine (com.tmall.wireless.tangram); Tangram's releases are built on the pre-AndroidX RecyclerView.
package com.tmall.wireless.tangram;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.tmall.wireless.tangram.core.service.ServiceManager;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.viewcreator.ViewHolderCreator;
import com.tmall.wireless.tangram.support.SimpleClickSupport;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows Tangram card data in a RecyclerView. Each card of the data becomes a section laid out by
 * its container type (container-oneColumn up to container-fiveColumn); each item becomes a cell of
 * the class registered for its "type", shown in the view its ViewHolderCreator makes. Items of an
 * unregistered type are left out.
 */
public class TangramEngine implements ServiceManager {

    private final Context mContext;

    private final List<String> mTypes;

    private final Map<String, Class<? extends BaseCell>> mCellClasses;

    private final Map<String, ViewHolderCreator> mCreators;

    private final Map<Class<?>, Object> mServices = new HashMap<>();

    private final VirtualLayoutManager mLayoutManager;

    private final DelegateAdapter mAdapter;

    TangramEngine(@NonNull Context context, Map<String, Class<? extends BaseCell>> cellClasses,
            Map<String, ViewHolderCreator> creators) {
        mContext = context;
        mCellClasses = new HashMap<>(cellClasses);
        mCreators = new HashMap<>(creators);
        mTypes = new ArrayList<>(cellClasses.keySet());
        mLayoutManager = new VirtualLayoutManager(context);
        mAdapter = new DelegateAdapter(mLayoutManager);
    }

    public void bindView(@NonNull RecyclerView view) {
        view.setLayoutManager(mLayoutManager);
        view.setAdapter(mAdapter);
    }

    public void addSimpleClickSupport(@NonNull SimpleClickSupport clickSupport) {
        register(SimpleClickSupport.class, clickSupport);
    }

    public <S> void register(@NonNull Class<S> type, @NonNull S service) {
        mServices.put(type, service);
    }

    @Override
    public <S> S getService(@NonNull Class<S> type) {
        Object service = mServices.get(type);
        return type.isInstance(service) ? type.cast(service) : null;
    }

    /**
     * Replaces what is shown with the cards of data.
     */
    public void setData(@Nullable JSONArray data) {
        List<DelegateAdapter.Adapter> cards = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject card = data.optJSONObject(i);
                if (card != null) {
                    // A card's own style (margin, padding, background) is ignored here; Tangram
                    // applies it to the card's layout.
                    cards.add(new CardAdapter(layoutHelperFor(card.optString("type")), parseCells(card.optJSONArray("items"))));
                }
            }
        }
        mAdapter.setAdapters(cards);
    }

    private List<BaseCell> parseCells(@Nullable JSONArray items) {
        List<BaseCell> cells = new ArrayList<>();
        if (items == null) {
            return cells;
        }
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            Class<? extends BaseCell> cellClass = item == null ? null : mCellClasses.get(item.optString("type"));
            if (cellClass == null) {
                continue;
            }
            BaseCell cell;
            try {
                cell = cellClass.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create " + cellClass.getName(), e);
            }
            cell.stringType = item.optString("type");
            cell.extras = item;
            cell.serviceManager = this;
            cell.pos = cells.size();
            cells.add(cell);
        }
        return cells;
    }

    private static LayoutHelper layoutHelperFor(String containerType) {
        switch (containerType) {
            case "container-twoColumn":
                return new GridLayoutHelper(2);
            case "container-threeColumn":
                return new GridLayoutHelper(3);
            case "container-fourColumn":
                return new GridLayoutHelper(4);
            case "container-fiveColumn":
                return new GridLayoutHelper(5);
            // Any other container type, such as a banner, scroll, sticky or float container, falls
            // back to one column here; Tangram lays each of those out in its own way.
            default:
                return new LinearLayoutHelper();
        }
    }

    /**
     * Applies an item's "style": margin and padding are [top, right, bottom, left] in dp.
     */
    private void applyStyle(BaseCell cell, View view) {
        JSONObject style = cell.extras.optJSONObject("style");
        if (style == null) {
            return;
        }
        JSONArray margin = style.optJSONArray("margin");
        if (margin != null && margin.length() == 4 && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.setMargins(dp(margin.optDouble(3)), dp(margin.optDouble(0)), dp(margin.optDouble(1)), dp(margin.optDouble(2)));
            view.setLayoutParams(lp);
        }
        JSONArray padding = style.optJSONArray("padding");
        if (padding != null && padding.length() == 4) {
            view.setPadding(dp(padding.optDouble(3)), dp(padding.optDouble(0)), dp(padding.optDouble(1)), dp(padding.optDouble(2)));
        }
    }

    private int dp(double value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) value,
                mContext.getResources().getDisplayMetrics()));
    }

    /**
     * The cells of one card as a section of the engine's list.
     */
    private class CardAdapter extends DelegateAdapter.Adapter<CellHolder> {

        private final LayoutHelper mLayoutHelper;

        private final List<BaseCell> mCells;

        CardAdapter(LayoutHelper layoutHelper, List<BaseCell> cells) {
            mLayoutHelper = layoutHelper;
            mCells = cells;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return mLayoutHelper;
        }

        @Override
        public int getItemCount() {
            return mCells.size();
        }

        @Override
        public int getItemViewType(int position) {
            return mTypes.indexOf(mCells.get(position).stringType);
        }

        @NonNull
        @Override
        public CellHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CellHolder(mCreators.get(mTypes.get(viewType)).create(mContext, parent));
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull CellHolder holder, int position) {
            BaseCell cell = mCells.get(position);
            applyStyle(cell, holder.itemView);
            // Only bindView is called here; Tangram also calls postBindView after it, and
            // unbindView when the view is recycled.
            cell.bindView(holder.itemView);
        }
    }

    private static class CellHolder extends RecyclerView.ViewHolder {

        CellHolder(View itemView) {
            super(itemView);
        }
    }
}
