/*
 * Stand-in for L2FProd's tip model (com.l2fprod.common.swing.TipModel, in no registry):
 * the members that TipLoader and its callers use.
 */
package com.l2fprod.common.swing;

public interface TipModel {
  interface Tip {
    String getTipName();

    Object getTip();
  }

  int getTipCount();

  Tip getTipAt(int index);
}
