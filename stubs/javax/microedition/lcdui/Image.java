/*
 * Stand-in for the phone's Java ME runtime (MIDP 2.0), see README: an image read from a classpath
 * resource.
 */
package javax.microedition.lcdui;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

public class Image
{
    final BufferedImage image;

    private Image(BufferedImage image)
    {
        this.image = image;
    }

    public static Image createImage(String name) throws IOException
    {
        InputStream in = Image.class.getResourceAsStream(name);
        if (in == null)
            throw new IOException("no resource " + name);
        try (in)
        {
            // Unknown formats give a null image; MIDP throws IOException.
            return new Image(ImageIO.read(in));
        }
    }

    public int getWidth()
    {
        return image.getWidth();
    }

    public int getHeight()
    {
        return image.getHeight();
    }
}
