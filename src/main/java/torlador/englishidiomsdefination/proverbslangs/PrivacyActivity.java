/*
 * Shows the privacy policy web page under a toolbar whose back icon acts like the back button,
 * with a progress bar that follows the page load.
 */
package torlador.englishidiomsdefination.proverbslangs;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mtoolBar;

    @BindView(R.id.title_Tv)
    TextView titleTv;

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initializeData(Bundle savedInstanceState) {

    }

    @Override
    protected void initializeViews(Bundle savedInstanceState) {
        setToolbar();
        privacy();
    }


    private void setToolbar() {
        setSupportActionBar(mtoolBar);
        // The action bar title is cleared because the title is shown in the custom title TextView.
        getSupportActionBar().setTitle(null);
        titleTv.setText("Privacy Policy");
        mtoolBar.setNavigationIcon(R.drawable.bck_icn);
        mtoolBar.setNavigationOnClickListener(v -> onBackPressed());
    }

    private void privacy() {
        // With a WebViewClient set, pages and links open inside this WebView rather than being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDisplayZoomControls(true);
        webView.loadUrl("https://policy.example/privacy-policy.html");
        // The bar shows each progress value, stays visible while loading, and hides only when
        // progress reaches 100.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setProgress(progress);
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
