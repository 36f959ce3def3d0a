/*
 * Lists replies to the user's discussion posts in a RecyclerView inside a SmartRefreshLayout that
 * pages by load-more. onCreate finds the views and registers this activity as the load-more
 * listener before building TaoLunPresenter. Each load-more raises page and asks the presenter for
 * that page. showNoMoreData ends the spinner and turns load-more off for good.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import app.ui.presenter.TaoLunPresenter;

/**
 * 讨论回复: replies to the user's discussion posts, five per page, with an edit mode to mark
 * replies read.
 */
public class TaoLunActivity extends DbaseActivity implements OnLoadMoreListener {

    public View taolunBack;
    public TextView setQuanXuan;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView myVideoList;
    public View noData;
    public View quanda;
    public TextView isAllChecked;
    public TextView yidu;
    public TaoLunPresenter presenter;
    /**
     * The last page asked for.
     */
    public int page = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tao_lun);
        taolunBack = findViewById(R.id.taolunBack);
        setQuanXuan = findViewById(R.id.setQuanXuan);
        refreshLayout = findViewById(R.id.refreshLayout);
        myVideoList = findViewById(R.id.myVideoList);
        noData = findViewById(R.id.noData);
        quanda = findViewById(R.id.quanda);
        isAllChecked = findViewById(R.id.isAllChecked);
        yidu = findViewById(R.id.yidu);
        refreshLayout.setOnLoadMoreListener(this);
        presenter = new TaoLunPresenter(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is raised before the request, so it holds the number last asked for even if that
        // request fails.
        page++;
        presenter.loadPage(page);
    }

    /**
     * The last page came back empty: stop asking for more.
     */
    public void showNoMoreData() {
        refreshLayout.finishLoadMore();
        // Load-more stays off after this; nothing in this class turns it back on.
        refreshLayout.setEnableLoadMore(false);
    }
}
