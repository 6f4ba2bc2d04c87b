/*
 * Binds one image slot inside a multi-image work item: the slot's picture taken from the draft's
 * comma-separated url, a check icon for whether that image is selected, and a select view shown in
 * delete mode. The parent sets the draft, the deleting LiveData and the slot index; each setter
 * sets a dirty bit and requests a rebind. executeBindings then updates only the views whose inputs
 * changed. The url part and the selected flag are both chosen by the same index, and a read past
 * the end of either gives no image and an unchecked icon.
 */
package com.welsalia.aipaint.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.welsalia.base.binding.BaseBindingAdapterKt;
import com.dorronor.aipaint.R;

public class ItemWorkImageBindingImpl extends ItemWorkImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings fills the 4 slots from the binding
        // tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemWorkImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWorkImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: field 0 is the deleting LiveData and
        // field 1 is the flag at selected[index]; the select view comes from slot 2.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.select.setTag(null);
        setRootTag(root);
        // The first pass then fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is needed, because each update block in executeBindings includes it in
                // its mask.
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

    // variable ids: 1 index, 2 isDeleting, 10 viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than index, isDeleting and viewModel returns false and is ignored.
        boolean variableSet = true;
        if (1 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setIsDeleting((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.welsalia.aipaint.data.db.entity.DraftEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // An index change (0x4) reruns both the url part and the lookup of the selected flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsDeleting(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> isDeleting) {
        // This observes the new LiveData in local field 0 in place of any previous one;
        // observation needs the lifecycle owner that the parent forwards.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) isDeleting);
        this.mIsDeleting = isDeleting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welsalia.aipaint.data.db.entity.DraftEntity viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // A new draft (0x8) reruns the same lookups as an index change.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field numbers are the reverse of the parent's: here 0 is the deleting LiveData
        // and 1 is the selected flag.
        switch (localFieldId) {
            case 0 :
                return onChangeIsDeleting((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedGetIndex((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeIsDeleting(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsDeleting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedGetIndex(androidx.databinding.ObservableBoolean ViewModelSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A toggle of the observed selected flag marks 0x2, which reaches the check
                    // icon but not the url image.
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
            // The flags are copied and cleared under the lock, so setters called during this pass
            // are kept for the next one.
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanIsDeleting = false;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableSelectMoreMoreSAndroi = null;
        int index = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> isDeleting = mIsDeleting;
        androidx.databinding.ObservableBoolean viewModelSelectedIndex = null;
        com.welsalia.aipaint.data.db.entity.DraftEntity viewModel = mViewModel;
        java.util.List<androidx.databinding.ObservableBoolean> viewModelSelected = null;
        java.lang.Integer Index = mIndex;
        int viewModelSelectedSize = 0;
        boolean viewModelSelectedSizeIndex = false;
        java.lang.String viewModelUrl = null;
        java.lang.String[] viewModelUrlSplit = null;
        java.lang.String viewModelUrlSplitIndex = null;

        // The mask 0x1e covers the selected flag, the index, the draft and invalidateAll; a null
        // index unboxes to 0.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read Index
                index = androidx.databinding.ViewDataBinding.safeUnbox(Index);
            // A null draft or a null list gives size 0, so no index is in range.
            if (viewModel != null) {
                // read viewModel.selected
                viewModelSelected = viewModel.getSelected();
            }


            // read viewModel.selected != null ? viewModel.selected.size() : 0
            viewModelSelectedSize = ((viewModelSelected) != (null)) ? (viewModelSelected.size()) : (0);


            // read viewModel.selected != null ? viewModel.selected.size() : 0 > Index
            viewModelSelectedSizeIndex = (viewModelSelectedSize) > (index);

            if ((dirtyFlags & 0x1eL) != 0) {
                // With 4 selected flags and index 3, 4 > 3 marks 0x40 and element 3 is read; with
                // 2 flags and index 3, it marks 0x20 and the icon stays unchecked.
                if (viewModelSelectedSizeIndex) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // For a url of "a,b,c", index 1 gives "b"; index 3 is past the end, so getFromArray
            // returns null, and a null url also gives null.
            if ((dirtyFlags & 0x1cL) != 0) {

                // read viewModel.url
                viewModelUrl = (viewModel) != (null) ? (viewModel.getUrl()) : (null);

                // read viewModel.url != null ? viewModel.url.split(",") : null
                viewModelUrlSplit = ((viewModelUrl) != (null)) ? (viewModelUrl.split(",")) : (null);
                // read androidx.databinding.ViewDataBinding.getFromArray(viewModel.url != null ? viewModel.url.split(",") : null, Index)
                viewModelUrlSplitIndex = ((viewModelUrlSplit) != (null)) ? (androidx.databinding.ViewDataBinding.getFromArray(viewModelUrlSplit, index)) : (null);
            }
        }
        // A null LiveData or a null value counts as not deleting.
        if ((dirtyFlags & 0x11L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isDeleting.getValue())
                androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanIsDeleting = androidx.databinding.ViewDataBinding.safeUnbox(isDeleting != null ? isDeleting.getValue() : null);
        }
        boolean viewModelSelectedIndexBoolean1 = false;
        if ((dirtyFlags & 0x40L) != 0) {
                if (viewModelSelected != null) {
                    // read viewModel.selected[index]
                    viewModelSelectedIndex = viewModelSelected.get(index);
                }
            // selected[index] is registered as field 1, replacing the flag observed for an earlier
            // index or draft.
            updateRegistration(1, viewModelSelectedIndex);


                if (viewModelSelectedIndex != null) {
                    // read viewModel.selected[index].get()
                    viewModelSelectedIndexBoolean1 = viewModelSelectedIndex.get();
                }
        }

        if ((dirtyFlags & 0x1eL) != 0) {

            // read viewModel.selected != null ? viewModel.selected.size() : 0 > Index ? viewModel.selected[index].get() : false
            viewModelSelectedIndexBoolean1 = viewModelSelectedSizeIndex ? viewModelSelectedIndexBoolean1 : false;
            // pick the checked or unchecked icon for this image
            androidxAppcompatContentResResourcesGetDrawableSelectMoreMoreSAndroi = AppCompatResources.getDrawable(mboundView3.getContext(), viewModelSelectedIndexBoolean1 ? R.drawable.ic_select_s : R.drawable.ic_select_n);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Only this slot's part of the url is loaded; a missing part is passed as null.
            BaseBindingAdapterKt.bindSrcToImage(this.mboundView1, viewModelUrlSplitIndex, null, null);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The icon is set under 0x1e while its visibility is set under 0x11, so the checked
            // state and delete mode change independently.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, androidxAppcompatContentResResourcesGetDrawableSelectMoreMoreSAndroi);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // In delete mode the check icon and the select view both show; otherwise both are
            // hidden.
            BaseBindingAdapterKt.isShow(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanIsDeleting, null, null, null);
            BaseBindingAdapterKt.isShow(this.select, androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanIsDeleting, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDeleting
        flag 1 (0x2L): viewModel.selected[index]
        flag 2 (0x4L): index
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
