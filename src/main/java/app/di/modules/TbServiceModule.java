package app.di.modules;

public abstract class TbServiceModule implements dagger.internal.Factory {
    /**
     * Provides the Tb store from NetworkModule.createDefaultStore; it takes no inputs.
     */
    public static Tb.a_2 provideTbService() {
        return (Tb.a_2) dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createDefaultStore());
    }
}
