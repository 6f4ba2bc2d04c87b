/*
 * Drives only the stroke color of one QMUI round frame from a DraftWordPkg's ObservableBoolean
 * oSelect; no text or image is bound here. Setting viewModel ORs bit 0x2 and a change of the
 * watched flag ORs 0x1, both under the object lock, and then a rebind is requested.
 * executeBindings takes and clears the bits, re-registers the current flag and writes the stroke
 * color. invalidateAll in the constructor makes the first pass run.
 */
package com.welsalia.aipaint.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorronor.aipaint.R;

public class ItemDraftCreateWordpkgNoneBindingImpl extends ItemDraftCreateWordpkgNoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout mboundView0;

    public ItemDraftCreateWordpkgNoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout maps one view, slot 0, which is the root frame read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDraftCreateWordpkgNoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: the package's oSelect under local id 0.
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
                // Setting 0x4 falls inside mask 0x7, so the next pass writes the stroke.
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
        // Id 10 is viewModel; other ids are refused with false.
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
        // The lock pairs with the take-and-clear in executeBindings, so this bit is not lost if a
        // pass is running.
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
            // Field id 0, a change of the flag's value, returns true so a rebind follows; other
            // ids return false.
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
        com.welsalia.aipaint.data.bean.DraftWordPkg viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelOSelect = null;
        boolean viewModelOSelectGet = false;
        int viewModelOSelectStrokeColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {




                if (viewModel != null) {
                    // read ViewModel.getOSelect()
                    viewModelOSelect = viewModel.getOSelect();
                }
            // Re-registering on each pass moves the watch to the current package's flag; a null
            // package or flag ends the watch.
            updateRegistration(0, viewModelOSelect);

                // A null flag reads as false.
                if (viewModelOSelect != null) {
                    // read ViewModel.getOSelect().get()
                    viewModelOSelectGet = viewModelOSelect.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelOSelectGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read ViewModel.getOSelect().get() ? @android:color/white : 973078527
                viewModelOSelectStrokeColor = ((viewModelOSelectGet) ? (getColorFromResource(mboundView0, R.color.white)) : (973078527));
        }
        // Example: oSelect true gives white from resources; false or null gives 973078527, which
        // differs from the 16777215 used by the wordpkg item.
        if ((dirtyFlags & 0x7L) != 0) {

            com.welsalia.base.binding.BaseBindingAdapterKt.bindQMUIDrawableStrokeColor(this.mboundView0, viewModelOSelectStrokeColor);
        }
    }
    // dirty flag: 0x1L ViewModel.oSelect, 0x2L ViewModel, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
