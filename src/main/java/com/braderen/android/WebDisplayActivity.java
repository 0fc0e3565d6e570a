/*
 * Shows a web page in a WebView and reports navigation to Firebase Analytics. onCreate loads the
 * "url" extra and wires up two clients. PageTrackingWebViewClient logs each page start, cancels
 * loads with SSL errors and hands non-web schemes to other apps; ProgressChromeClient drives the
 * loader and injects page scripts. Two draggable floating buttons, share and home, act on a short
 * tap. The buttons and the page client share previousPage, lastPageTime and homePressCount, so
 * each logged event reports the time since the one before. Back steps through WebView history
 * first, and the current URL survives recreation through saved state.
 */
package com.braderen.android;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.net.URISyntaxException;
import java.util.Calendar;
import java.util.Date;

public class WebDisplayActivity extends AppCompatActivity {

    public WebView webView;
    /**
     * The URL the screen was launched with. It is also the fallback on restore and the page that
     * button taps record.
     */
    public String url;
    /**
     * Assigned at the end of onCreate, after the listeners and the first load are set up.
     */
    public FirebaseAnalytics analytics;
    /**
     * Empty until the first logged event; while it is empty, events leave out
     * "prevPage_usageTime".
     */
    public String previousPage = "";
    /**
     * Epoch milliseconds of the last logged event. Zero means none yet, which keeps the first
     * reported time difference at 0.
     */
    public long lastPageTime = 0;
    public ProgressBar loader;
    public RelativeLayout loaderWrapper;
    /**
     * Counts taps on both floating buttons. Each event reports the count before it is incremented,
     * so the first tap reports 0.
     */
    public int homePressCount = 0;


    /**
     * The lint suppression covers the JavaScript setting enabled below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // BackPressFallback receives this activity; onBackPressed defers to it when the WebView
        // has no history left.
        BackPressFallback.activity = this;
        

        url = getIntent().getStringExtra("url");
        final String uniqueID = getIntent().getStringExtra("uniqueID");
        final String locale = getIntent().getStringExtra("locale");


        // init webview
        webView = findViewById(R.id.webview);
        // Both clients are set before loadUrl, so the first page start is logged and its progress
        // drives the loader.
        webView.setWebViewClient(new PageTrackingWebViewClient());
        webView.setWebChromeClient(new ProgressChromeClient());


        // init progress bar
        loaderWrapper = findViewById(R.id.loaderWrapper);
        loader = findViewById(R.id.loader);
        // WebChromeClient reports progress from 0 to 100, which matches this maximum.
        loader.setMax(100);


        // webview settings
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // Together with overview mode, the wide viewport makes pages load zoomed out to their full
        // width.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        webView.getSettings().setDisplayZoomControls(false);
        // DOM storage gives the page working localStorage and sessionStorage.
        webView.getSettings().setDomStorageEnabled(true);

        // load url
        webView.loadUrl(url);

        // enable hardware acceleration
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        else
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);


        // set floating share button
        ImageView shareButton = findViewById(R.id.shareButton);
        // A tap is recognised once per gesture. DOWN and UP each add one to tapCount, so it
        // reaches 2 on UP. The action fires only if the button ended less than 50 px from its DOWN
        // position on each axis; larger drags just move the button.
        shareButton.setOnTouchListener(new View.OnTouchListener() {
            float downX = 0f, downY = 0f;
            int tapCount = 0;
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) tapCount++;

                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    // These are the button's own coordinates, not the finger's, so the check
                    // compares where the button started and where it ended.
                    downX = v.getX();
                    downY = v.getY();
                }

                float moveX = Math.abs(downX - v.getX());
                float moveY = Math.abs(downY - v.getY());
                if(event.getAction() == MotionEvent.ACTION_MOVE) {
                    // While dragging, the button is centred horizontally on the finger, with its
                    // bottom edge at the finger's raw y.
                    v.setX((event.getRawX() - (v.getWidth()/2)));
                    v.setY((event.getRawY() - (v.getHeight())));
                }
                // Example: if the button is dragged from x 100 to x 130 with y unchanged, moveX is
                // 30 and lifting still counts as a tap. Dragging it to x 200 gives 100, and
                // nothing happens.
                if (tapCount == 2 && moveX < 50 && moveY < 50){
                    final String appPackageName = getPackageName();
                    Intent shareApp;
                    try {
                        // ACTION_SEND with text/plain content; the chooser lets the user pick
                        // which app shares it.
                        shareApp = new Intent(Intent.ACTION_SEND, Uri.parse("market://details?id=" + appPackageName));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        shareApp = new Intent(Intent.ACTION_SEND, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                    }
                    shareApp.putExtra(Intent.EXTRA_TEXT,"Covid-19 Realtime Updates: \n\n https://play.google.com/store/apps/details?id=com.example.dealsapp&hl=en");
                    shareApp.setType("text/plain");
                    // A null title leaves the chooser with its default heading.
                    Intent chooser = Intent.createChooser(shareApp, null);
                    startActivity(chooser);


                    Date time = Calendar.getInstance().getTime();
                    // analytics
                    float timeDiff = 0;
                    if (lastPageTime != 0) {
                        // The millisecond difference is a long, and it is divided by 1000 before
                        // becoming a float, so fractions are dropped: 2500 ms gives 2.0.
                        timeDiff = (time.getTime() - lastPageTime) / 1000;
                    }

                    Bundle bundle = new Bundle();
                    // store time info
                    if (!previousPage.isEmpty())
                    bundle.putString("prevPage_usageTime", timeDiff + ", page: " + previousPage);
                    // Button events record the current time under the page label "home".
                    // "home_button" carries the tally from before this tap.
                    bundle.putString("currentTime", time + ", page: " + "home");
                    bundle.putString("home_button", "total pressed: " + homePressCount);
                    analytics.logEvent("select_content", bundle);

                    // init to store time info
                    lastPageTime = time.getTime();
                    // url here is the activity field, the URL the screen was launched with.
                    previousPage = url;


                    homePressCount++;
                }

                // Resetting on UP makes every gesture start counting from zero.
                if (event.getAction() == MotionEvent.ACTION_UP) tapCount = 0;

                // Returning true consumes every event, so the view's own click handling never
                // runs.
                return true;
            }
        });


        // set floating button
        ImageView button = findViewById(R.id.homeButton);
        // Same tap and drag handling as the share button. A tap here reloads the start page and
        // logs an event of the same shape.
        button.setOnTouchListener(new View.OnTouchListener() {
            float downX = 0f, downY = 0f;
            int tapCount = 0;
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) tapCount++;

                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    downX = v.getX();
                    downY = v.getY();
                }

                float moveX = Math.abs(downX - v.getX());
                float moveY = Math.abs(downY - v.getY());
                if(event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.setX((event.getRawX() - (v.getWidth()/2)));
                    v.setY((event.getRawY() - (v.getHeight())));
                }
                if (tapCount == 2 && moveX < 50 && moveY < 50){
                    // This load also fires onPageStarted, which logs a second event for the page
                    // itself.
                    webView.loadUrl("https://www.appsite.example/");


                    Date time = Calendar.getInstance().getTime();
                    // analytics
                    float timeDiff = 0;
                    if (lastPageTime != 0) {
                        timeDiff = (time.getTime() - lastPageTime) / 1000;
                    }

                    Bundle bundle = new Bundle();
                    // store time info
                    if (!previousPage.isEmpty())
                        bundle.putString("prevPage_usageTime", timeDiff + ", page: " + previousPage);
                    bundle.putString("currentTime", time + ", page: " + "home");
                    bundle.putString("home_button", "total pressed: " + homePressCount);
                    analytics.logEvent("select_content", bundle);

                    // init to store time info
                    lastPageTime = time.getTime();
                    previousPage = url;


                    homePressCount++;
                }

                if (event.getAction() == MotionEvent.ACTION_UP) tapCount = 0;

                return true;
            }
        });


        // get analytics instance
        analytics = FirebaseAnalytics.getInstance(this);

    }

    /**
     * On each page start it logs "select_content" with the seconds since the previous event and
     * the new page, then records this page as the previous one. Inside this class, url means the
     * callback's parameter, not the activity field.
     */
    public class PageTrackingWebViewClient extends WebViewClient {



        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon){
            super.onPageStarted(view, url, favicon);

            Date time = Calendar.getInstance().getTime();

            // analytics
            float timeDiff = 0;
            if (lastPageTime != 0) {
                // Example: a previous event at 10,000 ms and this start at 13,700 ms give 3.0.
                timeDiff = (time.getTime() - lastPageTime) / 1000;
            }

            Bundle bundle = new Bundle();
            // store time info
            if (!previousPage.isEmpty())
                bundle.putString("prevPage_usageTime", timeDiff + ", page: " + previousPage);
            // The Date is written with its default toString, followed by the URL being loaded.
            bundle.putString("currentTime", time + ", page: " + url);
            // trigger analytics
            analytics.logEvent("select_content", bundle);

            // init to store time info
            lastPageTime = time.getTime();
            previousPage = url;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            // Any certificate error cancels that load, so the page is never shown while the error
            // stands.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Non-web schemes are handed to the OS
            if (!url.startsWith("http") && !url.startsWith("about")) {
                try {
                    // Use the parser to resolve the intent
                    // If we can resolve it, stop the WebView and launch a new activity
                    Context context = view.getContext();
                    // With URI_INTENT_SCHEME, "intent:" URIs are parsed into their full intent.
                    // Other schemes, such as tel: or mailto:, become an ACTION_VIEW intent on that
                    // URI.
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);

                    if (intent != null) {
                        // only let the page open browsable activities, not internal components
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);

                        // Loading stops first so the WebView does not try to render the scheme
                        // itself.
                        view.stopLoading();

                        PackageManager packageManager = context.getPackageManager();
                        // MATCH_DEFAULT_ONLY limits the search to activities that accept
                        // CATEGORY_DEFAULT, the ones startActivity can launch.
                        ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);

                        if (info != null) {
                            context.startActivity(intent);
                        } else {
                            // An intent with no matching activity falls back to the page-supplied
                            // browser_fallback_url, when that is an http or https URL.
                            String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                            if (URLUtil.isNetworkUrl(fallbackUrl)) view.loadUrl(fallbackUrl);
                        }

                        // true is returned even when nothing was launched and no fallback applied,
                        // so the WebView stays on its current page.
                        return true;
                    }
                } catch (URISyntaxException e) {
                    // A malformed URI is logged and falls through to return false, leaving the
                    // WebView to handle it.
                    Log.e("TAG", "Can't resolve intent://", e);
                }

            }

            // Returning false means that you need to handle the rest inside the webview
            return false;
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            // Writes every resource URL the page requests to the log at debug level.
            Log.d("qqqq", url);

        }
    }

    /**
     * Keeps the loader wrapper on screen only during the first half of loading. On every progress
     * report it also runs two scripts in the page.
     */
    public class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int progress) {

            // Example: 30 shows 30 with the wrapper visible; 60 jumps the bar to 99 and hides the
            // wrapper, and 100 also shows 99.
            if (progress >= 50)
                loader.setProgress(99);
            else
                loader.setProgress(progress);


            // This reads back the value just set, so the test is true exactly when progress is at
            // least 50.
            if (loader.getProgress() >= 50){
                loaderWrapper.setVisibility(View.GONE);
            } else {
                loaderWrapper.setVisibility(View.VISIBLE);
            }
            super.onProgressChanged(view, progress);
            // javascript: URLs run inside the current page. If no element has the id braderenApp,
            // the script throws and the page is left as it was.
            view.loadUrl("javascript: " +
                    "var app = document.getElementById(\"braderenApp\"); " +
                    "app.classList.add(\"mobileApp\");");

            // Removes the first element of two named classes. It then empties the second element
            // of a third class and puts in a logo image capped at 50 px high. This runs again on
            // every progress report.
            view.loadUrl("javascript: " +
                    "document.getElementsByClassName(\"gb_Zc\")[0].remove();" +
                    "document.getElementsByClassName(\"gb_vc\")[0].remove();" +
                    "var title = document.getElementsByClassName(\"gb_pc\")[1]; " +
                    "title.innerHTML = \"\"; " +
                    "title.style.margin = \"auto\"; " +
                    "var logo = document.createElement(\"img\"); " +
                    "logo.src = \"https://appsite.example/Important_Images/app_logo.png\"; " +
                    "logo.style.maxHeight = \"50px\"; " +
                    "title.appendChild(logo);");
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's own history; only at its start does BackPressFallback
        // decide what happens.
        if (webView.canGoBack()) {
           webView.goBack();
        } else BackPressFallback.handle();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Only the current URL is saved, not the page's history or scroll position.
        bundle.putString("url", webView.getUrl());

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate, so this load replaces the launch URL loaded there. Without a
        // saved entry, the launch URL is loaded again.
        String url = savedInstanceState.getString("url", this.url);
        webView.loadUrl( url );
    }
}
