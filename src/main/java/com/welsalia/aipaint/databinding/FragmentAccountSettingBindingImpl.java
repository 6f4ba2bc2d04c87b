/*
 * Wires the account settings screen's two tappable rows to the page fragment. The root
 * LinearLayout and two FrameLayouts come from mapBindings, and the page's onClickLogout and
 * onClickLogoff handlers are installed on the first and second FrameLayout. setPage raises bit 0x1
 * and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the instance
 * lock and, when either bit is set, rebuilds both listeners from the current page. The view model
 * is stored for getViewModel but never read, and no LiveData is observed.
 */
package com.welsalia.aipaint.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAccountSettingBindingImpl extends FragmentAccountSettingBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // listeners
    private OnClickListenerImpl mPageOnClickLogoutAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnClickLogoffAndroidViewViewOnClickListener;

    public FragmentAccountSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the tagged root and the two FrameLayouts; with no includes and no id
        // map, no view is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAccountSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for mapBindings; the same is done for
        // each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; if setPage is never called, that pass installs null
        // listeners on both rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x2 alone forces every branch, since the mask 0x3
                // tested in executeBindings includes it.
                mDirtyFlags = 0x2L;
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
        // Ids 7 and 10 route to setPage and setViewModel; any other id returns false so the caller
        // knows this layout has no such variable, and a value of the wrong type fails at the cast.
        if (7 == variableId) {
            setPage((com.welsalia.aipaint.module.mine.accountsetting.AccountSettingFragment) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.welsalia.aipaint.module.mine.accountsetting.AccountSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.welsalia.aipaint.module.mine.accountsetting.AccountSettingFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // The bit is set before the rebind request so that the pass it triggers sees the page
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welsalia.aipaint.module.mine.accountsetting.AccountSettingViewModel ViewModel) {
        // No expression reads the view model, so setting it schedules no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the same lock the setters use means a change arriving mid-pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welsalia.aipaint.module.mine.accountsetting.AccountSettingFragment page = mPage;
        OnClickListenerImpl pageOnClickLogoutAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnClickLogoffAndroidViewViewOnClickListener = null;

        // 0x3 is page (0x1) or full pass (0x2); after only setPage the snapshot is 0x1, and 0x1 &
        // 0x3 = 0x1 runs the branch.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no page both listeners stay null, so the views below lose any earlier click
                // listener; the cached impl objects are created once and re-pointed at each new
                // page.
                if (page != null) {
                    // read page::onClickLogout
                    pageOnClickLogoutAndroidViewViewOnClickListener = (((mPageOnClickLogoutAndroidViewViewOnClickListener == null) ? (mPageOnClickLogoutAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickLogoutAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickLogoff
                    pageOnClickLogoffAndroidViewViewOnClickListener = (((mPageOnClickLogoffAndroidViewViewOnClickListener == null) ? (mPageOnClickLogoffAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickLogoffAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(pageOnClickLogoutAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(pageOnClickLogoffAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welsalia.aipaint.module.mine.accountsetting.AccountSettingFragment value;
        /**
         * Returns null for a null page so that no listener is installed; otherwise returns itself
         * for the chained assignment above.
         */
        public OnClickListenerImpl setValue(com.welsalia.aipaint.module.mine.accountsetting.AccountSettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the page; this instance is installed only after setValue
            // was given a non-null page.
            this.value.onClickLogout(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welsalia.aipaint.module.mine.accountsetting.AccountSettingFragment value;
        public OnClickListenerImpl1 setValue(com.welsalia.aipaint.module.mine.accountsetting.AccountSettingFragment value) {
            // Same null contract as OnClickListenerImpl.setValue, but for the logoff handler.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLogoff(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
