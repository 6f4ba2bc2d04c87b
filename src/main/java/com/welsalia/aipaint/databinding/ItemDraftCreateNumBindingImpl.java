/*
 * Keeps one QMUI round button in step with two inputs: a LiveData with the currently selected
 * number, and a plain Integer that is this item's own number. The setters and the LiveData
 * callback only OR bits into mDirtyFlags under the object lock and then request a rebind.
 * executeBindings takes and clears those bits, compares the selected value with the item's number,
 * and sets the button's text, text color, background and stroke. The constructor's invalidateAll
 * makes the first pass write everything.
 */
package com.welsalia.aipaint.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorronor.aipaint.R;

public class ItemDraftCreateNumBindingImpl extends ItemDraftCreateNumBinding  {

    /**
     * There are no included layouts and no mapped child views, so mapBindings fills one slot, the
     * root button.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView0;

    public ItemDraftCreateNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDraftCreateNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: the selectNum LiveData under local id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops pending bits; 0x4 lies inside both the 0x7 and
                // 0x6 masks, so every view write runs on the next pass.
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
        // Ids 8 and 10 are selectNum and viewModel; other ids store nothing and return false, and
        // a value of the wrong type fails the cast.
        if (8 == variableId) {
            setSelectNum((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable);
        }
        else if (10 == variableId) {
            setViewModel((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectNum(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Integer> SelectNum) {
        // Registering under local id 0 replaces any earlier LiveData, so this one's emissions
        // reach onFieldChange and set 0x1 again.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.Integer>) SelectNum);
        this.mSelectNum = SelectNum;
        synchronized(this) {
            // The lock pairs with the take-and-clear in executeBindings, so a bit set during a
            // pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable java.lang.Integer ViewModel) {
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
                return onChangeSelectNum((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectNum(androidx.lifecycle.MutableLiveData<java.lang.Integer> SelectNum, int fieldId) {
        // Field id 0 means the LiveData's value changed; returning true schedules a rebind, and
        // other ids return false.
        switch (fieldId) {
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
        // Copy and zero happen in one locked step, and the later checks use only the copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> selectNum = mSelectNum;
        java.lang.Integer viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModel = 0;
        java.lang.String viewModelZhang = null;
        java.lang.Integer selectNumGetValue = null;
        boolean selectNumEqualViewModel = false;
        boolean viewModelEqualOne = false;
        int selectNumEqualViewModelBgColor = 0;
        int selectNumEqualViewModelStrokeColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (selectNum != null) {
                    // read selectNum.getValue()
                    selectNumGetValue = selectNum.getValue();
                }

                // read ViewModel
                androidxDatabindingViewDataBindingSafeUnboxViewModel = androidx.databinding.ViewDataBinding.safeUnbox(viewModel);

                // read selectNum.getValue() == ViewModel
                selectNumEqualViewModel = (selectNumGetValue) == (viewModel);


                // safeUnbox turns a null viewModel into 0, so a missing item number counts as not
                // 1.
                viewModelEqualOne = androidxDatabindingViewDataBindingSafeUnboxViewModel == 1;
            if((dirtyFlags & 0x100L) != 0) {
                if(selectNumEqualViewModel) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Bits 0x8 to 0x400 go only into the local copy and are never written back to
            // mDirtyFlags; of them only 0x100, set for item number 1, gates later work.
            if((dirtyFlags & 0x7L) != 0) {
                if(selectNumEqualViewModel) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEqualOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read selectNum.getValue() == ViewModel ? 1509949439 : 973078527
                selectNumEqualViewModelBgColor = ((selectNumEqualViewModel) ? (1509949439) : (973078527));
                // read selectNum.getValue() == ViewModel ? @android:color/white : 973078527
                selectNumEqualViewModelStrokeColor = ((selectNumEqualViewModel) ? (getColorFromResource(mboundView0, R.color.white)) : (973078527));
            // Text needs a viewModel change or a full rebind (mask 0x6), so a selection change
            // alone keeps it; a null viewModel gives the word null plus the suffix.
            if((dirtyFlags & 0x6L) != 0) {
                    // read ViewModel + "张"
                    viewModelZhang = (viewModel) + ("张");
            }
        }

        int viewModelSelectNum = 0;
        // This is computed only for item number 1: white from resources when the compare holds,
        // else -1426063361.
        if ((dirtyFlags & 0x100L) != 0) {

                // read selectNum.getValue() == ViewModel ? @android:color/white : -1426063361
                viewModelSelectNum = ((selectNumEqualViewModel) ? (getColorFromResource(mboundView0, R.color.white)) : (-1426063361));
        }
        int viewModelSelectNum1 = 0;
        // Example: item 1 with a matching selection gives white text, item 1 without a match gives
        // -1426063361, and item 2 gives -2048 whatever is selected.
        if ((dirtyFlags & 0x7L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel) == 1 ? viewModelSelectNum : -2048
                viewModelSelectNum1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModel == 1) ? (viewModelSelectNum) : (-2048));
        }
        // Background and stroke were chosen from the compare alone, for any item number.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setTextColor(viewModelSelectNum1);
            com.welsalia.base.binding.BaseBindingAdapterKt.bindQMUIDrawableBgColor(this.mboundView0, selectNumEqualViewModelBgColor);
            com.welsalia.base.binding.BaseBindingAdapterKt.bindQMUIDrawableStrokeColor(this.mboundView0, selectNumEqualViewModelStrokeColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelZhang);
        }
    }
    // dirty flag: 0x1L selectNum, 0x2L viewModel, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
