package com.fenvobex.storagefileassistant.csc;
import android.content.pm.IPackageDataObserver;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import com.caltetra.uifilemanagerlibrary.ui.util.GetDateTimeFormatNum_Arr_FileOP;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.ui.util.notchadapted.utils.RomUtils;
import com.caltetra.uifilemanagerlibrary.utils.GeneralFormatSize;
import com.google.android.material.snackbar.Snackbar;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.csc.entity.CacheInfo;
import java.util.List;

/**
 * Screen that lists per-app storage sizes and clears app caches. Per-package results come in
 * through the binder observer classes below and reach the UI through handler.
 */
public class CacheClearListActivity extends BaseActivity implements View.OnClickListener
{

	long cacheMemory;
	final Handler handler;

	private int counts;
	PackageManager pm;
	private List<CacheInfo> cacheDatas;
	/**
	 * Volatile so that a thread clearing this field is seen by the scanning thread and the UI
	 * thread.
	 */
	private volatile AppScanThread myThread;

	/**
	 * Truncates toward zero: 2.9 gives 2. Values beyond the int range saturate at
	 * Integer.MAX_VALUE or MIN_VALUE, and NaN gives 0.
	 */
	public static int SizeFormatB(double size)
	{
		return (int) size;
	}

	public static int SizeFormatM(double size)
	{
		return (int) size;
	}

	public class AppScanThread extends Thread
	{

		public AppScanThread(int tag)
		{
		}

		public void interruptThread()
		{
			// The field is read once into a local, so the null check and the interrupt act on the
			// same thread object even if another caller clears myThread in between.
			Thread tmpCrashed = myThread;
			myThread = null;
			if (tmpCrashed != null)
				tmpCrashed.interrupt();

		}
	}

	public static class AppSpaceInfo
	{
		public String pacakgeName;// 包名

		public long cacheByte;
		public long apkBytes;
		public long dataBytes;

		public AppSpaceInfo(long apkBytes, long dataBytes, long cacheByte)
		{
			super();
			this.apkBytes = apkBytes;
			this.dataBytes = dataBytes;
			this.cacheByte = cacheByte;
		}
	}

	/**
	 * Builds the same list entry as PackageStatsObserver, but takes its sizes from two CacheInfo
	 * objects instead of a PackageStats.
	 */
	public class PackageStatsCollector
	{
		public PackageInfo packageInfo;
		public CacheInfo cacheInfo;

		public PackageStatsCollector(PackageInfo packageInfo, CacheInfo cacheInfo)
		{
			super();
			this.packageInfo = packageInfo;
			this.cacheInfo = cacheInfo;
		}

		// 内部存储的大小取自 cacheInfo，外部存储的大小取自 statsInfo
		public void onGetStatsCompletedSDK8_9(final CacheInfo statsInfo)
		{

			UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "onGetStatsCompletedSDK8--9");

			long cacheSize = cacheInfo.cacheSize;//缓存大小
			long codeSize = cacheInfo.codeSize;//代码大小
			long dataSize = cacheInfo.dataSize;//应用数据大小
			long apkSize = cacheInfo.apkSize;
			String apkSizeStr = cacheInfo.apkSizeStr;
			long installed_time = cacheInfo.appLastModified;
			String apkPath = cacheInfo.apkPath;
			boolean appIsSystemApp = cacheInfo.appIsSystemApp;

			// Only the external fields of statsInfo are used; its internal sizes are ignored.
			long externalCacheSize = statsInfo.externalCacheSize;
			long externalCodeSize = statsInfo.externalCodeSize;
			long externalDataSize = statsInfo.externalDataSize;
			long externalMediaSize = statsInfo.externalMediaSize;
			long externalObbSize = statsInfo.externalObbSize;

			long totalCacheSize = cacheSize + externalCacheSize;
			long totalCodeSize = codeSize + externalCodeSize;
			long totalDataSize = dataSize + externalDataSize;

			int totalCache = SizeFormatMB((cacheSize + externalCacheSize));
			int totalCode = SizeFormatMB((codeSize + externalCodeSize));
			int totalData = SizeFormatMB((dataSize + externalDataSize));

			// 小米设备的总大小不计入缓存
			long totalSize;
			// Example: cache 10, code 20, data 30, obb 5, media 0. On Xiaomi this gives 55,
			// elsewhere 65. Obb and media are added in both cases.
			totalSize = ((RomUtils.isXiaomi())) ? totalCodeSize + totalDataSize : totalCacheSize + totalCodeSize + totalDataSize;
			totalSize = totalSize + externalObbSize + externalMediaSize;

			// Despite the name, this holds the first install time and is stored as
			// firstInstallTime. The date array below comes from lastUpdateTime.
			long appLastModified = packageInfo.firstInstallTime;
			int[] appLastModifiedDateNumIntArr = GetDateTimeFormatNum_Arr_FileOP.getDateTimeFormatNum_Arr_FileOP(packageInfo.lastUpdateTime);
			UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "onGetStatsCompletedSDK8--9，appLastModifiedDateNumIntArr[0]=" + appLastModifiedDateNumIntArr[0]);
			UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "onGetStatsCompletedSDK8--9，appLastModifiedDateNumIntArr[1]=" + appLastModifiedDateNumIntArr[1]);

			long lastUpdateTime = packageInfo.lastUpdateTime;
			String versionName = packageInfo.versionName;
			int versionCode = packageInfo.versionCode;

			UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "onGetStatsCompletedSDK8--9");

			// Entries with a negative cache total are dropped. A zero total is still reported.
			if (totalCacheSize >= 0)
			{

				UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "onGetStatsCompletedSDK8--10");
				CacheInfo appCacheInfo = new CacheInfo();
				appCacheInfo.packagename = packageInfo.packageName;
				// 获得应用程序名称
				appCacheInfo.appName = packageInfo.applicationInfo.loadLabel(pm).toString();
				// 获得应用图标
				appCacheInfo.appIcon = packageInfo.applicationInfo.loadIcon(pm);
				appCacheInfo.totalCacheSize = totalCacheSize;
				appCacheInfo.totalCodeSize = totalCodeSize;
				appCacheInfo.totalDataSize = totalDataSize;
				appCacheInfo.totalcacheSizeFormatM = totalCache;
				appCacheInfo.totalcodeSizeFormatM = totalCode;
				appCacheInfo.totaldataSizeFormatM = totalData;
				appCacheInfo.totalSize = totalSize;
				appCacheInfo.apkSize = apkSize;
				appCacheInfo.apkSizeStr = apkSizeStr;
				appCacheInfo.apkPath = apkPath;
				appCacheInfo.appIsSystemApp = appIsSystemApp;
				appCacheInfo.appVersionName = versionName;
				appCacheInfo.appVersionCode = UIFileOP_GeneralMethod.Int2String(versionCode);
				appCacheInfo.firstInstallTime = appLastModified;
				appCacheInfo.setappLastModifiedDateNumIntArr(appLastModifiedDateNumIntArr);

				// Here appLastModified also receives lastUpdateTime. PackageStatsObserver leaves
				// it unset.
				appCacheInfo.appLastModified = appCacheInfo.lastUpdateTime = lastUpdateTime;
				appCacheInfo.versionName = versionName;
				appCacheInfo.versionCode = versionCode;

				UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "onGetStatsCompletedSDK8--15");
				Message msg = Message.obtain();
				msg.obj = appCacheInfo;
				// The handler identifies a finished app entry by what == 4 and reads the CacheInfo
				// from obj.
				msg.what = 4;
				handler.sendMessage(msg);

				// A running byte sum over every reported package, including those with zero cache.
				cacheMemory += totalCacheSize;
			}
		}
	}

	public void onGetStatsCompletedGeneral(PackageStats pStats, CacheInfo cacheInfo, boolean isAvailable)
	{
	}

	/**
	 * The unchecked cast lets a checked exception leave without a throws clause. This method never
	 * returns; the return type only allows callers to write "throw rethrow(e)".
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

	/**
	 * One observer per package. Each total is internal plus external, e.g. cache 4096 + external
	 * 1024 = 5120.
	 */
	public class PackageStatsObserver extends IPackageStatsObserver.Stub
	{
		public PackageInfo packageInfo;
		public CacheInfo cacheInfo;

		public PackageStatsObserver(PackageInfo packageInfo, CacheInfo cacheInfo)
		{
			this.packageInfo = packageInfo;
			this.cacheInfo = cacheInfo;
		}

		@Override
		public void onGetStatsCompleted(PackageStats pStats, boolean succ)
		{

			UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "onGetStatsCompleted--1");

			long cacheSize = pStats.cacheSize;//缓存大小
			long codeSize = pStats.codeSize;//代码大小
			long dataSize = pStats.dataSize;//应用数据大小
			long apkSize = cacheInfo.apkSize;
			String apkSizeStr = cacheInfo.apkSizeStr;
			long installed_time = cacheInfo.appLastModified;
			String apkPath = cacheInfo.apkPath;
			boolean appIsSystemApp = cacheInfo.appIsSystemApp;

			long externalCacheSize = pStats.externalCacheSize;
			long externalCodeSize = pStats.externalCodeSize;
			long externalDataSize = pStats.externalDataSize;
			long externalMediaSize = pStats.externalMediaSize;
			long externalObbSize = pStats.externalObbSize;

			long totalCacheSize = cacheSize + externalCacheSize;
			long totalCodeSize = codeSize + externalCodeSize;
			long totalDataSize = dataSize + externalDataSize;

			int totalCache = SizeFormatMB((cacheSize + externalCacheSize));
			int totalCode = SizeFormatMB((codeSize + externalCodeSize));
			int totalData = SizeFormatMB((dataSize + externalDataSize));

			// 小米设备的总大小不计入缓存
			long totalSize;
			totalSize = ((RomUtils.isXiaomi())) ? totalCodeSize + totalDataSize : totalCacheSize + totalCodeSize + totalDataSize;
			totalSize = totalSize + externalObbSize + externalMediaSize;

			long appLastModified = packageInfo.firstInstallTime;
			int[] appLastModifiedDateNumIntArr = GetDateTimeFormatNum_Arr_FileOP.getDateTimeFormatNum_Arr_FileOP(packageInfo.lastUpdateTime);

			long lastUpdateTime = packageInfo.lastUpdateTime;
			String versionName = packageInfo.versionName;
			int versionCode = packageInfo.versionCode;

			UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "onGetStatsCompleted--9");

			if (totalCacheSize >= 0)
			{
				CacheInfo appCacheInfo = new CacheInfo();
				appCacheInfo.packagename = packageInfo.packageName;
				// 获得应用程序名称
				appCacheInfo.appName = packageInfo.applicationInfo.loadLabel(pm).toString();
				// 获得应用图标
				appCacheInfo.appIcon = packageInfo.applicationInfo.loadIcon(pm);
				appCacheInfo.totalCacheSize = totalCacheSize;
				appCacheInfo.totalCodeSize = totalCodeSize;
				appCacheInfo.totalDataSize = totalDataSize;
				appCacheInfo.totalcacheSizeFormatM = totalCache;
				appCacheInfo.totalcodeSizeFormatM = totalCode;
				appCacheInfo.totaldataSizeFormatM = totalData;
				appCacheInfo.totalSize = totalSize;
				appCacheInfo.apkSize = apkSize;
				appCacheInfo.apkSizeStr = apkSizeStr;
				appCacheInfo.apkPath = apkPath;
				appCacheInfo.appIsSystemApp = appIsSystemApp;
				appCacheInfo.appVersionName = versionName;
				appCacheInfo.appVersionCode = UIFileOP_GeneralMethod.Int2String(versionCode);
				appCacheInfo.firstInstallTime = appLastModified;
				appCacheInfo.setappLastModifiedDateNumIntArr(appLastModifiedDateNumIntArr);

				appCacheInfo.lastUpdateTime = lastUpdateTime;
				appCacheInfo.versionName = versionName;
				appCacheInfo.versionCode = versionCode;

				UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "onGetStatsCompleted--15");
				Message msg = Message.obtain();
				msg.obj = appCacheInfo;
				msg.what = 4;
				handler.sendMessage(msg);

				cacheMemory += totalCacheSize;
			}
		}
	}

	// 统计有缓存的应用，并加入缓存列表
	public class CacheSizeObserver extends IPackageStatsObserver.Stub
	{
		public String packageName;

		public CacheSizeObserver(String packageName)
		{
			this.packageName = packageName;
		}

		@Override
		public void onGetStatsCompleted(PackageStats pStats, boolean succ)
		{
			synchronized (packageName)
			{
				// Counts every callback, including packages with no cache. Only a positive
				// cacheSize adds a list entry.
				counts++;
				if (pStats.cacheSize > 0)
				{
					CacheInfo info = new CacheInfo();
					try
					{
						PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
						// 获得应用图标
						info.appIcon = packageInfo.applicationInfo.loadIcon(pm);
						// 获得应用程序名称
						info.appName = "" + packageInfo.applicationInfo.loadLabel(pm);
						info.cacheSize = pStats.cacheSize;
						info.cacheSizeFormat = GeneralFormatSize.getFormatSize(info.cacheSize,
								UIFileOP_GeneralMethod.UO_getString(R.string.lfile_LItem_Space_1item));
						info.firstInstallTime = packageInfo.firstInstallTime;
						info.lastUpdateTime = packageInfo.lastUpdateTime;
					} catch (PackageManager.NameNotFoundException e)
					{
						e.printStackTrace();
					}
					cacheDatas.add(info);
				}
			}
		}
	}

	// 清除应用缓存callback
	public class CacheDataRemoveObserver extends IPackageDataObserver.Stub
	{
		@Override
		public void onRemoveCompleted(String packageName, boolean succee)
		{
			// The binder callback runs off the main thread, so the list is cleared on the UI
			// thread.
			runOnUiThread(new Runnable()
			{

				@Override
				public void run()
				{
					long j = 0;
					for (CacheInfo info : cacheDatas)
					{
						j += info.cacheSize;
					}
					// The list is emptied whether or not the removal succeeded.
					cacheDatas.clear();
				}
			});
		}
	}

	public class Holder
	{
	}

	public void jumpToView(View v)
	{

	}

	private void sortXSmallToBig()
	{
	}

	private void sortXBigToSmall()
	{

	}

	public void showSnackBar(String text)
	{
		// The Snackbar is anchored on the window's decor view. Its action button only dismisses
		// it.
		final Snackbar bar = Snackbar.make(getWindow().getDecorView(), text, Snackbar.LENGTH_LONG);
		bar.setAction(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text), new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// 点击后关闭
				bar.dismiss();
			}
		});
		bar.show();
	}
}
