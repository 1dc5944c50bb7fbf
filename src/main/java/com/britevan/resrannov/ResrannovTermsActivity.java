/*
 * Shows a page in a WebView under a toolbar, using the dark or light theme saved in the "push"
 * preferences. SpaGreenWebViewClient shows the progress bar when a page starts and hides it when
 * the page finishes or a request fails.
 */
package com.britevan.resrannov;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class ResrannovTermsActivity extends AppCompatActivity {

    private WebView webView;
    private ProgressBar progressBar;
    private String url;
    private String title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Read before super.onCreate, because setTheme must come first for the theme to reach the
        // inflated layout.
        boolean darkmode = getSharedPreferences("push", MODE_PRIVATE).getBoolean("dark",false);
        if(darkmode){
            setTheme(R.style.AppThemeDark);
        }else
        {
            setTheme(R.style.AppThemeLight);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.resrannov_activity_terms);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // In dark mode the toolbar keeps the theme's color; only the light theme gets
        // colorPrimary.
        if(!darkmode){
            toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The url extra decides only whether the title extra is used; with no url extra the title
        // is "Terms", even if a title was passed.
        if(url!=null) {
            getSupportActionBar().setTitle(title);
        } else {
            getSupportActionBar().setTitle("Terms");
        }

        progressBar = findViewById(R.id.progressBar);
        webView= findViewById(R.id.webView);

        webView.setWebViewClient(new SpaGreenWebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);

        // The page always comes from the string resource, whatever the url extra holds.
        webView.loadUrl(getResources().getString(R.string.pravacy_id));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow just closes this screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public class SpaGreenWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            progressBar.setVisibility(View.GONE);
        }
    }
}
