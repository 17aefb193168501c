/*
 * Wraps a JGraph DefaultEdge that joins the ports of two TopoNode objects, and exposes how the
 * edge looks: width, routing, arrow, dash pattern and colour. The constructor attaches the edge to
 * each node's default port and applies defaults. The XY methods can later re-attach either end to
 * a new port at a chosen spot on the node. Colour changes and alarm flashing write the line colour
 * attribute, and fall back to the initial colour when no colour is set.
 */
package com.zallelix.common.topograph;

import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultPort;
import org.jgraph.graph.GraphConstants;

import java.awt.Color;
import java.awt.Point;

/**
 * Title: 网络拓扑图图形连接对象的封装类
 * </p>
 * <p>
 * Description: 被底层拓扑图接口TopoGraphView,封装为图形的线对象，负责图形线对象刷新显示。
 * </p>
 */

public class TopoLink extends TopoObject {
	/**
	 * Set only when both ends given to the constructor are non-null; the attribute setters below
	 * read it directly.
	 */
	private DefaultEdge edge;// 线对象底层元素
	private TopoNode source;
	private TopoNode target;

	/**
	 * Side codes for the ByLocation methods; any other value attaches the end at offset (0, 0).
	 */
	public static final int Location_Top = 1;
	public static final int Location_Left = 2;
	public static final int Location_Right = 3;
	public static final int Location_Bottom = 4;

	/**
	 * 构造方法，创建拓扑图线
	 * 
	 * @param domainObject
	 *            关联的领域对象
	 * @param source
	 *            线台对象的动源对象
	 * @param target
	 *            线台对象的目标对象
	 */
	public TopoLink(Object domainObject, TopoNode source, TopoNode target) {
		super(domainObject);
		// With a null end the constructor returns right after the superclass call, leaving edge,
		// source and target unset.
		if (source == null || target == null) {
			return;
		}
		edge = new DefaultEdge(this);
		this.source = source;
		this.target = target;
		// 建立连接
		edge.setSource(source.getPortCell());
		edge.setTarget(target.getPortCell());
		// Black becomes the initial colour that setColor(null) and clearFlashintColor fall back
		// to.
		setInitColor(Color.black);
		setColor(Color.black);
		GraphConstants.setLineColor(edge.getAttributes(), getInitColor());
		GraphConstants.setLabelAlongEdge(edge.getAttributes(), false);
		GraphConstants.setLineStyle(edge.getAttributes(), 11);
		GraphConstants.setEditable(edge.getAttributes(), false);
		// 缺省线的宽度为2
		setLinkWidth(2);
		// 缺省线属性为：直线
		setStraight(true);
		// 缺省线属性为：非渗透
		GraphConstants.setEndFill(edge.getAttributes(), false);
		// 缺省：没有箭头
		setShowArrow(false);
		// Clearing the colour last leaves no override stored, so the line stays drawn in the
		// initial colour. The earlier setColor(Color.black) makes this a real change, since
		// setColor returns early when it gets the same object.
		setColor(null);
	}

	/**
	 * 设置文字颜色
	 * 
	 * @param color
	 *            Color 颜色
	 */
	public void setLabelColor(Color color) {
		GraphConstants.setForeground(this.getCell().getAttributes(), color);
	}

	/**
	 * 根据指定位置，在源传点做连接
	 * 
	 * @param location
	 *            Source方向
	 */
	public void setLinkSourceXYByLocation(int location, int xOrY) {
		// Maps a side plus one coordinate to a point on the source node: Top and Bottom use xOrY
		// as x, Left and Right use it as y. For a 36x36 source, Right with xOrY 10 gives (36, 10)
		// and Bottom with 5 gives (5, 36).
		int x = 0;
		int y = 0;
		switch (location) {
		case Location_Top:
			x = xOrY;
			y = 0;
			break;
		case Location_Left:
			x = 0;
			y = xOrY;
			break;
		case Location_Right:
			x = source.getWidth();
			y = xOrY;
			break;
		case Location_Bottom:
			x = xOrY;
			y = source.getHeight();
			break;
		default:
			break;
		}
		setLinkSourceXY(x, y);
	}

	/**
	 * 根据指定位置，在目标传点做连接
	 * 
	 * @param location
	 *            Target方向
	 */
	public void setLinkTargetXYByLocation(int location, int xOrY) {
		// Same mapping as the source version but measured on the target node, e.g. Left with xOrY
		// 12 gives (0, 12).
		int x = 0;
		int y = 0;
		switch (location) {
		case Location_Top:
			x = xOrY;
			y = 0;
			break;
		case Location_Left:
			x = 0;
			y = xOrY;
			break;
		case Location_Right:
			x = target.getWidth();
			y = xOrY;
			break;
		case Location_Bottom:
			x = xOrY;
			y = target.getHeight();
			break;
		default:
			break;
		}
		setLinkTargetXY(x, y);
	}

	/**
	 * 以指定坐标，在源图形做连接
	 * 
	 * @param x
	 *            坐标X
	 * @param y
	 *            坐标Y
	 */
	public void setLinkSourceXY(int x, int y) {
		int width = source.getWidth();
		int height = source.getHeight();
		// Only values above the node size are clamped: on a 36-wide node x = 50 becomes 36, while
		// smaller values pass through unchanged.
		if (x > width) {
			x = width;
		}
		if (y > height) {
			y = height;
		}
		// Each call creates a new port with an absolute offset, adds it to the source node's cell
		// and points the edge's source at it, replacing the port used before.
		DefaultPort port = new DefaultPort();
		GraphConstants.setOffset(port.getAttributes(), new Point(x, y));
		GraphConstants.setAbsolute(port.getAttributes(), true);
		source.getCell().add(port);
		this.edge.setSource(port);
	}

	/**
	 * 以指定坐标，在目标图形做连接
	 * 
	 * @param x
	 *            坐标X
	 * @param y
	 *            坐标Y
	 */
	public void setLinkTargetXY(int x, int y) {
		int width = target.getWidth();
		int height = target.getHeight();
		if (x > width) {
			x = width;
		}
		if (y > height) {
			y = height;
		}
		// As on the source side, every call adds a fresh port to the target cell and moves the
		// edge's target onto it.
		DefaultPort port = new DefaultPort();
		GraphConstants.setOffset(port.getAttributes(), new Point(x, y));
		GraphConstants.setAbsolute(port.getAttributes(), true);
		target.getCell().add(port);
		this.edge.setTarget(port);
	}

	/**
	 * 得到源图形
	 * 
	 * @return TopoNode 源图形对象
	 */
	public TopoNode getSource() {
		return source;
	}

	/**
	 * 得到目标图形
	 * 
	 * @return TopoNode 目标图形对象
	 */
	public TopoNode getTarget() {
		return target;
	}

	/**
	 * 得到线的底层元素
	 * 
	 * @return DefaultGraphCell 得到线的底层元素
	 * @see com.zallelix.common.topograph.TopoObject#getCell()
	 */
	protected DefaultGraphCell getCell() {
		return this.edge;
	}

	/**
	 * 设置线的直线状态
	 * 
	 * @param straightLine
	 *            boolean 线的直线状态：true ：直线 false : 折线
	 */
	public void setStraight(boolean straightLine) {
		// true selects ROUTING_DEFAULT and false selects ROUTING_SIMPLE; fireChanged then
		// publishes the change.
		if (straightLine) {
			GraphConstants.setRouting(edge.getAttributes(),
					GraphConstants.ROUTING_DEFAULT);
		} else {
			GraphConstants.setRouting(edge.getAttributes(),
					GraphConstants.ROUTING_SIMPLE);
		}
		fireChanged();
	}

	/**
	 * 设置线的宽度
	 * 
	 * @param width
	 *            int 线宽(1-5)
	 */
	public void setLinkWidth(int width) {
		// Widths outside 1 to 5 are ignored without notice, so setLinkWidth(6) keeps the previous
		// width and fires nothing.
		if (width >= 1 && width <= 5) {
			GraphConstants.setLineWidth(edge.getAttributes(), width);
			fireChanged();
		}
	}

	/**
	 * 设置在线终点上是否显示箭头
	 * 
	 * @param showByDirection
	 *            boolean false : 不显示箭头 true :显示箭头
	 */
	public void setShowArrow(boolean showByDirection) {
		// Only sets the line-end attribute; unlike setStraight, no fireChanged follows here.
		if (showByDirection) {
			GraphConstants.setLineEnd(edge.getAttributes(), 1);
		} else {
			GraphConstants.setLineEnd(edge.getAttributes(), 0);
		}
	}

	/**
	 * 设置线的断开状态
	 * 
	 * @param broken
	 *            boolean true : 断开 false : 实线
	 */
	public void setBrokenLink(boolean broken) {
		if (broken) {
			// Both patterns use 3-unit dashes: a 3-unit gap makes the line dashed, while a 0 gap
			// draws it solid.
			GraphConstants.setDashPattern(edge.getAttributes(), new float[] {
					3f, 3f });
		} else {
			GraphConstants.setDashPattern(edge.getAttributes(), new float[] {
					3f, 0f });
		}
	}

	public void setColor(Color super_Color) {
		// Identity check: passing the same Color object again does nothing, while an equal but
		// distinct object is applied.
		if (this.getColor() == super_Color) {
			return;
		}
		if (super_Color == null) {
			// Null means no override, so the line returns to the initial colour; the null is still
			// stored through super.setColor.
			GraphConstants.setLineColor(edge.getAttributes(), getInitColor());
		} else {
			GraphConstants.setLineColor(edge.getAttributes(), super_Color);
		}
		super.setColor(super_Color);
	}

	public void clearFlashintColor() {
		// Acts only when flashing is enabled and the highest alarm severity reaches the flashing
		// level. This half paints the initial colour and showFlashintColor paints the current one,
		// so alternating calls make the line blink.
		if (this.isColorFlashing()) {
			if (this
					.getAllAlarmHighestSeverity() >= this.getColorFlashingLevel()) {
				GraphConstants.setLineColor(edge.getAttributes(),
						getInitColor());
			}
		}
	}

	public void showFlashintColor() {
		if (this.isColorFlashing()) {
			if (this
					.getAllAlarmHighestSeverity() >= this.getColorFlashingLevel()) {
				if (this.getColor() == null) {
					// With no colour set there is nothing to flash to, so the line keeps its
					// current paint.
					return;
				}
				GraphConstants.setLineColor(edge.getAttributes(),
						this.getColor());
			}
		}
	}

	public boolean equals(Object node) {
		// Only another TopoLink passes the type check; the comparison itself is left to the
		// superclass.
		if (node instanceof TopoLink) {
			return super.equals(node);
		} else {
			return false;
		}
	}

}
