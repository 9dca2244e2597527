/*
 * An AppCompatImageView that adds nothing to its superclass; its constructors allow creation in
 * code or inflation from XML.
 */
package com.calnovo.core.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The story card's image. */
class ImageViewCroppedTop : AppCompatImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
