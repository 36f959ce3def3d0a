/*
 * Feeds an expandable list with chapters as groups and each chapter's videos (getNames) as
 * children, and manages a download selection across them. The selection is a list of video ids
 * held as strings, and chapterStates maps each chapter id to a state code that drives the chapter
 * checkbox. A child checkbox change goes through ChapterCheckListener, which edits selectedIds and
 * calls updateChapterState. A chapter checkbox click goes through ChapterClickListener, which
 * selects or clears every video in that chapter. Both end with notifyDataSetChanged and
 * callback.refresh, and the public static getters give the listener classes access to the
 * adapter's fields.
 */
package app.course.pay.adapter.expand;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.callback.ClickCallbacks.ActionCallback;
import app.ui.presenter.SpeakPointChapterPresenter.RefreshCallback;
import app.util.UserManager;
import app.util2.TextImageUtils;

import com.google.gson.Gson;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.ChapterData;
import com.norvetec.baodian.entity.VideoInfoData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoChapterAdapter extends BaseExpandableListAdapter {

	public Gson helper;
	/**
	 * Group data; getGroupCount and getGroup treat null as an empty list.
	 */
	public ArrayList<ChapterData> chapters;
	public Context context;
	/**
	 * Selected video ids, each stored as id + "", so contains and remove match by string.
	 * setSelectedIds swaps in the caller's list rather than copying it.
	 */
	public List<String> selectedIds = new ArrayList<>();
	public LayoutInflater inflater;
	/**
	 * The constructor adds one entry per chapter, and updateChapterState and ChapterClickListener
	 * update them. getGroupView unboxes the value, so a chapter with no entry throws there and is
	 * caught by its handler.
	 */
	public Map<String, Integer> chapterStates = new HashMap<>();
	// 1 select all
	// 2 partial select
	// 3 unselected
	// 4 downloading
	public boolean selectMode = false;
	/**
	 * Shared visibility for group and child checkboxes, set by setSelectMode: VISIBLE in select
	 * mode, GONE otherwise.
	 */
	public int checkVisibility = View.GONE;
	public String courseId;
	/**
	 * Mark what is playing: getChildView shows childImage on the video whose id equals
	 * currentVideoId, and getGroupView shows firstImage on the chapter whose id string equals
	 * currentChapterId.
	 */
	public int currentVideoId, currentChapterId;
	/**
	 * At 0, a child row's playability comes from chapter and video permissions. Any other value
	 * shows play progress instead, and VideoClickListener plays directly when it is 1.
	 */
	public int playState = 0;
	public String videoFunction;
	/**
	 * Invoked by VideoClickListener when a row is tapped outside select mode and cannot be played.
	 */
	public ActionCallback downloadController;
	public RefreshCallback callback;
 	/**
 	 * Chapter ids whose group row and every child row show the planTag image; setNewTagChapterIds
 	 * refills this same list.
 	 */
 	public ArrayList<String> newTagChapterIds = new ArrayList<>();
	/**
	 * Seeds chapterStates: a chapter whose videos are all downloading starts at 4, anything else
	 * at 3. With 3 of 3 videos downloading the state is 4, with 2 of 3 it is 3, and a chapter with
	 * null or empty names is 3.
	 */
	public VideoChapterAdapter(String videoFunction, Context context,
							   ArrayList<ChapterData> chapters, int playState,
							   ActionCallback downloadController,
							   String courseId, int currentChapterId, int videoId, RefreshCallback callback) {
		this.chapters = chapters;
		this.context = context;
		this.courseId = courseId;
		this.currentChapterId = currentChapterId;
		currentVideoId = videoId;
		this.playState = playState;
		this.videoFunction = videoFunction;
		this.callback = callback;
		helper = new Gson();
		this.downloadController = downloadController;
		inflater = LayoutInflater.from(context);
		// Counted after chapters is assigned, so a null list gives zero iterations.
		int groupCount = getGroupCount();
		for (int i = 0; i < groupCount; i ++) {
			// An exception for one chapter, such as a null entry failing at getChapterID, is
			// swallowed and leaves that chapter with no state entry.
			try {
				ChapterData chapterData = chapters.get(i);
				if (chapterData != null && chapterData.getNames() != null && !chapterData.getNames().isEmpty()) {
					int downloading = 0;
					for (int j = 0; j < chapterData.getNames().size(); j ++) {
						if (chapterData.getNames().get(j).getDownloading()) {
							downloading ++;
						}
					}
					if (downloading == chapterData.getNames().size()) {
						this.chapterStates.put(chapterData.getChapterID(), 4);
					} else {
						this.chapterStates.put(chapterData.getChapterID(), 3);
					}
				} else {
					this.chapterStates.put(chapterData.getChapterID(), 3);
				}
			} catch (Exception e) {

			}
		}
	}

	/**
	 * Static accessors used by ChapterCheckListener and VideoClickListener. They return the
	 * adapter's own objects, so changes made through them, such as adding to getSelectedIdsOf,
	 * alter the adapter directly.
	 */
	public static int getPlayState(VideoChapterAdapter adapter) {
		return adapter.playState;
	}

	public static String getVideoFunction(VideoChapterAdapter adapter) {
		return adapter.videoFunction;
	}

	public static Context getContext(VideoChapterAdapter adapter) {
		return adapter.context;
	}

	public static ActionCallback getDownloadController(VideoChapterAdapter adapter) {
		return adapter.downloadController;
	}

	public static List getSelectedIdsOf(VideoChapterAdapter adapter) {
		return adapter.selectedIds;
	}

	public static ArrayList getChapters(VideoChapterAdapter adapter) {
		return adapter.chapters;
	}

	public static RefreshCallback getCallback(VideoChapterAdapter adapter) {
		return adapter.callback;
	}

	public static Map getChapterStates(VideoChapterAdapter adapter) {
		return adapter.chapterStates;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		ChapterData chapterData = chapters.get(groupPosition);
		if (chapterData != null
				&& chapterData.getNames() != null
				&& !chapterData.getNames().isEmpty()) {
			return chapterData.getNames().get(childPosition);
		}
		return null;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	/**
	 * Binds one video row. The holder is built once per inflated view and reused from the tag.
	 * Every visible part is then reset from the video and the adapter state, and new listeners are
	 * attached on each bind.
	 */
	@Override
	public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
							 View convertView, ViewGroup parent) {
		final VideoChildHolder holder;
		final VideoInfoData video = (VideoInfoData) this.getChild(groupPosition, childPosition);
		if (convertView == null) {
			holder = new VideoChildHolder();
			convertView = inflater.inflate(R.layout.video_speak_child_item2, null);
			holder.titleText = (TextView) convertView.findViewById(R.id.show);
			holder.bottomLine = (TextView) convertView.findViewById(R.id.bottom_line);
			holder.checkBox = (CheckBox) convertView.findViewById(androidx.appcompat.R.id.checked);
			holder.childLayout = (RelativeLayout) convertView.findViewById(R.id.child_layout);
			holder.childImage = (ImageView) convertView.findViewById(R.id.child_iamge);
			holder.downloadIcon = (ImageView) convertView.findViewById(R.id.sp_iv_download);
			holder.middleLine = convertView.findViewById(R.id.line_middle);
			holder.freeTag = (TextView) convertView.findViewById(R.id.free_biaoqian);
			holder.playedText = (TextView) convertView.findViewById(R.id.played_Text);
			holder.planTag = (ImageView) convertView.findViewById(R.id.plan_tag_c);
			holder.keyTag = (TextView) convertView.findViewById(R.id.key_biaoqian);
			holder.newTag = (ImageView) convertView.findViewById(R.id.new_videoTag);
			convertView.setTag(holder);
		} else {
			holder = (VideoChildHolder) convertView.getTag();
		}
		holder.checkBox.setVisibility(checkVisibility);

		holder.titleText.setText(video.getSummary());
		holder.freeTag.setVisibility(View.GONE);

		ChapterData chapterData = chapters.get(groupPosition);
		// The middle divider shows under every video except the chapter's last.
		if (childPosition < chapterData.getNames().size()-1) {
			holder.middleLine.setVisibility(View.VISIBLE);
		} else {
			holder.middleLine.setVisibility(View.GONE);
		}

		final int videoId = video.getId();

		// Playability is computed only when playState is 0 and the chapter's isPlay() is 1. Both
		// inner branches show the free tag, hide progress and set canPlay, and any positive play
		// permission reaches one of them.
		boolean canPlay = false;
		if (playState == 0) {
			if (chapterData.isPlay() == 1) {
				if (UserManager.getInstance().isTourist() && video.getVideoPlayPermission() == 1) {
					holder.freeTag.setVisibility(View.VISIBLE);
					holder.playedText.setVisibility(View.GONE);
					canPlay = true;
				} else if (video.getVideoPlayPermission() > 0) {
					holder.freeTag.setVisibility(View.VISIBLE);
					holder.playedText.setVisibility(View.GONE);
					canPlay = true;
				}
			} else {
				holder.playedText.setVisibility(View.GONE);
			}
		} else {
			// With any playState other than 0, progress is shown: 100 reads "已播完", 40 reads
			// "已播放40%", and 0 or less hides the text.
			if (video.getPercent() > 0) {
				holder.playedText.setVisibility(View.VISIBLE);
				if (video.getPercent() == 100) {
					holder.playedText.setText("已播完");
				} else {
					holder.playedText.setText("已播放"+video.getPercent()+"%");
				}
			} else {
				holder.playedText.setVisibility(View.GONE);
			}
		}
		// Final copy captured by the VideoClickListener below.
		final boolean canPlays = canPlay;

		// isKey yields an Object that is parsed below through Double, so both 2 and "2.0" select
		// tag type 2.
		final Object key = video.isKey();
		// getDownloadVisible supplies a View visibility constant directly.
		holder.downloadIcon
				.setVisibility(video.getDownloadVisible());

		if (getCurrentVideoId() == video.getId()) {
			holder.childImage.setVisibility(View.VISIBLE);
		} else {
			holder.childImage.setVisibility(View.GONE);
		}

		// The child's plan tag follows its chapter's id, so every video in a listed chapter shows
		// it.
		if (newTagChapterIds != null && newTagChapterIds.size() > 0 && newTagChapterIds.contains(chapterData.getChapterID()+"")) {
			holder.planTag.setVisibility(View.VISIBLE);
		} else {
			holder.planTag.setVisibility(View.GONE);
		}

		holder.newTag.setVisibility(View.GONE);
		// The new-video marker is suppressed while select mode is on.
		if (video.getNewVideo() && !selectMode) {
			holder.newTag.setVisibility(View.VISIBLE);
		}

		// A new listener is built on each bind so that it carries this position's video, holder
		// and canPlay.
		holder.childLayout.setOnClickListener(new VideoClickListener(this,canPlays, groupPosition, childPosition, video, holder));

		// videos already downloading cannot be checked
		holder.checkBox.setEnabled(!video.getDownloading());
		holder.checkBox.setClickable(!video.getDownloading());
		// The arguments are the adapter, this holder, the video id and the group index. The
		// listener is attached before setChecked below, so rebinding a recycled row whose box
		// state differs runs it; for an enabled box, that re-applies the same id and recomputes
		// the chapter state.
		holder.checkBox.setOnCheckedChangeListener(new ChapterCheckListener(this, holder, videoId, groupPosition));

		// The bottom line is transparent under the last video and blue under the others.
		if (childPosition == chapters.get(groupPosition).getNames().size()-1) {
			holder.bottomLine.setBackgroundColor(context.getResources().getColor(R.color.transparent));
		} else {
			holder.bottomLine.setBackgroundColor(Color.parseColor("#5BB8FF"));
		}
		// The checked state mirrors selectedIds, compared using the id as a string.
		if (selectedIds.contains(videoId+"")) {
			holder.checkBox.setChecked(true);
		} else {
			holder.checkBox.setChecked(false);
		}
		if (key != null) {
			int mType = 0;
			try {
				// A value that fails to parse leaves mType at 0, which hides the tag through the
				// default case.
				mType =(int)Double.valueOf(key.toString()).doubleValue();
			} catch (Exception e) {
			}
			// The background is cast to GradientDrawable, so the key tag's layout background must
			// be a shape drawable or this throws ClassCastException.
			GradientDrawable bCllor = (GradientDrawable) holder.keyTag.getBackground();
			// Types 1 to 4 each set their own background color, text color and label; any other
			// type hides the tag.
			switch (mType) {
			case 1:
				bCllor.setColor(context.getResources().getColor(R.color.key_tag_lj_bg));
				holder.keyTag.setTextColor(context.getResources().getColor(R.color.key_tag_lj));
				holder.keyTag.setVisibility(View.VISIBLE);
				holder.keyTag.setText(context.getResources().getString(R.string.video_tag_lj));
				break;

			case 2:
				bCllor.setColor(context.getResources().getColor(R.color.key_tag_sx_bg));
				holder.keyTag.setTextColor(context.getResources().getColor(R.color.key_tag_sx));
				holder.keyTag.setVisibility(View.VISIBLE);
				holder.keyTag.setText(context.getResources().getString(R.string.video_tag_sx));
				break;

			case 3:
				bCllor.setColor(context.getResources().getColor(R.color.key_tag_zw_bg));
				holder.keyTag.setTextColor(context.getResources().getColor(R.color.key_tag_zw));
				holder.keyTag.setVisibility(View.VISIBLE);
				holder.keyTag.setText(context.getResources().getString(R.string.video_tag_zw));
				break;

			case 4:
				bCllor.setColor(context.getResources().getColor(R.color.key_tag_gp_bg));
				holder.keyTag.setTextColor(context.getResources().getColor(R.color.key_tag_gp));
				holder.keyTag.setVisibility(View.VISIBLE);
				holder.keyTag.setText(context.getResources().getString(R.string.video_tag_gp));
				break;
			default:
				holder.keyTag.setVisibility(View.GONE);
			}
		} else {
			holder.keyTag.setVisibility(View.GONE);
		}


		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		ChapterData chapterData = chapters.get(groupPosition);
		if (chapterData != null
				&& chapterData.getNames() != null
				&& !chapterData.getNames().isEmpty()) {
			return chapterData.getNames().size();
		}
		return 0;
	}

	@Override
	public Object getGroup(int groupPosition) {
		if (chapters == null) {
			return null;
		}
		return chapters.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		if (chapters == null) {
			return 0;
		}
		return chapters.size();
	}

	public void setSelectedIds(List<String> selectedIds) {
		this.selectedIds = selectedIds;
	}

	public List<String> getSelectedList() {
		return selectedIds;
	}

	/**
	 * Returns the live selectedIds list, the same object getSelectedList returns, so edits by the
	 * caller change the selection.
	 */
	public List<String> getSelectedCopy() {
		return selectedIds;
	}

	public int getCurrentVideoId() {
		return currentVideoId;
	}

	/**
	 * Rebuilds the selectable id list on every call just to count it.
	 */
	public int getSelectableCount() {
		return getSelectableIds().size();
	}

	public int getCurrentChapterId() {
		return currentChapterId;
	}

	public ArrayList<String> getNewTagChapterIds() {
		return newTagChapterIds;
	}

	/**
	 * Binds one chapter row. All work runs inside a try block: on any exception the trace is
	 * printed and convertView is returned as it stands, which is null if the failure came before
	 * inflation.
	 */
	@Override
	public View getGroupView(int groupPosition, boolean isExpand,
			View convertView, ViewGroup parent) {
		ChapterHolder holder = null;
		try {
			final ChapterData chapter = chapters.get(groupPosition);
			if (convertView == null) {
				holder = new ChapterHolder();
				convertView = inflater.inflate(R.layout.video_speek_child_item1,
						null);
				holder.titleText = (TextView) convertView.findViewById(R.id.show_next);
				holder.checkBox = (CheckBox) convertView.findViewById(com.jess.arms.R.id.checkbox);
				holder.arrowImage = (ImageView) convertView.findViewById(R.id.show);
				holder.lineText = (TextView) convertView.findViewById(R.id.show_line);
				holder.firstImage = (ImageView) convertView.findViewById(R.id.first_iamge);
				holder.planTag = (ImageView) convertView.findViewById(R.id.plan_tag_g);
				convertView.setTag(holder);
			} else {
				holder = (ChapterHolder) convertView.getTag();
			}

			// This is a click listener, not a checked-change listener, so the box's own toggle
			// happens first and ChapterClickListener then decides the real state and redraws.
			holder.checkBox.setOnClickListener(new ChapterClickListener(chapter));

			// The arrow image and the divider under the title follow the expanded state.
			if (isExpand) {
				holder.arrowImage
						.setImageResource(R.mipmap.zhankai);
				holder.lineText.setVisibility(View.VISIBLE);
			} else {
				holder.arrowImage
						.setImageResource(R.mipmap.shouqi_1);
				holder.lineText.setVisibility(View.GONE);
			}
			holder.checkBox.setVisibility(checkVisibility);
			int currentChapterId = getCurrentChapterId();
			// currentChapterId is an int while chapter ids are strings, so it is compared as text.
			if (String.valueOf(currentChapterId).equals(chapter.getChapterID())) {
				holder.firstImage.setVisibility(View.VISIBLE);
			} else {
				holder.firstImage.setVisibility(View.GONE);
			}

			if (newTagChapterIds != null && newTagChapterIds.size() > 0 && newTagChapterIds.contains(chapter.getChapterID()+"")) {
				holder.planTag.setVisibility(View.VISIBLE);
			} else {
				holder.planTag.setVisibility(View.GONE);
			}

			// Chapters with new videos get the new-tag drawable inserted into the title, except in
			// select mode.
			if (chapter.getNewVideo() && !selectMode) {
				Drawable text_color = ContextCompat.getDrawable(context, R.drawable.video_new_tag);
				TextImageUtils.setDrawableSpan(holder.titleText,context,text_color,chapter.getChapterName(),1,30,12,5,1);
			} else {
				holder.titleText.setText(chapter.getChapterName());
			}

			// set check box state
			int state = chapterStates.get(chapter.getChapterID());
			holder.checkBox.setVisibility(checkVisibility);
			// State 2 falls through to 3, so a partial selection shows unchecked. State 4 disables
			// the box. It is enabled again before every other state is applied.
			holder.checkBox.setEnabled(state != 4);
			holder.checkBox.setClickable(state != 4);
			switch (state) {
			case 1: // select all
				holder.checkBox.setChecked(true);
				break;

			case 2: // partial select

			case 3: // unselected
				holder.checkBox.setChecked(false);
				break;

			case 4: // downloading
				holder.checkBox.setEnabled(false);
				holder.checkBox.setClickable(false);
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	/**
	 * Select mode also hides the new-video markers in both row types; nothing is redrawn here, so
	 * the change appears when rows are next bound.
	 */
	public void setSelectMode(boolean selectMode) {
		this.selectMode = selectMode;
		if (selectMode) {
			checkVisibility = View.VISIBLE;
		} else {
			checkVisibility = View.GONE;
		}
	}

	/**
	 * Like setCurrentChapterId, this only stores the value; rows reflect it on their next bind.
	 */
	public void setCurrentVideoId(int currentVideoId) {
		this.currentVideoId = currentVideoId;
	}

	public void setCurrentChapterId(int currentChapterId) {
		this.currentChapterId = currentChapterId;
	}

	/**
	 * Recomputes one chapter's state code. With mark 1 and a non-null list, selectedIds is
	 * ignored: every video downloading (including an empty list) gives 4, otherwise 1. Any other
	 * mark counts selected and downloading videos. With 5 videos and 2 downloading, 3 selected
	 * gives 1 and 1 selected gives 3. With none downloading, 2 of 5 selected gives 2 and 5 of 5
	 * gives 1. With all 5 downloading and none selected, the result is 4.
	 */
	public void updateChapterState(ChapterData chapter, int mark) {
		int state = 0;
		List<VideoInfoData> videos = chapter.getNames();
		if (mark == 1 && videos != null) {
			int downloading = 0;
			for (int i = 0; i < videos.size(); i ++) {
				VideoInfoData video = videos.get(i);
				if (video.getDownloading()) {
					downloading ++;
				}
			}
			if (downloading == videos.size()) {
				state = 4;
			} else {
				state = 1;
			}
		} else {
			// A missing or empty video list is reported as unselected without counting.
			if (videos == null || videos.isEmpty()) {
				chapterStates.put(chapter.getChapterID(), 3);
				return;
			}
			// check correspond to check all / check none
			int selectedCount = 0;
			int downloadingCount = 0;
			for (VideoInfoData v : videos) {
				if (selectedIds.contains(v.getId() + "")) {
					selectedCount++;
				}
				if (v.getDownloading()) {
					downloadingCount++;
				}
			}
			// When any video is downloading, a partial selection is reported as 3 rather than 2;
			// state 2 arises only when nothing is downloading.
			if (downloadingCount > 0) {
				if (selectedCount == 0) {
					if (downloadingCount != videos.size()) {
						state = 3;
					} else {
						state = 4;
					}
				} else if (selectedCount == videos.size()-downloadingCount) {
					state = 1;
				} else {
					state = 3;
				}
			} else {
				if (selectedCount == 0) {
					state = 3;
				} else if (selectedCount == videos.size()) {
					state = 1;
				} else {
					state = 2;
				}
			}
		}
		chapterStates.put(chapter.getChapterID(), state);
	}

	/**
	 * Collects the id string of every non-downloading video in every chapter, skipping chapters
	 * whose video list is null.
	 */
	public List<String> getSelectableIds() {
		List<String> selectables = new ArrayList<>();
		for (int i = 0; i < getGroupCount(); i ++) {
			ChapterData chapterData = (ChapterData)getGroup(i);
			List<VideoInfoData> videoDatas = chapterData.getNames();
			if (videoDatas == null) {
				continue;
			}
			for (VideoInfoData videoData : videoDatas) {
				if (!videoData.getDownloading()) {
					selectables.add(videoData.getId() + "");
				}
			}
		}
		return selectables;
	}

	/**
	 * Removes by index through List.remove(int), not by id: removeSelectedAt(3) drops the fourth
	 * entry.
	 */
	public void removeSelectedAt(int position) {
		selectedIds.remove(position);
	}

	/**
	 * Copies into the existing list so references obtained from getNewTagChapterIds stay current;
	 * null just clears it.
	 */
	public void setNewTagChapterIds(ArrayList<String> newTagChapterIds) {
		this.newTagChapterIds.clear();
		if (newTagChapterIds != null) {
			this.newTagChapterIds.addAll(newTagChapterIds);
		}
	}

	/**
	 * Views of one video row, filled once when the row is inflated and kept in its tag.
	 */
	static final class VideoChildHolder {

		public TextView titleText;
		public RelativeLayout childLayout;
		public CheckBox checkBox;
		public TextView bottomLine;
		public ImageView childImage;
		public ImageView downloadIcon;
		public View middleLine;
		public TextView freeTag;
		public TextView playedText;
		public ImageView planTag;
		public TextView keyTag;
		public ImageView newTag;

	}

	/**
	 * Views of one chapter row, cached in the row's tag like VideoChildHolder.
	 */
	static final class ChapterHolder {

		public TextView titleText;
		public LinearLayout layout;
		public CheckBox checkBox;
		public ImageView arrowImage;
		public TextView lineText;
		public ImageView firstImage;
		public ImageView planTag;

	}
	/**
	 * Handles a click on a chapter checkbox by selecting every selectable video in the chapter or
	 * clearing them all. It clears when all non-downloading videos are already selected. When
	 * every video is downloading, it sets state 4 and selects nothing. Otherwise it selects all
	 * and sets state 1. For 4 videos, none downloading and 2 selected, a click adds all 4 ids and
	 * sets state 1; a second click finds 4 of 4 selected, removes them and sets state 3.
	 */
	public class ChapterClickListener implements View.OnClickListener {

		public ChapterData chapter;

		public ChapterClickListener(ChapterData chapter) {
			this.chapter = chapter;
		}

		@Override
		public void onClick(View view) {
				List<VideoInfoData> videos = chapter.getNames();

				// An empty chapter is marked unselected, and the method returns before refreshing
				// or redrawing.
				if (videos == null || videos.isEmpty()) {
					chapterStates.put(chapter.getChapterID(), 3);
					return;
				}

				// check correspond to check all / check none
				int selectedCount = 0;
				int downloadingCount = 0;
				for (VideoInfoData v : videos) {
					if (selectedIds.contains(v.getId() + "")) {
						selectedCount++;
					}
					if (v.getDownloading()) {
						downloadingCount ++;
					}
				}
				boolean checkAll = true;
				if (downloadingCount > 0) {
					if (selectedCount > 0) {
						if (selectedCount == videos.size()-downloadingCount) {
							chapterStates.put(chapter.getChapterID(), 3);
							checkAll = false;
						} else {
							chapterStates.put(chapter.getChapterID(), 1);
						}
					} else {
						if (downloadingCount != videos.size()) {
							chapterStates.put(chapter.getChapterID(), 1);
						} else {
							chapterStates.put(chapter.getChapterID(), 4);
							checkAll = false;
						}
					}
				} else {
					if (selectedCount == videos.size()) {
						chapterStates.put(chapter.getChapterID(), 3);
						checkAll = false;
					} else {
						chapterStates.put(chapter.getChapterID(), 1);
					}
				}

				// When selecting all, ids of non-downloading videos are added once each and ids of
				// downloading videos are removed; when clearing, every video's id is removed.
				for (VideoInfoData v : videos) {
					final int id = v.getId();
					if (checkAll && !v.getDownloading()) {
						if (!selectedIds.contains(id + "")) {
							selectedIds.add(id + "");
						}
					} else {
						selectedIds.remove(id + "");
					}
				}

				callback.refresh();
				notifyDataSetChanged();

		}

	}
}
