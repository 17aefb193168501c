package testsupport;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/** Swing helpers for the tests: run on the event thread, click like a user, find what was shown. */
public final class Gui {
    private Gui() {
    }

    public static <T> T onEdt(final Callable<T> job) throws Exception {
        if (SwingUtilities.isEventDispatchThread())
            return job.call();
        final AtomicReference<T> result = new AtomicReference<T>();
        final AtomicReference<Exception> failure = new AtomicReference<Exception>();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                try {
                    result.set(job.call());
                } catch (Exception e) {
                    failure.set(e);
                }
            }
        });
        if (failure.get() != null)
            throw failure.get();
        return result.get();
    }

    /** Lets the event thread finish what is queued, twice (invokeLater chains). */
    public static void flush() throws Exception {
        if (SwingUtilities.isEventDispatchThread())
            return;
        for (int i = 0; i < 2; i++)
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                }
            });
    }

    public static JFrame show(Component content) throws Exception {
        final JFrame frame = new JFrame("test");
        frame.getContentPane().add(content);
        frame.setSize(1000, 700);
        onEdt(() -> {
            frame.setVisible(true);
            return null;
        });
        flush();
        return frame;
    }

    /** Presses and releases a mouse button at (x, y) of the component, as a user's click. */
    public static void click(final Component c, final int x, final int y, final boolean right, final int clicks)
            throws Exception {
        final int mask = right ? InputEvent.BUTTON3_DOWN_MASK : InputEvent.BUTTON1_DOWN_MASK;
        final int button = right ? MouseEvent.BUTTON3 : MouseEvent.BUTTON1;
        onEdt(() -> {
            for (JPopupMenu shown = shownPopup(); shown != null; shown = shownPopup())
                shown.setVisible(false); // a click elsewhere closes the open menu
            long now = System.currentTimeMillis();
            c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, now, mask, x, y, clicks, right, button));
            c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, now, 0, x, y, clicks, right, button));
            return null;
        });
        flush();
    }

    /** The popup menu now showing in any window, or null. */
    public static JPopupMenu shownPopup() throws Exception {
        if (!SwingUtilities.isEventDispatchThread())
            return onEdt(() -> shownPopup());
        for (Window w : Window.getWindows()) {
            JPopupMenu found = find(w);
            if (found != null)
                return found;
        }
        return null;
    }

    private static JPopupMenu find(Component c) {
        if (c instanceof JPopupMenu && c.isShowing() && c.isVisible())
            return (JPopupMenu) c;
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents()) {
                JPopupMenu found = find(child);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** A click later on the event thread, for one that opens a modal dialog. */
    public static void clickLater(final Component c, final int x, final int y, final int clicks) {
        SwingUtilities.invokeLater(() -> {
            try {
                click(c, x, y, false, clicks);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** Clicks a button or menu item later on the event thread: a modal dialog it opens blocks that call. */
    public static void clickLater(final javax.swing.AbstractButton button) {
        SwingUtilities.invokeLater(() -> button.doClick());
    }

    /** The item of a menu (or of its submenus) with this text. */
    public static javax.swing.JMenuItem item(javax.swing.MenuElement menu, String text) {
        for (javax.swing.MenuElement e : menu.getSubElements()) {
            if (e instanceof javax.swing.JMenuItem && text.equals(((javax.swing.JMenuItem) e).getText()))
                return (javax.swing.JMenuItem) e;
            javax.swing.JMenuItem found = item(e, text);
            if (found != null)
                return found;
        }
        return null;
    }

    /** Waits up to 60 s for a showing dialog with this title. */
    public static javax.swing.JDialog dialog(String title) throws Exception {
        for (int i = 0; i < 600; i++) {
            javax.swing.JDialog d = onEdt(() -> {
                for (Window w : Window.getWindows())
                    if (w instanceof javax.swing.JDialog && w.isShowing() && title.equals(((javax.swing.JDialog) w).getTitle()))
                        return (javax.swing.JDialog) w;
                return null;
            });
            if (d != null) {
                flush();
                return d;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no dialog " + title);
    }

    /** The text of the message box with this title, which is then closed. */
    public static String message(String title) throws Exception {
        javax.swing.JDialog d = dialog(title);
        String text = String.valueOf(all(d, javax.swing.JOptionPane.class).get(0).getMessage());
        onEdt(() -> {
            d.dispose();
            return null;
        });
        return text;
    }

    /** The components of this class inside c, in order. */
    public static <T> java.util.List<T> all(Component c, Class<T> type) {
        java.util.List<T> found = new java.util.ArrayList<T>();
        if (type.isInstance(c))
            found.add(type.cast(c));
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                found.addAll(all(child, type));
        return found;
    }
}
