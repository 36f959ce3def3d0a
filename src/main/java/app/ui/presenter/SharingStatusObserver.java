/*
 * Marks each chapter item in the shared list as shared or not, using the chapter ids returned by
 * the sharing request. Ids from the response are gathered first. Each item is then compared by its
 * ID when type is 0, or by its material chapter ID otherwise. Matching items get sharing type 11
 * and the rest get 10, through the owner's applySharingType and then directly, and the result
 * replaces the item in the list.
 */
package app.ui.presenter;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.PracticeSharingBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SharingStatusObserver implements Observer<PracticeSharingBean> {
    /**
     * Changed in place: each item is replaced at its own index.
     */
    public final List items;
    /**
     * Chooses which id field of each item is compared: 0 means ID, any other value means material
     * chapter ID.
     */
    public final int type;
    public final ChapterExercisePresenter owner;

    public SharingStatusObserver(ChapterExercisePresenter chapterExercisePresenter, List list, int type) {

        this.owner = chapterExercisePresenter;
        this.items = list;
        this.type = type;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(PracticeSharingBean bean) {
        List<PracticeSharingBean.DataBean> childs = bean.getData();
        // Collects material chapter ids; entries 5 and 9 give [5, 9], so with type 0 an item with
        // ID 9 gets type 11.
        ArrayList<Integer> id = new ArrayList<>();
        // A null data list is skipped here and by the null test below.
        for (int i = 0; childs != null && i < childs.size(); i++) {
            id.add(childs.get(i).getMaterialCptID());
        }
        if (childs != null) {
            for (int i = 0; i < items.size(); i++) {
                if (type == 0) {
                    if (id.contains(((Chapter_Classa_List_Bean.ChildsBeanXX) items.get(i)).getID())) {
                        Chapter_Classa_List_Bean.ChildsBeanXX child = owner.applySharingType((Chapter_Classa_List_Bean.ChildsBeanXX) items.get(i), 11);
                        // The type is set again after applySharingType, so the item ends with this
                        // value whatever the owner's method left.
                        child.setSharingType(11);
                        items.set(i, child);
                        // The adapter is notified once per item, so a list of n items sends n
                        // redraw requests.
                        ChapterExercisePresenter.getActivity(owner).getChapterAdapter().notifyDataSetChanged();
                    } else {
                        Chapter_Classa_List_Bean.ChildsBeanXX child = owner.applySharingType((Chapter_Classa_List_Bean.ChildsBeanXX) items.get(i), 10);
                        child.setSharingType(10);
                        items.set(i, child);
                        ChapterExercisePresenter.getActivity(owner).getChapterAdapter().notifyDataSetChanged();
                    }
                } else {
                    if (id.contains(((Chapter_Classa_List_Bean.ChildsBeanXX) items.get(i)).getMaterialCptID())) {
                        Chapter_Classa_List_Bean.ChildsBeanXX child = owner.applySharingType((Chapter_Classa_List_Bean.ChildsBeanXX) items.get(i), 11);
                        child.setSharingType(11);
                        items.set(i, child);
                        ChapterExercisePresenter.getActivity(owner).getChapterAdapter().notifyDataSetChanged();
                    } else {
                        Chapter_Classa_List_Bean.ChildsBeanXX child = owner.applySharingType((Chapter_Classa_List_Bean.ChildsBeanXX) items.get(i), 10);
                        child.setSharingType(10);
                        items.set(i, child);
                        ChapterExercisePresenter.getActivity(owner).getChapterAdapter().notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * A failed request leaves every item's sharing type as it was.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
