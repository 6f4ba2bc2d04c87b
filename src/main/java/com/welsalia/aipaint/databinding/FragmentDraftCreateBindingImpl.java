/*
 * Binds the draft-creation screen's views to a DraftCreateFragment page and a
 * DraftCreateViewModel. It turns six view-model LiveData values into visibility, text, images,
 * colors and click listeners. Setters and LiveData change callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes a snapshot of those bits, clears them, and
 * updates only the views whose bits are set: 0x1 to 0x20 follow the six observed LiveData fields,
 * 0x40 the page, 0x80 the view model and 0x100 a full refresh. Clicks reach the page or view model
 * through small reusable listener classes or through numbered callbacks, and text typed into the
 * keyword field flows back into the view model's keyword LiveData.
 */
package com.welsalia.aipaint.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welsalia.aipaint.module.draft.create.DraftCreateFragment;
import com.welsalia.aipaint.module.draft.create.DraftCreateViewModel;
import com.welsalia.base.binding.BaseBindingAdapterKt;
import com.dorronor.aipaint.R;

/**
 * Implements the numbered-callback Listener so the five size and picture-quality option views can
 * share the single dispatch method _internalCallbackOnClick.
 */
public class FragmentDraftCreateBindingImpl extends FragmentDraftCreateBinding implements com.welsalia.aipaint.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x100 at
     * once. Every read and write of this field is inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Views taken from the mapBindings array by index 0 to 29; the number in each field name is
     * that index.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView14;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView17;
    @NonNull
    private final android.view.View mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.FrameLayout mboundView24;
    @NonNull
    private final android.view.View mboundView25;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView26;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView27;
    @NonNull
    private final android.widget.FrameLayout mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Created in the constructor with ids 1 to 5, matching the cases of _internalCallbackOnClick.
     * They are attached only on a full refresh (bit 0x100).
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Listener objects created lazily in executeBindings and kept for reuse. Each rebind only
     * repoints them at the current page or view model through setValue.
     */
    private OnClickListenerImpl mViewModelOnClickClearAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnClickSelectWordPkgAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickSelectPictureAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnClickLoadRandomKeywordAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnClickCreateAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the keyword EditText's text changes, since setTextWatcher registers it on a
        // full refresh. It writes the new text into the view model's keyword LiveData; with no
        // view model, or a null LiveData, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.getOKeywordCn()
            //         is viewModel.getOKeywordCn().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.getOKeywordCn()
            androidx.lifecycle.MutableLiveData<java.lang.String> oKeywordCn = null;
            // viewModel.getOKeywordCn().setValue((java.lang.String) callbackArg_0)
            boolean viewModelOKeywordCnJavaLangObjectNull = false;
            // viewModel
            com.welsalia.aipaint.module.draft.create.DraftCreateViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The view model is read from mViewModel at change time, so this listener follows
            // setViewModel without being registered again.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                oKeywordCn = viewModel.getOKeywordCn();

                viewModelOKeywordCnJavaLangObjectNull = (oKeywordCn) != (null);
                if (viewModelOKeywordCnJavaLangObjectNull) {




                    // Once the LiveData is observed as local field 4, this change comes back
                    // through onChangeViewModelOKeywordCn as bit 0x10. The next rebind then
                    // recomputes the length counter and writes the text back into the same
                    // EditText.
                    oKeywordCn.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;

        // Only one view is found by resource id rather than by index: the word-package
        // RecyclerView, placed in slot 30 after the indexed slots 0 to 29.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wordPkgRecyclerView, 30);
    }

    /**
     * Maps the inflated root into a 31-slot array (indices 0 to 30) and passes it to the private
     * constructor.
     */
    public FragmentDraftCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentDraftCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 tells the base class how many local observable fields this binding tracks,
        // matching localFieldId 0 to 5 in onFieldChange. bindings[30] becomes the inherited
        // word-package RecyclerView field.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            );
        // Each view is cast to its expected type and its tag cleared. A cast that does not match
        // the layout's view at that index throws ClassCastException here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.FrameLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.view.View) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (androidx.recyclerview.widget.RecyclerView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.FrameLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the binding can later be found from the root.
        setRootTag(root);
        // listeners
        mCallback2 = new com.welsalia.aipaint.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.welsalia.aipaint.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.welsalia.aipaint.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.welsalia.aipaint.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.welsalia.aipaint.generated.callback.OnClickListener(this, 3);
        // Flags a full refresh, so the first executeBindings sets every view, including the option
        // callbacks and the text watcher that are attached only under bit 0x100.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x100 instead of ORing into them. Every mask tested in
     * executeBindings includes 0x100, so all sections run; for example 0x100 & 0x181 is nonzero,
     * so the select-number section reloads.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including bits from LiveData changes
     * that have not been bound yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 7 (page) and id 10 (view model) and returns false for any other id
     * without touching state. A value of the wrong type for either id throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setPage((com.welsalia.aipaint.module.draft.create.DraftCreateFragment) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.welsalia.aipaint.module.draft.create.DraftCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.welsalia.aipaint.module.draft.create.DraftCreateFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welsalia.aipaint.module.draft.create.DraftCreateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOSelectNum((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelOImageUri((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOFreeTimes((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelOSelectPictureQuality((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelOKeywordCn((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelOSelectSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // Unknown local field ids report no change.
        return false;
    }
    private boolean onChangeViewModelOSelectNum(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOSelectNum, int fieldId) {
        // Only fieldId 0, the id a LiveData change reports, marks the field dirty; any other id is
        // ignored. The five handlers below follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOImageUri(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOImageUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOFreeTimes(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOFreeTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOSelectPictureQuality(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOSelectPictureQuality, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOKeywordCn(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOKeywordCn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOSelectSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOSelectSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * First computes every value from the snapshot of dirty bits, then applies each group to its
     * views only when its mask meets the snapshot. Values for groups that are not dirty stay at
     * their defaults and are never written, so each group's mask must be the same in the compute
     * phase and the apply phase.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being updated sets fresh bits and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so the whole pass uses one consistent page and view model
        // even if a setter runs meanwhile.
        DraftCreateFragment page = mPage;
        DraftCreateViewModel viewModel = mViewModel;
        OnClickListenerImpl1 pageOnClickSelectWordPkg = null;
        OnClickListenerImpl2 pageOnClickSelectPicture = null;
        OnClickListenerImpl viewModelOnClickClear = null;
        OnClickListenerImpl3 viewModelOnClickLoadRandomKeyword = null;
        OnClickListenerImpl4 viewModelOnClickCreate = null;
        boolean viewModelDrawType1 = false;
        boolean viewModelDrawType2 = false;
        boolean viewModelDrawType3 = false;
        boolean viewModelDrawTypeNot3 = false;
        MutableLiveData<Integer> viewModelOSelectNum = null;
        Integer viewModelOSelectNumGetValue = null;
        String viewModelOImageUriGetValue = null;
        boolean viewModelOImageUriNotNull = false;
        String viewModelOFreeTimesText = null;
        boolean viewModelOFreeTimesPositive = false;
        String viewModelOKeywordCnGetValue = null;
        String viewModelOKeywordCnLengthText = null;
        // colors for the picture quality options
        int mboundView20BgColor = 0;
        int mboundView20StrokeColor = 0;
        int mboundView21TextColor = 0;
        int mboundView22BgColor = 0;
        int mboundView22StrokeColor = 0;
        // colors for the size options
        int mboundView11BgColor = 0;
        int mboundView11StrokeColor = 0;
        int mboundView12BackgroundColor = 0;
        int mboundView13TextColor = 0;
        int mboundView14BgColor = 0;
        int mboundView14StrokeColor = 0;
        int mboundView15BackgroundColor = 0;
        int mboundView16TextColor = 0;
        int mboundView17BgColor = 0;
        int mboundView17StrokeColor = 0;
        int mboundView18BackgroundColor = 0;
        int mboundView19TextColor = 0;

        // Page listeners (mask 0x140: page changed or full refresh). With a null page both
        // listeners stay null, and the later setOnClickListener calls clear those clicks.
        if ((dirtyFlags & 0x140L) != 0) {
            if (page != null) {
                if (mPageOnClickSelectWordPkgAndroidViewViewOnClickListener == null) {
                    mPageOnClickSelectWordPkgAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                // setValue repoints the cached listener and returns it, or returns null when given
                // null.
                pageOnClickSelectWordPkg = mPageOnClickSelectWordPkgAndroidViewViewOnClickListener.setValue(page);
                if (mPageOnClickSelectPictureAndroidViewViewOnClickListener == null) {
                    mPageOnClickSelectPictureAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                pageOnClickSelectPicture = mPageOnClickSelectPictureAndroidViewViewOnClickListener.setValue(page);
            }
        }
        // 0x1bf is every bit except the page bit, so a change to the page alone skips all
        // view-model work.
        if ((dirtyFlags & 0x1bfL) != 0) {
            // Draw type and the view-model listeners depend only on the view-model object (bits
            // 0x180), not on any LiveData.
            if ((dirtyFlags & 0x180L) != 0) {
                // Without a view model, drawType stays 0 and only the not-3 flag is true. View 5
                // then shows, and views 1, 4, 9, 23 and 24 hide.
                int drawType = 0;
                if (viewModel != null) {
                    drawType = viewModel.getMDrawType();
                    if (mViewModelOnClickClearAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickClearAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnClickClear = mViewModelOnClickClearAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelOnClickLoadRandomKeywordAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickLoadRandomKeywordAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    viewModelOnClickLoadRandomKeyword = mViewModelOnClickLoadRandomKeywordAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelOnClickCreateAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickCreateAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    viewModelOnClickCreate = mViewModelOnClickCreateAndroidViewViewOnClickListener.setValue(viewModel);
                }
                // Example: drawType 1 shows views 4, 5, 23 and 24 and hides 1 and 9. drawType 3
                // shows view 1 and hides views 4, 5, 9, 23 and 24.
                viewModelDrawType3 = drawType == 3;
                viewModelDrawType2 = drawType == 2;
                viewModelDrawType1 = drawType == 1;
                viewModelDrawTypeNot3 = drawType != 3;
            }
            // Each LiveData section registers its own local field id (here 0) with
            // updateLiveDataRegistration. When the view model is swapped, observation moves to the
            // new LiveData, and passing null drops the old registration.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    viewModelOSelectNum = viewModel.getOSelectNum();
                }
                updateLiveDataRegistration(0, viewModelOSelectNum);
                if (viewModelOSelectNum != null) {
                    viewModelOSelectNumGetValue = viewModelOSelectNum.getValue();
                }
            }
            // If the URI value is null, viewModelOImageUriNotNull stays false. Both image views
            // then hide, while null is still passed to the image binder.
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<String> viewModelOImageUri = null;
                if (viewModel != null) {
                    viewModelOImageUri = viewModel.getOImageUri();
                }
                updateLiveDataRegistration(1, viewModelOImageUri);
                if (viewModelOImageUri != null) {
                    viewModelOImageUriGetValue = viewModelOImageUri.getValue();
                }
                viewModelOImageUriNotNull = viewModelOImageUriGetValue != null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<Integer> viewModelOFreeTimes = null;
                if (viewModel != null) {
                    viewModelOFreeTimes = viewModel.getOFreeTimes();
                }
                updateLiveDataRegistration(2, viewModelOFreeTimes);
                Integer viewModelOFreeTimesGetValue = null;
                if (viewModelOFreeTimes != null) {
                    viewModelOFreeTimesGetValue = viewModelOFreeTimes.getValue();
                }
                // safeUnbox turns a null count into 0, so a missing value hides the label. The
                // text is still built from the boxed value: 3 gives "3" followed by a fixed
                // suffix, and it shows because 3 > 0.
                int freeTimes = safeUnbox(viewModelOFreeTimesGetValue);
                viewModelOFreeTimesText = viewModelOFreeTimesGetValue + "\u6b21\u514d\u8d39\u751f\u6210";
                viewModelOFreeTimesPositive = freeTimes > 0;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<Integer> viewModelOSelectPictureQuality = null;
                if (viewModel != null) {
                    viewModelOSelectPictureQuality = viewModel.getOSelectPictureQuality();
                }
                updateLiveDataRegistration(3, viewModelOSelectPictureQuality);
                // Picture quality 0 highlights option view 20 and its label view 21, and 1
                // highlights option view 22. A null value unboxes to 0 and so highlights view 20;
                // any value other than 0 or 1 leaves both options in the unselected colors.
                int pictureQuality = safeUnbox(viewModelOSelectPictureQuality != null
                        ? viewModelOSelectPictureQuality.getValue() : null);
                boolean pictureQuality1 = pictureQuality == 1;
                boolean pictureQuality0 = pictureQuality == 0;

                // Selected and unselected options differ in background literal and stroke. The
                // selected stroke and label colors come from R.color.white, read through each
                // view's own resources.
                mboundView22BgColor = pictureQuality1 ? 0x59ffffff : 0x39ffffff;
                mboundView22StrokeColor = pictureQuality1 ? getColorFromResource(mboundView22, R.color.white) : 0x39ffffff;
                mboundView20BgColor = pictureQuality0 ? 0x59ffffff : 0x39ffffff;
                mboundView21TextColor = pictureQuality0 ? getColorFromResource(mboundView21, R.color.white) : 0xaaffffff;
                mboundView20StrokeColor = pictureQuality0 ? getColorFromResource(mboundView20, R.color.white) : 0x39ffffff;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<String> viewModelOKeywordCn = null;
                if (viewModel != null) {
                    viewModelOKeywordCn = viewModel.getOKeywordCn();
                }
                updateLiveDataRegistration(4, viewModelOKeywordCn);
                if (viewModelOKeywordCn != null) {
                    viewModelOKeywordCnGetValue = viewModelOKeywordCn.getValue();
                }
                // The counter text is the keyword length over a fixed 200: "abc" gives "3/200",
                // and a null keyword gives "0/200".
                int keywordLength = 0;
                if (viewModelOKeywordCnGetValue != null) {
                    keywordLength = viewModelOKeywordCnGetValue.length();
                }
                viewModelOKeywordCnLengthText = keywordLength + "/200";
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<Integer> viewModelOSelectSize = null;
                if (viewModel != null) {
                    viewModelOSelectSize = viewModel.getOSelectSize();
                }
                updateLiveDataRegistration(5, viewModelOSelectSize);
                // Size n highlights the nth group of box, indicator view and label: 0 uses 11, 12,
                // 13; 1 uses 14, 15, 16; 2 uses 17, 18, 19. A null value unboxes to 0, so the
                // first group is highlighted when no size is set.
                int selectSize = safeUnbox(viewModelOSelectSize != null ? viewModelOSelectSize.getValue() : null);
                boolean selectSize1 = selectSize == 1;
                boolean selectSize0 = selectSize == 0;
                boolean selectSize2 = selectSize == 2;

                mboundView16TextColor = selectSize1 ? getColorFromResource(mboundView16, R.color.white) : 0xaaffffff;
                mboundView14StrokeColor = selectSize1 ? getColorFromResource(mboundView14, R.color.white) : 0x39ffffff;
                mboundView15BackgroundColor = selectSize1 ? getColorFromResource(mboundView15, R.color.white) : 0xaaffffff;
                mboundView14BgColor = selectSize1 ? 0x59ffffff : 0x39ffffff;
                mboundView11StrokeColor = selectSize0 ? getColorFromResource(mboundView11, R.color.white) : 0x39ffffff;
                mboundView11BgColor = selectSize0 ? 0x59ffffff : 0x39ffffff;
                mboundView13TextColor = selectSize0 ? getColorFromResource(mboundView13, R.color.white) : 0xaaffffff;
                mboundView12BackgroundColor = selectSize0 ? getColorFromResource(mboundView12, R.color.white) : 0xaaffffff;
                mboundView18BackgroundColor = selectSize2 ? getColorFromResource(mboundView18, R.color.white) : 0xaaffffff;
                mboundView19TextColor = selectSize2 ? getColorFromResource(mboundView19, R.color.white) : 0xaaffffff;
                mboundView17BgColor = selectSize2 ? 0x59ffffff : 0x39ffffff;
                mboundView17StrokeColor = selectSize2 ? getColorFromResource(mboundView17, R.color.white) : 0x39ffffff;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {
            // Visibility and the view-model click listeners are applied only when the view model
            // changed or on a full refresh.
            BaseBindingAdapterKt.isShow(this.mboundView1, viewModelDrawType3, null, null, null);
            BaseBindingAdapterKt.isShow(this.mboundView23, viewModelDrawType1, null, null, null);
            BaseBindingAdapterKt.isShow(this.mboundView24, viewModelDrawType1, null, null, null);
            // With no view model these listeners are null, which removes the click handlers from
            // the create view 28, the clear button 7 and the random-keyword view 9.
            this.mboundView28.setOnClickListener(viewModelOnClickCreate);
            BaseBindingAdapterKt.isShow(this.mboundView4, viewModelDrawType1, null, null, null);
            BaseBindingAdapterKt.isShow(this.mboundView5, viewModelDrawTypeNot3, null, null, null);
            this.mboundView7.setOnClickListener(viewModelOnClickClear);
            this.mboundView9.setOnClickListener(viewModelOnClickLoadRandomKeyword);
            BaseBindingAdapterKt.isShow(this.mboundView9, viewModelDrawType2, null, null, null);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.mboundView10.setOnClickListener(pageOnClickSelectWordPkg);
            // Views 2 and 25 share one picture-selection listener that targets the page.
            this.mboundView2.setOnClickListener(pageOnClickSelectPicture);
            this.mboundView25.setOnClickListener(pageOnClickSelectPicture);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            BaseBindingAdapterKt.bindQMUIDrawableBgColor(this.mboundView11, mboundView11BgColor);
            BaseBindingAdapterKt.bindQMUIDrawableStrokeColor(this.mboundView11, mboundView11StrokeColor);
            this.mboundView12.setBackgroundColor(mboundView12BackgroundColor);
            this.mboundView13.setTextColor(mboundView13TextColor);
            BaseBindingAdapterKt.bindQMUIDrawableBgColor(this.mboundView14, mboundView14BgColor);
            BaseBindingAdapterKt.bindQMUIDrawableStrokeColor(this.mboundView14, mboundView14StrokeColor);
            this.mboundView15.setBackgroundColor(mboundView15BackgroundColor);
            this.mboundView16.setTextColor(mboundView16TextColor);
            BaseBindingAdapterKt.bindQMUIDrawableBgColor(this.mboundView17, mboundView17BgColor);
            BaseBindingAdapterKt.bindQMUIDrawableStrokeColor(this.mboundView17, mboundView17StrokeColor);
            this.mboundView18.setBackgroundColor(mboundView18BackgroundColor);
            this.mboundView19.setTextColor(mboundView19TextColor);
        }
        // Applied only on a full refresh. The five option callbacks and the text watcher do not
        // need reattaching when a variable changes, because they read mViewModel when they fire.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView11.setOnClickListener(mCallback1);
            this.mboundView14.setOnClickListener(mCallback2);
            this.mboundView17.setOnClickListener(mCallback3);
            this.mboundView20.setOnClickListener(mCallback4);
            this.mboundView22.setOnClickListener(mCallback5);
            // The watcher sends edits through mboundView6androidTextAttrChanged into the keyword
            // LiveData.
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            BaseBindingAdapterKt.bindQMUIDrawableBgColor(this.mboundView20, mboundView20BgColor);
            BaseBindingAdapterKt.bindQMUIDrawableStrokeColor(this.mboundView20, mboundView20StrokeColor);
            this.mboundView21.setTextColor(mboundView21TextColor);
            BaseBindingAdapterKt.bindQMUIDrawableBgColor(this.mboundView22, mboundView22BgColor);
            BaseBindingAdapterKt.bindQMUIDrawableStrokeColor(this.mboundView22, mboundView22StrokeColor);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The same URI value feeds both image views 26 and 3, and each is shown only when that
            // value is non-null.
            BaseBindingAdapterKt.bindFilePathOrUriToImage(this.mboundView26, viewModelOImageUriGetValue);
            BaseBindingAdapterKt.isShow(this.mboundView26, viewModelOImageUriNotNull, null, null, null);
            BaseBindingAdapterKt.bindFilePathOrUriToImage(this.mboundView3, viewModelOImageUriGetValue);
            BaseBindingAdapterKt.isShow(this.mboundView3, viewModelOImageUriNotNull, null, null, null);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Passes the LiveData object itself, not its current value, together with the constant
            // 1.
            DraftCreateViewModel.bindDraftCreateNumToRecyclerView(this.mboundView27, 1, viewModelOSelectNum);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView29, viewModelOFreeTimesText);
            BaseBindingAdapterKt.isShow(this.mboundView29, viewModelOFreeTimesPositive, null, null, null);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // Writing the keyword back into the EditText closes the two-way loop that the text
            // watcher opens.
            TextViewBindingAdapter.setText(this.mboundView6, viewModelOKeywordCnGetValue);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelOKeywordCnLengthText);
        }
    }

    /**
     * Dispatches option clicks by callback id: 1 to 3 select size 0 to 2, and 4 and 5 select
     * picture quality 0 and 1. The view model is read at click time, so clicks before one is set
     * are ignored, and any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                DraftCreateViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickSelectSize(0);
                }
                break;
            }
            case 2: {
                DraftCreateViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickSelectSize(1);
                }
                break;
            }
            case 3: {
                DraftCreateViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickSelectSize(2);
                }
                break;
            }
            case 4: {
                DraftCreateViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickSelectPictureQuality(0);
                }
                break;
            }
            case 5: {
                DraftCreateViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickSelectPictureQuality(1);
                }
                break;
            }
        }
    }

    // callback impls
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.welsalia.aipaint.module.draft.create.DraftCreateViewModel value;
        /**
         * Each listener class holds one target and forwards onClick to one of its methods.
         * setValue returns null for a null target, so a listener is never attached without one,
         * which is why onClick calls the target without a check.
         */
        public OnClickListenerImpl4 setValue(com.welsalia.aipaint.module.draft.create.DraftCreateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's create handler; this listener is
            // attached to view 28.
            this.value.onClickCreate(arg0); 
        }
    }
    /**
     * Forwards clicks to onClickLoadRandomKeyword. It is attached to view 9, which is shown only
     * for draw type 2.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.welsalia.aipaint.module.draft.create.DraftCreateViewModel value;
        public OnClickListenerImpl3 setValue(com.welsalia.aipaint.module.draft.create.DraftCreateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLoadRandomKeyword(arg0); 
        }
    }
    /**
     * Picture-selection listener for views 2 and 25, targeting the page rather than the view
     * model.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welsalia.aipaint.module.draft.create.DraftCreateFragment value;
        public OnClickListenerImpl2 setValue(com.welsalia.aipaint.module.draft.create.DraftCreateFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSelectPicture(arg0); 
        }
    }
    /**
     * Word-package selection listener for view 10, targeting the page.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welsalia.aipaint.module.draft.create.DraftCreateFragment value;
        public OnClickListenerImpl1 setValue(com.welsalia.aipaint.module.draft.create.DraftCreateFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSelectWordPkg(arg0); 
        }
    }
    /**
     * Clear listener for the button at view 7, targeting the view model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welsalia.aipaint.module.draft.create.DraftCreateViewModel value;
        public OnClickListenerImpl setValue(com.welsalia.aipaint.module.draft.create.DraftCreateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClear(arg0); 
        }
    }
}
