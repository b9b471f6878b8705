/*
 * Holds one phone contact's name, number and address-book detail id.
 */
package com.fenvobex.storagefileassistant.csc.entity;

/**
 * 联系人实体
 */
public class ContactInfo {
    public String name;
    public String phone;
    public String id;//手机通讯录详情 id号
}
