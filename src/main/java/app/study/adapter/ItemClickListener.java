/*
 * Click listener that carries a row position and key and passes them, together with the clicked
 * view, to the static ChapterListAdapter4.openPopup for the owning adapter.
 */
package app.study.adapter;

import android.view.View;

/**
 * 列表项点击监听器：将点击交给 ChapterListAdapter4.showPopupFor 处理。
 */
public class ItemClickListener implements View.OnClickListener {

    public final ChapterListAdapter4 owner;
    public final int position;
    public final String key;

    public ItemClickListener(ChapterListAdapter4 owner, int position, String key) {
        this.owner = owner;
        this.position = position;
        this.key = key;
    }

    @Override
    public void onClick(View view) {
        ChapterListAdapter4.openPopup(owner, view, position, key);
    }

}
