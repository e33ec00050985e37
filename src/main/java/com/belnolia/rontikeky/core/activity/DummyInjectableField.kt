/*
 * Empty class with an @Inject constructor, so Dagger can build it without a module binding.
 */
package com.belnolia.rontikeky.core.activity

import javax.inject.Inject

class DummyInjectableField @Inject constructor()
