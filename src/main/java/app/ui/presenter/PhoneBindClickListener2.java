/*
 * On click, opens the phone-binding screen, using the activity taken from the owning login
 * fragment both as the intent's context and to start it.
 */
package app.ui.presenter;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.BadingPhoneNumber;

public class PhoneBindClickListener2 implements View.OnClickListener {
    public final CodeLoginFragment owner;

    public PhoneBindClickListener2(CodeLoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(CodeLoginFragment.getBuyActivity(owner), BadingPhoneNumber.class);
        CodeLoginFragment.getBuyActivity(owner).startActivity(intent);
    }
}
