/*
 * Binds the main screen layout to a MainActivity page and a MainViewModel. The four bottom buttons
 * forward their clicks to the page, and the VIP button's isShow flag follows whether the view
 * model's current user is missing or not VIP. Setters and LiveData changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates just the views whose inputs changed. A page change touches only the
 * click listeners, while a user or view model change touches only the VIP button flag.
 */
package com.welsalia.aipaint.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsalia.base.binding.BaseBindingAdapterKt;
import com.dorronor.aipaint.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The banner and the list carry no expressions; they are found by id after the 5 tagged
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView1 is both the VIP click target and the only view whose flag depends on the user.
     */
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private OnClickListenerImpl mPageOnClickVipAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first bind with a non-null page and then reused, with
     * only its target page replaced on later binds.
     */
    private OnClickListenerImpl1 mPageOnClickGotoWorkAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickGotoCreateAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageOnClickGotoMineAndroidViewViewOnClickListener;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must be the highest index in sViewsWithIds plus one, so the array has room for the
        // banner at 5 and the list at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, id 0: viewModel.oUser.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Once a view has been mapped, its layout tag is no longer needed, so it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns it
        // instead of mapping again.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets every listener and the VIP
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit and lies in both masks tested in executeBindings (0xa
                // and 0xd), so this one bit makes both groups rebind.
                mDirtyFlags = 0x8L;
        }
        // Schedules a pass of executeBindings rather than binding at once, so several changes made
        // in a row are applied together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id that setPage reports and 10 the id that setViewModel reports. Any other id
        // returns false, so a caller can tell this layout has no such variable.
        if (7 == variableId) {
            setPage((com.welsalia.aipaint.module.main.MainActivity) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.welsalia.aipaint.module.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.welsalia.aipaint.module.main.MainActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebuild only the four click listeners.
            mDirtyFlags |= 0x2L;
        }
        // Tells callbacks registered on this binding that the page property changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welsalia.aipaint.module.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass read oUser again from the new view model and move the
            // LiveData registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot: the view model's oUser LiveData, registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOUser((androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOUser(androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.User> ViewModelOUser, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Returning true makes the caller
        // request a rebind, and bit 0x1 limits that rebind to the VIP flag.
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
        // Taking and clearing the bits in one locked step means a change that arrives while views
        // are being updated sets its bit again and gets a later pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once gives the whole pass a single page and view model, even if a
        // setter runs meanwhile.
        com.welsalia.aipaint.module.main.MainActivity page = mPage;
        com.welsalia.aipaint.module.main.MainViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.User> viewModelOUser = null;
        com.welsalia.common.data.bean.User viewModelOUserGetValue = null;
        boolean viewModelOUserGetValueNotVip = false;
        OnClickListenerImpl pageOnClickVipAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnClickGotoWorkAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 pageOnClickGotoCreateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 pageOnClickGotoMineAndroidViewViewOnClickListener = null;

        // 0xa is page (0x2) plus all (0x8). For example, after only setPage the flags are 0x2, so
        // this block runs and the 0xd block does not.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null page all four listeners stay null, so the later setOnClickListener
                // calls clear the buttons.
                if (page != null) {
                    // read page::onClickVip
                    pageOnClickVipAndroidViewViewOnClickListener = (((mPageOnClickVipAndroidViewViewOnClickListener == null) ? (mPageOnClickVipAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickVipAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickGotoWork
                    pageOnClickGotoWorkAndroidViewViewOnClickListener = (((mPageOnClickGotoWorkAndroidViewViewOnClickListener == null) ? (mPageOnClickGotoWorkAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickGotoWorkAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickGotoCreate
                    pageOnClickGotoCreateAndroidViewViewOnClickListener = (((mPageOnClickGotoCreateAndroidViewViewOnClickListener == null) ? (mPageOnClickGotoCreateAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickGotoCreateAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickGotoMine
                    pageOnClickGotoMineAndroidViewViewOnClickListener = (((mPageOnClickGotoMineAndroidViewViewOnClickListener == null) ? (mPageOnClickGotoMineAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPageOnClickGotoMineAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // 0xd is oUser (0x1), viewModel (0x4) and all (0x8). For example, a new user value sets
        // only 0x1, so this block and the flag update run but the listener blocks do not.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.oUser
                    viewModelOUser = viewModel.getOUser();
                }
                // Runs even when the view model or its oUser is null, so slot 0 always follows
                // whichever LiveData the current view model holds.
                updateLiveDataRegistration(0, viewModelOUser);


                // For example, a null user gives true, a user whose mStatus is false gives true,
                // and mStatus true gives false.
                if (viewModelOUser != null) {
                    // read viewModel.oUser.getValue()
                    viewModelOUserGetValue = viewModelOUser.getValue();
                }


                // read viewModel.oUser.getValue() == null || !viewModel.oUser.getValue().mStatus
                viewModelOUserGetValueNotVip = ((viewModelOUserGetValue) == (null)) || (!viewModelOUserGetValue.getMStatus());
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(pageOnClickVipAndroidViewViewOnClickListener);
            // Each button gets the listener tied to its own page method, and all four get null
            // when the page is null.
            this.mboundView2.setOnClickListener(pageOnClickGotoWorkAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(pageOnClickGotoCreateAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(pageOnClickGotoMineAndroidViewViewOnClickListener);
        }
        // Uses the same mask as the read block above, so the VIP flag is never set from a value
        // that was not read in this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            BaseBindingAdapterKt.isShow(this.mboundView1, viewModelOUserGetValueNotVip, null, null, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welsalia.aipaint.module.main.MainActivity value;
        /**
         * Returning null for a null page lets the caller pass the result straight to
         * setOnClickListener and so clear the listener.
         */
        public OnClickListenerImpl setValue(com.welsalia.aipaint.module.main.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the page from the most recent bind, and the clicked view is handed on to
            // it.
            this.value.onClickVip(arg0); 
        }
    }
    /**
     * The other three listener classes differ from OnClickListenerImpl only in which page method
     * onClick calls.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welsalia.aipaint.module.main.MainActivity value;
        public OnClickListenerImpl1 setValue(com.welsalia.aipaint.module.main.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickGotoWork(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welsalia.aipaint.module.main.MainActivity value;
        public OnClickListenerImpl2 setValue(com.welsalia.aipaint.module.main.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickGotoCreate(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.welsalia.aipaint.module.main.MainActivity value;
        public OnClickListenerImpl3 setValue(com.welsalia.aipaint.module.main.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickGotoMine(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oUser
        flag 1 (0x2L): page
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
