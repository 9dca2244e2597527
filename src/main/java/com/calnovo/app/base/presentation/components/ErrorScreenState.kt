package com.calnovo.app.base.presentation.components

/** An error that replaces a screen's content; its retry action tries again. */
sealed class ErrorScreenState {
    class NoNetwork(val retryAction: () -> Unit) : ErrorScreenState()
    class UnexpectedError(val retryAction: () -> Unit) : ErrorScreenState()
}
