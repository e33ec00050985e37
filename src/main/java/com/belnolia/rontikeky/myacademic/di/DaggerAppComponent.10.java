package com.belnolia.rontikeky.myacademic.di;

import com.belnolia.rontikeky.core.activity.DummyInjectableField;
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity_MembersInjector;
import com.belnolia.rontikeky.core.util.thread.SchedulerProvider;
import com.belnolia.rontikeky.user.data.UserApi;
import com.belnolia.rontikeky.user.di.ActivityUserBuilderModule_ContributeFollowingFollower;
import com.belnolia.rontikeky.user.di.ActivityUserBuilderModule_ContributeUserProfilePublic;
import com.belnolia.rontikeky.user.di.UserModule;
import com.belnolia.rontikeky.user.di.UserModule_ProvideFollowingFollowerRepositoryFactory;
import com.belnolia.rontikeky.user.di.UserModule_ProvideFollowingFollowerUseCaseFactory;
import com.belnolia.rontikeky.user.di.UserModule_ProvideUserApiFactory;
import com.belnolia.rontikeky.user.di.UserModule_ProvideUserRepositoryFactory;
import com.belnolia.rontikeky.user.di.UserModule_ProvideUserUseCaseFactory;
import com.belnolia.rontikeky.user.di.followingfollower.FollowingFollowerFragmentBuilderModule_ContributeFragmentFollower;
import com.belnolia.rontikeky.user.di.followingfollower.FollowingFollowerFragmentBuilderModule_ContributeFragmentFollowing;
import com.belnolia.rontikeky.user.di.userpublicprofile.UserPublicProfileFragmentBuilderModule_ContributeUserEventRegisteredPublicFragment;
import com.belnolia.rontikeky.user.domain.FollowingFollowerUseCase;
import com.belnolia.rontikeky.user.domain.UserUseCase;
import com.belnolia.rontikeky.user.repository.FollowingFollowerRepository;
import com.belnolia.rontikeky.user.repository.UserRepository;
import com.belnolia.rontikeky.user.ui.follower.FollowerViewModel;
import com.belnolia.rontikeky.user.ui.follower.FollowerViewModel_Factory;
import com.belnolia.rontikeky.user.ui.following.FollowingViewModel;
import com.belnolia.rontikeky.user.ui.following.FollowingViewModel_Factory;
import com.belnolia.rontikeky.user.ui.followingfollower.FollowingFollowerActivity;
import com.belnolia.rontikeky.user.ui.usereventregisteredpublic.UserEventRegisteredPublicFragment;
import com.belnolia.rontikeky.user.ui.usereventregisteredpublic.UserEventRegisteredPublicFragment_MembersInjector;
import com.belnolia.rontikeky.user.ui.usereventregisteredpublic.UserEventRegisteredPublicViewModel;
import com.belnolia.rontikeky.user.ui.usereventregisteredpublic.UserEventRegisteredPublicViewModel_Factory;
import com.belnolia.rontikeky.user.ui.userprofilepublic.UserProfilePublicActivity;
import com.belnolia.rontikeky.user.ui.userprofilepublic.UserProfilePublicActivity_MembersInjector;
import com.belnolia.rontikeky.user.ui.userprofilepublic.UserProfilePublicViewModel;
import com.belnolia.rontikeky.user.ui.userprofilepublic.UserProfilePublicViewModel_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Inner subcomponents read this field through DaggerAppComponent.this when their initialize
   * runs. It must therefore be set before any activity subcomponent is created, or null is handed
   * to the factories.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<SchedulerProvider> provideSchedulerCoroutineProvider;

  private final class UserProfilePublicActivitySubcomponentFactory
      implements ActivityUserBuilderModule_ContributeUserProfilePublic.UserProfilePublicActivitySubcomponent.Factory {
    @Override
    public ActivityUserBuilderModule_ContributeUserProfilePublic.UserProfilePublicActivitySubcomponent create(
        UserProfilePublicActivity instance) {
      // A null activity fails here with an exception before any provider graph is built.
      Preconditions.checkNotNull(instance);
      // Each activity gets a fresh UserModule and its own set of providers. Only the Retrofit and
      // scheduler providers are shared across activities.
      return new UserProfilePublicActivitySubcomponentImpl(new UserModule(), instance);
    }
  }

  private final class UserProfilePublicActivitySubcomponentImpl
      implements ActivityUserBuilderModule_ContributeUserProfilePublic.UserProfilePublicActivitySubcomponent {
    private Provider<UserApi> provideUserApiProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<UserUseCase> provideUserUseCaseProvider;

    private Provider<UserProfilePublicViewModel> userProfilePublicViewModelProvider;

    private Provider<UserEventRegisteredPublicViewModel> userEventRegisteredPublicViewModelProvider;

    private Provider<FollowingFollowerUseCase> provideFollowingFollowerUseCaseProvider;

    private Provider<FollowingFollowerRepository> provideFollowingFollowerRepositoryProvider;

    private Provider<FollowingViewModel> followingViewModelProvider;

    private Provider<FollowerViewModel> followerViewModelProvider;

    private Provider<UserPublicProfileFragmentBuilderModule_ContributeUserEventRegisteredPublicFragment.UserEventRegisteredPublicFragmentSubcomponent.Factory> userEventRegisteredPublicFragmentSubcomponentFactoryProvider;

    private void initialize(final UserModule userModuleParam,
        final UserProfilePublicActivity activity) {
      // Every get() returns a new factory instance. The factory is an inner class, so it keeps a
      // reference to this activity subcomponent.
      this.userEventRegisteredPublicFragmentSubcomponentFactoryProvider = new Provider<UserPublicProfileFragmentBuilderModule_ContributeUserEventRegisteredPublicFragment.UserEventRegisteredPublicFragmentSubcomponent.Factory>() {
        @Override
        public UserPublicProfileFragmentBuilderModule_ContributeUserEventRegisteredPublicFragment.UserEventRegisteredPublicFragmentSubcomponent.Factory get(
            ) {
          return new UserEventRegisteredPublicFragmentSubcomponentFactory();
        }
      };
      // This one statement assigns provideUserApiProvider,
      // provideFollowingFollowerRepositoryProvider and provideFollowingFollowerUseCaseProvider as
      // it builds the chain Retrofit → UserApi → repository → use case → FollowingViewModel. The
      // later lines read those fields, so moving this statement below them would pass null
      // providers.
      this.followingViewModelProvider = FollowingViewModel_Factory.create(provideFollowingFollowerUseCaseProvider = UserModule_ProvideFollowingFollowerUseCaseFactory.create(userModuleParam, provideFollowingFollowerRepositoryProvider = UserModule_ProvideFollowingFollowerRepositoryFactory.create(userModuleParam, provideUserApiProvider = UserModule_ProvideUserApiFactory.create(userModuleParam, DaggerAppComponent.this.provideRetrofitProvider))), DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      // This must stay after the following-view-model statement, because
      // provideFollowingFollowerUseCaseProvider is only assigned there.
      this.followerViewModelProvider = FollowerViewModel_Factory.create(provideFollowingFollowerUseCaseProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      // This reuses provideUserApiProvider from the statement above, so both repositories share
      // one UserApi provider. It also sets provideUserUseCaseProvider, which the next line depends
      // on.
      this.userProfilePublicViewModelProvider = UserProfilePublicViewModel_Factory.create(provideUserUseCaseProvider = UserModule_ProvideUserUseCaseFactory.create(userModuleParam, provideUserRepositoryProvider = UserModule_ProvideUserRepositoryFactory.create(userModuleParam, provideUserApiProvider)), DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      // This shares the user use case provider with the profile view model rather than building a
      // second chain.
      this.userEventRegisteredPublicViewModelProvider = UserEventRegisteredPublicViewModel_Factory.create(provideUserUseCaseProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
    }

    @Override
    public void inject(UserProfilePublicActivity activity) {
      injectUserProfilePublicActivity(activity);
    }

    private UserProfilePublicActivity injectUserProfilePublicActivity(UserProfilePublicActivity instance) {
      // Members are injected in this fixed sequence: the Android injector first, then the dummy
      // field, then the view model factory.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // A new DummyInjectableField is created on every injection and is never shared.
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      UserProfilePublicActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private final class UserEventRegisteredPublicFragmentSubcomponentFactory
        implements UserPublicProfileFragmentBuilderModule_ContributeUserEventRegisteredPublicFragment.UserEventRegisteredPublicFragmentSubcomponent.Factory {
      @Override
      public UserPublicProfileFragmentBuilderModule_ContributeUserEventRegisteredPublicFragment.UserEventRegisteredPublicFragmentSubcomponent create(
          UserEventRegisteredPublicFragment instance) {
        // A null fragment is rejected here before a subcomponent is created.
        Preconditions.checkNotNull(instance);
        return new UserEventRegisteredPublicFragmentSubcomponentImpl(instance);
      }
    }

    private final class UserEventRegisteredPublicFragmentSubcomponentImpl
        implements UserPublicProfileFragmentBuilderModule_ContributeUserEventRegisteredPublicFragment.UserEventRegisteredPublicFragmentSubcomponent {
      /**
       * The fragment argument is not kept. This subcomponent holds no state of its own and draws
       * every binding from the enclosing activity subcomponent.
       */
      private UserEventRegisteredPublicFragmentSubcomponentImpl(
          UserEventRegisteredPublicFragment fragment) {
      }

      @Override
      public void inject(UserEventRegisteredPublicFragment fragment) {
        injectUserEventRegisteredPublicFragment(fragment);
      }

      private UserEventRegisteredPublicFragment injectUserEventRegisteredPublicFragment(
          UserEventRegisteredPublicFragment instance) {
        // The fragment reuses the activity subcomponent's injector and view model factory. Its
        // view models therefore come from the same providers and the same UserModule as the
        // activity's.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, UserProfilePublicActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        UserEventRegisteredPublicFragment_MembersInjector.injectViewModelFactory(instance, UserProfilePublicActivitySubcomponentImpl.this.viewModelFactory());
        return instance;
      }
    }
  }

  private final class FollowingFollowerActivitySubcomponentImpl
      implements ActivityUserBuilderModule_ContributeFollowingFollower.FollowingFollowerActivitySubcomponent {
    private Provider<UserApi> provideUserApiProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<UserUseCase> provideUserUseCaseProvider;

    private Provider<UserProfilePublicViewModel> userProfilePublicViewModelProvider;

    private Provider<UserEventRegisteredPublicViewModel> userEventRegisteredPublicViewModelProvider;

    private Provider<FollowingFollowerUseCase> provideFollowingFollowerUseCaseProvider;

    private Provider<FollowingFollowerRepository> provideFollowingFollowerRepositoryProvider;

    private Provider<FollowingViewModel> followingViewModelProvider;

    private Provider<FollowerViewModel> followerViewModelProvider;

    private Provider<FollowingFollowerFragmentBuilderModule_ContributeFragmentFollowing.FollowingFragmentSubcomponent.Factory> followingFragmentSubcomponentFactoryProvider;

    private Provider<FollowingFollowerFragmentBuilderModule_ContributeFragmentFollower.FollowerFragmentSubcomponent.Factory> followerFragmentSubcomponentFactoryProvider;

    private FollowingFollowerActivitySubcomponentImpl(UserModule userModuleParam,
        FollowingFollowerActivity activity) {
      initialize(userModuleParam, activity);
    }
  }
}
