// Stand-in for Tangram's TangramBuilder (com.tmall.wireless.tangram); Tangram's releases are built on the pre-AndroidX RecyclerView.
package com.tmall.wireless.tangram;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.viewcreator.ViewHolderCreator;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the cell types an engine shows, then builds the engine.
 */
public class TangramBuilder {

    @NonNull
    public static InnerBuilder newInnerBuilder(@NonNull Context context) {
        return new InnerBuilder(context);
    }

    public static final class InnerBuilder {

        private final Context mContext;

        private final Map<String, Class<? extends BaseCell>> mCellClasses = new LinkedHashMap<>();

        private final Map<String, ViewHolderCreator> mCreators = new LinkedHashMap<>();

        InnerBuilder(@NonNull Context context) {
            mContext = context;
        }

        /**
         * Items whose "type" is type become cells of class cellClz, shown in views made by
         * viewHolderCreator.
         */
        public void registerCell(String type, @NonNull Class<? extends BaseCell> cellClz,
                @NonNull ViewHolderCreator viewHolderCreator) {
            mCellClasses.put(type, cellClz);
            mCreators.put(type, viewHolderCreator);
        }

        public TangramEngine build() {
            return new TangramEngine(mContext, mCellClasses, mCreators);
        }
    }
}
