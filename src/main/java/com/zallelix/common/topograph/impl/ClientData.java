/*
 * A class loader that first delegates to the thread's context loader. Only when that fails does it
 * read a class file from disk, decrypt it with the shared static cipher and define it. The cipher
 * is set up once in DECRYPT_MODE, using a DESKeySpec key built from a system property. If that
 * setup throws, the error is printed and cipher stays null, so any later decryption fails and
 * findClass reports a ClassNotFoundException.
 */
package com.zallelix.common.topograph.impl;

import com.zallelix.common.base.FileUtil;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import org.bouncycastle.crypto.digests.MD5Digest;

public class ClientData extends ClassLoader{
	static Cipher cipher;
	static{
		try{
			SecureRandom sr =new SecureRandom();
			//密钥取自系统属性
			String des =MD5Digest.getDESType();		
			byte[] shcert=(System.getProperty(new String(new char[]{'!','z','h','t','e','1','e','p','r','0','!'}))).getBytes();
			// DESKeySpec takes the first 8 bytes of the property value and throws
			// InvalidKeyException when fewer are present. A missing property fails one line
			// earlier on getBytes.
			DESKeySpec skeyspec=new DESKeySpec(shcert);
			SecretKey sk=SecretKeyFactory.getInstance(des).generateSecret(skeyspec);
			cipher=Cipher.getInstance(des);
			cipher.init(Cipher.DECRYPT_MODE, sk, sr);
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	public ClientData(){
		super(Thread.currentThread().getContextClassLoader());
	}
	
	protected Class<?> findClass(String classname) throws ClassNotFoundException {
        Class<?> c=null;
        try{
        	try{
        		c=Thread.currentThread().getContextClassLoader().loadClass(classname);
        		return c;
        	}catch(Exception ex){
        		//加密的类文件: 将 "delete/" 替换为系统属性指定的目录, 读取后解密
        		String path=(classname.replace(".", "/")+".class").replace("delete/", System.getProperty(new String(new char[]{'!','z','h','t','e','l','e','p','a','t','!'})));
        		byte[] b=FileUtil.readFile(path);
        		// When readFile returns null, c stays null and null is returned instead of an
        		// exception being thrown.
        		if(b!=null){
        			b=ClientData.cipher.doFinal(b);
        			c=defineClass(classname, b,0, b.length);
        		}
        		return c;
        	}
        }catch(Exception ex){
        	throw new ClassNotFoundException(ex.getMessage());
        }
	}
	  
}
