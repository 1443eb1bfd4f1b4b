package lzsy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * Starts an activity as the app does and prints what it shows: every visible text and, for each
 * WebView, the base URL and the text of the HTML it was given. Surefire's default includes skip
 * this class; run it with: mvn -B -q test -Dtest=LaunchApp -Dactivity=CLASS (default: the first
 * launcher activity of the manifest).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String name = System.getProperty("activity", "");
        if (name.isEmpty()) {
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
            name = found.get(0).activityInfo.name;
        }
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent.setClassName(app, name)).setup().get();
        View root = activity.getWindow().getDecorView();
        // The pages fetch on threads of their own: idle until every WebView got its page or was
        // hidden for the error view, or until 15 s have passed.
        TestSite.idleUntil(() -> allAnswered(root));
        System.out.println("== launched " + name);
        dump(root);
    }

    private static boolean allAnswered(View root) {
        for (WebView web : webViews(root, new ArrayList<WebView>())) {
            if (web.getVisibility() == View.VISIBLE && shadowOf(web).getLastLoadDataWithBaseURL() == null) return false;
        }
        return true;
    }

    static List<WebView> webViews(View v, List<WebView> found) {
        if (v instanceof WebView) found.add((WebView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) webViews(((ViewGroup) v).getChildAt(i), found);
        }
        return found;
    }

    private static void dump(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
        }
        if (v instanceof WebView) {
            ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) v).getLastLoadDataWithBaseURL();
            System.out.println("WebView " + (page == null ? "(nothing loaded)" : page.baseUrl + ": " + Jsoup.parse(page.data).text()));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i));
        }
    }
}
