// Stand-in for the magazine service's remote API, which can't be had here: an in-memory backend
// with only the calls the app makes. It starts empty and signed out; its own calls (below the app's)
// let a test or a try put data in and switch it offline, when every app call throws IOException.
package backend

import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import model.LibraryIssue
import model.NotificationPreferences
import model.PaymentProfile

@Singleton
class Backend @Inject constructor() {

	@Volatile
	var offline = false

	private var user: String? = null
	private var paymentProfile: PaymentProfile? = null
	private val autoRenewableSubscriptions = mutableListOf<String>()
	private val library = mutableListOf<LibraryIssue>()
	private var notificationPreferences = NotificationPreferences(
		allowDeliveryNotification = false,
		allowMarketingNotification = false,
	)

	private fun <T> call(block: () -> T): T = synchronized(this) {
		if (offline) throw IOException("The service can't be reached")
		block()
	}

	// The app's calls

	fun signedInUser(): String? = call { user }

	fun paymentProfile(): PaymentProfile? = call { paymentProfile }

	fun deletePaymentMethod(id: Long, type: String) = call {
		if (paymentProfile?.id != id) throw IllegalArgumentException("No $type payment method $id")
		paymentProfile = null
	}

	fun autoRenewableSubscriptions(): List<String> = call { autoRenewableSubscriptions.toList() }

	fun library(): List<LibraryIssue> = call { library.toList() }

	fun returnCheckout(publicationId: Int, issueId: Int) = call {
		if (!library.removeAll { it.publicationId == publicationId && it.issueId == issueId && it.checkout }) {
			throw IllegalArgumentException("No checkout of issue $issueId")
		}
	}

	fun notificationPreferences(): NotificationPreferences = call { notificationPreferences }

	fun saveNotificationPreferences(preferences: NotificationPreferences) = call {
		notificationPreferences = preferences
	}

	// The stand-in's own calls, for a test or a try

	fun signIn(name: String) = synchronized(this) { user = name }

	fun signOut() = synchronized(this) { user = null }

	fun putPaymentProfile(profile: PaymentProfile?) = synchronized(this) { paymentProfile = profile }

	fun addAutoRenewableSubscription(name: String) = synchronized(this) { autoRenewableSubscriptions += name }

	fun addIssue(issue: LibraryIssue) = synchronized(this) { library += issue }

	fun putNotificationPreferences(preferences: NotificationPreferences) =
		synchronized(this) { notificationPreferences = preferences }
}
