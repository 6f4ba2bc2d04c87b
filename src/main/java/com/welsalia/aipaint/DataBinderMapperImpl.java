/*
 * Maps inflated layouts to their data binding classes for this module. A layout resource id is
 * first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * checks the root view's tag against the one tag string expected for that code and builds the
 * matching binding. InnerLayoutIdLookup runs the other way, from tag string to resource id, for
 * getLayoutId, and InnerBrLookup turns binding variable ids into names. The static tables are
 * filled once when their classes load, and the methods here only read them.
 */
package com.welsalia.aipaint;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.aipaint.databinding.ActivityMainBindingImpl;
import com.welsalia.aipaint.databinding.DialogCommonConfirmBindingImpl;
import com.welsalia.aipaint.databinding.FragmentAccountSettingBindingImpl;
import com.welsalia.aipaint.databinding.FragmentCartoonFaceBindingImpl;
import com.welsalia.aipaint.databinding.FragmentDraftCreateBindingImpl;
import com.welsalia.aipaint.databinding.FragmentDraftResultBindingImpl;
import com.welsalia.aipaint.databinding.FragmentDraftRunBindingImpl;
import com.welsalia.aipaint.databinding.FragmentMineBindingImpl;
import com.welsalia.aipaint.databinding.FragmentVipBindingImpl;
import com.welsalia.aipaint.databinding.FragmentWechatLoginBindingImpl;
import com.welsalia.aipaint.databinding.ItemDraftBindingImpl;
import com.welsalia.aipaint.databinding.ItemDraftCreateNumBindingImpl;
import com.welsalia.aipaint.databinding.ItemDraftCreateWordpkgBindingImpl;
import com.welsalia.aipaint.databinding.ItemDraftCreateWordpkgNoneBindingImpl;
import com.welsalia.aipaint.databinding.ItemDraftWordPkgBindingImpl;
import com.welsalia.aipaint.databinding.ItemDraftWordPkgNoneBindingImpl;
import com.welsalia.aipaint.databinding.ItemGoodBindingImpl;
import com.welsalia.aipaint.databinding.ItemHomeBannerDraftBindingImpl;
import com.welsalia.aipaint.databinding.ItemMainDraftTitleBindingImpl;
import com.welsalia.aipaint.databinding.ItemResultBannerDraftBindingImpl;
import com.welsalia.aipaint.databinding.ItemWorkBindingImpl;
import com.welsalia.aipaint.databinding.ItemWorkImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance answers lookups the same way; collectDependencies
 * adds the mappers for layouts this class does not know.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as "not a layout of this module".
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;

    private static final int LAYOUT_DIALOGCOMMONCONFIRM = 2;

    private static final int LAYOUT_FRAGMENTACCOUNTSETTING = 3;

    private static final int LAYOUT_FRAGMENTCARTOONFACE = 4;

    private static final int LAYOUT_FRAGMENTDRAFTCREATE = 5;

    private static final int LAYOUT_FRAGMENTDRAFTRESULT = 6;

    private static final int LAYOUT_FRAGMENTDRAFTRUN = 7;

    private static final int LAYOUT_FRAGMENTMINE = 8;

    private static final int LAYOUT_FRAGMENTVIP = 9;

    private static final int LAYOUT_FRAGMENTWECHATLOGIN = 10;

    private static final int LAYOUT_ITEMDRAFT = 11;

    private static final int LAYOUT_ITEMDRAFTCREATENUM = 12;

    private static final int LAYOUT_ITEMDRAFTCREATEWORDPKG = 13;

    private static final int LAYOUT_ITEMDRAFTCREATEWORDPKGNONE = 14;

    private static final int LAYOUT_ITEMDRAFTWORDPKG = 15;

    private static final int LAYOUT_ITEMDRAFTWORDPKGNONE = 16;

    private static final int LAYOUT_ITEMGOOD = 17;

    private static final int LAYOUT_ITEMHOMEBANNERDRAFT = 18;

    private static final int LAYOUT_ITEMMAINDRAFTTITLE = 19;

    private static final int LAYOUT_ITEMRESULTBANNERDRAFT = 20;

    private static final int LAYOUT_ITEMWORK = 21;

    /**
     * Highest code; it equals the 22 capacity hints below, so a new layout takes code 23 and needs
     * those hints raised as well.
     */
    private static final int LAYOUT_ITEMWORKIMAGE = 22;

    /**
     * Keys are the app's layout resource ids and values are the local codes above. The switch in
     * getDataBinder works on these small, dense codes rather than on the raw resource ids.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

    static {
        // Each of the 22 layouts gets its own code. Adding a layout takes four edits that must
        // agree: an entry here, a case in the switch, a tag entry in InnerLayoutIdLookup and a new
        // constant.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorronor.aipaint.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorronor.aipaint.R.layout.dialog_common_confirm, LAYOUT_DIALOGCOMMONCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorronor.aipaint.R.layout.fragment_account_setting, LAYOUT_FRAGMENTACCOUNTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorronor.aipaint.R.layout.fragment_cartoon_face, LAYOUT_FRAGMENTCARTOONFACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorronor.aipaint.R.layout.fragment_draft_create, LAYOUT_FRAGMENTDRAFTCREATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorronor.aipaint.R.layout.fragment_draft_result, LAYOUT_FRAGMENTDRAFTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorronor.aipaint.R.layout.fragment_draft_run, LAYOUT_FRAGMENTDRAFTRUN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorronor.aipaint.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorronor.aipaint.R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorronor.aipaint.R.layout.fragment_wechat_login, LAYOUT_FRAGMENTWECHATLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorronor.aipaint.R.layout.item_draft, LAYOUT_ITEMDRAFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorronor.aipaint.R.layout.item_draft_create_num, LAYOUT_ITEMDRAFTCREATENUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorronor.aipaint.R.layout.item_draft_create_wordpkg, LAYOUT_ITEMDRAFTCREATEWORDPKG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorronor.aipaint.R.layout.item_draft_create_wordpkg_none, LAYOUT_ITEMDRAFTCREATEWORDPKGNONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorronor.aipaint.R.layout.item_draft_word_pkg, LAYOUT_ITEMDRAFTWORDPKG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorronor.aipaint.R.layout.item_draft_word_pkg_none, LAYOUT_ITEMDRAFTWORDPKGNONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorronor.aipaint.R.layout.item_good, LAYOUT_ITEMGOOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorronor.aipaint.R.layout.item_home_banner_draft, LAYOUT_ITEMHOMEBANNERDRAFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorronor.aipaint.R.layout.item_main_draft_title, LAYOUT_ITEMMAINDRAFTTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorronor.aipaint.R.layout.item_result_banner_draft, LAYOUT_ITEMRESULTBANNERDRAFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorronor.aipaint.R.layout.item_work, LAYOUT_ITEMWORK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorronor.aipaint.R.layout.item_work_image, LAYOUT_ITEMWORKIMAGE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId yields 0, which skips the whole block and reaches the final return
        // null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root view's tag names the layout variant the view was inflated from, so the
            // binding chosen must match it.
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be matched to a binding, so this fails
            // hard instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every code from 1 to 22 has a case, and each case either returns or throws. For
            // example, resource id item_good maps to 17; a tag of "layout/item_good_0" returns an
            // ItemGoodBindingImpl, and any other tag throws.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMAIN: {
                    // The tag must equal this exact string, the same one InnerLayoutIdLookup maps
                    // back to activity_main. The "_0" suffix is part of that string, so a near
                    // match still fails.
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    // A tagged root with the wrong tag means the view and the layoutId disagree;
                    // the message includes the tag received to show which.
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCOMMONCONFIRM: {
                    if ("layout/dialog_common_confirm_0".equals(tag)) {
                        return new DialogCommonConfirmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_common_confirm is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTACCOUNTSETTING: {
                    if ("layout/fragment_account_setting_0".equals(tag)) {
                        return new FragmentAccountSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCARTOONFACE: {
                    if ("layout/fragment_cartoon_face_0".equals(tag)) {
                        return new FragmentCartoonFaceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cartoon_face is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDRAFTCREATE: {
                    if ("layout/fragment_draft_create_0".equals(tag)) {
                        return new FragmentDraftCreateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_draft_create is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDRAFTRESULT: {
                    if ("layout/fragment_draft_result_0".equals(tag)) {
                        return new FragmentDraftResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_draft_result is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDRAFTRUN: {
                    if ("layout/fragment_draft_run_0".equals(tag)) {
                        return new FragmentDraftRunBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_draft_run is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMINE: {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVIP: {
                    if ("layout/fragment_vip_0".equals(tag)) {
                        return new FragmentVipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWECHATLOGIN: {
                    if ("layout/fragment_wechat_login_0".equals(tag)) {
                        return new FragmentWechatLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wechat_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDRAFT: {
                    if ("layout/item_draft_0".equals(tag)) {
                        return new ItemDraftBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_draft is invalid. Received: " + tag);
                }
                // Same rule as every case: one accepted tag per layout, and any other tag throws
                // IllegalArgumentException.
                case  LAYOUT_ITEMDRAFTCREATENUM: {
                    if ("layout/item_draft_create_num_0".equals(tag)) {
                        return new ItemDraftCreateNumBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_draft_create_num is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDRAFTCREATEWORDPKG: {
                    if ("layout/item_draft_create_wordpkg_0".equals(tag)) {
                        return new ItemDraftCreateWordpkgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_draft_create_wordpkg is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDRAFTCREATEWORDPKGNONE: {
                    if ("layout/item_draft_create_wordpkg_none_0".equals(tag)) {
                        return new ItemDraftCreateWordpkgNoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_draft_create_wordpkg_none is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDRAFTWORDPKG: {
                    if ("layout/item_draft_word_pkg_0".equals(tag)) {
                        return new ItemDraftWordPkgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_draft_word_pkg is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDRAFTWORDPKGNONE: {
                    if ("layout/item_draft_word_pkg_none_0".equals(tag)) {
                        return new ItemDraftWordPkgNoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_draft_word_pkg_none is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGOOD: {
                    if ("layout/item_good_0".equals(tag)) {
                        return new ItemGoodBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHOMEBANNERDRAFT: {
                    if ("layout/item_home_banner_draft_0".equals(tag)) {
                        return new ItemHomeBannerDraftBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_banner_draft is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMAINDRAFTTITLE: {
                    if ("layout/item_main_draft_title_0".equals(tag)) {
                        return new ItemMainDraftTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_main_draft_title is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRESULTBANNERDRAFT: {
                    if ("layout/item_result_banner_draft_0".equals(tag)) {
                        return new ItemResultBannerDraftBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_result_banner_draft is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWORK: {
                    if ("layout/item_work_0".equals(tag)) {
                        return new ItemWorkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_work is invalid. Received: " + tag);
                }
                // Last case; the code 22 reaches it only through item_work_image in the lookup
                // table.
                case  LAYOUT_ITEMWORKIMAGE: {
                    if ("layout/item_work_image_0".equals(tag)) {
                        return new ItemWorkImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_work_image is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null before any lookup, so views[0] below is never read from
        // an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same zero-means-unknown rule as the single-view overload.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the other views in the array are not examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // For a known layout whose first view is untagged, this throws, as the single-view
                // overload does.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every other path, including a known layout with a tagged first view, returns null,
        // because no case here builds a binding from several root views.
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same value as an unknown tag, so callers cannot tell the two
        // apart.
        if (tag == null) {
            return 0;
        }
        // Reverse of the switch's tag checks: "layout/item_good_0" gives the resource id of
        // item_good, and feeding that id to getDataBinder with a view carrying that tag builds
        // ItemGoodBindingImpl.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing is guarded, so a missing key gives 0 instead of a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a key with no entry. For example, 10 gives "viewModel",
        // while 11 or any negative id gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 9 matches the nine mappers added below. The list is rebuilt on each
        // call, so each call creates fresh mapper instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        // Covers the data binding library's base adapters, and the entries after it cover layouts
        // from other modules. Removing one means layouts from that module can no longer be bound
        // through this mapper.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.welsalia.advertising.DataBinderMapperImpl());
        result.add(new com.welsalia.base.DataBinderMapperImpl());
        result.add(new com.welsalia.common.DataBinderMapperImpl());
        result.add(new com.welsalia.statistics.DataBinderMapperImpl());
        result.add(new com.welsalia.topon.DataBinderMapperImpl());
        result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
        result.add(new com.rainy.dialog.DataBinderMapperImpl());
        result.add(new com.zhihu.matisse.DataBinderMapperImpl());
        return result;
    }

    /**
     * Maps binding variable ids to their names. The ids run from 0 to 10 with no gaps, and 0 is
     * given the name "_all".
     */
    public static class InnerBrLookup {
        /**
         * The capacity of 11 matches the number of entries put below.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(11);

        static {
            // Entry 0 stands apart from the named variables; every other entry is one variable
            // name taken by a binding.
            sKeys.put(0, "_all");
            sKeys.put(1, "index");
            sKeys.put(2, "isDeleting");
            sKeys.put(3, "loadMoreState");
            sKeys.put(4, "onClickBack");
            sKeys.put(5, "onClickJump");
            sKeys.put(6, "onItemClickListener");
            sKeys.put(7, "page");
            sKeys.put(8, "selectNum");
            sKeys.put(9, "url");
            sKeys.put(10, "viewModel");
        }
    }

    /**
     * Maps each layout's tag string to its resource id. The key set holds the same 22 strings the
     * switch in getDataBinder accepts, and the two must stay in step.
     */
    public static class InnerLayoutIdLookup {
        /**
         * The HashMap capacity of 22 equals the entry count; at the default load factor the map
         * may still resize once while the static block fills it.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

        static {
            // Each key is the tag a root view carries when inflated from that layout; the value is
            // the same resource id used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
            sKeys.put("layout/activity_main_0", com.dorronor.aipaint.R.layout.activity_main);
            sKeys.put("layout/dialog_common_confirm_0", com.dorronor.aipaint.R.layout.dialog_common_confirm);
            sKeys.put("layout/fragment_account_setting_0", com.dorronor.aipaint.R.layout.fragment_account_setting);
            sKeys.put("layout/fragment_cartoon_face_0", com.dorronor.aipaint.R.layout.fragment_cartoon_face);
            sKeys.put("layout/fragment_draft_create_0", com.dorronor.aipaint.R.layout.fragment_draft_create);
            sKeys.put("layout/fragment_draft_result_0", com.dorronor.aipaint.R.layout.fragment_draft_result);
            sKeys.put("layout/fragment_draft_run_0", com.dorronor.aipaint.R.layout.fragment_draft_run);
            sKeys.put("layout/fragment_mine_0", com.dorronor.aipaint.R.layout.fragment_mine);
            sKeys.put("layout/fragment_vip_0", com.dorronor.aipaint.R.layout.fragment_vip);
            sKeys.put("layout/fragment_wechat_login_0", com.dorronor.aipaint.R.layout.fragment_wechat_login);
            sKeys.put("layout/item_draft_0", com.dorronor.aipaint.R.layout.item_draft);
            sKeys.put("layout/item_draft_create_num_0", com.dorronor.aipaint.R.layout.item_draft_create_num);
            sKeys.put("layout/item_draft_create_wordpkg_0", com.dorronor.aipaint.R.layout.item_draft_create_wordpkg);
            sKeys.put("layout/item_draft_create_wordpkg_none_0", com.dorronor.aipaint.R.layout.item_draft_create_wordpkg_none);
            sKeys.put("layout/item_draft_word_pkg_0", com.dorronor.aipaint.R.layout.item_draft_word_pkg);
            sKeys.put("layout/item_draft_word_pkg_none_0", com.dorronor.aipaint.R.layout.item_draft_word_pkg_none);
            sKeys.put("layout/item_good_0", com.dorronor.aipaint.R.layout.item_good);
            sKeys.put("layout/item_home_banner_draft_0", com.dorronor.aipaint.R.layout.item_home_banner_draft);
            sKeys.put("layout/item_main_draft_title_0", com.dorronor.aipaint.R.layout.item_main_draft_title);
            sKeys.put("layout/item_result_banner_draft_0", com.dorronor.aipaint.R.layout.item_result_banner_draft);
            sKeys.put("layout/item_work_0", com.dorronor.aipaint.R.layout.item_work);
            sKeys.put("layout/item_work_image_0", com.dorronor.aipaint.R.layout.item_work_image);
        }
    }
}
