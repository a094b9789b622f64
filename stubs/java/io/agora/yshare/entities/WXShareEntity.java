// Stand-in for the share SDK's WeChat share content (SocialHelper library, repackaged as io.agora.yshare).
package io.agora.yshare.entities;

public class WXShareEntity extends ShareEntity {

    private WXShareEntity(String title, String url) {
        super(title, url);
    }

    /**
     * Drops isTimeLine, imgUrl and summary, which the library keeps.
     */
    public static ShareEntity createWebPageInfo(boolean isTimeLine, String webUrl, String imgUrl, String title, String summary) {
        return new WXShareEntity(title, webUrl);
    }
}
