/*
 * Wraps the LiveEventBus library behind one shared instance. config sets the bus's global options,
 * post2 sends an object under a string event name, and observe returns a typed observable for that
 * name.
 */
package com.beldano.haituangou.bus;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

public class LiveBus {

    public static LiveBus getInstance() {
        return BusHolder.instance;
    }

    public void config(Context context) {
        LiveEventBus.config()
                // 没有观察者时自动清除事件以释放内存
                .autoClear(true)
                // 支持跨进程
                .setContext(context)
                // 观察者仅在生命周期活跃时接收消息
                .lifecycleObserverAlwaysActive(false);
    }

    public void post2(String name, Object obj) {
        LiveEventBus.get(name).post(obj);
    }

    /**
     * Observers receive only what post2 sent under exactly the same name string.
     */
    public <T> Observable<T> observe(String name, Class<T> classType) {
        return LiveEventBus.get(name, classType);
    }

    private static class BusHolder {
        private static final LiveBus instance = new LiveBus();
    }

}
