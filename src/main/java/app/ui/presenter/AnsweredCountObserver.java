/*
 * Fills the chapter-exercise summary views when a chapter-head response arrives: an answered
 * total, a done count, a right count and a progress ring. The total's wording depends on two
 * permission checks made once per response. In exercise type 0 every figure comes from the
 * response entry. Otherwise the counts come from the presenter's current chapter, and only the
 * extra count is read from the response. Errors and completion are ignored, so a failed request
 * leaves the views unchanged.
 */
package app.ui.presenter;

import android.text.TextUtils;
import android.util.Log;

import app.util.UserManager;

import com.norvetec.baodian.entity.ZhangHead;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.NumberFormat;

public class AnsweredCountObserver implements Observer<ZhangHead> {
    public final ChapterExercisePresenter owner;

    public AnsweredCountObserver(ChapterExercisePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    /**
     * Each result entry writes to the same views, so after the loop the last entry's figures are
     * the ones shown.
     */
    @Override
    public void onNext(ZhangHead zhangHead) {
        Log.e("IUAGDSKLFGSWEH", zhangHead.toString());
        // True only when the login info has a non-empty permission string that contains
        // SprintPackage; an empty or null string skips the contains call.
        boolean userFpPermission;
        if (!TextUtils.isEmpty(ChapterExercisePresenter.getModel(owner).getUserLoginInfo().getFpPermission())) {
            userFpPermission = ChapterExercisePresenter.getModel(owner).getUserLoginInfo().getFpPermission().contains("SprintPackage");
        } else {
            userFpPermission = false;
        }
        // A user with BaseTest but without SprintPackage sees the bare total; any other
        // combination gets the extra count added in.
        boolean isYTMJ = UserManager.getInstance().hasFpPermission("BaseTest");
        for (int i = 0; i < zhangHead.getData().getAnalysisResult().getResult().size(); i++) {
            // Type 0 reads every count from the response entry, while other types take done, right
            // and total counts from the presenter's current chapter.
            if (ChapterExercisePresenter.getExerciseType(owner) == 0) {
                if (isYTMJ && !userFpPermission) {
                    ChapterExercisePresenter.getActivity(owner).answeredTextWrite.setText(zhangHead.getData().getAnalysisResult().getResult().get(i).getTotalTestNum() + "题");
                } else {
                    // The two counts sit to the left of the suffix, so they are combined before 题
                    // is appended.
                    ChapterExercisePresenter.getActivity(owner).answeredTextWrite.setText(zhangHead.getData().getAnalysisResult().getResult().get(i).getTotalTestNum() + zhangHead.getData().getAnalysisResult().getResult().get(i).getYTMJTestCount() + "题");
                }
                ChapterExercisePresenter.getActivity(owner).answeredTextYellow.setText(zhangHead.getData().getAnalysisResult().getResult().get(i).getTestNum() + "");
                ChapterExercisePresenter.getActivity(owner).answerTextRightYellow.setText(zhangHead.getData().getAnalysisResult().getResult().get(i).getTestRightNum() + "");
                NumberFormat numberFormat = NumberFormat.getInstance();
                numberFormat.setMaximumFractionDigits(2);
                Double value = (double) zhangHead.getData().getAnalysisResult().getResult().get(i).getTestRightNum();
                Double doneCount = (double) zhangHead.getData().getAnalysisResult().getResult().get(i).getTestNum();
                // The percentage is truncated, not rounded: 7 right of 9 done gives 700 / 9 =
                // 77.8, shown as 77.
                int progress = Double.valueOf(value * 100 / doneCount).intValue();
                if (progress != 0) {
                    ChapterExercisePresenter.getActivity(owner).airProgressBar.setProgress2(progress);
                } else {
                    ChapterExercisePresenter.getActivity(owner).airProgressBar.setProgress2(0);
                }
            } else {
                // These figures are read from the presenter's current chapter, so it must already
                // be set before a response for this type arrives.
                int rightNum = owner.currentChapter.getRightNum();
                int testNum = owner.currentChapter.getTestNum();
                int doneNum = owner.currentChapter.getDoneNum();
                if (isYTMJ && !userFpPermission) {
                    ChapterExercisePresenter.getActivity(owner).answeredTextWrite.setText(testNum + "题");
                } else {
                    ChapterExercisePresenter.getActivity(owner).answeredTextWrite.setText(testNum + zhangHead.getData().getAnalysisResult().getResult().get(i).getYTMJTestCount() + "题");
                }
                Log.e("TAGUSERDONGNUM___New", doneNum + "------" + owner.currentChapter.toString());
                ChapterExercisePresenter.getActivity(owner).answeredTextYellow.setText(doneNum + "");
                ChapterExercisePresenter.getActivity(owner).answerTextRightYellow.setText(rightNum + "");
                NumberFormat numberFormat = NumberFormat.getInstance();
                numberFormat.setMaximumFractionDigits(2);
                Double value = (double) rightNum;
                Double doneCount = (double) doneNum;
                // Same truncating percentage as the type 0 branch, but taken from the chapter's
                // own right and done counts.
                int progress = Double.valueOf(value * 100 / doneCount).intValue();
                if (progress != 0) {
                    ChapterExercisePresenter.getActivity(owner).airProgressBar.setProgress2(progress);
                } else {
                    ChapterExercisePresenter.getActivity(owner).airProgressBar.setProgress2(0);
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
