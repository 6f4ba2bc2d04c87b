/*
 * Binds the login layout to a page and a view model. The page supplies the back-click handler,
 * oAppName fills the title text, oIsAgree drives the check box both ways, and the round button
 * calls wechatLogin. Setters and LiveData changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and touches only the views whose
 * bits are set. Check box changes flow back through the inverse listener into oIsAgree, and button
 * clicks come in through _internalCallbackOnClick with source id 1.
 */
package com.welsalia.aipaint.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorronor.aipaint.R;

/**
 * Implementing Listener lets the OnClickListener built in the constructor with id 1 send button
 * clicks back to _internalCallbackOnClick.
 */
public class FragmentWechatLoginBindingImpl extends FragmentWechatLoginBinding implements com.welsalia.aipaint.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The logo and the agreement text are filled in code, so they are found by id after the 5
        // tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgLogo, 5);
        sViewsWithIds.put(R.id.tvUser, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView3;
    @NonNull
    private final android.widget.CheckBox mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    private OnClickListenerImpl mPageOnClickBackAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the check box's checked state changes: it reads isChecked and stores it in
        // viewModel.oIsAgree. If there is no view model, or its oIsAgree is null, the new state is
        // simply dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.oIsAgree.getValue()
            //         is viewModel.oIsAgree.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView4.isChecked();
            // localize variables for thread safety
            // viewModel.oIsAgree
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOIsAgree = null;
            // viewModel.oIsAgree != null
            boolean viewModelOIsAgreeJavaLangObjectNull = false;
            // viewModel
            com.welsalia.common.module.wechatlogin.WeChatLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOIsAgree = viewModel.getOIsAgree();

                viewModelOIsAgreeJavaLangObjectNull = (viewModelOIsAgree) != (null);
                if (viewModelOIsAgreeJavaLangObjectNull) {




                    // Setting the value reaches this binding's own registration in slot 1, so
                    // onFieldChange marks 0x2 and the box is bound again to the state it already
                    // shows.
                    viewModelOIsAgree.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentWechatLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWechatLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 viewModel.oAppName, 1 viewModel.oIsAgree.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each tag is cleared once its view is found, and setRootTag then links the root view to
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welsalia.aipaint.generated.callback.OnClickListener(this, 1);
        // Invalidating here makes the first executeBindings fill every view, including the
        // one-time listener setup under bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Every mask in executeBindings (0x14, 0x19, 0x1a, 0x10)
                // contains 0x10, so this one bit refreshes all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, even a lone LiveData bit such as 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids this layout does not declare return false, so the caller can see the variable was
        // not taken. 7 goes to setPage and 10 to setViewModel, the same ids those setters pass to
        // notifyPropertyChanged, and a value of the wrong type makes the cast throw.
        if (7 == variableId) {
            setPage((com.welsalia.aipaint.module.mine.login.WeChatLoginFragment) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.welsalia.common.module.wechatlogin.WeChatLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.welsalia.aipaint.module.mine.login.WeChatLoginFragment Page) {
        // The field is written before the flag is set under the lock, so the pass that sees 0x4
        // also reads the new page.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welsalia.common.module.wechatlogin.WeChatLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of both 0x19 and 0x1a. A new view model therefore rereads both LiveData
            // fields and moves both registrations to the new model's objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for oAppName, 1 for
        // oIsAgree. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOAppName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOIsAgree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOAppName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOAppName, int fieldId) {
        // Only fieldId 0 marks 0x1 and returns true; any other fieldId returns false and leaves
        // the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOIsAgree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOIsAgree, int fieldId) {
        // Same rule for the agreement LiveData, marking 0x2.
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
        // The flags are copied and zeroed in one locked step. Changes that arrive during this pass
        // set fresh bits and lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, and every branch below uses those locals.
        com.welsalia.aipaint.module.mine.login.WeChatLoginFragment page = mPage;
        com.welsalia.common.module.wechatlogin.WeChatLoginViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOAppName = null;
        java.lang.String viewModelOAppNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOIsAgree = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOIsAgreeGetValue = false;
        OnClickListenerImpl pageOnClickBackAndroidViewViewOnClickListener = null;

        // 0x14 is page (0x4) plus the initial bit (0x10). With page null the listener stays null,
        // so the back view's click listener is cleared.
        if ((dirtyFlags & 0x14L) != 0) {



                // One OnClickListenerImpl is created lazily and reused; setValue just swaps the
                // page it delegates to.
                if (page != null) {
                    // read page::onClickBack
                    pageOnClickBackAndroidViewViewOnClickListener = (((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // 0x1b is 0x19 | 0x1a, so LiveData is read only when at least one of the two views below
        // needs it.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: a new oAppName value sets 0x1. Since 0x1 & 0x19 is nonzero the title is
            // read again, while 0x1 & 0x1a is zero and the check box is left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oAppName
                        viewModelOAppName = viewModel.getOAppName();
                    }
                    // Called even when the LiveData is null, so slot 0 stops watching whatever
                    // object it watched before.
                    updateLiveDataRegistration(0, viewModelOAppName);


                    if (viewModelOAppName != null) {
                        // read viewModel.oAppName.getValue()
                        viewModelOAppNameGetValue = viewModelOAppName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oIsAgree
                        viewModelOIsAgree = viewModel.getOIsAgree();
                    }
                    // A null model, null LiveData or null value all end up unchecked, because
                    // safeUnbox turns a null Boolean into false.
                    updateLiveDataRegistration(1, viewModelOIsAgree);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.oIsAgree.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOIsAgreeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOIsAgree != null ? viewModelOIsAgree.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(pageOnClickBackAndroidViewViewOnClickListener);
        }
        // Runs for a new app name, a new view model or the initial pass; a missing name reaches
        // setText as null.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOAppNameGetValue);
        }
        // The login button and the check box listener depend on no variable, so only the initial
        // pass (0x10) wires them.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(mCallback1);
            // No plain OnCheckedChangeListener is passed, only the inverse listener that writes
            // back to oIsAgree.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
        }
        // Runs for an oIsAgree change (0x2), a new view model (0x8) or the initial pass.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelOIsAgreeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.welsalia.common.module.wechatlogin.WeChatLoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model bound does nothing. sourceId is not checked because callback
        // 1 is the only one created.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.wechatLogin();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The page the back click is sent to; it is replaced on each rebind where the page bit is
         * set.
         */
        private com.welsalia.aipaint.module.mine.login.WeChatLoginFragment value;
        public OnClickListenerImpl setValue(com.welsalia.aipaint.module.mine.login.WeChatLoginFragment value) {
            this.value = value;
            // Returns null for a null page, so the caller gets no listener rather than one whose
            // onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the page's onClickBack.
            this.value.onClickBack(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oAppName
        flag 1 (0x2L): viewModel.oIsAgree
        flag 2 (0x4L): page
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
