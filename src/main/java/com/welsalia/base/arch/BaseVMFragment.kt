/*
 * Builds fragment pages from a view binding and a BaseViewModel. onCreateView hands off to
 * initView, which inflates the binding and wraps its root through buildPage. onViewCreated then
 * connects the view model's page state to the resulting StateView. buildPage is also used by list
 * activities and returns the root to attach along with the state view and toolbar it created. The
 * toolbar and state view references are valid from initView until onDestroyView.
 */
package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.stateview.StateView
import com.welsalia.base.util.invokeInflate
import com.welsalia.base.widget.BaseTopBarLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Page fragment: inflates VB (the first type argument of the subclass's parent), puts it in a
 * StateView that follows the view model's page state and, when [isSupportToolbar], under a
 * toolbar whose back button calls [onToolbarBackPress]. Coroutines launched on it run on the main
 * thread until onDestroy.
 */
abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment(),
    CoroutineScope by MainScope() {

    /**
     * Subclasses must have this ready by onViewCreated, which reads it to observe page state.
     */
    abstract val mViewModel: VM

    lateinit var mViewBinding: VB

    /**
     * Null when the page has no toolbar.
     */
    var mToolBar: BaseTopBarLayout? = null
        private set

    private var mStateView: StateView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return initView(inflater, container)
    }

    @Suppress("UNCHECKED_CAST")
    open fun initView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The cast is unchecked, so a mismatch shows up only where a subclass uses mViewBinding as
        // its own type.
        mViewBinding = invokeInflate(inflater, container) as VB
        // The lambda calls onToolbarBackPress at click time, so a subclass override takes effect.
        val page = buildPage(mViewBinding.root, getStateViewBuilder(), isSupportToolbar()) { onToolbarBackPress() }
        mToolBar = page.toolBar
        mStateView = page.stateView
        return page.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the observer is removed in onDestroyView; LiveData hands
        // the current state to each new observer, so a re-created view shows it right away.
        mViewModel.oPageState.observe(viewLifecycleOwner) { mStateView?.setState(it.type) }
    }

    open fun getStateViewBuilder(): StateView.Builder = StateView.Builder()

    open fun isSupportToolbar(): Boolean = true

    /**
     * Closes the page by finishing its host activity.
     */
    open fun onToolbarBackPress() {
        activity?.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping these keeps the fragment from holding a destroyed view hierarchy while it stays
        // alive, for example on the back stack.
        mToolBar = null
        mStateView = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The scope is cancelled at onDestroy rather than onDestroyView, so coroutines survive
        // when only the view is re-created.
        cancel()
    }
}

/**
 * The views of a built page: its root, the state view around the content and the toolbar, if any.
 */
internal class PageViews(val root: View, val stateView: StateView, val toolBar: BaseTopBarLayout?)

internal fun buildPage(
    content: View,
    stateViewBuilder: StateView.Builder,
    withToolbar: Boolean,
    onBack: () -> Unit
): PageViews {
    val stateView = stateViewBuilder.build(content)
    if (!withToolbar) {
        // Without a toolbar, the state view is itself the page root.
        return PageViews(stateView, stateView, null)
    }
    val context = content.context
    val toolBar = BaseTopBarLayout(context)
    toolBar.addLeftBackImageButton().setOnClickListener { onBack() }
    val root = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(toolBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Height 0 with weight 1 lets the state view take all the height the wrap-content toolbar
        // leaves.
        addView(stateView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
    }
    return PageViews(root, stateView, toolBar)
}
