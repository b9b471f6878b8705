package com.caltetra.uifilemanagerlibrary.utils.share.share2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means the annotation leaves no trace in bytecode. The fields are implicit
 * compile-time constants, which lets Share2 use them as switch labels.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ShareContentType {
    // ShareContentType.FILE 文件
    String FILE = "*/*";
    // ShareContentType.AUDIO 音频
    String AUDIO = "audio/*";
    // ShareContentType.VIDEO 视频
    String VIDEO = "video/*";

    // ShareContentType.IMAGE 图片
    String IMAGE = "image/*";
    // ShareContentType.TEXT 纯文本
    String TEXT = "text/plain";
}
