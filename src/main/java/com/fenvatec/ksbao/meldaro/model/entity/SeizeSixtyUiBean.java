/*
 * Splits state between MutableLiveData for the lists, selection and bar widths, which observers
 * pick up, and Observable fields that the layout binding reads directly for the counts and chapter
 * name. All fields are final, so the screen keeps the same holders for its lifetime and only their
 * values change. Every MutableLiveData starts with no value, so readers must handle null before
 * the first load.
 */
package com.fenvatec.ksbao.meldaro.model.entity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.fenvatec.ksbao.baselib.entity.AbaseBean;

import java.util.List;

/**
 * UI state of the 速背 chapter screen (activity_sixty_fraction binds it as uiBean): the chapter
 * tree on the left, the bottom menu, the counts of the chosen sub-chapter and the two progress
 * bar widths (on a 285 scale).
 */
public class SeizeSixtyUiBean {

    //左侧章节
    public final MutableLiveData<List<BaseNode>> leftDatas = new MutableLiveData<>();
    //底部菜单
    public final MutableLiveData<List<AbaseBean>> bottomDatas = new MutableLiveData<>();
    //用户做题记录
    public final MutableLiveData<List<SeizeSixtyProcessBean.DataBean>> userRecordDatas = new MutableLiveData<>();
    //选中的章节ID
    public final MutableLiveData<Integer> leftPosition = new MutableLiveData<>();
    //是否打开左侧菜单
    public final MutableLiveData<Boolean> isOpenLeft = new MutableLiveData<>();
    //已过进度条宽度
    public final MutableLiveData<Float> progressOne = new MutableLiveData<>();
    //需牢记进度条宽度
    public final MutableLiveData<Float> progressTwo = new MutableLiveData<>();

    //章节名
    public final ObservableField<String> name = new ObservableField<>("");
    //需牢记
    public final ObservableInt rememberNum = new ObservableInt();
    //已过
    public final ObservableInt adoptNum = new ObservableInt();
    //已做
    public final ObservableInt alreadyNum = new ObservableInt();
    //未过
    public final ObservableInt notAdoptNum = new ObservableInt();
    //章节总题数
    public final ObservableInt allNum = new ObservableInt();
    //章节ID
    public final ObservableInt cptID = new ObservableInt();
    //章节数据已加载
    public final ObservableBoolean isContent = new ObservableBoolean();

    /**
     * Starts as an empty string rather than null, so the bound text is blank before any name is
     * set.
     */
    public ObservableField<String> getName() {
        return name;
    }

    public ObservableInt getRememberNum() {
        return rememberNum;
    }

    public ObservableInt getAdoptNum() {
        return adoptNum;
    }

    /**
     * Only some counts have getters; alreadyNum, allNum, cptID and the LiveData fields are reached
     * through the public fields directly.
     */
    public ObservableInt getNotAdoptNum() {
        return notAdoptNum;
    }

    /**
     * Returns the observable, not its value; until set it holds false.
     */
    public ObservableBoolean isContent() {
        return isContent;
    }
}
