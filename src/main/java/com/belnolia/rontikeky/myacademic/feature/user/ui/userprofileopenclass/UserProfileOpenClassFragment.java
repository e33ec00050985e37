/*
 * Shows the open classes a user has joined; the user is named by the "ID_USER" argument.
 * onCreateView binds the views, creates the presenter, requests the first page and attaches a
 * scroll listener that asks for the next page at the bottom of the list. Three pieces of state tie
 * the callbacks together: datas backs the adapter, page holds the next page number, and
 * itShouldLoadMore gates load-more requests. The success callbacks set page to currentPage + 1 and
 * reopen the gate only while that page is at most lastPage. The view callbacks switch between the
 * shimmer, the list, the empty card and the cvLayout panel.
 */
package com.belnolia.rontikeky.myacademic.feature.user.ui.userprofileopenclass;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belnolia.rontikeky.auth.R;
import com.belnolia.rontikeky.core.storage.PrefHandler;
import com.belnolia.rontikeky.myacademic.adapter.UserOpenClassAdapter;
import com.belnolia.rontikeky.myacademic.response.UserProfileOpenClassResponse;

import java.util.ArrayList;
import java.util.List;

public class UserProfileOpenClassFragment extends Fragment implements UserProfileOpenClassContract.View {
    @BindView(R.id.iv_event)
    TextView ivEvent;
    Unbinder unbinder;
    Context context;
    @BindView(R.id.tv_slug)
    TextView tvSlug;
    @BindView(com.belnolia.rontikeky.myacademic.R.id.tv_judul_event)
    TextView tvJudulEvent;
    @BindView(R.id.tv_tgl_acara)
    TextView tvTglAcara;
    @BindView(com.belnolia.rontikeky.myacademic.R.id.tv_bulan_acara)
    TextView tvBulanAcara;
    @BindView(R.id.tv_lokasi)
    TextView tvLokasi;
    @BindView(com.belnolia.rontikeky.myacademic.R.id.tv_tiket)
    TextView tvTiket;
    @BindView(com.belnolia.rontikeky.myacademic.R.id.lljudulevent)
    LinearLayout lljudulevent;
    @BindView(com.belnolia.rontikeky.myacademic.R.id.llevent)
    LinearLayout llevent;
    @BindView(R.id.tv_message_empty)
    TextView tvMessage;
    @BindView(com.belnolia.rontikeky.myacademic.R.id.rv_acara_diikuti)
    RecyclerView rvAcaraDiikuti;
    @BindView(com.belnolia.rontikeky.myacademic.R.id.cv_layout)
    RelativeLayout cvLayout;
    @BindView(com.belnolia.rontikeky.myacademic.R.id.cv_empty)
    CardView cvEmpty;
    UserProfileOpenClassPresenter presenter;
    UserOpenClassAdapter adapter;
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout shimmerViewContainer;
    /**
     * page is 0 until the first successful response sets it from the meta block.
     */
    int page, state;
    String idUser;
    /**
     * The adapter holds this same list object, so it is changed in place and never replaced.
     */
    List<UserProfileOpenClassResponse.Data> datas = new ArrayList<>();
    @BindView(com.belnolia.rontikeky.myacademic.R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    private final String TAG = getClass().getSimpleName();
    /**
     * Starts true and is set false as each load-more request is sent; only a successful response
     * can set it true again.
     */
    private boolean itShouldLoadMore = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getContext();
        // The fragment must be created with an arguments bundle, because getArguments() is
        // dereferenced here.
        idUser = getArguments().getString("ID_USER");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.belnolia.rontikeky.myacademic.R.layout.fragment_user_profile_open_class, container, false);
        init(view);
        initMvp();

        // This first request runs only after init and initMvp, because it needs both the presenter
        // and the bound shimmer and list views.
        presenter.getUserOpenClass(idUser);

        rvAcaraDiikuti.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Upward scrolls report a negative dy and never trigger loading.
                if (dy > 0) //check for scroll down
                {
                    // canScrollVertically only checks the sign of its argument, so 130 asks the
                    // same thing as 1: can the list still scroll down.
                    if (!recyclerView.canScrollVertically(130)) {
                        //Load more data when user scroll to bottom
                        if (itShouldLoadMore) {
                            // The gate closes before the request is sent, so the many onScrolled
                            // events in one fling cannot send duplicate requests for the same
                            // page.
                            itShouldLoadMore = false;
                            presenter.getUserOpenClassMore(idUser, String.valueOf(page));
                            Toast.makeText(getActivity(), "Memuat event yang diikuti lainnya..", Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            }
        });

        return view;
    }

    private void init(View view) {
        unbinder = ButterKnife.bind(this, view);
        unbinder = ButterKnife.bind(this, view);
        // Runs before initMvp and the first request, which reads the token through
        // PrefHandler.getTokenKey.
        PrefHandler.init(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        rvAcaraDiikuti.setLayoutManager(linearLayoutManager);
        rvAcaraDiikuti.setHasFixedSize(true);
        // The adapter is given the datas list itself, so notifyDataSetChanged after changing datas
        // is enough to refresh it.
        adapter = new UserOpenClassAdapter(datas, getActivity());
        rvAcaraDiikuti.setAdapter(adapter);
    }

    private void initMvp() {
        presenter = new UserProfileOpenClassPresenter(context, this);
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the views are unbound, so callbacks that arrive later
        // return early instead of reaching nulled view fields.
        presenter.onDestroy();
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onNoInternetConnection() {
        cvLayout.setVisibility(View.VISIBLE);
        shimmerViewContainer.setVisibility(View.GONE);
        rvAcaraDiikuti.setVisibility(View.GONE);
        cvEmpty.setVisibility(View.GONE);
        shimmerViewContainer.stopShimmer();
    }

    @Override
    public void onStartShimmer() {
        shimmerViewContainer.setVisibility(View.VISIBLE);
        shimmerViewContainer.startShimmer();
        cvLayout.setVisibility(View.GONE);
        cvEmpty.setVisibility(View.GONE);
        rvAcaraDiikuti.setVisibility(View.GONE);
    }

    /**
     * The list is made visible here even for an empty result; the presenter then calls
     * showUserOpenClassResponseEmpty, which hides it again and shows the empty card.
     */
    @Override
    public void onStopShimmer() {
        shimmerViewContainer.setVisibility(View.GONE);
        shimmerViewContainer.stopShimmer();
        cvLayout.setVisibility(View.GONE);
        cvEmpty.setVisibility(View.GONE);
        rvAcaraDiikuti.setVisibility(View.VISIBLE);

    }

    @Override
    public void showEmptyOpenClass() {
        shimmerViewContainer.setVisibility(View.GONE);
        shimmerViewContainer.stopShimmer();
        cvLayout.setVisibility(View.GONE);
        cvEmpty.setVisibility(View.VISIBLE);
        rvAcaraDiikuti.setVisibility(View.GONE);

        tvMessage.setText("Belum ada kelas yang anda ikuti");
    }

    @Override
    public void hideEmptyOpenClass() {
        shimmerViewContainer.setVisibility(View.GONE);
        shimmerViewContainer.stopShimmer();
        cvLayout.setVisibility(View.GONE);
        cvEmpty.setVisibility(View.GONE);
        rvAcaraDiikuti.setVisibility(View.VISIBLE);
        tvMessage.setText("Belum ada kelas yang anda ikuti");
    }

    @Override
    public void showUserOpenClassResponseEmpty() {
        shimmerViewContainer.setVisibility(View.GONE);
        shimmerViewContainer.stopShimmer();
        cvLayout.setVisibility(View.GONE);
        cvEmpty.setVisibility(View.VISIBLE);
        rvAcaraDiikuti.setVisibility(View.GONE);
        tvMessage.setText("Belum ada kelas yang anda ikuti");
    }

    @Override
    public void showUserOpenClasResponseSuccess(UserProfileOpenClassResponse body) {
        // A first-page result replaces the contents in place, so a repeated first load does not
        // duplicate rows.
        datas.clear();
        datas.addAll(body.getData());
        adapter.notifyDataSetChanged();

        // For example, currentPage 1 with lastPage 3 gives page 2 and leaves the gate open.
        // currentPage 3 gives page 4, which is greater than 3, so the gate stays closed and no
        // more requests are sent.
        page = body.getMeta().getCurrentPage() + 1;
        itShouldLoadMore = page <= body.getMeta().getLastPage();
    }

    /**
     * The message is written to tvMessage while cvLayout is shown and the list, shimmer and empty
     * card are hidden.
     */
    @Override
    public void showUserOpenClasResponseError(String msg) {
        cvLayout.setVisibility(View.VISIBLE);
        shimmerViewContainer.setVisibility(View.GONE);
        rvAcaraDiikuti.setVisibility(View.GONE);
        cvEmpty.setVisibility(View.GONE);
        shimmerViewContainer.stopShimmer();

        tvMessage.setText(msg);
    }

    @Override
    public void showUserOpenClasstMoreResponseSuccess(UserProfileOpenClassResponse body) {
        // Appends without clearing. An empty page adds no rows but still advances page and
        // re-evaluates the gate.
        datas.addAll(body.getData());
        adapter.notifyDataSetChanged();

        page = body.getMeta().getCurrentPage() + 1;
        itShouldLoadMore = page <= body.getMeta().getLastPage();
    }
}
