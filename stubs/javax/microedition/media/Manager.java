/*
 * Stand-in for the phone's Java ME runtime (MIDP 2.0 media API), see README: a player of a sampled
 * sound (WAV) that javax.sound.sampled plays; one that has played to its end starts again from the
 * beginning.
 */
package javax.microedition.media;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.UnsupportedAudioFileException;

public class Manager
{
    public static Player createPlayer(InputStream stream, String type) throws IOException, MediaException
    {
        if (stream == null)
            throw new IllegalArgumentException("no stream");
        // The type argument only labels the error, and the format comes from the stream's own
        // header, whereas MIDP takes the type as the stream's content type.
        try (AudioInputStream audio = AudioSystem.getAudioInputStream(new BufferedInputStream(stream)))
        {
            return new SampledPlayer(audio.getFormat(), audio.readAllBytes());
        }
        catch (UnsupportedAudioFileException e)
        {
            throw new MediaException(type + ": " + e.getMessage());
        }
    }

    private static class SampledPlayer implements Player
    {
        private final AudioFormat format;
        private final byte[] data;
        private Clip clip;

        SampledPlayer(AudioFormat format, byte[] data)
        {
            this.format = format;
            this.data = data;
        }

        @Override
        public synchronized void start() throws MediaException
        {
            try
            {
                if (clip == null)
                {
                    clip = AudioSystem.getClip();
                    clip.open(format, data, 0, data.length);
                }
                if (clip.isRunning())
                    return;
                if (clip.getFramePosition() >= clip.getFrameLength())
                    clip.setFramePosition(0);
                clip.start();
            }
            catch (Exception e)
            {
                throw new MediaException("cannot play: " + e);
            }
        }

        @Override
        public synchronized void close()
        {
            if (clip != null)
                clip.close();
        }
    }
}
