package com.fenvobex.storagefileassistant.bean;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/**
 * SetSystemUIVisible_zdy_G_sleep_NoShow - Convenient UI Bean 
 *	1.SetSystemUIVisible
 *	2.AlertDialog
 */
public class SetSystemUIVisible_zdy_G_sleep_NoShow {
	/**
	 * The bean keeps whatever references it is given, including the Activity and the dialog. They
	 * stay referenced until replaced, for example with null.
	 */
	private Context context=null;
	private Activity activity=null;
	private AlertDialog alertDialog=null;
	
	/**
	 * Defaults are: status-bar flag true, its int form 1, and caller type 1. The boolean and int
	 * forms are separate fields, so setting one does not update the other.
	 */
	private boolean isShow_G=true;
	private int CallerType=1;
	private int isShow_int_G=1;
	/**
	 * The three views start null and are returned exactly as stored, so callers must handle null
	 * before using them.
	 */
	private View toolbar_G=null;
	private View lvBottom_G=null;
	private View tv_title_a_G=null;
	
	private int ID;

	/**Use For SetSystemUIVisibility Param:isShow - Controller StatusBar status*/
	public void setisShow_G(boolean isShow){this.isShow_G=isShow;}
	/**Use For SetSystemUIVisibility Param:CallerType - Caller type*/
	public void setCallerType(int isShow){this.CallerType=isShow;}
	/**Use For SetSystemUIVisibility Param:isShow - Controller StatusBar status--int*/
	public void set_isShow_int_G(int isShow_int){this.isShow_int_G=isShow_int;}
	/**Use For SetSystemUIVisibility Param:view - View--toolbar*/
	public void settoolbar_G(View toolbar){this.toolbar_G=toolbar;}
	/**Use For SetSystemUIVisibility Param:view - View--lvBottom*/
	public void setlvBottom_G(View lvBottom){this.lvBottom_G=lvBottom;}
	/**Use For SetSystemUIVisibility Param:view - View--tv_title_a*/
	public void settv_title_a_G(View tv_title_a){this.tv_title_a_G=tv_title_a;}
	/**context*/
	public void setContext(Context context_n_sleep){this.context=context_n_sleep;}
	/**Activity*/
	public void setActivity(Activity activity){this.activity=activity;}
	/**AlertDialog*/
	public void setAlertDialog(AlertDialog alertDialog){this.alertDialog=alertDialog;}
	
	
	/**get isShow---boolean*/
	public boolean getisShow_G(){return isShow_G;}
	/**get CallerType*/
	public int getCallerType(){return CallerType;}
	/**get isShow---int*/
	public int get_isShow_int_G(){return isShow_int_G;}
	/**get View--toolbar*/
	public View gettoolbar_G(){return toolbar_G;}
	/**get View--lvBottom*/
	public View getlvBottom_G(){return lvBottom_G;}
	/**get View--tv_title_a*/
	public View gettv_title_a_G(){return tv_title_a_G;}
	/**get context*/
	public Context getContext(){return context;}
	/**get Activity*/
	public Activity getActivity(){return activity;}
	/**get AlertDialog*/
	public AlertDialog getAlertDialog(){return alertDialog;}
	

}
