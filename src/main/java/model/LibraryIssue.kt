package model

/** An issue in the user's library: bought, borrowed (a checkout) or an entitlement. */
data class LibraryIssue(
	val publicationId: Int,
	val issueId: Int,
	val title: String,
	val checkout: Boolean = false,
	val checkoutExpired: Boolean = false,
	val downloadAllowed: Boolean = true,
	val entitlement: Boolean = false,
)
