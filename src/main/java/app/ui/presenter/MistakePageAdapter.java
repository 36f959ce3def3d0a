/*
 * Supplies the rows of a page picker for the mistake list. Each entry in pages is a zero-based
 * page index shown as a one-based page label. The entry equal to selectedPage is drawn in the
 * highlight colour and all others in black. Row views are reused through a holder stored as the
 * view's tag.
 */
package app.ui.presenter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.MyMistakeTwoActivity;

import java.util.ArrayList;

public class MistakePageAdapter extends BaseAdapter {
    public ArrayList<Integer> pages;
    public MyMistakeTwoActivity activity;
    public int selectedPage;
    /**
     * This one field is shared by every getView call and overwritten each time, so it refers only
     * to the row currently being bound.
     */
    public PageViewHolder holder;

    public MistakePageAdapter(ArrayList<Integer> pages, MyMistakeTwoActivity activity, int isPosition) {
        this.selectedPage = isPosition;
        this.pages = pages;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(int arg0, View view, ViewGroup arg2) {

        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.curriteam, null);
            holder = new PageViewHolder();
            holder.pageNumber = view
                    .findViewById(R.id.currtextnum);
            view.setTag(holder);
        } else {
            holder = (PageViewHolder) view.getTag();
        }
        // Stored indices start at 0, so an entry of 2 is shown as page 3. The selection test below
        // still compares the raw index.
        int j = pages.get(arg0) + 1;
        holder.pageNumber.setText("第" + j + "页");
        if (pages.get(arg0) == selectedPage) {
            holder.pageNumber.setTextColor(Color.parseColor("#5BB8FF"));
        } else {
            holder.pageNumber.setTextColor(Color.parseColor("#000000"));
        }
        return view;

    }

    public class PageViewHolder {
        public TextView pageNumber;
    }
}
