/*
 * Inflates the information layout and makes this activity the click listener of its one row, so
 * onCreate, bind and onClick run in that order.
 */
package selvirix.onlinedrivinglicence;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Lists the licence information; its one row opens the permanent licence steps.
 */
public class InformationActivity extends AppCompatActivity implements View.OnClickListener {

    public LinearLayout permanent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        bind();
    }

    private void bind() {
        permanent = findViewById(R.id.permanent);
        permanent.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the permanent row starts anything. PermanentActivity opens over this screen, which
        // is not finished and so stays in the back stack.
        switch (v.getId()) {
            case R.id.permanent:
                startActivity(new Intent(InformationActivity.this, PermanentActivity.class));
                break;
        }
    }
}
