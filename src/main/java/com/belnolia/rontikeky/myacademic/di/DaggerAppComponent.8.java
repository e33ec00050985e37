package com.belnolia.rontikeky.myacademic.di;
import com.belnolia.rontikeky.core.basic.di.BasicModule;
import com.belnolia.rontikeky.core.basic.di.BasicModule_ProvideBasicApiFactory;
import com.belnolia.rontikeky.core.basic.di.BasicModule_ProvideBasicFactory;
import com.belnolia.rontikeky.core.basic.network.BasicApi;
import com.belnolia.rontikeky.core.basic.repository.BasicRepository;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.ActivityScholarshipBuilderModule_ContributeScholarshipDetail;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.ActivityScholarshipBuilderModule_ContributeScholarshipList;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.ActivityScholarshipBuilderModule_ContributeScholarshipPaymentConfirmation;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.ActivityScholarshipBuilderModule_ContributeScholarshipPaymentDetail;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.ActivityScholarshipBuilderModule_ContributeScholarshipRegister;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.ScholarshipModule;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.ScholarshipModule_ProvideScholarshipRepositoryFactory;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.ScholarshipModule_ProvideScholarshipServiceFactory;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.detail.ScholarshipDetailModule;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.detail.ScholarshipDetailModule_ProvideScholarshipDetailPresenterFactory;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.list.ScholarshipListModule;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.list.ScholarshipListModule_ProvideScholarshipListPresenterFactory;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.paymentconfirmation.ScholarshipPaymentConfirmationModule;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.paymentconfirmation.ScholarshipPaymentConfirmationModule_ProvidePaymentConfirmationScholarshipPresenterFactory;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.paymentdetail.ScholarshipPaymentDetailModule;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.paymentdetail.ScholarshipPaymentDetailModule_ProvideScholarshipPaymentDetailPresenterFactory;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.register.ScholarshipRegisterModule;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.register.ScholarshipRegisterModule_ProvideScholarshipRegisterPresenterFactory;
import com.belnolia.rontikeky.myacademic.feature.scholarship.network.ScholarshipApi;
import com.belnolia.rontikeky.myacademic.feature.scholarship.repository.ScholarshipRepository;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail.ScholarshipDetailActivity;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail.ScholarshipDetailActivity_MembersInjector;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail.ScholarshipDetailPresenter;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.list.ScholarshipActivity;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.list.ScholarshipActivity_MembersInjector;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.list.ScholarshipPresenter;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.paymentconfirmation.ScholarshipPaymentConfirmationActivity;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.paymentconfirmation.ScholarshipPaymentConfirmationActivity_MembersInjector;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.paymentconfirmation.ScholarshipPaymentConfirmationPresenter;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.paymentdetail.ScholarshipPaymentDetailActivity;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.paymentdetail.ScholarshipPaymentDetailActivity_MembersInjector;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.paymentdetail.ScholarshipPaymentDetailPresenter;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.register.ScholarshipRegisterActivity;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.register.ScholarshipRegisterActivity_MembersInjector;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.register.ScholarshipRegisterPresenter;
import com.belnolia.rontikeky.news.di.ActivityNewsBuilderModule_ContributeNewsList;
import com.belnolia.rontikeky.news.di.NewsModule;
import com.belnolia.rontikeky.news.ui.list.NewsListActivity;
import com.belnolia.rontikeky.user.data.UserApi;
import com.belnolia.rontikeky.user.di.UserModule;
import com.belnolia.rontikeky.user.di.UserModule_ProvideUserApiFactory;
import com.belnolia.rontikeky.user.di.UserModule_ProvideUserRepositoryFactory;
import com.belnolia.rontikeky.user.repository.UserRepository;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component. It holds the app-wide BasicModule and the Retrofit and scheduler providers. Each
 * activity subcomponent below reads these from the enclosing instance every time it injects.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * There is one instance for the whole component, shared by the payment confirmation and payment
   * detail subcomponents. ScholarshipModule and UserModule, by contrast, are created anew for
   * every activity.
   */
  private final BasicModule basicModule;

  /**
   * Not final: every subcomponent calls get() on this at injection time. It must be set before the
   * first inject call, or that call fails with a NullPointerException.
   */
  private Provider<Retrofit> provideRetrofitProvider;
  /**
   * UI scheduler. It is always passed before the IO scheduler in the presenter calls. Both have
   * the type Scheduler, so swapping the two arguments would still compile.
   */
  private Provider<Scheduler> provideSchedulerUiRevampProvider;

  private Provider<Scheduler> provideSchedulerIoRevampProvider;

  /**
   * Builds the news list subcomponent with a fresh NewsModule for each activity instance.
   */
  private final class NewsListActivitySubcomponentFactory
      implements ActivityNewsBuilderModule_ContributeNewsList.NewsListActivitySubcomponent.Factory {
    @Override
    public ActivityNewsBuilderModule_ContributeNewsList.NewsListActivitySubcomponent create(
        NewsListActivity arg0) {
      // Throws NullPointerException for a null activity before any module is created.
      Preconditions.checkNotNull(arg0);
      return new NewsListActivitySubcomponentImpl(new NewsModule(), arg0);
    }
  }

  /**
   * Subcomponent for the scholarship list screen. The two modules are fixed per activity;
   * everything else is built again on each call.
   */
  private final class ScholarshipActivitySubcomponentImpl
      implements ActivityScholarshipBuilderModule_ContributeScholarshipList.ScholarshipActivitySubcomponent {
    private final ScholarshipModule scholarshipModule;

    private final ScholarshipListModule scholarshipListModule;

    private ScholarshipActivitySubcomponentImpl(
        ScholarshipModule scholarshipModuleParam,
        ScholarshipListModule scholarshipListModuleParam,
        ScholarshipActivity arg0) {
      this.scholarshipModule = scholarshipModuleParam;
      this.scholarshipListModule = scholarshipListModuleParam;
    }

    /**
     * Nothing is cached in this subcomponent. Each call goes back to the module and to
     * provideRetrofitProvider.get().
     */
    private ScholarshipApi scholarshipApi() {
      return ScholarshipModule_ProvideScholarshipServiceFactory.provideScholarshipService(
          scholarshipModule, provideRetrofitProvider.get());
    }

    /**
     * This class keeps no repository. Each call builds a new scholarshipApi() and passes it
     * through the module again.
     */
    private ScholarshipRepository scholarshipRepository() {
      return ScholarshipModule_ProvideScholarshipRepositoryFactory.provideScholarshipRepository(
          scholarshipModule, scholarshipApi());
    }

    /**
     * Arguments go in the order module, repository, UI scheduler, then IO scheduler, matching the
     * provider method in ScholarshipListModule.
     */
    private ScholarshipPresenter scholarshipPresenter() {
      return ScholarshipListModule_ProvideScholarshipListPresenterFactory.provideScholarshipListPresenter(
          scholarshipListModule,
          scholarshipRepository(),
          provideSchedulerUiRevampProvider.get(),
          provideSchedulerIoRevampProvider.get());
    }

    /**
     * Entry point for the activity. It delegates to the private injector and drops its return
     * value.
     */
    @Override
    public void inject(ScholarshipActivity arg0) {
      injectScholarshipActivity(arg0);
    }

    /**
     * Sets the activity's Android injector first, then its presenter. Every inject call builds a
     * new API, repository and presenter chain.
     */
    private ScholarshipActivity injectScholarshipActivity(ScholarshipActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      ScholarshipActivity_MembersInjector.injectPresenter(instance, scholarshipPresenter());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per ScholarshipActivity, each with its own ScholarshipModule and
   * ScholarshipListModule.
   */
  private final class ScholarshipActivitySubcomponentFactory
      implements ActivityScholarshipBuilderModule_ContributeScholarshipList.ScholarshipActivitySubcomponent.Factory {
    @Override
    public ActivityScholarshipBuilderModule_ContributeScholarshipList.ScholarshipActivitySubcomponent create(
        ScholarshipActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ScholarshipActivitySubcomponentImpl(
          new ScholarshipModule(), new ScholarshipListModule(), arg0);
    }
  }

  /**
   * The register screen needs both scholarship and user data, so this subcomponent also owns a
   * UserModule.
   */
  private final class ScholarshipRegisterActivitySubcomponentImpl
      implements ActivityScholarshipBuilderModule_ContributeScholarshipRegister.ScholarshipRegisterActivitySubcomponent {
    private final UserModule userModule;

    private final ScholarshipModule scholarshipModule;

    private final ScholarshipRegisterModule scholarshipRegisterModule;

    /**
     * Parameter order differs from field order, and the factory passes modules in parameter order.
     * The three types differ, so a mix-up fails to compile instead of miswiring.
     */
    private ScholarshipRegisterActivitySubcomponentImpl(
        ScholarshipModule scholarshipModuleParam,
        ScholarshipRegisterModule scholarshipRegisterModuleParam,
        UserModule userModuleParam,
        ScholarshipRegisterActivity arg0) {
      this.userModule = userModuleParam;
      this.scholarshipModule = scholarshipModuleParam;
      this.scholarshipRegisterModule = scholarshipRegisterModuleParam;
    }

    private ScholarshipApi scholarshipApi() {
      return ScholarshipModule_ProvideScholarshipServiceFactory.provideScholarshipService(
          scholarshipModule, provideRetrofitProvider.get());
    }

    private ScholarshipRepository scholarshipRepository() {
      return ScholarshipModule_ProvideScholarshipRepositoryFactory.provideScholarshipRepository(
          scholarshipModule, scholarshipApi());
    }

    /**
     * The user API is built from the same Retrofit provider as the scholarship API.
     */
    private UserApi userApi() {
      return UserModule_ProvideUserApiFactory.provideUserApi(
          userModule, provideRetrofitProvider.get());
    }

    private UserRepository userRepository() {
      return UserModule_ProvideUserRepositoryFactory.provideUserRepository(userModule, userApi());
    }

    /**
     * The order is module, scholarship repository, user repository, UI scheduler, then IO
     * scheduler. It must match ScholarshipRegisterModule's provider method; only the two
     * schedulers could be swapped without a compile error.
     */
    private ScholarshipRegisterPresenter scholarshipRegisterPresenter() {
      return ScholarshipRegisterModule_ProvideScholarshipRegisterPresenterFactory
          .provideScholarshipRegisterPresenter(
              scholarshipRegisterModule,
              scholarshipRepository(),
              userRepository(),
              provideSchedulerUiRevampProvider.get(),
              provideSchedulerIoRevampProvider.get());
    }

    @Override
    public void inject(ScholarshipRegisterActivity arg0) {
      injectScholarshipRegisterActivity(arg0);
    }

    private ScholarshipRegisterActivity injectScholarshipRegisterActivity(
        ScholarshipRegisterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      ScholarshipRegisterActivity_MembersInjector.injectPresenter(
          instance, scholarshipRegisterPresenter());
      return instance;
    }
  }

  /**
   * Each register activity gets three new modules. A null activity is rejected before any of them
   * is created.
   */
  private final class ScholarshipRegisterActivitySubcomponentFactory
      implements ActivityScholarshipBuilderModule_ContributeScholarshipRegister.ScholarshipRegisterActivitySubcomponent.Factory {
    @Override
    public ActivityScholarshipBuilderModule_ContributeScholarshipRegister.ScholarshipRegisterActivitySubcomponent create(
        ScholarshipRegisterActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ScholarshipRegisterActivitySubcomponentImpl(
          new ScholarshipModule(), new ScholarshipRegisterModule(), new UserModule(), arg0);
    }
  }

  /**
   * Detail screen subcomponent. It has the same wiring as the list screen, with
   * ScholarshipDetailModule in place of ScholarshipListModule.
   */
  private final class ScholarshipDetailActivitySubcomponentImpl
      implements ActivityScholarshipBuilderModule_ContributeScholarshipDetail.ScholarshipDetailActivitySubcomponent {
    private final ScholarshipModule scholarshipModule;

    private final ScholarshipDetailModule scholarshipDetailModule;

    private ScholarshipDetailActivitySubcomponentImpl(
        ScholarshipModule scholarshipModuleParam,
        ScholarshipDetailModule scholarshipDetailModuleParam,
        ScholarshipDetailActivity arg0) {
      this.scholarshipModule = scholarshipModuleParam;
      this.scholarshipDetailModule = scholarshipDetailModuleParam;
    }

    private ScholarshipApi scholarshipApi() {
      return ScholarshipModule_ProvideScholarshipServiceFactory.provideScholarshipService(
          scholarshipModule, provideRetrofitProvider.get());
    }

    private ScholarshipRepository scholarshipRepository() {
      return ScholarshipModule_ProvideScholarshipRepositoryFactory.provideScholarshipRepository(
          scholarshipModule, scholarshipApi());
    }

    private ScholarshipDetailPresenter scholarshipDetailPresenter() {
      return ScholarshipDetailModule_ProvideScholarshipDetailPresenterFactory
          .provideScholarshipDetailPresenter(
              scholarshipDetailModule,
              scholarshipRepository(),
              provideSchedulerUiRevampProvider.get(),
              provideSchedulerIoRevampProvider.get());
    }

    @Override
    public void inject(ScholarshipDetailActivity arg0) {
      injectScholarshipDetailActivity(arg0);
    }

    private ScholarshipDetailActivity injectScholarshipDetailActivity(
        ScholarshipDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      ScholarshipDetailActivity_MembersInjector.injectPresenter(
          instance, scholarshipDetailPresenter());
      return instance;
    }
  }

  /**
   * Each detail activity gets new ScholarshipModule and ScholarshipDetailModule instances.
   */
  private final class ScholarshipDetailActivitySubcomponentFactory
      implements ActivityScholarshipBuilderModule_ContributeScholarshipDetail.ScholarshipDetailActivitySubcomponent.Factory {
    @Override
    public ActivityScholarshipBuilderModule_ContributeScholarshipDetail.ScholarshipDetailActivitySubcomponent create(
        ScholarshipDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ScholarshipDetailActivitySubcomponentImpl(
          new ScholarshipModule(), new ScholarshipDetailModule(), arg0);
    }
  }

  /**
   * Payment confirmation takes a BasicRepository in addition to the scholarship repository.
   * BasicApi and BasicRepository are built through the enclosing component's shared basicModule.
   */
  private final class ScholarshipPaymentConfirmationActivitySubcomponentImpl
      implements ActivityScholarshipBuilderModule_ContributeScholarshipPaymentConfirmation.ScholarshipPaymentConfirmationActivitySubcomponent {
    private final ScholarshipModule scholarshipModule;

    private final ScholarshipPaymentConfirmationModule scholarshipPaymentConfirmationModule;

    private ScholarshipPaymentConfirmationActivitySubcomponentImpl(
        ScholarshipModule scholarshipModuleParam,
        ScholarshipPaymentConfirmationModule scholarshipPaymentConfirmationModuleParam,
        ScholarshipPaymentConfirmationActivity arg0) {
      this.scholarshipModule = scholarshipModuleParam;
      this.scholarshipPaymentConfirmationModule = scholarshipPaymentConfirmationModuleParam;
    }

    private ScholarshipApi scholarshipApi() {
      return ScholarshipModule_ProvideScholarshipServiceFactory.provideScholarshipService(
          scholarshipModule, provideRetrofitProvider.get());
    }

    private ScholarshipRepository scholarshipRepository() {
      return ScholarshipModule_ProvideScholarshipRepositoryFactory.provideScholarshipRepository(
          scholarshipModule, scholarshipApi());
    }

    /**
     * Uses the enclosing component's basicModule, not one owned by this subcomponent, so every
     * activity shares the same module instance.
     */
    private BasicApi basicApi() {
      return BasicModule_ProvideBasicApiFactory.provideBasicApi(
          basicModule, provideRetrofitProvider.get());
    }

    /**
     * Builds a new BasicApi on every call before handing it to the module.
     */
    private BasicRepository basicRepository() {
      return BasicModule_ProvideBasicFactory.provideBasic(basicModule, basicApi());
    }

    /**
     * The order is module, scholarship repository, basic repository, UI scheduler, then IO
     * scheduler, matching ScholarshipPaymentConfirmationModule.
     */
    private ScholarshipPaymentConfirmationPresenter scholarshipPaymentConfirmationPresenter() {
      return ScholarshipPaymentConfirmationModule_ProvidePaymentConfirmationScholarshipPresenterFactory
          .providePaymentConfirmationScholarshipPresenter(
              scholarshipPaymentConfirmationModule,
              scholarshipRepository(),
              basicRepository(),
              provideSchedulerUiRevampProvider.get(),
              provideSchedulerIoRevampProvider.get());
    }

    @Override
    public void inject(ScholarshipPaymentConfirmationActivity arg0) {
      injectScholarshipPaymentConfirmationActivity(arg0);
    }

    private ScholarshipPaymentConfirmationActivity injectScholarshipPaymentConfirmationActivity(
        ScholarshipPaymentConfirmationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      ScholarshipPaymentConfirmationActivity_MembersInjector.injectPresenter(
          instance, scholarshipPaymentConfirmationPresenter());
      return instance;
    }
  }

  /**
   * Creates new ScholarshipModule and ScholarshipPaymentConfirmationModule instances per activity.
   * BasicModule is not passed in because it lives on the enclosing component.
   */
  private final class ScholarshipPaymentConfirmationActivitySubcomponentFactory
      implements ActivityScholarshipBuilderModule_ContributeScholarshipPaymentConfirmation.ScholarshipPaymentConfirmationActivitySubcomponent.Factory {
    @Override
    public ActivityScholarshipBuilderModule_ContributeScholarshipPaymentConfirmation.ScholarshipPaymentConfirmationActivitySubcomponent create(
        ScholarshipPaymentConfirmationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ScholarshipPaymentConfirmationActivitySubcomponentImpl(
          new ScholarshipModule(), new ScholarshipPaymentConfirmationModule(), arg0);
    }
  }

  /**
   * Payment detail screen subcomponent. It has the same dependency set as payment confirmation,
   * with ScholarshipPaymentDetailModule as its presenter module.
   */
  private final class ScholarshipPaymentDetailActivitySubcomponentImpl
      implements ActivityScholarshipBuilderModule_ContributeScholarshipPaymentDetail.ScholarshipPaymentDetailActivitySubcomponent {
    private final ScholarshipModule scholarshipModule;

    private final ScholarshipPaymentDetailModule scholarshipPaymentDetailModule;

    private ScholarshipPaymentDetailActivitySubcomponentImpl(
        ScholarshipModule scholarshipModuleParam,
        ScholarshipPaymentDetailModule scholarshipPaymentDetailModuleParam,
        ScholarshipPaymentDetailActivity arg0) {
      this.scholarshipModule = scholarshipModuleParam;
      this.scholarshipPaymentDetailModule = scholarshipPaymentDetailModuleParam;
    }

    private ScholarshipApi scholarshipApi() {
      return ScholarshipModule_ProvideScholarshipServiceFactory.provideScholarshipService(
          scholarshipModule, provideRetrofitProvider.get());
    }

    private ScholarshipRepository scholarshipRepository() {
      return ScholarshipModule_ProvideScholarshipRepositoryFactory.provideScholarshipRepository(
          scholarshipModule, scholarshipApi());
    }

    /**
     * Like the confirmation screen, this reads the shared outer basicModule.
     */
    private BasicApi basicApi() {
      return BasicModule_ProvideBasicApiFactory.provideBasicApi(
          basicModule, provideRetrofitProvider.get());
    }

    private BasicRepository basicRepository() {
      return BasicModule_ProvideBasicFactory.provideBasic(basicModule, basicApi());
    }

    /**
     * The order is module, scholarship repository, basic repository, UI scheduler, then IO
     * scheduler. Swapping the two repositories fails to compile; swapping the schedulers does not.
     */
    private ScholarshipPaymentDetailPresenter scholarshipPaymentDetailPresenter() {
      return ScholarshipPaymentDetailModule_ProvideScholarshipPaymentDetailPresenterFactory
          .provideScholarshipPaymentDetailPresenter(
              scholarshipPaymentDetailModule,
              scholarshipRepository(),
              basicRepository(),
              provideSchedulerUiRevampProvider.get(),
              provideSchedulerIoRevampProvider.get());
    }

    @Override
    public void inject(ScholarshipPaymentDetailActivity arg0) {
      injectScholarshipPaymentDetailActivity(arg0);
    }

    private ScholarshipPaymentDetailActivity injectScholarshipPaymentDetailActivity(
        ScholarshipPaymentDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      ScholarshipPaymentDetailActivity_MembersInjector.injectPresenter(
          instance, scholarshipPaymentDetailPresenter());
      return instance;
    }
  }

  /**
   * Each activity gets new ScholarshipModule and ScholarshipPaymentDetailModule instances, while
   * BasicModule stays shared on the enclosing component.
   */
  private final class ScholarshipPaymentDetailActivitySubcomponentFactory
      implements ActivityScholarshipBuilderModule_ContributeScholarshipPaymentDetail.ScholarshipPaymentDetailActivitySubcomponent.Factory {
    @Override
    public ActivityScholarshipBuilderModule_ContributeScholarshipPaymentDetail.ScholarshipPaymentDetailActivitySubcomponent create(
        ScholarshipPaymentDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ScholarshipPaymentDetailActivitySubcomponentImpl(
          new ScholarshipModule(), new ScholarshipPaymentDetailModule(), arg0);
    }
  }
}
