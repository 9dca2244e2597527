// Stand-in for the analytics service, which is not rebuilt here: screen views and events are
// logged with Timber under the tag "Analytics".
package analytics

import timber.log.Timber

object AnalyticsTracker {
	fun trackScreenView(menu: String, childScreen: String) {
		Timber.tag("Analytics").i("screen %s / %s", menu, childScreen)
	}

	fun trackEvent(name: String, params: Map<String, String> = emptyMap()) {
		Timber.tag("Analytics").i("event %s %s", name, params)
	}
}
