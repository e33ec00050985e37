/*
 * Holds string keys and messaging topic names. TOPIC_EVENT, TOPIC_NEWS_EVENT_DETAIL and TOPIC_OP
 * end with a dot, so appending an id gives a dotted topic, e.g. TOPIC_EVENT plus 42 is event.42;
 * TOPIC_GLOBAL and TOPIC_PRODUCTION are equal.
 */
package com.belnolia.rontikeky.myacademic.config;

public class NotificationConfig {

  public static final String FIREBASE_TOKEN = "firebase_token";
  public static final String REGISTRATION_COMPLETE = "registation_complete";

  public static final String TOPIC_EVENT = "event.";
  public static final String TOPIC_NEWS = "news";
  public static final String TOPIC_NEWS_EVENT = "news.acara";
  public static final String TOPIC_NEWS_EVENT_DETAIL = "news.acara.";
  public static final String TOPIC_OP = "op.";
  public static final String TOPIC_GLOBAL = "global";
  public static final String TOPIC_TESTING = "fake";

  public static final String TOPIC_PRODUCTION = "global";

}
