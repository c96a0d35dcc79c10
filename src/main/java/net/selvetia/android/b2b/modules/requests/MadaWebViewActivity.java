/*
 * Shows a web page, typically a payment flow, in a WebView and returns its outcome to the caller.
 * The launch URL's host is recorded as trusted, every navigation stays in the same WebView, and
 * onPageStarted tracks the host of the page being loaded. The page reports back through a
 * JavaScript bridge named Android. paymentStatus must first report a non-cancelled status, after
 * which successReason or failedReason parses a JSON reason and finishes with RESULT_OK. Bridge
 * calls are ignored while the current host differs from the trusted one.
 */
package net.selvetia.android.b2b.modules.requests;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import java.util.Locale;

import me.yokeyword.fragmentation.SupportActivity;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.LocalizationUtil;
import net.selvetia.android.b2b.data.model.MadaResponseModel;
import net.selvetia.android.b2b.databinding.MadaWebviewFragmentBinding;
import net.selvetia.android.b2b.modules.dialogs.ProgressDialog;

public class MadaWebViewActivity extends SupportActivity {

    private MadaWebviewFragmentBinding binding;
    private ProgressDialog progressDialog;
    /**
     * Set by paymentStatus; successReason and failedReason act only once it is true.
     */
    private boolean isChanged = false;
    /**
     * Application locale captured in onCreate on Android 7 and later and restored by fixLocale; on
     * older versions it stays null and fixLocale does nothing.
     */
    private Locale mBackedUpLocale = null;

    private String orderId;
    private String url;
    private String trustedHost;
    /**
     * Volatile because the WebViewClient writes it on the UI thread while the bridge methods,
     * which the WebView calls on its own background thread, read it.
     */
    private volatile String currentHost;

    @Override
    protected void onResume() {
        // Reapplies the saved language, Arabic by default, each time the activity comes to the
        // front.
        super.onResume();
        LocalizationUtil.setLanguage(getSharedPreferences(getString(R.string.pref_language),
                Context.MODE_PRIVATE).getString(getString(R.string.lang_key), getString(R.string.lang_ar)), this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Arabic is forced on the shared resources before super.onCreate and the stored language
        // is then applied, so the views inflated below use it.
        Locale locale = new Locale("ar");
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration conf = resources.getConfiguration();
        conf.locale = locale;
        resources.updateConfiguration(conf, dm);

        LocalizationUtil.setLanguage(getSharedPreferences(getString(R.string.pref_language),
                Context.MODE_PRIVATE).getString(getString(R.string.lang_key), getString(R.string.lang_ar)), this);
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Taken after the locale change above, from the application context's configuration.
            mBackedUpLocale = this.getApplicationContext().getResources().getConfiguration().getLocales().get(0);
        }

        binding = DataBindingUtil.setContentView(this, R.layout.mada_webview_fragment);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        progressDialog = new ProgressDialog(this);
        // Stays visible until the first page finishes loading; with no url extra the method
        // returns early and the WebView is left unconfigured.
        progressDialog.show();

        if (getIntent() == null || !getIntent().hasExtra("url")) {
            return;
        }

        binding.webView.clearCache(true);
        binding.webView.clearHistory();
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setAllowContentAccess(true);
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // Every page loaded in this WebView can call the bridge as window.Android, which is why
        // its methods check isTrustedPage.
        binding.webView.addJavascriptInterface(new CustomJavaScriptInterface(this), "Android");

        // The first of these boolean extras that is present and true picks a fixed title; without
        // one, the default title is used.
        if (getIntent().hasExtra("vendorView") && getIntent().getBooleanExtra("vendorView", false)) {
            setTitle("طلبات الورش والشركات");
        } else if (getIntent().hasExtra("termrs") && getIntent().getBooleanExtra("termrs", false)) {
            setTitle("الشروط والأحكام");
        } else if (getIntent().hasExtra("SamasTracking") && getIntent().getBooleanExtra("SamasTracking", false)) {
            setTitle("متابعة الشحنة");
        } else if (getIntent().hasExtra("pricing_service") && getIntent().getBooleanExtra("pricing_service", false)) {
            setTitle("خدمة التسعير");
        } else if (getIntent().hasExtra("refund_requests") && getIntent().getBooleanExtra("refund_requests", false)) {
            setTitle(getString(R.string.refund_requests));
        } else {
            setTitle("الدفع");
        }

        orderId = getIntent().getStringExtra("orderId");
        url = getIntent().getStringExtra("url");
        // A launch URL on host A makes A the only host whose pages the bridge obeys; a null url
        // leaves trustedHost null, so every bridge call is ignored.
        trustedHost = url != null ? Uri.parse(url).getHost() : null;

        binding.webView.loadUrl(url);
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                // Updated at each page start, so after a redirect to another host the bridge
                // ignores calls until a page on the trusted host loads again.
                currentHost = url != null ? Uri.parse(url).getHost() : null;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hidden rather than dismissed, so onDestroy can still dismiss it.
                progressDialog.hide();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps every link and redirect inside this WebView instead of an external
                // browser, so onPageStarted sees each new host.
                view.loadUrl(url);
                return true;
            }
        };

        binding.webView.setWebViewClient(webViewClient);
    }

    /**
     * Returns false when either host is null, and compares the hosts case-insensitively.
     */
    private boolean isTrustedPage() {
        return trustedHost != null && trustedHost.equalsIgnoreCase(currentHost);
    }

    @Override
    protected void onDestroy() {
        progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void setTitle(CharSequence title) {
        // Titles go to the toolbar's own TextView, because the action bar's title display is
        // turned off.
        binding.toolbarLayout.title.setText(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Respond to the action bar's Up/Home button
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Restoring the locale here and on back gives other screens the locale they had before the
        // forced Arabic.
        fixLocale();
    }

    @Override
    public void onBackPressedSupport() {
        fixLocale();
        super.onBackPressedSupport();
    }

    /**
     * Applies the backed-up locale to both the activity's and the application's resources, each
     * only if its first locale differs, and also makes it the JVM default.
     */
    public void fixLocale() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            if (mBackedUpLocale != null && !configuration.getLocales().get(0).equals(mBackedUpLocale)) {
                Locale.setDefault(mBackedUpLocale);
                Configuration newConfig = new Configuration(configuration);
                newConfig.setLocale(new Locale(mBackedUpLocale.getLanguage(),
                        mBackedUpLocale.getCountry()));
                resources.updateConfiguration(newConfig, null);
            }

            resources = this.getApplicationContext().getResources();
            configuration = resources.getConfiguration();
            if (mBackedUpLocale != null && !configuration.getLocales().get(0).equals(mBackedUpLocale)) {
                Locale.setDefault(mBackedUpLocale);
                Configuration newConfig = new Configuration(configuration);
                newConfig.setLocale(new Locale(mBackedUpLocale.getLanguage(),
                        mBackedUpLocale.getCountry()));
                resources.updateConfiguration(newConfig, null);
            }
        }
    }

    public class CustomJavaScriptInterface {
        Context mContext;

        /** Instantiate the interface and set the context */
        CustomJavaScriptInterface(Context c) {
            mContext = c;
        }

        @JavascriptInterface
        public void paymentStatus(String param) {
            if (!isTrustedPage()) {
                return;
            }
            // Any value other than canceled unlocks the reason callbacks, while canceled closes
            // the activity without setting a result.
            if (param.equals("canceled")) {
                finish();
            } else {
                isChanged = true;
            }
        }

        @JavascriptInterface
        public void successReason(String param) {
            // Both reason methods return RESULT_OK, and the caller tells success from failure by
            // the isFaild extra; the reason extra holds the Arabic text, and orderId is the value
            // from the launch intent.
            if (isChanged && isTrustedPage()) {
                Gson gson = new Gson();
                MadaResponseModel result = gson.fromJson(param, MadaResponseModel.class);

                Intent intent = new Intent();
                intent.putExtra("reason", result.getArabic());
                intent.putExtra("orderId", orderId);
                intent.putExtra("isFaild", false);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }

        @JavascriptInterface
        public void failedReason(String param) {
            if (isChanged && isTrustedPage()) {
                Gson gson = new Gson();
                MadaResponseModel result = gson.fromJson(param, MadaResponseModel.class);

                Intent intent = new Intent();
                intent.putExtra("reason", result.getArabic());
                intent.putExtra("orderId", orderId);
                intent.putExtra("isFaild", true);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }
}
