// Stand-in for the QQ/WeChat share SDK (SocialHelper library, repackaged as io.agora.yshare).
package io.agora.yshare;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import io.agora.yshare.callback.SocialShareCallback;
import io.agora.yshare.entities.ShareEntity;

/**
 * 检查QQ/微信是否安装，未安装时回调错误，已安装时用系统分享交给该应用
 */
public class SocialHelper {
    static final int TYPE_QQ = 1;
    static final int TYPE_WX = 2;

    private SocialHelper() {
    }

    public void shareQQ(Activity activity, ShareEntity entity, SocialShareCallback callback) {
        share(activity, entity, callback, "com.tencent.mobileqq", "未安装QQ", TYPE_QQ);
    }

    public void shareWX(Activity activity, ShareEntity entity, SocialShareCallback callback) {
        share(activity, entity, callback, "com.tencent.mm", "未安装微信", TYPE_WX);
    }

    private void share(Activity activity, ShareEntity entity, SocialShareCallback callback,
                       String pkg, String uninstalled, int type) {
        try {
            activity.getPackageManager().getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            callback.socialError(uninstalled);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .setPackage(pkg)
                .putExtra(Intent.EXTRA_TEXT, entity.getText());
        activity.startActivity(intent);
        // Success is reported as soon as the share screen starts, whether or not the user sends
        // anything; the SocialHelper library reports it from the QQ or WeChat SDK's own result
        // callback.
        callback.shareSuccess(type);
    }

    /**
     * 系统分享不需要应用密钥，这里只接收不保存
     */
    public static class Builder {

        public Builder setQqAppId(String qqAppId) {
            return this;
        }

        public Builder setWxAppId(String wxAppId) {
            return this;
        }

        public Builder setWxAppSecret(String wxAppSecret) {
            return this;
        }

        public Builder setWbAppId(String wbAppId) {
            return this;
        }

        public Builder setWbRedirectUrl(String wbRedirectUrl) {
            return this;
        }

        public SocialHelper build() {
            return new SocialHelper();
        }
    }
}
