/*
 * Fetches one page on a worker thread with a 10-second timeout and removes the first element of
 * class topcontainer. It then sends the base URI and HTML to the base class's handler as message
 * 100, or posts showErrorPage on failure. The address and title come only from setURL, because
 * setURLAndTitle leaves them untouched.
 */
package lzsy.jzb.html.ckfshtml;

import android.os.Bundle;
import android.os.Message;

import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class CKKJItemFragment extends BaseWebFragment {
    @Override
    protected void whenBignShouldDo(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Document document = null;
                try {
                    document = Jsoup.connect(url).timeout(10000).get();
                    // first() returns null when no element has the class, so the removal is
                    // skipped on pages without it.
                    if (document.getElementsByClass("topcontainer").first() != null)
                        document.getElementsByClass("topcontainer").first().remove();
                    Message msg = new Message();
                    msg.what = 100;
                    Bundle bundle = new Bundle();
                    bundle.putString(BASEURL, document.baseUri());
                    bundle.putString(HTMLSTRING, document.html());
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            showErrorPage();
                        }
                    });
                }
            }
        }).start();
    }

    @Override
    protected void lanJie() {
    }

    @Override
    protected void setURLAndTitle() {
        isNewViewShow = true;
    }

    /**
     * CaiKJFragmentFactory calls this right after construction, before the fragment is handed to a
     * pager.
     */
    public void setURL(String url){
        this.url = url;
        mTitle = "开奖记录";
    }
}
