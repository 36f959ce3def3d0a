/*
 * Binds a ServiceQuestionBean to the question details screen. The bean's Title field fills
 * titleText, and its QuestionContent field is passed to an HTML text adapter for
 * questionContentText. Each ObservableField is registered as a local field, so a change sets its
 * own dirty bit, and executeBindings refreshes only the view whose bits are set. Bit 0x1 is the
 * title, 0x2 the content, 0x4 the bean and 0x8 rebind everything.
 */
package com.norvetec.baodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ViewBindingAdapters;

import com.norvetec.baodian.R;

public class ActivityQuestionDetailsBindingImpl extends ActivityQuestionDetailsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 7 are found by id. Slot 0 is the root, and slots 1 and 2 are titleText and
        // questionContentText, found by mapBindings without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_ly, 3);
        sViewsWithIds.put(R.id.back_img, 4);
        sViewsWithIds.put(R.id.call_no_use, 5);
        sViewsWithIds.put(R.id.call_use, 6);
        sViewsWithIds.put(R.id.call_service, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityQuestionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityQuestionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is the title field and slot 1 the content field, both
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.questionContentText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to both masks 0xd and 0xe, so the first pass fills both text views,
                // with null text while no bean is set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; others return false.
        if (4 == variableId) {
            setServiceQuestion((com.norvetec.baodian.entity.ServiceQuestionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceQuestion(@Nullable com.norvetec.baodian.entity.ServiceQuestionBean ServiceQuestion) {
        // The bean itself is not registered as an observable, so a rebind follows only from this
        // setter or from changes in its two observable fields.
        this.mServiceQuestion = ServiceQuestion;
        synchronized(this) {
            // 0x4 sits in both masks, so a new bean refreshes title and content together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeQuestionContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleText(androidx.databinding.ObservableField<java.lang.String> TitleText, int fieldId) {
        // Only field id 0 marks the title dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestionContent(androidx.databinding.ObservableField<java.lang.String> QuestionContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> titleText = null;
        java.lang.String questionContentGet = null;
        com.norvetec.baodian.entity.ServiceQuestionBean serviceQuestion = mServiceQuestion;
        androidx.databinding.ObservableField<java.lang.String> questionContent = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the title bit 0x1 plus the bean bit 0x4 and the full bit 0x8. For example, a
            // title change alone gives 0x1, which passes here but fails 0xe, so the content is
            // neither re-read nor re-rendered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (serviceQuestion != null) {
                        // read serviceQuestion.Title
                        titleText = serviceQuestion.getTitle();
                    }
                    // Re-registering on each pass moves slot 0 to the title field of the current
                    // bean; a null bean registers null.
                    updateRegistration(0, titleText);


                    if (titleText != null) {
                        // read serviceQuestion.Title.get()
                        titleTextGet = titleText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (serviceQuestion != null) {
                        // read serviceQuestion.QuestionContent
                        questionContent = serviceQuestion.getQuestionContent();
                    }
                    updateRegistration(1, questionContent);


                    if (questionContent != null) {
                        // read serviceQuestion.QuestionContent.get()
                        questionContentGet = questionContent.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null bean or a null content field, the adapter receives null.
            ViewBindingAdapters.setTextFromHtml(this.questionContentText, questionContentGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

}
