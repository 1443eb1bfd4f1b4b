/*
 * Robolectric tests of the WebView pages inside the homes' pagers, fed by TestSite on a loopback
 * port. Each test starts the site first; afterwards close() drops any replaced pages and destroys
 * the home left in controller. start() builds and idles a home, page() finds a pager fragment by
 * its tag, and rebuilt() recreates a page's view. checkTabs() taps each inner tab and checks the
 * HTML that tab's WebView received. The tests cover tab pages, an orientation change, the daily
 * news page's edits and banner, and the error view shown when fetches fail, including after the
 * home is gone.
 */
package lzsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import lzsy.jatz.Base.BaseWebFragment;
import lzsy.jatz.Base.NavigationTabStrip;
import lzsy.jatz.iam.R;
import lzsy.jzb.activity.JrwMrbyzxActivity;
import lzsy.jzb.activity.cp.CpDgjoneActivity;
import lzsy.jzb.activity.cp.CpKsActivity;
import lzsy.jzb.html.ckfshtml.ui.CKZXFragmentFactory;
import lzsy.jzb.html.ckfshtml.ui.CaiKJFragmentFactory;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    /**
     * This holds the current test's home so close() can destroy it. Tests that destroy it
     * themselves set it to null, so it is not destroyed twice.
     */
    private ActivityController<? extends FragmentActivity> controller;

    @Before
    public void site() throws Exception {
        TestSite.start();
    }

    @After
    public void close() {
        TestSite.replaced.clear();
        // Destroying the home frees the pages the factories keep, so the next test's home can take
        // them.
        if (controller != null) controller.pause().stop().destroy();
    }

    private FragmentActivity start(Class<? extends FragmentActivity> home) {
        controller = Robolectric.buildActivity(home).setup();
        // Idling lets the pager attach its pages before page() looks them up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static Fragment page(FragmentActivity home, int position) {
        return home.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position);
    }

    /** Detaches and attaches a home's page, as a pager does when the page leaves and comes back. */
    private static View rebuilt(FragmentActivity home, int position) {
        Fragment page = page(home, position);
        // commitNow runs each step at once. Detach tears down the page's view and attach builds a
        // new one, so getView returns the fresh view.
        home.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        home.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        return page.getView();
    }

    /** Taps each tab of a page's strip and checks the tab's own page, first .topcontainer gone. */
    private static void checkTabs(View tabPage, int strip, int pager, String[] titles, String[] urls, Fragment[] pages) throws Exception {
        NavigationTabStrip tabs = tabPage.findViewById(strip);
        ViewPager viewPager = tabPage.findViewById(pager);
        for (int i = 0; i < titles.length; i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            assertEquals(titles[i], tab.getText().toString());
            tab.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, viewPager.getCurrentItem());
            assertTrue(tab.isSelected());
            // The fragments passed in come from the factories. assertSame proves the inner pager
            // hosts those very instances, so each factory hands out one page per index.
            assertSame(viewPager, pages[i].getView().getParent());
            // This waits up to 15 s for the WebView to get HTML, or to be hidden for the error
            // view.
            ShadowWebView.LoadDataWithBaseURL shown = TestSite.page((WebView) pages[i].getView().findViewById(R.id.webview));
            assertEquals(urls[i], shown.baseUrl);
            Document html = Jsoup.parse(shown.data);
            // The heading's second space-separated word must be the tab title. For example, a
            // heading "X 数字彩" passes for the 数字彩 tab.
            assertEquals(titles[i], html.selectFirst("h1").text().split(" ")[1]);
            // A page's .topcontainer must be gone from the HTML by the time the WebView gets it.
            assertTrue(html.getElementsByClass("topcontainer").isEmpty());
        }
    }

    @Test
    public void drawRecordTabsShowTheirPages() throws Exception {
        FragmentActivity home = start(CpDgjoneActivity.class);
        String[] titles = {"竞技彩", "数字彩", "高频彩"};
        // Draw record tab i loads CKKJ + (i + 2), so tab 0 loads CKKJ2 and tab 2 loads CKKJ4.
        String[] urls = {ApiContent.CKKJ + 2, ApiContent.CKKJ + 3, ApiContent.CKKJ + 4};
        Fragment[] pages = new Fragment[3];
        for (int i = 0; i < 3; i++) pages[i] = CaiKJFragmentFactory.createFragment(i);
        // Page 1 is rebuilt so its tab strip and inner pager start from a fresh view.
        checkTabs(rebuilt(home, 1), R.id.tabs, R.id.vp_content, titles, urls, pages);
    }

    @Test
    public void newsTabsOpenOnFootballAndShowTheirOwnPages() throws Exception {
        FragmentActivity home = start(CpDgjoneActivity.class);
        View news = rebuilt(home, 2);
        // The news pager opens on item 1, the second tab, not on the first.
        assertEquals(1, ((ViewPager) news.findViewById(R.id.ck_zx_vp_content)).getCurrentItem());
        String[] titles = {"全部", "足球", "篮球", "数字彩"};
        String[] urls = new String[4];
        Fragment[] pages = new Fragment[4];
        for (int i = 0; i < 4; i++) {
            // News tab i loads CKZX + i with no offset, unlike the draw record tabs.
            urls[i] = ApiContent.CKZX + i;
            pages[i] = CKZXFragmentFactory.createFragment(i);
        }
        checkTabs(news, R.id.ck_zx_tabs, R.id.ck_zx_vp_content, titles, urls, pages);
    }

    @Test
    public void aTurnedHomeKeepsItsPages() throws Exception {
        FragmentActivity home = start(CpDgjoneActivity.class);
        // The factories keep their pages for the process, so the inner pagers open where an
        // earlier home left them.
        int kj = ((ViewPager) page(home, 1).getView().findViewById(R.id.vp_content)).getCurrentItem();
        // Because the factories keep their pages, these indexes say which factory page each inner
        // pager is showing now.
        int zx = ((ViewPager) page(home, 2).getView().findViewById(R.id.ck_zx_vp_content)).getCurrentItem();
        Fragment[] pages = {page(home, 0), CaiKJFragmentFactory.createFragment(kj), CKZXFragmentFactory.createFragment(zx)};
        // For example, kj = 1 expects CKKJ3 and zx = 2 expects CKZX2.
        String[] urls = {ApiContent.SY, ApiContent.CKKJ + (kj + 2), ApiContent.CKZX + zx};
        // Every page is loaded before the turn, so the checks afterwards show the loads survived
        // it rather than being redone.
        for (Fragment page : pages) TestSite.page((WebView) page.getView().findViewById(R.id.webview));
        Configuration turned = new Configuration(home.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(turned);
        shadowOf(Looper.getMainLooper()).idle();
        // ActivityController recreates an activity on a configuration change unless the activity
        // handles it. The same instance here means the home handled the turn itself.
        assertSame(home, controller.get());
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, home.getResources().getConfiguration().orientation);
        for (int i = 0; i < pages.length; i++) {
            WebView web = pages[i].getView().findViewById(R.id.webview);
            assertEquals(View.VISIBLE, web.getVisibility());
            assertEquals(urls[i], shadowOf(web).getLastLoadDataWithBaseURL().baseUrl);
        }
    }

    @Test
    public void dailyNewsPageIsEditedAndHasABanner() throws Exception {
        // The first pass uses the served page. The second serves a page with no sousuo_position or
        // myTab_Content1, so the edits must cope with those elements being absent.
        for (boolean withSecondTab : new boolean[]{true, false}) {
            if (!withSecondTab) {
                TestSite.replaced.put("/aqby.html", "<html><body><div id=\"head_position\">头</div>"
                        + "<div id=\"myTab_Content0\">推荐</div></body></html>");
            }
            // The daily news page is page 2 of the JrwMrbyzxActivity home.
            BaseWebFragment page = (BaseWebFragment) page(start(JrwMrbyzxActivity.class), 2);
            Document html = Jsoup.parse(TestSite.page((WebView) page.getView().findViewById(R.id.webview)).data);
            // The edits remove #head_position and hide the first tab's content. The two edits
            // checked below run only when those elements exist.
            assertTrue(html.select("#head_position").isEmpty());
            assertEquals("display: none;", html.getElementById("myTab_Content0").attr("style"));
            if (withSecondTab) {
                assertEquals("top: 0;", html.getElementById("sousuo_position").attr("style"));
                assertEquals("display: block;", html.getElementById("myTab_Content1").attr("style"));
            }
            assertEquals(View.GONE, page.getView().findViewById(R.id.tv_error).getVisibility());
            assertEquals(View.VISIBLE, page.getView().findViewById(R.id.banner).getVisibility());
            // The page's images list, as HomesTest.field returns it, must be the three banner
            // drawables in this order.
            assertEquals(Arrays.asList(R.drawable.ic_banner_by1, R.drawable.ic_banner_by2, R.drawable.ic_banner_by3),
                    HomesTest.field(page, "images"));
            ViewGroup banner = page.getView().findViewById(R.id.banner);
            // The image loader may fill slides later, so the loop idles until some slide has a
            // drawable or 15 s pass.
            assertTrue(TestSite.idleUntil(() -> bannerShowsAnImage(banner)));
            controller.pause().stop().destroy();
            // Clearing the field keeps close() from destroying this home a second time.
            controller = null;
        }
    }

    /** Whether an ImageView in the banner got its drawable from the image loader. */
    private static boolean bannerShowsAnImage(ViewGroup banner) {
        // Child 0 is the banner's pager. Only slides that the pager has added are checked.
        ViewGroup slides = (ViewGroup) banner.getChildAt(0);
        for (int i = 0; i < slides.getChildCount(); i++) {
            if (((ImageView) slides.getChildAt(i)).getDrawable() != null) return true;
        }
        return false;
    }

    @Test
    public void aPageThatFailsShowsTheErrorView() throws Exception {
        // An empty replacement makes TestSite answer 404 for this page.
        TestSite.replaced.put("/sy.html", "");
        View page = page(start(CpKsActivity.class), 0).getView();
        WebView web = page.findViewById(R.id.webview);
        TestSite.page(web);
        // A failed fetch hides the WebView and shows tv_error with some text.
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_error).getVisibility());
        assertFalse(((TextView) page.findViewById(R.id.tv_error)).getText().length() == 0);
        // Pages whose fetch fails after their home has closed still show the error view, and no
        // fetch thread dies.
        controller.pause().stop().destroy();
        List<Throwable> died = new CopyOnWriteArrayList<>();
        // This handler collects exceptions from any thread that dies, including the background
        // fetch threads.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> died.add(e));
        try {
            for (Class<? extends FragmentActivity> home : Arrays.asList(CpDgjoneActivity.class, JrwMrbyzxActivity.class)) {
                // While the latch is set, each request waits on it and then answers 404. So every
                // fetch fails only after the home below has been destroyed.
                TestSite.down = new CountDownLatch(1);
                List<WebView> webs = LaunchApp.webViews(start(home).getWindow().getDecorView(), new ArrayList<WebView>());
                controller.pause().stop().destroy();
                controller = null;
                TestSite.down.countDown();
                // The loop waits until a thread has died or every collected WebView is hidden. The
                // next line then fails if any thread died.
                assertTrue(TestSite.idleUntil(() -> !died.isEmpty() || webs.stream().allMatch(shown -> shown.getVisibility() == View.GONE)));
                assertEquals(Collections.emptyList(), died);
            }
        } finally {
            // Clearing both restores the normal site and thread handling for later tests, even
            // when an assertion fails.
            TestSite.down = null;
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
    }
}
