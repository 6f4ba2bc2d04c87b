/*
 * Keeps the fragment_vip views in step with the page and its view model. Setters and the
 * selected-good LiveData only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes the bits under a lock and, by mask, points the back image and pay button at the page's
 * click handlers and writes the pay button's label from the selected good. Flag 3 comes from
 * invalidateAll and passes every mask, so the first bind fills all views.
 */
package com.welsalia.aipaint.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorronor.aipaint.R;

public class FragmentVipBindingImpl extends FragmentVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The price list and the agreement text are filled in code, so they are found by id after
        // the 3 tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 follow the three tagged views; mapBindings puts the views with these ids
        // there, and the constructor hands them to the base class.
        sViewsWithIds.put(R.id.priceRecyclerView, 3);
        sViewsWithIds.put(R.id.protocol, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView2;
    // listeners
    private OnClickListenerImpl mPageOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnClickPayAndroidViewViewOnClickListener;

    public FragmentVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: three tagged views at 0 to 2 plus the two id views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, id 0: viewModel.oSelectGood.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each tagged view is cast and its binding tag cleared once it has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with flag 3, so the first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 is enough, since it matches both 0xa and 0xd and so rebinds the
                // listeners and the label.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, which is the only place the bits are
            // cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes ids 7 and 10 to the two setters; any other id returns false and the variable is
        // ignored.
        if (7 == variableId) {
            setPage((com.welsalia.aipaint.module.vip.VipFragment) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.welsalia.aipaint.module.vip.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.welsalia.aipaint.module.vip.VipFragment Page) {
        // A null page is accepted and leads the next pass to clear both click listeners.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welsalia.aipaint.module.vip.VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 makes the next pass fetch oSelectGood from the new view model and move the
            // observation to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOSelectGood((androidx.lifecycle.MutableLiveData<com.welsalia.aipaint.data.bean.GoodInfoWrap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOSelectGood(androidx.lifecycle.MutableLiveData<com.welsalia.aipaint.data.bean.GoodInfoWrap> ViewModelOSelectGood, int fieldId) {
        // fieldId 0 is a LiveData value change; flag 0x1 then reruns only the label block, and
        // true asks the base class to rebind.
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
            // Reading and clearing under the lock means a change made during binding sets a new
            // bit and schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welsalia.aipaint.module.vip.VipFragment page = mPage;
        com.welsalia.aipaint.module.vip.VipViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.welsalia.aipaint.data.bean.GoodInfoWrap> viewModelOSelectGood = null;
        com.welsalia.aipaint.data.bean.GoodInfoWrap viewModelOSelectGoodGetValue = null;
        com.welsalia.common.data.bean.GoodInfo viewModelOSelectGoodGoodInfo = null;
        double viewModelOSelectGoodGoodInfoRealPrice = 0.0;
        java.lang.String viewModelOSelectGoodPayText = null;
        OnClickListenerImpl pageOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnClickPayAndroidViewViewOnClickListener = null;

        // Mask 0xa is the page or invalidateAll, so both listeners are rebuilt together.
        if ((dirtyFlags & 0xaL) != 0) {



                // Each listener object is created once and reused; setValue swaps in the page and
                // yields null for a null page.
                if (page != null) {
                    // read page::onClickBack
                    pageOnClickBackAndroidViewViewOnClickListener = (((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickPay
                    pageOnClickPayAndroidViewViewOnClickListener = (((mPageOnClickPayAndroidViewViewOnClickListener == null) ? (mPageOnClickPayAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickPayAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // Mask 0xd is the selected good, the view model or invalidateAll; each read below stops at
        // the first null and keeps its default.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.oSelectGood
                    viewModelOSelectGood = viewModel.getOSelectGood();
                }
                // Moves observation of slot 0 to this LiveData, or stops it when the view model is
                // null; values arrive only once a lifecycle owner is set.
                updateLiveDataRegistration(0, viewModelOSelectGood);


                if (viewModelOSelectGood != null) {
                    // read viewModel.oSelectGood.getValue()
                    viewModelOSelectGoodGetValue = viewModelOSelectGood.getValue();
                }


                if (viewModelOSelectGoodGetValue != null) {
                    // read viewModel.oSelectGood.getValue().goodInfo
                    viewModelOSelectGoodGoodInfo = viewModelOSelectGoodGetValue.getGoodInfo();
                }


                // realPrice stays 0.0 when the wrapper holds no goodInfo, so the label then ends
                // in 0.0. Example: a realPrice of 19.9 gives the fixed prefix and 19.9, while a
                // whole 30 prints as 30.0 because a double is concatenated.
                if (viewModelOSelectGoodGoodInfo != null) {
                    // read viewModel.oSelectGood.getValue().goodInfo.realPrice
                    viewModelOSelectGoodGoodInfoRealPrice = viewModelOSelectGoodGoodInfo.getRealPrice();
                }


                // read viewModel.oSelectGood.getValue() != null ? ("立即开通 ¥" + goodInfo.realPrice) : "立即开通"
                viewModelOSelectGoodPayText = (((viewModelOSelectGoodGetValue) != (null)) ? ((("\u7acb\u5373\u5f00\u901a \u00a5") + (viewModelOSelectGoodGoodInfoRealPrice))) : ("\u7acb\u5373\u5f00\u901a"));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(pageOnClickBackAndroidViewViewOnClickListener);
            // The pay button takes its click listener from the 0xa block and its label from the
            // 0xd block, so a selected-good change touches only the label.
            this.mboundView2.setOnClickListener(pageOnClickPayAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOSelectGoodPayText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welsalia.aipaint.module.vip.VipFragment value;
        public OnClickListenerImpl setValue(com.welsalia.aipaint.module.vip.VipFragment value) {
            this.value = value;
            // A null return leaves the back image with no listener, rather than one that would
            // call a null page.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * A separate class per handler lets the back and pay listeners call different page methods
     * while sharing one page.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welsalia.aipaint.module.vip.VipFragment value;
        public OnClickListenerImpl1 setValue(com.welsalia.aipaint.module.vip.VipFragment value) {
            this.value = value;
            // Same rule as the back listener: a null page yields null, so the pay button gets no
            // handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPay(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oSelectGood
        flag 1 (0x2L): page
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
