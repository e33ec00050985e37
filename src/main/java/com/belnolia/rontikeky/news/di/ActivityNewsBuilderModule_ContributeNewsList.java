/*
 * Lets NewsListActivity be injected through the dagger.android dispatching injector. A map entry
 * keyed by the activity class points to the factory of a per-activity subcomponent, and that
 * subcomponent takes its bindings from NewsModule and NewsListModule.
 */
package com.belnolia.rontikeky.news.di;

import com.belnolia.rontikeky.news.di.list.NewsListModule;
import com.belnolia.rontikeky.news.ui.list.NewsListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityNewsBuilderModule_ContributeNewsList.NewsListActivitySubcomponent.class)
public abstract class ActivityNewsBuilderModule_ContributeNewsList {

  private ActivityNewsBuilderModule_ContributeNewsList() {}

  /**
   * Binds the subcomponent factory into the multibound map under the NewsListActivity class key,
   * where the activity's injector factory is looked up.
   */
  @Binds
  @IntoMap
  @ClassKey(NewsListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewsListActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {NewsModule.class, NewsListModule.class})
  public interface NewsListActivitySubcomponent extends AndroidInjector<NewsListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewsListActivity> {}
  }
}
