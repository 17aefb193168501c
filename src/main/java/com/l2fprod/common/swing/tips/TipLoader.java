/*
 * Builds a tip model from numbered properties (tip.1.name with tip.1.description, then tip.2, and
 * so on). Reading stops at the first index with no description, so a gap in the numbering hides
 * every later tip.
 */
package com.l2fprod.common.swing.tips;

import com.l2fprod.common.swing.TipModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class TipLoader {

  public static TipModel load(Properties props) {
    List tips = new ArrayList();

    int index = 1;
    while (true) {
      String key = "tip." + index + ".name";
      String name = props.getProperty(key);

      key = "tip." + index + ".description";
      String description = props.getProperty(key);

      // A name without a description is an error, not the end marker. A description without a name
      // is accepted and stored with a null name.
      if (name != null && description == null) {
        throw new IllegalArgumentException("No description for name " + name);
      }

      if (description == null) {
        // we're done loading all tip
        break;
      }

      tips.add(new DefaultTip(name, description));

      index++;
    }

    return new DefaultTipModel(tips);
  }
}
