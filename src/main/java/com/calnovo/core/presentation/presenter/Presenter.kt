package com.calnovo.core.presentation.presenter

interface Presenter {
	/** Called when the view goes away: work under way no longer reports to it. */
	fun onDestroy()
}
