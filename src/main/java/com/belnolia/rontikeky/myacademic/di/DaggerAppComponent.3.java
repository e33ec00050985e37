package com.belnolia.rontikeky.myacademic.di;

import androidx.lifecycle.ViewModel;
import com.belnolia.rontikeky.core.activity.DummyInjectableField;
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity_MembersInjector;
import com.belnolia.rontikeky.core.basic.repository.BasicRepository;
import com.belnolia.rontikeky.core.util.thread.SchedulerProvider;
import com.belnolia.rontikeky.core.viewmodel.ViewModelFactory;
import com.belnolia.rontikeky.myacademic.base.BaseApplication;
import com.belnolia.rontikeky.myacademic.data.common.CommonUseCase;
import com.belnolia.rontikeky.myacademic.feature.common.splash.SplashScreenActivity;
import com.belnolia.rontikeky.myacademic.feature.common.splash.SplashScreenActivity_MembersInjector;
import com.belnolia.rontikeky.myacademic.feature.common.splash.SplashViewModel;
import com.belnolia.rontikeky.myacademic.feature.common.splash.SplashViewModel_Factory;
import com.belnolia.rontikeky.payment.data.PaymentRepository;
import com.belnolia.rontikeky.payment.di.ActivityPaymentBuilderModule_ContributeBillPaidPayment;
import com.belnolia.rontikeky.payment.di.ActivityPaymentBuilderModule_ContributeBillPaymentExpired;
import com.belnolia.rontikeky.payment.di.ActivityPaymentBuilderModule_ContributeBillPaymentVa;
import com.belnolia.rontikeky.payment.di.PaymentModule;
import com.belnolia.rontikeky.payment.di.PaymentModule_ProvidePaymentRepositoryFactory;
import com.belnolia.rontikeky.payment.di.PaymentModule_ProvidePaymentServiceFactory;
import com.belnolia.rontikeky.payment.domain.PaymentUseCase;
import com.belnolia.rontikeky.payment.domain.PaymentUseCase_Factory;
import com.belnolia.rontikeky.payment.network.PaymentApi;
import com.belnolia.rontikeky.payment.ui.billpaymentexpired.BillPaymentExpiredActivity;
import com.belnolia.rontikeky.payment.ui.billpaymentexpired.BillPaymentExpiredActivity_MembersInjector;
import com.belnolia.rontikeky.payment.ui.billpaymentexpired.BillPaymentExpiredViewModel;
import com.belnolia.rontikeky.payment.ui.billpaymentexpired.BillPaymentExpiredViewModel_Factory;
import com.belnolia.rontikeky.payment.ui.billpaymentpaid.BillPaymentPaidViewModel;
import com.belnolia.rontikeky.payment.ui.billpaymentpaid.BillPaymentPaidViewModel_Factory;
import com.belnolia.rontikeky.payment.ui.billpaymentpaid.BillPaymentStatusActivity;
import com.belnolia.rontikeky.payment.ui.billpaymentpaid.BillPaymentStatusActivity_MembersInjector;
import com.belnolia.rontikeky.payment.ui.billpaymentva.BillPaymentVaActivity;
import com.belnolia.rontikeky.payment.ui.billpaymentva.BillPaymentVaViewModel;
import com.belnolia.rontikeky.payment.ui.billpaymentva.BillPaymentVaViewModel_Factory;
import com.belnolia.rontikeky.payment.ui.billpaymentwallet.BillPaymentWalletViewModel;
import com.belnolia.rontikeky.payment.ui.billpaymentwallet.BillPaymentWalletViewModel_Factory;
import com.belnolia.rontikeky.payment.ui.paymenthowtopaymanual.PaymentHowToPayManualViewModel;
import com.belnolia.rontikeky.payment.ui.paymenthowtopaymanual.PaymentHowToPayManualViewModel_Factory;
import com.belnolia.rontikeky.payment.ui.paymenthowtopayva.PaymentHowToPayVAViewModel;
import com.belnolia.rontikeky.payment.ui.paymenthowtopayva.PaymentHowToPayVAViewModel_Factory;
import com.belnolia.rontikeky.payment.ui.paymenthowtopaywallet.PaymentHowToPayWalletViewModel;
import com.belnolia.rontikeky.payment.ui.paymenthowtopaywallet.PaymentHowToPayWalletViewModel_Factory;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * This covers the raw Provider casts used when building the view-model maps.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * The outer providers are shared by every activity subcomponent, which reads them through
   * DaggerAppComponent.this.
   */
  private Provider<BasicRepository> provideBasicProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<SchedulerProvider> provideSchedulerCoroutineProvider;

  /**
   * The IO and UI schedulers share the type Scheduler, so only the field name tells them apart
   * when they are passed along.
   */
  private Provider<Scheduler> provideSchedulerIoRevampProvider;

  private Provider<Scheduler> provideSchedulerUiRevampProvider;

  private Provider<RxModule> rxModuleProvider;

  @Override
  public void inject(BaseApplication arg0) {
    injectBaseApplication(arg0);
  }

  /**
   * This returns whatever the provider yields on each call. Whether that is the same instance
   * depends on the provider's binding.
   */
  @Override
  public RxModule rxModule() {
    return rxModuleProvider.get();
  }

  /**
   * The application receives the dispatching injector that activities use to find their
   * subcomponent factories. It must run before any activity asks to be injected.
   */
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * A null activity throws before the subcomponent exists. Each splash subcomponent gets a fresh
   * CommonModule.
   */
  private final class SplashScreenActivitySubcomponentFactory implements ActivityCommonBuilderModule_ContributeSplashScreen.SplashScreenActivitySubcomponent.Factory {
    @Override
    public ActivityCommonBuilderModule_ContributeSplashScreen.SplashScreenActivitySubcomponent create(SplashScreenActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SplashScreenActivitySubcomponentImpl(new CommonModule(), arg0);
    }
  }

  /**
   * The create method rejects a null activity with a NullPointerException before any module or
   * subcomponent is built. Every call makes a new PaymentModule.
   */
  private final class BillPaymentExpiredActivitySubcomponentFactory implements ActivityPaymentBuilderModule_ContributeBillPaymentExpired.BillPaymentExpiredActivitySubcomponent.Factory {
    @Override
    public ActivityPaymentBuilderModule_ContributeBillPaymentExpired.BillPaymentExpiredActivitySubcomponent create(BillPaymentExpiredActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new BillPaymentExpiredActivitySubcomponentImpl(new PaymentModule(), arg0);
    }
  }

  /**
   * Same contract as the expired-bill factory. A null activity throws, and each call builds its
   * own PaymentModule and provider chain.
   */
  private final class BillPaymentStatusActivitySubcomponentFactory implements ActivityPaymentBuilderModule_ContributeBillPaidPayment.BillPaymentStatusActivitySubcomponent.Factory {
    @Override
    public ActivityPaymentBuilderModule_ContributeBillPaidPayment.BillPaymentStatusActivitySubcomponent create(BillPaymentStatusActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new BillPaymentStatusActivitySubcomponentImpl(new PaymentModule(), arg0);
    }
  }

  private final class BillPaymentVaActivitySubcomponentImpl implements ActivityPaymentBuilderModule_ContributeBillPaymentVa.BillPaymentVaActivitySubcomponent {
    private Provider<PaymentApi> providePaymentServiceProvider;

    private Provider<PaymentRepository> providePaymentRepositoryProvider;

    private Provider<PaymentUseCase> paymentUseCaseProvider;

    private Provider<PaymentHowToPayVAViewModel> paymentHowToPayVAViewModelProvider;

    private Provider<PaymentHowToPayManualViewModel> paymentHowToPayManualViewModelProvider;

    private Provider<PaymentHowToPayWalletViewModel> paymentHowToPayWalletViewModelProvider;

    private Provider<BillPaymentVaViewModel> billPaymentVaViewModelProvider;

    private Provider<BillPaymentWalletViewModel> billPaymentWalletViewModelProvider;

    private Provider<BillPaymentPaidViewModel> billPaymentPaidViewModelProvider;

    private Provider<BillPaymentExpiredViewModel> billPaymentExpiredViewModelProvider;

    /**
     * Each payment subcomponent receives its own PaymentModule from its factory, so no module
     * instance is shared between activities.
     */
    private BillPaymentVaActivitySubcomponentImpl(PaymentModule paymentModuleParam, BillPaymentVaActivity arg1) {
      initialize(paymentModuleParam, arg1);
    }

    /**
     * The same seven view models are registered as in the other payment subcomponents, so any of
     * these screens can resolve any payment view model.
     */
    private Map<Class<? extends ViewModel>,Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>,Provider<ViewModel>>newMapBuilder(7).put(PaymentHowToPayVAViewModel.class,
          (Provider) paymentHowToPayVAViewModelProvider).put(PaymentHowToPayManualViewModel.class, (Provider) paymentHowToPayManualViewModelProvider).put(PaymentHowToPayWalletViewModel.class,
          (Provider) paymentHowToPayWalletViewModelProvider).put(BillPaymentVaViewModel.class, (Provider) billPaymentVaViewModelProvider).put(BillPaymentWalletViewModel.class, (Provider) billPaymentWalletViewModelProvider).put(BillPaymentPaidViewModel.class, (Provider) billPaymentPaidViewModelProvider).put(BillPaymentExpiredViewModel.class, (Provider) billPaymentExpiredViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

  }

  private final class BillPaymentExpiredActivitySubcomponentImpl implements ActivityPaymentBuilderModule_ContributeBillPaymentExpired.BillPaymentExpiredActivitySubcomponent {
    private Provider<PaymentApi> providePaymentServiceProvider;

    private Provider<PaymentRepository> providePaymentRepositoryProvider;

    private Provider<PaymentUseCase> paymentUseCaseProvider;

    private Provider<PaymentHowToPayVAViewModel> paymentHowToPayVAViewModelProvider;

    private Provider<PaymentHowToPayManualViewModel> paymentHowToPayManualViewModelProvider;

    private Provider<PaymentHowToPayWalletViewModel> paymentHowToPayWalletViewModelProvider;

    private Provider<BillPaymentVaViewModel> billPaymentVaViewModelProvider;

    private Provider<BillPaymentWalletViewModel> billPaymentWalletViewModelProvider;

    private Provider<BillPaymentPaidViewModel> billPaymentPaidViewModelProvider;

    private Provider<BillPaymentExpiredViewModel> billPaymentExpiredViewModelProvider;

    private BillPaymentExpiredActivitySubcomponentImpl(PaymentModule paymentModuleParam,
        BillPaymentExpiredActivity arg1) {
      initialize(paymentModuleParam, arg1);
    }

    /**
     * Each call builds a fresh map. A class missing from it cannot be served by the
     * ViewModelFactory built from it.
     */
    private Map<Class<? extends ViewModel>,Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The size hint of 7 matches the seven put calls below. A new view model needs its own entry
      // here and a matching count. The raw Provider casts are needed because Provider<Subtype> is
      // not a Provider<ViewModel> under Java generics.
      return MapBuilder.<Class<? extends ViewModel>,Provider<ViewModel>>newMapBuilder(7).put(PaymentHowToPayVAViewModel.class,
          (Provider) paymentHowToPayVAViewModelProvider).put(PaymentHowToPayManualViewModel.class, (Provider) paymentHowToPayManualViewModelProvider).put(PaymentHowToPayWalletViewModel.class,
          (Provider) paymentHowToPayWalletViewModelProvider).put(BillPaymentVaViewModel.class, (Provider) billPaymentVaViewModelProvider).put(BillPaymentWalletViewModel.class, (Provider) billPaymentWalletViewModelProvider).put(BillPaymentPaidViewModel.class, (Provider) billPaymentPaidViewModelProvider).put(BillPaymentExpiredViewModel.class, (Provider) billPaymentExpiredViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Each provider captures the field values passed to it at the moment create() runs, so the
     * assignments must stay in dependency order: service, then repository, then use case, then
     * view models. Moving a line above the one it reads would hand null into the chain.
     */
    private void initialize(final PaymentModule paymentModuleParam,
        final BillPaymentExpiredActivity arg0) {
      // This reads the outer component's Retrofit provider when the subcomponent is built, so the
      // outer fields must already be assigned before any activity subcomponent is created.
      this.providePaymentServiceProvider = PaymentModule_ProvidePaymentServiceFactory.create(paymentModuleParam, DaggerAppComponent.this.provideRetrofitProvider);
      this.providePaymentRepositoryProvider = PaymentModule_ProvidePaymentRepositoryFactory.create(paymentModuleParam, providePaymentServiceProvider);
      this.paymentUseCaseProvider = PaymentUseCase_Factory.create(providePaymentRepositoryProvider);
      // The UI scheduler comes before the IO scheduler. Both are Scheduler, so swapping them still
      // compiles but binds the wrong thread to each parameter.
      this.paymentHowToPayVAViewModelProvider = PaymentHowToPayVAViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerUiRevampProvider, DaggerAppComponent.this.provideSchedulerIoRevampProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      this.paymentHowToPayManualViewModelProvider = PaymentHowToPayManualViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerUiRevampProvider, DaggerAppComponent.this.provideSchedulerIoRevampProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      this.paymentHowToPayWalletViewModelProvider = PaymentHowToPayWalletViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerUiRevampProvider, DaggerAppComponent.this.provideSchedulerIoRevampProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      // The bill-payment view models take only the use case and the coroutine scheduler provider.
      // The three how-to-pay view models above also take both Rx schedulers.
      this.billPaymentVaViewModelProvider = BillPaymentVaViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      this.billPaymentWalletViewModelProvider = BillPaymentWalletViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      this.billPaymentPaidViewModelProvider = BillPaymentPaidViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      this.billPaymentExpiredViewModelProvider = BillPaymentExpiredViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
    }

    @Override
    public void inject(BillPaymentExpiredActivity arg0) {
      injectBillPaymentExpiredActivity(arg0);
    }

    /**
     * The Android injector is set first, then the base-activity field, then the view-model
     * factory. Each activity gets its own factory instance from viewModelFactory().
     */
    private BillPaymentExpiredActivity injectBillPaymentExpiredActivity(
        BillPaymentExpiredActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      // A new DummyInjectableField is created for every injected activity, and none is shared.
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      BillPaymentExpiredActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private final class BillPaymentStatusActivitySubcomponentImpl implements ActivityPaymentBuilderModule_ContributeBillPaidPayment.BillPaymentStatusActivitySubcomponent {
    private Provider<PaymentApi> providePaymentServiceProvider;

    private Provider<PaymentRepository> providePaymentRepositoryProvider;

    private Provider<PaymentUseCase> paymentUseCaseProvider;

    private Provider<PaymentHowToPayVAViewModel> paymentHowToPayVAViewModelProvider;

    private Provider<PaymentHowToPayManualViewModel> paymentHowToPayManualViewModelProvider;

    private Provider<PaymentHowToPayWalletViewModel> paymentHowToPayWalletViewModelProvider;

    private Provider<BillPaymentVaViewModel> billPaymentVaViewModelProvider;

    private Provider<BillPaymentWalletViewModel> billPaymentWalletViewModelProvider;

    private Provider<BillPaymentPaidViewModel> billPaymentPaidViewModelProvider;

    private Provider<BillPaymentExpiredViewModel> billPaymentExpiredViewModelProvider;

    private BillPaymentStatusActivitySubcomponentImpl(PaymentModule paymentModuleParam,
        BillPaymentStatusActivity arg1) {
      initialize(paymentModuleParam, arg1);
    }

    private Map<Class<? extends ViewModel>,Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>,Provider<ViewModel>>newMapBuilder(7).put(PaymentHowToPayVAViewModel.class,
          (Provider) paymentHowToPayVAViewModelProvider).put(PaymentHowToPayManualViewModel.class, (Provider) paymentHowToPayManualViewModelProvider).put(PaymentHowToPayWalletViewModel.class,
          (Provider) paymentHowToPayWalletViewModelProvider).put(BillPaymentVaViewModel.class, (Provider) billPaymentVaViewModelProvider).put(BillPaymentWalletViewModel.class, (Provider) billPaymentWalletViewModelProvider).put(BillPaymentPaidViewModel.class, (Provider) billPaymentPaidViewModelProvider).put(BillPaymentExpiredViewModel.class, (Provider) billPaymentExpiredViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * This wiring matches the expired-bill subcomponent line for line. A change to one payment
     * chain usually needs the same change in the other payment subcomponents.
     */
    private void initialize(final PaymentModule paymentModuleParam,
        final BillPaymentStatusActivity arg0) {
      this.providePaymentServiceProvider = PaymentModule_ProvidePaymentServiceFactory.create(paymentModuleParam, DaggerAppComponent.this.provideRetrofitProvider);
      this.providePaymentRepositoryProvider = PaymentModule_ProvidePaymentRepositoryFactory.create(paymentModuleParam, providePaymentServiceProvider);
      this.paymentUseCaseProvider = PaymentUseCase_Factory.create(providePaymentRepositoryProvider);
      this.paymentHowToPayVAViewModelProvider = PaymentHowToPayVAViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerUiRevampProvider, DaggerAppComponent.this.provideSchedulerIoRevampProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      this.paymentHowToPayManualViewModelProvider = PaymentHowToPayManualViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerUiRevampProvider, DaggerAppComponent.this.provideSchedulerIoRevampProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      this.paymentHowToPayWalletViewModelProvider = PaymentHowToPayWalletViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerUiRevampProvider, DaggerAppComponent.this.provideSchedulerIoRevampProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      this.billPaymentVaViewModelProvider = BillPaymentVaViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      this.billPaymentWalletViewModelProvider = BillPaymentWalletViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      this.billPaymentPaidViewModelProvider = BillPaymentPaidViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      this.billPaymentExpiredViewModelProvider = BillPaymentExpiredViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
    }

    @Override
    public void inject(BillPaymentStatusActivity arg0) {
      injectBillPaymentStatusActivity(arg0);
    }

    private BillPaymentStatusActivity injectBillPaymentStatusActivity(
        BillPaymentStatusActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      BillPaymentStatusActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private final class SplashScreenActivitySubcomponentImpl implements ActivityCommonBuilderModule_ContributeSplashScreen.SplashScreenActivitySubcomponent {
    private Provider<CommonUseCase> provideCommonUseCaseProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private SplashScreenActivitySubcomponentImpl(CommonModule commonModuleParam,
        SplashScreenActivity arg1) {
      initialize(commonModuleParam, arg1);
    }

    private Map<Class<? extends ViewModel>,Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // Only one view model is registered, so an immutable single-entry map is used. Adding a
      // second splash view model means switching to a builder.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SplashViewModel.class, (Provider) splashViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final CommonModule commonModuleParam,
        final SplashScreenActivity arg0) {
      // The common use case is built from the outer basic-repository provider, which must be
      // assigned before this subcomponent is created.
      this.provideCommonUseCaseProvider = CommonModule_ProvideCommonUseCaseFactory.create(commonModuleParam, DaggerAppComponent.this.provideBasicProvider);
      this.splashViewModelProvider = SplashViewModel_Factory.create(provideCommonUseCaseProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
    }

    @Override
    public void inject(SplashScreenActivity arg0) {
      injectSplashScreenActivity(arg0);
    }

    /**
     * Unlike the payment activities, no DummyInjectableField is set here. Only the Android
     * injector and the view-model factory are injected.
     */
    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      SplashScreenActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }
}
