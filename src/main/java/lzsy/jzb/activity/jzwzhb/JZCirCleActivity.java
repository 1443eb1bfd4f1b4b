package lzsy.jzb.activity.jzwzhb;

import android.support.v7.app.AppCompatActivity;

/**
 * Holds the region chosen in QYXZActivity.
 */
public class JZCirCleActivity extends AppCompatActivity {
    /** Index into R.array.value_ser_sel of the chosen region. */
    public static int CURRENCITY = 0;
}
