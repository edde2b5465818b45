/*
 * Stand-in for the phone's Java ME runtime (MIDP 2.0 media API), see README: only the members the
 * game calls.
 */
package javax.microedition.media;

public interface Player
{
    void start() throws MediaException;

    void close();
}
