/*
 * Builds a fixed Swing toolbar whose buttons forward zoom, navigation, print and image-export
 * commands to the TopoGraphView passed in. Each action gets an icon loaded by path through the
 * class loader and a tooltip text from Messages. All setup happens once, in the constructor.
 */
package com.zallelix.common.topograph;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JToolBar;

/** 拓扑工具条类 */
public class TopoToolBar extends JToolBar {

	/**
	 * Every action reads this field when it is clicked, not when it is created, so reassigning the
	 * field redirects later clicks.
	 */
	TopoGraphView topoView;

	
	// 是否需要使用toolbar工具条.
	protected boolean isUseToolbar = true;

	public TopoToolBar(TopoGraphView topoView) {
          this.topoView = topoView;
          initToolbar();
	}

	private void initToolbar() {
	    // Non-floating, so the user cannot drag the toolbar out of its container.
	    setFloatable(false);
	    
	    // Icons are looked up by path from the class loader root, so each image must be packaged
	    // under exactly that path. zoomImageIcon is reused for each action in turn.
	    URL resourceUrl = getClass().getClassLoader().getResource(
             "com/zallelix/common/topograph/impl/resources/zoom.gif");
        ImageIcon zoomImageIcon = new ImageIcon(resourceUrl);

        // An empty name plus an icon gives an icon-only button; the hover text comes from
        // SHORT_DESCRIPTION.
        Action zoom = new AbstractAction("", zoomImageIcon){
            @Override
            public void actionPerformed(ActionEvent e) {
                topoView.zoom();
            }
        };

        zoom.putValue(Action.SHORT_DESCRIPTION, Messages.getString("TopoToolBar.2")); //$NON-NLS-1$

        resourceUrl = getClass().getClassLoader().getResource(
                "com/zallelix/common/topograph/impl/resources/zoomin.gif");
        zoomImageIcon = new ImageIcon(resourceUrl);

        Action zoomInAction = new AbstractAction("", zoomImageIcon){
            @Override
            public void actionPerformed(ActionEvent e) {
                topoView.zoomIn();
            }
        };

        zoomInAction.putValue(Action.SHORT_DESCRIPTION, Messages.getString("TopoToolBar.5")); //$NON-NLS-1$

        resourceUrl = getClass().getClassLoader().getResource(
                "com/zallelix/common/topograph/impl/resources/zoomout.gif");
        zoomImageIcon = new ImageIcon(resourceUrl);

        Action zoomOutAction = new AbstractAction("", zoomImageIcon){
            @Override
            public void actionPerformed(ActionEvent e) {
                topoView.zoomOut();
            }
        };

        zoomOutAction.putValue(Action.SHORT_DESCRIPTION, Messages.getString("TopoToolBar.8")); //$NON-NLS-1$
        
        resourceUrl = getClass().getClassLoader().getResource(
                "com/zallelix/common/topograph/impl/resources/home.gif");
        zoomImageIcon = new ImageIcon(resourceUrl);
        Action toHomeView = new AbstractAction("", zoomImageIcon){
            @Override
            public void actionPerformed(ActionEvent e) {
                topoView.toHomeView();
            }
        };
        toHomeView.putValue(Action.SHORT_DESCRIPTION, Messages.getString("TopoToolBar.11")); //$NON-NLS-1$
        
        resourceUrl = getClass().getClassLoader().getResource(
                "com/zallelix/common/topograph/impl/resources/up.png");
        zoomImageIcon = new ImageIcon(resourceUrl);
        Action toUpView = new AbstractAction("", zoomImageIcon){
            @Override
            public void actionPerformed(ActionEvent e) {
                topoView.toUpView();
            }
        };
        toUpView.putValue(Action.SHORT_DESCRIPTION, Messages.getString("TopoToolBar.14")); //$NON-NLS-1$

        resourceUrl = getClass().getClassLoader().getResource(
                "com/zallelix/common/topograph/impl/resources/print.png");
        zoomImageIcon = new ImageIcon(resourceUrl);
        Action printAction = new AbstractAction("", zoomImageIcon){
            @Override
            public void actionPerformed(ActionEvent e) {
                topoView.printTopoView();
            }
        };
        printAction.putValue(Action.SHORT_DESCRIPTION, Messages.getString("TopoToolBar.17")); //$NON-NLS-1$


        resourceUrl = getClass().getClassLoader().getResource(
                "com/zallelix/common/topograph/impl/resources/toImage.png");
        zoomImageIcon = new ImageIcon(resourceUrl);
        Action toImageAction = new AbstractAction("", zoomImageIcon){
            @Override
            public void actionPerformed(ActionEvent e) {
                topoView.toImage();
            }
        };
        toImageAction.putValue(Action.SHORT_DESCRIPTION, Messages.getString("TopoToolBar.20")); //$NON-NLS-1$


        // Buttons appear in this order, not in creation order: zoom in, zoom out, zoom, up, home,
        // print, image.
        this.add(zoomInAction);
        this.add(zoomOutAction);
        this.add(zoom);
        this.add(toUpView);
        this.add(toHomeView);
        this.add(printAction);
        this.add(toImageAction);
        
        // The label text is built from this character array and added in red after all the
        // buttons.
        char[] cs = {'D','e','m','o',' ','V','e','r','s','i','o','n'};
        JLabel label = new JLabel(new String(cs));
        label.setForeground(Color.RED);
        this.add(label);

	}

}
