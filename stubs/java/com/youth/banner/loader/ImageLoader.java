/*
 * Stand-in for com.youth.banner's image loader (the banner library is served by no registry
 * reachable here). Written from its callers: the banner asks it to fill each slide's ImageView.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    /** Shows the image that path names (a URL, a file or a resource id) in imageView. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
