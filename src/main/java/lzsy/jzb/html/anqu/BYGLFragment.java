/*
 * Loads a page off the main thread, trims and rearranges its HTML, and hands the result to the
 * base class's handler, with a three-image banner shown above it. A worker thread fetches the page
 * with Jsoup, removes or restyles elements by id, then sends message 100 carrying the base URI and
 * the HTML. On any failure it posts showErrorPage to the same handler instead. setURLAndTitle
 * supplies the address and the title.
 */
package lzsy.jzb.html.anqu;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.youth.banner.Transformer;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;
import lzsy.jatz.baseutils.GlideImageLoader;
import lzsy.jatz.iam.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class BYGLFragment extends BaseWebFragment {

    @Override
    protected void whenBignShouldDo(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Document document;
                try {
                    // This blocks the worker thread for at most 5 seconds; a timeout or HTTP error
                    // throws and lands in the catch.
                    document = Jsoup.connect(url).timeout(5000).get();
                    // Each element is checked first because getElementById returns null when the
                    // page lacks that id.
                    if (document.getElementById("head_position") != null)
                        document.getElementById("head_position").remove();
                    if (document.getElementById("sousuo_position") != null)
                        document.getElementById("sousuo_position").attr("style", "top: 0;");
                    // myTab_Content1 is forced visible only when myTab_Content0 was found and
                    // hidden, so a page without the first tab keeps its own styling for the
                    // second.
                    if (document.getElementById("myTab_Content0") != null) {
                        document.getElementById("myTab_Content0").attr("style", "display: none;");
                        if (document.getElementById("myTab_Content1") != null)
                            document.getElementById("myTab_Content1").attr("style", "display: block;");
                    }
                    Message msg = new Message();
                    msg.what = 100;
                    Bundle bundle = new Bundle();
                    bundle.putString(BASEURL, document.baseUri());
                    bundle.putString(HTMLSTRING, document.html());
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    // showErrorPage is posted rather than called so it runs on the handler's
                    // thread instead of this worker thread.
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
        url = ApiContent.aqby;
        mTitle = "资讯";
    }

    @Override
    public void setBanner() {
        super.setBanner();
        banner.setVisibility(View.VISIBLE);
        // The list is cleared first so a second call does not stack duplicate images.
        images.clear();
        images.add(R.drawable.ic_banner_by1);
        images.add(R.drawable.ic_banner_by2);
        images.add(R.drawable.ic_banner_by3);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.setBannerAnimation(Transformer.ZoomOut);
        banner.start();
    }
}
