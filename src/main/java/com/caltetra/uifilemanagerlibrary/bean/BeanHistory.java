package com.caltetra.uifilemanagerlibrary.bean;

//历史 数据库
public class BeanHistory extends BeanBookmart {//数据模型一定要继承LitePalSupport
}
