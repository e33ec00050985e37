package com.belnolia.rontikeky.myacademic.di;

import androidx.lifecycle.ViewModel;
import com.belnolia.rontikeky.core.activity.DummyInjectableField;
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity_MembersInjector;
import com.belnolia.rontikeky.core.util.thread.SchedulerProvider;
import com.belnolia.rontikeky.core.viewmodel.ViewModelFactory;
import com.belnolia.rontikeky.payment.data.PaymentRepository;
import com.belnolia.rontikeky.payment.di.ActivityPaymentBuilderModule_ContributeBillPaymentVa;
import com.belnolia.rontikeky.payment.di.ActivityPaymentBuilderModule_ContributeBillPaymentWallet;
import com.belnolia.rontikeky.payment.di.ActivityPaymentBuilderModule_ContributePaymentHowToPayManual;
import com.belnolia.rontikeky.payment.di.ActivityPaymentBuilderModule_ContributePaymentHowToPayWallet;
import com.belnolia.rontikeky.payment.di.PaymentModule;
import com.belnolia.rontikeky.payment.di.PaymentModule_ProvidePaymentRepositoryFactory;
import com.belnolia.rontikeky.payment.di.PaymentModule_ProvidePaymentServiceFactory;
import com.belnolia.rontikeky.payment.domain.PaymentUseCase;
import com.belnolia.rontikeky.payment.domain.PaymentUseCase_Factory;
import com.belnolia.rontikeky.payment.network.PaymentApi;
import com.belnolia.rontikeky.payment.ui.billpaymentexpired.BillPaymentExpiredViewModel;
import com.belnolia.rontikeky.payment.ui.billpaymentexpired.BillPaymentExpiredViewModel_Factory;
import com.belnolia.rontikeky.payment.ui.billpaymentpaid.BillPaymentPaidViewModel;
import com.belnolia.rontikeky.payment.ui.billpaymentpaid.BillPaymentPaidViewModel_Factory;
import com.belnolia.rontikeky.payment.ui.billpaymentva.BillPaymentVaActivity;
import com.belnolia.rontikeky.payment.ui.billpaymentva.BillPaymentVaActivity_MembersInjector;
import com.belnolia.rontikeky.payment.ui.billpaymentva.BillPaymentVaViewModel;
import com.belnolia.rontikeky.payment.ui.billpaymentva.BillPaymentVaViewModel_Factory;
import com.belnolia.rontikeky.payment.ui.billpaymentwallet.BillPaymentWalletActivity;
import com.belnolia.rontikeky.payment.ui.billpaymentwallet.BillPaymentWalletActivity_MembersInjector;
import com.belnolia.rontikeky.payment.ui.billpaymentwallet.BillPaymentWalletViewModel;
import com.belnolia.rontikeky.payment.ui.billpaymentwallet.BillPaymentWalletViewModel_Factory;
import com.belnolia.rontikeky.payment.ui.paymenthowtopaymanual.PaymentHowToPayManualActivity;
import com.belnolia.rontikeky.payment.ui.paymenthowtopaymanual.PaymentHowToPayManualViewModel;
import com.belnolia.rontikeky.payment.ui.paymenthowtopaymanual.PaymentHowToPayManualViewModel_Factory;
import com.belnolia.rontikeky.payment.ui.paymenthowtopayva.PaymentHowToPayVAViewModel;
import com.belnolia.rontikeky.payment.ui.paymenthowtopayva.PaymentHowToPayVAViewModel_Factory;
import com.belnolia.rontikeky.payment.ui.paymenthowtopaywallet.PaymentHowToPayWalletActivity;
import com.belnolia.rontikeky.payment.ui.paymenthowtopaywallet.PaymentHowToPayWalletActivity_MembersInjector;
import com.belnolia.rontikeky.payment.ui.paymenthowtopaywallet.PaymentHowToPayWalletViewModel;
import com.belnolia.rontikeky.payment.ui.paymenthowtopaywallet.PaymentHowToPayWalletViewModel_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component for the app. The payment activity subcomponents below are inner classes, so they
 * read the Retrofit and scheduler providers straight from this instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by every payment subcomponent. None is wrapped in a caching provider in the code shown
   * here.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Scheduler> provideSchedulerUiRevampProvider;

  private Provider<Scheduler> provideSchedulerIoRevampProvider;

  private Provider<SchedulerProvider> provideSchedulerCoroutineProvider;

  /**
   * Makes the graph for one BillPaymentVaActivity. It is called once per activity instance that
   * asks for injection.
   */
  private final class BillPaymentVaActivitySubcomponentFactory
      implements ActivityPaymentBuilderModule_ContributeBillPaymentVa.BillPaymentVaActivitySubcomponent.Factory {
    @Override
    public ActivityPaymentBuilderModule_ContributeBillPaymentVa.BillPaymentVaActivitySubcomponent create(
        BillPaymentVaActivity activity) {
      // A null activity fails here with a NullPointerException before any graph is built.
      Preconditions.checkNotNull(activity);
      // Every activity gets a fresh PaymentModule, so nothing bound through the module is shared
      // between two payment screens.
      return new BillPaymentVaActivitySubcomponentImpl(new PaymentModule(), activity);
    }
  }

  private final class BillPaymentWalletActivitySubcomponentFactory
      implements ActivityPaymentBuilderModule_ContributeBillPaymentWallet.BillPaymentWalletActivitySubcomponent.Factory {
    @Override
    public ActivityPaymentBuilderModule_ContributeBillPaymentWallet.BillPaymentWalletActivitySubcomponent create(
        BillPaymentWalletActivity activity) {
      // A null activity fails here before a PaymentModule or subcomponent is made.
      Preconditions.checkNotNull(activity);
      return new BillPaymentWalletActivitySubcomponentImpl(new PaymentModule(), activity);
    }
  }

  private final class PaymentHowToPayWalletActivitySubcomponentFactory
      implements ActivityPaymentBuilderModule_ContributePaymentHowToPayWallet.PaymentHowToPayWalletActivitySubcomponent.Factory {
    @Override
    public ActivityPaymentBuilderModule_ContributePaymentHowToPayWallet.PaymentHowToPayWalletActivitySubcomponent create(
        PaymentHowToPayWalletActivity activity) {
      // A null activity fails here before a PaymentModule or subcomponent is made.
      Preconditions.checkNotNull(activity);
      return new PaymentHowToPayWalletActivitySubcomponentImpl(new PaymentModule(), activity);
    }
  }

  /**
   * Holds the same seven view model providers as the other payment subcomponents. Only the
   * injected activity type differs, and every screen can still look up any of the seven.
   */
  private final class BillPaymentVaActivitySubcomponentImpl implements ActivityPaymentBuilderModule_ContributeBillPaymentVa.BillPaymentVaActivitySubcomponent {
    private Provider<PaymentRepository> providePaymentRepositoryProvider;

    private Provider<PaymentApi> providePaymentServiceProvider;

    private Provider<PaymentUseCase> paymentUseCaseProvider;

    private Provider<PaymentHowToPayVAViewModel> paymentHowToPayVAViewModelProvider;

    private Provider<PaymentHowToPayManualViewModel> paymentHowToPayManualViewModelProvider;

    private Provider<PaymentHowToPayWalletViewModel> paymentHowToPayWalletViewModelProvider;

    private Provider<BillPaymentVaViewModel> billPaymentVaViewModelProvider;

    private Provider<BillPaymentWalletViewModel> billPaymentWalletViewModelProvider;

    private Provider<BillPaymentPaidViewModel> billPaymentPaidViewModelProvider;

    private Provider<BillPaymentExpiredViewModel> billPaymentExpiredViewModelProvider;

    /**
     * Wires one activity's graph. The outer Retrofit and scheduler providers are read here, so
     * they must be assigned before any subcomponent is created.
     */
    private void initialize(final PaymentModule paymentModuleParam, final BillPaymentVaActivity activity) {
      // Each factory keeps the provider it is handed, so this order is required. The service must
      // exist before the repository is built from it, the repository before the use case, and the
      // use case before any view model. Swapping two lines would hand a still-null field to the
      // later factory.
      this.providePaymentServiceProvider = PaymentModule_ProvidePaymentServiceFactory.create(paymentModuleParam, provideRetrofitProvider);
      this.providePaymentRepositoryProvider = PaymentModule_ProvidePaymentRepositoryFactory.create(paymentModuleParam, providePaymentServiceProvider);
      this.paymentUseCaseProvider = PaymentUseCase_Factory.create(providePaymentRepositoryProvider);
      // The how-to-pay view models take the UI, IO and coroutine schedulers in that order. The
      // bill-payment ones below take only the coroutine provider. Keep the argument order in step
      // with each factory's create signature.
      this.paymentHowToPayVAViewModelProvider = PaymentHowToPayVAViewModel_Factory.create(paymentUseCaseProvider, provideSchedulerUiRevampProvider, provideSchedulerIoRevampProvider, provideSchedulerCoroutineProvider);
      this.paymentHowToPayManualViewModelProvider = PaymentHowToPayManualViewModel_Factory.create(paymentUseCaseProvider, provideSchedulerUiRevampProvider, provideSchedulerIoRevampProvider, provideSchedulerCoroutineProvider);
      this.paymentHowToPayWalletViewModelProvider = PaymentHowToPayWalletViewModel_Factory.create(paymentUseCaseProvider, provideSchedulerUiRevampProvider, provideSchedulerIoRevampProvider, provideSchedulerCoroutineProvider);
      this.billPaymentVaViewModelProvider = BillPaymentVaViewModel_Factory.create(paymentUseCaseProvider, provideSchedulerCoroutineProvider);
      this.billPaymentWalletViewModelProvider = BillPaymentWalletViewModel_Factory.create(paymentUseCaseProvider, provideSchedulerCoroutineProvider);
      this.billPaymentPaidViewModelProvider = BillPaymentPaidViewModel_Factory.create(paymentUseCaseProvider, provideSchedulerCoroutineProvider);
      this.billPaymentExpiredViewModelProvider = BillPaymentExpiredViewModel_Factory.create(paymentUseCaseProvider, provideSchedulerCoroutineProvider);
    }

    @Override
    public void inject(BillPaymentVaActivity activity) {
      // The activity is filled in place; the returned instance is not used.
      injectBillPaymentVaActivity(activity);
    }

    private BillPaymentVaActivity injectBillPaymentVaActivity(BillPaymentVaActivity instance) {
      // Members are set from the supertype down: the Android injector first, then the base
      // activity's field, then this screen's view model factory.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // A new DummyInjectableField is made per injection and is not kept between activities.
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      // Each inject call hands the activity a freshly built ViewModelFactory backed by this
      // subcomponent's providers.
      BillPaymentVaActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /**
   * Per-activity graph for BillPaymentWalletActivity, with the same provider set and wiring order
   * as the other payment subcomponents.
   */
  private final class BillPaymentWalletActivitySubcomponentImpl implements ActivityPaymentBuilderModule_ContributeBillPaymentWallet.BillPaymentWalletActivitySubcomponent {
    private Provider<PaymentRepository> providePaymentRepositoryProvider;

    private Provider<PaymentApi> providePaymentServiceProvider;

    private Provider<PaymentUseCase> paymentUseCaseProvider;

    private Provider<PaymentHowToPayVAViewModel> paymentHowToPayVAViewModelProvider;

    private Provider<PaymentHowToPayManualViewModel> paymentHowToPayManualViewModelProvider;

    private Provider<PaymentHowToPayWalletViewModel> paymentHowToPayWalletViewModelProvider;

    private Provider<BillPaymentVaViewModel> billPaymentVaViewModelProvider;

    private Provider<BillPaymentWalletViewModel> billPaymentWalletViewModelProvider;

    private Provider<BillPaymentPaidViewModel> billPaymentPaidViewModelProvider;

    private Provider<BillPaymentExpiredViewModel> billPaymentExpiredViewModelProvider;

    /**
     * All providers are assigned during construction, so they are in place before inject can run.
     */
    private BillPaymentWalletActivitySubcomponentImpl(PaymentModule paymentModuleParam,
        BillPaymentWalletActivity activity) {
      initialize(paymentModuleParam, activity);
    }

    /**
     * Same dependency order as the other payment graphs: service, repository, use case, then the
     * view models.
     */
    private void initialize(final PaymentModule paymentModuleParam, final BillPaymentWalletActivity activity) {
      this.providePaymentServiceProvider = PaymentModule_ProvidePaymentServiceFactory.create(paymentModuleParam, provideRetrofitProvider);
      this.providePaymentRepositoryProvider = PaymentModule_ProvidePaymentRepositoryFactory.create(paymentModuleParam, providePaymentServiceProvider);
      this.paymentUseCaseProvider = PaymentUseCase_Factory.create(providePaymentRepositoryProvider);
      this.paymentHowToPayVAViewModelProvider = PaymentHowToPayVAViewModel_Factory.create(paymentUseCaseProvider, provideSchedulerUiRevampProvider, provideSchedulerIoRevampProvider, provideSchedulerCoroutineProvider);
      this.paymentHowToPayManualViewModelProvider = PaymentHowToPayManualViewModel_Factory.create(paymentUseCaseProvider, provideSchedulerUiRevampProvider, provideSchedulerIoRevampProvider, provideSchedulerCoroutineProvider);
      this.paymentHowToPayWalletViewModelProvider = PaymentHowToPayWalletViewModel_Factory.create(paymentUseCaseProvider, provideSchedulerUiRevampProvider, provideSchedulerIoRevampProvider, provideSchedulerCoroutineProvider);
      this.billPaymentVaViewModelProvider = BillPaymentVaViewModel_Factory.create(paymentUseCaseProvider, provideSchedulerCoroutineProvider);
      this.billPaymentWalletViewModelProvider = BillPaymentWalletViewModel_Factory.create(paymentUseCaseProvider, provideSchedulerCoroutineProvider);
      this.billPaymentPaidViewModelProvider = BillPaymentPaidViewModel_Factory.create(paymentUseCaseProvider, provideSchedulerCoroutineProvider);
      this.billPaymentExpiredViewModelProvider = BillPaymentExpiredViewModel_Factory.create(paymentUseCaseProvider, provideSchedulerCoroutineProvider);
    }

    @Override
    public void inject(BillPaymentWalletActivity activity) {
      injectBillPaymentWalletActivity(activity);
    }

    /**
     * Same member order as the other payment activities: supertype fields first, then this
     * screen's view model factory.
     */
    private BillPaymentWalletActivity injectBillPaymentWalletActivity(
        BillPaymentWalletActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      BillPaymentWalletActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    // Raw casts store each typed provider under the ViewModel supertype.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The expected size of 7 matches the seven put calls, so change both together. Each key is
      // the class a view model factory is asked for, and a view model bound above but left out of
      // this map has no provider here.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(7).put(PaymentHowToPayVAViewModel.class, (Provider) paymentHowToPayVAViewModelProvider).put(PaymentHowToPayManualViewModel.class, (Provider) paymentHowToPayManualViewModelProvider).put(PaymentHowToPayWalletViewModel.class, (Provider) paymentHowToPayWalletViewModelProvider).put(BillPaymentVaViewModel.class, (Provider) billPaymentVaViewModelProvider).put(BillPaymentWalletViewModel.class, (Provider) billPaymentWalletViewModelProvider).put(BillPaymentPaidViewModel.class, (Provider) billPaymentPaidViewModelProvider).put(BillPaymentExpiredViewModel.class, (Provider) billPaymentExpiredViewModelProvider).build();
    }

    /**
     * Builds a new map and factory on every call. Both wrap the same provider fields, so all
     * factories from one subcomponent draw on the same providers.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * Per-activity graph for PaymentHowToPayManualActivity, holding the same provider set as the
   * other payment subcomponents.
   */
  private final class PaymentHowToPayManualActivitySubcomponentImpl implements ActivityPaymentBuilderModule_ContributePaymentHowToPayManual.PaymentHowToPayManualActivitySubcomponent {
    private Provider<PaymentRepository> providePaymentRepositoryProvider;

    private Provider<PaymentApi> providePaymentServiceProvider;

    private Provider<PaymentUseCase> paymentUseCaseProvider;

    private Provider<PaymentHowToPayVAViewModel> paymentHowToPayVAViewModelProvider;

    private Provider<PaymentHowToPayManualViewModel> paymentHowToPayManualViewModelProvider;

    private Provider<PaymentHowToPayWalletViewModel> paymentHowToPayWalletViewModelProvider;

    private Provider<BillPaymentVaViewModel> billPaymentVaViewModelProvider;

    private Provider<BillPaymentWalletViewModel> billPaymentWalletViewModelProvider;

    private Provider<BillPaymentPaidViewModel> billPaymentPaidViewModelProvider;

    private Provider<BillPaymentExpiredViewModel> billPaymentExpiredViewModelProvider;

    /**
     * Providers are assigned during construction, before the subcomponent is handed out.
     */
    private PaymentHowToPayManualActivitySubcomponentImpl(PaymentModule paymentModuleParam,
        PaymentHowToPayManualActivity activity) {
      initialize(paymentModuleParam, activity);
    }
  }

  /**
   * Per-activity graph for PaymentHowToPayWalletActivity. Its wiring matches the bill-payment
   * subcomponents line for line.
   */
  private final class PaymentHowToPayWalletActivitySubcomponentImpl implements ActivityPaymentBuilderModule_ContributePaymentHowToPayWallet.PaymentHowToPayWalletActivitySubcomponent {
    private Provider<PaymentRepository> providePaymentRepositoryProvider;

    private Provider<PaymentApi> providePaymentServiceProvider;

    private Provider<PaymentUseCase> paymentUseCaseProvider;

    private Provider<PaymentHowToPayVAViewModel> paymentHowToPayVAViewModelProvider;

    private Provider<PaymentHowToPayManualViewModel> paymentHowToPayManualViewModelProvider;

    private Provider<PaymentHowToPayWalletViewModel> paymentHowToPayWalletViewModelProvider;

    private Provider<BillPaymentVaViewModel> billPaymentVaViewModelProvider;

    private Provider<BillPaymentWalletViewModel> billPaymentWalletViewModelProvider;

    private Provider<BillPaymentPaidViewModel> billPaymentPaidViewModelProvider;

    private Provider<BillPaymentExpiredViewModel> billPaymentExpiredViewModelProvider;

    /**
     * All providers are assigned during construction, so they are in place before inject can run.
     */
    private PaymentHowToPayWalletActivitySubcomponentImpl(PaymentModule paymentModuleParam,
        PaymentHowToPayWalletActivity activity) {
      initialize(paymentModuleParam, activity);
    }

    /**
     * Service, repository and use case must be assigned in this order, because each factory keeps
     * the provider it is given.
     */
    private void initialize(final PaymentModule paymentModuleParam, final PaymentHowToPayWalletActivity activity) {
      this.providePaymentServiceProvider = PaymentModule_ProvidePaymentServiceFactory.create(paymentModuleParam, provideRetrofitProvider);
      this.providePaymentRepositoryProvider = PaymentModule_ProvidePaymentRepositoryFactory.create(paymentModuleParam, providePaymentServiceProvider);
      this.paymentUseCaseProvider = PaymentUseCase_Factory.create(providePaymentRepositoryProvider);
      this.paymentHowToPayVAViewModelProvider = PaymentHowToPayVAViewModel_Factory.create(paymentUseCaseProvider, provideSchedulerUiRevampProvider, provideSchedulerIoRevampProvider, provideSchedulerCoroutineProvider);
      this.paymentHowToPayManualViewModelProvider = PaymentHowToPayManualViewModel_Factory.create(paymentUseCaseProvider, provideSchedulerUiRevampProvider, provideSchedulerIoRevampProvider, provideSchedulerCoroutineProvider);
      this.paymentHowToPayWalletViewModelProvider = PaymentHowToPayWalletViewModel_Factory.create(paymentUseCaseProvider, provideSchedulerUiRevampProvider, provideSchedulerIoRevampProvider, provideSchedulerCoroutineProvider);
      this.billPaymentVaViewModelProvider = BillPaymentVaViewModel_Factory.create(paymentUseCaseProvider, provideSchedulerCoroutineProvider);
      this.billPaymentWalletViewModelProvider = BillPaymentWalletViewModel_Factory.create(paymentUseCaseProvider, provideSchedulerCoroutineProvider);
      this.billPaymentPaidViewModelProvider = BillPaymentPaidViewModel_Factory.create(paymentUseCaseProvider, provideSchedulerCoroutineProvider);
      this.billPaymentExpiredViewModelProvider = BillPaymentExpiredViewModel_Factory.create(paymentUseCaseProvider, provideSchedulerCoroutineProvider);
    }

    @Override
    public void inject(PaymentHowToPayWalletActivity activity) {
      injectPaymentHowToPayWalletActivity(activity);
    }

    /**
     * Supertype members first, then the view model factory this screen reads its view models from.
     */
    private PaymentHowToPayWalletActivity injectPaymentHowToPayWalletActivity(
        PaymentHowToPayWalletActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      PaymentHowToPayWalletActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    // Raw casts store each typed provider under the ViewModel supertype.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // Seven entries for an expected size of 7. A new view model needs both a put here and a
      // matching count.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(7).put(PaymentHowToPayVAViewModel.class, (Provider) paymentHowToPayVAViewModelProvider).put(PaymentHowToPayManualViewModel.class, (Provider) paymentHowToPayManualViewModelProvider).put(PaymentHowToPayWalletViewModel.class, (Provider) paymentHowToPayWalletViewModelProvider).put(BillPaymentVaViewModel.class, (Provider) billPaymentVaViewModelProvider).put(BillPaymentWalletViewModel.class, (Provider) billPaymentWalletViewModelProvider).put(BillPaymentPaidViewModel.class, (Provider) billPaymentPaidViewModelProvider).put(BillPaymentExpiredViewModel.class, (Provider) billPaymentExpiredViewModelProvider).build();
    }

    /**
     * A new factory per call over the same providers, so two injections into one activity get
     * separate factories.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }
}
