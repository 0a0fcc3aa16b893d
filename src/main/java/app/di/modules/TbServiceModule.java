/*
 * Supplies a LoyaltyItemEmitter from NetworkModule.createDefaultStore, and
 * checkNotNullFromProvides throws if that returns null.
 */
package app.di.modules;

public abstract class TbServiceModule implements dagger.internal.Factory {
    public static app.loyalty2.LoyaltyItemEmitter provideTbService() {
        return (app.loyalty2.LoyaltyItemEmitter) dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createDefaultStore());
    }
}
