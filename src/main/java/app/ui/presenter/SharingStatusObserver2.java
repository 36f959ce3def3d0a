/*
 * Receives a sharing status response and marks each chapter in the given list as shared or not. It
 * collects the material chapter IDs from the response. Each chapter's ID, when i is 0, or its
 * material chapter ID otherwise, is compared against those IDs. Each chapter is replaced by the
 * presenter's applySharingType result, with 11 on a match and 10 otherwise, and the adapter is
 * refreshed. Subscription, errors and completion are ignored.
 */
package app.ui.presenter;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.PracticeSharingBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SharingStatusObserver2 implements Observer<PracticeSharingBean> {

    public final ChapterListPresenter2 presenter;
    public final List mChapterList;
    /**
     * Chooses which chapter field is matched: 0 uses getID, and any other value uses
     * getMaterialCptID.
     */
    public final int i;

    public SharingStatusObserver2(ChapterListPresenter2 presenter, List mChapterList, int i) {
        this.presenter = presenter;
        this.mChapterList = mChapterList;
        this.i = i;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(PracticeSharingBean practiceSharingBean) {
        List<PracticeSharingBean.DataBean> sharingList = practiceSharingBean.getData();
        if (sharingList == null) {
            sharingList = new ArrayList<>();
        }

        // Raw list of the response's material chapter IDs; contains compares with equals, so each
        // chapter's ID value must equal a stored one.
        ArrayList sharingIds = new ArrayList<>();

        // A null list is treated as empty above, so no chapter ID is collected for it.
        for (int j = 0; j < sharingList.size(); j++) {
            sharingIds.add(sharingList.get(j).getMaterialCptID());
        }

        if (sharingList.size() != 0 || sharingList != null) {
            for (int j = 0; j < mChapterList.size(); j++) {
                //共享id是chapterID 共享的素材id和 是materialCptID
                if (i == 0) {
                    // For example, with response IDs 5 and 8 and i equal to 0, a chapter with ID 8
                    // gets type 11 and a chapter with ID 6 gets type 10.
                    if (sharingIds.contains(((Chapter_Classa_List_Bean.ChildsBeanXX) mChapterList.get(j)).getID())) {

                        Chapter_Classa_List_Bean.ChildsBeanXX childsBeanXX = presenter.applySharingType((Chapter_Classa_List_Bean.ChildsBeanXX) mChapterList.get(j), 11);
                        childsBeanXX.setSharingType(11);
                        mChapterList.set(j, childsBeanXX);
                        // The adapter is notified after every replacement, so a list of n chapters
                        // triggers n refreshes.
                        presenter.getActivity().getAdapter().notifyDataSetChanged();

                    } else {
                        Chapter_Classa_List_Bean.ChildsBeanXX childsBeanXX = presenter.applySharingType((Chapter_Classa_List_Bean.ChildsBeanXX) mChapterList.get(j), 10);
                        childsBeanXX.setSharingType(10);
                        mChapterList.set(j, childsBeanXX);
                        presenter.getActivity().getAdapter().notifyDataSetChanged();
                    }


                } else {
                    if (sharingIds.contains(((Chapter_Classa_List_Bean.ChildsBeanXX) mChapterList.get(j)).getMaterialCptID())) {

                        Chapter_Classa_List_Bean.ChildsBeanXX childsBeanXX = presenter.applySharingType((Chapter_Classa_List_Bean.ChildsBeanXX) mChapterList.get(j), 11);
                        childsBeanXX.setSharingType(11);
                        mChapterList.set(j, childsBeanXX);
                        presenter.getActivity().getAdapter().notifyDataSetChanged();

                    } else {
                        Chapter_Classa_List_Bean.ChildsBeanXX childsBeanXX = presenter.applySharingType((Chapter_Classa_List_Bean.ChildsBeanXX) mChapterList.get(j), 10);
                        childsBeanXX.setSharingType(10);
                        mChapterList.set(j, childsBeanXX);
                        presenter.getActivity().getAdapter().notifyDataSetChanged();
                    }
                }

            }
        }


    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
