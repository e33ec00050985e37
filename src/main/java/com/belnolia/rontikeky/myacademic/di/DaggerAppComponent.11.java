package com.belnolia.rontikeky.myacademic.di;

import androidx.lifecycle.ViewModel;

import com.belnolia.rontikeky.auth.di.ActivityAuthBuilderModule_ContributeLoginActivity;
import com.belnolia.rontikeky.auth.di.ActivityAuthBuilderModule_ContributeRegisterActivity;
import com.belnolia.rontikeky.auth.di.ActivityAuthBuilderModule_ContributeResetPassword;
import com.belnolia.rontikeky.auth.ui.login.LoginActivity;
import com.belnolia.rontikeky.auth.ui.register.RegisterActivity;
import com.belnolia.rontikeky.auth.ui.resetpassword.ResetPasswordActivity;
import com.belnolia.rontikeky.core.viewmodel.ViewModelFactory;
import com.belnolia.rontikeky.membercard.di.ActivityMemberCardBuilder_ContributeActivationRequirementMemberCard;
import com.belnolia.rontikeky.membercard.di.ActivityMemberCardBuilder_ContributeProfessionCreate;
import com.belnolia.rontikeky.membercard.ui.activationrequirement.ActivationRequirementMemberCardActivity;
import com.belnolia.rontikeky.membercard.ui.professioncreate.ProfessionCreateActivity;
import com.belnolia.rontikeky.myacademic.feature.common.splash.SplashScreenActivity;
import com.belnolia.rontikeky.myacademic.feature.event.bill.BillPaymentEventActivity;
import com.belnolia.rontikeky.myacademic.feature.event.di.ActivityEventBuilderModule_BillPaymentEvent;
import com.belnolia.rontikeky.myacademic.feature.event.di.ActivityEventBuilderModule_PaymentConfirmationEvent;
import com.belnolia.rontikeky.myacademic.feature.event.paymentconfirmation.PaymentConfirmationEventActivity;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.ActivityScholarshipBuilderModule_ContributeScholarshipList;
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
import com.belnolia.rontikeky.user.ui.education.UserEducationActivity;
import com.belnolia.rontikeky.user.ui.follower.FollowerFragment;
import com.belnolia.rontikeky.user.ui.follower.FollowerViewModel;
import com.belnolia.rontikeky.user.ui.following.FollowingFragment;
import com.belnolia.rontikeky.user.ui.following.FollowingViewModel;
import com.belnolia.rontikeky.user.ui.followingfollower.FollowingFollowerActivity;
import com.belnolia.rontikeky.user.ui.usereventregisteredpublic.UserEventRegisteredPublicViewModel;
import com.belnolia.rontikeky.user.ui.userprofiledetailedit.UserProfileDetailEditActivity;
import com.belnolia.rontikeky.user.ui.userprofilepublic.UserProfilePublicActivity;
import com.belnolia.rontikeky.user.ui.userprofilepublic.UserProfilePublicViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root injector for the app. It holds one subcomponent factory provider per injectable screen, and
 * those providers become the values of the class-keyed injector maps below.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field is read through DaggerAppComponent.this by the inner subcomponent, so every field
   * must be assigned before any subcomponent builds its map. A null here would be stored as a map
   * value and fail only when that screen is injected.
   */
  private Provider<ActivityMemberCardBuilder_ContributeActivationRequirementMemberCard.ActivationRequirementMemberCardActivitySubcomponent.Factory> activationRequirementMemberCardActivitySubcomponentFactoryProvider;
  private Provider<ActivityPaymentBuilderModule_ContributeAddAdditionalField.AddAdditionalFieldActivitySubcomponent.Factory> addAdditionalFieldActivitySubcomponentFactoryProvider;
  private Provider<ActivityPaymentBuilderModule_ContributeBillPayment.BillPaymentActivtiySubcomponent.Factory> billPaymentActivtiySubcomponentFactoryProvider;
  private Provider<ActivityEventBuilderModule_BillPaymentEvent.BillPaymentEventActivitySubcomponent.Factory> billPaymentEventActivitySubcomponentFactoryProvider;
  private Provider<ActivityPaymentBuilderModule_ContributeBillPaymentExpired.BillPaymentExpiredActivitySubcomponent.Factory> billPaymentExpiredActivitySubcomponentFactoryProvider;
  private Provider<ActivityPaymentBuilderModule_ContributeBillPaidPayment.BillPaymentStatusActivitySubcomponent.Factory> billPaymentStatusActivitySubcomponentFactoryProvider;
  private Provider<ActivityPaymentBuilderModule_ContributeBillPaymentVa.BillPaymentVaActivitySubcomponent.Factory> billPaymentVaActivitySubcomponentFactoryProvider;
  private Provider<ActivityPaymentBuilderModule_ContributeBillPaymentWallet.BillPaymentWalletActivitySubcomponent.Factory> billPaymentWalletActivitySubcomponentFactoryProvider;
  private Provider<ActivityPaymentBuilderModule_ContributeCart.CartActivitySubcomponent.Factory> cartActivitySubcomponentFactoryProvider;
  private Provider<ActivityPaymentBuilderModule_ContributePaymentMethod.ChoosePaymentMethodActivitySubcomponent.Factory> choosePaymentMethodActivitySubcomponentFactoryProvider;
  private Provider<ActivityUserBuilderModule_ContributeFollowingFollower.FollowingFollowerActivitySubcomponent.Factory> followingFollowerActivitySubcomponentFactoryProvider;
  private Provider<ActivityAuthBuilderModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;
  private Provider<ActivityNewsBuilderModule_ContributeNewsList.NewsListActivitySubcomponent.Factory> newsListActivitySubcomponentFactoryProvider;
  private Provider<ActivityPaymentBuilderModule_ContributePaymentDetail.PaymentCheckoutActivitySubcomponent.Factory> paymentCheckoutActivitySubcomponentFactoryProvider;
  private Provider<ActivityEventBuilderModule_PaymentConfirmationEvent.PaymentConfirmationEventActivitySubcomponent.Factory> paymentConfirmationEventActivitySubcomponentFactoryProvider;
  private Provider<ActivityPaymentBuilderModule_ContributePaymentHowToPayManual.PaymentHowToPayManualActivitySubcomponent.Factory> paymentHowToPayManualActivitySubcomponentFactoryProvider;
  private Provider<ActivityPaymentBuilderModule_ContributePaymentHowToPayVa.PaymentHowToPayVASubcomponent.Factory> paymentHowToPayVASubcomponentFactoryProvider;
  private Provider<ActivityPaymentBuilderModule_ContributePaymentHowToPayWallet.PaymentHowToPayWalletActivitySubcomponent.Factory> paymentHowToPayWalletActivitySubcomponentFactoryProvider;
  private Provider<ActivityMemberCardBuilder_ContributeProfessionCreate.ProfessionCreateActivitySubcomponent.Factory> professionCreateActivitySubcomponentFactoryProvider;
  private Provider<ActivityPromotionBuilderModule_ContributePromotionDetail.PromotionDetailActivitySubcomponent.Factory> promotionDetailActivitySubcomponentFactoryProvider;
  private Provider<ActivityPromotionBuilderModule_ContributePromotionHowToUse.PromotionHowToUseActivitySubcomponent.Factory> promotionHowToUseActivitySubcomponentFactoryProvider;
  private Provider<ActivityPromotionBuilderModule_ContributePromotionList.PromotionListActivitySubcomponent.Factory> promotionListActivitySubcomponentFactoryProvider;
  private Provider<ActivityAuthBuilderModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Factory> registerActivitySubcomponentFactoryProvider;
  private Provider<ActivityAuthBuilderModule_ContributeResetPassword.ResetPasswordActivitySubcomponent.Factory> resetPasswordActivitySubcomponentFactoryProvider;
  private Provider<ActivityScholarshipBuilderModule_ContributeScholarshipList.ScholarshipActivitySubcomponent.Factory> scholarshipActivitySubcomponentFactoryProvider;

  /**
   * Subcomponent for FollowingFollowerActivity. Its injector map repeats the app-level screen
   * entries and adds FollowingFragment and FollowerFragment, so the fragments hosted by this
   * activity can be injected through it.
   */
  private final class FollowingFollowerActivitySubcomponentImpl
      implements ActivityUserBuilderModule_ContributeFollowingFollower.FollowingFollowerActivitySubcomponent {
    /**
     * The 37 passed to newMapBuilder is the expected size and equals the number of put calls: 35
     * app-level entries plus the two fragments. Keep it in step when adding or removing a key, or
     * the map resizes or over-allocates.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Each (Provider) cast goes through the raw type. Java generics are invariant, so a Provider
      // of a specific subcomponent Factory is not a Provider<AndroidInjector.Factory<?>>. Because
      // the cast is unchecked, the compiler will not catch a key paired with the wrong factory.
      // Keep each class next to its own provider. The last two entries use this subcomponent's own
      // providers rather than DaggerAppComponent.this, which is what scopes the fragments to this
      // activity.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(37).put(BillPaymentEventActivity.class, ((Provider) DaggerAppComponent.this.billPaymentEventActivitySubcomponentFactoryProvider)).put(PaymentConfirmationEventActivity.class, ((Provider) DaggerAppComponent.this.paymentConfirmationEventActivitySubcomponentFactoryProvider)).put(LoginActivity.class, ((Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider)).put(RegisterActivity.class, ((Provider) DaggerAppComponent.this.registerActivitySubcomponentFactoryProvider)).put(ResetPasswordActivity.class, ((Provider) DaggerAppComponent.this.resetPasswordActivitySubcomponentFactoryProvider)).put(UserProfileDetailEditActivity.class, ((Provider) DaggerAppComponent.this.userProfileDetailEditActivitySubcomponentFactoryProvider)).put(UserEducationActivity.class, ((Provider) DaggerAppComponent.this.userEducationActivitySubcomponentFactoryProvider)).put(FollowingFollowerActivity.class, ((Provider) DaggerAppComponent.this.followingFollowerActivitySubcomponentFactoryProvider)).put(UserProfilePublicActivity.class, ((Provider) DaggerAppComponent.this.userProfilePublicActivitySubcomponentFactoryProvider)).put(ScholarshipPaymentListFragment.class, ((Provider) DaggerAppComponent.this.scholarshipPaymentListFragmentSubcomponentFactoryProvider)).put(ScholarshipPaymentDetailActivity.class, ((Provider) DaggerAppComponent.this.scholarshipPaymentDetailActivitySubcomponentFactoryProvider)).put(ScholarshipPaymentConfirmationActivity.class, ((Provider) DaggerAppComponent.this.scholarshipPaymentConfirmationActivitySubcomponentFactoryProvider)).put(ScholarshipDetailActivity.class, ((Provider) DaggerAppComponent.this.scholarshipDetailActivitySubcomponentFactoryProvider)).put(ScholarshipRegisterActivity.class, ((Provider) DaggerAppComponent.this.scholarshipRegisterActivitySubcomponentFactoryProvider)).put(ScholarshipActivity.class, ((Provider) DaggerAppComponent.this.scholarshipActivitySubcomponentFactoryProvider)).put(NewsListActivity.class, ((Provider) DaggerAppComponent.this.newsListActivitySubcomponentFactoryProvider)).put(ProfessionCreateActivity.class, ((Provider) DaggerAppComponent.this.professionCreateActivitySubcomponentFactoryProvider)).put(ActivationRequirementMemberCardActivity.class, ((Provider) DaggerAppComponent.this.activationRequirementMemberCardActivitySubcomponentFactoryProvider)).put(PromotionListActivity.class, ((Provider) DaggerAppComponent.this.promotionListActivitySubcomponentFactoryProvider)).put(PromotionDetailActivity.class, ((Provider) DaggerAppComponent.this.promotionDetailActivitySubcomponentFactoryProvider)).put(PromotionHowToUseActivity.class, ((Provider) DaggerAppComponent.this.promotionHowToUseActivitySubcomponentFactoryProvider)).put(CartActivity.class, ((Provider) DaggerAppComponent.this.cartActivitySubcomponentFactoryProvider)).put(PaymentCheckoutActivity.class, ((Provider) DaggerAppComponent.this.paymentCheckoutActivitySubcomponentFactoryProvider)).put(SearchMutualFriendActivity.class, ((Provider) DaggerAppComponent.this.searchMutualFriendActivitySubcomponentFactoryProvider)).put(AddAdditionalFieldActivity.class, ((Provider) DaggerAppComponent.this.addAdditionalFieldActivitySubcomponentFactoryProvider)).put(BillPaymentActivtiy.class, ((Provider) DaggerAppComponent.this.billPaymentActivtiySubcomponentFactoryProvider)).put(ChoosePaymentMethodActivity.class, ((Provider) DaggerAppComponent.this.choosePaymentMethodActivitySubcomponentFactoryProvider)).put(PaymentHowToPayVA.class, ((Provider) DaggerAppComponent.this.paymentHowToPayVASubcomponentFactoryProvider)).put(PaymentHowToPayManualActivity.class, ((Provider) DaggerAppComponent.this.paymentHowToPayManualActivitySubcomponentFactoryProvider)).put(PaymentHowToPayWalletActivity.class, ((Provider) DaggerAppComponent.this.paymentHowToPayWalletActivitySubcomponentFactoryProvider)).put(BillPaymentWalletActivity.class, ((Provider) DaggerAppComponent.this.billPaymentWalletActivitySubcomponentFactoryProvider)).put(BillPaymentVaActivity.class, ((Provider) DaggerAppComponent.this.billPaymentVaActivitySubcomponentFactoryProvider)).put(BillPaymentStatusActivity.class, ((Provider) DaggerAppComponent.this.billPaymentStatusActivitySubcomponentFactoryProvider)).put(BillPaymentExpiredActivity.class, ((Provider) DaggerAppComponent.this.billPaymentExpiredActivitySubcomponentFactoryProvider)).put(SplashScreenActivity.class, ((Provider) DaggerAppComponent.this.splashScreenActivitySubcomponentFactoryProvider)).put(FollowingFragment.class, ((Provider) followingFragmentSubcomponentFactoryProvider)).put(FollowerFragment.class, ((Provider) followerFragmentSubcomponentFactoryProvider)).build();
    }

    /**
     * Dagger's DispatchingAndroidInjector finds a factory by the exact runtime class of the object
     * being injected. A class missing from the first map makes inject throw
     * IllegalArgumentException. The second map is keyed by class-name strings, and leaving it
     * empty means lookups go by Class only. Each call builds a fresh map and a fresh injector.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Keys are ViewModel classes and values are this subcomponent's providers. The 4 matches the
     * four put calls. Only FollowingViewModel, FollowerViewModel, UserProfilePublicViewModel and
     * UserEventRegisteredPublicViewModel are keyed here, so a ViewModel used by these screens must
     * be added to this map. The raw casts carry the same rule as above: each class must be paired
     * with the provider of that same type.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(FollowingViewModel.class, ((Provider) followingViewModelProvider)).put(FollowerViewModel.class, ((Provider) followerViewModelProvider)).put(UserProfilePublicViewModel.class, ((Provider) userProfilePublicViewModelProvider)).put(UserEventRegisteredPublicViewModel.class, ((Provider) userEventRegisteredPublicViewModelProvider)).build();
    }

    /**
     * Every call wraps a newly built map in a new ViewModelFactory. The factory receives
     * providers, not ViewModel instances.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }
}
