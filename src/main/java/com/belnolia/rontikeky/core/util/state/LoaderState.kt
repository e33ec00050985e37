package com.belnolia.rontikeky.core.util.state

/**
 * Loading indicator states published by view models.
 */
sealed class LoaderState {
    object ShowLoading : LoaderState()
    object HideLoading : LoaderState()
}
