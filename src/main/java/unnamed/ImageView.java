/*
 * Non-focusable item that draws a background image scaled to a fixed tile size, then overlays
 * tiles from ImageCache at packed offsets around its centre, then outlines itself. setTileSize
 * must be called with positive sizes before setImage, because setImage scales to the stored size
 * and Image.createImage rejects a zero width or height. tileIds is package-visible and is only
 * initialised to null here.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class ImageView extends BaseItem {
    private Image backImage;
    private int tileWidth;
    private int tileHeight;
    private boolean showBorder;
    int[] tileIds;

    static {
        CalraRel.classLoaded("la");
    }

    public ImageView() {
        this.showBorder = true;
        this.tileIds = null;
        this.focusable = false;
    }

    public final void setTileSize(final int tileWidth, final int tileHeight) {
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
    }

    public final void setImage(Image backImage) {
        final int tileWidth = this.tileWidth;
        final int tileHeight = this.tileHeight;
        final int n = tileWidth;
        final int width = backImage.getWidth();
        final int height = backImage.getHeight();
        Image image = null;
        if (width != n || height != tileHeight) {
            // scale by drawing one source pixel per target pixel
            final Image image2 = Image.createImage(n, tileHeight);
            final Graphics graphics = image2.getGraphics();
            for (int i = 0; i < tileHeight; ++i) {
                for (int j = 0; j < n; ++j) {
                    graphics.setClip(j, i, 1, 1);
                    // Each 1×1 clip shows source pixel (j*width/n, i*height/tileHeight), with
                    // integer division rounding down. Example: a 64-wide source on a 32-wide tile
                    // puts source pixel 10 at target 5, because the image is drawn at x -5.
                    graphics.drawImage(backImage, j - j * width / n, i - i * height / tileHeight, 0x14);
                }
            }
            // Copies the drawn mutable image into an immutable one, which is then stored.
            image = Image.createImage(image2);
        } else {
            image = backImage;
        }
        this.backImage = image;
    }

    /**
     * Returns true for every key code.
     */
    public final boolean acceptsKey(final int n) {
        return true;
    }

    public final void update() {
    }

    public final void paint(final Graphics g) {
        if (this.backImage != null) {
            g.drawImage(this.backImage, this.x, this.y, 0);
        }
        // Example: entry 0xFE030007 gives offX -2 and offY 3, because both shifts keep the sign,
        // and tile id 7. Offsets are measured from the item's centre.
        if (this.tileIds != null) {
            for (int i = 0; i < this.tileIds.length; ++i) {
                // high byte: x offset, next byte: y offset, low 16 bits: tile id
                final int offX = this.tileIds[i] >> 24;
                final int offY = this.tileIds[i] << 8 >> 24;
                final Image tile = ImageCache.getTile((short) this.tileIds[i]);
                if (tile != null) {
                    g.drawImage(tile, this.x + (this.width >> 1) + offX, this.y + (this.height >> 1) + offY, 0);
                }
            }
        }
        if (this.showBorder) {
            g.setColor(ColorPalette.getScrollBar());
            g.drawRect(this.x, this.y, this.width, this.height);
        }
    }

    /**
     * Draws the normal border, then a second rectangle one pixel outside it in the panel
     * background colour.
     */
    public final void paintBorder(final Graphics g) {
        super.paintBorder(g);
        g.setColor(ColorPalette.getScrollBar());
        g.drawRect(this.x, this.y, this.width, this.height);
        g.setColor(ColorPalette.getPanelBackground());
        g.drawRect(this.x - 1, this.y - 1, this.width + 2, this.height + 2);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("la");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
