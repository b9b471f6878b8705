package com.caltetra.uifilemanagerlibrary.utils.dirFilesScan.bean;

import java.io.Serializable;

/**
 * 文件夹中的一张图片（ImageFolder.photoList的元素）
 */
public class ImageBean implements Serializable {
}
