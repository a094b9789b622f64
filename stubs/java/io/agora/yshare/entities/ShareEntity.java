// Stand-in for the share SDK's share content (SocialHelper library, repackaged as io.agora.yshare).
package io.agora.yshare.entities;

public class ShareEntity {
    final String title;
    final String url;

    ShareEntity(String title, String url) {
        this.title = title;
        this.url = url;
    }

    /**
     * 交给分享应用的文字：标题加链接
     */
    public String getText() {
        return title + "\n" + url;
    }
}
