/*
 * Data-binding adapters for layout attributes: visibility, Glide image loading from a URL or a
 * local path, QMUI round drawable colours and text paint flags. Each one is a top-level function
 * that the binding layer calls when its bound expression changes.
 */
package com.welsalia.base.binding

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import java.io.File

/**
 * VISIBLE or GONE. The animation attributes are part of the adapter's signature; no layout sets
 * them.
 */
@BindingAdapter(value = ["isShow", "showAnimation", "hideAnimation", "animationDuration"], requireAll = false)
fun isShow(view: View, isShow: Boolean, showAnimation: Animation?, hideAnimation: Animation?, animationDuration: Long?) {
    view.visibility = if (isShow) View.VISIBLE else View.GONE
}

/**
 * VISIBLE or INVISIBLE, with the same signature as [isShow].
 */
@BindingAdapter(value = ["isVisible", "showAnimation", "hideAnimation", "animationDuration"], requireAll = false)
fun isVisible(view: View, isVisible: Boolean, showAnimation: Animation?, hideAnimation: Animation?, animationDuration: Long?) {
    // Unlike isShow, a hidden view keeps its space in the layout.
    view.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

/**
 * Loads the image at [url] with Glide, showing [placeholder] meanwhile and [error] (or else the
 * placeholder) when there is no image.
 */
@BindingAdapter(value = ["bindSrcToImage", "placeholder", "error"], requireAll = false)
fun bindSrcToImage(imageView: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
    // into cancels the view's previous request, so a reused row does not end up with an older
    // image. A null url fails, so error is shown, or the placeholder when error is null.
    Glide.with(imageView)
        .load(url)
        .placeholder(placeholder)
        .error(error ?: placeholder)
        .into(imageView)
}

/**
 * Loads a local image given as a file path or as a content:// or file:// Uri string.
 */
@BindingAdapter("bindFilePathOrUriToImage")
fun bindFilePathOrUriToImage(imageView: ImageView, pathOrUri: String?) {
    val model: Any? = when {
        pathOrUri.isNullOrEmpty() -> null
        pathOrUri.contains("://") -> Uri.parse(pathOrUri)
        else -> File(pathOrUri)
    }
    Glide.with(imageView).load(model).into(imageView)
}

/**
 * Fill colour of a QMUIRound* view's QMUIRoundButtonDrawable background.
 */
@BindingAdapter("bindQMUIDrawableBgColor")
fun bindQMUIDrawableBgColor(view: View, color: Int) {
    (view.background as? QMUIRoundButtonDrawable)?.setBgData(ColorStateList.valueOf(color))
}

/**
 * Stroke colour of a QMUIRound* view's QMUIRoundButtonDrawable background.
 */
@BindingAdapter("bindQMUIDrawableStrokeColor")
fun bindQMUIDrawableStrokeColor(view: View, color: Int) {
    (view.background as? QMUIRoundButtonDrawable)?.setStrokeColors(ColorStateList.valueOf(color))
}

/**
 * The same with a colour string such as "#FFF2F2F2".
 */
@BindingAdapter("bindQMUIDrawableStrokeColor")
fun bindQMUIDrawableStrokeColor(view: View, color: String?) {
    // A null string changes nothing. A string that Color.parseColor cannot read throws
    // IllegalArgumentException.
    color ?: return
    bindQMUIDrawableStrokeColor(view, Color.parseColor(color))
}

/**
 * Adds [flags] (for example Paint.STRIKE_THRU_TEXT_FLAG) to the text's paint flags.
 */
@BindingAdapter("bindTextPaintFlags")
fun bindTextPaintFlags(textView: TextView, flags: Int) {
    // Flags are only added: binding 0 later leaves earlier flags set, as in a reused row.
    textView.paintFlags = textView.paintFlags or flags
}
