/*
 * Connects the main screen's views to a MainUiBean. Five observable fields of the bean control
 * five things: the visibility of the five tab buttons, the fifth tab's text, the fifth tab's top
 * icon, the short title's text, and the visibility of a group of four views. Setting the bean, or
 * a change reported by one of its observables, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * The bit for each source is listed in the flag mapping at the end of the class.
 */
package com.norvetec.baodian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindingAdapters;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.MainUiBean;
import com.youth.banner.Banner;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids are located by id rather than by a binding tag. They land at slots
        // 11 to 13 of the bindings array, after the tagged views in slots 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_fl_content, 11);
        sViewsWithIds.put(R.id.main_rg_menu, 12);
        sViewsWithIds.put(R.id.main_banner_guide, 13);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 14 slots, one per tagged
        // or id-listed view, which the second constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observables this binding can listen to. It matches the local
        // field ids 0 to 4 that executeBindings registers and onFieldChange receives.
        super(bindingComponent, root, 5
            , (ConstraintLayout) bindings[0]
            , (Banner) bindings[13]
            , (FrameLayout) bindings[8]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[4]
            , (RadioGroup) bindings[12]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[9]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[1]
            , (FrameLayout) bindings[11]
            );
        // These views were found through tags set by the layout, and the tags are cleared once the
        // fields hold the views. The Banner, the RadioGroup and the title FrameLayout were found
        // by id and are left untouched.
        this.rootLayout.setTag(null);
        this.mainFlMore.setTag(null);
        this.mainRbOne.setTag(null);
        this.mainRbTwo.setTag(null);
        this.mainRbThree.setTag(null);
        this.mainRbFour.setTag(null);
        this.mainRbFive.setTag(null);
        this.mainTvMore.setTag(null);
        this.mainRlHide.setTag(null);
        this.recyclerView.setTag(null);
        this.shortTitle.setTag(null);
        // setRootTag stores this binding on the root view so a later bind call can find it;
        // invalidateAll then forces a first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit, and every mask tested in executeBindings (0x61,
                // 0x62, 0x64, 0x68, 0x70) contains it. The next pass therefore recomputes every
                // bound view, so plain assignment covers all the other bits.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the only variable id handled here. Any other id leaves the binding unchanged and
        // returns false, so the caller can tell the value was not applied.
        if (1 == variableId) {
            setUiBean((com.norvetec.baodian.entity.MainUiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiBean(@Nullable com.norvetec.baodian.entity.MainUiBean UiBean) {
        // 0x20 is in every mask, so swapping the bean, or setting it to null, refreshes every view
        // and moves every observable registration onto the new bean's fields.
        this.mUiBean = UiBean;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged reports property 1 to listeners on this binding, and requestRebind
        // schedules the pass that runs executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n is the id that executeBindings passed to updateRegistration for one observable,
        // and its handler sets bit 1<<n. For example, a change to title arrives as slot 3 and sets
        // 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeUiBeanFivePic((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeUiBeanPagerType((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeUiBeanFiveName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUiBeanTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeUiBeanIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiBeanFivePic(androidx.databinding.ObservableInt UiBeanFivePic, int fieldId) {
        // fieldId 0 means the observable's whole value changed. Only that case marks the bit and
        // returns true, which tells the framework a rebind is needed; every other fieldId returns
        // false. The four handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiBeanPagerType(androidx.databinding.ObservableInt UiBeanPagerType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiBeanFiveName(androidx.databinding.ObservableField<java.lang.String> UiBeanFiveName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiBeanTitle(androidx.databinding.ObservableField<java.lang.String> UiBeanTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiBeanIsShow(androidx.databinding.ObservableBoolean UiBeanIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets a fresh bit and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once so every block in this pass works on the same bean.
        MainUiBean uiBean = mUiBean;
        int uiBeanFivePicGet = 0;
        int mainRbOneVisibility = 0;
        int mainRbTwoVisibility = 0;
        int mainRbThreeVisibility = 0;
        int mainRbFourVisibility = 0;
        int mainRbFiveVisibility = 0;
        String uiBeanFiveNameGet = null;
        String uiBeanTitleGet = null;
        int uiBeanIsShowVisibility = 0;

        // 0x7f covers bits 0 to 6, so any recorded change enters here. Each inner block then tests
        // its own observable's bit together with 0x20 (new bean) and 0x40 (invalidate all).
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                ObservableInt uiBeanFivePic = null;
                if (uiBean != null) {
                    // read uiBean.fivePic
                    uiBeanFivePic = uiBean.fivePic;
                }
                // Registering slot 0 on the current fivePic moves the listener to it. When fivePic
                // is null the old listener is dropped, so a later change to the previous bean's
                // field no longer marks this binding dirty.
                updateRegistration(0, uiBeanFivePic);

                if (uiBeanFivePic != null) {
                    // read uiBean.fivePic.get()
                    uiBeanFivePicGet = uiBeanFivePic.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableInt uiBeanPagerType = null;
                // With no bean or no pagerType the value stays 0, which matches none of the values
                // 1 to 5, so every tab button is hidden until the subject's pager type is known.
                int uiBeanPagerTypeGet = 0;
                if (uiBean != null) {
                    // read uiBean.pagerType
                    uiBeanPagerType = uiBean.pagerType;
                }
                updateRegistration(1, uiBeanPagerType);

                if (uiBeanPagerType != null) {
                    // read uiBean.pagerType.get()
                    uiBeanPagerTypeGet = uiBeanPagerType.get();
                }

                // The tabs per pager type: 1 home, course, question bank and personal; 2 home,
                // question bank and personal; 3 course, the fifth tab and personal; 4 and 5 the
                // fifth tab (named by fiveName) and personal.
                boolean mainRbOneShown = (uiBeanPagerTypeGet) == (1) || (uiBeanPagerTypeGet) == (2);
                boolean mainRbTwoShown = (uiBeanPagerTypeGet) == (1) || (uiBeanPagerTypeGet) == (3);
                boolean mainRbThreeShown = mainRbOneShown;
                boolean mainRbFourShown = uiBeanPagerTypeGet > 0;
                boolean mainRbFiveShown = uiBeanPagerTypeGet >= 3;

                // Worked example for pager type 3: button one is false (3 is neither 1 nor 2),
                // button two is true, button three copies button one (false), button four is true
                // (3 > 0) and button five is true (3 >= 3).
                mainRbOneVisibility = mainRbOneShown ? View.VISIBLE : View.GONE;
                mainRbTwoVisibility = mainRbTwoShown ? View.VISIBLE : View.GONE;
                mainRbThreeVisibility = mainRbThreeShown ? View.VISIBLE : View.GONE;
                mainRbFourVisibility = mainRbFourShown ? View.VISIBLE : View.GONE;
                mainRbFiveVisibility = mainRbFiveShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> uiBeanFiveName = null;
                if (uiBean != null) {
                    // read uiBean.fiveName
                    uiBeanFiveName = uiBean.fiveName;
                }
                updateRegistration(2, uiBeanFiveName);

                if (uiBeanFiveName != null) {
                    // read uiBean.fiveName.get()
                    uiBeanFiveNameGet = uiBeanFiveName.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> uiBeanTitle = null;
                if (uiBean != null) {
                    // read uiBean.title
                    uiBeanTitle = uiBean.title;
                }
                updateRegistration(3, uiBeanTitle);

                if (uiBeanTitle != null) {
                    // read uiBean.title.get()
                    uiBeanTitleGet = uiBeanTitle.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableBoolean uiBeanIsShow = null;
                boolean uiBeanIsShowGet = false;
                if (uiBean != null) {
                    // read uiBean.isShow
                    uiBeanIsShow = uiBean.isShow;
                }
                updateRegistration(4, uiBeanIsShow);

                if (uiBeanIsShow != null) {
                    // read uiBean.isShow.get()
                    uiBeanIsShowGet = uiBeanIsShow.get();
                }

                dirtyFlags |= uiBeanIsShowGet ? 0x40000L : 0x20000L;
                // A false isShow, or no bean at all, sets GONE on all four views, so they also
                // take up no layout space.
                uiBeanIsShowVisibility = uiBeanIsShowGet ? View.VISIBLE : View.GONE;
            }
        }
        // The setters run only for groups whose mask matches. If only title changed, dirtyFlags is
        // 0x8, only the 0x68 test passes, and shortTitle alone is written.
        if ((dirtyFlags & 0x70L) != 0) {
            this.mainFlMore.setVisibility(uiBeanIsShowVisibility);
            this.mainTvMore.setVisibility(uiBeanIsShowVisibility);
            this.mainRlHide.setVisibility(uiBeanIsShowVisibility);
            this.recyclerView.setVisibility(uiBeanIsShowVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // mainRbFive takes its text from fiveName and its icon from fivePic.
            TextViewBindingAdapter.setText(this.mainRbFive, uiBeanFiveNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.mainRbOne.setVisibility(mainRbOneVisibility);
            this.mainRbTwo.setVisibility(mainRbTwoVisibility);
            this.mainRbThree.setVisibility(mainRbThreeVisibility);
            this.mainRbFour.setVisibility(mainRbFourVisibility);
            this.mainRbFive.setVisibility(mainRbFiveVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The int is the tab's icon (a drawable selector), drawn above its text.
            ViewBindingAdapters.setDrawableTop(this.mainRbFive, uiBeanFivePicGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.shortTitle, uiBeanTitleGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiBean.fivePic
        flag 1 (0x2L): uiBean.pagerType
        flag 2 (0x4L): uiBean.fiveName
        flag 3 (0x8L): uiBean.title
        flag 4 (0x10L): uiBean.isShow
        flag 5 (0x20L): uiBean
        flag 6 (0x40L): null
    flag mapping end*/
}
