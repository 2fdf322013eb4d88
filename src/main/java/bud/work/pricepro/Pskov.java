/*
 * Runs a city screen built from the shared city layout, with two web views. The top strip shows
 * the cabinet page. Its script bridge "ok" opens MosObl when page script calls performClick. The
 * strip keeps every followed link inside itself and falls back to a bundled offline page when a
 * load fails. The main view shows this city's price page with cookies accepted and the default
 * cache mode. Its page start and finish drive the progress bar and the activity title, and a
 * failed load shows a second offline page. The back key walks the main view's history before it
 * leaves the activity.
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

public class Pskov extends AppCompatActivity {

    WebView top_webView;
    /**
     * Set in onCreate and read later by the main view's client callbacks and by onBackPressed, so
     * those rely on onCreate having bound it first.
     */
    public WebView webView;
    public ProgressBar progressBar;

    @SuppressLint({"SetJavaScriptEnabled"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain views with the ids top, web and progressBar, because the
        // settings calls below go straight through whatever findViewById returns.
        setContentView(R.layout.city);

        // Верхнее меню
        // Получаем нужный элемент
        top_webView = findViewById(R.id.top);
        // Включаем поддержку JavaScript
        top_webView.getSettings().setJavaScriptEnabled(true);
        // Подключаем WebChromeClient
        top_webView.setWebChromeClient(new WebChromeClient());
        // Задаем адрес
        top_webView.loadUrl("https://site.example/contacts/stroy/raszenki/cabinet.php");

        // Добавляем интерфейс и кнопку
        top_webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void performClick() {
                // Runs when script in the top strip calls ok.performClick(), and opens MosObl on
                // top of this screen whatever page is showing.
                Intent intent = new Intent(Pskov.this, MosObl.class);
                startActivity(intent);
            }
        }, "ok");

        // Устанавливаем обработчик ошибок
        top_webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps each navigation, links to other
                // sites included, inside the strip rather than passing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view,
                                        int errorCode, String description, String failingUrl) {
                // Steps back first if there is history, then loads the local offline page over it,
                // so a failed load in the strip ends on that page.
                if (top_webView.canGoBack()) {
                    top_webView.goBack();
                }
                top_webView.loadUrl("file:///android_asset/nointernet/offline.html");
            }
        });

        // Основной дизайн
        // Привязываем поля webview c главной страницы
        progressBar = findViewById(R.id.progressBar);
        // Both views are bound before any client is attached, because the callbacks below read
        // progressBar and webView through these fields.
        webView = findViewById(R.id.web);

        //Разрешаем использование cookie
        CookieManager.getInstance().setAcceptCookie(true);

        // Режим кэша по умолчанию
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Включаем поддержку JavaScript
        webView.getSettings().setJavaScriptEnabled(true);
        // Задаем адрес
        webView.loadUrl("https://site.example/contacts/stroy/raszenki/pskov.php");

        // The progress bar shows from each page start until that page finishes, including link
        // clicks and back steps. On finish the title changes from the loading text to the page's.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shown again for every new page, so after a finished load a link click or a back
                // step brings the bar back.
                progressBar.setVisibility(View.VISIBLE);
                setTitle("Загрузка...");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
                // The title comes from the loaded document, so a page without a title element
                // leaves whatever getTitle returns for it.
                setTitle(view.getTitle());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // отображаем альтернативную страницу для ссылки, которая не открылась
                if (webView.canGoBack()) {
                    webView.goBack();
                }
                // This view uses a different offline page from the top strip, so the two failures
                // can be told apart on screen.
                webView.loadUrl("file:///android_asset/nointernet/offline2.html");
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Only the main view's history counts here; the top strip's history never affects the back
        // key.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
