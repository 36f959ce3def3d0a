// Stand-in for Tangram's BaseCell (com.tmall.wireless.tangram.structure); Tangram's releases are built on the pre-AndroidX RecyclerView.
package com.tmall.wireless.tangram.structure;

import android.view.View;

import androidx.annotation.NonNull;

import com.tmall.wireless.tangram.core.service.ServiceManager;
import com.tmall.wireless.tangram.support.SimpleClickSupport;

import org.json.JSONObject;

/**
 * One item of a Tangram card. extras holds the item's JSON, which bindView reads through
 * optIntParam and optStringParam. As a click listener it hands clicks to the engine's
 * SimpleClickSupport, with the cell's place in its card.
 */
public class BaseCell<V extends View> implements View.OnClickListener {

    public String stringType;

    public int pos;

    public JSONObject extras = new JSONObject();

    public ServiceManager serviceManager;

    public BaseCell() {
    }

    public void bindView(@NonNull V view) {
    }

    public int optIntParam(String key) {
        return extras.optInt(key);
    }

    public String optStringParam(String key) {
        return extras.optString(key);
    }

    @Override
    public void onClick(View v) {
        if (serviceManager != null) {
            SimpleClickSupport clickSupport = serviceManager.getService(SimpleClickSupport.class);
            if (clickSupport != null) {
                clickSupport.onClick(v, this, pos);
            }
        }
    }
}
