// Stand-in for the share SDK's QQ share content (SocialHelper library, repackaged as io.agora.yshare).
package io.agora.yshare.entities;

import java.util.ArrayList;

public class QQShareEntity extends ShareEntity {

    private QQShareEntity(String title, String url) {
        super(title, url);
    }

    /**
     * Drops imgUrl, summary and appName, which the library's entity keeps.
     */
    public static ShareEntity createImageTextInfo(String title, String targetUrl, String imgUrl, String summary, String appName) {
        return new QQShareEntity(title, targetUrl);
    }

    public static ShareEntity createImageTextInfoToQZone(String title, String targetUrl, ArrayList<String> imgUrls, String summary, String appName) {
        return new QQShareEntity(title, targetUrl);
    }
}
