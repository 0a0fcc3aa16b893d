/*
 * Shows a campaign's web page in a WebView and reports how long it was on screen. onCreate reads
 * the ids, banner flag and URL from the intent, shows a progress bar, loads the page, and sets up
 * the close button. When the page finishes loading, the progress bar hides, the page, close button
 * and root layout become visible, and the display time is recorded. Tapped links open through an
 * external ACTION_VIEW intent instead of inside the WebView. Page script can block the back button
 * through the bridge. onDestroy sends a rich-page-close event carrying the time elapsed since
 * display.
 */
package com.landevan.veldetor;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.landevan.veldetor.model.Event;

public abstract  class RichPageActivity extends Activity {

    private final String tag = "RichPageActivity";

    protected static final String EXTRA_URL = "com.landevan.veldetor.URL";
    protected static final String EXTRA_CAMPAIGN_ID = "com.landevan.veldetor.CAMPAIGN_ID";
    protected static final String EXTRA_MESSAGE_TYPE = "com.landevan.veldetor.MESSAGE_TYPE";
    protected static final String EXTRA_IS_BANNER = "com.landevan.veldetor.IS_BANNER";

    private WebView webView;
    private ImageView closeImageView;
    private ProgressBar progressBar;

    private int campaignId;
    private int messageType;
    private long displayTimestamp;

    private boolean isBlocked = false;
    private boolean isBanner = false;

    private void hideProgressBar() {
        // progressBar is still null when onCreate finished early, and onStop calls this method.
        if (isFinishing() || progressBar == null) {
            return;
        }
        progressBar.setVisibility(View.INVISIBLE);
    }

    private void onCloseClicked(View view) {
        // With webView cleared, any later back press takes the default path.
        webView = null;
        finish();
    }

    private void showGroup(ViewGroup viewGroup) {
        if (isFinishing() || viewGroup == null) {
            return;
        }
        viewGroup.setVisibility(View.VISIBLE);
    }

    private void setBlocked(Boolean isBlock) {
        isBlocked = isBlock;
    }

    @Override
    public void onBackPressed() {
        // While the page has blocked back navigation, back presses are ignored entirely.
        if (isBlocked) {
            return;
        }
        if (webView == null) {
            super.onBackPressed();
            return;
        }
        if(webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private void setupWebView(String url) {
        // With a null URL, the method returns before any WebView setup, so webView stays null
        // while the close button is still set up.
        isBlocked = false;
        if (url == null) {
            return;
        }
        // Page script reports a boolean through the bridge, and this lambda stores it as
        // isBlocked.
        JsBridge jsBridge = new JsBridge(this, isBlocked -> RichPageActivity.this.setBlocked(isBlocked));
        RelativeLayout rootLayout = findViewById(Resources2.ViewIds.root_layout);
        webView = findViewById(Resources2.ViewIds.web_view);

        // Passing true also clears the cache files on disk, so the page is fetched fresh.
        webView.clearCache(true);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                hideProgressBar();
                view.setVisibility(View.VISIBLE);
                getCloseImageView().setVisibility(View.VISIBLE);
                showGroup(rootLayout);
                // This runs on every finished page load, so the display time counts from the most
                // recent load.
                setDisplayTimestamp(Utils.currentTimestamp());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (url != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Logger.Companion.e(tag, "no activity for link: " + e.getMessage());
                    }

                }
                // Returning true for every URL, including null, means the WebView never navigates
                // itself. A tapped link opens in whichever app handles ACTION_VIEW, or is only
                // logged if no app handles it.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Logger.Companion.e(tag, "web client error: " + error.getDescription());
            }
        });

        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // Page script reaches the bridge under the global name JsInterface.
        webView.addJavascriptInterface(jsBridge, "JsInterface");
        webView.loadUrl(url);
    }

    private void setupCloseButton() {
        closeImageView = findViewById(Resources2.ViewIds.close_image_view);
        // The configured value is treated as a color resource id. When none is configured, the
        // close button falls back to grey.
        Integer color = Veldetor.with(this).getLandingPageCloseButtonColor();

        if (color != null) {
            closeImageView.setColorFilter(androidx.core.content.ContextCompat.getColor(this, color));
        } else {
            closeImageView.setColorFilter(androidx.core.content.ContextCompat.getColor(this, Resources2.color.grey));
        }
        closeImageView.setOnClickListener(this::onCloseClicked);
    }

    private void showProgressBar() {
        progressBar = findViewById(Resources2.ViewIds.progress_bar_rich_page);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void setDisplayTimestamp(long timestamp) {
        this.displayTimestamp = timestamp;
    }

    private ImageView getCloseImageView() {
        return closeImageView;
    }

    abstract protected int createLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createLayout());

        //noinspection ConstantConditions
        if (getIntent().getExtras() == null) {
            finish();
            return;
        }

        // A missing extra becomes -1, and that value is also what the close event reports.
        campaignId = getIntent().getIntExtra(EXTRA_CAMPAIGN_ID, -1);
        messageType = getIntent().getIntExtra(EXTRA_MESSAGE_TYPE, -1);
        isBanner = getIntent().getBooleanExtra(EXTRA_IS_BANNER, false);

        String url = getIntent().getStringExtra(EXTRA_URL);
        // "Unknown" closes the activity at once. A null URL instead proceeds with the progress bar
        // and close button shown, but no page loaded.
        if (url != null && url.equals("Unknown")) {
            finish();
            return;
        }

        showProgressBar();
        setupWebView(url);
        setupCloseButton();
    }

    @Override
    protected void onDestroy() {
        // If no page ever finished loading, displayTimestamp is still 0 and the value equals the
        // current timestamp itself.
        long value = Utils.currentTimestamp() - displayTimestamp;
        ((VeldetorPlatformToolsImpl) Veldetor.with(this)).handleEvent(Event.Type.TYPE_RICH_PAGE_CLOSE, campaignId, messageType, value,isBanner);
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        // Hides the spinner whenever the activity leaves the screen.
        hideProgressBar();
        super.onStop();
    }
}
