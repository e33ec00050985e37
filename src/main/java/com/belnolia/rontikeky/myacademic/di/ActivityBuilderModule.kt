/*
 * Gathers the activity builder modules, one per feature area by name plus
 * ActivityCommonBuilderModule, into a single Dagger module. AppComponent then lists only this one
 * to get every included activity injector, and the abstract class itself has no members.
 */
package com.belnolia.rontikeky.myacademic.di

import com.belnolia.rontikeky.auth.di.ActivityAuthBuilderModule
import com.belnolia.rontikeky.membercard.di.ActivityMemberCardBuilder
import com.belnolia.rontikeky.myacademic.feature.event.di.ActivityEventBuilderModule
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.ActivityScholarshipBuilderModule
import com.belnolia.rontikeky.news.di.ActivityNewsBuilderModule
import com.belnolia.rontikeky.payment.di.ActivityPaymentBuilderModule
import com.belnolia.rontikeky.promotion.di.ActivityPromotionBuilderModule
import com.belnolia.rontikeky.user.di.ActivityUserBuilderModule
import dagger.Module

/**
 * A module left out of this list adds none of its bindings to the graph, so a new feature's
 * builder module has to be added here.
 */
@Module(
    includes = [
        ActivityEventBuilderModule::class,
        ActivityAuthBuilderModule::class,
        ActivityUserBuilderModule::class,
        ActivityScholarshipBuilderModule::class,
        ActivityNewsBuilderModule::class,
        ActivityMemberCardBuilder::class,
        ActivityPromotionBuilderModule::class,
        ActivityPaymentBuilderModule::class,
        ActivityCommonBuilderModule::class,
    ]
)
abstract class ActivityBuilderModule {

}
