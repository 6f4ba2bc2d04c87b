/*
 * Fills a QMUI round frame for one DraftWordPkg: the cover goes into the radius image, the name
 * into the text view, and the package's ObservableBoolean oSelect picks the frame's stroke color.
 * Setting viewModel ORs bit 0x2, and a change of the watched oSelect ORs 0x1 through
 * onFieldChange. executeBindings takes and clears the bits, re-registers the current oSelect and
 * writes to the views. The constructor's invalidateAll makes the first pass write everything.
 */
package com.welsalia.aipaint.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorronor.aipaint.R;

public class ItemDraftCreateWordpkgBindingImpl extends ItemDraftCreateWordpkgBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemDraftCreateWordpkgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots match indices 0 to 2 read by the private constructor: the frame, the
        // image and the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDraftCreateWordpkgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: the oSelect of the current package, under local id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks used by executeBindings, so a full pass writes
                // stroke, image and text.
                mDirtyFlags = 0x4L;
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
        // Only id 10, viewModel, belongs here; any other id returns false.
        if (10 == variableId) {
            setViewModel((com.welsalia.aipaint.data.bean.DraftWordPkg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welsalia.aipaint.data.bean.DraftWordPkg ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOSelect(androidx.databinding.ObservableBoolean ViewModelOSelect, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the flag's value changed; setting 0x1 and returning true schedules
            // a pass that rereads the flag without touching image or text.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        java.lang.String viewModelCover = null;
        com.welsalia.aipaint.data.bean.DraftWordPkg viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelOSelect = null;
        boolean viewModelOSelectGet = false;
        java.lang.String viewModelName = null;
        int viewModelOSelectStrokeColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // Cover and name are read only under mask 0x6, so a change of oSelect alone (bit 0x1)
            // leaves image and text as they were.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.getCover()
                    viewModelCover = viewModel.getCover();
                    // read ViewModel.getName()
                    viewModelName = viewModel.getName();
                }
            }


                if (viewModel != null) {
                    // read ViewModel.getOSelect()
                    viewModelOSelect = viewModel.getOSelect();
                }
            // This runs on every pass under mask 0x7: a new package's oSelect replaces the old
            // registration, and null, from a null package or flag, stops the watch.
            updateRegistration(0, viewModelOSelect);

                // A null flag reads as false, which gives the unselected stroke.
                if (viewModelOSelect != null) {
                    // read ViewModel.getOSelect().get()
                    viewModelOSelectGet = viewModelOSelect.get();
                }
            // Bits 0x8 and 0x10 go only into the local copy and are not read afterwards.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelOSelectGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read ViewModel.getOSelect().get() ? @android:color/white : 16777215
                viewModelOSelectStrokeColor = ((viewModelOSelectGet) ? (getColorFromResource(mboundView0, R.color.white)) : (16777215));
        }
        // Example: oSelect true gives a white stroke from resources; false or null gives 16777215.
        if ((dirtyFlags & 0x7L) != 0) {

            com.welsalia.base.binding.BaseBindingAdapterKt.bindQMUIDrawableStrokeColor(this.mboundView0, viewModelOSelectStrokeColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null package, cover and name stay null and are passed to the adapters as
            // null.
            com.welsalia.base.binding.BaseBindingAdapterKt.bindSrcToImage(this.mboundView1, viewModelCover, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
        }
    }
    // dirty flag: 0x1L ViewModel.oSelect, 0x2L ViewModel, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
