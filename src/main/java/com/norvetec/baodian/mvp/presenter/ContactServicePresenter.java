/*
 * Wires up the contact list. The constructor builds the model, hands the model's items to
 * ContactServiceAdapter, registers itself as the item listener and gives the activity's
 * RecyclerView a vertical list layout. Taps come back through onItemClick, which looks the tapped
 * item up again in the model by its position.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.mvp.ui.activity.ContactServiceActivity;
import com.norvetec.baodian.mvp.ui.adapter.ContactServiceAdapter;

import app.presenter.ContactServicePresenter2;
import app.ui.listener.OnItemClickListener2;
import app.util.AppActionsKt;

/**
 * 联系客服: lists the service QQ, phone and official account; a tap copies the QQ number or the
 * account name, or dials the phone.
 */
public class ContactServicePresenter implements LifecycleObserver, OnItemClickListener2 {

    public ContactServiceActivity activity;
    public ContactServicePresenter2 model;
    public ContactServiceAdapter adapter;

    public ContactServicePresenter(ContactServiceActivity activity) {
        this.activity = activity;
        model = new ContactServicePresenter2(activity);
        // The adapter and onItemClick both read model.getContactItems(), so a tap's position
        // matches its item only while the model keeps the same order.
        adapter = new ContactServiceAdapter(activity, model.getContactItems());
        adapter.setItemListener(this);
        activity.getRecyclerView().setLayoutManager(new LinearLayoutManager(activity));
        activity.getRecyclerView().setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        AbaseBean item = model.getContactItems().get(position);
        // The action is chosen by position, not by the item: row 1 dials and every other row
        // copies. Reordering the model's items therefore changes which row dials.
        switch (position) {
            case 1:
                // ACTION_DIAL only opens the dialer with the number filled in; it places no call
                // and needs no call permission.
                activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getTag())));
                break;
            default:
                AppActionsKt.copyText(activity, item.getTag());
                AppActionsKt.showToast(activity, item.getName().trim() + "已复制");
                break;
        }
    }
}
