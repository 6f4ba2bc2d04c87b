/*
 * Keeps the five views of fragment_draft_run in step with the page and its view model. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes the bits under a lock and, by mask, attaches the page's click listener to the button,
 * writes the queue text and passes the loading-ad flag to isShow for the inner frame. Flag 3 comes
 * from invalidateAll and passes every mask, which is how the first bind fills all views.
 */
package com.welsalia.aipaint.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsalia.base.binding.BaseBindingAdapterKt;
import com.dorronor.aipaint.R;

public class FragmentDraftRunBindingImpl extends FragmentDraftRunBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views with ids, so all five views are found only
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.welsalia.aipaint.widget.LoopScrollImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    // listeners
    private OnClickListenerImpl mPageOnClickGotoWorkAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree and returns an array of 5 views, indexed by the number
     * in each view's binding tag.
     */
    public FragmentDraftRunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDraftRunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, id 0: viewModel.oIsLoadingAd.
        super(bindingComponent, root, 1
            );
        // Each tagged view is cast to its known type and its binding tag is cleared, since the tag
        // is needed only to find the view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.welsalia.aipaint.widget.LoopScrollImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with flag 3 alone, which still passes
        // every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 matches 0xa, 0xc and 0xd, so every block runs and
                // any other pending bit would add nothing.
                mDirtyFlags = 0x8L;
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
        // 7 and 10 are the ids routed to setPage and setViewModel; any other id returns false so
        // the caller knows nothing was applied.
        if (7 == variableId) {
            setPage((com.welsalia.aipaint.module.draft.run.DraftRunFragment) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.welsalia.aipaint.module.draft.run.DraftRunViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.welsalia.aipaint.module.draft.run.DraftRunFragment Page) {
        this.mPage = Page;
        // A null page is accepted: the next pass leaves the listener null and so removes the
        // button's click handler.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the page changed, then schedules executeBindings
        // rather than running it now.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welsalia.aipaint.module.draft.run.DraftRunViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 makes the next pass reread the queue size and move the LiveData observation
            // to the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOIsLoadingAd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOIsLoadingAd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOIsLoadingAd, int fieldId) {
        // A LiveData value change arrives with fieldId 0; returning true after setting flag 0x1
        // tells the base class to request a rebind.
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
            // Takes and clears the flags in one locked step, so a change made while views are
            // updating sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welsalia.aipaint.module.draft.run.DraftRunFragment page = mPage;
        com.welsalia.aipaint.module.draft.run.DraftRunViewModel viewModel = mViewModel;
        java.lang.Integer viewModelMQueueSize = null;
        java.lang.String viewModelMQueueSizeText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOIsLoadingAd = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOIsLoadingAdGetValue = false;
        OnClickListenerImpl pageOnClickGotoWorkAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // The listener object is created once and reused; only the page it forwards to is
                // swapped on each pass.
                if (page != null) {
                    // read page::onClickGotoWork
                    pageOnClickGotoWorkAndroidViewViewOnClickListener = (((mPageOnClickGotoWorkAndroidViewViewOnClickListener == null) ? (mPageOnClickGotoWorkAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickGotoWorkAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // Mask 0xd is the loading-ad LiveData, the view model or invalidateAll, and 0xc inside it
        // limits the queue text to view model or invalidate passes. Example: a LiveData change
        // sets only 0x1, which passes 0xd but not 0xc, so only the frame's visibility input is
        // recomputed.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    // mQueueSize is read only here and is not observed, so it reaches the text
                    // only on a view model or invalidate pass. A size of 3 gives the fixed prefix
                    // followed by 3; a null size or null view model gives the prefix followed by
                    // 0.
                    if (viewModel != null) {
                        // read viewModel.mQueueSize
                        viewModelMQueueSize = viewModel.getMQueueSize();
                    }


                    // read ("当前排队：") + (viewModel.mQueueSize ?? 0)
                    viewModelMQueueSizeText = ("\u5f53\u524d\u6392\u961f\uff1a") + (((viewModelMQueueSize) != (null) ? (androidx.databinding.ViewDataBinding.safeUnbox(viewModelMQueueSize)) : (0)));
            }

                if (viewModel != null) {
                    // read viewModel.oIsLoadingAd
                    viewModelOIsLoadingAd = viewModel.getOIsLoadingAd();
                }
                // Replaces whatever LiveData slot 0 watched before, and null stops observing;
                // values are delivered only once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelOIsLoadingAd);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.oIsLoadingAd.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelOIsLoadingAdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOIsLoadingAd != null ? viewModelOIsLoadingAd.getValue() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView1.setSrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.draft_run_bg));
        }
        // Writes text only when it was recomputed, so a LiveData-only pass leaves the text view
        // untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMQueueSizeText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(pageOnClickGotoWorkAndroidViewViewOnClickListener);
        }
        // safeUnbox turns a null view model, LiveData or value into false, so isShow receives
        // false until the LiveData holds true; the last three arguments are always null.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            BaseBindingAdapterKt.isShow(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelOIsLoadingAdGetValue, null, null, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welsalia.aipaint.module.draft.run.DraftRunFragment value;
        public OnClickListenerImpl setValue(com.welsalia.aipaint.module.draft.run.DraftRunFragment value) {
            this.value = value;
            // Returning null for a null page means the button gets no listener, so onClick is
            // never reached with a null target through this binding.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickGotoWork(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oIsLoadingAd
        flag 1 (0x2L): page
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
