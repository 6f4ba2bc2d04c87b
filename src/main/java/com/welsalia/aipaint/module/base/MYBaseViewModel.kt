/*
 * Open base view model extending AhzyViewModel without adding members.
 */
package com.welsalia.aipaint.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

open class MYBaseViewModel(app: Application) : AhzyViewModel(app)
