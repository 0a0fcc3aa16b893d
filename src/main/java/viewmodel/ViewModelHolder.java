/*
 * Abstract subclass that passes its model straight to ViewModelBase's constructor.
 */
package viewmodel;

public abstract class ViewModelHolder extends ViewModelBase {

    protected ViewModelHolder(Object model) {
        super(model);
    }
}
