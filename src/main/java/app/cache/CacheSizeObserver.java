package app.cache;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;

/**
 * Receives the sizes of one package from PackageManager.getPackageSizeInfo (a binder callback) and
 * keeps them: the stats reported and whether the query succeeded.
 */
public class CacheSizeObserver extends IPackageStatsObserver.Stub {

    public volatile PackageStats packageStats;
    public volatile boolean succeeded;

    public CacheSizeObserver() {
    }

    @Override
    public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) {
        this.packageStats = pStats;
        this.succeeded = succeeded;
    }
}
