/*
 * A BottomNavigationView subclass with no behaviour of its own. Its constructors only forward to
 * the superclass, so it can be built in code or inflated from a layout with or without a default
 * style attribute.
 */
package com.calnovo.app.home.presentation.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView

/** The home screen's bottom bar. */
class CalnovoBottomNavigationView : BottomNavigationView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
