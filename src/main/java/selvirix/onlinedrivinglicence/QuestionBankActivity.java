/*
 * Shows a single question-bank PDF in a full-screen WebView, with a blocking progress dialog until
 * the page finishes. Unlike the form screens it reads no intent extras, so every launch loads the
 * same page with the same title. The inner WebViewClient and onDestroy share the dialog field:
 * either one can dismiss it, and repeated dismissals do nothing.
 */
package selvirix.onlinedrivinglicence;

import android.app.ProgressDialog;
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

public class QuestionBankActivity extends AppCompatActivity {

    public WebView w1;
    public TextView text1;
    public ImageView iv_back;
    private int pos;
    private ProgressDialog pDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_bank);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        text1 = findViewById(R.id.text1);

        iv_back= findViewById(R.id.iv_back);
        // finish() pops this screen and returns to whatever activity launched it, rather than
        // starting a new one.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuestionBankActivity.this.finish();

            }
        });

        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        // Shown before the WebView starts loading, so the first onPageFinished has a showing
        // dialog to take down.
        pDialog.show();

        w1 = findViewById(R.id.w1);
        w1.getSettings().setJavaScriptEnabled(true);
        // Registered before loadUrl so the first load reports its start and finish to this client.
        w1.setWebViewClient(new myWebClient());

        w1.getSettings().setLoadWithOverviewMode(true);
        w1.getSettings().setUseWideViewPort(true);
        w1.getSettings().setBuiltInZoomControls(true);
        // PDF is shown through the Google Docs viewer
        String url0 = "https://docs.google.com/gview?embedded=true&url=https://parivahan.gov.in/sarathiservice/pdf/STALL_QB_ENGLISH_NEW.pdf";


            w1.loadUrl(url0);
            text1.setText("Question Bank");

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

            // Handling the link here and returning true keeps followed links in this WebView
            // rather than in another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url)
        {
            super.onPageFinished(view, url);
            Log.e("Click", "onPageFinished-- " + url);
            pDialog.dismiss();
        }

    }

}
