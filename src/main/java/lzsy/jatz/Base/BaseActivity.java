package lzsy.jatz.Base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import lzsy.jatz.iam.R;

/**
 * An activity with a title bar: onCreate sets the layout that getContentViewId returns, and
 * initNavigationBack fills in the title bar of that layout.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
    }

    protected abstract int getContentViewId();

    /**
     * Shows the title in the title bar; its back control closes this screen.
     */
    protected void initNavigationBack(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
