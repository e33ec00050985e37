/*
 * Shows a three-column grid of categories fetched from the server in pages, with close and apply
 * buttons that both end the screen. onCreate installs the font interceptor, inflates and binds the
 * layout, then starts the first request. Each successful page is appended to the list the adapter
 * shares, and the grid is refreshed. Paging state lives in pageCategory and lastPage, which the
 * first response sets and each later response reads, so pages are requested one after another
 * rather than in parallel. Failures are only logged, leaving the grid with whatever pages were
 * already added.
 */
package com.belnolia.rontikeky.myacademic.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.GsonBuilder;
import com.belnolia.rontikeky.core.storage.PrefHandler;
import com.belnolia.rontikeky.myacademic.R;
import com.belnolia.rontikeky.myacademic.adapter.CategoryFilterAdapter;
import com.belnolia.rontikeky.myacademic.network.ServiceGenerator;
import com.belnolia.rontikeky.myacademic.response.CategoryResponse;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FilterCategoryActivity extends AppCompatActivity {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rv_category_filter)
    RecyclerView rvCategoryFilter;
    @BindView(R.id.bottom_sheet)
    CoordinatorLayout bottomSheet;
    @BindView(R.id.tv_filter_title)
    TextView tvFilterTitle;
    @BindView(R.id.btn_terapkan)
    FancyButton btnTerapkan;

    private final String TAG = getClass().getSimpleName();

    private int state = BottomSheetBehavior.STATE_HIDDEN;

    CategoryFilterAdapter categoryFilterAdapter;

    /**
     * The adapter is given this exact list, so items added here show after notifyDataSetChanged;
     * swapping in a new list would leave the adapter showing the old one.
     */
    List<CategoryResponse.Data> datas = new ArrayList<>();
    /**
     * Page number sent with the next request. It starts at the int default of 0, which the first
     * request sends; after that it is set from the response and bumped after each follow-up
     * request is enqueued.
     */
    private int pageCategory;
    /**
     * Last page reported by the first response; only that response sets it, and each later page is
     * compared against it.
     */
    private int lastPage;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation, which the Calligraphy
        // font interceptor configured in onCreate needs.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewPump must be initialised before setContentView so the default font applies to the
        // views inflated there.
        ViewPump.init(ViewPump.builder().addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder().setDefaultFontPath("Inter-Medium.ttf").setFontAttrId(R.attr.fontPath).build())).build());
        setContentView(R.layout.activity_filter_category);
        init();
        getCategory();
    }

    private void init() {
        ButterKnife.bind(this);
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvCategoryFilter.setLayoutManager(mLayoutManager);
        rvCategoryFilter.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL));
        rvCategoryFilter.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        categoryFilterAdapter = new CategoryFilterAdapter(datas, this);
        rvCategoryFilter.setAdapter(categoryFilterAdapter);
        rvCategoryFilter.setNestedScrollingEnabled(false);
    }

    private void getCategory() {
        datas.clear();
        new ServiceGenerator()
                .create(this, PrefHandler.getTokenKey())
                .getCategories(String.valueOf(pageCategory))
                .enqueue(new Callback<CategoryResponse>() {
                    @Override
                    public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                        if (response.isSuccessful()) {
                            Log.d(TAG, "onResponse: " + new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                            // Appends every item of this page in the order the server sent them.
                            for (int i = 0; i < response.body().getData().size(); i++) {
                                datas.add(response.body().getData().get(i));
                            }
                            lastPage = response.body().getMeta().getLastPage();
                            // Example: the first response reports current page 1 and last page 3.
                            // pageCategory becomes 2. Page 2 is requested below and page 3 once
                            // page 2 arrives, ending at 4.
                            pageCategory = response.body().getMeta().getCurrentPage() + 1;

                            // Request the next page. Each page requests the one after it, in order.
                            if (pageCategory <= lastPage) {
                                Log.d(TAG, "onResponse: Dapet");
                                getCategoryMore();
                                // Runs right after the request is enqueued and before its reply,
                                // so that request keeps the old number and pageCategory now names
                                // the page after it.
                                pageCategory++;
                            }
                            Log.d(TAG, "KETEGORI " + datas.size());
                            // Refreshes the grid with the first page even while later pages are
                            // still loading.
                            categoryFilterAdapter.notifyDataSetChanged();
                        }else{
                            // A non-success status is only logged; no later page is asked for, so
                            // the grid stays empty.
                            Log.d(TAG, "onResponse: Gagal");
                        }
                    }

                    @Override
                    public void onFailure(Call<CategoryResponse> call, Throwable t) {
                        // A network failure is only logged, leaving the grid empty and lastPage at
                        // 0.
                        Log.d(TAG, "onFailure: " + t.getMessage());
                    }
                });
    }

    /**
     * Fetches the page held in pageCategory at call time and appends its items to the shared list,
     * then requests the following page. A failed page is only logged and ends the loading, so its
     * categories and those of later pages stay absent.
     */
    private void getCategoryMore() {
        new ServiceGenerator()
                .create(this, PrefHandler.getTokenKey())
                .getCategories(String.valueOf(pageCategory))
                .enqueue(new Callback<CategoryResponse>() {
                    @Override
                    public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                        if (response.isSuccessful()) {
                            Log.d(TAG, "onResponse: " + new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                            for (int i = 0; i < response.body().getData().size(); i++) {
                                datas.add(response.body().getData().get(i));
                            }
                            categoryFilterAdapter.notifyDataSetChanged();
                            // pageCategory already names the page after the one just received, so
                            // this requests that page or, once past lastPage, ends the chain.
                            if (pageCategory <= lastPage) {
                                getCategoryMore();
                                pageCategory++;
                            }
                        }else{
                            Log.d(TAG, "onResponse: Gagal");
                        }
                    }

                    @Override
                    public void onFailure(Call<CategoryResponse> call, Throwable t) {
                        Log.d(TAG, "onFailure: " + t.getMessage());
                    }
                });
    }

    @OnClick({R.id.iv_close, R.id.btn_terapkan})
    public void onClick(View view) {
        // Both bound views end the screen; the switch tells them apart by id.
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_terapkan:
                // finish only marks the activity to close, so the toast after it is still shown.
                finish();
                Toast.makeText(this, "Akan hadir.", Toast.LENGTH_SHORT).show();
                break;
        }
    }



}
