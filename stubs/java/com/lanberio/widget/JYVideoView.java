// Stand-in for part of the DuoBeiYun live-class SDK vendored as com.lanberio (this class is missing from the sources; the SDK is not on Maven Central).
package com.lanberio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The SDK's video view, taken by the deprecated setVideoViews calls, which ignore it.
 */
public class JYVideoView extends FrameLayout {

    public JYVideoView(Context context) {
        super(context);
    }

    public JYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JYVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
