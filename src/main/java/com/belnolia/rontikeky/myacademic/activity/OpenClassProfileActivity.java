/*
 * Loads one profile from the server with the stored token and fills the screen's text fields and
 * image with it. A spots dialog shows during the request and is dismissed on every reply or
 * failure. The pending call is kept so onDestroy can cancel it; the failure callback then sees a
 * cancelled call and returns without a toast. Missing text values are shown as the placeholder
 * Belum diisi, while 404 and 500 replies get their own toasts.
 */
package com.belnolia.rontikeky.myacademic.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.GsonBuilder;
import com.belnolia.rontikeky.core.storage.PrefHandler;
import com.belnolia.rontikeky.myacademic.R;
import com.belnolia.rontikeky.myacademic.network.ServiceGenerator;
import com.belnolia.rontikeky.myacademic.response.LecturersOpProfileResponse;

import dmax.dialog.SpotsDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OpenClassProfileActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_header_app_bar)
    TextView tvHeaderAppBar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.til_name)
    TextInputLayout tilName;
    @BindView(R.id.tv_nama)
    TextInputEditText tvNama;
    @BindView(R.id.til_nickname)
    TextInputLayout tilNickname;
    @BindView(R.id.tv_nickname)
    TextInputEditText tvNickname;
    @BindView(R.id.tv_biodata)
    TextInputEditText tvBiodata;
    @BindView(R.id.til_email)
    TextInputLayout tilEmail;
    @BindView(R.id.tv_email)
    TextInputEditText tvEmail;
    @BindView(R.id.til_telp)
    TextInputLayout tilTelp;
    @BindView(R.id.tv_telp)
    TextInputEditText tvTelp;
    @BindView(R.id.tv_website)
    TextInputEditText tvWebsite;
    @BindView(R.id.iv_profile)
    ImageView ivProfile;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.root_layout)
    CoordinatorLayout rootLayout;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private final String TAG = getClass().getSimpleName();
    private SpotsDialog spotsDialog;
    /**
     * Kept only so onDestroy can cancel a request that is still running.
     */
    private Call<LecturersOpProfileResponse> profileCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_class_profile);
        init();
        getOpenClassProfile();
    }


    private void init() {
        ButterKnife.bind(this);
        // Created after binding and before getOpenClassProfile, which shows it right away.
        spotsDialog = new SpotsDialog(this);
    }

    private void getOpenClassProfile() {
        spotsDialog.show();
        profileCall = new ServiceGenerator().create(this, PrefHandler.getTokenKey()).getLecturerOpProfile();
        profileCall.enqueue(new Callback<LecturersOpProfileResponse>() {
            @Override
            public void onResponse(Call<LecturersOpProfileResponse> call, Response<LecturersOpProfileResponse> response) {
                // Dismissed before checking the status so the dialog closes for every HTTP code,
                // not only success.
                spotsDialog.dismiss();
                if(response.isSuccessful()){
                    Log.d(TAG, "onResponse: " + new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                    LecturersOpProfileResponse.Data data = response.body().getData();
                    // Glide loads the original photo into the image view asynchronously.
                    Glide.with(OpenClassProfileActivity.this).load(data.getUser().getFoto().getOriginal()).into(ivProfile);
                    tvNama.setText(data.getNama());
                    tvNickname.setText(data.getNickname());
                    // Description, email, phone and website fall back to the placeholder only when
                    // null; an empty string is shown as is, and name and nickname have no
                    // fallback.
                    tvBiodata.setText(data.getDeskripsi()==null?"Belum diisi":data.getDeskripsi());
                    tvEmail.setText(data.getUser().getEmail()==null?"Belum diisi":data.getUser().getEmail());
                    tvTelp.setText(data.getUser().getTelepon()==null?"Belum diisi":data.getUser().getTelepon());
                    tvWebsite.setText(data.getWebsite()!=null? data.getWebsite(): "Belum diisi");
                }
                // These checks run independently of the success branch; a failed reply with any
                // other status shows nothing.
                if (response.code() == 404) {
                    Toast.makeText(OpenClassProfileActivity.this, getString(R.string.url_not_found), Toast.LENGTH_SHORT).show();
                }
                if (response.code() == 500) {
                    Toast.makeText(OpenClassProfileActivity.this, getString(R.string.server_has_problem), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<LecturersOpProfileResponse> call, Throwable t) {
                spotsDialog.dismiss();
                // Retrofit reports a cancelled call here too; returning early skips the toast
                // after onDestroy cancelled it.
                if (call.isCanceled()) return;
                Log.d(TAG, "onFailure: " + t.getMessage());
                Toast.makeText(OpenClassProfileActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling sends the pending callback to onFailure, where the isCanceled check stops it.
        if (profileCall != null) profileCall.cancel();
        // Dismisses a dialog still showing so it is not left attached to a destroyed window.
        if (spotsDialog != null) spotsDialog.dismiss();
        super.onDestroy();
    }
}
