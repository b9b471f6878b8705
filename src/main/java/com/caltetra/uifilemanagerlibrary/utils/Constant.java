/*
 * Holds shared values: the key under which selected paths are returned, and the integer codes 0 to
 * 2 for the three back-button styles and the three icon colour styles.
 */
package com.caltetra.uifilemanagerlibrary.utils;

//类名 Constant.java 常量

public class Constant {
	
	//点击Result之后返回的相关信息
	public static String RESULT_INFO = "paths";
	
	//定义返回按钮样式，有三个样式，BACKICON_STYLEONE：样式一，BACKICON_STYLETWO：样式二，BACKICON_STYLETHREE：样式三，
	public static final int BACKICON_STYLEONE = 0;
	public static final int BACKICON_STYLETWO = 1;
	public static final int BACKICON_STYLETHREE = 2;



	//图标样式，默认三套样式：样式一yellow，样式二blue，样式三green
	public static final int ICON_STYLE_YELLOW = 0;
	public static final int ICON_STYLE_BLUE = 1;
	public static final int ICON_STYLE_GREEN = 2;
		
	
	
	
}
