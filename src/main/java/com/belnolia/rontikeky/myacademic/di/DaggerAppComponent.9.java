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
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.ActivityScholarshipBuilderModule_ContributeScholarshipPaymentList;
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
import com.belnolia.rontikeky.user.data.UserApi;
import com.belnolia.rontikeky.user.di.ActivityUserBuilderModule_ContributeFollowingFollower;
import com.belnolia.rontikeky.user.di.ActivityUserBuilderModule_ContributeUserProfilePublic;
import com.belnolia.rontikeky.user.di.UserModule;
import com.belnolia.rontikeky.user.di.userpublicprofile.UserPublicProfileFragmentBuilderModule_ContributeUserEventRegisteredPublicFragment;
import com.belnolia.rontikeky.user.domain.FollowingFollowerUseCase;
import com.belnolia.rontikeky.user.domain.UserUseCase;
import com.belnolia.rontikeky.user.repository.FollowingFollowerRepository;
import com.belnolia.rontikeky.user.repository.UserRepository;
import com.belnolia.rontikeky.user.ui.education.UserEducationActivity;
import com.belnolia.rontikeky.user.ui.follower.FollowerViewModel;
import com.belnolia.rontikeky.user.ui.following.FollowingViewModel;
import com.belnolia.rontikeky.user.ui.followingfollower.FollowingFollowerActivity;
import com.belnolia.rontikeky.user.ui.usereventregisteredpublic.UserEventRegisteredPublicFragment;
import com.belnolia.rontikeky.user.ui.usereventregisteredpublic.UserEventRegisteredPublicViewModel;
import com.belnolia.rontikeky.user.ui.userprofiledetailedit.UserProfileDetailEditActivity;
import com.belnolia.rontikeky.user.ui.userprofilepublic.UserProfilePublicActivity;
import com.belnolia.rontikeky.user.ui.userprofilepublic.UserProfilePublicViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Each field holds the provider of one screen's subcomponent factory, and the
 * inner subcomponents read these fields directly when they build their injector maps.
 */
public final class DaggerAppComponent implements AppComponent {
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
   * Subcomponent for a single ScholarshipPaymentListFragment. The constructor does not keep the
   * fragment it is given, and inject sets nothing on it, so the fragment gets no members through
   * this path.
   */
  private final class ScholarshipPaymentListFragmentSubcomponentImpl implements ActivityScholarshipBuilderModule_ContributeScholarshipPaymentList.ScholarshipPaymentListFragmentSubcomponent {
    private ScholarshipPaymentListFragmentSubcomponentImpl(ScholarshipPaymentListFragment arg0) {


    }

    @Override
    public void inject(ScholarshipPaymentListFragment arg0) {
    }
  }

  /**
   * Makes one fresh subcomponent for each fragment instance passed in, so no state is shared
   * between two fragments of this type.
   */
  private final class ScholarshipPaymentListFragmentSubcomponentFactory implements ActivityScholarshipBuilderModule_ContributeScholarshipPaymentList.ScholarshipPaymentListFragmentSubcomponent.Factory {
    @Override
    public ActivityScholarshipBuilderModule_ContributeScholarshipPaymentList.ScholarshipPaymentListFragmentSubcomponent create(
        ScholarshipPaymentListFragment arg0) {
      // Throws NullPointerException on a null fragment, so the subcomponent is never built without
      // its instance.
      Preconditions.checkNotNull(arg0);
      return new ScholarshipPaymentListFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent tied to one UserProfilePublicActivity. It owns the providers for that screen's
   * four view models and the user data chain (api, repository, use case). It also owns the factory
   * for the UserEventRegisteredPublicFragment it hosts.
   */
  private final class UserProfilePublicActivitySubcomponentImpl implements ActivityUserBuilderModule_ContributeUserProfilePublic.UserProfilePublicActivitySubcomponent {
    /**
     * The provider fields below start out null and are read by the map methods, so those methods
     * must not run before initialize has returned.
     */
    private Provider<FollowerViewModel> followerViewModelProvider;

    private Provider<FollowingViewModel> followingViewModelProvider;

    private Provider<UserPublicProfileFragmentBuilderModule_ContributeUserEventRegisteredPublicFragment.UserEventRegisteredPublicFragmentSubcomponent.Factory> userEventRegisteredPublicFragmentSubcomponentFactoryProvider;

    private Provider<UserEventRegisteredPublicViewModel> userEventRegisteredPublicViewModelProvider;

    private Provider<UserProfilePublicViewModel> userProfilePublicViewModelProvider;

    /**
     * These providers form a chain: the api feeds the repository, and the repository feeds the use
     * case. The same pattern holds for the following/follower pair.
     */
    private Provider<UserApi> provideUserApiProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<UserUseCase> provideUserUseCaseProvider;

    private Provider<FollowingFollowerRepository> provideFollowingFollowerRepositoryProvider;

    private Provider<FollowingFollowerUseCase> provideFollowingFollowerUseCaseProvider;

    private UserProfilePublicActivitySubcomponentImpl(UserModule userModuleParam,
        UserProfilePublicActivity arg0)  {

      // Every provider is set up in a single step here, before any map or factory method of this
      // subcomponent can be reached.
      initialize(userModuleParam, arg0);

    }

    /**
     * The injector map for objects inside this activity. It repeats every class-to-factory entry
     * of the root component and adds UserEventRegisteredPublicFragment, which only this
     * subcomponent can build. An activity or fragment whose class is not a key cannot be injected
     * through it.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The expected size of 36 matches the 36 put calls below. Adding or removing an entry
      // without changing the number only alters the initial capacity, not the contents.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(36)
          .put(BillPaymentEventActivity.class, (Provider) billPaymentEventActivitySubcomponentFactoryProvider)
          .put(PaymentConfirmationEventActivity.class, (Provider) paymentConfirmationEventActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
          .put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider)
          .put(ResetPasswordActivity.class, (Provider) resetPasswordActivitySubcomponentFactoryProvider)
          .put(UserProfileDetailEditActivity.class, (Provider) userProfileDetailEditActivitySubcomponentFactoryProvider)
          .put(UserEducationActivity.class, (Provider) userEducationActivitySubcomponentFactoryProvider)
          .put(FollowingFollowerActivity.class, (Provider) followingFollowerActivitySubcomponentFactoryProvider)
          .put(UserProfilePublicActivity.class, (Provider) userProfilePublicActivitySubcomponentFactoryProvider)
          .put(ScholarshipPaymentListFragment.class, (Provider) scholarshipPaymentListFragmentSubcomponentFactoryProvider)
          .put(ScholarshipPaymentDetailActivity.class, (Provider) scholarshipPaymentDetailActivitySubcomponentFactoryProvider)
          .put(ScholarshipPaymentConfirmationActivity.class, (Provider) scholarshipPaymentConfirmationActivitySubcomponentFactoryProvider)
          .put(ScholarshipDetailActivity.class, (Provider) scholarshipDetailActivitySubcomponentFactoryProvider)
          .put(ScholarshipRegisterActivity.class, (Provider) scholarshipRegisterActivitySubcomponentFactoryProvider)
          .put(ScholarshipActivity.class, (Provider) scholarshipActivitySubcomponentFactoryProvider)
          .put(NewsListActivity.class, (Provider) newsListActivitySubcomponentFactoryProvider)
          .put(ProfessionCreateActivity.class, (Provider) professionCreateActivitySubcomponentFactoryProvider)
          .put(ActivationRequirementMemberCardActivity.class, (Provider) activationRequirementMemberCardActivitySubcomponentFactoryProvider)
          .put(PromotionListActivity.class, (Provider) promotionListActivitySubcomponentFactoryProvider)
          .put(PromotionDetailActivity.class, (Provider) promotionDetailActivitySubcomponentFactoryProvider)
          .put(PromotionHowToUseActivity.class, (Provider) promotionHowToUseActivitySubcomponentFactoryProvider)
          .put(CartActivity.class, (Provider) cartActivitySubcomponentFactoryProvider)
          .put(PaymentCheckoutActivity.class, (Provider) paymentCheckoutActivitySubcomponentFactoryProvider)
          .put(SearchMutualFriendActivity.class, (Provider) searchMutualFriendActivitySubcomponentFactoryProvider)
          .put(AddAdditionalFieldActivity.class, (Provider) addAdditionalFieldActivitySubcomponentFactoryProvider)
          .put(BillPaymentActivtiy.class, (Provider) billPaymentActivtiySubcomponentFactoryProvider)
          .put(ChoosePaymentMethodActivity.class, (Provider) choosePaymentMethodActivitySubcomponentFactoryProvider)
          .put(PaymentHowToPayVA.class, (Provider) paymentHowToPayVASubcomponentFactoryProvider)
          .put(PaymentHowToPayManualActivity.class, (Provider) paymentHowToPayManualActivitySubcomponentFactoryProvider)
          .put(PaymentHowToPayWalletActivity.class, (Provider) paymentHowToPayWalletActivitySubcomponentFactoryProvider)
          .put(BillPaymentWalletActivity.class, (Provider) billPaymentWalletActivitySubcomponentFactoryProvider)
          .put(BillPaymentVaActivity.class, (Provider) billPaymentVaActivitySubcomponentFactoryProvider)
          .put(BillPaymentStatusActivity.class, (Provider) billPaymentStatusActivitySubcomponentFactoryProvider)
          .put(BillPaymentExpiredActivity.class, (Provider) billPaymentExpiredActivitySubcomponentFactoryProvider)
          .put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentFactoryProvider)
          .put(UserEventRegisteredPublicFragment.class, (Provider) userEventRegisteredPublicFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Builds a new dispatching injector, and a new map, on every call. The providers inside are
     * the same field instances each time, so only the wrapper objects are fresh.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // Lookup is by class alone. The string-keyed map is always empty, so no entry can be found
      // by class name.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Maps each view model class this screen can request to its provider. There are four entries,
     * matching the four view model provider fields.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw casts serve the same purpose as in the injector map: Provider<FollowingViewModel>
      // cannot be assigned to Provider<ViewModel> without one.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(FollowingViewModel.class, (Provider) followingViewModelProvider).put(FollowerViewModel.class, (Provider) followerViewModelProvider).put(UserProfilePublicViewModel.class, (Provider) userProfilePublicViewModelProvider).put(UserEventRegisteredPublicViewModel.class, (Provider) userEventRegisteredPublicViewModelProvider).build();
    }

    /**
     * Returns a new ViewModelFactory over a freshly built map on each call. The view model
     * providers it wraps are the same fields every time.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

  }
}
