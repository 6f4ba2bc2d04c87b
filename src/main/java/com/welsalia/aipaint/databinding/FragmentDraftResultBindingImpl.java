/*
 * Drives the draft result screen from its view model and page. It observes the oShowDetail,
 * oDraftEntity and oIsWork LiveData in slots 0 to 2. The first toggles the detail panel and the
 * toggle button's label, the second fills the keyword, style and size lines, and the third picks
 * the confirm button's label. The toggle button calls the view model's onClickToggleDetailShow and
 * the confirm button calls the page's onClickConfirm. Bits 0x1 to 0x4 mark the LiveData, 0x8 the
 * page, 0x10 the view model and 0x20 a full pass, and executeBindings reruns only the branches
 * whose mask meets the snapshot.
 */
package com.welsalia.aipaint.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsalia.base.binding.BaseBindingAdapterKt;
import com.dorronor.aipaint.R;

public class FragmentDraftResultBindingImpl extends FragmentDraftResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The banner is filled in code, so it is found by id after the 7 tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        // The value 7 is the slot mapBindings fills, which the constructor reads as bindings[7]
        // and hands to the base class.
        sViewsWithIds.put(R.id.banner, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView5;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView6;
    // listeners
    private OnClickListenerImpl mPageOnClickConfirmAndroidViewViewOnClickListener;
    /**
     * Bound to the view model rather than the page, so it is rebuilt when the view model changes
     * (mask 0x30).
     */
    private OnClickListenerImpl1 mViewModelOnClickToggleDetailShowAndroidViewViewOnClickListener;

    public FragmentDraftResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: seven tagged views plus the banner found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDraftResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: 0 oShowDetail, 1 oDraftEntity, 2 oIsWork.
        super(bindingComponent, root, 3
            , (com.youth.banner.Banner) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone forces every branch, since each mask tested in executeBindings
                // includes it; the first pass therefore also performs all three LiveData
                // registrations.
                mDirtyFlags = 0x20L;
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
        if (7 == variableId) {
            setPage((com.welsalia.aipaint.module.draft.result.DraftResultFragment) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.welsalia.aipaint.module.draft.result.DraftResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.welsalia.aipaint.module.draft.result.DraftResultFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Page bit 0x8 reruns only the confirm-listener branch, whose mask is 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welsalia.aipaint.module.draft.result.DraftResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // View model bit 0x10 reruns every view model branch: the toggle listener and all
            // three LiveData reads and registrations.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls, 0 oShowDetail, 1 oDraftEntity
        // and 2 oIsWork; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOShowDetail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelODraftEntity((androidx.lifecycle.MutableLiveData<com.welsalia.aipaint.data.db.entity.DraftEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelOIsWork((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOShowDetail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOShowDetail, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the field; returning true lets the base
        // class schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelODraftEntity(androidx.lifecycle.MutableLiveData<com.welsalia.aipaint.data.db.entity.DraftEntity> ViewModelODraftEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 reruns only the entity text branch, whose mask is 0x32.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOIsWork(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOIsWork, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 reruns only the confirm label branch, whose mask is 0x34.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read-and-clear under the setters' lock, so a change during the pass becomes a fresh
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welsalia.aipaint.module.draft.result.DraftResultFragment page = mPage;
        com.welsalia.aipaint.module.draft.result.DraftResultViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOShowDetail = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOShowDetailGetValue = false;
        java.lang.String viewModelOShowDetailMboundView5AndroidStringText = null;
        androidx.lifecycle.MutableLiveData<com.welsalia.aipaint.data.db.entity.DraftEntity> viewModelODraftEntity = null;
        com.welsalia.aipaint.data.db.entity.DraftEntity viewModelODraftEntityGetValue = null;
        java.lang.String viewModelODraftEntityKeywordCn = null;
        java.lang.String viewModelODraftEntityStyleCn = null;
        java.lang.String viewModelODraftEntityStyleCnText = null;
        java.lang.Integer viewModelODraftEntitySizeId = null;
        boolean viewModelODraftEntitySizeIdJavaLangObjectNull = false;
        java.lang.String viewModelODraftEntitySizeIdText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOIsWork = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOIsWorkGetValue = false;
        java.lang.String viewModelOIsWorkMboundView6AndroidStringText = null;
        OnClickListenerImpl pageOnClickConfirmAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnClickToggleDetailShowAndroidViewViewOnClickListener = null;

        // 0x28 is page (0x8) or full pass (0x20).
        if ((dirtyFlags & 0x28L) != 0) {



                if (page != null) {
                    // read page::onClickConfirm
                    pageOnClickConfirmAndroidViewViewOnClickListener = (((mPageOnClickConfirmAndroidViewViewOnClickListener == null) ? (mPageOnClickConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickConfirmAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // 0x37 is any LiveData bit, the view model bit or a full pass, so a page-only change (0x8)
        // skips this block.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x30 is view model or full pass; the toggle listener depends only on the view model
            // instance, not on its LiveData values.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onClickToggleDetailShow
                        viewModelOnClickToggleDetailShowAndroidViewViewOnClickListener = (((mViewModelOnClickToggleDetailShowAndroidViewViewOnClickListener == null) ? (mViewModelOnClickToggleDetailShowAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickToggleDetailShowAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // 0x31 is an oShowDetail change, view model change or full pass; a toggle sets 0x1,
            // and 0x1 & 0x31 = 0x1 reruns this branch while 0x32 and 0x34 give zero and are
            // skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oShowDetail
                        viewModelOShowDetail = viewModel.getOShowDetail();
                    }
                    // Moves slot 0's observer to the current LiveData, or drops it when there is
                    // none; a null LiveData or value unboxes to false, so the panel is hidden and
                    // the button shows the second label.
                    updateLiveDataRegistration(0, viewModelOShowDetail);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.oShowDetail.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOShowDetailGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOShowDetail != null ? viewModelOShowDetail.getValue() : null);
                    // read viewModel.oShowDetail.getValue() ? "收起详情" : "查看详情"
                    viewModelOShowDetailMboundView5AndroidStringText = ((androidxDatabindingViewDataBindingSafeUnboxViewModelOShowDetailGetValue) ? ("\u6536\u8d77\u8be6\u60c5") : ("\u67e5\u770b\u8be6\u60c5"));
            }
            // 0x32 is an oDraftEntity change, view model change or full pass.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oDraftEntity
                        viewModelODraftEntity = viewModel.getODraftEntity();
                    }
                    updateLiveDataRegistration(1, viewModelODraftEntity);


                    if (viewModelODraftEntity != null) {
                        // read viewModel.oDraftEntity.getValue()
                        viewModelODraftEntityGetValue = viewModelODraftEntity.getValue();
                    }


                    // A null entity leaves keyword, style and size null, so the style line gets
                    // its fixed fallback after the label and the size line is hidden; safeUnbox
                    // turns a null sizeId into 0 before getFromList, and a sizeId of 2 gives the
                    // size label followed by whatever getFromList returns for index 2 of
                    // SIZE_CN_LIST.
                    if (viewModelODraftEntityGetValue != null) {
                        // read viewModel.oDraftEntity.getValue().keywordCn
                        viewModelODraftEntityKeywordCn = viewModelODraftEntityGetValue.getKeywordCn();
                        // read viewModel.oDraftEntity.getValue().styleCn
                        viewModelODraftEntityStyleCn = viewModelODraftEntityGetValue.getStyleCn();
                        // read viewModel.oDraftEntity.getValue().sizeId
                        viewModelODraftEntitySizeId = viewModelODraftEntityGetValue.getSizeId();
                    }


                    // read ("风格：") + (viewModel.oDraftEntity.getValue().styleCn ?? "无")
                    viewModelODraftEntityStyleCnText = ("\u98ce\u683c\uff1a") + (((viewModelODraftEntityStyleCn) != (null) ? (viewModelODraftEntityStyleCn) : ("\u65e0")));
                    // read viewModel.oDraftEntity.getValue().sizeId != null
                    viewModelODraftEntitySizeIdJavaLangObjectNull = (viewModelODraftEntitySizeId) != (null);
                    // read ("尺寸：") + (ServerConstants.SIZE_CN_LIST[viewModel.oDraftEntity.getValue().sizeId])
                    viewModelODraftEntitySizeIdText = ("\u5c3a\u5bf8\uff1a") + (getFromList(com.welsalia.aipaint.data.constant.ServerConstants.INSTANCE.getSIZE_CN_LIST(), androidx.databinding.ViewDataBinding.safeUnbox(viewModelODraftEntitySizeId)));
            }
            // 0x34 is an oIsWork change, view model change or full pass; null or false picks the
            // second label and true the first.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oIsWork
                        viewModelOIsWork = viewModel.getOIsWork();
                    }
                    // Slot 2 tracks oIsWork the same way slot 0 tracks oShowDetail.
                    updateLiveDataRegistration(2, viewModelOIsWork);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.oIsWork.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOIsWorkGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOIsWork != null ? viewModelOIsWork.getValue() : null);
                    // read viewModel.oIsWork.getValue() ? "再画一次" : "画同款"
                    viewModelOIsWorkMboundView6AndroidStringText = ((androidxDatabindingViewDataBindingSafeUnboxViewModelOIsWorkGetValue) ? ("\u518d\u753b\u4e00\u6b21") : ("\u753b\u540c\u6b3e"));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            BaseBindingAdapterKt.isShow(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelOShowDetailGetValue, null, null, null);
            // The panel's visibility and the toggle button's label come from the same unboxed flag
            // and are set in the same branch, so they change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelOShowDetailMboundView5AndroidStringText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelODraftEntityKeywordCn);
            // The keyword text is set as is and may be null, while the style and size texts carry
            // their fixed labels.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelODraftEntityStyleCnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelODraftEntitySizeIdText);
            // Visibility follows whether sizeId was present, not what the list lookup returned.
            BaseBindingAdapterKt.isShow(this.mboundView4, viewModelODraftEntitySizeIdJavaLangObjectNull, null, null, null);
        }
        // The toggle listener is null when there is no view model, which removes the handler.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.mboundView5.setOnClickListener(viewModelOnClickToggleDetailShowAndroidViewViewOnClickListener);
        }
        // A null page yields a null listener, which removes the confirm handler.
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            this.mboundView6.setOnClickListener(pageOnClickConfirmAndroidViewViewOnClickListener);
        }
        // The confirm button's label is set apart from its listener, so a page change leaves the
        // label alone and an oIsWork change leaves the listener alone.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelOIsWorkMboundView6AndroidStringText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welsalia.aipaint.module.draft.result.DraftResultFragment value;
        /**
         * Returns null for a null page so no listener is installed; otherwise returns itself for
         * the chained assignment.
         */
        public OnClickListenerImpl setValue(com.welsalia.aipaint.module.draft.result.DraftResultFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the page's confirm handler; this instance is installed
            // only after a non-null setValue.
            this.value.onClickConfirm(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welsalia.aipaint.module.draft.result.DraftResultViewModel value;
        /**
         * Same null contract as OnClickListenerImpl.setValue, but it holds the view model instead
         * of the page.
         */
        public OnClickListenerImpl1 setValue(com.welsalia.aipaint.module.draft.result.DraftResultViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickToggleDetailShow(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oShowDetail
        flag 1 (0x2L): viewModel.oDraftEntity
        flag 2 (0x4L): viewModel.oIsWork
        flag 3 (0x8L): page
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
