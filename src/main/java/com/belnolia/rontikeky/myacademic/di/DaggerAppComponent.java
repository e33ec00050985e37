package com.belnolia.rontikeky.myacademic.di;

import android.app.Application;
import android.content.Context;

import com.belnolia.rontikeky.auth.di.ActivityAuthBuilderModule_ContributeLoginActivity;
import com.belnolia.rontikeky.auth.di.ActivityAuthBuilderModule_ContributeRegisterActivity;
import com.belnolia.rontikeky.auth.di.ActivityAuthBuilderModule_ContributeResetPassword;
import com.belnolia.rontikeky.auth.ui.login.LoginActivity;
import com.belnolia.rontikeky.auth.ui.register.RegisterActivity;
import com.belnolia.rontikeky.auth.ui.resetpassword.ResetPasswordActivity;
import com.belnolia.rontikeky.core.basic.di.BasicModule;
import com.belnolia.rontikeky.core.basic.di.BasicModule_ProvideBasicApiFactory;
import com.belnolia.rontikeky.core.basic.di.BasicModule_ProvideBasicFactory;
import com.belnolia.rontikeky.core.basic.network.BasicApi;
import com.belnolia.rontikeky.core.basic.repository.BasicRepository;
import com.belnolia.rontikeky.core.network.CommonApi;
import com.belnolia.rontikeky.core.util.thread.SchedulerProvider;
import com.belnolia.rontikeky.membercard.di.ActivityMemberCardBuilder_ContributeActivationRequirementMemberCard;
import com.belnolia.rontikeky.membercard.di.ActivityMemberCardBuilder_ContributeProfessionCreate;
import com.belnolia.rontikeky.membercard.ui.activationrequirement.ActivationRequirementMemberCardActivity;
import com.belnolia.rontikeky.membercard.ui.professioncreate.ProfessionCreateActivity;
import com.belnolia.rontikeky.myacademic.di.module.AppModule;
import com.belnolia.rontikeky.myacademic.feature.common.splash.SplashScreenActivity;
import com.belnolia.rontikeky.myacademic.feature.event.bill.BillPaymentEventActivity;
import com.belnolia.rontikeky.myacademic.feature.event.di.ActivityEventBuilderModule_BillPaymentEvent;
import com.belnolia.rontikeky.myacademic.feature.event.di.ActivityEventBuilderModule_PaymentConfirmationEvent;
import com.belnolia.rontikeky.myacademic.feature.event.paymentconfirmation.PaymentConfirmationEventActivity;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.ActivityScholarshipBuilderModule_ContributeScholarshipDetail;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.ActivityScholarshipBuilderModule_ContributeScholarshipList;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.ActivityScholarshipBuilderModule_ContributeScholarshipPaymentConfirmation;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.ActivityScholarshipBuilderModule_ContributeScholarshipPaymentDetail;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.ActivityScholarshipBuilderModule_ContributeScholarshipPaymentList;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.ActivityScholarshipBuilderModule_ContributeScholarshipRegister;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail.ScholarshipDetailActivity;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.list.ScholarshipActivity;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.payment.ScholarshipPaymentListFragment;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.paymentconfirmation.ScholarshipPaymentConfirmationActivity;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.paymentdetail.ScholarshipPaymentDetailActivity;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.register.ScholarshipRegisterActivity;
import com.belnolia.rontikeky.news.di.ActivityNewsBuilderModule_ContributeNewsList;
import com.belnolia.rontikeky.news.ui.list.NewsListActivity;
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
import com.belnolia.rontikeky.payment.ui.addadditionalfield.AddAdditionalFieldActivity;
import com.belnolia.rontikeky.payment.ui.billpayment.BillPaymentActivtiy;
import com.belnolia.rontikeky.payment.ui.billpaymentexpired.BillPaymentExpiredActivity;
import com.belnolia.rontikeky.payment.ui.billpaymentpaid.BillPaymentStatusActivity;
import com.belnolia.rontikeky.payment.ui.billpaymentva.BillPaymentVaActivity;
import com.belnolia.rontikeky.payment.ui.billpaymentwallet.BillPaymentWalletActivity;
import com.belnolia.rontikeky.payment.ui.cart.CartActivity;
import com.belnolia.rontikeky.payment.ui.mutualfriend.SearchMutualFriendActivity;
import com.belnolia.rontikeky.payment.ui.paymentcheckout.PaymentCheckoutActivity;
import com.belnolia.rontikeky.payment.ui.paymenthowtopaymanual.PaymentHowToPayManualActivity;
import com.belnolia.rontikeky.payment.ui.paymenthowtopayva.PaymentHowToPayVA;
import com.belnolia.rontikeky.payment.ui.paymenthowtopaywallet.PaymentHowToPayWalletActivity;
import com.belnolia.rontikeky.payment.ui.paymentmethod.ChoosePaymentMethodActivity;
import com.belnolia.rontikeky.promotion.di.ActivityPromotionBuilderModule_ContributePromotionDetail;
import com.belnolia.rontikeky.promotion.di.ActivityPromotionBuilderModule_ContributePromotionHowToUse;
import com.belnolia.rontikeky.promotion.di.ActivityPromotionBuilderModule_ContributePromotionList;
import com.belnolia.rontikeky.promotion.ui.promotiondetail.PromotionDetailActivity;
import com.belnolia.rontikeky.promotion.ui.promotionhowtouse.PromotionHowToUseActivity;
import com.belnolia.rontikeky.promotion.ui.promotionlist.PromotionListActivity;
import com.belnolia.rontikeky.user.di.ActivityUserBuilderModule_ContributeFollowingFollower;
import com.belnolia.rontikeky.user.di.ActivityUserBuilderModule_ContributeUserEducation;
import com.belnolia.rontikeky.user.di.ActivityUserBuilderModule_ContributeUserProfileDetail;
import com.belnolia.rontikeky.user.di.ActivityUserBuilderModule_ContributeUserProfilePublic;
import com.belnolia.rontikeky.user.ui.education.UserEducationActivity;
import com.belnolia.rontikeky.user.ui.followingfollower.FollowingFollowerActivity;
import com.belnolia.rontikeky.user.ui.userprofiledetailedit.UserProfileDetailEditActivity;
import com.belnolia.rontikeky.user.ui.userprofilepublic.UserProfilePublicActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import io.reactivex.Scheduler;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component holding one provider per activity or fragment subcomponent factory, plus the
 * application-wide providers those subcomponents draw on. Instances are only created through
 * builder(), because the constructor is private.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityAuthBuilderModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityAuthBuilderModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Factory> registerActivitySubcomponentFactoryProvider;

  private Provider<ActivityAuthBuilderModule_ContributeResetPassword.ResetPasswordActivitySubcomponent.Factory> resetPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityUserBuilderModule_ContributeUserProfileDetail.UserProfileDetailEditActivitySubcomponent.Factory> userProfileDetailEditActivitySubcomponentFactoryProvider;

  private Provider<ActivityUserBuilderModule_ContributeUserEducation.UserEducationActivitySubcomponent.Factory> userEducationActivitySubcomponentFactoryProvider;

  private Provider<ActivityUserBuilderModule_ContributeFollowingFollower.FollowingFollowerActivitySubcomponent.Factory> followingFollowerActivitySubcomponentFactoryProvider;

  private Provider<ActivityUserBuilderModule_ContributeUserProfilePublic.UserProfilePublicActivitySubcomponent.Factory> userProfilePublicActivitySubcomponentFactoryProvider;

  /**
   * This entry is keyed by a fragment class rather than an activity. The same dispatcher therefore
   * serves fragments, and the map key must be the exact runtime class being injected.
   */
  private Provider<ActivityScholarshipBuilderModule_ContributeScholarshipPaymentList.ScholarshipPaymentListFragmentSubcomponent.Factory> scholarshipPaymentListFragmentSubcomponentFactoryProvider;

  private Provider<ActivityScholarshipBuilderModule_ContributeScholarshipPaymentDetail.ScholarshipPaymentDetailActivitySubcomponent.Factory> scholarshipPaymentDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityScholarshipBuilderModule_ContributeScholarshipPaymentConfirmation.ScholarshipPaymentConfirmationActivitySubcomponent.Factory> scholarshipPaymentConfirmationActivitySubcomponentFactoryProvider;

  private Provider<ActivityScholarshipBuilderModule_ContributeScholarshipDetail.ScholarshipDetailActivitySubcomponent.Factory> scholarshipDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityScholarshipBuilderModule_ContributeScholarshipRegister.ScholarshipRegisterActivitySubcomponent.Factory> scholarshipRegisterActivitySubcomponentFactoryProvider;

  private Provider<ActivityScholarshipBuilderModule_ContributeScholarshipList.ScholarshipActivitySubcomponent.Factory> scholarshipActivitySubcomponentFactoryProvider;

  private Provider<ActivityNewsBuilderModule_ContributeNewsList.NewsListActivitySubcomponent.Factory> newsListActivitySubcomponentFactoryProvider;

  private Provider<ActivityMemberCardBuilder_ContributeProfessionCreate.ProfessionCreateActivitySubcomponent.Factory> professionCreateActivitySubcomponentFactoryProvider;

  private Provider<ActivityMemberCardBuilder_ContributeActivationRequirementMemberCard.ActivationRequirementMemberCardActivitySubcomponent.Factory> activationRequirementMemberCardActivitySubcomponentFactoryProvider;

  private Provider<ActivityPromotionBuilderModule_ContributePromotionList.PromotionListActivitySubcomponent.Factory> promotionListActivitySubcomponentFactoryProvider;

  private Provider<ActivityPromotionBuilderModule_ContributePromotionDetail.PromotionDetailActivitySubcomponent.Factory> promotionDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityPromotionBuilderModule_ContributePromotionHowToUse.PromotionHowToUseActivitySubcomponent.Factory> promotionHowToUseActivitySubcomponentFactoryProvider;

  private Provider<ActivityPaymentBuilderModule_ContributeCart.CartActivitySubcomponent.Factory> cartActivitySubcomponentFactoryProvider;

  private Provider<ActivityPaymentBuilderModule_ContributePaymentDetail.PaymentCheckoutActivitySubcomponent.Factory> paymentCheckoutActivitySubcomponentFactoryProvider;

  private Provider<ActivityPaymentBuilderModule_ContributeSearchMutualFriend.SearchMutualFriendActivitySubcomponent.Factory> searchMutualFriendActivitySubcomponentFactoryProvider;

  private Provider<ActivityPaymentBuilderModule_ContributeAddAdditionalField.AddAdditionalFieldActivitySubcomponent.Factory> addAdditionalFieldActivitySubcomponentFactoryProvider;

  private Provider<ActivityPaymentBuilderModule_ContributeBillPayment.BillPaymentActivtiySubcomponent.Factory> billPaymentActivtiySubcomponentFactoryProvider;

  private Provider<ActivityPaymentBuilderModule_ContributePaymentMethod.ChoosePaymentMethodActivitySubcomponent.Factory> choosePaymentMethodActivitySubcomponentFactoryProvider;

  private Provider<ActivityPaymentBuilderModule_ContributePaymentHowToPayVa.PaymentHowToPayVASubcomponent.Factory> paymentHowToPayVASubcomponentFactoryProvider;

  private Provider<ActivityPaymentBuilderModule_ContributePaymentHowToPayManual.PaymentHowToPayManualActivitySubcomponent.Factory> paymentHowToPayManualActivitySubcomponentFactoryProvider;

  private Provider<ActivityPaymentBuilderModule_ContributePaymentHowToPayWallet.PaymentHowToPayWalletActivitySubcomponent.Factory> paymentHowToPayWalletActivitySubcomponentFactoryProvider;

  private Provider<ActivityPaymentBuilderModule_ContributeBillPaymentWallet.BillPaymentWalletActivitySubcomponent.Factory> billPaymentWalletActivitySubcomponentFactoryProvider;

  private Provider<ActivityPaymentBuilderModule_ContributeBillPaymentVa.BillPaymentVaActivitySubcomponent.Factory> billPaymentVaActivitySubcomponentFactoryProvider;

  private Provider<ActivityPaymentBuilderModule_ContributeBillPaidPayment.BillPaymentStatusActivitySubcomponent.Factory> billPaymentStatusActivitySubcomponentFactoryProvider;

  private Provider<ActivityPaymentBuilderModule_ContributeBillPaymentExpired.BillPaymentExpiredActivitySubcomponent.Factory> billPaymentExpiredActivitySubcomponentFactoryProvider;

  private Provider<ActivityEventBuilderModule_BillPaymentEvent.BillPaymentEventActivitySubcomponent.Factory> billPaymentEventActivitySubcomponentFactoryProvider;

  private Provider<ActivityEventBuilderModule_PaymentConfirmationEvent.PaymentConfirmationEventActivitySubcomponent.Factory> paymentConfirmationEventActivitySubcomponentFactoryProvider;

  /**
   * This factory type and RxModule are used without an import, so they resolve within this
   * package. Moving them to another package requires adding imports here.
   */
  private Provider<ActivityCommonBuilderModule_ContributeSplashScreen.SplashScreenActivitySubcomponent.Factory> splashScreenActivitySubcomponentFactoryProvider;

  private Provider<RxModule> rxModuleProvider;

  /**
   * Two Retrofit providers share one type and are told apart only by field name. Pairing the wrong
   * one with a consumer compiles without error but talks to a different service.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Retrofit> provideGenpiServiceProvider;

  private Provider<BasicApi> provideBasicApiProvider;

  /**
   * This is the only final field and the only module kept after construction, because basicApi()
   * and basicRepository() call its methods directly instead of going through a provider.
   */
  private final BasicModule basicModule;

  private Provider<BasicRepository> provideBasicProvider;

  /**
   * The IO and UI schedulers share the Scheduler type, so only the field names keep them apart.
   * Swapping them still compiles but moves work onto the other thread.
   */
  private Provider<Scheduler> provideSchedulerIoRevampProvider;

  private Provider<Scheduler> provideSchedulerUiRevampProvider;

  private Provider<Context> provideContextProvider;

  private Provider<CommonApi> provideCommonServiceProvider;

  private Provider<SchedulerProvider> provideSchedulerCoroutineProvider;

  /**
   * Exposes the Application passed to the builder as a provider, so bindings that need it can get
   * the same instance that was supplied at construction.
   */
  private Provider<Application> applicationProvider;

  /**
   * basicModule is assigned before initialize runs, so the final field is already set if
   * initialize reads it. Reversing the two statements would leave it null during setup.
   */
  private DaggerAppComponent(AppModule appModuleParam, BasicModule basicModuleParam,
      Application applicationParam) {
    this.basicModule = basicModuleParam;
    initialize(appModuleParam, basicModuleParam, applicationParam);
  }

  /**
   * Entry point for creating the component; every module and the Application come in through the
   * returned builder.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Maps each injectable activity or fragment class to the factory of its subcomponent.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The capacity 35 equals the number of put calls below; adding or removing an entry without
    // changing it only resizes the map. The raw Provider casts are needed because Java generics
    // are invariant: a provider of a specific subcomponent factory is not a
    // Provider<AndroidInjector.Factory<?>>. A fresh map is built on every call and reads the
    // provider fields at that moment, so it must not be built before initialize has assigned them.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(35).put(BillPaymentEventActivity.class, (Provider) billPaymentEventActivitySubcomponentFactoryProvider).put(PaymentConfirmationEventActivity.class, (Provider) paymentConfirmationEventActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider).put(ResetPasswordActivity.class, (Provider) resetPasswordActivitySubcomponentFactoryProvider).put(UserProfileDetailEditActivity.class, (Provider) userProfileDetailEditActivitySubcomponentFactoryProvider).put(UserEducationActivity.class, (Provider) userEducationActivitySubcomponentFactoryProvider).put(FollowingFollowerActivity.class, (Provider) followingFollowerActivitySubcomponentFactoryProvider).put(UserProfilePublicActivity.class, (Provider) userProfilePublicActivitySubcomponentFactoryProvider).put(ScholarshipPaymentListFragment.class, (Provider) scholarshipPaymentListFragmentSubcomponentFactoryProvider).put(ScholarshipPaymentDetailActivity.class, (Provider) scholarshipPaymentDetailActivitySubcomponentFactoryProvider).put(ScholarshipPaymentConfirmationActivity.class, (Provider) scholarshipPaymentConfirmationActivitySubcomponentFactoryProvider).put(ScholarshipDetailActivity.class, (Provider) scholarshipDetailActivitySubcomponentFactoryProvider).put(ScholarshipRegisterActivity.class, (Provider) scholarshipRegisterActivitySubcomponentFactoryProvider).put(ScholarshipActivity.class, (Provider) scholarshipActivitySubcomponentFactoryProvider).put(NewsListActivity.class, (Provider) newsListActivitySubcomponentFactoryProvider).put(ProfessionCreateActivity.class, (Provider) professionCreateActivitySubcomponentFactoryProvider).put(ActivationRequirementMemberCardActivity.class, (Provider) activationRequirementMemberCardActivitySubcomponentFactoryProvider).put(PromotionListActivity.class, (Provider) promotionListActivitySubcomponentFactoryProvider).put(PromotionDetailActivity.class, (Provider) promotionDetailActivitySubcomponentFactoryProvider).put(PromotionHowToUseActivity.class, (Provider) promotionHowToUseActivitySubcomponentFactoryProvider).put(CartActivity.class, (Provider) cartActivitySubcomponentFactoryProvider).put(PaymentCheckoutActivity.class, (Provider) paymentCheckoutActivitySubcomponentFactoryProvider).put(SearchMutualFriendActivity.class, (Provider) searchMutualFriendActivitySubcomponentFactoryProvider).put(AddAdditionalFieldActivity.class, (Provider) addAdditionalFieldActivitySubcomponentFactoryProvider).put(BillPaymentActivtiy.class, (Provider) billPaymentActivtiySubcomponentFactoryProvider).put(ChoosePaymentMethodActivity.class, (Provider) choosePaymentMethodActivitySubcomponentFactoryProvider).put(PaymentHowToPayVA.class, (Provider) paymentHowToPayVASubcomponentFactoryProvider).put(PaymentHowToPayManualActivity.class, (Provider) paymentHowToPayManualActivitySubcomponentFactoryProvider).put(PaymentHowToPayWalletActivity.class, (Provider) paymentHowToPayWalletActivitySubcomponentFactoryProvider).put(BillPaymentWalletActivity.class, (Provider) billPaymentWalletActivitySubcomponentFactoryProvider).put(BillPaymentVaActivity.class, (Provider) billPaymentVaActivitySubcomponentFactoryProvider).put(BillPaymentStatusActivity.class, (Provider) billPaymentStatusActivitySubcomponentFactoryProvider).put(BillPaymentExpiredActivity.class, (Provider) billPaymentExpiredActivitySubcomponentFactoryProvider).put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentFactoryProvider).build();
  }

  /**
   * Returns a new dispatcher each time, wrapping a newly built class-to-factory map. Callers that
   * keep the result will not see later changes to the provider fields.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // The second map is empty, so factories are looked up only by class and never by string key.
    // For a class with no entry in the map, this injector cannot inject it; inject fails instead
    // of leaving fields unset.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  private BasicApi basicApi() {
    // Calls the module method directly on every invocation, with no caching here. It always uses
    // provideRetrofitProvider, not provideGenpiServiceProvider, so the API is bound to that
    // Retrofit instance.
    return BasicModule_ProvideBasicApiFactory.provideBasicApi(basicModule, provideRetrofitProvider.get());
  }

  private BasicRepository basicRepository() {
    // Builds the API through basicApi() rather than through provideBasicApiProvider, so each call
    // runs both module methods again. Whether the result is shared depends on what the module
    // returns, not on this method.
    return BasicModule_ProvideBasicFactory.provideBasic(basicModule, basicApi());
  }
}
