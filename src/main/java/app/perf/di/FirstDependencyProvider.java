/*
 * Supplies the PerfLogger that a PerfComponent received as its first constructor argument: get()
 * and the static provideFirstDependency both read component.getFirstDependency() and pass it
 * through CastHelper.checkNotNull.
 */
package app.perf.di;

public final class FirstDependencyProvider implements inject.ComponentHolder {
    private final PerfComponent component;

    public FirstDependencyProvider(PerfComponent component) {
        this.component = component;
    }

    public static FirstDependencyProvider create(PerfComponent component) {
        return new FirstDependencyProvider(component);
    }

    public static logging.PerfLogger provideFirstDependency(PerfComponent component) {
        return inject.CastHelper.checkNotNull(component.getFirstDependency());
    }

    @Override
    public logging.PerfLogger get() {
        return provideFirstDependency(component);
    }
}
