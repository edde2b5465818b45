/*
 * Stand-in for the phone's Java ME runtime (MIDP 2.0), see README: the host's launcher. It creates
 * the MIDlet named by the first argument (default app1.diver), calls startApp() and shows the
 * current canvas in a 360 x 640 window. Arrows are UP, DOWN, LEFT, RIGHT; Enter and Space are FIRE;
 * F1 and F2 are the soft keys, key codes -6 and -7.
 */
package javax.microedition.midlet;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class Launcher
{
    public static void main(String[] args) throws Exception
    {
        String name = args.length > 0 ? args[0] : "app1.diver";
        MIDlet midlet = (MIDlet) Class.forName(name).getDeclaredConstructor().newInstance();
        midlet.startApp();
        Canvas canvas = (Canvas) Display.getDisplay(midlet).getCurrent();
        SwingUtilities.invokeLater(() -> show(name, midlet, canvas));
    }

    static void show(String name, MIDlet midlet, Canvas canvas)
    {
        JComponent view = new JComponent()
        {
            @Override
            protected void paintComponent(Graphics g)
            {
                canvas.hostDraw(g);
            }
        };
        view.setPreferredSize(new Dimension(canvas.getWidth(), canvas.getHeight()));
        view.setFocusable(true);
        view.addKeyListener(new KeyAdapter()
        {
            @Override
            public void keyPressed(KeyEvent e)
            {
                canvas.hostKey(keyCode(e), true);
            }

            @Override
            public void keyReleased(KeyEvent e)
            {
                canvas.hostKey(keyCode(e), false);
            }
        });
        JFrame frame = new JFrame(name);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setResizable(false);
        frame.add(view);
        frame.pack();
        frame.setVisible(true);
        view.requestFocusInWindow();
        new Timer(40, e ->
        {
            if (midlet.destroyed)
                System.exit(0);
            view.repaint();
        }).start();
    }

    static int keyCode(KeyEvent e)
    {
        switch (e.getKeyCode())
        {
            case KeyEvent.VK_UP: return -1;
            case KeyEvent.VK_DOWN: return -2;
            case KeyEvent.VK_LEFT: return -3;
            case KeyEvent.VK_RIGHT: return -4;
            case KeyEvent.VK_ENTER:
            case KeyEvent.VK_SPACE: return -5;
            case KeyEvent.VK_F1: return -6;
            case KeyEvent.VK_F2: return -7;
            default: return 0;
        }
    }
}
