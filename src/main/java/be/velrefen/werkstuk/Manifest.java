/*
 * Holds the custom permission name string as a nested constant.
 */
package be.velrefen.werkstuk;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE =
        "be.velrefen.werkstuk.permission.C2D_MESSAGE";
  }
}
