/*
 * Binds the none variant of a draft word package item, whose only bound view is the root round
 * frame. The frame's stroke color follows the package's oSelect observable boolean. The flag bits
 * are 0x1 for a change of oSelect, 0x2 for a new package from setViewModel and 0x4 for
 * invalidateAll. executeBindings re-reads the observable and registers it again as local field 0,
 * so that later changes to it come back through onFieldChange. It then picks the white color
 * resource when the package is selected and a fixed color otherwise.
 */
package com.welsalia.aipaint.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorronor.aipaint.R;

public class ItemDraftWordPkgNoneBindingImpl extends ItemDraftWordPkgNoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout mboundView0;

    public ItemDraftWordPkgNoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDraftWordPkgNoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and executeBindings uses it for the oSelect
        // observable.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing them, so any earlier bits fold into the
                // single 0x4 bit, and executeBindings treats that bit like any other change.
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
    /**
     * Field id 0 sets bit 0x1 and returns true, so the change leads to a rebind; any other id is
     * ignored and returns false.
     */
    private boolean onChangeViewModelOSelect(androidx.databinding.ObservableBoolean ViewModelOSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.welsalia.aipaint.data.bean.DraftWordPkg viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelOSelectBooleanFalseBooleanTrueViewModelOSelectViewR0Dimen0Viewdp0JavaLangStringR0Dimen0 = 0;
        androidx.databinding.ObservableBoolean viewModelOSelect = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOSelect = false;

        // Any of the three bits recomputes the color. For example, selecting the item flips
        // oSelect, onFieldChange sets 0x1, and this pass reads true and resolves the white
        // resource through the frame's context.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.oSelect
                    viewModelOSelect = viewModel.getOSelect();
                }
                // Registering on each pass keeps the listener on the current package's observable.
                // When the package or its oSelect is null, the registration is cleared and the
                // selection stays false.
                updateRegistration(0, viewModelOSelect);


                if (viewModelOSelect != null) {
                    // read ViewModel.oSelect.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOSelect = viewModelOSelect.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelOSelect) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read viewModel.oSelect.get() ? @color/white : 0x39FFFFFF
                androidxDatabindingViewDataBindingSafeUnboxViewModelOSelectBooleanFalseBooleanTrueViewModelOSelectViewR0Dimen0Viewdp0JavaLangStringR0Dimen0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelOSelect) ? (getColorFromResource(mboundView0, R.color.white)) : (973078527));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The chosen color goes to the shared adapter as an int. With no package the unboxed
            // selection defaults to false, so the frame gets the non-white value.
            com.welsalia.base.binding.BaseBindingAdapterKt.bindQMUIDrawableStrokeColor(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelOSelectBooleanFalseBooleanTrueViewModelOSelectViewR0Dimen0Viewdp0JavaLangStringR0Dimen0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oSelect
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.oSelect.get() ? @color/white : 0x39FFFFFF
        flag 4 (0x10L): viewModel.oSelect.get() ? @color/white : 0x39FFFFFF
    flag mapping end*/
}
