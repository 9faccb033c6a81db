/*
 * Draws one player row, made of an icon, a short label, a balance and optional markers, at a fixed
 * spot on one of four sides of a layout sized from the screen. The constructor loads the images,
 * derives the play area from Screen and Client sizes, and then picks a position and anchor from
 * rowType. paint reads that state, plus shared MenuScreen fields, on every frame. setSelected,
 * hide and setError only change flags that paint checks; update does nothing and isAvailable
 * always returns true.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class MenuItemRow extends BaseItem
{
    /**
     * Never null after the four-argument constructor, which stores an empty string in place of
     * null.
     */
    public String label;
    /**
     * Drawn by paint as the number followed by " huni".
     */
    public long balance;
    /**
     * posX and posY form the anchor point chosen by rowType; for a rowType outside 0..3 both stay
     * 0.
     */
    public int posX;
    public int posY;
    /**
     * MIDP Graphics anchor bits: 36 is BOTTOM|LEFT and 20 is TOP|LEFT; for an unknown rowType it
     * stays 0.
     */
    private int anchorFlags;
    private Image icon;
    private Image denyIcon;
    private Image turnIcon;
    private boolean selected;
    /**
     * The label cut to at most 7 characters, used for drawing.
     */
    private String shortLabel;
    private int rowType;
    private int areaHeight;
    private int areaWidth;
    /**
     * -1 selects the status icon loaded from a resource; any other value is looked up in
     * ImageCache again on each paint.
     */
    private int iconId;
    private Font font;
    private boolean hasError;
    private String errorText;
    private boolean hidden;

    static {
        // Registers the class key "ga" and then builds one throwaway instance through the
        // no-argument constructor.
        CalraRel.classLoaded("ga");
        new MenuItemRow();
    }
    
    /**
     * Leaves label, images and position unset, so paint returns at once because label is null.
     */
    public MenuItemRow() {
        this.selected = false;
        this.hasError = false;
        this.errorText = "";
        this.hidden = false;
    }
    
    public MenuItemRow(final String label, final long balance, final int rowType, final int iconId) {
        this.selected = false;
        this.hasError = false;
        this.errorText = "";
        this.hidden = false;
        this.hidden = false;
        if (label == null) {
            this.label = "";
        }
        else {
            this.label = label;
        }
        this.iconId = iconId;
        this.balance = balance;
        this.rowType = rowType;
        // If a load throws, the images after it stay null (a failure on deny.png also skips
        // turn.png), and a null icon makes paint draw nothing.
        try {
            this.denyIcon = CalraRel.createImage("/deny.png", "ga");
            this.turnIcon = CalraRel.createImage("/turn.png", "ga");
            if (this.iconId == -1) {
                this.icon = CalraRel.createImage("/status5.png", "ga");
            }
            else {
                this.icon = ImageCache.getImage(this.iconId);
            }
        }
        catch (IOException ex) {
            CalraRel.out.println("Image not found");
        }
        // Screens wider than 230 px reserve a larger bottom margin. Example: at 240x320 with a 20
        // px status bar, areaWidth = 6*240/7 = 205 and areaHeight = 320-95-20 = 205. At 176x208
        // the same bar gives 8*176/9 = 156 and 208-75-20 = 113.
        if (Screen.screenWidth > 230) {
            this.areaWidth = 6 * Screen.screenWidth / 7;
            this.areaHeight = Screen.screenHeight - 95 - Client.statusBarHeight;
        }
        else {
            this.areaWidth = 8 * Screen.screenWidth / 9;
            this.areaHeight = Screen.screenHeight - 75 - Client.statusBarHeight;
        }
        // Place the row on one of the four sides of the table
        switch (rowType) {
            // Bottom side: bottom-left anchor at a third of the width, 20 px below the area
            // height.
            case 0:
                this.posX = Screen.screenWidth / 3;
                this.posY = this.areaHeight + 20;
                this.anchorFlags = 36;
                break;
            // Right side: 15 px in from areaWidth, vertically centred in the area.
            case 1:
                this.posX = this.areaWidth - 15;
                this.posY = this.areaHeight / 2;
                this.anchorFlags = 20;
                break;
            // Top side: a third of the width across, at y 0.
            case 2:
                this.posX = Screen.screenWidth / 3;
                this.posY = 0;
                this.anchorFlags = 20;
                break;
            // Left side: 10 px from the edge, vertically centred.
            case 3:
                this.posX = 10;
                this.posY = this.areaHeight / 2;
                this.anchorFlags = 20;
                break;
        }
        this.font = null;
        // MIDP system face, plain style, small size.
        this.font = Font.getFont(0, 0, 8);
        // Example: "Alexander" (9 characters) becomes "Alexand".
        if (this.label.length() > 7) {
            this.shortLabel = this.label.substring(0, 7);
        }
        else {
            this.shortLabel = this.label;
        }
    }
    
    /**
     * A selected row gets the deny marker and never the turn marker.
     */
    public final void setSelected(final boolean selected) {
        this.selected = selected;
    }
    
    public final void update() {
    }
    
    public final boolean isAvailable(final int n) {
        return true;
    }
    
    public final int getIconId() {
        return this.iconId;
    }
    
    public final void paint(final Graphics graphics) {
        if (this.label == null || this.icon == null) {
            return;
        }
        if (!this.hidden) {
            // The preloaded status image is used only for id -1; other ids are fetched from
            // ImageCache on every frame.
            if (this.iconId == -1) {
                graphics.drawImage(this.icon, this.posX, this.posY, this.anchorFlags);
            }
            else {
                graphics.drawImage(ImageCache.getImage(this.iconId), this.posX, this.posY, this.anchorFlags);
            }
            graphics.setColor(1);
            graphics.setFont(this.font);
            // Only the row whose label equals MenuScreen's first name also draws a currency line.
            // While mode is 1 and elapsed is under 1000 it shows startTime; otherwise it shows
            // elapsed.
            if (this.label.equals(MenuScreen.getInstance().names[0])) {
                if (MenuScreen.mode == 1 && MenuScreen.getInstance().elapsed < 1000L) {
                    graphics.drawString(String.valueOf(String.valueOf(new StringBuffer(String.valueOf(Strings.getCurrencyName())).append(": ").append(MenuScreen.startTime).append(" huni"))), Screen.screenWidth / 3, (Screen.screenHeight - 100) / 2, 36);
                }
                else {
                    graphics.drawString(String.valueOf(String.valueOf(new StringBuffer(String.valueOf(Strings.getCurrencyName())).append(": ").append(MenuScreen.getInstance().elapsed).append(" huni"))), Screen.screenWidth / 3, (Screen.screenHeight - 100) / 2, 36);
                }
            }
            // The turn marker needs three things: the row is not selected, its label equals
            // currentKey, and dirty is set. rowType 0 never draws it.
            if (!this.selected && this.label.equals(MenuScreen.getInstance().currentKey) && MenuScreen.getInstance().dirty) {
                if (this.rowType == 1 || this.rowType == 3) {
                    // Anchor 40 is BOTTOM|RIGHT, placed at the icon's right edge.
                    graphics.drawImage(this.turnIcon, this.posX + ImageCache.getImage(this.iconId).getWidth(), this.posY, 40);
                }
                else if (this.rowType == 2) {
                    graphics.drawImage(this.turnIcon, this.posX, this.posY + this.turnIcon.getHeight(), 40);
                }
            }
            if (this.selected) {
                if (this.rowType == 1 || this.rowType == 3) {
                    // Side rows put the marker just right of posX, lifted 2 px; other rows put it
                    // left of the icon with the row's own anchor.
                    graphics.drawImage(this.denyIcon, this.posX + this.denyIcon.getWidth(), this.posY - 2, 40);
                }
                else {
                    graphics.drawImage(this.denyIcon, this.posX - this.denyIcon.getWidth(), this.posY, this.anchorFlags);
                }
            }
            // Side rows (1 and 3) stack the label, balance and error text below the icon, one line
            // height apart. Rows 0 and 2 place text 7 px right of the icon, 7 px above and below
            // posY.
            if (this.rowType == 1 || this.rowType == 3) {
                graphics.drawString(this.shortLabel, this.posX, this.posY + ImageCache.getImage(this.iconId).getHeight(), this.anchorFlags);
                graphics.drawString(new StringBuffer().append(this.balance).append(" huni").toString(), this.posX, this.posY + ImageCache.getImage(this.iconId).getHeight() + Fonts.getLineHeight(), this.anchorFlags);
                if (this.hasError) {
                    graphics.setColor(255, 0, 0);
                    // The error text is red and shifted left by the width of one space; the colour
                    // goes back to 1 afterwards so the following text is drawn dark again.
                    graphics.drawString(this.errorText, this.posX - Fonts.getTextWidth(" "), this.posY + ImageCache.getImage(this.iconId).getHeight() + 2 * Fonts.getLineHeight(), this.anchorFlags);
                }
                graphics.setColor(1);
            }
            else {
                graphics.drawString(this.shortLabel, this.posX + ImageCache.getImage(this.iconId).getWidth() + 7, this.posY - 7, this.anchorFlags);
                graphics.drawString(new StringBuffer().append(this.balance).append(" huni").toString(), this.posX + ImageCache.getImage(this.iconId).getWidth() + 7, this.posY + 7, this.anchorFlags);
                if (this.hasError) {
                    graphics.setColor(255, 0, 0);
                    // Third text line, 21 px below posY, so 14 px under the balance line.
                    graphics.drawString(this.errorText, this.posX + ImageCache.getImage(this.iconId).getWidth() + 7 - Fonts.getTextWidth(" "), this.posY + 21, this.anchorFlags);
                }
                graphics.setColor(1);
            }
        }
    }
    
    /**
     * While hidden, paint draws nothing for this row.
     */
    public final void hide(final boolean hidden) {
        this.hidden = hidden;
    }
    
    /**
     * Stores the text that paint draws in red beneath the balance.
     */
    public final void setError(final boolean hasError, final String errorText) {
        this.hasError = hasError;
        this.errorText = errorText;
    }

    /**
     * Repeats the static initializer's steps: registers "ga" and builds an instance.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ga");
        new MenuItemRow();
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
