/*
 * Robolectric checks built on homes(). The first test builds each home and compares its bottom bar
 * labels, title and pager pages with its row, then selects every tab. The second test presses back
 * on each home and on ZDZPActivity: the first press must show a toast, and the second must call
 * System.exit once, which a SecurityManager counts and blocks. Adding a home means adding one row
 * to homes().
 */
package lzsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

import java.lang.reflect.Field;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import lzsy.jatz.Base.BaseWebFragment;
import lzsy.jatz.adapter.NoScrollViewPager;
import lzsy.jatz.iam.R;
import lzsy.jzb.activity.JrwMrbyzxActivity;
import lzsy.jzb.activity.ZDZPActivity;
import lzsy.jzb.activity.cp.*;
import lzsy.jzb.activity.fengshui.*;
import lzsy.jzb.html.MineFragment;
import lzsy.jzb.html.anqu.BYGLFragment;
import lzsy.jzb.html.ckfshtml.CKKJItemFragment;
import lzsy.jzb.html.ckfshtml.ui.CKZXLBFragment;
import lzsy.jzb.html.ckfshtml.ui.KJLBFragment;

@RunWith(RobolectricTestRunner.class)
public class HomesTest {
    /**
     * Short aliases, so that each row of homes() fits on one line.
     */
    private static final Object KJ = KJLBFragment.class, ZX = CKZXLBFragment.class, MINE = MineFragment.class,
            BYGL = BYGLFragment.class;

    /** Each home, its tab titles and its pages: a fragment class, or the page of a CKKJItemFragment. */
    private static Object[][] homes() throws Exception {
        // homes() opens both tests, so TestSite.start() runs before either test builds an
        // activity.
        TestSite.start();
        // Each row holds the activity class, the tab titles joined by commas, and one page per
        // title: an ApiContent string means a CKKJItemFragment with that url, and a class means a
        // fragment of exactly that class.
        return new Object[][]{
                {JrwMrbyzxActivity.class, "美女资料,时尚,资讯,观点", ApiContent.MNZL, ApiContent.SS, BYGL, ApiContent.GD},
                {CpDgjTwoActivity.class, "分析,开奖,走势", ApiContent.FX, KJ, ApiContent.ZS},
                {CpDgjoneActivity.class, "首页,开奖,资讯", ApiContent.SY, KJ, ZX},
                {CpFfsscOneActivity.class, "开奖,资讯,分析", KJ, ZX, ApiContent.FX},
                {CpFfsscTwoActivity.class, "开奖,走势,资讯", KJ, ApiContent.ZS, ZX},
                {CpJJcpOneActivity.class, "走势分析,开奖结果,资讯", ApiContent.ZS, KJ, ZX},
                {CpJJcpTwoActivity.class, "JJ彩票,开奖,分析", ApiContent.JJCP, KJ, ApiContent.FX},
                {CpKsActivity.class, "首页,走势,开奖,我的", ApiContent.SY, ApiContent.ZS, KJ, MINE},
                {CpLtcpOneActivity.class, "走势,开奖结果,资讯", ApiContent.ZS, KJ, ZX},
                {CpLtcpTwoActivity.class, "公益,开奖,走势", ApiContent.GY, KJ, ApiContent.ZS},
                {CpXytekjOneActivity.class, "开奖,走势,资讯", KJ, ApiContent.ZS, ZX},
                {CpXytekjTwoActivity.class, "首页,开奖,分析", ApiContent.SY, KJ, ApiContent.FX},
                {CpZtecpOneActivity.class, "开奖,走势,资讯", KJ, ApiContent.ZS, ZX},
                {CpZtecpTwoActivity.class, "首页,开奖,走势", ApiContent.SY, KJ, ApiContent.ZS},
                {FsLhhlActivity.class, "星座,生日,黄历", ApiContent.XZ, ApiContent.SR, ApiContent.HL},
                {FsLhltOneActivity.class, "风水,占卜,抽签", ApiContent.FS, ApiContent.ZB, ApiContent.CQ},
                {FsLhltTwoActivity.class, "血型分析,预言,大师介绍", ApiContent.XXFX, ApiContent.YY, ApiContent.DSJS},
        };
    }

    @Test
    public void everyHomeShowsItsTitleTabsAndPages() throws Exception {
        for (Object[] home : homes()) {
            @SuppressWarnings("unchecked")
            ActivityController<? extends FragmentActivity> controller =
                    Robolectric.buildActivity((Class<? extends FragmentActivity>) home[0]).setup();
            FragmentActivity activity = controller.get();
            // Runs the work posted to the main thread, such as handler messages and pager commits,
            // before any view is read.
            shadowOf(Looper.getMainLooper()).idle();
            String name = activity.getClass().getSimpleName();
            String[] titles = ((String) home[1]).split(",");
            TextView title = activity.findViewById(R.id.tv_title);
            NoScrollViewPager pager = activity.findViewById(R.id.viewPager);
            BottomNavigationBar bar = activity.findViewById(R.id.bottom_navigation_bar);

            assertEquals(name, activity.getResources().getColor(R.color.main_app_color), activity.getWindow().getStatusBarColor());
            // The labels come from the bar in view order, so the joined text checks both the
            // titles and their order, e.g. 分析,开奖,走势 for CpDgjTwoActivity.
            List<TextView> labels = labels(bar, new ArrayList<TextView>());
            assertEquals(name, String.join(",", titles), labels.stream().map(label -> label.getText().toString()).collect(Collectors.joining(",")));
            assertEquals(name, titles[0], title.getText().toString());
            // CpKsActivity hides the title on its first tab; every other home shows it.
            assertEquals(name, activity instanceof CpKsActivity ? View.GONE : View.VISIBLE, title.getVisibility());
            for (int i = 0; i < titles.length; i++) {
                // FragmentPagerAdapter tags each page it adds as android:switcher:<pager
                // id>:<position>, so this finds the fragment for tab i without reaching into the
                // adapter.
                Fragment page = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + i);
                Object expected = home[2 + i];
                String where = name + " page " + i;
                assertTrue(where, page != null && page.getView() != null);
                if (expected instanceof String) {
                    assertSame(where, CKKJItemFragment.class, page.getClass());
                    // The url is read by reflection, because Pages gives it to a new
                    // CKKJItemFragment through setURL.
                    assertEquals(where, expected, field((BaseWebFragment) page, "url"));
                } else {
                    assertSame(where, expected, page.getClass());
                }
            }
            // Counts down from the last tab, so the first selectTab moves away from tab 0, where
            // the activity starts; selecting tab 0 first would change nothing.
            for (int i = titles.length - 1; i >= 0; i--) {
                bar.selectTab(i);
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(name, i, pager.getCurrentItem());
                assertEquals(name, titles[i], title.getText().toString());
                assertEquals(name, activity instanceof CpKsActivity && i == 0 ? View.GONE : View.VISIBLE, title.getVisibility());
                for (int j = 0; j < titles.length; j++) {
                    // Every tab that is not selected must be red; the color of the selected tab is
                    // not checked.
                    if (j != i) assertEquals(name + " tab " + j, activity.getResources().getColor(R.color.red), labels.get(j).getCurrentTextColor());
                }
            }
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        List<Class<?>> screens = new ArrayList<>();
        for (Object[] home : homes()) screens.add((Class<?>) home[0]);
        // ZDZPActivity is not a home, but its back button follows the same two-press rule.
        screens.add(ZDZPActivity.class);
        for (Class<?> screen : screens) {
            @SuppressWarnings("unchecked")
            ActivityController<? extends Activity> controller = Robolectric.buildActivity((Class<? extends Activity>) screen).setup();
            Activity activity = controller.get();
            ShadowToast.reset();
            // The first back press must be consumed and show the toast, and the activity must keep
            // running.
            assertTrue(back(activity));
            assertEquals(screen.getSimpleName(), "再按一次退出程序", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
            if (screen == ZDZPActivity.class) {
                // Waits past the two-second window, so the next press counts as a first press
                // again and shows the toast instead of exiting.
                Thread.sleep(2100);
                ShadowToast.reset();
                back(activity);
                assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
            }
            try {
                exitCalls = 0;
                // With noExit in place, System.exit calls checkExit, which counts the call and
                // throws instead of ending the test JVM; the catch below takes that throw.
                System.setSecurityManager(noExit);
                back(activity);
            } catch (SecurityException expected) {
            } finally {
                // Removed in finally, so later code runs without noExit even if back throws
                // something else.
                System.setSecurityManager(null);
            }
            // Exactly one exit means that the second press within the window exited once.
            assertEquals(screen.getSimpleName(), 1, exitCalls);
            controller.pause().stop().destroy();
        }
    }

    private static int exitCalls;
    private static final SecurityManager noExit = new SecurityManager() {
        // Allows every permission, so setting this manager and the rest of the test go through;
        // only exits are stopped.
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkExit(int status) {
            exitCalls++;
            throw new SecurityException("exit " + status);
        }
    };

    /**
     * Sends only ACTION_DOWN; the result tells whether the activity consumed the key.
     */
    private static boolean back(Activity activity) {
        return activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** A field of BaseWebFragment that the app's code sets, such as url or images. */
    static Object field(BaseWebFragment page, String name) throws Exception {
        // Looks the field up on BaseWebFragment itself, because getDeclaredField on a subclass
        // does not list the fields it inherits.
        Field field = BaseWebFragment.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(page);
    }

    private static List<TextView> labels(View v, List<TextView> found) {
        // Collects TextViews that have text, depth first in child order; TextViews without text
        // are skipped, so they don't shift the tab indices.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) found.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) labels(((ViewGroup) v).getChildAt(i), found);
        }
        return found;
    }
}
