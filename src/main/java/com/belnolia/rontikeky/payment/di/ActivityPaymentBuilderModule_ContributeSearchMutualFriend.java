/*
 * Adds SearchMutualFriendActivity to Dagger's class-keyed map of injector factories. The map entry
 * is backed by a subcomponent whose graph joins PaymentModule with MutualFriendModule, so
 * PaymentModule's PaymentApi and PaymentRepository bindings are available to the activity.
 */
package com.belnolia.rontikeky.payment.di;

import com.belnolia.rontikeky.payment.ui.mutualfriend.SearchMutualFriendActivity;
import com.belnolia.rontikeky.payment.ui.mutualfriend.di.MutualFriendModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityPaymentBuilderModule_ContributeSearchMutualFriend.SearchMutualFriendActivitySubcomponent.class)
public abstract class ActivityPaymentBuilderModule_ContributeSearchMutualFriend {
  private ActivityPaymentBuilderModule_ContributeSearchMutualFriend() {}

  @Binds
  @IntoMap
  @ClassKey(SearchMutualFriendActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchMutualFriendActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          PaymentModule.class,
          MutualFriendModule.class
      }
  )
  public interface SearchMutualFriendActivitySubcomponent extends AndroidInjector<SearchMutualFriendActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchMutualFriendActivity> {
    }
  }
}
