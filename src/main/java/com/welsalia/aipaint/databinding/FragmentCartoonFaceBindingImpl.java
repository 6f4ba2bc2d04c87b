/*
 * Keeps the cartoon face screen in step with its view model and page. It observes the view model's
 * oImageUri and oFreeTimes LiveData, shows either the picked image or a placeholder text depending
 * on whether a URI is set, and shows a free-uses label only when the count is above zero. The page
 * supplies the create button's handler through a cached listener and the permission request
 * through mCallback1. Bits 0x1 and 0x2 mark LiveData changes, 0x4 the page, 0x8 the view model and
 * 0x10 a full pass. executeBindings recomputes only the branches whose mask meets the snapshot.
 */
package com.welsalia.aipaint.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsalia.base.binding.BaseBindingAdapterKt;

/**
 * The Listener interface lets mCallback1 route clicks back into _internalCallbackOnClick along
 * with its source id.
 */
public class FragmentCartoonFaceBindingImpl extends FragmentCartoonFaceBinding implements com.welsalia.aipaint.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    private OnClickListenerImpl mPageOnClickCreateAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public FragmentCartoonFaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views are mapped; none is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCartoonFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 viewModel.oImageUri, 1 viewModel.oFreeTimes.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welsalia.aipaint.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists, so the first full pass can install it; mCallback1 is
        // installed only on a full pass and reads mPage at click time, so a later setPage needs no
        // reinstall.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone forces every branch, since each mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x10L;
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
        if (7 == variableId) {
            setPage((com.welsalia.aipaint.module.draft.cartoonface.CartoonFaceFragment) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.welsalia.aipaint.module.draft.cartoonface.CartoonFaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.welsalia.aipaint.module.draft.cartoonface.CartoonFaceFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Page bit 0x4 reruns only the create-listener branch, whose mask is 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welsalia.aipaint.module.draft.cartoonface.CartoonFaceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // View model bit 0x8 reruns both LiveData branches, which re-read the getters and move
            // the observers to the new view model's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for oImageUri and 1 for
        // oFreeTimes; any other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOImageUri((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOFreeTimes((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOImageUri(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOImageUri, int fieldId) {
        // fieldId 0 is how a LiveData change is reported; only it marks the field dirty, and
        // returning true lets the base class schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOFreeTimes(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOFreeTimes, int fieldId) {
        // Marks 0x2, so only the free-uses branch (mask 0x1a) reruns.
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
        com.welsalia.aipaint.module.draft.cartoonface.CartoonFaceFragment page = mPage;
        com.welsalia.aipaint.module.draft.cartoonface.CartoonFaceViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOImageUri = null;
        java.lang.String viewModelOImageUriGetValue = null;
        boolean viewModelOImageUriJavaLangObjectNull = false;
        boolean viewModelOImageUriJavaLangObjectNull1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelOFreeTimes = null;
        java.lang.Integer viewModelOFreeTimesGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelOFreeTimesGetValue = 0;
        java.lang.String viewModelOFreeTimesJavaLangStringFreeTimes = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOFreeTimesGetValueInt0 = false;
        OnClickListenerImpl pageOnClickCreateAndroidViewViewOnClickListener = null;

        // 0x14 is page (0x4) or full pass (0x10).
        if ((dirtyFlags & 0x14L) != 0) {



                if (page != null) {
                    // read page::onClickCreate
                    pageOnClickCreateAndroidViewViewOnClickListener = (((mPageOnClickCreateAndroidViewViewOnClickListener == null) ? (mPageOnClickCreateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickCreateAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // 0x1b covers both LiveData bits, the view model bit and the full pass, so this block is
        // skipped when only the page changed.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is image change, view model change or full pass; an oImageUri update sets 0x1,
            // and 0x1 & 0x19 is non-zero while 0x1 & 0x1a is zero, so the count is left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oImageUri
                        viewModelOImageUri = viewModel.getOImageUri();
                    }
                    // Moves slot 0's observer to the current LiveData, or drops it when the view
                    // model or its LiveData is null; later values arrive through onFieldChange(0,
                    // ...).
                    updateLiveDataRegistration(0, viewModelOImageUri);


                    // With no LiveData or no value the URI stays null, which picks the placeholder
                    // text over the image below.
                    if (viewModelOImageUri != null) {
                        // read viewModel.oImageUri.getValue()
                        viewModelOImageUriGetValue = viewModelOImageUri.getValue();
                    }


                    // read viewModel.oImageUri.getValue() != null
                    viewModelOImageUriJavaLangObjectNull = (viewModelOImageUriGetValue) != (null);
                    // read viewModel.oImageUri.getValue() == null
                    viewModelOImageUriJavaLangObjectNull1 = (viewModelOImageUriGetValue) == (null);
            }
            // 0x1a is count change, view model change or full pass; a count of 3 unboxes to 3, 3 >
            // 0 shows the label, and its text is the boxed 3 followed by the fixed suffix, while 0
            // hides it.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oFreeTimes
                        viewModelOFreeTimes = viewModel.getOFreeTimes();
                    }
                    // Slot 1 tracks oFreeTimes the same way slot 0 tracks the URI.
                    updateLiveDataRegistration(1, viewModelOFreeTimes);


                    // A null LiveData or value leaves the count null, which safeUnbox then turns
                    // into 0, hiding the label.
                    if (viewModelOFreeTimes != null) {
                        // read viewModel.oFreeTimes.getValue()
                        viewModelOFreeTimesGetValue = viewModelOFreeTimes.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.oFreeTimes.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOFreeTimesGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOFreeTimesGetValue);
                    // read (viewModel.oFreeTimes.getValue()) + ("次免费生成")
                    viewModelOFreeTimesJavaLangStringFreeTimes = (viewModelOFreeTimesGetValue) + ("\u6b21\u514d\u8d39\u751f\u6210");


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.oFreeTimes.getValue()) > 0
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOFreeTimesGetValueInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelOFreeTimesGetValue) > (0);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
        }
        // The image and both visibilities are set from the same URI snapshot, so the image and the
        // placeholder swap together.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            BaseBindingAdapterKt.bindFilePathOrUriToImage(this.mboundView2, viewModelOImageUriGetValue);
            BaseBindingAdapterKt.isShow(this.mboundView2, viewModelOImageUriJavaLangObjectNull, null, null, null);
            BaseBindingAdapterKt.isShow(this.mboundView3, viewModelOImageUriJavaLangObjectNull1, null, null, null);
        }
        // A null page yields a null listener here, removing the create handler.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.mboundView4.setOnClickListener(pageOnClickCreateAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelOFreeTimesJavaLangStringFreeTimes);
            // Visibility uses the unboxed count while the text was built from the boxed one.
            BaseBindingAdapterKt.isShow(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelOFreeTimesGetValueInt0, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // page
        com.welsalia.aipaint.module.draft.cartoonface.CartoonFaceFragment page = mPage;
        // page != null
        boolean pageJavaLangObjectNull = false;



        // mPage is read into a local when the tap happens; with no page set the tap does nothing,
        // and sourceId is not checked because mCallback1 is the only callback.
        pageJavaLangObjectNull = (page) != (null);
        if (pageJavaLangObjectNull) {


            page.requestPermission();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welsalia.aipaint.module.draft.cartoonface.CartoonFaceFragment value;
        /**
         * Returns null for a null page so no listener is installed; otherwise returns itself for
         * the chained assignment.
         */
        public OnClickListenerImpl setValue(com.welsalia.aipaint.module.draft.cartoonface.CartoonFaceFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed only after a non-null setValue; forwards the tapped view to the page's
            // create handler.
            this.value.onClickCreate(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oImageUri
        flag 1 (0x2L): viewModel.oFreeTimes
        flag 2 (0x4L): page
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
