/*
 * Drives a book list screen. The constructor reads the plan and video-function extras from the
 * activity's intent and registers this presenter as the list's item listener, and setupAdapter
 * binds bookList to a SpeakBookAdapter. The two load methods fetch data on an I/O thread and
 * deliver it on the main thread to observers, which reach back through the static getters. Tapping
 * a book opens the chapter menu for that book.
 */
package app.ui.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.course.pay.adapter.expand.SpeakBookAdapter;
import app.presenter.VideoPresenter;
import app.util.ACache;

import com.norvetec.baodian.entity.NewSpeakBookBean;
import com.norvetec.baodian.mvp.ui.activity.SpeakPointBookMenuActivity;
import com.norvetec.baodian.mvp.ui.activity.SpeakPointChapterMenuActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SpeakPointBookMenuPresenter implements AdapterView.OnItemClickListener {
    /**
     * Passed to the adapter and to getPreviousVideoRecords, so all of them see the same list
     * instance.
     */
    public List<NewSpeakBookBean> bookList;
    public ACache dataManager;
    public VideoPresenter model;
    public ListView listView;
    public SpeakBookAdapter adapter;
    public SpeakPointBookMenuActivity activity;
    public int planBookId;
    public ArrayList<String> planChapterIds;
    public String VideoFunction;

    public SpeakPointBookMenuPresenter(SpeakPointBookMenuActivity activity) {
        this.activity = activity;
        activity.showLoading2();
        model = new VideoPresenter(activity);
        listView = activity.getListView();
        listView.setOnItemClickListener(this);
        dataManager = ACache.getInstance();
        bookList = new ArrayList<>();
        // Missing extras give planBookId 0, and null for planChapterIds and VideoFunction.
        planBookId = activity.getIntent().getIntExtra("planBookID", 0);
        planChapterIds = activity.getIntent().getStringArrayListExtra("planChapterID");
        VideoFunction = activity.getIntent().getStringExtra("VideoFunction");

    }

    public static SpeakPointBookMenuActivity getActivity(SpeakPointBookMenuPresenter optionGuisePresenter) {
        return optionGuisePresenter.activity;
    }

    public static List getBookList(SpeakPointBookMenuPresenter optionGuisePresenter) {
        return optionGuisePresenter.bookList;
    }

    public static SpeakBookAdapter getAdapter(SpeakPointBookMenuPresenter optionGuisePresenter) {
        return optionGuisePresenter.adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        int bookID = bookList.get(i).getBookID();
        String bookName = bookList.get(i).getBookName();

        Intent intent = new Intent();
        intent.putStringArrayListExtra("planChapterID", planChapterIds);
        // Chapter and knowledge ids are sent as 0, while the plan chapter ids, function and name
        // are forwarded unchanged.
        intent.putExtra("chapterID", 0);
        intent.putExtra("knowledgeID", 0);
        intent.putExtra("bookID", bookID);
        intent.putExtra("bookName", bookName);
        intent.putExtra("VideoFunction", VideoFunction);
        intent.putExtra("name", activity.getName());
        intent.setClass(activity, SpeakPointChapterMenuActivity.class);
        activity.startActivity(intent);
    }

    public void setupAdapter(Context context, int position) {
        // Must run before the list shows any data; position is passed through to the adapter.
        adapter = new SpeakBookAdapter(VideoFunction, bookList, context, position);
        listView.setAdapter(adapter);
    }

    public void loadChapters() {
        // The catalog for planBookId is fetched on Schedulers.io and observed on the main thread,
        // so SpeakBookObserver can touch views.
        model.getBookCatalog(planBookId, VideoFunction)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SpeakBookObserver(this));
    }

    public void loadBooks() {
        // Unlike loadChapters, this passes bookList itself into the request and reports to
        // ChapterListObserver3.
        model.getPreviousVideoRecords(bookList, VideoFunction)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChapterListObserver3(this));
    }
}
