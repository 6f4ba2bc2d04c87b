/*
 * Binds one draft item in a list of works: a cover image, a keyword text, a panel chosen by the
 * draft's state, and up to four included image slots for drafts with several images. Three
 * variables (a click listener, a deleting flag held in LiveData, and the draft entity) each set a
 * bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, and
 * updates only the views whose inputs changed. The deleting flag and the draft are also pushed
 * into the four included image bindings, which get fixed indexes 0 to 3 and are executed at the
 * end of each pass.
 */
package com.welsalia.aipaint.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.welsalia.base.binding.BaseBindingAdapterKt;
import com.dorronor.aipaint.R;

public class ItemWorkBindingImpl extends ItemWorkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 19 slots: indexes 0 to 14 are views in this layout, and 15 to 18 hold the four
        // included image bindings, which is why mapBindings is given the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Each container view at indexes 11 to 14 holds one item_work_image include, whose binding
        // is stored at slot 15, 16, 17 and 18 in turn; the constructor reads the bindings back
        // from those slots.
        sIncludes.setIncludes(11, 
            new String[] {"item_work_image"},
            new int[] {15},
            new int[] {R.layout.item_work_image});
        sIncludes.setIncludes(12, 
            new String[] {"item_work_image"},
            new int[] {16},
            new int[] {R.layout.item_work_image});
        sIncludes.setIncludes(13, 
            new String[] {"item_work_image"},
            new int[] {17},
            new int[] {R.layout.item_work_image});
        sIncludes.setIncludes(14, 
            new String[] {"item_work_image"},
            new int[] {18},
            new int[] {R.layout.item_work_image});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * These are the included image bindings for slots 0 to 3; this binding forwards its variables,
     * lifecycle owner, invalidation, pending checks and execution to each of them.
     */
    @Nullable
    private final com.welsalia.aipaint.databinding.ItemWorkImageBinding mboundView11;
    @Nullable
    private final com.welsalia.aipaint.databinding.ItemWorkImageBinding mboundView12;
    @Nullable
    private final com.welsalia.aipaint.databinding.ItemWorkImageBinding mboundView13;
    @Nullable
    private final com.welsalia.aipaint.databinding.ItemWorkImageBinding mboundView14;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public ItemWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills a 19-element array by binding index,
        // included bindings among them; the private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: field 0 is the first selected flag and
        // field 1 is the deleting LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            );
        // Each bound view has its tag cleared after mapBindings has used the tags to find it, so
        // no binding tag is left on the views.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.welsalia.aipaint.databinding.ItemWorkImageBinding) bindings[15];
        // setContainedBinding makes this binding the container of the included one, so a rebind
        // requested by the child is routed through this parent.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.welsalia.aipaint.databinding.ItemWorkImageBinding) bindings[16];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.welsalia.aipaint.databinding.ItemWorkImageBinding) bindings[17];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.welsalia.aipaint.databinding.ItemWorkImageBinding) bindings[18];
        setContainedBinding(this.mboundView14);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.reCreate.setTag(null);
        this.select.setTag(null);
        this.select1.setTag(null);
        this.select2.setTag(null);
        this.select3.setTag(null);
        this.select4.setTag(null);
        setRootTag(root);
        // The first executeBindings then fills every view, including the fixed indexes of the
        // included slots.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only the invalidateAll bit (0x10) is enough, because every update block in
        // executeBindings includes 0x10 in its mask; it also overwrites any bits already pending.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, because their own flags decide what they
        // redraw when executeBindingsOn runs them.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding or any of the four included bindings has dirty flags;
        // its own flags are checked first and the method returns at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 6 onItemClickListener, 2 isDeleting, 10 viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the three ids this layout declares return true; any other id returns false and is
        // ignored, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (6 == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setIsDeleting((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.welsalia.aipaint.data.db.entity.DraftEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x4 is read only by the block that sets the click listeners, so a new listener
            // redraws nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setIsDeleting(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> isDeleting) {
        // This moves the observer in local field 1 from the old LiveData to the new one, so later
        // value changes reach onChangeIsDeleting; LiveData is only observed once a lifecycle owner
        // is set on this binding.
        updateLiveDataRegistration(1, (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) isDeleting);
        this.mIsDeleting = isDeleting;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welsalia.aipaint.data.db.entity.DraftEntity viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // A new draft (bit 0x8) redoes the state panels, url, keyword, the selection counts
            // and the first-image icon, and it is passed on to the included slots.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also passed to the included bindings, because they observe the same
        // deleting LiveData themselves.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration; a
        // true result tells the framework to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedGetInt0((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIsDeleting((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelSelectedGetInt0(androidx.databinding.ObservableBoolean ViewModelSelectedInt0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A toggle of the first selected flag marks only 0x1, which reruns the icon of
                    // the single-image selector but not the state panels or the text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsDeleting(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsDeleting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A change of the deleting value marks 0x2, the same bit its setter uses.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass marks new bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingOptionalBooleanNull = false;
        androidx.databinding.ObservableBoolean viewModelSelectedInt0 = null;
        boolean viewModelSelectedInt0Boolean = false;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableSelectMoreMoreSAndroi = null;
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> isDeleting = mIsDeleting;
        java.util.List<androidx.databinding.ObservableBoolean> viewModelSelected = null;
        java.lang.String viewModelUrl = null;
        java.lang.String viewModelKeywordCn = null;
        com.welsalia.aipaint.data.db.entity.DraftEntity viewModel = mViewModel;
        int viewModelState = 0;
        // The deleting value is read only when 0x12 is set; a null LiveData or a null value
        // unboxes to false, so the delete-mode views stay hidden.
        androidxDatabindingOptionalBooleanNull = ((dirtyFlags & 0x12L) != 0) ? androidx.databinding.ViewDataBinding.safeUnbox(isDeleting != null ? isDeleting.getValue() : null) : false;
        boolean viewModelStateEqualsIntConst1 = false;
        int viewModelSelectedSizeIntG1Int1 = 0;
        boolean viewModelSelectedSizeIntG0 = false;
        boolean viewModelSelectedSizeIntG1 = false;
        boolean viewModelSelectedSizeIntG3 = false;
        boolean viewModelStateEqualsIntConst0 = false;
        boolean viewModelStateEqualsIntConst2 = false;
        boolean viewModelSelectedSizeIntG2 = false;
        boolean viewModelSelected1ViewModelSelec = false;
        // The mask 0x19 covers the first selected flag, the draft and invalidateAll; the narrower
        // 0x18 checks inside skip the state, url, keyword and size reads when only the selected
        // flag changed.
        if ((dirtyFlags & 0x19L) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {

                // A null draft leaves state at 0, so the state-0 panel shows while the url and
                // keyword stay null.
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                    // read viewModel.url
                    viewModelUrl = viewModel.getUrl();
                    // read viewModel.keywordCn
                    viewModelKeywordCn = viewModel.getKeywordCn();
                }


                // read viewModel.state == 1
                viewModelStateEqualsIntConst1 = (viewModelState) == (1);
                // read viewModel.state == 0
                viewModelStateEqualsIntConst0 = (viewModelState) == (0);
                // read viewModel.state == 2
                viewModelStateEqualsIntConst2 = (viewModelState) == (2);
            }
            // The selected list is read under the wider mask because both the count checks and the
            // first-image icon depend on it; a null list counts as size 0.
            if (viewModel != null) {
                // read viewModel.selected
                viewModelSelected = viewModel.getSelected();
            }


            // read viewModel.selected != null ? viewModel.selected.size() : 0
            viewModelSelectedSizeIntG1Int1 = ((viewModelSelected) != (null)) ? (viewModelSelected.size()) : (0);

            // With 3 selected flags, for example, the multi-image row shows (3 > 1), the
            // single-image frame hides (3 == 1 is false), select3 becomes visible (3 > 2) and
            // select4 stays hidden (3 > 3 is false).
            if ((dirtyFlags & 0x18L) != 0) {
                // read viewModel.selected.size() > 1
                viewModelSelectedSizeIntG1 = (viewModelSelectedSizeIntG1Int1) > (1);
                // read viewModel.selected.size() > 2
                viewModelSelectedSizeIntG2 = (viewModelSelectedSizeIntG1Int1) > (2);
                // read viewModel.selected.size() > 3
                viewModelSelectedSizeIntG3 = (viewModelSelectedSizeIntG1Int1) > (3);
                // read viewModel.selected.size() == 1
                viewModelSelected1ViewModelSelec = (viewModelSelectedSizeIntG1Int1) == (1);
            }

            // read viewModel.selected.size() > 0
            viewModelSelectedSizeIntG0 = (viewModelSelectedSizeIntG1Int1) > (0);

            // The result is kept as local flag 0x100 for a non-empty list and 0x80 for an empty
            // one; only 0x100 leads to reading element 0, so an empty list is never indexed.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModelSelectedSizeIntG0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                if (viewModelSelected != null) {
                    // read viewModel.selected.get(0)
                    viewModelSelectedInt0 = viewModelSelected.get(0);
                }
            // Element 0 is registered as observable field 0, so toggling that flag later calls
            // onChangeViewModelSelectedGetInt0; passing null removes the observer.
            updateRegistration(0, viewModelSelectedInt0);


                if (viewModelSelectedInt0 != null) {
                    // read viewModel.selected.get(0).get()
                    viewModelSelectedInt0Boolean = viewModelSelectedInt0.get();
                }
        }

        // For an empty or null list the checked state falls back to false, so the icon shows as
        // unselected.
        if ((dirtyFlags & 0x19L) != 0) {

            // read viewModel.selected.size() > 0 ? viewModel.selected.get(0).get() : false
            viewModelSelectedInt0Boolean = viewModelSelectedSizeIntG0 ? viewModelSelectedInt0Boolean : false;
            // pick the checked or unchecked icon for the single-image selector
            androidxAppcompatContentResResourcesGetDrawableSelectMoreMoreSAndroi = AppCompatResources.getDrawable(mboundView9.getContext(), viewModelSelectedInt0Boolean ? R.drawable.ic_select_s : R.drawable.ic_select_n);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The state selects one of three frames: state 0 shows mboundView1, state 1 shows
            // mboundView4 and state 2 shows mboundView2; any other value hides all three.
            BaseBindingAdapterKt.isShow(this.mboundView1, viewModelStateEqualsIntConst0, null, null, null);
            BaseBindingAdapterKt.isShow(this.mboundView10, viewModelSelectedSizeIntG1, null, null, null);
            // All included slots get the same draft, and each one shows the part chosen by its own
            // index.
            this.mboundView11.setViewModel(viewModel);
            this.mboundView12.setViewModel(viewModel);
            this.mboundView13.setViewModel(viewModel);
            this.mboundView14.setViewModel(viewModel);
            BaseBindingAdapterKt.isShow(this.mboundView2, viewModelStateEqualsIntConst2, null, null, null);
            BaseBindingAdapterKt.isShow(this.mboundView4, viewModelStateEqualsIntConst1, null, null, null);
            BaseBindingAdapterKt.isShow(this.mboundView5, viewModelSelected1ViewModelSelec, null, null, null);
            // The whole url string goes to the cover image and the keyword to the text view; a
            // null draft passes null to both.
            BaseBindingAdapterKt.bindSrcToImage(this.mboundView6, viewModelUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelKeywordCn);
            // select3 and select4 appear only for more than 2 and more than 3 selected images;
            // select1 and select2 get no visibility binding in this layout.
            BaseBindingAdapterKt.isVisible(this.select3, viewModelSelectedSizeIntG2, null, null, null);
            BaseBindingAdapterKt.isVisible(this.select4, viewModelSelectedSizeIntG3, null, null, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // In delete mode the single-image check icon and the select view are shown; the
                // included slots get the same LiveData, so their check icons follow it as well.
                BaseBindingAdapterKt.isShow(this.mboundView9, androidxDatabindingOptionalBooleanNull, null, null, null);
                BaseBindingAdapterKt.isShow(this.select, androidxDatabindingOptionalBooleanNull, null, null, null);
                this.mboundView11.setIsDeleting(isDeleting);
                this.mboundView12.setIsDeleting(isDeleting);
                this.mboundView13.setIsDeleting(isDeleting);
                this.mboundView14.setIsDeleting(isDeleting);
        }
        // Indexes 0 to 3 are constants, so they are pushed only on invalidateAll, which the
        // constructor triggers once.
        if ((dirtyFlags & 0x10L) != 0) {
                this.mboundView11.setIndex(((int) 0));
                this.mboundView12.setIndex(((int) 1));
                this.mboundView13.setIndex(((int) 2));
                this.mboundView14.setIndex(((int) 3));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The icon drawable is applied in its own block under 0x19, after the delete-mode
            // visibility of the same view.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, androidxAppcompatContentResResourcesGetDrawableSelectMoreMoreSAndroi);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // One listener is shared by the re-create button and all five select views, so a
            // single handler receives every click; a null listener removes it from all of them.
            this.reCreate.setOnClickListener(onItemClickListener);
            this.select.setOnClickListener(onItemClickListener);
            this.select1.setOnClickListener(onItemClickListener);
            this.select2.setOnClickListener(onItemClickListener);
            this.select3.setOnClickListener(onItemClickListener);
            this.select4.setOnClickListener(onItemClickListener);
        }
        // The included bindings run last, after they have received this pass's draft, deleting
        // flag and indexes, so their views update in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selected[0]
        flag 1 (0x2L): isDeleting
        flag 2 (0x4L): onItemClickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
