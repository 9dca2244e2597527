package com.calnovo.core.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/**
 * The screens' toolbar, set up by chained calls: withActivity first, then the back button and the
 * title. The back arrow acts as the activity's back press.
 */
class CalnovoToolbar : Toolbar {

    private lateinit var activity: AppCompatActivity

    private var titleVisible = true

    private var titleText: String? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun withActivity(activity: AppCompatActivity): CalnovoToolbar {
        this.activity = activity
        return this
    }

    fun withBackButton(show: Boolean): CalnovoToolbar {
        if (show) {
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            setNavigationOnClickListener {
                @Suppress("DEPRECATION")
                activity.onBackPressed()
            }
        } else {
            navigationIcon = null
            setNavigationOnClickListener(null)
        }
        return this
    }

    /** A hidden title keeps the text that withTitle gives, and shows it when made visible again. */
    fun withTitleVisible(visible: Boolean): CalnovoToolbar {
        titleVisible = visible
        title = if (visible) titleText else null
        return this
    }

    fun withTitle(title: String): CalnovoToolbar {
        titleText = title
        if (titleVisible) {
            setTitle(title)
        }
        return this
    }
}
