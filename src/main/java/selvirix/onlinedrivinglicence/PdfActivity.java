/*
 * Shows one of two downloadable PDF forms in a full-screen WebView, chosen by the integer
 * "position" extra of the launching intent. onCreate shows a blocking progress dialog, sets up the
 * inner WebViewClient, and then loads the chosen page. The client's onPageFinished and the
 * activity's onDestroy both dismiss that shared dialog, so the dialog must exist before any load
 * starts.
 */
package selvirix.onlinedrivinglicence;

import android.app.ProgressDialog;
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

public class PdfActivity extends AppCompatActivity
{

    public WebView w1;
    public ImageView iv_back;
    public TextView text1;
    private int pos;
    private ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A missing extra yields the default 0, so the first form is shown.
        pos = getIntent().getIntExtra("position", 0);

        text1 = findViewById(R.id.text1);

        iv_back= findViewById(R.id.iv_back);
        // Starts FormsActivity with a plain intent instead of calling finish(), so the tap does
        // not close this screen.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i= new Intent(PdfActivity.this,FormsActivity.class);
                startActivity(i);

            }
        });



        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        // The dialog can't be cancelled, so it stays up until onPageFinished or onDestroy dismisses it.
        pDialog.setCancelable(false);
        pDialog.show();

        w1 = findViewById(R.id.w1);
        w1.getSettings().setJavaScriptEnabled(true);
        // The client is set before loadUrl so the very first load already reports to
        // onPageFinished.
        w1.setWebViewClient(new myWebClient());

        // Together these lay the page out at its wide viewport width and zoom it out to fit the
        // screen, and the zoom controls let the user pinch back in.
        w1.getSettings().setLoadWithOverviewMode(true);
        w1.getSettings().setUseWideViewPort(true);
        w1.getSettings().setBuiltInZoomControls(true);
        // PDFs are shown through the Google Docs viewer
        String url0 = "https://docs.google.com/gview?embedded=true&url=http://chdtransport.gov.in/Forms/Form2.pdf";
        String url1 = "https://docs.google.com/gview?embedded=true&url=http://megtransport.gov.in/pdf/form4.pdf";


        // Any position other than 0 or 1 loads nothing, so the dialog stays until the screen is destroyed.
        if (pos == 0)
        {
            w1.loadUrl(url0);
            text1.setText("form1");
        }
        else if (pos == 1)
        {
            w1.loadUrl(url1);
            text1.setText("form2");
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
            super.onPageStarted(view, url, favicon);
            Log.e("Click", "onPageStarted-- " + url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {

            // Loading the link here and returning true keeps every followed link inside this
            // WebView instead of passing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url)
        {
            super.onPageFinished(view, url);
            Log.e("Click", "onPageFinished-- " + url);
            // Fires for each finished page, including later navigations; dismissing a dialog that
            // is already gone has no effect.
            pDialog.dismiss();
        }

    }
}
