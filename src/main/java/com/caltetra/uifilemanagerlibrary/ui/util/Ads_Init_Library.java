/*
 * Places banner ads in a given container, choosing between the Google Mobile Ads SDK and Unity Ads
 * by a shared flag. MobileAds_initialize readies the Google SDK and optional test devices.
 * AdViewShow_Banner_Auto_G then queues work on the container that either builds a new adaptive
 * Google AdView through loadBanner, or initializes Unity Ads and loads a Unity BannerView. Static
 * fields hold the Unity settings and the last bottom banner and its container, so every caller
 * shares them. getAdSize derives the adaptive size from the screen width and the orientation.
 */
package com.caltetra.uifilemanagerlibrary.ui.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.metadata.MetaData;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

//广告初始化类
public class Ads_Init_Library {

	public static RelativeLayout unity_topBannerView;
	public static BannerView unity_topBanner;
	public static Button unity_showTopBannerButton, unity_hideTopBannerButton;

	/**
	 * Set by the Unity branch of AdViewShow_Banner_Auto_G to the last container and banner it
	 * filled; each call overwrites them.
	 */
	public static LinearLayout unity_bottomBannerView;
	public static BannerView unity_bottomBanner ;
	public static Button unity_showBottomBannerButton, unity_hideBottomBannerButton;

	/**
	 * Copied from CommonVariables once, when the class initializes; later changes to the
	 * CommonVariables fields do not reach these unless they are reassigned.
	 */
	public static Boolean unity_Ads_EnableLoad_IsOK = CommonVariables.unity_Ads_EnableLoad_IsOK_CV;
	public static String unity_GameID  = "YOUR_UNITY_GAME_ID";
	public static Boolean unity_testMode = CommonVariables.unity_TestMode_CV;
	/**
	 * Placement id used both for the Unity banner and for the interstitial show call.
	 */
	public static String  unity_surfacingId = "Code_Access_Banner_Android";
	//banner size
	public static int[] unity_BannerSize = CommonVariables.unity_BannerSize_CV;
	/**
	 * A single shared listener instance is attached to every Unity bottom banner.
	 */
	public static UnityBannerListener unity_bannerListener = new UnityBannerListener();
	/*按尺寸将广告添加视图添加到指定的父容器张贴广告*/
	public static void AdViewShow_Banner_Auto_G(final Context context, final Activity activi, final LinearLayout adContainerView, final AdView adView, final String adUnitId, final int funcsId){

		// Both branches only post a Runnable to the container, so the method returns before any ad
		// view exists; the ad work runs later on the UI thread.
		UIFileOP_GeneralMethod.log_I("Constraints","Ads_Init_Library--AdViewShow_Banner_Auto_G: --1");
		//Unity GDPR 同意
		final MetaData consentmetaData = new MetaData(context);
		consentmetaData.set("gdpr.consent", true);
		consentmetaData.commit();

		//是否使用unityAds广告
		if(!unity_Ads_EnableLoad_IsOK) {
			//google广告
			//Run on UI thread.
			adContainerView.post(//在视图树空闲的时候执行代码
				new Runnable() {
					@Override
					public void run() {
						//加载Banner广告
						loadBanner(context, activi, adView, adUnitId, adContainerView, 1);
					}
				});
		}else{
			//unity
			//Run on UI thread.
			adContainerView.post(//在视图树空闲的时候执行代码
					new Runnable() {
						@Override
						public void run() {
							// Unity Ads is initialized on every run of this branch, before the
							// banner is built.
							UnityAds.initialize(context, unity_GameID, unity_testMode);

							// Width and height come from elements 0 and 1 of unity_BannerSize, so
							// the array needs at least two entries.
							unity_bottomBanner = new BannerView(activi, unity_surfacingId, new UnityBannerSize(unity_BannerSize[0],unity_BannerSize[1]));
							//默认设置监听器
							unity_bottomBanner.setListener(unity_bannerListener);
							// Centers the banner vertically; nothing here removes views already in
							// the container, unlike loadBanner.
							adContainerView.setVerticalGravity(Gravity.CENTER_VERTICAL);
							//记录底部横幅容器
							unity_bottomBannerView = adContainerView;
							//将横幅添加到容器中
							unity_bottomBannerView.addView(unity_bottomBanner);
							// Loading starts after the banner is attached, and the results go to
							// unity_bannerListener.
							unity_bottomBanner.load();
						}
					});
		}

	}

	//重新得到广告的加载位
	public static void AdViewShow_Banner_ReNewAd(final Context context, final Activity activi, final LinearLayout adContainerView, final AdView adView, final String adUnitId, final int funcsId){

		//广告重新加载
		AdViewShow_Banner_Auto_G(context, activi, adContainerView, adView, adUnitId, 3);
	}

	//初始化广告插件库
	public static void MobileAds_initialize(final Context context, final Activity activi, final int funcsId){

		// Does nothing unless isShowAdView_CV is set; the completion callback is empty, so nothing
		// waits for initialization before ads are requested.
		UIFileOP_GeneralMethod.log_I("Constraints","Ads_Init_Library--MobileAds_initialize: --1");
		if(CommonVariables.isShowAdView_CV) {//显示广告标记
			MobileAds.initialize(context, new OnInitializationCompleteListener() {
				@Override
				public void onInitializationComplete(InitializationStatus initializationStatus) {
				}
			});


			// Update the list of test devices
			if(CommonVariables.setTestDeviceIds_IsOK_CV) {
				// Test device ids go into a global request configuration, which applies to
				// requests made after it is set.
				RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
						.setTestDeviceIds(CommonVariables.testDeviceIds_List_CV)
						.build();
				MobileAds.setRequestConfiguration(requestConfiguration);
			}
		}
	}

	/*获取广告视图大小*/
	private static AdSize getAdSize(Context context, Activity activi, LinearLayout adContainerView, int funcsId) {
		// Determine the screen width (less decorations) to use for the ad width.
		// If the ad hasn't been laid out, default to the full screen width.
		UIFileOP_GeneralMethod.log_I("Constraints","Ads_Init_Library--getAdSize: --1");
		//获得dm对象，并进一步获得宽度和高度
		Display display = activi.getWindowManager().getDefaultDisplay();
		// Display metrics supply the density for the pixel-to-dp conversion and the fallback
		// width.
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		float density = outMetrics.density;

		// The helper already returns the screen width in pixels, so the zero check below only
		// matters if that width is 0.
		float adWidthPixels = getViewHeight_adContainerView(context, activi, adContainerView, 1);
		UIFileOP_GeneralMethod.log_I("Constraints","Ads_Init_Library--getAdSize: --8，adWidthPixels=" + adWidthPixels);
		if (adWidthPixels == 0) {
			adWidthPixels = outMetrics.widthPixels;
		}

		// Adaptive sizes take a width in dp: 1080 px at density 2.625 gives 411.43, truncated to
		// 411.
		int adWidth = (int) (adWidthPixels / density);

		//判断是否竖屏
		CommonVariables.screenUtils_isPortrait_CV =  UIFileOP_GeneralMethod.UO_Get_ScreenUtils_isPortrait(context, activi, 15);
		// The orientation result is also stored in CommonVariables, so other code reading that
		// flag sees the value from the latest ad sizing.
		if (CommonVariables.screenUtils_isPortrait_CV) {
			//竖屏
			return AdSize.getPortraitAnchoredAdaptiveBannerAdSize(context, adWidth);
		}
		else {
			//横屏
			return AdSize.getLandscapeAnchoredAdaptiveBannerAdSize(context, adWidth);

		}
	}

	//获取广告容器视图大小
	public static int getViewHeight_adCon(View viewTemp,boolean isHeight) {
		// Returns 0 for a null view; otherwise it measures with both dimensions UNSPECIFIED, which
		// yields the view's natural size rather than its laid-out size.
		int tempCon = 0;
		if(viewTemp == null){
			return tempCon;
		}
		// The two branches differ only in which measured value they read.
		if(isHeight) {
			// 宽高均不限制，测量后取高度
			int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
			// 高度传入0
			int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
			viewTemp.measure(w, h);
			tempCon = viewTemp.getMeasuredHeight(); // 获得高度
		}else{
			int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
			// 宽高均不限制，测量后取宽度
			int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
			viewTemp.measure(w, h);

			tempCon =  viewTemp.getMeasuredWidth(); // 获得宽度

		}

		return tempCon;
	}

	//获取广告容器视图大小，取屏幕宽度
	public static float getViewHeight_adContainerView(Context context, Activity activi, LinearLayout adContainerView, int funcsId) {
		// Ignores the container and returns the display width in pixels from the context's
		// resources, as a float.
		float tempCon = 0;

		tempCon =  context.getResources().getDisplayMetrics().widthPixels; // 获得屏幕宽度
		UIFileOP_GeneralMethod.log_I("Constraints","Ads_Init_Library--getAdSize: --5，adContainerView_Width="+tempCon);

		//返回视图大小
		return tempCon;
	}

	//加载Google Banner广告
	private static void loadBanner(Context context, final Activity activi, final AdView adView, String adUnitId, LinearLayout adContainerView, int funcsId) {

		UIFileOP_GeneralMethod.log_I("Constraints","Ads_Init_Library--loadBanner: --1");

		// Each call builds a new AdView for adUnitId and clears the container before adding it, so
		// repeated calls leave only the newest banner.
		AdView adViewT = new AdView(context);

		UIFileOP_GeneralMethod.log_I("Constraints","Ads_Init_Library--loadBanner: --2");
		adViewT.setAdUnitId(adUnitId);
		UIFileOP_GeneralMethod.log_I("Constraints","Ads_Init_Library--loadBanner: --3");
		adContainerView.removeAllViews();
		UIFileOP_GeneralMethod.log_I("Constraints","Ads_Init_Library--loadBanner: --4");
		adContainerView.addView(adViewT);
		UIFileOP_GeneralMethod.log_I("Constraints","Ads_Init_Library--loadBanner: --5");
		// The size is computed after the view is added, and together with the ad unit id it must
		// be set before loadAd is called.
		AdSize adSize = getAdSize(context, activi, adContainerView, 1);
		UIFileOP_GeneralMethod.log_I("Constraints","Ads_Init_Library--loadBanner: --6");
		// Step 4 - Set the adaptive ad size on the ad view.
		adViewT.setAdSize(adSize);
		UIFileOP_GeneralMethod.log_I("Constraints","Ads_Init_Library--loadBanner: --7");
		// Step 5 - Start loading the ad in the background.
		AdRequest adRequest = new AdRequest.Builder().build();
		UIFileOP_GeneralMethod.log_I("Constraints","Ads_Init_Library--loadBanner: --8");
		// DEVICE_ID_EMULATOR is the SDK's fixed id for emulators in test-device lists.
		UIFileOP_GeneralMethod.log_I("Constraints","Ads_Init_Library--loadBanner  AdRequest.DEVICE_ID_EMULATOR = "+AdRequest.DEVICE_ID_EMULATOR);
		UIFileOP_GeneralMethod.log_I("Constraints","Ads_Init_Library--loadBanner: --9");
		//添加AdListener广告事件
		adViewT.setAdListener(new AdListener() {
			// The listener callbacks only log; they neither retry on failure nor touch the
			// container.
			@Override
			public void onAdLoaded() {
				// Code to be executed when an ad finishes loading.
				UIFileOP_GeneralMethod.log_I("Constraints","adView--setAdListener: --1，广告事件--1，广告加载完成");
			}

			@Override
			public void onAdFailedToLoad(LoadAdError adError) {
				// Code to be executed when an ad request fails.
				UIFileOP_GeneralMethod.log_I("Constraints","adView--setAdListener: --2，广告事件--2，广告请求失败，"+" adError = "+adError.toString());
			}

			@Override
			public void onAdOpened() {
				// Code to be executed when an ad opens an overlay that
				// covers the screen.
				UIFileOP_GeneralMethod.log_I("Constraints","adView--setAdListener: --3，广告事件--3，一个广告打开了一个覆盖");
			}

			@Override
			public void onAdClicked() {
				// Code to be executed when the user clicks on an ad.
				UIFileOP_GeneralMethod.log_I("Constraints","adView--setAdListener: --4，广告事件--4，用户点击了广告");
			}

			@Override
			public void onAdClosed() {
				// Code to be executed when the user is about to return
				// to the app after tapping on an ad.
				UIFileOP_GeneralMethod.log_I("Constraints","adView--setAdListener: --5，广告事件--5，用户从点开的广告返回");
			}
		});
		// The request runs asynchronously, and the listener set above reports its outcome.
		adViewT.loadAd(adRequest);

		UIFileOP_GeneralMethod.log_I("Constraints","Ads_Init_Library--loadBanner: --10");

		// Verify that test ads are on for the current device.
		UIFileOP_GeneralMethod.log_I("Constraints","Ads_Init_Library--loadBanner: --11");
		// Checks whether this device is among the test devices configured for requests.
		boolean isTestDevice = adRequest.isTestDevice(context);
		UIFileOP_GeneralMethod.log_I("Constraints","Ads_Init_Library--loadBanner: --12，Current_isTestDevice_IsOK=" + isTestDevice);
		UIFileOP_GeneralMethod.log_I("Constraints","adView--setAdListener: --6，广告事件--6，此设备是否是测试设备=" + isTestDevice);
		UIFileOP_GeneralMethod.log_I("Constraints", "广告事件--7.1，");
		// The advertising id lookup blocks, so it runs on a new thread, and any exception is
		// caught and logged there.
		if(CommonVariables.App_IsDevTestMode_IsOK_CV) {//开发者模式下在后台线程打印广告ID
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						UIFileOP_GeneralMethod.log_I("Constraints", "广告事件--7.2，");
						String AdvertisingId_GoogleGMS = AdvertisingIdClientG.getGoogleAdId(context);
						UIFileOP_GeneralMethod.log_I("Constraints", "广告事件--7.3，");
						UIFileOP_GeneralMethod.log_I("Constraints", "adView--setAdListener: --7.4，广告事件--7.4，此设备的AdvertisingId_GoogleGMS=" + AdvertisingId_GoogleGMS);
						UIFileOP_GeneralMethod.log_I("Constraints", "广告事件--7.4，此设备的AdvertisingId_GoogleGMS=" + AdvertisingId_GoogleGMS);
					} catch (Exception e) {
						e.printStackTrace();
						UIFileOP_GeneralMethod.log_I("Constraints", "广告事件--7.5，此设备的AdvertisingId_GoogleGMS，e.toString()=" + e.toString());
					}
				}
			}).start();
		}
	}

	//显示插页广告
	public void Unity_DisplayInterstitialAd(Context context, Activity activi, int funcsId)
	{
		//如果指定的广告单位已准备好显示广告，返回true
		if(UnityAds.isReady(unity_surfacingId))
			UnityAds.show(activi, unity_surfacingId);
	}

	//建立横幅
	public BannerView Unity_SetUpBanner(Context context, Activity activi, int funcsId)
	{
		// Builds a banner with the same placement and size as the bottom banner, but does not
		// attach it, set a listener or load it; the caller must do that.
		return new BannerView(activi, unity_surfacingId, new UnityBannerSize(unity_BannerSize[0],unity_BannerSize[1]));
	}

	//横幅事件监听器
	public static class UnityBannerListener implements BannerView.IListener
	{

		/**
		 * Load success, click and leave-application events are ignored; only load failures are
		 * logged.
		 */
		@Override
		public void onBannerLoaded(BannerView bannerAdView)
		{
		}

		@Override
		public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo)
		{
			UIFileOP_GeneralMethod.log_I("SupportTest", "Unity Ads Banner Error = " + errorInfo);
		}

		@Override
		public void onBannerClick(BannerView bannerAdView) { }
		@Override
		public void onBannerLeftApplication(BannerView bannerAdView) { }

	}
}
