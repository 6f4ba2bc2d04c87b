/*
 * Binds one good card to the item_good views. These are a frame, a round card whose stroke follows
 * selection, a plain view, three text views for name, real price and original price, and two round
 * buttons for the bottomCopy and angleCopy texts. Flag 0x1 marks a change of the select
 * observable, 0x2 a new GoodInfoWrap and 0x4 invalidateAll. A selection change only restyles
 * colors, 0x2 or 0x4 also re-read the GoodInfo texts, and only 0x4 applies the paint flags to the
 * original price view.
 */
package com.welsalia.aipaint.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemGoodBindingImpl extends ItemGoodBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView6;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView7;

    public ItemGoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are mapped from the root into slots 0 to 7, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the select observable.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with 0x4, so the next pass runs every block, including the
                // paint flags block that only this bit reaches.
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
            setViewModel((com.welsalia.aipaint.data.bean.GoodInfoWrap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welsalia.aipaint.data.bean.GoodInfoWrap ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reaches both the color block and the text block, but not the paint flags
            // block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The select observable is the only registered field, so every other local id
                // returns false.
                return onChangeViewModelSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true. With only 0x1 set, the next pass refreshes the
     * colors and the plain view's flag while the texts keep their values.
     */
    private boolean onChangeViewModelSelect(androidx.databinding.ObservableBoolean ViewModelSelect, int fieldId) {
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
        // The flags are taken and cleared under the lock, so a setViewModel call during this pass
        // sets new bits and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welsalia.aipaint.data.bean.GoodInfoWrap viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelSelect = null;
        boolean viewModelSelectGet = false;
        com.welsalia.common.data.bean.GoodInfo viewModelGoodInfo = null;
        java.lang.Double goodInfoOriginalPrice = null;
        double goodInfoRealPrice = 0.0;
        java.lang.String goodInfoName = null;
        java.lang.String goodInfoAngleCopy = null;
        java.lang.String goodInfoBottomCopy = null;
        java.lang.String stringPricePrefixGoodInfoOriginalPrice = null;
        java.lang.String stringPricePrefixGoodInfoRealPrice = null;
        boolean goodInfoAngleCopyNotEmpty = false;
        boolean goodInfoBottomCopyNotEmpty = false;
        java.lang.String viewModelSelectStrokeColor = null;
        int viewModelSelectNameColor = 0;
        int viewModelSelectRealPriceColor = 0;
        int viewModelSelectOriginalPriceColor = 0;
        int viewModelSelectBottomCopyColor = 0;
        int viewModelSelectBottomCopyBgColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.select
                    viewModelSelect = viewModel.getSelect();
                }
                // Registered again on every pass so the listener follows the observable of the
                // current wrap; a null wrap or a null select leaves the selection false.
                updateRegistration(0, viewModelSelect);


                if (viewModelSelect != null) {
                    // read viewModel.select.get()
                    viewModelSelectGet = viewModelSelect.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelSelectGet) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                // colors of the card, depending on whether the good is selected
                viewModelSelectStrokeColor = ((viewModelSelectGet) ? ("#FFF2F2F2") : ("#FF363636"));
                viewModelSelectRealPriceColor = ((viewModelSelectGet) ? (-56477) : (-4934178));
                viewModelSelectNameColor = ((viewModelSelectGet) ? (-1) : (-8883351));
                viewModelSelectBottomCopyBgColor = ((viewModelSelectGet) ? (-13685448) : (-13421773));
                viewModelSelectOriginalPriceColor = ((viewModelSelectGet) ? (-1052689) : (-5790041));
                viewModelSelectBottomCopyColor = ((viewModelSelectGet) ? (-1) : (-5790041));
            // Nested inside the selection block and gated on 0x2 or 0x4, so toggling the selection
            // alone skips every GoodInfo read.
            if ((dirtyFlags & 0x6L) != 0) {

                // With no wrap or no GoodInfo, every text stays null and the real price stays 0.0.
                if (viewModel != null) {
                    // read viewModel.goodInfo
                    viewModelGoodInfo = viewModel.getGoodInfo();
                }
                // The price strings below take the ¥ prefix. For example, a realPrice of 9.9
                // becomes ¥9.9 and a missing GoodInfo gives ¥0.0, while a null originalPrice is
                // concatenated as null. The not-empty tests count a null copy as not empty: null
                // gives true, an empty string gives false and any other text gives true.
                if (viewModelGoodInfo != null) {
                    // read goodInfo.originalPrice
                    goodInfoOriginalPrice = viewModelGoodInfo.getOriginalPrice();
                    // read goodInfo.name
                    goodInfoName = viewModelGoodInfo.getName();
                    // read goodInfo.realPrice
                    goodInfoRealPrice = viewModelGoodInfo.getRealPrice();
                    // read goodInfo.angleCopy
                    goodInfoAngleCopy = viewModelGoodInfo.getAngleCopy();
                    // read goodInfo.bottomCopy
                    goodInfoBottomCopy = viewModelGoodInfo.getBottomCopy();
                }


                    // read ("¥") + (goodInfo.originalPrice)
                    stringPricePrefixGoodInfoOriginalPrice = ("\u00a5") + (goodInfoOriginalPrice);
                    // read ("¥") + (goodInfo.realPrice)
                    stringPricePrefixGoodInfoRealPrice = ("\u00a5") + (goodInfoRealPrice);
                    // read !(goodInfo.angleCopy).isEmpty()
                    goodInfoAngleCopyNotEmpty = !(((goodInfoAngleCopy) != null) ? (goodInfoAngleCopy.isEmpty()) : false);
                    // read !(goodInfo.bottomCopy).isEmpty()
                    goodInfoBottomCopyNotEmpty = !(((goodInfoBottomCopy) != null) ? (goodInfoBottomCopy.isEmpty()) : false);
            }
        }
        // Selection styling: the card gets a stroke color string, isShow gets the selection flag
        // for the plain view, the three text views get text colors, and the bottomCopy button gets
        // both a text color and a background color.
        if ((dirtyFlags & 0x7L) != 0) {

            com.welsalia.base.binding.BaseBindingAdapterKt.bindQMUIDrawableStrokeColor(this.mboundView1, viewModelSelectStrokeColor);
            com.welsalia.base.binding.BaseBindingAdapterKt.isShow(this.mboundView2, viewModelSelectGet, null, null, null);
            this.mboundView3.setTextColor(viewModelSelectNameColor);
            this.mboundView4.setTextColor(viewModelSelectRealPriceColor);
            this.mboundView5.setTextColor(viewModelSelectOriginalPriceColor);
            this.mboundView6.setTextColor(viewModelSelectBottomCopyColor);
            com.welsalia.base.binding.BaseBindingAdapterKt.bindQMUIDrawableBgColor(this.mboundView6, viewModelSelectBottomCopyBgColor);
        }
        // Texts and button visibility follow the copy strings, and visibility uses the not-empty
        // flags computed in the block above.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, goodInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringPricePrefixGoodInfoRealPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringPricePrefixGoodInfoOriginalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, goodInfoBottomCopy);
            com.welsalia.base.binding.BaseBindingAdapterKt.isVisible(this.mboundView6, goodInfoBottomCopyNotEmpty, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, goodInfoAngleCopy);
            com.welsalia.base.binding.BaseBindingAdapterKt.isVisible(this.mboundView7, goodInfoAngleCopyNotEmpty, null, null, null);
        }
        // Only invalidateAll sets 0x4, so these paint flags are applied on the first pass after
        // construction and on later invalidateAll calls, not on each new wrap.
        if ((dirtyFlags & 0x4L) != 0) {

            com.welsalia.base.binding.BaseBindingAdapterKt.bindTextPaintFlags(this.mboundView5, ((int) 0x10));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
