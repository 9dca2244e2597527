package com.calnovo.app.base.presentation.util

/**
 * Masks an email address for display: the first character of the local part (before the '@')
 * stays, each of its other characters becomes '*', and the '@' and the domain stay as they are.
 * "jane@example.com" gives "j***@example.com"; a text without '@' is masked the same way as a
 * whole; "" stays "".
 */
fun maskEmail(email: String): String {
    val localPart = email.substringBefore('@')
    return localPart.take(1) + "*".repeat(maxOf(localPart.length - 1, 0)) + email.substring(localPart.length)
}
