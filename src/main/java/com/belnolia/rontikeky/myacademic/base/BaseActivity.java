package com.belnolia.rontikeky.myacademic.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belnolia.rontikeky.core.storage.PrefHandler;
import com.belnolia.rontikeky.myacademic.BuildConfig;
import com.belnolia.rontikeky.myacademic.data.DataManager;
import com.belnolia.rontikeky.myacademic.network.ServiceGenerator;
import com.google.firebase.analytics.FirebaseAnalytics;

import dmax.dialog.SpotsDialog;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the screens that are not injected by Dagger: it hands them the DataManager and the Rx
 * schedulers their presenters take. Written in Java so subclasses may use both getDataManager() and
 * the dataManager property form.
 */
public class BaseActivity extends AppCompatActivity {

    private SpotsDialog spotsDialog;

    private FirebaseAnalytics mFirebaseAnalytics;

    private DataManager dataManager;

    /**
     * Analytics is set up here, before onCreate, so subclasses can log from onCreate onward.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(newBase);
    }

    /**
     * Built on first use with the token stored at that moment; the news calls go to the Genpi
     * client, which sends no token.
     */
    protected DataManager getDataManager() {
        if (dataManager == null) {
            ServiceGenerator serviceGenerator = new ServiceGenerator();
            dataManager = new DataManager(
                    serviceGenerator.create(this, PrefHandler.getTokenKey()),
                    serviceGenerator.createPureUrl(this, BuildConfig.BASE_URL_GENPI)
            );
        }
        return dataManager;
    }

    protected Scheduler getAndroidScheduler() {
        return AndroidSchedulers.mainThread();
    }

    /**
     * IO pool for blocking work; pair with getAndroidScheduler for UI callbacks.
     */
    protected Scheduler getProcessScheduler() {
        return Schedulers.io();
    }

    /**
     * Each call replaces the held dialog. The show and hide helpers throw until this has run.
     */
    protected SpotsDialog getSpotsDialog() {
        spotsDialog = new SpotsDialog(this);
        return spotsDialog;
    }

    protected void showSpotsDialog() {
        spotsDialog.show();
    }

    protected void hideSpotsDialog() {
        spotsDialog.dismiss();
    }

    protected boolean isSpotsDialogsShow() {
        return spotsDialog.isShowing();
    }

    protected void logEventFirebaseAnalytics(String logEvent) {
        logEventFirebaseAnalytics(logEvent, new Bundle());
    }

    protected void logEventFirebaseAnalytics(String logEvent, Bundle bundle) {
        mFirebaseAnalytics.logEvent(logEvent, bundle);
    }
}
