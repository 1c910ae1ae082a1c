/*
 * Holds a banner link and an image string; only the link has a getter.
 */
package com.fennorex.fans2play.model.unity;

public class UnityBannerData {
    private String url;
    private String image;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
