/*
 * Carries no data: neither constructor stores anything, including the seven-int one, and the
 * static block only reports the tag "ff" to CalraRel.
 */
package unnamed;

import calrarel.CalraRel;

public final class LayoutSpec
{
  static
  {
    CalraRel.classLoaded("ff");
  }

  public LayoutSpec()
  {
  }

  public LayoutSpec(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6, int paramInt7)
  {
  }

  public static void staticClinitSuperClone()
  {
    calrarel.CalraRel.classLoaded("ff");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
