/*
 * Loads draft word packages page by page from the main API for the word package picker.
 */
package com.welsalia.aipaint.module.draft.wordpkg.list

import android.app.Application
import com.welsalia.aipaint.data.bean.DraftWordPkg
import com.welsalia.aipaint.data.bean.request.DraftCommonListRequest
import com.welsalia.aipaint.data.net.MainApi
import com.welsalia.aipaint.module.base.MYBaseListViewModel

class WordPkgListViewModel(
        app: Application, private val mainApi: MainApi
) : MYBaseListViewModel<DraftWordPkg>(app) {

    override suspend fun loadList(): List<DraftWordPkg> {

        // pageIndex is sent plus one, with a page size of 20, so pageIndex 0 requests page 1.
        return mainApi.getWordPkgList(DraftCommonListRequest(pageIndex + 1, 20)).data.records
    }
}
