/*
 * Presents a menu of tappable rows, each mapped to a destination screen, and manages a full-screen
 * interstitial ad alongside it. Most rows open WebNewActivity with a zero-based "position" extra
 * and close this screen, while string15 opens QuestionBankActivity and keeps this screen open. The
 * ad is created and loaded once in onCreate and reloaded each time it is closed, so the field
 * always holds the ad being loaded or ready. Two rows also try to show that ad after starting
 * their screen. Pressing back leaves this screen for NextActivity.
 */
package selvirix.onlinedrivinglicence;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ListActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView iv_back;
    public LinearLayout string1, string2, string3, string4, string5, string6, string7,string8, string9, string10, string11, string12, string13, string14,string15,string16,string17,string18;
    /**
     * Created in onCreate before any load, then reused for every later load and show.
     */
    private InterstitialAd mInterstitialAdMob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Hides the status bar for this window only.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bind();

        // Must be assigned before loadAdmobAd runs, because loadAdmobAd calls loadAd on this field
        // without a null check and would throw.
        mInterstitialAdMob= createAdmobInterstitial();
        loadAdmobAd();
    }

    /**
     * Looks up each row by id and routes every tap to onClick. A missing id in activity_list gives
     * null here, and the next setOnClickListener call then throws.
     */
    private void bind() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);


        string1 = findViewById(R.id.string1);
        string1.setOnClickListener(this);
        string2 = findViewById(R.id.string2);
        string2.setOnClickListener(this);
        string3 = findViewById(R.id.string3);
        string3.setOnClickListener(this);
        string4 = findViewById(R.id.string4);
        string4.setOnClickListener(this);
        string5 = findViewById(R.id.string5);
        string5.setOnClickListener(this);
        string6 = findViewById(R.id.string6);
        string6.setOnClickListener(this);
        string7 = findViewById(R.id.string7);
        string7.setOnClickListener(this);
        string8 = findViewById(R.id.string8);
        string8.setOnClickListener(this);
        string9 = findViewById(R.id.string9);
        string9.setOnClickListener(this);
        string10 = findViewById(R.id.string10);
        string10.setOnClickListener(this);
        string11 = findViewById(R.id.string11);
        string11.setOnClickListener(this);
        string12 = findViewById(R.id.string12);
        string12.setOnClickListener(this);
        string13 = findViewById(R.id.string13);
        string13.setOnClickListener(this);
        string14 = findViewById(R.id.string14);
        string14.setOnClickListener(this);
        string15 = findViewById(R.id.string15);
        string15.setOnClickListener(this);

    }

    /**
     * The row id picks the zero-based position, so string1 sends 0 and string14 sends 13. Web rows
     * call finish after starting, so going back from the web screen skips this menu.
     */
    @Override
    public void onClick(View v) {

        Intent intent = new Intent(ListActivity.this, WebNewActivity.class);
        switch (v.getId()) {
            case R.id.string1:
                intent.putExtra("position", 0);
                startActivity(intent);
                finish();
                break;
            case R.id.string2:
                intent.putExtra("position", 1);
                startActivity(intent);
                finish();
                break;
            case R.id.string3:
                intent.putExtra("position", 2);
                startActivity(intent);
                finish();
                break;
            case R.id.string4:
                intent.putExtra("position", 3);
                startActivity(intent);
                // The ad is shown only if it has already loaded. Otherwise the tap just navigates
                // and no retry is made.
                showAdmobInterstitial();
                finish();
                break;
            case R.id.string5:
                intent.putExtra("position", 4);
                startActivity(intent);
                finish();
                break;
            case R.id.string6:
                intent.putExtra("position", 5);
                startActivity(intent);
                finish();
                break;
            case R.id.string7:
                intent.putExtra("position", 6);
                startActivity(intent);
                finish();
                break;
            case R.id.string8:
                intent.putExtra("position", 7);
                startActivity(intent);
                finish();
                break;
            case R.id.string9:
                intent.putExtra("position", 8);
                startActivity(intent);
                finish();
                break;
            case R.id.string10:
                intent.putExtra("position", 9);
                startActivity(intent);
                finish();
                break;
            case R.id.string11:
                intent.putExtra("position", 10);
                startActivity(intent);
                finish();
                break;
            case R.id.string12:
                intent.putExtra("position", 11);
                startActivity(intent);
                finish();
                break;
            case R.id.string13:
                intent.putExtra("position", 12);
                startActivity(intent);
                showAdmobInterstitial();
                finish();
                break;
            case R.id.string14:
                intent.putExtra("position", 13);
                startActivity(intent);
                finish();
                break;
            // Unlike the other rows, this one does not call finish, so going back from the
            // question bank returns here.
            case R.id.string15:
                Intent q = new Intent(ListActivity.this, QuestionBankActivity.class);
                startActivity(q);
                break;
            // Uses the same path as the system back key, so it also lands on NextActivity.
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    /**
     * The ad unit id comes from a string resource. Reloading in onAdClosed means a shown ad is
     * replaced by a new request, so a later tap can show an ad again.
     */
    private InterstitialAd createAdmobInterstitial() {
        final InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {
                loadAdmobAd();
            }

            @Override
            public void onAdOpened() {
            }
        });
        return interstitialAd;
    }

    /**
     * Loading is asynchronous: isLoaded stays false until the request completes, and a failed load
     * leaves it false until the next close triggers a reload.
     */
    private void loadAdmobAd() {
        mInterstitialAdMob.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The null check guards against calls made before onCreate has assigned the field.
     */
    private void showAdmobInterstitial() {
        if (mInterstitialAdMob != null && mInterstitialAdMob.isLoaded()) {
            mInterstitialAdMob.show();
        }
    }
    /**
     * The default handling closes this screen first, and then NextActivity is started in its place
     * rather than returning to the previous screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        startActivity(new Intent(ListActivity.this, NextActivity.class));
    }
}
