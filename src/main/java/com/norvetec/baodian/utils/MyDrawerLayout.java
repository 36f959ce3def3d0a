/*
 * Forces both measure specs to EXACTLY at their incoming size before the drawer measures itself,
 * so it can sit in a parent that measures it with wrap-content or an unspecified size.
 */
package com.norvetec.baodian.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The side menu of the mistakes screen: a DrawerLayout whose content may be measured with an
 * unspecified size (DrawerLayout itself demands exact sizes).
 */
public class MyDrawerLayout extends DrawerLayout {

    public MyDrawerLayout(Context context) {
        super(context);
    }

    public MyDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // DrawerLayout throws unless both modes are EXACTLY; only the mode changes, so AT_MOST
        // 1080 becomes EXACTLY 1080.
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.EXACTLY);
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(heightMeasureSpec), View.MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
