/*
 * A ViewPager with nothing added; its constructors allow creation in code and inflation from XML.
 */
package com.calnovo.app.storefront.presentation.view.viewgroup

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** The storefront banner's pager. */
class AutoScrollViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
