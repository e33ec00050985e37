/*
 * Holds string constants used as event and parameter names. Screen, menu and detail names sit at
 * the top level, and view and click pairs for ad placements sit in nested objects. As const vals
 * they are inlined at compile time, so changing a value means recompiling every caller.
 */
package com.belnolia.rontikeky.core.config

object FirebaseLogEvent{

    const val MAIN = "main"
    const val OP_MENU = "op_menu"
    const val OP_DETAIL = "op_detail"
    const val SCHOLARSHIP_DETAIL = "scholarship_detail"
    const val NEWS_DETAIL = "news_detail"

    //MENU
    const val CATEGORY_MENU = "category_menu"
    const val SEARCH_MENU = "search_menu"
    const val KEYWORD  = "keyword"
    const val SLUG = "slug"
    const val NEWS_MENU = "news_menu"
    const val MATERIAL_MENU = "material_menu"
    const val EVENT_MENU = "event_menu"
    const val PROMOTION_MENU = "promotion_menu"

    const val PROMOTION_DETAIL = "promotion_detail"
    const val SCHOLARSHIP_MENU = "scholarship_menu"
    const val NOTIFICATION_MENU = "notification_menu"
    const val CERTIFICATE_MENU  = "certificate_menu"
    const val PODCAST_MENU = "podcast_menu"
    const val RECOMENDATION_MENU = "recommendation_menu"
    const val SEARCH_KEYWORD_MENU = "search_keyword_menu"
    const val CATEGORY_DETAIL = "category_detail"
    const val EVENT_DETAIL = "event_detail"

    const val PODCAST_DETAIL = "podcast_detail"

    const val USER = "user"
    const val CERTIFICATE_DETAIL = "certificate_detail"
    const val CHANGE_EMAIL_HOME = "change_email_menu"
    const val RESEND_ACTIVATE_EMAIL_HOME = "change_email_menu"

    // ADS
    object ADS_HOME_4_16{
        /**
         * Each nested object pairs a VIEW and a CLICK name for one placement, referenced as
         * ADS_HOME_4_16.VIEW. Both values share the placement's lowercase prefix, with _view or
         * _click appended.
         */
        const val VIEW = "ads_home_4_16_view"
        const val CLICK = "ads_home_4_16_click"
    }

    object ADS_LIST_EVENT_4_16{
        const val VIEW = "ads_list_event_4_16_view"
        const val CLICK = "ads_list_event_4_16_click"
    }

    object ADS_TICKET_EVENT_4_16{
        const val VIEW = "ads_ticket_event_4_16_view"
        const val CLICK = "ads_ticket_event_4_16_click"
    }

    object ADS_CHECKOUT_EVENT_4_16{
        const val VIEW = "ads_checkout_event_4_16_view"
        const val CLICK = "ads_checkout_event_4_16_click"
    }
}
