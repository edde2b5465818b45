/*
 * Stand-in for the phone's Java ME runtime (MIDP 2.0), see README: draws into a java.awt image.
 * Anchors are taken as top-left; drawRegion knows the transforms 0 (none) and 2 (mirror).
 */
package javax.microedition.lcdui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class Graphics
{
    private final Graphics2D g;

    public Graphics(BufferedImage target)
    {
        g = target.createGraphics();
    }

    public void setColor(int red, int green, int blue)
    {
        g.setColor(new Color(red, green, blue));
    }

    public void fillRect(int x, int y, int width, int height)
    {
        g.fillRect(x, y, width, height);
    }

    public void drawImage(Image img, int x, int y, int anchor)
    {
        g.drawImage(img.image, x, y, null);
    }

    public void drawRegion(Image src, int xSrc, int ySrc, int width, int height, int transform, int xDest, int yDest, int anchor)
    {
        // Any transform but 2 draws unturned here, while MIDP also rotates for its other transform
        // constants.
        int left = transform == 2 ? xDest + width : xDest;
        int right = transform == 2 ? xDest : xDest + width;
        g.drawImage(src.image, left, yDest, right, yDest + height, xSrc, ySrc, xSrc + width, ySrc + height, null);
    }

    public void setClip(int x, int y, int width, int height)
    {
        g.setClip(x, y, width, height);
    }

    public Font getFont()
    {
        return new Font(g.getFontMetrics());
    }

    public void drawString(String str, int x, int y, int anchor)
    {
        g.drawString(str, x, y + g.getFontMetrics().getAscent());
    }
}
