/*
 * Serves one colour value per UI role from tables of four int entries, all indexed by the shared
 * public index, so setting index once moves every getter to the same column. Each getter is a
 * plain array read with no bounds or null check. staticClinitSuperClone puts index and every table
 * back to their declared starting values. staticSuperCleaningRoutine drops them all, and the
 * getters then fail until the tables are rebuilt.
 */
package unnamed;

import calrarel.CalraRel;

public final class ColorPalette
{
  /**
   * Runs once when the class is initialised and passes this class's tag "ey" to
   * CalraRel.classLoaded; staticClinitSuperClone repeats the same call.
   */
  static
  {
    CalraRel.classLoaded("ey");
  }

  /**
   * Column selector for every table below. Only 0 to 3 are valid because each table has four
   * entries, so a value such as 4 makes every getter throw ArrayIndexOutOfBoundsException.
   */
  public static int index = 0;
  /**
   * Every table here has exactly four entries, one per index value, and the getter of the same
   * role returns the entry at the current index.
   */
  private static int[] buttonBackground = { 16777183, 16776668, 16776668, 16776668 };
  private static int[] labelText = { 10801635, 11202233, 15706591, 12896979 };
  private static int[] titleBar = { 14150385, 14548973, 16768495, 15395825 };
  private static int[] selectionHighlight = { 14013951, 26163, 26163, 26163 };
  private static int[] focusBorder = { 15658751, 15663103, 16771316, 15395825 };
  private static int[] menuBackground = { 7444462, 9819555, 13658277, 12896979 };
  /**
   * Holds the same four values as labelText, and menuHighlight below repeats titleBar, so each
   * pair of getters returns equal values for any index. They are separate arrays, so changing an
   * entry in one does not change its twin.
   */
  private static int[] menuText = { 10801635, 11202233, 15706591, 12896979 };
  private static int[] menuHighlight = { 14150385, 14548973, 16768495, 15395825 };
  private static int[] scrollBar = { 8558591, 6999956, 13658277, 9541287 };
  /**
   * The tables from here to whiteColor, and overlayColor further down, repeat one value in all
   * four entries, so their getters return the same result whatever index is.
   */
  private static int[] disabledBackground = { 16642993, 16642993, 16642993, 16642993 };
  private static int[] disabledText = { 16580588, 16580588, 16580588, 16580588 };
  private static int[] warningColor = { 15318272, 15318272, 15318272, 15318272 };
  private static int[] panelBackground = { 16777122, 16777122, 16777122, 16777122 };
  private static int[] whiteColor = { 16777215, 16777215, 16777215, 16777215 };

  private static int[] errorText = { 8558591, 26163, 13658277, 8225689 };
  private static int[] infoText = { 11263480, 11202233, 15706589, 12896979 };
  private static int[] tipText = { 14545404, 14548973, 16768494, 15395825 };
  private static int[] shadowColor = { 12048611, 13692380, 15585248, 14408929 };
  /**
   * Left at Java's default of all zeros, so getSpareColor returns 0 for every valid index.
   */
  private static int[] spareColors = new int[4];
  private static int[] borderColor = { 5473209, 5347439, 11549036, 6843009 };
  private static int[] overlayColor = { 16777215, 16777215, 16777215, 16777215 };
  private static int[] iconColor = { 3720447, 65344, 16734111, 14541055 };
  private static int[] headerText = { 5592541, 26163, 8585272, 2895695 };

  public static int getHeaderText()
  {
    return headerText[index];
  }

  public static int getSelectionHighlight()
  {
    return selectionHighlight[index];
  }

  public static int getBorderColor()
  {
    return borderColor[index];
  }

  public static int getFocusBorder()
  {
    return focusBorder[index];
  }

  public static int getMenuBackground()
  {
    return menuBackground[index];
  }

  public static int getMenuText()
  {
    return menuText[index];
  }

  public static int getDisabledBackground()
  {
    return disabledBackground[index];
  }

  public static int getDisabledText()
  {
    return disabledText[index];
  }

  public static int getScrollBar()
  {
    // Example: with index set to 2 this returns scrollBar[2], which is 13658277; with index 0 it
    // returns 8558591.
    return scrollBar[index];
  }

  public static int getWarningColor()
  {
    return warningColor[index];
  }

  public static int getWhiteColor()
  {
    return whiteColor[index];
  }

  public static int getErrorText()
  {
    return errorText[index];
  }

  public static int getInfoText()
  {
    return infoText[index];
  }

  public static int getTipText()
  {
    return tipText[index];
  }

  public static int getShadowColor()
  {
    return shadowColor[index];
  }

  public static int getSpareColor()
  {
    return spareColors[index];
  }

  public static int getOverlayColor()
  {
    return overlayColor[index];
  }

  public static int getIconColor()
  {
    return iconColor[index];
  }

  public static int getTitleBar()
  {
    return titleBar[index];
  }

  public static int getLabelText()
  {
    return labelText[index];
  }

  public static int getMenuHighlight()
  {
    return menuHighlight[index];
  }

  public static int getPanelBackground()
  {
    return panelBackground[index];
  }

  public static int getButtonBackground()
  {
    return buttonBackground[index];
  }

  /**
   * Builds fresh arrays from the same literals as the field initialisers and resets index to 0,
   * restoring the state just after class loading. Getters need it after staticSuperCleaningRoutine
   * has run and before they are called again.
   */
  public static void staticClinitSuperClone()
  {
    calrarel.CalraRel.classLoaded("ey");

    index = 0;
    buttonBackground = new int[] { 16777183, 16776668, 16776668, 16776668 };
    labelText = new int[] { 10801635, 11202233, 15706591, 12896979 };
    titleBar = new int[] { 14150385, 14548973, 16768495, 15395825 };
    selectionHighlight = new int[] { 14013951, 26163, 26163, 26163 };
    focusBorder = new int[] { 15658751, 15663103, 16771316, 15395825 };
    menuBackground = new int[] { 7444462, 9819555, 13658277, 12896979 };
    menuText = new int[] { 10801635, 11202233, 15706591, 12896979 };
    menuHighlight = new int[] { 14150385, 14548973, 16768495, 15395825 };
    scrollBar = new int[] { 8558591, 6999956, 13658277, 9541287 };
    disabledBackground = new int[] { 16642993, 16642993, 16642993, 16642993 };
    disabledText = new int[] { 16580588, 16580588, 16580588, 16580588 };
    warningColor = new int[] { 15318272, 15318272, 15318272, 15318272 };
    panelBackground = new int[] { 16777122, 16777122, 16777122, 16777122 };
    whiteColor = new int[] { 16777215, 16777215, 16777215, 16777215 };
    errorText = new int[] { 8558591, 26163, 13658277, 8225689 };
    infoText = new int[] { 11263480, 11202233, 15706589, 12896979 };
    tipText = new int[] { 14545404, 14548973, 16768494, 15395825 };
    shadowColor = new int[] { 12048611, 13692380, 15585248, 14408929 };
    spareColors = new int[4];
    borderColor = new int[] { 5473209, 5347439, 11549036, 6843009 };
    overlayColor = new int[] { 16777215, 16777215, 16777215, 16777215 };
    iconColor = new int[] { 3720447, 65344, 16734111, 14541055 };
    headerText = new int[] { 5592541, 26163, 8585272, 2895695 };
  }

  /**
   * Sets index to 0 and every table to null, so any getter called afterwards throws
   * NullPointerException until staticClinitSuperClone runs.
   */
  public static void staticSuperCleaningRoutine()
  {
    index = 0;
    buttonBackground = null;
    labelText = null;
    titleBar = null;
    selectionHighlight = null;
    focusBorder = null;
    menuBackground = null;
    menuText = null;
    menuHighlight = null;
    scrollBar = null;
    disabledBackground = null;
    disabledText = null;
    warningColor = null;
    panelBackground = null;
    whiteColor = null;
    errorText = null;
    infoText = null;
    tipText = null;
    shadowColor = null;
    spareColors = null;
    borderColor = null;
    overlayColor = null;
    iconColor = null;
    headerText = null;
  }
}
