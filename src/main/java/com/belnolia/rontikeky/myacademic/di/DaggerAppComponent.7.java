package com.belnolia.rontikeky.myacademic.di;

import androidx.lifecycle.ViewModel;
import com.belnolia.rontikeky.core.activity.DummyInjectableField;
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity_MembersInjector;
import com.belnolia.rontikeky.core.network.CommonApi;
import com.belnolia.rontikeky.core.util.thread.SchedulerProvider;
import com.belnolia.rontikeky.core.viewmodel.ViewModelFactory;
import com.belnolia.rontikeky.membercard.di.ActivityMemberCardBuilder_ContributeActivationRequirementMemberCard;
import com.belnolia.rontikeky.membercard.di.ActivityMemberCardBuilder_ContributeProfessionCreate;
import com.belnolia.rontikeky.membercard.di.MemberCardModule;
import com.belnolia.rontikeky.membercard.di.MemberCardModule_ProvideMemberCardRemoteServiceFactory;
import com.belnolia.rontikeky.membercard.di.MemberCardModule_ProvideMemberRepositoryFactory;
import com.belnolia.rontikeky.membercard.di.professioncreate.ProfessionCreateModule;
import com.belnolia.rontikeky.membercard.di.professioncreate.ProfessionCreateModule_ProvideProfessionCreatePresenterFactory;
import com.belnolia.rontikeky.membercard.network.MemberCardApi;
import com.belnolia.rontikeky.membercard.repository.MemberCardRepository;
import com.belnolia.rontikeky.membercard.repository.MemberCardRepositoryImpl;
import com.belnolia.rontikeky.membercard.ui.activationrequirement.ActivationRequirementMemberCardActivity;
import com.belnolia.rontikeky.membercard.ui.activationrequirement.ActivationRequirementMemberCardActivity_MembersInjector;
import com.belnolia.rontikeky.membercard.ui.activationrequirement.ActivationRequirementMemberCardPresenter;
import com.belnolia.rontikeky.membercard.ui.professioncreate.ProfessionCreateActivity;
import com.belnolia.rontikeky.membercard.ui.professioncreate.ProfessionCreateActivity_MembersInjector;
import com.belnolia.rontikeky.membercard.ui.professioncreate.ProfessionCreatePresenter;
import com.belnolia.rontikeky.news.data.NewsApi;
import com.belnolia.rontikeky.news.data.repository.NewsRepository;
import com.belnolia.rontikeky.news.di.ActivityNewsBuilderModule_ContributeNewsList;
import com.belnolia.rontikeky.news.di.NewsModule;
import com.belnolia.rontikeky.news.di.NewsModule_ProvideNewsApiFactory;
import com.belnolia.rontikeky.news.di.NewsModule_ProvideNewsRepositoryFactory;
import com.belnolia.rontikeky.news.di.NewsModule_ProvideNewsUseCaseFactory;
import com.belnolia.rontikeky.news.domain.NewsUserCase;
import com.belnolia.rontikeky.news.ui.list.NewsListActivity;
import com.belnolia.rontikeky.news.ui.list.NewsListActivity_MembersInjector;
import com.belnolia.rontikeky.news.ui.list.NewsListViewModel;
import com.belnolia.rontikeky.news.ui.list.NewsListViewModel_Factory;
import com.belnolia.rontikeky.promotion.data.PromotionApi;
import com.belnolia.rontikeky.promotion.data.repository.PromotionRepository;
import com.belnolia.rontikeky.promotion.di.ActivityPromotionBuilderModule_ContributePromotionDetail;
import com.belnolia.rontikeky.promotion.di.ActivityPromotionBuilderModule_ContributePromotionList;
import com.belnolia.rontikeky.promotion.di.PromotionAdapterModule;
import com.belnolia.rontikeky.promotion.di.PromotionAdapterModule_ProvidePromotionListModuleFactory;
import com.belnolia.rontikeky.promotion.di.PromotionModule;
import com.belnolia.rontikeky.promotion.di.PromotionModule_ProvidePromotionRepositoryFactory;
import com.belnolia.rontikeky.promotion.di.PromotionModule_ProvidePromotionServiceFactory;
import com.belnolia.rontikeky.promotion.di.PromotionModule_ProvidePromotionUseCaseFactory;
import com.belnolia.rontikeky.promotion.domain.PromotionUseCase;
import com.belnolia.rontikeky.promotion.ui.promotiondetail.PromotionDetailActivity;
import com.belnolia.rontikeky.promotion.ui.promotiondetail.PromotionDetailActivity_MembersInjector;
import com.belnolia.rontikeky.promotion.ui.promotiondetail.PromotionDetailViewModel;
import com.belnolia.rontikeky.promotion.ui.promotiondetail.PromotionDetailViewModel_Factory;
import com.belnolia.rontikeky.promotion.ui.promotionlist.PromotionListActivity;
import com.belnolia.rontikeky.promotion.ui.promotionlist.PromotionListActivity_MembersInjector;
import com.belnolia.rontikeky.promotion.ui.promotionlist.PromotionListViewModel;
import com.belnolia.rontikeky.promotion.ui.promotionlist.PromotionListViewModel_Factory;
import com.belnolia.rontikeky.user.data.UserApi;
import com.belnolia.rontikeky.user.di.UserModule;
import com.belnolia.rontikeky.user.di.UserModule_ProvideUserApiFactory;
import com.belnolia.rontikeky.user.di.UserModule_ProvideUserRepositoryFactory;
import com.belnolia.rontikeky.user.repository.UserRepository;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAppComponent implements AppComponent {
  private Provider<CommonApi> provideCommonServiceProvider;

  private Provider<Retrofit> provideGenpiServiceProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<SchedulerProvider> provideSchedulerCoroutineProvider;

  private Provider<Scheduler> provideSchedulerIoRevampProvider;

  private Provider<Scheduler> provideSchedulerUiRevampProvider;

  private final class PromotionListActivitySubcomponentFactory implements ActivityPromotionBuilderModule_ContributePromotionList.PromotionListActivitySubcomponent.Factory {
    @Override
    public ActivityPromotionBuilderModule_ContributePromotionList.PromotionListActivitySubcomponent create(PromotionListActivity instance) {
      // A null activity fails here with a NullPointerException before any module or provider is
      // created.
      Preconditions.checkNotNull(instance);
      // Fresh module instances are made for every PromotionListActivity. Any state a module holds
      // is never shared between activities or with the detail screen.
      return new PromotionListActivitySubcomponentImpl(new PromotionModule(), new MemberCardModule(), new PromotionAdapterModule(), instance);
    }
  }

  private final class PromotionListActivitySubcomponentImpl implements ActivityPromotionBuilderModule_ContributePromotionList.PromotionListActivitySubcomponent {
    private Provider<PromotionApi> providePromotionServiceProvider;

    private Provider<PromotionRepository> providePromotionRepositoryProvider;

    private Provider<MemberCardApi> provideMemberCardRemoteServiceProvider;

    private Provider<MemberCardRepository> provideMemberRepositoryProvider;

    private Provider<PromotionUseCase> providePromotionUseCaseProvider;

    private Provider<PromotionListViewModel> promotionListViewModelProvider;

    /**
     * Kept as a field because the list adapter is resolved at inject time, after initialize has
     * finished. The other two modules are only needed to build the provider chain.
     */
    private final PromotionAdapterModule promotionAdapterModule;

    private PromotionListActivitySubcomponentImpl(PromotionModule promotionModuleParam,
        MemberCardModule memberCardModuleParam, PromotionAdapterModule promotionAdapterModuleParam,
        PromotionListActivity instanceParam) {
      // Assigned before initialize so the module is already set if anything during setup reads it.
      this.promotionAdapterModule = promotionAdapterModuleParam;
      initialize(promotionModuleParam, memberCardModuleParam, promotionAdapterModuleParam, instanceParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PromotionModule promotionModuleParam,
        final MemberCardModule memberCardModuleParam,
        final PromotionAdapterModule promotionAdapterModuleParam,
        final PromotionListActivity instanceParam) {
      // Each provider wraps the ones assigned before it, so these lines must stay in dependency
      // order. Moving one above its input would hand the factory a null field. The outer providers
      // are read once here, so they must already be set when this subcomponent is built.
      this.providePromotionServiceProvider = PromotionModule_ProvidePromotionServiceFactory.create(promotionModuleParam, DaggerAppComponent.this.provideRetrofitProvider);
      this.providePromotionRepositoryProvider = PromotionModule_ProvidePromotionRepositoryFactory.create(promotionModuleParam, providePromotionServiceProvider);
      this.provideMemberCardRemoteServiceProvider = MemberCardModule_ProvideMemberCardRemoteServiceFactory.create(memberCardModuleParam, DaggerAppComponent.this.provideRetrofitProvider);
      this.provideMemberRepositoryProvider = MemberCardModule_ProvideMemberRepositoryFactory.create(memberCardModuleParam, provideMemberCardRemoteServiceProvider, DaggerAppComponent.this.provideCommonServiceProvider);
      this.providePromotionUseCaseProvider = PromotionModule_ProvidePromotionUseCaseFactory.create(promotionModuleParam, providePromotionRepositoryProvider, provideMemberRepositoryProvider);
      // The UI scheduler, IO scheduler and SchedulerProvider are passed positionally and the two
      // Scheduler providers share a type. Keep this order in step with the view model constructor,
      // because a swap is not a compile error.
      this.promotionListViewModelProvider = PromotionListViewModel_Factory.create(providePromotionUseCaseProvider, DaggerAppComponent.this.provideSchedulerUiRevampProvider, DaggerAppComponent.this.provideSchedulerIoRevampProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
    }

    @Override
    public void inject(PromotionListActivity instance) {
      injectPromotionListActivity(instance);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map holds exactly one entry, so this ViewModelFactory knows only
      // PromotionListViewModel. The raw Provider cast is needed because
      // Provider<PromotionListViewModel> is not a Provider<ViewModel> under Java generics. It is
      // unchecked, so the key and provider must name the same class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PromotionListViewModel.class, (Provider) promotionListViewModelProvider);
    }

    /**
     * Each call wraps a new map in a new ViewModelFactory. Two injections of the same activity get
     * separate factory objects backed by the same providers.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The android injector is set first, then the placeholder field, then screen-specific members.
     * A new DummyInjectableField is created per injection.
     */
    private PromotionListActivity injectPromotionListActivity(PromotionListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      PromotionListActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // The adapter comes straight from the module method at injection time, with no provider in
      // between. Each inject call asks the module again.
      PromotionListActivity_MembersInjector.injectPromotionListAdapter(instance, PromotionAdapterModule_ProvidePromotionListModuleFactory.providePromotionListModule(promotionAdapterModule));
      return instance;
    }
  }

  private final class PromotionDetailActivitySubcomponentFactory implements ActivityPromotionBuilderModule_ContributePromotionDetail.PromotionDetailActivitySubcomponent.Factory {
    @Override
    public ActivityPromotionBuilderModule_ContributePromotionDetail.PromotionDetailActivitySubcomponent create(PromotionDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      // This mirrors the list screen, but it gets its own PromotionModule and MemberCardModule
      // instances and its own provider chain.
      return new PromotionDetailActivitySubcomponentImpl(new PromotionModule(), new MemberCardModule(), instance);
    }
  }

  private final class PromotionDetailActivitySubcomponentImpl implements ActivityPromotionBuilderModule_ContributePromotionDetail.PromotionDetailActivitySubcomponent {
    private Provider<PromotionApi> providePromotionServiceProvider;

    private Provider<PromotionRepository> providePromotionRepositoryProvider;

    private Provider<MemberCardApi> provideMemberCardRemoteServiceProvider;

    private Provider<MemberCardRepository> provideMemberRepositoryProvider;

    private Provider<PromotionUseCase> providePromotionUseCaseProvider;

    private Provider<PromotionDetailViewModel> promotionDetailViewModelProvider;

    private PromotionDetailActivitySubcomponentImpl(PromotionModule promotionModuleParam,
        MemberCardModule memberCardModuleParam, PromotionDetailActivity instanceParam) {

      initialize(promotionModuleParam, memberCardModuleParam, instanceParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PromotionModule promotionModuleParam,
        final MemberCardModule memberCardModuleParam,
        final PromotionDetailActivity instanceParam) {
      this.providePromotionServiceProvider = PromotionModule_ProvidePromotionServiceFactory.create(promotionModuleParam, DaggerAppComponent.this.provideRetrofitProvider);
      this.providePromotionRepositoryProvider = PromotionModule_ProvidePromotionRepositoryFactory.create(promotionModuleParam, providePromotionServiceProvider);
      this.provideMemberCardRemoteServiceProvider = MemberCardModule_ProvideMemberCardRemoteServiceFactory.create(memberCardModuleParam, DaggerAppComponent.this.provideRetrofitProvider);
      this.provideMemberRepositoryProvider = MemberCardModule_ProvideMemberRepositoryFactory.create(memberCardModuleParam, provideMemberCardRemoteServiceProvider, DaggerAppComponent.this.provideCommonServiceProvider);
      this.providePromotionUseCaseProvider = PromotionModule_ProvidePromotionUseCaseFactory.create(promotionModuleParam, providePromotionRepositoryProvider, provideMemberRepositoryProvider);
      this.promotionDetailViewModelProvider = PromotionDetailViewModel_Factory.create(providePromotionUseCaseProvider, DaggerAppComponent.this.provideSchedulerUiRevampProvider, DaggerAppComponent.this.provideSchedulerIoRevampProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
    }

    @Override
    public void inject(PromotionDetailActivity instance) {
      injectPromotionDetailActivity(instance);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Single-entry map keyed by PromotionDetailViewModel.class. The raw cast carries the same
      // unchecked key-to-provider pairing as the list screen.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PromotionDetailViewModel.class, (Provider) promotionDetailViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private PromotionDetailActivity injectPromotionDetailActivity(PromotionDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      // The detail activity's setter is injectViewmodelFactory, with a lower-case m, unlike the
      // list screen's injectViewModelFactory.
      PromotionDetailActivity_MembersInjector.injectViewmodelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private final class ActivationRequirementMemberCardActivitySubcomponentFactory implements ActivityMemberCardBuilder_ContributeActivationRequirementMemberCard.ActivationRequirementMemberCardActivitySubcomponent.Factory {
    @Override
    public ActivityMemberCardBuilder_ContributeActivationRequirementMemberCard.ActivationRequirementMemberCardActivitySubcomponent create(ActivationRequirementMemberCardActivity instance) {
      Preconditions.checkNotNull(instance);
      // Fresh MemberCardModule and UserModule per activity. They are stored, not wired into
      // providers, because every dependency is built on demand in the methods below.
      return new ActivationRequirementMemberCardActivitySubcomponentImpl(new MemberCardModule(), new UserModule(), instance);
    }
  }

  private final class ActivationRequirementMemberCardActivitySubcomponentImpl implements ActivityMemberCardBuilder_ContributeActivationRequirementMemberCard.ActivationRequirementMemberCardActivitySubcomponent {
    private final MemberCardModule memberCardModule;

    private final UserModule userModule;

    private ActivationRequirementMemberCardActivitySubcomponentImpl(
        MemberCardModule memberCardModuleParam, UserModule userModuleParam,
        ActivationRequirementMemberCardActivity instanceParam) {

      this.memberCardModule = memberCardModuleParam;
      this.userModule = userModuleParam;
    }

    /**
     * These methods hold no cache. Every call builds a new MemberCardApi from the current
     * Retrofit, and memberCardRepository() and the presenter below each build their own chain.
     */
    private MemberCardApi memberCardApi() {
      return MemberCardModule_ProvideMemberCardRemoteServiceFactory.provideMemberCardRemoteService(memberCardModule, DaggerAppComponent.this.provideRetrofitProvider.get());
    }

    private MemberCardRepository memberCardRepository() {
      // CommonApi is taken from the outer component at call time, so the repository sees whatever
      // provider that component holds then.
      return MemberCardModule_ProvideMemberRepositoryFactory.provideMemberRepository(memberCardModule, memberCardApi(), DaggerAppComponent.this.provideCommonServiceProvider.get());
    }

    private UserApi userApi() {
      return UserModule_ProvideUserApiFactory.provideUserApi(userModule, DaggerAppComponent.this.provideRetrofitProvider.get());
    }

    private UserRepository userRepository() {
      // Each userRepository() call builds a new UserApi through userApi(), and with it a new read
      // of the shared Retrofit provider.
      return UserModule_ProvideUserRepositoryFactory.provideUserRepository(userModule, userApi());
    }

    private ActivationRequirementMemberCardPresenter activationRequirementMemberCardPresenter() {
      // Both scheduler arguments are Scheduler, so swapping the UI and IO providers still
      // compiles. The presenter would then observe on the IO scheduler and subscribe on the UI
      // one.
      return new ActivationRequirementMemberCardPresenter(memberCardRepository(), userRepository(), DaggerAppComponent.this.provideSchedulerUiRevampProvider.get(), DaggerAppComponent.this.provideSchedulerIoRevampProvider.get());
    }

    @Override
    public void inject(ActivationRequirementMemberCardActivity instance) {
      injectActivationRequirementMemberCardActivity(instance);
    }

    private ActivationRequirementMemberCardActivity injectActivationRequirementMemberCardActivity(
        ActivationRequirementMemberCardActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      // The presenter is created here, once per inject call. Injecting the same activity again
      // replaces it with a new presenter and a new repository graph.
      ActivationRequirementMemberCardActivity_MembersInjector.injectPresenter(instance, activationRequirementMemberCardPresenter());
      return instance;
    }
  }

  private final class ProfessionCreateActivitySubcomponentFactory implements ActivityMemberCardBuilder_ContributeProfessionCreate.ProfessionCreateActivitySubcomponent.Factory {
    @Override
    public ActivityMemberCardBuilder_ContributeProfessionCreate.ProfessionCreateActivitySubcomponent create(ProfessionCreateActivity instance) {
      Preconditions.checkNotNull(instance);
      // The module order here is MemberCardModule then ProfessionCreateModule, matching the
      // constructor's parameter order below.
      return new ProfessionCreateActivitySubcomponentImpl(new MemberCardModule(), new ProfessionCreateModule(), instance);
    }
  }

  private final class ProfessionCreateActivitySubcomponentImpl implements ActivityMemberCardBuilder_ContributeProfessionCreate.ProfessionCreateActivitySubcomponent {
    private final ProfessionCreateModule professionCreateModule;

    private final MemberCardModule memberCardModule;

    private ProfessionCreateActivitySubcomponentImpl(MemberCardModule memberCardModuleParam,
        ProfessionCreateModule professionCreateModuleParam,
        ProfessionCreateActivity instanceParam) {

      this.professionCreateModule = professionCreateModuleParam;
      this.memberCardModule = memberCardModuleParam;
    }

    private MemberCardApi memberCardApi() {
      return MemberCardModule_ProvideMemberCardRemoteServiceFactory.provideMemberCardRemoteService(memberCardModule, DaggerAppComponent.this.provideRetrofitProvider.get());
    }

    private MemberCardRepositoryImpl memberCardRepositoryImpl() {
      // This builds MemberCardRepositoryImpl directly instead of going through MemberCardModule's
      // provideMemberRepository, as the other member-card subcomponents do. Changes to that module
      // method therefore do not reach ProfessionCreateActivity.
      return new MemberCardRepositoryImpl(memberCardApi(), DaggerAppComponent.this.provideCommonServiceProvider.get());
    }

    private ProfessionCreatePresenter professionCreatePresenter() {
      // The presenter gets the directly built repository, plus the UI and IO schedulers in that
      // order. No SchedulerProvider is passed, unlike the view-model screens.
      return ProfessionCreateModule_ProvideProfessionCreatePresenterFactory.provideProfessionCreatePresenter(professionCreateModule, memberCardRepositoryImpl(), DaggerAppComponent.this.provideSchedulerUiRevampProvider.get(), DaggerAppComponent.this.provideSchedulerIoRevampProvider.get());
    }

    @Override
    public void inject(ProfessionCreateActivity instance) {
      injectProfessionCreateActivity(instance);
    }

    private ProfessionCreateActivity injectProfessionCreateActivity(
        ProfessionCreateActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      ProfessionCreateActivity_MembersInjector.injectPresenter(instance, professionCreatePresenter());
      return instance;
    }
  }

  // Same provider-chain pattern as the promotion screens, but with a single module and a news-only
  // dependency graph.
  private final class NewsListActivitySubcomponentImpl implements ActivityNewsBuilderModule_ContributeNewsList.NewsListActivitySubcomponent {
    private Provider<NewsApi> provideNewsApiProvider;

    private Provider<NewsRepository> provideNewsRepositoryProvider;

    private Provider<NewsUserCase> provideNewsUseCaseProvider;

    private Provider<NewsListViewModel> newsListViewModelProvider;

    private NewsListActivitySubcomponentImpl(NewsModule newsModuleParam,
        NewsListActivity instanceParam) {

      initialize(newsModuleParam, instanceParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewsModule newsModuleParam,
        final NewsListActivity instanceParam) {
      // News uses provideGenpiServiceProvider, not provideRetrofitProvider. NewsApi is built from
      // a different Retrofit than the promotion, member card and user APIs.
      this.provideNewsApiProvider = NewsModule_ProvideNewsApiFactory.create(newsModuleParam, DaggerAppComponent.this.provideGenpiServiceProvider);
      this.provideNewsRepositoryProvider = NewsModule_ProvideNewsRepositoryFactory.create(newsModuleParam, provideNewsApiProvider);
      this.provideNewsUseCaseProvider = NewsModule_ProvideNewsUseCaseFactory.create(newsModuleParam, provideNewsRepositoryProvider);
      this.newsListViewModelProvider = NewsListViewModel_Factory.create(provideNewsUseCaseProvider, DaggerAppComponent.this.provideSchedulerUiRevampProvider, DaggerAppComponent.this.provideSchedulerIoRevampProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
    }

    @Override
    public void inject(NewsListActivity instance) {
      injectNewsListActivity(instance);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Only NewsListViewModel is registered, so this factory can serve that one class. The raw
      // cast pairs the key with its provider without a compile-time check.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(NewsListViewModel.class, (Provider) newsListViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private NewsListActivity injectNewsListActivity(NewsListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      // Like the other screens, the view-model factory is injected after the android injector and
      // the placeholder field.
      NewsListActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }
}
