/*
 * Static helpers that read a file or a classpath resource into a byte array and write a byte array
 * out to a file.
 */
package com.zallelix.common.base;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class FileUtil {
  
  private static byte[] data = null;
  
/**
   *ret: the file context
 * @throws IOException 
   */
  public static byte[] readFile2(String loaddata) throws IOException 
{
  // Sizes the buffer from File.length and requires one read to fill it. A short read throws
  // IOException naming both counts.
  File fn = new File(loaddata);
  long len = fn.length();
  byte[] data = new byte[(int)len]; // Create the array
  try (FileInputStream in = new FileInputStream(fn)) {
	int bytesRead; // How many bytes were read
  if ((bytesRead = in.read(data)) != len)
throw new IOException("Only read " + bytesRead + " of " + len +
      " for " + fn);
  }
  return data;
}
  
public static byte[] readFile(String filename) throws IOException {
  
    ArrayList ilist = new ArrayList();
    try{
      // The name is resolved by this class's loader, so it is a classpath resource path. Any
      // failure, including a missing resource, is swallowed and yields an empty or partial array.
      InputStream br = FileUtil.class.getClassLoader().getResource(filename).openStream();
      byte[] str = new byte[1];
        while(-1!=br.read(str)){
          ilist.add(new Byte(str[0]));
        }
      br.close();
    }
    catch (Exception e){
    }
    byte b[]=new byte[ilist.size()];
    for(int k=0;k<ilist.size();k++){
      b[k] = ((Byte)ilist.get(k)).byteValue();
    }
    return b;
}

public static void writeFile(String filename, byte[]b) throws IOException {
  // Creates or truncates the file; try-with-resources closes the stream even when write throws.
  try (FileOutputStream r = new FileOutputStream(filename)) {
  r.write(b);
  }
}
}
