package com.caltetra.uifilemanagerlibrary.utils;

/**
 * 文件类型枚举：文件头（魔术数字，小写十六进制）
 *
 * Read by UI_FileTypeJudge.getType, which returns the first constant whose code is a prefix of the
 * file's first bytes, so longer codes stand before shorter ones they share a start with.
 */
public enum UI_FileType {
    JPEG("ffd8ff"),
    PNG("89504e47"),
    GIF("47494638"),
    TIFF("49492a00"),
    BMP("424d"),
    RIFF("52494646"),
    PSD("38425053"),
    PDF("255044462d"),
    RTF("7b5c727466"),
    XML("3c3f786d6c"),
    HTML("3c21444f43"),
    DOCX("504b030414000600"),
    ZIP("504b0304"),
    RAR("52617221"),
    GZ("1f8b08"),
    SEVENZ("377abcaf271c"),
    DOC("d0cf11e0"),
    MP3("494433"),
    FLAC("664c6143"),
    OGG("4f676753"),
    MID("4d546864"),
    FLV("464c56"),
    MKV("1a45dfa3"),
    MP4("0000002066747970"),
    MP4_18("0000001866747970"),
    MP4_1C("0000001c66747970"),
    WMV("3026b2758e66cf11"),
    EXE("4d5a"),
    CLASS("cafebabe");

    public final String code;

    UI_FileType(String code) {
        this.code = code;
    }
}
