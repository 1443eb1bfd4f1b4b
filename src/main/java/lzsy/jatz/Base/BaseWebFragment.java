package lzsy.jatz.Base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import lzsy.jatz.iam.R;

/**
 * A page that shows fetched HTML in a WebView. The constructor calls setURLAndTitle; onCreateView
 * calls setBanner, lanJie and whenBignShouldDo(url), and a subclass hands the fetched page to
 * handler as a message with what == 100 and the base URL and HTML under BASEURL and HTMLSTRING.
 */
public abstract class BaseWebFragment extends Fragment {
    public static final String BASEURL = "baseurl";
    public static final String HTMLSTRING = "htmlstring";

    protected String url;
    protected String mTitle;
    protected boolean isNewViewShow;
    /** Slides for the banner; a setBanner override fills it. */
    protected List<Integer> images = new ArrayList<>();
    protected Banner banner;
    private WebView webView;
    private View errorView;

    protected Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 100) {
                Bundle data = msg.getData();
                webView.loadDataWithBaseURL(data.getString(BASEURL), data.getString(HTMLSTRING), "text/html", "utf-8", null);
            }
        }
    };

    public BaseWebFragment() {
        setURLAndTitle();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_web, container, false);
        banner = view.findViewById(R.id.banner);
        webView = view.findViewById(R.id.webview);
        errorView = view.findViewById(R.id.tv_error);
        setBanner();
        lanJie();
        whenBignShouldDo(url);
        return view;
    }

    /** Fetches url and hands the page to handler, or calls showErrorPage. */
    protected abstract void whenBignShouldDo(String url);

    /** Sets up what the WebView intercepts. */
    protected abstract void lanJie();

    /** Sets url and mTitle. */
    protected abstract void setURLAndTitle();

    /** The banner stays hidden unless an override shows it. */
    public void setBanner() {
    }

    /** Hides the page and shows the error view. */
    protected void showErrorPage() {
        webView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }
}
