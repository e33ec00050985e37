/*
 * Builds the app's dependency graph with Dagger and gives each screen its presenter, adapter or
 * view model factory. The Builder takes the Application, and the constructor runs initialize. That
 * step creates the cached, app-wide providers (context, two Retrofit clients, three schedulers,
 * CommonApi). It also creates one uncached provider for each screen's subcomponent factory.
 * inject(BaseApplication) hands the app a DispatchingAndroidInjector whose class-keyed map points
 * at those factories. When a screen is injected, its factory builds a subcomponent with fresh
 * feature modules, which resolves repositories and presenters or view models from the shared
 * providers. Every outer field is assigned inside the constructor, before any subcomponent can
 * read it.
 */
package com.belnolia.rontikeky.myacademic.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import com.belnolia.rontikeky.auth.di.ActivityAuthBuilderModule_ContributeLoginActivity;
import com.belnolia.rontikeky.auth.di.ActivityAuthBuilderModule_ContributeRegisterActivity;
import com.belnolia.rontikeky.auth.di.ActivityAuthBuilderModule_ContributeResetPassword;
import com.belnolia.rontikeky.auth.di.login.LoginModule;
import com.belnolia.rontikeky.auth.di.login.LoginModule_ProvideLoginPresenterFactory;
import com.belnolia.rontikeky.auth.di.register.RegisterModule;
import com.belnolia.rontikeky.auth.di.register.RegisterModule_ProvideRegisterPresenterFactory;
import com.belnolia.rontikeky.auth.di.reset.ResetPasswordModule;
import com.belnolia.rontikeky.auth.di.reset.ResetPasswordModule_ProvideResetPasswordPresenterFactory;
import com.belnolia.rontikeky.auth.network.AuthApi;
import com.belnolia.rontikeky.auth.network.AuthModule;
import com.belnolia.rontikeky.auth.network.AuthModule_ProvideAuthModuleFactory;
import com.belnolia.rontikeky.auth.repository.AuthRepositoryImpl;
import com.belnolia.rontikeky.auth.ui.login.LoginActivity;
import com.belnolia.rontikeky.auth.ui.login.LoginActivity_MembersInjector;
import com.belnolia.rontikeky.auth.ui.login.LoginPresenter;
import com.belnolia.rontikeky.auth.ui.register.RegisterActivity;
import com.belnolia.rontikeky.auth.ui.register.RegisterActivity_MembersInjector;
import com.belnolia.rontikeky.auth.ui.register.RegisterPresenter;
import com.belnolia.rontikeky.auth.ui.resetpassword.ResetPasswordActivity;
import com.belnolia.rontikeky.auth.ui.resetpassword.ResetPasswordActivity_MembersInjector;
import com.belnolia.rontikeky.auth.ui.resetpassword.ResetpasswordPresenter;
import com.belnolia.rontikeky.core.activity.DummyInjectableField;
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity_MembersInjector;
import com.belnolia.rontikeky.core.basic.di.BasicModule;
import com.belnolia.rontikeky.core.basic.di.BasicModule_ProvideBasicApiFactory;
import com.belnolia.rontikeky.core.basic.di.BasicModule_ProvideBasicFactory;
import com.belnolia.rontikeky.core.basic.network.BasicApi;
import com.belnolia.rontikeky.core.basic.repository.BasicRepository;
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
import com.belnolia.rontikeky.myacademic.base.BaseApplication;
import com.belnolia.rontikeky.myacademic.data.common.CommonUseCase;
import com.belnolia.rontikeky.myacademic.di.module.AppModule;
import com.belnolia.rontikeky.myacademic.di.module.AppModule_ProvideCommonServiceFactory;
import com.belnolia.rontikeky.myacademic.di.module.AppModule_ProvideContextFactory;
import com.belnolia.rontikeky.myacademic.di.module.AppModule_ProvideGenpiServiceFactory;
import com.belnolia.rontikeky.myacademic.di.module.AppModule_ProvideRetrofitFactory;
import com.belnolia.rontikeky.myacademic.di.module.AppModule_ProvideSchedulerCoroutineFactory;
import com.belnolia.rontikeky.myacademic.di.module.AppModule_ProvideSchedulerIoRevampFactory;
import com.belnolia.rontikeky.myacademic.di.module.AppModule_ProvideSchedulerUiRevampFactory;
import com.belnolia.rontikeky.myacademic.feature.common.splash.SplashScreenActivity;
import com.belnolia.rontikeky.myacademic.feature.common.splash.SplashScreenActivity_MembersInjector;
import com.belnolia.rontikeky.myacademic.feature.common.splash.SplashViewModel;
import com.belnolia.rontikeky.myacademic.feature.common.splash.SplashViewModel_Factory;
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
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.ActivityScholarshipBuilderModule_ContributeScholarshipDetail;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.ActivityScholarshipBuilderModule_ContributeScholarshipList;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.ActivityScholarshipBuilderModule_ContributeScholarshipPaymentConfirmation;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.ActivityScholarshipBuilderModule_ContributeScholarshipPaymentDetail;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.ActivityScholarshipBuilderModule_ContributeScholarshipPaymentList;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.ActivityScholarshipBuilderModule_ContributeScholarshipRegister;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.ScholarshipModule;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.ScholarshipModule_ProvideScholarshipRepositoryFactory;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.ScholarshipModule_ProvideScholarshipServiceFactory;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.detail.ScholarshipDetailModule;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.detail.ScholarshipDetailModule_ProvideScholarshipDetailPresenterFactory;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.list.ScholarshipListModule;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.list.ScholarshipListModule_ProvideScholarshipListPresenterFactory;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.paymentconfirmation.ScholarshipPaymentConfirmationModule;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.paymentconfirmation.ScholarshipPaymentConfirmationModule_ProvidePaymentConfirmationScholarshipPresenterFactory;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.paymentdetail.ScholarshipPaymentDetailModule;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.paymentdetail.ScholarshipPaymentDetailModule_ProvideScholarshipPaymentDetailPresenterFactory;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.register.ScholarshipRegisterModule;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.register.ScholarshipRegisterModule_ProvideScholarshipRegisterPresenterFactory;
import com.belnolia.rontikeky.myacademic.feature.scholarship.network.ScholarshipApi;
import com.belnolia.rontikeky.myacademic.feature.scholarship.repository.ScholarshipRepository;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail.ScholarshipDetailActivity;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail.ScholarshipDetailActivity_MembersInjector;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail.ScholarshipDetailPresenter;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.list.ScholarshipActivity;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.list.ScholarshipActivity_MembersInjector;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.list.ScholarshipPresenter;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.payment.ScholarshipPaymentListFragment;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.paymentconfirmation.ScholarshipPaymentConfirmationActivity;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.paymentconfirmation.ScholarshipPaymentConfirmationActivity_MembersInjector;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.paymentconfirmation.ScholarshipPaymentConfirmationPresenter;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.paymentdetail.ScholarshipPaymentDetailActivity;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.paymentdetail.ScholarshipPaymentDetailActivity_MembersInjector;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.paymentdetail.ScholarshipPaymentDetailPresenter;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.register.ScholarshipRegisterActivity;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.register.ScholarshipRegisterActivity_MembersInjector;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.register.ScholarshipRegisterPresenter;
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
import com.belnolia.rontikeky.payment.data.PaymentRepository;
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
import com.belnolia.rontikeky.payment.di.PaymentModule;
import com.belnolia.rontikeky.payment.di.PaymentModule_ProvidePaymentRepositoryFactory;
import com.belnolia.rontikeky.payment.di.PaymentModule_ProvidePaymentServiceFactory;
import com.belnolia.rontikeky.payment.domain.PaymentUseCase;
import com.belnolia.rontikeky.payment.domain.PaymentUseCase_Factory;
import com.belnolia.rontikeky.payment.network.PaymentApi;
import com.belnolia.rontikeky.payment.ui.addadditionalfield.AddAdditionalFieldActivity;
import com.belnolia.rontikeky.payment.ui.addadditionalfield.AddAdditionalFieldActivity_MembersInjector;
import com.belnolia.rontikeky.payment.ui.addadditionalfield.AddAdditionalFieldPresenter;
import com.belnolia.rontikeky.payment.ui.addadditionalfield.di.AddAdditionalFieldModule;
import com.belnolia.rontikeky.payment.ui.addadditionalfield.di.AddAdditionalFieldModule_ProvideAddAdditionalFieldPresenterFactory;
import com.belnolia.rontikeky.payment.ui.billpayment.BillPaymentActivtiy;
import com.belnolia.rontikeky.payment.ui.billpayment.BillPaymentActivtiy_MembersInjector;
import com.belnolia.rontikeky.payment.ui.billpayment.BillPaymentPresenter;
import com.belnolia.rontikeky.payment.ui.billpayment.PaymentMethodBaseAdapter;
import com.belnolia.rontikeky.payment.ui.billpaymentexpired.BillPaymentExpiredActivity;
import com.belnolia.rontikeky.payment.ui.billpaymentexpired.BillPaymentExpiredActivity_MembersInjector;
import com.belnolia.rontikeky.payment.ui.billpaymentexpired.BillPaymentExpiredViewModel;
import com.belnolia.rontikeky.payment.ui.billpaymentexpired.BillPaymentExpiredViewModel_Factory;
import com.belnolia.rontikeky.payment.ui.billpaymentpaid.BillPaymentPaidViewModel;
import com.belnolia.rontikeky.payment.ui.billpaymentpaid.BillPaymentPaidViewModel_Factory;
import com.belnolia.rontikeky.payment.ui.billpaymentpaid.BillPaymentStatusActivity;
import com.belnolia.rontikeky.payment.ui.billpaymentpaid.BillPaymentStatusActivity_MembersInjector;
import com.belnolia.rontikeky.payment.ui.billpaymentva.BillPaymentVaActivity;
import com.belnolia.rontikeky.payment.ui.billpaymentva.BillPaymentVaActivity_MembersInjector;
import com.belnolia.rontikeky.payment.ui.billpaymentva.BillPaymentVaViewModel;
import com.belnolia.rontikeky.payment.ui.billpaymentva.BillPaymentVaViewModel_Factory;
import com.belnolia.rontikeky.payment.ui.billpaymentwallet.BillPaymentWalletActivity;
import com.belnolia.rontikeky.payment.ui.billpaymentwallet.BillPaymentWalletActivity_MembersInjector;
import com.belnolia.rontikeky.payment.ui.billpaymentwallet.BillPaymentWalletViewModel;
import com.belnolia.rontikeky.payment.ui.billpaymentwallet.BillPaymentWalletViewModel_Factory;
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
import com.belnolia.rontikeky.payment.ui.paymenthowtopaymanual.PaymentHowToPayManualActivity;
import com.belnolia.rontikeky.payment.ui.paymenthowtopaymanual.PaymentHowToPayManualActivity_MembersInjector;
import com.belnolia.rontikeky.payment.ui.paymenthowtopaymanual.PaymentHowToPayManualViewModel;
import com.belnolia.rontikeky.payment.ui.paymenthowtopaymanual.PaymentHowToPayManualViewModel_Factory;
import com.belnolia.rontikeky.payment.ui.paymenthowtopayva.PaymentHowToPayVA;
import com.belnolia.rontikeky.payment.ui.paymenthowtopayva.PaymentHowToPayVAViewModel;
import com.belnolia.rontikeky.payment.ui.paymenthowtopayva.PaymentHowToPayVAViewModel_Factory;
import com.belnolia.rontikeky.payment.ui.paymenthowtopayva.PaymentHowToPayVA_MembersInjector;
import com.belnolia.rontikeky.payment.ui.paymenthowtopaywallet.PaymentHowToPayWalletActivity;
import com.belnolia.rontikeky.payment.ui.paymenthowtopaywallet.PaymentHowToPayWalletActivity_MembersInjector;
import com.belnolia.rontikeky.payment.ui.paymenthowtopaywallet.PaymentHowToPayWalletViewModel;
import com.belnolia.rontikeky.payment.ui.paymenthowtopaywallet.PaymentHowToPayWalletViewModel_Factory;
import com.belnolia.rontikeky.payment.ui.paymentmethod.ChoosePaymentMethodActivity;
import com.belnolia.rontikeky.payment.ui.paymentmethod.ChoosePaymentMethodActivity_MembersInjector;
import com.belnolia.rontikeky.payment.ui.paymentmethod.ChoosePaymentMethodPresenter;
import com.belnolia.rontikeky.payment.ui.paymentmethod.di.ChoosePaymentMethodModule;
import com.belnolia.rontikeky.payment.ui.paymentmethod.di.ChoosePaymentMethodModule_ProvideChoosePaymentMethodAdapterFactory;
import com.belnolia.rontikeky.payment.ui.paymentmethod.di.ChoosePaymentMethodModule_ProvideChoosePaymentMethodPresenterFactory;
import com.belnolia.rontikeky.promotion.data.PromotionApi;
import com.belnolia.rontikeky.promotion.data.repository.PromotionRepository;
import com.belnolia.rontikeky.promotion.di.ActivityPromotionBuilderModule_ContributePromotionDetail;
import com.belnolia.rontikeky.promotion.di.ActivityPromotionBuilderModule_ContributePromotionHowToUse;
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
import com.belnolia.rontikeky.promotion.ui.promotionhowtouse.PromotionHowToUseActivity;
import com.belnolia.rontikeky.promotion.ui.promotionhowtouse.PromotionHowToUseActivity_MembersInjector;
import com.belnolia.rontikeky.promotion.ui.promotionhowtouse.PromotionHowToUseViewModel;
import com.belnolia.rontikeky.promotion.ui.promotionhowtouse.PromotionHowToUseViewModel_Factory;
import com.belnolia.rontikeky.promotion.ui.promotionlist.PromotionListActivity;
import com.belnolia.rontikeky.promotion.ui.promotionlist.PromotionListActivity_MembersInjector;
import com.belnolia.rontikeky.promotion.ui.promotionlist.PromotionListViewModel;
import com.belnolia.rontikeky.promotion.ui.promotionlist.PromotionListViewModel_Factory;
import com.belnolia.rontikeky.user.data.UserApi;
import com.belnolia.rontikeky.user.di.ActivityUserBuilderModule_ContributeFollowingFollower;
import com.belnolia.rontikeky.user.di.ActivityUserBuilderModule_ContributeUserEducation;
import com.belnolia.rontikeky.user.di.ActivityUserBuilderModule_ContributeUserProfileDetail;
import com.belnolia.rontikeky.user.di.ActivityUserBuilderModule_ContributeUserProfilePublic;
import com.belnolia.rontikeky.user.di.UserModule;
import com.belnolia.rontikeky.user.di.UserModule_ProvideFollowingFollowerRepositoryFactory;
import com.belnolia.rontikeky.user.di.UserModule_ProvideFollowingFollowerUseCaseFactory;
import com.belnolia.rontikeky.user.di.UserModule_ProvideUserApiFactory;
import com.belnolia.rontikeky.user.di.UserModule_ProvideUserRepositoryFactory;
import com.belnolia.rontikeky.user.di.UserModule_ProvideUserUseCaseFactory;
import com.belnolia.rontikeky.user.di.education.UserEducationModule;
import com.belnolia.rontikeky.user.di.education.UserEducationModule_ProvideUserDetailEditPresenterFactory;
import com.belnolia.rontikeky.user.di.followingfollower.FollowingFollowerFragmentBuilderModule_ContributeFragmentFollower;
import com.belnolia.rontikeky.user.di.followingfollower.FollowingFollowerFragmentBuilderModule_ContributeFragmentFollowing;
import com.belnolia.rontikeky.user.di.userpublicprofile.UserPublicProfileFragmentBuilderModule_ContributeUserEventRegisteredPublicFragment;
import com.belnolia.rontikeky.user.domain.FollowingFollowerUseCase;
import com.belnolia.rontikeky.user.domain.UserUseCase;
import com.belnolia.rontikeky.user.repository.FollowingFollowerRepository;
import com.belnolia.rontikeky.user.repository.UserRepository;
import com.belnolia.rontikeky.user.ui.education.UserEducationActivity;
import com.belnolia.rontikeky.user.ui.education.UserEducationActivity_MembersInjector;
import com.belnolia.rontikeky.user.ui.education.UserEducationPresenter;
import com.belnolia.rontikeky.user.ui.follower.FollowerFragment;
import com.belnolia.rontikeky.user.ui.follower.FollowerFragment_MembersInjector;
import com.belnolia.rontikeky.user.ui.follower.FollowerViewModel;
import com.belnolia.rontikeky.user.ui.follower.FollowerViewModel_Factory;
import com.belnolia.rontikeky.user.ui.following.FollowingFragment;
import com.belnolia.rontikeky.user.ui.following.FollowingFragment_MembersInjector;
import com.belnolia.rontikeky.user.ui.following.FollowingViewModel;
import com.belnolia.rontikeky.user.ui.following.FollowingViewModel_Factory;
import com.belnolia.rontikeky.user.ui.followingfollower.FollowingFollowerActivity;
import com.belnolia.rontikeky.user.ui.usereventregisteredpublic.UserEventRegisteredPublicFragment;
import com.belnolia.rontikeky.user.ui.usereventregisteredpublic.UserEventRegisteredPublicFragment_MembersInjector;
import com.belnolia.rontikeky.user.ui.usereventregisteredpublic.UserEventRegisteredPublicViewModel;
import com.belnolia.rontikeky.user.ui.usereventregisteredpublic.UserEventRegisteredPublicViewModel_Factory;
import com.belnolia.rontikeky.user.ui.userprofiledetailedit.UserProfileDetailEditActivity;
import com.belnolia.rontikeky.user.ui.userprofiledetailedit.UserProfileDetailEditActivity_MembersInjector;
import com.belnolia.rontikeky.user.ui.userprofiledetailedit.UserProfileDetailEditPresenter;
import com.belnolia.rontikeky.user.ui.userprofilepublic.UserProfilePublicActivity;
import com.belnolia.rontikeky.user.ui.userprofilepublic.UserProfilePublicActivity_MembersInjector;
import com.belnolia.rontikeky.user.ui.userprofilepublic.UserProfilePublicViewModel;
import com.belnolia.rontikeky.user.ui.userprofilepublic.UserProfilePublicViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component holding one provider per activity or fragment subcomponent factory, plus the
 * application-wide providers those subcomponents draw on. Instances are only created through
 * builder(), because the constructor is private.
 * Application-wide implementation of AppComponent. It holds one Provider per binding and one
 * Provider per activity or fragment subcomponent factory. Bindings wrapped in DoubleCheck live as
 * long as this component and are shared by all injections that go through it.
 * Root injector for the app. It holds one subcomponent factory provider per injectable screen, and
 * those providers become the values of the class-keyed injector maps below.
 * The raw casts that store typed view model providers in a map of Provider<ViewModel> need both
 * warnings suppressed.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAppComponent implements AppComponent {
  /**
   * From here on, each field supplies the factory for one activity or fragment subcomponent. None
   * of these providers caches its result.
   * Each field is read through DaggerAppComponent.this by the inner subcomponent, so every field
   * must be assigned before any subcomponent builds its map. A null here would be stored as a map
   * value and fail only when that screen is injected.
   */
  private Provider<ActivityAuthBuilderModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  // Its factory builds a subcomponent with a new AuthModule and RegisterModule for each
  // RegisterActivity. The presenter it injects wraps an AuthRepositoryImpl over an AuthApi made
  // from the main Retrofit client, plus the cached UI and IO schedulers.
  private Provider<ActivityAuthBuilderModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Factory> registerActivitySubcomponentFactoryProvider;

  // Its factory pairs a new AuthModule with a new ResetPasswordModule for each
  // ResetPasswordActivity. The activity receives a ResetpasswordPresenter built on a fresh
  // AuthRepositoryImpl, so no auth state carries over from the login or register screens.
  private Provider<ActivityAuthBuilderModule_ContributeResetPassword.ResetPasswordActivitySubcomponent.Factory> resetPasswordActivitySubcomponentFactoryProvider;

  // Its factory gives each UserProfileDetailEditActivity a new UserModule. The presenter is made
  // with its own constructor, from a UserRepository over the main Retrofit client and the two
  // cached schedulers.
  private Provider<ActivityUserBuilderModule_ContributeUserProfileDetail.UserProfileDetailEditActivitySubcomponent.Factory> userProfileDetailEditActivitySubcomponentFactoryProvider;

  // Its factory creates a UserModule and a UserEducationModule per activity. The education
  // presenter also receives a BasicRepository built from the outer, single BasicModule, so it
  // draws on two repositories.
  private Provider<ActivityUserBuilderModule_ContributeUserEducation.UserEducationActivitySubcomponent.Factory> userEducationActivitySubcomponentFactoryProvider;

  // Its subcomponent is the parent for the Following and Follower fragments. It builds its own
  // 37-entry injector map and a four-entry view model map, and the fragments are injected through
  // them.
  private Provider<ActivityUserBuilderModule_ContributeFollowingFollower.FollowingFollowerActivitySubcomponent.Factory> followingFollowerActivitySubcomponentFactoryProvider;

  // Its subcomponent hosts UserEventRegisteredPublicFragment. It builds a 36-entry injector map
  // and four view model providers that the activity and the fragment share through the same
  // subcomponent instance.
  private Provider<ActivityUserBuilderModule_ContributeUserProfilePublic.UserProfilePublicActivitySubcomponent.Factory> userProfilePublicActivitySubcomponentFactoryProvider;

  // The only fragment class keyed in the app-level map. Its factory takes no modules and returns a
  // subcomponent that keeps no state.
  private Provider<ActivityScholarshipBuilderModule_ContributeScholarshipPaymentList.ScholarshipPaymentListFragmentSubcomponent.Factory> scholarshipPaymentListFragmentSubcomponentFactoryProvider;

  // Its factory pairs a ScholarshipModule with a ScholarshipPaymentDetailModule. The presenter
  // reads both a scholarship repository and a BasicRepository built through the outer BasicModule.
  private Provider<ActivityScholarshipBuilderModule_ContributeScholarshipPaymentDetail.ScholarshipPaymentDetailActivitySubcomponent.Factory> scholarshipPaymentDetailActivitySubcomponentFactoryProvider;

  // Same shape as the payment detail factory: ScholarshipModule plus the confirmation module, with
  // a presenter that takes scholarship and basic repositories and the UI and IO schedulers.
  private Provider<ActivityScholarshipBuilderModule_ContributeScholarshipPaymentConfirmation.ScholarshipPaymentConfirmationActivitySubcomponent.Factory> scholarshipPaymentConfirmationActivitySubcomponentFactoryProvider;

  // Its subcomponent combines ScholarshipModule with ScholarshipDetailModule and injects only the
  // injector and a detail presenter over a ScholarshipRepository.
  private Provider<ActivityScholarshipBuilderModule_ContributeScholarshipDetail.ScholarshipDetailActivitySubcomponent.Factory> scholarshipDetailActivitySubcomponentFactoryProvider;

  // Its factory creates three modules per activity (scholarship, register, user), because the
  // register presenter needs both a scholarship repository and a user repository.
  private Provider<ActivityScholarshipBuilderModule_ContributeScholarshipRegister.ScholarshipRegisterActivitySubcomponent.Factory> scholarshipRegisterActivitySubcomponentFactoryProvider;

  // Keyed by ScholarshipActivity, built from the ContributeScholarshipList builder, with
  // ScholarshipModule plus ScholarshipListModule supplying the list presenter.
  private Provider<ActivityScholarshipBuilderModule_ContributeScholarshipList.ScholarshipActivitySubcomponent.Factory> scholarshipActivitySubcomponentFactoryProvider;

  // Its subcomponent is the only consumer of the second Retrofit client: NewsApi is built from
  // provideGenpiServiceProvider, not from provideRetrofitProvider.
  private Provider<ActivityNewsBuilderModule_ContributeNewsList.NewsListActivitySubcomponent.Factory> newsListActivitySubcomponentFactoryProvider;

  // Its subcomponent builds MemberCardRepositoryImpl with its constructor instead of asking
  // MemberCardModule for a MemberCardRepository, then passes it to the ProfessionCreateModule
  // presenter.
  private Provider<ActivityMemberCardBuilder_ContributeProfessionCreate.ProfessionCreateActivitySubcomponent.Factory> professionCreateActivitySubcomponentFactoryProvider;

  // Its factory combines MemberCardModule and UserModule. The presenter is made with its
  // constructor and takes a member card repository and a user repository.
  private Provider<ActivityMemberCardBuilder_ContributeActivationRequirementMemberCard.ActivationRequirementMemberCardActivitySubcomponent.Factory> activationRequirementMemberCardActivitySubcomponentFactoryProvider;

  // Its factory creates three modules per activity: promotion, member card and the adapter module
  // that supplies the list adapter at injection time.
  private Provider<ActivityPromotionBuilderModule_ContributePromotionList.PromotionListActivitySubcomponent.Factory> promotionListActivitySubcomponentFactoryProvider;

  // Its subcomponent builds one PromotionDetailViewModel provider on a use case that combines the
  // promotion and member card repositories.
  private Provider<ActivityPromotionBuilderModule_ContributePromotionDetail.PromotionDetailActivitySubcomponent.Factory> promotionDetailActivitySubcomponentFactoryProvider;

  // Wired like the promotion detail factory, but its single view model entry is
  // PromotionHowToUseViewModel.
  private Provider<ActivityPromotionBuilderModule_ContributePromotionHowToUse.PromotionHowToUseActivitySubcomponent.Factory> promotionHowToUseActivitySubcomponentFactoryProvider;

  // Its subcomponent keeps a PaymentModule and a CartModule and, on each injection, builds a cart
  // adapter and a cart presenter from them.
  private Provider<ActivityPaymentBuilderModule_ContributeCart.CartActivitySubcomponent.Factory> cartActivitySubcomponentFactoryProvider;

  // Keyed by PaymentCheckoutActivity although its builder type is ContributePaymentDetail. It
  // supplies a checkout presenter and a checkout adapter from PaymentCheckoutModule.
  private Provider<ActivityPaymentBuilderModule_ContributePaymentDetail.PaymentCheckoutActivitySubcomponent.Factory> paymentCheckoutActivitySubcomponentFactoryProvider;

  // Its presenter takes a payment repository and the outer component's BasicRepository, so this
  // screen reads from both services over one Retrofit client.
  private Provider<ActivityPaymentBuilderModule_ContributeSearchMutualFriend.SearchMutualFriendActivitySubcomponent.Factory> searchMutualFriendActivitySubcomponentFactoryProvider;

  // Its subcomponent keeps PaymentModule and AddAdditionalFieldModule and injects only a presenter
  // over a new PaymentRepository.
  private Provider<ActivityPaymentBuilderModule_ContributeAddAdditionalField.AddAdditionalFieldActivitySubcomponent.Factory> addAdditionalFieldActivitySubcomponentFactoryProvider;

  // The activity class is BillPaymentActivtiy and is keyed by that exact class. Its presenter is
  // made with the BillPaymentPresenter constructor, and its adapter is a new
  // PaymentMethodBaseAdapter.
  private Provider<ActivityPaymentBuilderModule_ContributeBillPayment.BillPaymentActivtiySubcomponent.Factory> billPaymentActivtiySubcomponentFactoryProvider;

  // Its subcomponent injects a presenter and an adapter, both from ChoosePaymentMethodModule, on
  // top of a new PaymentRepository.
  private Provider<ActivityPaymentBuilderModule_ContributePaymentMethod.ChoosePaymentMethodActivitySubcomponent.Factory> choosePaymentMethodActivitySubcomponentFactoryProvider;

  // The key class here is PaymentHowToPayVA, with no Activity suffix. Its subcomponent registers
  // the same seven payment view models as the other payment subcomponents.
  private Provider<ActivityPaymentBuilderModule_ContributePaymentHowToPayVa.PaymentHowToPayVASubcomponent.Factory> paymentHowToPayVASubcomponentFactoryProvider;

  // Seven-view-model payment subcomponent for the manual how-to-pay screen.
  private Provider<ActivityPaymentBuilderModule_ContributePaymentHowToPayManual.PaymentHowToPayManualActivitySubcomponent.Factory> paymentHowToPayManualActivitySubcomponentFactoryProvider;

  // Seven-view-model payment subcomponent for the wallet how-to-pay screen.
  private Provider<ActivityPaymentBuilderModule_ContributePaymentHowToPayWallet.PaymentHowToPayWalletActivitySubcomponent.Factory> paymentHowToPayWalletActivitySubcomponentFactoryProvider;

  // Seven-view-model payment subcomponent for the bill wallet screen.
  private Provider<ActivityPaymentBuilderModule_ContributeBillPaymentWallet.BillPaymentWalletActivitySubcomponent.Factory> billPaymentWalletActivitySubcomponentFactoryProvider;

  // Seven-view-model payment subcomponent for the bill virtual account screen.
  private Provider<ActivityPaymentBuilderModule_ContributeBillPaymentVa.BillPaymentVaActivitySubcomponent.Factory> billPaymentVaActivitySubcomponentFactoryProvider;

  // The builder is named ContributeBillPaidPayment, but the key and the activity are
  // BillPaymentStatusActivity. Its view model map is the same seven-entry payment set.
  private Provider<ActivityPaymentBuilderModule_ContributeBillPaidPayment.BillPaymentStatusActivitySubcomponent.Factory> billPaymentStatusActivitySubcomponentFactoryProvider;

  // Seven-view-model payment subcomponent for the expired bill screen.
  private Provider<ActivityPaymentBuilderModule_ContributeBillPaymentExpired.BillPaymentExpiredActivitySubcomponent.Factory> billPaymentExpiredActivitySubcomponentFactoryProvider;

  // Its factory creates an EventModule and a PaymentModule. Its view model map holds both event
  // view models, built on one EventUseCase over event, basic and payment repositories.
  private Provider<ActivityEventBuilderModule_BillPaymentEvent.BillPaymentEventActivitySubcomponent.Factory> billPaymentEventActivitySubcomponentFactoryProvider;

  // Wired the same way as the bill payment event factory, with the same two-entry view model map.
  private Provider<ActivityEventBuilderModule_PaymentConfirmationEvent.PaymentConfirmationEventActivitySubcomponent.Factory> paymentConfirmationEventActivitySubcomponentFactoryProvider;

  // Its subcomponent takes a new CommonModule and a CommonUseCase that reads the outer, uncached
  // BasicRepository provider.
  private Provider<ActivityCommonBuilderModule_ContributeSplashScreen.SplashScreenActivitySubcomponent.Factory> splashScreenActivitySubcomponentFactoryProvider;

  // Cached for the component's lifetime; rxModule() always returns the instance this provider
  // builds first.
  private Provider<RxModule> rxModuleProvider;

  /**
   * Two Retrofit providers share one type and are told apart only by field name. Pairing the wrong
   * one with a consumer compiles without error but talks to a different service.
   * Single Retrofit instance, shared by the CommonApi and BasicApi bindings.
   * Inner subcomponents read this field through DaggerAppComponent.this when their initialize
   * runs. It must therefore be set before any activity subcomponent is created, or null is handed
   * to the factories.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  // A second, cached Retrofit client, also built from the context. In this class it is read only
  // when NewsApi is built.
  private Provider<Retrofit> provideGenpiServiceProvider;

  // Not wrapped in DoubleCheck, so each get() asks BasicModule for a new BasicApi over the cached
  // Retrofit. Its only reader in this class is provideBasicProvider; the event subcomponents
  // declare fields with the same name that shadow it.
  private Provider<BasicApi> provideBasicApiProvider;

  /**
   * This is the only final field and the only module kept after construction, because basicApi()
   * and basicRepository() call its methods directly instead of going through a provider.
   * A single BasicModule is shared by all subcomponents. Unlike UserModule and AuthModule, it is
   * not created again for each activity.
   */
  private final BasicModule basicModule;

  // Uncached: every get() builds a new BasicApi and a new BasicRepository. The splash
  // subcomponent's CommonUseCase is its only reader here.
  private Provider<BasicRepository> provideBasicProvider;

  /**
   * The IO and UI schedulers share the Scheduler type, so only the field names keep them apart.
   * Swapping them still compiles but moves work onto the other thread.
   * Cached IO scheduler. Its provider is built from AppModule alone.
   */
  private Provider<Scheduler> provideSchedulerIoRevampProvider;

  // Cached UI scheduler. Presenters receive its value through get(), and view models receive the
  // provider itself.
  private Provider<Scheduler> provideSchedulerUiRevampProvider;

  // Cached context derived from applicationProvider. Both Retrofit factories read it, so it must
  // be assigned before them.
  private Provider<Context> provideContextProvider;

  // Cached CommonApi built from the main Retrofit. Every member card repository in the promotion
  // and member card subcomponents shares this one instance.
  private Provider<CommonApi> provideCommonServiceProvider;

  // Cached SchedulerProvider passed as a provider to every view model factory in this class, and
  // used by no presenter.
  private Provider<SchedulerProvider> provideSchedulerCoroutineProvider;

  /**
   * Exposes the Application passed to the builder as a provider, so bindings that need it can get
   * the same instance that was supplied at construction.
   * Hands back exactly the Application passed to initialize. It is the root for the context-based
   * bindings below.
   */
  private Provider<Application> applicationProvider;

  // Private, so builder() is the only way in. AppModule is not kept in a field: initialize hands
  // it to the factories, and only they hold it afterwards.
  private DaggerAppComponent(AppModule appModuleParam, BasicModule basicModuleParam,
      Application applicationParam) {
    // Assigned first because the field is final. initialize receives the same object as a
    // parameter, so the direct calls in basicApi() and the providers both use one module.
    this.basicModule = basicModuleParam;
    // Must remain the constructor's last step. Any injection path reads fields that initialize
    // fills, and a component cannot be used before its constructor returns.
    initialize(appModuleParam, basicModuleParam, applicationParam);
  }

  // Returns a new Builder on each call. Every component built from it gets its own modules and
  // cached singletons.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Maps each injectable activity or fragment class to the factory of its subcomponent.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // Rebuilt on every call, so each injection through the outer dispatcher gets a new 35-entry
    // map. The provider values in it are the same objects each time. The raw (Provider) casts let
    // each screen-specific factory sit under the shared AndroidInjector.Factory value type. Adding
    // a screen means adding its field, assigning it in initialize and adding a put here. The
    // number passed to newMapBuilder only presizes the map.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(35).put(BillPaymentEventActivity.class, (Provider) billPaymentEventActivitySubcomponentFactoryProvider).put(PaymentConfirmationEventActivity.class, (Provider) paymentConfirmationEventActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider).put(ResetPasswordActivity.class, (Provider) resetPasswordActivitySubcomponentFactoryProvider).put(UserProfileDetailEditActivity.class, (Provider) userProfileDetailEditActivitySubcomponentFactoryProvider).put(UserEducationActivity.class, (Provider) userEducationActivitySubcomponentFactoryProvider).put(FollowingFollowerActivity.class, (Provider) followingFollowerActivitySubcomponentFactoryProvider).put(UserProfilePublicActivity.class, (Provider) userProfilePublicActivitySubcomponentFactoryProvider).put(ScholarshipPaymentListFragment.class, (Provider) scholarshipPaymentListFragmentSubcomponentFactoryProvider).put(ScholarshipPaymentDetailActivity.class, (Provider) scholarshipPaymentDetailActivitySubcomponentFactoryProvider).put(ScholarshipPaymentConfirmationActivity.class, (Provider) scholarshipPaymentConfirmationActivitySubcomponentFactoryProvider).put(ScholarshipDetailActivity.class, (Provider) scholarshipDetailActivitySubcomponentFactoryProvider).put(ScholarshipRegisterActivity.class, (Provider) scholarshipRegisterActivitySubcomponentFactoryProvider).put(ScholarshipActivity.class, (Provider) scholarshipActivitySubcomponentFactoryProvider).put(NewsListActivity.class, (Provider) newsListActivitySubcomponentFactoryProvider).put(ProfessionCreateActivity.class, (Provider) professionCreateActivitySubcomponentFactoryProvider).put(ActivationRequirementMemberCardActivity.class, (Provider) activationRequirementMemberCardActivitySubcomponentFactoryProvider).put(PromotionListActivity.class, (Provider) promotionListActivitySubcomponentFactoryProvider).put(PromotionDetailActivity.class, (Provider) promotionDetailActivitySubcomponentFactoryProvider).put(PromotionHowToUseActivity.class, (Provider) promotionHowToUseActivitySubcomponentFactoryProvider).put(CartActivity.class, (Provider) cartActivitySubcomponentFactoryProvider).put(PaymentCheckoutActivity.class, (Provider) paymentCheckoutActivitySubcomponentFactoryProvider).put(SearchMutualFriendActivity.class, (Provider) searchMutualFriendActivitySubcomponentFactoryProvider).put(AddAdditionalFieldActivity.class, (Provider) addAdditionalFieldActivitySubcomponentFactoryProvider).put(BillPaymentActivtiy.class, (Provider) billPaymentActivtiySubcomponentFactoryProvider).put(ChoosePaymentMethodActivity.class, (Provider) choosePaymentMethodActivitySubcomponentFactoryProvider).put(PaymentHowToPayVA.class, (Provider) paymentHowToPayVASubcomponentFactoryProvider).put(PaymentHowToPayManualActivity.class, (Provider) paymentHowToPayManualActivitySubcomponentFactoryProvider).put(PaymentHowToPayWalletActivity.class, (Provider) paymentHowToPayWalletActivitySubcomponentFactoryProvider).put(BillPaymentWalletActivity.class, (Provider) billPaymentWalletActivitySubcomponentFactoryProvider).put(BillPaymentVaActivity.class, (Provider) billPaymentVaActivitySubcomponentFactoryProvider).put(BillPaymentStatusActivity.class, (Provider) billPaymentStatusActivitySubcomponentFactoryProvider).put(BillPaymentExpiredActivity.class, (Provider) billPaymentExpiredActivitySubcomponentFactoryProvider).put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentFactoryProvider).build();
  }

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // Wraps the class-keyed map in a DispatchingAndroidInjector. The empty second map means no
    // injectors are registered under string keys. Each call makes a new dispatcher, but all of
    // them reach the same subcomponent factory providers. An object whose class is not a key makes
    // the dispatcher's inject throw IllegalArgumentException.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  // Direct, provider-free path to a BasicApi: each call asks the shared module for a new API
  // object over the cached Retrofit client.
  private BasicApi basicApi() {
    return BasicModule_ProvideBasicApiFactory.provideBasicApi(basicModule, provideRetrofitProvider.get());
  }

  // Chains basicApi() into the module's repository method, so each call returns a new
  // BasicRepository with a new API beneath it. SearchMutualFriendActivitySubcomponentImpl reaches
  // this method because it declares none of its own.
  private BasicRepository basicRepository() {
    return BasicModule_ProvideBasicFactory.provideBasic(basicModule, basicApi());
  }

  // Runs once, from the constructor. The subcomponent factory providers come first and depend on
  // nothing. The app-level block after them must keep its order, because each DoubleCheck or
  // factory captures the provider object passed in. For example, creating the Retrofit provider
  // before the context provider would hand it null, and the failure would show only on the first
  // network binding.
  private void initialize(final AppModule appModuleParam, final BasicModule basicModuleParam,
      final Application applicationParam) {

    // Each anonymous provider returns a new, stateless factory on every get(). The factories are
    // inner classes, so they capture this component and read its fields later, when create is
    // called during injection.
    this.billPaymentEventActivitySubcomponentFactoryProvider = new javax.inject.Provider<ActivityEventBuilderModule_BillPaymentEvent.BillPaymentEventActivitySubcomponent.Factory>() {
      @Override
      public ActivityEventBuilderModule_BillPaymentEvent.BillPaymentEventActivitySubcomponent.Factory get() {
        // Nothing is cached: asking this provider twice gives two factory objects, and both create
        // independent subcomponents for whatever activity they receive.
        return new BillPaymentEventActivitySubcomponentFactory();
      }
    };
    this.paymentConfirmationEventActivitySubcomponentFactoryProvider = new javax.inject.Provider<ActivityEventBuilderModule_PaymentConfirmationEvent.PaymentConfirmationEventActivitySubcomponent.Factory>() {
      @Override
      public ActivityEventBuilderModule_PaymentConfirmationEvent.PaymentConfirmationEventActivitySubcomponent.Factory get() {
        return new PaymentConfirmationEventActivitySubcomponentFactory();
      }
    };
    // Login's factory provider. The map entry for LoginActivity points here, and it follows the
    // same pattern as every other screen provider.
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
    // Supplies the factory for ScholarshipActivity, the scholarship list screen. The field name
    // follows the activity class, not the builder name.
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
    // The field is named after PaymentCheckoutActivity, while the factory type comes from the
    // ContributePaymentDetail builder.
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
    // The spelling BillPaymentActivtiy runs through the field, the factory class and the activity
    // class, so all three must change together if one does.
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
    // Field and factory use BillPaymentStatus, while the builder type is
    // ContributeBillPaidPayment. The map keys it by BillPaymentStatusActivity.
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
    // Last screen provider. Everything after this line builds the shared, app-level bindings.
    this.splashScreenActivitySubcomponentFactoryProvider = new javax.inject.Provider<ActivityCommonBuilderModule_ContributeSplashScreen.SplashScreenActivitySubcomponent.Factory>() {
      @Override
      public ActivityCommonBuilderModule_ContributeSplashScreen.SplashScreenActivitySubcomponent.Factory get(
          ) {
        return new SplashScreenActivitySubcomponentFactory();
      }
    };
    // Cached, so the first rxModule() call creates the RxModule and later calls reuse it.
    this.rxModuleProvider = DoubleCheck.provider(RxModule_Factory.create());
    // Wraps the Application passed to the builder. Every context-based binding below traces back
    // to this instance.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Cached, so the context is derived once and both Retrofit clients receive the same one.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider));
    // The main Retrofit client. DoubleCheck makes the first get() build it and every later get()
    // return that object. Every API binding in this class except NewsApi reads this provider, so
    // auth, user, payment, promotion, scholarship, event, member card, basic and common calls all
    // share one client.
    this.provideRetrofitProvider = DoubleCheck.provider(AppModule_ProvideRetrofitFactory.create(appModuleParam, provideContextProvider));
    // Cached, so every presenter gets the same UI scheduler object for as long as this component
    // lives.
    this.provideSchedulerUiRevampProvider = DoubleCheck.provider(AppModule_ProvideSchedulerUiRevampFactory.create(appModuleParam));
    // Cached IO scheduler, shared by every presenter and by the three how-to-pay, promotion, news
    // and event view models that take one.
    this.provideSchedulerIoRevampProvider = DoubleCheck.provider(AppModule_ProvideSchedulerIoRevampFactory.create(appModuleParam));
    // Cached, so all view models built in any subcomponent share one SchedulerProvider.
    this.provideSchedulerCoroutineProvider = DoubleCheck.provider(AppModule_ProvideSchedulerCoroutineFactory.create(appModuleParam));
    // Cached like the main client, but with its own factory method. A Retrofit built here has no
    // link to the one from provideRetrofitProvider.
    this.provideGenpiServiceProvider = DoubleCheck.provider(AppModule_ProvideGenpiServiceFactory.create(appModuleParam, provideContextProvider));
    // Cached CommonApi over the main Retrofit. The first member card repository to be built
    // triggers its creation, and later ones reuse it.
    this.provideCommonServiceProvider = DoubleCheck.provider(AppModule_ProvideCommonServiceFactory.create(appModuleParam, provideRetrofitProvider));
    // Left uncached: each get() goes back through BasicModule and returns a new BasicApi over the
    // cached Retrofit.
    this.provideBasicApiProvider = BasicModule_ProvideBasicApiFactory.create(basicModuleParam, provideRetrofitProvider);
    // Also uncached, so each get() builds a new BasicApi and a new BasicRepository around it.
    this.provideBasicProvider = BasicModule_ProvideBasicFactory.create(basicModuleParam, provideBasicApiProvider);
  }

  // Called by the application once the component is built. After this, the application holds the
  // dispatcher that injects every listed screen.
  @Override
  public void inject(BaseApplication arg0) {
    // Delegates to the private helper, which returns the instance so that further member steps
    // could be chained on it.
    injectBaseApplication(arg0);
  }

  // Exposes the cached RxModule to callers outside the graph.
  @Override
  public RxModule rxModule() {
    return rxModuleProvider.get();
  }

  // Sets the androidInjector field that BaseApplication inherits from DaggerApplication to a
  // dispatcher over the 35-entry map. Activities whose class is missing from that map cannot be
  // injected through the application.
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    // A fresh map and dispatcher are built here, but every provider in them was already assigned
    // in initialize, so no entry is null.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Collects the one required input. The modules take no arguments, so build() creates them
  // itself.
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application() is called, and build() checks it before anything is created.
     */
    private Application application;

    @Override
    public Builder application(Application application) {
      // Rejects null at once with a NullPointerException instead of letting build() fail later.
      this.application = Preconditions.checkNotNull(application);
      // Returns the builder itself so the call can be chained into build().
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application() was never called, before any module or
      // provider is made.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build() creates fresh modules, so two builds produce two independent graphs, each
      // with its own Retrofit clients, context and schedulers.
      return new DaggerAppComponent(new AppModule(), new BasicModule(), application);
    }
  }

  // Creates one subcomponent per SplashScreenActivity instance, each with its own CommonModule.
  private final class SplashScreenActivitySubcomponentFactory implements ActivityCommonBuilderModule_ContributeSplashScreen.SplashScreenActivitySubcomponent.Factory {
    @Override
    public ActivityCommonBuilderModule_ContributeSplashScreen.SplashScreenActivitySubcomponent create(SplashScreenActivity arg0) {
      // A null activity fails here with a NullPointerException before any module is allocated.
      Preconditions.checkNotNull(arg0);
      // The activity is only passed through; the subcomponent's wiring does not depend on which
      // activity instance it serves.
      return new SplashScreenActivitySubcomponentImpl(new CommonModule(), arg0);
    }
  }

  // Each expired bill activity gets a new PaymentModule, so its payment providers are separate
  // from those of any other screen.
  private final class BillPaymentExpiredActivitySubcomponentFactory implements ActivityPaymentBuilderModule_ContributeBillPaymentExpired.BillPaymentExpiredActivitySubcomponent.Factory {
    @Override
    public ActivityPaymentBuilderModule_ContributeBillPaymentExpired.BillPaymentExpiredActivitySubcomponent create(BillPaymentExpiredActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // The module is created here rather than stored on the outer component, which keeps payment
      // bindings per activity.
      return new BillPaymentExpiredActivitySubcomponentImpl(new PaymentModule(), arg0);
    }
  }

  // Builds the status subcomponent; the factory type comes from the ContributeBillPaidPayment
  // builder.
  private final class BillPaymentStatusActivitySubcomponentFactory implements ActivityPaymentBuilderModule_ContributeBillPaidPayment.BillPaymentStatusActivitySubcomponent.Factory {
    @Override
    public ActivityPaymentBuilderModule_ContributeBillPaidPayment.BillPaymentStatusActivitySubcomponent create(BillPaymentStatusActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // Each BillPaymentStatusActivity gets its own PaymentModule and provider chain.
      return new BillPaymentStatusActivitySubcomponentImpl(new PaymentModule(), arg0);
    }
  }

  // One subcomponent per BillPaymentVaActivity. Its initialize builds an uncached chain from
  // PaymentApi up to seven payment view models. The providers live as long as the subcomponent,
  // but each get() along the chain creates new objects, so two view models requested in turn get
  // separate use cases, repositories and APIs.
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

    private BillPaymentVaActivitySubcomponentImpl(PaymentModule paymentModuleParam, BillPaymentVaActivity activity) {
      // All wiring happens in initialize, which must finish before inject can be called.
      initialize(paymentModuleParam, activity);
    }

    private Map<Class<? extends ViewModel>,Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // Seven entries, the same set every payment subcomponent registers, so this activity's
      // factory can also create the how-to-pay and other bill view models. The map is rebuilt on
      // each call.
      return MapBuilder.<Class<? extends ViewModel>,Provider<ViewModel>>newMapBuilder(7).put(PaymentHowToPayVAViewModel.class,
          (Provider) paymentHowToPayVAViewModelProvider).put(PaymentHowToPayManualViewModel.class, (Provider) paymentHowToPayManualViewModelProvider).put(PaymentHowToPayWalletViewModel.class,
          (Provider) paymentHowToPayWalletViewModelProvider).put(BillPaymentVaViewModel.class, (Provider) billPaymentVaViewModelProvider).put(BillPaymentWalletViewModel.class, (Provider) billPaymentWalletViewModelProvider).put(BillPaymentPaidViewModel.class, (Provider) billPaymentPaidViewModelProvider).put(BillPaymentExpiredViewModel.class, (Provider) billPaymentExpiredViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      // Each injection gets a new ViewModelFactory over a new map, but the providers inside are
      // this subcomponent's fields.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters because each create call captures the provider it is given. The service comes
     * before the repository, the repository before the use case, and the use case before the view
     * models. Putting the use case line first would capture a null repository provider, and the
     * error would show only when a view model is first requested.
     */
    private void initialize(final PaymentModule paymentModuleParam, final BillPaymentVaActivity activity) {
      // This class declares no provideRetrofitProvider, so the unqualified name reaches the outer
      // component's cached field.
      this.providePaymentServiceProvider = PaymentModule_ProvidePaymentServiceFactory.create(paymentModuleParam, provideRetrofitProvider);
      this.providePaymentRepositoryProvider = PaymentModule_ProvidePaymentRepositoryFactory.create(paymentModuleParam, providePaymentServiceProvider);
      // PaymentUseCase takes only the repository provider, so it comes from its own factory rather
      // than from PaymentModule.
      this.paymentUseCaseProvider = PaymentUseCase_Factory.create(providePaymentRepositoryProvider);
      // The three how-to-pay view models take the use case plus the UI, IO and coroutine scheduler
      // providers. The four bill view models below take only the use case and the coroutine
      // provider.
      this.paymentHowToPayVAViewModelProvider = PaymentHowToPayVAViewModel_Factory.create(paymentUseCaseProvider, provideSchedulerUiRevampProvider, provideSchedulerIoRevampProvider, provideSchedulerCoroutineProvider);
      this.paymentHowToPayManualViewModelProvider = PaymentHowToPayManualViewModel_Factory.create(paymentUseCaseProvider, provideSchedulerUiRevampProvider, provideSchedulerIoRevampProvider, provideSchedulerCoroutineProvider);
      this.paymentHowToPayWalletViewModelProvider = PaymentHowToPayWalletViewModel_Factory.create(paymentUseCaseProvider, provideSchedulerUiRevampProvider, provideSchedulerIoRevampProvider, provideSchedulerCoroutineProvider);
      // Two-argument factory: use case and SchedulerProvider. No Rx scheduler is handed to the
      // bill view models.
      this.billPaymentVaViewModelProvider = BillPaymentVaViewModel_Factory.create(paymentUseCaseProvider, provideSchedulerCoroutineProvider);
      this.billPaymentWalletViewModelProvider = BillPaymentWalletViewModel_Factory.create(paymentUseCaseProvider, provideSchedulerCoroutineProvider);
      this.billPaymentPaidViewModelProvider = BillPaymentPaidViewModel_Factory.create(paymentUseCaseProvider, provideSchedulerCoroutineProvider);
      this.billPaymentExpiredViewModelProvider = BillPaymentExpiredViewModel_Factory.create(paymentUseCaseProvider, provideSchedulerCoroutineProvider);
    }

    @Override
    public void inject(BillPaymentVaActivity activity) {
      // Delegates to the helper that sets the three members in a fixed order.
      injectBillPaymentVaActivity(activity);
    }

    private BillPaymentVaActivity injectBillPaymentVaActivity(BillPaymentVaActivity instance) {
      // The activity receives the outer 35-entry dispatcher, so any fragment it injects must be a
      // key in that map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // A new DummyInjectableField is created for each injection and stored through the
      // SubBaseCoreActivity injector.
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      // The factory set here is the only way this activity reaches the seven payment view model
      // providers.
      BillPaymentVaActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Same wiring as the VA subcomponent, but every outer field is named through
  // DaggerAppComponent.this. That reaches the same fields as the unqualified form used there.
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
      // Runs the full provider setup before the object is handed back to the factory.
      initialize(paymentModuleParam, arg1);
    }

    private Map<Class<? extends ViewModel>,Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // Rebuilt on each call, with seven entries keyed by view model class and values cast to the
      // ViewModel supertype.
      return MapBuilder.<Class<? extends ViewModel>,Provider<ViewModel>>newMapBuilder(7).put(PaymentHowToPayVAViewModel.class,
          (Provider) paymentHowToPayVAViewModelProvider).put(PaymentHowToPayManualViewModel.class, (Provider) paymentHowToPayManualViewModelProvider).put(PaymentHowToPayWalletViewModel.class,
          (Provider) paymentHowToPayWalletViewModelProvider).put(BillPaymentVaViewModel.class, (Provider) billPaymentVaViewModelProvider).put(BillPaymentWalletViewModel.class, (Provider) billPaymentWalletViewModelProvider).put(BillPaymentPaidViewModel.class, (Provider) billPaymentPaidViewModelProvider).put(BillPaymentExpiredViewModel.class, (Provider) billPaymentExpiredViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Keeps the dependency order of the VA subcomponent: service, repository, use case, then the
     * seven view models.
     */
    private void initialize(final PaymentModule paymentModuleParam,
        final BillPaymentExpiredActivity arg0) {
      // Qualified access to the outer cached Retrofit provider. The payment service is otherwise
      // uncached.
      this.providePaymentServiceProvider = PaymentModule_ProvidePaymentServiceFactory.create(paymentModuleParam, DaggerAppComponent.this.provideRetrofitProvider);
      this.providePaymentRepositoryProvider = PaymentModule_ProvidePaymentRepositoryFactory.create(paymentModuleParam, providePaymentServiceProvider);
      this.paymentUseCaseProvider = PaymentUseCase_Factory.create(providePaymentRepositoryProvider);
      // The coroutine, UI and IO providers passed here are the outer cached ones, so every view
      // model shares the same schedulers.
      this.paymentHowToPayVAViewModelProvider = PaymentHowToPayVAViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerUiRevampProvider, DaggerAppComponent.this.provideSchedulerIoRevampProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      this.paymentHowToPayManualViewModelProvider = PaymentHowToPayManualViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerUiRevampProvider, DaggerAppComponent.this.provideSchedulerIoRevampProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      this.paymentHowToPayWalletViewModelProvider = PaymentHowToPayWalletViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerUiRevampProvider, DaggerAppComponent.this.provideSchedulerIoRevampProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      this.billPaymentVaViewModelProvider = BillPaymentVaViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      this.billPaymentWalletViewModelProvider = BillPaymentWalletViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      this.billPaymentPaidViewModelProvider = BillPaymentPaidViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      this.billPaymentExpiredViewModelProvider = BillPaymentExpiredViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
    }

    @Override
    public void inject(BillPaymentExpiredActivity arg0) {
      injectBillPaymentExpiredActivity(arg0);
    }

    private BillPaymentExpiredActivity injectBillPaymentExpiredActivity(
        BillPaymentExpiredActivity instance) {
      // The outer dispatcher is used, so fragments of this activity resolve through the 35-entry
      // map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      BillPaymentExpiredActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Subcomponent for BillPaymentStatusActivity, with the same seven view model providers as every
  // other payment screen.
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
      // Wiring is done once per subcomponent, and this subcomponent serves one activity.
      initialize(paymentModuleParam, arg1);
    }

    private Map<Class<? extends ViewModel>,Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // Seven entries, so the status screen's factory can also build the VA, wallet, paid, expired
      // and how-to-pay view models.
      return MapBuilder.<Class<? extends ViewModel>,Provider<ViewModel>>newMapBuilder(7).put(PaymentHowToPayVAViewModel.class,
          (Provider) paymentHowToPayVAViewModelProvider).put(PaymentHowToPayManualViewModel.class, (Provider) paymentHowToPayManualViewModelProvider).put(PaymentHowToPayWalletViewModel.class,
          (Provider) paymentHowToPayWalletViewModelProvider).put(BillPaymentVaViewModel.class, (Provider) billPaymentVaViewModelProvider).put(BillPaymentWalletViewModel.class, (Provider) billPaymentWalletViewModelProvider).put(BillPaymentPaidViewModel.class, (Provider) billPaymentPaidViewModelProvider).put(BillPaymentExpiredViewModel.class, (Provider) billPaymentExpiredViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Builds the same uncached chain; each view model request re-creates the use case, repository
     * and PaymentApi.
     */
    private void initialize(final PaymentModule paymentModuleParam,
        final BillPaymentStatusActivity arg0) {
      // Each get() on this provider builds a new PaymentApi from the cached Retrofit client.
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
      // Injection order: androidInjector, dummy field, then the view model factory.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      BillPaymentStatusActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Splash subcomponent: one CommonModule per activity, a CommonUseCase over the app-level
  // BasicRepository provider, and a single SplashViewModel entry.
  private final class SplashScreenActivitySubcomponentImpl implements ActivityCommonBuilderModule_ContributeSplashScreen.SplashScreenActivitySubcomponent {
    private Provider<CommonUseCase> provideCommonUseCaseProvider;

    /**
     * Uncached, so each request builds a new SplashViewModel with a new use case.
     */
    private Provider<SplashViewModel> splashViewModelProvider;

    private SplashScreenActivitySubcomponentImpl(CommonModule commonModuleParam,
        SplashScreenActivity arg1) {
      // Initialization runs at construction, so inject can rely on the two providers being set.
      initialize(commonModuleParam, arg1);
    }

    private Map<Class<? extends ViewModel>,Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // singletonMap gives an immutable one-entry map, so this activity's factory knows only
      // SplashViewModel.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SplashViewModel.class, (Provider) splashViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      // A fresh factory per injection, wrapping the one-entry map.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The use case provider must be assigned before the view model provider that captures it.
     */
    private void initialize(final CommonModule commonModuleParam,
        final SplashScreenActivity arg0) {
      // Reads the outer uncached BasicRepository provider, so every CommonUseCase built here gets
      // its own repository and API object over the shared Retrofit client.
      this.provideCommonUseCaseProvider = CommonModule_ProvideCommonUseCaseFactory.create(commonModuleParam, DaggerAppComponent.this.provideBasicProvider);
      // The splash view model takes only the use case and the coroutine scheduler provider.
      this.splashViewModelProvider = SplashViewModel_Factory.create(provideCommonUseCaseProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
    }

    @Override
    public void inject(SplashScreenActivity arg0) {
      injectSplashScreenActivity(arg0);
    }

    /**
     * Sets two members: the outer dispatcher and the view model factory. This activity gets no
     * DummyInjectableField step, unlike most activities here.
     */
    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      SplashScreenActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Factory for the VA bill screen. It is declared after the subcomponent it builds; class order
  // inside the file has no effect.
  private final class BillPaymentVaActivitySubcomponentFactory
      implements ActivityPaymentBuilderModule_ContributeBillPaymentVa.BillPaymentVaActivitySubcomponent.Factory {
    @Override
    public ActivityPaymentBuilderModule_ContributeBillPaymentVa.BillPaymentVaActivitySubcomponent create(
        BillPaymentVaActivity activity) {
      // Null activities are rejected here before any payment module is made.
      Preconditions.checkNotNull(activity);
      // A new PaymentModule per activity keeps each VA screen's provider chain separate.
      return new BillPaymentVaActivitySubcomponentImpl(new PaymentModule(), activity);
    }
  }

  // Factory for the wallet bill screen, also with one PaymentModule per activity.
  private final class BillPaymentWalletActivitySubcomponentFactory
      implements ActivityPaymentBuilderModule_ContributeBillPaymentWallet.BillPaymentWalletActivitySubcomponent.Factory {
    @Override
    public ActivityPaymentBuilderModule_ContributeBillPaymentWallet.BillPaymentWalletActivitySubcomponent create(
        BillPaymentWalletActivity activity) {
      Preconditions.checkNotNull(activity);
      // The new subcomponent wires its providers in its constructor before it is returned.
      return new BillPaymentWalletActivitySubcomponentImpl(new PaymentModule(), activity);
    }
  }

  // Factory for the wallet how-to-pay screen.
  private final class PaymentHowToPayWalletActivitySubcomponentFactory
      implements ActivityPaymentBuilderModule_ContributePaymentHowToPayWallet.PaymentHowToPayWalletActivitySubcomponent.Factory {
    @Override
    public ActivityPaymentBuilderModule_ContributePaymentHowToPayWallet.PaymentHowToPayWalletActivitySubcomponent create(
        PaymentHowToPayWalletActivity activity) {
      Preconditions.checkNotNull(activity);
      // Each activity gets a fresh module and provider chain, with no reuse between activities.
      return new PaymentHowToPayWalletActivitySubcomponentImpl(new PaymentModule(), activity);
    }
  }

  // Same seven-view-model wiring, with members declared in another order: the map builder comes
  // after inject. Declaration order in the class does not matter; only the assignment order in
  // initialize does.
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

    private BillPaymentWalletActivitySubcomponentImpl(PaymentModule paymentModuleParam,
        BillPaymentWalletActivity activity) {
      // Wires the providers once; the activity parameter plays no part in the bindings.
      initialize(paymentModuleParam, activity);
    }

    /**
     * The service, repository and use case must be assigned in this order, since each create
     * captures the previous field's current value.
     */
    private void initialize(final PaymentModule paymentModuleParam, final BillPaymentWalletActivity activity) {
      // The unqualified provideRetrofitProvider resolves to the outer field, because this class
      // declares none.
      this.providePaymentServiceProvider = PaymentModule_ProvidePaymentServiceFactory.create(paymentModuleParam, provideRetrofitProvider);
      this.providePaymentRepositoryProvider = PaymentModule_ProvidePaymentRepositoryFactory.create(paymentModuleParam, providePaymentServiceProvider);
      this.paymentUseCaseProvider = PaymentUseCase_Factory.create(providePaymentRepositoryProvider);
      // How-to-pay view models get the UI, IO and coroutine providers, in that order.
      this.paymentHowToPayVAViewModelProvider = PaymentHowToPayVAViewModel_Factory.create(paymentUseCaseProvider, provideSchedulerUiRevampProvider, provideSchedulerIoRevampProvider, provideSchedulerCoroutineProvider);
      this.paymentHowToPayManualViewModelProvider = PaymentHowToPayManualViewModel_Factory.create(paymentUseCaseProvider, provideSchedulerUiRevampProvider, provideSchedulerIoRevampProvider, provideSchedulerCoroutineProvider);
      this.paymentHowToPayWalletViewModelProvider = PaymentHowToPayWalletViewModel_Factory.create(paymentUseCaseProvider, provideSchedulerUiRevampProvider, provideSchedulerIoRevampProvider, provideSchedulerCoroutineProvider);
      // The bill view models take the use case and the coroutine provider only.
      this.billPaymentVaViewModelProvider = BillPaymentVaViewModel_Factory.create(paymentUseCaseProvider, provideSchedulerCoroutineProvider);
      this.billPaymentWalletViewModelProvider = BillPaymentWalletViewModel_Factory.create(paymentUseCaseProvider, provideSchedulerCoroutineProvider);
      this.billPaymentPaidViewModelProvider = BillPaymentPaidViewModel_Factory.create(paymentUseCaseProvider, provideSchedulerCoroutineProvider);
      this.billPaymentExpiredViewModelProvider = BillPaymentExpiredViewModel_Factory.create(paymentUseCaseProvider, provideSchedulerCoroutineProvider);
    }

    @Override
    public void inject(BillPaymentWalletActivity activity) {
      injectBillPaymentWalletActivity(activity);
    }

    private BillPaymentWalletActivity injectBillPaymentWalletActivity(
        BillPaymentWalletActivity instance) {
      // The outer 35-entry dispatcher is the activity's androidInjector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      // Sets the view model factory last; it wraps a newly built seven-entry map.
      BillPaymentWalletActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    // Raw casts store each typed provider under the ViewModel supertype.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The seven payment view models, each stored as a raw Provider so it fits the
      // Provider<ViewModel> value type.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(7).put(PaymentHowToPayVAViewModel.class, (Provider) paymentHowToPayVAViewModelProvider).put(PaymentHowToPayManualViewModel.class, (Provider) paymentHowToPayManualViewModelProvider).put(PaymentHowToPayWalletViewModel.class, (Provider) paymentHowToPayWalletViewModelProvider).put(BillPaymentVaViewModel.class, (Provider) billPaymentVaViewModelProvider).put(BillPaymentWalletViewModel.class, (Provider) billPaymentWalletViewModelProvider).put(BillPaymentPaidViewModel.class, (Provider) billPaymentPaidViewModelProvider).put(BillPaymentExpiredViewModel.class, (Provider) billPaymentExpiredViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      // Returns a new factory on every call. Nothing in this subcomponent caches a view model.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  // Payment subcomponent for the wallet how-to-pay screen, laid out like the wallet bill
  // subcomponent.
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

    private PaymentHowToPayWalletActivitySubcomponentImpl(PaymentModule paymentModuleParam,
        PaymentHowToPayWalletActivity activity) {
      // Provider setup runs here, once per activity instance.
      initialize(paymentModuleParam, activity);
    }

    /**
     * Dependency order: service, repository, use case, three how-to-pay view models, then four
     * bill view models.
     */
    private void initialize(final PaymentModule paymentModuleParam, final PaymentHowToPayWalletActivity activity) {
      this.providePaymentServiceProvider = PaymentModule_ProvidePaymentServiceFactory.create(paymentModuleParam, provideRetrofitProvider);
      this.providePaymentRepositoryProvider = PaymentModule_ProvidePaymentRepositoryFactory.create(paymentModuleParam, providePaymentServiceProvider);
      this.paymentUseCaseProvider = PaymentUseCase_Factory.create(providePaymentRepositoryProvider);
      // The first argument is the use case provider; the three scheduler providers follow in UI,
      // IO, coroutine order.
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

    private PaymentHowToPayWalletActivity injectPaymentHowToPayWalletActivity(
        PaymentHowToPayWalletActivity instance) {
      // The activity gets the outer dispatcher, so it can inject only types keyed in the 35-entry
      // map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      // The factory set here lets the screen request any of the seven payment view models.
      PaymentHowToPayWalletActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    // Raw casts store each typed provider under the ViewModel supertype.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // Same seven keys as the other payment subcomponents; a view model not listed here cannot be
      // created through this factory.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(7).put(PaymentHowToPayVAViewModel.class, (Provider) paymentHowToPayVAViewModelProvider).put(PaymentHowToPayManualViewModel.class, (Provider) paymentHowToPayManualViewModelProvider).put(PaymentHowToPayWalletViewModel.class, (Provider) paymentHowToPayWalletViewModelProvider).put(BillPaymentVaViewModel.class, (Provider) billPaymentVaViewModelProvider).put(BillPaymentWalletViewModel.class, (Provider) billPaymentWalletViewModelProvider).put(BillPaymentPaidViewModel.class, (Provider) billPaymentPaidViewModelProvider).put(BillPaymentExpiredViewModel.class, (Provider) billPaymentExpiredViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

  // Factory for the manual how-to-pay screen.
  private final class PaymentHowToPayManualActivitySubcomponentFactory implements ActivityPaymentBuilderModule_ContributePaymentHowToPayManual.PaymentHowToPayManualActivitySubcomponent.Factory {
    @Override
    public ActivityPaymentBuilderModule_ContributePaymentHowToPayManual.PaymentHowToPayManualActivitySubcomponent create(
        PaymentHowToPayManualActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // A new PaymentModule is passed on every create, so repositories are not shared between
      // screens.
      return new PaymentHowToPayManualActivitySubcomponentImpl(new PaymentModule(), arg0);
    }
  }

  // Payment subcomponent for the manual how-to-pay screen.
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

      // Runs the provider wiring before the subcomponent is handed out.
      initialize(paymentModuleParam,arg0);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Seven entries, rebuilt per call.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(7).put(PaymentHowToPayVAViewModel.class, (Provider) paymentHowToPayVAViewModelProvider).put(PaymentHowToPayManualViewModel.class, (Provider) paymentHowToPayManualViewModelProvider).put(PaymentHowToPayWalletViewModel.class, (Provider) paymentHowToPayWalletViewModelProvider).put(BillPaymentVaViewModel.class, (Provider) billPaymentVaViewModelProvider).put(BillPaymentWalletViewModel.class, (Provider) billPaymentWalletViewModelProvider).put(BillPaymentPaidViewModel.class, (Provider) billPaymentPaidViewModelProvider).put(BillPaymentExpiredViewModel.class, (Provider) billPaymentExpiredViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * This annotation covers only the method, and the class-level annotation on DaggerAppComponent
     * already suppresses the same warning everywhere inside it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PaymentModule paymentModuleParam,
        final PaymentHowToPayManualActivity arg0) {
      // Qualified reference to the outer cached Retrofit provider.
      this.providePaymentServiceProvider = PaymentModule_ProvidePaymentServiceFactory.create(paymentModuleParam, DaggerAppComponent.this.provideRetrofitProvider);
      this.providePaymentRepositoryProvider = PaymentModule_ProvidePaymentRepositoryFactory.create(paymentModuleParam, providePaymentServiceProvider);
      // The use case captures the repository provider assigned just above.
      this.paymentUseCaseProvider = PaymentUseCase_Factory.create(providePaymentRepositoryProvider);
      // How-to-pay view models read the outer cached schedulers through DaggerAppComponent.this.
      this.paymentHowToPayVAViewModelProvider = PaymentHowToPayVAViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerUiRevampProvider, DaggerAppComponent.this.provideSchedulerIoRevampProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      this.paymentHowToPayManualViewModelProvider = PaymentHowToPayManualViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerUiRevampProvider, DaggerAppComponent.this.provideSchedulerIoRevampProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      this.paymentHowToPayWalletViewModelProvider = PaymentHowToPayWalletViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerUiRevampProvider, DaggerAppComponent.this.provideSchedulerIoRevampProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      // The bill view models need only the use case and the coroutine provider.
      this.billPaymentVaViewModelProvider = BillPaymentVaViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      this.billPaymentWalletViewModelProvider = BillPaymentWalletViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      this.billPaymentPaidViewModelProvider = BillPaymentPaidViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      this.billPaymentExpiredViewModelProvider = BillPaymentExpiredViewModel_Factory.create(paymentUseCaseProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
    }

    @Override
    public void inject(PaymentHowToPayManualActivity arg0) {
      injectPaymentHowToPayManualActivity(arg0);
    }

    private PaymentHowToPayManualActivity injectPaymentHowToPayManualActivity(
        PaymentHowToPayManualActivity instance) {
      // Injection uses the outer 35-entry dispatcher.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      // The factory is built from this subcomponent's seven providers.
      PaymentHowToPayManualActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Factory for PaymentHowToPayVA, whose class name has no Activity suffix.
  private final class PaymentHowToPayVASubcomponentFactory implements ActivityPaymentBuilderModule_ContributePaymentHowToPayVa.PaymentHowToPayVASubcomponent.Factory {
    @Override
    public ActivityPaymentBuilderModule_ContributePaymentHowToPayVa.PaymentHowToPayVASubcomponent create(
        PaymentHowToPayVA arg0) {
      Preconditions.checkNotNull(arg0);
      // Each screen instance gets its own module and provider chain.
      return new PaymentHowToPayVASubcomponentImpl(new PaymentModule(), arg0);
    }
  }

  // Payment subcomponent for the VA how-to-pay screen, with the same seven view models.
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

      // Provider wiring happens once here.
      initialize(paymentModuleParam,arg0);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Seven view model entries keyed by class.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(7).put(PaymentHowToPayVAViewModel.class, (Provider) paymentHowToPayVAViewModelProvider).put(PaymentHowToPayManualViewModel.class, (Provider) paymentHowToPayManualViewModelProvider).put(PaymentHowToPayWalletViewModel.class, (Provider) paymentHowToPayWalletViewModelProvider).put(BillPaymentVaViewModel.class, (Provider) billPaymentVaViewModelProvider).put(BillPaymentWalletViewModel.class, (Provider) billPaymentWalletViewModelProvider).put(BillPaymentPaidViewModel.class, (Provider) billPaymentPaidViewModelProvider).put(BillPaymentExpiredViewModel.class, (Provider) billPaymentExpiredViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Builds the chain in the usual order, service to view models.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PaymentModule paymentModuleParam, final PaymentHowToPayVA arg0) {
      // Qualified access to the outer cached Retrofit.
      this.providePaymentServiceProvider = PaymentModule_ProvidePaymentServiceFactory.create(paymentModuleParam, DaggerAppComponent.this.provideRetrofitProvider);
      this.providePaymentRepositoryProvider = PaymentModule_ProvidePaymentRepositoryFactory.create(paymentModuleParam, providePaymentServiceProvider);
      this.paymentUseCaseProvider = PaymentUseCase_Factory.create(providePaymentRepositoryProvider);
      // The VA how-to-pay view model gets the use case plus the three cached scheduler providers.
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
      // The activity's androidInjector is the outer dispatcher.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      // A new DummyInjectableField per injection.
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      // The member injector is PaymentHowToPayVA_MembersInjector, matching the class name as it
      // stands.
      PaymentHowToPayVA_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Factory for the payment method screen, which builds two modules per activity.
  private final class ChoosePaymentMethodActivitySubcomponentFactory implements ActivityPaymentBuilderModule_ContributePaymentMethod.ChoosePaymentMethodActivitySubcomponent.Factory {
    @Override
    public ActivityPaymentBuilderModule_ContributePaymentMethod.ChoosePaymentMethodActivitySubcomponent create(
        ChoosePaymentMethodActivity arg0) {
      // A null activity fails here with a NullPointerException.
      Preconditions.checkNotNull(arg0);
      // Both modules are new each time, so the adapter and presenter methods run on a module owned
      // by this one activity.
      return new ChoosePaymentMethodActivitySubcomponentImpl(new PaymentModule(), new ChoosePaymentMethodModule(), arg0);
    }
  }

  // Keeps its two modules instead of providers. Each injection calls paymentApi, paymentRepository
  // and choosePaymentMethodPresenter once, building a fresh chain on demand.
  private final class ChoosePaymentMethodActivitySubcomponentImpl implements ActivityPaymentBuilderModule_ContributePaymentMethod.ChoosePaymentMethodActivitySubcomponent {
    private final PaymentModule paymentModule;

    private final ChoosePaymentMethodModule choosePaymentMethodModule;

    private ChoosePaymentMethodActivitySubcomponentImpl(PaymentModule paymentModuleParam,
        ChoosePaymentMethodModule choosePaymentMethodModuleParam, ChoosePaymentMethodActivity arg0) {

      // Stored because the private methods below call module methods directly at injection time.
      this.paymentModule = paymentModuleParam;
      this.choosePaymentMethodModule = choosePaymentMethodModuleParam;
    }

    private PaymentApi paymentApi() {
      // Each call builds a new PaymentApi from the outer cached Retrofit client.
      return PaymentModule_ProvidePaymentServiceFactory.providePaymentService(paymentModule, DaggerAppComponent.this.provideRetrofitProvider.get());
    }

    private PaymentRepository paymentRepository() {
      // Passes a new PaymentApi into the module's repository method, so each call yields a new
      // repository.
      return PaymentModule_ProvidePaymentRepositoryFactory.providePaymentRepository(paymentModule, paymentApi());
    }

    private ChoosePaymentMethodPresenter choosePaymentMethodPresenter() {
      // Argument order: module, repository, UI scheduler, IO scheduler. The schedulers are read
      // with get(), so the cached instances are passed rather than their providers.
      return ChoosePaymentMethodModule_ProvideChoosePaymentMethodPresenterFactory.provideChoosePaymentMethodPresenter(choosePaymentMethodModule, paymentRepository(), DaggerAppComponent.this.provideSchedulerUiRevampProvider.get(), DaggerAppComponent.this.provideSchedulerIoRevampProvider.get());
    }

    @Override
    public void inject(ChoosePaymentMethodActivity arg0) {
      injectChoosePaymentMethodActivity(arg0);
    }

    private ChoosePaymentMethodActivity injectChoosePaymentMethodActivity(
        ChoosePaymentMethodActivity instance) {
      // The activity gets the outer dispatcher built on this injection.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      // One presenter is built per injection, with its own repository and API.
      ChoosePaymentMethodActivity_MembersInjector.injectPresenter(instance, choosePaymentMethodPresenter());
      // The adapter comes straight from the module on each injection, with no caching.
      ChoosePaymentMethodActivity_MembersInjector.injectAdapter(instance, ChoosePaymentMethodModule_ProvideChoosePaymentMethodAdapterFactory.provideChoosePaymentMethodAdapter(choosePaymentMethodModule));
      return instance;
    }
  }

  // Factory for BillPaymentActivtiy, spelled as the class is.
  private final class BillPaymentActivtiySubcomponentFactory implements ActivityPaymentBuilderModule_ContributeBillPayment.BillPaymentActivtiySubcomponent.Factory {
    @Override
    public ActivityPaymentBuilderModule_ContributeBillPayment.BillPaymentActivtiySubcomponent create(
        BillPaymentActivtiy arg0) {
      Preconditions.checkNotNull(arg0);
      // Only a PaymentModule is needed; the adapter is built without a module.
      return new BillPaymentActivtiySubcomponentImpl(new PaymentModule(), arg0);
    }
  }

  // Keeps only PaymentModule; the presenter and adapter are both made with plain constructors.
  private final class BillPaymentActivtiySubcomponentImpl implements ActivityPaymentBuilderModule_ContributeBillPayment.BillPaymentActivtiySubcomponent {
    private final PaymentModule paymentModule;

    private BillPaymentActivtiySubcomponentImpl(PaymentModule paymentModuleParam,
        BillPaymentActivtiy arg0) {

      // Stored for the direct module calls in paymentApi and paymentRepository.
      this.paymentModule = paymentModuleParam;
    }

    private PaymentApi paymentApi() {
      // A new PaymentApi per call, over the outer cached Retrofit.
      return PaymentModule_ProvidePaymentServiceFactory.providePaymentService(paymentModule, DaggerAppComponent.this.provideRetrofitProvider.get());
    }

    private PaymentRepository paymentRepository() {
      // The repository comes from PaymentModule, with the API just built as its input.
      return PaymentModule_ProvidePaymentRepositoryFactory.providePaymentRepository(paymentModule, paymentApi());
    }

    private BillPaymentPresenter billPaymentPresenter() {
      // Built with the BillPaymentPresenter constructor rather than through a module method. It
      // takes the repository, then the UI and IO scheduler instances.
      return new BillPaymentPresenter(paymentRepository(), DaggerAppComponent.this.provideSchedulerUiRevampProvider.get(), DaggerAppComponent.this.provideSchedulerIoRevampProvider.get());
    }

    @Override
    public void inject(BillPaymentActivtiy arg0) {
      injectBillPaymentActivtiy(arg0);
    }

    private BillPaymentActivtiy injectBillPaymentActivtiy(BillPaymentActivtiy instance) {
      // The outer dispatcher is this activity's androidInjector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      // The presenter goes into a member injected as paymentMethodPresenter.
      BillPaymentActivtiy_MembersInjector.injectPaymentMethodPresenter(instance, billPaymentPresenter());
      // A new PaymentMethodBaseAdapter is made on every injection, without any module.
      BillPaymentActivtiy_MembersInjector.injectPaymentMethodAdapter(instance, new PaymentMethodBaseAdapter());
      return instance;
    }
  }

  // Factory for the additional-field screen, creating a payment module and a screen module.
  private final class AddAdditionalFieldActivitySubcomponentFactory implements ActivityPaymentBuilderModule_ContributeAddAdditionalField.AddAdditionalFieldActivitySubcomponent.Factory {
    @Override
    public ActivityPaymentBuilderModule_ContributeAddAdditionalField.AddAdditionalFieldActivitySubcomponent create(AddAdditionalFieldActivity activity) {
      Preconditions.checkNotNull(activity);
      // Both modules are created here and stored by the subcomponent.
      return new AddAdditionalFieldActivitySubcomponentImpl(new PaymentModule(), new AddAdditionalFieldModule(), activity);
    }
  }

  // Keeps its two modules and resolves its presenter on each injection.
  private final class AddAdditionalFieldActivitySubcomponentImpl implements ActivityPaymentBuilderModule_ContributeAddAdditionalField.AddAdditionalFieldActivitySubcomponent {
    private final PaymentModule paymentModule;

    private final AddAdditionalFieldModule addAdditionalFieldModule;

    private AddAdditionalFieldActivitySubcomponentImpl(PaymentModule paymentModuleParam,
        AddAdditionalFieldModule addAdditionalFieldModuleParam,
        AddAdditionalFieldActivity addAdditionalFieldActivityParam) {
      // The activity parameter is not kept; only the two modules are needed later.
      this.paymentModule = paymentModuleParam;
      this.addAdditionalFieldModule = addAdditionalFieldModuleParam;

    }

    private PaymentApi paymentApi() {
      // A new PaymentApi each call, over the shared Retrofit.
      return PaymentModule_ProvidePaymentServiceFactory.providePaymentService(paymentModule, provideRetrofitProvider.get());
    }

    private PaymentRepository paymentRepository() {
      return PaymentModule_ProvidePaymentRepositoryFactory.providePaymentRepository(paymentModule, paymentApi());
    }

    private AddAdditionalFieldPresenter addAdditionalFieldPresenter() {
      // Argument order: module, repository, UI scheduler, IO scheduler, the last two as cached
      // instances.
      return AddAdditionalFieldModule_ProvideAddAdditionalFieldPresenterFactory.provideAddAdditionalFieldPresenter(addAdditionalFieldModule, paymentRepository(), provideSchedulerUiRevampProvider.get(), provideSchedulerIoRevampProvider.get());
    }

    @Override
    public void inject(AddAdditionalFieldActivity addAdditionalFieldActivity) {
      injectAddAdditionalFieldActivity(addAdditionalFieldActivity);
    }

    private AddAdditionalFieldActivity injectAddAdditionalFieldActivity(AddAdditionalFieldActivity instance) {
      // The activity receives the outer 35-entry dispatcher.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      // The only screen-specific member is the presenter.
      AddAdditionalFieldActivity_MembersInjector.injectPresenter(instance, addAdditionalFieldPresenter());
      return instance;
    }
  }

  // Factory for the mutual friend search screen, with payment and mutual friend modules.
  private final class SearchMutualFriendActivitySubcomponentFactory implements ActivityPaymentBuilderModule_ContributeSearchMutualFriend.SearchMutualFriendActivitySubcomponent.Factory {
    @Override
    public ActivityPaymentBuilderModule_ContributeSearchMutualFriend.SearchMutualFriendActivitySubcomponent create(SearchMutualFriendActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new pair of modules per activity.
      return new SearchMutualFriendActivitySubcomponentImpl(new PaymentModule(), new MutualFriendModule(), activity);
    }
  }

  // Keeps its two modules. Its presenter also reaches the outer BasicRepository path.
  private final class SearchMutualFriendActivitySubcomponentImpl implements ActivityPaymentBuilderModule_ContributeSearchMutualFriend.SearchMutualFriendActivitySubcomponent {
    private final PaymentModule paymentModule;

    private final MutualFriendModule mutualFriendModule;

    private SearchMutualFriendActivitySubcomponentImpl(PaymentModule paymentModuleParam,
        MutualFriendModule mutualFriendModuleParam,
        SearchMutualFriendActivity searchMutualFriendActivityParam) {
      // Stored for the direct calls made during injection.
      this.paymentModule = paymentModuleParam;
      this.mutualFriendModule = mutualFriendModuleParam;

    }

    private PaymentApi paymentApi() {
      // Each call builds a new PaymentApi from the cached Retrofit client.
      return PaymentModule_ProvidePaymentServiceFactory.providePaymentService(paymentModule, provideRetrofitProvider.get());
    }

    private PaymentRepository paymentRepository() {
      return PaymentModule_ProvidePaymentRepositoryFactory.providePaymentRepository(paymentModule, paymentApi());
    }

    private SearchMutualFriendPresenter searchMutualFriendPresenter() {
      // basicRepository() is not declared in this class, so it resolves to the outer component's
      // method, which uses the shared BasicModule. Argument order: module, payment repository,
      // basic repository, UI scheduler, IO scheduler.
      return MutualFriendModule_ProvideMutualFriendPresenterFactory.provideMutualFriendPresenter(mutualFriendModule, paymentRepository(), basicRepository(), provideSchedulerUiRevampProvider.get(), provideSchedulerIoRevampProvider.get());
    }

    @Override
    public void inject(SearchMutualFriendActivity searchMutualFriendActivity) {
      injectSearchMutualFriendActivity(searchMutualFriendActivity);
    }

    private SearchMutualFriendActivity injectSearchMutualFriendActivity(SearchMutualFriendActivity instance) {
      // Injection starts with the outer dispatcher.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      // A new presenter, with new payment and basic repositories, is built for every injection.
      SearchMutualFriendActivity_MembersInjector.injectPresenter(instance, searchMutualFriendPresenter());
      // The adapter comes from MutualFriendModule and is not cached.
      SearchMutualFriendActivity_MembersInjector.injectSearchMutualFriendAdapter(instance, MutualFriendModule_ProvideMutualFriendAdapterFactory.provideMutualFriendAdapter(mutualFriendModule));
      return instance;
    }
  }

  // Factory for PaymentCheckoutActivity; its type comes from the ContributePaymentDetail builder.
  private final class PaymentCheckoutActivitySubcomponentFactory implements ActivityPaymentBuilderModule_ContributePaymentDetail.PaymentCheckoutActivitySubcomponent.Factory {
    @Override
    public ActivityPaymentBuilderModule_ContributePaymentDetail.PaymentCheckoutActivitySubcomponent create(PaymentCheckoutActivity activity) {
      Preconditions.checkNotNull(activity);
      // Payment and checkout modules are created new for each activity.
      return new PaymentCheckoutActivitySubcomponentImpl(new PaymentModule(), new PaymentCheckoutModule(), activity);
    }
  }

  // Keeps two modules and builds the checkout presenter and adapter on demand.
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
      // Module, repository, UI scheduler, IO scheduler: the order CheckoutPresenter's module
      // method expects.
      return PaymentCheckoutModule_ProvideCheckoutPresenterFactory.provideCheckoutPresenter(paymentCheckoutModule, paymentRepository(), provideSchedulerUiRevampProvider.get(), provideSchedulerIoRevampProvider.get());
    }

    @Override
    public void inject(PaymentCheckoutActivity paymentCheckoutActivity) {
      injectPaymentCheckoutActivity(paymentCheckoutActivity);
    }

    private PaymentCheckoutActivity injectPaymentCheckoutActivity(PaymentCheckoutActivity instance) {
      // The outer dispatcher goes into the activity's androidInjector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      // The presenter is set before the adapter here.
      PaymentCheckoutActivity_MembersInjector.injectPresenter(instance, paymentCheckoutPresenter());
      // The checkout adapter comes from the stored PaymentCheckoutModule, one new adapter per
      // injection.
      PaymentCheckoutActivity_MembersInjector.injectAdapter(instance, PaymentCheckoutModule_ProvideCheckoutAdapterFactory.provideCheckoutAdapter(paymentCheckoutModule));
      return instance;
    }
  }

  // Factory for the cart screen.
  private final class CartActivitySubcomponentFactory implements ActivityPaymentBuilderModule_ContributeCart.CartActivitySubcomponent.Factory {
    @Override
    public ActivityPaymentBuilderModule_ContributeCart.CartActivitySubcomponent create(CartActivity activity) {
      Preconditions.checkNotNull(activity);
      // New PaymentModule and CartModule per activity.
      return new CartActivitySubcomponentImpl(new PaymentModule(), new CartModule(), activity);
    }
  }

  // Keeps both modules and builds the cart presenter and adapter during injection.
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
      // CartModule's presenter method takes the schedulers before the repository, unlike the other
      // presenter methods here, so arguments must follow that signature.
      return CartModule_ProvideCartPresenterFactory.provideCartPresenter(cartModule, provideSchedulerUiRevampProvider.get(), provideSchedulerIoRevampProvider.get(), paymentRepository());
    }

    @Override
    public void inject(CartActivity cartActivity) {
      injectCartActivity(cartActivity);
    }

    private CartActivity injectCartActivity(CartActivity instance) {
      // The outer dispatcher is the activity's androidInjector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      // The adapter is set before the presenter in this injector.
      CartActivity_MembersInjector.injectCartAdapter(instance, CartModule_ProvideCartAdapterFactory.provideCartAdapter(cartModule));
      // The presenter is built with a new repository over the cached Retrofit.
      CartActivity_MembersInjector.injectCartPresenter(instance, cartPresenter());
      return instance;
    }
  }

  // Factory for the promotion how-to-use screen, which needs promotion and member card modules.
  private final class PromotionHowToUseActivitySubcomponentFactory implements ActivityPromotionBuilderModule_ContributePromotionHowToUse.PromotionHowToUseActivitySubcomponent.Factory {
    @Override
    public ActivityPromotionBuilderModule_ContributePromotionHowToUse.PromotionHowToUseActivitySubcomponent create(PromotionHowToUseActivity activity) {
      Preconditions.checkNotNull(activity);
      // Both modules are created per activity; the member card module here is separate from the
      // one in any other screen.
      return new PromotionHowToUseActivitySubcomponentImpl(new PromotionModule(), new MemberCardModule(), activity);
    }
  }

  // Combines two feature modules: the promotion use case needs a promotion repository and a member
  // card repository, both over the main Retrofit client.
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

      // All provider wiring runs here.
      initialize(promotionModuleParam, memberCardModuleParam, promotionHowToUseActivityParam);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // One immutable entry, so only PromotionHowToUseViewModel can be built through this factory.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PromotionHowToUseViewModel.class, ((Provider) promotionHowToUseViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PromotionModule promotionModuleParam,
        final MemberCardModule memberCardModuleParam,
        final PromotionHowToUseActivity promotionHowToUseActivityParam) {
      // The promotion service is built from the outer cached Retrofit client.
      this.providePromotionServiceProvider = PromotionModule_ProvidePromotionServiceFactory.create(promotionModuleParam, provideRetrofitProvider);
      this.providePromotionRepositoryProvider = PromotionModule_ProvidePromotionRepositoryFactory.create(promotionModuleParam, providePromotionServiceProvider);
      // The member card service also uses the main Retrofit client, not the second one.
      this.provideMemberCardRemoteServiceProvider = MemberCardModule_ProvideMemberCardRemoteServiceFactory.create(memberCardModuleParam, provideRetrofitProvider);
      // The member card repository also takes the cached CommonApi provider.
      this.provideMemberRepositoryProvider = MemberCardModule_ProvideMemberRepositoryFactory.create(memberCardModuleParam, provideMemberCardRemoteServiceProvider, provideCommonServiceProvider);
      // Both repository providers must already be assigned; creating the use case first would
      // capture nulls.
      this.providePromotionUseCaseProvider = PromotionModule_ProvidePromotionUseCaseFactory.create(promotionModuleParam, providePromotionRepositoryProvider, provideMemberRepositoryProvider);
      // The view model takes the use case plus the UI, IO and coroutine providers.
      this.promotionHowToUseViewModelProvider = PromotionHowToUseViewModel_Factory.create(providePromotionUseCaseProvider, provideSchedulerUiRevampProvider, provideSchedulerIoRevampProvider, provideSchedulerCoroutineProvider);
    }

    @Override
    public void inject(PromotionHowToUseActivity promotionHowToUseActivity) {
      injectPromotionHowToUseActivity(promotionHowToUseActivity);
    }

    private PromotionHowToUseActivity injectPromotionHowToUseActivity(
        PromotionHowToUseActivity instance) {
      // The activity gets the outer dispatcher.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      // The factory wraps the one-entry map.
      PromotionHowToUseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Promotion detail subcomponent, wired like the how-to-use one but with PromotionDetailViewModel
  // as its single entry.
  private final class PromotionDetailActivitySubcomponentImpl implements ActivityPromotionBuilderModule_ContributePromotionDetail.PromotionDetailActivitySubcomponent {
    private Provider<PromotionApi> providePromotionServiceProvider;

    private Provider<PromotionRepository> providePromotionRepositoryProvider;

    private Provider<MemberCardApi> provideMemberCardRemoteServiceProvider;

    private Provider<MemberCardRepository> provideMemberRepositoryProvider;

    private Provider<PromotionUseCase> providePromotionUseCaseProvider;

    private Provider<PromotionDetailViewModel> promotionDetailViewModelProvider;

    private PromotionDetailActivitySubcomponentImpl(PromotionModule promotionModuleParam,
        MemberCardModule memberCardModuleParam, PromotionDetailActivity instanceParam) {

      // Wiring is done in the constructor, so inject is safe to call right after create.
      initialize(promotionModuleParam, memberCardModuleParam, instanceParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PromotionModule promotionModuleParam,
        final MemberCardModule memberCardModuleParam,
        final PromotionDetailActivity instanceParam) {
      // Qualified access to the outer Retrofit provider.
      this.providePromotionServiceProvider = PromotionModule_ProvidePromotionServiceFactory.create(promotionModuleParam, DaggerAppComponent.this.provideRetrofitProvider);
      this.providePromotionRepositoryProvider = PromotionModule_ProvidePromotionRepositoryFactory.create(promotionModuleParam, providePromotionServiceProvider);
      this.provideMemberCardRemoteServiceProvider = MemberCardModule_ProvideMemberCardRemoteServiceFactory.create(memberCardModuleParam, DaggerAppComponent.this.provideRetrofitProvider);
      // The CommonApi provider is the outer cached one, shared across all member card
      // repositories.
      this.provideMemberRepositoryProvider = MemberCardModule_ProvideMemberRepositoryFactory.create(memberCardModuleParam, provideMemberCardRemoteServiceProvider, DaggerAppComponent.this.provideCommonServiceProvider);
      // Promotion and member card repository providers are combined into one use case provider.
      this.providePromotionUseCaseProvider = PromotionModule_ProvidePromotionUseCaseFactory.create(promotionModuleParam, providePromotionRepositoryProvider, provideMemberRepositoryProvider);
      // Four arguments: the use case, then the UI, IO and coroutine providers.
      this.promotionDetailViewModelProvider = PromotionDetailViewModel_Factory.create(providePromotionUseCaseProvider, DaggerAppComponent.this.provideSchedulerUiRevampProvider, DaggerAppComponent.this.provideSchedulerIoRevampProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
    }

    @Override
    public void inject(PromotionDetailActivity instance) {
      injectPromotionDetailActivity(instance);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // One-entry immutable map keyed by PromotionDetailViewModel.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PromotionDetailViewModel.class, (Provider) promotionDetailViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private PromotionDetailActivity injectPromotionDetailActivity(PromotionDetailActivity instance) {
      // Outer dispatcher for this activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      // The member injector for this activity names its method injectViewmodelFactory, and the
      // call follows that name.
      PromotionDetailActivity_MembersInjector.injectViewmodelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Factory for the promotion list screen, with three modules per activity.
  private final class PromotionListActivitySubcomponentFactory implements ActivityPromotionBuilderModule_ContributePromotionList.PromotionListActivitySubcomponent.Factory {
    @Override
    public ActivityPromotionBuilderModule_ContributePromotionList.PromotionListActivitySubcomponent create(PromotionListActivity instance) {
      Preconditions.checkNotNull(instance);
      // The adapter module is created alongside the promotion and member card modules.
      return new PromotionListActivitySubcomponentImpl(new PromotionModule(), new MemberCardModule(), new PromotionAdapterModule(), instance);
    }
  }

  // Mixes both styles: providers for the view model chain, and a stored PromotionAdapterModule
  // called directly at injection time for the list adapter.
  private final class PromotionListActivitySubcomponentImpl implements ActivityPromotionBuilderModule_ContributePromotionList.PromotionListActivitySubcomponent {
    private Provider<PromotionApi> providePromotionServiceProvider;

    private Provider<PromotionRepository> providePromotionRepositoryProvider;

    private Provider<MemberCardApi> provideMemberCardRemoteServiceProvider;

    private Provider<MemberCardRepository> provideMemberRepositoryProvider;

    private Provider<PromotionUseCase> providePromotionUseCaseProvider;

    private Provider<PromotionListViewModel> promotionListViewModelProvider;

    private final PromotionAdapterModule promotionAdapterModule;

    private PromotionListActivitySubcomponentImpl(PromotionModule promotionModuleParam,
        MemberCardModule memberCardModuleParam, PromotionAdapterModule promotionAdapterModuleParam,
        PromotionListActivity instanceParam) {
      // Stored first, since injectPromotionListActivity calls the module directly later.
      this.promotionAdapterModule = promotionAdapterModuleParam;
      initialize(promotionModuleParam, memberCardModuleParam, promotionAdapterModuleParam, instanceParam);
    }

    /**
     * Same chain as the other promotion subcomponents, ending in PromotionListViewModel.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PromotionModule promotionModuleParam,
        final MemberCardModule memberCardModuleParam,
        final PromotionAdapterModule promotionAdapterModuleParam,
        final PromotionListActivity instanceParam) {
      this.providePromotionServiceProvider = PromotionModule_ProvidePromotionServiceFactory.create(promotionModuleParam, DaggerAppComponent.this.provideRetrofitProvider);
      this.providePromotionRepositoryProvider = PromotionModule_ProvidePromotionRepositoryFactory.create(promotionModuleParam, providePromotionServiceProvider);
      this.provideMemberCardRemoteServiceProvider = MemberCardModule_ProvideMemberCardRemoteServiceFactory.create(memberCardModuleParam, DaggerAppComponent.this.provideRetrofitProvider);
      this.provideMemberRepositoryProvider = MemberCardModule_ProvideMemberRepositoryFactory.create(memberCardModuleParam, provideMemberCardRemoteServiceProvider, DaggerAppComponent.this.provideCommonServiceProvider);
      this.providePromotionUseCaseProvider = PromotionModule_ProvidePromotionUseCaseFactory.create(promotionModuleParam, providePromotionRepositoryProvider, provideMemberRepositoryProvider);
      // The list view model gets the use case and all three scheduler providers.
      this.promotionListViewModelProvider = PromotionListViewModel_Factory.create(providePromotionUseCaseProvider, DaggerAppComponent.this.provideSchedulerUiRevampProvider, DaggerAppComponent.this.provideSchedulerIoRevampProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
    }

    @Override
    public void inject(PromotionListActivity instance) {
      injectPromotionListActivity(instance);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // One entry, for PromotionListViewModel only.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PromotionListViewModel.class, (Provider) promotionListViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private PromotionListActivity injectPromotionListActivity(PromotionListActivity instance) {
      // Outer dispatcher for the list activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      // The view model factory is set before the adapter.
      PromotionListActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // The adapter comes from PromotionAdapterModule on each injection; its method is named
      // providePromotionListModule, and its result is set as the promotion list adapter.
      PromotionListActivity_MembersInjector.injectPromotionListAdapter(instance, PromotionAdapterModule_ProvidePromotionListModuleFactory.providePromotionListModule(promotionAdapterModule));
      return instance;
    }
  }

  // Factory for the promotion detail screen.
  private final class PromotionDetailActivitySubcomponentFactory implements ActivityPromotionBuilderModule_ContributePromotionDetail.PromotionDetailActivitySubcomponent.Factory {
    @Override
    public ActivityPromotionBuilderModule_ContributePromotionDetail.PromotionDetailActivitySubcomponent create(PromotionDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      // Promotion and member card modules are created per activity; no adapter module is needed.
      return new PromotionDetailActivitySubcomponentImpl(new PromotionModule(), new MemberCardModule(), instance);
    }
  }

  // Factory for the member card activation requirement screen.
  private final class ActivationRequirementMemberCardActivitySubcomponentFactory implements ActivityMemberCardBuilder_ContributeActivationRequirementMemberCard.ActivationRequirementMemberCardActivitySubcomponent.Factory {
    @Override
    public ActivityMemberCardBuilder_ContributeActivationRequirementMemberCard.ActivationRequirementMemberCardActivitySubcomponent create(ActivationRequirementMemberCardActivity instance) {
      Preconditions.checkNotNull(instance);
      // Creates a member card module and a user module for each activity.
      return new ActivationRequirementMemberCardActivitySubcomponentImpl(new MemberCardModule(), new UserModule(), instance);
    }
  }

  // Keeps two modules and resolves the presenter by direct calls on injection.
  private final class ActivationRequirementMemberCardActivitySubcomponentImpl implements ActivityMemberCardBuilder_ContributeActivationRequirementMemberCard.ActivationRequirementMemberCardActivitySubcomponent {
    private final MemberCardModule memberCardModule;

    private final UserModule userModule;

    private ActivationRequirementMemberCardActivitySubcomponentImpl(
        MemberCardModule memberCardModuleParam, UserModule userModuleParam,
        ActivationRequirementMemberCardActivity instanceParam) {

      // Both modules are stored for the private methods that follow.
      this.memberCardModule = memberCardModuleParam;
      this.userModule = userModuleParam;
    }

    private MemberCardApi memberCardApi() {
      // A new MemberCardApi per call, over the main Retrofit.
      return MemberCardModule_ProvideMemberCardRemoteServiceFactory.provideMemberCardRemoteService(memberCardModule, DaggerAppComponent.this.provideRetrofitProvider.get());
    }

    private MemberCardRepository memberCardRepository() {
      // The repository takes the new API and the outer cached CommonApi.
      return MemberCardModule_ProvideMemberRepositoryFactory.provideMemberRepository(memberCardModule, memberCardApi(), DaggerAppComponent.this.provideCommonServiceProvider.get());
    }

    private UserApi userApi() {
      // A new UserApi per call, from the same Retrofit client.
      return UserModule_ProvideUserApiFactory.provideUserApi(userModule, DaggerAppComponent.this.provideRetrofitProvider.get());
    }

    private UserRepository userRepository() {
      // Wraps the new UserApi in a repository from UserModule.
      return UserModule_ProvideUserRepositoryFactory.provideUserRepository(userModule, userApi());
    }

    private ActivationRequirementMemberCardPresenter activationRequirementMemberCardPresenter() {
      // Built with its constructor: member card repository, user repository, then the UI and IO
      // scheduler instances.
      return new ActivationRequirementMemberCardPresenter(memberCardRepository(), userRepository(), DaggerAppComponent.this.provideSchedulerUiRevampProvider.get(), DaggerAppComponent.this.provideSchedulerIoRevampProvider.get());
    }

    @Override
    public void inject(ActivationRequirementMemberCardActivity instance) {
      injectActivationRequirementMemberCardActivity(instance);
    }

    private ActivationRequirementMemberCardActivity injectActivationRequirementMemberCardActivity(
        ActivationRequirementMemberCardActivity instance) {
      // The activity receives the outer dispatcher.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      // The presenter is the only screen-specific member.
      ActivationRequirementMemberCardActivity_MembersInjector.injectPresenter(instance, activationRequirementMemberCardPresenter());
      return instance;
    }
  }

  // Factory for the profession create screen.
  private final class ProfessionCreateActivitySubcomponentFactory implements ActivityMemberCardBuilder_ContributeProfessionCreate.ProfessionCreateActivitySubcomponent.Factory {
    @Override
    public ActivityMemberCardBuilder_ContributeProfessionCreate.ProfessionCreateActivitySubcomponent create(ProfessionCreateActivity instance) {
      Preconditions.checkNotNull(instance);
      // Member card and profession modules are created per activity.
      return new ProfessionCreateActivitySubcomponentImpl(new MemberCardModule(), new ProfessionCreateModule(), instance);
    }
  }

  // Unlike the promotion subcomponents, this one uses the concrete MemberCardRepositoryImpl, built
  // with its constructor rather than through MemberCardModule's repository method.
  private final class ProfessionCreateActivitySubcomponentImpl implements ActivityMemberCardBuilder_ContributeProfessionCreate.ProfessionCreateActivitySubcomponent {
    private final ProfessionCreateModule professionCreateModule;

    private final MemberCardModule memberCardModule;

    private ProfessionCreateActivitySubcomponentImpl(MemberCardModule memberCardModuleParam,
        ProfessionCreateModule professionCreateModuleParam,
        ProfessionCreateActivity instanceParam) {

      // Parameters arrive member card first but are assigned in the other order; the two
      // assignments are independent.
      this.professionCreateModule = professionCreateModuleParam;
      this.memberCardModule = memberCardModuleParam;
    }

    private MemberCardApi memberCardApi() {
      // A new MemberCardApi over the main Retrofit client per call.
      return MemberCardModule_ProvideMemberCardRemoteServiceFactory.provideMemberCardRemoteService(memberCardModule, DaggerAppComponent.this.provideRetrofitProvider.get());
    }

    private MemberCardRepositoryImpl memberCardRepositoryImpl() {
      // The implementation class takes the API and the cached CommonApi directly.
      return new MemberCardRepositoryImpl(memberCardApi(), DaggerAppComponent.this.provideCommonServiceProvider.get());
    }

    private ProfessionCreatePresenter professionCreatePresenter() {
      // Module, repository, UI scheduler, IO scheduler.
      return ProfessionCreateModule_ProvideProfessionCreatePresenterFactory.provideProfessionCreatePresenter(professionCreateModule, memberCardRepositoryImpl(), DaggerAppComponent.this.provideSchedulerUiRevampProvider.get(), DaggerAppComponent.this.provideSchedulerIoRevampProvider.get());
    }

    @Override
    public void inject(ProfessionCreateActivity instance) {
      injectProfessionCreateActivity(instance);
    }

    private ProfessionCreateActivity injectProfessionCreateActivity(
        ProfessionCreateActivity instance) {
      // Outer dispatcher for this activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      // A presenter with its own repository is built per injection.
      ProfessionCreateActivity_MembersInjector.injectPresenter(instance, professionCreatePresenter());
      return instance;
    }
  }

  // News subcomponent: one NewsModule, a chain of NewsApi, repository and use case, and a single
  // NewsListViewModel entry.
  private final class NewsListActivitySubcomponentImpl implements ActivityNewsBuilderModule_ContributeNewsList.NewsListActivitySubcomponent {
    private Provider<NewsApi> provideNewsApiProvider;

    private Provider<NewsRepository> provideNewsRepositoryProvider;

    private Provider<NewsUserCase> provideNewsUseCaseProvider;

    private Provider<NewsListViewModel> newsListViewModelProvider;

    private NewsListActivitySubcomponentImpl(NewsModule newsModuleParam,
        NewsListActivity instanceParam) {

      // Provider setup at construction.
      initialize(newsModuleParam, instanceParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewsModule newsModuleParam,
        final NewsListActivity instanceParam) {
      // The only place the second Retrofit client is read; every other API binding in this class
      // uses provideRetrofitProvider.
      this.provideNewsApiProvider = NewsModule_ProvideNewsApiFactory.create(newsModuleParam, DaggerAppComponent.this.provideGenpiServiceProvider);
      // The repository captures the news API provider assigned above.
      this.provideNewsRepositoryProvider = NewsModule_ProvideNewsRepositoryFactory.create(newsModuleParam, provideNewsApiProvider);
      // The use case type is NewsUserCase, named as it stands.
      this.provideNewsUseCaseProvider = NewsModule_ProvideNewsUseCaseFactory.create(newsModuleParam, provideNewsRepositoryProvider);
      // The list view model takes the use case and the three scheduler providers.
      this.newsListViewModelProvider = NewsListViewModel_Factory.create(provideNewsUseCaseProvider, DaggerAppComponent.this.provideSchedulerUiRevampProvider, DaggerAppComponent.this.provideSchedulerIoRevampProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
    }

    @Override
    public void inject(NewsListActivity instance) {
      injectNewsListActivity(instance);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // One immutable entry, NewsListViewModel.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(NewsListViewModel.class, (Provider) newsListViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private NewsListActivity injectNewsListActivity(NewsListActivity instance) {
      // Outer dispatcher for the news list.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      // The factory wraps the one-entry map.
      NewsListActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Factory for the news list screen.
  private final class NewsListActivitySubcomponentFactory
      implements ActivityNewsBuilderModule_ContributeNewsList.NewsListActivitySubcomponent.Factory {
    @Override
    public ActivityNewsBuilderModule_ContributeNewsList.NewsListActivitySubcomponent create(
        NewsListActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // A new NewsModule per activity, so each screen gets its own provider chain.
      return new NewsListActivitySubcomponentImpl(new NewsModule(), arg0);
    }
  }

  // Scholarship list subcomponent. Like the other scholarship activities, it sets only the
  // injector and the presenter, with no DummyInjectableField step.
  private final class ScholarshipActivitySubcomponentImpl
      implements ActivityScholarshipBuilderModule_ContributeScholarshipList.ScholarshipActivitySubcomponent {
    private final ScholarshipModule scholarshipModule;

    private final ScholarshipListModule scholarshipListModule;

    private ScholarshipActivitySubcomponentImpl(
        ScholarshipModule scholarshipModuleParam,
        ScholarshipListModule scholarshipListModuleParam,
        ScholarshipActivity arg0) {
      // Both modules are stored for the direct calls made during injection.
      this.scholarshipModule = scholarshipModuleParam;
      this.scholarshipListModule = scholarshipListModuleParam;
    }

    private ScholarshipApi scholarshipApi() {
      // A new ScholarshipApi per call, over the cached Retrofit.
      return ScholarshipModule_ProvideScholarshipServiceFactory.provideScholarshipService(
          scholarshipModule, provideRetrofitProvider.get());
    }

    private ScholarshipRepository scholarshipRepository() {
      // Wraps the new API in a repository from ScholarshipModule.
      return ScholarshipModule_ProvideScholarshipRepositoryFactory.provideScholarshipRepository(
          scholarshipModule, scholarshipApi());
    }

    private ScholarshipPresenter scholarshipPresenter() {
      // Module, repository, UI scheduler, IO scheduler.
      return ScholarshipListModule_ProvideScholarshipListPresenterFactory.provideScholarshipListPresenter(
          scholarshipListModule,
          scholarshipRepository(),
          provideSchedulerUiRevampProvider.get(),
          provideSchedulerIoRevampProvider.get());
    }

    @Override
    public void inject(ScholarshipActivity arg0) {
      injectScholarshipActivity(arg0);
    }

    private ScholarshipActivity injectScholarshipActivity(ScholarshipActivity instance) {
      // Outer dispatcher for the list activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      // A presenter with a new repository is built per injection.
      ScholarshipActivity_MembersInjector.injectPresenter(instance, scholarshipPresenter());
      return instance;
    }
  }

  // Factory for ScholarshipActivity.
  private final class ScholarshipActivitySubcomponentFactory
      implements ActivityScholarshipBuilderModule_ContributeScholarshipList.ScholarshipActivitySubcomponent.Factory {
    @Override
    public ActivityScholarshipBuilderModule_ContributeScholarshipList.ScholarshipActivitySubcomponent create(
        ScholarshipActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // Scholarship and list modules are created per activity.
      return new ScholarshipActivitySubcomponentImpl(
          new ScholarshipModule(), new ScholarshipListModule(), arg0);
    }
  }

  // Scholarship register subcomponent, combining scholarship, register and user modules.
  private final class ScholarshipRegisterActivitySubcomponentImpl
      implements ActivityScholarshipBuilderModule_ContributeScholarshipRegister.ScholarshipRegisterActivitySubcomponent {
    private final UserModule userModule;

    private final ScholarshipModule scholarshipModule;

    private final ScholarshipRegisterModule scholarshipRegisterModule;

    private ScholarshipRegisterActivitySubcomponentImpl(
        ScholarshipModule scholarshipModuleParam,
        ScholarshipRegisterModule scholarshipRegisterModuleParam,
        UserModule userModuleParam,
        ScholarshipRegisterActivity arg0) {
      // Constructor parameters come in scholarship, register, user order; the assignments are
      // independent of that order.
      this.userModule = userModuleParam;
      this.scholarshipModule = scholarshipModuleParam;
      this.scholarshipRegisterModule = scholarshipRegisterModuleParam;
    }

    private ScholarshipApi scholarshipApi() {
      // A new scholarship API per call.
      return ScholarshipModule_ProvideScholarshipServiceFactory.provideScholarshipService(
          scholarshipModule, provideRetrofitProvider.get());
    }

    private ScholarshipRepository scholarshipRepository() {
      return ScholarshipModule_ProvideScholarshipRepositoryFactory.provideScholarshipRepository(
          scholarshipModule, scholarshipApi());
    }

    private UserApi userApi() {
      // A new UserApi from the same Retrofit client.
      return UserModule_ProvideUserApiFactory.provideUserApi(
          userModule, provideRetrofitProvider.get());
    }

    private UserRepository userRepository() {
      // User repository over the API just created.
      return UserModule_ProvideUserRepositoryFactory.provideUserRepository(userModule, userApi());
    }

    private ScholarshipRegisterPresenter scholarshipRegisterPresenter() {
      // Five arguments: module, scholarship repository, user repository, UI scheduler, IO
      // scheduler.
      return ScholarshipRegisterModule_ProvideScholarshipRegisterPresenterFactory
          .provideScholarshipRegisterPresenter(
              scholarshipRegisterModule,
              scholarshipRepository(),
              userRepository(),
              provideSchedulerUiRevampProvider.get(),
              provideSchedulerIoRevampProvider.get());
    }

    @Override
    public void inject(ScholarshipRegisterActivity arg0) {
      injectScholarshipRegisterActivity(arg0);
    }

    private ScholarshipRegisterActivity injectScholarshipRegisterActivity(
        ScholarshipRegisterActivity instance) {
      // Outer dispatcher for the register activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      // The presenter is the only other member set.
      ScholarshipRegisterActivity_MembersInjector.injectPresenter(
          instance, scholarshipRegisterPresenter());
      return instance;
    }
  }

  // Factory for the scholarship register screen.
  private final class ScholarshipRegisterActivitySubcomponentFactory
      implements ActivityScholarshipBuilderModule_ContributeScholarshipRegister.ScholarshipRegisterActivitySubcomponent.Factory {
    @Override
    public ActivityScholarshipBuilderModule_ContributeScholarshipRegister.ScholarshipRegisterActivitySubcomponent create(
        ScholarshipRegisterActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // Three modules per activity; the argument order follows the subcomponent constructor.
      return new ScholarshipRegisterActivitySubcomponentImpl(
          new ScholarshipModule(), new ScholarshipRegisterModule(), new UserModule(), arg0);
    }
  }

  // Scholarship detail subcomponent with two stored modules.
  private final class ScholarshipDetailActivitySubcomponentImpl
      implements ActivityScholarshipBuilderModule_ContributeScholarshipDetail.ScholarshipDetailActivitySubcomponent {
    private final ScholarshipModule scholarshipModule;

    private final ScholarshipDetailModule scholarshipDetailModule;

    private ScholarshipDetailActivitySubcomponentImpl(
        ScholarshipModule scholarshipModuleParam,
        ScholarshipDetailModule scholarshipDetailModuleParam,
        ScholarshipDetailActivity arg0) {
      // Stored for the direct calls below.
      this.scholarshipModule = scholarshipModuleParam;
      this.scholarshipDetailModule = scholarshipDetailModuleParam;
    }

    private ScholarshipApi scholarshipApi() {
      // A new ScholarshipApi per call.
      return ScholarshipModule_ProvideScholarshipServiceFactory.provideScholarshipService(
          scholarshipModule, provideRetrofitProvider.get());
    }

    private ScholarshipRepository scholarshipRepository() {
      return ScholarshipModule_ProvideScholarshipRepositoryFactory.provideScholarshipRepository(
          scholarshipModule, scholarshipApi());
    }

    private ScholarshipDetailPresenter scholarshipDetailPresenter() {
      // Module, repository, UI scheduler, IO scheduler.
      return ScholarshipDetailModule_ProvideScholarshipDetailPresenterFactory
          .provideScholarshipDetailPresenter(
              scholarshipDetailModule,
              scholarshipRepository(),
              provideSchedulerUiRevampProvider.get(),
              provideSchedulerIoRevampProvider.get());
    }

    @Override
    public void inject(ScholarshipDetailActivity arg0) {
      injectScholarshipDetailActivity(arg0);
    }

    private ScholarshipDetailActivity injectScholarshipDetailActivity(
        ScholarshipDetailActivity instance) {
      // Outer dispatcher for the detail activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      // One new presenter per injection.
      ScholarshipDetailActivity_MembersInjector.injectPresenter(
          instance, scholarshipDetailPresenter());
      return instance;
    }
  }

  // Factory for the scholarship detail screen.
  private final class ScholarshipDetailActivitySubcomponentFactory
      implements ActivityScholarshipBuilderModule_ContributeScholarshipDetail.ScholarshipDetailActivitySubcomponent.Factory {
    @Override
    public ActivityScholarshipBuilderModule_ContributeScholarshipDetail.ScholarshipDetailActivitySubcomponent create(
        ScholarshipDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // Scholarship and detail modules are new per activity.
      return new ScholarshipDetailActivitySubcomponentImpl(
          new ScholarshipModule(), new ScholarshipDetailModule(), arg0);
    }
  }

  // Scholarship payment confirmation subcomponent. Its presenter reads a scholarship repository
  // and a BasicRepository.
  private final class ScholarshipPaymentConfirmationActivitySubcomponentImpl
      implements ActivityScholarshipBuilderModule_ContributeScholarshipPaymentConfirmation.ScholarshipPaymentConfirmationActivitySubcomponent {
    private final ScholarshipModule scholarshipModule;

    private final ScholarshipPaymentConfirmationModule scholarshipPaymentConfirmationModule;

    private ScholarshipPaymentConfirmationActivitySubcomponentImpl(
        ScholarshipModule scholarshipModuleParam,
        ScholarshipPaymentConfirmationModule scholarshipPaymentConfirmationModuleParam,
        ScholarshipPaymentConfirmationActivity arg0) {
      // Only the two feature modules are stored; BasicModule comes from the outer component.
      this.scholarshipModule = scholarshipModuleParam;
      this.scholarshipPaymentConfirmationModule = scholarshipPaymentConfirmationModuleParam;
    }

    private ScholarshipApi scholarshipApi() {
      // A new ScholarshipApi per call over the cached client.
      return ScholarshipModule_ProvideScholarshipServiceFactory.provideScholarshipService(
          scholarshipModule, provideRetrofitProvider.get());
    }

    private ScholarshipRepository scholarshipRepository() {
      return ScholarshipModule_ProvideScholarshipRepositoryFactory.provideScholarshipRepository(
          scholarshipModule, scholarshipApi());
    }

    /**
     * This method and basicRepository below shadow the outer ones with the same bodies.
     * basicModule still names the outer component's single final module.
     */
    private BasicApi basicApi() {
      return BasicModule_ProvideBasicApiFactory.provideBasicApi(
          basicModule, provideRetrofitProvider.get());
    }

    private BasicRepository basicRepository() {
      // A new BasicRepository per call, wrapping the API above.
      return BasicModule_ProvideBasicFactory.provideBasic(basicModule, basicApi());
    }

    private ScholarshipPaymentConfirmationPresenter scholarshipPaymentConfirmationPresenter() {
      // Module, scholarship repository, basic repository, UI scheduler, IO scheduler.
      return ScholarshipPaymentConfirmationModule_ProvidePaymentConfirmationScholarshipPresenterFactory
          .providePaymentConfirmationScholarshipPresenter(
              scholarshipPaymentConfirmationModule,
              scholarshipRepository(),
              basicRepository(),
              provideSchedulerUiRevampProvider.get(),
              provideSchedulerIoRevampProvider.get());
    }

    @Override
    public void inject(ScholarshipPaymentConfirmationActivity arg0) {
      injectScholarshipPaymentConfirmationActivity(arg0);
    }

    private ScholarshipPaymentConfirmationActivity injectScholarshipPaymentConfirmationActivity(
        ScholarshipPaymentConfirmationActivity instance) {
      // Outer dispatcher for the confirmation activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      // A new presenter per injection.
      ScholarshipPaymentConfirmationActivity_MembersInjector.injectPresenter(
          instance, scholarshipPaymentConfirmationPresenter());
      return instance;
    }
  }

  // Factory for the scholarship payment confirmation screen.
  private final class ScholarshipPaymentConfirmationActivitySubcomponentFactory
      implements ActivityScholarshipBuilderModule_ContributeScholarshipPaymentConfirmation.ScholarshipPaymentConfirmationActivitySubcomponent.Factory {
    @Override
    public ActivityScholarshipBuilderModule_ContributeScholarshipPaymentConfirmation.ScholarshipPaymentConfirmationActivitySubcomponent create(
        ScholarshipPaymentConfirmationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // Scholarship and confirmation modules per activity.
      return new ScholarshipPaymentConfirmationActivitySubcomponentImpl(
          new ScholarshipModule(), new ScholarshipPaymentConfirmationModule(), arg0);
    }
  }

  // Scholarship payment detail subcomponent, shaped like the confirmation one.
  private final class ScholarshipPaymentDetailActivitySubcomponentImpl
      implements ActivityScholarshipBuilderModule_ContributeScholarshipPaymentDetail.ScholarshipPaymentDetailActivitySubcomponent {
    private final ScholarshipModule scholarshipModule;

    private final ScholarshipPaymentDetailModule scholarshipPaymentDetailModule;

    private ScholarshipPaymentDetailActivitySubcomponentImpl(
        ScholarshipModule scholarshipModuleParam,
        ScholarshipPaymentDetailModule scholarshipPaymentDetailModuleParam,
        ScholarshipPaymentDetailActivity arg0) {
      // Stored modules for the injection-time calls.
      this.scholarshipModule = scholarshipModuleParam;
      this.scholarshipPaymentDetailModule = scholarshipPaymentDetailModuleParam;
    }

    private ScholarshipApi scholarshipApi() {
      // A new ScholarshipApi per call.
      return ScholarshipModule_ProvideScholarshipServiceFactory.provideScholarshipService(
          scholarshipModule, provideRetrofitProvider.get());
    }

    private ScholarshipRepository scholarshipRepository() {
      return ScholarshipModule_ProvideScholarshipRepositoryFactory.provideScholarshipRepository(
          scholarshipModule, scholarshipApi());
    }

    /**
     * Shadows the outer basicApi, while using the outer BasicModule and Retrofit.
     */
    private BasicApi basicApi() {
      return BasicModule_ProvideBasicApiFactory.provideBasicApi(
          basicModule, provideRetrofitProvider.get());
    }

    private BasicRepository basicRepository() {
      return BasicModule_ProvideBasicFactory.provideBasic(basicModule, basicApi());
    }

    private ScholarshipPaymentDetailPresenter scholarshipPaymentDetailPresenter() {
      // Module, scholarship repository, basic repository, UI scheduler, IO scheduler.
      return ScholarshipPaymentDetailModule_ProvideScholarshipPaymentDetailPresenterFactory
          .provideScholarshipPaymentDetailPresenter(
              scholarshipPaymentDetailModule,
              scholarshipRepository(),
              basicRepository(),
              provideSchedulerUiRevampProvider.get(),
              provideSchedulerIoRevampProvider.get());
    }

    @Override
    public void inject(ScholarshipPaymentDetailActivity arg0) {
      injectScholarshipPaymentDetailActivity(arg0);
    }

    private ScholarshipPaymentDetailActivity injectScholarshipPaymentDetailActivity(
        ScholarshipPaymentDetailActivity instance) {
      // Outer dispatcher for the payment detail activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      // A new presenter per injection.
      ScholarshipPaymentDetailActivity_MembersInjector.injectPresenter(
          instance, scholarshipPaymentDetailPresenter());
      return instance;
    }
  }

  // Factory for the scholarship payment detail screen.
  private final class ScholarshipPaymentDetailActivitySubcomponentFactory
      implements ActivityScholarshipBuilderModule_ContributeScholarshipPaymentDetail.ScholarshipPaymentDetailActivitySubcomponent.Factory {
    @Override
    public ActivityScholarshipBuilderModule_ContributeScholarshipPaymentDetail.ScholarshipPaymentDetailActivitySubcomponent create(
        ScholarshipPaymentDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // Scholarship and payment detail modules per activity.
      return new ScholarshipPaymentDetailActivitySubcomponentImpl(
          new ScholarshipModule(), new ScholarshipPaymentDetailModule(), arg0);
    }
  }

  private final class ScholarshipPaymentListFragmentSubcomponentImpl implements ActivityScholarshipBuilderModule_ContributeScholarshipPaymentList.ScholarshipPaymentListFragmentSubcomponent {
    private ScholarshipPaymentListFragmentSubcomponentImpl(ScholarshipPaymentListFragment arg0) {

    }

    @Override
    public void inject(ScholarshipPaymentListFragment arg0) {
    }
  }

  // Factory for ScholarshipPaymentListFragment; it creates no modules.
  private final class ScholarshipPaymentListFragmentSubcomponentFactory implements ActivityScholarshipBuilderModule_ContributeScholarshipPaymentList.ScholarshipPaymentListFragmentSubcomponent.Factory {
    @Override
    public ActivityScholarshipBuilderModule_ContributeScholarshipPaymentList.ScholarshipPaymentListFragmentSubcomponent create(
        ScholarshipPaymentListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // The fragment is passed through; the subcomponent keeps no reference to it.
      return new ScholarshipPaymentListFragmentSubcomponentImpl(arg0);
    }
  }

  // Factory for the public profile screen.
  private final class UserProfilePublicActivitySubcomponentFactory
      implements ActivityUserBuilderModule_ContributeUserProfilePublic.UserProfilePublicActivitySubcomponent.Factory {
    @Override
    public ActivityUserBuilderModule_ContributeUserProfilePublic.UserProfilePublicActivitySubcomponent create(
        UserProfilePublicActivity instance) {
      Preconditions.checkNotNull(instance);
      // A new UserModule per activity. It feeds both the activity's and the hosted fragment's view
      // models.
      return new UserProfilePublicActivitySubcomponentImpl(new UserModule(), instance);
    }
  }

  // Builds its own injector map and view model map, so the UserEventRegisteredPublicFragment it
  // hosts is injected through this subcomponent. The view models come from one set of per-activity
  // providers.
  private final class UserProfilePublicActivitySubcomponentImpl implements ActivityUserBuilderModule_ContributeUserProfilePublic.UserProfilePublicActivitySubcomponent {
    private Provider<FollowerViewModel> followerViewModelProvider;

    private Provider<FollowingViewModel> followingViewModelProvider;

    /**
     * Per-activity provider; each get() returns a fragment factory bound to this subcomponent
     * instance.
     */
    private Provider<UserPublicProfileFragmentBuilderModule_ContributeUserEventRegisteredPublicFragment.UserEventRegisteredPublicFragmentSubcomponent.Factory> userEventRegisteredPublicFragmentSubcomponentFactoryProvider;

    private Provider<UserEventRegisteredPublicViewModel> userEventRegisteredPublicViewModelProvider;

    private Provider<UserProfilePublicViewModel> userProfilePublicViewModelProvider;

    /**
     * These user and following-follower providers are assigned inside nested expressions in
     * initialize, not by separate statements.
     */
    private Provider<UserApi> provideUserApiProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<UserUseCase> provideUserUseCaseProvider;

    private Provider<FollowingFollowerRepository> provideFollowingFollowerRepositoryProvider;

    private Provider<FollowingFollowerUseCase> provideFollowingFollowerUseCaseProvider;

    private UserProfilePublicActivitySubcomponentImpl(UserModule userModuleParam,
        UserProfilePublicActivity activity) {

      // Wiring runs here, once per activity.
      initialize(userModuleParam, activity);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // 36 entries: the 35 app-level screens plus UserEventRegisteredPublicFragment. This method
      // shadows the outer one, so calls inside this class get the larger map. The unqualified
      // fields resolve to the outer component, except the fragment factory provider, which belongs
      // to this subcomponent.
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

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // Also shadows the outer dispatcher builder. The activity and its fragment are both injected
      // with this 36-entry dispatcher.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Four view models keyed by class. Following and Follower share one use case provider, and
      // UserProfilePublic and UserEventRegisteredPublic share another.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(FollowingViewModel.class, (Provider) followingViewModelProvider).put(FollowerViewModel.class, (Provider) followerViewModelProvider).put(UserProfilePublicViewModel.class, (Provider) userProfilePublicViewModelProvider).put(UserEventRegisteredPublicViewModel.class, (Provider) userEventRegisteredPublicViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      // A fresh factory over the four-entry map on each call.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Assignments happen inside nested expressions, so the order of the statements carries the
     * dependency order.
     */
    private void initialize(final UserModule userModuleParam,
        final UserProfilePublicActivity activity) {
      // Assigned first; nothing else in initialize reads it.
      this.userEventRegisteredPublicFragmentSubcomponentFactoryProvider = new Provider<UserPublicProfileFragmentBuilderModule_ContributeUserEventRegisteredPublicFragment.UserEventRegisteredPublicFragmentSubcomponent.Factory>() {
        @Override
        public UserPublicProfileFragmentBuilderModule_ContributeUserEventRegisteredPublicFragment.UserEventRegisteredPublicFragmentSubcomponent.Factory get(
            ) {
          return new UserEventRegisteredPublicFragmentSubcomponentFactory();
        }
      };
      // Java evaluates the innermost assignment first: provideUserApiProvider is set, then the
      // following-follower repository provider, then its use case provider, and only then is the
      // view model factory created. Each provider is therefore assigned before the next one
      // captures it.
      this.followingViewModelProvider = FollowingViewModel_Factory.create(provideFollowingFollowerUseCaseProvider = UserModule_ProvideFollowingFollowerUseCaseFactory.create(userModuleParam, provideFollowingFollowerRepositoryProvider = UserModule_ProvideFollowingFollowerRepositoryFactory.create(userModuleParam, provideUserApiProvider = UserModule_ProvideUserApiFactory.create(userModuleParam, DaggerAppComponent.this.provideRetrofitProvider))), DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      // Reads the use case provider assigned during the previous statement; moving this statement
      // above it would pass null.
      this.followerViewModelProvider = FollowerViewModel_Factory.create(provideFollowingFollowerUseCaseProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      // Reuses provideUserApiProvider from the first view model statement and assigns the user
      // repository and use case providers inline.
      this.userProfilePublicViewModelProvider = UserProfilePublicViewModel_Factory.create(provideUserUseCaseProvider = UserModule_ProvideUserUseCaseFactory.create(userModuleParam, provideUserRepositoryProvider = UserModule_ProvideUserRepositoryFactory.create(userModuleParam, provideUserApiProvider)), DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      // Shares the user use case provider assigned just above.
      this.userEventRegisteredPublicViewModelProvider = UserEventRegisteredPublicViewModel_Factory.create(provideUserUseCaseProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
    }

    @Override
    public void inject(UserProfilePublicActivity activity) {
      // Delegates to the helper, which returns the instance.
      injectUserProfilePublicActivity(activity);
    }

    private UserProfilePublicActivity injectUserProfilePublicActivity(UserProfilePublicActivity instance) {
      // dispatchingAndroidInjectorOfObject resolves to this class's own method, giving the
      // activity the 36-entry dispatcher, so its fragment can be injected.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // A new DummyInjectableField per injection, as in most activities.
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      // The activity's factory wraps all four view model providers.
      UserProfilePublicActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Inner to the activity subcomponent, so each fragment subcomponent it makes reaches that
     * activity's dispatcher and view models.
     */
    private final class UserEventRegisteredPublicFragmentSubcomponentFactory
        implements UserPublicProfileFragmentBuilderModule_ContributeUserEventRegisteredPublicFragment.UserEventRegisteredPublicFragmentSubcomponent.Factory {
      @Override
      public UserPublicProfileFragmentBuilderModule_ContributeUserEventRegisteredPublicFragment.UserEventRegisteredPublicFragmentSubcomponent create(
          UserEventRegisteredPublicFragment instance) {
        Preconditions.checkNotNull(instance);
        // Takes no modules; all bindings come from the enclosing subcomponent.
        return new UserEventRegisteredPublicFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Holds no state of its own and injects through its enclosing activity subcomponent.
     */
    private final class UserEventRegisteredPublicFragmentSubcomponentImpl
        implements UserPublicProfileFragmentBuilderModule_ContributeUserEventRegisteredPublicFragment.UserEventRegisteredPublicFragmentSubcomponent {
      private UserEventRegisteredPublicFragmentSubcomponentImpl(
          UserEventRegisteredPublicFragment fragment) {
      }

      @Override
      public void inject(UserEventRegisteredPublicFragment fragment) {
        injectUserEventRegisteredPublicFragment(fragment);
      }

      private UserEventRegisteredPublicFragment injectUserEventRegisteredPublicFragment(
          UserEventRegisteredPublicFragment instance) {
        // The explicit UserProfilePublicActivitySubcomponentImpl.this qualifier makes the fragment
        // use the 36-entry dispatcher of the activity that hosts it.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, UserProfilePublicActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // The fragment's view model factory is built from the same providers as the activity's,
        // over the same four-entry map.
        UserEventRegisteredPublicFragment_MembersInjector.injectViewModelFactory(instance, UserProfilePublicActivitySubcomponentImpl.this.viewModelFactory());
        return instance;
      }
    }
  }

  /**
   * One instance is created for each FollowingFollowerActivity. It also acts as the parent of the
   * Following and Follower fragment subcomponents.
   * Subcomponent for FollowingFollowerActivity. Its injector map repeats the app-level screen
   * entries and adds FollowingFragment and FollowerFragment, so the fragments hosted by this
   * activity can be injected through it.
   */
  private final class FollowingFollowerActivitySubcomponentImpl implements ActivityUserBuilderModule_ContributeFollowingFollower.FollowingFollowerActivitySubcomponent {
    /**
     * These providers are assigned by plain statements in initialize, each capturing the ones
     * before it.
     */
    private Provider<FollowingFollowerUseCase> provideFollowingFollowerUseCaseProvider;

    private Provider<FollowingFollowerRepository> provideFollowingFollowerRepositoryProvider;

    private Provider<UserApi> provideUserApiProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<FollowingFollowerFragmentBuilderModule_ContributeFragmentFollowing.FollowingFragmentSubcomponent.Factory> followingFragmentSubcomponentFactoryProvider;

    private Provider<FollowingFollowerFragmentBuilderModule_ContributeFragmentFollower.FollowerFragmentSubcomponent.Factory> followerFragmentSubcomponentFactoryProvider;

    private Provider<FollowingViewModel> followingViewModelProvider;

    private Provider<FollowerViewModel> followerViewModelProvider;

    private Provider<UserUseCase> provideUserUseCaseProvider;

    private Provider<UserProfilePublicViewModel> userProfilePublicViewModelProvider;

    private Provider<UserEventRegisteredPublicViewModel> userEventRegisteredPublicViewModelProvider;

    private FollowingFollowerActivitySubcomponentImpl(UserModule userModule,
        FollowingFollowerActivity followingFollowerActivityParam) {

      // Runs the wiring once per FollowingFollowerActivity.
      initialize(userModule, followingFollowerActivityParam);

    }

    /**
     * Written top-down, unlike the public profile subcomponent: user API, then following-follower
     * repository and use case, then two view models, then the user repository and use case for the
     * remaining two.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UserModule userModule,
        final FollowingFollowerActivity followingFollowerActivityParam) {
      // Per-activity fragment factory provider, placed into the 37-entry map below.
      this.followingFragmentSubcomponentFactoryProvider = new Provider<FollowingFollowerFragmentBuilderModule_ContributeFragmentFollowing.FollowingFragmentSubcomponent.Factory>() {
        @Override
        public FollowingFollowerFragmentBuilderModule_ContributeFragmentFollowing.FollowingFragmentSubcomponent.Factory get() {
          return new FollowingFragmentSubcomponentFactory();
        }
      };
      // Same pattern for FollowerFragment; each get() returns a new factory bound to this
      // subcomponent.
      this.followerFragmentSubcomponentFactoryProvider = new Provider<FollowingFollowerFragmentBuilderModule_ContributeFragmentFollower.FollowerFragmentSubcomponent.Factory>() {
        @Override
        public FollowingFollowerFragmentBuilderModule_ContributeFragmentFollower.FollowerFragmentSubcomponent.Factory get() {
          return new FollowerFragmentSubcomponentFactory();
        }
      };
      // Assigned before every provider that depends on it.
      this.provideUserApiProvider = UserModule_ProvideUserApiFactory.create(userModule, provideRetrofitProvider);
      this.provideFollowingFollowerRepositoryProvider = UserModule_ProvideFollowingFollowerRepositoryFactory.create(userModule, provideUserApiProvider);
      this.provideFollowingFollowerUseCaseProvider = UserModule_ProvideFollowingFollowerUseCaseFactory.create(userModule, provideFollowingFollowerRepositoryProvider);
      // Following and follower view models share one use case provider and the outer coroutine
      // provider.
      this.followingViewModelProvider = FollowingViewModel_Factory.create(provideFollowingFollowerUseCaseProvider, provideSchedulerCoroutineProvider);
      this.followerViewModelProvider = FollowerViewModel_Factory.create(provideFollowingFollowerUseCaseProvider, provideSchedulerCoroutineProvider);
      // Reuses the UserApi provider of the following-follower chain. Because that provider is
      // uncached, the two chains still build separate UserApi objects.
      this.provideUserRepositoryProvider = UserModule_ProvideUserRepositoryFactory.create(userModule, provideUserApiProvider);
      this.provideUserUseCaseProvider = UserModule_ProvideUserUseCaseFactory.create(userModule, provideUserRepositoryProvider);
      // The user use case must already be assigned, as it is by the line above.
      this.userProfilePublicViewModelProvider = UserProfilePublicViewModel_Factory.create(provideUserUseCaseProvider, provideSchedulerCoroutineProvider);
      this.userEventRegisteredPublicViewModelProvider = UserEventRegisteredPublicViewModel_Factory.create(provideUserUseCaseProvider, provideSchedulerCoroutineProvider);
    }

    @Override
    public void inject(FollowingFollowerActivity activity) {
      injectFollowingFollowerActivity(activity);
    }

    private FollowingFollowerActivity injectFollowingFollowerActivity(
        FollowingFollowerActivity instance) {
      // The activity receives this subcomponent's 37-entry dispatcher, which is what lets it
      // inject the Following and Follower fragments.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());

      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());

      // FollowingFollowerActivity itself gets no view model factory; only the two fragments below
      // receive one.
      return instance;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // 37 entries: the 35 app-level screens plus FollowingFragment and FollowerFragment. Outer
      // fields are named through DaggerAppComponent.this, and the two fragment providers belong to
      // this subcomponent.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(37).put(BillPaymentEventActivity.class, ((Provider) DaggerAppComponent.this.billPaymentEventActivitySubcomponentFactoryProvider)).put(PaymentConfirmationEventActivity.class, ((Provider) DaggerAppComponent.this.paymentConfirmationEventActivitySubcomponentFactoryProvider)).put(LoginActivity.class, ((Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider)).put(RegisterActivity.class, ((Provider) DaggerAppComponent.this.registerActivitySubcomponentFactoryProvider)).put(ResetPasswordActivity.class, ((Provider) DaggerAppComponent.this.resetPasswordActivitySubcomponentFactoryProvider)).put(UserProfileDetailEditActivity.class, ((Provider) DaggerAppComponent.this.userProfileDetailEditActivitySubcomponentFactoryProvider)).put(UserEducationActivity.class, ((Provider) DaggerAppComponent.this.userEducationActivitySubcomponentFactoryProvider)).put(FollowingFollowerActivity.class, ((Provider) DaggerAppComponent.this.followingFollowerActivitySubcomponentFactoryProvider)).put(UserProfilePublicActivity.class, ((Provider) DaggerAppComponent.this.userProfilePublicActivitySubcomponentFactoryProvider)).put(ScholarshipPaymentListFragment.class, ((Provider) DaggerAppComponent.this.scholarshipPaymentListFragmentSubcomponentFactoryProvider)).put(ScholarshipPaymentDetailActivity.class, ((Provider) DaggerAppComponent.this.scholarshipPaymentDetailActivitySubcomponentFactoryProvider)).put(ScholarshipPaymentConfirmationActivity.class, ((Provider) DaggerAppComponent.this.scholarshipPaymentConfirmationActivitySubcomponentFactoryProvider)).put(ScholarshipDetailActivity.class, ((Provider) DaggerAppComponent.this.scholarshipDetailActivitySubcomponentFactoryProvider)).put(ScholarshipRegisterActivity.class, ((Provider) DaggerAppComponent.this.scholarshipRegisterActivitySubcomponentFactoryProvider)).put(ScholarshipActivity.class, ((Provider) DaggerAppComponent.this.scholarshipActivitySubcomponentFactoryProvider)).put(NewsListActivity.class, ((Provider) DaggerAppComponent.this.newsListActivitySubcomponentFactoryProvider)).put(ProfessionCreateActivity.class, ((Provider) DaggerAppComponent.this.professionCreateActivitySubcomponentFactoryProvider)).put(ActivationRequirementMemberCardActivity.class, ((Provider) DaggerAppComponent.this.activationRequirementMemberCardActivitySubcomponentFactoryProvider)).put(PromotionListActivity.class, ((Provider) DaggerAppComponent.this.promotionListActivitySubcomponentFactoryProvider)).put(PromotionDetailActivity.class, ((Provider) DaggerAppComponent.this.promotionDetailActivitySubcomponentFactoryProvider)).put(PromotionHowToUseActivity.class, ((Provider) DaggerAppComponent.this.promotionHowToUseActivitySubcomponentFactoryProvider)).put(CartActivity.class, ((Provider) DaggerAppComponent.this.cartActivitySubcomponentFactoryProvider)).put(PaymentCheckoutActivity.class, ((Provider) DaggerAppComponent.this.paymentCheckoutActivitySubcomponentFactoryProvider)).put(SearchMutualFriendActivity.class, ((Provider) DaggerAppComponent.this.searchMutualFriendActivitySubcomponentFactoryProvider)).put(AddAdditionalFieldActivity.class, ((Provider) DaggerAppComponent.this.addAdditionalFieldActivitySubcomponentFactoryProvider)).put(BillPaymentActivtiy.class, ((Provider) DaggerAppComponent.this.billPaymentActivtiySubcomponentFactoryProvider)).put(ChoosePaymentMethodActivity.class, ((Provider) DaggerAppComponent.this.choosePaymentMethodActivitySubcomponentFactoryProvider)).put(PaymentHowToPayVA.class, ((Provider) DaggerAppComponent.this.paymentHowToPayVASubcomponentFactoryProvider)).put(PaymentHowToPayManualActivity.class, ((Provider) DaggerAppComponent.this.paymentHowToPayManualActivitySubcomponentFactoryProvider)).put(PaymentHowToPayWalletActivity.class, ((Provider) DaggerAppComponent.this.paymentHowToPayWalletActivitySubcomponentFactoryProvider)).put(BillPaymentWalletActivity.class, ((Provider) DaggerAppComponent.this.billPaymentWalletActivitySubcomponentFactoryProvider)).put(BillPaymentVaActivity.class, ((Provider) DaggerAppComponent.this.billPaymentVaActivitySubcomponentFactoryProvider)).put(BillPaymentStatusActivity.class, ((Provider) DaggerAppComponent.this.billPaymentStatusActivitySubcomponentFactoryProvider)).put(BillPaymentExpiredActivity.class, ((Provider) DaggerAppComponent.this.billPaymentExpiredActivitySubcomponentFactoryProvider)).put(SplashScreenActivity.class, ((Provider) DaggerAppComponent.this.splashScreenActivitySubcomponentFactoryProvider)).put(FollowingFragment.class, ((Provider) followingFragmentSubcomponentFactoryProvider)).put(FollowerFragment.class, ((Provider) followerFragmentSubcomponentFactoryProvider)).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new dispatcher over the 37-entry map on each call.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The same four view models as the public profile subcomponent, built from this
      // subcomponent's own providers.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(FollowingViewModel.class, ((Provider) followingViewModelProvider)).put(FollowerViewModel.class, ((Provider) followerViewModelProvider)).put(UserProfilePublicViewModel.class, ((Provider) userProfilePublicViewModelProvider)).put(UserEventRegisteredPublicViewModel.class, ((Provider) userEventRegisteredPublicViewModelProvider)).build();
    }

    private ViewModelFactory viewModelFactory() {
      // A new factory per call, over a new four-entry map.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private final class FollowingFragmentSubcomponentFactory implements FollowingFollowerFragmentBuilderModule_ContributeFragmentFollowing.FollowingFragmentSubcomponent.Factory {
      @Override
      public FollowingFollowerFragmentBuilderModule_ContributeFragmentFollowing.FollowingFragmentSubcomponent create(
          FollowingFragment followingFragment) {
        Preconditions.checkNotNull(followingFragment);
        // Passes the fragment through; the fragment subcomponent takes no modules.
        return new FollowingFragmentSubcomponentImpl(followingFragment);
      }
    }

    private final class FollowerFragmentSubcomponentFactory implements FollowingFollowerFragmentBuilderModule_ContributeFragmentFollower.FollowerFragmentSubcomponent.Factory {
      @Override
      public FollowingFollowerFragmentBuilderModule_ContributeFragmentFollower.FollowerFragmentSubcomponent create(
          FollowerFragment followerFragment) {
        Preconditions.checkNotNull(followerFragment);
        // The same for FollowerFragment.
        return new FollowerFragmentSubcomponentImpl(followerFragment);
      }
    }

    /**
     * Holds no state and injects through the enclosing activity subcomponent.
     */
    private final class FollowingFragmentSubcomponentImpl implements FollowingFollowerFragmentBuilderModule_ContributeFragmentFollowing.FollowingFragmentSubcomponent {
      private FollowingFragmentSubcomponentImpl(FollowingFragment followingFragment) {

      }

      @Override
      public void inject(FollowingFragment fragment) {
        injectFollowingFragment(fragment);
      }

      private FollowingFragment injectFollowingFragment(FollowingFragment instance) {
        // The unqualified dispatchingAndroidInjectorOfObject and viewModelFactory resolve to the
        // enclosing FollowingFollowerActivitySubcomponentImpl, since the fragment subcomponent
        // declares neither.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());

        // The fragment gets a factory over the four shared view model providers.
        FollowingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());

        return instance;
      }
    }

    private final class FollowerFragmentSubcomponentImpl implements FollowingFollowerFragmentBuilderModule_ContributeFragmentFollower.FollowerFragmentSubcomponent {
      private FollowerFragmentSubcomponentImpl(FollowerFragment followerFragment) {

      }

      @Override
      public void inject(FollowerFragment fragment) {
        injectFollowerFragment(fragment);
      }

      private FollowerFragment injectFollowerFragment(FollowerFragment instance) {
        // As with FollowingFragment, the enclosing activity subcomponent's 37-entry dispatcher is
        // used.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());

        // Same factory source as the following fragment, so both fragments read one set of
        // providers.
        FollowerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());

        return instance;
      }
    }
  }

  // Factory for FollowingFollowerActivity.
  private final class FollowingFollowerActivitySubcomponentFactory implements ActivityUserBuilderModule_ContributeFollowingFollower.FollowingFollowerActivitySubcomponent.Factory {
    @Override
    public ActivityUserBuilderModule_ContributeFollowingFollower.FollowingFollowerActivitySubcomponent create(
        FollowingFollowerActivity followingFollowerActivity) {
      Preconditions.checkNotNull(followingFollowerActivity);
      // A new UserModule per activity, feeding the activity and both fragments.
      return new FollowingFollowerActivitySubcomponentImpl(new UserModule(), followingFollowerActivity);
    }
  }

  // User education subcomponent: its presenter takes a user repository and a BasicRepository.
  private final class UserEducationActivitySubcomponentImpl implements ActivityUserBuilderModule_ContributeUserEducation.UserEducationActivitySubcomponent {
    private final UserEducationModule userEducationModule;

    private final UserModule userModule;

    private UserEducationActivitySubcomponentImpl(UserModule userModule,
        UserEducationModule userEducationModule, UserEducationActivity userEducationActivityParam) {
      // Both modules are stored for the direct calls below.
      this.userEducationModule = userEducationModule;
      this.userModule = userModule;

    }

    private UserApi userApi() {
      // A new UserApi per call over the cached Retrofit.
      return UserModule_ProvideUserApiFactory.provideUserApi(userModule, provideRetrofitProvider.get());
    }

    private UserRepository userRepository() {
      return UserModule_ProvideUserRepositoryFactory.provideUserRepository(userModule, userApi());
    }

    /**
     * Shadows the outer basicApi with the same body and the outer BasicModule.
     */
    private BasicApi basicApi() {
      return BasicModule_ProvideBasicApiFactory.provideBasicApi(basicModule, provideRetrofitProvider.get());
    }

    private BasicRepository basicRepository() {
      return BasicModule_ProvideBasicFactory.provideBasic(basicModule, basicApi());
    }

    private UserEducationPresenter userEducationPresenter() {
      // Module, user repository, basic repository, UI scheduler, IO scheduler.
      return UserEducationModule_ProvideUserDetailEditPresenterFactory.provideUserDetailEditPresenter(userEducationModule, userRepository(), basicRepository(), provideSchedulerUiRevampProvider.get(), provideSchedulerIoRevampProvider.get());
    }

    @Override
    public void inject(UserEducationActivity activity) {
      injectUserEducationActivity(activity);
    }

    private UserEducationActivity injectUserEducationActivity(
        UserEducationActivity instance) {
      // The outer 35-entry dispatcher is used.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());

      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());

      // One new presenter per injection.
      UserEducationActivity_MembersInjector.injectPresenter(instance, userEducationPresenter());

      return instance;
    }
  }

  // Factory for the education screen.
  private final class UserEducationActivitySubcomponentFactory implements ActivityUserBuilderModule_ContributeUserEducation.UserEducationActivitySubcomponent.Factory {
    @Override
    public ActivityUserBuilderModule_ContributeUserEducation.UserEducationActivitySubcomponent create(
        UserEducationActivity userEducationActivity) {
      Preconditions.checkNotNull(userEducationActivity);
      // User and education modules per activity.
      return new UserEducationActivitySubcomponentImpl(new UserModule(), new UserEducationModule(), userEducationActivity);
    }
  }

  // Profile edit subcomponent that keeps only a UserModule.
  private final class UserProfileDetailEditActivitySubcomponentImpl implements ActivityUserBuilderModule_ContributeUserProfileDetail.UserProfileDetailEditActivitySubcomponent {
    private final UserModule userModule;

    private UserProfileDetailEditActivitySubcomponentImpl(UserModule userModule,
        UserProfileDetailEditActivity userProfileDetailEditActivityParam) {
      this.userModule = userModule;

    }

    private UserApi userApi() {
      // A new UserApi per call.
      return UserModule_ProvideUserApiFactory.provideUserApi(userModule, provideRetrofitProvider.get());
    }

    private UserRepository userRepository() {
      return UserModule_ProvideUserRepositoryFactory.provideUserRepository(userModule, userApi());
    }

    private UserProfileDetailEditPresenter userProfileDetailEditPresenter() {
      // Built with the UserProfileDetailEditPresenter constructor: repository, then the UI and IO
      // scheduler instances.
      return new UserProfileDetailEditPresenter(userRepository(), provideSchedulerUiRevampProvider.get(), provideSchedulerIoRevampProvider.get());
    }

    @Override
    public void inject(UserProfileDetailEditActivity activity) {
      injectUserProfileDetailEditActivity(activity);
    }

    private UserProfileDetailEditActivity injectUserProfileDetailEditActivity(
        UserProfileDetailEditActivity instance) {
      // Outer dispatcher for the edit activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());

      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());

      // A fresh presenter with its own repository per injection.
      UserProfileDetailEditActivity_MembersInjector.injectPresenter(instance, userProfileDetailEditPresenter());

      return instance;
    }
  }

  // Factory for the profile edit screen.
  private final class UserProfileDetailEditActivitySubcomponentFactory implements ActivityUserBuilderModule_ContributeUserProfileDetail.UserProfileDetailEditActivitySubcomponent.Factory {
    @Override
    public ActivityUserBuilderModule_ContributeUserProfileDetail.UserProfileDetailEditActivitySubcomponent create(
        UserProfileDetailEditActivity userProfileDetailEditActivity) {
      Preconditions.checkNotNull(userProfileDetailEditActivity);
      // A new UserModule per activity.
      return new UserProfileDetailEditActivitySubcomponentImpl(new UserModule(), userProfileDetailEditActivity);
    }
  }

  // Reset password subcomponent, keeping the auth and reset modules.
  private final class ResetPasswordActivitySubcomponentImpl implements ActivityAuthBuilderModule_ContributeResetPassword.ResetPasswordActivitySubcomponent {
    private final ResetPasswordModule resetPasswordModule;

    private final AuthModule authModule;

    private ResetPasswordActivitySubcomponentImpl(AuthModule authModule,
        ResetPasswordModule resetPasswordModule,
        ResetPasswordActivity resetPasswordActivityParam) {
      // Fields are assigned in reverse of parameter order; the two assignments do not depend on
      // each other.
      this.resetPasswordModule = resetPasswordModule;
      this.authModule = authModule;

    }

    private AuthApi authApi() {
      // AuthModule's provideAuthModule method yields the AuthApi, built here from the cached main
      // Retrofit, a new one per call.
      return AuthModule_ProvideAuthModuleFactory.provideAuthModule(authModule, provideRetrofitProvider.get());
    }

    private AuthRepositoryImpl authRepositoryImpl() {
      // Made with the AuthRepositoryImpl constructor, not through any module method.
      return new AuthRepositoryImpl(authApi());
    }

    private ResetpasswordPresenter resetpasswordPresenter() {
      // Module, repository, UI scheduler, IO scheduler.
      return ResetPasswordModule_ProvideResetPasswordPresenterFactory.provideResetPasswordPresenter(resetPasswordModule, authRepositoryImpl(), provideSchedulerUiRevampProvider.get(), provideSchedulerIoRevampProvider.get());
    }

    @Override
    public void inject(ResetPasswordActivity activity) {
      injectResetPasswordActivity(activity);
    }

    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      // Outer dispatcher for the reset activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());

      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());

      // One presenter per injection.
      ResetPasswordActivity_MembersInjector.injectPresenter(instance, resetpasswordPresenter());

      return instance;
    }
  }

  // Factory for the reset password screen.
  private final class ResetPasswordActivitySubcomponentFactory implements ActivityAuthBuilderModule_ContributeResetPassword.ResetPasswordActivitySubcomponent.Factory {
    @Override
    public ActivityAuthBuilderModule_ContributeResetPassword.ResetPasswordActivitySubcomponent create(
        ResetPasswordActivity resetPasswordActivity) {
      Preconditions.checkNotNull(resetPasswordActivity);
      // Auth and reset modules per activity.
      return new ResetPasswordActivitySubcomponentImpl(new AuthModule(), new ResetPasswordModule(), resetPasswordActivity);
    }
  }

  // Register subcomponent, shaped like the reset password one.
  private final class RegisterActivitySubcomponentImpl implements ActivityAuthBuilderModule_ContributeRegisterActivity.RegisterActivitySubcomponent {
    private final RegisterModule registerModule;

    private final AuthModule authModule;

    private RegisterActivitySubcomponentImpl(AuthModule authModule,
        RegisterModule registerModule, RegisterActivity registerActivityParam) {
      this.registerModule = registerModule;
      this.authModule = authModule;

    }

    private AuthApi authApi() {
      // A new AuthApi per call, over the main Retrofit.
      return AuthModule_ProvideAuthModuleFactory.provideAuthModule(authModule, provideRetrofitProvider.get());
    }

    private AuthRepositoryImpl authRepositoryImpl() {
      // A new AuthRepositoryImpl wrapping that API.
      return new AuthRepositoryImpl(authApi());
    }

    private RegisterPresenter registerPresenter() {
      // Module, repository, UI scheduler, IO scheduler.
      return RegisterModule_ProvideRegisterPresenterFactory.provideRegisterPresenter(registerModule, authRepositoryImpl(), provideSchedulerUiRevampProvider.get(), provideSchedulerIoRevampProvider.get());
    }

    @Override
    public void inject(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }

    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      // Outer dispatcher for the register activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      // A new presenter per injection.
      RegisterActivity_MembersInjector.injectPresenter(instance, registerPresenter());
      return instance;
    }
  }

  // Factory for the register screen.
  private final class RegisterActivitySubcomponentFactory implements ActivityAuthBuilderModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Factory {
    @Override
    public ActivityAuthBuilderModule_ContributeRegisterActivity.RegisterActivitySubcomponent create(RegisterActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // Auth and register modules per activity.
      return new RegisterActivitySubcomponentImpl(new AuthModule(), new RegisterModule(), arg0);
    }
  }

  // Factory for the login screen.
  private final class LoginActivitySubcomponentFactory implements ActivityAuthBuilderModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory {
    @Override
    public ActivityAuthBuilderModule_ContributeLoginActivity.LoginActivitySubcomponent create(LoginActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // Auth and login modules per activity.
      return new LoginActivitySubcomponentImpl(new AuthModule(), new LoginModule(), arg0);
    }
  }

  // Login subcomponent. Each injection builds one AuthApi, one repository and one presenter.
  private final class LoginActivitySubcomponentImpl implements ActivityAuthBuilderModule_ContributeLoginActivity.LoginActivitySubcomponent {
    private final AuthModule authModule;

    private final LoginModule loginModule;

    private LoginActivitySubcomponentImpl(AuthModule authModuleParam, LoginModule loginModuleParam,
        LoginActivity arg0) {
      // Assigned in reverse of parameter order; the two assignments are independent.
      this.loginModule = loginModuleParam;
      this.authModule = authModuleParam;
    }

    private AuthApi authApi() {
      // Qualified access to the outer cached Retrofit client.
      return AuthModule_ProvideAuthModuleFactory.provideAuthModule(authModule, DaggerAppComponent.this.provideRetrofitProvider.get());
    }

    private AuthRepositoryImpl authRepositoryImpl() {
      // A repository made with its constructor around the new API.
      return new AuthRepositoryImpl(authApi());
    }

    private LoginPresenter loginPresenter() {
      // Module, repository, then the cached UI and IO schedulers.
      return LoginModule_ProvideLoginPresenterFactory.provideLoginPresenter(loginModule, authRepositoryImpl(), DaggerAppComponent.this.provideSchedulerUiRevampProvider.get(), DaggerAppComponent.this.provideSchedulerIoRevampProvider.get());
    }

    @Override
    public void inject(LoginActivity arg0) {
      injectLoginActivity(arg0);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // Outer dispatcher for the login activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, new DummyInjectableField());
      // The presenter is the only screen-specific member.
      LoginActivity_MembersInjector.injectPresenter(instance, loginPresenter());
      return instance;
    }
  }

  // Factory for the payment confirmation event screen.
  private final class PaymentConfirmationEventActivitySubcomponentFactory implements ActivityEventBuilderModule_PaymentConfirmationEvent.PaymentConfirmationEventActivitySubcomponent.Factory {
    @Override
    public ActivityEventBuilderModule_PaymentConfirmationEvent.PaymentConfirmationEventActivitySubcomponent create(PaymentConfirmationEventActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // Event and payment modules per activity; BasicModule comes from the outer component.
      return new PaymentConfirmationEventActivitySubcomponentImpl(new EventModule(), new PaymentModule(), arg0);
    }
  }

  // Wires three repositories into one EventUseCase shared by both event view models: event, basic
  // and payment, all over the main Retrofit client.
  private final class PaymentConfirmationEventActivitySubcomponentImpl implements ActivityEventBuilderModule_PaymentConfirmationEvent.PaymentConfirmationEventActivitySubcomponent {
    private Provider<PaymentConfirmationEventViewModel> paymentConfirmationEventViewModelProvider;

    private Provider<BillPaymentEventViewModel> billPaymentEventViewModelProvider;

    private Provider<EventApi> provideEventModuleProvider;

    private Provider<EventRepository> provideEvevntRepositoryProvider;

    /**
     * These two fields share their names with outer fields and shadow them inside this class.
     * initialize fills them from the outer BasicModule, so the unqualified names here mean this
     * subcomponent's copies.
     */
    private Provider<BasicApi> provideBasicApiProvider;

    private Provider<BasicRepository> provideBasicProvider;

    private Provider<PaymentApi> providePaymentServiceProvider;

    private Provider<PaymentRepository> providePaymentRepositoryProvider;

    private Provider<EventUseCase> provideEventUseCaseProvider;

    private PaymentConfirmationEventActivitySubcomponentImpl(EventModule eventModuleParam,
        PaymentModule paymentModuleParam, PaymentConfirmationEventActivity arg0) {

      // Provider wiring runs here.
      initialize(eventModuleParam, paymentModuleParam, arg0);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Two entries, so the confirmation screen's factory can also create the bill payment event
      // view model.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(BillPaymentEventViewModel.class, (Provider) billPaymentEventViewModelProvider).put(PaymentConfirmationEventViewModel.class, (Provider) paymentConfirmationEventViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      // A fresh factory over the two-entry map per call.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EventModule eventModuleParam,
        final PaymentModule paymentModuleParam, final PaymentConfirmationEventActivity arg0) {
      // The event API provider is built from the main Retrofit client.
      this.provideEventModuleProvider = EventModule_ProvideEventModuleFactory.create(eventModuleParam, DaggerAppComponent.this.provideRetrofitProvider);
      this.provideEvevntRepositoryProvider = EventModule_ProvideEvevntRepositoryFactory.create(eventModuleParam, provideEventModuleProvider);
      // Qualifies basicModule and provideRetrofitProvider with DaggerAppComponent.this because
      // this class declares its own provideBasicApiProvider. The module is still the single outer
      // instance.
      this.provideBasicApiProvider = BasicModule_ProvideBasicApiFactory.create(DaggerAppComponent.this.basicModule, DaggerAppComponent.this.provideRetrofitProvider);
      // Uses this class's own BasicApi provider assigned just above.
      this.provideBasicProvider = BasicModule_ProvideBasicFactory.create(DaggerAppComponent.this.basicModule, provideBasicApiProvider);
      this.providePaymentServiceProvider = PaymentModule_ProvidePaymentServiceFactory.create(paymentModuleParam, DaggerAppComponent.this.provideRetrofitProvider);
      this.providePaymentRepositoryProvider = PaymentModule_ProvidePaymentRepositoryFactory.create(paymentModuleParam, providePaymentServiceProvider);
      // Takes the event, basic and payment repository providers in that order; all three must be
      // assigned before this line.
      this.provideEventUseCaseProvider = EventModule_ProvideEventUseCaseFactory.create(eventModuleParam, provideEvevntRepositoryProvider, provideBasicProvider, providePaymentRepositoryProvider);
      // Both event view models take the use case and all three scheduler providers.
      this.billPaymentEventViewModelProvider = BillPaymentEventViewModel_Factory.create(provideEventUseCaseProvider, DaggerAppComponent.this.provideSchedulerUiRevampProvider, DaggerAppComponent.this.provideSchedulerIoRevampProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      this.paymentConfirmationEventViewModelProvider = PaymentConfirmationEventViewModel_Factory.create(provideEventUseCaseProvider, DaggerAppComponent.this.provideSchedulerUiRevampProvider, DaggerAppComponent.this.provideSchedulerIoRevampProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
    }

    @Override
    public void inject(PaymentConfirmationEventActivity arg0) {
      injectPaymentConfirmationEventActivity(arg0);
    }

    private PaymentConfirmationEventActivity injectPaymentConfirmationEventActivity(
        PaymentConfirmationEventActivity instance) {
      // The activity gets the outer dispatcher. Like the splash screen, it has no
      // DummyInjectableField step.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The view model factory is the only other member set.
      PaymentConfirmationEventActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Factory for the bill payment event screen.
  private final class BillPaymentEventActivitySubcomponentFactory implements ActivityEventBuilderModule_BillPaymentEvent.BillPaymentEventActivitySubcomponent.Factory {
    @Override
    public ActivityEventBuilderModule_BillPaymentEvent.BillPaymentEventActivitySubcomponent create(BillPaymentEventActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // Event and payment modules per activity.
      return new BillPaymentEventActivitySubcomponentImpl(new EventModule(), new PaymentModule(), arg0);
    }
  }

  // Bill payment event subcomponent, wired the same way as the confirmation event subcomponent.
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

      // Runs the provider chain setup once.
      initialize(eventModuleParam, paymentModuleParam, arg0);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The same two event view models, keyed by class.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(BillPaymentEventViewModel.class, (Provider) billPaymentEventViewModelProvider).put(PaymentConfirmationEventViewModel.class, (Provider) paymentConfirmationEventViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order: event API, event repository, basic API and repository, payment service and
     * repository, use case, then the view models.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EventModule eventModuleParam,
        final PaymentModule paymentModuleParam, final BillPaymentEventActivity arg0) {
      this.provideEventModuleProvider = EventModule_ProvideEventModuleFactory.create(eventModuleParam, DaggerAppComponent.this.provideRetrofitProvider);
      this.provideEvevntRepositoryProvider = EventModule_ProvideEvevntRepositoryFactory.create(eventModuleParam, provideEventModuleProvider);
      // Shadowing field filled from the outer module and the outer Retrofit provider.
      this.provideBasicApiProvider = BasicModule_ProvideBasicApiFactory.create(DaggerAppComponent.this.basicModule, DaggerAppComponent.this.provideRetrofitProvider);
      this.provideBasicProvider = BasicModule_ProvideBasicFactory.create(DaggerAppComponent.this.basicModule, provideBasicApiProvider);
      this.providePaymentServiceProvider = PaymentModule_ProvidePaymentServiceFactory.create(paymentModuleParam, DaggerAppComponent.this.provideRetrofitProvider);
      this.providePaymentRepositoryProvider = PaymentModule_ProvidePaymentRepositoryFactory.create(paymentModuleParam, providePaymentServiceProvider);
      // The use case captures the three repository providers assigned above.
      this.provideEventUseCaseProvider = EventModule_ProvideEventUseCaseFactory.create(eventModuleParam, provideEvevntRepositoryProvider, provideBasicProvider, providePaymentRepositoryProvider);
      this.billPaymentEventViewModelProvider = BillPaymentEventViewModel_Factory.create(provideEventUseCaseProvider, DaggerAppComponent.this.provideSchedulerUiRevampProvider, DaggerAppComponent.this.provideSchedulerIoRevampProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
      this.paymentConfirmationEventViewModelProvider = PaymentConfirmationEventViewModel_Factory.create(provideEventUseCaseProvider, DaggerAppComponent.this.provideSchedulerUiRevampProvider, DaggerAppComponent.this.provideSchedulerIoRevampProvider, DaggerAppComponent.this.provideSchedulerCoroutineProvider);
    }

    @Override
    public void inject(BillPaymentEventActivity arg0) {
      injectBillPaymentEventActivity(arg0);
    }

    private BillPaymentEventActivity injectBillPaymentEventActivity(BillPaymentEventActivity instance) {
      // The outer dispatcher for the bill payment event activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Sets the factory that wraps the two event view model providers.
      BillPaymentEventActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }
}
