/*
 * Opens one of fifteen online licence-service pages in a full-screen WebView, picked by the
 * integer "position" extra and titled to match. onCreate reads the extra, shows a non-cancellable
 * progress dialog, and configures the WebView and its inner client, and only then loads the page.
 * The dialog field is shared: the client's onPageFinished and the activity's onDestroy each
 * dismiss it, whichever comes first.
 */
package selvirix.onlinedrivinglicence;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

public class WebNewActivity extends AppCompatActivity {

    public WebView wv;
    public TextView text1;
    public ImageView iv_back;
    private ProgressDialog pDialog;
    private int pos;
    private Context mContext;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_new);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // A missing extra gives 0, so the New Learners Licence page opens by default.
        pos = getIntent().getIntExtra("position", 0);
        mContext = this.getApplicationContext();

        text1= findViewById(R.id.text1);
        iv_back= findViewById(R.id.iv_back);
        // Starts ListActivity with a plain intent rather than calling finish(), so the tap does
        // not close this screen.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i= new Intent(WebNewActivity.this,ListActivity.class);
                startActivity(i);
            }
        });

        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        // The dialog can't be cancelled, so only the first onPageFinished or onDestroy takes it down.
        pDialog.setCancelable(false);
        pDialog.show();

        wv= findViewById(R.id.wv);
        // Set before any loadUrl below, so the first page's start and finish reach myWebClient.
        wv.setWebViewClient(new myWebClient());

        wv.getSettings().setLoadsImagesAutomatically(true);
        wv.getSettings().setJavaScriptEnabled(true);
        // Wide viewport plus overview mode lays a desktop-width page out and zooms it out to fit
        // the screen, and built-in zoom lets the user pinch in to read the forms.
        wv.getSettings().setLoadWithOverviewMode(true);
        wv.getSettings().setUseWideViewPort(true);
        wv.getSettings().setBuiltInZoomControls(true);
        wv.getSettings().setCursiveFontFamily("true");
        // Scrollbars are drawn over the content, so they take no width from the page.
        wv.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);


        // Each position from 0 to 14 maps to one page and title; for example, position 7 loads the
        // application-status page and sets the title "Application Status". Any other value loads
        // nothing, which leaves the title unset and the dialog showing until the screen is
        // destroyed.
        if (pos == 0)
        {
            wv.loadUrl("https://parivahan.gov.in/sarathiservice/newLLDet.do");
            text1.setText("New Learners Licence");

        }
        else if (pos == 1)
        {
            wv.loadUrl("https://parivahan.gov.in/sarathiservice/newDLDet.do");
            text1.setText("New Driving Licence");
        }
        else if (pos == 2)
        {
            wv.loadUrl("https://parivahan.gov.in/sarathiservice/newLL_displayExpiredNewLL.do");
            text1.setText("Issue of Learners Licence for Expire Class of Vehicles");
        }
        else if (pos == 3)
        {
            wv.loadUrl("https://parivahan.gov.in/sarathiservice/displayLLServices.do");
            text1.setText("Services on Learners Licence");
        }
        else if (pos == 4)
        {
            wv.loadUrl("https://parivahan.gov.in/sarathiservice/dlServicesDet.do");
            text1.setText("Services on Driving Licence");
        }
        else if (pos == 5)
        {
            wv.loadUrl("https://parivahan.gov.in/sarathiservice/NewCLHome.do");
            text1.setText("New Conductor Licence");
        }
        else if (pos == 6)
        {
            wv.loadUrl("https://parivahan.gov.in/sarathiservice/displayCLServices.do");
            text1.setText("Services on Conductor Licence");
        }
        else if (pos == 7)
        {
            wv.loadUrl("https://parivahan.gov.in/sarathiservice/applViewStatus.do");
            text1.setText("Application Status");
        }
        else if (pos == 8)
        {
            wv.loadUrl("https://parivahan.gov.in/sarathiservice/relatedAppln.do");
            text1.setText("Search Related Applications");
        }
        else if (pos == 9)
        {
            wv.loadUrl("https://parivahan.gov.in/sarathiservice/applnoSearch.do");
            text1.setText("Find Application Number");
        }
        else if (pos == 10)
        {
            wv.loadUrl("https://parivahan.gov.in/sarathiservice/applCancel.do");
            text1.setText("Cancel Application");
        }
        else if (pos == 11)
        {
            wv.loadUrl("https://parivahan.gov.in/sarathiservice/regCampAppl.do");
            text1.setText("Camp Registration");
        }
        else if (pos == 12)
        {
            wv.loadUrl("https://parivahan.gov.in/sarathiservice/authenticationaction.do");
            text1.setText("Online LL Test");
        }
        else if (pos == 13)
        {
            wv.loadUrl("https://parivahan.gov.in/sarathiservice/stalllogin.do");
            text1.setText("Mock Test for LL");
        }
        else if (pos == 14)
        {
           wv.loadUrl("https://passportindia.gov.in/AppOnlineProject/ccgm/trackServiceRequest");
            text1.setText("Sample Question Bank");
        }
    }

    @Override
    protected void onDestroy()
    {
        // A rotation destroys this screen while its page may still load: the dialog goes with it.
        pDialog.dismiss();
        super.onDestroy();
    }


    public class myWebClient extends WebViewClient
    {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon)
        {
            // Logs every page start at error level under the "Click" tag, which shows the load
            // sequence in logcat.
            super.onPageStarted(view, url, favicon);
            Log.e("Click", "onPageStarted-- " + url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {

            // Returning true after loading the link here keeps each followed link inside this
            // WebView instead of handing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url)
        {
            super.onPageFinished(view, url);
            Log.e("Click", "onPageFinished-- " + url);
            // Runs after every finished page, not just the first; once the dialog is gone, further
            // dismiss calls have no effect.
            pDialog.dismiss();
        }

    }

}
