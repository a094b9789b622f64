/*
 * Gives one shared SocialHelper through the enum constant INSTANCE. The JVM creates it once, on
 * first use, from the app ids, secret and redirect URL passed to the builder.
 */
package com.dravevel.commonnanning.common;

import io.agora.yshare.SocialHelper;

/**
 * class desc:社会化辅助类
 */
public enum SocialUtil {
    INSTANCE;
    public SocialHelper socialHelper;

    SocialUtil() {
        socialHelper = new SocialHelper.Builder()
                .setQqAppId("YOUR_QQ_APP_ID")
                .setWxAppId("")
                .setWxAppSecret("")
                .setWbAppId("")
                .setWbRedirectUrl("")
                .build();
    }
}
