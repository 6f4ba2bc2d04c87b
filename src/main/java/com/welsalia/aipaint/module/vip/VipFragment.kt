/*
 * Shows a grid of purchasable goods, lets the user select one and pays for it through
 * AhzyLib.wePay. On creation the fragment binds itself and the view model to the layout, registers
 * as the view model's action callback, builds the list and agreement text, then asks the view
 * model to load goods. The view model reports back through loadGoodListFinish, which fills the
 * adapter or closes the page. Paying requires a logged-in user; otherwise the login page opens,
 * and its result comes back to onActivityResult, which either closes the page or retries the
 * payment.
 */
package com.welsalia.aipaint.module.vip

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import com.welsalia.aipaint.data.bean.GoodInfoWrap
import com.welsalia.aipaint.data.constant.AdConstants
import com.welsalia.aipaint.databinding.FragmentVipBinding
import com.welsalia.aipaint.module.base.MYBaseFragment
import com.welsalia.aipaint.module.mine.login.WeChatLoginFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.adapter.OnItemClickListener
import com.welsalia.base.ktx.longToast
import com.welsalia.base.ktx.toast
import com.welsalia.base.util.IntentStarter
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.policy.PrivacyPolicyDialog
import com.dorronor.aipaint.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class VipFragment : MYBaseFragment<FragmentVipBinding, VipViewModel>(), VipViewModel.ViewModelAction {


    override val mViewModel: VipViewModel by viewModel()


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.apply {
            lifecycleOwner = this@VipFragment
            page = this@VipFragment
            viewModel = mViewModel
        }

        // Registered before loadGoodList so the load result can come back through
        // loadGoodListFinish.
        mViewModel.setViewModelAction(this)

        initGoodList()
        initProtocol()
        mViewModel.loadGoodList()
    }

    override fun isNeedPaddingTop(): Boolean {
        return false
    }

    override fun isSupportToolbar(): Boolean {
        return false
    }

    fun initGoodList() {
        // loadGoodListFinish casts the adapter back to CommonAdapter<GoodInfoWrap>, so it must
        // stay that type.
        mViewBinding.priceRecyclerView.adapter = object : CommonAdapter<GoodInfoWrap>(
            ListHelper.getSimpleItemCallback(),
            10,
            listener = object : OnItemClickListener<GoodInfoWrap> {
                override fun onItemClick(view: View, item: GoodInfoWrap, position: Int) {
                    // Clears the previous item's flag so at most one item shows as selected; on
                    // the first tap the value is null and the safe call skips this step.
                    mViewModel.oSelectGood.value?.select?.set(false)
                    mViewModel.oSelectGood.value = item
                    item.select.set(true)
                }
            }
        ) {

            override fun getLayoutId(viewType: Int) = R.layout.item_good


        }

        mViewBinding.priceRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                QMUIDisplayHelper.dp2px(requireContext(), 10),
                false
            )
        )
    }

    fun onClickBack(view: View) {
        onToolbarBackPress()
    }


    fun onClickPay(view: View) {
        // Without user info, the login page opens instead; after a successful login,
        // onActivityResult calls this method again.
        if (AhzyLib.getUserInfo(requireContext()) == null) {
            WeChatLoginFragment.start(this)
            return
        }

        val selected = mViewModel.oSelectGood.value

        // With nothing selected, the tap does nothing.
        if (selected != null) {
            mViewModel.setStateLoading()
            // The loading state is cleared in the callback whatever the outcome, so a failed
            // payment does not leave the page stuck loading.
            AhzyLib.wePay(selected.goodInfo.id, selected.goodInfo.realPrice) { success, _, _ ->
                mViewModel.setStateNormal()
                if (success) {
                    toast("购买成功")

                    // User info is queried again after a purchase, and the page closes whether or
                    // not that query succeeds.
                    mViewModel.executeWithPageState {
                        AhzyLib.queryUserInfo(requireContext())
                    }.onSuccess {

                        onToolbarBackPress()

                    }.onError {
                        longToast("用户信息获取失败，请稍后再试")

                        onToolbarBackPress()
                    }

                } else {
                    longToast("购买失败，请稍后再试")
                }
            }
        }
    }

    override fun loadGoodListFinish(succeed: Boolean) {
        if (succeed) {
            (mViewBinding.priceRecyclerView.adapter as CommonAdapter<GoodInfoWrap>).submitList(
                mViewModel.mGoodList
            )
        } else {
            // With no goods to offer, the page closes after the message.
            longToast("加载商品信息失败，请稍后再试")
            onToolbarBackPress()
        }
    }

    fun initProtocol() {
        mViewBinding.protocol.movementMethod = LinkMovementMethod.getInstance()
        // Clearing the text first keeps repeated calls from appending the agreement twice.
        mViewBinding.protocol.text = ""
        mViewBinding.protocol.append("支付即同意")
        mViewBinding.protocol.append(
            PrivacyPolicyDialog.generateSpan(
                context, "《服务协议》", AdConstants.SERVICE_PROTOCOL[AhzyLib.getUmengChannel(
                    requireContext()
                )] ?: "", null
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // result of the login page
        if (requestCode == 1102) {
            if (resultCode == Activity.RESULT_OK) {
                if (AhzyLib.userIsVip(requireContext())) {
                    onToolbarBackPress()
                } else {
                    // onClickPay ignores its view argument, so the root view only fills that slot.
                    onClickPay(mViewBinding.root)
                }
            } else {
                toast("登录失败")
            }
        }
    }

    companion object {
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(VipFragment::class.java)
        }
    }
}
