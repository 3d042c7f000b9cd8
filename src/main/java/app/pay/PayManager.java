/*
 * Holds at most one WxPayCallback in a shared instance and forwards start, error, finish and
 * response events to it; every dispatch does nothing while no listener is set, and setListener
 * replaces any earlier listener.
 */
package app.pay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayManager {

    private WxPayCallback listener;

    @Deprecated
    private static class SingletonHolder {
        /**
         * Created on the first getInstance call, when the holder class is initialized.
         */
        static PayManager instance = new PayManager();
    }

    @Deprecated
    public static PayManager getInstance() {
        return SingletonHolder.instance;
    }

    public void clearListener() {
        listener = null;
    }

    public void dispatchStart() {
        if (listener != null)
            listener.onStart2();
    }

    public void dispatchError() {
        if (listener != null)
            listener.onError();
    }

    public void dispatchFinish() {
        if (listener != null)
            listener.onFinish();
    }

    public void setListener(WxPayCallback listener) {
        this.listener = listener;
    }

    public void dispatchResponse(BaseResp resp) {
        if (listener != null)
            listener.onResponse(resp);
    }
}
