/*
 * Wraps a JGraph DefaultGraphCell with one default port, so a topology object can be drawn as a
 * vertex that links attach to. Position and size live only in the cell's bounds attribute: the
 * getters read it and each setter writes a new rectangle, then fires a change. Colour and
 * alarm-flashing methods recolour the label, and also the border once one has been added. Two
 * icons are kept, one for zoom level 0 and one for zoom-in, and the package-level change methods
 * switch the displayed icon between them without losing either.
 */
package com.zallelix.common.topograph;

import com.zallelix.common.topograph.impl.GPCellViewFactory;
import com.zallelix.common.topograph.impl.JGraphEllipseView;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultPort;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.Port;

import java.awt.Color;
import java.awt.Font;
import java.awt.geom.Rectangle2D;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * <p>Title: 物理拓扑图上节点对象的封装类 </p>
 * <p>Description: 被底层拓扑图接口TopoGraphView,封装为图形的节点对象，负责图形节点对象刷新显示。 </p>
 */

public class TopoNode extends TopoObject {
	/**
	 * 拓扑图元对象
	 */
	private DefaultGraphCell cell;
	/**
	 * 默认图元对象高度
	 */
	private int nodeHeight = 36;
	/**
	 * 默认图元对象宽度
	 */
	private int nodeWidth = 36;
	/**
	 * 拓扑图元对象端口
	 */
	private DefaultPort port = new DefaultPort();
	/**
	 * 记录缺省图片
	 */
	public static ImageIcon defaultIcon;

	// 缩放级别0时，设置的图片
	private ImageIcon imageIcon = null;
	// 缩放级别1时，设置的图片
	private ImageIcon imageIconZoomIn = null;
	// 是否提到最前面显示
	private boolean isTofrontLocation = true;
	// 有无边框
	private boolean isHasBorder = false;

	static {
		// Any loading failure is printed and leaves defaultIcon null, which setImageIcon then
		// ignores.
		try {
			// 取得Class对象,获得装载此类的ClassLoader,加载资源,获得名称为name的资源的URL
            URL url = TopoNode.class.getClassLoader().getResource(
            		"com/zallelix/common/topograph/impl/resources/PC_Node.png");

			// 定义默认ImageIcon对象
			defaultIcon = new ImageIcon(url);
		} catch (Exception e) {
			// 如果加载图片文件出错,打印出错信息
			e.printStackTrace();
			System.err.println("erro imageicon file:" + "PC_Node.png");
		}
	}

	/**
	 * 拓扑图节点类构造方法
	 * 
	 * @param domainObject
	 *            Object
	 */
	public TopoNode(Object domainObject) {
		// The cell starts at (100, 100) with the 36x36 default size and auto-size on. The port
		// field, created at declaration, is attached below and is the port TopoLink's constructor
		// connects to.
		super(domainObject);

		// 新建拓扑图元对象
		this.cell = new DefaultGraphCell(this);
		// 设置拓扑图元对象边界
		GraphConstants.setBounds(this.cell.getAttributes(), new
				Rectangle2D.Double(100, 100, nodeWidth, nodeHeight));
		// 设置拓扑图元对象标签风格
		GraphConstants.setAutoSize(this.cell.getAttributes(), true);
		// 设置拓扑图元对象编辑风格
		GraphConstants.setEditable(this.cell.getAttributes(), false);
		// 设置拓扑图元对象透明度
		GraphConstants.setOpaque(this.cell.getAttributes(), false);
		// 设置拓扑图元对象标签字体
		GraphConstants.setFont(this.cell.getAttributes(),
				TopoSysConfig.defultNodeFont);
		// 设置拓扑图元对象初始颜色
		this.setInitColor(Color.black);
		// 设置拓扑图元对象颜色
		this.setColor(Color.black);
		// 设置拓扑图元对象标签颜色
		GraphConstants.setForeground(this.cell.getAttributes(), this
				.getInitColor());
		// 设置拓扑图元对象图标样式
		this.setImageIcon(defaultIcon);
		// 为拓扑图元对象添加端口
		this.cell.add(this.port);
		// 如果拓扑图元对象显示名字不存在，则为其设置边框
		if (this.toString() == null || this.toString().equals("")) {
			// An empty or null name gets a 2-pixel border drawn in the initial colour.
			addBorder(2f);
		}
	}

	/**
	 * 设置节点显示的名称
	 * 
	 * @param name
	 *            String
	 * @see com.zallelix.common.topograph.TopoObject#setDisplayName(String)
	 */
	public void setDisplayName(String name) {
		// 拓扑图元对象父类显示名称
		super.setDisplayName(name);
		// 如果拓扑图元对象显示名字不存在，则为其设置边框
		if (this.toString() == null || this.toString().equals("")) {
			// A border once added stays; giving a non-empty name later does not remove it.
			addBorder(2f);
		}
	}


    void addBorder (float lineSize) {
        // Setting isHasBorder makes later setColor and flashing calls recolour the border as well
        // as the label; no change event is fired here.
        GraphConstants.setLineWidth(cell.getAttributes(), lineSize);
        GraphConstants.setBorderColor(this.cell.getAttributes(),
                getInitColor());
        isHasBorder = true;
    }
    
	/**
	 * 设置节点边框线宽
	 * 
	 * @param lineSize
	 *            float
	 */
	public void setLineWidth (float lineSize) {
		// Writes the same line-width attribute addBorder uses, then fires a change.
		GraphConstants.setLineWidth (cell.getAttributes(), lineSize);
		this.fireChanged();
	}

	/**
	 * 设置颜色状态
	 * 
	 * @param super_Color
	 *            Color
	 */
	public synchronized void setColor(Color super_Color) {
		// Identity check as in TopoLink: the same Color object is skipped, and null restores the
		// initial colour on label and border.
		if (this.getColor() == super_Color) {
			return;
		}
		if (super_Color == null) {
			if (isHasBorder) {
				GraphConstants.setBorderColor(this.cell.getAttributes(),
						getInitColor());
			}
			GraphConstants.setForeground(this.cell.getAttributes(), this
					.getInitColor());
		} else {
			// 设置边框颜色
			if (isHasBorder) {
				GraphConstants.setBorderColor(this.cell.getAttributes(),
						super_Color);
			}
			// 设置前景颜色
			GraphConstants.setForeground(this.cell.getAttributes(), super_Color);
		}
		// The superclass stores the new value, which showFlashintColor later reads.
		super.setColor(super_Color);
	}

	/**
	 * 清除颜色闪动
	 */
	public void clearFlashintColor() {
		// Acts only when flashing is enabled and the highest alarm severity reaches the flashing
		// level. It paints the initial colour and showFlashintColor paints the current one, so
		// alternating calls blink.
		if (this.isColorFlashing()) {
			if (this
					.getAllAlarmHighestSeverity() >= this.getColorFlashingLevel()) {
				if (isHasBorder) {
					GraphConstants.setBorderColor(this.cell.getAttributes(),
							getInitColor());
				}
				GraphConstants.setForeground(this.cell.getAttributes(), this
						.getInitColor());
			}
		}
	}

	/**
	 * 显示颜色闪动
	 */
	public void showFlashintColor() {
		if (this.isColorFlashing()) {
			if (this
					.getAllAlarmHighestSeverity() >= this.getColorFlashingLevel()) {
				// No current colour means nothing to flash to, so the node keeps its current
				// paint.
				if (this.getColor() == null) {
					return;
				}
				if (isHasBorder) {
					GraphConstants.setBorderColor(this.cell.getAttributes(),
							getColor());
				}
				GraphConstants.setForeground(this.cell.getAttributes(), this
						.getColor());
			}
		}
	}

	/**
	 * 改变矩形大小
	 * 
	 * @param width
	 *            int
	 * @param height
	 *            int
	 */
	public void changeOnlyRectangle(int width, int height) {
		// Auto-size is switched off so the given width and height hold; the icon is removed and
		// the current x and y are kept. Re-reading imageIcon afterwards means it no longer holds
		// the old icon, so changeImageToZoom0 has nothing to restore.
		addBorder(2f);
		GraphConstants.setAutoSize(cell.getAttributes(), false);
		this.clearImageIcon();
		GraphConstants.setBounds(this.cell.getAttributes(), new
				Rectangle2D.Double(this.getX(), this.getY(), width, height));
		imageIcon = (ImageIcon) GraphConstants.getIcon(cell.getAttributes());
	}

	/**
	 * 改变为圆形
	 * 
	 * @param width
	 *            int
	 * @param height
	 *            int
	 */
	public void changeOnlyCircle(int width, int height) {
		addBorder(2f);
		GraphConstants.setAutoSize(cell.getAttributes(), false);
		this.clearImageIcon();
		// Same steps as changeOnlyRectangle, plus recording JGraphEllipseView's class name as the
		// cell's view class through GPCellViewFactory.
		GPCellViewFactory.setViewClass(cell.getAttributes(),
				JGraphEllipseView.class.getName());
		GraphConstants.setBounds(this.cell.getAttributes(), new
				Rectangle2D.Double(this.getX(), this.getY(), width, height));
		imageIcon = (ImageIcon) GraphConstants.getIcon(cell.getAttributes());
	}


	public void setLableFont(Font font_Label) {
		GraphConstants.setFont(this.cell.getAttributes(), font_Label);
	}

	/**
	 * 获得拓扑图节点图元对象
	 * 
	 * @return DefaultGraphCell
	 */
	protected DefaultGraphCell getCell() {
		return this.cell;
	}

	/**
	 * 获得拓扑图节点对象端口
	 * 
	 * @return Port port
	 */
	protected Port getPortCell() {
		return this.port;
	}

	/**
	 * 设置拓扑图节点对象移动方式
	 * 
	 * @param moveable
	 *            boolean
	 */
	public void setMoveable(boolean moveable) {
		GraphConstants.setMoveable(cell.getAttributes(), moveable);
	}

	/**
	 * 获得拓扑图节点对象移动方式标志
	 */
	public boolean getMoveable() {
		return GraphConstants.isMoveable(this.cell.getAttributes());
	}

	/**
	 * 获得拓扑图节点对象宽度
	 * 
	 * @return int
	 */
	public int getWidth() {
		// Bounds are doubles and get truncated, so a width of 36.7 is reported as 36.
		Rectangle2D rect = GraphConstants.getBounds(this.cell.getAttributes());
		return (int) rect.getWidth();
	}

	/**
	 * 获得拓扑图节点对象高度
	 * 
	 * @return int
	 */
	public int getHeight() {
		Rectangle2D rect = GraphConstants.getBounds(this.cell.getAttributes());
		return (int) rect.getHeight();
	}

	/**
	 * 获得拓扑图节点对象X坐标
	 * 
	 * @return X坐标
	 */
	public int getX() {
		Rectangle2D rect = GraphConstants.getBounds(this.cell.getAttributes());
		return (int) rect.getX();
	}

	/**
	 * XY坐标设置
	 * 
	 * @param x
	 *            int
	 * @param y
	 *            int
	 */
	public void setXY(int x, int y) {
		// Two separate bounds updates, each firing its own change.
		this.setX(x);
		this.setY(y);
	}

	/**
	 * X坐标设置
	 * 
	 * @param x
	 *            int 横坐标
	 */
	public void setX(int x) {
		// The other coordinate is read through this.getY(), so a subclass override such as
		// TopoNetwork's decides which y is kept.
		GraphConstants.setBounds(this.cell.getAttributes(), new
				Rectangle2D.Double(x, this.getY(), this.getWidth(), this.getHeight()));
		this.fireChanged();
	}

	/**
	 * 获得拓扑图节点对象Y坐标
	 * 
	 * @return Y坐标
	 */
	public int getY() {
		Rectangle2D rect = GraphConstants.getBounds(this.cell.getAttributes());
		return (int) rect.getY();
	}

	/**
	 * Y坐标设置
	 * 
	 * @param y
	 *            int 纵坐标
	 */
	public void setY(int y) {
		GraphConstants.setBounds(this.cell.getAttributes(), new
				Rectangle2D.Double(this.getX(), y, this.getWidth(), this.getHeight()));
		this.fireChanged();
	}

	/**
	 * 设置图标，顺等于观察模式倍率0的图标
	 * 
	 * @param fileName
	 */
	public void setImageIconFromTopoFile(String fileName) {
		try {
			// 取得Class对象,获得装载此类的ClassLoader,加载资源,获得名称为name的资源的URL
			URL url = this.getClass().getClassLoader().getResource(
					"topoimage/" + fileName);

			// 设置图标样式
			this.setImageIcon(new ImageIcon(url));
		} catch (Exception e) {
			// 如果加载图片文件出错,打印出错信息
			e.printStackTrace();
			System.err.println("erro imageicon file:" + fileName);
		}
	}

	/**
	 * 设置当前的图标的图标
	 * 
	 * @param icon
	 *            ImageIcon
	 */
	public void setImageIcon(ImageIcon icon) {
		// A null icon leaves the current one in place, yet fireChanged is still called.
		if (icon != null) {
			this.imageIcon = icon;
			GraphConstants.setIcon(this.cell.getAttributes(), this.imageIcon);
		}
		this.fireChanged();
	}

	/**
	 * 清除图标
	 */
	public void clearImageIcon() {
		// Removes the icon entry straight from the attribute map, then re-reads imageIcon so both
		// agree; no change event is fired.
		this.cell.getAttributes().remove("icon");
		imageIcon = (ImageIcon) GraphConstants.getIcon(cell.getAttributes());
	}

	/**
	 * 获得当前图标的图标
	 * 
	 * @return ImageIcon
	 */
	public ImageIcon getCurrentShowImageIcon() {
		// This is the icon actually shown, which after changeImageToZoomIn differs from
		// getImageIcon.
		return (ImageIcon) GraphConstants.getIcon(cell.getAttributes());
	}

	/**
	 * 返回该节点预先设置好的观察模式倍率0时的图
	 * 
	 * @return ImageIcon
	 */
	public ImageIcon getImageIcon() {
		return imageIcon;
	}

	/**
	 * 返回该节点预先设置好的观察模式倍率1时的图
	 * 
	 * @return
	 */
	public ImageIcon getImageIconZoomIn() {
		return imageIconZoomIn;
	}

	/**
	 * 设置放大后看的图标
	 * 
	 * @param imageIconZoomIn
	 */
	public void setImageIconZoomIn(ImageIcon imageIconZoomIn) {
		this.imageIconZoomIn = imageIconZoomIn;
	}

	/**
	 * 设置放大后看的图标
	 * 
	 * @param fileName
	 */
	public void setImageIconZoomIn(String fileName) {
		try {
			// 取得Class对象,获得装载此类的ClassLoader,加载资源,获得名称为name的资源的URL
			URL url = this.getClass().getClassLoader().getResource(
					"topoimage/" + fileName);

			// 设置图标样式
			imageIconZoomIn = new ImageIcon(url);
		} catch (Exception e) {
			// 如果加载图片文件出错,打印出错信息
			e.printStackTrace();
			System.err.println("erro imageicon file:" + fileName);
		}
	}

	/**
	 * 改变当前显示到预先设置好的ImageLocalImageIcon而不改变imageIcon缺省图
	 */
	void changeImageToZoomIn() {
		// Comparing by identity with the shown icon avoids a redundant change event. imageIcon is
		// left untouched, so changeImageToZoom0 can switch back.
		if (imageIconZoomIn == null
				|| imageIconZoomIn == this.getCurrentShowImageIcon()) {
			return;
		} else {
			GraphConstants.setIcon(this.cell.getAttributes(), imageIconZoomIn);
			fireChanged();
		}
	}

	/**
	 * 切换当前显示到预先设置好的初始观察模式
	 */
	void changeImageToZoom0() {
		// Does nothing when no zoom-0 icon is set, as after clearImageIcon or a shape change.
		if (imageIcon == null || imageIcon == this.getCurrentShowImageIcon()) {
			return;
		} else {
			GraphConstants.setIcon(this.cell.getAttributes(), imageIcon);
			fireChanged();
		}
	}

	public boolean equals(Object node) {
		// Any TopoNode instance, subclasses included, passes the type check; the rest is left to
		// the superclass.
		if (node instanceof TopoNode) {
			return super.equals(node);
		} else {
			return false;
		}
	}

	public boolean isTofrontLocation() {
		return isTofrontLocation;
	}

	public void setTofrontLocation(boolean isTofrontLocation) {
		this.isTofrontLocation = isTofrontLocation;
	}
}
