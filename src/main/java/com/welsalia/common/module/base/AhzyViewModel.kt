package com.welsalia.common.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/**
 * View model base of the pages that use the account side.
 */
open class AhzyViewModel(app: Application) : BaseViewModel(app)
