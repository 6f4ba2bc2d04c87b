/*
 * Toolbar view built on QMUITopBarLayout. It offers only the Context-only constructor and adds no
 * behaviour.
 */
package com.welsalia.base.widget;

import android.content.Context;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * The page toolbar.
 */
public class BaseTopBarLayout extends QMUITopBarLayout {

    public BaseTopBarLayout(Context context) {
        super(context);
    }
}
