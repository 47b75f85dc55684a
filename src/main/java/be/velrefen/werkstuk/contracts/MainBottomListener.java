/*
 * Callback for asking an implementer to refresh its views.
 */
package be.velrefen.werkstuk.contracts;

public interface MainBottomListener {

    void updateViews();
}
