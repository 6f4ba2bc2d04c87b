/*
 * Builds a background of three decorative drawables in a FrameLayout, each pushed partly past the
 * frame's edges with negative margins. The first sits at the top start, shifted 80dp left and up.
 * The second is vertically centred at the end and pushed 50dp past that edge. The third sits at
 * the bottom, shifted 80dp left and down. All three are built in init at wrap-content size, and
 * the view does nothing else.
 */
package com.welsalia.aipaint.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.dorronor.aipaint.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class PageDecorateBgView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        val bgView1 = ImageView(context)
        // -2 is WRAP_CONTENT, so each image keeps the drawable's own size.
        val bgView1Lp = LayoutParams(-2, -2)
        // The negative px margin drags the image past the top and start edges, which clips part of
        // it.
        val bgView1Margin = -QMUIDisplayHelper.dp2px(context, 80)
        bgView1Lp.setMargins(bgView1Margin, bgView1Margin, 0, 0)
        bgView1.layoutParams = bgView1Lp
        bgView1.setImageDrawable(
            ResourcesCompat.getDrawable(
                bgView1.resources, R.drawable.page_bg_decorate1, null
            )
        )
        addView(bgView1)


        val bgView2 = ImageView(context)
        val bgView2Lp = LayoutParams(-2, -2).apply {
            // END follows the layout direction, so in right-to-left layouts this image moves to
            // the left side.
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
            setMargins(0, 0, -QMUIDisplayHelper.dp2px(context, 50), 0)
        }
        bgView2.layoutParams = bgView2Lp
        bgView2.setImageDrawable(
            ResourcesCompat.getDrawable(
                bgView2.resources, R.drawable.page_bg_decorate2, null
            )
        )
        // FrameLayout draws children in the order they are added, so later images appear over
        // earlier ones where they overlap.
        addView(bgView2)


        val bgView3 = ImageView(context)
        val bgView3Lp = LayoutParams(-2, -2).apply {
            gravity = Gravity.BOTTOM
            val bgView3Margin = -QMUIDisplayHelper.dp2px(context, 80)
            // The negative start and bottom margins push this image past the bottom-left corner.
            setMargins(bgView3Margin, 0, 0, bgView3Margin)
        }
        bgView3.layoutParams = bgView3Lp
        bgView3.setImageDrawable(
            ResourcesCompat.getDrawable(
                bgView3.resources, R.drawable.page_bg_decorate3, null
            )
        )
        addView(bgView3)

    }

}
