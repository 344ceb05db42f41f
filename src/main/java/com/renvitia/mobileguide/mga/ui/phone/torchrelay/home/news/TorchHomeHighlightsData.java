/*
 * Wraps one gallery entry from the torch content response as YouTube-style card data for the
 * highlights pager. It copies the entry's sequence, title and registration date, and picks a
 * thumbnail source by gallery kind.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.news;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchContentsElement;
import com.renvitia.mobileguide.mga.utils.youtube.YoutubeHelper;
import com.renvitia.mobileguide.mga.utils.youtube.model.YoutubeData;

public class TorchHomeHighlightsData extends YoutubeData {
    private String seq;
    private String contentType;

    public TorchHomeHighlightsData() {
    }

    public TorchHomeHighlightsData(ResTorchContentsElement.Gallery gallery, boolean isVideoGallery) {
        // The type is "V" for a video gallery and "I" otherwise. It is set before the null check,
        // so a null gallery still gets a content type but no other data.
        contentType = isVideoGallery ? "V" : "I";

        if (gallery != null) {
            seq = gallery.gallerySeq;
            setTitle(gallery.title);
            setUploadDate(gallery.regDt);

            // For a video gallery, YoutubeHelper turns the gallery URL into a thumbnail URL;
            // otherwise the URL itself is used as the image.
            if (isVideoGallery)
                setThumbnailUrl(YoutubeHelper.INSTANCE.getThumbnailUrl(gallery.galleryUrl));
            else
                setThumbnailUrl(gallery.galleryUrl);
        }
    }

    public String getSeq() {
        return seq;
    }

    public String getContentType() {
        return contentType;
    }
}
