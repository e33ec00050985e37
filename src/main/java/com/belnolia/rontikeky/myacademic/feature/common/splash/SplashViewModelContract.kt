/*
 * Lists the three startup calls that the splash ViewModel must offer.
 */
package com.belnolia.rontikeky.myacademic.feature.common.splash

interface SplashViewModelContract {

    fun getAndroidVersion()

    fun getDummyService()

    fun subscribeFirebaseTopicGlobal()

}
