/*
 * Renders a feedback conversation as list rows, one per reply entry, and lets the user accept or
 * reject the last teacher reply. getView reuses or inflates a row, hides most optional blocks,
 * then picks the row's role: row 0 shows the user's original feedback, and later rows compare
 * their feedback time with the previous entry's to choose between a teacher reply and a new user
 * message. Accept sends the request directly through the AdoptAnswerPresenter, while reject first
 * collects a note in a bottom dialog. Tapping a row's image goes to a ReplyImageClickListener, and
 * showImage opens a full-screen PhotoView popup.
 */
package app.study.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.photoview.PhotoView;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.FeedTalkListBean;
import app.ui.presenter.AdoptAnswerPresenter;
import app.util.DateUtils;

import java.util.List;

/**
 * Description: ${纠错对话adapter}
 */
public class FeedTalkAdapter extends BaseAdapter {
    public Activity activity;
    /**
     * Entries in display order; getView also reads the entry just before the current one, so the
     * order decides each row's role.
     */
    public List<FeedTalkListBean.DataBean.RowsBean.ReplyListBean> replyList;
    public int selectedIndex = 0;
    /**
     * The callers pass the talk id, the question's childTableID and its allTestID; the accept and
     * reject requests send the last two.
     */
    public int firstFlag, secondFlag, thirdFlag;
    public AlertDialog.Builder builder;
    /**
     * Last note typed in the reject dialog, set only when its commit button is pressed and kept
     * across dialogs.
     */
    public String inputText;
    public AlertDialog dialog;
    /**
     * Replaced on each showImagePopup call; the close button reads this field when tapped, so it
     * dismisses the popup most recently opened.
     */
    public PopupWindow imagePopup;
    /**
     * Holder of the row bound by the latest getView call; it is shared by all rows, which is why
     * the click handlers work on a local copy.
     */
    public ViewHolder holder;

    public FeedTalkAdapter(Activity activity, List<FeedTalkListBean.DataBean.RowsBean.ReplyListBean> replyList, int firstFlag, int secondFlag, int thirdFlag) {
        this.activity = activity;
        this.replyList = replyList;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
    }

    @Override
    public int getCount() {
        return replyList.size();
    }


    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    //采纳点赞
    public AdoptAnswerPresenter itemDialog;

    /**
     * Binds one row. Views are recycled, so the talk, time and accept blocks are hidden first and
     * only the branch that applies shows them again; the adopt buttons and the image get their
     * visibility only in some of the branches below.
     */
    @SuppressLint("ServiceCast")
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A new view has its children looked up once and stored as its tag; a recycled view brings
        // its holder back from the tag.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.teachertalkiteam, viewGroup, false);
            holder = new ViewHolder();
            holder.myTalkText = view.findViewById(R.id.myTalkText);
            holder.myTalkLayout = view.findViewById(R.id.myTalkLinlay);
            holder.noAdoptLayout = view.findViewById(R.id.noAdopt);
            holder.isAdoptLayout = view.findViewById(R.id.isAdopt);
            holder.isAcceptLayout = view.findViewById(R.id.isAccept);
            holder.isNoAcceptLayout = view.findViewById(R.id.isNoAccept);
            holder.teacherTalkLayout = view.findViewById(R.id.teacherTalk);
            holder.teacherTalkText = view.findViewById(R.id.teacherTalkText);
            holder.teacherTime = view.findViewById(R.id.teacherTime);
            holder.myTime = view.findViewById(R.id.myTime);
            holder.isNoAcceptText = view.findViewById(R.id.isNoacceptText);
            holder.acceptTime = view.findViewById(R.id.acceptTime);
            holder.talkImage = view.findViewById(R.id.talkImage);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        //重置的控件
        holder.teacherTalkLayout.setVisibility(View.GONE);
        holder.teacherTime.setVisibility(View.GONE);
        holder.myTalkLayout.setVisibility(View.GONE);
        holder.myTime.setVisibility(View.GONE);
        holder.isAcceptLayout.setVisibility(View.GONE);
        holder.isNoAcceptLayout.setVisibility(View.GONE);
        holder.acceptTime.setVisibility(View.GONE);
        // With a null or empty list only the reset above applies and no content is filled in.
        if (replyList != null && replyList.size() > 0) {
            // Any entry with a feedback image gets it loaded by Glide into talkImage; otherwise
            // the image view is hidden so a recycled row does not keep showing an earlier image.
            if (replyList.get(position).getFeedbackImg() != null) {
                holder.talkImage.setVisibility(View.VISIBLE);
                Log.e("SVNJSBJBSIBSIBSI", "1111111111");
                Glide.with(activity).load(replyList.get(position).getFeedbackImg()).into(holder.talkImage);
            } else {
                Log.e("SVNJSBJBSIBSIBSI", "222222222");
                holder.talkImage.setVisibility(View.GONE);
            }

            //对话的第一条
            if (position == 0) {
                //有图片设置
                if (replyList.get(position).getFeedbackImg() != null) {
                    holder.talkImage.setVisibility(View.VISIBLE);
                    Log.e("SVNJSBJBSIBSIBSI", "1111111111");
                    Glide.with(activity).load(replyList.get(position).getFeedbackImg()).into(holder.talkImage);
                } else {
                    Log.e("SVNJSBJBSIBSIBSI", "222222222");
                    holder.talkImage.setVisibility(View.GONE);
                }
                // Row 0 is the user's original report; it is shown only when feedbacks has text,
                // with the feedback time formatted by DateUtils.isoToSlashDate.
                if (!TextUtils.isEmpty(replyList.get(position).getFeedbacks()) && replyList.get(position).getFeedbacks() != null) {
                    holder.myTalkLayout.setVisibility(View.VISIBLE);
                    holder.myTime.setVisibility(View.VISIBLE);
                    String times = DateUtils.isoToSlashDate(replyList.get(position).getFeedbackTime());
                    holder.myTime.setText(times);
                    if (TextUtils.isEmpty(replyList.get(position).getErrorContent())) {
                        // Shows the feedback text followed by the content.
                        holder.myTalkText.setText(
                                replyList.get(position).getFeedbacks()
                                        + replyList.get(position).getFeedbackContent());
                    } else {
                        // With an error string the text becomes feedbacks, the fixed typo
                        // label, the error text, ";" and then the content.
                        holder.myTalkText.setText(
                                replyList.get(position).getFeedbacks() + " 该试题错别字是："
                                        + replyList.get(position).getErrorContent() + ";"
                                        + replyList.get(position).getFeedbackContent());
                    }
                } else {
                    holder.myTalkLayout.setVisibility(View.GONE);
                    holder.myTime.setVisibility(View.GONE);
                }
            } else {
                //与第一条不同，即角色互换
                //判断是不是我的对话
                //第二条或者中间条
                String timeItem = replyList.get(position - 1).getFeedbackTime();
                //判断角色
                if (replyList.get(position).getFeedbackTime().equals(timeItem)) {
                    //回复内容不为空时显示
                    if (replyList.get(position).getReplyContent() != null) {
                        // A teacher reply shows its content and its reply time, and the accept
                        // state follows.
                        holder.teacherTalkLayout.setVisibility(View.VISIBLE);
                        holder.teacherTime.setVisibility(View.VISIBLE);
                        holder.teacherTalkText.setVisibility(View.VISIBLE);
                        holder.teacherTalkText.setText(replyList.get(position).getReplyContent().toString());

                        String teacherId = DateUtils.isoToSlashDate(replyList.get(position).getReplyTime());
                        holder.teacherTime.setText(teacherId);
                        //是否接受
                        if (replyList.get(position).isLast()) {
                            if (replyList.get(position).getIsAccept() == 1) {
                                holder.isAdoptLayout.setVisibility(View.GONE);
                                holder.noAdoptLayout.setVisibility(View.GONE);
                                holder.isAcceptLayout.setVisibility(View.VISIBLE);
                                holder.acceptTime.setVisibility(View.VISIBLE);
                                String adoptTimes = DateUtils.isoToSlashDate(replyList.get(position).getAdoptTime());
                                holder.acceptTime.setText(adoptTimes);
                                holder.isNoAcceptLayout.setVisibility(View.GONE);
                            } else if (replyList.get(position).getIsAccept() == 0) {
                                holder.isAdoptLayout.setVisibility(View.GONE);
                                holder.noAdoptLayout.setVisibility(View.GONE);
                                holder.isAcceptLayout.setVisibility(View.GONE);
                                holder.acceptTime.setVisibility(View.VISIBLE);
                                String adoptTimes = DateUtils.isoToSlashDate(replyList.get(position).getAdoptTime());
                                holder.acceptTime.setText(adoptTimes);
                                holder.isNoAcceptText.setText("不采纳" + replyList.get(position).getAdoptContent());
                                holder.isNoAcceptLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        // With isAccept -1 the accept and reject buttons appear only on the last
                        // entry. Any other value, on any teacher row, hides them and shows the
                        // adopt time plus a result block: 0 is shown as rejected and every other
                        // value, for example 2, as accepted.
                        if (replyList.get(position).getIsAccept() == -1) {
                            if (replyList.get(position).isLast() == true) {
                                holder.isAdoptLayout.setVisibility(View.VISIBLE);
                                holder.noAdoptLayout.setVisibility(View.VISIBLE);
                            } else {
                                holder.isAdoptLayout.setVisibility(View.GONE);
                                holder.noAdoptLayout.setVisibility(View.GONE);
                            }
                        } else {
                            holder.isAdoptLayout.setVisibility(View.GONE);
                            holder.noAdoptLayout.setVisibility(View.GONE);
                            holder.acceptTime.setVisibility(View.VISIBLE);
                            String adoptTimes = DateUtils.isoToSlashDate(replyList.get(position).getAdoptTime());
                            holder.acceptTime.setText(adoptTimes);
                            if (replyList.get(position).getIsAccept() == 0) {
                                holder.isNoAcceptLayout.setVisibility(View.VISIBLE);
                                holder.isAcceptLayout.setVisibility(View.GONE);
                                holder.isNoAcceptText.setText("不采纳" + replyList.get(position).getAdoptContent());
                            } else {
                                holder.isAcceptLayout.setVisibility(View.VISIBLE);
                                holder.isNoAcceptLayout.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // A teacher entry without reply content leaves the row with no talk
                        // bubble.
                        holder.teacherTalkLayout.setVisibility(View.GONE);
                        holder.teacherTime.setVisibility(View.GONE);
                        holder.myTalkLayout.setVisibility(View.GONE);
                        holder.myTime.setVisibility(View.GONE);
                    }
                } else {
                    //为我的对话
                    holder.teacherTalkLayout.setVisibility(View.GONE);
                    holder.teacherTime.setVisibility(View.GONE);
                    //判空  我的提问
                    if (!TextUtils.isEmpty(replyList.get(position).getFeedbacks())) {
                        holder.myTalkLayout.setVisibility(View.VISIBLE);
                        holder.myTime.setVisibility(View.VISIBLE);
                        String feedTimes = DateUtils.isoToSlashDate(replyList.get(position).getFeedbackTime());
                        holder.myTime.setText(feedTimes);
                        // Later user messages join feedbacks and content directly; only row 0 adds
                        // the error text.
                        holder.myTalkText.setText(replyList.get(position).getFeedbacks()
                                + replyList.get(position).getFeedbackContent());
                    } else {
                        holder.myTalkLayout.setVisibility(View.GONE);
                        holder.myTime.setVisibility(View.GONE);
                    }
                }
            }
        }
        //采纳
        final ViewHolder rowHolder = holder;
        holder.isAdoptLayout.setOnClickListener((v) -> {
            // Teacher and reply ids are read from the entry when the click happens, not when the
            // row is bound.
            int teacherId = replyList.get(position).getTeacherID();
            int chatId = replyList.get(position).getReplyID();
            int isAccept = 1;
            // An id of 0 means there is no reply yet to accept, so the user gets a toast instead
            // of the request.
            if (teacherId == 0 || chatId == 0) {
                Toast.makeText(activity, "请在回复后点赞", Toast.LENGTH_LONG).show();
            } else {
                // The flags go as thirdFlag then secondFlag, followed by the teacher id, the reply
                // id and the entry's error feedback id; the row switches to the accepted state
                // right after the call returns.
                itemDialog.submitAdoptAnswer(isAccept, "", thirdFlag, secondFlag,
                        teacherId, chatId, replyList.get(position).getErrorTestFeedbackID());
                rowHolder.isAdoptLayout.setVisibility(View.GONE);
                rowHolder.noAdoptLayout.setVisibility(View.GONE);
                rowHolder.isAcceptLayout.setVisibility(View.VISIBLE);
            }
        });
        // A new presenter is created on each getView call and replaces the field; the accept
        // handler reads the field only when clicked, so it uses the latest one.
        itemDialog = new AdoptAnswerPresenter(activity);
        //不采纳点击
        holder.noAdoptLayout.setOnClickListener(v -> {
            // Type 3 is passed as the not-adopt action to the note dialog.
            showNoteDialog(
                    3, replyList.get(position).getTeacherID(), replyList.get(position).getErrorTestFeedbackID(), replyList.get(position).getReplyID(), position, rowHolder);
        });

        //点击图片查看大图
        holder.talkImage.setOnClickListener(new ReplyImageClickListener(this, position));


        return view;
    }

    /*
     * 不采纳批注dialog
     * */
    @SuppressLint("SetTextI18n")
    private String showNoteDialog(int noAdoptType,
                                  int talkId, int testQuestionId, int failFeedbackId,
                                  int position, ViewHolder holder) {
        // Callers pass the teacher id, error feedback id and reply id into talkId, testQuestionId
        // and failFeedbackId; the commit sends them on as teacher id, reply id, error feedback id,
        // the same order the accept request uses.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.DialogTransparent);
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        Window view = dialog.getWindow();
        view.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        // The attributes are set once the dialog is shown: full width, flags replaced by
        // FLAG_DIM_BEHIND alone with half dim, and the keyboard asked to stay visible.
        dialog.show();
        WindowManager.LayoutParams layoutParams = view.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = 0.5f;
        view.setAttributes(layoutParams);
        View noteView = LayoutInflater.from(activity).inflate(R.layout.usernoteiteam, null);
        ImageView cancel = noteView.findViewById(R.id.userNoteClose);
        Button commitBtn = noteView.findViewById(R.id.userNoteCommit);
        EditText editText = noteView.findViewById(R.id.userNoteText);
        dialog.setContentView(noteView);
        editText.addTextChangedListener(new ButtonTextWatcher(this, commitBtn));
        commitBtn.setOnClickListener((v) -> {
            // On commit the row is switched to the rejected state at once, with the note after the
            // not-adopted label in both the reply bubble and the reject block; the request then
            // sends 0 with the note, and notifyDataSetChanged has the list rebind its rows.
            inputText = editText.getText().toString();
            holder.teacherTalkText.setText(replyList.get(position).getReplyContent() + "\n不采纳" + inputText);
            holder.isNoAcceptText.setText("不采纳" + inputText);
            holder.isNoAcceptLayout.setVisibility(View.VISIBLE);
            holder.isAdoptLayout.setVisibility(View.GONE);
            holder.noAdoptLayout.setVisibility(View.GONE);
            holder.isAcceptLayout.setVisibility(View.GONE);
            itemDialog.submitAdoptAnswer(0, inputText, thirdFlag, secondFlag,
                    talkId, failFeedbackId, testQuestionId);
            notifyDataSetChanged();
        });
        cancel.setOnClickListener((v) -> {
            dialog.dismiss();
        });
        // Returns inputText as it stands when the dialog opens, which is the note of an earlier
        // commit or null, because the commit handler runs only later.
        return inputText;
    }


    /**
     * Child views of one inflated row, kept in the row's tag so recycled views skip the lookups.
     */
    class ViewHolder {
        public LinearLayout myTalkLayout, teacherTalkLayout, noAdoptLayout, isAdoptLayout, isAcceptLayout, isNoAcceptLayout;
        public TextView myTalkText, teacherTalkText, teacherTime, myTime, isNoAcceptText, acceptTime;
        public ImageView talkImage;
    }

    /**
     * Static accessors taking the adapter as an argument; showImage is the outside route to the
     * private showImagePopup.
     */
    public static List<FeedTalkListBean.DataBean.RowsBean.ReplyListBean> getReplyList(FeedTalkAdapter adapter) {
        return adapter.replyList;
    }

    public static void showImage(FeedTalkAdapter adapter, String url) {
        adapter.showImagePopup(url);
    }

    /**
     * Each call inflates a new full-screen, focusable popup with a PhotoView, shows it centred
     * horizontally, loads the URL into it with Glide and wires the close button to dismiss it.
     */
    private void showImagePopup(String url) {
        View v = LayoutInflater.from(activity).inflate(R.layout.showimage, null, false);
        imagePopup = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        imagePopup.setContentView(v);
        PhotoView query_barcode = imagePopup.getContentView().findViewById(R.id.showImage);
        ImageView query_dismiss = imagePopup.getContentView().findViewById(R.id.close_photoview);
        imagePopup.setFocusable(true);
        imagePopup.setOutsideTouchable(true);
        imagePopup.showAtLocation(v, Gravity.CENTER_HORIZONTAL, 0, 0);
        Log.e("KNSKNSKNKSNKND", url);
        Glide.with(activity).load(url).into(query_barcode);
        query_dismiss.setOnClickListener(
                view -> {
                    //退出
                    imagePopup.dismiss();
                });
    }
}
