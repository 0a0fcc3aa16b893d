/*
 * One method releases a resource; CompositeDisposable and ReferenceDisposable ignore repeated
 * calls.
 */
package disposable;

public interface Disposable {

    void dispose();
}
