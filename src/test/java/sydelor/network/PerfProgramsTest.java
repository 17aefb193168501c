package sydelor.network;

import static org.junit.Assert.*;

import com.zallelix.common.topograph.TopoDataSource;
import com.zallelix.common.topograph.TopoGraphView;
import com.zallelix.common.topograph.TopoLink;
import com.zallelix.common.topograph.TopoNode;
import com.zallelix.common.topograph.TopoSysConfig;

import org.junit.Test;

import testsupport.BehindLicence;
import testsupport.Gui;

/** What the Perf* programs do after new TopoDataSource(): N nodes and their links in one batch. */
public class PerfProgramsTest {

    @Test
    public void oneBatchOfNodesAndLinksShowsOnCommit() throws Exception {
        TopoSysConfig.isDataSourceCheckMod = false;
        TopoDataSource source = BehindLicence.dataSource();
        TopoGraphView topoView = Gui.onEdt(() -> new TopoGraphView(source));
        TopoNode[] nodes = new TopoNode[1000];
        for (int i = 0; i < nodes.length; i++) {
            nodes[i] = new TopoNode("N" + i);
            nodes[i].setXY(i * 29 % 973, i * 35 % 980);
        }
        source.beginChange();
        for (TopoNode node : nodes)
            source.addTopoData(node);
        for (int i = 1; i < nodes.length; i++)
            source.addTopoData(new TopoLink("L" + i, nodes[(i - 1) / 10], nodes[i]));
        assertFalse(source.isAutoCommit());
        assertTrue(topoView.getCurrentView().isEmpty());
        source.commitChange();
        Gui.flush();

        assertTrue(source.isAutoCommit());
        assertEquals(1000 + 999, topoView.getCurrentView().size());
    }
}
