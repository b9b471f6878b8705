/*
 * Computes pixel heights and anchor offsets for popup menus of file-operation items from item
 * counts and fixed dp/sp spacing. Static initialisers derive a first set of values from the item
 * count held in CommonVariables. Each constructor call then recomputes the count-dependent heights
 * from its arguments into the same static fields, so every instance and every later getter sees
 * the most recent construction. The constructor also publishes the multi-selection height into a
 * CommonVariables field chosen by openPattern. The getters return stored heights and constant
 * offsets, and the setters overwrite shared static values.
 */
package com.caltetra.uifilemanagerlibrary.ui;

import app.log.ComposeHelper;

import com.blankj.utilcode.util.ConvertUtils;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

/**
 * Apart from constants, all state is static, so instances hold nothing of their own. Loading the
 * class divides by the CommonVariables item count, so that count must be nonzero or class
 * initialisation fails with ArithmeticException.
 */
public class Set_Popup_Menu_Position {
    //Params
    private static final int mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum = CommonVariables.mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum_CV;//菜单中item总个数
    // ---Fileop_Checkbox------------------------------------------------------------
    private final static int mBtnFileOP_Checkbox_MoreOP_Menu_Height_MultipleNum=4;//mBtnFileOP_Checkbox_MoreOP选中个数大于1时item个数
    /**
     * Item counts for the image-view and GN variants, used only in the two fixed totals built from
     * MG_Gao_px.
     */
    private final static int mBtnFileOP_Checkbox_MoreOP_Menu_Height_MultipleNum_ImgView=2;//mBtnFileOP_Checkbox_MoreOP选中个数大于1时item个数
    private final static int mBtnFileOP_Checkbox_MoreOP_Menu_Height_MultipleNum_GN=4;//mBtnFileOP_Checkbox_MoreOP选中个数大于1时item个数
    /**
     * Divider counts are 0, so divider height adds nothing to the GN and image-view totals.
     */
    private final static int mBtnFileOP_Checkbox_MoreOP_Menu_Height_MultipleNum_FGX_ImgView=0;//mBtnFileOP_Checkbox_MoreOP选中个数大于1时FGX个数
    private final static int mBtnFileOP_Checkbox_MoreOP_Menu_Height_MultipleNum_FGX_GN=0;//mBtnFileOP_Checkbox_MoreOP选中个数大于1时FGX个数
    /**
     * Not final, because the constructor replaces it with its own single count minus its own
     * multiple count.
     */
    private static int mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum_MultipleNum_Difference =
            mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum-mBtnFileOP_Checkbox_MoreOP_Menu_Height_MultipleNum;
    private final static int mBtnFileOP_Checkbox_MoreOP_Menu_Width=300;//MoreOP菜单宽度（300dp）
    private final static int mBtnFileOP_Checkbox_MoreOP_Menu_HeightG=-20;//MoreOP菜单高度差（-20dp）
    private final static int mBtnFileOP_Checkbox_Features_Menu_Width=0;//Features菜单宽度差（0dp）
    private final static int mBtnFileOP_Checkbox_Features_Menu_Height=-4;//Features菜单高度差（-4dp）
    private final static int mBtnFileOP_Checkbox_Features_Menu_Width_ImgView=0;//Features菜单宽度差（0dp）
    private final static int mBtnFileOP_Checkbox_Features_Menu_Height_ImgView=-4;//Features菜单高度差（-4dp）
    private final static int mBtnFileOP_Checkbox_Features_Menu_Width1=0;//Features菜单宽度差（0dp）
    private final static int mBtnFileOP_Checkbox_Features_Menu_Height1=-15;//Features菜单高度差（-15dp）
    private final static int xoff_Menu_Width_a =300;//菜单与锚点间的宽度差（300dp）
    /**
     * MoreOP高,不会变的量a
     */
    private static final int yoff_Menu_HeightG_a=-20;//菜单与锚点间的高度差（-20dp）
    /**
     * At a density of 1 these are 300 and -20 px. The -20 value is the one split per row below, so
     * row heights come out negative.
     */
    private static final int xoff_Menu_Width_a_px=ConvertUtils.dp2px(300);//菜单与锚点间的宽度差（300）
    private static final int yoff_Menu_HeightG_a_px=ConvertUtils.dp2px(-20);//菜单与锚点间的高度差(-20）
    /**
     * MoreOP高,每行高
     */
    private static int mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleRow=yoff_Menu_HeightG_a_px/mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum;//每行高
    /**
     * MoreOP高,不会变的量b
     */
    private static int mBtnFileOP_Checkbox_MoreOP_Menu_HeightG_XZ=yoff_Menu_HeightG_a_px-mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum_MultipleNum_Difference*mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleRow;//菜单高差行数
    /**
     * MoreOP高,不会变的量c
     */
    private static int mBtnFileOP_Checkbox_MoreOP_Menu_Height=mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum*mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleRow;//mBtnFileOP_Menu默认总高度
    /**
     * This value and the three below are taken once at class load from the static chain (row
     * height = -20 px / count, then count × row height). The constructor never reassigns them. For
     * example, with a count of 6 at density 1, the row height is -3 after truncation and this
     * height is -18.
     */
    private static int  yoff_Menu_Height_a=mBtnFileOP_Checkbox_MoreOP_Menu_Height;//mBtnFileOP_Menu默认总高度
    private static int yoff_Menu_Height_a_px=yoff_Menu_Height_a;//moreOP_Menu默认高
    /**
     * Adds the correction from the static chain. With a count of 6 and a multiple count of 4, the
     * correction is -20 - 2×(-3) = -14, so the result is -18 + -14 = -32.
     */
    private static int yoff_Menu_HeightAddXZ_a=yoff_Menu_Height_a_px+mBtnFileOP_Checkbox_MoreOP_Menu_HeightG_XZ;//mBtnFileOP_CheckboxMoreOP_Menu菜单选择数目大于1时的H+XZ
    private static  int yoff_Menu_HeightAddXZ_a_px=yoff_Menu_HeightAddXZ_a;//mBtnFileOP_CheckboxMoreOP_Menu菜单选择数目大于1时的H+XZ
    private final static int xoff_Features_Menu_Width_px= ConvertUtils.dp2px(0);//菜单与锚点间的宽度差（0）
    private final static int yoff_Features_Menu_Height_px=ConvertUtils.dp2px(-4);//菜单与锚点间的高度差（-4）
    private final static int xoff_Features_Menu_Width_px_ImgView= ConvertUtils.dp2px(0);//菜单与锚点间的宽度差（0）
    private final static int yoff_Features_Menu_Height_px_ImgView=ConvertUtils.dp2px(-4);//菜单与锚点间的高度差（-4）
    private final static int xoff_Features_Menu_Width1_px=ConvertUtils.dp2px(0);//菜单与锚点间的宽度差（0dp）
    private final static int yoff_Features_Menu_Height1_px=ConvertUtils.dp2px(-15);//菜单与锚点间的高度差（-15）

    // ---Compose------------------------------------------------------------
    // ---不变量------------------------------------------------------------
    private static final int padding_Head_And_Tail_Supplement_Gao_dp=11;//mMoreOP_Menu_头和尾补充（后）性的高度
    /**
     * Added twice in every total, once for the head and once for the tail of the menu.
     */
    private static final int padding_Head_And_Tail_Supplement_Gao_px=ConvertUtils.dp2px(11);//mMoreOP_Menu_头和尾补充（后）性的高度
    private static final int padding_Top_And_Bottom_Total_Gao_dp =22;//item上下间距总（后）高度
    private static final int padding_Top_And_Bottom_Total_Gao_px=ConvertUtils.dp2px(22);//item上下间距总（后）高度
    private static final int ZT_Gao_px= ConvertUtils.sp2px(20);//文字高度（后）
    /**
     * Height of one item row. At a density and font scale of 1 it is 22 + 20 = 42 px.
     */
    private static final int MG_Gao_px= padding_Top_And_Bottom_Total_Gao_px +ZT_Gao_px;//每个item总占高度（后）
    // ---个数---高度------------------------------------------------------------
    private static final int padding_Top_And_Bottom_Total_FGX_Gao_dp=10;//divider_Horizontal上下间距总（后）高度
    private static final int padding_Top_And_Bottom_Total_FGX_Gao_px=ConvertUtils.dp2px(10);//divider_Horizontal上下间距总（后）高度
    private static final int ZT_FGX_Gao_px=ConvertUtils.sp2px(14);//文字高度（后）
    /**
     * Height of one divider, 10 + 14 = 24 px at unit scales. It only enters the totals through the
     * divider counts.
     */
    private static final int MG_FGX_Gao_px= padding_Top_And_Bottom_Total_FGX_Gao_px +ZT_FGX_Gao_px;//每个divider_Horizontal总占高度（后）
    private static final int ZT_Gao_px_XmlSpSize=15;//每个item在xml中的sp值（后）
    private static final int ZT_FGX_Gao_px_XmlSpSize=11;//fgx在xml中的sp值（后）
    // ---个数---高度------------------------------------------------------------
    /**
     * moreOP_Menu实际xml{单项}高度值
     */
    private static int HJ_Gao_SingleSelectionAllNum_px= JS_HJ_Gao_SingleSelectionAllNum_px(mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum);//单选时所有item高度
    /**
     * A copy made at class load from the static single total. Neither the constructor nor
     * set_HJ_Gao_SingleSelectionAllNum_px refreshes it.
     */
    private static int HJ_Gao_SingleSelectionAllNum_px_ISmSearchView_Mode=HJ_Gao_SingleSelectionAllNum_px;//单选时所有item高度
    /**
     * moreOP_Menu实际xml{多项}高度值
     */
    private static int HJ_Gao_MultipleSelectionLimitNum_px=JS_HJ_Gao_MultipleSelectionLimitNum_px(mBtnFileOP_Checkbox_MoreOP_Menu_Height_MultipleNum);//选择多项时item数目高度
    /**
     * Unlike the single-selection copy above, the constructor resets this one to the newly
     * computed multiple total.
     */
    private static int HJ_Gao_MultipleSelectionLimitNum_px_ISmSearchView_Mode=HJ_Gao_MultipleSelectionLimitNum_px;//选择多项时item数目高度
    /**
     * moreOP_Menu实际xml{多项NG}高度值
     */
    private static int HJ_Gao_MultipleSelectionLimitNum_GN_px=mBtnFileOP_Checkbox_MoreOP_Menu_Height_MultipleNum_GN*MG_Gao_px+padding_Head_And_Tail_Supplement_Gao_px*2+mBtnFileOP_Checkbox_MoreOP_Menu_Height_MultipleNum_FGX_GN*MG_FGX_Gao_px;//选择多项时item数目高度
    /**
     * moreOP_Menu实际xml{ImgView}高度值
     */
    private static int HJ_Gao_MultipleSelectionLimitNum_ImgView_px=mBtnFileOP_Checkbox_MoreOP_Menu_Height_MultipleNum_ImgView*MG_Gao_px+padding_Head_And_Tail_Supplement_Gao_px*2+mBtnFileOP_Checkbox_MoreOP_Menu_Height_MultipleNum_FGX_ImgView*MG_FGX_Gao_px;//选择多项时item数目高度

    /**
     * Head and tail padding plus one item row per entry. For 4 items at unit scales: 22 + 42×4 =
     * 190 px.
     */
    public static int JS_HJ_Gao_SingleSelectionAllNum_px(int individualTypeText_Num) {
        return padding_Head_And_Tail_Supplement_Gao_px*2+MG_Gao_px*individualTypeText_Num;//头尾补充高度+所有item高度
    }

    /**
     * The parameter shadows the static count field of the same name, so the argument is used, not
     * the constant 4.
     */
    public static int JS_HJ_Gao_MultipleSelectionLimitNum_px(int mBtnFileOP_Checkbox_MoreOP_Menu_Height_MultipleNum) {
        return padding_Head_And_Tail_Supplement_Gao_px*2+MG_Gao_px*mBtnFileOP_Checkbox_MoreOP_Menu_Height_MultipleNum;//选择多项时item数目高度
    }

    /**
     * singleSelectionAllNum must be nonzero because it divides the row height. Every call
     * overwrites the static fields for all instances.
     */
    public Set_Popup_Menu_Position(int singleSelectionAllNum, int multipleSelectionLimitNum, int openPattern) {
        mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum_MultipleNum_Difference=singleSelectionAllNum-multipleSelectionLimitNum;
        // Integer division truncates toward zero. With 6 items at density 1, -20/6 gives -3, so 6
        // rows total -18 px rather than -20.
        mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleRow=yoff_Menu_HeightG_a_px / singleSelectionAllNum;
        // Each of the rows between the single and multiple counts shifts the offset back by one
        // row height. With a difference of 2 and rows of -3, -20 + 6 gives -14.
        mBtnFileOP_Checkbox_MoreOP_Menu_HeightG_XZ=yoff_Menu_HeightG_a_px-mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum_MultipleNum_Difference*mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleRow;//菜单高差行数
        mBtnFileOP_Checkbox_MoreOP_Menu_Height=singleSelectionAllNum*mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleRow;//mBtnFileOP_Menu默认总高度
        // Both totals come from the same head-and-tail-plus-rows formula, differing only in the
        // count passed.
        HJ_Gao_SingleSelectionAllNum_px=JS_HJ_Gao_SingleSelectionAllNum_px(singleSelectionAllNum);
        HJ_Gao_MultipleSelectionLimitNum_px=JS_HJ_Gao_MultipleSelectionLimitNum_px(multipleSelectionLimitNum);
        // Built only from constants, so this reproduces the class-load value: 4×42 + 22 = 190 px
        // at unit scales.
        HJ_Gao_MultipleSelectionLimitNum_GN_px=mBtnFileOP_Checkbox_MoreOP_Menu_Height_MultipleNum_GN*MG_Gao_px+padding_Head_And_Tail_Supplement_Gao_px*2+mBtnFileOP_Checkbox_MoreOP_Menu_Height_MultipleNum_FGX_GN*MG_FGX_Gao_px;//选择多项时item数目高度
        // Also fixed by constants: 2×42 + 22 = 106 px at unit scales.
        HJ_Gao_MultipleSelectionLimitNum_ImgView_px=mBtnFileOP_Checkbox_MoreOP_Menu_Height_MultipleNum_ImgView*MG_Gao_px+padding_Head_And_Tail_Supplement_Gao_px*2+mBtnFileOP_Checkbox_MoreOP_Menu_Height_MultipleNum_FGX_ImgView*MG_FGX_Gao_px;//选择多项时item数目高度
        HJ_Gao_MultipleSelectionLimitNum_px_ISmSearchView_Mode=HJ_Gao_MultipleSelectionLimitNum_px;
        // Pattern 1 publishes the multiple total to the search-view field, and patterns 2 and 3
        // publish it to the standard-mode field. Any other pattern publishes nothing, leaving both
        // shared fields as they were.
        if(openPattern==1) {
            CommonVariables.HJ_Gao_MultipleSelectionLimitNum_px_ISmSearchView_Mode_CV=HJ_Gao_MultipleSelectionLimitNum_px;
        }else if(openPattern==2||openPattern==3){
            CommonVariables.HJ_Gao_MultipleSelectionLimitNum_px_ISStandard_Mode_CV=HJ_Gao_MultipleSelectionLimitNum_px;
        }
        // Logs the search-view multiple total under the tag "Constraints".
        ComposeHelper.appendIntAndLog(ComposeHelper.newBuilder("Set_Popup_Menu_Position--1,HJ_Gao_MultipleSelectionLimitNum_px_ISmSearchView_Mode="), HJ_Gao_MultipleSelectionLimitNum_px_ISmSearchView_Mode,"Constraints");
    }

    public int get_HJ_Gao_MultipleSelectionLimitNum_GN_px() {
        return HJ_Gao_MultipleSelectionLimitNum_GN_px;
    }

    public int get_HJ_Gao_MultipleSelectionLimitNum_ImgView_px() {
        return HJ_Gao_MultipleSelectionLimitNum_ImgView_px;
    }

    /**
     * align、sort不算
     * @return
     */
    public int get_mBtnFileOP_Checkbox_MoreOP_Menu_Height_MultipleNum() {
        // Returns the constant 4, whatever multipleSelectionLimitNum the constructor received.
        return mBtnFileOP_Checkbox_MoreOP_Menu_Height_MultipleNum;
    }

    /**
     * The image-view offsets equal the plain Features ones: 0 horizontally and -4 dp vertically.
     */
    public int get_xoff_Features_Menu_Width_px_ImgView() {
        return xoff_Features_Menu_Width_px_ImgView;
    }

    public int get_yoff_Features_Menu_Height_px_ImgView() {
        return yoff_Features_Menu_Height_px_ImgView;
    }

    public int get_xoff_Features_Menu_Width_px() {
        return xoff_Features_Menu_Width_px;
    }

    public int get_yoff_Features_Menu_Height_px() {
        return yoff_Features_Menu_Height_px;
    }

    /**
     * The alternate Features pair drops the menu further, by -15 dp instead of -4 dp.
     */
    public int get_xoff_Features_Menu_Width1_px() {
        return xoff_Features_Menu_Width1_px;
    }

    public int get_yoff_Features_Menu_Height1_px() {
        return yoff_Features_Menu_Height1_px;
    }

    public int get_HJ_Gao_SingleSelectionAllNum_px() {
        return HJ_Gao_SingleSelectionAllNum_px;
    }

    /**
     * Written through this but the field is static, so the value reaches every instance until the
     * next constructor call recomputes it.
     */
    public void set_HJ_Gao_SingleSelectionAllNum_px(int HJ_Gao_SingleSelectionAllNum_px) {
        this.HJ_Gao_SingleSelectionAllNum_px = HJ_Gao_SingleSelectionAllNum_px;
    }

    public int get_HJ_Gao_MultipleSelectionLimitNum_px() {
        return HJ_Gao_MultipleSelectionLimitNum_px;
    }

    /**
     * Also shared across instances. The CommonVariables copy published by the constructor is not
     * updated.
     */
    public void set_HJ_Gao_MultipleSelectionLimitNum_px(int HJ_Gao_MultipleSelectionLimitNum_px) {
        this.HJ_Gao_MultipleSelectionLimitNum_px = HJ_Gao_MultipleSelectionLimitNum_px;
    }

    /**
     * Returns the class-load copy, which only the matching setter changes.
     */
    public int get_HJ_Gao_SingleSelectionAllNum_px_ISmSearchView_Mode() {
        return HJ_Gao_SingleSelectionAllNum_px_ISmSearchView_Mode;
    }

    public void set_HJ_Gao_SingleSelectionAllNum_px_ISmSearchView_Mode(int HJ_Gao_SingleSelectionAllNum_px_ISmSearchView_Mode) {
        this.HJ_Gao_SingleSelectionAllNum_px_ISmSearchView_Mode = HJ_Gao_SingleSelectionAllNum_px_ISmSearchView_Mode;
    }

    public int get_HJ_Gao_MultipleSelectionLimitNum_px_ISmSearchView_Mode() {
        return HJ_Gao_MultipleSelectionLimitNum_px_ISmSearchView_Mode;
    }

    /**
     * Shared static. The next constructor call replaces it with its freshly computed multiple
     * total.
     */
    public void set_HJ_Gao_MultipleSelectionLimitNum_px_ISmSearchView_Mode(int HJ_Gao_MultipleSelectionLimitNum_px_ISmSearchView_Mode) {
        this.HJ_Gao_MultipleSelectionLimitNum_px_ISmSearchView_Mode = HJ_Gao_MultipleSelectionLimitNum_px_ISmSearchView_Mode;
    }


}
