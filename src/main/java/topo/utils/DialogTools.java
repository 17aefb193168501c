/*
 * Static helpers that centre windows on the screen or on a parent and show message and confirm
 * dialogs. The dialog titles and separators come from the Res bundle.
 */
package topo.utils;

import com.zallelix.common.base.MyLog;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * <p>Title: Nms系统应用</p>
 *
 */

public class DialogTools {

	/**
	 * Resolved from Res's package name to load topo.utils.Res once at class initialization; an
	 * absent key makes getString throw MissingResourceException.
	 */
	static ResourceBundle res = java.util.ResourceBundle.getBundle(Res.class.getPackage().getName()
			+ ".Res");

	/**
	 * Only the local size copy is clamped, so the window is not resized; for example, an 800x600
	 * window on a 1920x1080 screen is placed at (560,240), and it is then shown.
	 */
	public static void setWindowPCCenter(Window frame) {
		// 设定窗口大小位置
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = frame.getSize();

		if (frameSize.height > screenSize.height) {
			frameSize.height = screenSize.height;
		}
		if (frameSize.width > screenSize.width) {
			frameSize.width = screenSize.width;
		}
		frame.setLocation((screenSize.width - frameSize.width) / 2,
				(screenSize.height - frameSize.height) / 2);
		frame.setVisible(true);
	}

	public static void dialogPack(Window jFrame, JDialog dlg) {
		dlg.setResizable(true);
		// Modality is set before WindowPack shows the dialog, so the call blocks until the dialog
		// is closed.
		dlg.setModal(true);
		WindowPack(jFrame, dlg);
	}

	public static void WindowPack(Window jFrame, Window dlg) {

		if (jFrame == null) {
			// jFrame is null
			setWindowPCCenter(dlg);
			return;
		}

		// 设定窗口大小位置
		Dimension frmSize = jFrame.getSize();
		Dimension dlgSize = dlg.getSize();

		Point loc = jFrame.getLocation();
		// For example, a parent at (100,50) sized 1000x800 places a 400x300 dialog at (400,300); a
		// dialog larger than its parent gets offsets left of or above the parent.
		dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
				(frmSize.height - dlgSize.height) / 2 + loc.y);
		dlg.setVisible(true);
	}

	/**
	 * The dialog shows the caller's text plus the exception message; the log line records the full
	 * exception, and a debug entry follows.
	 */
	public static void showErroMsgFromEx(Component component, String msg, Exception ex) {
		JOptionPane.showMessageDialog(component, msg + res.getString("String_1")
				+ ex.getMessage(), res.getString("String_2"), JOptionPane.ERROR_MESSAGE);
		MyLog.err(msg + res.getString("String_3") + ex);
		MyLog.debug(ex);
	}

	public static void showErroMsg(Component component, String msg) {
		JOptionPane.showMessageDialog(component, msg, res.getString("String_4"), JOptionPane.ERROR_MESSAGE);
	}

	public static void showOkMsg(Component component, String title, String msg) {
		JOptionPane.showMessageDialog(component, msg, title, JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * 是否确认框，（是，true ；否，false)
	 *
	 * @param window
	 * @param msg
	 * @return
	 */
	public static boolean isOkConfim(Window window, String msg) {
		// Closing the dialog without choosing counts as no.
		boolean isUpdate = false;
		int iResult = JOptionPane.showConfirmDialog(window, msg, res.getString("String_5"),
				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
		if (iResult == JOptionPane.YES_OPTION) {
			isUpdate = true;
		}
		return isUpdate;
	}

	/**
	 * Returns the raw JOptionPane code: YES_OPTION, NO_OPTION, CANCEL_OPTION, or CLOSED_OPTION
	 * when the dialog is dismissed.
	 */
	public static int isOkConfirm(Window window, String msg) {
		int iResult = JOptionPane.showConfirmDialog(window, msg, res.getString("String_5"),
				JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
		return iResult;

	}
}
