package sydelor.network;

import static org.junit.Assert.*;

import com.zallelix.common.topograph.TopoDataSource;
import com.zallelix.common.topograph.TopoGraphView;
import com.zallelix.common.topograph.TopoNetwork;
import com.zallelix.common.topograph.TopoObject;
import com.zallelix.common.topograph.TopoTreeView;

import java.lang.reflect.Method;

import org.junit.Test;

import testsupport.BehindLicence;
import testsupport.Gui;

public class ExampleRootCompactTest {

    @Test
    public void compressedRootViewShowsTheNodesOfItsHiddenSubNetworks() throws Exception {
        TopoDataSource source = BehindLicence.dataSource();
        TopoGraphView topoView = Gui.onEdt(() -> {
            // the rest of ExampleRootCompact.init after new TopoDataSource()
            source.beginChange();
            TopoGraphView view = new TopoGraphView(source);
            view.setMouseHandle(new TopoMouseAction());
            TopoTreeView tree = new TopoTreeView(source);
            tree.setRootVisible(false);
            tree.syncTopoview(view);
            Method processData = ExampleRootCompact.class.getDeclaredMethod("processData", TopoGraphView.class);
            processData.setAccessible(true);
            processData.invoke(new ExampleRootCompact(), view);
            source.commitChange();
            return view;
        });
        Gui.flush();

        TopoNetwork root = topoView.getCurrentNetwork();
        assertEquals("压缩全网根视图", root.toString());
        TopoNetwork hidden = null;
        for (TopoObject child : root.getChildren())
            if (child.toString().equals("企业网络"))
                hidden = (TopoNetwork) child;
        assertTrue(hidden.isHide());
        assertFalse(topoView.getCurrentView().contains(hidden));
        assertTrue(topoView.getCurrentView().contains(hidden.getChildrenNode().get(0)));
        assertTrue(topoView.getCurrentView().containsAll(hidden.getChildrenLink()));
    }
}
