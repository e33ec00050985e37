package com.belnolia.rontikeky.myacademic.di;

import androidx.lifecycle.ViewModel;
import com.belnolia.rontikeky.core.activity.DummyInjectableField;
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity_MembersInjector;
import com.belnolia.rontikeky.core.network.CommonApi;
import com.belnolia.rontikeky.core.util.thread.SchedulerProvider;
import com.belnolia.rontikeky.core.viewmodel.ViewModelFactory;
import com.belnolia.rontikeky.membercard.di.MemberCardModule;
import com.belnolia.rontikeky.membercard.di.MemberCardModule_ProvideMemberCardRemoteServiceFactory;
import com.belnolia.rontikeky.membercard.di.MemberCardModule_ProvideMemberRepositoryFactory;
import com.belnolia.rontikeky.membercard.network.MemberCardApi;
import com.belnolia.rontikeky.membercard.repository.MemberCardRepository;
import com.belnolia.rontikeky.payment.data.PaymentRepository;
import com.belnolia.rontikeky.payment.di.ActivityPaymentBuilderModule_ContributeAddAdditionalField;
import com.belnolia.rontikeky.payment.di.ActivityPaymentBuilderModule_ContributeCart;
import com.belnolia.rontikeky.payment.di.ActivityPaymentBuilderModule_ContributePaymentDetail;
import com.belnolia.rontikeky.payment.di.ActivityPaymentBuilderModule_ContributeSearchMutualFriend;
import com.belnolia.rontikeky.payment.di.PaymentModule;
import com.belnolia.rontikeky.payment.di.PaymentModule_ProvidePaymentRepositoryFactory;
import com.belnolia.rontikeky.payment.di.PaymentModule_ProvidePaymentServiceFactory;
import com.belnolia.rontikeky.payment.network.PaymentApi;
import com.belnolia.rontikeky.payment.ui.addadditionalfield.AddAdditionalFieldActivity;
import com.belnolia.rontikeky.payment.ui.addadditionalfield.AddAdditionalFieldActivity_MembersInjector;
import com.belnolia.rontikeky.payment.ui.addadditionalfield.AddAdditionalFieldPresenter;
import com.belnolia.rontikeky.payment.ui.addadditionalfield.di.AddAdditionalFieldModule;
import com.belnolia.rontikeky.payment.ui.addadditionalfield.di.AddAdditionalFieldModule_ProvideAddAdditionalFieldPresenterFactory;
import com.belnolia.rontikeky.payment.ui.cart.CartActivity;
import com.belnolia.rontikeky.payment.ui.cart.CartActivity_MembersInjector;
import com.belnolia.rontikeky.payment.ui.cart.CartPresenter;
import com.belnolia.rontikeky.payment.ui.cart.di.CartModule;
import com.belnolia.rontikeky.payment.ui.cart.di.CartModule_ProvideCartAdapterFactory;
import com.belnolia.rontikeky.payment.ui.cart.di.CartModule_ProvideCartPresenterFactory;
import com.belnolia.rontikeky.payment.ui.mutualfriend.SearchMutualFriendActivity;
import com.belnolia.rontikeky.payment.ui.mutualfriend.SearchMutualFriendActivity_MembersInjector;
import com.belnolia.rontikeky.payment.ui.mutualfriend.SearchMutualFriendPresenter;
import com.belnolia.rontikeky.payment.ui.mutualfriend.di.MutualFriendModule;
import com.belnolia.rontikeky.payment.ui.mutualfriend.di.MutualFriendModule_ProvideMutualFriendAdapterFactory;
import com.belnolia.rontikeky.payment.ui.mutualfriend.di.MutualFriendModule_ProvideMutualFriendPresenterFactory;
import com.belnolia.rontikeky.payment.ui.paymentcheckout.PaymentCheckoutActivity;
import com.belnolia.rontikeky.payment.ui.paymentcheckout.PaymentCheckoutActivity_MembersInjector;
import com.belnolia.rontikeky.payment.ui.paymentcheckout.PaymentCheckoutPresenter;
import com.belnolia.rontikeky.payment.ui.paymentcheckout.di.PaymentCheckoutModule;
import com.belnolia.rontikeky.payment.ui.paymentcheckout.di.PaymentCheckoutModule_ProvideCheckoutAdapterFactory;
import com.belnolia.rontikeky.payment.ui.paymentcheckout.di.PaymentCheckoutModule_ProvideCheckoutPresenterFactory;
import com.belnolia.rontikeky.promotion.data.PromotionApi;
import com.belnolia.rontikeky.promotion.data.repository.PromotionRepository;
import com.belnolia.rontikeky.promotion.di.ActivityPromotionBuilderModule_ContributePromotionDetail;
import com.belnolia.rontikeky.promotion.di.ActivityPromotionBuilderModule_ContributePromotionHowToUse;
import com.belnolia.rontikeky.promotion.di.PromotionModule;
import com.belnolia.rontikeky.promotion.di.PromotionModule_ProvidePromotionRepositoryFactory;
import com.belnolia.rontikeky.promotion.di.PromotionModule_ProvidePromotionServiceFactory;
import com.belnolia.rontikeky.promotion.di.PromotionModule_ProvidePromotionUseCaseFactory;
import com.belnolia.rontikeky.promotion.domain.PromotionUseCase;
import com.belnolia.rontikeky.promotion.ui.promotiondetail.PromotionDetailActivity;
import com.belnolia.rontikeky.promotion.ui.promotiondetail.PromotionDetailViewModel;
import com.belnolia.rontikeky.promotion.ui.promotionhowtouse.PromotionHowToUseActivity;
import com.belnolia.rontikeky.promotion.ui.promotionhowtouse.PromotionHowToUseActivity_MembersInjector;
import com.belnolia.rontikeky.promotion.ui.promotionhowtouse.PromotionHowToUseViewModel;
import com.belnolia.rontikeky.promotion.ui.promotionhowtouse.PromotionHowToUseViewModel_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component for the app. It holds the providers that all activity subcomponents share. The
 * subcomponents are inner, non-static classes, so they read these fields from the enclosing
 * instance and do not copy them.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<CommonApi> provideCommonServiceProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<SchedulerProvider> provideSchedulerCoroutineProvider;

  private Provider<Scheduler> provideSchedulerIoRevampProvider;

  private Provider<Scheduler> provideSchedulerUiRevampProvider;

  /**
   * Entry point used when an AddAdditionalFieldActivity asks to be injected. Every call builds new
   * module instances, so no module state carries over from one activity instance to the next.
   */
  private final class AddAdditionalFieldActivitySubcomponentFactory implements ActivityPaymentBuilderModule_ContributeAddAdditionalField.AddAdditionalFieldActivitySubcomponent.Factory {
    @Override
    public ActivityPaymentBuilderModule_ContributeAddAdditionalField.AddAdditionalFieldActivitySubcomponent create(AddAdditionalFieldActivity activity) {
      // A null activity throws NullPointerException here, before any module or subcomponent is
      // built.
      Preconditions.checkNotNull(activity);
      return new AddAdditionalFieldActivitySubcomponentImpl(new PaymentModule(), new AddAdditionalFieldModule(), activity);
    }
  }

  /**
   * Wiring for AddAdditionalFieldActivity. Nothing here is cached: each accessor below builds its
   * object again every time it is called.
   */
  private final class AddAdditionalFieldActivitySubcomponentImpl implements ActivityPaymentBuilderModule_ContributeAddAdditionalField.AddAdditionalFieldActivitySubcomponent {
    private final PaymentModule paymentModule;

    private final AddAdditionalFieldModule addAdditionalFieldModule;

    private AddAdditionalFieldActivitySubcomponentImpl(PaymentModule paymentModuleParam,
        AddAdditionalFieldModule addAdditionalFieldModuleParam,
        AddAdditionalFieldActivity addAdditionalFieldActivityParam) {
      this.paymentModule = paymentModuleParam;
      this.addAdditionalFieldModule = addAdditionalFieldModuleParam;

    }

    /**
     * Builds a new PaymentApi on each call from the shared Retrofit. Only the Retrofit comes from
     * the enclosing component.
     */
    private PaymentApi paymentApi() {
      return PaymentModule_ProvidePaymentServiceFactory.providePaymentService(paymentModule, provideRetrofitProvider.get());
    }

    /**
     * Builds a new repository with its own PaymentApi on each call. The presenter below therefore
     * does not share a repository with any other activity.
     */
    private PaymentRepository paymentRepository() {
      return PaymentModule_ProvidePaymentRepositoryFactory.providePaymentRepository(paymentModule, paymentApi());
    }

    private AddAdditionalFieldPresenter addAdditionalFieldPresenter() {
      // Argument order is the UI scheduler, then the IO scheduler. Both are typed Scheduler, so
      // swapping them would still compile but would run work on the wrong threads.
      return AddAdditionalFieldModule_ProvideAddAdditionalFieldPresenterFactory.provideAddAdditionalFieldPresenter(addAdditionalFieldModule, paymentRepository(), provideSchedulerUiRevampProvider.get(), provideSchedulerIoRevampProvider.get());
    }

    @Override
    public void inject(AddAdditionalFieldActivity addAdditionalFieldActivity) {
      injectAddAdditionalFieldActivity(addAdditionalFieldActivity);
    }

    /**
     * Fields of the base classes are injected first, then the fields declared on the activity
     * itself. The returned instance is the same object that was passed in.
     */
    private AddAdditionalFieldActivity injectAddAdditionalFieldActivity(AddAdditionalFieldActivity instance) {
      // Gives the activity the component-wide dispatching injector, so fragments it hosts can be
      // injected through it.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Each injection gets a new DummyInjectableField. It is never shared between activities.
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      AddAdditionalFieldActivity_MembersInjector.injectPresenter(instance, addAdditionalFieldPresenter());
      return instance;
    }
  }

  private final class SearchMutualFriendActivitySubcomponentFactory implements ActivityPaymentBuilderModule_ContributeSearchMutualFriend.SearchMutualFriendActivitySubcomponent.Factory {
    @Override
    public ActivityPaymentBuilderModule_ContributeSearchMutualFriend.SearchMutualFriendActivitySubcomponent create(SearchMutualFriendActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SearchMutualFriendActivitySubcomponentImpl(new PaymentModule(), new MutualFriendModule(), activity);
    }
  }

  /**
   * Wiring for SearchMutualFriendActivity. It has the same per-call construction as the other
   * payment screens, and its presenter also takes the enclosing component's basicRepository().
   */
  private final class SearchMutualFriendActivitySubcomponentImpl implements ActivityPaymentBuilderModule_ContributeSearchMutualFriend.SearchMutualFriendActivitySubcomponent {
    private final PaymentModule paymentModule;

    private final MutualFriendModule mutualFriendModule;

    private SearchMutualFriendActivitySubcomponentImpl(PaymentModule paymentModuleParam,
        MutualFriendModule mutualFriendModuleParam,
        SearchMutualFriendActivity searchMutualFriendActivityParam) {
      this.paymentModule = paymentModuleParam;
      this.mutualFriendModule = mutualFriendModuleParam;

    }

    private PaymentApi paymentApi() {
      return PaymentModule_ProvidePaymentServiceFactory.providePaymentService(paymentModule, provideRetrofitProvider.get());
    }

    private PaymentRepository paymentRepository() {
      return PaymentModule_ProvidePaymentRepositoryFactory.providePaymentRepository(paymentModule, paymentApi());
    }

    private SearchMutualFriendPresenter searchMutualFriendPresenter() {
      // The argument order is payment repository, basic repository, UI scheduler, IO scheduler.
      // The two schedulers share a type, so their order is not checked by the compiler.
      return MutualFriendModule_ProvideMutualFriendPresenterFactory.provideMutualFriendPresenter(mutualFriendModule, paymentRepository(), basicRepository(), provideSchedulerUiRevampProvider.get(), provideSchedulerIoRevampProvider.get());
    }

    @Override
    public void inject(SearchMutualFriendActivity searchMutualFriendActivity) {
      injectSearchMutualFriendActivity(searchMutualFriendActivity);
    }

    private SearchMutualFriendActivity injectSearchMutualFriendActivity(SearchMutualFriendActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      SearchMutualFriendActivity_MembersInjector.injectPresenter(instance, searchMutualFriendPresenter());
      // The adapter comes only from MutualFriendModule and has no other dependencies. A new one is
      // made for each injection.
      SearchMutualFriendActivity_MembersInjector.injectSearchMutualFriendAdapter(instance, MutualFriendModule_ProvideMutualFriendAdapterFactory.provideMutualFriendAdapter(mutualFriendModule));
      return instance;
    }
  }

  private final class PaymentCheckoutActivitySubcomponentFactory implements ActivityPaymentBuilderModule_ContributePaymentDetail.PaymentCheckoutActivitySubcomponent.Factory {
    @Override
    public ActivityPaymentBuilderModule_ContributePaymentDetail.PaymentCheckoutActivitySubcomponent create(PaymentCheckoutActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PaymentCheckoutActivitySubcomponentImpl(new PaymentModule(), new PaymentCheckoutModule(), activity);
    }
  }

  /**
   * Wiring for PaymentCheckoutActivity. It follows the same pattern: new PaymentApi and repository
   * for each presenter, and schedulers from the enclosing component.
   */
  private final class PaymentCheckoutActivitySubcomponentImpl implements ActivityPaymentBuilderModule_ContributePaymentDetail.PaymentCheckoutActivitySubcomponent {
    private final PaymentModule paymentModule;

    private final PaymentCheckoutModule paymentCheckoutModule;

    private PaymentCheckoutActivitySubcomponentImpl(PaymentModule paymentModuleParam,
        PaymentCheckoutModule paymentCheckoutModuleParam,
        PaymentCheckoutActivity paymentCheckoutActivityParam) {
      this.paymentModule = paymentModuleParam;
      this.paymentCheckoutModule = paymentCheckoutModuleParam;

    }

    private PaymentApi paymentApi() {
      return PaymentModule_ProvidePaymentServiceFactory.providePaymentService(paymentModule, provideRetrofitProvider.get());
    }

    private PaymentRepository paymentRepository() {
      return PaymentModule_ProvidePaymentRepositoryFactory.providePaymentRepository(paymentModule, paymentApi());
    }

    private PaymentCheckoutPresenter paymentCheckoutPresenter() {
      return PaymentCheckoutModule_ProvideCheckoutPresenterFactory.provideCheckoutPresenter(paymentCheckoutModule, paymentRepository(), provideSchedulerUiRevampProvider.get(), provideSchedulerIoRevampProvider.get());
    }

    @Override
    public void inject(PaymentCheckoutActivity paymentCheckoutActivity) {
      injectPaymentCheckoutActivity(paymentCheckoutActivity);
    }

    private PaymentCheckoutActivity injectPaymentCheckoutActivity(PaymentCheckoutActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      PaymentCheckoutActivity_MembersInjector.injectPresenter(instance, paymentCheckoutPresenter());
      // The checkout adapter depends only on PaymentCheckoutModule and is built new for each
      // injection.
      PaymentCheckoutActivity_MembersInjector.injectAdapter(instance, PaymentCheckoutModule_ProvideCheckoutAdapterFactory.provideCheckoutAdapter(paymentCheckoutModule));
      return instance;
    }
  }

  private final class CartActivitySubcomponentFactory implements ActivityPaymentBuilderModule_ContributeCart.CartActivitySubcomponent.Factory {
    @Override
    public ActivityPaymentBuilderModule_ContributeCart.CartActivitySubcomponent create(CartActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CartActivitySubcomponentImpl(new PaymentModule(), new CartModule(), activity);
    }
  }

  /**
   * Wiring for CartActivity. Here the adapter is injected before the presenter, unlike the other
   * payment screens. Neither is built from the other.
   */
  private final class CartActivitySubcomponentImpl implements ActivityPaymentBuilderModule_ContributeCart.CartActivitySubcomponent {
    private final PaymentModule paymentModule;

    private final CartModule cartModule;

    private CartActivitySubcomponentImpl(PaymentModule paymentModuleParam,
        CartModule cartModuleParam, CartActivity cartActivityParam) {
      this.paymentModule = paymentModuleParam;
      this.cartModule = cartModuleParam;

    }

    private PaymentApi paymentApi() {
      return PaymentModule_ProvidePaymentServiceFactory.providePaymentService(paymentModule, provideRetrofitProvider.get());
    }

    private PaymentRepository paymentRepository() {
      return PaymentModule_ProvidePaymentRepositoryFactory.providePaymentRepository(paymentModule, paymentApi());
    }

    private CartPresenter cartPresenter() {
      // This presenter factory takes the schedulers first and the repository last, which is a
      // different order from the other payment presenters. Do not align it with them without
      // changing CartModule as well.
      return CartModule_ProvideCartPresenterFactory.provideCartPresenter(cartModule, provideSchedulerUiRevampProvider.get(), provideSchedulerIoRevampProvider.get(), paymentRepository());
    }

    @Override
    public void inject(CartActivity cartActivity) {
      injectCartActivity(cartActivity);
    }

    private CartActivity injectCartActivity(CartActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      CartActivity_MembersInjector.injectCartAdapter(instance, CartModule_ProvideCartAdapterFactory.provideCartAdapter(cartModule));
      CartActivity_MembersInjector.injectCartPresenter(instance, cartPresenter());
      return instance;
    }
  }

  private final class PromotionHowToUseActivitySubcomponentFactory implements ActivityPromotionBuilderModule_ContributePromotionHowToUse.PromotionHowToUseActivitySubcomponent.Factory {
    @Override
    public ActivityPromotionBuilderModule_ContributePromotionHowToUse.PromotionHowToUseActivitySubcomponent create(PromotionHowToUseActivity activity) {
      Preconditions.checkNotNull(activity);
      // This screen needs member-card data as well as promotion data, so it gets new
      // PromotionModule and MemberCardModule instances.
      return new PromotionHowToUseActivitySubcomponentImpl(new PromotionModule(), new MemberCardModule(), activity);
    }
  }

  /**
   * Wiring for PromotionHowToUseActivity. Unlike the payment screens, the whole chain is held as
   * Provider fields. These are built once per subcomponent, and nothing is created until get() is
   * called.
   */
  private final class PromotionHowToUseActivitySubcomponentImpl implements ActivityPromotionBuilderModule_ContributePromotionHowToUse.PromotionHowToUseActivitySubcomponent {
    private Provider<PromotionApi> providePromotionServiceProvider;

    private Provider<PromotionRepository> providePromotionRepositoryProvider;

    private Provider<MemberCardApi> provideMemberCardRemoteServiceProvider;

    private Provider<MemberCardRepository> provideMemberRepositoryProvider;

    private Provider<PromotionUseCase> providePromotionUseCaseProvider;

    private Provider<PromotionHowToUseViewModel> promotionHowToUseViewModelProvider;

    private PromotionHowToUseActivitySubcomponentImpl(PromotionModule promotionModuleParam,
        MemberCardModule memberCardModuleParam,
        PromotionHowToUseActivity promotionHowToUseActivityParam) {

      initialize(promotionModuleParam, memberCardModuleParam, promotionHowToUseActivityParam);
    }

    /**
     * The map has exactly one entry. A ViewModelFactory built from it can only find
     * PromotionHowToUseViewModel. The raw Provider cast is needed because
     * Provider<PromotionHowToUseViewModel> is not a subtype of Provider<ViewModel>.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PromotionHowToUseViewModel.class, ((Provider) promotionHowToUseViewModelProvider));
    }

    /**
     * Each call returns a new ViewModelFactory. They all share the same ViewModel provider from
     * initialize.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters here. Each create(...) captures the current value of the provider field passed
     * to it. If a line were moved above the assignment it depends on, it would capture null, and
     * the failure would only show up when get() is first called.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PromotionModule promotionModuleParam,
        final MemberCardModule memberCardModuleParam,
        final PromotionHowToUseActivity promotionHowToUseActivityParam) {
      this.providePromotionServiceProvider = PromotionModule_ProvidePromotionServiceFactory.create(promotionModuleParam, provideRetrofitProvider);
      this.providePromotionRepositoryProvider = PromotionModule_ProvidePromotionRepositoryFactory.create(promotionModuleParam, providePromotionServiceProvider);
      this.provideMemberCardRemoteServiceProvider = MemberCardModule_ProvideMemberCardRemoteServiceFactory.create(memberCardModuleParam, provideRetrofitProvider);
      // The member repository combines the member-card API with the enclosing component's
      // CommonApi provider.
      this.provideMemberRepositoryProvider = MemberCardModule_ProvideMemberRepositoryFactory.create(memberCardModuleParam, provideMemberCardRemoteServiceProvider, provideCommonServiceProvider);
      this.providePromotionUseCaseProvider = PromotionModule_ProvidePromotionUseCaseFactory.create(promotionModuleParam, providePromotionRepositoryProvider, provideMemberRepositoryProvider);
      // The ViewModel receives the UI scheduler, the IO scheduler and the coroutine
      // SchedulerProvider as providers, so they are resolved only when the ViewModel is created.
      this.promotionHowToUseViewModelProvider = PromotionHowToUseViewModel_Factory.create(providePromotionUseCaseProvider, provideSchedulerUiRevampProvider, provideSchedulerIoRevampProvider, provideSchedulerCoroutineProvider);
    }

    @Override
    public void inject(PromotionHowToUseActivity promotionHowToUseActivity) {
      injectPromotionHowToUseActivity(promotionHowToUseActivity);
    }

    private PromotionHowToUseActivity injectPromotionHowToUseActivity(
        PromotionHowToUseActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      // Only a factory is injected. The ViewModel itself is created later, when the activity asks
      // the factory for it.
      PromotionHowToUseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /**
   * Wiring for PromotionDetailActivity. It has the same promotion and member-card provider chain
   * as the how-to-use screen, but ends in PromotionDetailViewModel.
   */
  private final class PromotionDetailActivitySubcomponentImpl implements ActivityPromotionBuilderModule_ContributePromotionDetail.PromotionDetailActivitySubcomponent {
    private Provider<PromotionApi> providePromotionServiceProvider;

    private Provider<PromotionRepository> providePromotionRepositoryProvider;

    private Provider<MemberCardApi> provideMemberCardRemoteServiceProvider;

    private Provider<MemberCardRepository> provideMemberRepositoryProvider;

    private Provider<PromotionUseCase> providePromotionUseCaseProvider;

    private Provider<PromotionDetailViewModel> promotionDetailViewModelProvider;

    private PromotionDetailActivitySubcomponentImpl(PromotionModule promotionModuleParam,
        MemberCardModule memberCardModuleParam,
        PromotionDetailActivity promotionDetailActivityParam) {

      initialize(promotionModuleParam, memberCardModuleParam, promotionDetailActivityParam);
    }


  }
}
