/*
 * Drives the answer-feedback screen. Each public action builds a parameter map, mostly with guid
 * and appID from the FeedbackPresenter2 repository, passes it to a repository call and subscribes
 * an observer class that receives this presenter. The static accessors give those observers the
 * activity and the repository, and let a successful submit store the returned feedback id.
 * Requests tied to a question read the current pager's answer data from the QuestionBankBean
 * singleton, so a current page has to be set before they run.
 */
package app.ui.presenter;

import android.util.Log;

import app.presenter.FeedbackPresenter2;

import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerFeedBackActivity;
import com.norvetec.baodian.network.netrequest.RetrofitUtils;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ChapterActivity extends BasePresenter2 {
    public AnswerFeedBackActivity activity;
    public FeedbackPresenter2 repository;
    /**
     * Id of the last submitted feedback, set by FeedbackSubmitObserver from the server's
     * errorTestFeedbackID, and 0 until that happens.
     */
    public int feedbackId;

    public ChapterActivity(AnswerFeedBackActivity activity) {
        super(activity);
        this.activity = activity;
        repository = new FeedbackPresenter2(this.activity);
    }

    public static AnswerFeedBackActivity getActivity(ChapterActivity presenter) {
        return presenter.activity;
    }

    public static FeedbackPresenter2 getRepository(ChapterActivity presenter) {
        return presenter.repository;
    }

    /**
     * Returns the id it stored, so a caller can assign and use it in one expression.
     */
    public static int setFeedbackId(ChapterActivity presenter, int id) {
        presenter.feedbackId = id;
        return id;
    }

    /**
     * Static entry to the private loader; the error code goes unchanged to FeedTalkObserver2.
     */
    public static void loadFeedbacks(ChapterActivity presenter, int errorCode) {
        presenter.loadFeedbacks(errorCode);
    }

    private void loadFeedbacks(int errorCode) {  //调用反馈列表数据
        HashMap<String, Object> params = new HashMap<>();
        params.put("guid", repository.getGuid());
        params.put("appID", repository.getAppId());
        // Asks for page 0 with 50 entries per page; no later page is requested here.
        params.put("curPage", 0);
        params.put("eachPageNum", 50);
        repository.loadTalkList(params)
                .subscribe(new FeedTalkObserver2(this, errorCode));
    }

    /**
     * Uses the argument, not the feedbackId field, and sends it with appID and guid through
     * createFeed; FeedbackObserver handles the reply.
     */
    public void removeFeedback(int feedbackId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("errorTestFeedbackID", feedbackId);
        params.put("appID", repository.getAppId());
        params.put("guid", repository.getGuid());
        repository.createFeed(params)
                .subscribe(new FeedbackObserver(this));
    }

    public void submitPracticeRecord() {
        HashMap<String, Object> params = new HashMap<>();
        // getCurrentPagerData and its self answer are dereferenced with no check, so both must be
        // present or this throws before any request is sent.
        QuestionPagerBean questionPagerBean = QuestionBankBean.getInstance().getCurrentPagerData();
        params.put("appID", repository.getAppId());
        params.put("guid", repository.getGuid());
        params.put("allTestID", questionPagerBean.getSelfAnswerBean().getAllTestId());
        params.put("childTableID", questionPagerBean.getSelfAnswerBean().getChildTableId());
        Log.e("MAPPREMARS", "AppID: " + repository.getAppId() + "----Guid: " + repository.getGuid() + "-----AllTestID: " + questionPagerBean.getSelfAnswerBean().getAllTestId() + "----ChildTableID: " + questionPagerBean.getSelfAnswerBean().getChildTableId());
        repository.loadTeacherTalk(params)
                .subscribe(new TalkListObserver(this));
    }

    /**
     * Shows loading, then uploads the image as the multipart part "fileUrl" with appID, userID and
     * the current question's allTestID and childTableID as form fields. HttpResultListener
     * receives the params map as it was passed in.
     */
    public void uploadPicture(String imagePath, HashMap<String, Object> params) {
        activity.showLoading2();
        SelfAnswerBean selfAnswerBean = QuestionBankBean.getInstance().getCurrentPagerData().getSelfAnswerBean();
        File file = new File(imagePath);
        // Reads the whole file only to log its size; when the read fails it returns null and
        // "null" is logged instead.
        byte[] fileBytes = readFileBytes(file);
        Log.e("byteSize", "commitPicture: " + (fileBytes == null ? "null" : String.valueOf(fileBytes.length)));
        HashMap pictures = new HashMap<>();
        pictures.put("appID", repository.getAppId());
        pictures.put("userID", repository.getUserId());
        pictures.put("allTestID", selfAnswerBean.getAllTestId());
        pictures.put("childTableID", selfAnswerBean.getChildTableId());
        // The request body streams the file from disk when it is sent; the bytes read above are
        // used only for the log.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("fileUrl", file.getName(), requestBody);//此处的fileUrl是与服务器的参数对应的
        Log.e("byteSize", pictures.toString() + "------" + requestBody.hashCode() + "------" + body.body().toString() + "----" + requestBody.toString());
        RetrofitUtils.getInstance()
                .upLoadImage("https://activity.app.example/api/feedback/uploadimg", pictures, body)
                .setHttpListener(new HttpResultListener(this, params));
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks; any IOException, including a missing
     * file, is printed and gives null instead of a thrown exception.
     */
    public static byte[] readFileBytes(File file) {
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = fileInputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, len);
            }
            fileInputStream.close();
            byteArrayOutputStream.close();
            return byteArrayOutputStream.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Shows the loading view before the commit; FeedbackSubmitObserver is the code that dismisses
     * it, depending on the reply.
     */
    public void submitFeedback(Map<String, Object> params) {
        Log.e("jKBDSKJBDIJVDJ", params.toString());
        activity.showLoading2();

        repository.commitFeedBack(params)
                .subscribe(new FeedbackSubmitObserver(this));
    }
}
