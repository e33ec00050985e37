package com.belnolia.rontikeky.core.viewmodel

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import javax.inject.Provider

/**
 * The name the feature modules inject; the lookup lives in myacademic.viewmodel.ViewModelFactory.
 */
class ViewModelFactory @Inject constructor(
        creators: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>
) : com.belnolia.rontikeky.myacademic.viewmodel.ViewModelFactory(creators)
