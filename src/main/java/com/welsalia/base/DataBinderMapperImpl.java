/*
 * Lets the data-binding runtime turn base_fragment_list into BaseFragmentListBindingImpl, and
 * answers the reverse lookups from layout tag to resource id and from variable id to name.
 * getDataBinder first converts the resource id through INTERNAL_LAYOUT_ID_LOOKUP, so any layout
 * that is not in the table returns null and is left to the mappers from collectDependencies. The
 * nested lookup holders are initialized only when getLayoutId or convertBrIdToString first runs.
 */
package com.welsalia.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.base.databinding.BaseFragmentListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binding mapper of the base module. Its one binding layout is base_fragment_list.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 has to
     * mean "not ours".
     */
    private static final int LAYOUT_BASEFRAGMENTLIST = 1;

    /**
     * Layout resource id to the internal id used in getDataBinder; 0 means not ours.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorronor.aipaint.R.layout.base_fragment_list, LAYOUT_BASEFRAGMENTLIST);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root has lost its tag cannot be matched to a binding, so
                // this fails loudly instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_BASEFRAGMENTLIST: {
                    // Only the exact tag written into this layout is accepted; any other value,
                    // even for the right resource, throws.
                    if ("layout/base_fragment_list_0".equals(tag)) {
                        return new BaseFragmentListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for base_fragment_list is invalid. Received: " + tag);
                }
            }
        }
        // Null passes the lookup on to other mappers.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty or null root array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // No layout here has several roots, so a known layout only gets its tag checked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Also null for a known layout once its tag check has passed.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unknown tags map to 0, the same "not ours" value used by the lookup table.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids other than 0 return null from SparseArray.get.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Adds the mapper of the data-binding base adapters library, so its layouts and variables
        // also resolve.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * The base layouts bind no variables, so only "_all" is named.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/base_fragment_list_0", com.dorronor.aipaint.R.layout.base_fragment_list);
        }
    }
}
