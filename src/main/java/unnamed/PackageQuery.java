/*
 * Singleton that gathers and caches the package names of installed apps, for use by observers and
 * by direct callers. observePackages runs per subscription: it first records the permission state,
 * then loads either the non-system installed packages or the packages that own launcher
 * activities. Both loaders return the cached list whenever it is non-empty. If an earlier load has
 * created loadLatch, they wait up to TIMEOUT_MS for it, and otherwise they rebuild the list and
 * replace it wholesale. packageNames and loadLatch are shared by both loaders and by the add and
 * remove methods, and the two loaders lock on different class monitors.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import com.tapsdk.tapad.internal.utils.TapADLogger;

/*
 * Get global installed package list manager
 * 获取全局安装包列表管理类
 */
public class PackageQuery {

    /**
     * Reference is volatile so a list replaced by a loader is seen by other threads. Add and
     * remove mutate the current list in place.
     */
    public volatile CopyOnWriteArrayList<String> packageNames;
    /**
     * Created at the start of each load. Threads that find it set wait for its countDown before
     * they decide to load again.
     */
    public volatile CountDownLatch loadLatch;
    public volatile boolean queryAllPackagesVisible = false;
    /**
     * Holds the flag last passed to updateQueryPermission, not whether a load has finished.
     */
    public volatile boolean ready = false;

    public static final long TIMEOUT_MS = 2000L;
    /**
     * Shared instance returned by getPackageNames when packageNames is null.
     */
    public static final List<String> EMPTY_LIST = new ArrayList<>();


    public PackageQuery() {
        packageNames = new CopyOnWriteArrayList<>();
    }

    /**
     * The JVM initializes the holder class on the first getInstance call, which creates INSTANCE
     * lazily and once.
     */
    public static class SingletonHolder {
        public static PackageQuery INSTANCE = new PackageQuery();
    }

    public static PackageQuery getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public List<String> getPackageNames() {
        return packageNames != null ? packageNames : EMPTY_LIST;
    }

    /**
     * Logs every call, even a null name. The list is recreated if it was nulled, and null or empty
     * names are skipped. Duplicates are not filtered, so the same name can appear twice.
     */
    public void addPackageName(String packageName) {
        TapADLogger.d(packageName);
        if (packageNames == null) {
            packageNames = new CopyOnWriteArrayList<>();
        }
        if (packageName != null && packageName.length() > 0) {
            packageNames.add(packageName);
        }
    }

    /**
     * ready is written before the check runs and regardless of its outcome. Visibility counts as
     * granted either when the permission is held or on API 29 and below, before Android applied
     * package-visibility filtering. Any exception leaves the previous visibility value in place.
     */
    public final void updateQueryPermission(boolean retry) {
        this.ready = retry;
        try {
            if (AppContextHolder.context != null) {
                Context context = AppContextHolder.context;
                PackageManager packageManager = context.getPackageManager();
                String packageName = context.getPackageName();
                int result = packageManager.checkPermission("android.permission.QUERY_ALL_PACKAGES", packageName);
                boolean queryAllPackagesVisible = result == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT <= 29;
                this.queryAllPackagesVisible = queryAllPackagesVisible;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Cold Observable: the work runs on the subscribing thread each time it is subscribed. isAll
     * true selects the non-system installed list, and false selects the launcher-activity list. A
     * TimeoutException thrown inside subscribe reaches the subscriber through onError.
     */
    public Observable<List<String>> observePackages(boolean isAll) {
        return Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                applyQueryPermission(PackageQuery.this, isAll);
                List<String> list = isAll ? queryInstalledPackages() : getAllPackages(PackageQuery.this);
                emitter.onNext(list);
                emitter.onComplete();
            }
        });
    }

    public static void applyQueryPermission(PackageQuery instance, boolean ready) {
        instance.updateQueryPermission(ready);
    }

    public static List<String> getAllPackages(PackageQuery instance) throws TimeoutException {
        return instance.queryAllPackages();
    }


    public void removePackageName(String packageName) {
        if (packageNames != null && packageName != null && packageName.length() > 0) {
            packageNames.remove(packageName);
        }
    }

    /**
     * Returns a new array, so later changes to the list do not show in it; a null or empty list
     * gives a zero-length array.
     */
    public String[] getPackageNamesArray() {
        if (packageNames == null || packageNames.size() == 0) {
            return new String[0];
        }

        String[] array = new String[packageNames.size()];
        packageNames.toArray(array);
        return array;
    }

    public boolean hasQueryPermission() {
        return queryAllPackagesVisible;
    }

    public boolean hasPackageNames() {
        return packageNames != null && packageNames.size() > 0;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Locking on the class object serializes callers across every instance. A timed-out await
     * returns false rather than throwing, so execution falls through and reloads. Only an
     * interrupt or another exception from await becomes the TimeoutException. The result follows
     * HashSet iteration order, not the order of the underlying query.
     */
    public final List<String> queryAllPackages() throws TimeoutException {
        synchronized (PackageQuery.class) { // 确保只有一个线程能够进入该方法
            if (this.packageNames != null && this.packageNames.size() > 0) { // 如果列表不为空，直接返回
                return this.packageNames;
            }
            if (this.loadLatch != null) { // 已有加载时先等待，等到结果则直接返回
                try {
                    if (this.loadLatch.await(TIMEOUT_MS, TimeUnit.MILLISECONDS) && this.hasPackageNames()) {
                        return this.packageNames;
                    }
                } catch (Exception e) {
                    throw new TimeoutException("get all package list timeout");
                }
            }
            // 否则执行列表的获取
            this.loadLatch = new CountDownLatch(1);
            List<ResolveInfo> packages = DeviceInfoUtils.queryLauncherActivities(AppContextHolder.context);
            Set<String> packageNamesSet = new HashSet<>(); // 使用 HashSet 来自动去重

            // 将所有的包名加入到 HashSet 中
            for (ResolveInfo resolveInfo : packages) {
                // A package with several launcher activities contributes one name, because the set
                // drops repeats.
                packageNamesSet.add(resolveInfo.activityInfo.packageName);
            }

            // 将去重后的包名列表转换为 List
            this.packageNames = new CopyOnWriteArrayList<>(packageNamesSet);
            this.loadLatch.countDown();

            return this.packageNames;
        }
    }

    /**
     * Holds a different monitor from queryAllPackages, so the two loaders can run at the same time
     * and write the same fields. When the filter leaves no names, it counts the latch down and
     * falls back to queryAllPackages while still holding this lock.
     */
    public List<String> queryInstalledPackages() throws TimeoutException {
        synchronized (InstalledPackagesLock.class) { // 确保只有一个线程能够进入该方法
            if (this.packageNames != null && this.packageNames.size() > 0) { // 如果列表不为空，直接返回
                return this.packageNames;
            }
            if (this.loadLatch != null) { // 已有加载时先等待，等到结果则直接返回
                try {
                    if (this.loadLatch.await(TIMEOUT_MS, TimeUnit.MILLISECONDS) && this.hasPackageNames()) {
                        return this.packageNames;
                    }
                } catch (Exception e) {
                    throw new TimeoutException("get install list timeout");
                }
            }
            // 否则执行列表的获取
            this.loadLatch = new CountDownLatch(1);
            List<PackageInfo> packages = DeviceInfoUtils.getInstalledPackages2(AppContextHolder.context);
            Set<String> packageNamesSet = new HashSet<>(); // 使用 HashSet 来自动去重

            for (PackageInfo packageInfo : packages) {
                // A zero result of the mask test means FLAG_SYSTEM is not set, so only non-system
                // apps are kept.
                if ((0 == (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM))) {
                    packageNamesSet.add(packageInfo.packageName);
                }
            }
            // 将去重后的包名列表转换为 List
            this.packageNames = new CopyOnWriteArrayList<>(packageNamesSet);

            if (packageNames.size() != 0) {
                return this.packageNames;
            } else {
                this.loadLatch.countDown();
                return this.queryAllPackages();
            }
        }
    }


    public static final String QUERY_ALL_PACKAGES = "QUERY_ALL_PACKAGES";

}
