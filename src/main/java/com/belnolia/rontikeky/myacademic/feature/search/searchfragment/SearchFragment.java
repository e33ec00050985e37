/*
 * Shows a search field and a two-column grid of categories. onCreateView binds the views, creates
 * the presenter and the adapter, and then asks the presenter for categories. The categories arrive
 * later in showCategoriesResponseSuccess, which refills the list that the adapter shares. The
 * typed keyword goes to ResultSearchActivity under the extra "SEARCH_KEYWORD_KEY" in three ways:
 * the keyboard search action, a tap on the field, or the search button. Only the button path
 * checks connectivity and rejects an empty keyword.
 */
package com.belnolia.rontikeky.myacademic.feature.search.searchfragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belnolia.rontikeky.core.storage.PrefHandler;
import com.belnolia.rontikeky.myacademic.R;
import com.belnolia.rontikeky.myacademic.adapter.SearchFragmentAdapter;
import com.belnolia.rontikeky.myacademic.feature.search.ResultSearchActivity;
import com.belnolia.rontikeky.myacademic.network.CheckConnection;
import com.belnolia.rontikeky.myacademic.response.CategoryResponse;
import com.belnolia.rontikeky.myacademic.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * SearchFragment is the only view implementation shown here; SearchPresenter calls back into it.
 */
public class SearchFragment extends Fragment implements SearchContract.View {
    @BindView(R.id.tv_title_search)
    TextView tvTitleSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.fb_search)
    FancyButton fbSearch;
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    /**
     * Kept so that onDestroyView can release the bound view fields.
     */
    Unbinder unbinder;
    String keyword;
    private SearchPresenter presenter;
    private SearchFragmentAdapter adapter;
    /**
     * The adapter holds this same instance, so it is refilled in place and never reassigned; a new
     * list would not reach the adapter.
     */
    private List<CategoryResponse.Data> categoryResponses = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        // init must come first, because initRecyclerView needs rvCategory bound and getCategories
        // needs the presenter. The adapter must exist before the result arrives, because the
        // callback calls adapter.notifyDataSetChanged.
        init(view);
        initRecyclerView();
        presenter.getCategories();
        return view;
    }

    private void init(View view) {
        // Must run before the presenter is used, because SearchPresenter reads the token from
        // PrefHandler when it builds each request.
        PrefHandler.init(getActivity());
        unbinder = ButterKnife.bind(this, view);
        presenter = new SearchPresenter(getActivity(), this);

        // Only the IME search action is consumed (returns true); any other action returns false so
        // that the default editor handling still runs.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = etSearch.getText().toString();
                // requireNonNull throws if the fragment is no longer attached to an activity.
                KeyboardUtils.hideKeyboard(Objects.requireNonNull(getActivity()));
                Intent intent = new Intent(getActivity(), ResultSearchActivity.class);
                intent.putExtra("SEARCH_KEYWORD_KEY", keyword);
                startActivity(intent);
                return true;
            }
            return false;
        });
    }

    private void initRecyclerView() {
        // Two columns, filled row by row while scrolling vertically.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvCategory.setLayoutManager(manager);
        rvCategory.setHasFixedSize(true);
        adapter = new SearchFragmentAdapter(categoryResponses, getActivity());
        rvCategory.setAdapter(adapter);
    }

    /**
     * One handler serves both views and tells them apart by id; the binding class wires it through
     * a debouncing click listener.
     */
    @OnClick({R.id.fb_search, R.id.et_search})
    public void OnClick(View view) {
        switch (view.getId()) {
            // A tap on the text field sends its current text straight to the results screen, with
            // no connectivity or empty-text check.
            case R.id.et_search:
                keyword = etSearch.getText().toString();
                KeyboardUtils.hideKeyboard(Objects.requireNonNull(getActivity()));
                Intent intent = new Intent(getActivity(), ResultSearchActivity.class);
                intent.putExtra("SEARCH_KEYWORD_KEY", keyword);
                startActivity(intent);
                break;
            case R.id.fb_search:
                // The button path checks in order: no network shows a toast; with network, empty
                // text shows the keyword-required toast; otherwise it navigates.
                if (!CheckConnection.checkNetwork(Objects.requireNonNull(getActivity()))) {
                    Toast.makeText(getActivity(), getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                } else {
                    if (etSearch.getText().toString().isEmpty()) {
                        Toast.makeText(getActivity(), getString(R.string.search_keyword_is_required), Toast.LENGTH_SHORT).show();
                    } else {
                        keyword = etSearch.getText().toString();
                        KeyboardUtils.hideKeyboard(getActivity());
                        Intent intentFb = new Intent(getActivity(), ResultSearchActivity.class);
                        intentFb.putExtra("SEARCH_KEYWORD_KEY", keyword);
                        startActivity(intentFb);
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; unbind throws if it runs twice on the same binding.
        unbinder.unbind();
    }

    /**
     * Loading has no visual here, so both loading callbacks are empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showCategoriesResponseSuccess(CategoryResponse body) {
        // Clearing and then adding keeps the shared list instance, so the adapter redraws from the
        // new contents.
        categoryResponses.clear();
        categoryResponses.addAll(body.getData());
        adapter.notifyDataSetChanged();
    }
}
