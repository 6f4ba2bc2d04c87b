/*
 * Base view model that publishes a PageState and runs background work. Pages observe oPageState;
 * updatePageState, which can be called from any thread, feeds it. execute and executeWithPageState
 * start a main-thread coroutine in viewModelScope that runs the block on the IO dispatcher and
 * then hands the result or error to the callbacks of the returned Execution. EventBus registration
 * happens in init and is undone in onCleared, both depending on isNeedEventBus.
 */
package com.welsalia.base.arch

import android.app.Application
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

/**
 * View model of every page. It holds the page state the page's StateView shows, runs background
 * work through [execute] and, when [isNeedEventBus] says so, receives EventBus events for its
 * lifetime.
 */
abstract class BaseViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * The Application.
     */
    val app: Application
        get() = getApplication()

    /**
     * Starts as NORMAL, so a page shows its content until something changes the state.
     */
    private val mPageState = MutableLiveData(PageState(PageStateType.NORMAL))

    val oPageState: LiveData<PageState> = mPageState

    init {
        // The overrides return a constant, so asking before the subclass is built is safe.
        if (isNeedEventBus()) {
            // EventBus rejects a subscriber with no @Subscribe methods, so a subclass returning
            // true needs at least one.
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Return true to receive this view model's @Subscribe methods until it is cleared.
     */
    open fun isNeedEventBus(): Boolean = false

    fun updatePageState(pageState: PageState) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // On the main thread the value is set at once and observers see it synchronously.
            mPageState.value = pageState
        } else {
            // Off the main thread, postValue delivers later, and if several values are posted
            // before delivery, only the last one arrives.
            mPageState.postValue(pageState)
        }
    }

    fun setStateLoading() = updatePageState(PageState(PageStateType.LOADING))

    fun setStateNormal() = updatePageState(PageState(PageStateType.NORMAL))

    /**
     * Runs [block] off the main thread in viewModelScope. The callbacks set on the returned
     * [Execution] run on the main thread afterwards: onSuccess with the block's result, onError
     * with what it threw. Nothing is called when the view model is cleared first.
     */
    fun <T> execute(block: suspend CoroutineScope.() -> T): Execution<T> = startExecution(false, block)

    /**
     * Like [execute], with the page showing LOADING until the block ends.
     */
    fun <T> executeWithPageState(block: suspend CoroutineScope.() -> T): Execution<T> = startExecution(true, block)

    private fun <T> startExecution(withPageState: Boolean, block: suspend CoroutineScope.() -> T): Execution<T> {
        val execution = Execution<T>()
        if (withPageState) setStateLoading()
        // Dispatched rather than immediate, so the caller sets its callbacks before any of them
        // can run.
        val job = viewModelScope.launch(Dispatchers.Main) {
            val result = try {
                // The block runs on IO, but the rest of this coroutine, including the callbacks,
                // stays on Main.
                Result.success(withContext(Dispatchers.IO, block))
            } catch (e: CancellationException) {
                // Rethrown so that cancellation ends the coroutine instead of being reported to
                // onError.
                throw e
            } catch (e: Throwable) {
                Timber.w(e, "execute failed")
                Result.failure(e)
            }
            // Runs before the callbacks, so a callback that sets another state, for example EMPTY
            // for an empty result, keeps it.
            if (withPageState) setStateNormal()
            result.fold({ execution.success?.invoke(it) }, { execution.error?.invoke(it) })
        }
        if (withPageState) {
            // A cancelled block, even one that never started, leaves no loading state behind.
            job.invokeOnCompletion { if (it is CancellationException) setStateNormal() }
        }
        execution.job = job
        return execution
    }

    override fun onCleared() {
        super.onCleared()
        // Tests the same constant as init, so only a registered instance unregisters.
        if (isNeedEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The callbacks of one [execute] call. Both are optional.
     */
    class Execution<T> internal constructor() {
        internal var job: Job? = null
        /**
         * Read only when the block finishes, so a callback set after that point never runs;
         * calling onSuccess twice keeps the last block.
         */
        internal var success: ((T) -> Unit)? = null
        internal var error: ((Throwable) -> Unit)? = null

        fun onSuccess(block: (T) -> Unit): Execution<T> = apply { success = block }

        fun onError(block: (Throwable) -> Unit): Execution<T> = apply { error = block }
    }
}
