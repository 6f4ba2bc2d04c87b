package com.welsalia.base.widget;

import android.content.Context;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * The page toolbar. Besides QMUITopBarLayout's setTitle(String) it has a title getter and a void
 * setter, so Kotlin can also write {@code toolBar.title = "..."}.
 */
public class BaseTopBarLayout extends QMUITopBarLayout {

    public BaseTopBarLayout(Context context) {
        super(context);
    }

    public CharSequence getTitle() {
        return getTopBar().getTitle();
    }

    public void setTitle(CharSequence title) {
        setTitle(title == null ? null : title.toString());
    }
}
