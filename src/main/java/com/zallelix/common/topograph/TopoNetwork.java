/*
 * Represents a network as a node that owns a list of direct child topology objects, which may
 * include links and further networks. Recursive queries walk nested networks to collect all
 * descendants. Alarm queries merge this network's own alarms with those of its children. The
 * package-level calls toCopyedview and outCopyedView swap the cell between its real position and a
 * separately kept copied-view position. While swapped, getX and getY report the saved real
 * position and getCopyedViewX/Y report the cell's current one.
 */
package com.zallelix.common.topograph;

import org.jgraph.graph.GraphConstants;

import java.awt.geom.Rectangle2D;
import java.net.URL;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;

/**
 * <p>
 * 功能描述: 维护一个网络对象的所有Object
 * 
 * <p>
 * 参见其它Java类 : TopoNode.java
 * 
 */
public class TopoNetwork extends TopoNode {
    private boolean isCopyToSubView = false;
    public static ImageIcon defaultIcon;

    private ImageIcon backgroundIcon = null;
    private boolean isCompression = false;
    /**
     * Position the cell takes in the copied view; it is refreshed from the cell when leaving that
     * view.
     */
    private int copyedViewX = 0;
    private int copyedViewY = 0;
    /**
     * Real position, saved by toCopyedview and restored by outCopyedView.
     */
    private int localX = 0;
    private int localY = 0;
    /**
     * True between toCopyedview and outCopyedView; it decides which stored pair getX/getY and
     * getCopyedViewX/Y report.
     */
    private boolean isLastSaveInCopyed = false;
    /**
     * Holds direct children only; nested networks keep their own lists.
     */
    private Vector<TopoObject> subChildren = new Vector<TopoObject>();// 注意并发

    private String backgroupImageIconZoom0FileName = "";

	static {
		// Any exception while loading is printed and defaultIcon stays null.
		try {
			// 取得Class对象,获得装载此类的ClassLoader,加载资源,获得名称为name的资源的URL
            URL url = TopoNode.class.getClassLoader().getResource(
            		"topoimage/group.png");

			// 定义默认ImageIcon对象
			defaultIcon = new ImageIcon(url);
		} catch (Exception e) {
			// 如果加载图片文件出错,打印出错信息
			e.printStackTrace();
			System.err.println("erro imageicon file:" + "group.png");
		}
	}
    public TopoNetwork(Object domainObject) {
        super(domainObject);
        // The superclass constructor already set TopoNode's default icon. A null defaultIcon here
        // is ignored by setImageIcon, so the node would keep that icon.
        this.setImageIcon(defaultIcon);
    }
    
         

    /**
     * 增加新的网络子图形对象(包括所有类型的子对象)
     * @param topoObject TopoObject
     * 此方法供内部扫描其它层次调用,外部禁止调用
     */
    protected void addChildren(TopoObject topoObject) {
        subChildren.add(topoObject);
    }

    /**
     * 删除原有网络子图形(包括所有类型的子对象)
     * @param topoObject TopoObject
     * 此方法供内部扫描其它层次调用,外部禁止调用
     */
    protected void removeChildren(TopoObject topoObject) {
        subChildren.remove(topoObject);
    }
    
    /**
     * 得到直属子对象(不会返回全部子对象,只会返回树种直属的)
     * @return Vector<TopoObject> 所有直属子对象(包括节点和逻辑连接)
     */
    public Vector<TopoObject> getChildren() {
        // Returns the internal vector itself, not a copy, so a caller's changes alter this
        // network's children.
        return subChildren;
    }

    /**
     * 得到所有子节点
     * @return List<TopoObject> 所有子对象(包括节点，逻辑连接，所属的子集网络)
     */
    public List<TopoObject> getAllSubChildren() {
        return getAllSub(this);
    }

    /**
     * 得到网络中所有子的节点,会递归网络的下属网络(如果有的话)
     * @param topoNetwork TopoNetwork
     * @return List<TopoObject>
     */
    private List<TopoObject> getAllSub(TopoNetwork topoNetwork) {
        // Direct children come first, then each sub-network's descendants in turn. For network A
        // holding n1 and network B, where B holds n2, the result is [n1, B, n2].
        List<TopoObject> all = new Vector<TopoObject>();
        List<TopoObject> sub = topoNetwork.getChildren();
        all.addAll(sub);
        for (TopoObject obj : sub) {
            if (obj instanceof TopoNetwork) {
                all.addAll( ( (TopoNetwork) obj).getAllSubChildren());
            }
        }
        return all;
    }

    /**
     * 得到所有子对象(只返回跟拓扑节点),不会返回链路对象
     * @return Vector<TopoNode>
     */
    public Vector<TopoNode> getChildrenNode() {
        Vector<TopoNode> nodes = new Vector<TopoNode>();
        for (TopoObject obj : getChildren()) {
            if (obj instanceof TopoNode) {
                nodes.add( (TopoNode) obj);
            }
        }
        return nodes;
    }

    /**
     * 得到所有链路子对象
     * @return Vector<TopoLink>
     */
    public Vector<TopoLink> getChildrenLink() {
        Vector<TopoLink> nodes = new Vector<TopoLink>();
        for (TopoObject obj : getChildren()) {
            if (obj instanceof TopoLink) {
                nodes.add( (TopoLink) obj);
            }
        }
        return nodes;
    }

    /**
     * 得到本网络对象和所有子对象(包括逻辑连接)的所有告警的集合
     * @return Hashtable<String, AlarmCaseDomain> hash对象，key=告警id，value=该告警对应的TopogAlarmCase
     */
    public Hashtable getAllAlarms() {
        Hashtable hash = new Hashtable();
        // Own alarms go in first, so when a child reports the same alarm id its entry replaces
        // this network's entry.
        hash.putAll(getThisNetworkAlarms());
        hash.putAll(getAllChildAlarms());
        return hash;
    }

    /**
     * 得到当前网络对象(不包括子对象)的所有告警的hash集合,系统内部调用
     * @return Hashtable<String, AlarmCaseDomain> hash对象，key=告警id，value=该告警对应的TopogAlarmCase
     */
    public Hashtable getThisNetworkAlarms() {
        return super.getAllAlarms();
    }

    /**
     * 得到所有直属子对象的告警对象,系统内部调用
     * @return Hashtable<String, AlarmCaseDomain> hash对象，key=告警id，value=该告警对应的TopogAlarmCase
     */
    public Hashtable getAllChildAlarms() {
        Hashtable hash = new Hashtable();
        List<TopoObject> list = getChildren();
        for(int i = 0; i< list.size(); i++) {
            // For a child network getAllAlarms itself recurses, so the result covers the whole
            // subtree, not only direct children.
            hash.putAll(list.get(i).getAllAlarms());
        }
        return hash;
    }

    /**
     * 设置背景图片(供外部接口使用)
     * @param image ImageIcon
     */
    public void setBackgroupImageIcon(ImageIcon image) {
        backgroundIcon = image;
    }

    public void setBackgroupImageIconZoom0FileName(String backgroupImageIconZoom0FileName) {
		this.backgroupImageIconZoom0FileName = backgroupImageIconZoom0FileName;
	}

	public String getBackgroupImageIconZoom0FileName() {
		return backgroupImageIconZoom0FileName;
	}

	/**
     * 得到该网络的背景图片
     * @return ImageIcon
     */
    public ImageIcon getBackgroupImageIcon() {
        return backgroundIcon;
    }

    /**
     * 该网络是否压缩的
     * @return boolean
     */
    public boolean isCompression() {
        return isCompression;
    }

    /**
     * 设置：网络是否压缩(参见isCompression说明)
     * @param isCompression boolean
     */
    public void setCompression(boolean isCompression) {
        // Only stored; nothing in this class acts on the flag.
        this.isCompression = isCompression;
    }

    public boolean equals(Object node) {
        if (node instanceof TopoNetwork) {
            return super.equals(node);
        } else {
            return false;
        }
    }


    /**
     * 把当前网络节点的X,Y设为拷贝状态,判断最后一次修改状态
     */
    void toCopyedview() {
        // Repeated calls are no-ops until outCopyedView runs, so the saved real position is never
        // overwritten by the copied one.
        if (isLastSaveInCopyed) {
            return;
        } else {
            // Read through super to get the cell's actual bounds and bypass the overridden
            // getters. Example: real (100, 100) with copied (20, 30) moves the cell to (20, 30),
            // while getX() keeps returning 100.
            saveLocalX(super.getX());
            saveLocalY(super.getY());
            GraphConstants.setBounds(this.getCell().getAttributes(), new
                                     Rectangle2D.Double(getTmpCopyedX(),
                    getTmpCopyedY(), this.getWidth(), this.getHeight()));
            this.fireChanged();
            isLastSaveInCopyed = true;
        }
    }

    /**
     * 把当前网络节点的X,Y恢复为自己已经存储的
     */
    void outCopyedView() {
        if (!isLastSaveInCopyed){
            return;
        }
        else {
            // The position the cell reached in the copied view is kept for the next toCopyedview.
            // In the example, a drag to (25, 40) is remembered and the cell returns to (100, 100).
            this.setCopyedViewX(super.getX());
            this.setCopyedViewY(super.getY());

            // TopoNode.setX and setY rebuild the bounds through this object's getY/getX, which
            // still return the saved real values here, so both steps end at (localX, localY).
            super.setX(localX);
            super.setY(localY);
            isLastSaveInCopyed = false;
        }
    }

    /**
     * 更改真实位置x，程序调用
     * @param localX int
     */
    void saveLocalX(int localX) {
      this.localX = localX;
    }

    /**
     * 更改真实位置y，程序调用
     * @param localY int
     */
    void saveLocalY(int localY) {
      this.localY = localY;
    }

    /**
     * 得到真实的y
     * @return int
     */
    public int getY() {
        // While in the copied view the cell holds the copied position, so the real one comes from
        // the saved field.
        if(isLastSaveInCopyed)
            return localY;
        else
            return super.getY();
    }

    /**
     * 得到真实的x
     * @return int
     */
    public int getX() {
        if(isLastSaveInCopyed)
            return localX;
        else
            return super.getX();
    }

    /**
     * 当X为虚拟X时,设置新的坐标X
     * @param x int
     */
    public void setCopyedViewX(int x){
        // Stores where the next toCopyedview moves the cell; calling it while already in the
        // copied view does not move the cell.
        this.copyedViewX = x;
    }

    /**
     * 当Y为虚拟Y时,设置新的坐标Y
     * @param y int
     */
    public void setCopyedViewY(int y){
        this.copyedViewY = y;
    }

    /**
     * 得到本网络设置的copyed坐标X
     * @return int
     */
    public int getCopyedViewX(){
        // While in the copied view the copied position is the cell's own; otherwise the stored
        // value is returned.
        if(isLastSaveInCopyed)
        return super.getX();
        else
        return copyedViewX;
    }

    /**
     * 得到本网络设置的copyed坐标Y
     * @return int
     */
    public int getCopyedViewY() {
        if (isLastSaveInCopyed) {
            return super.getY();
        } else {
            return copyedViewY;
        }
    }

    /**
     * 自己的CopyX
     * @return int
     */
    private int getTmpCopyedX(){
        return this.copyedViewX;
    }

    /**
     * 自己的CopyY
     * @return int
     */
    int getTmpCopyedY(){
        return this.copyedViewY;
    }

    /**
     * 当网络进入到下级网络是，isCopyToSubView=true,退出下级网络后，isCopyToSubView=false
     * @param v boolean
     */
    public void setCopyToSubView(boolean v) {
        this.isCopyToSubView = v;
    }

    /**
     * 当网络进入到下级网络是，isCopyToSubView=true,退出下级网络后，isCopyToSubView=false
     * @return boolean
     */
    public boolean isCopyToSubView() {
        return isCopyToSubView;
    }



}
