/*
 * Shows fixed, step-by-step instructions for moving from a learner's licence to a permanent one as
 * styled HTML text on a full-screen screen. The text is built once in onCreate and never changes.
 * A back icon leads to InformationActivity, and the screen reads no intent extras and keeps no
 * state beyond its two view fields.
 */
package selvirix.onlinedrivinglicence;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

public class PermanentActivity extends AppCompatActivity {

    public ImageView iv_back;
    public TextView t1;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permanent);
        // Set after setContentView, FLAG_FULLSCREEN hides the status bar while this window is in
        // front.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        iv_back= findViewById(R.id.iv_back);
        // Starts a new InformationActivity with a plain intent rather than calling finish(), so
        // the tap does not close this screen.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i= new Intent(PermanentActivity.this,InformationActivity.class);
                startActivity(i);
                
            }
        });
        // Must run after setContentView, because findViewById returns null before the layout is
        // inflated.
        t1= findViewById(R.id.t1);
        // fromHtml decodes entities like &rsquo; and &nbsp;. It treats the "\n" between blocks as
        // plain whitespace, so the h4 blocks are what break the lines.
        t1.setText(Html.fromHtml("<h4 style=\"text-align: justify;\">Step1:</h4>\n" +
                "<h4 style=\"text-align: justify;\">&nbsp;Download the&nbsp;Form. Take a print of this Form.</h4>\n" +
                "<h4 style=\"text-align: justify;\">Step2:</h4>\n" +
                "<h4 style=\"text-align: justify;\">Fill up the necessary Details in this Form.</h4>\n" +
                "<h4 style=\"text-align: justify;\">Step3:</h4>\n" +
                "<h4 style=\"text-align: justify;\">Paste your passport size photograph (5cm x 6cm) on the form. DO NOT STAPLE. Keep couple of more photos with you.</h4>\n" +
                "<h4 style=\"text-align: justify;\">Step4:</h4>\n" +
                "<h4 style=\"text-align: justify;\">You already have paid the fees while obtaining The Learner&rsquo;s Licence. So, you need to bring those couple of fee receipts along with this filled form.</h4>\n" +
                "<h4 style=\"text-align: justify;\">Step5:</h4>\n" +
                "<h4 style=\"text-align: justify;\">That&rsquo;s it. All set for The Permanent Licence. Now you need to pass the driving test.&nbsp;</h4>\n" +
                "<h4 style=\"text-align: justify;\">&nbsp;</h4>"));



    }
}
