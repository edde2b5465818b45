/*
 * Stand-in for the phone's Java ME runtime (MIDP 2.0 record store), see README.
 */
package javax.microedition.rms;

public class RecordStoreException extends Exception
{
    public RecordStoreException(String message)
    {
        super(message);
    }
}
