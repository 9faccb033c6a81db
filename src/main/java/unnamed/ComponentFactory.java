/*
 * Static helpers that build form widgets at a BaseScreen's current startX and startY, add them to
 * that screen and return them. An instance also serves as an Action that refreshes its owning
 * Menu.
 */
package unnamed;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public class ComponentFactory implements Action
{
    private Menu owner;

    static {
        CalraRel.classLoaded("gv");
    }
    
    ComponentFactory(final Menu owner) {
        this.owner = owner;
    }
    
    @Override
    public final void execute() {
        this.owner.refresh();
    }

    public ComponentFactory() {
    }
    
    /**
     * Passes -1 as the id.
     */
    public static Menu createLabel(final BaseScreen baseScreen, final String s, final int n) {
        return createLabel(baseScreen, s, n, -1);
    }
    
    /**
     * Adds a caption and then a Menu at the same start point. The Menu is line height + 6 tall and
     * the screen's width; itemId becomes its index, and itemId2 is the id of both widgets.
     */
    public static Menu createLabel(final BaseScreen baseScreen, final String text, final int itemId, final int itemId2) {
        baseScreen.addItem(new TextItem(text, baseScreen.startX, baseScreen.startY, Fonts.getLineHeight(), itemId2));
        final Menu menu;
        (menu = new Menu()).itemId = itemId2;
        menu.setBounds(baseScreen.startX, baseScreen.startY, baseScreen.width, Fonts.getLineHeight() + 6);
        menu.setIndex(itemId);
        baseScreen.addItem(menu);
        return menu;
    }
    
    public static Choice createList(final BaseScreen baseScreen, final String s, final String[] array) {
        return createList(baseScreen, s, array, -1);
    }
    
    /**
     * Same pattern as createLabel, but builds a Choice over the entries, Client.itemHeight + 6
     * tall.
     */
    public static Choice createList(final BaseScreen baseScreen, final String text, final String[] entries, final int itemId) {
        baseScreen.addItem(new TextItem(text, baseScreen.startX, baseScreen.startY, Fonts.getLineHeight(), itemId));
        final Choice menu;
        (menu = new Choice(entries, baseScreen.startX, baseScreen.startY, baseScreen.width, Client.itemHeight + 6)).itemId = itemId;
        baseScreen.addItem(menu);
        return menu;
    }
    
    public static TextItem createTextField(final String text, final BaseScreen baseScreen, final int itemId) {
        // An empty text only adds a small spacer
        if (text.equals("")) {
            // The spacer sits at x 5 and is 10 px tall; otherwise the text uses startX and line
            // height + 2. A null text throws on equals.
            final TextItem textItem = new TextItem("", 5, baseScreen.startY, 10);
            textItem.itemId = itemId;
            baseScreen.addItem(textItem);
            return textItem;
        }
        final TextItem textItem2 = new TextItem(text, baseScreen.startX, baseScreen.startY, Fonts.getLineHeight() + 2);
        textItem2.itemId = itemId;
        baseScreen.addItem(textItem2);
        return textItem2;
    }
    
    public static ImageView createImage(final BaseScreen baseScreen, final Image image, final int itemId) {
        final ImageView imageView = new ImageView();
        // The subtraction binds before the shift, so this centres the image: a 100 px image on a
        // 240 px screen goes at x 70.
        imageView.setBounds(Screen.screenWidth - image.getWidth() >> 1, baseScreen.startY, image.getWidth(), image.getHeight());
        imageView.setTileSize(image.getWidth(), image.getHeight());
        imageView.fitWidth = true;
        imageView.setImage(image);
        imageView.itemId = itemId;
        baseScreen.addItem(imageView);
        return imageView;
    }
    
    /**
     * Same layout as the Image overload, with width n and height n2, but fed tile ids in place of
     * an image.
     */
    public static ImageView createImage(final BaseScreen baseScreen, final int[] array, final int n, final int n2, final int itemId) {
        final ImageView imageView = new ImageView();
        imageView.setBounds(Screen.screenWidth - n >> 1, baseScreen.startY, n, n2);
        imageView.setTileSize(n, n2);
        imageView.fitWidth = true;
        imageView.tileIds = array;
        imageView.itemId = itemId;
        baseScreen.addItem(imageView);
        return imageView;
    }
    
    public static TextItem[] createLabels(final BaseScreen baseScreen, final String text, final int itemId) {
        final String[] wrapText;
        // Wraps to 10 px less than the screen width and adds one TextItem per line at x 5, all
        // sharing the id.
        final TextItem[] array = new TextItem[(wrapText = Fonts.wrapText(text, Screen.screenWidth - 10)).length];
        for (int i = 0; i < wrapText.length; ++i) {
            (array[i] = new TextItem(wrapText[i], 5, baseScreen.startY, Fonts.getLineHeight())).itemId = itemId;
            array[i].fitWidth = true;
            baseScreen.addItem(array[i]);
        }
        return array;
    }

    /**
     * n is the id, n2 and n3 the position and n4 the maximum width. Example: text 80 px wide with
     * n4 60 gives width 60. Height is itemHeight + 4.
     */
    public static Button2 createButton(final BaseScreen baseScreen, final String s, final int n, final Action action, final int n2, final int n3, final int n4) {
        // Width is capped at the text width
        final int textWidth;
        final int n5 = ((textWidth = Fonts.getTextWidth(s)) < n4) ? textWidth : n4;
        final Button2 button;
        (button = new Button2(s, n2, n3, n5, Client.itemHeight + 4)).itemId = n;
        final Action action2 = action;
        final Button2 button2 = button;
        button.action = action2;
        // Confirming the button's command goes through a ForwardAction on the button.
        button2.command.confirmAction = new ForwardAction(button2);
        // With a null screen the button is returned without being added anywhere.
        if (baseScreen != null) {
            baseScreen.addItem(button);
        }
        return button;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("gv");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
