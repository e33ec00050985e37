package com.belnolia.rontikeky.myacademic.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Injectable [androidx.lifecycle.ViewModelProvider.Factory] which can be injected to other classes.
 */
@Singleton
open class ViewModelFactory @Inject constructor(
        private val creators: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // If there is no exact match, the first provider whose key is a subclass of modelClass is
        // used. With several subclasses registered, map iteration order picks one.
        var creator: Provider<out ViewModel>? = creators[modelClass] // exact class match first
        if (creator == null) {
            // fall back to a provider registered for a subclass of the requested class
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break // end loooping
                }
            }
        }
        // A class with no matching provider is rejected with IllegalArgumentException.
        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        // Any failure while the provider builds the ViewModel is rethrown as
        // IllegalStateException.
        return try {
            creator.get() as T
        } catch (e: Exception) {
            throw IllegalStateException(e)
        }
    }
}
