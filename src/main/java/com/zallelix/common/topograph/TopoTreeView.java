/*
 * A JTree that shows a data source's topology hierarchy under a fixed string root and keeps it in
 * step with the graph and with a TopoGraphView. The constructor registers the tree with the data
 * source and adds its TopoTreeMode as a graph-model listener. syncTopoview links selection in both
 * directions. Mouse releases are routed to a TopoMouseHandle for single clicks, double clicks and
 * context menus. Static helpers turn an object's parent chain into a TreePath running from the
 * root down.
 */
package com.zallelix.common.topograph;

import com.zallelix.common.topograph.impl.SyncGraphSelectionListener;
import com.zallelix.common.topograph.impl.SyncTreeSelectionListener;
import com.zallelix.common.topograph.impl.TopoTreeMode;
import com.zallelix.common.topograph.impl.TreeRenderer;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * 拓扑树视图
 * 
 *
 */
public class TopoTreeView extends JTree implements MouseListener{

	/**
	 * Its root objects are what expandAll expands, and shutDownTopoTree detaches from it.
	 */
	TopoDataSource source;
	//树的顶层结点的名称
	public static final String topoTreeRootObject=Messages.getString("TopoTreeView.0"); //$NON-NLS-1$
    /**
     * Set only by syncTopoview. While it is null, clicks scroll no graph and handlers receive a
     * null view.
     */
    private TopoGraphView topoView;

	/**
	 * Handler set on the tree itself; when it is null, mouseReleased falls back to the view's
	 * handler.
	 */
	TopoMouseHandle mouseHandle;
	
	TopoTreeMode topoTreeMode;
	
	public TopoTreeView(TopoDataSource topoDataSource) {
	    // Order matters: the model needs this tree, and source must be assigned before expandAll
	    // reads it further down.
	    this.topoTreeMode = new TopoTreeMode(topoDataSource,this);
		setModel(topoTreeMode);
		source = topoDataSource;
		topoDataSource.addTopoTreeView(this);
		TopoTreeMode topoTreeMode = (TopoTreeMode)getModel();
		// Graph-model events reach the tree model, so changes made in the graph update the tree.
		topoDataSource.getGraphLayoutCache().getModel().addGraphModelListener(topoTreeMode);
		
		setCellRenderer(new TreeRenderer());

        setScrollsOnExpand(true);
        // Lets the user select several unrelated rows, which the multi-object right-click menu
        // depends on.
        getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);

        setShowsRootHandles(true);
        setRootVisible(true);
        setAutoscrolls(true);
        this.setExpandsSelectedPaths(true);
        expandAll();
        setRowHeight(23);
	    
		this.addMouseListener(this);
	}
	
	public void fireAllTreeNodeChange(){
	    if(topoTreeMode!=null){
	        topoTreeMode.fireAllTreeNodeChange();
	    }
	}
	
	/**
	 * Undoes the addTopoTreeView call made in the constructor.
	 */
	public void shutDownTopoTree(){
	    if(source!=null){
	        source.removeTopoTreeView(this);
	    }
	}
	
	
	/**
	 * 设置拓扑树使用的鼠标事件处理类
	 */
	public void setMouseHandle(TopoMouseHandle mouseHandle) {
		this.mouseHandle = mouseHandle;
	}
	
	public TopoMouseHandle getMouseHandle(){
		return mouseHandle;
	}
	
	public void expandAll(){
	    // Expands only the first level: each root object's path directly under the string root,
	    // not deeper networks.
	    Vector v = source.getRootTopoObject();
	    for (int i=0;i<v.size();i++)
	    {
	        Object obj = v.get(i);
	        expandPath(new TreePath(new Object[]{topoTreeRootObject,obj}));
	    } 
	}
	
	/**
	 * Collects the object and its ancestors bottom-up, then reverses them. Example: node N in
	 * network A inside top network B gives [N, A, B, root], reversed to [root, B, A, N].
	 */
	public static TreePath topoObjToTreePath(TopoObject topoObject){
	    Vector v = new Vector();
	    v.add(topoObject);
	    TopoObject tempObj = topoObject;
	    while(tempObj.getParent()!=null){
	    	v.add(tempObj.getParent());
	        tempObj=tempObj.getParent();
	    }
	    v.add(topoTreeRootObject);
	    //主结点在树的最上层,倒排处理
	    Object [] temp = new Object[v.size()];
        for(int i=0;i<v.size();i++){
            temp[i] = v.get(v.size()-i-1);
        }
        return new TreePath(temp);
	}
	
	//仅是topoObject的上级父路径
    public static TreePath topoObjToParentTreePath(TopoObject topoObject) {
        // Same as topoObjToTreePath but without the object itself, so a top-level object yields
        // the one-element path [root].
        Vector v = new Vector();

        TopoObject tempObj = topoObject;
        while (tempObj.getParent() != null) {
            v.add(tempObj.getParent());
            tempObj = tempObj.getParent();
        }
        v.add(topoTreeRootObject);
        //主结点在树的最上层,倒排处理
        Object[] temp = new Object[v.size()];
        for (int i = 0; i < v.size(); i++) {
            temp[i] = v.get(v.size() - i - 1);
        }
        TreePath treePath = new TreePath(temp);

        return treePath;
    }
    
    public TopoDataSource getTopoDataSource() {

        return this.source;
    }
    
    public TopoNode getSelectedObject() {
        // Uses only the lead selection path. Returns null when nothing is selected or the path
        // ends at the string root or another non-TopoNode.
        TopoNode selectedobj = null;
        TreePath select = this.getSelectionPath();
        if (select != null) {
            Object obj = select.getLastPathComponent();
            if (obj instanceof TopoNode) {
                selectedobj = (TopoNode) obj;
            }
        }
        return selectedobj;
    }
    
    /**
     * 返回所有用户选中的对象集合
     * @return
     */
    public List<TopoNode> getSelectedObjects() {
    	List<TopoNode> selectedObjects = new Vector<TopoNode>();
        // getSelectionPaths gives null when nothing is selected, which leaves the list empty. Rows
        // that are not TopoNode are skipped.
        TreePath select[] = this.getSelectionPaths();
        if (select != null && select.length>0) {
        	for(TreePath tempPath:select){
	            Object obj = tempPath.getLastPathComponent();
	            if (obj instanceof TopoNode) {
	            	selectedObjects.add((TopoNode) obj);
	            }
        	}
        }
        return selectedObjects;
    }

    public void syncTopoview(TopoGraphView topoview) {
        this.topoView = topoview;
        // 拓扑树选择时,自动给拓扑图上的拓扑对象设置选中状态
        SyncTreeSelectionListener treeSelectListener = new SyncTreeSelectionListener(this,
                topoview);
        // Each call registers one more pair of selection listeners, one on the tree and one on the
        // graph.
        this.addTreeSelectionListener(treeSelectListener);
        // 拓扑图选择时,自动给拓扑树上的拓扑结点选择选中状态
        SyncGraphSelectionListener syncGraphSelection = new SyncGraphSelectionListener(this,
                topoview);
        topoview.graph.addGraphSelectionListener(syncGraphSelection);

    }
    
    public void setTopoObjectSelection(TopoObject topoObj){
    	if(topoObj==null){
    		return;
    	}
    	TreePath path = this.getSelectionPath();
    	if(path!=null){
    		Object currentObject =  path.getLastPathComponent();
    		// Compares with equals, so any object with the same user ID counts as already selected
    		// and the selection is left alone.
    		if(currentObject.equals(topoObj)){//与当前的选中拓扑对象相同,不需要切换
    		   return;
    		}
    	}
    	this.setSelectionPath(TopoTreeView.topoObjToTreePath(topoObj));
    }
  
	/**
	 * 主程序入口，实验用
	 * @param args
	 */
	public static void main(String[] args) {
    }
	
	public void mouseClicked(MouseEvent arg0) {
	}

	public void mouseEntered(MouseEvent arg0) {
	}

	public void mouseExited(MouseEvent arg0) {
	}

	public void mousePressed(MouseEvent arg0) {
	}

	public void mouseReleased(MouseEvent event) {
	    // Only release events act on the tree. The handler falls back to the view's handler when
	    // none is set on the tree.
	    TopoMouseHandle mouse = this.mouseHandle;
	    if (mouse == null && this.topoView!=null){
	        mouse = this.topoView.getMouseHandle();
	    }
        
        // Double left click on an object row. A release outside any row, or on the string root
        // row, is ignored.
        if (event.getClickCount() == 2 && SwingUtilities.isLeftMouseButton(event)) {

            TreePath path = this.getPathForLocation(event.getX(), event.getY());
            if (path == null) {
                return;
            }
            //需要先判断是否可以进行强制类型转换
            if (path.getLastPathComponent() instanceof String) {// type转换
                return;
            }
            TopoObject target = (TopoObject) path.getLastPathComponent();
            if (target != null && mouse != null) {
                mouse.doubleClickAction(topoView, target);
            }
        } else if (event.getClickCount() == 1 && SwingUtilities.isLeftMouseButton(event)) {

            TreePath path = this.getPathForLocation(event.getX(), event.getY());
            if (path == null) {
                return;
            }
            if (path.getLastPathComponent() instanceof String) {// type转换
                return;
            }
            TopoObject obj = (TopoObject) path.getLastPathComponent();
            if (obj != null) {
                if (topoView != null && obj instanceof TopoNetwork == false) {
                    // 因为当前self是拓扑树的显示,在拓扑视图上当返回上级时,
                    // 需要选中呈现的是一个子层次的结点,如果是子层次中不可能存在网关,不能用于返回上级的显示,所以不在选中时,把视图跳转到相应的界面.
                    topoView.scrollToVisible(obj);
                }
                // The click goes to the handler for networks and non-networks alike; only the
                // scrolling above is limited to non-networks.
                if (mouse != null) {
                    mouse.actionClick(topoView, obj);
                }

            }
        }

        // 鼠标右键菜单
        else if (SwingUtilities.isRightMouseButton(event)) {

            TreePath path = this.getPathForLocation(event.getX(), event.getY());

            if (path == null) {// 鼠标在空点上右击
                // With no handler, a right-click on blank space shows nothing.
                if (mouse != null) {
                    JPopupMenu menu = mouse.createRightClickBlankMenu(topoView);
                    menu.show(this, event.getX(), event.getY());
                }
            }
            //拓扑对象右击，需要判断是否是单个还是多个对象,多个时,同样提供多选菜单
            else if (this.getSelectionPaths() != null && this.getSelectionPaths().length >= 2) {
            	//多个选中的拓扑对象
            	TreePath paths[] = this.getSelectionPaths();
            	// This branch is taken whenever two or more rows are selected, even if the row
            	// under the pointer is outside the selection.
            	List<TopoObject> multiSelectObjects=new ArrayList<TopoObject>();
            	for (int i=0;i<paths.length;i++)
            	{
                    Object rightObj = paths[i].getLastPathComponent();
                    //先判断拓扑结点对象是字符串还是拓扑对象,然后才是进行强制转换.
                    if (rightObj instanceof TopoObject == false) {// type转换
                       continue;
                    }
                    multiSelectObjects.add((TopoObject) rightObj);
                    
            	}
            	// If skipping string rows leaves fewer than two objects, no menu appears at all,
            	// not even the single-object one.
            	if(multiSelectObjects.size()<2 || mouse == null){
            	    //少于2个对象或没有鼠标事件处理类,返回
            		return;
            	}
            	JPopupMenu menu = mouse.createRightClickMultiObjectsMenu(this.topoView,multiSelectObjects);
            	// A null or empty menu means the handler offers nothing here, so no popup is
            	// shown.
            	if(menu==null||menu.getComponentCount()<1){
                    return;
                }
            	//弹出菜单
    	        menu.show(this,event.getX(), event.getY());
            }else{
	        	//右键单个点击
	        	//需要先判断是否可以进行强制类型转换
	            if (path.getLastPathComponent() instanceof String) {// type转换
	                return;
	            }
	            // A single right-click uses the row under the pointer, which may not be the
	            // selected row.
	            TopoObject rightObj = (TopoObject) path.getLastPathComponent();
	            
	            if (rightObj != null && mouse != null) {
	
	                JPopupMenu menu = mouse.createRightClickMenu(topoView, rightObj);
	
	                if (menu == null) {// 空菜单
	                    return;
	                }
	                if (menu.getComponentCount() < 1) {
	                    return;
	                }
	                menu.show(this, event.getX(), event.getY());
	            }
            }
        } else {
            return;
        }
    }
}
