/*
 * Handles taps on discussion rows in two modes, chosen by whether the activity's quanda view is
 * visible. When it is, a tap flips the row's image type between 1 and 0 and refreshes the adapter.
 * Otherwise the tap reports the message as read to the server, marks it read locally, leaves edit
 * mode and opens AnswerPageActivity for that position.
 */
package app.ui.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.util.AppActionsKt;
import app.util.UserManager;
import app.util2.PageRouter;

import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.adapter.MyTaoLunAdapter;

import java.util.HashMap;

public class TaoLunItemClickListener implements MyTaoLunAdapter.ItemClickListener {
    public final TaoLunPresenter presenter;

    public TaoLunItemClickListener(TaoLunPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (TaoLunPresenter.getActivity(presenter).quanda.getVisibility() == View.VISIBLE) {
            // Only image types 0 and 1 are toggled; any other value is left as it is, and no
            // red-dot upload is made for it.
            if (TaoLunPresenter.getDataList(presenter).get(position).getImageType() == 1) {
                TaoLunPresenter.getDataList(presenter).get(position).setImageType(0);
                PageRouter.getInstance((Context) TaoLunPresenter.getActivity(presenter)).uploadRedDot(3);
            } else if (TaoLunPresenter.getDataList(presenter).get(position).getImageType() == 0) {
                TaoLunPresenter.getDataList(presenter).get(position).setImageType(1);
                PageRouter.getInstance((Context) TaoLunPresenter.getActivity(presenter)).uploadRedDot(3);
            }
            TaoLunPresenter.getAdapter(presenter).notifyDataSetChanged();
        } else {
            PageRouter.getInstance((Context) TaoLunPresenter.getActivity(presenter)).uploadRedDot(3);
            HashMap<String, String> params = new HashMap<>();
            params.put("guid", UserManager.getInstance().getGuid());
            params.put("messageID", String.valueOf(TaoLunPresenter.getDataList(presenter).get(position).getMessageID()));
            params.put("client", "Android原生");
            // The buried point is posted with the user guid, the message ID as a string and a
            // fixed client label.
            AppActionsKt.postBuryingPoint(TaoLunPresenter.getActivity(presenter), "https://community.example/api/community/message/read", params);
            TaoLunPresenter.getDataList(presenter).get(position).setIsRead(1);
            presenter.exitEditMode();
            Intent intent = new Intent(TaoLunPresenter.getActivity(presenter), AnswerPageActivity.class);
            intent.putExtra("TitleName", "新增讨论");
            intent.putExtra("Avtivity", "XZTL");
            intent.putExtra("curPage", position);
            // curPage carries the tapped position; the other extras have the same fixed values for
            // every message.
            intent.putExtra("tags", 1);
            TaoLunPresenter.getActivity(presenter).startActivity(intent);
        }
    }
}
