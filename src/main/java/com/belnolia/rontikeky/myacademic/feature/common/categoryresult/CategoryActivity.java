/*
 * Shows the events of one category, passed in through intent extras, as a paged list under a
 * collapsing header that carries the category image and name. onCreate reads the extras, creates
 * the presenter and views, then getEvents requests the first page through ServiceGenerator.
 * Scrolling the NestedScrollView to its bottom calls getEventsMore for the next page, and
 * pull-to-refresh reloads from the first page. Both loaders append to the datas list, move page
 * past the server's current page and set itShouldLoadMore from its last page. Four helpers switch
 * between the error card, the shimmer placeholder, the empty card and the event list.
 */
package com.belnolia.rontikeky.myacademic.feature.common.categoryresult;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.GsonBuilder;
import com.belnolia.rontikeky.auth.R;
import com.belnolia.rontikeky.core.storage.PrefHandler;
import com.belnolia.rontikeky.data.event.DataEventList;
import com.belnolia.rontikeky.data.event.EventList;
import com.belnolia.rontikeky.myacademic.adapter.CategoryActivityAdapter;
import com.belnolia.rontikeky.myacademic.base.BaseActivity;
import com.belnolia.rontikeky.myacademic.network.ServiceGenerator;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryActivity extends BaseActivity implements CategoryContract.View {

    private final String TAG = getClass().getSimpleName();

    /**
     * getIntentExtras fills the first four. idKategori filters the event request, while
     * fotoCategory and nameCategory fill the header image, the header title and the collapsed
     * toolbar title.
     */
    String idKategori, slugCategory, fotoCategory, nameCategory, university, partner;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.belnolia.rontikeky.myacademic.R.id.iv_category)
    ImageView ivCategory;
    @BindView(R.id.cv_category)
    CardView cvCategory;
    @BindView(com.belnolia.rontikeky.myacademic.R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(com.belnolia.rontikeky.myacademic.R.id.rv_event_category)
    RecyclerView rvEventCategory;
    @BindView(R.id.cv_layout)
    ConstraintLayout cvLayout;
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
    @BindView(com.belnolia.rontikeky.user.R.id.nested_scroll)
    NestedScrollView nestedScroll;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_message_empty)
    TextView tvMessageEmpty;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.belnolia.rontikeky.myacademic.R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    private SpotsDialog spotsDialog;
    CategoryActivityAdapter adapter;
    /**
     * Handed to the adapter in init. getEvents clears it, and each successful page response
     * appends its items here before notifying the adapter, so the list grows page by page.
     */
    List<DataEventList> datas = new ArrayList<>();
    /**
     * page holds the next page to request. After each page load it is set to the server's
     * current page plus one.
     */
    int page = 1, lastPage = 1;
    /**
     * Gates the bottom-of-scroll loader and stays off while a page request runs. getEvents and
     * getEventsMore clear it once the next page is past the server's last page.
     */
    private boolean itShouldLoadMore = true;

    /**
     * Created in initMvp with this activity as both the contract view and the context.
     */
    CategoryPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.belnolia.rontikeky.myacademic.R.layout.activity_category);

        // getIntentExtras must run before init, because init reads fotoCategory and nameCategory.
        // init must run before getEvents, because getEvents notifies the adapter that init
        // creates.
        getIntentExtras();
        initMvp();
        init();
        getEvents();

        // A refresh starts again from the first page. The spinner is turned off at once, while the
        // reload goes on in the background.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            datas.clear();
            getEvents();
            swipeRefreshLayout.setRefreshing(false);
        });

        // The RecyclerView does not scroll by itself (see init), so this outer scroll position is
        // what drives paging.
        nestedScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Guards a scroll view with no children, where getChildAt would return null.
            if (v.getChildAt(v.getChildCount() - 1) != null) {
                // True once the view has scrolled to the end of its content while moving down. For
                // example, with content 2000 px tall in an 800 px view, it fires from scrollY 1200
                // on.
                if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()))
                        && scrollY > oldScrollY) {
                    if(itShouldLoadMore){
                        // load the next page once the bottom is reached
                        itShouldLoadMore = false;
                        getEventsMore();
                        Toast.makeText(this, "Memuat event yang diikuti lainnya..", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Reads the category id, slug, photo and name. If the intent has no extras, all four stay
     * null.
     */
    private void getIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            idKategori = bundle.getString("ID_KATEGORY_KEY");
            slugCategory = bundle.getString("SLUG_KATEGORY_KEY");
            fotoCategory = bundle.getString("FOTO_KATEGORY_KEY");
            nameCategory = bundle.getString("NAME_KATEGORY_KEY");
        }
    }

    private void init() {
        ButterKnife.bind(this);
        spotsDialog = new SpotsDialog(this);

        // Glide loads fotoCategory asynchronously into the header image.
        Glide.with(this).load(fotoCategory).into(ivCategory);
        tvCategory.setText(nameCategory);

        setSupportActionBar(toolbar);
        toolbar.setTitle("");
        tvToolbarTitle.setText(nameCategory);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        collapsingToolbar.setTitleEnabled(false);
        // Swaps between two header states: the expanded header shows the large image and name with
        // the standard up arrow, and the collapsed one shows the custom back icon and the toolbar
        // title.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            int scrollRange = -1;
            boolean isVisible = true;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Measured lazily on the first callback, because the total scroll range is only
                // known after layout.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded down to minus the total range when
                // fully collapsed. With a range of 300, only an offset of -300 takes this branch.
                if (scrollRange + verticalOffset == 0) {
                    toolbar.setTitle(tvCategory.getText().toString());
                    ivCategory.setVisibility(View.GONE);
                    tvCategory.setVisibility(View.GONE);
                    ivBack.setVisibility(View.VISIBLE);
                    tvToolbarTitle.setVisibility(View.VISIBLE);
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    getSupportActionBar().setDisplayShowHomeEnabled(false);
                    isVisible = true;
                } else if (isVisible) {
                    ivCategory.setVisibility(View.VISIBLE);
                    tvCategory.setVisibility(View.VISIBLE);
                    ivBack.setVisibility(View.GONE);
                    tvToolbarTitle.setVisibility(View.GONE);
                    toolbar.setTitle("");
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    getSupportActionBar().setDisplayShowHomeEnabled(true);
                    isVisible = false;
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        rvEventCategory.setLayoutManager(linearLayoutManager);
        rvEventCategory.setHasFixedSize(true);
        rvEventCategory.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new CategoryActivityAdapter(datas, this);
        rvEventCategory.setAdapter(adapter);
        // With nested scrolling off, the whole list scrolls inside nestedScroll. This lets its
        // scroll listener detect the bottom for getEventsMore.
        rvEventCategory.setNestedScrollingEnabled(false);

    }

    private void initMvp() {
        presenter = new CategoryPresenter(this, this);
    }

    /**
     * Loads the first page into an emptied list. It differs from getEventsMore only in passing "1"
     * where that method passes page.
     */
    public void getEvents() {
        // Clearing before the request means old rows disappear even if the request fails.
        datas.clear();
        adapter.notifyDataSetChanged();
        ServiceGenerator service = new ServiceGenerator();
        service.create(this, PrefHandler.getTokenKey()).getEventsV2("", "",
                idKategori, "desc", "", "terbaru", "0", university, partner, "1", "1", "1").enqueue(new Callback<EventList>() {
            @Override
            public void onResponse(Call<EventList> call, Response<EventList> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: " + new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                    // Appends every event of the page in server order.
                    for (int i = 0; i < response.body().getItems().getData().size(); i++) {
                        datas.add(response.body().getItems().getData().get(i));
                    }
                    adapter.notifyDataSetChanged();

                    // Example: a reply with current page 1 and last page 3 sets page to 2 and
                    // keeps loading on. A reply with current page 3 sets page to 4, which turns
                    // loading off. The adapter count then chooses between the empty card and the
                    // list.
                    page = response.body().getItems().getCurrentPage() + 1;
                    itShouldLoadMore = page <= response.body().getItems().getLastPage();

                    //cek event kosong
                    if (adapter.getItemCount() == 0) {
                        showEmpty();
                    } else {
                        hideEmpty();
                    }

                } else {
                    // A non-2xx status is shown with the same error card as a network failure.
                    showNoInternetConnection();
                    Log.d(TAG, "onResponse: Gagal");
                }
            }

            @Override
            public void onFailure(Call<EventList> call, Throwable t) {
                showNoInternetConnection();
                Log.d(TAG, "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Requests page number page with the same filters as getEvents and appends the result to the
     * items already shown.
     */
    private void getEventsMore() {
        ServiceGenerator service = new ServiceGenerator();
        service.create(this, PrefHandler.getTokenKey()).getEventsV2("", "",
                idKategori, "desc", "", "terbaru", "0", university, partner, "1",
                String.valueOf(page), "1").enqueue(new Callback<EventList>() {
            @Override
            public void onResponse(Call<EventList> call, Response<EventList> response) {
                if (response.isSuccessful()) {
                    for (int i = 0; i < response.body().getItems().getData().size(); i++) {
                        datas.add(response.body().getItems().getData().get(i));
                    }
                    adapter.notifyDataSetChanged();
                    // Same page bookkeeping as getEvents. An empty later page, with nothing loaded
                    // before, still shows the empty card.
                    page = response.body().getItems().getCurrentPage() + 1;
                    itShouldLoadMore = page <= response.body().getItems().getLastPage();

                    //cek event kosong
                    if (adapter.getItemCount() == 0) {
                        showEmpty();
                    } else {
                        hideEmpty();
                    }

                } else {
                    // Re-enables the loader so that the next bottom scroll retries the same page.
                    itShouldLoadMore = true;
                    showNoInternetConnection();
                }
            }

            @Override
            public void onFailure(Call<EventList> call, Throwable t) {
                itShouldLoadMore = true;
                // If earlier pages are on screen they stay visible. The error card only replaces
                // an empty list.
                if (datas.isEmpty()) {
                    showNoInternetConnection();
                }
                Log.d(TAG, "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * The toolbar up arrow behaves like the system back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    //method show layout
    private void showNoInternetConnection() {
        // Each of these four helpers sets the same four panels, so exactly one of the error card,
        // the shimmer, the empty card and the event list is visible after any call.
        cvLayout.setVisibility(View.VISIBLE);
        shimmerViewContainer.setVisibility(View.GONE);
        cvEmpty.setVisibility(View.GONE);
        rvEventCategory.setVisibility(View.GONE);
    }

    private void hideNoInternetConnection() {
        cvLayout.setVisibility(View.GONE);
        shimmerViewContainer.setVisibility(View.VISIBLE);
        cvEmpty.setVisibility(View.GONE);
        rvEventCategory.setVisibility(View.GONE);
    }

    private void showEmpty() {
        cvEmpty.setVisibility(View.VISIBLE);
        cvLayout.setVisibility(View.GONE);
        shimmerViewContainer.setVisibility(View.GONE);
        rvEventCategory.setVisibility(View.GONE);
        // The empty card's text comes from the message_event_empty string resource.
        tvMessageEmpty.setText(getString(com.belnolia.rontikeky.myacademic.R.string.message_event_empty));
    }

    private void hideEmpty() {
        cvEmpty.setVisibility(View.GONE);
        cvLayout.setVisibility(View.GONE);
        shimmerViewContainer.setVisibility(View.GONE);
        rvEventCategory.setVisibility(View.VISIBLE);
    }

    //click layout
    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        // Only the custom back icon, shown while the header is collapsed, is routed here. It
        // closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
