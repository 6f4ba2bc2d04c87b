// Stand-in for the Matisse picker fork's data-binding mapper (the fork is not in any registry):
// the app's mapper lists it among its dependencies; no layout of the app comes from it, so it is
// the data-binding library's own empty mapper.
package com.zhihu.matisse;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
