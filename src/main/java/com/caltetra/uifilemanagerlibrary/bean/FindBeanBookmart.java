/*
 * LitePal association model that links a long list id to one BeanBookmart. Holding a field of
 * another LitePal model type is how LitePal declares a relation between the two tables.
 */
package com.caltetra.uifilemanagerlibrary.bean;

import org.litepal.crud.LitePalSupport;

//关联模型
public class FindBeanBookmart  extends LitePalSupport{

    private  long bookmartListid;
    private BeanBookmart beanBookmart;

    public void setBeanBookmart(BeanBookmart beanBookmartg) {
        this.beanBookmart = beanBookmartg;
    }

    public BeanBookmart getBeanBookmart() {
        return beanBookmart;
    }


    public long getBookmartListid() {
        return bookmartListid;
    }

    public void setBookmartListid(long bookmartListidg) {
        this.bookmartListid = bookmartListidg;
    }
}
