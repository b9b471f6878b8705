package com.caltetra.uifilemanagerlibrary.bean;

//文件备注 数据库
public class BeanFileRemark extends BeanBookmart {
}
