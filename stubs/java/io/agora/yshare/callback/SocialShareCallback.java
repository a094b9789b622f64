// Stand-in for the share SDK's share callback (SocialHelper library, repackaged as io.agora.yshare).
package io.agora.yshare.callback;

public interface SocialShareCallback {

    void socialError(String msg);

    void shareSuccess(int type);
}
