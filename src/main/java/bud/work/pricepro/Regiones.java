/*
 * Shows a region picker. The top web view carries the cabinet page, the same "ok" bridge to MosObl
 * and the same offline fallback as the city screens. Below it, a list is filled once in onCreate
 * with region names read from DatabaseAccess, in the order that call returns them. Tapping a row
 * passes its name to DatabaseAccess.getID. The returned number picks one city activity, and that
 * activity is started with the same number as its request code. The database is opened just long
 * enough to read the names.
 */
package bud.work.pricepro;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class Regiones extends AppCompatActivity {

    /**
     * The top strip, bound in onCreate and also used inside its own error callback.
     */
    WebView best_webView;

    @SuppressLint({"SetJavaScriptEnabled"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The regiones layout must provide the best web view and the listView list, because both
        // are used without checks.
        setContentView(R.layout.regiones);

        // Верхнее меню
        // Получаем нужный элемент
        best_webView = findViewById(R.id.best);
        // Включаем поддержку JavaScript
        best_webView.getSettings().setJavaScriptEnabled(true);
        // Подключаем WebChromeClient
        best_webView.setWebChromeClient(new WebChromeClient());
        // Задаем адрес
        best_webView.loadUrl("https://site.example/contacts/stroy/raszenki/cabinet.php");

        // Добавляем интерфейс и кнопку
        best_webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void performClick() {
                // Page script in the strip calls ok.performClick() to reach MosObl straight from
                // the picker, without going through the list.
                Intent intent = new Intent(Regiones.this, MosObl.class);
                startActivity(intent);
            }
        }, "ok");

        // Устанавливаем обработчик ошибок
        best_webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link followed in the strip loads in the strip itself, because the URL is
                // loaded here and true is returned.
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
                // After a failed load the strip steps back if it can, then shows the local offline
                // page in place of the failed one.
                if (best_webView.canGoBack()) {
                    best_webView.goBack();
                }
                best_webView.loadUrl("file:///android_asset/nointernet/offline.html");
            }
        });


        // Список регионов из базы данных
        ListView listView = findViewById(R.id.listView);
        // Kept in a final local so the anonymous click listener below can still reach it after
        // onCreate returns.
        final DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        // getRegions is called between open and close, so open has to come first.
        databaseAccess.open();

        // read all regions from database
        List<String> regions = databaseAccess.getRegions();
        // The names are read in full before this close, and the adapter is built from the returned
        // list.
        databaseAccess.close();

        // to attach regions to ListView, initialize ArrayAdapter
        ArrayAdapter<String> regionsAdapter = new ArrayAdapter<String>(this,
                R.layout.region_list, regions);
        // Each row is inflated from R.layout.region_list, and row positions follow the order
        // getRegions returned.
        listView.setAdapter(regionsAdapter);

        // Each tap turns a displayed name back into a numeric ID and starts one activity chosen by
        // that ID.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row text comes from the adapter's list, so this is exactly the string
                // getRegions produced for that row.
                String city = parent.getItemAtPosition(position).toString();
                // Everything below depends on this value alone; the list position is only used to
                // fetch the name.
                int regID = databaseAccess.getID(city);

                // The IDs 0 through 67 each map to exactly one activity, and each ID is reused as
                // the request code. The checks are separate ifs rather than a chain, but regID
                // holds a single value, so at most one branch runs per tap. An ID below 0 or above
                // 67 matches no branch, and the tap then starts nothing.
                if (regID==0){
                    Intent intent = new Intent(view.getContext(), MosObl.class);
                    // ID 0 is the only ID here that leads to MosObl, the same screen the strip's
                    // performClick opens.
                    startActivityForResult(intent, 0);
                }

                // From here the order goes on one by one: 1 opens Abakan, 2 opens Arhangelsk and
                // so on, each with the request code equal to its ID.
                if (regID==1){
                    Intent intent = new Intent(view.getContext(), Abakan.class);
                    startActivityForResult(intent, 1);
                }
                if (regID==2){
                    Intent intent = new Intent(view.getContext(), Arhangelsk.class);
                    startActivityForResult(intent, 2);
                }
                if (regID==3){
                    Intent intent = new Intent(view.getContext(), Astrahan.class);
                    startActivityForResult(intent, 3);
                }
                if (regID==4){
                    Intent intent = new Intent(view.getContext(), Barnaul.class);
                    startActivityForResult(intent, 4);
                }
                if (regID==5){
                    Intent intent = new Intent(view.getContext(), Belgorod.class);
                    startActivityForResult(intent, 5);
                }
                if (regID==6){
                    Intent intent = new Intent(view.getContext(), Blagoveschensk.class);
                    startActivityForResult(intent, 6);
                }
                if (regID==7){
                    Intent intent = new Intent(view.getContext(), Bryansk.class);
                    startActivityForResult(intent, 7);
                }
                if (regID==8){
                    Intent intent = new Intent(view.getContext(), Velikiynovgorod.class);
                    startActivityForResult(intent, 8);
                }
                if (regID==9){
                    Intent intent = new Intent(view.getContext(), Vladivostok.class);
                    startActivityForResult(intent, 9);
                }
                // For example, if getID returns 10 for the tapped name, only this check passes and
                // Vladimir starts with request code 10.
                if (regID==10){
                    Intent intent = new Intent(view.getContext(), Vladimir.class);
                    startActivityForResult(intent, 10);
                }
                if (regID==11){
                    Intent intent = new Intent(view.getContext(), Volgograd.class);
                    startActivityForResult(intent, 11);
                }
                if (regID==12){
                    Intent intent = new Intent(view.getContext(), Vologda.class);
                    startActivityForResult(intent, 12);
                }
                if (regID==13){
                    Intent intent = new Intent(view.getContext(), Voroneg.class);
                    startActivityForResult(intent, 13);
                }
                if (regID==14){
                    Intent intent = new Intent(view.getContext(), Ekaterinburg.class);
                    startActivityForResult(intent, 14);
                }
                if (regID==15){
                    Intent intent = new Intent(view.getContext(), Ivanovo.class);
                    startActivityForResult(intent, 15);
                }
                if (regID==16){
                    Intent intent = new Intent(view.getContext(), Izevsk.class);
                    startActivityForResult(intent, 16);
                }
                if (regID==17){
                    Intent intent = new Intent(view.getContext(), Irkutsk.class);
                    startActivityForResult(intent, 17);
                }
                if (regID==18){
                    Intent intent = new Intent(view.getContext(), Yoshkarola.class);
                    startActivityForResult(intent, 18);
                }
                if (regID==19){
                    Intent intent = new Intent(view.getContext(), Kazan.class);
                    startActivityForResult(intent, 19);
                }
                if (regID==20){
                    Intent intent = new Intent(view.getContext(), Kaliningrad.class);
                    startActivityForResult(intent, 20);
                }
                if (regID==21){
                    Intent intent = new Intent(view.getContext(), Kaluga.class);
                    startActivityForResult(intent, 21);
                }
                if (regID==22){
                    Intent intent = new Intent(view.getContext(), Kemerovo.class);
                    startActivityForResult(intent, 22);
                }
                if (regID==23){
                    Intent intent = new Intent(view.getContext(), Kirov.class);
                    startActivityForResult(intent, 23);
                }
                if (regID==24){
                    Intent intent = new Intent(view.getContext(), Kostroma.class);
                    startActivityForResult(intent, 24);
                }
                if (regID==25){
                    Intent intent = new Intent(view.getContext(), Krasnodar.class);
                    startActivityForResult(intent, 25);
                }
                // A region name whose getID result is 26 lands here and opens Krasnoyarsk.
                if (regID==26){
                    Intent intent = new Intent(view.getContext(), Krasnoyarsk.class);
                    startActivityForResult(intent, 26);
                }
                if (regID==27){
                    Intent intent = new Intent(view.getContext(), Kurgan.class);
                    startActivityForResult(intent, 27);
                }
                if (regID==28){
                    Intent intent = new Intent(view.getContext(), Kursk.class);
                    startActivityForResult(intent, 28);
                }
                if (regID==29){
                    Intent intent = new Intent(view.getContext(), Lipezk.class);
                    startActivityForResult(intent, 29);
                }
                if (regID==30){
                    Intent intent = new Intent(view.getContext(), Magadan.class);
                    startActivityForResult(intent, 30);
                }
                if (regID==31){
                    Intent intent = new Intent(view.getContext(), Mahachkala.class);
                    startActivityForResult(intent, 31);
                }
                if (regID==32){
                    Intent intent = new Intent(view.getContext(), Murmansk.class);
                    startActivityForResult(intent, 32);
                }
                if (regID==33){
                    Intent intent = new Intent(view.getContext(), NigniyNovgorod.class);
                    startActivityForResult(intent, 33);
                }
                if (regID==34){
                    Intent intent = new Intent(view.getContext(), Novosibirsk.class);
                    startActivityForResult(intent, 34);
                }
                if (regID==35){
                    Intent intent = new Intent(view.getContext(), Omsk.class);
                    startActivityForResult(intent, 35);
                }
                if (regID==36){
                    Intent intent = new Intent(view.getContext(), Orel.class);
                    startActivityForResult(intent, 36);
                }
                if (regID==37){
                    Intent intent = new Intent(view.getContext(), Orenburg.class);
                    startActivityForResult(intent, 37);
                }
                if (regID==38){
                    Intent intent = new Intent(view.getContext(), Penza.class);
                    startActivityForResult(intent, 38);
                }
                if (regID==39){
                    Intent intent = new Intent(view.getContext(), Perm.class);
                    startActivityForResult(intent, 39);
                }
                if (regID==40){
                    Intent intent = new Intent(view.getContext(), Petrozavodsk.class);
                    startActivityForResult(intent, 40);
                }
                if (regID==41){
                    Intent intent = new Intent(view.getContext(), Kamchatka.class);
                    startActivityForResult(intent, 41);
                }
                // If getID returns 42, Pskov starts with request code 42 and shows its price page
                // under the same cabinet strip.
                if (regID==42){
                    Intent intent = new Intent(view.getContext(), Pskov.class);
                    startActivityForResult(intent, 42);
                }
                // ID 43 opens Rostov, and the next branch sends 44 to Ryazan. All three screens
                // share the city layout and differ only in the price page they load.
                if (regID==43){
                    Intent intent = new Intent(view.getContext(), Rostov.class);
                    startActivityForResult(intent, 43);
                }
                if (regID==44){
                    Intent intent = new Intent(view.getContext(), Ryazan.class);
                    startActivityForResult(intent, 44);
                }
                if (regID==45){
                    Intent intent = new Intent(view.getContext(), Peterburg.class);
                    startActivityForResult(intent, 45);
                }
                if (regID==46){
                    Intent intent = new Intent(view.getContext(), Samara.class);
                    startActivityForResult(intent, 46);
                }
                if (regID==47){
                    Intent intent = new Intent(view.getContext(), Saransk.class);
                    startActivityForResult(intent, 47);
                }
                if (regID==48){
                    Intent intent = new Intent(view.getContext(), Saratov.class);
                    startActivityForResult(intent, 48);
                }
                if (regID==49){
                    Intent intent = new Intent(view.getContext(), Smolensk.class);
                    startActivityForResult(intent, 49);
                }
                if (regID==50){
                    Intent intent = new Intent(view.getContext(), Stavropol.class);
                    startActivityForResult(intent, 50);
                }
                if (regID==51){
                    Intent intent = new Intent(view.getContext(), Siktivkar.class);
                    startActivityForResult(intent, 51);
                }
                if (regID==52){
                    Intent intent = new Intent(view.getContext(), Tambov.class);
                    startActivityForResult(intent, 52);
                }
                if (regID==53){
                    Intent intent = new Intent(view.getContext(), Tver.class);
                    startActivityForResult(intent, 53);
                }
                if (regID==54){
                    Intent intent = new Intent(view.getContext(), Tomsk.class);
                    startActivityForResult(intent, 54);
                }
                // ID 55 opens Tula with request code 55; this mapping works only while the
                // database keeps 55 for that name.
                if (regID==55){
                    Intent intent = new Intent(view.getContext(), Tula.class);
                    startActivityForResult(intent, 55);
                }
                if (regID==56){
                    Intent intent = new Intent(view.getContext(), Tyumen.class);
                    startActivityForResult(intent, 56);
                }
                if (regID==57){
                    Intent intent = new Intent(view.getContext(), Ulanude.class);
                    startActivityForResult(intent, 57);
                }
                if (regID==58){
                    Intent intent = new Intent(view.getContext(), Ulyanovsk.class);
                    startActivityForResult(intent, 58);
                }
                if (regID==59){
                    Intent intent = new Intent(view.getContext(), Ufa.class);
                    startActivityForResult(intent, 59);
                }
                if (regID==60){
                    Intent intent = new Intent(view.getContext(), Habarovsk.class);
                    startActivityForResult(intent, 60);
                }
                if (regID==61){
                    Intent intent = new Intent(view.getContext(), Cheboksary.class);
                    startActivityForResult(intent, 61);
                }
                if (regID==62){
                    Intent intent = new Intent(view.getContext(), Chelyabinsk.class);
                    startActivityForResult(intent, 62);
                }
                if (regID==63){
                    Intent intent = new Intent(view.getContext(), Karachaevo.class);
                    startActivityForResult(intent, 63);
                }
                if (regID==64){
                    Intent intent = new Intent(view.getContext(), Chita.class);
                    startActivityForResult(intent, 64);
                }
                if (regID==65){
                    Intent intent = new Intent(view.getContext(), Sahalin.class);
                    startActivityForResult(intent, 65);
                }
                if (regID==66){
                    Intent intent = new Intent(view.getContext(), Yakutsk.class);
                    startActivityForResult(intent, 66);
                }
                // 67 is the highest ID handled, so a new region needs both a database row with a
                // new ID and a matching branch here.
                if (regID==67){
                    Intent intent = new Intent(view.getContext(), Yaroslavl.class);
                    startActivityForResult(intent, 67);
                }
            }
        });
    }
}
