/*
 * Stand-in for the phone's Java ME runtime (MIDP 2.0 media API), see README.
 */
package javax.microedition.media;

public class MediaException extends Exception
{
    public MediaException(String reason)
    {
        super(reason);
    }
}
