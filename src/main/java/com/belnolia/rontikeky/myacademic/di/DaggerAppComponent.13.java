package com.belnolia.rontikeky.myacademic.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.belnolia.rontikeky.auth.di.ActivityAuthBuilderModule_ContributeLoginActivity;
import com.belnolia.rontikeky.auth.di.ActivityAuthBuilderModule_ContributeRegisterActivity;
import com.belnolia.rontikeky.auth.di.login.LoginModule;
import com.belnolia.rontikeky.auth.di.login.LoginModule_ProvideLoginPresenterFactory;
import com.belnolia.rontikeky.auth.di.register.RegisterModule;
import com.belnolia.rontikeky.auth.network.AuthApi;
import com.belnolia.rontikeky.auth.network.AuthModule;
import com.belnolia.rontikeky.auth.network.AuthModule_ProvideAuthModuleFactory;
import com.belnolia.rontikeky.auth.repository.AuthRepositoryImpl;
import com.belnolia.rontikeky.auth.ui.login.LoginActivity;
import com.belnolia.rontikeky.auth.ui.login.LoginActivity_MembersInjector;
import com.belnolia.rontikeky.auth.ui.login.LoginPresenter;
import com.belnolia.rontikeky.auth.ui.register.RegisterActivity;
import com.belnolia.rontikeky.auth.ui.register.RegisterActivity_MembersInjector;
import com.belnolia.rontikeky.core.activity.DummyInjectableField;
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity_MembersInjector;
import com.belnolia.rontikeky.core.basic.di.BasicModule;
import com.belnolia.rontikeky.core.basic.di.BasicModule_ProvideBasicApiFactory;
import com.belnolia.rontikeky.core.basic.di.BasicModule_ProvideBasicFactory;
import com.belnolia.rontikeky.core.basic.network.BasicApi;
import com.belnolia.rontikeky.core.basic.repository.BasicRepository;
import com.belnolia.rontikeky.core.util.thread.SchedulerProvider;
import com.belnolia.rontikeky.core.viewmodel.ViewModelFactory;
import com.belnolia.rontikeky.myacademic.di.module.AppModule;
import com.belnolia.rontikeky.myacademic.feature.event.bill.BillPaymentEventActivity;
import com.belnolia.rontikeky.myacademic.feature.event.bill.BillPaymentEventActivity_MembersInjector;
import com.belnolia.rontikeky.myacademic.feature.event.bill.BillPaymentEventViewModel;
import com.belnolia.rontikeky.myacademic.feature.event.bill.BillPaymentEventViewModel_Factory;
import com.belnolia.rontikeky.myacademic.feature.event.data.EventRepository;
import com.belnolia.rontikeky.myacademic.feature.event.di.ActivityEventBuilderModule_BillPaymentEvent;
import com.belnolia.rontikeky.myacademic.feature.event.di.ActivityEventBuilderModule_PaymentConfirmationEvent;
import com.belnolia.rontikeky.myacademic.feature.event.di.EventModule;
import com.belnolia.rontikeky.myacademic.feature.event.di.EventModule_ProvideEventModuleFactory;
import com.belnolia.rontikeky.myacademic.feature.event.di.EventModule_ProvideEventUseCaseFactory;
import com.belnolia.rontikeky.myacademic.feature.event.di.EventModule_ProvideEvevntRepositoryFactory;
import com.belnolia.rontikeky.myacademic.feature.event.domain.EventUseCase;
import com.belnolia.rontikeky.myacademic.feature.event.network.EventApi;
import com.belnolia.rontikeky.myacademic.feature.event.paymentconfirmation.PaymentConfirmationEventActivity;
import com.belnolia.rontikeky.myacademic.feature.event.paymentconfirmation.PaymentConfirmationEventActivity_MembersInjector;
import com.belnolia.rontikeky.myacademic.feature.event.paymentconfirmation.PaymentConfirmationEventViewModel;
import com.belnolia.rontikeky.myacademic.feature.event.paymentconfirmation.PaymentConfirmationEventViewModel_Factory;
import com.belnolia.rontikeky.payment.data.PaymentRepository;
import com.belnolia.rontikeky.payment.di.PaymentModule;
import com.belnolia.rontikeky.payment.di.PaymentModule_ProvidePaymentRepositoryFactory;
import com.belnolia.rontikeky.payment.di.PaymentModule_ProvidePaymentServiceFactory;
import com.belnolia.rontikeky.payment.network.PaymentApi;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The raw casts that store typed view model providers in a map of Provider<ViewModel> need both
 * warnings suppressed.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Provider fields on the outer component are reached by every activity subcomponent through
  // DaggerAppComponent.this, so they are shared across activities.
  private Provider<BasicApi> provideBasicApiProvider;

  private Provider<BasicRepository> provideBasicProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<SchedulerProvider> provideSchedulerCoroutineProvider;

  // The IO and UI schedulers share the type Scheduler and differ only by field. Swapping them in a
  // call still compiles, so check argument order by hand.
  private Provider<Scheduler> provideSchedulerIoRevampProvider;

  private Provider<Scheduler> provideSchedulerUiRevampProvider;

  // The one BasicModule instance is reused by every payment subcomponent. EventModule,
  // PaymentModule and AuthModule are instead created anew per activity.
  private final BasicModule basicModule;

  // The application must be supplied before build(). It is the only required input; both modules
  // are created here with no arguments.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // Null is rejected at the call, not later at build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws if application(...) was never called, so a component never exists without an
      // Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(new AppModule(), new BasicModule(), application);
    }
  }

  // A subcomponent is created per RegisterActivity instance. A null activity is rejected before
  // any module is created.
  private final class RegisterActivitySubcomponentFactory implements ActivityAuthBuilderModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Factory {
    @Override
    public ActivityAuthBuilderModule_ContributeRegisterActivity.RegisterActivitySubcomponent create(RegisterActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegisterActivitySubcomponentImpl(new AuthModule(), new RegisterModule(), arg0);
    }
  }

  private final class LoginActivitySubcomponentFactory implements ActivityAuthBuilderModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory {
    @Override
    public ActivityAuthBuilderModule_ContributeLoginActivity.LoginActivitySubcomponent create(LoginActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoginActivitySubcomponentImpl(new AuthModule(), new LoginModule(), arg0);
    }
  }

  // Holds per-activity modules. The activity passed in is not kept.
  private final class LoginActivitySubcomponentImpl implements ActivityAuthBuilderModule_ContributeLoginActivity.LoginActivitySubcomponent {
    private final AuthModule authModule;

    private final LoginModule loginModule;

    private LoginActivitySubcomponentImpl(AuthModule authModuleParam, LoginModule loginModuleParam,
        LoginActivity arg0) {
      this.loginModule = loginModuleParam;
      this.authModule = authModuleParam;
    }

    /**
     * Nothing here caches the result. Each call builds a new AuthApi from the shared Retrofit.
     */
    private AuthApi authApi() {
      return AuthModule_ProvideAuthModuleFactory.provideAuthModule(authModule, DaggerAppComponent.this.provideRetrofitProvider.get());
    }

    private AuthRepositoryImpl authRepositoryImpl() {
      return new AuthRepositoryImpl(authApi());
    }

    /**
     * Argument order is UI scheduler, then IO scheduler. Both are Scheduler, so reversing them
     * would not fail to compile.
     */
    private LoginPresenter loginPresenter() {
      return LoginModule_ProvideLoginPresenterFactory.provideLoginPresenter(loginModule, authRepositoryImpl(), DaggerAppComponent.this.provideSchedulerUiRevampProvider.get(), DaggerAppComponent.this.provideSchedulerIoRevampProvider.get());
    }

    @Override
    public void inject(LoginActivity arg0) {
      injectLoginActivity(arg0);
    }

    /**
     * Base-class members, the Android injector and DummyInjectableField, are set before this
     * activity's own presenter. Each injection gets a fresh presenter, repository and
     * DummyInjectableField.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      LoginActivity_MembersInjector.injectPresenter(instance, loginPresenter());
      return instance;
    }
  }

  private final class RegisterActivitySubcomponentImpl implements ActivityAuthBuilderModule_ContributeRegisterActivity.RegisterActivitySubcomponent {
    private RegisterActivitySubcomponentImpl(AuthModule authModuleParam,
        RegisterModule registerModuleParam, RegisterActivity arg0) {
    }

    @Override
    public void inject(RegisterActivity arg0) {
      injectRegisterActivity(arg0);
    }

    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      RegisterActivity_MembersInjector.injectPresenter(instance, registerPresenter());
      return instance;
    }
  }

  // Each PaymentConfirmationEventActivity gets its own EventModule and PaymentModule. The activity
  // itself must not be null.
  private final class PaymentConfirmationEventActivitySubcomponentFactory implements ActivityEventBuilderModule_PaymentConfirmationEvent.PaymentConfirmationEventActivitySubcomponent.Factory {
    @Override
    public ActivityEventBuilderModule_PaymentConfirmationEvent.PaymentConfirmationEventActivitySubcomponent create(PaymentConfirmationEventActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PaymentConfirmationEventActivitySubcomponentImpl(new EventModule(), new PaymentModule(), arg0);
    }
  }

  // The provider graph matches BillPaymentEventActivitySubcomponentImpl, and both view models are
  // registered. Changes to one subcomponent usually need the same change in the other.
  private final class PaymentConfirmationEventActivitySubcomponentImpl implements ActivityEventBuilderModule_PaymentConfirmationEvent.PaymentConfirmationEventActivitySubcomponent {
    private Provider<PaymentConfirmationEventViewModel> paymentConfirmationEventViewModelProvider;

    private Provider<BillPaymentEventViewModel> billPaymentEventViewModelProvider;

    private Provider<EventApi> provideEventModuleProvider;

    private Provider<EventRepository> provideEvevntRepositoryProvider;

    private Provider<BasicApi> provideBasicApiProvider;

    private Provider<BasicRepository> provideBasicProvider;

    private Provider<PaymentApi> providePaymentServiceProvider;

    private Provider<PaymentRepository> providePaymentRepositoryProvider;

    private Provider<EventUseCase> provideEventUseCaseProvider;

    private PaymentConfirmationEventActivitySubcomponentImpl(EventModule eventModuleParam,
        PaymentModule paymentModuleParam, PaymentConfirmationEventActivity arg0) {

      initialize(eventModuleParam, paymentModuleParam, arg0);
    }

    /**
     * Keys are view model classes, and the map is sized for exactly these two entries. The
     * (Provider) casts are needed because Provider<BillPaymentEventViewModel> is not a
     * Provider<ViewModel> in Java generics.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(BillPaymentEventViewModel.class, (Provider) billPaymentEventViewModelProvider).put(PaymentConfirmationEventViewModel.class, (Provider) paymentConfirmationEventViewModelProvider).build();
    }

    /**
     * A new map and factory are built per call. This runs once per injection.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Each create call takes providers assigned on earlier lines. Moving a line above one of its
     * inputs would pass a field that is still null. The chain runs Retrofit to API, then
     * repository, then use case, then view models.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EventModule eventModuleParam,
        final PaymentModule paymentModuleParam, final PaymentConfirmationEventActivity arg0) {
      this.provideEventModuleProvider = EventModule_ProvideEventModuleFactory.create(eventModuleParam, DaggerAppComponent.this.provideRetrofitProvider);
      this.provideEvevntRepositoryProvider = EventModule_ProvideEvevntRepositoryFactory.create(eventModuleParam, provideEventModuleProvider);
      // Uses the component's shared basicModule rather than a module passed to this subcomponent.
      this.provideBasicApiProvider = BasicModule_ProvideBasicApiFactory.create(DaggerAppComponent.this.basicModule, DaggerAppComponent.this.provideRetrofitProvider);
      this.provideBasicProvider = BasicModule_ProvideBasicFactory.create(DaggerAppComponent.this.basicModule, provideBasicApiProvider);
      this.providePaymentServiceProvider = PaymentModule_ProvidePaymentServiceFactory.create(paymentModuleParam, DaggerAppComponent.this.provideRetrofitProvider);
      this.providePaymentRepositoryProvider = PaymentModule_ProvidePaymentRepositoryFactory.create(paymentModuleParam, providePaymentServiceProvider);
      // The use case combines the event, basic and payment repositories. Both view model providers
      // below share this provider object.
      this.provideEventUseCaseProvider = EventModule_ProvideEventUseCaseFactory.create(eventModuleParam, provideEvevntRepositoryProvider, provideBasicProvider, providePaymentRepositoryProvider);
      // Scheduler arguments go UI, IO, then SchedulerProvider. The first two have the same type,
      // so order is not checked by the compiler.
      this.billPaymentEventViewModelProvider = BillPaymentEventViewModel_Factory.create(provideEventUseCaseProvider, DaggerAppComponent.this.provideSchedulerUiRevampProvider, DaggerAppComponent.this.provideSchedulerIoRevampProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      this.paymentConfirmationEventViewModelProvider = PaymentConfirmationEventViewModel_Factory.create(provideEventUseCaseProvider, DaggerAppComponent.this.provideSchedulerUiRevampProvider, DaggerAppComponent.this.provideSchedulerIoRevampProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
    }

    @Override
    public void inject(PaymentConfirmationEventActivity arg0) {
      injectPaymentConfirmationEventActivity(arg0);
    }

    /**
     * The Android injector is set before the view model factory, with base-class members first.
     */
    private PaymentConfirmationEventActivity injectPaymentConfirmationEventActivity(
        PaymentConfirmationEventActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      PaymentConfirmationEventActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private final class BillPaymentEventActivitySubcomponentFactory implements ActivityEventBuilderModule_BillPaymentEvent.BillPaymentEventActivitySubcomponent.Factory {
    @Override
    public ActivityEventBuilderModule_BillPaymentEvent.BillPaymentEventActivitySubcomponent create(BillPaymentEventActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new BillPaymentEventActivitySubcomponentImpl(new EventModule(), new PaymentModule(), arg0);
    }
  }

  // Mirrors the payment confirmation subcomponent. It is built per BillPaymentEventActivity with
  // fresh EventModule and PaymentModule instances.
  private final class BillPaymentEventActivitySubcomponentImpl implements ActivityEventBuilderModule_BillPaymentEvent.BillPaymentEventActivitySubcomponent {
    private Provider<PaymentConfirmationEventViewModel> paymentConfirmationEventViewModelProvider;

    private Provider<BillPaymentEventViewModel> billPaymentEventViewModelProvider;

    private Provider<EventApi> provideEventModuleProvider;

    private Provider<EventRepository> provideEvevntRepositoryProvider;

    private Provider<BasicApi> provideBasicApiProvider;

    private Provider<BasicRepository> provideBasicProvider;

    private Provider<PaymentApi> providePaymentServiceProvider;

    private Provider<PaymentRepository> providePaymentRepositoryProvider;

    private Provider<EventUseCase> provideEventUseCaseProvider;

    private BillPaymentEventActivitySubcomponentImpl(EventModule eventModuleParam,
        PaymentModule paymentModuleParam, BillPaymentEventActivity arg0) {

      initialize(eventModuleParam, paymentModuleParam, arg0);
    }

    /**
     * Both view models are mapped here too, so the factory can serve either class.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(BillPaymentEventViewModel.class, (Provider) billPaymentEventViewModelProvider).put(PaymentConfirmationEventViewModel.class, (Provider) paymentConfirmationEventViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters for the same reason as the payment confirmation setup: each line reads
     * providers assigned above it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EventModule eventModuleParam,
        final PaymentModule paymentModuleParam, final BillPaymentEventActivity arg0) {
      this.provideEventModuleProvider = EventModule_ProvideEventModuleFactory.create(eventModuleParam, DaggerAppComponent.this.provideRetrofitProvider);
      this.provideEvevntRepositoryProvider = EventModule_ProvideEvevntRepositoryFactory.create(eventModuleParam, provideEventModuleProvider);
      this.provideBasicApiProvider = BasicModule_ProvideBasicApiFactory.create(DaggerAppComponent.this.basicModule, DaggerAppComponent.this.provideRetrofitProvider);
      this.provideBasicProvider = BasicModule_ProvideBasicFactory.create(DaggerAppComponent.this.basicModule, provideBasicApiProvider);
      this.providePaymentServiceProvider = PaymentModule_ProvidePaymentServiceFactory.create(paymentModuleParam, DaggerAppComponent.this.provideRetrofitProvider);
      this.providePaymentRepositoryProvider = PaymentModule_ProvidePaymentRepositoryFactory.create(paymentModuleParam, providePaymentServiceProvider);
      this.provideEventUseCaseProvider = EventModule_ProvideEventUseCaseFactory.create(eventModuleParam, provideEvevntRepositoryProvider, provideBasicProvider, providePaymentRepositoryProvider);
      // Arguments go UI scheduler, IO scheduler, then SchedulerProvider. Swapping the two
      // Scheduler arguments compiles but changes threading.
      this.billPaymentEventViewModelProvider = BillPaymentEventViewModel_Factory.create(provideEventUseCaseProvider, DaggerAppComponent.this.provideSchedulerUiRevampProvider, DaggerAppComponent.this.provideSchedulerIoRevampProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      this.paymentConfirmationEventViewModelProvider = PaymentConfirmationEventViewModel_Factory.create(provideEventUseCaseProvider, DaggerAppComponent.this.provideSchedulerUiRevampProvider, DaggerAppComponent.this.provideSchedulerIoRevampProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
    }

    @Override
    public void inject(BillPaymentEventActivity arg0) {
      injectBillPaymentEventActivity(arg0);
    }

    /**
     * Base-class members are injected first, then the view model factory built from the two-entry
     * map.
     */
    private BillPaymentEventActivity injectBillPaymentEventActivity(BillPaymentEventActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BillPaymentEventActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }
}
