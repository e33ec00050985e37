/*
 * Dagger module that declares the member card activities able to receive injection. Each abstract
 * method uses ContributesAndroidInjector, so Dagger generates a subcomponent for that activity
 * containing only the modules listed on it.
 */
package com.belnolia.rontikeky.membercard.di

import com.belnolia.rontikeky.membercard.di.professioncreate.ProfessionCreateModule
import com.belnolia.rontikeky.membercard.ui.activationrequirement.ActivationRequirementMemberCardActivity
import com.belnolia.rontikeky.membercard.ui.professioncreate.ProfessionCreateActivity
import com.belnolia.rontikeky.user.di.UserModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityMemberCardBuilder {

    @ContributesAndroidInjector(
        modules = [
            MemberCardModule::class,
            UserModule::class,
            ProfessionCreateModule::class
        ]
    )
    /**
     * The activation requirement screen also receives UserModule, so its graph can offer the user
     * bindings.
     */
    abstract fun contributeActivationRequirementMemberCard(): ActivationRequirementMemberCardActivity

    @ContributesAndroidInjector(
        modules = [
            MemberCardModule::class,
            ProfessionCreateModule::class
        ]
    )
    /**
     * This list has no UserModule, so this activity's graph offers only the member card and
     * profession bindings.
     */
    abstract fun contributeProfessionCreate(): ProfessionCreateActivity
}
