/*
 * Groups an AlertDialog, three View references, an Activity and a Context with show-state values
 * and a caller type, so a single object can carry them. Each accessor only stores or returns its
 * field.
 */
package com.fenvobex.storagefileassistant.bean;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class HideAnimationUtils_Show {
	 private int ID;
	    private Context context = null ;
			private Activity activity = null ;
			private AlertDialog alertDialog = null ;
			/**
			 * isShow_G and isShow_int_G are stored separately and neither setter updates the
			 * other, so callers that rely on both must keep them consistent.
			 */
			private boolean isShow_G = true ;
			private int isShow_int_G = 1 ;
			/**
			 * The three View references start null and stay null until their setters are called.
			 */
			private View toolbar_G = null;
			private View lvBottom_G = null;
			private View tv_title_a_G = null ;
			/**
			 * Defaults to 1, whereas the caller codes in the other holders here default to 0.
			 */
			private int CallerType = 1 ;
			public AlertDialog getAlertDialog(){
				return alertDialog ;
			}
			public int getCallerType(){
				return CallerType ;
			}
			public int get_isShow_int_G(){
				return isShow_int_G ;
			}
			public Activity getactivity(){
				return activity ;
			}
			public Context getcontext(){
				return context ;
			}
			
			public boolean getisShow_G(){
				return isShow_G ;
			}
			public View getlvBottom_G(){
				return lvBottom_G ;
			}
			public View gettoolbar_G(){
				return toolbar_G ;
			}
			
			public View gettv_title_a_G(){
				return tv_title_a_G ;
			}
			public void setAlertDialog(AlertDialog alertDialog_a){
				this.alertDialog = alertDialog_a ;
			}
			public void setCallerType(int mCallerType){
				this.CallerType = mCallerType ;
			}
			public void set_isShow_int_G(int isShow_int){
				this.isShow_int_G = isShow_int ;
			}
			public void setactivity(Activity mActivity){
				this.activity = mActivity ;
			}
			public void setcontext(Context mContext){
				this.context = mContext ;
			}
			public void setisShow_G(boolean  isShow){
				this.isShow_G = isShow ;
			}
			
			public void setlvBottom_G(View variable_view){
				this.lvBottom_G  = variable_view ;
			}
			public void settoolbar_G(View toolbar){
				this.toolbar_G = toolbar ;
			}
			public void settv_title_a_G(View tv_title_a){
				this.tv_title_a_G = tv_title_a ;
			}
}
