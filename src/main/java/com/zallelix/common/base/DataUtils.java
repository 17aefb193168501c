/*
 * Class loader that reads encrypted class bytes from the classpath, decrypts them with a DES
 * cipher built once when the class initialises, and defines them as classes. The key bytes come
 * from one system property and the resource directory from another, both named by char arrays.
 */
package com.zallelix.common.base;

import java.security.SecureRandom;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DataUtils extends ClassLoader {
  static javax.crypto.Cipher cipher = null;
  
  static {
    try {
      // create a DES decrypt cipher from the key held in a system property
      SecureRandom sr = new SecureRandom();
      char[] charray= {'!','z','h','t','e','l','e','p','r','o','!'};
      // A missing property throws here; the catch only prints the trace, so cipher stays null and
      // later findClass calls fail. DESKeySpec needs at least 8 key bytes.
      byte[] is = System.getProperty(new String(charray)).getBytes();
      DESKeySpec dks = new DESKeySpec(is);
      SecretKeyFactory skf_DES = SecretKeyFactory.getInstance("DES");  
      SecretKey securekey = skf_DES.generateSecret(dks);
      cipher = javax.crypto.Cipher.getInstance("DES");
      cipher.init(javax.crypto.Cipher.DECRYPT_MODE, securekey, sr);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
	  @Override
	  protected Class<?> findClass(String name) throws ClassNotFoundException {
	    //get the byte out
	    try {
	      Class c=null;
	      String dpath = name.replace(".","/")+".class";
	      char[] c2= {'!','z','h','t','e','l','e','p','a','t','!'};
	      // For example, delete.Data becomes delete/Data.class, and then the delete/ segment is
	      // replaced by the directory held in the second property. readFile returns an empty
	      // array, not null, when the resource is missing.
	      byte[] data = FileUtil.readFile(dpath.replace("delete/",System.getProperty(new String(c2))));
	      if(data!=null){
	        byte[] file = cipher.doFinal(data);
	        c = defineClass(name, file, 0, file.length);
	      }
	      return c;
	    } catch (Exception ex) {
	      // Any failure, including decryption or defineClass errors, surfaces as
	      // ClassNotFoundException carrying only the message.
	      throw new ClassNotFoundException(ex.getMessage());
	    }
	  }
}
