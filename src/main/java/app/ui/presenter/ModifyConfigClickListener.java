/*
 * Opens the configuration screen on click, passing the presenter's shared subjectIds list as the
 * SubjectID extra. The list is passed as it stands only when the exam bean has at least one
 * config. When the bean's config list is null or empty, the list is cleared first.
 */
package app.ui.presenter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.norvetec.baodian.entity.StartExaminationBean;
import com.norvetec.baodian.mvp.ui.activity.Modify_Configuration_Activity;

public class ModifyConfigClickListener implements View.OnClickListener {
        public final RandomTestPresenter owner;
        public final StartExaminationBean bean;
        public ModifyConfigClickListener(RandomTestPresenter owner, StartExaminationBean bean) {
            this.owner = owner; this.bean = bean;
        }
        @Override
        public void onClick(View v) {
            // All three branches start the same screen; they differ only in whether subjectIds is
            // cleared beforehand.
            if (bean.getData().getArrConfigs() != null) {
                if (bean.getData().getArrConfigs().size() > 0) {
                    Intent intent = new Intent(RandomTestPresenter.getActivity(owner),
                            Modify_Configuration_Activity.class);
                    Log.e("TAGADJHADJLAFSGW", owner.subjectIds.toString() + "");
                    // The ArrayList goes in as a Serializable extra, so every map inside it must
                    // hold serializable values, and the new screen receives its own copy rather
                    // than this list.
                    intent.putExtra("SubjectID", owner.subjectIds);
                    RandomTestPresenter.getActivity(owner).startActivity(intent);
                } else {
                    // An empty config list makes the screen receive an empty SubjectID list, even
                    // if IDs were collected earlier.
                    owner.subjectIds.clear();
                    Intent intent = new Intent(RandomTestPresenter.getActivity(owner),
                            Modify_Configuration_Activity.class);
                    Log.e("TAGADJHADJLAFSGW", owner.subjectIds.toString() + "");
                    intent.putExtra("SubjectID", owner.subjectIds);
                    RandomTestPresenter.getActivity(owner).startActivity(intent);
                }

            } else {
                // A null config list is handled the same way as an empty one.
                owner.subjectIds.clear();
                Intent intent = new Intent(RandomTestPresenter.getActivity(owner),
                        Modify_Configuration_Activity.class);

                Log.e("TAGADJHADJLAFSGW", owner.subjectIds.toString() + "");
                intent.putExtra("SubjectID", owner.subjectIds);
                RandomTestPresenter.getActivity(owner).startActivity(intent);
            }
        }
    }
