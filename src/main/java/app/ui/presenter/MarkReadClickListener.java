package app.ui.presenter;

import android.view.View;

import app.util.UserManager;

import com.norvetec.baodian.entity.TaoLunBean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Marks the checked, unread discussion messages as read on the server, then leaves edit mode.
 * NetworkCheckObserver receives the response and leaves edit mode only when the status is 200.
 */
public class MarkReadClickListener implements View.OnClickListener {
            public final TaoLunPresenter owner;
            public MarkReadClickListener(TaoLunPresenter owner) { this.owner = owner; }
            public void onClick(View v) {
                //取出所有选中且未读的messageId
                ArrayList<Integer> ids = new ArrayList<>();
                ids.clear();

                // A row counts only when its imageType is 1, the selected state that
                // SelectAllListener sets, and its isRead is 0. Example: rows (1,0), (1,1), (0,0)
                // give one ID.
                for (int i = 0; i < TaoLunPresenter.getDataList(owner).size(); i++) {
                    if (TaoLunPresenter.getDataList(owner).get(i).getImageType() == 1 && TaoLunPresenter.getDataList(owner).get(i).getIsRead() == 0) {
                        ids.add(TaoLunPresenter.getDataList(owner).get(i).getMessageID());
                    }
                }

                if (ids.size() > 0) {
                    String guid = UserManager.getInstance().getGuid();
                    HashMap<String, Object> parms = new HashMap<>();
                    parms.put("guid", guid);
                    // toArray turns the IDs into an Object array of Integer values, which is what
                    // is sent as messageID.
                    parms.put("messageID", ids.toArray());
                    parms.put("isRead", 1);
                    TaoLunPresenter.getModel(owner).setRed(parms).subscribe(new NetworkCheckObserver(this));
                } else {
                    // With nothing to mark, no request is sent and edit mode ends at once.
                    owner.exitEditMode();
                }

            }
        }
