/*
 * Keeps session, user, admin, location and onboarding values in one SharedPreferences file named
 * "sharedpref", reached only through static getters and setters. init must run first, because it
 * fills the static preferences and Editor fields that every other method uses. Each setter writes
 * through the one shared Editor and commits straight away. String getters fall back to "" and
 * boolean getters to false when a key is absent, while the presence checks test only whether a key
 * was ever written. setLogout clears a fixed subset of the session keys in a single commit.
 */
package com.belnolia.rontikeky.core.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefHandler
{
    private static final String SHAREDPREFNAME = "sharedpref";
    final int PRIVATE_MODE = 0;
    /**
     * Null until init runs, and static, so every caller in the process shares the same preferences
     * object.
     */
    private static SharedPreferences sharedprefrences;
    private static final String LOGOUT_SUCCESS = "logoutsuccess";
    private static final String STATUS_REG_LOG = "statusreglog";
    private static final String REGIS_SUCCESS = "regissuccess";
    private static final String LOGIN_SUCCESS = "loginsuccess";
    private static final String USER_LIVE_LOCATION = "user_live_location";
    private static final String ID_USER = "iduser";
    private static final String ID_UNIVERSITY = "iduniversity";
    private static final String LAST_ITEM_ON_API = "lastapi";
    private static final String TOKEN_KEY = "tokenkey";
    private static final String TOKEN_FIREBASE_KEY = "tokenfirebasekey";
    private static final String GUIDELINE_ALREADY_SHOW = "guideline_already_shown";
    private static final String IS_BOARDING_ALREADY_SHOWN = "is_boarding_already_shown";
    private static final String IS_USER_ACTIVE = "isuseractive";
    private static final String IS_SCHEDULER_ALREADY_RUN = "isscheduleralreadyrunnijg";
    private static final String IS_REGISTER_OPEN_CLASS_FIRST_OPEN = "is_register_open_class_first_open";
    private static final String IS_UNIVERSITY_HAS_SET = "universityhassettoprofile";

    private static final String NAME_USER = "name_user";
    private static final String EMAIL_USER = "email_user";
    private static final String ADMIN_NAME_KEY = "admin_name_key";
    private static final String ADMIN_EMAIL_KEY = "admin_email_key";
    private static final String ADMIN_TELP_KEY = "admin_telp_key";
    private static final String ADMIN_UNIV_KEY = "admin_univ_key";
    private static final String LANG_KEY = "langtitude_key";
    private static final String LONG_KEY = "longtitude_key";

    /**
     * A single Editor reused by every setter. Each put or remove is followed by commit, so no
     * change is left pending between calls.
     */
    private static SharedPreferences.Editor editor;

    private Context context;



    /**
     * Only the first call opens the file. Later calls keep the existing instance, even if they
     * pass a different Context. Mode 0 is Context.MODE_PRIVATE.
     */
    public static void init(Context context) {
        if(sharedprefrences == null) {
            sharedprefrences = context.getSharedPreferences(SHAREDPREFNAME, 0);
            editor = sharedprefrences.edit();
        }
    }

    public static void setTokenKey(String value){
        editor.putString(TOKEN_KEY, value);
        // commit writes to disk synchronously on the calling thread. Its boolean result is not
        // checked here.
        editor.commit();
    }

    public static String getTokenKey() {
        return sharedprefrences.getString(TOKEN_KEY, "");
    }

    /**
     * Tests presence only, so a token stored as "" still counts. Only removeToken or setLogout
     * make this return false.
     */
    public static boolean isTokenExist(){
        return sharedprefrences.contains(TOKEN_KEY);
    }

    /**
     * This is a presence check rather than a value read, so storing false through
     * setGuidelineAlreadyShown still makes it return true.
     */
    public static boolean isGuidelineAlreadyShown(){
        return sharedprefrences.contains(GUIDELINE_ALREADY_SHOW);
    }

    public static void setGuidelineAlreadyShown(Boolean value){
        editor.putBoolean(GUIDELINE_ALREADY_SHOW, value);
        editor.commit();
    }

    public static void removeToken(){
        editor.remove(TOKEN_KEY);
        editor.commit();
    }

    /**
     * Unlike the guideline flag, this reads the stored value and returns false when the key is
     * absent.
     */
    public static boolean isBoardingAlreadyShown() {
        return sharedprefrences.getBoolean(IS_BOARDING_ALREADY_SHOWN, false);
    }

    public static void setBoardingAlreadyShown(boolean isShown){
        editor.putBoolean(IS_BOARDING_ALREADY_SHOWN, isShown);
        editor.commit();
    }

    public static void setStatusRegLog(String value){
        editor.putString(STATUS_REG_LOG, value);
        editor.commit();
    }

    public static String getStatusRegLog(){
        return sharedprefrences.getString(STATUS_REG_LOG, "");
    }

    public static void setStatusSuccesLogin(String value){
        editor.putString(LOGIN_SUCCESS, value);
        editor.commit();
    }

    public static String getStatusSuccessLogin(){
        return sharedprefrences.getString(LOGIN_SUCCESS, "");
    }

    public static void setUserLiveLocation(String value){
        editor.putString(USER_LIVE_LOCATION, value);
        editor.commit();
    }

    public static String getUserLiveLocation(){
        return sharedprefrences.getString(USER_LIVE_LOCATION, "");
    }

    public static void setStatusSuccessLogout(String value){
        editor.putString(LOGOUT_SUCCESS, value);
        editor.commit();
    }

    public static String getStatusSuccessLogout(){
        return sharedprefrences.getString(LOGOUT_SUCCESS, "");
    }

    public static void setRegisSuccess(String value){
        editor.putString(REGIS_SUCCESS, value);
        editor.commit();
    }

    public static String getRegisSuccess(){
        return sharedprefrences.getString(REGIS_SUCCESS, "");
    }

    /**
     * True once setAlreadyRegisterOpenClass has stored any string, whatever its text. No method in
     * this class removes the key.
     */
    public static boolean isAlreadyRegisterOpenClass(){
        return sharedprefrences.contains(IS_REGISTER_OPEN_CLASS_FIRST_OPEN);
    }

    public static void setAlreadyRegisterOpenClass(String value){
        editor.putString(IS_REGISTER_OPEN_CLASS_FIRST_OPEN, value);
        editor.commit();
    }

    public static void setIdUniversity(String value){
        editor.putString(ID_UNIVERSITY, value);
        editor.commit();
    }

    public static String getIdUniversity(){
        return sharedprefrences.getString(ID_UNIVERSITY, "");
    }

    public static void setIsUniversityHasSet(boolean value){
        editor.putBoolean(IS_UNIVERSITY_HAS_SET, value);
        editor.commit();
    }

    /**
     * Returns false when the key is absent, which is also the case right after setLogout.
     */
    public static boolean getIsUniversityHasSet(){
        return sharedprefrences.getBoolean(IS_UNIVERSITY_HAS_SET, false);
    }

    public static void setIsUserActive(String value){
        editor.putString(IS_USER_ACTIVE, value);
        editor.commit();
    }

    public static String getIsUserActive(){
        return sharedprefrences.getString(IS_USER_ACTIVE, "");
    }

    public static void setIdUser(String value){
        editor.putString(ID_USER, value);
        editor.commit();
    }

    public static String getIdUser(){
        return sharedprefrences.getString(ID_USER, "");
    }

    public static void setLastItemOnApi (String value){
        editor.putString(LAST_ITEM_ON_API, value);
        editor.commit();
    }

    /**
     * Tells an unset value apart from a stored empty string, which getLastItemOnApi cannot do
     * because both return "".
     */
    public static boolean isGetLastItemOnApiExist(){
        return sharedprefrences.contains(LAST_ITEM_ON_API);
    }

    public static String getLastItemOnApi(){
        return sharedprefrences.getString(LAST_ITEM_ON_API, "");
    }

    public static void setIsSchedulerAlreadyRun (String value){
        editor.putString(IS_SCHEDULER_ALREADY_RUN, value);
        editor.commit();
    }

    public static String getIsSchedulerAlreadyRun(){
        return sharedprefrences.getString(IS_SCHEDULER_ALREADY_RUN, "");
    }

    /**
     * Checks only that the key was ever written, whatever string getIsSchedulerAlreadyRun would
     * return.
     */
    public static boolean isSchedulerAlreadyExist(){
        return sharedprefrences.contains(IS_SCHEDULER_ALREADY_RUN);
    }

    public static boolean isTokenFirebaseKeyExist(){
        return sharedprefrences.contains(TOKEN_FIREBASE_KEY);
    }

    public static void setTokenFirebaseKey (String value){
        editor.putString(TOKEN_FIREBASE_KEY, value);
        editor.commit();
    }

    public static String getTokenFirebaseKey() {
        return sharedprefrences.getString(TOKEN_FIREBASE_KEY, "");
    }

    public static void setNameUser (String value){
        editor.putString(NAME_USER, value);
        editor.commit();
    }

    public static void setEmailUser (String value){
        editor.putString(EMAIL_USER, value);
        editor.commit();
    }

    public static String getEmailUser(){
        return sharedprefrences.getString(EMAIL_USER, "");
    }

    public static String getAdminNameKey() {
        return sharedprefrences.getString(ADMIN_NAME_KEY, "");
    }

    public static void setAdminNameKey (String value){
        editor.putString(ADMIN_NAME_KEY, value);
        editor.commit();
    }

    public static String getAdminEmailKey() {
        return sharedprefrences.getString(ADMIN_EMAIL_KEY, "");
    }

    public static void setAdminEmailKey (String value){
        editor.putString(ADMIN_EMAIL_KEY, value);
        editor.commit();
    }

    public static String getAdminTelpKey() {
        return sharedprefrences.getString(ADMIN_TELP_KEY, "");
    }

    public static void setAdminTelpKey (String value){
        editor.putString(ADMIN_TELP_KEY, value);
        editor.commit();
    }

    public static String getAdminUnivKey() {
        return sharedprefrences.getString(ADMIN_UNIV_KEY, "");
    }

    public static void setAdminUnivKey (String value){
        editor.putString(ADMIN_UNIV_KEY, value);
        editor.commit();
    }

    public static String getNameUser() {
        return sharedprefrences.getString(NAME_USER, "");
    }

    public static void setLangKey (String value){
        editor.putString(LANG_KEY, value);
        editor.commit();
    }

    public static String getLangKey() {
        return sharedprefrences.getString(LANG_KEY, "");
    }

    public static void setLongKey (String value){
        editor.putString(LONG_KEY, value);
        editor.commit();
    }

    public static String getLongKey() {
        return sharedprefrences.getString(LONG_KEY, "");
    }

    /**
     * Removes the token, reg/log status, active flag, university flag and user id in one commit.
     * Every other key stays stored, including the names, emails, admin fields, lang and long
     * values, Firebase token and onboarding flags.
     */
    public static void setLogout (){
        editor.remove(TOKEN_KEY);
        editor.remove(STATUS_REG_LOG);
        editor.remove(IS_USER_ACTIVE);
        editor.remove(IS_UNIVERSITY_HAS_SET);
        editor.remove(ID_USER);
        editor.commit();
    }
}
