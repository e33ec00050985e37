package com.belnolia.rontikeky.myacademic.di;

import com.belnolia.rontikeky.auth.di.ActivityAuthBuilderModule_ContributeRegisterActivity;
import com.belnolia.rontikeky.auth.di.ActivityAuthBuilderModule_ContributeResetPassword;
import com.belnolia.rontikeky.auth.di.register.RegisterModule;
import com.belnolia.rontikeky.auth.di.register.RegisterModule_ProvideRegisterPresenterFactory;
import com.belnolia.rontikeky.auth.di.reset.ResetPasswordModule;
import com.belnolia.rontikeky.auth.di.reset.ResetPasswordModule_ProvideResetPasswordPresenterFactory;
import com.belnolia.rontikeky.auth.network.AuthApi;
import com.belnolia.rontikeky.auth.network.AuthModule;
import com.belnolia.rontikeky.auth.network.AuthModule_ProvideAuthModuleFactory;
import com.belnolia.rontikeky.auth.repository.AuthRepositoryImpl;
import com.belnolia.rontikeky.auth.ui.register.RegisterActivity;
import com.belnolia.rontikeky.auth.ui.register.RegisterPresenter;
import com.belnolia.rontikeky.auth.ui.resetpassword.ResetPasswordActivity;
import com.belnolia.rontikeky.auth.ui.resetpassword.ResetPasswordActivity_MembersInjector;
import com.belnolia.rontikeky.auth.ui.resetpassword.ResetpasswordPresenter;
import com.belnolia.rontikeky.core.activity.DummyInjectableField;
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity_MembersInjector;
import com.belnolia.rontikeky.core.basic.di.BasicModule;
import com.belnolia.rontikeky.core.basic.di.BasicModule_ProvideBasicApiFactory;
import com.belnolia.rontikeky.core.basic.di.BasicModule_ProvideBasicFactory;
import com.belnolia.rontikeky.core.basic.network.BasicApi;
import com.belnolia.rontikeky.core.basic.repository.BasicRepository;
import com.belnolia.rontikeky.core.util.thread.SchedulerProvider;
import com.belnolia.rontikeky.user.data.UserApi;
import com.belnolia.rontikeky.user.di.ActivityUserBuilderModule_ContributeFollowingFollower;
import com.belnolia.rontikeky.user.di.ActivityUserBuilderModule_ContributeUserEducation;
import com.belnolia.rontikeky.user.di.ActivityUserBuilderModule_ContributeUserProfileDetail;
import com.belnolia.rontikeky.user.di.UserModule;
import com.belnolia.rontikeky.user.di.UserModule_ProvideFollowingFollowerRepositoryFactory;
import com.belnolia.rontikeky.user.di.UserModule_ProvideFollowingFollowerUseCaseFactory;
import com.belnolia.rontikeky.user.di.UserModule_ProvideUserApiFactory;
import com.belnolia.rontikeky.user.di.UserModule_ProvideUserRepositoryFactory;
import com.belnolia.rontikeky.user.di.UserModule_ProvideUserUseCaseFactory;
import com.belnolia.rontikeky.user.di.education.UserEducationModule;
import com.belnolia.rontikeky.user.di.education.UserEducationModule_ProvideUserDetailEditPresenterFactory;
import com.belnolia.rontikeky.user.di.followingfollower.FollowingFollowerFragmentBuilderModule_ContributeFragmentFollower;
import com.belnolia.rontikeky.user.di.followingfollower.FollowingFollowerFragmentBuilderModule_ContributeFragmentFollowing;
import com.belnolia.rontikeky.user.domain.FollowingFollowerUseCase;
import com.belnolia.rontikeky.user.domain.UserUseCase;
import com.belnolia.rontikeky.user.repository.FollowingFollowerRepository;
import com.belnolia.rontikeky.user.repository.UserRepository;
import com.belnolia.rontikeky.user.ui.education.UserEducationActivity;
import com.belnolia.rontikeky.user.ui.education.UserEducationActivity_MembersInjector;
import com.belnolia.rontikeky.user.ui.education.UserEducationPresenter;
import com.belnolia.rontikeky.user.ui.follower.FollowerFragment;
import com.belnolia.rontikeky.user.ui.follower.FollowerFragment_MembersInjector;
import com.belnolia.rontikeky.user.ui.follower.FollowerViewModel;
import com.belnolia.rontikeky.user.ui.follower.FollowerViewModel_Factory;
import com.belnolia.rontikeky.user.ui.following.FollowingFragment;
import com.belnolia.rontikeky.user.ui.following.FollowingFragment_MembersInjector;
import com.belnolia.rontikeky.user.ui.following.FollowingViewModel;
import com.belnolia.rontikeky.user.ui.following.FollowingViewModel_Factory;
import com.belnolia.rontikeky.user.ui.followingfollower.FollowingFollowerActivity;
import com.belnolia.rontikeky.user.ui.usereventregisteredpublic.UserEventRegisteredPublicViewModel;
import com.belnolia.rontikeky.user.ui.usereventregisteredpublic.UserEventRegisteredPublicViewModel_Factory;
import com.belnolia.rontikeky.user.ui.userprofiledetailedit.UserProfileDetailEditActivity;
import com.belnolia.rontikeky.user.ui.userprofiledetailedit.UserProfileDetailEditActivity_MembersInjector;
import com.belnolia.rontikeky.user.ui.userprofiledetailedit.UserProfileDetailEditPresenter;
import com.belnolia.rontikeky.user.ui.userprofilepublic.UserProfilePublicViewModel;
import com.belnolia.rontikeky.user.ui.userprofilepublic.UserProfilePublicViewModel_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root of the object graph. It holds the Retrofit and scheduler providers that every nested
 * activity and fragment subcomponent reads directly.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * A single BasicModule is shared by all subcomponents. Unlike UserModule and AuthModule, it is
   * not created again for each activity.
   */
  private final BasicModule basicModule;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<SchedulerProvider> provideSchedulerCoroutineProvider;

  private Provider<Scheduler> provideSchedulerIoRevampProvider;

  private Provider<Scheduler> provideSchedulerUiRevampProvider;

  /**
   * One instance is created for each FollowingFollowerActivity. It also acts as the parent of the
   * Following and Follower fragment subcomponents.
   */
  private final class FollowingFollowerActivitySubcomponentImpl implements ActivityUserBuilderModule_ContributeFollowingFollower.FollowingFollowerActivitySubcomponent {
    private Provider<FollowingFollowerUseCase> provideFollowingFollowerUseCaseProvider;

    private Provider<FollowingFollowerRepository> provideFollowingFollowerRepositoryProvider;

    private Provider<UserApi> provideUserApiProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<FollowingFollowerFragmentBuilderModule_ContributeFragmentFollowing.FollowingFragmentSubcomponent.Factory> followingFragmentSubcomponentFactoryProvider;

    private Provider<FollowingFollowerFragmentBuilderModule_ContributeFragmentFollower.FollowerFragmentSubcomponent.Factory> followerFragmentSubcomponentFactoryProvider;

    private Provider<FollowingViewModel> followingViewModelProvider;

    private Provider<FollowerViewModel> followerViewModelProvider;

    private Provider<UserUseCase> provideUserUseCaseProvider;

    private Provider<UserProfilePublicViewModel> userProfilePublicViewModelProvider;

    private Provider<UserEventRegisteredPublicViewModel> userEventRegisteredPublicViewModelProvider;

    /**
     * The activity parameter is not kept. Only the module is used, and it is consumed by
     * initialize().
     */
    private FollowingFollowerActivitySubcomponentImpl(UserModule userModule,
        FollowingFollowerActivity followingFollowerActivityParam) {

      initialize(userModule, followingFollowerActivityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserModule userModule,
        final FollowingFollowerActivity followingFollowerActivityParam) {
      // Each get() returns a new factory object rather than a shared one. Fragment subcomponents
      // carry no state of their own, so the extra allocations do no harm.
      this.followingFragmentSubcomponentFactoryProvider = new Provider<FollowingFollowerFragmentBuilderModule_ContributeFragmentFollowing.FollowingFragmentSubcomponent.Factory>() {
        @Override
        public FollowingFollowerFragmentBuilderModule_ContributeFragmentFollowing.FollowingFragmentSubcomponent.Factory get() {
          return new FollowingFragmentSubcomponentFactory();
        }
      };
      this.followerFragmentSubcomponentFactoryProvider = new Provider<FollowingFollowerFragmentBuilderModule_ContributeFragmentFollower.FollowerFragmentSubcomponent.Factory>() {
        @Override
        public FollowingFollowerFragmentBuilderModule_ContributeFragmentFollower.FollowerFragmentSubcomponent.Factory get() {
          return new FollowerFragmentSubcomponentFactory();
        }
      };
      // Each provider below is built from providers assigned on earlier lines, and create()
      // receives the field's value at the moment of the call. Moving a line above the one that
      // assigns its input would pass null and fail only when get() is first called.
      // provideRetrofitProvider and provideSchedulerCoroutineProvider belong to the outer
      // component, so they must already be set before any of these subcomponents is created.
      this.provideUserApiProvider = UserModule_ProvideUserApiFactory.create(userModule, provideRetrofitProvider);
      this.provideFollowingFollowerRepositoryProvider = UserModule_ProvideFollowingFollowerRepositoryFactory.create(userModule, provideUserApiProvider);
      this.provideFollowingFollowerUseCaseProvider = UserModule_ProvideFollowingFollowerUseCaseFactory.create(userModule, provideFollowingFollowerRepositoryProvider);
      // Following and follower view models share one use-case provider, which in turn sits on one
      // repository provider and one UserApi provider. All of these are tied to the UserModule
      // handed to this activity subcomponent.
      this.followingViewModelProvider = FollowingViewModel_Factory.create(provideFollowingFollowerUseCaseProvider, provideSchedulerCoroutineProvider);
      this.followerViewModelProvider = FollowerViewModel_Factory.create(provideFollowingFollowerUseCaseProvider, provideSchedulerCoroutineProvider);
      // The user repository is built from the same provideUserApiProvider as the
      // following/follower repository, so a change to the API binding affects both chains.
      this.provideUserRepositoryProvider = UserModule_ProvideUserRepositoryFactory.create(userModule, provideUserApiProvider);
      this.provideUserUseCaseProvider = UserModule_ProvideUserUseCaseFactory.create(userModule, provideUserRepositoryProvider);
      this.userProfilePublicViewModelProvider = UserProfilePublicViewModel_Factory.create(provideUserUseCaseProvider, provideSchedulerCoroutineProvider);
      this.userEventRegisteredPublicViewModelProvider = UserEventRegisteredPublicViewModel_Factory.create(provideUserUseCaseProvider, provideSchedulerCoroutineProvider);
    }

    @Override
    public void inject(FollowingFollowerActivity activity) {
      injectFollowingFollowerActivity(activity);
    }

    /**
     * The android injector is installed before the dummy field. Both are set each time inject() is
     * called, and the DummyInjectableField is a new object each time.
     */
    private FollowingFollowerActivity injectFollowingFollowerActivity(
        FollowingFollowerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());

      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());

      return instance;
    }

    private final class FollowingFragmentSubcomponentFactory implements FollowingFollowerFragmentBuilderModule_ContributeFragmentFollowing.FollowingFragmentSubcomponent.Factory {
      @Override
      public FollowingFollowerFragmentBuilderModule_ContributeFragmentFollowing.FollowingFragmentSubcomponent create(
          FollowingFragment followingFragment) {
        // A null fragment throws NullPointerException here, before any subcomponent is built.
        Preconditions.checkNotNull(followingFragment);
        return new FollowingFragmentSubcomponentImpl(followingFragment);
      }
    }

    private final class FollowerFragmentSubcomponentFactory implements FollowingFollowerFragmentBuilderModule_ContributeFragmentFollower.FollowerFragmentSubcomponent.Factory {
      @Override
      public FollowingFollowerFragmentBuilderModule_ContributeFragmentFollower.FollowerFragmentSubcomponent create(
          FollowerFragment followerFragment) {
        Preconditions.checkNotNull(followerFragment);
        return new FollowerFragmentSubcomponentImpl(followerFragment);
      }
    }

    private final class FollowingFragmentSubcomponentImpl implements FollowingFollowerFragmentBuilderModule_ContributeFragmentFollowing.FollowingFragmentSubcomponent {
      /**
       * The fragment argument is only checked by the factory and then dropped. Nothing in this
       * subcomponent depends on the particular fragment instance.
       */
      private FollowingFragmentSubcomponentImpl(FollowingFragment followingFragment) {

      }

      @Override
      public void inject(FollowingFragment fragment) {
        injectFollowingFragment(fragment);
      }

      /**
       * A fragment subcomponent holds nothing itself. The android injector and viewModelFactory()
       * come from the enclosing activity subcomponent, so both fragments draw on the providers set
       * up in initialize().
       */
      private FollowingFragment injectFollowingFragment(FollowingFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());

        FollowingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());

        return instance;
      }
    }

    private final class FollowerFragmentSubcomponentImpl implements FollowingFollowerFragmentBuilderModule_ContributeFragmentFollower.FollowerFragmentSubcomponent {
      private FollowerFragmentSubcomponentImpl(FollowerFragment followerFragment) {

      }

      @Override
      public void inject(FollowerFragment fragment) {
        injectFollowerFragment(fragment);
      }

      private FollowerFragment injectFollowerFragment(FollowerFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());

        FollowerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());

        return instance;
      }
    }
  }

  private final class FollowingFollowerActivitySubcomponentFactory implements ActivityUserBuilderModule_ContributeFollowingFollower.FollowingFollowerActivitySubcomponent.Factory {
    @Override
    public ActivityUserBuilderModule_ContributeFollowingFollower.FollowingFollowerActivitySubcomponent create(
        FollowingFollowerActivity followingFollowerActivity) {
      // A null activity is rejected before any module is created.
      Preconditions.checkNotNull(followingFollowerActivity);
      // Every activity gets a new UserModule, so providers built from it are never shared across
      // activity instances.
      return new FollowingFollowerActivitySubcomponentImpl(new UserModule(), followingFollowerActivity);
    }
  }

  /**
   * Unlike the following/follower subcomponent, this one keeps no provider fields. Dependencies
   * are created by the helper methods below at the moment inject() runs.
   */
  private final class UserEducationActivitySubcomponentImpl implements ActivityUserBuilderModule_ContributeUserEducation.UserEducationActivitySubcomponent {
    private final UserEducationModule userEducationModule;

    private final UserModule userModule;

    private UserEducationActivitySubcomponentImpl(UserModule userModule,
        UserEducationModule userEducationModule, UserEducationActivity userEducationActivityParam) {
      this.userEducationModule = userEducationModule;
      this.userModule = userModule;

    }

    /**
     * There is no caching at this level. Every call builds a new UserApi from the shared Retrofit,
     * so each injected activity gets its own API, repository and presenter chain.
     */
    private UserApi userApi() {
      return UserModule_ProvideUserApiFactory.provideUserApi(userModule, provideRetrofitProvider.get());
    }

    private UserRepository userRepository() {
      return UserModule_ProvideUserRepositoryFactory.provideUserRepository(userModule, userApi());
    }

    /**
     * BasicApi is built from the outer basicModule with the same Retrofit used for the user API.
     */
    private BasicApi basicApi() {
      return BasicModule_ProvideBasicApiFactory.provideBasicApi(basicModule, provideRetrofitProvider.get());
    }

    private BasicRepository basicRepository() {
      return BasicModule_ProvideBasicFactory.provideBasic(basicModule, basicApi());
    }

    private UserEducationPresenter userEducationPresenter() {
      // The presenter receives the UI scheduler before the IO scheduler. The two are the same
      // type, so swapping them still compiles but moves work onto the wrong thread.
      return UserEducationModule_ProvideUserDetailEditPresenterFactory.provideUserDetailEditPresenter(userEducationModule, userRepository(), basicRepository(), provideSchedulerUiRevampProvider.get(), provideSchedulerIoRevampProvider.get());
    }

    @Override
    public void inject(UserEducationActivity activity) {
      injectUserEducationActivity(activity);
    }

    /**
     * The presenter is injected after the android injector and the dummy field. It is created
     * fresh on each call to inject().
     */
    private UserEducationActivity injectUserEducationActivity(
        UserEducationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());

      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());

      UserEducationActivity_MembersInjector.injectPresenter(instance, userEducationPresenter());

      return instance;
    }
  }

  private final class UserEducationActivitySubcomponentFactory implements ActivityUserBuilderModule_ContributeUserEducation.UserEducationActivitySubcomponent.Factory {
    @Override
    public ActivityUserBuilderModule_ContributeUserEducation.UserEducationActivitySubcomponent create(
        UserEducationActivity userEducationActivity) {
      Preconditions.checkNotNull(userEducationActivity);
      // UserModule and UserEducationModule are both created new for each activity, so no module
      // state outlives one activity.
      return new UserEducationActivitySubcomponentImpl(new UserModule(), new UserEducationModule(), userEducationActivity);
    }
  }

  private final class UserProfileDetailEditActivitySubcomponentImpl implements ActivityUserBuilderModule_ContributeUserProfileDetail.UserProfileDetailEditActivitySubcomponent {
    private final UserModule userModule;

    /**
     * Only the UserModule is kept; the activity argument is not used after construction.
     */
    private UserProfileDetailEditActivitySubcomponentImpl(UserModule userModule,
        UserProfileDetailEditActivity userProfileDetailEditActivityParam) {
      this.userModule = userModule;

    }

    private UserApi userApi() {
      return UserModule_ProvideUserApiFactory.provideUserApi(userModule, provideRetrofitProvider.get());
    }

    private UserRepository userRepository() {
      return UserModule_ProvideUserRepositoryFactory.provideUserRepository(userModule, userApi());
    }

    private UserProfileDetailEditPresenter userProfileDetailEditPresenter() {
      // This presenter is created with its constructor instead of going through a module method.
      // Changing its constructor signature means updating this call, with the UI scheduler first
      // and the IO scheduler second.
      return new UserProfileDetailEditPresenter(userRepository(), provideSchedulerUiRevampProvider.get(), provideSchedulerIoRevampProvider.get());
    }

    @Override
    public void inject(UserProfileDetailEditActivity activity) {
      injectUserProfileDetailEditActivity(activity);
    }

    private UserProfileDetailEditActivity injectUserProfileDetailEditActivity(
        UserProfileDetailEditActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());

      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());

      UserProfileDetailEditActivity_MembersInjector.injectPresenter(instance, userProfileDetailEditPresenter());

      return instance;
    }
  }

  private final class UserProfileDetailEditActivitySubcomponentFactory implements ActivityUserBuilderModule_ContributeUserProfileDetail.UserProfileDetailEditActivitySubcomponent.Factory {
    @Override
    public ActivityUserBuilderModule_ContributeUserProfileDetail.UserProfileDetailEditActivitySubcomponent create(
        UserProfileDetailEditActivity userProfileDetailEditActivity) {
      Preconditions.checkNotNull(userProfileDetailEditActivity);
      // Each activity instance gets a new UserModule.
      return new UserProfileDetailEditActivitySubcomponentImpl(new UserModule(), userProfileDetailEditActivity);
    }
  }

  /**
   * The reset password subcomponent pairs its own ResetPasswordModule with an AuthModule that is
   * not shared with the register subcomponent.
   */
  private final class ResetPasswordActivitySubcomponentImpl implements ActivityAuthBuilderModule_ContributeResetPassword.ResetPasswordActivitySubcomponent {
    private final ResetPasswordModule resetPasswordModule;

    private final AuthModule authModule;

    private ResetPasswordActivitySubcomponentImpl(AuthModule authModule,
        ResetPasswordModule resetPasswordModule,
        ResetPasswordActivity resetPasswordActivityParam) {
      this.resetPasswordModule = resetPasswordModule;
      this.authModule = authModule;

    }

    private AuthApi authApi() {
      // AuthApi comes from the method named provideAuthModule. Register and reset password each
      // call it with their own AuthModule instance.
      return AuthModule_ProvideAuthModuleFactory.provideAuthModule(authModule, provideRetrofitProvider.get());
    }

    /**
     * Each call wraps a fresh AuthApi, so a repository is never shared between two activity
     * instances.
     */
    private AuthRepositoryImpl authRepositoryImpl() {
      return new AuthRepositoryImpl(authApi());
    }

    private ResetpasswordPresenter resetpasswordPresenter() {
      return ResetPasswordModule_ProvideResetPasswordPresenterFactory.provideResetPasswordPresenter(resetPasswordModule, authRepositoryImpl(), provideSchedulerUiRevampProvider.get(), provideSchedulerIoRevampProvider.get());
    }

    @Override
    public void inject(ResetPasswordActivity activity) {
      injectResetPasswordActivity(activity);
    }

    /**
     * The injection order matches the other activities: android injector, then dummy field, then
     * presenter.
     */
    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());

      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());

      ResetPasswordActivity_MembersInjector.injectPresenter(instance, resetpasswordPresenter());

      return instance;
    }
  }

  private final class ResetPasswordActivitySubcomponentFactory implements ActivityAuthBuilderModule_ContributeResetPassword.ResetPasswordActivitySubcomponent.Factory {
    @Override
    public ActivityAuthBuilderModule_ContributeResetPassword.ResetPasswordActivitySubcomponent create(
        ResetPasswordActivity resetPasswordActivity) {
      Preconditions.checkNotNull(resetPasswordActivity);
      // A new AuthModule and ResetPasswordModule are created for each activity, and a null
      // activity is rejected first.
      return new ResetPasswordActivitySubcomponentImpl(new AuthModule(), new ResetPasswordModule(), resetPasswordActivity);
    }
  }

  /**
   * This is built like the reset password subcomponent. Each activity gets its own AuthModule and
   * RegisterModule, and a new API, repository and presenter chain is created each time the
   * presenter is requested.
   */
  private final class RegisterActivitySubcomponentImpl implements ActivityAuthBuilderModule_ContributeRegisterActivity.RegisterActivitySubcomponent {
    private final RegisterModule registerModule;

    private final AuthModule authModule;

    private RegisterActivitySubcomponentImpl(AuthModule authModule,
        RegisterModule registerModule, RegisterActivity registerActivityParam) {
      this.registerModule = registerModule;
      this.authModule = authModule;

    }

    private AuthApi authApi() {
      return AuthModule_ProvideAuthModuleFactory.provideAuthModule(authModule, provideRetrofitProvider.get());
    }

    private AuthRepositoryImpl authRepositoryImpl() {
      return new AuthRepositoryImpl(authApi());
    }

    private RegisterPresenter registerPresenter() {
      // The UI scheduler comes before the IO scheduler, as for every other presenter in this
      // component.
      return RegisterModule_ProvideRegisterPresenterFactory.provideRegisterPresenter(registerModule, authRepositoryImpl(), provideSchedulerUiRevampProvider.get(), provideSchedulerIoRevampProvider.get());
    }

    @Override
    public void inject(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }
  }
}
