// Stand-in for com.rainy.dialog's data-binding mapper (the library is not in any registry):
// the app's mapper lists it among its dependencies; no layout of the app comes from it, so it is
// the data-binding library's own empty mapper.
package com.rainy.dialog;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
