/*
 * Combines seven deep-link registries into one delegate built on the DeepLinkDispatch base class:
 * the app's own registry plus the news, auth, promotion, user, payment and member-card registries.
 * The base class does all matching and dispatching. There are four constructor overloads, and each
 * adds optional configuration to the one before it. Every overload builds the same registry list
 * in the same order and passes its other arguments to the matching base-class constructor
 * unchanged. This class holds no state of its own.
 */
package com.belnolia.rontikeky.myacademic.deeplink;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;
import com.airbnb.deeplinkdispatch.DeepLinkUri;
import com.airbnb.deeplinkdispatch.handler.TypeConverters;
import com.belnolia.rontikeky.auth.deeplink.AuthDeepLinkModuleRegistry;
import com.belnolia.rontikeky.membercard.deeplink.MemberCardDeepLinkModuleRegistry;
import com.belnolia.rontikeky.news.deeplink.NewsDeepLinkModuleRegistry;
import com.belnolia.rontikeky.payment.deeplink.PaymentDeepLinkModuleRegistry;
import com.belnolia.rontikeky.promotion.deeplink.PromotionDeepLinkModuleRegistry;
import com.belnolia.rontikeky.user.deeplink.UserDeepLinkModuleRegistry;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Dispatches deep links across the registries of the app and its feature modules.
 */
public final class DeepLinkDelegate extends BaseDeepLinkDelegate {
    
    /**
     * Minimal form that takes only the registries, so the base class uses whatever it applies when
     * the replacement map, type converters and error callbacks are omitted.
     */
    public DeepLinkDelegate(
                                  AppDeepLinkModuleRegistry appDeepLinkModuleRegistry                  
                                ,NewsDeepLinkModuleRegistry newsDeepLinkModuleRegistry                  
                                ,AuthDeepLinkModuleRegistry authDeepLinkModuleRegistry                  
                                ,PromotionDeepLinkModuleRegistry promotionDeepLinkModuleRegistry                  
                                ,UserDeepLinkModuleRegistry userDeepLinkModuleRegistry                  
                                ,PaymentDeepLinkModuleRegistry paymentDeepLinkModuleRegistry                  
                                ,MemberCardDeepLinkModuleRegistry memberCardDeepLinkModuleRegistry                   
                                ) {
        // Arrays.asList wraps the seven arguments in a fixed-size list. A null registry argument
        // is not rejected here and goes into the list as it is.
        super(
                Arrays.asList(
                          appDeepLinkModuleRegistry
                        , newsDeepLinkModuleRegistry
                        , authDeepLinkModuleRegistry
                        , promotionDeepLinkModuleRegistry
                        , userDeepLinkModuleRegistry
                        , paymentDeepLinkModuleRegistry
                        , memberCardDeepLinkModuleRegistry
                )
        );
    }

    /**
     * Adds a map of configurable path segment replacements. The base class uses it to fill
     * configurable segments of registered link templates before matching.
     */
    public DeepLinkDelegate(
                                  AppDeepLinkModuleRegistry appDeepLinkModuleRegistry                  
                                ,NewsDeepLinkModuleRegistry newsDeepLinkModuleRegistry                  
                                ,AuthDeepLinkModuleRegistry authDeepLinkModuleRegistry                  
                                ,PromotionDeepLinkModuleRegistry promotionDeepLinkModuleRegistry                  
                                ,UserDeepLinkModuleRegistry userDeepLinkModuleRegistry                  
                                ,PaymentDeepLinkModuleRegistry paymentDeepLinkModuleRegistry                  
                                ,MemberCardDeepLinkModuleRegistry memberCardDeepLinkModuleRegistry                   
                                ,Map<String, String> configurablePathSegmentReplacements) {
        // Same registry list in the same order as the first overload, with only the replacement
        // map appended.
        super(
                Arrays.asList(
                          appDeepLinkModuleRegistry
                        , newsDeepLinkModuleRegistry
                        , authDeepLinkModuleRegistry
                        , promotionDeepLinkModuleRegistry
                        , userDeepLinkModuleRegistry
                        , paymentDeepLinkModuleRegistry
                        , memberCardDeepLinkModuleRegistry
                ),
                configurablePathSegmentReplacements
        );
    }

    /**
     * Adds typeConverters as a Function0, so the base class gets the TypeConverters by calling it
     * rather than receiving a fixed instance. The converters turn string link parameters into
     * typed values.
     */
    public DeepLinkDelegate(
                                  AppDeepLinkModuleRegistry appDeepLinkModuleRegistry                  
                                ,NewsDeepLinkModuleRegistry newsDeepLinkModuleRegistry                  
                                ,AuthDeepLinkModuleRegistry authDeepLinkModuleRegistry                  
                                ,PromotionDeepLinkModuleRegistry promotionDeepLinkModuleRegistry                  
                                ,UserDeepLinkModuleRegistry userDeepLinkModuleRegistry                  
                                ,PaymentDeepLinkModuleRegistry paymentDeepLinkModuleRegistry                  
                                ,MemberCardDeepLinkModuleRegistry memberCardDeepLinkModuleRegistry                   
                                ,Map<String, String> configurablePathSegmentReplacements
                                ,Function0<TypeConverters> typeConverters) {
        // The map and the converter supplier are forwarded in the base constructor's positional
        // order after the registry list.
        super(
                Arrays.asList(
                          appDeepLinkModuleRegistry
                        , newsDeepLinkModuleRegistry
                        , authDeepLinkModuleRegistry
                        , promotionDeepLinkModuleRegistry
                        , userDeepLinkModuleRegistry
                        , paymentDeepLinkModuleRegistry
                        , memberCardDeepLinkModuleRegistry
                ),
                configurablePathSegmentReplacements,
                typeConverters
        );
    }

    /**
     * Adds two callbacks of the same shape. Each takes the DeepLinkUri, a target Type and a
     * String-compatible value, and returns an Integer.
     */
    public DeepLinkDelegate(
                                  AppDeepLinkModuleRegistry appDeepLinkModuleRegistry                  
                                ,NewsDeepLinkModuleRegistry newsDeepLinkModuleRegistry                  
                                ,AuthDeepLinkModuleRegistry authDeepLinkModuleRegistry                  
                                ,PromotionDeepLinkModuleRegistry promotionDeepLinkModuleRegistry                  
                                ,UserDeepLinkModuleRegistry userDeepLinkModuleRegistry                  
                                ,PaymentDeepLinkModuleRegistry paymentDeepLinkModuleRegistry                  
                                ,MemberCardDeepLinkModuleRegistry memberCardDeepLinkModuleRegistry                   
                                ,Map<String, String> configurablePathSegmentReplacements
                                ,Function0<TypeConverters> typeConverters
                                ,Function3<DeepLinkUri, Type, ? super String, Integer> typeConversionErrorNullable
                                ,Function3<DeepLinkUri, Type, ? super String, Integer> typeConversionErrorNonNullable) {
        // No parameter of this constructor feeds the base-class argument between typeConverters
        // and the two callbacks, so null is passed there. Keep the two callbacks in this order:
        // they share one type, so swapping them would still compile.
        super(
                Arrays.asList(
                          appDeepLinkModuleRegistry
                        , newsDeepLinkModuleRegistry
                        , authDeepLinkModuleRegistry
                        , promotionDeepLinkModuleRegistry
                        , userDeepLinkModuleRegistry
                        , paymentDeepLinkModuleRegistry
                        , memberCardDeepLinkModuleRegistry
                ),
                configurablePathSegmentReplacements,
                typeConverters,
                null,
                typeConversionErrorNullable,
                typeConversionErrorNonNullable
        );
    }
}
