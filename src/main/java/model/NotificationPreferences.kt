/*
 * Two notification flags, changed one at a time through copy.
 */
package model

data class NotificationPreferences(
	val allowDeliveryNotification: Boolean,
	val allowMarketingNotification: Boolean,
)
