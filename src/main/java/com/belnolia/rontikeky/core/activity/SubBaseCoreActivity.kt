/*
 * Dagger activity base whose single declared injected field is DummyInjectableField.
 */
package com.belnolia.rontikeky.core.activity

import javax.inject.Inject

abstract class SubBaseCoreActivity : BaseCoreActivity() {
    @Inject lateinit var dummyInjectableField: DummyInjectableField
}
