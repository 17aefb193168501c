/*
 * Base class for every object drawn on the topology graph. It holds a user ID that decides
 * equality and hashing, a display color, display names, and a table mapping alarm IDs to
 * severities. Adding, removing or clearing alarms runs checkColor. checkColor notifies the data
 * source's alarm listener, maps the highest stored severity to a color through TopoSysConfig, and
 * then calls checkColor on the parent network. A real color change runs fireChanged, which queues
 * a redraw of the subclass's cell on the Swing event thread, but only when a data source is set
 * and in auto-commit mode. Until setDataSource and setParent are called, alarm and color changes
 * stay in memory only.
 */
package com.zallelix.common.topograph;

import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultGraphModel;

import java.awt.Color;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * 拓扑图中所有对象定义的父类
 * 
 *
 */
public abstract class TopoObject implements Serializable {

	/**
	 * Graph this object is placed in. While it is null, fireChanged does nothing and checkColor
	 * skips the alarm listener.
	 */
	private TopoDataSource dataSource;
	private Object userID;
    private Object userProperty;

    /**
     * Keys are alarm IDs and values are severities from 0 to 7, as enforced by addAlarm.
     * getAllAlarms hands out this same table.
     */
    private Hashtable<Object,Integer> alarmHash = new Hashtable<Object,Integer>();

    /**
     * Starts white and is replaced by the mapped alarm color, which may be null, as soon as
     * checkColor runs.
     */
    private java.awt.Color color = java.awt.Color.white;
   
    /**
     * 返回图形对象的底层图元对象
     * 
     * @return
     */
    protected abstract DefaultGraphCell getCell();
     
    // 是否允许按照最高级别告警自动改变状态的颜色,默认自动改变状态颜色
    private boolean isEnableAutoAlarmColor = true;
    /**
     * Enclosing network. checkColor calls up through it, and getParentCompressionNet and the tree
     * path builders follow it to the top.
     */
    private  TopoNetwork parent;

    /**
     * When false, checkColor returns at once: alarms are still recorded, but the color, the parent
     * and the alarm listener are not updated.
     */
    public void setEnableAutoAlarmColor(boolean isEnableAutoAlarmColor) {
        this.isEnableAutoAlarmColor = isEnableAutoAlarmColor;
    }


    /**
     * 清除告警闪烁对象
     */
    public abstract void clearFlashintColor();
    
    /**
     * 从父层次恢复显示正确的告警颜色
     * 
     */
    public abstract void showFlashintColor();
    
    /**
     * 设置当前拓扑对象的显示颜色
     * 
     * @param color
     *            指定的颜色
     */
    public   void setColor(java.awt.Color color) {
     
            // Only a real change triggers fireChanged. The same color again does nothing, null
            // replacing a color counts as a change, and null replacing null does not.
            if (this.color != null) {
                if (this.color.equals(color) == false) {
                    this.color = color;
                    this.fireChanged();
                }
            } else {
                if (color != null) {
                    this.color = color;
                    this.fireChanged();
                }
            }
        
    }
    /**
     * 获取当前UI项目显示的颜色
     * 
     * @return
     */
    public java.awt.Color getColor() {
        return this.color;
    }
    

    public TopoObject(Object userID) {
        this.userID = userID;
    }
    
    /**
     * 返回用户定义的拓扑对象ID，可以根据ID查找对应的拓扑对象
     * @return
     */
    public Object getUserID() {
        return userID;
    }

    

    /**
     * 在拓扑页面上通知对象发生变化，可能需要进行相应的刷新
     *
     */
    public synchronized void fireChanged() {
        // 如果没有在任何的内存拓扑图上定义，
        // 当前拓扑对象还没分配显示的位置，不需要进行Cell fire
        if (dataSource != null) {
            // With auto-commit off, the redraw is skipped and nothing here records it to replay
            // later.
            if(dataSource.isAutoCommit()==false){ 
                return;
            }
            // 更新当前UI显示信息
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    try{
                    // Runs later on the event dispatch thread. Any exception thrown while updating
                    // the model is caught and dropped, so a failed refresh leaves the view as it
                    // was without an error.
                    DefaultGraphModel graphModel = (DefaultGraphModel) dataSource.getGraphLayoutCache().getModel();
                    
                    // Tells the JGraph model's listeners that this cell's attributes changed, so
                    // views repaint it with the current color and name.
                    graphModel.cellsChanged(new Object[] { getCell() });

                }  catch (Exception exception) {
                }
                }
            });
           
        }
    }

   
    /**
     * 设置父层次对象
     * 
     * @param temp
     */
    protected void setParent(TopoNetwork temp) {
        this.parent = temp;
    }
    /**
     * 返回父对象
     * 
     * @return
     */
    public TopoNetwork getParent() {
        return parent;
    }
    /**
     * 增加或更新当前拓扑对象上产生的告警，告警ID要求唯一，全局唯一。告警ID一般是UI系统自动生成的结果
     * 
     * @param alarmid
     *            告警ID，系统唯一
     * @param alarmSeverity
     *            取值范围为{@link TopoSysConfig#AlarmSeverity_Null_Status}到{@link TopoSysConfig#AlarmSeverity_Critical}，超出范围的告警被忽略。<br/>
     *            <li> {@link TopoSysConfig#AlarmSeverity_Good_Clear} 设备恢复正常,如设备接通电源等;
     *            <li> {@link TopoSysConfig#AlarmSeverity_Normal_Msg} 正常的事件信息，例如用户登录，注销等;
     *            <li> {@link TopoSysConfig#AlarmSeverity_Indeterminate} 操作但该状态不明确的设备状态，如做了重启动设备，还没确定是否操作成功;
     *            <li> {@link TopoSysConfig#AlarmSeverity_Warning} 可能出现故障，需要进行检查告警;
     *            <li> {@link TopoSysConfig#AlarmSeverity_Minor} 系统中出现次要的告警;
     *            <li> {@link TopoSysConfig#AlarmSeverity_Major} 系统中出现重要的告警;
     *            <li> {@link TopoSysConfig#AlarmSeverity_Critical} 系统中出现严重的告警;
     */
    public void addAlarm(Object alarmid, int alarmSeverity) {
        // Accepts 0 (AlarmSeverity_Null_Status) through 7 (Critical). AlarmSeverity_Clear (-1) and
        // anything above 7 are dropped with no change.
        if (alarmSeverity < 0 || alarmSeverity > TopoSysConfig.AlarmSeverity_Critical) {
            // 告警级别输入有错,直接返回
            return;
        }
        // Both branches store the severity, but only a new ID or a different severity also runs
        // checkColor. Example: addAlarm(a, 6) twice recomputes the color once, and a following
        // addAlarm(a, 7) recomputes it again.
        if (isAlarmAndSererityChanged(alarmid, alarmSeverity)) {
            alarmHash.remove(alarmid);
            alarmHash.put(alarmid,new Integer(alarmSeverity));
          
            checkColor();
        }else{
            alarmHash.remove(alarmid);
            alarmHash.put(alarmid,new Integer(alarmSeverity));
        }
    }

    /**
     * True when the ID is not yet stored or is stored with another severity; false only for an
     * identical repeat.
     */
    private boolean isAlarmAndSererityChanged(Object alarmid, int severity) {

        Integer oldSeverity = alarmHash.get(alarmid);
        if (oldSeverity == null) {
            return true;
        }
        
        if(severity==oldSeverity.intValue()){
            return false;
            
        }
        return true;
    }

    /**
     * 根据告警ID，删除拓扑告警对象，<b>告警ID一般是唯一的，系统待生成</b>
     * 
     * @param alarmid
     *            告警ID，系统唯一的全局ID
     */
    public void removeAlarm(Object alarmid) {
        // Removing an ID that is not stored still runs checkColor, which recomputes the color and
        // notifies the listener anyway.
        alarmHash.remove(alarmid);
      
        checkColor();
    }
    /**
     * 清除当前拓扑对象上的所有告警
     */
    public void cleareAlarm() {
        // With no alarms left the highest severity is 0, whose default color is null, so setColor
        // clears the color and fires a refresh.
        alarmHash.clear();
       
        checkColor();
    }

    /**
     * 返回当前拓扑对象上所有的告警级别集合
     * 
     * @return
     */
    public HashSet<Integer> getAllAlarmSeverity() {
        // Duplicates collapse: three alarms all at Major give a one-element set.
        return new HashSet<Integer>(this.getAllAlarms().values());
    }

    /**
     * 返回当前拓扑对象上所有的告警级别中最高的告警级别
     * 
     * @return {@link TopoSysConfig#AlarmSeverity_Null_Status} 到{@link TopoSysConfig#AlarmSeverity_Critical}之间的一个数据
     */

    public int getAllAlarmHighestSeverity() {

        // Starts at 0, so an empty table yields AlarmSeverity_Null_Status. Stored severities {4,
        // 6, 4} give 6.
        int highestSeverity = TopoSysConfig.AlarmSeverity_Null_Status;
        for (Integer severity : getAllAlarmSeverity()) {
            if (severity.intValue() > highestSeverity) {
                highestSeverity = severity.intValue();
            }
        }
        return highestSeverity;
    }

    /**
     * 返回当前拓扑对象上，所有给定告警级别的告警ID集合<br>
     * 例如调用<code>getAllAlarms(TopoSysConfig.AlarmSeverity_Critical)</code>,那返回的就是当前拓扑对象上,所有严重告警的集合
     * 
     * @param alarmSeverity
     *            告警级别
     * @return
     */
    public List<Object> getAllAlarms(int alarmSeverity) {

        // Scans every entry and keeps the IDs whose severity equals the argument. The result is a
        // new list, empty when nothing matches, in the table's enumeration order.
        List<Object> allAlarmIDs = new Vector<Object>();
        Hashtable<Object,Integer> allalarm = getAllAlarms();
        Enumeration<Object> allkeys = allalarm.keys();
        Integer alarmSeverityObject = new Integer(alarmSeverity);
        while (allkeys.hasMoreElements()) {
        	Object key = allkeys.nextElement();
            Object temp = allalarm.get(key);
            if (temp != null && temp.equals(alarmSeverityObject)) {
                allAlarmIDs.add(key);
            }
        }
        return allAlarmIDs;
    }

    /**
     * 返回拓扑对象上所有的告警ID和告警级别信息
     * 
     * @return
     */
    public Hashtable<Object,Integer> getAllAlarms() {
        // Returns the live table, not a copy, so entries changed through it skip the range check
        // and checkColor.
        return alarmHash;
    }

    /**
     * 根据当前对象的最高级别告警，确定当前对象的告警颜色
     */
    void checkColor() {
    	try	{
        if (isEnableAutoAlarmColor == false) {
            return;
        }
        
        // The alarm listener hears about the change only when a data source is set and auto-commit
        // is on. The color below is recomputed either way.
        TopoDataSource temp = getDataSource();
        
        if(temp!=null){
            if(temp.isAutoCommit()){
                AlarmNotifyIF notifyIF = temp.getAlarmNotifyIF();
                if(notifyIF!=null){
                    notifyIF.alarmChanged();
                }
            }
        }
       
        // Example: alarms at Warning and Critical give 7, which maps to
        // AlarmSeverity_Critical_Color. setColor then fires a refresh only if that color differs
        // from the current one.
        int alarmSeverity = getAllAlarmHighestSeverity();
        setColor(TopoSysConfig.getAlarmSeverityColor(alarmSeverity));
        // Calling checkColor on the parent makes it recompute in turn, so the recalculation climbs
        // one network per level until a network with no parent is reached.
        TopoNetwork myParent = this.getParent();
        // 向父对象更新当前告警级别情况
        if (myParent != null) {
            myParent.checkColor();
        }
        if(myParent==null){
            getDataSource();
        }
    	}catch (Exception exception) {
    		// Any failure in this chain, including in the listener or in parents, is printed and
    		// not rethrown, so addAlarm, removeAlarm and cleareAlarm never throw from here.
    		exception.printStackTrace();
		}
    }

    /**
     * @return the userProperty
     */
    public Object getUserProperty() {
        return userProperty;
    }

    /**
     * 设置用户属性，属性用以在拓扑图内存中保存用户独立的数据对象关联关系,用户属性没有缺省值
     * @param property
     */
    public void setUserProperty(Object property) {
        this.userProperty = property;
    }

    

    
    
    /**
     * While null, toString falls back to the user ID.
     */
    private String displayName = null;
    private String displayTreeName = null;

    public String toString() {
      if (displayName == null) {
            return getUserID().toString();
        }
        return displayName;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // Hash and equality both come from the user ID. So setUserID on an object already held in
        // a hashed set or table leaves it stored under its old hash.
        return getUserID().hashCode();

    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj) {
    	// Any TopoObject with an equal ID is equal, even one of a different concrete subclass.
    	if(obj instanceof TopoObject){
    		return this.getUserID().equals(((TopoObject)obj).getUserID());
    	}else{
    		return false;
    	}
    }

    /**
     * @return the dataSource
     */
    TopoDataSource getDataSource() {
        return dataSource;
    }

    /**
     * @param dataSource
     *            the dataSource to set
     */
    void setDataSource(TopoDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * 返回当前拓扑对象单独指定的显示名
     * 
     * @return
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * 设置拓扑对象自己专用的显示名，<br>
     * 缺省值为null,此时直接displayName等于用户ID，当前显示名可以在设置用户事件中更改
     * 
     * @param displayName
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * 显示树的名称。在树结构中，按照树的名称进行分组，不按照拓扑网名称进行分组
     * 
     * @return
     */
    public String getDisplayTreeName() {
        // Resolution order is tree name, then display name, then the user ID through toString.
        if(displayTreeName==null){
            return this.toString();
        }
        return displayTreeName;
    }

    /**
     * 设置拓扑对象显示树的树名称
     * 
     * @param displayTreeName
     */
    public void setDisplayTreeName(String displayTreeName) {
        this.displayTreeName = displayTreeName;
    }

    /**
     * 缺省值为true，表示该拓扑对象严重告警进行闪烁显示提醒值班人员重点关注
     */
    private boolean isColorFlashing = true;

    public boolean isColorFlashing() {
        return isColorFlashing;
    }

    /**
     * 当前拓扑对象的告警颜色是否需要闪烁显示，缺省值为<br>
     * <code>true</code>
     * 
     * @param isColorFlashing
     */
    public void setColorFlashing(boolean isColorFlashing) {
        this.isColorFlashing = isColorFlashing;
    }

    private int colorFlashingLevel = TopoSysConfig.AlarmSeverity_Critical;

    public int getColorFlashingLevel() {
        return colorFlashingLevel;
    }

    public void setColorFlashingLevel(int colorFlashingLevel) {
        this.colorFlashingLevel = colorFlashingLevel;
    }

    private java.awt.Color initColor = java.awt.Color.white;

    public java.awt.Color getInitColor() {
        return initColor;
    }

    /**
     * 设置当前对象显示的缺省颜色，如果当前颜色为告警颜色，直接呈现该颜色，否则可以通过getColor()返回实际的告警颜色<br>
     * 缺省初始化颜色为白色{@link java.awt.Color#white}
     * 
     * @param initColor
     */
    public void setInitColor(Color initColor) {
        // A null argument is ignored, so initColor never becomes null. It is kept apart from
        // color, which the alarm logic overwrites.
        if (initColor == null) {
            return;
        }
        this.initColor = initColor;
    }

    /**
     * 修改拓扑对象的用户ID(全局ID)<br>
     * <b><font color>*全局ID修改后，非同一用户对象要求唯一的对象ID，
     * 否则拓扑图内存引用会导致异常 <br>
     * *修改的用户ID，可能在当前拓扑树的结点上呈现</font></b>
     * 
     * @param userID
     */
    public void setUserID(Object userID) {
        // The refresh after the change lets labels built from toString pick up the new ID; see
        // hashCode about hashed collections.
        this.userID = userID;
        this.fireChanged();
    }

    private boolean isHide = false;

    /**
     * 指示当前拓扑对象是否需要隐藏
     * 
     * @return
     */
    public boolean isHide() {
        return isHide;
    }

    /**
     * 设置当前拓扑对象是隐藏状态
     * @param isHide 是否隐藏，true:隐藏，false:显示
     */
    public void setHide(boolean isHide) {
        this.isHide = isHide;
    }
    
    /**
     *获取父拓扑对象中的压缩拓扑对象的网络对象:
     *如果父对象没有压缩拓扑对象则返回null.
     * @return
     */
    protected TopoNetwork getParentCompressionNet(){
    	// Starts from the direct parent, not this object, and returns the nearest compressed
    	// ancestor network, or null when the chain ends without one.
    	TopoNetwork thisResult = this.getParent();
    	while(thisResult!=null){
    		if(thisResult.isCompression()){
    		   return thisResult;
    		}
    		thisResult = thisResult.getParent();
    	}
    	return null;
    }
}
