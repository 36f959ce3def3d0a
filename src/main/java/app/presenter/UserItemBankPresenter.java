/*
 * Parses item bank JSON into a UserIteamBankBean and keeps it for later reads.
 */
package app.presenter;

import android.app.Activity;

import app.mvp.contract.ItemBankContract;

import com.norvetec.baodian.entity.UserIteamBankBean;

public class UserItemBankPresenter extends BaseVideoModel implements ItemBankContract.Model {
    public UserIteamBankBean itemBank;

    public UserItemBankPresenter(Activity activity) {
        super(activity);
    }

    public void setItemBank(String json) {
        // Each call replaces the previous bean, and a JSON null leaves it null.
        itemBank = gson.fromJson(json, UserIteamBankBean.class);
    }

    public UserIteamBankBean getItemBank() {
        return itemBank;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
