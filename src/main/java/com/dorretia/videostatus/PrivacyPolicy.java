/*
 * Shows the privacy policy in a WebView, loading the online page when a network is reported and a
 * bundled HTML asset otherwise. onCreate runs setupWebView before loadPolicy, which needs the
 * WebView and the config helper assigned there.
 */
package com.dorretia.videostatus;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dorretia.videostatus.config.AppUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

@SuppressWarnings("ConstantConditions")
public class PrivacyPolicy extends AppCompatActivity {

    private WebView webView;
    private AppUtils config;

    public static String readStream(InputStream is) throws IOException {
        // A null stream yields an empty string instead of an exception.
        if (is == null) {
            return "";
        }
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        int n;
        // Reads UTF-8 text in chunks of up to 1024 chars until read returns -1; for example 2500
        // chars could arrive as 1024, 1024 and 452.
        while ((n = reader.read(buffer)) != -1) {
            writer.write(buffer, 0, n);
        }
        return writer.toString();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void setupWebView() {
        config = AppUtils.getInstance();
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        webView = findViewById(R.id.webView);
        webView.getSettings().setDisplayZoomControls(true);
        // Cache and history are cleared so each visit loads the page anew.
        webView.clearCache(true);
        webView.clearHistory();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

    }

    public void loadPolicy() {
        // Online policy page when available, bundled copy otherwise
        if (config.isNetworkAvailable(this, false)) {
            webView.loadUrl("https://privacy-policy.example/");
        } else {
            AssetManager assetManager = getBaseContext().getAssets();
            InputStream in = null;
            // If opening or reading the asset fails, the error is logged and the WebView stays
            // empty.
            try {
                in = assetManager.open("hjpolicy1.html", AssetManager.ACCESS_BUFFER);
                String content = readStream(in);
                in.close();
                // With a null base URL, the asset HTML is rendered with no base for relative
                // links.
                webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);

            } catch (IOException e) {
                config.logError(e);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Reports RESULT_OK to the caller, then plays the slide-out animation.
        setResult(RESULT_OK);
        super.onBackPressed();
        this.overridePendingTransition(R.anim.slid_in_left, R.anim.slid_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        setupWebView();
        loadPolicy();
    }

}
