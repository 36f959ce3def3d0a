/*
 * Menu screen that lists books in a ListView. onCreate binds the list, picks a title, creates the
 * presenter, has it set up the adapter with the menu item layout, and triggers loadChapters. Each
 * time the screen is returned to, onRestart asks the presenter for loadBooks. The getters expose
 * the list and the name.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.UserManager;
import app.ui.presenter.SpeakPointBookMenuPresenter;

import com.norvetec.baodian.R;
import com.norvetec.baodian.network.async.InitView;

public class SpeakPointBookMenuActivity extends DbaseActivity implements InitView {
    @BindView(R.id.menu_list)
    public ListView menuList;
    public SpeakPointBookMenuPresenter presenter;
    public String name;

    public String getName() {
        return name;
    }

    public ListView getListView() {
        return menuList;
    }

    @Override
    public void initUtil() {
        presenter = new SpeakPointBookMenuPresenter(this);
    }

    @Override
    public void netForView() {
        presenter.loadChapters();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speak_point_menu);
        ButterKnife.bind(this);
        // Title choice: a non-empty "name" extra wins. Otherwise the string resource is used, and
        // for app ID 16627 it is then overwritten with a fixed text.
        name = getIntent().getStringExtra("name");
        if (name != null && name.length() > 0)
            setTitleContent(name);
        else {
            setTitleContent(getString(R.string.function_point_kdjj_v));
            if(UserManager.getInstance().getAppID()==16627){
                setTitleContent("E类面试课程");
            }

        }

        // initUtil creates the presenter, so it must come before setViews and netForView, which
        // both call it. onRestart also depends on it having run here.
        initUtil();

        setViews();
        netForView();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        presenter.loadBooks();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void findViews() {

    }

    @Override
    public void setViews() {
        presenter.setupAdapter(this, R.layout.video_speak_menu_item);
    }

    @Override
    public void setListener() {

    }
}
