/*
 * Follows the same fetch-and-trim flow as CKKJItemFragment: a worker thread, a 10-second timeout,
 * removal of the first topcontainer, then message 100 or showErrorPage. Unlike that class,
 * setURLAndTitle writes url itself, so the address depends on which of setURL and setURLAndTitle
 * runs last.
 */
package lzsy.jzb.html.ckfshtml;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class CKZXItemFragment extends BaseWebFragment {
    @Override
    protected void whenBignShouldDo(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Document document = null;
                try {
                    document = Jsoup.connect(url).timeout(10000).get();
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
        // Appends 3 to CKZX, giving the same address the factory builds for position 3.
        url = ApiContent.CKZX + 3;
        mTitle = "资讯";
    }

    /**
     * Only url changes; the title stays as setURLAndTitle sets it.
     */
    public void setURL(String url){
        this.url = url;
    }

}
