/*
 * Application subclass that makes sure the shared stub server exists before the app's own setup
 * runs.
 */
package com.dravevel.common.lqsdjt.testing;

import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.commonnanning.base.IApplication;

/** The app as the manifest declares it, pointed at the stub server before it starts (robolectric.properties). */
public class TestIApplication extends IApplication {

    @Override
    public void onCreate() {
        // This call must come before super.onCreate so that the server is created before the app
        // starts.
        StubServer.shared();
        super.onCreate();
    }
}
