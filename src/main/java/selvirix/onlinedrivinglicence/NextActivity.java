/*
 * Inflates the home layout, registers itself as click listener on its three rows, and maps each
 * row's id to one screen: online to ListActivity, forms to FormsActivity, information to
 * InformationActivity. The rows are looked up once in bind, right after setContentView, which they
 * need in order to exist.
 */
package selvirix.onlinedrivinglicence;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Home screen, the app's launcher. Its rows open the online services, the forms and the
 * information.
 */
public class NextActivity extends AppCompatActivity implements View.OnClickListener {

    public LinearLayout online, forms, information;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next);
        bind();
    }

    private void bind() {
        online = findViewById(R.id.online);
        online.setOnClickListener(this);
        forms = findViewById(R.id.forms);
        forms.setOnClickListener(this);
        information = findViewById(R.id.information);
        information.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // No branch finishes this activity, so each opened screen sits above home in the back
        // stack. An id that matches no case starts nothing.
        switch (v.getId()) {
            case R.id.online:
                startActivity(new Intent(NextActivity.this, ListActivity.class));
                break;
            case R.id.forms:
                startActivity(new Intent(NextActivity.this, FormsActivity.class));
                break;
            case R.id.information:
                startActivity(new Intent(NextActivity.this, InformationActivity.class));
                break;
        }
    }
}
