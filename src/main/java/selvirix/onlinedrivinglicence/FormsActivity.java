/*
 * Inflates the forms layout, wires both rows to one click handler, and turns a tap into a
 * PdfActivity launch whose "position" extra is 0 for form1 and 1 for form2.
 */
package selvirix.onlinedrivinglicence;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Lists the two forms. Each row opens PdfActivity with the "position" that PdfActivity reads.
 */
public class FormsActivity extends AppCompatActivity implements View.OnClickListener {

    public LinearLayout form1, form2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forms);
        // This must follow setContentView, because bind looks the rows up in the inflated layout,
        // and a null row would throw on setOnClickListener.
        bind();
    }

    private void bind() {
        form1 = findViewById(R.id.form1);
        form1.setOnClickListener(this);
        form2 = findViewById(R.id.form2);
        form2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(FormsActivity.this, PdfActivity.class);
        // A view with any other id falls through, so the built intent is dropped and nothing
        // starts.
        switch (v.getId()) {
            case R.id.form1:
                intent.putExtra("position", 0);
                startActivity(intent);
                break;
            case R.id.form2:
                intent.putExtra("position", 1);
                startActivity(intent);
                break;
        }
    }
}
