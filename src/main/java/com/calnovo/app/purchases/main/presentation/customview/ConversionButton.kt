/*
 * An AppCompatButton with no added behaviour; its constructors mirror the superclass's, so it can
 * be built in code or inflated from XML.
 */
package com.calnovo.app.purchases.main.presentation.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** The purchase screens' button (restore, purchase, cancel). */
class ConversionButton : AppCompatButton {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
