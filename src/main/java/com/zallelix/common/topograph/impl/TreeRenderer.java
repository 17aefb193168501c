/*
 * Draws each tree row. The default renderer sets up the label first, then this code adjusts it by
 * type. The root gets a fixed scaled image from the topoimage resources and black text. A topology
 * node gets its tree name, its display name as a hover tooltip, its current icon scaled to 20 by
 * 20 pixels, and a text color.
 */
package com.zallelix.common.topograph.impl;

import com.zallelix.common.topograph.TopoNode;
import com.zallelix.common.topograph.TopoSysConfig;
import com.zallelix.common.topograph.TopoTreeView;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class TreeRenderer extends DefaultTreeCellRenderer {
	public Component getTreeCellRendererComponent(
			JTree tree,
			Object value,
			boolean sel,
			boolean expanded,
			boolean leaf,
			int row,
			boolean hasFocus) {
		super.getTreeCellRendererComponent(
				tree,
				value,
				sel,
				expanded,
				leaf,
				row,
				hasFocus);

		if (value.equals(TopoTreeView.topoTreeRootObject)){
			// The image is loaded from the classpath and scaled to 18 by 18 pixels each time the
			// root row is drawn.
			URL url = this.getClass().getClassLoader().getResource(
							"topoimage/world_earth.png");
			ImageIcon ico = new ImageIcon(url);
			this.setIcon(new ImageIcon(ico.getImage().getScaledInstance(18, 18, Image.SCALE_DEFAULT)));
			this.setForeground(Color.black); //设置字体颜色
		}else if (value instanceof TopoNode) {
			TopoNode node = (TopoNode) value;
			setText(node.getDisplayTreeName());
			//值是鼠标在树上停留一会的提示信息
			setToolTipText(node.getDisplayName());
			ImageIcon ico = node.getCurrentShowImageIcon();
			// A node without an image keeps the icon chosen by the default renderer.
			if(ico != null){
				setIcon(new ImageIcon(ico.getImage().getScaledInstance(20, 20, Image.SCALE_DEFAULT)));
			}
			Color c = node.getColor();
			// Text is black when the configuration fixes tree colors or the node's color is null
			// or white; otherwise the node's own color is used.
			if (TopoSysConfig.isTopoTreeFixColor || c == null || c.equals(Color.white)) {
				setForeground(Color.black); //设置字体颜色
			} else {
				setForeground(node.getColor());
			}

		} else {
			// Other values keep the text and icon from the default renderer, with black text.
			this.setForeground(Color.black); //设置字体颜色
		}
		return this;
	}
}
