/*
 * Checks and submits a question feedback form when the submit view is clicked. It reads the
 * activity's five error checkboxes into a label string and a list of codes 1 to 5, then branches.
 * With errorCheck ticked it needs either a selected option or a checked correctBox; otherwise a
 * ticked errorText needs non-empty typo text, and both paths need a compressed image. Only then
 * does it fill the params map and pass the image path and the map to the activity's presenter for
 * upload; each failed check shows a toast instead.
 */
package app.ui.listener3;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import app.util.UserManager;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionOptionBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerFeedBackActivity;
import com.norvetec.baodian.mvp.ui.activity.DbaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

public class AnswerFeedBackSubmitListener implements View.OnClickListener {
    public final AnswerFeedBackActivity activity;
    public final CheckBox correctBox;
    /**
     * Map supplied by the creator and kept across clicks; each pass that reaches the fill step
     * writes the same keys again, replacing earlier values before the upload call.
     */
    public final HashMap params;
    public final EditText contentEdit;
    /**
     * Text sent as feedbacks, built as the error labels followed by cptInfo. As a field it keeps
     * its last value between clicks, but every upload path assigns it before it is read.
     */
    public String answerText;
    public Boolean lastSelected;

    public AnswerFeedBackSubmitListener(AnswerFeedBackActivity activity, CheckBox correctBox, HashMap params, EditText contentEdit) {
        this.activity = activity;
        this.correctBox = correctBox;
        this.params = params;
        this.contentEdit = contentEdit;
    }

    @Override
    public void onClick(View v) {
        // Correct-answer text, filled only on the errorCheck path and left empty otherwise, so
        // answerText then holds just the error labels.
        StringBuilder cptInfo = new StringBuilder();
        StringBuffer errorBuffer = new StringBuffer();
        // Codes of the ticked boxes in box order, sent as the list's toString, so errorCheck plus
        // errorImage gives the string [1, 5].
        List<Integer> errorList = new ArrayList<>();

        // Each ticked box adds its label from feedbackOptions (indices 0 to 4 in box order) plus a
        // semicolon; for example, errorCheck and errorNo give
        // feedbackOptions[0];feedbackOptions[3]; with codes [1, 4].
        if (activity.errorCheck.isChecked()) {
            errorBuffer.append(activity.feedbackOptions[0] + ";");
            errorList.add(1);

        }
        if (activity.errorText.isChecked()) {
            errorBuffer.append(activity.feedbackOptions[1] + ";");
            errorList.add(2);
        }
        if (activity.errorRepeat.isChecked()) {
            errorBuffer.append(activity.feedbackOptions[2] + ";");
            errorList.add(3);
        }
        if (activity.errorNo.isChecked()) {
            errorBuffer.append(activity.feedbackOptions[3] + ";");
            errorList.add(4);
        }
        if (activity.errorImage.isChecked()) {
            errorBuffer.append(activity.feedbackOptions[4] + ";");
            errorList.add(5);
        }
        // With no type ticked, this shows a toast and resets the commit button to its normal
        // drawable, and writes nothing to params.
        if (!activity.errorCheck.isChecked()
                && !activity.errorText.isChecked()
                && !activity.errorRepeat.isChecked()
                && !activity.errorNo.isChecked()
                && !activity.errorImage.isChecked()) {
            Toast.makeText(activity, "请选择反馈类型", Toast.LENGTH_SHORT).show();

            activity.commitFeedback.setBackground(activity.getDrawable(R.drawable.fankui_button_nomal));
        } else {
            if (activity.errorCheck.isChecked()) {
                // selectedIndex starts at 2 and becomes 1 once any option item is selected. A
                // selected option also unchecks correctBox and restores its plain drawable, so at
                // the test below the two cannot both hold.
                AnswerFeedBackActivity.setSelectedIndex(activity, 2);
                for (int i = 0; i < AnswerFeedBackActivity.getOptionItems(activity).size(); i++) {
                    QuestionOptionBean.OptionItemBean optionBean = AnswerFeedBackActivity.getOptionItems(activity).get(i);
                    lastSelected = optionBean.getSelected();
                    if (optionBean.getSelected()) {
                        correctBox.setChecked(false);
                        correctBox.setBackground(activity.getDrawable(R.drawable.feedback_answer));
                        AnswerFeedBackActivity.setSelectedIndex(activity, 1);
                    }
                }
                // Passes when correctBox is ticked with no option selected, or when at least one
                // option is selected; with neither, the else branch asks for the correct answer.
                if (correctBox.isChecked() || AnswerFeedBackActivity.getSelectedIndex(activity) != 2) {

                    // cptInfo gets this prefix and then tag.content; for each selected option, so
                    // selected options B and D add B.x;D.y; after the prefix, with x and y being
                    // their contents.
                    cptInfo.append("正确答案应选:");
                    for (int i = 0; i < AnswerFeedBackActivity.getOptionItems(activity).size(); i++) {
                        QuestionOptionBean.OptionItemBean optionBean = AnswerFeedBackActivity.getOptionItems(activity).get(i);
                        if (optionBean.getSelected()) {
                            cptInfo.append(optionBean.getOptionTag() + "." + optionBean.getOptionContent() + ";");

                            // Set again for each selected item; the final value includes every
                            // selected option because cptInfo only grows.
                            answerText = errorBuffer.toString() + cptInfo.toString();
                        }
                    }
                    // A compressed image is required before any params are filled; without one,
                    // only a toast is shown.
                    if (!AnswerFeedBackActivity.isImageCompressed(activity)) {
                        Toast.makeText(activity, "请选择照片", Toast.LENGTH_SHORT).show();

                    } else {
                        params.put("errorContent", activity.feedbackError.getText().toString());  //错别字内容
                        params.put("appID", UserManager.getInstance().getAppID());
                        params.put("guid", UserManager.getInstance().getGuid());
                        // All ids are read from the pager bean's self-answer bean, which is
                        // fetched anew for each key.
                        params.put("cptID", AnswerFeedBackActivity.getPagerBean(activity).getSelfAnswerBean().getCptId());
                        params.put("allTestID", AnswerFeedBackActivity.getPagerBean(activity).getSelfAnswerBean().getAllTestId());
                        params.put("childTableID", AnswerFeedBackActivity.getPagerBean(activity).getSelfAnswerBean().getChildTableId());
                        params.put("childTableName", AnswerFeedBackActivity.getPagerBean(activity).getSelfAnswerBean().getChildTableName());
                        params.put("srcID", AnswerFeedBackActivity.getPagerBean(activity).getSelfAnswerBean().getSrcId());
                        params.put("sbjID", AnswerFeedBackActivity.getPagerBean(activity).getSelfAnswerBean().getSbjIdValue());
                        params.put("styleID", AnswerFeedBackActivity.getPagerBean(activity).getSelfAnswerBean().getStyleId());
                        // Empty feedback text is replaced by a fixed placeholder string, so
                        // feedbackContent is not sent empty on this path.
                        if (!TextUtils.isEmpty(contentEdit.getText().toString())) {
                            params.put("feedbackContent", contentEdit.getText().toString());
                        } else {
                            params.put("feedbackContent", "空");
                        }

                        params.put("errorType", errorList.toString());
                        // deviceType, rightAnswer and feedbackType are the same constants on every
                        // submission from this listener.
                        params.put("deviceType", "1");
                        params.put("rightAnswer", "");
                        params.put("feedbackType", "0");
                        // A ticked correctBox means no option was selected. cptInfo then holds
                        // only its prefix, and feedbacks becomes the no-correct-answer sentence
                        // followed by the labels and that prefix.
                        if (correctBox.isChecked()) {
                            answerText = errorBuffer.toString() + cptInfo.toString();
                            params.put("feedbacks", "该试题选项中没有正确答案!" + answerText);

                        } else {
                            params.put("feedbacks", answerText);
                        }
                        // This is always true here because of the isImageCompressed check above.
                        if (AnswerFeedBackActivity.isImageCompressed(activity)) {
                            params.put("imgurl", "1");
                        } else {
                            params.put("imgurl", "0");
                        }
                        Log.e("SJKDJKFDHJD", params.toString());

                        // The File serves only the size lookup; the path string is what the
                        // pattern tests and what gets uploaded.
                        File oldFile = new File(AnswerFeedBackActivity.getImagePath(activity));
                        String newUpPath = AnswerFeedBackActivity.getImagePath(activity);
                        // Matches a path ending in any one character followed by JPEG, png, jpeg
                        // or jpg, case as written: a.jpg and a.JPEG pass, while a.PNG and a.gif do
                        // not.
                        Pattern pattern = Pattern.compile(".+(.JPEG|.png|.jpeg|.jpg)$");
                        java.util.regex.Matcher matcher = pattern.matcher(newUpPath);
                        boolean matched = matcher.find();
                        long amount = 0;
                        try {
                            // If the size lookup throws, the trace is printed, amount stays 0, and
                            // the size limit below lets the file through.
                            amount = activity.getOrCreateFileSize(oldFile);

                            Log.e("KCSWNVSNSNVKS", amount + "-----" + AnswerFeedBackActivity.formatFileSize(amount));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (AnswerFeedBackActivity.getImagePath(activity) != null) {
                            if (matched) {
                                // 2097152 bytes is 2 × 1024 × 1024, so an image over 2 MiB gets a
                                // toast and no upload.
                                if (amount > 2097152) {
                                    Toast.makeText(((DbaseActivity) activity).context, "图片过大请重新选择", Toast.LENGTH_SHORT).show();


                                } else {
                                    // The presenter receives the image path and the filled map;
                                    // this listener does not handle the upload result.
                                    AnswerFeedBackActivity.getPresenter(activity).uploadPicture(AnswerFeedBackActivity.getImagePath(activity), params);

                                }
                            } else {
                                Log.e("KCSWNVSNSNVKS", oldFile.getName());
                                Toast.makeText(((DbaseActivity) activity).context, "请上传正确格式图片", Toast.LENGTH_SHORT).show();

                            }
                            Log.e("SJKDJKFDHJD", params.toString());
                        } else {
                            Toast.makeText(activity, "请上传照片", Toast.LENGTH_SHORT).show();
                        }

                    }
                } else {
                    // When neither an option nor correctBox is set, this asks for the correct
                    // answer and sends nothing.
                    Toast.makeText(((DbaseActivity) activity).context, "请选择正确答案", Toast.LENGTH_SHORT).show();

                }
            } else {
                // On paths without errorCheck, a ticked errorText with empty typo text stops here,
                // before the image check.
                if (TextUtils.isEmpty(activity.feedbackError.getText().toString()) && activity.errorText.isChecked()) {
                    Toast.makeText(activity, "请输入错别字", Toast.LENGTH_SHORT).show();

                } else {
                    if (!AnswerFeedBackActivity.isImageCompressed(activity)) {
                        Toast.makeText(activity, "请选择照片", Toast.LENGTH_SHORT).show();

                    } else {
                        if (TextUtils.isEmpty(activity.feedbackError.getText().toString()) && activity.errorText.isChecked()) {
                            Toast.makeText(activity, "请输入错别字", Toast.LENGTH_SHORT).show();

                        } else {


                            // cptInfo is empty here, so answerText is only the labels, for example
                            // feedbackOptions[1]; when errorText alone is ticked.
                            answerText = errorBuffer.toString() + cptInfo.toString();
                            params.put("errorContent", activity.feedbackError.getText().toString());  //错别字内容
                            params.put("appID", UserManager.getInstance().getAppID());
                            params.put("guid", UserManager.getInstance().getGuid());
                            params.put("cptID", AnswerFeedBackActivity.getPagerBean(activity).getSelfAnswerBean().getCptId());
                            params.put("allTestID", AnswerFeedBackActivity.getPagerBean(activity).getSelfAnswerBean().getAllTestId());
                            params.put("childTableID", AnswerFeedBackActivity.getPagerBean(activity).getSelfAnswerBean().getChildTableId());
                            params.put("childTableName", AnswerFeedBackActivity.getPagerBean(activity).getSelfAnswerBean().getChildTableName());
                            params.put("srcID", AnswerFeedBackActivity.getPagerBean(activity).getSelfAnswerBean().getSrcId());
                            params.put("sbjID", AnswerFeedBackActivity.getPagerBean(activity).getSelfAnswerBean().getSbjIdValue());
                            params.put("styleID", AnswerFeedBackActivity.getPagerBean(activity).getSelfAnswerBean().getStyleId());
                            if (!TextUtils.isEmpty(contentEdit.getText().toString())) {
                                params.put("feedbackContent", contentEdit.getText().toString());
                            } else {

                                params.put("feedbackContent", "空");
                            }

                            params.put("errorType", errorList.toString());
                            params.put("deviceType", "1");
                            params.put("rightAnswer", "");
                            params.put("feedbackType", "0");
                            // correctBox is not reset on this path, so if it is still ticked from
                            // an earlier toggle, the no-correct-answer sentence comes before the
                            // labels.
                            if (correctBox.isChecked()) {
                                answerText = errorBuffer.toString() + cptInfo.toString();
                                params.put("feedbacks", "该试题选项中没有正确答案!" + answerText);

                            } else {
                                params.put("feedbacks", answerText);
                            }
                            if (AnswerFeedBackActivity.isImageCompressed(activity)) {
                                params.put("imgurl", "1");
                            } else {
                                params.put("imgurl", "0");
                            }

                            File oldFile = new File(AnswerFeedBackActivity.getImagePath(activity));
                            String newUpPath = AnswerFeedBackActivity.getImagePath(activity);
                            Pattern pattern = Pattern.compile(".+(.JPEG|.png|.jpeg|.jpg)$");
                            java.util.regex.Matcher matcher = pattern.matcher(newUpPath);
                            boolean matched = matcher.find();
                            long amount = 0;
                            try {
                                amount = activity.getOrCreateFileSize(oldFile);

                                Log.e("KCSWNVSNSNVKS", amount + "-----" + AnswerFeedBackActivity.formatFileSize(amount));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Same null, format and 2 MiB checks as on the errorCheck path, with
                            // the same messages.
                            if (AnswerFeedBackActivity.getImagePath(activity) != null) {
                                if (matched) {
                                    if (amount > 2097152) {
                                        Toast.makeText(((DbaseActivity) activity).context, "图片过大请重新选择", Toast.LENGTH_SHORT).show();


                                    } else {
                                        AnswerFeedBackActivity.getPresenter(activity).uploadPicture(AnswerFeedBackActivity.getImagePath(activity), params);

                                    }
                                } else {
                                    Toast.makeText(((DbaseActivity) activity).context, "请上传正确格式图片", Toast.LENGTH_SHORT).show();

                                }


                            } else {
                                Toast.makeText(activity, "请上传照片", Toast.LENGTH_SHORT).show();
                            }


                        }
                    }
                }
            }
        }
    }
}
