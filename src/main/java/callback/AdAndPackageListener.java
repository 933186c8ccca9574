/*
 * Two click callbacks: one for the primary button and one for closing.
 */
package callback;

public interface AdAndPackageListener {
    void onPrimaryButtonClick();

    void onCloseClick();
}
