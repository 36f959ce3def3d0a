/*
 * Player view for offline playback that shows a slide either from an image path or, when no path
 * is given, from a drawable resource.
 */
package com.lanberio.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.lanberio.player.base.BasePlayerView;

public class OfflinePlayerView extends BasePlayerView {
    public OfflinePlayerView(Context context) {
        this(context,  null);
    }

    public OfflinePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public void setPlayerBackground(int resId) {
        // A null root layout leaves the background unchanged.
        if (rootLayout != null){
            rootLayout.setBackgroundResource(resId);
        }
    }

    public void setPageSource(String pptPath, int resId) {
        // A null or empty path falls back to painting resId on the page view.
        if (!TextUtils.isEmpty(pptPath)){
            nativeView.getPPTView().loadImageNoCache(pptPath);
        }else {
            nativeView.getPPTView().setBackgroundResource(resId);
        }
    }
}
