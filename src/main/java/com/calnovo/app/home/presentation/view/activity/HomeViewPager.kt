package com.calnovo.app.home.presentation.view.activity

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** The home screen's pager: one page per bottom bar tab. */
class HomeViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
