/*
 * Contract for content that exposes a message, a performable action and dismissal.
 */
package app.material;

public interface DismissableContent
{
    String getMessage();
    void performAction();
    void dismiss();
}
