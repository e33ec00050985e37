package com.belnolia.rontikeky.myacademic.base;

import android.content.Context;

import dagger.android.support.DaggerAppCompatActivity;
import dmax.dialog.SpotsDialog;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the screens injected by Dagger. Written in Java so subclasses may use both
 * getSpotsDialog() and the spotsDialog property form.
 */
public class BaseActivityDagger extends DaggerAppCompatActivity {

    private SpotsDialog spotsDialog;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    protected Scheduler getAndroidScheduler() {
        return AndroidSchedulers.mainThread();
    }

    protected Scheduler getProcessScheduler() {
        return Schedulers.io();
    }

    /**
     * The first call creates the held dialog; later calls reuse it. The show and hide helpers throw until this has run.
     */
    protected SpotsDialog getSpotsDialog() {
        if (spotsDialog == null) {
            spotsDialog = new SpotsDialog(this);
        }
        return spotsDialog;
    }

    protected void showSpotsDialog() {
        spotsDialog.show();
    }

    protected void hideSpotsDialog() {
        spotsDialog.dismiss();
    }
}
