/*
 * Builds native ad views from the SDK wrapper classes, keeps them in adViews under the key P()
 * returns, and forwards start, stop, release, data and enable requests to them. setContext must be
 * called first, because both create methods return null while context is null. createAdView picks
 * class b when a native_match_w file exists under the given path and class a otherwise;
 * createViewOnMainThread always builds class c and runs its setup later on the main looper.
 * Registry writes and the start, stop and release calls lock on this manager. Every forwarding
 * method catches and prints any Throwable.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.wrapper_oaction.ZkViewSDK;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 原生广告渲染视图管理
 */
public class AdViewManager {

    /**
     * Live views keyed by P(). A second view with the same key replaces the first, and entries
     * leave the map only through releaseView.
     */
    public HashMap<String, com.zk_oaction.adengine.lk_sdkwrapper.a> adViews = new HashMap<String, com.zk_oaction.adengine.lk_sdkwrapper.a>();
    /**
     * Each create call reads this once at its start; setContext writes it under the manager's
     * lock.
     */
    public Context context;

    /**
     * Builds a view for uniquId, calls i(width, height) on it, registers it and, when autoStart is
     * set, calls I() before returning it. uniquId also serves as a directory path: for "/data/ad1"
     * the file checked is "/data/ad1/native_match_w", and its existence selects class b over class
     * a.
     */
    public View createAdView(final String uniquId, final int width, final int height, final boolean autoStart, final HashMap<ZkViewSDK.KEY, Object> hashMap, final ZkViewSDK.a listener, final int s1, final Map map, final int s2){
        com.zk_oaction.adengine.lk_sdkwrapper.a view = null;
        // Local copy, so a concurrent setContext(null) cannot change the context between the null
        // check and the constructor call.
        final Context context = this.context;
        if(context == null){
            return null;
        }
        final File file = new File(uniquId + "/native_match_w");
        if (file.exists()) {
            view = createMatchAdView(uniquId, hashMap, listener, s1, map, s2);
        } else {
            view = new com.zk_oaction.adengine.lk_sdkwrapper.a(context, s2, uniquId, hashMap, s1, map, listener);
        }

        view.i(width, height);

        // This class never reassigns the map, so the check matters only if outside code sets the
        // public field to null.
        if(adViews != null) {
            synchronized (this) {
                adViews.put(view.P(), view);
            }
        }

        if(autoStart){
            view.I();
        }
        return view;
    }


    /**
     * Builds class b with the manager's current context field, not the local copy that
     * createAdView checked.
     */
    public com.zk_oaction.adengine.lk_sdkwrapper.a createMatchAdView(final String str, final HashMap<ZkViewSDK.KEY, Object> hashMap, final ZkViewSDK.a listener, final int s1, final Map map, final int s2) {
        return new com.zk_oaction.adengine.lk_sdkwrapper.b(this.context, s2, str, hashMap, s1, map, listener);
    }

    /**
     * Returns the new c at once, while its i call, registration and optional I() call are queued
     * on the main looper. Callers must not expect the view in adViews right after this returns.
     */
    public View createViewOnMainThread(final String uniquId, final int width, final int height, final boolean autoStart, final HashMap<ZkViewSDK.KEY, Object> hashMap, final ZkViewSDK.a listener, final int s1, final Map map, final int s2){

        com.zk_oaction.adengine.lk_sdkwrapper.a view = null;
        final Context context = this.context;
        if(context == null){
            return null;
        }

        view = new com.zk_oaction.adengine.lk_sdkwrapper.c(context, s2, uniquId, hashMap, s1, map, listener);
        final com.zk_oaction.adengine.lk_sdkwrapper.a posted = view;

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try{
                    // Rechecks the live field rather than a captured copy, so a setContext(null)
                    // between posting and running skips all setup and the view is never
                    // registered.
                    if(posted != null && AdViewManager.this.context != null) {

                        posted.i(width, height);

                        if(adViews != null) {
                            synchronized (AdViewManager.this) {
                                adViews.put(posted.P(), posted);
                            }
                        }

                        if (autoStart) {
                            posted.I();
                        }

                    }
                }catch(Throwable t){
                    t.printStackTrace();
                }
            }
        });

        return view;
    }


    /**
     * Ignores null and views of other types; the view stays in adViews.
     */
    public void stopView(View view){
        synchronized (this){
            try{
                if(view != null && view instanceof com.zk_oaction.adengine.lk_sdkwrapper.a) {
                    ((com.zk_oaction.adengine.lk_sdkwrapper.a) view).L();
                }
            }catch(Throwable t){
                t.printStackTrace();
            }
        }
    }

    /**
     * Calls y() first and then drops the registry entry under the same lock. If y() throws, the
     * entry stays in adViews.
     */
    public void releaseView(View view){
        synchronized (this){
            try{

                if(view != null && view instanceof com.zk_oaction.adengine.lk_sdkwrapper.a) {
                    ((com.zk_oaction.adengine.lk_sdkwrapper.a) view).y();
                    if(adViews != null && adViews.containsKey(((com.zk_oaction.adengine.lk_sdkwrapper.a) view).P())){
                        adViews.remove(((com.zk_oaction.adengine.lk_sdkwrapper.a) view).P());
                    }
                }
            }catch(Throwable t){
                t.printStackTrace();
            }
        }

    }

    public void setContext(Context context) {
        synchronized (this){
            this.context = context;
        }
    }

    public void startView(View view) {
        synchronized (this){
            try{
                if (view != null && view instanceof com.zk_oaction.adengine.lk_sdkwrapper.a) {
                    ((com.zk_oaction.adengine.lk_sdkwrapper.a) view).I();
                }
            }catch(Throwable t){
                t.printStackTrace();
            }
        }
    }

    /**
     * Runs without the manager's lock, unlike start, stop and release; any exception from o is
     * printed and swallowed.
     */
    public void updateViewData(View view, final HashMap<ZkViewSDK.KEY, Object> hashMap){
        try{
            if(view != null && view instanceof com.zk_oaction.adengine.lk_sdkwrapper.a) {
                ((com.zk_oaction.adengine.lk_sdkwrapper.a) view).o(hashMap);
            }
        }catch(Throwable t){
            t.printStackTrace();
        }
    }

    /**
     * Also unlocked; null or foreign views are ignored and any exception from p is printed.
     */
    public void setViewEnabled(View view, boolean enable){
        try{
            if(view != null && view instanceof com.zk_oaction.adengine.lk_sdkwrapper.a) {
                ((com.zk_oaction.adengine.lk_sdkwrapper.a) view).p(enable);
            }
        }catch(Throwable t){
            t.printStackTrace();
        }
    }
}
