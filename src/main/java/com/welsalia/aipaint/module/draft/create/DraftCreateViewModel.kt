/*
 * Drives the screen that sets up an AI drawing task, holding the chosen copy count, size, picture
 * quality, reference image, Chinese keyword and style word package as observable state.
 * onClickCreate checks the input for the current draw type and the remaining free uses, then
 * queries the local draft table for running tasks. If none are running, it translates the keyword
 * when one is given, merges it with the style phrase, creates the task and stores a running
 * DraftEntity. Results reach the UI only through the ViewModelAction set with setViewModelAction;
 * until then, those callbacks are silently skipped.
 */
package com.welsalia.aipaint.module.draft.create

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.aidraw.AiDrawLib
import com.welsalia.aidraw.data.bean.AiDrawTask
import com.welsalia.aidraw.util.YouDaoTranslateUtil
import com.welsalia.aipaint.data.bean.Draft
import com.welsalia.aipaint.data.bean.DraftWordPkg
import com.welsalia.aipaint.data.bean.request.DraftCommonListRequest
import com.welsalia.aipaint.data.db.DraftDataBase
import com.welsalia.aipaint.data.db.entity.DraftEntity
import com.welsalia.aipaint.data.net.MainApi
import com.welsalia.aipaint.module.base.MYBaseViewModel
import com.welsalia.aipaint.module.mine.login.WeChatLoginFragment
import com.welsalia.aipaint.module.vip.VipFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.adapter.OnItemClickListener
import com.welsalia.base.ktx.longToast
import com.welsalia.base.ktx.toast
import com.welsalia.base.widget.IndexDividerItemDecoration
import com.welsalia.common.AhzyLib
import com.welsalia.common.util.AdOptionUtil
import com.dorronor.aipaint.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import timber.log.Timber

class DraftCreateViewModel(
    bundle: Bundle,
    app: Application,
    private val mainApi: MainApi
) : MYBaseViewModel(app) {

    /**
     * Callbacks the hosting UI implements; every call goes through a safe call on
     * mViewModelAction, so nothing happens before setViewModelAction.
     */
    interface ViewModelAction {
        fun gotoLoginOrVip()
        fun refreshWordPkgRecyclerView()

        /**
         * 通知上层任务创建成功
         */
        fun createDraftTaskSuccess(task: AiDrawTask)
    }

    companion object {

        /**
         * 去登录或者Vip支付
         */
        fun gotoLoginOrVip(context: Context) {
            // A missing user record means not logged in, so login comes before the VIP page.
            if (AhzyLib.getUserInfo(context) == null) {
                WeChatLoginFragment.start(context)
            } else {
                VipFragment.start(context)
            }
        }

        /**
         * 加载作图份数列表
         */
        @JvmStatic
        @BindingAdapter(
            requireAll = true,
            value = ["bindDraftCreateNumToRecyclerView", "bindDraftCreateSelectNumToRecyclerView"]
        )
        /**
         * Fills the list with the counts 1..maxNum, e.g. maxNum 4 gives 1, 2, 3, 4; only the first
         * entry is free, the rest need VIP.
         */
        fun bindDraftCreateNumToRecyclerView(
            recyclerView: RecyclerView,
            maxNum: Int,
            selectNum: MutableLiveData<Int>
        ) {
            //判断RecyclerView是否设置过Adapter
            if (recyclerView.adapter != null) {
                // Rebinding returns here, so the list is submitted and the divider decoration
                // added only once per RecyclerView.
                return
            }
            val adapter =
                object : CommonAdapter<Int>(
                    ListHelper.getSimpleItemCallback(),
                    10,
                    extraBindings = mapOf(8 to selectNum),
                    listener = object : OnItemClickListener<Int> {
                        override fun onItemClick(view: View, data: Int, position: Int) {
                            // A non-VIP tapping any count but the first is redirected, and
                            // selectNum keeps its old value.
                            if (position > 0 && !AhzyLib.userIsVip(view.context)) {
                                gotoLoginOrVip(view.context)
                                return
                            }
                            // Stores the item value, not its index: position 2 sets 3.
                            selectNum.value = data
                        }
                    }
                ) {
                    override fun getLayoutId(viewType: Int): Int = R.layout.item_draft_create_num
                }
            adapter.submitList((1..maxNum).toList())
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(
                IndexDividerItemDecoration(recyclerView.context, 0)
                    .setSize(
                        QMUIDisplayHelper.dp2px(
                            recyclerView.context,
                            10
                        )
                    )
            )
        }
    }

    /**
     * Read from the bundle in init; onClickCreate treats 2 as keyword required, 3 as image
     * required and 1 as either.
     */
    var mDrawType = 0
        private set
    /**
     * Style id carried over from an existing draft; when set, it stops the first package from
     * being auto-selected and is saved in preference to mCurrentWordPkg's id.
     */
    var mCurrentWordPkgId: Long? = null

    /**
     * Sent as the task's number field.
     */
    val oSelectNum = MutableLiveData(1)
    /**
     * 0 sets the task height to 768, 1 sets the width to 768; other values set neither.
     */
    val oSelectSize = MutableLiveData(0)
    /**
     * 0 sets layers to 30; 1 can only be chosen by a VIP.
     */
    val oSelectPictureQuality = MutableLiveData(0)
    val oImageUri = MutableLiveData<String>()
    val oKeywordCn = MutableLiveData("")
    /**
     * Starts from the remote "free_times" value, or 0 if absent, and is then reduced by
     * initRestFreeTimes.
     */
    val oFreeTimes = MutableLiveData(
        AdOptionUtil.adNumValue(
            "free_times"
        ) ?: 0
    )

    /**
     * Never advanced, so every loadWordPkgList call requests page 1 with 20 records and appends
     * them.
     */
    private val mCurrentWordPkgListPage = 1
    val mWordPkgList = ArrayList<DraftWordPkg>()
    var mCurrentWordPkg: DraftWordPkg? = null
    private var mViewModelAction: ViewModelAction? = null

    /**
     * The draft entity is read after the draft, so if both are present its keyword and style id
     * win.
     */
    init {
        mDrawType = bundle.getInt("intent_draw_type")
        val draft = bundle.getParcelable<Draft>("intent_draft")
        if (draft != null) {
            oKeywordCn.value = draft.keywordCn
            mCurrentWordPkgId = draft.styleId
        }
        val draftEntity = bundle.getParcelable<DraftEntity>("intent_draft_entity")
        if (draftEntity != null) {
            oKeywordCn.value = draftEntity.keywordCn
            mCurrentWordPkgId = draftEntity.styleId
        }
        initRestFreeTimes()
    }

    fun loadWordPkgList() {
        execute {
            mainApi.getWordPkgList(
                DraftCommonListRequest(
                    mCurrentWordPkgListPage,
                    20
                )
            ).data.records
        }.onSuccess {
            // Auto-selects the first package only on the first load and only when no style id came
            // from a draft.
            if (mWordPkgList.isEmpty() && mCurrentWordPkgId == null) {
                it.firstOrNull()?.let { wp ->
                    wp.oSelect.set(
                        true
                    )
                    mCurrentWordPkg = wp
                }
            }
            mWordPkgList.addAll(it)
            mViewModelAction?.refreshWordPkgRecyclerView()
        }.onError {
            Timber.d("loadWordPkgList")
        }
    }

    fun initRestFreeTimes() {
        // Only logged-in non-VIPs keep a count: free_times 3 minus 1 used task gives 2, minus 5 is
        // clamped to 0; everyone else gets 0.
        if (AhzyLib.userIsLogin(app) && !AhzyLib.userIsVip(app)) {
            execute {
                AiDrawLib.queryUserTaskCount()
            }.onSuccess {
                oFreeTimes.value = (oFreeTimes.value!! - it).coerceAtLeast(0)
            }.onError {
                Timber.d("initRestFreeTimes error: ${it.message}")
                // On failure the count drops to 0, so a non-VIP is sent to login or VIP on the
                // next create.
                oFreeTimes.value = 0
            }
        } else {
            oFreeTimes.value = 0
        }
    }

    fun onClickLoadRandomKeyword(view: View) {
        executeWithPageState {
            mainApi.getRecommendPrompt(0).data.zh
        }.onSuccess {
            // Replaces whatever keyword was typed with the recommended one.
            oKeywordCn.value = it
        }.onError {
            Timber.d("onClickLoadRandomKeyword error: ${it.message}")
        }
    }

    fun onClickClear(view: View) {
        // Null and empty are handled alike, since every check uses isNullOrEmpty.
        oKeywordCn.value = null
    }

    fun onClickSelectSize(position: Int) {
        // Acts only on a real change; a reference image already loaded is dropped and the user
        // asked to crop it again for the new size.
        if (oSelectSize.value == null || oSelectSize.value != position) {
            if (oImageUri.value != null) {
                longToast(app, "请重新裁剪图片")
                oImageUri.value = null
            }
            oSelectSize.value = position
        }
    }

    fun onClickSelectPictureQuality(position: Int) {
        // 高质量的是会员特权
        if (position == 1 && !AhzyLib.userIsVip(app)) {
            // The selection is left unchanged when the user is redirected.
            mViewModelAction?.gotoLoginOrVip()
        } else {
            oSelectPictureQuality.value = position
        }
    }


    /**
     * The checks below run in order and return at the first failure; the real work starts at the
     * draft query further down, after the two local functions are defined.
     */
    fun onClickCreate(view: View) {
        if (mDrawType == 2 && oKeywordCn.value.isNullOrEmpty()) {
            longToast(app, "请填写画面描述语")
            return
        }

        if (mDrawType == 3 && oImageUri.value.isNullOrEmpty()) {
            longToast(app, "请上传参考图片")
            return
        }

        if (mDrawType == 1 && oKeywordCn.value.isNullOrEmpty() && oImageUri.value.isNullOrEmpty()) {
            longToast(app, "请填写画面描述语或上传图片")
            return
        }

        // 如果不是Vip，且剩余作图次数不够了，就去登录或者Vip支付
        if (AhzyLib.getUserInfo(app)?.mStatus != true && oFreeTimes.value!! <= 0) {
            mViewModelAction?.gotoLoginOrVip()
            return
        }

        // Merges keywords into the style phrase: "a cat in {}" with "forest" gives "a cat in
        // forest"; a phrase without braces such as "oil painting" gives "forest, oil painting".
        // With no package both keywords pass through unchanged.
        fun getFinalPrompt(keywordCn: String, keywordEn: String): Pair<String, String> {
            var finalKeywordCn = keywordCn
            var finalKeywordEn = keywordEn
            // 如果有选择风格标签，把关键词填入风格短语的 {} 处，没有 {} 就拼在后面
            mCurrentWordPkg?.phraseEn?.let {
                if (it.contains("{}")) {
                    finalKeywordEn = it.replace("{}", keywordEn)
                } else {
                    finalKeywordEn = "$keywordEn, $it"
                }
            }
            mCurrentWordPkg?.phrase?.let {
                if (it.contains("{}")) {
                    finalKeywordCn = it.replace("{}", keywordCn)
                } else {
                    finalKeywordCn = "$keywordCn, $it"
                }
            }
            return Pair(finalKeywordCn, finalKeywordEn)
        }

        fun createTask(promptCn: String, promptEn: String) {
            // The task is created and the draft saved inside one block, so a failure in either
            // reaches the same error toast and statistics.
            executeWithPageState {
                // 创建任务
                val aiDrawTaskRequest = AiDrawTask(
                    promptCn,
                    promptEn
                )
                aiDrawTaskRequest.number = oSelectNum.value
                if (oSelectSize.value == 0) {
                    // 竖版
                    aiDrawTaskRequest.height = 768
                } else if (oSelectSize.value == 1) {
                    // 横版
                    aiDrawTaskRequest.width = 768
                }
                if (oSelectPictureQuality.value == 0) {
                    // 普通画质
                    aiDrawTaskRequest.layers = 30
                }

                // 参考图
                oImageUri.value?.let {
                    // The same string is parsed as the image Uri and joined with the user id, as
                    // "<id>_<uri>", to form the upload key.
                    aiDrawTaskRequest.originImageUri = Uri.parse(it)
                    aiDrawTaskRequest.originImageQiniuKey = "${AhzyLib.getUserInfo(app)?.id}_$it"
                }

                aiDrawTaskRequest.strength = 50
                val draftTask = AiDrawLib.createTask(app, aiDrawTaskRequest)

                if (draftTask == null) {
                    // Thrown so that a null result ends the block before any draft record is
                    // written.
                    throw Throwable("create task fail")
                }

                // 保存作图记录
                val draftEntity = DraftEntity(draftId = draftTask.id!!)
                draftEntity.keywordCn = oKeywordCn.value
                // The style name always comes from the selected package, even when the id comes
                // from the preset draft.
                draftEntity.styleId = mCurrentWordPkgId ?: mCurrentWordPkg?.id
                draftEntity.styleCn = mCurrentWordPkg?.name
                draftEntity.sizeId = oSelectSize.value
                // Saved as running; this is the state the query below looks for, so the entry
                // blocks further tasks while it stays in this state.
                draftEntity.state = DraftEntity.STATE_RUNNING

                draftEntity.type = mDrawType

                DraftDataBase.getDatabase().getDraftDao().insert(draftEntity)
                draftTask
            }.onSuccess {
                mViewModelAction?.createDraftTaskSuccess(it)
            }.onError {
                AhzyLib.addFailStatistics("createTask", it)
                Timber.d("onClickCreate error: ${it.message}")
                longToast(app, "生成失败，请稍后再试")
            }
        }

        // Only one task may run at a time, so stored running drafts are checked before anything is
        // sent.
        execute {
            DraftDataBase.getDatabase().getDraftDao().getDraftListByState(DraftEntity.STATE_RUNNING)
        }.onSuccess {
            // 当前有正在进行的任务，不允许创建新的任务
            if (!it.isNullOrEmpty()) {
                toast(app, "当前有绘画任务正在执行，请等待")
                return@onSuccess
            }
            if (oKeywordCn.value.isNullOrEmpty()) {
                // 如果没有输入关键词，就直接用风格关键词
                val finalPrompt = getFinalPrompt("", "")
                createTask(
                    finalPrompt.first,
                    finalPrompt.second
                )
            } else {
                // 根据 oKeywordCn 的值创建 AiDrawTask 任务
                // 有道翻译
                YouDaoTranslateUtil.translate(oKeywordCn.value!!) { success, keywordEn ->
                    if (success && keywordEn != null) {
                        val finalPrompt = getFinalPrompt(oKeywordCn.value!!, keywordEn)
                        createTask(
                            finalPrompt.first,
                            finalPrompt.second
                        )
                    } else {
                        longToast(app, "生成失败，请稍后再试")
                    }
                }
            }

        }.onError {
            // Reached when the draft query itself fails, before any translation or task creation.
            AhzyLib.addFailStatistics("createTask", it)
            longToast(app, "发生未知错误，请稍后再试")
        }
    }

    /**
     * Call before any action that reports back; otherwise the results are dropped.
     */
    fun setViewModelAction(viewModelAction: ViewModelAction) {
        mViewModelAction = viewModelAction
    }
}
