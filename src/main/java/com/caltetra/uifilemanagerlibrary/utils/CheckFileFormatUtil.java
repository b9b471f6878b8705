/*
 * Identifies a file's type from its first bytes by turning them into a hex string and looking that
 * string up in one of two static tables. getFileTypeOne reads 14 bytes through getFileHeaderOne,
 * formats them as uppercase hex, and returns the value of an mFileTypesOne key that is a prefix of
 * that string. getFileTypeTwo5Bit reads 10 bytes through getFileHeaderTwo and formats them as
 * lowercase hex. It then tries an exact match in mFileTypesTwo before searching for a shorter key
 * inside the header. Both tables are filled once in static initializers and only read afterwards,
 * and each path returns null when nothing matches or the file cannot be read.
 */
package com.caltetra.uifilemanagerlibrary.utils;

import android.text.TextUtils;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

public class CheckFileFormatUtil{

	/**
	 * Keys are hex strings of file header bytes, most of them 20 characters (10 bytes), mapped to
	 * a lowercase extension; getFileTypeTwo5Bit compares them with the lowercase output of
	 * bytesToHexStringTwo.
	 */
	private final static HashMap<String, String> mFileTypesTwo = new HashMap<String, String>();

	static {
		// images
		mFileTypesTwo.put("ffd8ffe000104a464946", "jpg");
		mFileTypesTwo.put("89504e470d0a1a0a0000", "png");
		mFileTypesTwo.put("47494638396126026f01", "gif");
		mFileTypesTwo.put("49492a00227105008037", "tif");
		mFileTypesTwo.put("424d228c010000000000", "bmp");
		mFileTypesTwo.put("424d8240090000000000", "bmp");
		mFileTypesTwo.put("424d8e1b030000000000", "bmp");
		mFileTypesTwo.put("41433130313500000000", "dwg");
		// text
		mFileTypesTwo.put("3c21444f435459504520", "html");
		mFileTypesTwo.put("3c21646f637479706520", "htm");
		mFileTypesTwo.put("48544d4c207b0d0a0942", "css");
		mFileTypesTwo.put("696b2e71623d696b2e71", "js");
		mFileTypesTwo.put("7b5c727466315c616e73", "rtf");
		mFileTypesTwo.put("38425053000100000000", "psd");
		mFileTypesTwo.put("46726f6d3a203d3f6762", "eml");
		mFileTypesTwo.put("d0cf11e0a1b11ae10000", "doc");
		mFileTypesTwo.put("d0cf11e0a1b11ae10000", "vsd");
		mFileTypesTwo.put("5374616E64617264204A", "mdb");
		mFileTypesTwo.put("252150532D41646F6265", "ps");
		mFileTypesTwo.put("255044462d312e350d0a", "pdf");
		// video/audio
		mFileTypesTwo.put("2e524d46000000120001", "rmvb");
		mFileTypesTwo.put("464c5601050000000900", "flv");
		mFileTypesTwo.put("00000020667479706d70", "mp4");
		mFileTypesTwo.put("00000020667479706973", "mp4");
		mFileTypesTwo.put("00000018667479706D70", "mp4");
		mFileTypesTwo.put("49443303000000002176", "mp3");
		mFileTypesTwo.put("000001ba210001000180", "mpg");
		mFileTypesTwo.put("3026b2758e66cf11a6d9", "wmv");
		mFileTypesTwo.put("52494646e27807005741", "wav");
		mFileTypesTwo.put("52494646d07d60074156", "avi");
		mFileTypesTwo.put("4d546864000000060001", "mid");
		// 压缩包
		mFileTypesTwo.put("504b0304140000000800", "zip");
		mFileTypesTwo.put("526172211a0700cf9073", "rar");
		mFileTypesTwo.put("235468697320636f6e66", "ini");
		// 应用程序
		mFileTypesTwo.put("504b03040a0000000000", "jar");
		mFileTypesTwo.put("4d5a9000030000000400", "exe");
		mFileTypesTwo.put("3c25402070616765206c", "jsp");
		mFileTypesTwo.put("4d616e69666573742d56", "mf");
		mFileTypesTwo.put("3c3f786d6c2076657273", "xml");
		mFileTypesTwo.put("494e5345525420494e54", "sql");
		mFileTypesTwo.put("7061636b616765207765", "java");
		mFileTypesTwo.put("406563686f206f66660d", "bat");
		mFileTypesTwo.put("1f8b0800000000000000", "gz");
		mFileTypesTwo.put("6c6f67346a2e726f6f74", "properties");
		mFileTypesTwo.put("cafebabe0000002e0041", "class");
		mFileTypesTwo.put("49545346030000006000", "chm");
		mFileTypesTwo.put("04000000010000001300", "mxp");
		mFileTypesTwo.put("504b0304140006000800", "docx");
		mFileTypesTwo.put("d0cf11e0a1b11ae10000", "wps");
		mFileTypesTwo.put("6431303a637265617465", "torrent");
		
		// Keys shorter than 20 characters can never equal a full 10-byte header, so they only take
		// effect in the substring search of getFileTypeTwo5Bit.
		mFileTypesTwo.put("6D6F6F76", "mov");
		mFileTypesTwo.put("FF575043", "wpd");
		mFileTypesTwo.put("CFAD12FEC5FD746F", "dbx");
		mFileTypesTwo.put("2142444E", "pst");
		mFileTypesTwo.put("AC9EBD8F", "qdf");
		mFileTypesTwo.put("E3828596", "pwl");
		mFileTypesTwo.put("2E7261FD", "ram");
		mFileTypesTwo.put("ffd8ff","jpg"); //如果出现此特征 基本都是可以识别的图片
		mFileTypesTwo.put("89504e","png"); //如果出现此特征 基本都是可以识别的图片
		mFileTypesTwo.put("474946","gif"); //如果出现此特征 基本都是可以识别的图片
		mFileTypesTwo.put("524946","webp"); //如果出现此特征 基本都是可以识别的图片
		mFileTypesTwo.put("667479706", "mp4");
		// getFileHeaderTwo returns the literal "null" for a missing or too-short file, and this
		// entry makes that lookup give a null suffix; getFileTypeTwo5Bit then returns null because
		// the marker is shorter than 20 characters.
		mFileTypesTwo.put("null", null);
		
	}
	
	
	
	
	/**
	 * Keys are uppercase hex of 2 to 14 bytes. getFileTypeOne matches each key as a prefix of the
	 * 14-byte header.
	 */
	private final static HashMap<String, String> mFileTypesOne = new HashMap<String, String>();

	static {
		mFileTypesOne.put("FFD8FF", "JPG");
		mFileTypesOne.put("89504E47", "PNG");
		mFileTypesOne.put("47494638", "GIF");
		mFileTypesOne.put("424D", "BMP");
		mFileTypesOne.put("57415645", "WAV");
		mFileTypesOne.put("41564920", "AVI");
		mFileTypesOne.put("2E524D46", "RM");
		mFileTypesOne.put("000001BA", "MPG");
		mFileTypesOne.put("000001B3", "MPG");
		mFileTypesOne.put("6D6F6F76", "MOV");
		mFileTypesOne.put("3026B2758E66CF11", "ASF");
		mFileTypesOne.put("41433130", "dwg");
		mFileTypesOne.put("38425053", "psd");
		mFileTypesOne.put("7B5C727466", "rtf");
		mFileTypesOne.put("3C3F786D6C", "xml");
		mFileTypesOne.put("68746D6C3E", "html");
		mFileTypesOne.put("44656C69766572792D646174653A", "eml");
		mFileTypesOne.put("D0CF11E0", "doc");
		mFileTypesOne.put("D0CF11E0", "xls");
		mFileTypesOne.put("5374616E64617264204A", "mdb");
		mFileTypesOne.put("252150532D41646F6265", "ps");
		mFileTypesOne.put("255044462D312E", "pdf");
		mFileTypesOne.put("504B0304", "docx");
		mFileTypesOne.put("504B0304", "xlsx");
		mFileTypesOne.put("52617221", "rar");
		mFileTypesOne.put("4D546864", "mid");
		mFileTypesOne.put("1F8B08", "gz");
	}

	/**
	 * 方式一：根据文件头判断文件类型 
	 * 
	 * @param bytes
	 * @return
	 */
	private static String bytesToHexStringOne(byte[] bytes) {
		StringBuilder stringBuilder = new StringBuilder();
		// A null or empty array gives a null string, which getFileTypeOne treats as no match.
		if (bytes == null || bytes.length <= 0) {
			return null;
		}
		for (int i = 0; i < bytes.length; i++) {
			// Masking to 0 to 255 stops a negative byte from turning into a sign-extended
			// eight-digit string, so {0x0A, (byte) 0xFF} gives "0AFF".
			int v = bytes[i] & 0xFF;
			String hv = Integer.toHexString(v).toUpperCase();
			// Integer.toHexString drops the leading zero, so values below 16 are padded to keep
			// every byte exactly two characters and keep offsets aligned with the keys.
			if (hv.length() < 2) {
				stringBuilder.append(0);
			}
			stringBuilder.append(hv);
		}
		return stringBuilder.toString();
	}

	/**
	 * 方式二：根据文件头判断文件类型
	 * 
	 * @param bytes
	 * @return
	 */
	private static String bytesToHexStringTwo(byte[] bytes) {
		StringBuilder stringBuilder = new StringBuilder();
		if (bytes == null || bytes.length <= 0) {
			return null;
		}
		for (int i = 0; i < bytes.length; i++) {
			int v = bytes[i] & 0xFF;
			// Same steps as bytesToHexStringOne but the digits stay lowercase, so a 10-byte header
			// always gives exactly 20 characters.
			String hv = Integer.toHexString(v);
			if (hv.length() < 2) {
				stringBuilder.append(0);
			}
			stringBuilder.append(hv);
		}
		return stringBuilder.toString();
	}

	/**
	 * 获取文件头信息，取决于哪种方式 <br/>
	 * 只用到了方式一
	 * 
	 * @param filePath
	 *            文件路径
	 * @return 文件头信息，前14个字节的十六进制字符串
	 */
	public static String getFileHeaderOne(String filePath) {
		FileInputStream is = null;
		String value = null;
		try {
			is = new FileInputStream(filePath);
			// Fourteen bytes give a 28-character string, just enough to test the longest
			// mFileTypesOne key, which is also 28 characters.
			byte[] b = new byte[14];
			/*
			 * int read() 从此输入流中读取一个数据字节。 int read(byte[] b) 从此输入流中将最多 b.length
			 * 个字节的数据读入一个 byte 数组中。 int read(byte[] b, int off, int len)
			 * 从此输入流中将最多 len 个字节的数据读入一个 byte 数组中。
			 */
			is.read(b, 0, b.length);
			// The read count is ignored. A file shorter than 14 bytes leaves zero bytes, so 2 bytes
			// give "XXYY" followed by 24 zeros.
			value = bytesToHexStringOne(b);
		} catch (Exception e) {
			// Any failure, such as a missing file, leaves value null, and getFileTypeOne then
			// reports no type.
			e.printStackTrace();
		} finally {
			// Closing in finally releases the stream whether or not the read threw.
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return value;
	}

	/**
	 * 获取文件头信息，取决于哪种方式 <br/>
	 * 只用到了方式二
	 * 
	 * @param filePath
	 *            文件路径
	 * @return 文件头信息，前10个字节的十六进制字符串；文件不存在或长度小于11时返回"null"，读取失败时返回 null
	 */
	private static String getFileHeaderTwo(String filePath) {
		// Ten bytes give exactly 20 hex characters, the length of the full keys in mFileTypesTwo.
		byte[] b = new byte[10];
		String value = null;
		File f = new File(filePath);
		if (!f.exists()) {
			return "null";   //f.exists()文件不存在时 直接返回 null
		}
		if(f.length() < 11){  //文件长度小于11个长度时 直接返回 null 
			return "null";
		}
		FileInputStream fileInputStream = null;
		try {
			fileInputStream = new FileInputStream(f);
			fileInputStream.read(b, 0, b.length);
			value = bytesToHexStringTwo(b);
		} catch (Exception e) {
			// 读取失败时返回 null
		} finally {
			if (fileInputStream != null) {
				try {
					fileInputStream.close();
				} catch (IOException e) {
				}
			}
		}
		return value;
	}

	/**
	 * 获取文件类型
	 * 
	 * @param filePath文件路径
	 * @return 文件类型
	 */
	public static String getFileTypeOne(String filePath) {
		String value = null;
		try {
			// Keys differ in length, so each is matched as a prefix of the header. An unreadable
			// file gives a null header and yields null.
			String header = getFileHeaderOne(filePath);
			// Every key is tested; when more than one key is a prefix of the header, the value of
			// the last match in the map's iteration order is kept.
			for (String key : mFileTypesOne.keySet()) {
				if (header != null && header.startsWith(key)) {
					value = mFileTypesOne.get(key);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return value;
	}

	/**
	 * 根据文件头判断文件类型，精确匹配不到时再按文件头前缀匹配
	 * 
	 * @param filePath
	 * @return
	 */
	public static String getFileTypeTwo5Bit(String filePath) {
		UIFileOP_GeneralMethod.log_I("Constraints", "getFileTypeTwo5Bit--================Start=================");
		UIFileOP_GeneralMethod.log_I("Constraints", "getFileTypeTwo5Bit--1,filePath=" + filePath);
		// A null here means opening or reading threw; a missing or short file gives the marker
		// "null" instead, which is handled below.
		String keySearch = getFileHeaderTwo(filePath);
		if (null == keySearch) {
			return null;
		}
		UIFileOP_GeneralMethod.log_I("Constraints", "getFileTypeTwo5Bit--2,keySearch=" + keySearch);
		// An exact hit needs all 20 characters to equal a key, and its extension is returned
		// without any search.
		String fileSuffix = mFileTypesTwo.get(keySearch);
		UIFileOP_GeneralMethod.log_I("Constraints", "getFileTypeTwo5Bit--3,fileSuffix=" + fileSuffix);
		if (TextUtils.isEmpty(fileSuffix)) {
			Iterator iterator = mFileTypesTwo.keySet().iterator();
			// Only the 4-character "null" marker can be shorter than 20 here, so a missing or
			// short file ends with null.
			if(keySearch.length()<20){
				return null;
			}
			// substring(0,19) keeps 19 characters, one fewer than the full header, so no
			// 20-character key can be contained and only the shorter keys take part; e.g. a header
			// starting "ffd8ff" that is not listed in full can match key "ffd8ff" and return
			// "jpg".
			String keySearchPrefix = keySearch.substring(0,19);
			UIFileOP_GeneralMethod.log_I("Constraints", "getFileTypeTwo5Bit--4,keySearchPrefix=" + keySearchPrefix);
			while (iterator.hasNext()) {
				// 遍历mFileTypesTwo集合中的key值 找出被keySearchPrefix包含的key
				String key = (String) iterator.next();
				// contains, not startsWith, is used, so a key may match at any position in the
				// prefix, and the break keeps the first key found in HashMap iteration order.
				if (keySearchPrefix.contains(key)) {
					UIFileOP_GeneralMethod.log_I("Constraints", "getFileTypeTwo5Bit--5,key | keySearchPrefix="+key+" | "+keySearchPrefix);
					fileSuffix = mFileTypesTwo.get(key);
					UIFileOP_GeneralMethod.log_I("Constraints", "getFileTypeTwo5Bit--6,fileSuffix="+fileSuffix);
					break;
				}
			}
		}
		UIFileOP_GeneralMethod.log_I("Constraints", "getFileTypeTwo5Bit--================End=================");
		// Holds the exact-match suffix, the substring-match suffix, or null when neither lookup
		// succeeds.
		return fileSuffix;
	}
}
