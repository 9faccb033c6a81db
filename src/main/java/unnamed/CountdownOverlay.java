/*
 * On-screen seconds countdown: while running, tick recomputes secondsLeft from startMillis and
 * deadlineSeconds, and paint draws it as a bracketed two-digit number.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class CountdownOverlay extends BaseItem
{
    private int posX;
    private int posY;
    int secondsLeft = 30;
    boolean running;
    long startMillis;
    long deadlineSeconds;

    static
    {
        CalraRel.classLoaded("fv");
    }

    CountdownOverlay(int posX, int posY)
    {
        this.posX = posX;
        this.posY = posY;
    }

    public final boolean acceptsKey(int key)
    {
        return true;
    }

    public final void update()
    {
        if (this.running)
        {
            long now = System.currentTimeMillis();
            // Counts whole seconds only; with 30 seconds allowed and 12.7 seconds elapsed,
            // secondsLeft becomes 30 - 12 = 18.
            int elapsed = (int)((now - this.startMillis) / 1000L);
            this.secondsLeft = (int)(this.deadlineSeconds - elapsed);

            if (this.secondsLeft <= 0)
            {
                // At zero, the calling thread spins for one second, blocking it, before running
                // stops and a restart is requested.
                long waitStart = System.currentTimeMillis();

                // busy-wait one second before handing over
                do
                {
                    if ((long)(System.currentTimeMillis() - waitStart) > 1000L)
                    {
                        break;
                    }
                }
                while (true);

                this.running = false;
                MenuScreen.getInstance().requestRestart();
            }
        }
    }

    public final void paint(Graphics g)
    {
        if (this.running)
        {
            g.setColor(1);
            // Uses the large plain system font; anchor 40 is BOTTOM | RIGHT, so (posX, posY) is
            // the text's bottom-right corner.
            g.setFont(Font.getFont(0, 0, 16));
            String text;
			// Single digits get a leading zero, so 5 shows as (05).
			if (this.secondsLeft < 10)
            {
                text = new StringBuffer("(0").append(this.secondsLeft).append(")").toString();
            }
            else
            {
                text = new StringBuffer("(").append(this.secondsLeft).append(")").toString();
            }


            if (this.secondsLeft >= 0)
            {
                g.drawString(text, this.posX, this.posY, 40);
            }
        }
    }

    public static void staticClinitSuperClone() {
    	CalraRel.classLoaded("fv");
    }

    public static void staticSuperCleaningRoutine(){}
}
