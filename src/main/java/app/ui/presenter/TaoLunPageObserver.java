/*
 * Handles the reply to one page request of the discussion list. Page index 0 marks a first load or
 * refresh: it dismisses the loading indicator and replaces the list, while later pages append. The
 * body is parsed with the model's Gson into TaoLunBean. A non-empty page is stored as the
 * presenter's filtered list and appended to its data list; an empty or missing list shows the
 * no-data view and a last-page toast. The adapter is notified when a list was present. Failures
 * show a toast only on page 0.
 */
package app.ui.presenter;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.norvetec.baodian.entity.TaoLunBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

public class TaoLunPageObserver implements Observer<ResponseBody> {
    public final int pageIndex;
    public final TaoLunPresenter taoLunPresenter;

    public TaoLunPageObserver(TaoLunPresenter taoLunPresenter, int pageIndex) {
        this.taoLunPresenter = taoLunPresenter;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onError(Throwable e) {
        Log.e("KJAGJAGDLJAGDADA",e.toString());
        // Later pages fail silently apart from the log, because no loading indicator was shown for
        // them.
        if (pageIndex == 0) {
            TaoLunPresenter.getActivity(taoLunPresenter).dismissLoading();
            Toast.makeText(TaoLunPresenter.getActivity(taoLunPresenter), "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        // The indicator is dismissed before parsing, so it closes even if reading or parsing
        // fails.
        if (pageIndex == 0) {
            TaoLunPresenter.getActivity(taoLunPresenter).dismissLoading();
        }
        try {
            // string() reads the whole body, so it can be called only once. A read failure lands
            // in the IOException catch, which only prints the stack trace.
            TaoLunBean taoLunBean = TaoLunPresenter.getModel(taoLunPresenter).gson.fromJson(responseBody.string(), TaoLunBean.class);
            // With no data object, nothing on screen changes besides the dismissed indicator.
            if (taoLunBean.getData() != null) {
                TaoLunBean.DataBean data = taoLunBean.getData();
                if (data.getList() != null) {
                    // The page is stored on the presenter first and read back through its getter
                    // below.
                    TaoLunPresenter.setFilteredList(taoLunPresenter,data.getList());
                if (pageIndex == 0) {
                        // The old rows are dropped only once a page list has parsed, so a failed
                        // first-page load keeps the old rows.
                        TaoLunPresenter.getDataList(taoLunPresenter).clear();
                }
                    if (TaoLunPresenter.getFilteredList(taoLunPresenter) != null && TaoLunPresenter.getFilteredList(taoLunPresenter).size() > 0) {
                        Log.e("AJSJKFGSJLFGSF",TaoLunPresenter.getFilteredList(taoLunPresenter).toString());
                        TaoLunPresenter.getActivity(taoLunPresenter).setQuanXuan.setVisibility(View.VISIBLE);
                        TaoLunPresenter.getActivity(taoLunPresenter).noData.setVisibility(View.GONE);
                        TaoLunPresenter.getActivity(taoLunPresenter).refreshLayout.setVisibility(View.VISIBLE);
                        TaoLunPresenter.getDataList(taoLunPresenter).addAll(TaoLunPresenter.getFilteredList(taoLunPresenter));
                        // Ends the pull-to-refresh animation after 2000 ms.
                        TaoLunPresenter.getActivity(taoLunPresenter).refreshLayout.finishRefresh(2000);
                    } else {
                        TaoLunPresenter.getActivity(taoLunPresenter).setQuanXuan.setVisibility(View.VISIBLE);
                        TaoLunPresenter.getActivity(taoLunPresenter).noData.setVisibility(View.VISIBLE);
                        TaoLunPresenter.getActivity(taoLunPresenter).showNoMoreData();
                        Toast.makeText(TaoLunPresenter.getActivity(taoLunPresenter), "已经是最后一页", Toast.LENGTH_SHORT).show();
                        TaoLunPresenter.getActivity(taoLunPresenter).refreshLayout.setVisibility(View.VISIBLE);
                    }
                    // Notifies once for both branches, so a cleared list on page 0 is redrawn even
                    // when the page is empty.
                    TaoLunPresenter.getAdapter(taoLunPresenter).notifyDataSetChanged();
                } else {
                    // A missing list hides the select-all control, while an empty list leaves it
                    // visible.
                    TaoLunPresenter.getActivity(taoLunPresenter).setQuanXuan.setVisibility(View.GONE);
                    TaoLunPresenter.getActivity(taoLunPresenter).noData.setVisibility(View.VISIBLE);
                    TaoLunPresenter.getActivity(taoLunPresenter).showNoMoreData();
                    Toast.makeText(TaoLunPresenter.getActivity(taoLunPresenter), "已经是最后一页", Toast.LENGTH_SHORT).show();
                    TaoLunPresenter.getActivity(taoLunPresenter).refreshLayout.setVisibility(View.VISIBLE);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
