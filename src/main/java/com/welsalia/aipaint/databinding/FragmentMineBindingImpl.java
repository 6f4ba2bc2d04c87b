/*
 * Connects the views of a profile-style layout to a MineFragment, which receives clicks, and to a
 * MineViewModel, which supplies two LiveData values: an update-needed Boolean and the current
 * User. Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock, then recomputes only
 * the view properties whose bits are set. The constructor pulls 18 views out of the inflated root
 * by index and invalidates everything, so the first pass writes every property. Ten small listener
 * classes each forward one view's click to one fragment method.
 */
package com.welsalia.aipaint.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorronor.aipaint.R;

/**
 * mPage and mViewModel are not declared here, so they are inherited from FragmentMineBinding;
 * every method below reads or writes them only through the setters and executeBindings.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * With both this and sViewsWithIds null, mapBindings has no included layouts and no extra
     * id-only views to collect; it fills only the numbered binding slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backButton;
    @NonNull
    private final android.widget.FrameLayout feedbackItem;
    @NonNull
    private final android.widget.FrameLayout userAgreementItem;
    @NonNull
    private final android.widget.FrameLayout policyItem;
    @NonNull
    private final android.widget.FrameLayout updateItem;
    @NonNull
    private final android.widget.TextView versionText;
    /**
     * Its visibility input is the update flag from the view model, and it is refreshed only when
     * bit 0x1, 0x8 or 0x10 is dirty.
     */
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton updateButton;
    @NonNull
    private final android.widget.FrameLayout contactItem;
    @NonNull
    private final android.widget.FrameLayout accountSettingItem;
    @NonNull
    private final android.widget.LinearLayout loginLayout;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView avatarImage;
    /**
     * loginPromptLayout and nickNameText get opposite booleans from the same null test on the
     * User, so exactly one of the two receives true in any pass.
     */
    @NonNull
    private final android.widget.LinearLayout loginPromptLayout;
    @NonNull
    private final android.widget.TextView nickNameText;
    @NonNull
    private final android.widget.FrameLayout vipItem;
    @NonNull
    private final android.widget.FrameLayout noVipItem;
    /**
     * vipStatusItem and noVipItem likewise get mStatus and its negation, so they always receive
     * opposite values.
     */
    @NonNull
    private final android.widget.FrameLayout vipStatusItem;
    @NonNull
    private final android.widget.FrameLayout qqGroupItem;
    // listeners
    private OnClickListenerImpl1 mPageOnClickBackAndroidViewViewOnClickListener;
    /**
     * These cached stubs are created on first use and then reused on every later pass, with
     * setValue swapping in the current page.
     */
    private OnClickListenerImpl2 mPageOnClickUserAgreementAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageOnClickAccountSettingAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPageOnClickQqGroupAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mPageOnClickFeedbackAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mPageOnClickVipAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mPageOnClickPolicyAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mPageOnClickUpdateAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mPageOnClickLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl mPageOnClickContactAndroidViewViewOnClickListener;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the number of binding slots, indices 0 to 17, and each one is cast to a view field
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields; slots 0 and 1 are the ones later passed
        // to updateLiveDataRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Each view's tag is cleared once it has been mapped, so the tag no longer carries binding
        // data after construction.
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.feedbackItem = (android.widget.FrameLayout) bindings[10];
        this.feedbackItem.setTag(null);
        this.userAgreementItem = (android.widget.FrameLayout) bindings[11];
        this.userAgreementItem.setTag(null);
        this.policyItem = (android.widget.FrameLayout) bindings[12];
        this.policyItem.setTag(null);
        this.updateItem = (android.widget.FrameLayout) bindings[13];
        this.updateItem.setTag(null);
        this.versionText = (android.widget.TextView) bindings[14];
        this.versionText.setTag(null);
        this.updateButton = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[15];
        this.updateButton.setTag(null);
        this.contactItem = (android.widget.FrameLayout) bindings[16];
        this.contactItem.setTag(null);
        this.accountSettingItem = (android.widget.FrameLayout) bindings[17];
        this.accountSettingItem.setTag(null);
        // Slot numbers do not follow field order; for example, loginLayout is slot 2 while
        // feedbackItem is slot 10, so a cast must match its index, not its position in this list.
        this.loginLayout = (android.widget.LinearLayout) bindings[2];
        this.loginLayout.setTag(null);
        this.avatarImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[3];
        this.avatarImage.setTag(null);
        this.loginPromptLayout = (android.widget.LinearLayout) bindings[4];
        this.loginPromptLayout.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[5];
        this.nickNameText.setTag(null);
        this.vipItem = (android.widget.FrameLayout) bindings[6];
        this.vipItem.setTag(null);
        this.noVipItem = (android.widget.FrameLayout) bindings[7];
        this.noVipItem.setTag(null);
        this.vipStatusItem = (android.widget.FrameLayout) bindings[8];
        this.vipStatusItem.setTag(null);
        this.qqGroupItem = (android.widget.FrameLayout) bindings[9];
        this.qqGroupItem.setTag(null);
        setRootTag(root);
        // invalidateAll runs after every final field is assigned, because the rebind it schedules
        // reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it replaces the field's all-ones
                // initial value and any pending bits with 0x10. That is enough, because every mask
                // tested in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the bit 0x10 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 10 match the ids later passed to notifyPropertyChanged. Any other id returns
        // false so the caller learns this binding has no such variable. A value of the wrong class
        // fails the cast with ClassCastException.
        if (7 == variableId) {
            setPage((com.welsalia.aipaint.module.mine.MineFragment) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.welsalia.aipaint.module.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.welsalia.aipaint.module.mine.MineFragment Page) {
        // The field is written before the dirty bit is set, so a pass triggered by this bit sees
        // the new page.
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0x14, so a new page rebuilds the click listeners and
            // leaves the LiveData-driven views alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welsalia.aipaint.module.mine.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new view model makes the next pass re-read
            // and re-register both LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 for the update
        // flag and 1 for the user. Unknown slots return false and mark nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOIsNeedUpdate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOUser((androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOIsNeedUpdate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOIsNeedUpdate, int fieldId) {
        // Only field id 0 marks the value dirty; any other id returns false and leaves mDirtyFlags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOUser(androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.User> ViewModelOUser, int fieldId) {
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
        // The bits are copied and cleared in one synchronized block, so a change arriving during
        // this pass sets fresh bits and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelOIsNeedUpdateGetValue = null;
        boolean viewModelOIsNeedUpdateSafeUnbox = false;
        boolean viewModelOUserGetValueIsNull = false;
        boolean viewModelOUserGetValueIsNotNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOIsNeedUpdate = null;
        // mPage and mViewModel are read once into locals, so every branch of this pass works on
        // the same pair even if a setter runs meanwhile.
        com.welsalia.aipaint.module.mine.MineFragment page = mPage;
        java.lang.String viewModelOUserAvatarUrl = null;
        android.graphics.drawable.Drawable vipItemAndroidDrawableBg = null;
        androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.User> viewModelOUser = null;
        com.welsalia.common.data.bean.User viewModelOUserGetValue = null;
        boolean viewModelOUserMStatus = false;
        com.welsalia.aipaint.module.mine.MineViewModel viewModel = mViewModel;
        boolean viewModelOUserNotMStatus = false;
        java.lang.String viewModelOUserNickName = null;
        OnClickListenerImpl pageOnClickContactListener = null;
        OnClickListenerImpl1 pageOnClickBackListener = null;
        OnClickListenerImpl2 pageOnClickUserAgreementListener = null;
        OnClickListenerImpl3 pageOnClickAccountSettingListener = null;
        OnClickListenerImpl4 pageOnClickQqGroupListener = null;
        OnClickListenerImpl5 pageOnClickFeedbackListener = null;
        OnClickListenerImpl6 pageOnClickVipListener = null;
        OnClickListenerImpl7 pageOnClickPolicyListener = null;
        OnClickListenerImpl8 pageOnClickUpdateListener = null;
        OnClickListenerImpl9 pageOnClickLoginListener = null;

        // Mask 0x14 is page (0x4) or invalidate-all (0x10). For example, setPage alone gives
        // dirtyFlags 0x4, and 0x4 & 0x14 = 0x4, so this block runs.
        if ((dirtyFlags & 0x14L) != 0) {

                // When page is null, every listener local stays null. The block at 306 then sets
                // null listeners on all ten views, which removes their click handling.
                if (page != null) {
                    // listener stubs are created once and rebound to the current page
                    pageOnClickContactListener = (((mPageOnClickContactAndroidViewViewOnClickListener == null) ? (mPageOnClickContactAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickContactAndroidViewViewOnClickListener).setValue(page));
                    pageOnClickBackListener = (((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(page));
                    pageOnClickUserAgreementListener = (((mPageOnClickUserAgreementAndroidViewViewOnClickListener == null) ? (mPageOnClickUserAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickUserAgreementAndroidViewViewOnClickListener).setValue(page));
                    pageOnClickAccountSettingListener = (((mPageOnClickAccountSettingAndroidViewViewOnClickListener == null) ? (mPageOnClickAccountSettingAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPageOnClickAccountSettingAndroidViewViewOnClickListener).setValue(page));
                    pageOnClickQqGroupListener = (((mPageOnClickQqGroupAndroidViewViewOnClickListener == null) ? (mPageOnClickQqGroupAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mPageOnClickQqGroupAndroidViewViewOnClickListener).setValue(page));
                    pageOnClickFeedbackListener = (((mPageOnClickFeedbackAndroidViewViewOnClickListener == null) ? (mPageOnClickFeedbackAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mPageOnClickFeedbackAndroidViewViewOnClickListener).setValue(page));
                    pageOnClickVipListener = (((mPageOnClickVipAndroidViewViewOnClickListener == null) ? (mPageOnClickVipAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mPageOnClickVipAndroidViewViewOnClickListener).setValue(page));
                    pageOnClickPolicyListener = (((mPageOnClickPolicyAndroidViewViewOnClickListener == null) ? (mPageOnClickPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mPageOnClickPolicyAndroidViewViewOnClickListener).setValue(page));
                    pageOnClickUpdateListener = (((mPageOnClickUpdateAndroidViewViewOnClickListener == null) ? (mPageOnClickUpdateAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mPageOnClickUpdateAndroidViewViewOnClickListener).setValue(page));
                    pageOnClickLoginListener = (((mPageOnClickLoginAndroidViewViewOnClickListener == null) ? (mPageOnClickLoginAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mPageOnClickLoginAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // Mask 0x1b joins the update flag (0x1), user (0x2), view model (0x8) and invalidate-all
        // (0x10). A lone page change, 0x4, skips all LiveData work.
        if ((dirtyFlags & 0x1bL) != 0) {


            // For example, an update-flag change gives 0x1, which passes mask 0x19 but not mask
            // 0x1a, so only the flag is re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oIsNeedUpdate
                        viewModelOIsNeedUpdate = viewModel.getOIsNeedUpdate();
                    }
                    // This runs even when the view model is null. Passing null moves slot 0 off
                    // any earlier LiveData, so a replaced view model stops driving this binding.
                    updateLiveDataRegistration(0, viewModelOIsNeedUpdate);


                    if (viewModelOIsNeedUpdate != null) {
                        // read viewModel.oIsNeedUpdate.getValue()
                        viewModelOIsNeedUpdateGetValue = viewModelOIsNeedUpdate.getValue();
                    }


                    // a missing value counts as false
                    viewModelOIsNeedUpdateSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOIsNeedUpdateGetValue);
            }
            // Mask 0x1a is user (0x2), view model (0x8) or invalidate-all (0x10). A user change
            // alone, 0x2, refreshes the user views without touching the update flag.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oUser
                        viewModelOUser = viewModel.getOUser();
                    }
                    // As with slot 0, slot 1 is re-pointed on every pass through here, and it is
                    // released when the view model or its user LiveData is null.
                    updateLiveDataRegistration(1, viewModelOUser);


                    if (viewModelOUser != null) {
                        // read viewModel.oUser.getValue()
                        viewModelOUserGetValue = viewModelOUser.getValue();
                    }
                    // Both booleans are computed before the field reads below, so a null User
                    // still yields a definite pair: IsNull true and IsNotNull false.
                    viewModelOUserGetValueIsNull = viewModelOUserGetValue == null;
                    viewModelOUserGetValueIsNotNull = viewModelOUserGetValue != null;

                    // With a null User, avatarUrl and nickName stay null and mStatus stays false.
                    // The views then get the no-vip background and noVipItem true, vipStatusItem
                    // false and a null nickname text.
                    if (viewModelOUserGetValue != null) {
                        // read viewModel.oUser.getValue().avatarUrl
                        viewModelOUserAvatarUrl = viewModelOUserGetValue.getAvatarUrl();
                        // read viewModel.oUser.getValue().mStatus
                        viewModelOUserMStatus = viewModelOUserGetValue.getMStatus();
                        // read viewModel.oUser.getValue().nickName
                        viewModelOUserNickName = viewModelOUserGetValue.getNickName();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelOUserMStatus) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read !viewModel.oUser.getValue().mStatus
                    viewModelOUserNotMStatus = !viewModelOUserMStatus;
                // read AppCompatResources.getDrawable(vipItem.getContext(), mStatus ? R.drawable.ic_mine_vip_bg : R.drawable.ic_mine_no_vip_bg)
                vipItemAndroidDrawableBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(vipItem.getContext(), ((viewModelOUserMStatus) ? (R.drawable.ic_mine_vip_bg) : (R.drawable.ic_mine_no_vip_bg)));
            }
        }
        // The same mask as the listener-building block, so listeners are set in exactly the passes
        // where they were recomputed.
        if ((dirtyFlags & 0x14L) != 0) {

            // Each view gets its own stub. loginLayout takes the login handler and vipItem the vip
            // handler, matching the fragment methods called in the stub classes.
            this.backButton.setOnClickListener(pageOnClickBackListener);
            this.feedbackItem.setOnClickListener(pageOnClickFeedbackListener);
            this.userAgreementItem.setOnClickListener(pageOnClickUserAgreementListener);
            this.policyItem.setOnClickListener(pageOnClickPolicyListener);
            this.updateItem.setOnClickListener(pageOnClickUpdateListener);
            this.contactItem.setOnClickListener(pageOnClickContactListener);
            this.accountSettingItem.setOnClickListener(pageOnClickAccountSettingListener);
            this.loginLayout.setOnClickListener(pageOnClickLoginListener);
            this.vipItem.setOnClickListener(pageOnClickVipListener);
            this.qqGroupItem.setOnClickListener(pageOnClickQqGroupListener);
        }
        // Bit 0x10 is set only by invalidateAll, so this constant text is written on the first
        // pass and after any later full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            // TextViewBindingAdapter.setText takes a plain constant string here; no model value
            // feeds it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, "1.0.2");
        }
        // Mask 0x19 matches the block that read the update flag, so the unboxed value used here
        // was computed in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            // A null LiveData or null value reaches here as false through safeUnbox.
            com.welsalia.base.binding.BaseBindingAdapterKt.isShow(this.updateButton, viewModelOIsNeedUpdateSafeUnbox, null, null, null);
        }
        // Mask 0x1a matches the block that read the User, so every user-derived local used below
        // is current.
        if ((dirtyFlags & 0x1aL) != 0) {

            // The default drawable is loaded from the avatar view's own context on each such pass
            // and passed with the URL, which may be null when there is no user.
            com.welsalia.base.binding.BaseBindingAdapterKt.bindSrcToImage(this.avatarImage, viewModelOUserAvatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.ic_avatar_default), null);
            // Gets true when the User is null and false when one is present; nickNameText at 332
            // gets the opposite.
            com.welsalia.base.binding.BaseBindingAdapterKt.isShow(this.loginPromptLayout, viewModelOUserGetValueIsNull, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, viewModelOUserNickName);
            com.welsalia.base.binding.BaseBindingAdapterKt.isShow(this.nickNameText, viewModelOUserGetValueIsNotNull, null, null, null);
            // The drawable chosen earlier, vip or no-vip background, depends only on mStatus; a
            // null User selects the no-vip one.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vipItem, vipItemAndroidDrawableBg);
            // noVipItem receives the negated status and vipStatusItem receives the status itself,
            // so for mStatus true the pair is false and true.
            com.welsalia.base.binding.BaseBindingAdapterKt.isShow(this.noVipItem, viewModelOUserNotMStatus, null, null, null);
            com.welsalia.base.binding.BaseBindingAdapterKt.isShow(this.vipStatusItem, viewModelOUserMStatus, null, null, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Holds the fragment given by the latest setValue; the same stub instance is reused across
         * passes.
         */
        private com.welsalia.aipaint.module.mine.MineFragment value;
        public OnClickListenerImpl1 setValue(com.welsalia.aipaint.module.mine.MineFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller hand setOnClickListener a null
            // listener instead of a stub with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the fragment's back handler.
            this.value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welsalia.aipaint.module.mine.MineFragment value;
        public OnClickListenerImpl2 setValue(com.welsalia.aipaint.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the user-agreement handler of the stored fragment.
            this.value.onClickUserAgreement(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.welsalia.aipaint.module.mine.MineFragment value;
        public OnClickListenerImpl3 setValue(com.welsalia.aipaint.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the account-setting handler; wired to accountSettingItem.
            this.value.onClickAccountSetting(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.welsalia.aipaint.module.mine.MineFragment value;
        public OnClickListenerImpl4 setValue(com.welsalia.aipaint.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickQqGroup; wired to qqGroupItem.
            this.value.onClickQqGroup(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.welsalia.aipaint.module.mine.MineFragment value;
        public OnClickListenerImpl5 setValue(com.welsalia.aipaint.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the feedback handler; wired to feedbackItem.
            this.value.onClickFeedback(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.welsalia.aipaint.module.mine.MineFragment value;
        public OnClickListenerImpl6 setValue(com.welsalia.aipaint.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the vip handler; wired to vipItem, whose background also tracks mStatus.
            this.value.onClickVip(arg0); 
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.welsalia.aipaint.module.mine.MineFragment value;
        public OnClickListenerImpl7 setValue(com.welsalia.aipaint.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the policy handler; wired to policyItem.
            this.value.onClickPolicy(arg0); 
        }
    }
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.welsalia.aipaint.module.mine.MineFragment value;
        public OnClickListenerImpl8 setValue(com.welsalia.aipaint.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the update handler. It is wired to updateItem, not to updateButton,
            // which has no listener set here.
            this.value.onClickUpdate(arg0); 
        }
    }
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.welsalia.aipaint.module.mine.MineFragment value;
        public OnClickListenerImpl9 setValue(com.welsalia.aipaint.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the login handler; wired to loginLayout.
            this.value.onClickLogin(arg0); 
        }
    }
    /**
     * This is the contact listener despite lacking a number suffix; its stub is held in
     * mPageOnClickContactAndroidViewViewOnClickListener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welsalia.aipaint.module.mine.MineFragment value;
        public OnClickListenerImpl setValue(com.welsalia.aipaint.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickContact; wired to contactItem.
            this.value.onClickContact(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oIsNeedUpdate
        flag 1 (0x2L): viewModel.oUser
        flag 2 (0x4L): page
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.oUser.getValue().mStatus is false
        flag 6 (0x40L): viewModel.oUser.getValue().mStatus is true
    flag mapping end*/
}
