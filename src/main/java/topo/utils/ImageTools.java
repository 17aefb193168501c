/*
 * Loads Swing icons from the classpath and offers a shared instance that is created on first
 * request.
 */
package topo.utils;

import java.net.URL;

import javax.swing.ImageIcon;

/**
 * <p>Title: Nms系统应用</p>
 *
 */

public class ImageTools {

    public static ImageTools imageTools;

    public ImageTools() {
    }

    public static ImageTools getInstance() {
        if (imageTools == null) {
            imageTools = new ImageTools();
        }
        return imageTools;
    }

    public ImageIcon getTypeImage(String imagePath,String imageName){

        ImageIcon icon=null;
        try{
            // Path and name are joined without a separator, so imagePath must end with one; an
            // unknown resource gives a null URL, the resulting exception is caught and printed,
            // and the method returns null.
            URL url = getClass().getClassLoader().getResource(imagePath+imageName);
            icon = new ImageIcon(url);
        } catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return icon;
    }

}
