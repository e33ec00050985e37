package com.belnolia.rontikeky.myacademic.di;

import android.app.Application;
import android.content.Context;

import com.belnolia.rontikeky.auth.di.ActivityAuthBuilderModule_ContributeLoginActivity;
import com.belnolia.rontikeky.auth.di.ActivityAuthBuilderModule_ContributeRegisterActivity;
import com.belnolia.rontikeky.auth.di.ActivityAuthBuilderModule_ContributeResetPassword;
import com.belnolia.rontikeky.core.basic.di.BasicModule;
import com.belnolia.rontikeky.core.basic.di.BasicModule_ProvideBasicApiFactory;
import com.belnolia.rontikeky.core.basic.di.BasicModule_ProvideBasicFactory;
import com.belnolia.rontikeky.core.basic.network.BasicApi;
import com.belnolia.rontikeky.core.basic.repository.BasicRepository;
import com.belnolia.rontikeky.core.network.CommonApi;
import com.belnolia.rontikeky.core.util.thread.SchedulerProvider;
import com.belnolia.rontikeky.membercard.di.ActivityMemberCardBuilder_ContributeActivationRequirementMemberCard;
import com.belnolia.rontikeky.membercard.di.ActivityMemberCardBuilder_ContributeProfessionCreate;
import com.belnolia.rontikeky.myacademic.di.module.AppModule;
import com.belnolia.rontikeky.myacademic.di.module.AppModule_ProvideCommonServiceFactory;
import com.belnolia.rontikeky.myacademic.di.module.AppModule_ProvideContextFactory;
import com.belnolia.rontikeky.myacademic.di.module.AppModule_ProvideGenpiServiceFactory;
import com.belnolia.rontikeky.myacademic.di.module.AppModule_ProvideRetrofitFactory;
import com.belnolia.rontikeky.myacademic.di.module.AppModule_ProvideSchedulerCoroutineFactory;
import com.belnolia.rontikeky.myacademic.di.module.AppModule_ProvideSchedulerIoRevampFactory;
import com.belnolia.rontikeky.myacademic.di.module.AppModule_ProvideSchedulerUiRevampFactory;
import com.belnolia.rontikeky.myacademic.feature.event.di.ActivityEventBuilderModule_BillPaymentEvent;
import com.belnolia.rontikeky.myacademic.feature.event.di.ActivityEventBuilderModule_PaymentConfirmationEvent;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.ActivityScholarshipBuilderModule_ContributeScholarshipDetail;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.ActivityScholarshipBuilderModule_ContributeScholarshipList;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.ActivityScholarshipBuilderModule_ContributeScholarshipPaymentConfirmation;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.ActivityScholarshipBuilderModule_ContributeScholarshipPaymentDetail;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.ActivityScholarshipBuilderModule_ContributeScholarshipPaymentList;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.ActivityScholarshipBuilderModule_ContributeScholarshipRegister;
import com.belnolia.rontikeky.news.di.ActivityNewsBuilderModule_ContributeNewsList;
import com.belnolia.rontikeky.payment.di.ActivityPaymentBuilderModule_ContributeAddAdditionalField;
import com.belnolia.rontikeky.payment.di.ActivityPaymentBuilderModule_ContributeBillPaidPayment;
import com.belnolia.rontikeky.payment.di.ActivityPaymentBuilderModule_ContributeBillPayment;
import com.belnolia.rontikeky.payment.di.ActivityPaymentBuilderModule_ContributeBillPaymentExpired;
import com.belnolia.rontikeky.payment.di.ActivityPaymentBuilderModule_ContributeBillPaymentVa;
import com.belnolia.rontikeky.payment.di.ActivityPaymentBuilderModule_ContributeBillPaymentWallet;
import com.belnolia.rontikeky.payment.di.ActivityPaymentBuilderModule_ContributeCart;
import com.belnolia.rontikeky.payment.di.ActivityPaymentBuilderModule_ContributePaymentDetail;
import com.belnolia.rontikeky.payment.di.ActivityPaymentBuilderModule_ContributePaymentHowToPayManual;
import com.belnolia.rontikeky.payment.di.ActivityPaymentBuilderModule_ContributePaymentHowToPayVa;
import com.belnolia.rontikeky.payment.di.ActivityPaymentBuilderModule_ContributePaymentHowToPayWallet;
import com.belnolia.rontikeky.payment.di.ActivityPaymentBuilderModule_ContributePaymentMethod;
import com.belnolia.rontikeky.payment.di.ActivityPaymentBuilderModule_ContributeSearchMutualFriend;
import com.belnolia.rontikeky.promotion.di.ActivityPromotionBuilderModule_ContributePromotionDetail;
import com.belnolia.rontikeky.promotion.di.ActivityPromotionBuilderModule_ContributePromotionHowToUse;
import com.belnolia.rontikeky.promotion.di.ActivityPromotionBuilderModule_ContributePromotionList;
import com.belnolia.rontikeky.user.di.ActivityUserBuilderModule_ContributeFollowingFollower;
import com.belnolia.rontikeky.user.di.ActivityUserBuilderModule_ContributeUserEducation;
import com.belnolia.rontikeky.user.di.ActivityUserBuilderModule_ContributeUserProfileDetail;
import com.belnolia.rontikeky.user.di.ActivityUserBuilderModule_ContributeUserProfilePublic;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Application-wide implementation of AppComponent. It holds one Provider per binding and one
 * Provider per activity or fragment subcomponent factory. Bindings wrapped in DoubleCheck live as
 * long as this component and are shared by all injections that go through it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Hands back exactly the Application passed to initialize. It is the root for the context-based
   * bindings below.
   */
  private Provider<Application> applicationProvider;

  /**
   * Single Retrofit instance, shared by the CommonApi and BasicApi bindings.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Derived once from the application and cached. Both Retrofit bindings are built from it.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Cached IO scheduler. Its provider is built from AppModule alone.
   */
  private Provider<Scheduler> provideSchedulerIoRevampProvider;

  /**
   * Cached; supplies the SchedulerProvider type rather than a raw Scheduler.
   */
  private Provider<SchedulerProvider> provideSchedulerCoroutineProvider;

  /**
   * Uncached, so each get() makes a new BasicApi.
   */
  private Provider<BasicApi> provideBasicApiProvider;

  /**
   * Uncached, so each get() makes a new BasicRepository with its own BasicApi.
   */
  private Provider<BasicRepository> provideBasicProvider;

  /**
   * Holds a Retrofit distinct from provideRetrofitProvider despite the same type.
   */
  private Provider<Retrofit> provideGenpiServiceProvider;

  /**
   * Cached CommonApi built from the shared Retrofit.
   */
  private Provider<CommonApi> provideCommonServiceProvider;

  /**
   * From here on, each field supplies the factory for one activity or fragment subcomponent. None
   * of these providers caches its result.
   */
  private Provider<
          ActivityMemberCardBuilder_ContributeActivationRequirementMemberCard
              .ActivationRequirementMemberCardActivitySubcomponent.Factory>
      activationRequirementMemberCardActivitySubcomponentFactoryProvider;

  private Provider<ActivityAuthBuilderModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityPaymentBuilderModule_ContributeAddAdditionalField
              .AddAdditionalFieldActivitySubcomponent.Factory>
      addAdditionalFieldActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityPaymentBuilderModule_ContributeBillPayment.BillPaymentActivtiySubcomponent
              .Factory>
      billPaymentActivtiySubcomponentFactoryProvider;

  private Provider<
          ActivityPaymentBuilderModule_ContributeBillPaidPayment.BillPaymentStatusActivitySubcomponent
              .Factory>
      billPaymentStatusActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityPaymentBuilderModule_ContributeBillPaymentExpired
              .BillPaymentExpiredActivitySubcomponent.Factory>
      billPaymentExpiredActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityPaymentBuilderModule_ContributeBillPaymentVa.BillPaymentVaActivitySubcomponent
              .Factory>
      billPaymentVaActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityPaymentBuilderModule_ContributeBillPaymentWallet
              .BillPaymentWalletActivitySubcomponent.Factory>
      billPaymentWalletActivitySubcomponentFactoryProvider;

  private Provider<ActivityPaymentBuilderModule_ContributeCart.CartActivitySubcomponent.Factory>
      cartActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityPaymentBuilderModule_ContributePaymentHowToPayManual
              .PaymentHowToPayManualActivitySubcomponent.Factory>
      paymentHowToPayManualActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityPaymentBuilderModule_ContributePaymentHowToPayVa.PaymentHowToPayVASubcomponent
              .Factory>
      paymentHowToPayVASubcomponentFactoryProvider;

  private Provider<ActivityEventBuilderModule_BillPaymentEvent.BillPaymentEventActivitySubcomponent.Factory>
      billPaymentEventActivitySubcomponentFactoryProvider;

  private Provider<ActivityEventBuilderModule_PaymentConfirmationEvent.PaymentConfirmationEventActivitySubcomponent.Factory>
      paymentConfirmationEventActivitySubcomponentFactoryProvider;

  private Provider<ActivityNewsBuilderModule_ContributeNewsList.NewsListActivitySubcomponent.Factory>
      newsListActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityMemberCardBuilder_ContributeProfessionCreate.ProfessionCreateActivitySubcomponent
              .Factory>
      professionCreateActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityPaymentBuilderModule_ContributePaymentMethod.ChoosePaymentMethodActivitySubcomponent
              .Factory>
      choosePaymentMethodActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityUserBuilderModule_ContributeFollowingFollower
              .FollowingFollowerActivitySubcomponent.Factory>
      followingFollowerActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityPaymentBuilderModule_ContributePaymentHowToPayWallet
              .PaymentHowToPayWalletActivitySubcomponent.Factory>
      paymentHowToPayWalletActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityPromotionBuilderModule_ContributePromotionList.PromotionListActivitySubcomponent
              .Factory>
      promotionListActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityPromotionBuilderModule_ContributePromotionDetail
              .PromotionDetailActivitySubcomponent.Factory>
      promotionDetailActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityPromotionBuilderModule_ContributePromotionHowToUse
              .PromotionHowToUseActivitySubcomponent.Factory>
      promotionHowToUseActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityPaymentBuilderModule_ContributePaymentDetail.PaymentCheckoutActivitySubcomponent
              .Factory>
      paymentCheckoutActivitySubcomponentFactoryProvider;

  /**
   * Wires every provider field from the two modules and the application instance. Order matters
   * for the module-backed providers: each factory's create call receives the current value of the
   * fields it depends on, so a dependency must be assigned before any line that passes it.
   * Swapping two of those lines would hand a null provider to the dependent factory. It would then
   * fail on first use, not here.
   */
  private void initialize(final AppModule appModuleParam, final BasicModule basicModuleParam,
      final Application applicationParam) {

    // These anonymous providers capture no other provider when assigned, so their relative order
    // is free. They do not cache: every get() returns a fresh subcomponent factory object, and
    // callers must not rely on identity between two calls.
    this.billPaymentEventActivitySubcomponentFactoryProvider = new javax.inject.Provider<ActivityEventBuilderModule_BillPaymentEvent.BillPaymentEventActivitySubcomponent.Factory>() {
      @Override
      public ActivityEventBuilderModule_BillPaymentEvent.BillPaymentEventActivitySubcomponent.Factory get() {
        return new BillPaymentEventActivitySubcomponentFactory();
      }
    };
    this.paymentConfirmationEventActivitySubcomponentFactoryProvider = new javax.inject.Provider<ActivityEventBuilderModule_PaymentConfirmationEvent.PaymentConfirmationEventActivitySubcomponent.Factory>() {
      @Override
      public ActivityEventBuilderModule_PaymentConfirmationEvent.PaymentConfirmationEventActivitySubcomponent.Factory get() {
        return new PaymentConfirmationEventActivitySubcomponentFactory();
      }
    };
    this.loginActivitySubcomponentFactoryProvider = new javax.inject.Provider<ActivityAuthBuilderModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory>() {
      @Override
      public ActivityAuthBuilderModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory get(
          ) {
        return new LoginActivitySubcomponentFactory();
      }
    };
    this.registerActivitySubcomponentFactoryProvider = new javax.inject.Provider<ActivityAuthBuilderModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Factory>() {
      @Override
      public ActivityAuthBuilderModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Factory get(
          ) {
        return new RegisterActivitySubcomponentFactory();
      }
    };
    this.resetPasswordActivitySubcomponentFactoryProvider = new javax.inject.Provider<ActivityAuthBuilderModule_ContributeResetPassword.ResetPasswordActivitySubcomponent.Factory>() {
      @Override
      public ActivityAuthBuilderModule_ContributeResetPassword.ResetPasswordActivitySubcomponent.Factory get(
          ) {
        return new ResetPasswordActivitySubcomponentFactory();
      }
    };
    this.userProfileDetailEditActivitySubcomponentFactoryProvider = new javax.inject.Provider<ActivityUserBuilderModule_ContributeUserProfileDetail.UserProfileDetailEditActivitySubcomponent.Factory>() {
      @Override
      public ActivityUserBuilderModule_ContributeUserProfileDetail.UserProfileDetailEditActivitySubcomponent.Factory get(
          ) {
        return new UserProfileDetailEditActivitySubcomponentFactory();
      }
    };
    this.userEducationActivitySubcomponentFactoryProvider = new javax.inject.Provider<ActivityUserBuilderModule_ContributeUserEducation.UserEducationActivitySubcomponent.Factory>() {
      @Override
      public ActivityUserBuilderModule_ContributeUserEducation.UserEducationActivitySubcomponent.Factory get(
          ) {
        return new UserEducationActivitySubcomponentFactory();
      }
    };
    this.followingFollowerActivitySubcomponentFactoryProvider = new javax.inject.Provider<ActivityUserBuilderModule_ContributeFollowingFollower.FollowingFollowerActivitySubcomponent.Factory>() {
      @Override
      public ActivityUserBuilderModule_ContributeFollowingFollower.FollowingFollowerActivitySubcomponent.Factory get(
          ) {
        return new FollowingFollowerActivitySubcomponentFactory();
      }
    };
    this.userProfilePublicActivitySubcomponentFactoryProvider = new javax.inject.Provider<ActivityUserBuilderModule_ContributeUserProfilePublic.UserProfilePublicActivitySubcomponent.Factory>() {
      @Override
      public ActivityUserBuilderModule_ContributeUserProfilePublic.UserProfilePublicActivitySubcomponent.Factory get(
          ) {
        return new UserProfilePublicActivitySubcomponentFactory();
      }
    };
    this.scholarshipPaymentListFragmentSubcomponentFactoryProvider = new javax.inject.Provider<ActivityScholarshipBuilderModule_ContributeScholarshipPaymentList.ScholarshipPaymentListFragmentSubcomponent.Factory>() {
      @Override
      public ActivityScholarshipBuilderModule_ContributeScholarshipPaymentList.ScholarshipPaymentListFragmentSubcomponent.Factory get(
          ) {
        return new ScholarshipPaymentListFragmentSubcomponentFactory();
      }
    };
    this.scholarshipPaymentDetailActivitySubcomponentFactoryProvider = new javax.inject.Provider<ActivityScholarshipBuilderModule_ContributeScholarshipPaymentDetail.ScholarshipPaymentDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityScholarshipBuilderModule_ContributeScholarshipPaymentDetail.ScholarshipPaymentDetailActivitySubcomponent.Factory get(
          ) {
        return new ScholarshipPaymentDetailActivitySubcomponentFactory();
      }
    };
    this.scholarshipPaymentConfirmationActivitySubcomponentFactoryProvider = new javax.inject.Provider<ActivityScholarshipBuilderModule_ContributeScholarshipPaymentConfirmation.ScholarshipPaymentConfirmationActivitySubcomponent.Factory>() {
      @Override
      public ActivityScholarshipBuilderModule_ContributeScholarshipPaymentConfirmation.ScholarshipPaymentConfirmationActivitySubcomponent.Factory get(
          ) {
        return new ScholarshipPaymentConfirmationActivitySubcomponentFactory();
      }
    };
    this.scholarshipDetailActivitySubcomponentFactoryProvider = new javax.inject.Provider<ActivityScholarshipBuilderModule_ContributeScholarshipDetail.ScholarshipDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityScholarshipBuilderModule_ContributeScholarshipDetail.ScholarshipDetailActivitySubcomponent.Factory get(
          ) {
        return new ScholarshipDetailActivitySubcomponentFactory();
      }
    };
    this.scholarshipRegisterActivitySubcomponentFactoryProvider = new javax.inject.Provider<ActivityScholarshipBuilderModule_ContributeScholarshipRegister.ScholarshipRegisterActivitySubcomponent.Factory>() {
      @Override
      public ActivityScholarshipBuilderModule_ContributeScholarshipRegister.ScholarshipRegisterActivitySubcomponent.Factory get(
          ) {
        return new ScholarshipRegisterActivitySubcomponentFactory();
      }
    };
    this.scholarshipActivitySubcomponentFactoryProvider = new javax.inject.Provider<ActivityScholarshipBuilderModule_ContributeScholarshipList.ScholarshipActivitySubcomponent.Factory>() {
      @Override
      public ActivityScholarshipBuilderModule_ContributeScholarshipList.ScholarshipActivitySubcomponent.Factory get(
          ) {
        return new ScholarshipActivitySubcomponentFactory();
      }
    };
    this.newsListActivitySubcomponentFactoryProvider = new javax.inject.Provider<ActivityNewsBuilderModule_ContributeNewsList.NewsListActivitySubcomponent.Factory>() {
      @Override
      public ActivityNewsBuilderModule_ContributeNewsList.NewsListActivitySubcomponent.Factory get(
          ) {
        return new NewsListActivitySubcomponentFactory();
      }
    };
    this.professionCreateActivitySubcomponentFactoryProvider = new javax.inject.Provider<ActivityMemberCardBuilder_ContributeProfessionCreate.ProfessionCreateActivitySubcomponent.Factory>() {
      @Override
      public ActivityMemberCardBuilder_ContributeProfessionCreate.ProfessionCreateActivitySubcomponent.Factory get(
          ) {
        return new ProfessionCreateActivitySubcomponentFactory();
      }
    };
    this.activationRequirementMemberCardActivitySubcomponentFactoryProvider = new javax.inject.Provider<ActivityMemberCardBuilder_ContributeActivationRequirementMemberCard.ActivationRequirementMemberCardActivitySubcomponent.Factory>() {
      @Override
      public ActivityMemberCardBuilder_ContributeActivationRequirementMemberCard.ActivationRequirementMemberCardActivitySubcomponent.Factory get(
          ) {
        return new ActivationRequirementMemberCardActivitySubcomponentFactory();
      }
    };
    this.promotionListActivitySubcomponentFactoryProvider = new javax.inject.Provider<ActivityPromotionBuilderModule_ContributePromotionList.PromotionListActivitySubcomponent.Factory>() {
      @Override
      public ActivityPromotionBuilderModule_ContributePromotionList.PromotionListActivitySubcomponent.Factory get(
          ) {
        return new PromotionListActivitySubcomponentFactory();
      }
    };
    this.promotionDetailActivitySubcomponentFactoryProvider = new javax.inject.Provider<ActivityPromotionBuilderModule_ContributePromotionDetail.PromotionDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityPromotionBuilderModule_ContributePromotionDetail.PromotionDetailActivitySubcomponent.Factory get(
          ) {
        return new PromotionDetailActivitySubcomponentFactory();
      }
    };
    this.promotionHowToUseActivitySubcomponentFactoryProvider = new javax.inject.Provider<ActivityPromotionBuilderModule_ContributePromotionHowToUse.PromotionHowToUseActivitySubcomponent.Factory>() {
      @Override
      public ActivityPromotionBuilderModule_ContributePromotionHowToUse.PromotionHowToUseActivitySubcomponent.Factory get(
          ) {
        return new PromotionHowToUseActivitySubcomponentFactory();
      }
    };
    this.cartActivitySubcomponentFactoryProvider = new javax.inject.Provider<ActivityPaymentBuilderModule_ContributeCart.CartActivitySubcomponent.Factory>() {
      @Override
      public ActivityPaymentBuilderModule_ContributeCart.CartActivitySubcomponent.Factory get() {
        return new CartActivitySubcomponentFactory();
      }
    };
    this.paymentCheckoutActivitySubcomponentFactoryProvider = new javax.inject.Provider<ActivityPaymentBuilderModule_ContributePaymentDetail.PaymentCheckoutActivitySubcomponent.Factory>() {
      @Override
      public ActivityPaymentBuilderModule_ContributePaymentDetail.PaymentCheckoutActivitySubcomponent.Factory get(
          ) {
        return new PaymentCheckoutActivitySubcomponentFactory();
      }
    };
    this.searchMutualFriendActivitySubcomponentFactoryProvider = new javax.inject.Provider<ActivityPaymentBuilderModule_ContributeSearchMutualFriend.SearchMutualFriendActivitySubcomponent.Factory>() {
      @Override
      public ActivityPaymentBuilderModule_ContributeSearchMutualFriend.SearchMutualFriendActivitySubcomponent.Factory get(
          ) {
        return new SearchMutualFriendActivitySubcomponentFactory();
      }
    };
    this.addAdditionalFieldActivitySubcomponentFactoryProvider = new javax.inject.Provider<ActivityPaymentBuilderModule_ContributeAddAdditionalField.AddAdditionalFieldActivitySubcomponent.Factory>() {
      @Override
      public ActivityPaymentBuilderModule_ContributeAddAdditionalField.AddAdditionalFieldActivitySubcomponent.Factory get(
          ) {
        return new AddAdditionalFieldActivitySubcomponentFactory();
      }
    };
    this.billPaymentActivtiySubcomponentFactoryProvider = new javax.inject.Provider<ActivityPaymentBuilderModule_ContributeBillPayment.BillPaymentActivtiySubcomponent.Factory>() {
      @Override
      public ActivityPaymentBuilderModule_ContributeBillPayment.BillPaymentActivtiySubcomponent.Factory get(
          ) {
        return new BillPaymentActivtiySubcomponentFactory();
      }
    };
    this.choosePaymentMethodActivitySubcomponentFactoryProvider = new javax.inject.Provider<ActivityPaymentBuilderModule_ContributePaymentMethod.ChoosePaymentMethodActivitySubcomponent.Factory>() {
      @Override
      public ActivityPaymentBuilderModule_ContributePaymentMethod.ChoosePaymentMethodActivitySubcomponent.Factory get(
          ) {
        return new ChoosePaymentMethodActivitySubcomponentFactory();
      }
    };
    this.paymentHowToPayVASubcomponentFactoryProvider = new javax.inject.Provider<ActivityPaymentBuilderModule_ContributePaymentHowToPayVa.PaymentHowToPayVASubcomponent.Factory>() {
      @Override
      public ActivityPaymentBuilderModule_ContributePaymentHowToPayVa.PaymentHowToPayVASubcomponent.Factory get(
          ) {
        return new PaymentHowToPayVASubcomponentFactory();
      }
    };
    this.paymentHowToPayManualActivitySubcomponentFactoryProvider = new javax.inject.Provider<ActivityPaymentBuilderModule_ContributePaymentHowToPayManual.PaymentHowToPayManualActivitySubcomponent.Factory>() {
      @Override
      public ActivityPaymentBuilderModule_ContributePaymentHowToPayManual.PaymentHowToPayManualActivitySubcomponent.Factory get(
          ) {
        return new PaymentHowToPayManualActivitySubcomponentFactory();
      }
    };
    this.paymentHowToPayWalletActivitySubcomponentFactoryProvider = new javax.inject.Provider<ActivityPaymentBuilderModule_ContributePaymentHowToPayWallet.PaymentHowToPayWalletActivitySubcomponent.Factory>() {
      @Override
      public ActivityPaymentBuilderModule_ContributePaymentHowToPayWallet.PaymentHowToPayWalletActivitySubcomponent.Factory get(
          ) {
        return new PaymentHowToPayWalletActivitySubcomponentFactory();
      }
    };
    this.billPaymentWalletActivitySubcomponentFactoryProvider = new javax.inject.Provider<ActivityPaymentBuilderModule_ContributeBillPaymentWallet.BillPaymentWalletActivitySubcomponent.Factory>() {
      @Override
      public ActivityPaymentBuilderModule_ContributeBillPaymentWallet.BillPaymentWalletActivitySubcomponent.Factory get(
          ) {
        return new BillPaymentWalletActivitySubcomponentFactory();
      }
    };
    this.billPaymentVaActivitySubcomponentFactoryProvider = new javax.inject.Provider<ActivityPaymentBuilderModule_ContributeBillPaymentVa.BillPaymentVaActivitySubcomponent.Factory>() {
      @Override
      public ActivityPaymentBuilderModule_ContributeBillPaymentVa.BillPaymentVaActivitySubcomponent.Factory get(
          ) {
        return new BillPaymentVaActivitySubcomponentFactory();
      }
    };
    this.billPaymentStatusActivitySubcomponentFactoryProvider = new javax.inject.Provider<ActivityPaymentBuilderModule_ContributeBillPaidPayment.BillPaymentStatusActivitySubcomponent.Factory>() {
      @Override
      public ActivityPaymentBuilderModule_ContributeBillPaidPayment.BillPaymentStatusActivitySubcomponent.Factory get(
          ) {
        return new BillPaymentStatusActivitySubcomponentFactory();
      }
    };
    this.billPaymentExpiredActivitySubcomponentFactoryProvider = new javax.inject.Provider<ActivityPaymentBuilderModule_ContributeBillPaymentExpired.BillPaymentExpiredActivitySubcomponent.Factory>() {
      @Override
      public ActivityPaymentBuilderModule_ContributeBillPaymentExpired.BillPaymentExpiredActivitySubcomponent.Factory get(
          ) {
        return new BillPaymentExpiredActivitySubcomponentFactory();
      }
    };
    this.splashScreenActivitySubcomponentFactoryProvider = new javax.inject.Provider<ActivityCommonBuilderModule_ContributeSplashScreen.SplashScreenActivitySubcomponent.Factory>() {
      @Override
      public ActivityCommonBuilderModule_ContributeSplashScreen.SplashScreenActivitySubcomponent.Factory get(
          ) {
        return new SplashScreenActivitySubcomponentFactory();
      }
    };
    // DoubleCheck caches the first value its delegate returns and hands that same object back on
    // every later get(). It uses locking, so concurrent first calls still create only one.
    this.rxModuleProvider = DoubleCheck.provider(RxModule_Factory.create());
    // InstanceFactory returns the given Application unchanged on every get() and rejects a null
    // argument. That makes a non-null application a precondition of initialize.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Depends on applicationProvider, so it must stay below the line that assigns it. The context
    // is computed once from the application and then reused.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider));
    // Must come after provideContextProvider is assigned, since the Retrofit factory receives that
    // field's value now and calls into it later. Wrapped in DoubleCheck, so the first get() builds
    // the Retrofit and every later get() returns that same instance. CommonApi and BasicApi are
    // both created from it.
    this.provideRetrofitProvider = DoubleCheck.provider(AppModule_ProvideRetrofitFactory.create(appModuleParam, provideContextProvider));
    // The UI, IO and coroutine scheduler bindings take only the module, so they have no ordering
    // constraint against the other providers. Each is cached, so callers share one scheduler
    // object per binding.
    this.provideSchedulerUiRevampProvider = DoubleCheck.provider(AppModule_ProvideSchedulerUiRevampFactory.create(appModuleParam));
    this.provideSchedulerIoRevampProvider = DoubleCheck.provider(AppModule_ProvideSchedulerIoRevampFactory.create(appModuleParam));
    this.provideSchedulerCoroutineProvider = DoubleCheck.provider(AppModule_ProvideSchedulerCoroutineFactory.create(appModuleParam));
    // A second Retrofit binding, built from the context rather than from provideRetrofitProvider.
    // It is cached separately, so the two Retrofit instances are never the same object. Code that
    // needs this one must be wired to this field explicitly, because both fields share the
    // Retrofit type.
    this.provideGenpiServiceProvider = DoubleCheck.provider(AppModule_ProvideGenpiServiceFactory.create(appModuleParam, provideContextProvider));
    // Built from the shared Retrofit, not from provideGenpiServiceProvider, and cached. All
    // injections of CommonApi therefore get one instance.
    this.provideCommonServiceProvider = DoubleCheck.provider(AppModule_ProvideCommonServiceFactory.create(appModuleParam, provideRetrofitProvider));
    // Not wrapped in DoubleCheck, so there is no caching. Every get() asks BasicModule for a
    // BasicApi again. The Retrofit underneath is still the single cached one from
    // provideRetrofitProvider. This must follow that field's assignment.
    this.provideBasicApiProvider = BasicModule_ProvideBasicApiFactory.create(basicModuleParam, provideRetrofitProvider);
    // Also uncached and built on the uncached BasicApi provider. Each get() therefore produces a
    // new BasicRepository over a new BasicApi. State kept inside one repository is not seen
    // through another.
    this.provideBasicProvider = BasicModule_ProvideBasicFactory.create(basicModuleParam, provideBasicApiProvider);
  }
}
