/*
 * Lists the regions the user has saved, opens a region's screen on tap, removes a region on long
 * press, and offers a dialog to add more, all under a web banner. onCreate reads the list once
 * from DatabaseAccess (open, MyListRegions, close). Each change made through update or updatedell
 * is followed by finishing this activity and starting it again with its own intent, so onCreate
 * runs again and the list is rebuilt from the database. The add dialog is kept in alertDialog so
 * that its item handler can dismiss it before that relaunch.
 */
package bud.work.pricepro;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class MyRegiones extends AppCompatActivity {
    private ListView listView;
    /**
     * Banner view, kept in a field so that the error callback can call canGoBack, goBack and
     * loadUrl on it.
     */
    WebView best_webView;
    /**
     * Assigned by onClick from builder.show(). It is read only inside the dialog's item handler,
     * which can run only after show() has returned, so it is set by the time it is used.
     */
    AlertDialog alertDialog;
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide the best and listView ids looked up below, or findViewById
        // returns null and the later calls fail.
        setContentView(R.layout.myregiones);
        //////////////////// обозреватель баннера ////////////////
        best_webView = findViewById(R.id.best);
        WebSettings webSettings = best_webView.getSettings();
        // JavaScript must be on for the banner's scripts and for page code to reach the ok bridge
        // registered below.
        webSettings.setJavaScriptEnabled(true);
        best_webView.setWebChromeClient(new WebChromeClient());
        best_webView.loadUrl("https://prices.example/contacts/stroy/raszenki/cabinet.php");
        // Exposes an object to the banner's JavaScript under the name ok. A page script calling
        // ok.performClick() starts MosObl on top of this screen.
        best_webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void performClick(){
                Intent intent = new Intent(MyRegiones.this, MosObl.class);
                startActivity(intent);
            }
        }, "ok");
        best_webView.setWebViewClient(new WebViewClient() {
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
                if(best_webView.canGoBack()){
                    best_webView.goBack();
                }
                best_webView.loadUrl("file:///android_asset/nointernet/offline.html");
            }
        });
        //////////////////////////// BAZA /////////////////////////////
        // View
        listView = findViewById(R.id.listView);
        // Database
        final DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        // open and close bracket this single read. Because the list is read only here, a change to
        // the saved regions appears only after the activity is recreated.
        databaseAccess.open();
        // получение всех MyListRegions
        List<String> MyListRegions = databaseAccess.MyListRegions();
        databaseAccess.close();
        // ArrayAdapter для списка регионов
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,R.layout.region_list,MyListRegions);
        // The adapter's order is the order MyListRegions returned, so a row position maps straight
        // to the same list entry.
        listView.setAdapter(arrayAdapter);
        // короткий клик на позиции для запуска новой активности
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapter, View v, int position, long arg3) {
                // Reads back the tapped row's display name, which is the only key the click path
                // has to identify the region.
                String city= adapter.getItemAtPosition(position).toString();
                // getID turns the display name back into the numeric id that chooses the screen
                // below.
                int regID = databaseAccess.getID(city);
                // Each id from 0 to 67 opens one region screen and is also its request code, e.g.
                // id 19 starts Kazan with request code 19. The literals differ, so at most one
                // branch runs. An id outside 0..67 does nothing. A new region needs a new id, a new
                // branch and its activity.
                if(regID == 0){
                    // v.getContext() is the context the row was inflated with, this activity
                    // passed to the ArrayAdapter, so the intent targets the region class from this
                    // screen.
                    Intent intent = new Intent(v.getContext(), MosObl.class);
                    startActivityForResult(intent,0);}
                if(regID == 1){
                    Intent intent = new Intent(v.getContext(), Abakan.class);
                    startActivityForResult(intent,1);}
                if(regID == 2){
                    Intent intent = new Intent(v.getContext(), Arhangelsk.class);
                    startActivityForResult(intent,2);}
                if(regID == 3){
                    Intent intent = new Intent(v.getContext(), Astrahan.class);
                    startActivityForResult(intent,3);}
                if(regID == 4){
                    Intent intent = new Intent(v.getContext(), Barnaul.class);
                    startActivityForResult(intent,4);}
                if(regID == 5){
                    Intent intent = new Intent(v.getContext(), Belgorod.class);
                    startActivityForResult(intent,5);}
                if(regID == 6){
                    Intent intent = new Intent(v.getContext(), Blagoveschensk.class);
                    startActivityForResult(intent,6);}
                if(regID == 7){
                    Intent intent = new Intent(v.getContext(), Bryansk.class);
                    startActivityForResult(intent,7);}
                if(regID == 8){
                    Intent intent = new Intent(v.getContext(), Velikiynovgorod.class);
                    startActivityForResult(intent,8);}
                if(regID == 9){
                    Intent intent = new Intent(v.getContext(), Vladivostok.class);
                    startActivityForResult(intent,9);}
                if(regID == 10){
                    Intent intent = new Intent(v.getContext(), Vladimir.class);
                    startActivityForResult(intent,10);}
                if(regID == 11){
                    Intent intent = new Intent(v.getContext(), Volgograd.class);
                    startActivityForResult(intent,11);}
                if(regID == 12){
                    Intent intent = new Intent(v.getContext(), Vologda.class);
                    startActivityForResult(intent,12);}
                if(regID == 13){
                    Intent intent = new Intent(v.getContext(), Voroneg.class);
                    startActivityForResult(intent,13);}
                if(regID == 14){
                    Intent intent = new Intent(v.getContext(), Ekaterinburg.class);
                    startActivityForResult(intent,14);}
                if(regID == 15){
                    Intent intent = new Intent(v.getContext(), Ivanovo.class);
                    startActivityForResult(intent,15);}
                if(regID == 16){
                    Intent intent = new Intent(v.getContext(), Izevsk.class);
                    startActivityForResult(intent,16);}
                if(regID == 17){
                    Intent intent = new Intent(v.getContext(), Irkutsk.class);
                    startActivityForResult(intent,17);}
                if(regID == 18){
                    Intent intent = new Intent(v.getContext(), Yoshkarola.class);
                    startActivityForResult(intent,18);}
                // Each branch pairs one activity class with its id. Reordering or renumbering ids
                // in the database changes which screen a name opens.
                if(regID == 19){
                    Intent intent = new Intent(v.getContext(), Kazan.class);
                    startActivityForResult(intent,19);}
                if(regID == 20){
                    Intent intent = new Intent(v.getContext(), Kaliningrad.class);
                    startActivityForResult(intent,20);}
                if(regID == 21){
                    Intent intent = new Intent(v.getContext(), Kaluga.class);
                    startActivityForResult(intent,21);}
                if(regID == 22){
                    Intent intent = new Intent(v.getContext(), Kemerovo.class);
                    startActivityForResult(intent,22);}
                if(regID == 23){
                    Intent intent = new Intent(v.getContext(), Kirov.class);
                    startActivityForResult(intent,23);}
                if(regID == 24){
                    Intent intent = new Intent(v.getContext(), Kostroma.class);
                    startActivityForResult(intent,24);}
                if(regID == 25){
                    Intent intent = new Intent(v.getContext(), Krasnodar.class);
                    startActivityForResult(intent,25);}
                if(regID == 26){
                    Intent intent = new Intent(v.getContext(), Krasnoyarsk.class);
                    startActivityForResult(intent,26);}
                if(regID == 27){
                    Intent intent = new Intent(v.getContext(), Kurgan.class);
                    startActivityForResult(intent,27);}
                if(regID == 28){
                    Intent intent = new Intent(v.getContext(), Kursk.class);
                    startActivityForResult(intent,28);}
                if(regID == 29){
                    Intent intent = new Intent(v.getContext(), Lipezk.class);
                    startActivityForResult(intent,29);}
                if(regID == 30){
                    Intent intent = new Intent(v.getContext(), Magadan.class);
                    startActivityForResult(intent,30);}
                if(regID == 31){
                    Intent intent = new Intent(v.getContext(), Mahachkala.class);
                    startActivityForResult(intent,31);}
                if(regID == 32){
                    Intent intent = new Intent(v.getContext(), Murmansk.class);
                    startActivityForResult(intent,32);}
                if(regID == 33){
                    Intent intent = new Intent(v.getContext(), NigniyNovgorod.class);
                    startActivityForResult(intent,33);}
                if(regID == 34){
                    Intent intent = new Intent(v.getContext(), Novosibirsk.class);
                    startActivityForResult(intent,34);}
                if(regID == 35){
                    Intent intent = new Intent(v.getContext(), Omsk.class);
                    startActivityForResult(intent,35);}
                if(regID == 36){
                    Intent intent = new Intent(v.getContext(), Orel.class);
                    startActivityForResult(intent,36);}
                if(regID == 37){
                    Intent intent = new Intent(v.getContext(), Orenburg.class);
                    startActivityForResult(intent,37);}
                if(regID == 38){
                    Intent intent = new Intent(v.getContext(), Penza.class);
                    startActivityForResult(intent,38);}
                if(regID == 39){
                    Intent intent = new Intent(v.getContext(), Perm.class);
                    startActivityForResult(intent,39);}
                if(regID == 40){
                    Intent intent = new Intent(v.getContext(), Petrozavodsk.class);
                    startActivityForResult(intent,40);}
                if(regID == 41){
                    Intent intent = new Intent(v.getContext(), Kamchatka.class);
                    startActivityForResult(intent,41);}
                if(regID == 42){
                    Intent intent = new Intent(v.getContext(), Pskov.class);
                    startActivityForResult(intent,42);}
                if(regID == 43){
                    Intent intent = new Intent(v.getContext(), Rostov.class);
                    startActivityForResult(intent,43);}
                if(regID == 44){
                    Intent intent = new Intent(v.getContext(), Ryazan.class);
                    startActivityForResult(intent,44);}
                if(regID == 45){
                    Intent intent = new Intent(v.getContext(), Peterburg.class);
                    startActivityForResult(intent,45);}
                if(regID == 46){
                    Intent intent = new Intent(v.getContext(), Samara.class);
                    startActivityForResult(intent,46);}
                if(regID == 47){
                    Intent intent = new Intent(v.getContext(), Saransk.class);
                    startActivityForResult(intent,47);}
                if(regID == 48){
                    Intent intent = new Intent(v.getContext(), Saratov.class);
                    startActivityForResult(intent,48);}
                if(regID == 49){
                    Intent intent = new Intent(v.getContext(), Smolensk.class);
                    startActivityForResult(intent,49);}
                if(regID == 50){
                    Intent intent = new Intent(v.getContext(), Stavropol.class);
                    startActivityForResult(intent,50);}
                if(regID == 51){
                    Intent intent = new Intent(v.getContext(), Siktivkar.class);
                    startActivityForResult(intent,51);}
                if(regID == 52){
                    Intent intent = new Intent(v.getContext(), Tambov.class);
                    startActivityForResult(intent,52);}
                if(regID == 53){
                    Intent intent = new Intent(v.getContext(), Tver.class);
                    startActivityForResult(intent,53);}
                if(regID == 54){
                    Intent intent = new Intent(v.getContext(), Tomsk.class);
                    startActivityForResult(intent,54);}
                if(regID == 55){
                    Intent intent = new Intent(v.getContext(), Tula.class);
                    startActivityForResult(intent,55);}
                if(regID == 56){
                    Intent intent = new Intent(v.getContext(), Tyumen.class);
                    startActivityForResult(intent,56);}
                if(regID == 57){
                    Intent intent = new Intent(v.getContext(), Ulanude.class);
                    startActivityForResult(intent,57);}
                if(regID == 58){
                    Intent intent = new Intent(v.getContext(), Ulyanovsk.class);
                    startActivityForResult(intent,58);}
                if(regID == 59){
                    Intent intent = new Intent(v.getContext(), Ufa.class);
                    startActivityForResult(intent,59);}
                if(regID == 60){
                    Intent intent = new Intent(v.getContext(), Habarovsk.class);
                    startActivityForResult(intent,60);}
                if(regID == 61){
                    Intent intent = new Intent(v.getContext(), Cheboksary.class);
                    startActivityForResult(intent,61);}
                if(regID == 62){
                    Intent intent = new Intent(v.getContext(), Chelyabinsk.class);
                    startActivityForResult(intent,62);}
                if(regID == 63){
                    Intent intent = new Intent(v.getContext(), Karachaevo.class);
                    startActivityForResult(intent,63);}
                if(regID == 64){
                    Intent intent = new Intent(v.getContext(), Chita.class);
                    startActivityForResult(intent,64);}
                if(regID == 65){
                    Intent intent = new Intent(v.getContext(), Sahalin.class);
                    startActivityForResult(intent,65);}
                if(regID == 66){
                    Intent intent = new Intent(v.getContext(), Yakutsk.class);
                    // Last id handled in this chain.
                    startActivityForResult(intent,66);}
                if(regID == 67){
                    Intent intent = new Intent(v.getContext(), Yaroslavl.class);
                    startActivityForResult(intent,67);}
            }
        });
        // DELL
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View v, int i, long l) {
                // The pressed row's name, used both for the id lookup and for the confirmation
                // toast.
                String city = adapterView.getItemAtPosition(i).toString();
                // The id is resolved from the name and passed to updatedell. The toast below
                // reports the region as removed from My regions.
                databaseAccess.updatedell(databaseAccess.getID(city));
                // The current intent is taken before finish so the same screen can be started
                // again. The new instance runs onCreate and queries MyListRegions afresh, which
                // drops the removed row.
                Intent intent = getIntent();
                MyRegiones.this.finish();
                startActivity(intent);
                Toast.makeText(MyRegiones.this,   city +" удалено из Мои регионы", Toast.LENGTH_LONG).show();
                // Returning true consumes the long press, so the short-click listener does not
                // also fire and open the region screen.
                return true;
            }
        });
    }
    /**
     * Builds and shows the add-region dialog. It reads the regions that can still be added from
     * MyListRegionsAdd, lists them in the region_ru_add layout, and on a tap saves the choice and
     * relaunches this screen so the main list picks it up. It takes a View, the signature of a
     * layout click handler.
     */
    public void onClick(View view) {
        // Database
        final DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        // The candidates are read on every call, so each dialog lists the current state of the
        // database rather than a copy from onCreate.
        databaseAccess.open();
        // получение всех MyListRegionsAdd
        List<String> Myregionsadd = databaseAccess.MyListRegionsAdd();
        databaseAccess.close();
        // Alert Dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Inflated with a null root because the dialog supplies the parent; layout params on the
        // root of region_ru_add are therefore not applied.
        final View customLayout = getLayoutInflater().inflate(R.layout.region_ru_add, null);
        builder.setView(customLayout);
        builder.setTitle("Выберите регион");
        // Closing cancels the dialog without touching the database.
        builder.setNegativeButton(
                "Закрыть",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        // This local listView shadows the field of the same name. It is the dialog's list inside
        // customLayout, not the screen's list.
        ListView listView = customLayout.findViewById(R.id.listView);
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,R.layout.region_list, Myregionsadd);
        listView.setAdapter(arrayAdapter);
        // короткий клик на позиции для добавления в Мои регионы
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapter, View v, int i, long arg3) {
                String city = adapter.getItemAtPosition(i).toString();
                // update is given the id of the tapped name. The toast below reports the region as
                // added to My regions.
                databaseAccess.update(databaseAccess.getID(city));
                // Captured before finish, as in the long-press handler, so the relaunch uses this
                // screen's intent.
                Intent intent = getIntent();
                alertDialog.dismiss();
                MyRegiones.this.finish();
                // Relaunching rebuilds the screen; the dialog is dismissed first so that it does not
                // outlive the finished instance.
                startActivity(intent);
                Toast.makeText(MyRegiones.this,  city +" добавлено в Мои регионы", Toast.LENGTH_LONG).show();
            }
        });
        // отображение окна оповещения
        alertDialog = builder.show();
    }
}
