/*
 * Wires the video player screen's views to fields of VideoPlayerActivity and gives each tappable
 * one a click listener; unbind undoes all of it. The constructor looks up every view by resource
 * id under one root view. Clickable views are also kept in this object's own fields so that unbind
 * can remove their listeners later. Each listener is built with both this binding and the
 * activity. unbind is meant to run once after construction: it nulls the activity's view fields
 * first, then detaches and drops the stored listeners.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listener3.VideoPlayerViewClickListener;
import app.ui.listener3.VideoPlayerBackClickListener;
import app.ui.listener3.VideoPlayerActionClickListener;
import app.ui.listener3.VideoPlayerClickListenerC;
import app.ui.listener3.VideoPlayerClickListenerD;
import app.ui.listener3.VideoPlayerClickListenerE;
import app.ui.listener3.VideoPlayerClickListenerF;
import app.ui.listener3.VideoPlayerClickListenerG;
import app.ui.listener3.VideoPlayerClickListenerH;
import app.ui.listener3.VideoPlayerViewClickListener2;
import app.ui.listener3.VideoPlayerBindingClickListener2;
import app.ui.listener3.VideoPlayerBindingClickListener;
import app.ui.listener3.VideoPlayerBindingClickListener3;
import app.ui.listener3.VideoPlayerBindingClickListener4;
import app.ui.listener3.VideoPlayerBindingClickListener5;
import app.ui.listener3.VideoPlayerBindingClickListener6;
import app.ui.listener3.VideoPlayerBindingClickListener7;
import app.ui.listener3.VideoPlayerBindingClickListener8;
import app.ui.listener3.VideoPlayerClickListenerA;
import app.ui.listener3.VideoPlayerClickListenerB;

import com.luck.picture.lib.photoview.PhotoView;
import com.norvetec.baodian.R;
import com.norvetec.baodian.alivideo.AliyunVodPlayerView;
import com.norvetec.baodian.mvp.ui.views.ObservableScrollView;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; the null check in unbind relies on this, so a
   * second unbind throws.
   */
  public VideoPlayerActivity target;

  /**
   * These View fields exist only so unbind can call setOnClickListener(null); the activity's own
   * fields are nulled first, so at that point these are the only handles left to the clicked
   * views.
   */
  public View videoListView;

  public View kaodianView;

  public View teacheLyView;

  public View userNoteView;

  public View videoProblemView;

  public View videoBuyTabView;

  public View buyLyView;

  public View qqLyView;

  public View callLyView;

  public View wxLyView;

  /**
   * Each of the seven fankuiTv views gets its own field because each is given its own listener
   * instance in the constructor.
   */
  public View fankuiTv1View;

  public View fankuiTv2View;

  public View fankuiTv3View;

  public View fankuiTv4View;

  public View fankuiTv5View;

  public View fankuiTv6View;

  public View fankuiTv7View;

  public View fankuiSubmitView;

  public View zaiXianImView;

  public View zoomImageViewView;

  @UiThread
  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the content view must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayerActivity_ViewBinding(final VideoPlayerActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup result so the same instance can be
    // cast into the activity field, stored here and given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view has the wrong type; the quoted text names the field in that error, so a layout
    // change fails at bind time instead of leaving a null field.
    target.videoListTv = Utils.findRequiredViewAsType(source, R.id.video_list_tv, "field 'videoListTv'", TextView.class);
    target.videoListLine = Utils.findRequiredView(source, R.id.video_list_line, "field 'videoListLine'");
    // Clickable views take two steps: findRequiredView fetches a plain View, and castView checks
    // its type with the same id and field text for the error message.
    view = Utils.findRequiredView(source, R.id.video_list, "field 'videoList' and method 'onViewClicked'");
    target.videoList = Utils.castView(view, R.id.video_list, "field 'videoList'", RelativeLayout.class);
    videoListView = view;
    // The listener gets both this binding and the activity; what a tap does is decided inside that
    // listener class, not here.
    view.setOnClickListener(new VideoPlayerBindingClickListener2(this,target));
    target.kaodianTv = Utils.findRequiredViewAsType(source, R.id.kaodian_tv, "field 'kaodianTv'", TextView.class);
    target.kaodianLine = Utils.findRequiredView(source, R.id.kaodian_line, "field 'kaodianLine'");
    view = Utils.findRequiredView(source, R.id.kaodian, "field 'kaodian' and method 'onViewClicked'");
    target.kaodian = Utils.castView(view, R.id.kaodian, "field 'kaodian'", RelativeLayout.class);
    kaodianView = view;
    view.setOnClickListener(new VideoPlayerBindingClickListener3(this, target));
    target.teacherTv = Utils.findRequiredViewAsType(source, R.id.teacher_tv, "field 'teacherTv'", TextView.class);
    target.teacherLine = Utils.findRequiredView(source, R.id.teacher_line, "field 'teacherLine'");
    view = Utils.findRequiredView(source, R.id.teache_ly, "field 'teacheLy' and method 'onViewClicked'");
    target.teacheLy = Utils.castView(view, R.id.teache_ly, "field 'teacheLy'", RelativeLayout.class);
    teacheLyView = view;
    view.setOnClickListener(new VideoPlayerBindingClickListener4(this, target));
    target.userNoteTv = Utils.findRequiredViewAsType(source, R.id.user_note_tv, "field 'userNoteTv'", TextView.class);
    target.userNoteLine = Utils.findRequiredView(source, R.id.user_note_line, "field 'userNoteLine'");
    view = Utils.findRequiredView(source, R.id.user_note, "field 'userNote' and method 'onViewClicked'");
    target.userNote = Utils.castView(view, R.id.user_note, "field 'userNote'", RelativeLayout.class);
    userNoteView = view;
    view.setOnClickListener(new VideoPlayerBindingClickListener5(this, target));
    target.videoProblemTv = Utils.findRequiredViewAsType(source, R.id.video_problem_tv, "field 'videoProblemTv'", TextView.class);
    target.videoProblemLine = Utils.findRequiredView(source, R.id.video_problem_line, "field 'videoProblemLine'");
    view = Utils.findRequiredView(source, R.id.video_problem, "field 'videoProblem' and method 'onViewClicked'");
    target.videoProblem = Utils.castView(view, R.id.video_problem, "field 'videoProblem'", RelativeLayout.class);
    videoProblemView = view;
    view.setOnClickListener(new VideoPlayerBindingClickListener6(this,target));
    // From here the content views are bound as plain required fields; none of them gets a
    // listener, so unbind only nulls them.
    target.videoLists = Utils.findRequiredViewAsType(source, R.id.video_lists, "field 'videoLists'", ExpandableListView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.detailsTxt = Utils.findRequiredViewAsType(source, R.id.details_txt, "field 'detailsTxt'", TextView.class);
    target.detailsVideoLy = Utils.findRequiredViewAsType(source, R.id.details_video_ly, "field 'detailsVideoLy'", ObservableScrollView.class);
    target.teacher = Utils.findRequiredViewAsType(source, R.id.teacher, "field 'teacher'", RelativeLayout.class);
    target.videoCall = Utils.findRequiredViewAsType(source, R.id.video_call, "field 'videoCall'", ObservableScrollView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", ObservableScrollView.class);
    // aliVideo must be the project's AliyunVodPlayerView; any other element type at ali_video
    // makes the cast fail with the field named in the message.
    target.aliVideo = Utils.findRequiredViewAsType(source, R.id.ali_video, "field 'aliVideo'", AliyunVodPlayerView.class);
    target.teacherList = Utils.findRequiredViewAsType(source, R.id.teacher_list, "field 'teacherList'", ListView.class);
    target.teacherEmptyLayout = Utils.findRequiredViewAsType(source, R.id.teacher_empty_layout, "field 'teacherEmptyLayout'", RelativeLayout.class);
    target.videoBuyTv = Utils.findRequiredViewAsType(source, R.id.video_buy_tv, "field 'videoBuyTv'", TextView.class);
    target.videoBuyLine = Utils.findRequiredView(source, R.id.video_buy_line, "field 'videoBuyLine'");
    view = Utils.findRequiredView(source, R.id.video_buy_tab, "field 'videoBuyTab' and method 'onViewClicked'");
    target.videoBuyTab = Utils.castView(view, R.id.video_buy_tab, "field 'videoBuyTab'", RelativeLayout.class);
    videoBuyTabView = view;
    view.setOnClickListener(new VideoPlayerBindingClickListener7(this,target));
    target.videoBuyLy = Utils.findRequiredViewAsType(source, R.id.video_buy_ly, "field 'videoBuyLy'", ScrollView.class);
    // buy_ly, qq_ly, call_ly and wx_ly follow the clickable pattern, but unlike the tabs above
    // they have no matching Tv or Line view in this binding.
    view = Utils.findRequiredView(source, R.id.buy_ly, "field 'buyLy' and method 'onViewClicked'");
    target.buyLy = Utils.castView(view, R.id.buy_ly, "field 'buyLy'", RelativeLayout.class);
    buyLyView = view;
    view.setOnClickListener(new VideoPlayerBindingClickListener8(this,target));
    view = Utils.findRequiredView(source, R.id.qq_ly, "field 'qqLy' and method 'onViewClicked'");
    target.qqLy = Utils.castView(view, R.id.qq_ly, "field 'qqLy'", RelativeLayout.class);
    qqLyView = view;
    view.setOnClickListener(new VideoPlayerClickListenerA(this,target));
    view = Utils.findRequiredView(source, R.id.call_ly, "field 'callLy' and method 'onViewClicked'");
    target.callLy = Utils.castView(view, R.id.call_ly, "field 'callLy'", RelativeLayout.class);
    callLyView = view;
    view.setOnClickListener(new VideoPlayerClickListenerB(this,target));
    view = Utils.findRequiredView(source, R.id.wx_ly, "field 'wxLy' and method 'onViewClicked'");
    target.wxLy = Utils.castView(view, R.id.wx_ly, "field 'wxLy'", RelativeLayout.class);
    wxLyView = view;
    view.setOnClickListener(new VideoPlayerViewClickListener(this,target));
    // fankui_tv1 to fankui_tv7 are bound as TextViews rather than layouts, and each one gets a
    // separate listener class, so each tap is handled on its own path.
    view = Utils.findRequiredView(source, R.id.fankui_tv1, "field 'fankuiTv1' and method 'onViewClicked'");
    target.fankuiTv1 = Utils.castView(view, R.id.fankui_tv1, "field 'fankuiTv1'", TextView.class);
    fankuiTv1View = view;
    view.setOnClickListener(new VideoPlayerBackClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.fankui_tv2, "field 'fankuiTv2' and method 'onViewClicked'");
    target.fankuiTv2 = Utils.castView(view, R.id.fankui_tv2, "field 'fankuiTv2'", TextView.class);
    fankuiTv2View = view;
    view.setOnClickListener(new VideoPlayerActionClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.fankui_tv3, "field 'fankuiTv3' and method 'onViewClicked'");
    target.fankuiTv3 = Utils.castView(view, R.id.fankui_tv3, "field 'fankuiTv3'", TextView.class);
    fankuiTv3View = view;
    view.setOnClickListener(new VideoPlayerClickListenerC(this,target));
    view = Utils.findRequiredView(source, R.id.fankui_tv4, "field 'fankuiTv4' and method 'onViewClicked'");
    target.fankuiTv4 = Utils.castView(view, R.id.fankui_tv4, "field 'fankuiTv4'", TextView.class);
    fankuiTv4View = view;
    view.setOnClickListener(new VideoPlayerClickListenerD(this,target));
    view = Utils.findRequiredView(source, R.id.fankui_tv5, "field 'fankuiTv5' and method 'onViewClicked'");
    target.fankuiTv5 = Utils.castView(view, R.id.fankui_tv5, "field 'fankuiTv5'", TextView.class);
    fankuiTv5View = view;
    view.setOnClickListener(new VideoPlayerClickListenerE(this,target));
    view = Utils.findRequiredView(source, R.id.fankui_tv6, "field 'fankuiTv6' and method 'onViewClicked'");
    target.fankuiTv6 = Utils.castView(view, R.id.fankui_tv6, "field 'fankuiTv6'", TextView.class);
    fankuiTv6View = view;
    view.setOnClickListener(new VideoPlayerClickListenerF(this,target));
    view = Utils.findRequiredView(source, R.id.fankui_tv7, "field 'fankuiTv7' and method 'onViewClicked'");
    target.fankuiTv7 = Utils.castView(view, R.id.fankui_tv7, "field 'fankuiTv7'", TextView.class);
    fankuiTv7View = view;
    view.setOnClickListener(new VideoPlayerClickListenerG(this,target));
    // No listener is attached to the edit field or its count view here; only fankui_submit below
    // is clickable in this group.
    target.fankuiEt = Utils.findRequiredViewAsType(source, R.id.fankui_et, "field 'fankuiEt'", EditText.class);
    target.fankuiEtNum = Utils.findRequiredViewAsType(source, R.id.fankui_et_num, "field 'fankuiEtNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fankui_submit, "field 'fankuiSubmit' and method 'onViewClicked'");
    target.fankuiSubmit = Utils.castView(view, R.id.fankui_submit, "field 'fankuiSubmit'", Button.class);
    fankuiSubmitView = view;
    view.setOnClickListener(new VideoPlayerClickListenerH(this,target));
    target.freeTxt = Utils.findRequiredViewAsType(source, R.id.free_txt, "field 'freeTxt'", TextView.class);
    target.flaTvContentQq = Utils.findRequiredViewAsType(source, R.id.fla_tv_content_qq, "field 'flaTvContentQq'", TextView.class);
    target.videoRlBottom = Utils.findRequiredViewAsType(source, R.id.video_rl_bottom, "field 'videoRlBottom'", RelativeLayout.class);
    target.videoTvBottom = Utils.findRequiredViewAsType(source, R.id.video_tv_bottom, "field 'videoTvBottom'", TextView.class);
    target.videoExTv = Utils.findRequiredViewAsType(source, R.id.video_ex_tv, "field 'videoExTv'", TextView.class);
    target.videoBtnQuestion = Utils.findRequiredViewAsType(source, R.id.video_btn_question, "field 'videoBtnQuestion'", Button.class);
    // The field name and id differ here: serverPhone is found under fla_tv_content_call, so search
    // by id, not field name, when editing the layout.
    target.serverPhone = Utils.findRequiredViewAsType(source, R.id.fla_tv_content_call, "field 'serverPhone'", TextView.class);
    // The id kh_video feeds the field khVideoLy, another case where the id and field name differ.
    target.khVideoLy = Utils.findRequiredViewAsType(source, R.id.kh_video, "field 'khVideoLy'", RelativeLayout.class);
    target.khVideoList = Utils.findRequiredViewAsType(source, R.id.kh_video_list, "field 'khVideoList'", ListView.class);
    target.khVideoEmptyLy = Utils.findRequiredViewAsType(source, R.id.kh_video_empty_layout, "field 'khVideoEmptyLy'", RelativeLayout.class);
    target.buyKefu = Utils.findRequiredViewAsType(source, R.id.buy_kefu, "field 'buyKefu'", RelativeLayout.class);
    // The type check uses the androidx RecyclerView, so a layout element of any other RecyclerView
    // class fails binding.
    target.freeVideoList = Utils.findRequiredViewAsType(source, R.id.free_video_list, "field 'freeVideoList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.zaixian_im, "field 'zaiXianIm' and method 'onViewClicked'");
    target.zaiXianIm = Utils.castView(view, R.id.zaixian_im, "field 'zaiXianIm'", ImageView.class);
    zaiXianImView = view;
    view.setOnClickListener(new VideoPlayerViewClickListener2(this,target));
    // The id zoomImage maps to the field zoomImageView; the view must be a PhotoView and, like the
    // layouts above, it is clickable.
    view = Utils.findRequiredView(source, R.id.zoomImage, "field 'zoomImageView' and method 'onViewClicked'");
    target.zoomImageView = Utils.castView(view, R.id.zoomImage, "field 'zoomImageView'", PhotoView.class);
    zoomImageViewView = view;
    view.setOnClickListener(new VideoPlayerBindingClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before the field is cleared, so the remaining lines can still
    // null the activity's fields while this.target already reads null and any later unbind throws.
    VideoPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, activity code that uses any of these fields without a null check
    // throws NullPointerException.
    target.videoListTv = null;
    target.videoListLine = null;
    target.videoList = null;
    target.kaodianTv = null;
    target.kaodianLine = null;
    target.kaodian = null;
    target.teacherTv = null;
    target.teacherLine = null;
    target.teacheLy = null;
    target.userNoteTv = null;
    target.userNoteLine = null;
    target.userNote = null;
    target.videoProblemTv = null;
    target.videoProblemLine = null;
    target.videoProblem = null;
    target.videoLists = null;
    target.img = null;
    target.detailsTxt = null;
    target.detailsVideoLy = null;
    target.teacher = null;
    target.videoCall = null;
    target.note = null;
    target.aliVideo = null;
    target.teacherList = null;
    target.teacherEmptyLayout = null;
    target.videoBuyTv = null;
    target.videoBuyLine = null;
    target.videoBuyTab = null;
    target.videoBuyLy = null;
    target.buyLy = null;
    target.qqLy = null;
    target.callLy = null;
    target.wxLy = null;
    target.fankuiTv1 = null;
    target.fankuiTv2 = null;
    target.fankuiTv3 = null;
    target.fankuiTv4 = null;
    target.fankuiTv5 = null;
    target.fankuiTv6 = null;
    target.fankuiTv7 = null;
    target.fankuiEt = null;
    target.fankuiEtNum = null;
    target.fankuiSubmit = null;
    target.freeTxt = null;
    target.flaTvContentQq = null;
    target.videoRlBottom = null;
    target.videoTvBottom = null;
    target.videoExTv = null;
    target.videoBtnQuestion = null;
    target.serverPhone = null;
    target.khVideoLy = null;
    target.khVideoList = null;
    target.khVideoEmptyLy = null;
    target.buyKefu = null;
    target.freeVideoList = null;
    target.zaiXianIm = null;
    target.zoomImageView = null;

    // Listeners are removed through the stored views because the activity fields were nulled
    // above; each stored view is then dropped so the binding keeps no view references.
    videoListView.setOnClickListener(null);
    videoListView = null;
    kaodianView.setOnClickListener(null);
    kaodianView = null;
    teacheLyView.setOnClickListener(null);
    teacheLyView = null;
    userNoteView.setOnClickListener(null);
    userNoteView = null;
    videoProblemView.setOnClickListener(null);
    videoProblemView = null;
    videoBuyTabView.setOnClickListener(null);
    videoBuyTabView = null;
    buyLyView.setOnClickListener(null);
    buyLyView = null;
    qqLyView.setOnClickListener(null);
    qqLyView = null;
    callLyView.setOnClickListener(null);
    callLyView = null;
    wxLyView.setOnClickListener(null);
    wxLyView = null;
    fankuiTv1View.setOnClickListener(null);
    fankuiTv1View = null;
    fankuiTv2View.setOnClickListener(null);
    fankuiTv2View = null;
    fankuiTv3View.setOnClickListener(null);
    fankuiTv3View = null;
    fankuiTv4View.setOnClickListener(null);
    fankuiTv4View = null;
    fankuiTv5View.setOnClickListener(null);
    fankuiTv5View = null;
    fankuiTv6View.setOnClickListener(null);
    fankuiTv6View = null;
    fankuiTv7View.setOnClickListener(null);
    fankuiTv7View = null;
    fankuiSubmitView.setOnClickListener(null);
    fankuiSubmitView = null;
    zaiXianImView.setOnClickListener(null);
    zaiXianImView = null;
    zoomImageViewView.setOnClickListener(null);
    zoomImageViewView = null;
  }
}
