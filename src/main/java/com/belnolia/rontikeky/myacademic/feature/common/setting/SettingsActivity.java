package com.belnolia.rontikeky.myacademic.feature.common.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.belnolia.rontikeky.core.storage.PrefHandler;
import com.belnolia.rontikeky.helper.ext.IntentExtKt;
import com.belnolia.rontikeky.myacademic.BuildConfig;
import com.belnolia.rontikeky.myacademic.R;
import com.belnolia.rontikeky.myacademic.base.BaseActivity;
import com.belnolia.rontikeky.myacademic.config.BaseUrlConfig;
import com.belnolia.rontikeky.myacademic.feature.common.update.UpdateActivity;
import com.belnolia.rontikeky.myacademic.feature.faq.FAQActivity;
import com.belnolia.rontikeky.myacademic.network.ServiceGenerator;
import com.belnolia.rontikeky.myacademic.response.AndroidVersionResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Settings and about screen: rate the app, about, terms, FAQ, the account e-mail, the installed
 * version and a manual check for a newer one. The profile screen may pass the account e-mail
 * under "editprofileemail".
 */
public class SettingsActivity extends BaseActivity {

    private final String TAG = getClass().getSimpleName();

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_header_app_bar)
    TextView tvHeaderAppBar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_header_about)
    TextView tvHeaderAbout;
    @BindView(R.id.tv_rate_us)
    TextView tvRateUs;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.tv_tnq)
    TextView tvTnq;
    @BindView(R.id.tv_faq)
    TextView tvFaq;
    @BindView(R.id.tv_header_profile)
    TextView tvHeaderProfile;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_header_app)
    TextView tvHeaderApp;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_check_for_update)
    TextView tvCheckForUpdate;
    @BindView(R.id.iv_loading)
    ImageView ivLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);

        tvHeaderAppBar.setText(getString(R.string.setting));
        tvVersion.setText(getString(R.string.setting_version, BuildConfig.VERSION_NAME));

        String email = getIntent().getStringExtra("editprofileemail");
        if (email != null) {
            tvEmail.setText(email);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_rate_us, R.id.tv_about, R.id.tv_tnq, R.id.tv_faq, R.id.tv_email,
            R.id.tv_version, R.id.tv_check_for_update})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rate_us:
                openUrl("https://play.google.com/store/apps/details?id=" + getPackageName());
                break;
            case R.id.tv_about:
                openUrl(BaseUrlConfig.BASE_URL_WEB);
                break;
            case R.id.tv_tnq:
                openUrl(BaseUrlConfig.TNQ_URL_WEB);
                break;
            case R.id.tv_faq:
                startActivity(new Intent(this, FAQActivity.class));
                break;
            case R.id.tv_email:
                // The e-mail is changed on the edit-profile screen.
                IntentExtKt.startIntentByClassName(this,
                        "com.belnolia.rontikeky.myacademic.feature.user.ui.userprofileedit.EditProfileActivity");
                break;
            case R.id.tv_check_for_update:
                checkForUpdate();
                break;
        }
    }

    private void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Asks the server for the newest version, like the splash screen does, and opens the update
     * screen when this build is older.
     */
    private void checkForUpdate() {
        ivLoading.setVisibility(View.VISIBLE);
        tvCheckForUpdate.setEnabled(false);
        new ServiceGenerator().create(this, PrefHandler.getTokenKey()).getAndroidVersion().enqueue(new Callback<AndroidVersionResponse>() {
            @Override
            public void onResponse(Call<AndroidVersionResponse> call, Response<AndroidVersionResponse> response) {
                ivLoading.setVisibility(View.GONE);
                tvCheckForUpdate.setEnabled(true);
                if (!response.isSuccessful()) {
                    Toast.makeText(SettingsActivity.this, getString(R.string.server_has_problem), Toast.LENGTH_SHORT).show();
                    return;
                }
                AndroidVersionResponse body = response.body();
                if (BuildConfig.VERSION_CODE < Integer.parseInt(body.getVersionCode())) {
                    Intent intent = new Intent(SettingsActivity.this, UpdateActivity.class);
                    // Only "0" forces the update, as on the splash screen.
                    intent.putExtra(UpdateActivity.IS_FORCE_UPDATE_KEY, "0".equals(body.getStatusUpdate()));
                    startActivity(intent);
                } else {
                    Toast.makeText(SettingsActivity.this, getString(R.string.setting_already_latest_version), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AndroidVersionResponse> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
                ivLoading.setVisibility(View.GONE);
                tvCheckForUpdate.setEnabled(true);
                Toast.makeText(SettingsActivity.this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
