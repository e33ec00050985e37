/*
 * Registers UserEventRegisteredPublicFragment with dagger.android through a generated subcomponent
 * with no extra modules, so it receives only parent-component bindings.
 */
package com.belnolia.rontikeky.user.di.userpublicprofile

import com.belnolia.rontikeky.user.ui.usereventregisteredpublic.UserEventRegisteredPublicFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class UserPublicProfileFragmentBuilderModule {

    @ContributesAndroidInjector(modules = [])
    abstract fun contributeUserEventRegisteredPublicFragment(): UserEventRegisteredPublicFragment

}
