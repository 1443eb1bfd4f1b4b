/*
 * Robolectric tests for two screens of the app. The first test starts a CpKsActivity home, takes
 * the fourth page of its pager and clicks its rows. One row starts a chat intent, or shows a toast
 * once no activity can take that intent. Two other rows each show a dialog that closes after
 * exactly 1500 ms and is then followed by a toast. The second test checks that QYXZActivity lists
 * the value_ser_sel strings in its grid, stores the tapped index in JZCirCleActivity.CURRENCITY
 * and finishes, and that its back view also finishes it.
 */
package lzsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import lzsy.jatz.iam.R;
import lzsy.jzb.activity.QYXZActivity;
import lzsy.jzb.activity.cp.CpKsActivity;
import lzsy.jzb.activity.jzwzhb.JZCirCleActivity;

@RunWith(RobolectricTestRunner.class)
public class MineAndRegionTest {

    @Test
    public void mineRowsOpenTheChatOrToastAfterTheirDialog() throws Exception {
        // The home's pages fetch from the loopback site, so it has to be running before the home
        // is built.
        TestSite.start();
        ActivityController<CpKsActivity> controller = Robolectric.buildActivity(CpKsActivity.class).setup();
        FragmentActivity home = controller.get();
        // Idling lets the pager add its fragments, so the tag lookup below finds them.
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so
        // position 3 is the fourth page.
        View mine = home.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":3").getView();

        mine.findViewById(R.id.ll_mine_kefu).performClick();
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertTrue(chat.getDataString().startsWith("mqqwpa://im/chat?"));
        // With checkActivities on, startActivity throws when nothing resolves the intent. Here
        // nothing resolves the chat URI, so the same click must now show the toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        mine.findViewById(R.id.ll_mine_kefu).performClick();
        assertEquals("请安装qq", ShadowToast.getTextOfLatestToast());

        int[] rows = {R.id.ll_mine_checkupdata, R.id.ll_mine_clear};
        String[] toasts = {"已是最新版本", "缓存已清理"};
        for (int i = 0; i < rows.length; i++) {
            // Resetting makes shownToastCount count only the toasts from this row.
            ShadowToast.reset();
            mine.findViewById(rows[i]).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Idling 1499 ms and then 1 ms more pins the delay to exactly 1500 ms: one millisecond
            // early, the dialog is still up and there is no toast yet.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
            assertTrue(dialog.isShowing());
            assertEquals(0, ShadowToast.shownToastCount());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            assertTrue(!dialog.isShowing());
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        // The factories keep their pages for the process: free them for the next home.
        controller.pause().stop().destroy();
    }

    @Test
    public void regionChooserSetsTheTappedRegionAndCloses() {
        // The same intent is reused below to build a second chooser.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), QYXZActivity.class);
        QYXZActivity chooser = Robolectric.buildActivity(QYXZActivity.class, open).setup().get();
        assertEquals("区域选择", ((TextView) chooser.findViewById(R.id.tv_title)).getText().toString());
        GridView grid = chooser.findViewById(R.id.gv_quyu);
        String[] regions = chooser.getResources().getStringArray(R.array.value_ser_sel);
        // The grid shows the string array one item per entry, so index 2 is the third string.
        assertEquals(regions.length, grid.getAdapter().getCount());
        assertEquals(regions[2], grid.getAdapter().getItem(2));
        shadowOf(grid).performItemClick(2);
        // CURRENCITY is static, so the tapped index outlives the chooser and is visible to the
        // rest of the process.
        assertEquals(2, JZCirCleActivity.CURRENCITY);
        assertTrue(chooser.isFinishing());

        QYXZActivity again = Robolectric.buildActivity(QYXZActivity.class, open).setup().get();
        again.findViewById(R.id.tv_back).performClick();
        assertTrue(again.isFinishing());
    }
}
