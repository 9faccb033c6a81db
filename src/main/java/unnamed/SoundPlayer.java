/*
 * The program's one Canvas. Its thread runs a frame every 50 ms while running: the Splash
 * until state turns 1, then the keys of the frame go to Client and the screen is painted. Keys are
 * kept in slots: 0-9 the digits, 10 star, 11 pound, 12 up, 13 down, 14 left, 15 right, 16 fire,
 * 17 the left and 18 the right soft key; pressed marks a slot for the frame its key went down,
 * held while it is down, and keys[0] is the character typed in the frame. It also plays the short
 * tones and vibrations, each only while its setting is on. When running is cleared the program
 * ends.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.media.Manager;

import calrarel.CalraRel;

public final class SoundPlayer extends Canvas implements Runnable {
    public static Object canvas;
    public static SoundPlayer player;
    public static int screenWidth;
    public static int screenHeight;
    /**
     * 0 while the splash plays, 1 afterwards.
     */
    public static int state;
    public static boolean dialogOpen;
    public static boolean running;
    /**
     * Set once the phone has refused to play a tone.
     */
    private static boolean noTone;

    private final boolean[] pressed = new boolean[19];
    private final boolean[] held = new boolean[19];
    /**
     * Characters typed and not yet handed on, one a frame.
     */
    private final StringBuffer typed = new StringBuffer();
    private final boolean[] framePressed = new boolean[19];
    private final int[] frameKeys = new int[1];

    static {
        CalraRel.classLoaded("SoundPlayer");
    }

    public SoundPlayer() {
        setFullScreenMode(true);
        canvas = this;
        player = this;
        Menu.canvas = this;
        screenWidth = getWidth();
        screenHeight = getHeight();
    }

    public final void start() {
        running = true;
        new Thread(this).start();
    }

    public final void run() {
        while (running) {
            long start = System.currentTimeMillis();
            synchronized (this) {
                for (int i = 0; i < 19; i++) {
                    this.framePressed[i] = this.pressed[i];
                    this.pressed[i] = false;
                }
                this.frameKeys[0] = 0;
                if (this.typed.length() > 0) {
                    this.frameKeys[0] = this.typed.charAt(0);
                    this.typed.deleteCharAt(0);
                }
            }
            try {
                if (state == 0) {
                    Splash.update();
                } else {
                    Client.getInstance().handleKeys(this.framePressed, this.held, this.frameKeys);
                    Client.getInstance().update();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            repaint();
            serviceRepaints();
            long wait = 50L - (System.currentTimeMillis() - start);
            try {
                Thread.sleep(wait > 5L ? wait : 5L);
            } catch (InterruptedException e) {
            }
        }
        ViTalk.instance.notifyDestroyed();
    }

    protected final void paint(Graphics g) {
        try {
            if (state == 0) {
                Splash.paint(g);
            } else {
                Client.getInstance().paint(g);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected final void sizeChanged(int w, int h) {
        screenWidth = w;
        screenHeight = h;
    }

    /**
     * The slot of a key code, or -1.
     */
    final int slotOf(int keyCode) {
        if (keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9) {
            return keyCode - KEY_NUM0;
        }
        if (keyCode == KEY_STAR) {
            return 10;
        }
        if (keyCode == KEY_POUND) {
            return 11;
        }
        if (keyCode == -6) {
            return 17;
        }
        if (keyCode == -7) {
            return 18;
        }
        if (keyCode < 0) {
            switch (getGameAction(keyCode)) {
                case UP:
                    return 12;
                case DOWN:
                    return 13;
                case LEFT:
                    return 14;
                case RIGHT:
                    return 15;
                case FIRE:
                    return 16;
                default:
                    return -1;
            }
        }
        return -1;
    }

    protected final synchronized void keyPressed(int keyCode) {
        int slot = slotOf(keyCode);
        if (slot >= 0) {
            this.pressed[slot] = true;
            this.held[slot] = true;
        }
        if (keyCode >= 32 || keyCode == 8) {
            this.typed.append((char) keyCode);
        } else if (keyCode == -8) {
            this.typed.append((char) 8);
        }
    }

    protected final synchronized void keyRepeated(int keyCode) {
        int slot = slotOf(keyCode);
        if (slot >= 12) {
            this.pressed[slot] = true;
        }
    }

    protected final synchronized void keyReleased(int keyCode) {
        int slot = slotOf(keyCode);
        if (slot >= 0) {
            this.held[slot] = false;
        }
    }

    protected final void pointerPressed(int x, int y) {
        Client.getInstance().pointerPressed(x, y);
    }

    protected final void pointerDragged(int x, int y) {
        Client.getInstance().pointerMoved(x, y);
    }

    protected final void pointerReleased(int x, int y) {
        Client.getInstance().pointerReleased(x, y);
    }

    private static void tone(int note, int millis) {
        if (Client.soundEnabled && !noTone) {
            try {
                Manager.playTone(note, millis, 60);
            } catch (Throwable e) {
                noTone = true;
            }
        }
    }

    public static void play() {
        tone(72, 40);
    }

    public static void playClick() {
        tone(84, 20);
    }

    public static void playKeySound() {
        tone(76, 20);
    }

    public static void vibrate(int millis) {
        if (Client.vibrationEnabled && ViTalk.instance != null) {
            Display.getDisplay(ViTalk.instance).vibrate(millis);
        }
    }

    /**
     * Ends a vibration that is going on (a tone ends by itself).
     */
    public static void stop() {
        if (ViTalk.instance != null) {
            Display.getDisplay(ViTalk.instance).vibrate(0);
        }
    }

    public static void stopAll() {
        stop();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SoundPlayer");
    }

    public static void staticSuperCleaningRoutine() {
        canvas = null;
        player = null;
        state = 0;
        dialogOpen = false;
        running = false;
    }
}
