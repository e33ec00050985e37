/*
 * Shows a vertical list of events that fills in two stages and then loads more pages as the user
 * scrolls. When the view is created, it binds the widgets, builds a presenter and asks it for
 * recommended events. When those arrive, they replace the contents of the shared datas list, and
 * then the regular event query runs and appends its first page to the same list and adapter.
 * Scrolling to the end requests the next page, using the page number and the itShouldLoadMore flag
 * that each successful page response updates.
 */
package com.belnolia.rontikeky.myacademic.feature.event.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belnolia.rontikeky.auth.R;
import com.belnolia.rontikeky.core.storage.PrefHandler;
import com.belnolia.rontikeky.myacademic.adapter.EventRecomendationAdapter;
import com.belnolia.rontikeky.myacademic.adapter.EventRevampAdapter;
import com.belnolia.rontikeky.myacademic.response.EventResponse;

import java.util.ArrayList;
import java.util.List;

public class EventFragment extends Fragment implements EventFragmentContract.View {
    Unbinder unbinder;
    @BindView(R.id.rv_top_event)
    RecyclerView rvTopEvent;
    @BindView(R.id.cv_layout)
    RelativeLayout cvLayout;
    @BindView(R.id.iv_loading)
    ImageView ivLoading;

    Context context;
    EventRecomendationAdapter adapter;
    EventRecomendationAdapter eventRecomendationAdapter;
    EventFragmentPresenter presenter;
    /**
     * The list handed to the adapter. Recommended and regular events both go here, and the adapter
     * shows changes only after notifyDataSetChanged.
     */
    List<EventResponse.Data> datas = new ArrayList<>();
    List<EventResponse.Data> datasRecomendation = new ArrayList<>();
    /**
     * These filters go unchanged into every presenter call. kataKunci, jenis and biaya are never
     * assigned here, so they are sent as null.
     */
    private String kataKunci;
    private String jenis;
    private String urut = "desc";
    private String biaya;
    private String riwayat = "terbaru";
    private String recomendationTopic = "1";
    private String usualTopic = "0";
    private String university = "";
    private String partner = "";

    /**
     * Cleared once a response shows that the next page would pass the last page. After that,
     * reaching the end only shows a message.
     */
    private boolean itShouldLoadMore = true;

    @BindView(R.id.tv_message_empty)
    TextView tvMessage;
    @BindView(R.id.cv_empty)
    CardView cvEmpty;
    /**
     * The next page to request. It is set to the current page plus one after each successful page.
     */
    private int page = 1;

    public EventFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.belnolia.rontikeky.myacademic.R.layout.fragment_event, container, false);

        init(view);
        initMvp();
        initRecyclerView();
        // Recommendations are fetched first. The regular list is requested only from
        // showRecomendationEventResponseSuccess, so the two loads run one after the other.
        presenter.getRecomendationEvent(kataKunci, jenis, urut, biaya, riwayat, recomendationTopic, university,partner);
        rvTopEvent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Runs only while scrolling down and only when the list cannot scroll further down
                // (a positive direction checks downward), which means the end of the list was
                // reached.
                if ((dy > 0) && !recyclerView.canScrollVertically(130)) {
                    if (itShouldLoadMore) {
                        // The loading image also serves as an in-flight flag. It stays visible
                        // until the response arrives, so repeated scroll events do not send
                        // duplicate page requests.
                        if (ivLoading.getVisibility() == View.GONE) {
                            presenter.getEventsMore(kataKunci, jenis, urut, biaya, riwayat, page, university, partner);
                            Toast.makeText(getActivity(), "Memuat event yang diikuti lainnya..", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getActivity(), "Sudah tidak ada data yang dimuat..", Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });

        return view;
    }

    private void init(View view) {
        unbinder = ButterKnife.bind(this, view);

        // Initialised here, before any presenter request calls PrefHandler.getTokenKey().
        PrefHandler.init(getActivity());
    }

    private void initMvp() {
        presenter = new EventFragmentPresenter(getActivity(), this);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvTopEvent.setLayoutManager(layoutManager);
        rvTopEvent.setHasFixedSize(true);
        adapter = new EventRecomendationAdapter(datas, getActivity());
        rvTopEvent.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Clearing the presenter's view reference makes late network callbacks return early
        // instead of touching widgets that are no longer bound.
        presenter.onDestroy();
        super.onDestroyView();
        // unbind nulls the bound widget fields and throws if it runs a second time.
        unbinder.unbind();
    }

    @Override
    public void showLoading() {
        rvTopEvent.setVisibility(View.GONE);
        cvLayout.setVisibility(View.GONE);
        cvEmpty.setVisibility(View.GONE);
        ivLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        rvTopEvent.setVisibility(View.VISIBLE);
        cvLayout.setVisibility(View.GONE);
        cvEmpty.setVisibility(View.GONE);
        ivLoading.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingMore() {
        // Leaves the list visible, unlike showLoading, which hides it.
        ivLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingMore() {
        ivLoading.setVisibility(View.GONE);
    }

    @Override
    public void showRecomendationEventResponseSuccess(EventResponse body) {
        // Clearing first means a new recommendation result replaces everything, including regular
        // pages appended earlier.
        datas.clear();
        datas.addAll(body.getData());
        adapter.notifyDataSetChanged();

        // Chains the regular query, whose results are appended after these recommendations.
        presenter.getEvents(kataKunci, jenis, urut, biaya, riwayat, university, partner);
    }

    @Override
    public void showEventResponseEmpty() {
        // Hides the whole list, including any recommended items already in datas.
        rvTopEvent.setVisibility(View.GONE);
        cvEmpty.setVisibility(View.VISIBLE);
        cvLayout.setVisibility(View.GONE);
    }

    @Override
    public void showInternetIssue() {
        rvTopEvent.setVisibility(View.GONE);
        cvEmpty.setVisibility(View.GONE);
        cvLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEventResponseSuccess(EventResponse body) {
        rvTopEvent.setVisibility(View.VISIBLE);
        cvEmpty.setVisibility(View.GONE);
        cvLayout.setVisibility(View.GONE);

        // Appends rather than replaces, so recommendations stay at the top.
        datas.addAll(body.getData());
        adapter.notifyDataSetChanged();

        // For example, currentPage 1 with lastPage 3 gives page 2, and loading stays on.
        // currentPage 3 gives page 4, which exceeds 3 and stops further loads.
        this.page = body.getMeta().getCurrentPage() + 1;
        this.itShouldLoadMore = page <= body.getMeta().getLastPage();
    }

    @Override
    public void showEventResponseMoreSuccess(EventResponse body) {
        datas.addAll(body.getData());
        adapter.notifyDataSetChanged();

        this.page = body.getMeta().getCurrentPage() + 1;
        this.itShouldLoadMore = page <= body.getMeta().getLastPage();
    }
}
