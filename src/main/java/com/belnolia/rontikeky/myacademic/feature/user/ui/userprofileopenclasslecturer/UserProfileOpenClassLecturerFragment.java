/*
 * Shows a lecturer's open classes in a paged vertical list. onCreateView inflates and binds the
 * layout, creates the presenter and requests the first page. The presenter then calls the View
 * methods, which switch between shimmer, error card, empty card and list by toggling visibility. A
 * scroll listener asks for the next page when the list reaches its bottom. The page and
 * itShouldLoadMore fields, recomputed from each response's meta, decide whether that request is
 * sent. The datas list belongs to this fragment and is shared with the adapter, so it is changed
 * in place and the adapter is then notified.
 */
package com.belnolia.rontikeky.myacademic.feature.user.ui.userprofileopenclasslecturer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.belnolia.rontikeky.myacademic.adapter.UserOpenClassLecturerAdapter;
import com.belnolia.rontikeky.myacademic.response.UserOpenClassLecturerResponse;

import java.util.ArrayList;
import java.util.List;

public class UserProfileOpenClassLecturerFragment extends Fragment implements UserProfileOpenClassLecturerContract.View{

    @BindView(R.id.rv_acara_diikuti)
    RecyclerView rvAcaraDiikuti;
    @BindView(R.id.cv_layout)
    RelativeLayout cvLayout;
    @BindView(R.id.tv_message_empty)
    TextView tvMessage;
    @BindView(R.id.cv_empty)
    CardView cvEmpty;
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
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private final String TAG = getClass().getSimpleName();
    Unbinder unbinder;

    Context context;

    String idUser;
    UserOpenClassLecturerAdapter adapter;
    UserProfileOpenClasLecturerPresenter presenter;

    /**
     * Paging gate: cleared as soon as a request goes out, so repeated scroll events don't send
     * duplicates, and set again only from a response's meta.
     */
    private boolean itShouldLoadMore = true;
    /**
     * page holds the next page number to request, derived from the last response's meta.
     */
    int page, lastPage, state;
    /**
     * The same instance the adapter renders; replace its contents, never the reference, or the
     * adapter keeps showing the old list.
     */
    List<UserOpenClassLecturerResponse.Data> datas = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        // The fragment must be created with arguments holding ID_USER; without arguments
        // getArguments() returns null and this line throws.
        idUser = getArguments().getString("ID_USER");
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View rootView = inflater.inflate(com.belnolia.rontikeky.myacademic.R.layout.fragment_user_profile_open_class_lecturer, container, false);

        // init must run first: getOpenClassLecturer calls onStartShimmer synchronously, and that
        // method needs the bound view fields.
        init(rootView);
        initMvp();
        presenter.getOpenClassLecturer( idUser);

        rvAcaraDiikuti.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scrolling down and the list has reached its end: load the next page
                if(dy > 0) {
                    // A positive direction asks whether the list can still scroll down; false
                    // means the bottom has been reached.
                    if(!recyclerView.canScrollVertically(130)) {
                        if (itShouldLoadMore){
                            // Cleared before the request, so scroll events while it is in flight
                            // show the no-more-data toast instead of firing another load.
                            itShouldLoadMore = false;
                            presenter.getOpenClassMoreLecturer(idUser,String.valueOf(page));
                            Toast.makeText(getActivity(), "Memuat event yang diikuti lainnya..",
                                    Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(getActivity(), "Sudah tidak ada data yang dimuat..",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });

        return rootView;
    }
    /**
     * The adapter receives datas itself, so later list changes only need a notify call.
     */
    private void init(android.view.View view) {
        unbinder = ButterKnife.bind(this, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvAcaraDiikuti.setLayoutManager(layoutManager);
        rvAcaraDiikuti.setHasFixedSize(true);
        adapter = new UserOpenClassLecturerAdapter(datas, getActivity());
        rvAcaraDiikuti.setAdapter(adapter);

    }

    private void initMvp() {
        this.presenter = new UserProfileOpenClasLecturerPresenter(context, this);
    }

    /**
     * Shows only the message card, hiding the shimmer, list and empty card.
     */
    @Override
    public void onNoInternetConnection() {
        cvLayout.setVisibility(android.view.View.VISIBLE);
        shimmerViewContainer.setVisibility(android.view.View.GONE);
        rvAcaraDiikuti.setVisibility(android.view.View.GONE);
        cvEmpty.setVisibility(android.view.View.GONE);

        shimmerViewContainer.stopShimmer();
    }

    @Override
    public void onStartShimmer() {
        shimmerViewContainer.setVisibility(android.view.View.VISIBLE);
        shimmerViewContainer.startShimmer();

        cvLayout.setVisibility(android.view.View.GONE);
        cvEmpty.setVisibility(android.view.View.GONE);
        rvAcaraDiikuti.setVisibility(android.view.View.GONE);

    }

    /**
     * Makes the list visible. For an empty first page the presenter calls showEmptyOpenClass right
     * after this, which hides the list again.
     */
    @Override
    public void onStopShimmer() {
        shimmerViewContainer.setVisibility(android.view.View.GONE);
        shimmerViewContainer.stopShimmer();

        cvLayout.setVisibility(android.view.View.GONE);
        cvEmpty.setVisibility(android.view.View.GONE);
        rvAcaraDiikuti.setVisibility(android.view.View.VISIBLE);

    }

    @Override
    public void showEmptyOpenClass() {
        shimmerViewContainer.setVisibility(android.view.View.GONE);
        shimmerViewContainer.stopShimmer();
        cvLayout.setVisibility(android.view.View.GONE);
        cvEmpty.setVisibility(android.view.View.VISIBLE);
        rvAcaraDiikuti.setVisibility(android.view.View.GONE);
        tvMessage.setText("Belum ada kelas yang dibuat");

    }

    @Override
    public void hideEmptyOpenClass() {
        shimmerViewContainer.setVisibility(android.view.View.GONE);
        shimmerViewContainer.stopShimmer();
        cvLayout.setVisibility(android.view.View.GONE);
        cvEmpty.setVisibility(android.view.View.GONE);
        rvAcaraDiikuti.setVisibility(android.view.View.VISIBLE);
        tvMessage.setText("Belum ada kelas yang dibuat");

    }

    @Override
    public void showUserOpenClassResponseEmpty() {
        shimmerViewContainer.setVisibility(android.view.View.GONE);
        shimmerViewContainer.stopShimmer();
        cvLayout.setVisibility(android.view.View.GONE);
        cvEmpty.setVisibility(android.view.View.VISIBLE);
        rvAcaraDiikuti.setVisibility(android.view.View.GONE);
        tvMessage.setText("Belum ada kelas yang dibuat");

    }

    /**
     * Replaces rather than appends: a fresh first page resets the list.
     */
    @Override
    public void showUserOpenClasResponseSuccess(UserOpenClassLecturerResponse body) {
        datas.clear();
        datas.addAll(body.getData());
        adapter.notifyDataSetChanged();

        // Example: meta with currentPage 1 and lastPage 3 gives page 2, and loading is allowed.
        // After page 3 arrives, page becomes 4 and 4 <= 3 is false, so paging stops.
        page = body.getMeta().getCurrentPage() + 1;
        itShouldLoadMore = page <= body.getMeta().getLastPage();

    }

    @Override
    public void showUserOpenClasResponseError(String error) {
        cvLayout.setVisibility(android.view.View.VISIBLE);
        shimmerViewContainer.setVisibility(android.view.View.GONE);
        rvAcaraDiikuti.setVisibility(android.view.View.GONE);
        cvEmpty.setVisibility(android.view.View.GONE);

        shimmerViewContainer.stopShimmer();
        tvMessage.setText(error);

    }

    /**
     * Appends to the rows already shown; the next-page arithmetic matches the first-page handler.
     */
    @Override
    public void showUserOpenClasstMoreResponseSuccess(UserOpenClassLecturerResponse body) {
        datas.addAll(body.getData());
        adapter.notifyDataSetChanged();

        page = body.getMeta().getCurrentPage() + 1;
        itShouldLoadMore = page <= body.getMeta().getLastPage();
    }

    @Override
    public void onDestroyView() {
        // Clearing the presenter's view first makes late network callbacks return early instead of
        // touching fields that unbind is about to null.
        presenter.onDestroy();
        super.onDestroyView();
        unbinder.unbind();
    }
}
