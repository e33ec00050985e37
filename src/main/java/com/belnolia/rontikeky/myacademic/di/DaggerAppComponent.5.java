package com.belnolia.rontikeky.myacademic.di;

import androidx.lifecycle.ViewModel;
import com.belnolia.rontikeky.core.activity.DummyInjectableField;
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity_MembersInjector;
import com.belnolia.rontikeky.core.util.thread.SchedulerProvider;
import com.belnolia.rontikeky.core.viewmodel.ViewModelFactory;
import com.belnolia.rontikeky.payment.data.PaymentRepository;
import com.belnolia.rontikeky.payment.di.ActivityPaymentBuilderModule_ContributeBillPayment;
import com.belnolia.rontikeky.payment.di.ActivityPaymentBuilderModule_ContributePaymentHowToPayManual;
import com.belnolia.rontikeky.payment.di.ActivityPaymentBuilderModule_ContributePaymentHowToPayVa;
import com.belnolia.rontikeky.payment.di.ActivityPaymentBuilderModule_ContributePaymentMethod;
import com.belnolia.rontikeky.payment.di.PaymentModule;
import com.belnolia.rontikeky.payment.di.PaymentModule_ProvidePaymentRepositoryFactory;
import com.belnolia.rontikeky.payment.di.PaymentModule_ProvidePaymentServiceFactory;
import com.belnolia.rontikeky.payment.domain.PaymentUseCase;
import com.belnolia.rontikeky.payment.domain.PaymentUseCase_Factory;
import com.belnolia.rontikeky.payment.network.PaymentApi;
import com.belnolia.rontikeky.payment.ui.billpayment.BillPaymentActivtiy;
import com.belnolia.rontikeky.payment.ui.billpayment.BillPaymentActivtiy_MembersInjector;
import com.belnolia.rontikeky.payment.ui.billpayment.BillPaymentPresenter;
import com.belnolia.rontikeky.payment.ui.billpayment.PaymentMethodBaseAdapter;
import com.belnolia.rontikeky.payment.ui.billpaymentexpired.BillPaymentExpiredViewModel;
import com.belnolia.rontikeky.payment.ui.billpaymentexpired.BillPaymentExpiredViewModel_Factory;
import com.belnolia.rontikeky.payment.ui.billpaymentpaid.BillPaymentPaidViewModel;
import com.belnolia.rontikeky.payment.ui.billpaymentpaid.BillPaymentPaidViewModel_Factory;
import com.belnolia.rontikeky.payment.ui.billpaymentva.BillPaymentVaViewModel;
import com.belnolia.rontikeky.payment.ui.billpaymentva.BillPaymentVaViewModel_Factory;
import com.belnolia.rontikeky.payment.ui.billpaymentwallet.BillPaymentWalletViewModel;
import com.belnolia.rontikeky.payment.ui.billpaymentwallet.BillPaymentWalletViewModel_Factory;
import com.belnolia.rontikeky.payment.ui.paymenthowtopaymanual.PaymentHowToPayManualActivity;
import com.belnolia.rontikeky.payment.ui.paymenthowtopaymanual.PaymentHowToPayManualActivity_MembersInjector;
import com.belnolia.rontikeky.payment.ui.paymenthowtopaymanual.PaymentHowToPayManualViewModel;
import com.belnolia.rontikeky.payment.ui.paymenthowtopaymanual.PaymentHowToPayManualViewModel_Factory;
import com.belnolia.rontikeky.payment.ui.paymenthowtopayva.PaymentHowToPayVA;
import com.belnolia.rontikeky.payment.ui.paymenthowtopayva.PaymentHowToPayVAViewModel;
import com.belnolia.rontikeky.payment.ui.paymenthowtopayva.PaymentHowToPayVAViewModel_Factory;
import com.belnolia.rontikeky.payment.ui.paymenthowtopayva.PaymentHowToPayVA_MembersInjector;
import com.belnolia.rontikeky.payment.ui.paymenthowtopaywallet.PaymentHowToPayWalletViewModel;
import com.belnolia.rontikeky.payment.ui.paymenthowtopaywallet.PaymentHowToPayWalletViewModel_Factory;
import com.belnolia.rontikeky.payment.ui.paymentmethod.ChoosePaymentMethodActivity;
import com.belnolia.rontikeky.payment.ui.paymentmethod.ChoosePaymentMethodActivity_MembersInjector;
import com.belnolia.rontikeky.payment.ui.paymentmethod.ChoosePaymentMethodPresenter;
import com.belnolia.rontikeky.payment.ui.paymentmethod.di.ChoosePaymentMethodModule;
import com.belnolia.rontikeky.payment.ui.paymentmethod.di.ChoosePaymentMethodModule_ProvideChoosePaymentMethodAdapterFactory;
import com.belnolia.rontikeky.payment.ui.paymentmethod.di.ChoosePaymentMethodModule_ProvideChoosePaymentMethodPresenterFactory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component for the payment screens. The four provider fields are read by every activity
 * subcomponent through DaggerAppComponent.this, so they must hold values before the first
 * subcomponent is created or injected. The subcomponents never reassign them.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<SchedulerProvider> provideSchedulerCoroutineProvider;

  private Provider<Scheduler> provideSchedulerIoRevampProvider;

  private Provider<Scheduler> provideSchedulerUiRevampProvider;

  /**
   * Inner, not static, class, so the subcomponent can reach the root's providers through
   * DaggerAppComponent.this.
   */
  private final class PaymentHowToPayManualActivitySubcomponentFactory implements ActivityPaymentBuilderModule_ContributePaymentHowToPayManual.PaymentHowToPayManualActivitySubcomponent.Factory {
    @Override
    public ActivityPaymentBuilderModule_ContributePaymentHowToPayManual.PaymentHowToPayManualActivitySubcomponent create(
        PaymentHowToPayManualActivity arg0) {
      // A null activity fails here with a NullPointerException, before any module or provider is
      // built.
      Preconditions.checkNotNull(arg0);
      // Each activity instance gets its own PaymentModule and its own subcomponent. Nothing
      // module-level is shared between two screens.
      return new PaymentHowToPayManualActivitySubcomponentImpl(new PaymentModule(), arg0);
    }
  }

  private final class PaymentHowToPayManualActivitySubcomponentImpl implements ActivityPaymentBuilderModule_ContributePaymentHowToPayManual.PaymentHowToPayManualActivitySubcomponent {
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

    private PaymentHowToPayManualActivitySubcomponentImpl(PaymentModule paymentModuleParam,
        PaymentHowToPayManualActivity arg0) {

      initialize(paymentModuleParam,arg0);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The initial size 7 matches the seven put calls. A new view model needs a put here and a
      // larger count. The raw (Provider) casts are needed because Java generics do not treat
      // Provider<SubType> as a Provider<ViewModel>. Each call builds a new map.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(7).put(PaymentHowToPayVAViewModel.class, (Provider) paymentHowToPayVAViewModelProvider).put(PaymentHowToPayManualViewModel.class, (Provider) paymentHowToPayManualViewModelProvider).put(PaymentHowToPayWalletViewModel.class, (Provider) paymentHowToPayWalletViewModelProvider).put(BillPaymentVaViewModel.class, (Provider) billPaymentVaViewModelProvider).put(BillPaymentWalletViewModel.class, (Provider) billPaymentWalletViewModelProvider).put(BillPaymentPaidViewModel.class, (Provider) billPaymentPaidViewModelProvider).put(BillPaymentExpiredViewModel.class, (Provider) billPaymentExpiredViewModelProvider).build();
    }

    /**
     * Each call returns a new factory over a new map. The view model providers themselves are the
     * ones created once in initialize.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PaymentModule paymentModuleParam,
        final PaymentHowToPayManualActivity arg0) {
      // Order matters here. Each provider is built from the one assigned just before it: API, then
      // repository, then use case, then the view models. Moving a line above its input would
      // capture a still-null field.
      this.providePaymentServiceProvider = PaymentModule_ProvidePaymentServiceFactory.create(paymentModuleParam, DaggerAppComponent.this.provideRetrofitProvider);
      this.providePaymentRepositoryProvider = PaymentModule_ProvidePaymentRepositoryFactory.create(paymentModuleParam, providePaymentServiceProvider);
      this.paymentUseCaseProvider = PaymentUseCase_Factory.create(providePaymentRepositoryProvider);
      // The argument order is UI scheduler, IO scheduler, coroutine provider, and the manual and
      // wallet lines below use the same order. Swapping the two Scheduler arguments still
      // compiles, because both have the same type, but work would then run on the wrong threads.
      this.paymentHowToPayVAViewModelProvider = PaymentHowToPayVAViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerUiRevampProvider, DaggerAppComponent.this.provideSchedulerIoRevampProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      this.paymentHowToPayManualViewModelProvider = PaymentHowToPayManualViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerUiRevampProvider, DaggerAppComponent.this.provideSchedulerIoRevampProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      this.paymentHowToPayWalletViewModelProvider = PaymentHowToPayWalletViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerUiRevampProvider, DaggerAppComponent.this.provideSchedulerIoRevampProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      // The four bill-payment view models take only the use case and the coroutine provider,
      // unlike the three how-to-pay ones above.
      this.billPaymentVaViewModelProvider = BillPaymentVaViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      this.billPaymentWalletViewModelProvider = BillPaymentWalletViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      this.billPaymentPaidViewModelProvider = BillPaymentPaidViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      this.billPaymentExpiredViewModelProvider = BillPaymentExpiredViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
    }

    /**
     * Delegates to the private method, which also returns the instance.
     */
    @Override
    public void inject(PaymentHowToPayManualActivity arg0) {
      injectPaymentHowToPayManualActivity(arg0);
    }

    private PaymentHowToPayManualActivity injectPaymentHowToPayManualActivity(
        PaymentHowToPayManualActivity instance) {
      // Members are set base class first, then the screen's own field. The dispatching injector
      // comes from the root so that child objects can be injected later.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      // A new DummyInjectableField is created for every injection.
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      PaymentHowToPayManualActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private final class PaymentHowToPayVASubcomponentFactory implements ActivityPaymentBuilderModule_ContributePaymentHowToPayVa.PaymentHowToPayVASubcomponent.Factory {
    @Override
    public ActivityPaymentBuilderModule_ContributePaymentHowToPayVa.PaymentHowToPayVASubcomponent create(
        PaymentHowToPayVA arg0) {
      // A null activity fails here with a NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new PaymentHowToPayVASubcomponentImpl(new PaymentModule(), arg0);
    }
  }

  private final class PaymentHowToPayVASubcomponentImpl implements ActivityPaymentBuilderModule_ContributePaymentHowToPayVa.PaymentHowToPayVASubcomponent {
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

    private PaymentHowToPayVASubcomponentImpl(PaymentModule paymentModuleParam,
        PaymentHowToPayVA arg0) {

      initialize(paymentModuleParam,arg0);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Same seven-entry map as in the manual-payment subcomponent. Both places must change
      // together when a view model is added.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(7).put(PaymentHowToPayVAViewModel.class, (Provider) paymentHowToPayVAViewModelProvider).put(PaymentHowToPayManualViewModel.class, (Provider) paymentHowToPayManualViewModelProvider).put(PaymentHowToPayWalletViewModel.class, (Provider) paymentHowToPayWalletViewModelProvider).put(BillPaymentVaViewModel.class, (Provider) billPaymentVaViewModelProvider).put(BillPaymentWalletViewModel.class, (Provider) billPaymentWalletViewModelProvider).put(BillPaymentPaidViewModel.class, (Provider) billPaymentPaidViewModelProvider).put(BillPaymentExpiredViewModel.class, (Provider) billPaymentExpiredViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PaymentModule paymentModuleParam, final PaymentHowToPayVA arg0) {
      // Same chain as in the manual-payment subcomponent, in the same order and for the same
      // reason.
      this.providePaymentServiceProvider = PaymentModule_ProvidePaymentServiceFactory.create(paymentModuleParam, DaggerAppComponent.this.provideRetrofitProvider);
      this.providePaymentRepositoryProvider = PaymentModule_ProvidePaymentRepositoryFactory.create(paymentModuleParam, providePaymentServiceProvider);
      this.paymentUseCaseProvider = PaymentUseCase_Factory.create(providePaymentRepositoryProvider);
      // Argument order is UI, IO, coroutine, as in the manual-payment subcomponent.
      this.paymentHowToPayVAViewModelProvider = PaymentHowToPayVAViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerUiRevampProvider, DaggerAppComponent.this.provideSchedulerIoRevampProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      this.paymentHowToPayManualViewModelProvider = PaymentHowToPayManualViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerUiRevampProvider, DaggerAppComponent.this.provideSchedulerIoRevampProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      this.paymentHowToPayWalletViewModelProvider = PaymentHowToPayWalletViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerUiRevampProvider, DaggerAppComponent.this.provideSchedulerIoRevampProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      this.billPaymentVaViewModelProvider = BillPaymentVaViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      this.billPaymentWalletViewModelProvider = BillPaymentWalletViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      this.billPaymentPaidViewModelProvider = BillPaymentPaidViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      this.billPaymentExpiredViewModelProvider = BillPaymentExpiredViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
    }

    @Override
    public void inject(PaymentHowToPayVA arg0) {
      injectPaymentHowToPayVA(arg0);
    }

    private PaymentHowToPayVA injectPaymentHowToPayVA(PaymentHowToPayVA instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      PaymentHowToPayVA_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private final class ChoosePaymentMethodActivitySubcomponentFactory implements ActivityPaymentBuilderModule_ContributePaymentMethod.ChoosePaymentMethodActivitySubcomponent.Factory {
    @Override
    public ActivityPaymentBuilderModule_ContributePaymentMethod.ChoosePaymentMethodActivitySubcomponent create(
        ChoosePaymentMethodActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // Both modules are new for every activity instance.
      return new ChoosePaymentMethodActivitySubcomponentImpl(new PaymentModule(), new ChoosePaymentMethodModule(), arg0);
    }
  }

  /**
   * Unlike the view-model subcomponents, this one keeps no providers. Every call below builds its
   * objects directly when it runs.
   */
  private final class ChoosePaymentMethodActivitySubcomponentImpl implements ActivityPaymentBuilderModule_ContributePaymentMethod.ChoosePaymentMethodActivitySubcomponent {
    private final PaymentModule paymentModule;

    private final ChoosePaymentMethodModule choosePaymentMethodModule;

    private ChoosePaymentMethodActivitySubcomponentImpl(PaymentModule paymentModuleParam,
        ChoosePaymentMethodModule choosePaymentMethodModuleParam, ChoosePaymentMethodActivity arg0) {

      this.paymentModule = paymentModuleParam;
      this.choosePaymentMethodModule = choosePaymentMethodModuleParam;
    }

    private PaymentApi paymentApi() {
      // Retrofit is fetched from the root at call time. Each call therefore passes through the
      // module again instead of reusing an earlier PaymentApi.
      return PaymentModule_ProvidePaymentServiceFactory.providePaymentService(paymentModule, DaggerAppComponent.this.provideRetrofitProvider.get());
    }

    private PaymentRepository paymentRepository() {
      // Every repository gets a PaymentApi made for it alone by the call above.
      return PaymentModule_ProvidePaymentRepositoryFactory.providePaymentRepository(paymentModule, paymentApi());
    }

    private ChoosePaymentMethodPresenter choosePaymentMethodPresenter() {
      // The presenter receives the UI scheduler, then the IO scheduler. No coroutine provider is
      // passed here.
      return ChoosePaymentMethodModule_ProvideChoosePaymentMethodPresenterFactory.provideChoosePaymentMethodPresenter(choosePaymentMethodModule, paymentRepository(), DaggerAppComponent.this.provideSchedulerUiRevampProvider.get(), DaggerAppComponent.this.provideSchedulerIoRevampProvider.get());
    }

    @Override
    public void inject(ChoosePaymentMethodActivity arg0) {
      injectChoosePaymentMethodActivity(arg0);
    }

    private ChoosePaymentMethodActivity injectChoosePaymentMethodActivity(
        ChoosePaymentMethodActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      // The presenter is built at injection time, so injecting the same activity twice gives it a
      // second presenter.
      ChoosePaymentMethodActivity_MembersInjector.injectPresenter(instance, choosePaymentMethodPresenter());
      // The adapter comes from the same module instance as the presenter and is created after it.
      ChoosePaymentMethodActivity_MembersInjector.injectAdapter(instance, ChoosePaymentMethodModule_ProvideChoosePaymentMethodAdapterFactory.provideChoosePaymentMethodAdapter(choosePaymentMethodModule));
      return instance;
    }
  }

  private final class BillPaymentActivtiySubcomponentFactory implements ActivityPaymentBuilderModule_ContributeBillPayment.BillPaymentActivtiySubcomponent.Factory {
    @Override
    public ActivityPaymentBuilderModule_ContributeBillPayment.BillPaymentActivtiySubcomponent create(
        BillPaymentActivtiy arg0) {
      // A null activity fails here with a NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new BillPaymentActivtiySubcomponentImpl(new PaymentModule(), arg0);
    }
  }

  /**
   * Same direct-construction approach as the payment-method subcomponent. Only the PaymentModule
   * is kept.
   */
  private final class BillPaymentActivtiySubcomponentImpl implements ActivityPaymentBuilderModule_ContributeBillPayment.BillPaymentActivtiySubcomponent {
    private final PaymentModule paymentModule;

    private BillPaymentActivtiySubcomponentImpl(PaymentModule paymentModuleParam,
        BillPaymentActivtiy arg0) {

      this.paymentModule = paymentModuleParam;
    }

    private PaymentApi paymentApi() {
      return PaymentModule_ProvidePaymentServiceFactory.providePaymentService(paymentModule, DaggerAppComponent.this.provideRetrofitProvider.get());
    }

    private PaymentRepository paymentRepository() {
      return PaymentModule_ProvidePaymentRepositoryFactory.providePaymentRepository(paymentModule, paymentApi());
    }

    private BillPaymentPresenter billPaymentPresenter() {
      // The presenter is constructed directly, with no module method. Its constructor order is
      // repository, UI scheduler, IO scheduler.
      return new BillPaymentPresenter(paymentRepository(), DaggerAppComponent.this.provideSchedulerUiRevampProvider.get(), DaggerAppComponent.this.provideSchedulerIoRevampProvider.get());
    }

    @Override
    public void inject(BillPaymentActivtiy arg0) {
      injectBillPaymentActivtiy(arg0);
    }

    private BillPaymentActivtiy injectBillPaymentActivtiy(BillPaymentActivtiy instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      BillPaymentActivtiy_MembersInjector.injectPaymentMethodPresenter(instance, billPaymentPresenter());
      // A new adapter is created for each injection and is not taken from a module.
      BillPaymentActivtiy_MembersInjector.injectPaymentMethodAdapter(instance, new PaymentMethodBaseAdapter());
      return instance;
    }
  }
}
