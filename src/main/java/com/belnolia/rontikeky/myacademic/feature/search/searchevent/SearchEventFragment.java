/*
 * Shows event search results for a keyword taken from the fragment arguments, in a list that loads
 * further pages as the user scrolls. onCreateView binds the views, builds the presenter, then
 * builds the list and its scroll listener, in that order: the adapter and the listener both use
 * the presenter, and clearList needs the adapter. The presenter calls back through the view
 * methods, which switch between the shimmer placeholder, the network-trouble layout, the not-found
 * card and the list with its total. The success callbacks set the paging field and the
 * itShouldLoadMore flag from the response meta, and the scroll listener reads both before asking
 * for the next page.
 */
package com.belnolia.rontikeky.myacademic.feature.search.searchevent;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belnolia.rontikeky.auth.R;
import com.belnolia.rontikeky.core.storage.PrefHandler;
import com.belnolia.rontikeky.helper.recyclerview.EndlessRecyclerViewScrollListener;
import com.belnolia.rontikeky.myacademic.adapter.EventAdapter;
import com.belnolia.rontikeky.myacademic.response.EventResponse;

import java.util.ArrayList;
import java.util.List;

public class SearchEventFragment extends Fragment implements SearchEventContract.View {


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
    @BindView(com.belnolia.rontikeky.myacademic.R.id.rv_event)
    RecyclerView rvEvent;
    @BindView(R.id.cv_layout)
    ConstraintLayout cvLayout;
    @BindView(R.id.cv_not_found)
    CardView cvNotFound;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.ll_search_total)
    LinearLayout llSearchTotal;
    @BindView(R.id.tv_search_result)
    TextView tvSearchResult;

    private Context context;
    private EventAdapter adapter;
    /**
     * Backing list handed to the adapter. It is cleared and refilled in place, never reassigned,
     * so the adapter keeps seeing the same list object.
     */
    private List<EventResponse.Data> datas = new ArrayList<>();
    private Unbinder unbinder;
    private SearchEventPresenter presenter;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private String keyword;
    private String jenis;
    private String kategori;
    /**
     * urut, riwayat and internalCampus hold fixed filter values sent with every search: descending
     * order, an empty riwayat and internalCampus set to true.
     */
    private String urut = "desc";
    private String biaya;
    private String riwayat = "";
    private String internalCampus = "true";

    /**
     * Next page to ask for. It starts at 1 and is set to the response's current page plus one
     * after each successful load.
     */
    private int paging = 1;
    private String biayaMinimum;
    private String biayaMaksimum;

    public SearchEventFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        // The argument must hold a non-null string under this key, because onCreateView calls
        // isEmpty on it.
        keyword = getArguments().getString("SEARCH_KEYWORD_KEY");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(com.belnolia.rontikeky.myacademic.R.layout.fragment_search_event, container, false);
        init(view);
        initMvp();
        initRecyclerView();
        // A non-empty keyword starts the first-page search. An empty one sends no request and
        // shows the not-found card over an emptied list.
        if (!keyword.isEmpty()) presenter.getEventBasedOnQuery(keyword, jenis, kategori, urut, biaya, riwayat, internalCampus);
        else clearList();
        return view;

    }

    private void clearList() {
        datas.clear();
        adapter.notifyDataSetChanged();
        showEventResponseEmpty();
    }

    private void init(View view) {
        unbinder = ButterKnife.bind(this, view);
        PrefHandler.init(context);
    }

    private void initMvp() {
        presenter = new SearchEventPresenter(context, this);
    }

    /**
     * Gate read by the scroll listener. It becomes false once the last page has been loaded, so
     * scrolling to the bottom then sends no further request.
     */
    private boolean itShouldLoadMore = true;
    private void initRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);

        rvEvent.setLayoutManager(layoutManager);
        rvEvent.setHasFixedSize(true);
        rvEvent.addItemDecoration(new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL));
        adapter = new EventAdapter(datas, getActivity(), presenter, keyword);
        rvEvent.setAdapter(adapter);

        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The listener's own page argument is ignored. The request uses paging as set by
                // the last successful response.
                if (!itShouldLoadMore) return;
                presenter.getEventBaseOnQueryMore(keyword, jenis, kategori, urut, biaya,
                        riwayat, internalCampus, paging);
            }
        };

        rvEvent.addOnScrollListener(endlessRecyclerViewScrollListener);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings; the view fields stay null until the next onCreateView, so the
        // presenter drops this view and a reply still on its way is ignored.
        presenter.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void showLoading() {
        shimmerViewContainer.setVisibility(View.VISIBLE);
        shimmerViewContainer.startShimmer();
        cvLayout.setVisibility(View.GONE);
        cvNotFound.setVisibility(View.GONE);
        rvEvent.setVisibility(View.GONE);
        llSearchTotal.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        shimmerViewContainer.setVisibility(View.GONE);
        shimmerViewContainer.stopShimmer();
        cvLayout.setVisibility(View.GONE);
        cvNotFound.setVisibility(View.GONE);
        rvEvent.setVisibility(View.VISIBLE);
        llSearchTotal.setVisibility(View.VISIBLE);
    }

    @Override
    public void showInternetIssue() {
        cvLayout.setVisibility(View.VISIBLE);
        shimmerViewContainer.setVisibility(View.GONE);
        rvEvent.setVisibility(View.GONE);
        llSearchTotal.setVisibility(View.GONE);
        cvNotFound.setVisibility(View.GONE);
        shimmerViewContainer.stopShimmer();
    }

    @Override
    public void showEventResponseEmpty() {
        shimmerViewContainer.setVisibility(View.GONE);
        shimmerViewContainer.stopShimmer();
        cvLayout.setVisibility(View.GONE);
        cvNotFound.setVisibility(View.VISIBLE);
        rvEvent.setVisibility(View.GONE);
        llSearchTotal.setVisibility(View.GONE);
    }

    @Override
    public void showEventResponseSuccess(EventResponse body) {
        // The first page replaces whatever rows an earlier search left in the list.
        datas.clear();
        datas.addAll(body.getData());
        adapter.notifyDataSetChanged();

        // Example: meta current page 1 and last page 3 give paging 2 and itShouldLoadMore true.
        // After page 3 arrives, paging becomes 4, which is past 3, so loading stops.
        paging = body.getMeta().getCurrentPage() + 1;
        tvSearchResult.setText("Total Hasil Pencarian : " + body.getMeta().getTotal());
        itShouldLoadMore = (paging <= body.getMeta().getLastPage());
    }

    @Override
    public void showEventResponseMoreSuccess(EventResponse body) {
        // Further pages are appended after the rows already shown.
        datas.addAll(body.getData());
        adapter.notifyDataSetChanged();
        paging = body.getMeta().getCurrentPage() + 1;
        itShouldLoadMore = (paging <= body.getMeta().getLastPage());
    }

    @Override
    public void showEventResponseMoreError(String message) {
        // A failed further page only shows a toast. Paging and itShouldLoadMore keep their values,
        // so a later load-more call asks for the same page again.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
