/*
 * Shows one region's price page in a full WebView under the shared banner WebView, both laid out
 * from the city layout. The banner runs JavaScript, exposes an ok object whose performClick opens
 * MosObl, keeps its links in place, and loads a bundled offline page when a load fails. The main
 * view shows a progress bar and a loading title while a page loads, then the page's own title, and
 * loads a second offline page on error. Back presses go through the main view's history before
 * leaving.
 */
package bud.work.pricepro;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

public class Novosibirsk extends AppCompatActivity {
    /**
     * Made visible in onPageStarted and hidden in onPageFinished of the main view's client.
     */
    public ProgressBar progressBar;
    public WebView webView;
    WebView top_webView;
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.city);
        //////////////////// обозреватель баннера ////////////////
        top_webView = findViewById(R.id.top);
        WebSettings webSettings = top_webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        top_webView.setWebChromeClient(new WebChromeClient());
        top_webView.loadUrl("https://prices.example/contacts/stroy/raszenki/cabinet.php");
        // The banner's script reaches this object as ok; performClick opens MosObl on top of this
        // screen.
        top_webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void performClick(){
                Intent intent = new Intent(Novosibirsk.this, MosObl.class);
                startActivity(intent);
            }
        }, "ok");
        top_webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading (WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onPageStarted(WebView  view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
            @Override
            public void onReceivedError(WebView view, int errorCode,String description, String failingUrl) {
                // If the banner has history it steps back, then the bundled offline page replaces
                // the failed content.
                if(top_webView.canGoBack()){
                    top_webView.goBack();
                }
                top_webView.loadUrl("file:///android_asset/nointernet/offline.html");
            }
        });
        //////////////////////////// webview //////////////////////////////////
        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.web);
        // The setting is made on the app-wide CookieManager, so it covers all WebViews in the
        // process.
        CookieManager.getInstance().setAcceptCookie(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://prices.example/contacts/stroy/raszenki/novosibirsk.php");
        // No shouldOverrideUrlLoading here; with a client set, the default keeps links in this
        // view and builds the history onBackPressed uses.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon){
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
                setTitle("Загрузка...");
            }
            @Override
            public void onPageFinished(WebView view, String url){
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
                // Replaces the temporary loading title with the title of the page that just
                // finished.
                setTitle(view.getTitle());
            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if(webView.canGoBack()){
                    webView.goBack();
                }
                // This view's own offline page, separate from the banner's.
                webView.loadUrl("file:///android_asset/nointernet/offline2.html");
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Each press steps back one page while history remains; only with none left does the
        // activity close.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
