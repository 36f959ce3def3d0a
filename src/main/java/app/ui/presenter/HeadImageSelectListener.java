/*
 * Reacts to a pick in the preset avatar grid. It uploads the choice as a 1-based id, closes the
 * popup and shows the matching local image straight away.
 */
package app.ui.presenter;

import android.view.View;
import android.widget.PopupWindow;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.adapter.HeadderAdapter;

/**
 * 头像特定图片选择
 */
public class HeadImageSelectListener implements HeadderAdapter.ItemClickListener {
    public final PersonalInfoPresenter cardListener;
    public final PopupWindow window;

    public HeadImageSelectListener(PersonalInfoPresenter cardListener, PopupWindow window) {
        this.cardListener = cardListener;
        this.window = window;
    }

    /**
     * Positions are 0-based and ids 1-based, so position 0 uploads id 1 and shows
     * personal_head_yi. Positions 0 to 8 map in order to the nine images. Any other position still
     * uploads its id but leaves the shown image unchanged.
     */
    @Override
    public void onItemClick(View view, int position) {
        cardListener.uploadHeadId(position + 1);
        window.dismiss();
        switch (position + 1) {
            case 1:
                PersonalInfoPresenter.getActivity(cardListener).headerImage.setImageResource(R.mipmap.personal_head_yi);
                break;
            case 2:
                PersonalInfoPresenter.getActivity(cardListener).headerImage.setImageResource(R.mipmap.personal_head_er);
                break;
            case 3:
                PersonalInfoPresenter.getActivity(cardListener).headerImage.setImageResource(R.mipmap.personal_head_san);
                break;
            case 4:
                PersonalInfoPresenter.getActivity(cardListener).headerImage.setImageResource(R.mipmap.personal_head_si);
                break;
            case 5:
                PersonalInfoPresenter.getActivity(cardListener).headerImage.setImageResource(R.mipmap.personal_head_wu);
                break;
            case 6:
                PersonalInfoPresenter.getActivity(cardListener).headerImage.setImageResource(R.mipmap.personal_head_liu);
                break;
            case 7:
                PersonalInfoPresenter.getActivity(cardListener).headerImage.setImageResource(R.mipmap.personal_head_qi);
                break;
            case 8:
                PersonalInfoPresenter.getActivity(cardListener).headerImage.setImageResource(R.mipmap.personal_head_ba);
                break;
            case 9:
                PersonalInfoPresenter.getActivity(cardListener).headerImage.setImageResource(R.mipmap.personal_head_jiu);
                break;
        }
    }
}
