/*
 * Base for this app's list view models, adding no members to BaseListViewModel.
 */
package com.welsalia.aipaint.module.base

import android.app.Application
import com.welsalia.base.arch.list.BaseListViewModel

abstract class MYBaseListViewModel<T>(app: Application) : BaseListViewModel<T>(app)
