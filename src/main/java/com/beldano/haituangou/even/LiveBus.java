/*
 * Wraps LiveEventBus behind one shared instance: initConfig sets bus-wide options with a Context,
 * then events are posted and observed by string keys or by LiveBusKey values, which are turned
 * into strings via getEventKey. postEvent uses post, while postBroadcast uses broadcast and is
 * paired with registerBroadcast for observing.
 */
package com.beldano.haituangou.even;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

public class LiveBus {

    private static class SingletonHolder {
        private static final LiveBus DEFAULT_BUS = new LiveBus();
    }

    public static LiveBus getDefault() {
        return SingletonHolder.DEFAULT_BUS;
    }


    public void initConfig(Context context) {
        LiveEventBus
            .config()
            .autoClear(true)
             .setContext(context)
            .lifecycleObserverAlwaysActive(false);
    }
    public void postEvent(LiveBusKey key, Object data) {
        postEvent(key.getEventKey(), data);
    }
    public void postEvent(String key, Object data) {
        LiveEventBus.get(key).post(data);
    }

    public <T> Observable<T> subscribe(LiveBusKey key, Class<T> type) {
        return this.subscribe(key.getEventKey(), type);
    }

    public <T> Observable<T> subscribe(String key, Class<T> type) {
        return LiveEventBus.get(key, type);
    }

    /**
     * Same as subscribe; the name only marks the key as one used with postBroadcast.
     */
    public <T> Observable<T> registerBroadcast(String key, Class<T> type) {
        return this.subscribe(key, type);
    }

    public Observable<Object> registerBroadcast(String key) {
        return LiveEventBus.get(key);
    }


    public void postBroadcast(String key, Object data) {
        LiveEventBus.get(key).broadcast(data);
    }
}
