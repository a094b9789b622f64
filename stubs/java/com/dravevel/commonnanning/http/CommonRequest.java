// THROWAWAY placeholder of area me's class, reverted before finishing.
package com.dravevel.commonnanning.http;

import com.example.tomasyb.baselib.util.SPUtils;

public class CommonRequest {
    public interface OnStateCallBack {
        void result(int state);
    }

    public static void checkedToken(OnStateCallBack callBack) {
        callBack.result(SPUtils.getInstance().getString("token").isEmpty() ? 2 : 0);
    }
}
