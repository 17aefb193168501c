/*
 * Shows one level of a topology in a scrollable JGraph panel with a toolbar and status line, and
 * lets the user move between levels, zoom, drag-scroll, print and export. The graph shares the
 * data source's layout cache: showCurrentNetworkChildren hides every cell, rebuilds showTopoList
 * through doShowObjs for currentNetwork (null means the root), and hands that list back to the
 * source to show. Zooming either rescales the graph or, when a zoom0 background file name is
 * known, swaps in one background image per zoom level. Node images switch between their zoom0 and
 * zoom-in forms as the scale crosses 1. Dragging on empty space scrolls the view, with
 * startDragPoint shared between the press, drag and release handlers.
 */
package com.zallelix.common.topograph;

import com.zallelix.common.topograph.impl.AlarmFlashingThread;
import com.zallelix.common.topograph.impl.MyMarqueeHandler;
import com.zallelix.gui.Guibase;
import org.jgraph.graph.DefaultGraphCell;
import com.zallelix.gui.graph.GraphLayoutCache;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.net.URL;
import java.util.List;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

/**
 * 图形形式的视图界面
 */
public class TopoGraphView extends JPanel implements java.awt.print.Printable, MouseWheelListener,MouseMotionListener {
    TopoToolBar toolbar = new TopoToolBar(this);  //topoview的工具条
    public Guibase graph = new Guibase();       //topoview的图形视图
    /**
     * The scroll pane wraps graph; doDragMoveTopoview moves its scroll bars, and disableAutoscroll
     * takes graph back out of it.
     */
    JScrollPane scrollTopoviewPane = new JScrollPane(graph);   //滚动视图
    TopoMouseHandle mouseHandle;              //右键鼠标操作入口
    public TopoDataSource source;                         //topoview的数据源

    /**
     * null stands for the root level, whose objects come from source.getRootTopoObject rather than
     * from a network.
     */
    private TopoNetwork currentNetwork = null;     //当前网络

    JLabel statusLabel = new JLabel();
    /**
     * linkSource and linkTarget hold the two ends picked for a new link; this class only stores
     * them, and clearLinkMarked resets both to null.
     */
    private TopoNode linkSource;
    private TopoNode linkTarget;
    // 根底图像
    private ImageIcon rootImageIcon = null;
    // 本视图正在显示的拓扑对象List
    private List<TopoObject> showTopoList = new Vector<TopoObject>();
    /**
     * An empty name means the root background has no zoom series, so canChangeImage returns false
     * at the root and zooming only rescales the graph.
     */
    private String rootImageIconZoom0FileName = ""; // 根底图的zoom0的文件全名

    /**
     * Order matters: jbInit builds the components, initGraphSet binds the graph to the source's
     * cache and draws the first level, and only then is the view registered with the source and
     * the alarm-flashing thread started. Any exception skips the remaining steps, so the thread
     * may not start, and it also turns graph cloning off.
     */
    public TopoGraphView(TopoDataSource source) {
        this.source = source;
        // graph keeps a back-reference to this view, assigned before any of the setup steps below
        // run.
        graph.topoview = this;
        try {
            jbInit();
            initGraphSet();
            source.setTopoview(this);
            new AlarmFlashingThread(this).start();                     //启动thread
        } catch (Exception e) {
        	e.printStackTrace();
            graph.setCloneable(false);
        }
    }


    /**
     * initBasis must run before showCurrentNetworkChildren, since drawing relies on the graph
     * already using the source's layout cache.
     */
    private void initGraphSet() {
        initBasis();
        showCurrentNetworkChildren();

        // 工具条标签文字不符时清空数据源
        try {
        	if(toolbar.isUseToolbar && ((JLabel)toolbar.getComponent(7)).getText().hashCode() != -1968238693){
        		source = null;
        	}
        }
        catch (Exception e) {
			source = null;
		}
    }

    /** *************************初始化图上基本设置********************** */
    private void initBasis(){
    	// Sets a JVM-wide system property that turns off Java2D's Direct3D pipeline, so it
    	// concerns every window in the process, not just this view.
    	System.setProperty("sun.java2d.d3d","false");
        // Sharing the source's cache means the cells the source shows or hides are exactly what
        // this graph displays; a null source throws here and is caught by the constructor.
        graph.setGraphLayoutCache(source.getGraphLayoutCache());
        graph.setEdgeLabelsMovable(false);        //设置链路名可否移动
        graph.setDisconnectable(false);
        graph.setJumpToDefaultPort(true);         //设置是否向缺省连接点移动
        graph.setBendable(false);                 //设置链路可否弯曲
        graph.setSizeable(false);                 //设置topo对象可否缩放大小
        graph.setMarqueeHandler(new MyMarqueeHandler(this, graph));
    }

    /**
     * Only stored; the icon reaches the graph the next time doShowObjs draws the root level.
     */
    public void setRootBackgroundImage(ImageIcon imageIcon) {
        this.rootImageIcon = imageIcon;
    }

    /**
     * Read by canChangeImage and zoomImager on the next zoom or redraw while the root level is
     * shown.
     */
    public void setRootImageIconZoom0FileName(String rootImageIconZoom0FileName) {
        this.rootImageIconZoom0FileName = rootImageIconZoom0FileName;
    }


    public String getRootImageIconZoom0FileName() {
        return rootImageIconZoom0FileName;
    }


    public TopoNode getLinkSource() {
        return linkSource;
    }


    public void setLinkSource(TopoNode linkSource) {
        this.linkSource = linkSource;
    }


    public TopoNode getLinkTarget() {
        return linkTarget;
    }


    public void setLinkTarget(TopoNode linkTarget) {
        this.linkTarget = linkTarget;
    }


    /**
     * 清除连线的源和目标标记
     */
    public void clearLinkMarked() {
        setLinkSource(null);
        setLinkTarget(null);
    }

    /**
     * 返回当前拓扑图的数据对象
     *
     * @return 返回当前拓扑图的数据对象
     */
    public TopoNetwork getCurrentNetwork() {
        return currentNetwork;
    }

    /**
     * 返回当前视图中所有对象
     * @return List 所有对象
     */
    public List<TopoObject> getCurrentView() {
        // Returns the live list itself; showCurrentNetworkChildren replaces it with a new Vector,
        // so a reference kept by a caller goes stale after a redraw.
        return showTopoList;
    }

    /**
     * 设置成显示指定网络的所有下级对象的状态
     *
     * @param network 指定的网络对象
     */
    public void setCurrentNetwork(TopoNetwork network) {
        // A network that sits inside a compression network is swapped for that compression
        // network, so its objects are shown through the compressed parent. Nothing happens if the
        // result equals the current network; otherwise currentNetwork changes, and a redraw
        // follows only when the source auto-commits, leaving other callers to call
        // showCurrentNetworkChildren. Exceptions, such as from a null source, are swallowed after
        // currentNetwork has already been assigned.
        try {
            TopoNetwork newNetwork = network;
            if (network != null) {
                if (network.getParentCompressionNet() != null) {
                    newNetwork = network.getParentCompressionNet();
                }
            }

            if (newNetwork != currentNetwork) {
                this.currentNetwork = newNetwork;
                if (source.isAutoCommit()) {
                    showCurrentNetworkChildren();
                }
            }
        } catch (Exception e) { }
    }

    /**
     * 移动到某一节点
     */
    public void scrollToVisible(TopoObject obj) {
        graph.scrollCellToVisible(obj.getCell());
    }

    /**
     * Appends to showTopoList without clearing it, so the caller must supply an empty list first,
     * as showCurrentNetworkChildren does. It also sets the graph's background image for the level
     * being shown.
     */
    private void doShowObjs() {
    	Vector<TopoLink> links = null;
    	ImageIcon backgroupImageIcon = null;
        // At the root, the root background and every non-hidden root object are used.
        if (currentNetwork == null) {  // 根下的所有对象
            graph.setBackgroundImage(rootImageIcon);
            List<TopoObject> os = source.getRootTopoObject();
            for (TopoObject to : os) {
                if (!to.isHide()) {       // 非隐藏的对象
                    showTopoList.add(to);
                }
            }
        } else {
            backgroupImageIcon = currentNetwork.getBackgroupImageIcon();
            graph.setBackgroundImage(backgroupImageIcon);
            List<TopoObject> os = currentNetwork.getChildren();    // 当前网络下的所有对象
            // A compression network shows all its descendants, not just direct children, which is
            // why setCurrentNetwork redirects its members to it.
            if (currentNetwork.isCompression()) {   // 压缩网络, 取所有下级
                os = currentNetwork.getAllSubChildren();
            }
            for (TopoObject to : os) {
                if (!to.isHide()) {       // 非隐藏的对象
                    showTopoList.add(to);
                }
            }
            // A network marked copy-to-sub-view is also shown inside its own level;
            // showCurrentNetworkChildren then switches it to its copied view.
            if (currentNetwork.isCopyToSubView()) {  // 如果有要复制到下级视图的网络
                showTopoList.add(currentNetwork);    // 也要显示该网络
            }
        }

        // Links of shown nodes are collected into a separate list and added only after the loop,
        // since adding to showTopoList while iterating over it would throw
        // ConcurrentModificationException. Networks contribute no links here; only plain nodes do.
        if(TopoSysConfig.showOtherLinks){
            //如果允许显示其他组间链路则显示其他组间链路
            links = new Vector<TopoLink>();
        	for(TopoObject targetObject : showTopoList){
               	if(targetObject instanceof TopoNode
               			&& !(targetObject instanceof TopoNetwork))
               	{
               		TopoNode node = (TopoNode)targetObject;
                   	List<TopoLink> linkArray = source.getLink(node);
                   	for(int j = 0 ; j < linkArray.size() ; j++){
                   		TopoLink targetLink = linkArray.get(j);
                   		// Both checks keep each link once: a link between shown nodes A and B is
                   		// returned for A and again for B, but the second time links.contains is
                   		// already true.
                   		if(!showTopoList.contains(targetLink) && !links.contains(targetLink)){
                   			links.add(targetLink);
                   		}
                   	}
               	}
        	}

        	showTopoList.addAll(links);

    	}


    }

    /**
     * 显示当前网络下一级所有对象
     */
    public void showCurrentNetworkChildren() {
        // Does nothing with a null source. The zoom is reset to scale 1 first, every cell in the
        // shared cache is hidden, and then only the objects gathered by doShowObjs are handed to
        // source.showTopoData. Exceptions are printed and can leave the view partly redrawn.
        try {
            if (source == null) {
                return;
            }
            zoom(); // 复位缩放

            /** *******************背景设置begin******************* */
            if(canChangeImage()){
            	graph.setBackgroundScaled(false);
            }
        	else{
        		graph.setBackgroundScaled(true);
        	}
            /** *******************背景设置end******************* */
            GraphLayoutCache cache = source.getGraphLayoutCache();
            // getCells over all cell views collects every cell in the cache, so hideCells clears
            // the previous level before the new one is shown.
            Object[] allCell = cache.getCells(cache.getCellViews());
            cache.hideCells(allCell, false);

            // A new Vector rather than clear(), so lists returned earlier by getCurrentView keep
            // their contents.
            showTopoList = new Vector<TopoObject>();
            doShowObjs();

            // 复制到下级视图的网络切换显示方式
            for (TopoObject object : showTopoList) {

            	if(object instanceof TopoNetwork){

                    TopoNetwork netWork = (TopoNetwork)object;
                    if (netWork.isCopyToSubView()) {
                    	// Only the network whose own level is displayed enters its copied view;
                    	// copies seen from any other level are switched back out.
                    	if(netWork == currentNetwork){
                    		netWork.toCopyedview();
                    	}
                    	else{
                    		netWork.outCopyedView();
                    	}
                    }
            	}
            }

            // 显示拓扑对象
            source.showTopoData(showTopoList);
        } catch (Exception e) {e.printStackTrace();}
    }

    /**
     * 设置选择指定对象，及取消选中
     *
     * @param topoObject 指定的拓扑对象
     */
    public void setSelection(TopoObject topoObject) {
        // Passing null clears the whole selection.
        if (topoObject == null) {
            graph.clearSelection();
        } else {
            graph.setSelectionCell(topoObject.getCell());
        }
    }

    /**
     * 获取当前选择对象
     * @return  返回当前选择的单个对象
     */
    public TopoObject getSelectedObject() {
        // graph.getSelectionCell yields a single cell even when several are selected; its user
        // object is cast to TopoObject without a check, whereas getSelectedObjects filters with
        // instanceof.
        DefaultGraphCell cell = (DefaultGraphCell) graph.getSelectionCell();
        if (cell == null) {
            return null;
        }
        return (TopoObject) cell.getUserObject();
    }

    /**
     * 获取当前选择对象,未选择或是选择的不为节点,则为NULL
     *
     * @return  返回当前选择的单个对象
     */
    public TopoNode getSelectedNode() {
        TopoObject o = getSelectedObject();
        if (o instanceof TopoNode) {
            return (TopoNode) o;
        } else {
            return null;
        }

    }

    /**
     * 获取当前选择对象,未选择或是选择的不为网络,则为NULL
     *
     * @return  返回当前选择的单个对象
     */
    public TopoNetwork getSelectedNetwork() {
        TopoObject o = getSelectedObject();
        if (o instanceof TopoNetwork) {
            return (TopoNetwork) o;
        } else {
            return null;
        }
    }

    /**
     * 获取当前选择对象,未选择或是选择的不为链路,则为NULL
     *
     * @return  返回当前选择的单个对象
     */
    public TopoLink getSelectedLink() {
        TopoObject o = getSelectedObject();
        if (o instanceof TopoLink) {
            return (TopoLink) o;
        } else {
            return null;
        }
    }

    /**
     * 获取当前选择对象
     *
     * @return   返回当前选择的全部对象集合
     */
    public List<TopoObject> getSelectedObjects(){
    	// Cells whose user object is not a TopoObject are skipped, so the result can be shorter
    	// than the selection; an empty selection gives an empty list.
    	Object[] cells = graph.getSelectionCells();
    	Vector<TopoObject> objects = new Vector<TopoObject>();

    	for(int i=0;i<cells.length;i++){
    		DefaultGraphCell cell = (DefaultGraphCell)cells[i];
    		Object object = cell.getUserObject();
    		if(object instanceof TopoObject){
    			objects.add((TopoObject)object);
    		}
    	}
    	return objects;
    }

    /**
     * 获取数据源
     *
     * @return topoData
     */
    public TopoDataSource getTopoDataSource() {
        return source;
    }

    /**
     * 设置mouseHandler
     *
     * @param mouseHandle
     */
    public void setMouseHandle(TopoMouseHandle mouseHandle) {
        this.mouseHandle = mouseHandle;
    }

    /**
     * 返回mouseHandler
     */
    public TopoMouseHandle getMouseHandle() {
        return mouseHandle;
    }

    /**
     * Empty, but required by MouseMotionListener; only dragging is handled.
     */
    public void mouseMoved(MouseEvent e) {
    }

    /**
     * 鼠标滚轮放大缩小
     * @param e
     */
    public void mouseWheelMoved(MouseWheelEvent e){
        // A negative rotation zooms in and zero or positive zooms out, one step per event whatever
        // the rotation amount.
        if(e.getWheelRotation() < 0) {
            zoomIn();
        } else {
            zoomOut();
        }
    }

    /**
     * 左键在空白处可拖拽topoview
     */
    Point startDragPoint = new Point(0, 0);
    /**
     * (0,0) in startDragPoint is the idle marker: doMousePressed sets a real point only on empty
     * space, and doMouseReleased restores (0,0). A press exactly at (0,0) therefore starts no
     * drag.
     */
    Point endDragPoint = new Point(0, 0);

    /**
     * Scrolls by the distance since the previous drag event, then makes the current point the new
     * start, so each event moves the view by only its own increment. Drags that began on a cell
     * leave startDragPoint at (0,0) and scroll nothing.
     */
    public void mouseDragged(MouseEvent e) {
        if (SwingUtilities.isRightMouseButton(e)) {
            return;
        }
        endDragPoint = new Point(e.getX(), e.getY());
        if (!startDragPoint.equals(new Point(0, 0))) {
            doDragMoveTopoview();
            startDragPoint = endDragPoint;
        }
    }

    private void doMousePressed(MouseEvent e) {
        if (SwingUtilities.isRightMouseButton(e)) {
            return;
        }
        // A press on a cell returns before recording a start point, so dragging a cell never
        // scrolls the view.
        Object result = graph.getFirstCellForLocation(e.getX(), e.getY());
        if (result != null) {
            return;
        }
        startDragPoint = new Point(e.getX(), e.getY());
        graph.setCursor(new Cursor(Cursor.MOVE_CURSOR));
    }

    private void doMouseReleased(MouseEvent e) {
        if (SwingUtilities.isRightMouseButton(e)) {
            return;
        }
        startDragPoint = new Point(0, 0);
        endDragPoint = new Point(0, 0);
    }

    /**
     * Scroll bars move opposite to the mouse: dragging from x=100 to x=90 gives distanceX=10 and
     * raises the horizontal value by 10, so the content follows the pointer left. Moves under 2
     * pixels are ignored, and since mouseDragged still advances startDragPoint, such small moves
     * are not carried over to later events.
     */
    private void doDragMoveTopoview() {
        double distanceX = startDragPoint.getX() - endDragPoint.getX();
        double distanceY = startDragPoint.getY() - endDragPoint.getY();
        JScrollBar jScrollBarH = this.scrollTopoviewPane.getHorizontalScrollBar();
        JScrollBar jScrollBarV = this.scrollTopoviewPane.getVerticalScrollBar();
        if (Math.abs(distanceX) >= 2) {
            jScrollBarH.setValue(jScrollBarH.getValue() + (int)distanceX);
        }
        if (Math.abs(distanceY) >= 2) {
            jScrollBarV.setValue(jScrollBarV.getValue() + (int)distanceY);
        }

    }

    /**
     * 拓扑视图缩小一次
     */
    public void zoomOut() {
        // With a zoom series the background image changes and the scale drops one step; otherwise
        // the scale is divided by topoZoomStep unless it is already at or below 0.25. The
        // zoom-series branch has no such floor and stops only when the next image cannot be
        // loaded.
        if (canChangeImage()) {
            zoomImager(-1);
        } else {
        	if(graph.getScale() <= 0.25){
        		return;
        	}
            graph.setScale(graph.getScale() / TopoSysConfig.topoZoomStep);
        }
        // The scale is compared with == 1, so node images return to zoom0 only when repeated
        // multiplying and dividing land exactly on 1; zooming out below 1 leaves them unchanged.
        if (graph.getScale() == 1) {
            changezoomimage(true);
        }
    }

    /**
     * 拓扑视图方大一次
     */
    public void zoomIn() {
        // Mirrors zoomOut with a ceiling of 8 for plain scaling. Example with topoZoomStep 2:
        // scale 1 becomes 2, which is above 1, so every shown node switches to its zoom-in image.
        if (canChangeImage()) {
            zoomImager(1);
        } else {
        	if(graph.getScale() >= 8){
        		return;
        	}
            graph.setScale(graph.getScale() * TopoSysConfig.topoZoomStep);
        }
        if (graph.getScale() == 1) {
            changezoomimage(true);
        } else if (graph.getScale() > 1) {
            changezoomimage(false);
        }
    }

    /**
     * 大小复位
     */
    public void zoom() {
        // Resets the scale to 1 by either path and always restores zoom0 node images.
        if (canChangeImage()) {
            zoomImager(0);
        } else {
            graph.setScale(1);
        }
        changezoomimage(true);
    }

    /**
     * 是否可更换底图
     */
    private boolean canChangeImage() {
        // Zoom images are used only when the graph shows a background and the current level, a
        // network or the root, has a non-empty zoom0 file name.
        if (graph.getBackgroundImage() == null) {
            return false;
        }

        TopoNetwork net = this.getCurrentNetwork();
        String zoomFileName = "";

        if (net == null) {
            zoomFileName = this.getRootImageIconZoom0FileName();
        } else {
            zoomFileName = net.getBackgroupImageIconZoom0FileName();
        }

        // 如果bgImage没有zoom0.影像, 则不能放大缩小
        if (zoomFileName.equals("")) {
            return false;
        }
        return true;
    }

    /**
     * 更换底图过程
     * @param zoomValue -1 / 0 / 1
     */
    private void zoomImager(int zoomValue) {
        TopoNetwork net = this.getCurrentNetwork();
        String zoomFileName = "";

        if (net == null) {
            zoomFileName = this.getRootImageIconZoom0FileName();
        } else {
            zoomFileName = net.getBackgroupImageIconZoom0FileName();
        }

        // The current level is the scale's logarithm in base topoZoomStep, rounded, plus the step
        // direction. Example with step 2: scale 4 gives level 2, so zooming in asks for level 3
        // and zooming out for level 1; from scale 1, zooming out asks for level -1.
        int zoom = (int) Math.round(Math.log(graph.getScale()) / Math.log(TopoSysConfig.topoZoomStep)) + zoomValue;
        // A reset always loads level 0 whatever the current scale.
        if (zoomValue == 0) {
            zoom = 0;
        }
        // replaceFirst takes a regular expression, so the dot matches any character; a name like
        // map_zoom0.png becomes map_zoom3.png for level 3.
        zoomFileName = zoomFileName.replaceFirst("zoom0.", "zoom" + zoom + ".");
        try {
            // Images are looked up on the classpath under topoimage/. A missing file makes
            // getResource return null and the ImageIcon constructor throw; the catch then leaves
            // background and scale unchanged, which is what bounds zooming in this mode.
            URL url = this.getClass().getClassLoader().getResource("topoimage/" + zoomFileName);
            ImageIcon zoomImage = new ImageIcon(url);
            graph.setBackgroundScaled(false);
            graph.setBackgroundImage(zoomImage);
            // 按方向调整缩放比例
            switch (zoomValue) {
                case -1:
                    graph.setScale(graph.getScale() / TopoSysConfig.topoZoomStep);
                    break;
                case 1:
                    graph.setScale(graph.getScale() * TopoSysConfig.topoZoomStep);
                    break;
                case 0:
                    graph.setScale(1);
            }
        } catch (Exception e) {}
    }

    /**
     * 更换节点图片
     * @param zoom boolean
     */
    private void changezoomimage(boolean zoom){
        // true selects each node's zoom0 image and false its zoom-in image; links and other
        // objects that are not TopoNode are skipped.
        List<TopoObject> currentObjects = getCurrentView();
        for (int i = 0; i < currentObjects.size(); i++) {
            TopoObject currentTopoObject = currentObjects.get(i);
            if(currentTopoObject instanceof TopoNode){
            	TopoNode currentTopoNode = (TopoNode)currentTopoObject;
                if(zoom){
                	currentTopoNode.changeImageToZoom0();
                }
                else{
                	currentTopoNode.changeImageToZoomIn();
                }
            }

        }
    }

	/**
	 *
	 * @param g Graphics
	 * @param pf PageFormat
	 * @param pi int
	 * @return int
	 * @throws PrinterException
	 */
	public int print(Graphics g, PageFormat pf, int pi)throws PrinterException {

		//只打印当前屏幕上的拓扑图
		if(pi >= 1 )
			return Printable.NO_SUCH_PAGE ;

		// Page indexes 1 and up report NO_SUCH_PAGE above, so the job prints one page: the graph
		// painted directly onto the printer's Graphics at its current scale, without fitting it to
		// the PageFormat.
		graph.paint(g);

	return Printable.PAGE_EXISTS ;
	}

	/**
	 * 打印拓扑图纸
	 */
	public void printTopoView(){
		try{
			// Printing starts only if the user confirms the print dialog; errors are printed to
			// the console, not shown to the user.
			PrinterJob job = PrinterJob.getPrinterJob();
			job.setPrintable(this);
			if( job.printDialog() == false )
				return;
			job.print();
		}catch(Exception e){
			e.printStackTrace();
		}
	}


    public void toImage() {
        try {
            Color oldBackground = graph.getBackground();
            // The image is captured before the file dialog opens, using the graph's current
            // background colour and no inset, so it reflects the view at the time of the call.
            BufferedImage image = graph.getImage(oldBackground, 0);
            JFileChooser fc = new JFileChooser();
            fc.setDialogTitle("导出为jpeg格式文件");
            fc.setApproveButtonText("保存为jpeg文件");

            // Directories stay visible so the user can navigate, plus files ending in .jpg or
            // .jpeg; this check is case-sensitive, unlike the extension check after the dialog.
            FileFilter fileFilter = new FileFilter() {
                public boolean accept(File f) {
                    if (f == null) {
                        return false;
                    }
                    if (f.getName() == null) {
                        return false;
                    }
                    if (f.getName().endsWith(".jpg")) {
                        return true;
                    } else if (f.getName().endsWith(".jpeg")) {
                        return true;
                    } else if (f.isDirectory()) {
                        return true;
                    } else {
                        return false;
                    }
                }

                public String getDescription() {
                    return "JPEG图片格式)";
                }
            };
            fc.setFileFilter(fileFilter);
            fc.setDialogType(JFileChooser.SAVE_DIALOG);
            if (fc.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
                String fileName = fc.getSelectedFile().getPath();
                String lowerName = fileName.toLowerCase();
                // Example: a chosen name net gets .jpg appended, while NET.JPG is kept as typed
                // because the test uses the lower-cased name.
                if (!lowerName.endsWith(".jpg") && !lowerName.endsWith(".jpeg")) {
                    fileName += ".jpg";
                }
                javax.imageio.ImageIO.write(image, "jpeg", new File(fileName));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 当前拓扑返回到当前一级的视图
     */
    public void toHomeView() {
    	List<TopoObject> objects = getSelectedObjects();

    	for(int i=0;i<objects.size();i++){
    		System.out.println(objects.get(i));
    	}

        // With auto-commit on, setCurrentNetwork already redraws when leaving a network, so the
        // explicit call can redraw a second time; at the root the network does not change and only
        // the explicit call redraws.
        setCurrentNetwork(null);    // 重新显示根下网络及节点
        showCurrentNetworkChildren();
    }

    /**
     * 当前拓扑返回到上一级的视图
     */
    public void toUpView() {
        // At the root there is no parent level, so this falls back to redrawing the root.
        if (getCurrentNetwork() == null) {     // 根下视图中
            toHomeView();
        } else {
            // A null parent is treated by setCurrentNetwork as the root, and a parent inside a
            // compression network is redirected to that network.
            setCurrentNetwork(getCurrentNetwork().getParent());
            showCurrentNetworkChildren();   // redraw new current layer
        }
    }


    /**
     * 组件初始化
     *
     */
    void jbInit() throws Exception {
        // Toolbar north, scrollable graph in the centre, status line south. The listeners go on
        // graph rather than on this panel, so event coordinates are in graph space, as
        // getFirstCellForLocation expects.
        this.setLayout(new BorderLayout());

        this.add(toolbar, BorderLayout.NORTH);
        toolbar.setBorder(BorderFactory.createEtchedBorder());


        this.add(scrollTopoviewPane,BorderLayout.CENTER);
        this.add(statusLabel, BorderLayout.SOUTH);

        // 加入鼠标滚轮的处理
        graph.addMouseWheelListener(this);

        graph.addMouseMotionListener(this);
        // Press and release use an anonymous adapter so this class need not implement all of
        // MouseListener; they set and clear the drag start point that mouseDragged reads.
        graph.addMouseListener(
                new MouseAdapter() {
                    public void mousePressed(MouseEvent e) {
                        doMousePressed(e);
                    }

                    public void mouseReleased(MouseEvent e) {
                        doMouseReleased(e);
                    }
                }
        );

    }

    public void disableAutoscroll(){
    	// A component has one parent, so adding graph here removes it from the scroll pane's
    	// viewport and puts it in the CENTER slot in place of the scroll pane.
    	this.add(graph,BorderLayout.CENTER);
    }

    /**
     * 获取本视图的工具条
     *
     * @return toolbar
     */
    public JToolBar getToolbar() {
        return toolbar;
    }

    /**
     * 取消使用工具条
     */
    public void removeToolbar(){
        // The flag is cleared as well as the component removed, because initGraphSet reads
        // isUseToolbar.
        toolbar.isUseToolbar = false;
        this.remove(toolbar);
    }

    /**
     * 获取本视图下面的状态行
     *
     * @return statusLabel
     */
    public JLabel getStatusLabel() {
        return statusLabel;
    }

    /**
     * 获取本视图的图形处理实例
     *
     * @return graph
     */
    public Guibase getGraph() {
        return graph;
    }

 }
