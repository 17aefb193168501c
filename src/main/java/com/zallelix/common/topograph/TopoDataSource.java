/*
 * Keeps the topology's nodes, links and networks as cells of a shared GraphLayoutCache, and is the
 * one place where they are added, removed, hidden or shown. Every lookup rescans all cells of the
 * cache's model and filters their user objects by type, parent or user ID, so each result reflects
 * the model at call time. Changes can be batched: beginChange turns auto-commit off. commitChange
 * turns it back on and then, on the Swing event thread, updates the cache and refreshes the
 * registered tree views, the graph view and the alarm listener.
 */
package com.zallelix.common.topograph;

import com.zallelix.common.topograph.impl.ClientProxyFunction;
import com.zallelix.common.topograph.impl.GPCellViewFactory;
import org.jgraph.graph.ConnectionSet;
import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultGraphModel;
import com.zallelix.gui.graph.GraphLayoutCache;
import org.jgraph.graph.ParentMap;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * 拓扑数据管理入口,负责所有拓扑数据的增减及数据真确性的检查
 */
public class TopoDataSource implements Serializable
{
    public GraphLayoutCache cache = null;
    private TopoGraphView topoview = null;
    /**
     * Tree views refreshed by commitChange, managed through the package-private add and remove
     * methods.
     */
    private List<TopoTreeView> topoTreeviewList = new Vector<TopoTreeView>();
    /**
     * Single listener: a later regAlarmNotifyIF replaces the earlier one, and null turns
     * notification off.
     */
    private AlarmNotifyIF alarmNotifyIF;

    /**
     * 构造函数
     */
    public TopoDataSource()
    {
        // cache is still null from its field initializer, so the factory call below works only if
        // initTopo assigns it through this reference.
        ClientProxyFunction.initTopo(this);

        cache.setFactory(new GPCellViewFactory());

    }

    void addTopoTreeView(TopoTreeView topoTreeView)
    {
        topoTreeviewList.add(topoTreeView);
    }

    void removeTopoTreeView(TopoTreeView topoTreeView)
    {
        // Null is ignored here, but addTopoTreeView accepts null; commitChange skips null entries.
        if (topoTreeView != null)
            topoTreeviewList.remove(topoTreeView);
    }

    public boolean isAutoCommit()
    {
        return cache.isAutoCommintFromMode();
    }

    public void beginChange()
    {
        // addToRootOrNet skips its per-insert graph refresh while isAutoCommintFromMode reports
        // false, so each call should be paired with commitChange, which does the refresh.
        cache.setIsAutoCommit(false);
    }

    public void setTopoNodeToFront(TopoNode node)
    {
        // Wraps the node's single cell; addToRootOrNet calls this or setTopoNodeToBack right after
        // insertion to apply the node's stacking preference.
        cache.toFront(new Object[]
                      {node.getCell()});
    }

    public void setTopoNodeToBack(TopoNode node)
    {
        cache.toBack(new Object[]
                    {node.getCell()});
    }

    public void commitChange()
    {
        // Auto-commit is restored at once on the calling thread, but the cache update and all
        // refreshes below run later on the Swing event thread, so they may not have happened when
        // this method returns.
        cache.setIsAutoCommit(true);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                // Updating the cache first lets the tree views, graph view and alarm listener
                // below read the committed state.
                cache.update();
                //更新拓扑TreeView显示
                for (TopoTreeView treeView : topoTreeviewList)
                {
                    if (treeView != null)
                    {
                        treeView.fireAllTreeNodeChange();
                        treeView.updateUI();
                    }
                }
                //更新拓扑图形显示
                if (topoview != null)
                    topoview.showCurrentNetworkChildren();
                //更新拓扑告警变更通知监听接口
                if (alarmNotifyIF != null)
                    alarmNotifyIF.alarmChanged();
            }
        });
    }

    /**
     * 注册拓扑告警变更通知监听接口
     * @param alarmNotifyIF
     */
    public void regAlarmNotifyIF(AlarmNotifyIF alarmNotifyIF)
    {
        this.alarmNotifyIF = alarmNotifyIF;
    }

    protected AlarmNotifyIF getAlarmNotifyIF()
    {
        return alarmNotifyIF;
    }

    public List<TopoObject> getCurrentView()
    {
        // Without a registered graph view, a new empty list is returned rather than null.
        if (topoview != null)
            return topoview.getCurrentView();
        else
            return new Vector<TopoObject>();
    }

    public GraphLayoutCache getGraphLayoutCache()
    {
        return cache;
    }

    protected void setTopoview(TopoGraphView topoview)
    {
        // Setting the graph view enables the refreshes in commitChange and addToRootOrNet and
        // makes getCurrentView delegate to it.
        this.topoview = topoview;
    }

    protected TopoGraphView getTopoview()
    {
        return topoview;
    }

    /**
     * 获取所有TopoObject
     * @return Vector
     */
    public Vector<TopoObject> getAllTopoObject()
    {
        Vector<TopoObject> v = new Vector<TopoObject>();
        // getAll returns every cell in the model. Each is cast to DefaultGraphCell, and only user
        // objects that are TopoObject instances are kept, so any other user object is left out.
        Object[] myObjs = DefaultGraphModel.getAll((DefaultGraphModel) cache.
                getModel());
        // A null result from the model yields null here, not an empty vector.
        if (myObjs == null)
            return null;
        for (int i = 0; i < myObjs.length; i++)
        {
            Object obj = ((DefaultGraphCell) myObjs[i]).getUserObject();
            if (obj instanceof TopoObject)
                v.add((TopoObject) obj);
        }

        return v;
    }

    /**
     * 获取所有TopoNode
     * @return Vector
     */
    public Vector<TopoNode> getAllTopoNode()
    {
        Vector<TopoNode> v = new Vector<TopoNode>();
        // Each typed getter rebuilds the full object list, then filters it by type.
        Vector<TopoObject> allTopo = getAllTopoObject();
        for (int i = 0; i < allTopo.size(); i++)
        {
            Object obj = allTopo.get(i);
            if (obj instanceof TopoNode)
                v.add((TopoNode) obj);
        }

        return v;
    }

    /**
     * 获取所有TopoLink
     * @return Vector
     */
    public Vector<TopoLink> getAllTopoLink()
    {
        Vector<TopoLink> v = new Vector<TopoLink>();
        Vector<TopoObject> allTopo = getAllTopoObject();
        for (int i = 0; i < allTopo.size(); i++)
        {
            Object obj = allTopo.get(i);
            if (obj instanceof TopoLink)
                v.add((TopoLink) obj);
        }

        return v;
    }

    /**
     * 获取所有告警
     * @return Hashtable
     */
    public Hashtable getAllAlarm()
    {
        // Only root objects are asked for alarms; putAll lets a later root's entry overwrite an
        // earlier one with the same key.
        Vector<TopoObject> roots = getRootTopoObject();
        Hashtable allAlarm = new Hashtable();
        for (int i = 0; i < roots.size(); i++)
        {
            allAlarm.putAll(roots.get(i).getAllAlarms());
        }
        return allAlarm;
    }

    /**
     * 根据UserID查找某个告警是否存在
     * @param userID Object
     * @return Object
     */
    public Object getAlarm(Object userID)
    {
        Hashtable allAlarm = getAllAlarm();
        Enumeration keys = allAlarm.keys();
        while (keys.hasMoreElements())
        {
            Object obj = keys.nextElement();
            // Returns the stored key that equals userID, not the alarm value. A null userID never
            // matches, so null comes back.
            if (obj.equals(userID))
                return obj;
        }
        return null;
    }

    /**
     * 根据UserID从所有拓扑对象中移走Alarm
     * @param userID Object
     */
    public void removeAlarm(Object userID)
    {
        // Unlike getAllAlarm, this visits every object, not only roots.
        Vector<TopoObject> allObj = getAllTopoObject();
        for (int i = 0; i < allObj.size(); i++)
        {
            TopoObject to = allObj.get(i);
            Hashtable alarms = to.getAllAlarms();
            // Hashtable.containsKey throws NullPointerException for a null key, so userID must not
            // be null.
            if (alarms.containsKey(userID))
            {
                to.removeAlarm(userID);
            }
        }
    }

    /**
     * 获取所有RootTopoObject
     * @return Vector
     */
    public Vector<TopoObject> getRootTopoObject()
    {
        Vector<TopoObject> v = new Vector<TopoObject>();
        Vector<TopoObject> allTopo = getAllTopoObject();
        for (int i = 0; i < allTopo.size(); i++)
        {
            TopoObject to = allTopo.get(i);
            // A root is any object whose parent is null, such as one added through
            // addTopoData(obj) without a network.
            if (to.getParent() == null)
                v.add(to);
        }
        return v;
    }

    /**
     * 获取所有RootTopoNode
     * @return Vector
     */
    public Vector<TopoNode> getRootTopoNode()
    {
        Vector<TopoNode> v = new Vector<TopoNode>();
        Vector<TopoObject> roots = getRootTopoObject();
        for (int i = 0; i < roots.size(); i++)
        {
            Object obj = roots.get(i);
            if (obj instanceof TopoNode)
                v.add((TopoNode) obj);
        }

        return v;
    }

    /**
     * 获取所有RootTopoLink
     * @return Vector
     */
    public Vector<TopoLink> getRootLink()
    {
        Vector<TopoLink> v = new Vector<TopoLink>();
        Vector<TopoObject> roots = getRootTopoObject();
        for (int i = 0; i < roots.size(); i++)
        {
            Object obj = roots.get(i);
            if (obj instanceof TopoLink)
                v.add((TopoLink) obj);
        }

        return v;
    }

    /**
     * 根据UserID查找相应的TopoObject对象
     * @param userID Object
     * @return TopoObject
     */
    public TopoObject getTopoObject(Object userID)
    {
        if (userID == null)
        {
            return null;
        }

        Vector<TopoObject> v = getAllTopoObject();
        for (int i = 0; i < v.size(); i++)
        {
            TopoObject to = v.get(i);
            // The first match in model order wins. Objects added through addToRootOrNet always
            // have a non-null user ID, because it rejects null IDs.
            if (to.getUserID().equals(userID))
                return to;
        }
        return null;
    }

    /**
     * 根据TopoNode查找连接它的TopoLink
     * @param node TopoNode
     * @return Vector
     */
    public Vector<TopoLink> getLink(TopoNode node)
    {
        if (node == null)
            return new Vector<TopoLink>();
        // Collects the user object of every edge attached to the node's port cell. The returned
        // vector is raw, so entries are not type-checked as TopoLink.
        Iterator it = node.getPortCell().edges();
        Vector v = new Vector();
        while (it.hasNext())
        {
            v.add(((DefaultEdge) it.next()).getUserObject());
        }
        return v;
    }

    /**
     * 隐藏拓扑对象
     * @param myobj TopoObject
     */
    public synchronized void hidenTopoData(TopoObject myobj)
    {
        cache.hideCells(new Object[]
                        {myobj.getCell()}, false);
    }
    /**
     * 隐藏多个拓扑对象
     * @param v List
     */
    public synchronized void hidenTopoData(List<TopoObject> v)
    {
        // Gathers the cells so the cache hides the whole batch in one call.
        List<Object> list = new Vector<Object>();
        for (Iterator it = v.iterator(); it.hasNext(); )
        {
            list.add(((TopoObject) it.next()).getCell());
        }
        cache.hideCells(list.toArray(), false);
    }

    public synchronized void showTopoData(TopoObject myobj)
    {
        cache.showCells(new Object[]
                        {myobj.getCell()}, false);
    }

    public synchronized void showTopoData(List<TopoObject> v)
    {
        // Gathers the cells so the cache shows the whole batch in one call.
        List<Object> list = new Vector<Object>();
        for (Iterator it = v.iterator(); it.hasNext(); )
        {
            list.add(((TopoObject) it.next()).getCell());
        }
        cache.showCells(list.toArray(), false);
    }

    /**
     * 获取cache对象
     * @return GraphLayoutCache
     */
    public GraphLayoutCache getCache()
    {
        return cache;
    }

    /***************************************************************************
     * 拓扑数据增删改
     **************************************************************************/
    public synchronized void clearAllData()
    {
        // Works on a snapshot taken before any removal, so deleting cells from the model does not
        // disturb the loop.
        List<TopoObject> allData = getAllTopoObject();
        for (int i = 0; i < allData.size(); i++)
        {
            removeTopoData(allData.get(i));
        }
    }

    public synchronized void cleareAllAlarm()
    {
        List<TopoObject> allData = getAllTopoObject();
        for (int i = 0; i < allData.size(); i++)
        {
            allData.get(i).cleareAlarm();
        }
    }


    public synchronized void addTopoData(TopoObject obj)
    {
        addToRootOrNet(obj, null);
    }

    public synchronized void addTopoData(TopoObject obj, TopoNetwork net)
    {
        addToRootOrNet(obj, net);
    }

    /**
     * 将拓扑数据加入根目录或者某个网络中去
     * @param topoObject
     * @param parent TopoNetwork
     */
    private void addToRootOrNet(TopoObject topoObject, TopoNetwork parent)
    {
        try
        {
            // Objects without a user ID, and links missing either endpoint, are dropped without
            // notice, because a link cannot be connected without both ports.
            if (topoObject == null || topoObject.getUserID() == null)
                return;
            if (topoObject instanceof TopoLink && (((TopoLink) topoObject).getSource() == null
                                                   || ((TopoLink) topoObject).getTarget() == null))
                return;

            // The parent is set first, and a null parent makes the object a root. Outside check
            // mode no duplicate removal happens, so two objects may share a user ID, and
            // getTopoObject then returns whichever its scan finds first.
            topoObject.setParent(parent);
            //只有在检查模式下，才删除重复数据
            if (TopoSysConfig.isDataSourceCheckMod)
                removeTopoDataByUserID(topoObject.getUserID());

            topoObject.setDataSource(this);

            // The ParentMap stays empty; network membership is recorded only through
            // parent.addChildren.
            ParentMap attrToInsert = new ParentMap();
            if (parent != null)
            {
                parent.addChildren(topoObject);
            }

            if ( (topoObject instanceof TopoNode))
            {
                cache.insert(new Object[]
                                          {topoObject.getCell()}, null, null,attrToInsert);
                TopoNode node = (TopoNode)topoObject;
                if(node.isTofrontLocation())
                    setTopoNodeToFront(node);
                else
                    setTopoNodeToBack(node);
            }
            else if ( (topoObject instanceof TopoLink))
            {
                TopoLink link = (TopoLink) topoObject;
                // The connection set ties the edge cell to the source and target port cells, so
                // the cache inserts the link already attached to both nodes.
                ConnectionSet cs = new ConnectionSet(link.getCell(),
                                                     link.getSource().
                                                     getPortCell(), link.
                                                     getTarget().getPortCell());
                cache.insert(new Object[]
                                          {topoObject.getCell()}, null, cs,
                                          attrToInsert);
            }

            //检查模式下，添加后检查颜色
            if (TopoSysConfig.isDataSourceCheckMod)
                topoObject.checkColor();

            // The graph is refreshed per insert only while auto-commit is on; inside a beginChange
            // batch, commitChange refreshes instead.
            if (topoview != null &&
                cache.isAutoCommintFromMode())
                topoview.showCurrentNetworkChildren();
        }
        catch (Exception ex)
        {
            // Exceptions are printed and swallowed, so callers get no signal, and steps already
            // done, such as setParent or addChildren, remain in effect.
            ex.printStackTrace();
        }
    }

    /**
     * 删除拓扑数据
     * @param myobj TopoObject
     */
    public synchronized void removeTopoData(TopoObject myobj)
    {
        if (myobj == null)
            return;

        //先清除告警，再从父网络和图中删除
        myobj.cleareAlarm();

        if (myobj.getParent() != null)
        {
            myobj.getParent().removeChildren(myobj);
        }
        cache.remove(new Object[]
                     {myobj.getCell()}, true, true);
    }

    /**
     * 根据userId删除对象
     * @param userID
     */
    public void removeTopoDataByUserID(Object userID)
    {
        if (userID != null)
        {
            // An unknown ID makes getTopoObject return null, which removeTopoData ignores.
            removeTopoData(getTopoObject(userID));
        }
    }

}
