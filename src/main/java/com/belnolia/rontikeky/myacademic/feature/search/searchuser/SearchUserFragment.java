/*
 * Shows paged user search results for the keyword passed in the fragment arguments under
 * "SEARCH_KEYWORD_KEY". onCreateView binds the views and builds the presenter, then the adapter,
 * which takes the presenter. It then requests the first page, or shows the not-found state when
 * the keyword is empty. Scrolling to the bottom requests the page stored in page, and
 * itShouldLoadMore blocks repeat requests until a response decides whether more pages remain. The
 * view callbacks switch which of the shimmer, list, total row and not-found card are visible.
 */
package com.belnolia.rontikeky.myacademic.feature.search.searchuser;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belnolia.rontikeky.auth.R;
import com.belnolia.rontikeky.core.storage.PrefHandler;
import com.belnolia.rontikeky.myacademic.adapter.SearchUserAdapter;
import com.belnolia.rontikeky.myacademic.response.UsersResponse;

import java.util.ArrayList;
import java.util.List;

public class SearchUserFragment extends Fragment implements SearchUserContract.View {
    /**
     * Ids without a qualifier come from the imported auth R class; the others are qualified with
     * the myacademic R class. All of them must exist in fragment_search_user.
     */
    @BindView(R.id.tv_slug)
    TextView tvSlug;
    @BindView(R.id.iv_event)
    TextView ivEvent;
    @BindView(com.belnolia.rontikeky.myacademic.R.id.tv_judul_event)
    TextView tvJudulEvent;
    @BindView(com.belnolia.rontikeky.myacademic.R.id.lljudulevent)
    LinearLayout lljudulevent;
    @BindView(R.id.tv_tgl_acara)
    TextView tvTglAcara;
    @BindView(com.belnolia.rontikeky.myacademic.R.id.tv_bulan_acara)
    TextView tvBulanAcara;
    @BindView(R.id.tv_lokasi)
    TextView tvLokasi;
    @BindView(com.belnolia.rontikeky.myacademic.R.id.tv_tiket)
    TextView tvTiket;
    @BindView(com.belnolia.rontikeky.myacademic.R.id.llevent)
    LinearLayout llevent;
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout shimmerViewContainer;
    @BindView(R.id.tv_search_result)
    TextView tvSearchResult;
    @BindView(R.id.ll_search_tot)
    LinearLayout llSearchTotal;
    @BindView(com.belnolia.rontikeky.myacademic.R.id.rv_event)
    RecyclerView rvEvent;
    @BindView(R.id.cv_layout)
    ConstraintLayout cvLayout;
    @BindView(R.id.cv_not_found)
    CardView cvNotFound;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    private Context context;
    private Unbinder unbinder;
    private SearchUserPresenter presenter;
    private SearchUserAdapter adapter;
    /**
     * Shared by reference with the adapter; it is refilled or appended to in place.
     */
    private List<UsersResponse.Data> datas = new ArrayList<>();
    /**
     * The next page number to request. It starts at 1 and is set to currentPage + 1 after each
     * successful page.
     */
    private int page = 1;
    private String keyword;
    /**
     * Gate for load-more. It is cleared when a request is sent and set to true only by a success
     * whose next page is still within lastPage.
     */
    private boolean itShouldLoadMore = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        // Read here because onCreateView uses it; this needs arguments to have been set when the
        // fragment was created.
        keyword = getArguments().getString("SEARCH_KEYWORD_KEY");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.belnolia.rontikeky.myacademic.R.layout.fragment_search_user, container, false);
        // Order matters: views are bound first, then the presenter is created, then the recycler
        // view, because the adapter is given the presenter.
        init(view);
        initMvp();
        initRecyclerView();
        // An empty keyword sends no request and shows the not-found card instead.
        if (!keyword.isEmpty()) {
            presenter.getUserBasedOnQuery(keyword);
        } else {
            clearList();
        }
        return view;
    }

    /**
     * Empties the shared list, redraws it and switches to the not-found state.
     */
    private void clearList() {
        datas.clear();
        adapter.notifyDataSetChanged();
        showUsersResponseEmpty();
    }

    private void init(View view) {
        unbinder = ButterKnife.bind(this, view);
        // PrefHandler is initialised here so that the presenter can read the token when it sends
        // requests.
        PrefHandler.init(getActivity());
    }

    private void initMvp() {
        presenter = new SearchUserPresenter(context, this);
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvEvent.setLayoutManager(manager);
        rvEvent.setHasFixedSize(true);
        adapter = new SearchUserAdapter(datas, context, presenter);
        rvEvent.setAdapter(adapter);
        rvEvent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls are checked. With a positive argument, canScrollVertically
                // returns false once the list cannot move further down, which means the bottom has
                // been reached.
                if (dy > 0) {
                    if (!recyclerView.canScrollVertically(130)) {
                        if (itShouldLoadMore) {
                            if (!keyword.isEmpty()) {
                                // The gate closes before the request, so scroll events that arrive
                                // while it is in flight send no duplicates. Only the success
                                // callbacks reopen it.
                                itShouldLoadMore = false;
                                presenter.getUserBaseOnQueryMore(keyword, String.valueOf(page));
                            } else {
                                clearList();
                            }
                        } else {
                            // The bottom was reached with the gate closed, so a toast says there
                            // is nothing more to load.
                            Toast.makeText(getActivity(), "Sudah tidak ada data yang dimuat..", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showLoading() {
        // Loading state: only the shimmer is shown, and it is animated.
        shimmerViewContainer.setVisibility(View.VISIBLE);
        shimmerViewContainer.startShimmer();
        cvLayout.setVisibility(View.GONE);
        cvNotFound.setVisibility(View.GONE);
        rvEvent.setVisibility(View.GONE);
        llSearchTotal.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        // Stops the shimmer and shows the list and the total row; the not-found card stays hidden.
        shimmerViewContainer.setVisibility(View.GONE);
        shimmerViewContainer.stopShimmer();
        cvLayout.setVisibility(View.GONE);
        cvNotFound.setVisibility(View.GONE);
        rvEvent.setVisibility(View.VISIBLE);
        llSearchTotal.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUsersResponseEmpty() {
        shimmerViewContainer.setVisibility(View.GONE);
        shimmerViewContainer.stopShimmer();
        cvLayout.setVisibility(View.GONE);
        cvNotFound.setVisibility(View.VISIBLE);
        rvEvent.setVisibility(View.GONE);
        llSearchTotal.setVisibility(View.GONE);
    }

    @Override
    public void showUsersResponseSuccess(UsersResponse body) {
        // A first page replaces any earlier results.
        datas.clear();
        datas.addAll(body.getData());
        adapter.notifyDataSetChanged();
        // Example: currentPage 1 and lastPage 3 give page 2, and 2 <= 3 keeps loading on.
        // currentPage 3 gives page 4, and 4 > 3 stops it.
        page = body.getMeta().getCurrentPage() + 1;
        tvSearchResult.setText("Total Hasil Pencarian : " + body.getMeta().getTotal());
        if (page <= body.getMeta().getLastPage()) {
            itShouldLoadMore = true;
        } else {
            itShouldLoadMore = false;
        }
    }

    @Override
    public void showUsersResponseError(String message) {
        // Errors only show a toast; visibility is left as it was.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showUsersResponseMoreSuccess(UsersResponse body) {
        // A further page is appended after the results already shown.
        datas.addAll(body.getData());
        adapter.notifyDataSetChanged();
        page = body.getMeta().getCurrentPage() + 1;
        if (page <= body.getMeta().getLastPage()) {
            itShouldLoadMore = true;
        } else {
            itShouldLoadMore = false;
        }
    }
}
