package com.github.obnevio.simpleweather.dialog

/** A confirmation dialog to show under [tag]: the message, and what OK and Cancel run. */
class ConfirmationRequest(
    val confirm: () -> Unit,
    val cancel: () -> Unit,
    val message: Int,
    val tag: String
)
