/*
 * Bundles references to an Android Context, an Activity, a CopyProgressDialog and a Handler
 * together with a boolean flag and an integer caller code, so they can be passed as one object.
 * Each value is stored and returned exactly as given. While this object is reachable it keeps the
 * Activity and dialog reachable too.
 */
package com.fenvobex.storagefileassistant.bean;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyProgressDialog;

public class FutureScan_isDone {
	 private int ID;
	    private Context context = null ;
		private Activity activity = null ;
		private CopyProgressDialog progressDialog = null ;    //进度条
		/**
		 * Defaults to true, so a holder whose setisCopyOrMove was never called reports true.
		 */
		private boolean isCopyOrMove = true ;
		/**
		 * Starts null; any message posted through it runs on the thread of the Handler's own
		 * Looper, not the thread that posts it.
		 */
		private Handler handlerDialogBackListUp = null;
		private int CallerInt = 0 ;

		public int getCallerInt() {
			return CallerInt;
		}

		public Activity getactivity() {
			return activity;
		}

		public Context getcontext() {
			return context;
		}

		public Handler gethandlerDialogBackListUp() {
			return handlerDialogBackListUp;
		}
		
		public boolean getisCopyOrMove(){
			return isCopyOrMove ;
		}
		
		public CopyProgressDialog getprogressDialog(){
			return progressDialog ;
		}
		
		public void setCallerInt(int CallerInt) {
			this.CallerInt = CallerInt;
		}
		
		public void setactivity(Activity mActivity){
			this.activity = mActivity ;
		}

		public void setcontext(Context mContext){
			this.context = mContext;
		}

		public void sethandlerDialogBackListUp(Handler handlerDialogBackListUp){
			this.handlerDialogBackListUp = handlerDialogBackListUp ;
		}
		
		public void setisCopyOrMove(boolean  isCopyOrMove){
			this.isCopyOrMove = isCopyOrMove ;
		}
		
		public void setprogressDialog(CopyProgressDialog progressDialog){
			this.progressDialog = progressDialog ;
		}
}
