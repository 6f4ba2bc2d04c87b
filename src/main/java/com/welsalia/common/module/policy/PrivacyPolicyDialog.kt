/*
 * Builds clickable agreement links for consent text. A tap opens WebPageFragment with the link's
 * URL and a title stripped of its 《》 marks.
 */
package com.welsalia.common.module.policy

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.welsalia.common.module.web.WebPageFragment

/**
 * Agreement links for consent texts.
 */
object PrivacyPolicyDialog {

    /**
     * [text] as a link that opens [url] in the web page, titled with the text without its
     * 《》 marks. [color] colours the link (the text colour's link colour when null). The
     * TextView needs LinkMovementMethod.
     */
    fun generateSpan(context: Context?, text: String, url: String, color: Int?): CharSequence {
        val span = SpannableString(text)
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Without a context, the tapped view's own context starts the page. trim removes
                // the marks only at the ends: 《Terms》 gives Terms.
                WebPageFragment.start(context ?: widget.context, url, text.trim('《', '》'))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                if (color != null) {
                    ds.color = color
                }
                // Comes after the default styling, which sets the link colour and turns the
                // underline on, so the underline is removed last.
                ds.isUnderlineText = false
            }
        }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }
}
