/*
 * Lazily created singleton that reports the app's current primary locale, read again from the
 * resource configuration on each request.
 */
package com.caltetra.uifilemanagerlibrary.ui.util;

import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.RequiresApi;

import dev.utils.app.ResourceUtils;

import java.util.Locale;

public class LanguageHelper {

	public static final String SIMPLIFIED_CHINESE = "zh-CN";
	public static final String TRADITIONAL_CHINESE = "zh-TW";
	private static LanguageHelper lHelper = null;
	private Locale mLocale = null;
	@RequiresApi(api = Build.VERSION_CODES.N)
	private LocaleList mLocaleList = null;
	
	private LanguageHelper() {
		if (Build.VERSION.SDK_INT >= 24) {
			mLocaleList = LocaleList.getDefault();
		}
	}
	
	public static LanguageHelper getHelper() {
		// Creation is guarded by the class lock, so concurrent first calls share one instance.
		synchronized (LanguageHelper.class) {
			if (lHelper == null) lHelper = new LanguageHelper();
		}
		return lHelper;
	}
	
	/**
	 * Only mLocale is reset; mLocaleList keeps its value.
	 */
	public void clear() {
		mLocale = null;
	}

	/**
	 * Re-reads the locale on every call instead of using a cached value. On API 24 and above it
	 * takes the first entry of the configuration's locale list; on older levels it uses the single
	 * legacy locale field.
	 */
	public Locale getDefault() {
		mLocale = null;
		mLocaleList = null;
		if (Build.VERSION.SDK_INT >= 24) {
			mLocaleList = LocaleList.getDefault();
			mLocale = ResourceUtils.getResources().getConfiguration().getLocales().get(0);
		} else {
			mLocale = ResourceUtils.getResources().getConfiguration().locale;
		}
		return mLocale;
	}
}
