/*
 * Pairs an Android PackageInfo with a CacheInfo, along with a Context, an Activity and an integer
 * caller code, so the values can travel together. Every getter returns the stored reference and
 * every setter replaces it.
 */
package com.fenvobex.storagefileassistant.bean;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.fenvobex.storagefileassistant.csc.entity.CacheInfo;

public class GetCacheSize_info_infoc {
	 private int ID;
	 private Context context = null ;
		private Activity activity = null ;
		/**
		 * Both start as fresh empty objects rather than null, so get_info and get_infoc return
		 * non-null unless null is passed to their setters.
		 */
		private PackageInfo info = new PackageInfo();
		private CacheInfo infoc = new CacheInfo();
		private int CallerInt = 0 ;

		public int getCallerInt() {
			return CallerInt;
		}

		public PackageInfo get_info() {
			return info;
		}
		
		public CacheInfo get_infoc() {
			return infoc;
		}
		
		public Activity getactivity() {
			return activity;
		}

		public Context getcontext() {
			return context;
		}

		public void setCallerInt(int CallerInt) {
			this.CallerInt = CallerInt;
		}
		
		public void set_info(PackageInfo mInfo) {
			this.info = mInfo;
		}

		public void set_infoc(CacheInfo mInfoc) {
			this.infoc = mInfoc;
		}

		public void setactivity(Activity mActivity){
			this.activity = mActivity ;
		}

		public void setcontext(Context mContext){
			this.context = mContext;
		}

		
		
}
