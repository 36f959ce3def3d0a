/*
 * Click listener with an empty onClick; it holds the CourseItemClickListener passed in but never
 * reads it.
 */
package app.ui.presenter;

import android.view.View;

public class PlaceholderClickListener2 implements View.OnClickListener {
    public final CourseItemClickListener host;

    public PlaceholderClickListener2(CourseItemClickListener courseItemClickListener) {
        host = courseItemClickListener;
        // 保存外部类引用
    }

    @Override
    public void onClick(View view) {
        // 什么都没有，不干任何事
    }
}
