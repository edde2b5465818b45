/*
 * Runs a menu-driven underwater game on a full-screen GameCanvas. The constructor parses text,
 * glyph and sprite tables from resources and loads the menu images. After that, each paint call is
 * one tick that reads key states for the screen chosen by goster and then draws that screen:
 * goster 1 to 9 are menu screens, 10 is the playfield and 11 the round result. Switching between
 * game and menu images goes through resimYoket and then a loader, so what im[0][0] holds depends
 * on the last loader. Many int fields are shared scratch across methods. Sound goes through
 * SoundManager or, depending on tip, through baslat polled by SesThread, and Depo threads store
 * the best score.
 */
package app1;

import java.io.InputStream;
import java.util.Random;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;

public class diverCanvas extends GameCanvas
{
    /**
     * Off-screen buffer from getGraphics. Every screen method draws here, and paint pushes only
     * the bgx by bgy area at sx, sy with flushGraphics.
     */
    Graphics gfx;
    diver myMidlet;
    boolean pause = false;
    /**
     * Mixed game state and scratch. goster selects the screen. mode is both the wipe flag and a
     * scratch value. bgx/bgy is the fixed 360 by 640 playfield and sx/sy is its origin, centered
     * on the scx by scy screen. uc1/uc2 are the font row and line height for text. ses turns sound
     * on, tip picks the sound route, dil1 is the language and baslat is a pending SesThread sound
     * (1 to 5). busy is the key debounce, and ycord, ycord1 and ydown are the highlighted rows of
     * the menu, result and help screens.
     */
    int basla, zaman1, satir, bgx, bgy, ch, ctr, cnt, mode, sel1, sel2, yPos, aux, rnd, blink, ortala, goster, bx1, by1, x1, y1, x2, y2, x3, x4, x5, num1, num2, nm, sayi1, uc1, uc2, tip, flag, spare, sx, sy, scx, scy, en, ses, dil1, level, baslat, buyuk, sonuc, dur, bas1, ara, ara1, tut, tut1, ot1, ot2;
    /**
     * Receives the first 68 lines of harfkoordinatlar.txt as strings; the glyph rectangles that
     * follow those lines go to harfx.
     */
    String[] harf;
    String harf1, bg1, bg2, bg3, s1, s3, sesisim1, sesisim2, sesisim3, sesisim4, sesisim5, url;
    /**
     * harfx[font][glyph] is {x, y, width, height} of a glyph in the letter sheet. num[set][digit]
     * is the same for digits in resim[2]: set 0 matches renkliharf1 and set 1 matches renkliharf2.
     */
    int[][][] harfx, num ;
    /**
     * bub holds {x, y} for the three rising bubbles. sayi receives the digit rectangles of the
     * number sayiyaz is drawing, one row per digit, so at most 16 digits fit.
     */
    int[][] bub, sayi;
    /**
     * resim[0] is the current background, resim[1] is the letter sheet from harflerYukle, and
     * resim[2] is the digit sheet that sayiyaz draws from.
     */
    Image[] resim;
    /**
     * im[kind][frame] holds images. In game mode, row 0 is the diver and rows 1 to 16 and 19 hold
     * creatures and effects. In menu mode, row 0 holds the letter sheet, the logo images, the two
     * sound icons at 4 and 5 and the four language images at 7 to 10.
     */
    Image[][] im;
    /**
     * letter[language][entry] is one text line. Element 1 holds the glyph count n, and elements 2
     * to n+1 hold 1-based glyph indices into harfx; element 0 stays 0.
     */
    int[][][] letter = new int[4][][];
    /**
     * p1 to p5 are assigned by each SesThread constructor from sesisim1 to sesisim5; baslat value
     * n starts pn.
     */
    Player player, p1, p2, p3, p4, p5;
    /**
     * zaman2 counts the playfield frames of the current round and sets the width of the timer bar.
     */
    int dizin[], zaman2;
    StringBuffer sb;
    /**
     * Sprite frame table read from balik_pngkoords2.txt. dizi[kind][frame] is {x, y, width,
     * height, x offset, y offset}, with width and height derived from the file's right and bottom
     * coordinates.
     */
    int[][][] dizi;
    /**
     * Screen positions {x, y} of the menu images, indexed like im[0]: 4 and 5 are the sound icons,
     * and 7 to 10 are the language grid.
     */
    int[][] vinyet;
    Random rng;
    /**
     * Bytes of the best-score record, written by Depo threads.
     */
    byte[] data;
    /**
     * hedef1 is the round's target score, hedef2 is the score earned in the round and puan is the
     * total across levels. tut is the diver's overlay frame and tut1 is the step of a running bite
     * sequence. hitIdx is the bal row that last hurt the diver. bom1/bom2 are the bomb position
     * and bom3 is its explosion countdown.
     */
    int ky, cont, ycord, ycord1, ydown, puan, oran, hedef1, hedef2, can, startVal, hitIdx, wingFrame, spareF, busy,    yx1, yx2, yx3, yy1, yy2, yy3, yz1, yz2, bom1, bom2, bom3, bom4;
    /**
     * Row 0 is the diver and rows 1 to 12 are creatures. Columns: 0 kind (a row of im and dizi), 1
     * x, 2 lane, 3 speed in pixels per frame, 4 direction (1 or -1), 5 collected flag, 6 animation
     * frame, 7 bite flag. For the diver, column 2 is a pixel y instead of a lane, column 4 is the
     * facing, column 5 is the body frame and column 6 is its step.
     */
    int[][] bal = new int[30][10];
    /**
     * volatile so that the SesThread loop sees a replacement made on the painting thread and can
     * stop polling.
     */
    volatile SesThread sThread;

    /**
     * Builds the canvas, starts the first sound poller and loads all startup data, leaving goster
     * 1 current with the screen filled black.
     */
    public diverCanvas(diver midlet)
    {
        // true suppresses key events for game actions, so arrows and fire are read only through
        // getKeyStates in paint, and keyPressed sees only the other keys.
        super(true);
        gfx = getGraphics();
        flag=0;
        harf1="hello";
        ses = 1;
        dil1 = 0;
        startVal = 28;
        url="http://gameportal.example/?partner=PARTNER1";
        sesisim1 = "/aamaymun01.wav";
        sesisim2 = "/aapatlama.wav";
        sesisim3 = "/aazap2.wav";
        sesisim4 = "/aaham.wav";
        sesisim5 = "/aazap.wav";
        myMidlet = midlet;
        ycord = 0;
        ycord1 = 0;
        ydown = 1;
        ortala = 1;
        level = 1;
        // The SesThread constructor reads sesisim1 to sesisim5, so those paths must be assigned
        // before this line.
        sThread = new SesThread(this);
        zaman1 = 500;

        // Full-screen mode is set before dataYukle reads getWidth and getHeight into scx and scy.
        setFullScreenMode(true);
        sb = new StringBuffer();
        // sayiyaz reuses s1 for digit strings, so this character list is replaced once the first
        // number is drawn.
        s1 = "ABCÇDEFGĞHIİJKLMNOÖPQRSŞTUÜVWXYZ1234567890$€?-+*/&%()@,.''éèàùûùëïäß ";
        dizin = new int[9];
        num = new int[3][15][6];
        sayi = new int[16][5];
        harf = new String[100];
        harfx = new int[7][100][4];
        vinyet = new int[20][2];
        resim = new Image[3];
        im = new Image[20][50];
        bub = new int[3][3];

        sThread.start();

        // Order matters. dosyaOku and grafikdosyaOku share sb, ch, cnt and mode. rng must exist
        // before dataYukle places creatures. dataYukle must set bg1, scx and scy before
        // vinyetYukle loads and positions the menu images.
        harflerYukle();
        rng = new Random();
        dosyaOku();
        dosyaOku1();
        grafikdosyaOku();
        dataYukle();
        vinyetYukle();
        // Starts a Depo with puan 0. On an empty store it writes 0; otherwise it copies the stored
        // best into puan, on its own thread.
        puanYukle();
        goster = 1;
        gfx.setColor(0, 0, 0);
        gfx.fillRect(0, 0, getWidth(), getHeight());
        // When the playfield and screen sizes differ, drawing is clipped to the playfield
        // rectangle.
        if (bgx != scx || bgy != scy)
            gfx.setClip(sx, sy, bgx, bgy);
        // Sound ends up off after construction; only the sound screen turns it on.
        ses = 0;
        flag = 0;
    }

    /**
     * Loads the letter sheet into resim[1] and the first digit sheet into resim[2]; num1 = 0
     * selects the digit rectangles that match that sheet. A failed load is swallowed and leaves
     * its slot null.
     */
    public void harflerYukle()
    {
        try
        {
            resim[1] = Image.createImage("/harfler.png");
            resim[2] = Image.createImage("/renkliharf1.png");
            num1 = 0;
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Parses balik_laflar.txt into letter, one number per line. The first line gives the entry
     * count per language. Each entry is then its glyph count n followed by n glyph indices, and
     * entries fill language 0 before language 1. Example: a count of 2, then 3,5,6,7 and 1,9,
     * gives letter[0][0] = {0,3,5,6,7} and letter[0][1] = {0,1,9}.
     */
    void dosyaOku()
    {
        ch = 0;
        cnt = 0;
        mode = 0;
        sel1 = 0;
        sel2 = 0;
        satir = 0;
        ctr=0;
        // If the resource is missing, iStream is null. The exception from read is swallowed, and
        // so is the one from close, so letter is left partly filled.
        InputStream iStream = getClass().getResourceAsStream("/balik_laflar.txt");
        try
        {
            // ch, cnt, mode, sel1 and sel2 are fields, so this parse overwrites whatever they
            // held.
            while ((ch = iStream.read()) != -1)
            {
                if (ch == '\n')
                {
                    if (sel1 == 0)
                    {
                        sel2 = Integer.parseInt(sb.toString());
                        letter = new int[4][sel2][];
                        sel1++;
                    }
                    else
                    {
                        if (sel1 == 1)
                        {
                            ctr = Integer.parseInt(sb.toString());
                            // sel1 == 1 starts a new entry. The array is sized for the glyph count
                            // plus the two leading slots.
                            letter[cnt][mode] = new int[ctr + 2];
                        }

                        letter[cnt][mode][sel1] = Integer.parseInt(sb.toString());
                        // Once the last glyph, at index count + 1, is stored, the test fails and
                        // the next line starts a new entry at sel1 = 1.
                        if (sel1 <= letter[cnt][mode][1])
                            sel1++;
                        else
                        {
                            sel1 = 1;
                            mode++;
                            // After sel2 entries, the next language begins. Entries past the
                            // fourth language overflow letter, and the caught exception ends the
                            // parse.
                            if (mode == sel2)
                            {
                                cnt++;
                                mode = 0;
                            }
                        }
                    }
                    // Only newline-terminated lines are parsed. Text after the final newline stays
                    // in the shared sb and is prefixed to the first number grafikdosyaOku reads.
                    sb.delete(0, sb.length());
                }
                else if (ch != '\r')
                    sb.append((char) ch);
            }
        }
        catch (Exception e)
        {
        }
        finally
        {
            try
            {
                iStream.close();
            }
            catch (Exception ignored)
            {
            }
        }
    }

    /**
     * Parses harfkoordinatlar.txt. The first 68 lines are kept as strings in harf, and every later
     * line is one number of harfx: four numbers per glyph and 68 glyphs per font. Example: the
     * 69th line becomes harfx[0][0][0], and the 341st, 272 numbers later, becomes harfx[1][0][0].
     * It uses its own buffer, so it leaves the field sb untouched.
     */
    void dosyaOku1()
    {
        StringBuffer sb = new StringBuffer();
        int i = 0,
                j = 0,
                k = 0,
                l = 0,
                m = 0;
        InputStream iStream = getClass().getResourceAsStream("/harfkoordinatlar.txt");
        try
        {
            while ((i = iStream.read()) != -1)
            {
                if (i == '\n')
                {
                    if (j < 68)
                    {
                        harf[j] = sb.toString();
                        sb.delete(0, sb.length());
                        j++;
                    }
                    else
                    {
                        harfx[k][l][m] = Integer.parseInt(sb.toString());
                        sb.delete(0, sb.length());

                        // m steps through x, y, width and height; after the fourth value, the
                        // glyph index l advances.
                        if (++m == 4)
                        {
                            m = 0;
                            l++;
                        }
                        // After 68 glyphs the next font row starts. An eighth font would overflow
                        // harfx, and the caught exception would end the parse.
                        if (l == 68)
                        {
                            k++;
                            l = 0;
                        }
                    }
                }
                else if (i != '\r')
                    sb.append((char) i);


            }
        }
        catch (Exception e)
        {
        }
        finally
        {
            try
            {
                iStream.close();
            }
            catch (Exception ignored)
            {
            }
        }
    }

    /**
     * Returns the pixel width of text entry kelime in language dil by summing the width of each
     * glyph in font font1. Glyph numbers are 1-based, hence the -1. Example: glyph widths 10, 12
     * and 8 give 30.
     */
    public int harfGenislik(int[][][] dizi1, int dil, int kelime, int font1)
    {
        int k = 0;
        for (int i = 2; i < dizi1[dil][kelime].length; i++)
            k += harfx[font1][dizi1[dil][kelime][i] - 1][2];
        return k;
    }

    /**
     * Draws a text entry using the letter sheet in im[0][0]. Only the menu loaders put that sheet
     * there, so this must not run while game sprites are loaded. ortala 0 draws from x1. ortala 1
     * ignores x1 and centers on the screen width, measuring the width from letter, which every
     * caller passes as dizin. Any other ortala draws nothing.
     */
    public void yazdir(Graphics g, int[][][] dizin, int dil, int kelime, int font1, int ortala, int x1, int y1)
    {
        int k = 0,
                m = 0;
        switch (ortala)
        {
            case 0:
                for (int i = 2; i < dizin[dil][kelime].length; i++)
                {
                    // Each glyph's source region starts one pixel below its stored y and is two
                    // pixels taller; the pen then advances by the glyph width.
                    g.drawRegion(im[0][0], harfx[font1][dizin[dil][kelime][i] - 1][0], harfx[font1][dizin[dil][kelime][i] - 1][1] + 1, harfx[font1][dizin[dil][kelime][i] - 1][2], harfx[font1][dizin[dil][kelime][i] - 1][3] + 2, 0, x1 + k, y1, 0);
                    k += harfx[font1][dizin[dil][kelime][i] - 1][2];
                }
                break;
            case 1:
                // Example: a screen width of 360 and a text width of 100 give a left edge of 180 -
                // 50 = 130.
                k = getWidth() / 2 - harfGenislik(letter, dil, kelime, font1) / 2;
                for (int i = 2; i < dizin[dil][kelime].length; i++)
                {
                    g.drawRegion(im[0][0], harfx[font1][dizin[dil][kelime][i] - 1][0], harfx[font1][dizin[dil][kelime][i] - 1][1] + 1, harfx[font1][dizin[dil][kelime][i] - 1][2], harfx[font1][dizin[dil][kelime][i] - 1][3] + 2, 0, m + k, y1, 0);
                    m += harfx[font1][dizin[dil][kelime][i] - 1][2];
                }
                break;
        }
    }

    /**
     * Creates the five sound players and polls baslat to start them. A new instance is made per
     * round, and each instance stops polling once the canvas points sThread at another instance.
     */
    static class SesThread extends Thread
    {
        private final diverCanvas owner;
        /**
         * The players this instance created, kept so that run can close them after the canvas has
         * replaced them.
         */
        Player[] oynatici;

        public SesThread(diverCanvas canvas)
        {     
            owner = canvas;

            // If creating any player throws, the rest are skipped. The remaining canvas fields
            // keep their earlier players, or null on the first run, and a null player later makes
            // start throw inside run, which ends the thread after printing the trace.
            try
            {
                canvas.p1 = Manager.createPlayer(getClass().getResourceAsStream(canvas.sesisim1), "audio/x-wav");
                canvas.p2 = Manager.createPlayer(getClass().getResourceAsStream(canvas.sesisim2), "audio/x-wav");
                canvas.p3 = Manager.createPlayer(getClass().getResourceAsStream(canvas.sesisim3), "audio/x-wav");
                canvas.p4 = Manager.createPlayer(getClass().getResourceAsStream(canvas.sesisim4), "audio/x-wav");
                canvas.p5 = Manager.createPlayer(getClass().getResourceAsStream(canvas.sesisim5), "audio/x-wav");
            }
            catch (Exception e)
            {
            }
            // This snapshot is taken after creation, so it lists exactly what the canvas fields
            // held at this point.
            oynatici = new Player[] {canvas.p1, canvas.p2, canvas.p3, canvas.p4, canvas.p5};

        }

        @Override
        public void run()
        {

            // Play Audio
            try
            {
                // Polls every 20 ms while this is the canvas's sound thread (resimYoket only clears
                // sThread; a new round's thread takes its place). baslat 1..5 starts players p1..p5
                // and is reset to 0, so a request arriving between check and reset can be lost.
                while (owner.sThread == this || owner.sThread == null)
                {

                    if (owner.baslat == 1)
                    {
                        // Starting a player that is already playing has no effect, so a repeated
                        // request during playback is dropped.
                        owner.p1.start();
                        owner.baslat = 0;
                    }
                    if (owner.baslat == 2)
                    {
                        owner.p2.start();
                        owner.baslat = 0;
                    }
                    if (owner.baslat == 3)
                    {
                        owner.p3.start();
                        owner.baslat = 0;
                    }
                    if (owner.baslat == 4)
                    {
                        owner.p4.start();
                        owner.baslat = 0;
                    }
                    if (owner.baslat == 5)
                    {
                        owner.p5.start();
                        owner.baslat = 0;
                    }

                    sleep(20);
                }
                // Replaced: close this thread's players that the canvas no longer holds.
                Player[] simdi = {owner.p1, owner.p2, owner.p3, owner.p4, owner.p5};
                // Comparing with the canvas's current fields keeps open any player still held
                // there, for example one that a newer instance failed to replace.
                for (int i = 0; i < 5; i++)
                    if (oynatici[i] != null && oynatici[i] != simdi[i])
                        oynatici[i].close();
            }
            catch (Exception e)
            {
               e.printStackTrace();
            }

        }
    }

    /**
     * Loads the game image set: bg2 as the background, the second digit sheet with num1 = 1, and
     * sprite frames by kind. For example, kinds 4 to 6 get four frames each, which oyunEkrani
     * cycles with ot1, and kind 15 gets three explosion frames. The first failed load aborts the
     * rest and leaves later slots null. Callers run resimYoket first to free the menu images.
     */
    void resimYukle1()
    {

        try
        {
            resim[0] = Image.createImage(bg2);
            resim[2] = Image.createImage("/renkliharf2.png");
            num1 = 1;
            im[0][0] = Image.createImage("/balik_001_001.png");
            im[0][1] = Image.createImage("/balik_001_002.png");
            im[0][2] = Image.createImage("/balik_001_003.png");
            im[0][3] = Image.createImage("/balik_001_004.png");
            im[0][4] = Image.createImage("/balik_001_005.png");
            im[1][0] = Image.createImage("/balik_002_001.png");
            im[1][1] = Image.createImage("/balik_002_002.png");
            im[1][2] = Image.createImage("/balik_002_003.png");
            im[1][3] = Image.createImage("/balik_002_004.png");
            im[1][4] = Image.createImage("/balik_002_005.png");
            im[2][0] = Image.createImage("/balik_003_001.png");
            im[2][1] = Image.createImage("/balik_003_002.png");
            im[2][2] = Image.createImage("/balik_003_003.png");
            im[3][0] = Image.createImage("/balik_004_001.png");
            im[3][1] = Image.createImage("/balik_004_002.png");
            im[3][2] = Image.createImage("/balik_004_003.png");
            im[3][3] = Image.createImage("/balik_004_004.png");
            im[4][0] = Image.createImage("/balik_005_001.png");
            im[4][1] = Image.createImage("/balik_005_002.png");
            im[4][2] = Image.createImage("/balik_005_003.png");
            im[4][3] = Image.createImage("/balik_005_004.png");
            im[5][0] = Image.createImage("/balik_006_001.png");
            im[5][1] = Image.createImage("/balik_006_002.png");
            im[5][2] = Image.createImage("/balik_006_003.png");
            im[5][3] = Image.createImage("/balik_006_004.png");
            im[6][0] = Image.createImage("/balik_007_001.png");
            im[6][1] = Image.createImage("/balik_007_002.png");
            im[6][2] = Image.createImage("/balik_007_003.png");
            im[6][3] = Image.createImage("/balik_007_004.png");
            im[7][0] = Image.createImage("/balik_008_001.png");
            im[8][0] = Image.createImage("/balik_009_001.png");
            im[9][0] = Image.createImage("/balik_010_001.png");
            im[10][0] = Image.createImage("/balik_011_001.png");
            im[11][0] = Image.createImage("/balik_012_001.png");
            im[12][0] = Image.createImage("/balik_013_001.png");
            im[13][0] = Image.createImage("/balik_014_001.png");
            im[13][1] = Image.createImage("/balik_014_002.png");
            im[13][2] = Image.createImage("/balik_014_003.png");
            im[13][3] = Image.createImage("/balik_014_004.png");
            im[14][0] = Image.createImage("/balik_015_001.png");
            im[15][0] = Image.createImage("/balik_016_001.png");
            im[15][1] = Image.createImage("/balik_016_002.png");
            im[15][2] = Image.createImage("/balik_016_003.png");
            im[16][0] = Image.createImage("/kutu05.png");
            im[16][1] = Image.createImage("/kutu06.png");
            im[19][0] = Image.createImage("/ok3.png");

        }
        catch (Exception e)
        {
        }
    }

    /**
     * Sets the fixed 360 by 640 playfield and centers it on the screen, fills the digit rectangle
     * tables, and derives the text and lane metrics. It then places the diver, twelve creatures
     * and three bubbles at their starting positions, mostly random.
     */
    public void dataYukle()
    {
        bg1 = "/BG_A1.png";
        bg2 = "/BG_B1.png";
        bg3 = "/BG_C1.png";
        // The playfield size is fixed, so sx and sy go negative on smaller screens. Example: a 240
        // by 320 screen gives sx = -60 and sy = -160.
        bgx = 360;
        bgy = 640;
        en = 0;
        oran = 1000;
        scx = getWidth();
        scy = getHeight();
        sx = (scx - bgx) / 2;
        sy = (scy - bgy) / 2;
        //******************* RAKAM KOORDİNAT *****************
        num[0][0][0] = 0;num[0][0][1] = 0;num[0][0][2] = 28;num[0][0][3] = 37;  num[0][1][0] = 28;num[0][1][1] = 0;num[0][1][2] = 26;num[0][1][3] = 37;
        num[0][2][0] = 57;num[0][2][1] = 0;num[0][2][2] = 30;num[0][2][3] = 37;   num[0][3][0] = 87;num[0][3][1] = 0;num[0][3][2] = 29;num[0][3][3] = 37;
        num[0][4][0] = 116;num[0][4][1] = 0;num[0][4][2] = 31;num[0][4][3] = 37;    num[0][5][0] = 147;num[0][5][1] = 0;num[0][5][2] = 27;num[0][5][3] = 37;
        num[0][6][0] = 174;num[0][6][1] = 0;num[0][6][2] = 30;num[0][6][3] = 37;     num[0][7][0] = 204;num[0][7][1] = 0;num[0][7][2] = 29;num[0][7][3] = 37;
        num[0][8][0] = 233;num[0][8][1] = 0;num[0][8][2] = 29;num[0][8][3] = 37;     num[0][9][0] = 262;num[0][9][1] = 0;num[0][9][2] = 29;num[0][9][3] = 37;
        num[0][10][0] = 291;num[0][10][1] = 0;num[0][10][2] = 35;num[0][10][3] = 37; num[0][11][0] = 0;num[0][11][1] = 0;num[0][11][2] = 28;num[0][11][3] = 37;

        num[1][0][0] = 0;num[1][0][1] = 0;num[1][0][2] = 21;num[1][0][3] = 29;   num[1][1][0] = 23;num[1][1][1] = 0;num[1][1][2] = 21;num[1][1][3] = 29;
        num[1][2][0] = 45;num[1][2][1] = 0;num[1][2][2] = 24;num[1][2][3] = 29;   num[1][3][0] = 69;num[1][3][1] = 0;num[1][3][2] = 23;num[1][3][3] = 29;
        num[1][4][0] = 92;num[1][4][1] = 0;num[1][4][2] = 24;num[1][4][3] = 29;   num[1][5][0] = 117;num[1][5][1] = 0;num[1][5][2] = 23;num[1][5][3] = 29;
        num[1][6][0] = 140;num[1][6][1] = 0;num[1][6][2] = 24;num[1][6][3] = 29;   num[1][7][0] = 164;num[1][7][1] = 0;num[1][7][2] = 23;num[1][7][3] = 29;
        num[1][8][0] = 187;num[1][8][1] = 0;num[1][8][2] = 23;num[1][8][3] = 29;   num[1][9][0] = 210;num[1][9][1] = 0;num[1][9][2] = 23;num[1][9][3] = 29;
        num[1][10][0] = 233;num[1][10][1] = 0;num[1][10][2] = 16;num[1][10][3] = 29; num[1][11][0] = 258;num[1][11][1] = 0;num[1][11][2] = 34;num[1][11][3] = 35;
        if (bgx <= 200)
        {
            uc1 = 0;
            uc2 = 10;
        }
        if (bgx > 200)
        {
            uc1 = 1;
            uc2 = 14;
        }

        // bgx = 360 exceeds 310, so tip is 1 and sounds go through baslat and the SesThread rather
        // than SoundManager.
        tip = 2;
        if (bgx > 310)
            tip = 1;
        // ara is the lane height and step size, scaled by oran/1000. With oran = 1000 it is 20
        // pixels. The integer division means oran below 50 gives 0, which makes rng.nextInt(ara/2)
        // in oyunEkrani throw.
        ara = oran * 20 / 1000;
        ara1 = 0;

        // Diver row: x 100, facing 1, body frame 1 with step 1, and y taken from lane ara1 = 0.
        // Example: scy 640 and ara 20 give 320 - 160 = 160. Each lane lower adds 20, reaching 400
        // at lane 12.
        bal[0][0] = 0;//Balık varyosanı
        bal[0][1] = 100;
        bal[0][2] = scy / 2 - 8 * ara + ara1 * ara;
        bal[0][3] = 500;
        bal[0][4] = 1;
        bal[0][5] = 1;
        bal[0][6] = 1;
        sel1 = 1;

        // Level 1 puts kinds 7 and 8 in rows 1 and 7. Later levels put kind 1 there, the only kind
        // that can start a bite sequence in oyunEkrani.
        if (level == 1)
        {
            bal[1][0] = 7;
            // The start x lies in [-scx, scx). Speed is ara/4 times 2 to 5, so with ara 20 it is
            // 10, 15, 20 or 25 pixels per frame.
            bal[1][1] = -scx + rng.nextInt(2 * scx);
            bal[1][2] = 1;
            bal[1][3] = ara / 4 * (2 + rng.nextInt(4));
            bal[1][4] = 1;
            bal[1][5] = 0;
            bal[1][6] = 0;
            bal[7][0] = 8;
            bal[7][1] = -scx + rng.nextInt(2 * scx);
            bal[7][2] = 7;
            bal[7][3] = ara / 4 * (2 + rng.nextInt(4));
            bal[7][4] = 1;
            bal[7][5] = 0;
            bal[7][6] = 0;
        }
        if (level > 1)
        {
            bal[1][0] = 1;
            bal[1][1] = -scx + rng.nextInt(2 * scx);
            bal[1][2] = 1;
            bal[1][3] = ara / 4 * (2 + rng.nextInt(4));
            bal[1][4] = 1;
            bal[1][5] = 0;
            bal[1][6] = 0;
            bal[7][0] = 1;
            bal[7][1] = -scx + rng.nextInt(2 * scx);
            bal[7][2] = 7;
            bal[7][3] = ara / 4 * (2 + rng.nextInt(4));
            bal[7][4] = 1;
            bal[7][5] = 0;
            bal[7][6] = 0;
        }

        // Each row i starts in lane i. Kind 13 rows move at a fixed ara/2, which is 10 pixels with
        // ara 20.
        bal[2][0] = 2;
        bal[2][1] = -scx + rng.nextInt(2 * scx);
        bal[2][2] = 2;
        bal[2][3] = ara / 4 * (2 + rng.nextInt(4));
        bal[2][4] = -1;
        bal[2][5] = 0;
        bal[2][6] = 0;
        bal[3][0] = 7;
        bal[3][1] = -scx + rng.nextInt(2 * scx);
        bal[3][2] = 3;
        bal[3][3] = ara / 4 * (2 + rng.nextInt(4));
        bal[3][4] = 1;
        bal[3][5] = 0;
        bal[3][6] = 0;
        bal[4][0] = 8;
        bal[4][1] = -scx + rng.nextInt(2 * scx);
        bal[4][2] = 4;
        bal[4][3] = ara / 4 * (2 + rng.nextInt(4));
        bal[4][4] = -1;
        bal[4][5] = 0;
        bal[4][6] = 0;
        bal[5][0] = 9;
        bal[5][1] = -scx + rng.nextInt(2 * scx);
        bal[5][2] = 5;
        bal[5][3] = ara / 4 * (2 + rng.nextInt(4));
        bal[5][4] = 1;
        bal[5][5] = 0;
        bal[5][6] = 0;
        bal[6][0] = 13;
        bal[6][1] = -scx + rng.nextInt(2 * scx);
        bal[6][2] = 6;
        bal[6][3] = ara / 2;
        bal[6][4] = -1;
        bal[6][5] = 0;
        bal[6][6] = 0;
        bal[8][0] = 2;
        bal[8][1] = -scx + rng.nextInt(2 * scx);
        bal[8][2] = 8;
        bal[8][3] = ara / 4 * (2 + rng.nextInt(4));
        bal[8][4] = -1;
        bal[8][5] = 0;
        bal[8][6] = 0;
        bal[9][0] = 7;
        bal[9][1] = -scx + rng.nextInt(2 * scx);
        bal[9][2] = 9;
        bal[9][3] = ara / 4 * (2 + rng.nextInt(4));
        bal[9][4] = 1;
        bal[9][5] = 0;
        bal[9][6] = 0;
        bal[10][0] = 8;
        bal[10][1] = -scx + rng.nextInt(2 * scx);
        bal[10][2] = 10;
        bal[10][3] = ara / 4 * (2 + rng.nextInt(4));
        bal[10][4] = -1;
        bal[10][5] = 0;
        bal[10][6] = 0;
        bal[11][0] = 9;
        bal[11][1] = -scx + rng.nextInt(2 * scx);
        bal[11][2] = 11;
        bal[11][3] = ara / 4 * (2 + rng.nextInt(4));
        bal[11][4] = 1;
        bal[11][5] = 0;
        bal[11][6] = 0;
        bal[12][0] = 13;
        bal[12][1] = -scx + rng.nextInt(2 * scx);
        bal[12][2] = 12;
        bal[12][3] = ara / 2;
        bal[12][4] = -1;
        bal[12][5] = 0;
        bal[12][6] = 0;



        // Bubbles start anywhere inside the playfield.
        bub[0][0] = sx + rng.nextInt(bgx);
        bub[0][1] = sy + rng.nextInt(bgy);
        bub[1][0] = sx + rng.nextInt(bgx);
        bub[1][1] = sy + rng.nextInt(bgy);
        bub[2][0] = sx + rng.nextInt(bgx);
        bub[2][1] = sy + rng.nextInt(bgy);

    }

    /**
     * Loads the menu image set with bg1 as the background and computes the menu positions. The
     * four language images form a 2 by 2 grid around the screen center with 10 pixels between
     * them, and the two sound icons sit 20 pixels apart about the center. The first failed load
     * stops the rest, including the positions.
     */
    void vinyetYukle()
    {
        try
        {
            resim[0] = Image.createImage(bg1);
            resim[2] = Image.createImage("/renkliharf1.png");
            num1 = 0;
            im[0][0] = Image.createImage("/harfler.png");
            im[0][1] = Image.createImage("/webadres.png");
            im[0][2] = Image.createImage("/murfylogob.png");
            im[0][3] = Image.createImage("/firmalogo.png");

            im[0][4] = Image.createImage("/nota_a.png");
            im[0][5] = Image.createImage("/nota_b.png");
            im[0][6] = Image.createImage("/ok3.png");
            im[0][7] = Image.createImage("/F001_B.png");
            im[0][8] = Image.createImage("/F002_B.png");
            im[0][9] = Image.createImage("/F003_B.png");
            im[0][10] = Image.createImage("/F004_B.png");

            // Example: an 80-pixel-wide image on a 360-wide screen puts the first column at 180 -
            // 80 - 5 = 95 and the second at 185.
            vinyet[7][0] = scx / 2 - im[0][7].getWidth() - 5;
            vinyet[7][1] = scy / 2 - im[0][7].getHeight() - 5;
            vinyet[8][0] = scx / 2 + 5;
            vinyet[8][1] = scy / 2 - im[0][8].getHeight() - 5;
            vinyet[9][0] = scx / 2 - im[0][8].getWidth() - 5;
            vinyet[9][1] = scy / 2 + 5;
            vinyet[10][0] = scx / 2 + 5;
            vinyet[10][1] = scy / 2 + 5;
            vinyet[4][0] = scx / 2 - im[0][4].getWidth() - 10;
            vinyet[4][1] = scy / 2 - im[0][4].getHeight() / 2;
            vinyet[5][0] = scx / 2 + 10;
            vinyet[5][1] = scy / 2 - im[0][5].getHeight() / 2;
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Reloads the same menu images with bg3 as the background and the first digit set. It keeps
     * the vinyet positions computed by vinyetYukle, which the constructor runs first.
     */
    void vinyetYukle1()
    {

        try
        {
            resim[0] = Image.createImage(bg3);
            resim[2] = Image.createImage("/renkliharf1.png");
            num1 = 0;
            im[0][0] = Image.createImage("/harfler.png");
            im[0][1] = Image.createImage("/webadres.png");
            im[0][2] = Image.createImage("/murfylogob.png");
            im[0][3] = Image.createImage("/firmalogo.png");

            im[0][4] = Image.createImage("/nota_a.png");
            im[0][5] = Image.createImage("/nota_b.png");
            im[0][6] = Image.createImage("/ok3.png");

            im[0][7] = Image.createImage("/F001_B.png");
            im[0][8] = Image.createImage("/F002_B.png");
            im[0][9] = Image.createImage("/F003_B.png");
            im[0][10] = Image.createImage("/F004_B.png");
        }
        catch (Exception e)
        {
        }
    }
    // Sprite kare koordinatlarını kaynak dosyasından okuyor.

    void grafikdosyaOku()
    {
        // Format: the number of kinds, then for each kind its frame count followed by six lines
        // per frame. The third and fourth values are stored as width and height by subtracting x
        // and y: for example, x 10, y 0, 42, 30 give width 32 and height 30. Uses the field sb and
        // overwrites ch, cnt and mode.
        InputStream iStream = getClass().getResourceAsStream("/balik_pngkoords2.txt");

        try
        {
            while ((ch = iStream.read()) != -1)
            {
                if (ch == '\n')
                {
                    cnt = Integer.parseInt(sb.toString());
                    sb.delete(0, sb.length());
                    break;
                }
                else if (ch != '\r')
                    sb.append((char) ch);
            }
            // A read failure prints its message and leaves the remaining kinds null.
            dizi = new int[cnt][][];

            for (int i = 0; i < cnt; i++)
            {
                while ((ch = iStream.read()) != -1)
                {
                    if (ch == '\n')
                    {
                        mode = Integer.parseInt(sb.toString());
                        dizi[i] = new int[mode][6];
                        sb.delete(0, sb.length());
                        break;
                    }
                    else if (ch != '\r')
                        sb.append((char) ch);
                }
                for (int j = 0; j < mode; j++)
                {
                    for (int k = 0; k < 6; k++)
                    {
                        while ((ch = iStream.read()) != -1)
                        {
                            if (ch == '\n')
                            {
                                if (k == 2)
                                    dizi[i][j][k] = Integer.parseInt(sb.toString()) - dizi[i][j][0];
                                else if (k == 3)
                                    dizi[i][j][k] = Integer.parseInt(sb.toString()) - dizi[i][j][1];
                                else
                                    dizi[i][j][k] = Integer.parseInt(sb.toString());
                                sb.delete(0, sb.length());
                                break;
                            }
                            else if (ch != '\r')
                                sb.append((char) ch);
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            System.out.println(e.getMessage());
        }
        finally
        {
            try
            {
                iStream.close();
            }
            catch (Exception ignored)
            {
            }
        }
    }

    /**
     * One tick. It reads the latched key states, runs the input handler of the current screen,
     * then draws the screen for the resulting goster and flushes the playfield area. Handlers are
     * checked from goster 11 down to 1. A handler that switches to a lower screen without setting
     * busy therefore lets that screen's handler run in the same tick.
     */
    @Override
    public void paint(Graphics g)
    {
        ky = getKeyStates();
        // busy is cleared only in a tick with no keys down, so a held key triggers a handler that
        // sets busy only once. The playfield's arrow handlers leave busy alone, so they repeat
        // every tick.
        if (ky == 0 )busy=0;


        if (goster == 11 && busy == 0)
        {
            if ((ky & GameCanvas.FIRE_PRESSED) != 0)
            {
                busy = 1;
                // tip picks the sound route: 2 plays through SoundManager here, and 1 hands the
                // sound to the SesThread through baslat.
                if (ses == 1 && tip == 2)
                {
                    SoundManager.playSound(sesisim1, 0);
                }
                
                if (ses == 1 && tip == 1)
                    baslat = 1;
                // Result screen, row 0: winning level 3 restarts at level 1, losing replays,
                // winning earlier advances. The last check also fires after an advance when the
                // new hedef2 (0) is below hedef1, so yeniTur runs twice.
                if (hedef2>= hedef1 && level==3 && ycord1==0)
                    yeniOyun();

                if (hedef2< hedef1 && level==3 && ycord1==0)
                    yeniTur();

                if (hedef2>= hedef1 && ycord1==0 && level<3 )
                {
                    level++;
                    yeniTur();
                }

                if (hedef2< hedef1 && ycord1==0)
                    yeniTur();
                
                // Rows 1 to 3 of the result screen open the menu, open help, or exit the
                // application.
                if (ycord1 == 1)
                {
                    menuEkrani();
                    goster = 5;
                }
                if (ycord1 == 2){
                    yardimEkrani();
                    goster = 8;
                }
                if (ycord1 == 3)
                {
                    myMidlet.destroyApp(true);
                    myMidlet.notifyDestroyed();
                }
            }

            // Up and down move the highlight over the four result rows, clamped to 0..3.
            if ((ky & GameCanvas.UP_PRESSED) != 0)
            {
                busy = 1;
                ycord1--;
                if (ycord1 < 0)
                    ycord1 = 0;
            }
            if ((ky & GameCanvas.DOWN_PRESSED) != 0)
            {
                busy = 1;
                ycord1++;
                if (ycord1 > 3)
                    ycord1 = 3;
            }
        }

        if (goster == 10 && busy == 0)
        {
            if ((ky & GameCanvas.LEFT_PRESSED) != 0)
            {
                // Facing follows the last horizontal key: 1 after left and -1 after right.
                // oyunEkrani mirrors the diver sprite for -1.
                bal[0][4] = 1;
                bal[0][1] = bal[0][1] - ara;
                // Leaving one edge wraps to the other. Example: with sx 0, bgx 360 and a 40-pixel
                // sprite, once x drops below -40 it jumps to 360.
                if (bal[0][1] < sx - im[0][0].getWidth()) bal[0][1] = sx + bgx;

            }
            if ((ky & GameCanvas.RIGHT_PRESSED) != 0)
            {
                bal[0][4] = -1;
                bal[0][1] = bal[0][1] + ara;
                if (bal[0][1] > sx + bgx) bal[0][1] = sx - im[0][0].getWidth();

            }
               if ((ky & GameCanvas.UP_PRESSED) != 0)
            {
                // ara1 is the diver's lane, 0 to 12. y is recomputed with the same formula the
                // creatures use for their lanes.
                ara1--;
                if (ara1 < 0)   ara1 = 0;
                    bal[0][2] = scy / 2 - 8 * ara + ara1*ara;
            }
            if ((ky & GameCanvas.DOWN_PRESSED) != 0)
            {
                ara1++;
                if (ara1 > 12)  ara1 = 12;
                    bal[0][2] = scy / 2 - 8 * ara + ara1*ara;
            }
            // Fire during play only sets busy.
            if ((ky & GameCanvas.FIRE_PRESSED) != 0)
            {
 
                busy = 1;
            }
        }

        if (goster == 9 && busy == 0)
        {
            if ((ky & GameCanvas.FIRE_PRESSED) != 0)
            {
                busy = 1;
                if (ses == 1 && tip == 2)
                {
                    SoundManager.playSound(sesisim1, 0);
                }
                if (ses == 1 && tip == 1)
                    baslat = 1;
                mode = 0;
                ycord = 0;
                goster = 5;
            }
        }

        if (goster == 8 && busy == 0)
        {

            if ((ky & GameCanvas.FIRE_PRESSED) != 0)
            {
                busy = 1;
                if (ses == 1 && tip == 2)
                {
                    SoundManager.playSound(sesisim1, 0);
                }
                if (ses == 1 && tip == 1)
                    baslat = 1;
                mode = 0;
                ycord = 0;
                goster = 5;
            }
            if ((ky & GameCanvas.UP_PRESSED) != 0)
            {
                // ydown picks which help row is highlighted, 1 to 4.
                ydown--;
                if (ydown < 1) ydown = 1;
            }
            if ((ky & GameCanvas.DOWN_PRESSED) != 0)
            {
                ydown++;
                if (ydown > 4) ydown = 4;
            }
        }

        if (goster == 7 && busy == 0)
        {
            if ((ky & GameCanvas.FIRE_PRESSED) != 0)
            {
                busy = 1;
                // This screen requests sound 1 whenever sound is on, without checking tip.
                if (ses == 1)
                    baslat = 1;
                mode = 0;
                ycord = 0;
                goster = 5;
            }
        }

        if (goster == 6 && busy == 0)
        {

            if ((ky & GameCanvas.FIRE_PRESSED) != 0)
            {
                busy = 1;
                if (ses == 1 && tip == 2)
                {
                    SoundManager.playSound(sesisim1, 0);
                }
                if (ses == 1 && tip == 1)
                    baslat = 1;
                mode = 0;
                ycord = 0;
                // basla is set when the menu's first row is chosen. It decides whether leaving
                // this screen starts a new game or returns to the menu.
                if (basla == 0) goster = 5;
                if (basla == 1)
                {
                    yeniOyun();
                    basla = 0;
                }
            }
        }

        if (goster == 5 && busy == 0)
        {
            if ((ky & GameCanvas.FIRE_PRESSED) != 0)
            {
                busy = 1;
                if (ses == 1 && tip == 2)
                {
                    SoundManager.playSound(sesisim1, 0);
                }
                if (ses == 1 && tip == 1)
                    baslat = 1;
                mode = 0;
                // Menu rows: 7 opens url through the platform and exits, 6 goes to
                // enIyiPuanEkrani, 5 to hakkindaEkrani, 4 to nasilOynanirEkrani without starting a
                // game, 3 to yardimEkrani, 2 to sesEkrani, 1 to dilEkrani with the top-left image
                // selected, and 0 plays.
                if (ycord == 7){
                    
                try
                {
                    myMidlet.platformRequest(url);
                }
                catch (Exception e)
                {
                }

                myMidlet.destroyApp(true);
                myMidlet.notifyDestroyed();
                }
                if (ycord == 6) goster = 9;
                if (ycord == 5) goster = 7;
                if (ycord == 4)
                {
                    basla = 0;
                    goster = 6;
                }
                if (ycord == 3) goster = 8;
                if (ycord == 2) goster = 4;
                if (ycord == 1)
                {
                    sel1 = 1;
                    sel2 = 1;
                    goster = 3;
                }

                if (ycord == 0)
                {
                    // dur 0 shows the instructions and then starts a new game. dur 1, set when a
                    // round was paused, reloads the game images and resumes the round with its
                    // positions and score intact. resimYoket leaves sThread null, which the
                    // running poller still accepts, so sound keeps working.
                    if (dur==0){
                    goster = 6;
                    basla = 1;
                    }
                    if (dur==1)
                    {
                        goster=20;
                        resimYoket();
                        resimYukle1();
                        goster = 10;
                    }
                }
            }

            // The menu highlight moves over rows 0..7.
            if ((ky & GameCanvas.UP_PRESSED) != 0)
            {
                busy = 1;
                ycord--;
                if (ycord < 0) ycord = 0;
            }
            if ((ky & GameCanvas.DOWN_PRESSED) != 0)
            {
                busy = 1;
                ycord++;
                if (ycord > 7) ycord = 7;
            }
        }

        if (goster == 4 && busy == 0)
        {

            if ((ky & GameCanvas.FIRE_PRESSED) != 0)
            {
                busy = 1;
                if (ses == 1 && tip == 2)
                {
                    SoundManager.playSound(sesisim1, 0);
                }
                if (ses == 1 && tip == 1)
                    baslat = 1;

                mode = 0;
                goster = 5;
            }
            // Left turns sound on and right turns it off; sesEkrani frames the chosen icon.
            if ((ky & GameCanvas.LEFT_PRESSED) != 0)
            {
                busy = 1;
                ses = 1;
                
            }
            
            if ((ky & GameCanvas.RIGHT_PRESSED) != 0)
            {
                busy = 1;
                ses = 0;
            }
        }

        if (goster == 3 && busy == 0)
        {
            if ((ky & GameCanvas.FIRE_PRESSED) != 0)
            {
                busy = 1;
                if (ses == 1 && tip == 2)
                {
                    SoundManager.playSound(sesisim1, 0);
                }
                if (ses == 1 && tip == 1)
                    baslat = 1;
                // dur = 0 drops any paused round. bas1 stays 0 until sesEkrani has been shown
                // once, so the first pass goes language, sound, menu, and later language changes
                // return straight to the menu.
                mode = 0;
                dur = 0;
                if (bas1 == 0) goster = 4;
                if (bas1 == 1)
                {
                    ycord = 0;
                    goster = 5;
                }
            }

            // sel1 is the column and sel2 the row of the 2 by 2 language grid, each 1 or 2;
            // dilEkrani turns them into dil1.
            if ((ky & GameCanvas.LEFT_PRESSED) != 0)
            {
                busy = 1;
                sel1--;
                if (sel1 < 1) sel1 = 1;
            }

            if ((ky & GameCanvas.RIGHT_PRESSED) != 0)
            {
                busy = 1;
                sel1++;
                if (sel1 > 2) sel1 = 2;
            }

            if ((ky & GameCanvas.UP_PRESSED) != 0)
            {
                sel2--;
                busy = 1;
                if (sel2 < 1) sel2 = 1;
            }

            if ((ky & GameCanvas.DOWN_PRESSED) != 0)
            {
                sel2++;
                busy = 1;
                if (sel2 > 2) sel2 = 2;
            }
        }

        // Fire on the title screen replaces the background with bg3 for the menus that follow.
        if (goster == 2 && (ky & GameCanvas.FIRE_PRESSED) != 0 && busy == 0)
        {
            try
            {
                resim[0] = Image.createImage(bg3);
            }
            catch (Exception e)
            {
            }
            busy = 1;
            sel1 = 1;
            sel2 = 1;
            mode = 0;
            goster = 3;
        }

        if (goster == 1 && (ky & GameCanvas.FIRE_PRESSED) != 0 && busy == 0)
        {
            // Setting mode = 0 here, as in the other transitions, makes the next screen play its
            // opening wipe.
            mode = 0;
            goster = 2;
        }

        // goster 20, used during loading, matches no screen, so nothing new is drawn for it.
        if (goster == 1)
            logoEkrani();

        if (goster == 2)
            baslikEkrani();

        if (goster == 3)
            dilEkrani();

        if (goster == 4)
            sesEkrani();

        if (goster == 5)
            menuEkrani();

        if (goster == 6)
            nasilOynanirEkrani();

        if (goster == 7)
            hakkindaEkrani();

        if (goster == 8)
            yardimEkrani();

        if (goster == 9)
            enIyiPuanEkrani();

        if (goster == 10)
            oyunEkrani();

        if (goster == 11)
            sonucEkrani();

        // Only the playfield rectangle is flushed.
        flushGraphics(sx, sy, bgx, bgy);
    }

    @Override
    public void keyPressed(int keyCode)
    {
        // Game keys are suppressed, so this sees only other keys. A negative code during play
        // pauses the round: dur = 1 marks it as resumable from the menu's first row, the menu
        // images replace the sprites, and busy = 1 stops the same press from acting on the menu.
        if (keyCode < 0 && goster == 10)
        {
            goster = 20;
            dur = 1;
            resimYoket();
            vinyetYukle1();
            busy = 1;
            goster = 5;

        }
    }

    /**
     * Makes this canvas the current displayable and asks for a repaint.
     */
    public void start()
    {
        Display.getDisplay(myMidlet).setCurrent(this);
        repaint();
    }

    /**
     * Runs one tick on the off-screen graphics. paint both handles keys and draws, so each call
     * advances the game by one frame.
     */
    public void updateScreen()
    {
        paint(gfx);
    }

    /**
     * Fills the screen white and centers im[0][3].
     */
    void logoEkrani()
    {
        gfx.setColor(255, 255, 255);
        gfx.fillRect(0, 0, getWidth(), getHeight());
        gfx.drawImage(im[0][3], (scx - im[0][3].getWidth()) / 2, (scy - im[0][3].getHeight()) / 2, 0);
        gfx.setColor(0, 0, 0);
    }

    /**
     * On entry (mode 0), reveals the background from the middle outwards. Step i copies a strip 4i
     * pixels tall, centered vertically on the screen, and flushes it, for bgy/4 - 1 steps.
     * Example: bgy 640 gives 159 steps, ending with a 636-pixel strip. Setting mode to 1 stops the
     * wipe repeating on later ticks; the other screen methods share this wipe.
     */
    void baslikEkrani()
    {
        if (mode == 0)
        {
            for (int i = 1; i < bgy / 4; i++)
            {
                gfx.drawRegion(resim[0], 0, bgy / 2 - 2 * i, bgx, 4 * i, 0, sx, scy / 2 - 2 * i, 0);
                flushGraphics(sx, sy, bgx, bgy);
            }
        }
        mode = 1;
        gfx.drawImage(resim[0], sx, sy, 0);
    }

    /**
     * Draws the language grid with a white box 5 pixels wider on each side behind the selected
     * image. It then maps the selection to dil1: the top row gives 0 and 1 and the bottom row 2
     * and 3, left to right. dil1 is updated on every tick while this screen shows.
     */
    void dilEkrani()
    {
        int i;
        if (mode == 0)
        {
            for (i = 1; i < bgy / 4; i++)
            {
                gfx.drawRegion(resim[0], 0, bgy / 2 - 2 * i, bgx, 4 * i, 0, sx, scy / 2 - 2 * i, 0);
                flushGraphics(sx, sy, bgx, bgy);
            }
        }
        mode = 1;
        gfx.drawImage(resim[0], sx, sy, 0);
        gfx.setColor(255, 255, 255);
        if (sel1==1 && sel2==1)
            gfx.fillRect(vinyet[7][0] - 5, vinyet[7][1] - 5, im[0][7].getWidth() + 10, im[0][7].getHeight() + 10);
        if (sel1==2 && sel2==1)
            gfx.fillRect(vinyet[8][0] - 5, vinyet[8][1] - 5, im[0][8].getWidth() + 10, im[0][8].getHeight() + 10);
        if (sel1==1 && sel2==2)
            gfx.fillRect(vinyet[9][0] - 5, vinyet[9][1] - 5, im[0][9].getWidth() + 10, im[0][9].getHeight() + 10);
        if (sel1==2 && sel2==2)
            gfx.fillRect(vinyet[10][0] - 5, vinyet[10][1] - 5, im[0][10].getWidth() + 10, im[0][10].getHeight() + 10);
        gfx.drawImage(im[0][7], vinyet[7][0], vinyet[7][1], 0);
        gfx.drawImage(im[0][8], vinyet[8][0], vinyet[8][1], 0);
        gfx.drawImage(im[0][9], vinyet[9][0], vinyet[9][1], 0);
        gfx.drawImage(im[0][10], vinyet[10][0], vinyet[10][1], 0);
        if (sel1 == 1 && sel2 == 1)
            dil1 = 0;
        if (sel1 == 2 && sel2 == 1)
            dil1 = 1;
        if (sel1 == 1 && sel2 == 2)
            dil1 = 2;
        if (sel1 == 2 && sel2 == 2)
            dil1 = 3;
        logolar();
    }

    /**
     * Frames the icon for the current ses value and sets bas1, so that later language choices skip
     * this screen.
     */
    void sesEkrani()
    {
        if (mode == 0)
            for (int i = 1; i < bgy / 4; i++)
            {
                gfx.drawRegion(resim[0], 0, bgy / 2 - 2 * i, bgx, 4 * i, 0, sx, scy / 2 - 2 * i, 0);
                flushGraphics(sx, sy, bgx, bgy);
            }
        mode = 1;
        bas1 = 1;
        gfx.drawImage(resim[0], sx, sy, 0);
        gfx.setColor(255, 255, 255);

         if (ses == 1)
            gfx.fillRect(vinyet[4][0] - 5, vinyet[4][1] - 5, im[0][4].getWidth() + 10, im[0][4].getHeight() + 10);
        if (ses == 0)
            gfx.fillRect(vinyet[5][0] - 5, vinyet[5][1] - 5, im[0][5].getWidth() + 10, im[0][5].getHeight() + 10);
        gfx.drawImage(im[0][4], vinyet[4][0], vinyet[4][1], 0);
        gfx.drawImage(im[0][5], vinyet[5][0], vinyet[5][1], 0);
      
        logolar();
    }

    /**
     * Draws entries 1 to 8 scrolled so that the selected row sits on the white bar at sy + bgy/2 -
     * 2*uc2. Entry i+1 is drawn at bar - ycord*uc2 + i*uc2. Example: ycord 3 puts entry 4 (i = 3)
     * exactly on the bar and entry 1 three lines above it.
     */
    void menuEkrani()
    {
        if (mode == 0)
        {
            for (int i = 1; i < bgy / 4; i++)
            {
                gfx.drawRegion(resim[0], 0, bgy / 2 - 2 * i, bgx, 4 * i, 0, sx, scy / 2 - 2 * i, 0);
                flushGraphics(sx, sy, bgx, bgy);
            }
        }
        mode = 1;
        gfx.drawImage(resim[0], sx, sy, 0);
        gfx.setColor(255, 255, 255);
        gfx.fillRect(10,sy+bgy / 2 - 2 * uc2, getWidth()-20, uc2 );
        for (int i = 0; i < 8; i++)
            yazdir(gfx, letter, dil1, i + 1, uc1, 1, 10,sy+ bgy / 2 - 2 * uc2 - ycord * uc2 + i * uc2);
        logolar();
    }

    /**
     * Draws entries 12 to 14 on consecutive lines, one line above, at and one line below
     * getHeight()/2 - 20. It clears puan on every tick this screen shows.
     */
    void nasilOynanirEkrani()
    {
        int i;
        if (mode == 0)
        {
            for (i = 1; i < bgy / 4; i++)
            {
                gfx.drawRegion(resim[0], 0, bgy / 2 - 2 * i, bgx, 4 * i, 0, sx, scy / 2 - 2 * i, 0);
                flushGraphics(sx, sy, bgx, bgy);
            }
        }
        mode = 1;
        gfx.drawImage(resim[0], sx, sy, 0);
        sel1 = getHeight() / 2 - 20;

        for (i = 11; i < 14; i++)
        {
            yazdir(gfx, letter, dil1, i + 1, uc1, 1, 10, sel1 + (i - 12) * uc2);
        }
        puan=0;
        logolar();

    }

    /**
     * Draws entry 15 centered at getHeight()/2 - 20.
     */
    void hakkindaEkrani()
    {
        int i;
        if (mode == 0)
        {
            for (i = 1; i < bgy / 4; i++)
            {
                gfx.drawRegion(resim[0], 0, bgy / 2 - 2 * i, bgx, 4 * i, 0, sx, scy / 2 - 2 * i, 0);
                flushGraphics(sx, sy, bgx, bgy);
            }
        }
        mode = 1;
        gfx.drawImage(resim[0], sx, sy, 0);
        sel1 = getHeight() / 2 - 20;

        for (i = 14; i < 15; i++)
        {
            yazdir(gfx, letter, dil1, i + 1, uc1, 1, 10, sel1 + (i - 14) * uc2);
        }
        logolar();
    }

    void yardimEkrani()
    {
        int i;
        if (mode == 0)
        {
            for (i = 1; i < bgy / 4; i++)
            {
                gfx.drawRegion(resim[0], 0, bgy / 2 - 2 * i, bgx, 4 * i, 0, sx, scy / 2 - 2 * i, 0);
                flushGraphics(sx, sy, bgx, bgy);
            }
        }
        mode = 1;
        gfx.drawImage(resim[0], sx, sy, 0);
        sel2 = getHeight() / 3 + uc2 / 2;
        yazdir(gfx, letter, dil1, 16, uc1, 1, 10, sel2);
        gfx.setColor(255, 255, 255);
        gfx.fillRect(10, getHeight() / 3 + (1 + ydown)*uc2, getWidth()-20, uc2 );
        for (i = 16; i < 19; i++)
        {
            sel2 = getHeight() / 3 + (i - 14) * uc2;
            yazdir(gfx, letter, dil1, i + 1, uc1, 1, 10, sel2);
        }
        sel2 = getHeight() / 3 + 5 * uc2;
        yazdir(gfx, letter, dil1, 20, uc1, 1, 10, sel2);
        logolar();
    }

    /**
     * Blinks a box by cycling blink from 1 to 10 (black for 1 to 4, white for 5 to 10). It draws
     * entry 7 above puan, which a Depo thread may have raised to the stored best.
     */
    void enIyiPuanEkrani()
    {
        int i;
        if (mode == 0)
        {
            for (i = 1; i < bgy / 4; i++)
            {
                gfx.drawRegion(resim[0], 0, bgy / 2 - 2 * i, bgx, 4 * i, 0, sx, scy / 2 - 2 * i, 0);
                flushGraphics(sx, sy, bgx, bgy);
            }
        }
        mode = 1;
        gfx.drawImage(resim[0], sx, sy, 0);
        blink++;
        if (blink > 10) blink = 1;
        if (blink < 5) gfx.setColor(0, 0, 0);
        if (blink > 4) gfx.setColor(255, 255, 255);
        gfx.fillRect(scx / 2 - 50, scy / 2 - 20, 100, 50);
        yazdir(gfx, letter, dil1, 7, uc1, 1, 10, scy/2 - 50);
        nm = puan;
        num2 = scy / 2 - 10;
        sayiyaz();
        logolar();

    }

    /**
     * One playfield frame. It draws the background, score and animated scenery, moves the bubbles
     * and the level-3 bomb, and animates the diver. It then tests the diver against creatures in
     * nearby lanes, draws the diver, moves, respawns and draws the creatures, handles the bomb and
     * draws the timer, ending the round when the timer runs out. Requires the game image set in
     * im.
     */
    void oyunEkrani()
    {
        gfx.drawImage(resim[0], sx, sy, 0);
        nm = hedef2;
        num2 = sy + 5;
        sayiyaz();
        // ot2 runs 0..6, so ot1 = ot2/2 steps 0,0,1,1,2,2,3 over the four scenery frames.
        ot2++;
        if (ot2>6)ot2=0;
        ot1=ot2/2;
        gfx.drawImage(im[4][ot1], sx + ara, sy + bgy - im[4][0].getHeight(), 0);
        gfx.drawImage(im[5][ot1], sx + 2*ara, sy + bgy - im[5][0].getHeight(), 0);
        gfx.drawImage(im[6][ot1], sx +bgx-ara, sy + bgy - im[6][0].getHeight(), 0);

        // Bubbles rise ara pixels per frame and respawn at a random spot once they are fully above
        // the playfield. The x jitter of 0 to ara/2 - 1 is picked fresh each frame and never
        // stored.
        bub[0][1] = bub[0][1] - ara;
        if (bub[0][1] < sy-im[10][0].getHeight())
        {
            bub[0][0] = sx + rng.nextInt(bgx);
            bub[0][1] = sy +  rng.nextInt(bgy);
        }
        gfx.drawImage(im[10][0], bub[0][0]+rng.nextInt(ara/2), bub[0][1], 0);
        bub[1][1] = bub[1][1] - ara;
        if (bub[1][1] < sy-im[11][0].getHeight())
        {
            bub[1][0] = sx + rng.nextInt(bgx);
            bub[1][1] = sy +  rng.nextInt(bgy);
        }
        gfx.drawImage(im[11][0], bub[1][0]+rng.nextInt(ara/2), bub[1][1], 0);
        bub[2][1] = bub[2][1] - ara;
        if (bub[2][1] < sy-im[12][0].getHeight())
        {
            bub[2][0] = sx + rng.nextInt(bgx);
            bub[2][1] = sy +  rng.nextInt(bgy);
        }
        gfx.drawImage(im[12][0], bub[2][0]+rng.nextInt(ara/2), bub[2][1], 0);
        
        if (level==3)
        {
            // The bomb falls ara pixels per frame. Once past the bottom, it restarts at a random x
            // and at a y between -200 and -1. It is hidden while bom3 counts an explosion.
            bom2=bom2+ara;
            if (bom2>scy)
            {
                bom1=sx + rng.nextInt(bgx)-im[14][0].getWidth();
                bom2=-200+rng.nextInt(200);
            }
            if (bom3==0)
                gfx.drawImage(im[14][0], bom1, bom2, 0);
        }
        // The body frame bounces between 1 and 3: hitting a bound clamps the frame and flips the
        // step. Starting from frame 1 with step 1, it runs 2, 3, 3, 2, 1, 1, 2 and repeats.
        bal[0][5] = bal[0][5] + bal[0][6];
        if (bal[0][5] < 1) { bal[0][5] = 1;bal[0][6] = 1;}
        if (bal[0][5] >3) { bal[0][5] = 3;bal[0][6] = -1;}
        mode=bal[0][5];
        sel1 = 0;
        sel2 = 0;
        // sel1 doubles as the drawRegion transform: 0 draws as stored and 2 (mirror) is used for
        // facing -1. x1 and x2 are the diver's two reference edges for the hit tests, computed
        // from frame offsets and widths for each facing.
        if (bal[0][4] == -1)
        {
            sel1 = 2;
            sel2 = - dizi[0][0][2] + dizi[0][0][4] -  dizi[0][mode][2];
        }
        if (sel1 == 0)
        {
            x1 = bal[0][1] + dizi[0][0][4];
            x2=x1 + dizi[0][0][2]+ dizi[0][mode][2];
            x3=x1+2*ara;
        }
        if (sel1 == 2)
        {
            x1 = bal[0][1] + dizi[0][0][2];
            x2 = x1 + 2-dizi[0][0][2] - dizi[0][mode][2];
        }
        // tut is the overlay frame drawn over the body; it is 0 unless a hit or pickup in this
        // frame sets it to 4. hitIdx keeps the last harmful row.
        tut = 0;
        cnt = 1;
        hitIdx=0;
        while (cnt < 12)
        {
            // Only creatures in the two lanes below the diver's lane can be hit or collected.
            // Example: with ara1 3 these are lanes 4 and 5, drawn 20 and 40 pixels below the
            // diver's top when ara is 20.
            if (bal[cnt][2] == ara1+2 || bal[cnt][2] == ara1+1)
            {
                // Kinds 7, 8 and 9 are collected when x1 lies strictly inside the creature's span
                // and add 100, 150 or 250. Column 5 = 1 then hides the creature and blocks a
                // second pickup until it respawns.
                if (bal[cnt][0] == 7 || bal[cnt][0] == 8 || bal[cnt][0] == 9)
                {
                x4=bal[cnt][1];
                x5=bal[cnt][1]+im[bal[cnt][0]][bal[cnt][6]].getWidth();
                // The swap orders the span, with sel2 as the temporary.
                if (x4>x5){sel2=x4;x4=x5;x5=sel2;}
                    if (x1> x4 && x1 < x5 && bal[cnt][5]==0  )
                    {
                        bal[cnt][5]=1;
                        tut = 4;
                        if (ses == 1 && tip == 2)
                        {
                            SoundManager.playSound(sesisim3, 0);
                        }
                        if (ses == 1 && tip == 1)
                        {
                            baslat = 3;
                        }    
                        if (bal[cnt][0]==7)
                            hedef2 += 100;
                        if (bal[cnt][0]==8)
                            hedef2 += 150;
                        if (bal[cnt][0]==9)
                            hedef2 += 250;
                        if (hedef2 < 0) hedef2 = 0;
                    }
                }


                // Kinds 2 and 13 cost 10 for each diver edge inside their span, on every frame the
                // overlap lasts, so both edges inside cost 20 per frame. The score is floored at
                // 0.
                if (bal[cnt][0] == 2 || bal[cnt][0] == 13)
                {
                    x4=bal[cnt][1];
                    x5=bal[cnt][1]+im[bal[cnt][0]][bal[cnt][6]].getWidth();

                    if (x1 > x4 && x1 < x5)
                    {
                        tut = 4;
                        hedef2 -= 10;
                        hitIdx = cnt;
                        if (ses == 1 && tip == 2)
                        {
                            SoundManager.playSound(sesisim5, 0);
                        }
                        if (ses == 1 && tip == 1)
                        {
                            baslat = 5;
                        }
                    }
                    if (x2 > x4 && x2 < x5)
                    {
                        tut = 4;
                        hedef2 -= 10;
                        hitIdx = cnt;
                        if (ses == 1 && tip == 2)
                        {
                            SoundManager.playSound(sesisim5, 0);
                        }
                        if (ses == 1 && tip == 1)
                        {
                            baslat = 5;
                        }
                    }
                    if (hedef2 < 0) hedef2 = 0;

                }

            }
            // A kind 1 creature one lane above or level with ara1 starts a bite when its leading
            // end comes within 2*ara of the diver's edge, which is x1 when facing 1 and x2 when
            // facing -1. With ara 20 that means within 40 pixels. tut1 == 0 allows only one bite
            // at a time.
            if (tut1 == 0 && bal[cnt][0] == 1 && bal[cnt][2] - ara1 > -2 && bal[cnt][2]- ara1 < 1)
            {
                x4=bal[cnt][1];
                x5=bal[cnt][1]+im[bal[cnt][0]][bal[cnt][6]].getWidth();
                if(bal[cnt][4] == 1 && bal[0][4] == 1 && Math.abs(x1 - x5) < 2 * ara)
                {
                    bal[cnt][7]=1;
                      tut1 = 1;
                }
                if(bal[cnt][4] == 1 && bal[0][4] == -1 && Math.abs(x2 - x5) < 2 * ara)
                {
                    bal[cnt][7]=1;
                    tut1 = 1;
                }
                if(bal[cnt][4] == -1 && bal[0][4] == 1 && Math.abs(x1 - x4) < 2 * ara)
                {
                    bal[cnt][7]=1;
                    tut1 = 1;
                }
                if(bal[cnt][4] == -1 && bal[0][4] == -1 && Math.abs(x2-x4) < 2 * ara)
                {
                    bal[cnt][7]=1;
                    tut1 = 1;
                }

            }
            cnt++;
        }
        // Draws body frame mode first and overlay frame tut on top, both mirrored through sel1 for
        // facing -1.
        if (sel1 == 0)
        {
            gfx.drawRegion(im[0][mode], dizi[0][mode][0], dizi[0][mode][1], dizi[0][mode][2], dizi[0][mode][3], sel1, x1 + dizi[0][mode][4]-dizi[0][0][4], bal[0][2] + dizi[0][mode][5], 0);
            gfx.drawRegion(im[0][tut], dizi[0][tut][0], dizi[0][tut][1], dizi[0][tut][2], dizi[0][tut][3], sel1, x1, bal[0][2] + dizi[0][tut][5], 0);

        }
        if (sel1 == 2)
        {
            gfx.drawRegion(im[0][mode], dizi[0][mode][0], dizi[0][mode][1], dizi[0][mode][2], dizi[0][mode][3], sel1, x2, bal[0][2] + dizi[0][mode][5], 0);
            gfx.drawRegion(im[0][tut], dizi[0][tut][0], dizi[0][tut][1], dizi[0][tut][2], dizi[0][tut][3], sel1, x1 - dizi[0][tut][2], bal[0][2] + dizi[0][tut][5], 0);
        }

        cnt = 1;
        while (cnt < 12)
        {
            mode = bal[cnt][0];
            // Moves each creature by direction times speed. A creature that leaves [-2*scx, 2*scx]
            // respawns as a new random kind on a random side. Level 1 picks kinds 2, 7, 8, 9 or
            // 13; later levels can also pick kind 1. Kind 13 gets speed ara/3, which is 6 pixels
            // with ara 20.
            bal[cnt][1] = bal[cnt][1] +  bal[cnt][4] * bal[cnt][3];
            if (bal[cnt][1] > 2 * scx || bal[cnt][1] < -2 * scx)
            {
                if (level == 1)
                {
                    rnd = 2 + rng.nextInt(5);
                    aux = 1 + rng.nextInt(2);
                }
                if (level > 1)
                {
                    rnd = 1 + rng.nextInt(6);
                    aux = 1 + rng.nextInt(2);
                }
                bal[cnt][3] = ara / 4 * (2 + rng.nextInt(4));
                if (rnd == 1) bal[cnt][0] = 1;//Köpek Balığı
                if (rnd == 2) bal[cnt][0] = 2;
                if (rnd == 3) bal[cnt][0] = 7;//Sarı Yeşil Balık
                if (rnd == 4) bal[cnt][0] = 8;//Mor Sarı Balık
                if (rnd == 5) bal[cnt][0] = 9;//Turuncu Mor Balık
                if (rnd == 6) { bal[cnt][0] = 13; bal[cnt][3] =  ara / 3;}//Büyük Köpek Balığı
                // aux 1 enters from the left at x in [-2*scx, 0) moving right; otherwise the
                // creature enters from the right at x in [scx, 2*scx) moving left.
                if (aux == 1)
                {
                    bal[cnt][1] = -2 * scx + rng.nextInt(2 * scx);
                    bal[cnt][4] = 1;
                }
                if (aux != 1)
                {
                    bal[cnt][1] = scx + rng.nextInt(scx);
                    bal[cnt][4] = -1;
                }
                bal[cnt][5] = 0;
                bal[cnt][6] = 0;
            }
            sel1=0;
            // Only kinds 2 (frames 0 to 2) and 13 (frames 0 to 3) animate; other kinds draw frame
            // 0.
            if (bal[cnt][0] == 2)//animasyon için
            {
                bal[cnt][6] = bal[cnt][6] + 1;
                if (bal[cnt][6] > 2) bal[cnt][6] = 0;
                sel1 = bal[cnt][6];
            }
            if (bal[cnt][0] == 13)//Büyük Köpek Balığı animasyon için
            {
                bal[cnt][6] = bal[cnt][6] + 1;
                if (bal[cnt][6] > 3) bal[cnt][6] = 0;
                sel1 = bal[cnt][6];
            }

            // Converts the lane to a pixel y with the same formula as the diver. Example: lane 5
            // with scy 640 and ara 20 gives 320 - 160 + 100 = 260.
            yPos = scy / 2 - 8 * ara + bal[cnt][2] * ara;// y eksenindeki hareket.

            // aux becomes the transform: mirror (2) for creatures moving right, and as stored (0)
            // for creatures moving left.
            aux = 2;
            if (bal[cnt][4] == -1)
                aux = 0;
            mode = bal[cnt][0];

            // While a bite runs, tut1 advances once per frame. Step 2 shows frame 1 and plays
            // sound 4, step 3 shows frame 2, and step 4 shows frame 0 with frame 4 overlaid. Step
            // 5 ends the bite and deducts 250, floored at 0.
            if (tut1 > 0 && bal[cnt][7] >0)
            {
                tut1++;
                if (tut1 > 4) {sel1=0;tut1 = 0;bal[cnt][7]=0;hedef2-=250;if (hedef2<0) hedef2=0;}
                if (tut1 == 2){sel1 = 1;if (ses == 1 && tip == 2){SoundManager.playSound(sesisim4, 0);}if (ses == 1 && tip == 1){baslat = 4;}}
                if (tut1 == 3)sel1 = 2;
                if (tut1 == 4)sel1 = 0;
            }
            // Collected creatures (column 5 = 1) are not drawn until a respawn resets the flag.
            if (bal[cnt][5] == 0)
                gfx.drawRegion(im[mode][sel1], dizi[mode][sel1][0], dizi[mode][sel1][1], dizi[mode][sel1][2], dizi[mode][sel1][3], aux, bal[cnt][1] + dizi[mode][sel1][4], yPos + dizi[mode][sel1][5], 0);
            if (bal[cnt][7] > 0 && tut1==4)
                gfx.drawRegion(im[mode][4], dizi[mode][4][0], dizi[mode][4][1], dizi[mode][4][2], dizi[mode][4][3], aux, bal[cnt][1] + dizi[mode][sel1][4], yPos + dizi[mode][sel1][5], 0);
            cnt++;

        }
        // When hitIdx > 0, draws im[3] at the harmful creature's x and the diver's y, cycling
        // wingFrame from 0 to 3 across frames.
        if (hitIdx > 0)
        {
            wingFrame++;
            if (wingFrame>3) wingFrame=0;
            gfx.drawImage(im[3][wingFrame],bal[hitIdx][1],bal[0][2],0);
        }
        if (level==3)
        {
            // The bomb hits when its x lies between the diver's two edges (either order) and its y
            // is within three lanes below the diver's top, bal[0][2]. bom3 = 4 then runs three
            // explosion frames.
            if (bom1>x1 && bom1<x2 && bom2>bal[0][2] && bom2<bal[0][2]+3*ara)bom3=4;
            if (bom1>x2 && bom1<x1 && bom2>bal[0][2] && bom2<bal[0][2]+3*ara)bom3=4;
            // The countdown draws explosion frames 0, 1 and 2 at values 3, 2 and 1, and plays
            // sound 2 on the first. At 0 the bomb respawns above the top and the score loses 300,
            // floored at 0. While the bomb still overlaps the diver, the tests above set bom3 back
            // to 4.
            if (bom3>0)
            {
                bom3--;
                if (bom3==3)
                {
                    gfx.drawImage(im[15][0], bom1, bom2, 0);
                    if (ses == 1 && tip == 2){SoundManager.playSound(sesisim2, 0);}
                    if (ses == 1 && tip == 1){baslat = 2;}
                }
                if (bom3==2)
                    gfx.drawImage(im[15][1], bom1, bom2, 0);
                if (bom3==1)
                    gfx.drawImage(im[15][2], bom1, bom2, 0);
                  if (bom3==0)
                {
                    bom1=sx + rng.nextInt(bgx)-im[14][0].getWidth();
                    bom2=-200+rng.nextInt(200);
                    hedef2-=300;
                    if (hedef2<0) hedef2=0;
                }
            }
        }
        // Example: zaman2 250 of 500 on a 360-wide playfield fills 250 * 348 / 500 = 174 pixels.
        zaman2++;
        gfx.setColor(0,0,0);
        gfx.fillRect(sx+5, sy+bgy - 10, bgx-10, 8);
        gfx.setColor(0,0,255);
        gfx.fillRect(sx+6, sy+bgy - 9, bgx-12, 6);
        gfx.setColor(0,255,255);
        // Timer bar: width grows linearly with zaman2. The round ends exactly when zaman2 reaches
        // zaman1 (500 frames). The equality test relies on zaman2 being reset to 0 by
        // yeniTur/yeniOyun.
        gfx.fillRect(sx+6, sy+bgy - 9, zaman2*(bgx-12)/zaman1, 6);
        if (zaman2 == zaman1){
            goster=20;
            // Level 1 replaces puan with the round score, and later levels add to it. The Depo
            // thread then stores the larger of puan and the stored best, and writes the stored
            // best back into puan when that is not smaller.
            if (level==1)puan=hedef2;
            if (level>1)puan+=hedef2;
            new Depo(this, puan).start();
            System.gc();
            // Drops the game sprites and loads the menu images before sonucEkrani draws, because
            // im[0][0] must be the letter sheet yazdir draws from.
            resimYoket();
            vinyetYukle1();
            sonucEkrani();
            goster=11;
        }

    }
    /**
     * Draws the result screen with the magenta bar on row ycord1. Row 0 shows entry 26 for a loss
     * or any level-3 result, and entry 22 or 23 for a win at level 1 or 2. Rows 1 to 3 show
     * entries 25, 24 and 27, and the round score sits two lines above row 0. A win means hedef2
     * reached hedef1.
     */
    void sonucEkrani()
    {
        int i;
        if (mode == 0)
        {
            for (i = 1; i < bgy / 4; i++)
            {
                gfx.drawRegion(resim[0], 0, bgy / 2 - 2 * i, bgx, 4 * i, 0, sx, scy / 2 - 2 * i, 0);
                flushGraphics(sx, sy, bgx, bgy);
            }
        }

        mode = 1;

        gfx.drawImage(resim[0], sx, sy, 0);
        gfx.setColor(255, 0, 255);
        gfx.fillRect(10,sy+bgy / 2+ycord1 * uc2, getWidth()-20, uc2);
        if (hedef2 < hedef1 || level==3)
            yazdir(gfx, letter, dil1, 26, uc1, 1, 10, sy+bgy / 2);
        if (hedef2 >= hedef1 && level == 1)
            yazdir(gfx, letter, dil1, 22, uc1, 1, 10, sy+bgy / 2);
        if (hedef2 >= hedef1 && level == 2)
            yazdir(gfx, letter, dil1, 23, uc1, 1, 10, sy+bgy / 2);

        yazdir(gfx, letter, dil1, 25, uc1, 1, 10, sy+bgy / 2 + uc2);
        yazdir(gfx, letter, dil1, 24, uc1, 1, 10, sy+bgy / 2 + 2 * uc2);
        yazdir(gfx, letter, dil1, 27, uc1, 1, 10, sy+bgy / 2 + 3 * uc2);
        nm = hedef2;
        num2 = sy + bgy / 2 - 2 * uc2;
        sayiyaz();
        logolar();
        if (level==3) goster=11;
    }
    /**
     * Starts a round at the current level. It reloads the game images, zeroes the score and timer,
     * resets the menu cursors and re-seeds the creatures as dataYukle does, except that at level 1
     * row 7 gets kind 9 instead of 8. The bubbles, the bomb, the diver's position and lane ara1
     * carry over from the last round.
     */
    void yeniTur()
    {
        resimYoket();
        resimYukle1();
        
        // Each new round starts another polling thread with new players; the earlier thread then
        // ends and closes its players.
        sThread = new SesThread(this);
        sThread.start();
        hedef1 = 1000;
        hedef2 = 0;
        can = 9;
        ycord = 0;
        ycord1 = 0;
        ydown = 1;
        zaman1 = 500;
        zaman2 = 0;
        // sel1 is set after resimYoket, which uses it as a loop counter.
        sel1 = 1;
        if (level == 1)
        {
            bal[1][0] = 7;
            bal[1][1] = -scx + rng.nextInt(2 * scx);
            bal[1][2] = 1;
            bal[1][3] = ara / 4 * (2 + rng.nextInt(4));
            bal[1][4] = 1;
            bal[1][5] = 0;
            bal[1][6] = 0;
            bal[7][0] = 9;
            bal[7][1] = -scx + rng.nextInt(2 * scx);
            bal[7][2] = 7;
            bal[7][3] = ara / 4 * (2 + rng.nextInt(4));
            bal[7][4] = 1;
            bal[7][5] = 0;
            bal[7][6] = 0;
        }
        if (level > 1)
        {
            bal[1][0] = 1;
            bal[1][1] = -scx + rng.nextInt(2 * scx);
            bal[1][2] = 1;
            bal[1][3] = ara / 4 * (2 + rng.nextInt(4));
            bal[1][4] = 1;
            bal[1][5] = 0;
            bal[1][6] = 0;
            bal[7][0] = 1;
            bal[7][1] = -scx + rng.nextInt(2 * scx);
            bal[7][2] = 7;
            bal[7][3] = ara / 4 * (2 + rng.nextInt(4));
            bal[7][4] = 1;
            bal[7][5] = 0;
            bal[7][6] = 0;
        }

        bal[2][0] = 2;
        bal[2][1] = -scx + rng.nextInt(2 * scx);
        bal[2][2] = 2;
        bal[2][3] = ara / 4 * (2 + rng.nextInt(4));
        bal[2][4] = -1;
        bal[2][5] = 0;
        bal[2][6] = 0;
        bal[3][0] = 7;
        bal[3][1] = -scx + rng.nextInt(2 * scx);
        bal[3][2] = 3;
        bal[3][3] = ara / 4 * (2 + rng.nextInt(4));
        bal[3][4] = 1;
        bal[3][5] = 0;
        bal[3][6] = 0;
        bal[4][0] = 8;
        bal[4][1] = -scx + rng.nextInt(2 * scx);
        bal[4][2] = 4;
        bal[4][3] = ara / 4 * (2 + rng.nextInt(4));
        bal[4][4] = -1;
        bal[4][5] = 0;
        bal[4][6] = 0;
        bal[5][0] = 9;
        bal[5][1] = -scx + rng.nextInt(2 * scx);
        bal[5][2] = 5;
        bal[5][3] = ara / 4 * (2 + rng.nextInt(4));
        bal[5][4] = 1;
        bal[5][5] = 0;
        bal[5][6] = 0;
        bal[6][0] = 13;
        bal[6][1] = -scx + rng.nextInt(2 * scx);
        bal[6][2] = 6;
        bal[6][3] = ara / 2;
        bal[6][4] = -1;
        bal[6][5] = 0;
        bal[6][6] = 0;
        bal[8][0] = 2;
        bal[8][1] = -scx + rng.nextInt(2 * scx);
        bal[8][2] = 8;
        bal[8][3] = ara / 4 * (2 + rng.nextInt(4));
        bal[8][4] = -1;
        bal[8][5] = 0;
        bal[8][6] = 0;
        bal[9][0] = 7;
        bal[9][1] = -scx + rng.nextInt(2 * scx);
        bal[9][2] = 9;
        bal[9][3] = ara / 4 * (2 + rng.nextInt(4));
        bal[9][4] = 1;
        bal[9][5] = 0;
        bal[9][6] = 0;
        bal[10][0] = 8;
        bal[10][1] = -scx + rng.nextInt(2 * scx);
        bal[10][2] = 10;
        bal[10][3] = ara / 4 * (2 + rng.nextInt(4));
        bal[10][4] = -1;
        bal[10][5] = 0;
        bal[10][6] = 0;
        bal[11][0] = 9;
        bal[11][1] = -scx + rng.nextInt(2 * scx);
        bal[11][2] = 11;
        bal[11][3] = ara / 4 * (2 + rng.nextInt(4));
        bal[11][4] = 1;
        bal[11][5] = 0;
        bal[11][6] = 0;
        bal[12][0] = 13;
        bal[12][1] = -scx + rng.nextInt(2 * scx);
        bal[12][2] = 12;
        bal[12][3] = ara / 2;
        bal[12][4] = -1;
        bal[12][5] = 0;
        bal[12][6] = 0;

        goster = 10;
    }
    /**
     * Starts over at level 1 with the level-1 creature layout. Unlike yeniTur it starts no new
     * SesThread; the existing poller keeps running because its loop also accepts a null sThread.
     */
    void yeniOyun()
    {
        resimYoket();
        resimYukle1();
        
         hedef1 = 1000;
        hedef2 = 0;
        can = 9;
        ycord = 0;
        ycord1 = 0;
        ydown = 1;
        level = 1;
        zaman1 = 500;
        zaman2 = 0;
        sel1 = 1;

            bal[1][0] = 7;
            bal[1][1] = -scx + rng.nextInt(2 * scx);
            bal[1][2] = 1;
            bal[1][3] = ara / 4 * (2 + rng.nextInt(4));
            bal[1][4] = 1;
            bal[1][5] = 0;
            bal[1][6] = 0;
            bal[7][0] = 8;
            bal[7][1] = -scx + rng.nextInt(2 * scx);
            bal[7][2] = 7;
            bal[7][3] = ara / 4 * (2 + rng.nextInt(4));
            bal[7][4] = 1;
            bal[7][5] = 0;
            bal[7][6] = 0;

        bal[2][0] = 2;
        bal[2][1] = -scx + rng.nextInt(2 * scx);
        bal[2][2] = 2;
        bal[2][3] = ara / 4 * (2 + rng.nextInt(4));
        bal[2][4] = -1;
        bal[2][5] = 0;
        bal[2][6] = 0;
        bal[3][0] = 7;
        bal[3][1] = -scx + rng.nextInt(2 * scx);
        bal[3][2] = 3;
        bal[3][3] = ara / 4 * (2 + rng.nextInt(4));
        bal[3][4] = 1;
        bal[3][5] = 0;
        bal[3][6] = 0;
        bal[4][0] = 8;
        bal[4][1] = -scx + rng.nextInt(2 * scx);
        bal[4][2] = 4;
        bal[4][3] = ara / 4 * (2 + rng.nextInt(4));
        bal[4][4] = -1;
        bal[4][5] = 0;
        bal[4][6] = 0;
        bal[5][0] = 9;
        bal[5][1] = -scx + rng.nextInt(2 * scx);
        bal[5][2] = 5;
        bal[5][3] = ara / 4 * (2 + rng.nextInt(4));
        bal[5][4] = 1;
        bal[5][5] = 0;
        bal[5][6] = 0;
        bal[6][0] = 13;
        bal[6][1] = -scx + rng.nextInt(2 * scx);
        bal[6][2] = 6;
        bal[6][3] = ara / 2;
        bal[6][4] = -1;
        bal[6][5] = 0;
        bal[6][6] = 0;
        bal[8][0] = 2;
        bal[8][1] = -scx + rng.nextInt(2 * scx);
        bal[8][2] = 8;
        bal[8][3] = ara / 4 * (2 + rng.nextInt(4));
        bal[8][4] = -1;
        bal[8][5] = 0;
        bal[8][6] = 0;
        bal[9][0] = 7;
        bal[9][1] = -scx + rng.nextInt(2 * scx);
        bal[9][2] = 9;
        bal[9][3] = ara / 4 * (2 + rng.nextInt(4));
        bal[9][4] = 1;
        bal[9][5] = 0;
        bal[9][6] = 0;
        bal[10][0] = 8;
        bal[10][1] = -scx + rng.nextInt(2 * scx);
        bal[10][2] = 10;
        bal[10][3] = ara / 4 * (2 + rng.nextInt(4));
        bal[10][4] = -1;
        bal[10][5] = 0;
        bal[10][6] = 0;
        bal[11][0] = 9;
        bal[11][1] = -scx + rng.nextInt(2 * scx);
        bal[11][2] = 11;
        bal[11][3] = ara / 4 * (2 + rng.nextInt(4));
        bal[11][4] = 1;
        bal[11][5] = 0;
        bal[11][6] = 0;
        bal[12][0] = 13;
        bal[12][1] = -scx + rng.nextInt(2 * scx);
        bal[12][2] = 12;
        bal[12][3] = ara / 2;
        bal[12][4] = -1;
        bal[12][5] = 0;
        bal[12][6] = 0;

        goster = 10;
        num1 = 1;
    }

    /**
     * Draws nm as digits from resim[2], using digit set num1, centered on the screen width at y
     * num2. It first collects each digit's rectangle and the total width, then draws left to
     * right. Example: 250 in set 1 has widths 24, 23 and 21, totaling 68, so on a 360-wide screen
     * drawing starts at x 146. nm must be non-negative, because a minus sign would make parseInt
     * throw. Overwrites s1, mode, sel1 and sel2.
     */
    void sayiyaz()
    {
        s1 = Integer.toString(nm);
        sayi1 = -1;
        mode = 0;
        sel1 = 0;
        while (sel1 < s1.length())
        {
            sel2 = Integer.parseInt(s1.substring(sel1, sel1 + 1));
            sayi1++;
            sayi[sayi1][0] = num[num1][sel2][0];
            sayi[sayi1][1] = num[num1][sel2][1];
            sayi[sayi1][2] = num[num1][sel2][2];
            sayi[sayi1][3] = num[num1][sel2][3];
            mode += num[num1][sel2][2];
            sel1++;
        }
        sel2 = getWidth() / 2 - mode / 2;
        sel1 = 0;
        while (sel1 < sayi1 + 1)
        {
            gfx.drawRegion(resim[2], sayi[sel1][0], sayi[sel1][1], sayi[sel1][2], sayi[sel1][3], 0, sel2, num2, 0);
            sel2 = sel2 + sayi[sel1][2];
            sel1++;
        }

    }

    /**
     * Draws im[0][2] centered at the playfield top and im[0][1] centered near the bottom, then a
     * white text line whose y offset is picked by bgy brackets. With bgy fixed at 640, only the
     * last bracket (+4) applies. The text x is half the text's own width. Needs the menu image set
     * in im[0].
     */
    void logolar()
    {
        gfx.drawImage(im[0][2], (scx - im[0][2].getWidth()) / 2, sy,  0);
        gfx.drawImage(im[0][1], (scx - im[0][1].getWidth()) / 2, getHeight()-sy-im[0][1].getHeight()-2,  0);
        gfx.setColor(255,255,255);
        aux=gfx.getFont().stringWidth("www.gameportal.example");
        if (bgy < 160) gfx.drawString("www.gameportal.example", aux / 2, getHeight()-sy-im[0][1].getHeight()-3, 0);
        if (bgy > 159 && bgy< 180)gfx.drawString("www.gameportal.example", aux / 2, getHeight()-sy-im[0][1].getHeight()-2, 0);
        if (bgy > 179 && bgy< 210)gfx.drawString("www.gameportal.example", aux / 2, getHeight()-sy-im[0][1].getHeight()-1, 0);
        if (bgy > 209 && bgy< 220)gfx.drawString("www.gameportal.example", aux / 2, getHeight()-sy-im[0][1].getHeight(), 0);
        if (bgy > 219 && bgy< 230)gfx.drawString("www.gameportal.example", aux / 2, getHeight()-sy-im[0][1].getHeight()-2, 0);
        if (bgy > 229 && bgy< 240)gfx.drawString("www.gameportal.example", aux / 2, getHeight()-sy-im[0][1].getHeight(), 0);
        if (bgy > 239 && bgy< 320)gfx.drawString("www.gameportal.example", aux / 2, getHeight()-sy-im[0][1].getHeight()+2, 0);
        if (bgy > 319 && bgy< 460)gfx.drawString("www.gameportal.example", aux / 2, getHeight()-sy-im[0][1].getHeight()+3, 0);
        if (bgy > 459) gfx.drawString("www.gameportal.example", aux / 2, getHeight()-sy-im[0][1].getHeight()+4, 0);

    }

    /**
     * Thread that merges one score into the best score, which is kept as decimal text in record 1
     * of the Diver1 record store.
     */
    static class Depo extends Thread
    {
        int mySonuc;
        private final diverCanvas owner;

        public Depo(diverCanvas canvas, int sonuc1)
        {
            owner = canvas;
            mySonuc = sonuc1;
        }

        /**
         * Example: a stored 1200 and a score of 900 rewrite 1200 and set puan to 1200, while a
         * score of 1500 rewrites 1500 and leaves puan unchanged. An empty store gets the score as
         * its first record, which takes id 1. Errors print their message; if opening failed, rs
         * stays null and the exception from the close attempt is ignored.
         */
        void enIyiSonucuSakla()
        {
            int buyuk = 0;
            RecordStore rs = null;
            try
            {
                rs = RecordStore.openRecordStore("Diver1", true);
                if (rs.getNumRecords() == 0)
                {
                    //Writing first record...
                    owner.data = Integer.toString(mySonuc).getBytes();
                    rs.addRecord(owner.data, 0, owner.data.length);
                }
                else
                {
                    owner.data = rs.getRecord(1);
                    buyuk = Integer.parseInt(new String(owner.data));
                    if (buyuk < mySonuc)
                        //Updating New best record...
                        owner.data = Integer.toString(mySonuc).getBytes();
                    else
                    {
                        //Old Result is best...
                        owner.data = Integer.toString(buyuk).getBytes();
                        owner.puan=buyuk;
                    }
                    //Updating First Record
                    rs.setRecord(1, owner.data, 0, owner.data.length);
                }
            }
            catch (Exception e)
            {
                System.out.println(e.getMessage());
            }
            finally
            {
                try
                {
                    rs.closeRecordStore();
                }
                catch (Exception ignored)
                {
                }
            }
        }

        @Override
        public void run()
        {
            enIyiSonucuSakla();
        }
    }



    /**
     * Drops every im slot and the background and digit sheets so that the garbage collector can
     * reclaim them before the other image set loads; resim[1] is kept. It also clears sThread,
     * which stops no poller by itself because the poller loop accepts null. It overwrites sel1 and
     * sel2.
     */
    void resimYoket() {

        resim[0] = null;
        resim[2] = null;
        sel1 = 0;
        while (sel1 < 20) {
            sel2 = 0;
            while (sel2 < 50) {
                im[sel1][sel2] = null;
                sel2++;
            }
            sel1++;
        }
        sThread=null;
        System.gc();
    }

    /**
     * Runs a Depo with the current puan. With the initial puan of 0, it writes 0 to an empty store
     * or otherwise copies the stored best into puan.
     */
    void puanYukle()
    {
        new Depo(this, puan).start();
        System.gc();
    }
    
}
