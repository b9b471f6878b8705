/*
 * Sends text using hybrid encryption. A fresh 16-character AES key from AESUtils_GCM encrypts the
 * text. The server RSA private key encrypts that AES key, and the result is Base64-encoded and
 * joined to the AES ciphertext with a fixed separator. The receiving side splits the string at the
 * separator, Base64-decodes the key part, recovers the AES key with the server public key, and
 * decrypts the data. The private demo methods run both ends inside one process, for the server key
 * pair and the client key pair. Every helper catches its own exceptions and returns an empty
 * string or null, so a failure shows up only as an empty result and a printed stack trace.
 */
package com.fenvobex.storagefileassistant.fileop.internet.receiver;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.bean.Encrypt_AesDataAndKey;
import com.fenvobex.storagefileassistant.fileop.internet.receiver.encutils.AESUtils_GCM;
import com.fenvobex.storagefileassistant.fileop.internet.receiver.encutils.Base64;
import com.fenvobex.storagefileassistant.fileop.internet.receiver.encutils.RSAUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class Encrypt_Msg{

	/**
	 * The same charset is used in both directions, from the AES key string to bytes before RSA and
	 * from the RSA output back to a string. The getter lets other code encode text the same way.
	 */
	private static final String conversion_Charset_Name_LV = "UTF-8";

	/**
	 * Marks the boundary between the AES ciphertext and the Base64 RSA-encrypted key. split reads
	 * it as a regular expression, but it has no metacharacters, so it matches literally.
	 */
	private static final String comKeySeparator_LV = "&sfakey&";

	/**
	 * These three helper instances are held statically and shared by every static method below.
	 */
	private static final Base64 base64Instance = new Base64();

	private static final AESUtils_GCM AESUtils = new AESUtils_GCM();

	private static final RSAUtils rsaInstance = new RSAUtils();

	public static String get_Conversion_Charset_Name_LV(){
		return conversion_Charset_Name_LV;
	}

	/**
	 *  byte[]转字符串
	 */
	private static String Byte2Str(byte[] data){

		// Stays "" when the conversion throws; for example, a null array causes a
		// NullPointerException, which is caught here.
		String dectyInfoStr = "";

		try{
			dectyInfoStr = new String(data, conversion_Charset_Name_LV);
		}catch(Exception e){
			e.printStackTrace();
		}

		return dectyInfoStr;
	}

	/**
	 *  字符串转Byte[]
	 */
	private static byte[] Str2Byte(String data){

		// Stays null when the conversion throws, for example on null input, and that null is then
		// handed on to the RSA call.
		byte[] dectyInfoStr = null;

		try{
			dectyInfoStr = data.getBytes(conversion_Charset_Name_LV);
		}catch(Exception e){
			e.printStackTrace();
		}

		return dectyInfoStr;
	}

	private static String Byte2Str_Base64(byte[] encryptedByteArr){

		// Returns "" if the Base64 helper throws.
		String encrytInfo = "";

		try{
			encrytInfo = base64Instance.encode(encryptedByteArr);
		}catch(Exception e){
			e.printStackTrace();
		}

		return encrytInfo;
	}

	private static byte[] Str2Byte_Base64(String data){

		// Returns null if the Base64 helper throws. Callers either store this value or write it to
		// a stream.
		byte[] decodeInfoData = null;

		try{
			decodeInfoData = base64Instance.decode(data);
		}catch(Exception e){
			e.printStackTrace();
		}

		return decodeInfoData;
	}

	/**
	 * 服务端：用随机AES密码加密明文，再用服务端RSA私钥加密该AES密码，返回两者的组合字符串
	 */
	public static String OnewayAuthentication_Server_encrypt_AesDataAndKey(String needEncryptInfo){
		// The server private key comes from RSA_PubKey_PriKey. The matching public key is read in
		// OnewayAuthentication_Server_decrypt_AesData, so both methods must use the same key
		// source.
		RSA_PubKey_PriKey secretKey = new RSA_PubKey_PriKey();
		String severPriKey = secretKey.get_ServerPriKey();

		UIFileOP_GeneralMethod.log_I("Constraints", "Encrypt_Msg，OnewayAuthentication--1，要传输的明文数据：" + needEncryptInfo);

		/****************************************************************************
		 * 服务端随机产生AES密码
		 ****************************************************************************/
		String seed = AESUtils.getRandomKey(16);
		UIFileOP_GeneralMethod.log_I("Constraints", "Encrypt_Msg，OnewayAuthentication--2，产生的随机密码：");

		// Starting every output at "" means that an exception at any step makes the method return
		// "" instead of a partial result.
		String encrypted_AccountInfo_AesForNet = "";
		String encrypted_AesInfo_RsaForNet = "";
		String encrypted_AesDataAndKey_Str = "";

		try{
			/****************************************************************************
			 * 服务端对明文加密
			 ****************************************************************************/
			encrypted_AccountInfo_AesForNet = AESUtils.encrypt(needEncryptInfo, seed);
			UIFileOP_GeneralMethod.log_I("Constraints", "Encrypt_Msg，OnewayAuthentication--3，服务端明文使用AES加密后：" + encrypted_AccountInfo_AesForNet);

			/****************************************************************************
			 * 服务端使用自己的RSA私钥对AES使用的密钥进行加密
			 *****************************************************************************/
			byte[] encryptByPriKeyByteInfo_ByteArr = rsaInstance.encryptByPrivateKey(Str2Byte(seed), severPriKey);
			// The RSA output is raw bytes, so it is Base64-encoded here to be joined into a single
			// string. encrypt_AesDataAndKey_Str_Dismantle reverses this step with Str2Byte_Base64.
			encrypted_AesInfo_RsaForNet = Byte2Str_Base64(encryptByPriKeyByteInfo_ByteArr);

			UIFileOP_GeneralMethod.log_I("Constraints", "Encrypt_Msg，OnewayAuthentication--4，AES密码用服务端私钥加密后：" + Byte2Str_Base64(encryptByPriKeyByteInfo_ByteArr));

			// Produces "<aes ciphertext>&sfakey&<base64 rsa key>"; for example, "abc" and "XYZ="
			// become "abc&sfakey&XYZ=".
			encrypted_AesDataAndKey_Str = encrypt_AesDataAndKey_Str_combination(new String[]{encrypted_AccountInfo_AesForNet, encrypted_AesInfo_RsaForNet}, 1);

		}catch(Exception e){
			e.printStackTrace();
		}
		// Returns "" if AES encryption, RSA encryption or Base64 encoding threw.
		return encrypted_AesDataAndKey_Str;
	}

	/**
	 * 客户端：拆分服务端传来的组合字符串，用服务端RSA公钥解密AES密码，再用该密码解密数据
	 */
	public static String OnewayAuthentication_Server_decrypt_AesData(String encrypt_AesDataAndKey_Str){
		// Takes the string built by OnewayAuthentication_Server_encrypt_AesDataAndKey and uses the
		// server public key to undo the RSA step done with the server private key.
		RSA_PubKey_PriKey secretKey = new RSA_PubKey_PriKey();
		final String severPubKey = secretKey.get_SeverPubKey();

		/****************************************************************************
		 * 服务端传给客户端的组合内容
		 ****************************************************************************/
		Encrypt_AesDataAndKey encrypt_AesDataAndKeyObj = Encrypt_Msg.encrypt_AesDataAndKey_Str_Dismantle(encrypt_AesDataAndKey_Str, 1);

		// If splitting failed inside the dismantle method, these getters return whatever the bean
		// held before its setters ran.
		String encrypted_AccountInfo_AesForNet = encrypt_AesDataAndKeyObj.get_Encrypt_AesData();
		byte[] encrypted_AesInfo_RsaForNet = encrypt_AesDataAndKeyObj.get_Encrypt_AesKey();

		// Stays "" when RSA decryption or AES decryption throws, for example because a key does
		// not match or the data was altered.
		String decodeInfo = "";

		try{
			/****************************************************************************
			 *客户端使用服务端发放的公钥对信息进行解密
			 *****************************************************************************/
			byte[] decodeByteInfo_ByteArr = rsaInstance.decryptByPublicKey(encrypted_AesInfo_RsaForNet, severPubKey);
			UIFileOP_GeneralMethod.log_I("Constraints", "Encrypt_Msg，OnewayAuthentication--5，客户端用公钥解密后获得AES的KEY：");

			/****************************************************************************
			 * 客户端使用解密后的KEY对加密数据进行解密
			 ****************************************************************************/
			decodeInfo = AESUtils.decrypt(encrypted_AccountInfo_AesForNet, Byte2Str(decodeByteInfo_ByteArr));
			// The RSA result is turned back into the key string with the same charset used on the
			// encrypt side. That key string is what AESUtils.decrypt received during encryption.
			UIFileOP_GeneralMethod.log_I("Constraints", "Encrypt_Msg，OnewayAuthentication--6，客户端使用解密后的KEY对加密数据进行解密：" + decodeInfo);
		}catch(Exception e){
			e.printStackTrace();
		}

		return decodeInfo;
	}

	/**
	 * A self-contained round trip with fixed sample text. The same call encrypts as the server and
	 * decrypts as the client, and the outcome is only logged.
	 */
	private static void OnewayAuthentication(){
		RSA_PubKey_PriKey secretKey = new RSA_PubKey_PriKey();
		String priPwdInfo = secretKey.get_ServerPriKey();
		String pubPwdInfo = secretKey.get_SeverPubKey();

		// Both results start as "" so they are defined even if the try block fails early.
		String encrypted_AccountInfo_AesForNet = "";

		String decryptAccountInfoStr = "";

		String needEncryptInfo = "{'fig':1,'message':'数据请求成功'}";

		UIFileOP_GeneralMethod.log_I("Constraints", "Encrypt_Msg，OnewayAuthentication--1，要传输的明文数据：" + needEncryptInfo);

		/****************************************************************************
		 * 服务端随机产生AES密码
		 ****************************************************************************/
		String seed = AESUtils.getRandomKey(16);
		UIFileOP_GeneralMethod.log_I("Constraints", "Encrypt_Msg，OnewayAuthentication--2，产生的随机密码：" + seed);

		try{
			/****************************************************************************
			 * 服务端对明文加密
			 ****************************************************************************/
			encrypted_AccountInfo_AesForNet = AESUtils.encrypt(needEncryptInfo, seed);
			UIFileOP_GeneralMethod.log_I("Constraints", "Encrypt_Msg，OnewayAuthentication--3，服务端明文使用AES加密后：" + encrypted_AccountInfo_AesForNet);

			/****************************************************************************
			 * 服务端使用自己的RSA私钥对AES使用的密钥进行加密
			 *****************************************************************************/
			byte[] encryptByPriKeyByte = rsaInstance.encryptByPrivateKey(Str2Byte(seed), priPwdInfo);

			// The RSA output is Base64-encoded only for the log. The raw bytes go directly to
			// decryptByPublicKey below.
			UIFileOP_GeneralMethod.log_I("Constraints", "Encrypt_Msg，OnewayAuthentication--4，AES密码用服务端私钥加密后：" + base64Instance.encode(encryptByPriKeyByte));

			/****************************************************************************
			 *客户端使用服务端发放的公钥对信息进行解密
			 *****************************************************************************/
			byte[] decodeByteInfo_ByteArr = rsaInstance.decryptByPublicKey(encryptByPriKeyByte, pubPwdInfo);
			// The bytes recovered here should be the same UTF-8 bytes that Str2Byte produced from
			// the seed.
			UIFileOP_GeneralMethod.log_I("Constraints", "Encrypt_Msg，OnewayAuthentication--5，客户端用公钥解密后获得AES的KEY：" + Byte2Str(decodeByteInfo_ByteArr));

			/****************************************************************************
			 * 客户端使用解密后的KEY对加密数据进行解密
			 ****************************************************************************/
			decryptAccountInfoStr = AESUtils.decrypt(encrypted_AccountInfo_AesForNet, Byte2Str(decodeByteInfo_ByteArr));
			UIFileOP_GeneralMethod.log_I("Constraints", "Encrypt_Msg，OnewayAuthentication--6，客户端使用解密后的KEY对加密数据进行解密：" + decryptAccountInfoStr);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * 双向验证是指：客户端使用客户端自己的私钥加密，服务端用客户端发放的公钥解密 && 服务端使用服务端自己的私钥加密，客户端使用服务端发放的公钥解密
	 */
	private static void TwowayAuthentication(){
		// Both legs share one try block. An exception in serverToClient therefore skips
		// cilentToServer entirely.
		try{

			/****************************************************************************
			 * 服务端传给客户端的内容加密解密
			 ****************************************************************************/
			serverToClient();
			// This line only separates the two legs in the log.
			UIFileOP_GeneralMethod.log_I("Constraints", "Encrypt_Msg，双向认证，TwowayAuthentication--1，-----------------------------------");
			/****************************************************************************
			 * 客户端传给服务端的内容加密解密
			 ****************************************************************************/
			cilentToServer();

		}catch(Exception e){
			e.printStackTrace();
		}
	}

	private static void serverToClient() throws IOException, InvalidKeyException, NoSuchAlgorithmException,
			InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException{
		// Unlike the public methods, this method declares its checked exceptions instead of
		// catching them, so any failure propagates to TwowayAuthentication.
		RSA_PubKey_PriKey secretKey = new RSA_PubKey_PriKey();
		String severPriKey = secretKey.get_ServerPriKey();
		String severPubKey = secretKey.get_SeverPubKey();

		UIFileOP_GeneralMethod.log_I("Constraints", "Encrypt_Msg，serverToClient--1，服务端给客户端传输数据开始--------");

		String needEncryptInfo = "{'fig':1,'message':'我是服务端返回的数据'}";
		UIFileOP_GeneralMethod.log_I("Constraints", "Encrypt_Msg，serverToClient--2，服务端要传输的明文数据：" + needEncryptInfo);

		/****************************************************************************
		 * 服务端随机产生密码
		 ****************************************************************************/
		String seed = AESUtils.getRandomKey(16);
		UIFileOP_GeneralMethod.log_I("Constraints", "Encrypt_Msg，serverToClient--3，服务端生成的随机密码：" + seed);

		/****************************************************************************
		 * 服务端
		 * 开始加密
		 * 用随机密码对需传输的数据进行加密。
		 ****************************************************************************/
		String encrypted = AESUtils.encrypt(needEncryptInfo, seed);
		UIFileOP_GeneralMethod.log_I("Constraints", "Encrypt_Msg，服务端对明文使用AES加密后：" + encrypted);

		/****************************************************************************
		 * 服务端
		 * 使用自己的RSA私钥对AES使用的密钥进行加密
		 ****************************************************************************/
		byte[] encryptByPriKeyByte = rsaInstance.encryptByPrivateKey(Str2Byte(seed), severPriKey);

		// The RSA output is Base64-encoded here only to log it as text.
		UIFileOP_GeneralMethod.log_I("Constraints", "Encrypt_Msg，AES密码用服务端RSA私钥加密后：" + base64Instance.encode(encryptByPriKeyByte));

		UIFileOP_GeneralMethod.log_I("Constraints", "Encrypt_Msg，把数据通过接口返回给客户端--------");

		/****************************************************************************
		 * 客户端
		 * 解密随机密码
		 ****************************************************************************/
		// 下面是模拟客户端解密服务端提供的数据
		byte[] decodeByteInfo_ByteArr = rsaInstance.decryptByPublicKey(encryptByPriKeyByte, severPubKey);
		// Decrypting with the server public key reverses the earlier encryption with the server
		// private key.
		UIFileOP_GeneralMethod.log_I("Constraints", "Encrypt_Msg，客户端使用服务端提供的RSA公钥解密后AES的KEY：" + Byte2Str(decodeByteInfo_ByteArr));
		// The final decryption runs inside the log call, so the plaintext is only logged and never
		// returned.
		UIFileOP_GeneralMethod.log_I("Constraints", "Encrypt_Msg，客户端最终解密的数据：" + AESUtils.decrypt(encrypted, Byte2Str(decodeByteInfo_ByteArr)));

		UIFileOP_GeneralMethod.log_I("Constraints", "Encrypt_Msg，客户端接收服务端传输的数据结束--------");
	}

	private static void cilentToServer() throws IOException, InvalidKeyException, NoSuchAlgorithmException,
			InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException{
		// Follows the same steps as serverToClient, with the roles swapped: the client key pair
		// replaces the server pair.
		RSA_PubKey_PriKey secretKey = new RSA_PubKey_PriKey();
		String clientPriKey = secretKey.get_ClientPriKey();
		String clientPubKey = secretKey.get_ClientPubKey();

		UIFileOP_GeneralMethod.log_I("Constraints", "Encrypt_Msg，客户端给服务端传输的数据开始--------");
		String needEncryptInfo = "name='testuser'&age=10";

		UIFileOP_GeneralMethod.log_I("Constraints", "Encrypt_Msg，客户端要提交给服务端的数据：" + needEncryptInfo);

		/****************************************************************************
		 * 客户端随机产生密码
		 ****************************************************************************/
		String seed = AESUtils.getRandomKey(16);
		UIFileOP_GeneralMethod.log_I("Constraints", "Encrypt_Msg，客户端产生的随机密码：" + seed);

		/****************************************************************************
		 * 客户端
		 * 开始加密
		 * 用随机密码对需传输的数据进行加密。
		 ****************************************************************************/
		String encrypted = AESUtils.encrypt(needEncryptInfo, seed);
		UIFileOP_GeneralMethod.log_I("Constraints", "Encrypt_Msg，客户端对明文使用AES加密后：" + encrypted);

		/****************************************************************************
		 * 客户端
		 * 使用自己的RSA私钥对AES使用的密钥进行加密
		 ****************************************************************************/
		byte[] encryptByPriKeyByte = rsaInstance.encryptByPrivateKey(Str2Byte(seed), clientPriKey);

		// The RSA output is Base64-encoded only for the log.
		UIFileOP_GeneralMethod.log_I("Constraints", "Encrypt_Msg，" + "AES密码用客户端RSA私钥加密后：" + base64Instance.encode(encryptByPriKeyByte));

		UIFileOP_GeneralMethod.log_I("Constraints", "Encrypt_Msg，把数据通过接口提交给服务端--------");

		// 下面是模拟服务端解密客户端提供的数据
		byte[] decryptByPublicKey = rsaInstance.decryptByPublicKey(encryptByPriKeyByte, clientPubKey);
		// The client public key reverses the encryption done with the client private key just
		// above.
		UIFileOP_GeneralMethod.log_I("Constraints", "Encrypt_Msg，服务端使用客户端提供的RSA公钥解密后的AES的KEY：" + Byte2Str(decryptByPublicKey));
		// As in serverToClient, the decrypted text is only logged.
		UIFileOP_GeneralMethod.log_I("Constraints", "Encrypt_Msg，服务端最终解密的数据：" + AESUtils.decrypt(encrypted, Byte2Str(decryptByPublicKey)));

		UIFileOP_GeneralMethod.log_I("Constraints", "Encrypt_Msg，服务端接收客户端传输的数据结束--------");
	}

	/**
	 * Runs the two public methods back to back. When the keys match, the second log line shows the
	 * same text as the first.
	 */
	public static void Encrypt_Msg_Test(){
		UIFileOP_GeneralMethod.log_I("Constraints", "Encrypt_Msg，Encrypt_Msg_Test--1，单向认证流程");

		final String needEncryptInfo = "{'fig':1,'message':'数据请求成功'}";
		UIFileOP_GeneralMethod.log_I("Constraints", "Encrypt_Msg，Encrypt_Msg_Test--4，服务端原数据=" + needEncryptInfo);

		String encrypt_AesDataAndKey_Str = Encrypt_Msg.OnewayAuthentication_Server_encrypt_AesDataAndKey(needEncryptInfo);

		UIFileOP_GeneralMethod.log_I("Constraints", "Encrypt_Msg，Encrypt_Msg_Test--5，服务端加密后数据=" + encrypt_AesDataAndKey_Str);

		String clientDecrypt_AesDataAndKey_Str = Encrypt_Msg.OnewayAuthentication_Server_decrypt_AesData(encrypt_AesDataAndKey_Str);

		UIFileOP_GeneralMethod.log_I("Constraints", "Encrypt_Msg，Encrypt_Msg_Test--6，客户端解密后数据=" + clientDecrypt_AesDataAndKey_Str);
	}

	/**
	 * 服务端
	 * 把要传输的东西组合成Byte[]
	 */
	private static byte[] encrypt_AesDataAndKey_ByteArr_combination(String encrypt_AesData, byte[] encrypt_AesKey,
			int combination) throws IOException{

		// A byte-level variant of the combination. It writes the Base64-decoded AES data, then the
		// separator passed through the same Base64 decoding, then the raw RSA key bytes. If
		// Str2Byte_Base64 returns null, write throws a NullPointerException, which reaches the
		// caller as an unchecked exception.
		String comKeySeparatorByteArr_Str = comKeySeparator_LV;

		// 组合加密后的内容
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		bos.write(Str2Byte_Base64(encrypt_AesData));

		bos.write(Str2Byte_Base64(comKeySeparatorByteArr_Str));

		bos.write(encrypt_AesKey);

		// The array is the three written parts in order, with nothing recording their lengths.
		byte[] encrypt_AesDataAndKey_ByteArr = bos.toByteArray();

		UIFileOP_GeneralMethod.log_I("Constraints", "Encrypt_Msg，Encrypt_Msg_Test--4.1，new String(byteArray)="
				+ Byte2Str_Base64(encrypt_AesDataAndKey_ByteArr));

		return encrypt_AesDataAndKey_ByteArr;
	}

	/**
	 * 服务端
	 * 把要传输的结果用分隔符组合
	 */
	private static String encrypt_AesDataAndKey_Str_combination(final String[] encrypt_AesDataAndKey_Str_Arr, int combination){

		// Stays "" if the array has fewer than two elements: the ArrayIndexOutOfBoundsException is
		// caught and printed.
		String encrypt_AesDataAndKey_Str = "";

		try{

			// 组合加密后的内容
			encrypt_AesDataAndKey_Str = encrypt_AesDataAndKey_Str_Arr[0] + comKeySeparator_LV + encrypt_AesDataAndKey_Str_Arr[1];

		}catch(Exception e){
			e.printStackTrace();
		}

		return encrypt_AesDataAndKey_Str;
	}

	/**
	 * 按分隔符拆分组合的结果
	 */
	public static Encrypt_AesDataAndKey encrypt_AesDataAndKey_Str_Dismantle(
			String encrypt_AesDataAndKey_Str, int decompose){

		// A new bean is created for each call. It is returned even when parsing fails, so callers
		// always get an object back.
		Encrypt_AesDataAndKey aesAndKey = new Encrypt_AesDataAndKey();

		// 解析传过来的加密内容
		try{
			UIFileOP_GeneralMethod.log_I("Constraints", "Encrypt_Msg，Encrypt_Msg_Test--4.5，new String(byteArray)="
					+ encrypt_AesDataAndKey_Str);

			// split drops trailing empty strings. For example, "abc&sfakey&" gives ["abc"], so
			// index 1 throws and the key setter never runs. "a&sfakey&b&sfakey&c" gives three
			// parts, and only "a" and "b" are used.
			String[] encrypt_AesDataAndKey_Str_Dis_Arr = encrypt_AesDataAndKey_Str.split(comKeySeparator_LV);

			UIFileOP_GeneralMethod.log_I("Constraints", "Encrypt_Msg，Encrypt_Msg_Test--4.6，encrypt_AesDataAndKey_Str_Dis_Arr.length="
					+ encrypt_AesDataAndKey_Str_Dis_Arr.length);

			// The data part stays a string because AESUtils.decrypt takes a string.
			aesAndKey.set_Encrypt_AesData(encrypt_AesDataAndKey_Str_Dis_Arr[0]);
			// The key part is Base64-decoded back into the raw RSA ciphertext that
			// decryptByPublicKey expects.
			aesAndKey.set_Encrypt_AesKey(Str2Byte_Base64(encrypt_AesDataAndKey_Str_Dis_Arr[1]));

		}catch(Exception e){
			e.printStackTrace();
		}

		return aesAndKey;
	}
}
