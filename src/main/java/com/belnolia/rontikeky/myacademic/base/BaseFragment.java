package com.belnolia.rontikeky.myacademic.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.belnolia.rontikeky.core.fragment.BaseCoreNonDaggerFragment;
import com.belnolia.rontikeky.core.storage.PrefHandler;
import com.belnolia.rontikeky.myacademic.BuildConfig;
import com.belnolia.rontikeky.myacademic.data.DataManager;
import com.belnolia.rontikeky.myacademic.network.ServiceGenerator;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the fragments that are not injected by Dagger: mContext and logEventFirebaseAnalytics
 * come from BaseCoreNonDaggerFragment; this adds the DataManager, the Rx schedulers and a root view
 * kept across view re-creation. Written in Java so subclasses may use both getDataManager() and the
 * dataManager property form.
 */
public class BaseFragment extends BaseCoreNonDaggerFragment {

    private DataManager dataManager;

    private View rootView;

    /**
     * Subclasses set this once their kept root view has been set up, and skip the setup later.
     */
    protected boolean hasInitializedRootView = false;

    /**
     * Subclasses set this in onCreate and clear it after their first fetch in onResume, so coming
     * back to the fragment does not fetch again.
     */
    protected boolean firstApiLoad;

    /**
     * Built on first use with the token stored at that moment; needs the fragment to be attached.
     */
    protected DataManager getDataManager() {
        if (dataManager == null) {
            ServiceGenerator serviceGenerator = new ServiceGenerator();
            dataManager = new DataManager(
                    serviceGenerator.create(requireContext(), PrefHandler.getTokenKey()),
                    serviceGenerator.createPureUrl(requireContext(), BuildConfig.BASE_URL_GENPI)
            );
        }
        return dataManager;
    }

    protected Scheduler getAndroidScheduler() {
        return AndroidSchedulers.mainThread();
    }

    protected Scheduler getProcessScheduler() {
        return Schedulers.io();
    }

    /**
     * Inflates the layout the first time and returns the same view afterwards, detached from its
     * old parent, so the screen keeps its state when the fragment's view is re-created.
     */
    protected View getPersistentView(LayoutInflater inflater, ViewGroup container, @LayoutRes int layout) {
        if (rootView == null) {
            rootView = inflater.inflate(layout, container, false);
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }
}
