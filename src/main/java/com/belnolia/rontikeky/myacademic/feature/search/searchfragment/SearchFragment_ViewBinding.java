/*
 * Connects SearchFragment's four bound view fields to views found in the given layout root. It
 * routes clicks on the search field and the search button to the fragment's OnClick. unbind
 * reverses both steps: it nulls the fields and detaches the listeners. A second unbind throws
 * IllegalStateException.
 */
package com.belnolia.rontikeky.myacademic.feature.search.searchfragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnolia.rontikeky.myacademic.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class SearchFragment_ViewBinding implements Unbinder {
    private SearchFragment target;

    /**
     * Kept separately so that unbind can still reach the clickable views after it has nulled the
     * fragment's fields.
     */
    private View etSearchView;
    private View fbSearchView;

    public SearchFragment_ViewBinding(final SearchFragment target, View source) {
        this.target = target;

        target.tvTitleSearch = Utils.findRequiredViewAsType(source, R.id.tv_title_search, "field 'tvTitleSearch'", TextView.class);
        // findRequiredView throws if the id is missing from the layout; the description string is
        // used in that error message.
        View et_search = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'OnClick'");
        // castView fails if the view found is not an EditText.
        target.etSearch = Utils.castView(et_search, R.id.et_search, "field 'etSearch'", EditText.class);
        etSearchView = et_search;
        // A debouncing listener keeps a quick burst of taps from calling OnClick repeatedly.
        et_search.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        View fb_search = Utils.findRequiredView(source, R.id.fb_search, "field 'fbSearch' and method 'OnClick'");
        target.fbSearch = Utils.castView(fb_search, R.id.fb_search, "field 'fbSearch'", FancyButton.class);
        fbSearchView = fb_search;
        fb_search.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchFragment target = this.target;
        // target is nulled first, so any later unbind call hits this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleSearch = null;
        target.etSearch = null;
        target.fbSearch = null;
        target.rvCategory = null;

        // Removing the listeners drops the views' reference to the fragment through the anonymous
        // callbacks.
        etSearchView.setOnClickListener(null);
        etSearchView = null;
        fbSearchView.setOnClickListener(null);
        fbSearchView = null;
    }
}
