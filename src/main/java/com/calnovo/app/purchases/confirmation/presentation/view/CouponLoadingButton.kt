/*
 * A FrameLayout with no behaviour of its own; its constructors let it be created in code or
 * inflated from XML.
 */
package com.calnovo.app.purchases.confirmation.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The coupon dialog's container of the apply button. */
class CouponLoadingButton : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
