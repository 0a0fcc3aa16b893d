/*
 * Abstract subclass that also forwards its model unchanged to ViewModelBase's constructor.
 */
package viewmodel;

public abstract class ViewModelHolderAlt extends ViewModelBase {

    protected ViewModelHolderAlt(Object model) {
        super(model);
    }
}
