/*
 * Binds the confirm dialog layout to a CommonConfirmDialogViewModel. It sets the title and message
 * texts, the message view's isShow flag, both button labels and text colors, and two click
 * listeners that call the view model. All of these depend on the view model variable alone, so
 * there is one dirty bit for it and one for invalidateAll, and each pass updates every view or
 * none. Missing labels and colors fall back to fixed defaults, and the message flag is false when
 * there is no message.
 */
package com.welsalia.aipaint.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsalia.base.binding.BaseBindingAdapterKt;

public class DialogCommonConfirmBindingImpl extends DialogCommonConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an extra id map, all five views are found through their layout tags at indices 0
        // to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView3;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView4;
    // listeners
    private OnClickListenerImpl mViewModelOnClickNegativeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnClickPositiveAndroidViewViewOnClickListener;

    public DialogCommonConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 matches those indices; a smaller count would leave no slot for the last button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogCommonConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing inside the view model is observable, so there are no local field slots.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Once a view has been mapped, its layout tag is no longer needed, so it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns it.
        setRootTag(root);
        // Marks everything dirty, so the first pass sets every text, color and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. Either 0x1 or 0x2 falls inside the 0x3 mask, so each
                // one rebinds every view.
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
        // Only id 10, the one setViewModel reports, is accepted; any other id returns false.
        if (10 == variableId) {
            setViewModel((com.welsalia.aipaint.module.dialog.CommonConfirmDialog.CommonConfirmDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welsalia.aipaint.module.dialog.CommonConfirmDialog.CommonConfirmDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone triggers a full rebind, because every view reads from the view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind. A change
        // made inside the view model shows only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock gives a change made during this pass its own
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all views in this pass come from the same view model.
        com.welsalia.aipaint.module.dialog.CommonConfirmDialog.CommonConfirmDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelMassage = null;
        boolean viewModelMassageJavaLangObjectNull = false;
        java.lang.String viewModelNegativeLabel = null;
        java.lang.String viewModelNegativeLabelJavaLangObjectNullMboundView3AndroidStringCancel = null;
        java.lang.String viewModelPositiveLabel = null;
        java.lang.String viewModelPositiveLabelJavaLangObjectNullMboundView4AndroidStringOk = null;
        java.lang.Integer viewModelNegativeColor = null;
        int viewModelNegativeColorJavaLangObjectNull0xffaaaaaa = 0;
        java.lang.Integer viewModelPositiveColor = null;
        int viewModelPositiveColorJavaLangObjectNull0xffffffff = 0;
        OnClickListenerImpl viewModelOnClickNegativeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnClickPositiveAndroidViewViewOnClickListener = null;

        // 0x3 covers both bits, so any pending change rebinds all views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every read stays null and both listeners stay null. The
                // title and message are then set to null, the message flag is false, and the
                // buttons show the default labels and colors with no click handling.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.massage
                    viewModelMassage = viewModel.getMassage();
                    // read viewModel.negativeLabel
                    viewModelNegativeLabel = viewModel.getNegativeLabel();
                    // read viewModel.positiveLabel
                    viewModelPositiveLabel = viewModel.getPositiveLabel();
                    // read viewModel.negativeColor
                    viewModelNegativeColor = viewModel.getNegativeColor();
                    // read viewModel.positiveColor
                    viewModelPositiveColor = viewModel.getPositiveColor();
                    // read viewModel::onClickNegative
                    viewModelOnClickNegativeAndroidViewViewOnClickListener = (((mViewModelOnClickNegativeAndroidViewViewOnClickListener == null) ? (mViewModelOnClickNegativeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickNegativeAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onClickPositive
                    viewModelOnClickPositiveAndroidViewViewOnClickListener = (((mViewModelOnClickPositiveAndroidViewViewOnClickListener == null) ? (mViewModelOnClickPositiveAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickPositiveAndroidViewViewOnClickListener).setValue(viewModel));
                }


                // read viewModel.massage != null
                viewModelMassageJavaLangObjectNull = (viewModelMassage) != (null);
                // read viewModel.negativeLabel ?? "取消"
                viewModelNegativeLabelJavaLangObjectNullMboundView3AndroidStringCancel = ((viewModelNegativeLabel) != (null) ? (viewModelNegativeLabel) : ("\u53d6\u6d88"));
                // read viewModel.positiveLabel ?? "确定"
                viewModelPositiveLabelJavaLangObjectNullMboundView4AndroidStringOk = ((viewModelPositiveLabel) != (null) ? (viewModelPositiveLabel) : ("\u786e\u5b9a"));
                // read viewModel.negativeColor ?? 0xFFAAAAAA
                viewModelNegativeColorJavaLangObjectNull0xffaaaaaa = ((viewModelNegativeColor) != (null) ? (androidx.databinding.ViewDataBinding.safeUnbox(viewModelNegativeColor)) : (0xffaaaaaa));
                // read viewModel.positiveColor ?? 0xFFFFFFFF
                viewModelPositiveColorJavaLangObjectNull0xffffffff = ((viewModelPositiveColor) != (null) ? (androidx.databinding.ViewDataBinding.safeUnbox(viewModelPositiveColor)) : (0xffffffff));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMassage);
            // The flag is false for a null message, even though setText above has already been
            // given the null text.
            BaseBindingAdapterKt.isShow(this.mboundView2, viewModelMassageJavaLangObjectNull, null, null, null);
            // The listener is set before the label; a null view model leaves the button without a
            // listener.
            this.mboundView3.setOnClickListener(viewModelOnClickNegativeAndroidViewViewOnClickListener);
            // For example, a null negativeLabel gives the built-in default label, and a non-null
            // one is used as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNegativeLabelJavaLangObjectNullMboundView3AndroidStringCancel);
            // A non-null negativeColor is unboxed and used; a null one gives the fallback
            // 0xffaaaaaa.
            this.mboundView3.setTextColor(viewModelNegativeColorJavaLangObjectNull0xffaaaaaa);
            this.mboundView4.setOnClickListener(viewModelOnClickPositiveAndroidViewViewOnClickListener);
            // The positive label follows the same rule: the built-in default when null, otherwise
            // the view model's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPositiveLabelJavaLangObjectNullMboundView4AndroidStringOk);
            // A null positiveColor gives the fallback 0xffffffff; otherwise the unboxed value is
            // used.
            this.mboundView4.setTextColor(viewModelPositiveColorJavaLangObjectNull0xffffffff);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welsalia.aipaint.module.dialog.CommonConfirmDialog.CommonConfirmDialogViewModel value;
        /**
         * Returning null for a null view model lets the caller clear the button's listener with
         * the result.
         */
        public OnClickListenerImpl setValue(com.welsalia.aipaint.module.dialog.CommonConfirmDialog.CommonConfirmDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the view model bound most recently.
            this.value.onClickNegative(arg0); 
        }
    }
    /**
     * Same as OnClickListenerImpl except that onClick calls onClickPositive.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welsalia.aipaint.module.dialog.CommonConfirmDialog.CommonConfirmDialogViewModel value;
        public OnClickListenerImpl1 setValue(com.welsalia.aipaint.module.dialog.CommonConfirmDialog.CommonConfirmDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPositive(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
