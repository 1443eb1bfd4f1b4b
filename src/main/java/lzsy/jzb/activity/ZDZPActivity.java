/*
 * Shows a single layout and turns the back key into a two-press exit. The first press shows a
 * hint, and a second press within 2000 ms terminates the whole process.
 */
package lzsy.jzb.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.widget.Toast;

import lzsy.jatz.iam.R;

public class ZDZPActivity extends AppCompatActivity {
    /**
     * Timestamp of the last hint-showing press. Starting at 0 makes the first press always count
     * as the first of a pair.
     */
    private long firstTime=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zdzp);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long secondTime = System.currentTimeMillis();
            // A gap above 2000 ms shows the hint again and restarts the window. A gap of 2000 ms
            // or less exits.
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                return true;
            } else {
                System.exit(0);
            }
        }
        return super.onKeyDown(keyCode, event);

    }
}
