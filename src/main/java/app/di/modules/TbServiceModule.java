package app.di.modules;

public abstract class TbServiceModule implements s8.d_2 {
    /**
     * Provides the Tb store from NetworkModule.createDefaultStore; it takes no inputs.
     */
    public static Tb.a_2 provideTbService() {
        return (Tb.a_2) s8.c_2.c(NetworkModule.INSTANCE.createDefaultStore());
    }
}
