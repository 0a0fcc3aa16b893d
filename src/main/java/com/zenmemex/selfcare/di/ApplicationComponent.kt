/*
 * Defines the root @Singleton Dagger graph, which merges the listed modules into one component.
 * AndroidSupportInjectionModule together with ActivityModule and FragmentModule lets activities
 * and fragments receive injection. The Builder must be given the Application before build(), and
 * the providers that take an Application get it that way. The component also exposes the
 * DataSource directly and offers inject methods for the application class and three job classes,
 * which are filled by calling those methods on the built component.
 */
package com.zenmemex.selfcare.di

import android.app.Application
import com.zenmemex.selfcare.SelfCareApplication
import com.zenmemex.selfcare.data.source.DataSource
import com.zenmemex.selfcare.ui.widget.manager.ManagerJob
import com.zenmemex.selfcare.ui.widget.postpaid.WidgetPostpaidJob
import com.zenmemex.selfcare.ui.widget.prepaid.WidgetPrepaidJob
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = [
    AndroidSupportInjectionModule::class,
    ActivityModule::class,
    FragmentModule::class,
    DataSourceModule::class,
    ConnectionModule::class,
    EncryptionModule::class,
    AnalyticsModule::class,
    ServiceFactoryModule::class,
    ResourceFactoryModule::class,
    RxModule::class,
    DateBehaviorModule::class,
    ServicesHelperModule::class,
    CalculateModule::class,
    PostpaidProductCombinerModule::class,
    PrepaidProductCombinerModule::class,
    PermissionBehaviorModule::class,
    AdapterModule::class,
    TopUpErrorFactoryModule::class,
    VeldetorModule::class,
    CredentialsModule::class,
    NavigationMenuRepositoryModule::class,
    AccountRepositoryModule::class,
    PreferenceRepositoryModule::class,
    RemoteDataSourceModule::class,
    ClearDataUseCaseModule::class
])
interface ApplicationComponent : AndroidInjector<DaggerApplication> {

    @Component.Builder
    interface Builder {

        /**
         * build() throws if this is not called first, because the bound Application has no other
         * source in the graph.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): ApplicationComponent
    }

    /**
     * Provision method that hands out the graph's single DataSource to code that cannot receive
     * constructor or member injection.
     */
    fun getDataSource() : DataSource

    fun inject(selfCareApplication: SelfCareApplication)

    fun inject(managerJob: ManagerJob)

    fun inject(widgetPostpaidJob: WidgetPostpaidJob)

    fun inject(widgetPrepaidJob: WidgetPrepaidJob)
}
