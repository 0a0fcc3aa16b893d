/*
 * Wires the application's object graph as nested Dagger/Hilt components: an application component
 * built from an ApplicationContextModule, an activity-retained component, activity and fragment
 * components, and a per-view-model component. Application-wide objects are created lazily, once
 * each, through DoubleCheck-wrapped SwitchingProvider instances and shared by every component
 * below; these include the preferences, Moshi, the OkHttp clients and interceptors, and the API
 * services. Repositories, mappers and use cases are instead rebuilt on every call by small factory
 * methods, so two callers never share one of those objects. Each child component keeps references
 * to its parents and reads their providers and factory methods directly, so a child can only be
 * built from a parent that already exists. View models are found by class-name string in
 * getHiltViewModelMap, and a second SwitchingProvider keyed by ids 0 to 117 creates a new one on
 * each request.
 */
package Za;

import otp.OtpViewModelNames;

import okhttp3.OkHttpClient;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import net.landevan.meltalix.MeltaLixApplication;
import net.landevan.meltalix.ui.addons.DalviNexDialogFragment;
import net.landevan.meltalix.ui.addons.DalviNexViewModel;
import net.landevan.meltalix.ui.app.AppActivity;
import net.landevan.meltalix.ui.app.AppViewModel;
import net.landevan.meltalix.ui.base.jalverix.JalveRixFragment;
import net.landevan.meltalix.ui.base.jalverix.JalveRixViewModel;
import net.landevan.meltalix.ui.billing.billpaymentmethods.BillPaymentMethodsDialogFragment;
import net.landevan.meltalix.ui.billing.billpaymentmethods.BillPaymentMethodsViewModel;
import net.landevan.meltalix.ui.billing.details.BillDetailsFragment;
import net.landevan.meltalix.ui.billing.details.BillDetailsViewModel;
import net.landevan.meltalix.ui.billing.zenveza.DownloadAndShareDialogFragment;
import net.landevan.meltalix.ui.billing.zenveza.DownloadAndShareViewModel;
import net.landevan.meltalix.ui.billing.history.BillHistoryFragment;
import net.landevan.meltalix.ui.billing.history.BillHistoryViewModel;
import net.landevan.meltalix.ui.billing.alritia.AlriTiaFragment;
import net.landevan.meltalix.ui.billing.alritia.AlriTiaViewModel;
import net.landevan.meltalix.ui.billing.alritia.activate.ActivateAlriTiaDialogFragment;
import net.landevan.meltalix.ui.billing.alritia.activate.ActivateAlriTiaViewModel;
import net.landevan.meltalix.ui.billing.alritia.garleza.GarleZaAlriTiaFragment;
import net.landevan.meltalix.ui.billing.alritia.garleza.GarleZaAlriTiaViewModel;
import net.landevan.meltalix.ui.billing.alritia.itemisedbillotp.AlriTiaOtpDialogFragment;
import net.landevan.meltalix.ui.billing.alritia.itemisedbillotp.AlriTiaOtpViewModel;
import net.landevan.meltalix.ui.billing.alritia.cyvarel.CyvaRelDialogFragment;
import net.landevan.meltalix.ui.billing.alritia.cyvarel.CyvaRelViewModel;
import net.landevan.meltalix.ui.billing.outstanding.NordaRiaFragment;
import net.landevan.meltalix.ui.billing.outstanding.NordaRiaViewModel;
import net.landevan.meltalix.ui.billing.outstanding.aldeza.AldeZaBillsDialogFragment;
import net.landevan.meltalix.ui.billing.outstanding.aldeza.AldeZaBillsViewModel;
import net.landevan.meltalix.ui.billing.paybill.PayBillDialogFragment;
import net.landevan.meltalix.ui.billing.paybill.PayBillViewModel;
import net.landevan.meltalix.ui.billing.renterix.RenteRixDialogFragment;
import net.landevan.meltalix.ui.billing.renterix.RenteRixViewModel;
import net.landevan.meltalix.ui.buyplan.prepaid.SyroTroFragment;
import net.landevan.meltalix.ui.buyplan.prepaid.SyroTroViewModel;
import net.landevan.meltalix.ui.buyplan.prepaid.compatibility.SyroTroCompatibilityViewModel;
import net.landevan.meltalix.ui.buyplan.prepaid.download.SyroTroDownloadViewModel;
import net.landevan.meltalix.ui.buyplan.prepaid.qr.SyroTroQRViewModel;
import net.landevan.meltalix.ui.buyplan.prepaid.selectpayment.SyroTroSelectPaymentMethodViewModel;
import net.landevan.meltalix.ui.buyplan.prepaid.success.SyroTroSuccessDialogFragment;
import net.landevan.meltalix.ui.buyplan.prepaid.success.SyroTroSuccessViewModel;
import net.landevan.meltalix.ui.composable.dialogs.otp.EnterOtpViewModel;
import net.landevan.meltalix.ui.cvm.offers.MyOffersFragment;
import net.landevan.meltalix.ui.cvm.offers.MyOffersViewModel;
import net.landevan.meltalix.ui.eshop.EshopFragment;
import net.landevan.meltalix.ui.eshop.current.EshopViewModel;
import net.landevan.meltalix.ui.eshop.landing.EshopLandingViewModel;
import net.landevan.meltalix.ui.eshop.zalvoza.current.ZalvoZaViewModel;
import net.landevan.meltalix.ui.eshop.zalvoza.simtype.SimTypeViewModel;
import net.landevan.meltalix.ui.eshop.tv.TvPackageViewModel;
import net.landevan.meltalix.ui.esim.activate.SoltaRoFragment;
import net.landevan.meltalix.ui.esim.activate.SoltaRoViewModel;
import net.landevan.meltalix.ui.esim.activate.confirmation.SoltaRoConfirmationViewModel;
import net.landevan.meltalix.ui.esim.benefits.ESimBenefitsViewModel;
import net.landevan.meltalix.ui.esim.download.DownloadESimViewModel;
import net.landevan.meltalix.ui.esim.eligibility.ESimEligibilityViewModel;
import net.landevan.meltalix.ui.esim.otp.EvvaTecDialogFragment;
import net.landevan.meltalix.ui.esim.otp.EvvaTecViewModel;
import net.landevan.meltalix.ui.esim.result.ESimResultDialogFragment;
import net.landevan.meltalix.ui.esim.result.ESimResultViewModel;
import net.landevan.meltalix.ui.esim.selectpayment.ESimSelectPaymentMethodViewModel;
import net.landevan.meltalix.ui.esim.transfer.TransferESimFragment;
import net.landevan.meltalix.ui.esim.transfer.TransferESimViewModel;
import net.landevan.meltalix.ui.esim.transfer.confirmation.TransferESimConfirmationViewModel;
import net.landevan.meltalix.ui.inbox.InboxFragment;
import net.landevan.meltalix.ui.inbox.InboxViewModel;
import net.landevan.meltalix.ui.inbox.more.InboxMoreDialogFragment;
import net.landevan.meltalix.ui.inbox.more.InboxMoreViewModel;
import net.landevan.meltalix.ui.onboarding.login.addmobile.AddMobileNumberDialogFragment;
import net.landevan.meltalix.ui.onboarding.login.addmobile.AddMobileNumberViewModel;
import net.landevan.meltalix.ui.onboarding.login.current.LoginFragment;
import net.landevan.meltalix.ui.onboarding.login.current.LoginViewModel;
import net.landevan.meltalix.ui.onboarding.login.emailverification.EmailVerificationDialogFragment;
import net.landevan.meltalix.ui.onboarding.login.emailverification.EmailVerificationViewModel;
import net.landevan.meltalix.ui.onboarding.login.loginresult.LoginResultFragment;
import net.landevan.meltalix.ui.onboarding.login.ixnerix.UpdateIxneRixFragment;
import net.landevan.meltalix.ui.onboarding.login.ixnerix.UpdateIxneRixViewModel;
import net.landevan.meltalix.ui.onboarding.privacypolicy.PrivacyPolicyDialogFragment;
import net.landevan.meltalix.ui.onboarding.privacypolicy.PrivacyPolicyViewModel;
import net.landevan.meltalix.ui.onboarding.registrationtype.RegistrationTypeDialogFragment;
import net.landevan.meltalix.ui.onboarding.registrationtype.RegistrationTypeViewModel;
import net.landevan.meltalix.ui.onboarding.userpermissions.UserPermissionsFragment;
import net.landevan.meltalix.ui.onboarding.userpermissions.UserPermissionsViewModel;
import net.landevan.meltalix.ui.onboarding.walkthrough.WalkthroughFragment;
import net.landevan.meltalix.ui.onboarding.walkthrough.WalkthroughViewModel;
import net.landevan.meltalix.ui.onboarding.welcome.WelcomeFragment;
import net.landevan.meltalix.ui.onboarding.welcome.WelcomeViewModel;
import net.landevan.meltalix.ui.onboarding.whatsnew.WhatsNewFragment;
import net.landevan.meltalix.ui.onboarding.whatsnew.WhatsNewViewModel;
import net.landevan.meltalix.ui.products.account.restricted.RestrictedAccountDialogFragment;
import net.landevan.meltalix.ui.products.account.restricted.RestrictedAccountViewModel;
import net.landevan.meltalix.ui.products.adddata.AddDataDialogFragment;
import net.landevan.meltalix.ui.products.adddata.AddDataViewModel;
import net.landevan.meltalix.ui.products.dashboard.DashboardFragment;
import net.landevan.meltalix.ui.products.dashboard.DashboardViewModel;
import net.landevan.meltalix.ui.products.dashboard.discover.DiscoverViewModel;
import net.landevan.meltalix.ui.products.dashboard.productselection.ProductSelectionDialogFragment;
import net.landevan.meltalix.ui.products.dashboard.productselection.ProductSelectionViewModel;
import net.landevan.meltalix.ui.products.dashboard.roaming.deactivation.RoamingDeactivationDialogFragment;
import net.landevan.meltalix.ui.products.dashboard.roaming.deactivation.RoamingDeactivationViewModel;
import net.landevan.meltalix.ui.products.dashboard.roaming.likeathome.limit.RoamingLikeAtHomeLimitDialogFragment;
import net.landevan.meltalix.ui.products.dashboard.roaming.likeathome.limit.RoamingLikeAtHomeLimitViewModel;
import net.landevan.meltalix.ui.products.dashboard.roaming.limit.TelmeTecDialogFragment;
import net.landevan.meltalix.ui.products.dashboard.roaming.limit.TelmeTecViewModel;
import net.landevan.meltalix.ui.products.dashboard.roaming.roc.RoamingRocDialogFragment;
import net.landevan.meltalix.ui.products.dashboard.roaming.roc.RoamingRocViewModel;
import net.landevan.meltalix.ui.products.datalimit.DataLimitDialogFragment;
import net.landevan.meltalix.ui.products.datalimit.DataLimitViewModel;
import net.landevan.meltalix.ui.products.familly.changeplan.ChangeClassicPlanDialogFragment;
import net.landevan.meltalix.ui.products.familly.changeplan.ChangeClassicPlanViewModel;
import net.landevan.meltalix.ui.products.familly.requestdata.RequestDataDialogFragment;
import net.landevan.meltalix.ui.products.familly.requestdata.RequestDataViewModel;
import net.landevan.meltalix.ui.products.familly.sharedata.ShareDataDialogFragment;
import net.landevan.meltalix.ui.products.familly.sharedata.ShareDataViewModel;
import net.landevan.meltalix.ui.products.identification.unidentified.UnidentifiedProductsDialogFragment;
import net.landevan.meltalix.ui.products.identification.unidentified.UnidentifiedProductsViewModel;
import net.landevan.meltalix.ui.products.productdetails.ProductDetailsFragment;
import net.landevan.meltalix.ui.products.productdetails.ProductDetailsViewModel;
import net.landevan.meltalix.ui.products.productdetails.teldedex.TeldeDexDialogFragment;
import net.landevan.meltalix.ui.products.productdetails.teldedex.TeldeDexViewModel;
import net.landevan.meltalix.ui.products.productdetails.lanvilio.LanviLioFragment;
import net.landevan.meltalix.ui.products.productdetails.lanvilio.LanviLioViewModel;
import net.landevan.meltalix.ui.products.productdetails.plan.alralia.AlraLiaDialogFragment;
import net.landevan.meltalix.ui.products.productdetails.plan.renew.SolvoRiaDialogFragment;
import net.landevan.meltalix.ui.products.productdetails.plan.renew.SolvoRiaViewModel;
import net.landevan.meltalix.ui.products.tray.account.DorraVoViewModel;
import net.landevan.meltalix.ui.products.tray.account.logoutconfirmation.LogoutConfirmationDialogFragment;
import net.landevan.meltalix.ui.products.tray.account.logoutconfirmation.LogoutConfirmationViewModel;
import net.landevan.meltalix.ui.products.tray.products.ProductsTrayViewModel;
import net.landevan.meltalix.ui.reviewapp.ReviewAppDialogFragment;
import net.landevan.meltalix.ui.reviewapp.ReviewAppViewModel;
import net.landevan.meltalix.ui.settings.account.addproducts.AddProductSettingsFragment;
import net.landevan.meltalix.ui.settings.account.addproducts.AddProductSettingsViewModel;
import net.landevan.meltalix.ui.settings.account.bill.FenbeZaFragment;
import net.landevan.meltalix.ui.settings.account.bill.FenbeZaViewModel;
import net.landevan.meltalix.ui.settings.account.bill.confirmation.FenbeZaConfirmationDialogFragment;
import net.landevan.meltalix.ui.settings.account.bill.confirmation.FenbeZaConfirmationViewModel;
import net.landevan.meltalix.ui.settings.account.current.AccountSettingsFragment;
import net.landevan.meltalix.ui.settings.account.current.AccountSettingsViewModel;
import net.landevan.meltalix.ui.settings.account.personaldetails.current.PersonalDetailsFragment;
import net.landevan.meltalix.ui.settings.account.personaldetails.current.PersonalDetailsViewModel;
import net.landevan.meltalix.ui.settings.account.personaldetails.otp.VerifyMobileNumberDialogFragment;
import net.landevan.meltalix.ui.settings.account.personaldetails.otp.VerifyMobileNumberViewModel;
import net.landevan.meltalix.ui.settings.account.removeproducts.confirmation.RemoveProductsConfirmationDialogFragment;
import net.landevan.meltalix.ui.settings.account.removeproducts.confirmation.RemoveProductsConfirmationViewModel;
import net.landevan.meltalix.ui.settings.account.removeproducts.current.RemoveProductsFragment;
import net.landevan.meltalix.ui.settings.account.removeproducts.current.RemoveProductsViewModel;
import net.landevan.meltalix.ui.settings.local.current.LocalSettingsFragment;
import net.landevan.meltalix.ui.settings.local.dashboard.confirmation.DashboardSettingsConfirmationDialogFragment;
import net.landevan.meltalix.ui.settings.local.dashboard.confirmation.DashboardSettingsConfirmationViewModel;
import net.landevan.meltalix.ui.settings.local.dashboard.current.DashboardSettingsViewModel;
import net.landevan.meltalix.ui.settings.local.landing.LocalSettingsLandingViewModel;
import net.landevan.meltalix.ui.settings.local.language.confirmation.SoltaVoDialogFragment;
import net.landevan.meltalix.ui.settings.local.language.confirmation.SoltaVoViewModel;
import net.landevan.meltalix.ui.settings.local.language.current.LanguageSettingsViewModel;
import net.landevan.meltalix.ui.settings.local.products.confirmation.ValneToDialogFragment;
import net.landevan.meltalix.ui.settings.local.products.confirmation.ValneToViewModel;
import net.landevan.meltalix.ui.settings.local.products.current.ProductsSettingsViewModel;
import net.landevan.meltalix.ui.settings.local.signinmethods.SignInMethodsViewModel;
import net.landevan.meltalix.ui.settings.local.signinmethods.cymeza.CymeZaDialogFragment;
import net.landevan.meltalix.ui.settings.local.signinmethods.cymeza.CymeZaViewModel;
import net.landevan.meltalix.ui.settings.local.usersettings.UserSettingsViewModel;
import net.landevan.meltalix.ui.settings.payment.PaymentSettingsFragment;
import net.landevan.meltalix.ui.settings.payment.PaymentSettingsViewModel;
import net.landevan.meltalix.ui.settings.payment.deletecard.DeleteCardConfirmationDialogFragment;
import net.landevan.meltalix.ui.settings.payment.deletecard.DeleteCardConfirmationViewModel;
import net.landevan.meltalix.ui.settings.payment.replacecard.ReplaceCardConfirmationDialogFragment;
import net.landevan.meltalix.ui.settings.payment.replacecard.ReplaceCardConfirmationViewModel;
import net.landevan.meltalix.ui.settings.payment.savecard.SaveCardConfirmationDialogFragment;
import net.landevan.meltalix.ui.settings.payment.savecard.SaveCardConfirmationViewModel;
import net.landevan.meltalix.ui.splash.SplashFragment;
import net.landevan.meltalix.ui.splash.SplashViewModel;
import net.landevan.meltalix.ui.support.SupportDialogFragment;
import net.landevan.meltalix.ui.support.SupportViewModel;
import net.landevan.meltalix.ui.support.contactus.ContactUsFragment;
import net.landevan.meltalix.ui.support.contactus.ContactUsViewModel;
import net.landevan.meltalix.ui.support.quickhelp.QuickHelpFragment;
import net.landevan.meltalix.ui.support.quickhelp.QuickHelpViewModel;
import net.landevan.meltalix.ui.topup.base.zenletor.ZenleTorViewModel;
import net.landevan.meltalix.ui.topup.base.zensarix.ZensaRixViewModel;
import net.landevan.meltalix.ui.topup.base.selectcontact.SelectContactViewModel;
import net.landevan.meltalix.ui.topup.current.TopUpDialogFragment;
import net.landevan.meltalix.ui.topup.current.selectdependant.TopUpSelectDependantViewModel;
import net.landevan.meltalix.ui.topup.current.selectpaymentmethod.TopUpSelectPaymentMethodViewModel;
import net.landevan.meltalix.ui.topup.current.evtevo.EvteVoViewModel;
import net.landevan.meltalix.ui.topup.current.evlavel.EvlaVelViewModel;
import net.landevan.meltalix.ui.topup.moneytransfer.MoneyTransferDialogFragment;
import net.landevan.meltalix.ui.topup.moneytransfer.dependant.MoneyTransferSelectDependantViewModel;
import net.landevan.meltalix.ui.topup.moneytransfer.offering.MoneyTransferOfferingViewModel;
import net.landevan.meltalix.ui.topup.recurring.MelsaVikDialogFragment;
import net.landevan.meltalix.ui.topup.recurring.dateselection.MelsaVikDateSelectionViewModel;
import net.landevan.meltalix.ui.topup.recurring.delete.DeleteMelsaVikSubscriptionFragment;
import net.landevan.meltalix.ui.topup.recurring.delete.DeleteMelsaVikSubscriptionViewModel;
import net.landevan.meltalix.ui.topup.recurring.manage.ManageMelsaVikFragment;
import net.landevan.meltalix.ui.topup.recurring.manage.ManageMelsaVikViewModel;
import net.landevan.meltalix.ui.topup.recurring.selectdependant.MelsaVikSelectDependantViewModel;
import net.landevan.meltalix.ui.topup.recurring.selectpaymentmethod.MelsaVikSelectPaymentMethodViewModel;
import net.landevan.meltalix.ui.topup.recurring.evtevo.RecurringEvteVoViewModel;
import net.landevan.meltalix.ui.topup.recurring.evlavel.RecurringEvlaVelViewModel;
import net.landevan.meltalix.ui.web.jcc.JccWebViewModel;
import net.landevan.meltalix.ui.web.postlogin.GenericPostLoginWebDialogFragment;
import net.landevan.meltalix.ui.web.postlogin.GenericPostLoginWebFragment;
import net.landevan.meltalix.ui.web.postlogin.GenericPostLoginWebViewModel;
import net.landevan.meltalix.ui.web.prelogin.GenericPreLoginWebDialogFragment;
import net.landevan.meltalix.ui.web.prelogin.GenericPreLoginWebFragment;
import net.landevan.meltalix.ui.web.prelogin.GenericPreLoginWebViewModel;

/**
 * Abstract and without fields, the outer class is only the entry point through builder() and the
 * scope for the private component and builder classes. From outside, none of those classes can be
 * reached except through the builder chain that starts here.
 */
public abstract class DaggerAppComponent {
  /**
   * Each call returns a separate Builder with appModule unset, so two builders never share state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reusable collector: build reads appModule at call time, so calling build twice yields two
   * independent application components, each with its own set of singletons.
   */
  public static final class Builder {
    /**
     * Null until appModule is called; build rejects the null case.
     */
    private ApplicationContextModule appModule;

    /**
     * Keeps only the last module passed in. The value goes through Preconditions.checkNotNull before it is stored.
     */
    public Builder appModule(ApplicationContextModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Passes the module and its class to Preconditions.checkBuilderRequirement before constructing, as every builder in this
     * file does with its own inputs. Calling build without appModule never reaches the
     * AppComponentImpl constructor.
     */
    public Za.AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
      // The constructor runs all three initialize steps before returning, so the component already
      // holds every application provider, although no provider has created its object yet.
      return new AppComponentImpl(appModule);
    }

    /**
     * Private, which leaves the static builder() as the only way to obtain a Builder.
     */
    private Builder() {
    }
  }

  /**
   * Application-level component. It holds one provider field per id from 0 to 59 (but 17, 22, 51 to 53) of its
   * SwitchingProvider, plus a set of factory methods that build a new object on every call.
   */
  private static final class AppComponentImpl extends Za.AppComponent {
    /**
     * Field A and method A() share a name but are unrelated: A holds id 25, the client that id 24
     * reads, while A() builds a TalleLorImpl. Most letters in this class name both a provider
     * field and a factory method, so when tracing, check whether parentheses follow the name.
     */
    Provider A;
    /**
     * B holds id 24, built from converter g and client A; Q0 casts its object to PaymentApi.
     */
    Provider B;
    /**
     * C holds id 27, the client that field D is built with.
     */
    Provider C;
    /**
     * D holds id 26, built from g and C; g0 reads it as the ESimApi.
     */
    Provider D;
    /**
     * E holds id 29, the client behind F.
     */
    Provider E;
    /**
     * F holds id 28, built from g and E; K reads it as the BillApi.
     */
    Provider F;
    /**
     * G holds id 30, the external files path, which K receives as a String.
     */
    Provider G;
    /**
     * H holds id 32, the client behind I.
     */
    Provider H;
    Provider I;
    /**
     * J holds id 34, the client behind K.
     */
    Provider J;
    /**
     * K holds id 33; p1 reads it as the IxveLinApi.
     */
    Provider K;
    /**
     * L holds id 36, a client built with the UnauthorizedInterceptor j rather than the token
     * interceptor w.
     */
    Provider L;
    /**
     * M holds id 35, built over client L; L1 reads it as the OtpApi.
     */
    Provider M;
    /**
     * N holds id 38, the client behind O.
     */
    Provider N;
    /**
     * O holds id 37, built over N; L1 reads it as the PostLoginOtpApi, so the two OTP APIs run on
     * different clients.
     */
    Provider O;
    /**
     * P holds id 40, the client behind Q.
     */
    Provider P;
    /**
     * Q holds id 39; g reads it as the AccountApi.
     */
    Provider Q;
    /**
     * R holds id 42, the client behind S.
     */
    Provider R;
    /**
     * S holds id 41; d0 reads it as the DependantsApi.
     */
    Provider S;
    /**
     * T holds id 44, the client behind U.
     */
    Provider T;
    /**
     * U holds id 43; the A() factory reads it as the AddonsApi.
     */
    Provider U;
    /**
     * V holds id 45, the single ToggleState that case 10 hands to every AppViewModel it creates.
     */
    Provider V;
    /**
     * W holds id 46, the single ConnectivityBroadcast read by several view models and by the
     * view-model component's S0 and P0.
     */
    Provider W;
    /**
     * X holds id 48, the client behind Y.
     */
    Provider X;
    /**
     * Y holds id 47; Z0 reads it as the BiometricsOtpApi.
     */
    Provider Y;
    /**
     * Z holds id 50, the client behind a0.
     */
    Provider Z;
    /**
     * a0 holds id 49; N reads it as the NormetorApi.
     */
    Provider a0;
    /**
     * Holds id 0, the secure SharedPreferences. Cases 1, 8, 9 and 16 and many factory methods read
     * it, so the first of those reads creates it.
     */
    Provider sharedPreferencesProvider;
    /**
     * d holds id 1, the single VeldetorManager shared by C0, Y, o0 and the application's member
     * injection.
     */
    Provider d;
    /**
     * e holds id 2, the TopUpUiManager shared by the top-up view models and the three top-up
     * dialog fragments.
     */
    Provider e;
    /**
     * e0 holds id 55, the client behind f0.
     */
    Provider e0;
    /**
     * f holds id 5, the single Moshi instance used by the converter factory, the local account
     * store, the account settings and eSIM repositories, and every PreferencesHelper.
     */
    Provider f;
    /**
     * f0 holds id 54; F0 reads it as the LoyaltyApi.
     */
    Provider f0;
    /**
     * g holds id 4, the Moshi converter factory that every API-building case reads first.
     */
    Provider g;
    /**
     * g0 holds id 57, the client behind h0.
     */
    Provider g0;
    /**
     * h holds id 7, the logging interceptor passed first to every client builder.
     */
    Provider h;
    /**
     * h0 holds id 56; x1 reads it as the MelsaVikApi.
     */
    Provider h0;
    /**
     * i holds id 9, the single DashboardCache shared by the token interceptor, the payment and
     * product repositories, and the view-model helpers N0 and i2.
     */
    Provider i;
    /**
     * i0 holds id 59, the client behind j0.
     */
    Provider i0;
    /**
     * j holds id 12, the UnauthorizedInterceptor that ids 11 and 36 put on their clients.
     */
    Provider j;
    /**
     * j0 holds id 58; O1 reads it as the TopUpApi.
     */
    Provider j0;
    /**
     * k holds id 13; every client builder takes its object as the third argument.
     */
    Provider k;
    /**
     * l holds id 14, the certificate pinner that every client builder takes as its last argument.
     */
    Provider l;
    /**
     * m holds id 11, the client that field n is built with.
     */
    Provider m;
    /**
     * n holds id 10; C0 reads it as the LoginApi, so the API each AuthRepositoryImpl receives
     * rides on client m, which carries j rather than w.
     */
    Provider n;
    /**
     * o holds id 15, the MsalApplicationProvider passed to each AuthRepositoryImpl.
     */
    Provider o;
    /**
     * p holds id 16, a BiometricRegistrationAuth built over the Context, the preferences and a
     * FlavorListProvider.
     */
    Provider p;
    /**
     * r holds id 18, the ActivationManager shared by every ESimRepositoryImpl built in g0.
     */
    Provider r;
    /**
     * s holds id 19, the SubscriptionStore shared by every PreferencesHelper from z0.
     */
    Provider s;
    /**
     * t holds id 20, the data store from DataStoreModule.provideDataStore.
     */
    Provider t;
    /**
     * u holds id 21, the TokenState shared by every AppLinkBridge built in G.
     */
    Provider u;
    /**
     * w holds id 8, the DxlTokenInterceptor that most client builders take as their second
     * argument.
     */
    Provider w;
    /**
     * x holds id 6, the client behind y.
     */
    Provider x;
    /**
     * y holds id 3; t1 reads it as the ProductApi.
     */
    Provider y;
    /**
     * Holds id 23, the ContentResolver passed to each product repository from t1.
     */
    Provider contentResolverProvider;
    /**
     * Self-reference passed to every SwitchingProvider and child builder so they can reach this
     * component's fields and factory methods.
     */
    private final AppComponentImpl appComponentImpl = this;
    /**
     * Source of the Context for the SwitchingProvider cases and for E, G1, K, L1 and Q0, and of
     * the Application for S.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Construction creates no application objects: the three initialize steps only assign
     * DoubleCheck-wrapped SwitchingProvider instances, and each object appears on the first get of
     * its field.
     */
    AppComponentImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initializeFirst(applicationContextModuleParam);
      initializeSecond(applicationContextModuleParam);
      initializeThird(applicationContextModuleParam);
    }

    /**
     * Static read-only accessor. SwitchingProvider calls it with its stored component, so the
     * module seen there is the one passed to the Builder.
     */
    static ApplicationContextModule applicationContextModuleOf(AppComponentImpl instance) {
      return instance.applicationContextModule;
    }

    /**
     * Fields are assigned out of id order, which is harmless because SwitchingProvider looks
     * fields up only when get runs, after all three initialize steps have finished. For example, g
     * (id 4) is assigned after f (id 5), and case 4 reads f.get() only when g is first requested.
     */
    private void initializeFirst(ApplicationContextModule applicationContextModuleParam) {
      // DoubleCheck.provider makes the first get create the preferences and every later get return
      // that same instance. Every other assignment in the three initialize steps relies on the
      // same rule.
      sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 0));
      d = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 1));
      e = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 2));
      f = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 5));
      g = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 4));
      h = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 7));
      i = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 9));
      j = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 12));
      k = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 13));
      l = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 14));
      m = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 11));
      n = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 10));
      o = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 15));
      p = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 16));
      r = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 18));
      s = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 19));
      t = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 20));
      u = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 21));
      w = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 8));
      x = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 6));
      y = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 3));
      contentResolverProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 23));
      A = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 25));
    }

    /**
     * Continues with ids 24 to 50, mostly pairs of an API field and its client field. As in
     * initializeFirst, the order is free because nothing is resolved here.
     */
    private void initializeSecond(ApplicationContextModule applicationContextModuleParam) {
      B = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 24));
      C = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 27));
      D = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 26));
      E = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 29));
      F = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 28));
      G = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 30));
      H = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 32));
      I = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 31));
      J = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 34));
      K = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 33));
      L = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 36));
      M = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 35));
      N = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 38));
      O = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 37));
      P = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 40));
      Q = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 39));
      R = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 42));
      S = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 41));
      T = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 44));
      U = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 43));
      V = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 45));
      W = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 46));
      X = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 48));
      Y = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 47));
      Z = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 50));
    }

    /**
     * Completes the set with id 49 and ids 54 to 59; after this step every provider field of the
     * class is non-null.
     */
    private void initializeThird(ApplicationContextModule applicationContextModuleParam) {
      a0 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 49));
      e0 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 55));
      f0 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 54));
      g0 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 57));
      h0 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 56));
      i0 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 59));
      j0 = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 58));
    }

    /**
     * Hands the application two DoubleCheck.lazy handles, the first over sharedPreferencesProvider
     * and the second over d. Neither the preferences nor the VeldetorManager is created until the
     * application first asks for it, and because both providers are DoubleCheck-scoped, the
     * handles yield the same instances the rest of the graph uses.
     */
    private MeltaLixApplication injectMeltaLixApplication(MeltaLixApplication application) {
      MeltaLixApplicationInjector.b(application, DoubleCheck.lazy(sharedPreferencesProvider));
      MeltaLixApplicationInjector.a(application, DoubleCheck.lazy(d));
      return application;
    }

    /**
     * Reads the AddonsApi from field U (id 43); B() wraps a new result of this method each time.
     */
    tallelor.TalleLorImpl A() {
      return new tallelor.TalleLorImpl((addons.api.AddonsApi) U.get());
    }

    /**
     * Wraps a new PreferencesHelper from z0. Many view-model helpers, such as l0's
     * GetLanguageUseCase and the settings use cases, go through this delegate.
     */
    app.settings2.SettingsDelegate A0() {
      return new app.settings2.SettingsDelegate(z0());
    }

    /**
     * Combines the raw offering repository l1, the catalog mapper S1 and a preferences helper with
     * the instance from MelsaVikProductOfferings.Companion.getInstance(). T, x1 and z3 in the
     * view-model component each build one.
     */
    app.data.offering.ProductOfferingRepository A1() {
      return new app.data.offering.ProductOfferingRepository(l1(), S1(), z0(), app.melvirex.MelsaVikProductOfferings.Companion.getInstance());
    }

    /**
     * Assembles the addon facade from A() for API access, z() for catalog mapping, s() for detail
     * mapping and a preferences helper. The app config comes from app.network.di2.NetworkModule,
     * unlike T1, which uses app.network.di.NetworkModule.
     */
    app.addons.TalleLor B() {
      return new app.addons.TalleLor(A(), z(), app.network.di2.NetworkModule.INSTANCE.provideAppConfig(), s(), z0());
    }

    /**
     * Needs no provider; each call pairs a new StatusParser with the mapper. y1 in the view-model
     * component uses it.
     */
    app.status.MelsaVikStatusResponseMapper B1() {
      return new app.status.MelsaVikStatusResponseMapper(new app.status.StatusParser());
    }

    /**
     * This is the billing.mapper AggregateBillMapper; J0 builds a different class of the same
     * simple name from app.billing.mapper, with fewer arguments. It is reached through H() when
     * L() builds the billing repository.
     */
    billing.mapper.AggregateBillMapper C() {
      return new billing.mapper.AggregateBillMapper(new app.date.DateParser(), new app.account.mapper.InvoicingChannelTypeMapper(), new app.billing4.BillStatusMapper(), J1(), D(), new app.language2.LocalizedStringMapper());
    }

    /**
     * Reads n (id 10), the preferences (id 0), o (id 15) and d (id 1). The client secret comes
     * from a new provideClientSecret call each time a repository is built.
     */
    auth.AuthRepositoryImpl C0() {
      // Used by many wrappers in this class and in the view-model component, such as F1, N1, U and
      // k0. Each call builds a new repository over the app's LoginApi and MSAL provider.
      return new auth.AuthRepositoryImpl((Bf.LoginApi) n.get(), (SharedPreferences) sharedPreferencesProvider.get(), new app.auth.mapping.LoginResponseMapper(),
          (auth.MsalApplicationProvider) o.get(), new login.events.FlavorListProvider(), auth.ClientSecretProvider.INSTANCE.provideClientSecret(),
          (app.veldetor.bridge.VeldetorManager) d.get());
    }

    /**
     * Chains D1, which chains m1, so each call creates three mappers plus a frequency mapper.
     */
    melsavik.MelsaVikSubscriptionMapper C1() {
      return new melsavik.MelsaVikSubscriptionMapper(D1(), new melsavik.MelsaVikFrequencyMapper());
    }

    /**
     * Both C() and K1() call it, so one L() call creates several separate instances.
     */
    paymentmethod.AggregateBillPaymentMethodStatusMapper D() {
      return new paymentmethod.AggregateBillPaymentMethodStatusMapper();
    }

    /**
     * Gives F0 its balance mapper, built over a new PaymentTypeMapper.
     */
    app.loyalty3.LoyaltyBalanceMapper D0() {
      return new app.loyalty3.LoyaltyBalanceMapper(new app.mapper.PaymentTypeMapper());
    }

    /**
     * Takes m1, the productoffering.mapper ProductOfferingItemMapper. That is a different class
     * from the app.productoffering.mapper one returned by R1, although both receive the same two
     * constructor arguments.
     */
    melsavik.ProductOfferingDetailsMapper D1() {
      return new melsavik.ProductOfferingDetailsMapper(m1());
    }

    /**
     * The view-model component's n2 wraps a new result of this method in each LogEventUseCase, so
     * every view model that takes n2 holds its own logger object.
     */
    analytics.firebase.FirebaseAnalyticsLogger E() {
      // Builds its value from ApplicationContextModule_ProvideContextFactory.provideContext applied to the module. Ids 0, 1, 15, 16, 20, 23 and 30 use the same expression inside get.
      return new analytics.firebase.FirebaseAnalyticsLogger(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * V0 is its caller here; it maps renewal info inside the plan actions mapper.
     */
    app.mapper.RenewalInfoMapper E1() {
      return new app.mapper.RenewalInfoMapper(new app.language2.LocalizedStringMapper());
    }

    /**
     * Reads the LoyaltyApi from f0 (id 54, on client e0, id 55) together with the preferences, and
     * takes its service from TbServiceModule.provideTbService.
     */
    data.loyalty.LoyaltyRepositoryImpl F0() {
      return new data.loyalty.LoyaltyRepositoryImpl((app.loyalty.LoyaltyApi) f0.get(), (SharedPreferences) sharedPreferencesProvider.get(), new app.language2.RequestLanguageStringMapper(), D0(),
          app.di.modules.TbServiceModule.provideTbService());
    }

    /**
     * Wraps a new AuthRepositoryImpl from C0; g() passes the result into the account settings
     * repository.
     */
    login.usecase.SaveLoginCredentialsUseCase F1() {
      return new login.usecase.SaveLoginCredentialsUseCase(C0());
    }

    /**
     * Every bridge built here shares the one TokenState from u (id 21). So AppLinkChecker,
     * AppLinkSaver, AppLinkConsumer and AppLinkFlagUpdater in the view-model component work on the
     * same state, although each holds its own bridge.
     */
    app.link.AppLinkBridge G() {
      return new app.link.AppLinkBridge((app.state.TokenState) u.get());
    }

    /**
     * Includes H0, which pairs a ProductTypeMapper with the item mapping; I0 wraps the result.
     */
    app.lanvilio.mapper.LanviLioMapper G0() {
      return new app.lanvilio.mapper.LanviLioMapper(new app.lanvilio.mapper.LanviLioPrimaryActionButtonMapper(), new app.lanvilio.mapper.LanviLioSecondaryActionButtonMapper(), H0(), new app.language2.LocalizedStringMapper());
    }

    /**
     * Built directly from the module's Context; L1 passes it to the settings repository.
     */
    app.security.SecurityManager G1() {
      return new app.security.SecurityManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Wraps C(), so one call builds the full bill mapper tree below it: J1, H1, I1, K1 and D.
     */
    billing.mapper.BillDetailsMapper H() {
      return new billing.mapper.BillDetailsMapper(C());
    }

    /**
     * One ProductTypeMapper per call; G0 is its caller.
     */
    app.lanvilio.mapper.LanviLioProductItemMapper H0() {
      return new app.lanvilio.mapper.LanviLioProductItemMapper(new app.products.mapping.ProductTypeMapper());
    }

    /**
     * Charge mapping for J1's BillMapper.
     */
    billing.mapper2.BillChargeMapper H1() {
      return new billing.mapper2.BillChargeMapper(new app.language2.LocalizedStringMapper());
    }

    /**
     * Built over n0's HistoryAggregateBillMapper; J wraps it for the billing repository.
     */
    billhistory.BillHistoryOverviewMapper I() {
      return new billhistory.BillHistoryOverviewMapper(n0());
    }

    /**
     * Result mapper over G0, passed into the product repository from u1.
     */
    app.lanvilio.mapper.LanviLioResultMapper I0() {
      return new app.lanvilio.mapper.LanviLioResultMapper(G0());
    }

    /**
     * The billing.mapper2 BillDetailsMapper, a different class from the billing.mapper one that H
     * returns.
     */
    billing.mapper2.BillDetailsMapper I1() {
      return new billing.mapper2.BillDetailsMapper(new app.products.mapping.ProductTypeMapper(), new app.language2.LocalizedStringMapper());
    }

    /**
     * Passed last into L(), giving the billing repository its history overview mapping.
     */
    billhistory.BillHistoryOverviewResultMapper J() {
      return new billhistory.BillHistoryOverviewResultMapper(I());
    }

    /**
     * The app.billing.mapper AggregateBillMapper, used through K0 for outstanding bills.
     */
    app.billing.mapper.AggregateBillMapper J0() {
      return new app.billing.mapper.AggregateBillMapper(new app.date.DateParser(), new app.billing4.BillStatusMapper(), new app.products.mapping.ProductTypeMapper());
    }

    /**
     * Core bill mapping: status, charges (H1), details (I1), payment method status (K1), SIM
     * status and localized strings.
     */
    billing.mapper2.BillMapper J1() {
      return new billing.mapper2.BillMapper(new app.billing4.BillStatusMapper(), H1(), I1(), K1(), new billing.mapper.SimStatusMapper(), new app.language2.LocalizedStringMapper());
    }

    /**
     * Its API is F (id 28) and its Context comes from the module. Its String is G (id 30), the
     * external files path, which is computed once and reused by every repository built here.
     */
    billing.store.BillingRepository K() {
      return new billing.store.BillingRepository((billing.api.BillApi) F.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), (String) G.get());
    }

    /**
     * Combines a new ProductOfferingMapper with J0; L0 wraps it.
     */
    app.billing.mapper.NordaRiaMapper K0() {
      return new app.billing.mapper.NordaRiaMapper(new app.billing.mapper.ProductOfferingMapper(), J0());
    }

    /**
     * Wraps D; J1 uses the result for payment method status.
     */
    paymentmethod.PaymentMethodStatusMapper K1() {
      return new paymentmethod.PaymentMethodStatusMapper(D());
    }

    /**
     * The token and session stores come from network.module.NetworkModule, a different class from
     * the app.inject.NetworkModule used by h() and p0(). Each billing use case in the view-model
     * component calls this, so each builds its own repository, mapper tree and inner
     * BillingRepository from K.
     */
    billing2.BillingRepositoryImpl L() {
      return new billing2.BillingRepositoryImpl(K(), new invoice.mapping.InvoiceMapper(), new alritia.mapping.ActivateAlriTiaResponseMapper(), x0(), new app.billing.nextbill.NextBillMapper(), network.module.NetworkModule.INSTANCE.provideTokenStore(), z0(), L0(), network.module.NetworkModule.INSTANCE.provideSessionStore(),
          H(), J());
    }

    /**
     * Feeds L()'s NordaRia mapping through K0.
     */
    app.billing.mapper.NordaRiaResultMapper L0() {
      return new app.billing.mapper.NordaRiaResultMapper(K0());
    }

    /**
     * The two OTP APIs come from different clients. M (id 35) rides on L (id 36), which carries
     * the UnauthorizedInterceptor, while O (id 37) rides on N (id 38), which carries the token
     * interceptor w.
     */
    app.settings.repository.SettingsRepository L1() {
      return new app.settings.repository.SettingsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), (app.otp.OtpApi) M.get(), (app.otp.PostLoginOtpApi) O.get(), G1(),
          (SharedPreferences) sharedPreferencesProvider.get(), new app.language2.RequestLanguageStringMapper());
    }

    /**
     * Used inside Y0 for the plan's panic button.
     */
    product.plan.mapper.PanicButtonMapper M0() {
      return new product.plan.mapper.PanicButtonMapper(new app.language2.LocalizedStringMapper());
    }

    /**
     * Combines L1 with X1's logout checker and the OTP and NortaLia mappers. Many view-model use
     * cases, such as s0, t4, Q1 and J3, start from here.
     */
    settings.repository.SettingsRepositoryImpl M1() {
      return new settings.repository.SettingsRepositoryImpl(L1(), X1(), new otp.mapper.GenerateOtpResultMapper(), new otp.mapper.VerifyOtpResultMapper(), new app.nortalia.NortaLiaMapper());
    }

    /**
     * Built over a0 (id 49); Q wraps it.
     */
    normetor.data.NormetorRepository N() {
      return new normetor.data.NormetorRepository((normetor.api.NormetorApi) a0.get());
    }

    /**
     * Nested chain: k1 wraps T0, which wraps a frequency mapper, so one call creates six objects
     * counting the result.
     */
    payment.mapping.PaymentItemRequestMapper N0() {
      return new payment.mapping.PaymentItemRequestMapper(new payment.mapping.PaymentFeatureTypeMapper(), new payment.mapping.TotalAmountRequestMapper(), k1());
    }

    /**
     * Each call builds two separate AuthRepositoryImpl objects, one directly from C0 and one
     * inside k0, and k0 also builds a complete product repository through m0 and u1.
     */
    app.session2.TokenRefresher N1() {
      return new app.session2.TokenRefresher(C0(), k0());
    }

    /**
     * No dependencies; S0 passes it to the payment repository.
     */
    payment3.PaymentSuccessMessageMapper O0() {
      return new payment3.PaymentSuccessMessageMapper();
    }

    /**
     * Reads field j0 (id 58, on client i0, id 59). The method j0() is unrelated and builds an eSIM
     * repository.
     */
    app.topup32.TopUpRepositoryImpl O1() {
      return new app.topup32.TopUpRepositoryImpl((app.topup3.TopUpApi) j0.get());
    }

    /**
     * Request mapping for payment methods; U0 combines it with N0.
     */
    payment.mapping.PaymentMethodRequestMapper P0() {
      return new payment.mapping.PaymentMethodRequestMapper(new payment.mapping.PaymentMethodTypeRequestMapper());
    }

    /**
     * Top-up mapping built from a type mapper, a catalog type mapper, R1 and a new StatusParser.
     */
    galtarex.GaltaRexMapper P1() {
      return new galtarex.GaltaRexMapper(new galtarex.GaltaRexTypeMapper(), new catalog.ProductOfferingCatalogTypeMapper(), R1(), new app.status.StatusParser());
    }

    /**
     * Wraps N with pricing, localized string and request language mappers plus a preferences
     * helper. C0 and p1 in the view-model component each build one.
     */
    normetor.data.NormetorResolver Q() {
      return new normetor.data.NormetorResolver(N(), new brochure.pricing.BrochurePriceMapper(), new app.language2.LocalizedStringMapper(), new app.language2.RequestLanguageStringMapper(), z0());
    }

    /**
     * Reads the PaymentApi from B (id 24), the shared DashboardCache, U0's request mapper, a k0
     * token fetcher, the Context and the preferences; S0 wraps it.
     */
    payment.PaymentRepositoryImpl Q0() {
      return new payment.PaymentRepositoryImpl((app.payment.api.PaymentApi) B.get(), (dashboard.cache.DashboardCache) i.get(), U0(), k0(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
          (SharedPreferences) sharedPreferencesProvider.get(), new app.language2.RequestLanguageStringMapper());
    }

    /**
     * Used by T1 for top-up response mapping.
     */
    galtarex.TopUpResponseMapper Q1() {
      return new galtarex.TopUpResponseMapper(new app.language2.LocalizedStringMapper());
    }

    /**
     * Both d1 and j1 build their own localized bundle mapper from here.
     */
    app.bundle2.LocalizedBundleMapper R() {
      return new app.bundle2.LocalizedBundleMapper(new app.language2.LocalizedStringMapper());
    }

    /**
     * Maps payment methods for S0.
     */
    app.paymentmethods.PaymentMethodsMapper R0() {
      return new app.paymentmethods.PaymentMethodsMapper(new app.paymentmethods.PaymentMethodTypeMapper());
    }

    /**
     * The app.productoffering.mapper ProductOfferingItemMapper; P1, S1 and o1, and H1 in the
     * view-model component, are built over it.
     */
    app.productoffering.mapper.ProductOfferingItemMapper R1() {
      return new app.productoffering.mapper.ProductOfferingItemMapper(new catalog.ProductOfferingCatalogTypeMapper(), new app.language2.LocalizedStringMapper());
    }

    /**
     * Because W is DoubleCheck-scoped, this lookup runs once, on the first W.get.
     */
    ConnectivityManager S() {
      // Uses ApplicationContextModule_ProvideApplicationFactory.provideApplication rather than ApplicationContextModule_ProvideContextFactory.provideContext on the module. Id 46 consumes the result.
      return app.di.ConnectivityManagerProvider.INSTANCE.provideConnectivityManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * Central payment repository: Q0 plus method and card mappers, a preferences helper and the
     * PaymentMethodsEmitter instance. Many payment use cases in the view-model component, such as
     * w2, x2, z2 and t3, each build a new one.
     */
    app.payment6.PaymentRepositoryImpl S0() {
      return new app.payment6.PaymentRepositoryImpl(Q0(), R0(), new app.paymentmethods.ManageCardResultMapper(), O0(), new payment3.PaymentStatusMapper(), new app.paymentmethods.PaymentMethodTypeNameMapper(), z0(), app.payments3.PaymentMethodsEmitter.Companion.getInstance());
    }

    /**
     * Wraps R1; A1 and the view-model helper C3 use it.
     */
    app.productoffering.mapper.ProductOfferingCatalogMapper S1() {
      return new app.productoffering.mapper.ProductOfferingCatalogMapper(R1());
    }

    /**
     * Recurring subscription request mapping, reached through k1 and N0.
     */
    payment.mapping.PaymentRecurringSubscriptionRequestMapper T0() {
      return new payment.mapping.PaymentRecurringSubscriptionRequestMapper(new payment.mapping.PaymentRecurringFrequencyRequestMapper());
    }

    /**
     * Uses app.network.di.NetworkModule's app config, unlike B(). B3, X3 and Y3 in the view-model
     * component each build one.
     */
    topup.repository.TopUpRepositoryImpl T1() {
      return new topup.repository.TopUpRepositoryImpl(O1(), app.network.di.NetworkModule.INSTANCE.provideAppConfig(), Q1(), P1(), new transferbalance.mapper.TransferBalanceMapper(), z0());
    }

    /**
     * Case 8 keeps the instance it receives, so the singleton DxlTokenInterceptor holds one fixed
     * AuthRepositoryImpl while every other caller gets a fresh one. Field U is unrelated and holds
     * id 43.
     */
    app.session2.FetchDataUseCase U() {
      return new app.session2.FetchDataUseCase(C0());
    }

    /**
     * Combines P0 and N0 into the request mapper that Q0 takes.
     */
    payment.mapping.PaymentRequestMapper U0() {
      return new payment.mapping.PaymentRequestMapper(P0(), N0());
    }

    /**
     * Wraps W's banner mapper for X.
     */
    banner.mapper.BannerAreaMapper V() {
      return new banner.mapper.BannerAreaMapper(W());
    }

    /**
     * Plan actions built from E1's renewal info and a button mapper, for X0.
     */
    product.plan.mapper.PlanActionsMapper V0() {
      return new product.plan.mapper.PlanActionsMapper(E1(), new product.plan.mapper.PlanActionButtonMapper());
    }

    /**
     * Stateless mapper passed last into u1.
     */
    app.products.mapping.UnidentifiedProductsMapper V1() {
      return new app.products.mapping.UnidentifiedProductsMapper();
    }

    /**
     * Pairs new image and button mappers.
     */
    banner.mapper.BannerMapper W() {
      return new banner.mapper.BannerMapper(new banner.mapper.BannerImageMapper(), new banner.mapper.BannerButtonMapper());
    }

    /**
     * Plan details URL mapping with path encoding, for X0.
     */
    product.plan.mapper.PlanDetailsUrlMapper W0() {
      return new product.plan.mapper.PlanDetailsUrlMapper(new app.mapper.EncodePathMapper(), new app.language2.LocalizedStringMapper());
    }

    /**
     * The user info update mapper, passed last into h().
     */
    app.account.mapper.UpdateUserInfoMapper W1() {
      return new app.account.mapper.UpdateUserInfoMapper(new mapper.TagResultMapper(), new app.language2.LocalizedStringMapper());
    }

    /**
     * Case 1 is the caller here, so the banner chain X, V, W is built once, inside the
     * VeldetorManager singleton.
     */
    banner.mapper.BannerResponseMapper X() {
      return new banner.mapper.BannerResponseMapper(V());
    }

    /**
     * The product.plan.mapper ProductPlanMapper, a different class from the app.productplan one
     * built by productPlanMapper in the view-model component. j1 and d1 both call it, so one u1
     * call builds several.
     */
    product.plan.mapper.ProductPlanMapper X0() {
      return new product.plan.mapper.ProductPlanMapper(new app.mapper.DataSpeedMapper(), Y0(), new app.mapper.PukCodesMapper(), V0(), new app.language2.LocalizedStringMapper(), W0());
    }

    /**
     * Wraps a new ForceLogoutChecker; M1 uses the result.
     */
    session.ForceLogoutChecker2 X1() {
      return new session.ForceLogoutChecker2(new session.ForceLogoutChecker());
    }

    /**
     * Built over the shared VeldetorManager from d. Field Y (id 47) is a different thing, which Z0
     * reads.
     */
    app.push.VeldetorRepository Y() {
      return new app.push.VeldetorRepository((app.veldetor.bridge.VeldetorManager) d.get());
    }

    /**
     * Builds MelneVo mapping from type, amount, CTA, addon usage, panic button (M0) and fair usage
     * mappers.
     */
    product.plan.mapper.MelneVoMapper Y0() {
      return new product.plan.mapper.MelneVoMapper(new product.plan.mapper.MelneVoTypeMapper(), new product.plan.mapper.MelneVoAmountMapper(), new product.plan.mapper.MelneVoCtaTypeMapper(), new app.mapper.AddonUsageMapper(), M0(), new app.mapper.FairUsagePolicyMapper());
    }

    /**
     * Built over Y(); A2, E0 and c4 in the view-model component wrap it.
     */
    app.datasource.DelegatingDataSource Z() {
      return new app.datasource.DelegatingDataSource(Y());
    }

    /**
     * Y.get() reads the provider field (id 47), not the Y() factory method, and casts the result
     * to BiometricsOtpApi.
     */
    auth.login.PostLoginRepository Z0() {
      return new auth.login.PostLoginRepository((Bf.BiometricsOtpApi) Y.get());
    }

    @Override
    public Set getDisableFragmentGetContextFix() {
      // Returns the value of ImmutableSet.of() and adds nothing of its own.
      return ImmutableSet.of();
    }

    /**
     * The method a0 builds a dashboard info mapper and is unrelated to field a0 (id 49).
     */
    app.products.mapping.DashboardInfoMapper a0() {
      return new app.products.mapping.DashboardInfoMapper(new app.mapper.PaymentTypeMapper());
    }

    /**
     * Wraps Z0; B0 in the view-model component builds a FetchResultUseCase over it.
     */
    app.session.BiometricsOtpRepository a1() {
      return new app.session.BiometricsOtpRepository(Z0(), new app.biometrics.otp.BiometricsOtpMapper());
    }

    @Override
    public void b(MeltaLixApplication application) {
      // Member injection for the application. The call is delegated so that the order inside
      // injectMeltaLixApplication applies.
      injectMeltaLixApplication(application);
    }

    /**
     * Uses i1's product list mapping and a top-up mapper; u1 takes the result.
     */
    data.dashboard.mapper.DashboardResponseMapper b0() {
      return new data.dashboard.mapper.DashboardResponseMapper(i1(), new data.dashboard.mapper.DashboardTopUpMapper());
    }

    /**
     * Each call returns a new builder tied to this component; its build requires a
     * SavedStateHandleHolder.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilder(appComponentImpl);
    }

    /**
     * Built over j1; h() takes it.
     */
    app.account.mapper.DashboardSettingsMapper c0() {
      return new app.account.mapper.DashboardSettingsMapper(j1());
    }

    /**
     * Reads field S (id 41) as the DependantsApi; the S() method is unrelated.
     */
    app.dependants.data.DependantsRepositoryImpl d0() {
      return new app.dependants.data.DependantsRepositoryImpl((app.dependants2.DependantsApi) S.get());
    }

    /**
     * Product details mapping that combines X0, m, y0, w and R with type, payment, roaming and
     * family usage mappers; u1 takes it.
     */
    app.products.mapping.ProductDetailsMapper d1() {
      return new app.products.mapping.ProductDetailsMapper(new app.products.mapping.ProductTypeMapper(), new app.mapper.PaymentTypeMapper(), new app.mapper.RoamingZoneMapper(), X0(), m(), y0(), new app.products.mapping.FamilyUsageMapper(), w(), R());
    }

    /**
     * The store reads the preferences and the shared Moshi f; f() wraps it.
     */
    accountinfo.LocalAccountInfoStore e() {
      return new accountinfo.LocalAccountInfoStore((SharedPreferences) sharedPreferencesProvider.get(), (com.squareup.moshi.Moshi) f.get());
    }

    /**
     * Wraps d0 with the DependantsManager instance and two mappers. The dependants use cases in
     * the view-model component (Q, Z, I0, j, e4, m3) each build one.
     */
    dependants.DependantsRepositoryImpl e0() {
      return new dependants.DependantsRepositoryImpl(d0(), app.dependants.DependantsManager.Companion.getInstance(), new app.dependants.mapping.DependantListMapper(), new app.dependants.mapping.DependantStatusMapper());
    }

    /**
     * Device mapping with f0's action mapper, for u1.
     */
    product.devices.mapper.JaldaNiaMapper e1() {
      return new product.devices.mapper.JaldaNiaMapper(new product.devices.mapper.DeviceItemMapper(), f0());
    }

    /**
     * Wraps e() with two account info mappers; the view-model helpers h and Y1 build over it.
     */
    app.accountinfo.repository.LocalAccountInfoRepositoryImpl f() {
      return new app.accountinfo.repository.LocalAccountInfoRepositoryImpl(e(), new app.accountinfo.mapper.LocalAccountInfoMapper(), new app.accountinfo.mapper.AccountInfoMapper());
    }

    /**
     * The method f0 builds an action mapper and is unrelated to field f0 (id 54).
     */
    product.devices.mapper.ProductActionMapper f0() {
      return new product.devices.mapper.ProductActionMapper(new product.devices.mapper.FamilyDeviceItemMapper());
    }

    /**
     * LanriTor response mapping for u1.
     */
    app.lanritor.mapping.LanriTorResponseMapper f1() {
      return new app.lanritor.mapping.LanriTorResponseMapper(new app.lanritor.mapping.LanriTorItemMapper());
    }

    /**
     * Reads Q (id 39) as the AccountApi, together with the preferences and the shared Moshi, and
     * includes a new F1, and with it a new AuthRepositoryImpl.
     */
    app.account.settings.AccountSettingsRepository g() {
      return new app.account.settings.AccountSettingsRepository((SharedPreferences) sharedPreferencesProvider.get(), F1(), (app.account.api.AccountApi) Q.get(),
          (com.squareup.moshi.Moshi) f.get(), new app.language2.RequestLanguageStringMapper());
    }

    /**
     * Reads D (id 26) as the ESimApi, together with the shared Moshi, the preferences and the
     * shared ActivationManager r (id 18).
     */
    app.esim.repository.ESimRepositoryImpl g0() {
      return new app.esim.repository.ESimRepositoryImpl((app.esim5.ESimApi) D.get(), (com.squareup.moshi.Moshi) f.get(), (SharedPreferences) sharedPreferencesProvider.get(),
          (activation.ActivationManager) r.get(), i0());
    }

    /**
     * Built over j1, for u1.
     */
    app.products.mapping.ProductInfoMapper g1() {
      return new app.products.mapping.ProductInfoMapper(j1());
    }

    /**
     * Building this settings repository also builds a complete product repository through v0,
     * which wraps u1. The session store comes from app.inject.NetworkModule. Many view-model
     * helpers, such as G0, M1, O1, d and n4, start from here.
     */
    settings.account.repository.AccountSettingsRepository h() {
      return new settings.account.repository.AccountSettingsRepository(g(), u0(), new app.account.mapper.UserInfoMapper(), l(), app.inject.NetworkModule.INSTANCE.provideSessionStore(), v0(), c0(), z0(), new app.account.mapper.UpdateDashboardSettingsMapper(), new app.account.mapper.InvoicingChannelTypeLabelMapper(),
          new app.account.mapper.UpdateInvoicingMapper(), W1());
    }

    /**
     * Eligibility mapping for j0.
     */
    esim.eligibility.mapping.EligibilityMapper h0() {
      return new esim.eligibility.mapping.EligibilityMapper(new esim.eligibility.mapping.ProfileTypeMapper(), new app.mapper.PaymentTypeMapper(), new app.language2.LocalizedStringMapper());
    }

    /**
     * Built over j1, for u1.
     */
    app.products.mapping.ProductsResponseMapper h1() {
      return new app.products.mapping.ProductsResponseMapper(j1());
    }

    /**
     * Postpaid activation mapper for j0.
     */
    esim.activation.postpaid.ActivateESimPostpaidMapper i() {
      return new esim.activation.postpaid.ActivateESimPostpaidMapper(new app.language2.LocalizedStringMapper());
    }

    /**
     * Profile mapping for g0, with three status and error code mappers.
     */
    esim.profile.mapping.ESimProfileMapper i0() {
      return new esim.profile.mapping.ESimProfileMapper(new esim.profile.mapping.ESimProfileStatusMapper(), new esim.profile.mapping.SmdpStatusMapper(), new esim.profile.mapping.SdkErrorCodeMapper());
    }

    /**
     * Built over j1; b0 wraps it.
     */
    app.products.mapping.ProductListMapper i1() {
      return new app.products.mapping.ProductListMapper(j1());
    }

    /**
     * Prepaid activation mapper for j0.
     */
    esim.activation.prepaid.ActivateESimPrepaidMapper j() {
      return new esim.activation.prepaid.ActivateESimPrepaidMapper(new app.language2.LocalizedStringMapper());
    }

    /**
     * The method j0 builds an eSIM repository from g0, h0, i, j, k, w1, v1 and a preferences
     * helper; field j0 (id 58) is unrelated. Many eSIM helpers in the view-model component build
     * one each.
     */
    esim3.ESimRepository j0() {
      return new esim3.ESimRepository(g0(), h0(), i(), j(), k(), w1(), v1(), z0());
    }

    /**
     * Shared shape for product mapping. c0, g1, h1 and i1 each call it, and each call builds its
     * own X0.
     */
    app.products.mapping.ProductMapper j1() {
      return new app.products.mapping.ProductMapper(new app.products.mapping.ProductTypeMapper(), new app.mapper.PaymentTypeMapper(), new app.mapper.RoamingZoneMapper(), X0(), R(), new app.language2.LocalizedStringMapper());
    }

    /**
     * SoltaRo request factory for j0.
     */
    esim.activation.SoltaRoRequestFactory k() {
      return new esim.activation.SoltaRoRequestFactory(new esim.activation.SoltaRoReasonMapper(), new app.language2.RequestLanguageStringMapper());
    }

    /**
     * Builds a new AuthRepositoryImpl and, through m0, a full product repository; Q0 and N1 call
     * it.
     */
    app.auth2.AccessTokenFetcher k0() {
      return new app.auth2.AccessTokenFetcher(C0(), m0());
    }

    /**
     * Built over T0, for N0.
     */
    payment.mapping.ProductOfferingCardIdRequestMapper k1() {
      return new payment.mapping.ProductOfferingCardIdRequestMapper(T0());
    }

    /**
     * Account asset mapping for h().
     */
    app.account.mapper.AccountAssetMapper l() {
      return new app.account.mapper.AccountAssetMapper(new app.account.mapper.PaymentTypeMapper());
    }

    /**
     * Built over A0; many view models receive a new one.
     */
    app.settings.usecase.GetLanguageUseCase l0() {
      return new app.settings.usecase.GetLanguageUseCase(A0());
    }

    /**
     * Reads I (id 31) as the ProductOfferingApi; A1, o1 and the view-model helpers C3 and H1 build
     * over it.
     */
    offering.repository.ProductOfferingRepository l1() {
      return new offering.repository.ProductOfferingRepository((product.offering.api.ProductOfferingApi) I.get());
    }

    /**
     * Addon catalog item mapping for d1.
     */
    app.products.mapping.AddonCatalogItemsMapper m() {
      return new app.products.mapping.AddonCatalogItemsMapper(new app.language2.LocalizedStringMapper());
    }

    /**
     * Built over u1; k0, t3 in the view-model component, and several view models use it.
     */
    usecase.HasFullAccessUseCase m0() {
      return new usecase.HasFullAccessUseCase(u1());
    }

    /**
     * See D1: this class shares its simple name with R1's result but comes from a different
     * package.
     */
    productoffering.mapper.ProductOfferingItemMapper m1() {
      return new productoffering.mapper.ProductOfferingItemMapper(new catalog.ProductOfferingCatalogTypeMapper(), new app.language2.LocalizedStringMapper());
    }

    /**
     * Call support mapping for s().
     */
    addon.details.mapper.DalviNexCallSupportMapper n() {
      return new addon.details.mapper.DalviNexCallSupportMapper(new app.language2.LocalizedStringMapper());
    }

    billhistory.HistoryAggregateBillMapper n0() {
      return new billhistory.HistoryAggregateBillMapper(new app.date.DateParser(), new app.billing4.BillStatusMapper(), new app.products.mapping.ProductTypeMapper());
    }

    /**
     * In-process mapping for s().
     */
    addon.details.mapper.DalviNexInProcessMapper o() {
      return new addon.details.mapper.DalviNexInProcessMapper(new addonitemmapping.DalviNexTypeMapper(), new addonitemmapping.DalviNexEffectPeriodMapper(), new addonitemmapping.DalviNexChargeTypeMapper(), new app.language2.LocalizedStringMapper());
    }

    /**
     * Built over the shared VeldetorManager and a new N1 token refresher; p0 wraps it.
     */
    app.veldetor.VeldetorInboxController o0() {
      return new app.veldetor.VeldetorInboxController((app.veldetor.bridge.VeldetorManager) d.get(), N1());
    }

    /**
     * Catalog repository over l1 and R1; u3, n3 and v3 in the view-model component build it.
     */
    app.data.session.ProductOfferingCatalogRepository o1() {
      return new app.data.session.ProductOfferingCatalogRepository(l1(), R1(), z0());
    }

    /**
     * Built over o0, with the token store from app.inject.NetworkModule. The inbox helpers in the
     * view-model component (S3, U3, V3, W0, W1, X0, a0, f3, o3, s2) each build one.
     */
    inbox2.InboxRepository p0() {
      return new inbox2.InboxRepository(o0(), app.inject.NetworkModule.INSTANCE.provideTokenStore());
    }

    /**
     * Reads K (id 33) as the IxveLinApi.
     */
    data.ixvelin.impl.IxveLinRepositoryImpl p1() {
      return new data.ixvelin.impl.IxveLinRepositoryImpl((ixvelin.api.IxveLinApi) K.get());
    }

    /**
     * Order item mapping for s1.
     */
    app.ixvelin.ProductOrderItemMapper q1() {
      return new app.ixvelin.ProductOrderItemMapper(new app.ixvelin.ProductOrderActionMapper());
    }

    /**
     * No dependencies; v() uses it.
     */
    addonitemmapping.DalviNexPaymentMethodItemMapper r() {
      return new addonitemmapping.DalviNexPaymentMethodItemMapper();
    }

    /**
     * Takes two request mappers with the same simple name, s1 from app.ixvelin and y from
     * ixvelin.mapping, and two response mappers split across the same two packages.
     */
    app.telbelio.IxveLinRepository r1() {
      return new app.telbelio.IxveLinRepository(p1(), new app.ixvelin.IxveLinResponseMapper(), s1(), y(), new ixvelin.mapping.IxveLinResponseMapper());
    }

    /**
     * Combines v, o and n; B() uses the result.
     */
    addon.details.mapper.DalviNexResultMapper s() {
      return new addon.details.mapper.DalviNexResultMapper(v(), o(), n());
    }

    /**
     * The app.ixvelin request mapper, built with q1's order item mapping.
     */
    app.ixvelin.IxveLinRequestMapper s1() {
      return new app.ixvelin.IxveLinRequestMapper(new app.ixvelin.IxveLinCategoryMapper(), q1());
    }

    /**
     * Template 1 item mapper for v().
     */
    addonitemmapping.DalviNexSelectionTemplate1ItemsMapper t() {
      return new addonitemmapping.DalviNexSelectionTemplate1ItemsMapper(new addonitemmapping.DalviNexChargeTypeMapper(), new app.language2.LocalizedStringMapper());
    }

    /**
     * Reads y (id 3) as the ProductApi, plus the shared ContentResolver, DashboardCache and
     * preferences.
     */
    app.products.data.ProductRepositoryImpl t1() {
      return new app.products.data.ProductRepositoryImpl((app.products.api.ProductApi) y.get(), (ContentResolver) contentResolverProvider.get(), (dashboard.cache.DashboardCache) i.get(),
          (SharedPreferences) sharedPreferencesProvider.get(), new app.language2.RequestLanguageStringMapper());
    }

    /**
     * Template 2 item mapper for v().
     */
    addonitemmapping.DalviNexSelectionTemplate2ItemsMapper u() {
      return new addonitemmapping.DalviNexSelectionTemplate2ItemsMapper(new addonitemmapping.DalviNexChargeTypeMapper(), new app.language2.LocalizedStringMapper());
    }

    /**
     * Invoicing mapping for h().
     */
    app.account.mapper.InvoicingMapper u0() {
      return new app.account.mapper.InvoicingMapper(new app.account.mapper.InvoicingChannelTypeMapper());
    }

    /**
     * Each call builds t1, h1, g1, b0, a0, d1, e1, I0, f1 and V1 anew, reads the shared
     * DashboardCache and calls four repository providers from app.network3. Many view-model
     * helpers sit on it, so each such helper holds its own repository.
     */
    Kc.ProductRepositoryImpl u1() {
      return new Kc.ProductRepositoryImpl(t1(), z0(), h1(), g1(), new app.mapper.RemoveProductResponseMapper(), new app.mapper.UpdateProductResponseMapper(), new app.products.mapping.AliasesStatusMapper(), b0(), a0(),
          (dashboard.cache.DashboardCache) i.get(), app.network3.TariffRepositoryProvider.provide(), app.network3.UsageRepositoryProvider.provide(), new app.addon.status.AddonStatusMapper(), d1(), app.network3.OfferRepositoryProvider.provide(), app.network3.SettingsRepositoryProvider.provide(), e1(),
          new status.LimitStatusMapper(), new status.RequestStatusMapper(), new app.mapper.DashboardInfoMapper(), I0(), f1(), V1());
    }

    /**
     * Large addon details mapper; r, t and u supply its nested item mappers.
     */
    addon.details.mapper.DalviNexMapper v() {
      return new addon.details.mapper.DalviNexMapper(new addonitemmapping.DalviNexPriceTypeTemplate1Mapper(), new addonitemmapping.DalviNexPriceTypeTemplate2Mapper(), new addonitemmapping.DalviNexTypeMapper(), r(), new addonitemmapping.DalviNexButtonTypeMapper(), t(), u(), new addonitemmapping.DalviNexOptionPriceCombinationsItemsMapper(),
          new addonitemmapping.DalviNexEffectPeriodMapper(), new addonitemmapping.DalviNexChargeTypeMapper(), new app.language2.LocalizedStringMapper());
    }

    /**
     * Built over u1; h() takes it. The view-model component's h2 builds the same type the same
     * way.
     */
    app.product.HasSessionUseCase v0() {
      return new app.product.HasSessionUseCase(u1());
    }

    /**
     * Purchase request mapping for j0.
     */
    esim.purchase.EsimPurchaseRequestMapper v1() {
      return new esim.purchase.EsimPurchaseRequestMapper(new app.language2.RequestLanguageStringMapper());
    }

    /**
     * Addon item mapping for d1.
     */
    app.products.mapping.AddonItemMapper w() {
      return new app.products.mapping.AddonItemMapper(new app.language2.LocalizedStringMapper());
    }

    /**
     * Entry mapping for x0.
     */
    alritia.mapping.AlriTiaEntryMapper w0() {
      return new alritia.mapping.AlriTiaEntryMapper(new alritia.mapping.AlriTiaTypeMapper());
    }

    /**
     * Purchase response mapping for j0.
     */
    esim.purchase.RemotePurchaseResponseMapper w1() {
      return new esim.purchase.RemotePurchaseResponseMapper(new mapper.TagResultMapper(), new app.language2.LocalizedStringMapper());
    }

    /**
     * Order item mapping for y.
     */
    ixvelin.mapping.AddonOrderItemMapper x() {
      return new ixvelin.mapping.AddonOrderItemMapper(new ixvelin.mapping.AddonActionMapper());
    }

    /**
     * Built over w0; L passes it to the billing repository.
     */
    alritia.mapping.GetAlriTiaResponseMapper x0() {
      return new alritia.mapping.GetAlriTiaResponseMapper(w0());
    }

    /**
     * Reads h0 (id 56) as the MelsaVikApi; the method h0 is unrelated.
     */
    app.topup.recurring2.MelsaVikRepositoryImpl x1() {
      return new app.topup.recurring2.MelsaVikRepositoryImpl((app.topup.api.MelsaVikApi) h0.get());
    }

    /**
     * The ixvelin.mapping request mapper, built with x's order item mapping.
     */
    ixvelin.mapping.IxveLinRequestMapper y() {
      return new ixvelin.mapping.IxveLinRequestMapper(new app.ixvelin.IxveLinCategoryMapper(), x());
    }

    /**
     * Plan banner mapping for d1.
     */
    app.products.mapping.PlanBannerMapper y0() {
      return new app.products.mapping.PlanBannerMapper(new app.mapper.RoamingZoneMapper(), new app.products.mapping.ProductTypeMapper());
    }

    /**
     * Catalog result mapping for B.
     */
    addon.catalog.mapper.AddonsCatalogResultMapper z() {
      return new addon.catalog.mapper.AddonsCatalogResultMapper(new addon.catalog.mapper.AddonCatalogItemMapper(new app.language2.LocalizedStringMapper()));
    }

    /**
     * Each helper is new, but all of them share the preferences, the SubscriptionStore s (id 19)
     * and Moshi f, so any state kept in those objects is common to every helper.
     */
    preferences.PreferencesHelper z0() {
      return new preferences.PreferencesHelper((SharedPreferences) sharedPreferencesProvider.get(), (app.subscription2.SubscriptionStore) s.get(), (com.squareup.moshi.Moshi) f.get());
    }

    // Creates the application-scoped binding selected by id.
    private static final class SwitchingProvider implements Provider {
      /**
       * The owning component, whose fields and methods supply each case's dependencies.
       */
      private final AppComponentImpl appComponentImpl;
      /**
       * Chooses the case in get; fixed when the initialize steps create the wrapper.
       */
      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      /**
       * Builds a new object on each call. One-time creation and caching come from the DoubleCheck
       * wrapper around every instance, so in practice get runs at most once per field.
       */
      @Override
      public Object get() {
        // Valid ids are 0 to 59 but 17, 22 and 51 to 53, matching the values passed in the initialize methods. Any other
        // id reaches the default branch.
        switch (id) {
          // Secure preferences from DataStoreModule, built over the module's Context.
          case 0:
            return app.di.DataStoreModule.INSTANCE.provideSecurePreferences(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModuleOf(appComponentImpl)));
          // Requesting the VeldetorManager first resolves the preferences and then builds the
          // banner chain X, V, W, once.
          case 1:
            return new app.veldetor.bridge.VeldetorManager(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModuleOf(appComponentImpl)),
                (SharedPreferences) appComponentImpl.sharedPreferencesProvider.get(), new app.veldetor.mapper.InboxMapper(), new app.veldetor.mapper.VeldetorStatusMapper(),
                new app.veldetor.mapper.VeldetorDeleteStatusMapper(), new app.veldetor.mapper.VeldetorReadStatusMapper(), new app.veldetor.mapper.InboxCountMapper(), appComponentImpl.X());
          // Shared by the top-up view models and injected into MoneyTransferDialogFragment,
          // MelsaVikDialogFragment and TopUpDialogFragment, so a fragment and its view models see
          // the same manager.
          case 2:
            return new topup.TopUpUiManager();
          case 3:
            // Ids come in pairs. A OkHttpClient value is produced from g (id 4) together with a partner
            // built from h, w, k and l. Here id 3 pairs with x (id 6). Ids 10/11, 24/25, 26/27,
            // 28/29, 31/32 and onward follow the same shape.
            return app.network3.ApiServiceProvider.provide((retrofit2.converter.moshi.MoshiConverterFactory) appComponentImpl.g.get(), (OkHttpClient) appComponentImpl.x.get());
          // Depends on f, so the first converter request also creates Moshi.
          case 4:
            return app.di.NetworkModule.INSTANCE.moshiConverterFactory((com.squareup.moshi.Moshi) appComponentImpl.f.get());
          // The single Moshi instance that field f caches.
          case 5:
            return app.di.NetworkModule.INSTANCE.moshi();
          // The first request resolves h, w, k and l, and w in turn resolves i and the
          // preferences.
          case 6:
            return app.network3.ApiProvider.provide((okhttp3.logging.HttpLoggingInterceptor) appComponentImpl.h.get(), (app.auth3.DxlTokenInterceptor) appComponentImpl.w.get(),
                (okhttp3.ConnectionSpec) appComponentImpl.k.get(), (okhttp3.CertificatePinner) appComponentImpl.l.get());
          // Logging interceptor shared by every client builder through h.
          case 7:
            return app.di.NetworkModule.INSTANCE.loggingInterceptor();
          case 8:
            // Id 8 depends on i (id 9), on U and on a token fetcher (new objects per call). The partner
            // builders in ids 6, 25, 27 and other cases read this id through field w.
            // The token fetcher's access check reads the login type from the preferences: k0's reads it
            // through the product repository, whose API client takes this interceptor.
            return new app.auth3.DxlTokenInterceptor((dashboard.cache.DashboardCache) appComponentImpl.i.get(), appComponentImpl.U(),
                new app.auth2.AccessTokenFetcher(appComponentImpl.C0(), new usecase.HasFullAccessUseCase((SharedPreferences) appComponentImpl.sharedPreferencesProvider.get())));
          // DashboardCache over the preferences; the interceptor, the payment and product
          // repositories, N0 and i2 share it.
          case 9:
            return new dashboard.cache.DashboardCache((SharedPreferences) appComponentImpl.sharedPreferencesProvider.get());
          // Takes m (id 11) rather than a client carrying the token interceptor.
          case 10:
            return app.di.network.ProvidesBillModule.provideBillPayment((retrofit2.converter.moshi.MoshiConverterFactory) appComponentImpl.g.get(), (OkHttpClient) appComponentImpl.m.get());
          // This case and id 36 are the two client builders that take j instead of w.
          case 11:
            return app.di.network.ProvidesNetworkModule.provideClient((okhttp3.logging.HttpLoggingInterceptor) appComponentImpl.h.get(), (app.auth3.UnauthorizedInterceptor) appComponentImpl.j.get(),
                (okhttp3.ConnectionSpec) appComponentImpl.k.get(), (okhttp3.CertificatePinner) appComponentImpl.l.get());
          // Interceptor shared by ids 11 and 36 through j.
          case 12:
            return new app.auth3.UnauthorizedInterceptor();
          case 13:
            return app.di.NetworkModule.INSTANCE.okHttpClient();
          case 14:
            return app.di.NetworkModule.INSTANCE.certificatePinner();
          // Given to each AuthRepositoryImpl through o.
          case 15:
            return new auth.MsalApplicationProvider(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModuleOf(appComponentImpl)));
          case 16:
            return new auth.biometric.BiometricRegistrationAuth(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModuleOf(appComponentImpl)),
                (SharedPreferences) appComponentImpl.sharedPreferencesProvider.get(), new login.events.FlavorListProvider());
          // Shared by every ESimRepositoryImpl through r.
          case 18:
            return new activation.ActivationManager();
          // Shared by every PreferencesHelper through s.
          case 19:
            return new app.subscription2.SubscriptionStore();
          case 20:
            return app.di.DataStoreModule.INSTANCE.provideDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModuleOf(appComponentImpl)));
          // Shared by every AppLinkBridge through u.
          case 21:
            return new app.state.TokenState();
          // ContentResolver from the module's Context, given to t1.
          case 23:
            return app.di.ContentResolverProvider.INSTANCE.provideContentResolver(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModuleOf(appComponentImpl)));
          // Reads converter g and client A (id 25); Q0 uses the result as its PaymentApi.
          case 24:
            return app.network.di3.NetworkModule.INSTANCE.provideRetrofit((retrofit2.converter.moshi.MoshiConverterFactory) appComponentImpl.g.get(), (OkHttpClient) appComponentImpl.A.get());
          case 25:
            return app.network.di3.NetworkModule.INSTANCE.provideOkHttpClient((okhttp3.logging.HttpLoggingInterceptor) appComponentImpl.h.get(), (app.auth3.DxlTokenInterceptor) appComponentImpl.w.get(),
                (okhttp3.ConnectionSpec) appComponentImpl.k.get(), (okhttp3.CertificatePinner) appComponentImpl.l.get());
          case 26:
            return app.network2.NetworkModule.INSTANCE.provideDependantsApi((retrofit2.converter.moshi.MoshiConverterFactory) appComponentImpl.g.get(), (OkHttpClient) appComponentImpl.C.get());
          case 27:
            return app.network2.ClientFactory.createClient((okhttp3.logging.HttpLoggingInterceptor) appComponentImpl.h.get(), (app.auth3.DxlTokenInterceptor) appComponentImpl.w.get(),
                (okhttp3.ConnectionSpec) appComponentImpl.k.get(), (okhttp3.CertificatePinner) appComponentImpl.l.get());
          case 28:
            return network.module.NetworkModule.INSTANCE.provideBillApi((retrofit2.converter.moshi.MoshiConverterFactory) appComponentImpl.g.get(), (OkHttpClient) appComponentImpl.E.get());
          case 29:
            return network.module.NetworkModule.INSTANCE.provideOkHttpClient((okhttp3.logging.HttpLoggingInterceptor) appComponentImpl.h.get(), (app.auth3.DxlTokenInterceptor) appComponentImpl.w.get(),
                (okhttp3.ConnectionSpec) appComponentImpl.k.get(), (okhttp3.CertificatePinner) appComponentImpl.l.get());
          // The path is computed once and handed to each BillingRepository as a String.
          case 30:
            return app.di.DataStoreModule.INSTANCE.getExternalFilesPath(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModuleOf(appComponentImpl)));
          case 31:
            return network.NetworkModule.INSTANCE.provideProductOfferingApi((retrofit2.converter.moshi.MoshiConverterFactory) appComponentImpl.g.get(), (OkHttpClient) appComponentImpl.H.get());
          case 32:
            return network.NetworkModule.INSTANCE.provideOkHttpClient((okhttp3.logging.HttpLoggingInterceptor) appComponentImpl.h.get(), (app.auth3.DxlTokenInterceptor) appComponentImpl.w.get(),
                (okhttp3.ConnectionSpec) appComponentImpl.k.get(), (okhttp3.CertificatePinner) appComponentImpl.l.get());
          case 33:
            return app.di.modules2.FeatureModule.provideFeatureService((retrofit2.converter.moshi.MoshiConverterFactory) appComponentImpl.g.get(), (OkHttpClient) appComponentImpl.J.get());
          case 34:
            return app.di.modules2.RepositoryModule.provideRepository((okhttp3.logging.HttpLoggingInterceptor) appComponentImpl.h.get(), (app.auth3.DxlTokenInterceptor) appComponentImpl.w.get(),
                (okhttp3.ConnectionSpec) appComponentImpl.k.get(), (okhttp3.CertificatePinner) appComponentImpl.l.get());
          // Pre-login API on client L (id 36), which carries j.
          case 35:
            return app.inject.NetworkModule.INSTANCE.providePreLoginApi((retrofit2.converter.moshi.MoshiConverterFactory) appComponentImpl.g.get(), (OkHttpClient) appComponentImpl.L.get());
          case 36:
            return app.inject.ProvidePreLoginOkHttpClientFactory.providePreLoginOkHttpClient((okhttp3.logging.HttpLoggingInterceptor) appComponentImpl.h.get(), (app.auth3.UnauthorizedInterceptor) appComponentImpl.j.get(),
                (okhttp3.ConnectionSpec) appComponentImpl.k.get(), (okhttp3.CertificatePinner) appComponentImpl.l.get());
          case 37:
            return app.inject.NetworkModule.INSTANCE.providePostLoginApi((retrofit2.converter.moshi.MoshiConverterFactory) appComponentImpl.g.get(), (OkHttpClient) appComponentImpl.N.get());
          case 38:
            return app.inject.ProvideOkHttpClientFactory.provideOkHttpClient((okhttp3.logging.HttpLoggingInterceptor) appComponentImpl.h.get(), (app.auth3.DxlTokenInterceptor) appComponentImpl.w.get(),
                (okhttp3.ConnectionSpec) appComponentImpl.k.get(), (okhttp3.CertificatePinner) appComponentImpl.l.get());
          case 39:
            return app.injection.NetworkModule.INSTANCE.provideApiService((retrofit2.converter.moshi.MoshiConverterFactory) appComponentImpl.g.get(), (OkHttpClient) appComponentImpl.P.get());
          case 40:
            return app.injection.ComponentBindings.createBinding((okhttp3.logging.HttpLoggingInterceptor) appComponentImpl.h.get(), (app.auth3.DxlTokenInterceptor) appComponentImpl.w.get(),
                (okhttp3.ConnectionSpec) appComponentImpl.k.get(), (okhttp3.CertificatePinner) appComponentImpl.l.get());
          case 41:
            return app.network.NetworkModule.INSTANCE.provideApiService((retrofit2.converter.moshi.MoshiConverterFactory) appComponentImpl.g.get(), (OkHttpClient) appComponentImpl.R.get());
          case 42:
            return app.network.NetworkModule.INSTANCE.provideOkHttpClient((okhttp3.logging.HttpLoggingInterceptor) appComponentImpl.h.get(), (app.auth3.DxlTokenInterceptor) appComponentImpl.w.get(),
                (okhttp3.ConnectionSpec) appComponentImpl.k.get(), (okhttp3.CertificatePinner) appComponentImpl.l.get());
          case 43:
            return app.network.di2.NetworkModule.INSTANCE.provideApi((retrofit2.converter.moshi.MoshiConverterFactory) appComponentImpl.g.get(), (OkHttpClient) appComponentImpl.T.get());
          case 44:
            return app.network.di2.RepositoryProvider.provideRepository((okhttp3.logging.HttpLoggingInterceptor) appComponentImpl.h.get(), (app.auth3.DxlTokenInterceptor) appComponentImpl.w.get(),
                (okhttp3.ConnectionSpec) appComponentImpl.k.get(), (okhttp3.CertificatePinner) appComponentImpl.l.get());
          // Shared by every AppViewModel through V.
          case 45:
            return new state.ToggleState();
          // S() runs here, and W's DoubleCheck keeps the broadcast for the component's lifetime.
          case 46:
            return new network.ConnectivityBroadcast(appComponentImpl.S());
          case 47:
            return app.di.network.AuthNetworkModule.INSTANCE.provideAuthApiService((retrofit2.converter.moshi.MoshiConverterFactory) appComponentImpl.g.get(), (OkHttpClient) appComponentImpl.X.get());
          case 48:
            return app.di.network.ProvidesServiceModule.provideService((okhttp3.logging.HttpLoggingInterceptor) appComponentImpl.h.get(), (app.auth3.DxlTokenInterceptor) appComponentImpl.w.get(),
                (okhttp3.ConnectionSpec) appComponentImpl.k.get(), (okhttp3.CertificatePinner) appComponentImpl.l.get());
          case 49:
            return network.client.CatalogModule.provideCatalogRepository((retrofit2.converter.moshi.MoshiConverterFactory) appComponentImpl.g.get(), (OkHttpClient) appComponentImpl.Z.get());
          case 50:
            return network.client.OrderModule.providerOrderService((okhttp3.logging.HttpLoggingInterceptor) appComponentImpl.h.get(), (app.auth3.DxlTokenInterceptor) appComponentImpl.w.get(),
                (okhttp3.ConnectionSpec) appComponentImpl.k.get(), (okhttp3.CertificatePinner) appComponentImpl.l.get());
          // FfService built on client e0 (id 55).
          case 54:
            return app.di.modules.FfServiceModule.provideFfService((retrofit2.converter.moshi.MoshiConverterFactory) appComponentImpl.g.get(), (OkHttpClient) appComponentImpl.e0.get());
          case 55:
            return app.di.modules.ServiceModule.provideService((okhttp3.logging.HttpLoggingInterceptor) appComponentImpl.h.get(), (app.auth3.DxlTokenInterceptor) appComponentImpl.w.get(),
                (okhttp3.ConnectionSpec) appComponentImpl.k.get(), (okhttp3.CertificatePinner) appComponentImpl.l.get());
          case 56:
            return app.topup.api.MelsaVikModule.INSTANCE.provideApiService((retrofit2.converter.moshi.MoshiConverterFactory) appComponentImpl.g.get(), (OkHttpClient) appComponentImpl.g0.get());
          case 57:
            return app.topup.api.MelsaVikModule.INSTANCE.provideOkHttpClient((okhttp3.logging.HttpLoggingInterceptor) appComponentImpl.h.get(), (app.auth3.DxlTokenInterceptor) appComponentImpl.w.get(),
                (okhttp3.ConnectionSpec) appComponentImpl.k.get(), (okhttp3.CertificatePinner) appComponentImpl.l.get());
          case 58:
            return app.network.di.NetworkModule.INSTANCE.provideApiService((retrofit2.converter.moshi.MoshiConverterFactory) appComponentImpl.g.get(), (OkHttpClient) appComponentImpl.i0.get());
          case 59:
            return app.network.di.NetworkModule.INSTANCE.provideOkHttpClient((okhttp3.logging.HttpLoggingInterceptor) appComponentImpl.h.get(), (app.auth3.DxlTokenInterceptor) appComponentImpl.w.get(),
                (okhttp3.ConnectionSpec) appComponentImpl.k.get(), (okhttp3.CertificatePinner) appComponentImpl.l.get());
          // The AssertionError's message is the id, so an unknown id such as 17 reports "17".
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds no application objects of its own. It keeps its parent and one lifecycle provider, and
   * hands both itself and the parent to ActivityCBuilder, which passes them on to the activity,
   * fragment and view-model components.
   */
  private static final class ActivityRetainedComponentImpl extends Za.ActivityRetainedComponent {
    /**
     * Holds id 0 of the nested SwitchingProvider, wrapped in DoubleCheck so one lifecycle object
     * serves this retained component.
     */
    Provider retainedLifecycleProvider;
    /**
     * Self-reference passed to the lifecycle provider and to each activity builder.
     */
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;
    /**
     * Parent, passed down to every child builder.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Stores the parent, then initialize sets up the lifecycle provider.
     */
    ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl, SavedStateHandleHolder activityRetainedModuleParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(activityRetainedModuleParam);
    }

    private void initialize(SavedStateHandleHolder activityRetainedModuleParam) {
      // DoubleCheck keeps the first lifecycle returned, so repeated getActivityRetainedLifecycle
      // calls on this component see one object.
      retainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, 0));
    }

    /**
     * Each call makes a new ActivityCBuilder; its build requires an Activity.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(appComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Casts to ActivityRetainedLifecycle. Id 0 returns ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle().
      return (ActivityRetainedLifecycle) retainedLifecycleProvider.get();
    }

    /**
     * Supports id 0 alone.
     */
    private static final class SwitchingProvider implements Provider {
      private final AppComponentImpl appComponentImpl;
      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        // Any other id fails fast with an AssertionError carrying the id.
        if (id != 0) {
          throw new AssertionError(id);
        }
        // Obtains the lifecycle from the Hilt factory method; the DoubleCheck wrapper keeps the
        // first result.
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Per view-model component. It holds one provider per view model class, using ids 0 to 117.
   * These providers are not passed through DoubleCheck.provider as the app ones are: each get calls a
   * constructor, so it returns a new view model every time.
   */
  private static final class ViewModelComponentImpl extends Za.ViewModelComponent {
    Provider accountSettingsViewModelProvider;
    Provider dorraVoViewModelProvider;
    Provider soltaRoConfirmationViewModelProvider;
    Provider soltaRoViewModelProvider;
    Provider activateAlriTiaViewModelProvider;
    Provider addDataViewModelProvider;
    Provider addMobileNumberViewModelProvider;
    Provider addProductSettingsViewModelProvider;
    Provider zenleTorViewModelProvider;
    Provider dalviNexViewModelProvider;
    Provider appViewModelProvider;
    Provider billDetailsViewModelProvider;
    Provider billHistoryViewModelProvider;
    Provider fenbeZaConfirmationViewModelProvider;
    Provider fenbeZaViewModelProvider;
    Provider billPaymentMethodsViewModelProvider;
    Provider cymeZaViewModelProvider;
    Provider syroTroCompatibilityViewModelProvider;
    Provider syroTroDownloadViewModelProvider;
    Provider syroTroQRViewModelProvider;
    Provider syroTroSelectPaymentMethodViewModelProvider;
    Provider syroTroSuccessViewModelProvider;
    Provider syroTroViewModelProvider;
    Provider changeClassicPlanViewModelProvider;
    Provider contactUsViewModelProvider;
    Provider dashboardSettingsConfirmationViewModelProvider;
    Provider dashboardSettingsViewModelProvider;
    Provider dashboardViewModelProvider;
    Provider dataLimitViewModelProvider;
    Provider teldeDexViewModelProvider;
    Provider deleteCardConfirmationViewModelProvider;
    Provider deleteMelsaVikSubscriptionViewModelProvider;
    Provider discoverViewModelProvider;
    Provider downloadAndShareViewModelProvider;
    Provider downloadESimViewModelProvider;
    Provider eSimBenefitsViewModelProvider;
    Provider eSimEligibilityViewModelProvider;
    Provider evvaTecViewModelProvider;
    Provider eSimResultViewModelProvider;
    Provider eSimSelectPaymentMethodViewModelProvider;
    Provider zensaRixViewModelProvider;
    Provider emailVerificationViewModelProvider;
    Provider enterOtpViewModelProvider;
    Provider eshopLandingViewModelProvider;
    Provider eshopViewModelProvider;
    Provider jalveRixViewModelProvider;
    Provider genericPostLoginWebViewModelProvider;
    Provider genericPreLoginWebViewModelProvider;
    Provider inboxMoreViewModelProvider;
    Provider inboxViewModelProvider;
    Provider garleZaAlriTiaViewModelProvider;
    Provider alriTiaOtpViewModelProvider;
    Provider alriTiaViewModelProvider;
    Provider jccWebViewModelProvider;
    Provider soltaVoViewModelProvider;
    Provider languageSettingsViewModelProvider;
    Provider localSettingsLandingViewModelProvider;
    Provider loginViewModelProvider;
    Provider logoutConfirmationViewModelProvider;
    Provider lanviLioViewModelProvider;
    Provider manageMelsaVikViewModelProvider;
    Provider zalvoZaViewModelProvider;
    Provider moneyTransferOfferingViewModelProvider;
    Provider moneyTransferSelectDependantViewModelProvider;
    Provider myOffersViewModelProvider;
    Provider nordaRiaViewModelProvider;
    Provider payBillViewModelProvider;
    Provider aldeZaBillsViewModelProvider;
    Provider paymentSettingsViewModelProvider;
    Provider personalDetailsViewModelProvider;
    Provider privacyPolicyViewModelProvider;
    Provider productDetailsViewModelProvider;
    Provider productSelectionViewModelProvider;
    Provider valneToViewModelProvider;
    Provider productsSettingsViewModelProvider;
    Provider productsTrayViewModelProvider;
    Provider quickHelpViewModelProvider;
    Provider recurringEvlaVelViewModelProvider;
    Provider recurringEvteVoViewModelProvider;
    Provider melsaVikDateSelectionViewModelProvider;
    Provider melsaVikSelectDependantViewModelProvider;
    Provider melsaVikSelectPaymentMethodViewModelProvider;
    Provider registrationTypeViewModelProvider;
    Provider removeProductsConfirmationViewModelProvider;
    Provider removeProductsViewModelProvider;
    Provider solvoRiaViewModelProvider;
    Provider replaceCardConfirmationViewModelProvider;
    Provider requestDataViewModelProvider;
    Provider restrictedAccountViewModelProvider;
    Provider reviewAppViewModelProvider;
    Provider roamingDeactivationViewModelProvider;
    Provider roamingLikeAtHomeLimitViewModelProvider;
    Provider telmeTecViewModelProvider;
    Provider roamingRocViewModelProvider;
    Provider saveCardConfirmationViewModelProvider;
    Provider selectContactViewModelProvider;
    Provider cyvaRelViewModelProvider;
    Provider evlaVelViewModelProvider;
    Provider evteVoViewModelProvider;
    Provider shareDataViewModelProvider;
    Provider signInMethodsViewModelProvider;
    Provider simTypeViewModelProvider;
    Provider splashViewModelProvider;
    Provider supportViewModelProvider;
    Provider topUpSelectDependantViewModelProvider;
    Provider topUpSelectPaymentMethodViewModelProvider;
    Provider transferESimConfirmationViewModelProvider;
    Provider transferESimViewModelProvider;
    Provider tvPackageViewModelProvider;
    Provider renteRixViewModelProvider;
    Provider unidentifiedProductsViewModelProvider;
    Provider updateIxneRixViewModelProvider;
    Provider userPermissionsViewModelProvider;
    Provider userSettingsViewModelProvider;
    Provider verifyMobileNumberViewModelProvider;
    Provider walkthroughViewModelProvider;
    Provider welcomeViewModelProvider;
    Provider whatsNewViewModelProvider;
    /**
     * Self-reference passed to each SwitchingProvider so it can call this component's helper
     * methods.
     */
    private final ViewModelComponentImpl viewModelComponentImpl = this;
    /**
     * Parent used by helpers that need application providers or factories.
     */
    private final AppComponentImpl appComponentImpl;
    /**
     * Passed to each SwitchingProvider along with the parent.
     */
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
    /**
     * The savedStateHandle passed in at build time. Every view model that takes a SavedStateHandle receives
     * this same handle through savedStateHandleOf.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * Creates one SwitchingProvider per view model across five initialize steps; no view model is
     * built until a provider's get is called.
     */
    ViewModelComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.savedStateHandle = savedStateHandleParam;
      initializeFirst(savedStateHandleParam, viewModelModuleParam);
      initializeSecond(savedStateHandleParam, viewModelModuleParam);
      initializeThird(savedStateHandleParam, viewModelModuleParam);
      initializeFourth(savedStateHandleParam, viewModelModuleParam);
      initializeFifth(savedStateHandleParam, viewModelModuleParam);
    }

    /**
     * Ids 0 to 24, in the same order as the provider fields are declared.
     */
    private void initializeFirst(SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelModuleParam) {
      accountSettingsViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
      dorraVoViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
      soltaRoConfirmationViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
      soltaRoViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
      activateAlriTiaViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
      addDataViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 5);
      addMobileNumberViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 6);
      addProductSettingsViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 7);
      zenleTorViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 8);
      dalviNexViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 9);
      appViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 10);
      billDetailsViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 11);
      billHistoryViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 12);
      fenbeZaConfirmationViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 13);
      fenbeZaViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 14);
      billPaymentMethodsViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 15);
      cymeZaViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 16);
      syroTroCompatibilityViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 17);
      syroTroDownloadViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 18);
      syroTroQRViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 19);
      syroTroSelectPaymentMethodViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 20);
      syroTroSuccessViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 21);
      syroTroViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 22);
      changeClassicPlanViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 23);
      contactUsViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 24);
    }

    /**
     * Static accessor used by the SwitchingProvider cases that take a SavedStateHandle.
     */
    static SavedStateHandle savedStateHandleOf(ViewModelComponentImpl instance) {
      return instance.savedStateHandle;
    }

    /**
     * Ids 25 to 49.
     */
    private void initializeSecond(SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelModuleParam) {
      dashboardSettingsConfirmationViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 25);
      dashboardSettingsViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 26);
      dashboardViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 27);
      dataLimitViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 28);
      teldeDexViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 29);
      deleteCardConfirmationViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 30);
      deleteMelsaVikSubscriptionViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 31);
      discoverViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 32);
      downloadAndShareViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 33);
      downloadESimViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 34);
      eSimBenefitsViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 35);
      eSimEligibilityViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 36);
      evvaTecViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 37);
      eSimResultViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 38);
      eSimSelectPaymentMethodViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 39);
      zensaRixViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 40);
      emailVerificationViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 41);
      enterOtpViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 42);
      eshopLandingViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 43);
      eshopViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 44);
      jalveRixViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 45);
      genericPostLoginWebViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 46);
      genericPreLoginWebViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 47);
      inboxMoreViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 48);
      inboxViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 49);
    }

    /**
     * Ids 50 to 74.
     */
    private void initializeThird(SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelModuleParam) {
      garleZaAlriTiaViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 50);
      alriTiaOtpViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 51);
      alriTiaViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 52);
      jccWebViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 53);
      soltaVoViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 54);
      languageSettingsViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 55);
      localSettingsLandingViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 56);
      loginViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 57);
      logoutConfirmationViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 58);
      lanviLioViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 59);
      manageMelsaVikViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 60);
      zalvoZaViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 61);
      moneyTransferOfferingViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 62);
      moneyTransferSelectDependantViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 63);
      myOffersViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 64);
      nordaRiaViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 65);
      payBillViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 66);
      aldeZaBillsViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 67);
      paymentSettingsViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 68);
      personalDetailsViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 69);
      privacyPolicyViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 70);
      productDetailsViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 71);
      productSelectionViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 72);
      valneToViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 73);
      productsSettingsViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 74);
    }

    /**
     * Ids 75 to 99, the last block that get routes to createBelowHundred.
     */
    private void initializeFourth(SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelModuleParam) {
      productsTrayViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 75);
      quickHelpViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 76);
      recurringEvlaVelViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 77);
      recurringEvteVoViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 78);
      melsaVikDateSelectionViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 79);
      melsaVikSelectDependantViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 80);
      melsaVikSelectPaymentMethodViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 81);
      registrationTypeViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 82);
      removeProductsConfirmationViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 83);
      removeProductsViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 84);
      solvoRiaViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 85);
      replaceCardConfirmationViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 86);
      requestDataViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 87);
      restrictedAccountViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 88);
      reviewAppViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 89);
      roamingDeactivationViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 90);
      roamingLikeAtHomeLimitViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 91);
      telmeTecViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 92);
      roamingRocViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 93);
      saveCardConfirmationViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 94);
      selectContactViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 95);
      cyvaRelViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 96);
      evlaVelViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 97);
      evteVoViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 98);
      shareDataViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 99);
    }

    /**
     * Ids 100 to 117, routed to createFromHundred because 100 / 100 through 117 / 100 all equal 1.
     */
    private void initializeFifth(SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelModuleParam) {
      signInMethodsViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 100);
      simTypeViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 101);
      splashViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 102);
      supportViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 103);
      topUpSelectDependantViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 104);
      topUpSelectPaymentMethodViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 105);
      transferESimConfirmationViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 106);
      transferESimViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 107);
      tvPackageViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 108);
      renteRixViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 109);
      unidentifiedProductsViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 110);
      updateIxneRixViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 111);
      userPermissionsViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 112);
      userSettingsViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 113);
      verifyMobileNumberViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 114);
      walkthroughViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 115);
      welcomeViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 116);
      whatsNewViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 117);
    }

    /**
     * Addon item UI mapping built from p's charge type mapper, s's effect period mapper and naming
     * helpers; z uses it.
     */
    app.addon.ui2.AddonItemUiMapper A() {
      return new app.addon.ui2.AddonItemUiMapper(new addon.ui.DalviNexStatusMapper(), new app.addon.ui2.AddonStateUiMapper(), p(), s(), new addon.naming.AddonNameFormatter(), new addon.naming.AddonNameJoiner());
    }

    /**
     * Built over a new AuthRepositoryImpl; LoginViewModel takes it.
     */
    biometricstatus.BiometricRegisteredEmailStatusUseCase A0() {
      return new biometricstatus.BiometricRegisteredEmailStatusUseCase(appComponentImpl.C0());
    }

    /**
     * Built over a full product repository from u1; DashboardViewModel takes it.
     */
    rewards.GetRewardTypeUseCase A1() {
      return new rewards.GetRewardTypeUseCase(appComponentImpl.u1());
    }

    /**
     * Built over the application's DelegatingDataSource; DiscoverViewModel and MyOffersViewModel
     * take it.
     */
    app.data.MapSaver A2() {
      return new app.data.MapSaver(appComponentImpl.Z());
    }

    /**
     * Combines x1, C1, the result emitter and a preferences helper. ManageMelsaVikViewModel,
     * DeleteMelsaVikSubscriptionViewModel and MelsaVikSelectPaymentMethodViewModel each get one.
     */
    net.landevan.meltalix.domain.topup.recurring.subscriptions.RefreshMelsaVikSubscriptionsUseCase A3() {
      return new net.landevan.meltalix.domain.topup.recurring.subscriptions.RefreshMelsaVikSubscriptionsUseCase(appComponentImpl.x1(), appComponentImpl.C1(),
          app.topup.api.MelsaVikModule.INSTANCE.provideResultEmitter(), appComponentImpl.z0());
    }

    /**
     * Template 1 ordering over r1 and S1; D combines it with C.
     */
    addon.ordering3.SelveTroTemplate1UseCase B() {
      return new addon.ordering3.SelveTroTemplate1UseCase(appComponentImpl.r1(), S1());
    }

    /**
     * Built over a1's biometrics OTP repository.
     */
    usecase.FetchResultUseCase B0() {
      return new usecase.FetchResultUseCase(appComponentImpl.a1());
    }

    /**
     * Built over u1; DashboardViewModel takes it.
     */
    domain.usecase.GetSalutationInfoUseCase B1() {
      return new domain.usecase.GetSalutationInfoUseCase(appComponentImpl.u1());
    }

    /**
     * Built over T1's top-up repository.
     */
    galtarex.RefreshGaltaRexUseCase B3() {
      return new galtarex.RefreshGaltaRexUseCase(appComponentImpl.T1());
    }

    /**
     * Template 2 ordering, also over r1 and S1.
     */
    addon.ordering3.SelveTroTemplate2UseCase C() {
      return new addon.ordering3.SelveTroTemplate2UseCase(appComponentImpl.r1(), S1());
    }

    /**
     * Built over the application's Q resolver. The application's C0 is unrelated and builds an
     * auth repository.
     */
    app.normetor.NormetorInteractor C0() {
      return new app.normetor.NormetorInteractor(appComponentImpl.Q());
    }

    /**
     * Built over u1; the dependant selection view models take it.
     */
    app.product.GetTimestampUseCase C1() {
      return new app.product.GetTimestampUseCase(appComponentImpl.u1());
    }

    /**
     * Reads the app storage from app.network.di.NetworkModule, which G1 and V also read.
     */
    topupcatalog.RefreshTopUpProductOfferingCatalogUseCase C3() {
      return new topupcatalog.RefreshTopUpProductOfferingCatalogUseCase(appComponentImpl.l1(), appComponentImpl.S1(), appComponentImpl.z0(),
          app.network.di.NetworkModule.INSTANCE.provideAppStorage());
    }

    /**
     * B and C each build their own r1 and S1, so one dispatch use case holds two IxveLin
     * repositories.
     */
    addon.ordering3.SelveTroDispatchUseCase D() {
      return new addon.ordering3.SelveTroDispatchUseCase(B(), C());
    }

    /**
     * Built over u1; SelectContactViewModel takes it.
     */
    app.phone.PhoneNumberFilter D0() {
      return new app.phone.PhoneNumberFilter(appComponentImpl.u1());
    }

    /**
     * Built over u1 and passed to I, l0, i3, j3, l3, q3, r3 and s3, so each of those carries its
     * own product repository next to its other dependency.
     */
    app.product.GetExpiryTimeUseCase D1() {
      return new app.product.GetExpiryTimeUseCase(appComponentImpl.u1());
    }

    /**
     * Built over a new AuthRepositoryImpl.
     */
    app.auth2.AzureEmailLogin D3() {
      return new app.auth2.AzureEmailLogin(appComponentImpl.C0());
    }

    /**
     * History UI mapping; H combines it with F.
     */
    app.bill.history.AggregateBillUiMapper E() {
      return new app.bill.history.AggregateBillUiMapper(new app.mapper2.ResultTypeMapper(), new app.mapper2.StatusTextMapper(), new app.mapper2.StatusIconMapper(), new app.mapper2.ArgumentFactory(), new app.mapper2.MonthNameFormatter());
    }

    /**
     * Built over the application's DelegatingDataSource.
     */
    app.data.DataLoader E0() {
      return new app.data.DataLoader(appComponentImpl.Z());
    }

    /**
     * Chains X1, d1, j2, j1 and e1, and e1 builds J1, which in turn builds O1, R1 and L1;
     * SplashViewModel takes it.
     */
    app.login.destination.LoginDestinationResolver E1() {
      return new app.login.destination.LoginDestinationResolver(X1(), d1(), j2(), j1(), e1());
    }

    /**
     * Built over a new AuthRepositoryImpl.
     */
    biometrics.RemoveBiometricRegisteredEmailUseCase E3() {
      return new biometrics.RemoveBiometricRegisteredEmailUseCase(appComponentImpl.C0());
    }

    /**
     * Next bill UI mapping with a charges mapper.
     */
    app.bill.history.NextBillUiMapper F() {
      return new app.bill.history.NextBillUiMapper(new app.mapper2.ResultTypeMapper(), new app.mapper2.StatusIconMapper(), new app.bill.history.BillChargesUiMapper());
    }

    /**
     * Built over u1; DashboardViewModel takes it.
     */
    app.events.RepositoryFetcher F0() {
      return new app.events.RepositoryFetcher(appComponentImpl.u1());
    }

    /**
     * Built from the same three parts as J1 plus a destination UI mapper. SplashViewModel takes
     * both this and E1, which builds J1, so one splash view model holds two LookupUserInfoUseCase
     * objects.
     */
    login.usecase.LoginSuccessHandler F1() {
      return new login.usecase.LoginSuccessHandler(O1(), R1(), L1(), new login.destination.SuccessLoginDestinationUiMapper());
    }

    /**
     * Built over u1.
     */
    app.product.LoadProductDetailsUseCase F3() {
      return new app.product.LoadProductDetailsUseCase(appComponentImpl.u1());
    }

    /**
     * Includes M3's service bill mapping.
     */
    app.billdetails.ui.BillDetailsUiMapper G() {
      return new app.billdetails.ui.BillDetailsUiMapper(new app.billdetails.ui.PaymentMethodUiMapper(), M3(), new app.billdetails.ui.BillDetailsStatusUiMapper(), new app.mapper2.ArgumentFactory(), new app.billdetails.ui.PayBillButtonStatusUiMapper(), new app.billdetails.ui.InvoicingUiMapper());
    }

    /**
     * Built over the application's settings repository h().
     */
    app.sync.GetDashboardSettingsUseCase G0() {
      return new app.sync.GetDashboardSettingsUseCase(appComponentImpl.h());
    }

    /**
     * Reads the same app storage as C3 and V.
     */
    topupcatalog.GetTopUpProductOfferingCatalogUseCase G1() {
      return new topupcatalog.GetTopUpProductOfferingCatalogUseCase(app.network.di.NetworkModule.INSTANCE.provideAppStorage());
    }

    /**
     * Remove products UI mapping.
     */
    app.removeproduct.RemoveProductsUiMapper G3() {
      return new app.removeproduct.RemoveProductsUiMapper(new app.removeproduct.RemoveProductItemUiMapper());
    }

    /**
     * Combines E and F.
     */
    app.bill.history.HistoryOverviewUiMapper H() {
      return new app.bill.history.HistoryOverviewUiMapper(E(), F());
    }

    /**
     * Built over u1; several view models take it.
     */
    domain.usecase.GetDashboardUseCase H0() {
      return new domain.usecase.GetDashboardUseCase(appComponentImpl.u1());
    }

    /**
     * Built over l1, R1 and a preferences helper.
     */
    transfer.TransferBalanceProductOfferingCatalogUseCase H1() {
      return new transfer.TransferBalanceProductOfferingCatalogUseCase(appComponentImpl.l1(), appComponentImpl.R1(), appComponentImpl.z0());
    }

    /**
     * Built over the application's S0 payment repository.
     */
    app.data.repo.LookupUseCase H3() {
      return new app.data.repo.LookupUseCase(appComponentImpl.S0());
    }

    /**
     * The topup.payment.flow PaymentProcessor over w2, x2, z2 and D1. l0 builds the
     * payment.checkout class of the same simple name from the same four helpers; PayBillViewModel
     * takes this one.
     */
    topup.payment.flow.PaymentProcessor I() {
      return new topup.payment.flow.PaymentProcessor(w2(), x2(), z2(), D1());
    }

    /**
     * Built over the application's dependants repository e0.
     */
    app.usecase.FetchDependantListUseCase I0() {
      return new app.usecase.FetchDependantListUseCase(appComponentImpl.e0());
    }

    /**
     * Built over u1; DashboardViewModel takes it.
     */
    identification.GetUnidentifiedProductsUseCase I1() {
      return new identification.GetUnidentifiedProductsUseCase(appComponentImpl.u1());
    }

    /**
     * Built over u1 plus l3 and x3, each of which builds its own product repository.
     */
    app.refresh.DashboardRefresher I3() {
      return new app.refresh.DashboardRefresher(appComponentImpl.u1(), l3(), x3());
    }

    /**
     * Payment method mapping with a label formatter.
     */
    billpayment.BillPaymentMethodMapper J() {
      return new billpayment.BillPaymentMethodMapper(new billpayment.LabelFormatter());
    }

    /**
     * Built over u1; DiscoverViewModel takes it.
     */
    categories.GetDiscoverCategoriesUseCase J0() {
      return new categories.GetDiscoverCategoriesUseCase(appComponentImpl.u1());
    }

    /**
     * Built over O1, R1 and L1; e1 wraps it.
     */
    startup.gate.StartupRouter J1() {
      return new startup.gate.StartupRouter(O1(), R1(), L1());
    }

    /**
     * Runs through the application's M1 settings repository; SplashViewModel takes it.
     */
    securitycheck.RunSecurityChecksUseCase J3() {
      return new securitycheck.RunSecurityChecksUseCase(appComponentImpl.M1());
    }

    /**
     * Built over Z3; d3 builds its own separate Z3 as well.
     */
    app.tray.mapper.BundleProductTrayUiMapper K() {
      return new app.tray.mapper.BundleProductTrayUiMapper(Z3());
    }

    /**
     * Built over u1; many view models take it.
     */
    user.GetDisplayNameUseCase K0() {
      return new user.GetDisplayNameUseCase(appComponentImpl.u1());
    }

    /**
     * Built over u1.
     */
    usage.GetUsageExceedsMonthlyLimitUseCase K1() {
      return new usage.GetUsageExceedsMonthlyLimitUseCase(appComponentImpl.u1());
    }

    /**
     * Combines the settings delegate A0 with c4's refresher.
     */
    app.settings.usecase.SetLanguageUseCase K3() {
      return new app.settings.usecase.SetLanguageUseCase(appComponentImpl.A0(), c4());
    }

    /**
     * eSIM package mapping with a brochure mapper.
     */
    esim.purchase2.PrepaidEsimPackageMapper L() {
      return new esim.purchase2.PrepaidEsimPackageMapper(new app.esim.brochure.ESimBrochureMapper());
    }

    /**
     * Combines u1, i2, which reads the shared DashboardCache, and the application's N1 token
     * refresher.
     */
    app.product.ReLoginUseCase L0() {
      return new app.product.ReLoginUseCase(appComponentImpl.u1(), i2(), appComponentImpl.N1());
    }

    /**
     * Built over a new AuthRepositoryImpl.
     */
    login.usecase.GetUserIdUseCase L1() {
      return new login.usecase.GetUserIdUseCase(appComponentImpl.C0());
    }

    /**
     * Offering selection with filters and an item mapper.
     */
    app.topup.offering.TopUpOfferingSelector L3() {
      return new app.topup.offering.TopUpOfferingSelector(new app.offerings.ProductOfferingFilter(), new topupdata.ProductOfferingDataFilter(), new topupplan.ProductOfferingPlanFilter(), new app.topup.offering.TopUpOfferingItemMapper());
    }

    app.payment3.PaymentExecutor M() {
      return new app.payment3.PaymentExecutor(w2(), x2(), z2());
    }

    /**
     * Built over the application's eSIM repository.
     */
    esim4.ESimFetcher M0() {
      return new esim4.ESimFetcher(appComponentImpl.j0());
    }

    /**
     * Built over the application's h(). The application's M1 is a different settings repository.
     */
    app.sync.GetUserInfoUseCase M1() {
      return new app.sync.GetUserInfoUseCase(appComponentImpl.h());
    }

    /**
     * Service bill mapping used inside G.
     */
    app.bill.ServiceBillMapper M3() {
      return new app.bill.ServiceBillMapper(new app.bill.ServiceBillChargeMapper(), new app.billdetails.ui.BillTypeUiMapper(), new app.mapper2.StatusIconMapper(), new bill.mapping.BillStatusMapper(), new app.mapper2.ArgumentFactory());
    }

    /**
     * Built over the application's eSIM repository.
     */
    esim7.ESimStatusChecker N() {
      return new esim7.ESimStatusChecker(appComponentImpl.j0());
    }

    /**
     * Reads the shared DashboardCache i for its token use case.
     */
    esim7.DxlTokenFetcher N0() {
      return new esim7.DxlTokenFetcher(new account.GetDxlTokenUseCase((dashboard.cache.DashboardCache) appComponentImpl.i.get()));
    }

    /**
     * Built over A0. The application's N1 is unrelated and builds a TokenRefresher.
     */
    app.settings.usecase.GetPreferencesUseCase N1() {
      return new app.settings.usecase.GetPreferencesUseCase(appComponentImpl.A0());
    }

    /**
     * Built over an AppLinkBridge sharing the TokenState.
     */
    app.applink.AppLinkFlagUpdater N3() {
      return new app.applink.AppLinkFlagUpdater(appComponentImpl.G());
    }

    /**
     * Built over the application's eSIM repository.
     */
    esim5.ESimLocalItemReader O0() {
      return new esim5.ESimLocalItemReader(appComponentImpl.j0());
    }

    /**
     * Built over the application's h().
     */
    userinfo.LookupUserInfoUseCase O1() {
      return new userinfo.LookupUserInfoUseCase(appComponentImpl.h());
    }

    /**
     * Built over the application's eSIM repository.
     */
    esim7.ESimProfileInstaller O3() {
      return new esim7.ESimProfileInstaller(appComponentImpl.j0());
    }

    /**
     * Built over the application's billing repository L.
     */
    billdetails.ClearBillDetailsUseCase P() {
      return new billdetails.ClearBillDetailsUseCase(appComponentImpl.L());
    }

    /**
     * Built over the eSIM repository and the shared ConnectivityBroadcast W.
     */
    app.esim.activation2.ESimStatusPoller P0() {
      return new app.esim.activation2.ESimStatusPoller(appComponentImpl.j0(), (network.ConnectivityBroadcast) appComponentImpl.W.get());
    }

    /**
     * Built over A0.
     */
    app.settings.usecase.GetStoredValueUseCase P1() {
      return new app.settings.usecase.GetStoredValueUseCase(appComponentImpl.A0());
    }

    /**
     * Built over u1 plus l3 and x3.
     */
    app.refresh.ProductRefresher P3() {
      return new app.refresh.ProductRefresher(appComponentImpl.u1(), l3(), x3());
    }

    /**
     * Built over the dependants repository e0.
     */
    app.usecase.FetchDependantsUseCase Q() {
      return new app.usecase.FetchDependantsUseCase(appComponentImpl.e0());
    }

    /**
     * Built over the eSIM repository.
     */
    app.esim.activation2.ESimProfileFetcher Q0() {
      return new app.esim.activation2.ESimProfileFetcher(appComponentImpl.j0());
    }

    /**
     * Built over the application's M1 settings repository.
     */
    versioncheck.GetVersioningUseCase Q1() {
      return new versioncheck.GetVersioningUseCase(appComponentImpl.M1());
    }

    /**
     * Built over an AppLinkBridge sharing the TokenState.
     */
    app.applink.AppLinkChecker Q3() {
      return new app.applink.AppLinkChecker(appComponentImpl.G());
    }

    /**
     * Built over the billing repository L.
     */
    app.billing2.BillingRefresher R() {
      return new app.billing2.BillingRefresher(appComponentImpl.L());
    }

    /**
     * Built over the eSIM repository.
     */
    eligibilityusecase.GetESimTechnicalEligibilityUseCase R0() {
      return new eligibilityusecase.GetESimTechnicalEligibilityUseCase(appComponentImpl.j0());
    }

    /**
     * Built over A0; SplashViewModel and UserPermissionsViewModel take it.
     */
    whatsnew.GetWhatsNewStatusUseCase R1() {
      return new whatsnew.GetWhatsNewStatusUseCase(appComponentImpl.A0());
    }

    /**
     * Built over u1.
     */
    domain.usecase.ShouldRefreshDashboardUseCase R3() {
      return new domain.usecase.ShouldRefreshDashboardUseCase(appComponentImpl.u1());
    }

    /**
     * Built over the application's S0 payment repository. The application's S() is unrelated.
     */
    paymentmethod.ClearPaymentMethodsUseCase S() {
      return new paymentmethod.ClearPaymentMethodsUseCase(appComponentImpl.S0());
    }

    /**
     * Case 27 is its caller; ProviderBinder.bind runs on the instance before it is returned.
     */
    app.ui.factory.GetEverythingIsOkStatusUseCase S0() {
      // Made over the product repository, then given the connectivity broadcast as its provider.
      app.ui.factory.GetEverythingIsOkStatusUseCase instance = app.ui.factory.ProviderFactory.create(appComponentImpl.u1());
      app.ui.factory.ProviderBinder.bind(instance, (network.ConnectivityBroadcast) appComponentImpl.W.get());
      return instance;
    }

    /**
     * Combines m2's logger, x3's product sync and w3's addon refresh; B and C each build one.
     */
    addon.ordering3.HandleSelveTroCompletionActionsUseCase S1() {
      return new addon.ordering3.HandleSelveTroCompletionActionsUseCase(m2(), x3(), w3());
    }

    /**
     * Built over the inbox repository p0.
     */
    app.sync2.CacheClearer S3() {
      return new app.sync2.CacheClearer(appComponentImpl.p0());
    }

    /**
     * Built over A1's offering repository.
     */
    topup.offerings.ProductOfferingsLoader T() {
      return new topup.offerings.ProductOfferingsLoader(appComponentImpl.A1());
    }

    /**
     * Built over u1.
     */
    roaming.GetExceedsRoamingLikeAtHomeLimitUseCase T0() {
      return new roaming.GetExceedsRoamingLikeAtHomeLimitUseCase(appComponentImpl.u1());
    }

    /**
     * Calls L1, o, m, l and Y1. o, m and l each build their own AddAccountInfoUseCase and logger,
     * so one call creates four LocalAccountInfoRepositoryImpl objects: three through h and one
     * through Y1.
     */
    review.HandleReviewAppPointsUseCase T1() {
      return new review.HandleReviewAppPointsUseCase(L1(), o(), m(), l(), Y1());
    }

    /**
     * Built over the application's account info repository f().
     */
    app.account.FetchAccountInfo Y1() {
      return new app.account.FetchAccountInfo(appComponentImpl.f());
    }

    /**
     * Built over an AppLinkBridge sharing the TokenState.
     */
    app.applink.AppLinkSaver T3() {
      return new app.applink.AppLinkSaver(appComponentImpl.G());
    }

    /**
     * Built over h's AddAccountInfoUseCase.
     */
    app.account.ResetAccountInfo U() {
      return new app.account.ResetAccountInfo(h());
    }

    /**
     * Built over u1.
     */
    roaming.GetExceedsTelmeTecUseCase U0() {
      return new roaming.GetExceedsTelmeTecUseCase(appComponentImpl.u1());
    }

    /**
     * Built over A0.
     */
    app.settings.usecase.HasPermissionUseCase U1() {
      return new app.settings.usecase.HasPermissionUseCase(appComponentImpl.A0());
    }

    /**
     * Built over u1; m4 uses it.
     */
    app.product.SyncItemsUseCase U2() {
      return new app.product.SyncItemsUseCase(appComponentImpl.u1());
    }

    /**
     * Built over the inbox repository.
     */
    app.sync2.CacheRefresher U3() {
      return new app.sync2.CacheRefresher(appComponentImpl.p0());
    }

    /**
     * Reads the same app storage as C3 and G1.
     */
    topupcatalog.ClearTopUpProductOfferingCatalogUseCase V() {
      return new topupcatalog.ClearTopUpProductOfferingCatalogUseCase(app.network.di.NetworkModule.INSTANCE.provideAppStorage());
    }

    /**
     * Built over the application's M1.
     */
    nortalia.GetNortaLiaUseCase V0() {
      return new nortalia.GetNortaLiaUseCase(appComponentImpl.M1());
    }

    /** The plan's section item (ProductPlanMapper) for product details, with its usage, add-on and plan mappers. */
    app.productplan.ProductPlanMapper productPlanMapper() {
      // One PaymentUsageMapper shared by every usage mapper built in this call.
      product.usage.PaymentUsageMapper buttons = new product.usage.PaymentUsageMapper();
      // One footer mapper shared by the postpaid mappers in this call.
      postpaid.usage.ui.PostpaidProductFooterUiMapper footer = new postpaid.usage.ui.PostpaidProductFooterUiMapper();
      // One card factory shared by the three postpaid usage mappers that take it.
      postpaid.usage.ui.UsageCardFactory cards = new postpaid.usage.ui.UsageCardFactory();
      // Calls, SMS and data mappers are each passed to both the prepaid and the postpaid side.
      app.usage.CallAddonUsageUiMapper calls = new app.usage.CallAddonUsageUiMapper();
      app.usage.SmsAddonUsageUiMapper sms = new app.usage.SmsAddonUsageUiMapper();
      app.usage.DataAddonUsageUiMapper data = new app.usage.DataAddonUsageUiMapper();
      // Prepaid side: time, MelneVo, call, SMS and data usage mappers over the shared objects.
      app.braretia.ProductUsagesMapper prepaid = new app.braretia.ProductUsagesMapper(
          new app.usage.mapper.TimeUsageUiMapper(buttons, data), new app.usage.mapper.MelneVoUiMapper(buttons),
          new app.usage.mapper.CallUsageUiMapper(buttons, calls), new app.usage.mapper.SmsUsageUiMapper(buttons, sms),
          new app.usage.mapper.DataUsageUiMapper(buttons, data));
      // Postpaid side: mobile usage, telephony and MelneVo mappers over the same shared objects.
      postpaid.usage.ui.PostpaidMelneVoListMapper postpaid = new postpaid.usage.ui.PostpaidMelneVoListMapper(
          new postpaid.usage.ui.PostpaidMobileUsageUiMapper(new app.melnevo.mapper.PostpaidBrareTiaUiMapper(footer, buttons),
              new app.melnevo.mapper.PostpaidMelneVoUiMapper(footer, buttons, cards, calls),
              new app.melnevo.mapper.PostpaidSmsUsageUiMapper(footer, buttons, cards, sms),
              new app.melnevo.mapper.PostpaidDataUsageUiMapper(footer, buttons, cards, data), new app.melnevo.mapper.DataMelneVoUiMapper(data)),
          new postpaid.usage.ui.PostpaidTelephonyMelneVoUiMapper(footer, new productplan.usage2.ProductMelneVoMapper(buttons)),
          new productplan.usage.MelneVoUiMapper(buttons, footer));
      // Combines both sides in BrareTiaMapper with addon, summary, state, channel, action button,
      // renewal and family mappers. Each call creates a fresh set, so no two view models share
      // these.
      return new app.productplan.ProductPlanMapper(new product.usage.BrareTiaMapper(prepaid, postpaid),
          new syrito.ProductAddonUiMapper(new syrito.AddonPriceTypeUiMapper()), new app.summary.AmountSummaryBuilder(),
          new app.productplan2.ProductPlanStateMapper(new app.productplan2.ProductPlanAddressUiMapper()),
          new addonchannel.ProductPlanAddonChannelUiMapper(), new actionbutton.ProductPlanActionButtonUiMapper(),
          new renewal.ProductPlanRenewalInfoUiMapper(), new app.family.usage.FamilyMemberPlanUiMapper());
    }

    /**
     * Product details UI mapping with a name mapper.
     */
    app.productdetails.ui.ProductDetailsUiMapper V2() {
      return new app.productdetails.ui.ProductDetailsUiMapper(new app.productdetails.ui.ProductNameUiMapper());
    }

    /**
     * Built over the inbox repository.
     */
    veldetor.SubscribeToVeldetorActionsUseCase V3() {
      return new veldetor.SubscribeToVeldetorActionsUseCase(appComponentImpl.p0());
    }

    /**
     * Built over a new AuthRepositoryImpl.
     */
    startup.gate.SetupCompleter W() {
      return new startup.gate.SetupCompleter(appComponentImpl.C0());
    }

    /**
     * Built over the inbox repository.
     */
    app.sync2.InboxCounter W0() {
      return new app.sync2.InboxCounter(appComponentImpl.p0());
    }

    /**
     * Built over the inbox repository.
     */
    veldetor.HasDelegatedActionUseCase W1() {
      return new veldetor.HasDelegatedActionUseCase(appComponentImpl.p0());
    }

    /**
     * w2, x2, z2 and y2 each build their own payment repository.
     */
    topuppayment.TopUpPaymentMethodUseCase W3() {
      return new topuppayment.TopUpPaymentMethodUseCase(w2(), x2(), z2(), y2());
    }

    /**
     * Promotional banner mapping.
     */
    promo.banner.PromotionalBannerMapper X() {
      return new promo.banner.PromotionalBannerMapper(new banner.BannerMapper());
    }

    /**
     * Built over the inbox repository.
     */
    app.sync2.ItemFetcher X0() {
      return new app.sync2.ItemFetcher(appComponentImpl.p0());
    }

    /**
     * Built over a new AuthRepositoryImpl.
     */
    app.session2.CheckLoggedInUseCase X1() {
      return new app.session2.CheckLoggedInUseCase(appComponentImpl.C0());
    }

    /**
     * Combines r1, k3 and x3, each with its own repository.
     */
    app.productsettings.save.ProductSettingsSaver X2() {
      return new app.productsettings.save.ProductSettingsSaver(appComponentImpl.r1(), k3(), x3());
    }

    /**
     * Built over T1.
     */
    topup.usecase.TopUpScratchCardUseCase X3() {
      return new topup.usecase.TopUpScratchCardUseCase(appComponentImpl.T1());
    }

    /**
     * Built over S0.
     */
    app.data.repo.SearchUseCase Y() {
      return new app.data.repo.SearchUseCase(appComponentImpl.S0());
    }

    /**
     * Built over T1.
     */
    transfer.TransferBalanceUseCase Y3() {
      return new transfer.TransferBalanceUseCase(appComponentImpl.T1());
    }

    /**
     * Built over the dependants repository.
     */
    app.usecase.FetchDependantUseCase Z() {
      return new app.usecase.FetchDependantUseCase(appComponentImpl.e0());
    }

    /**
     * Takes d1, the login info use case from this component.
     */
    app.checkout.PurchaseRequestBuilder Z0() {
      return new app.checkout.PurchaseRequestBuilder(d1());
    }

    /**
     * Built over A0.
     */
    app.product.IsLoggedInUseCase Z1() {
      return new app.product.IsLoggedInUseCase(appComponentImpl.A0());
    }

    /**
     * Tray category item mapping with a leading icon mapper.
     */
    app.tray.mapper.TrayCategoryItemUiMapper Z3() {
      return new app.tray.mapper.TrayCategoryItemUiMapper(new app.tray.mapper.TrayLeadingIconUiMapper());
    }

    /**
     * Rebuilt on each call, with 118 entries, one per provider field. The map's key string must
     * name the class its provider creates, because a lookup returns that provider whose get builds
     * a new view model. A repeated key would make build throw. LazyClassKeyMap.of wraps the
     * string-keyed map so lookups can go by class.
     */
    @Override
    public Map getHiltViewModelMap() {
      return LazyClassKeyMap.of(ImmutableMap.<String, Provider>builderWithExpectedSize(118)
          .put(app.settings.hilt.AccountSettingsViewModelKeys.CLASS_NAME, accountSettingsViewModelProvider)
          .put(on.DorraVoViewModelClassName.viewModelClassName, dorraVoViewModelProvider)
          .put(wj.SoltaRoConfirmationViewModelClassName.viewModelClassName, soltaRoConfirmationViewModelProvider)
          .put(uj.SoltaRoViewModelClassName.viewModelClassName, soltaRoViewModelProvider)
          .put(uh.ActivateAlriTiaViewModelClassName.viewModelClassName, activateAlriTiaViewModelProvider)
          .put(kl.AddDataViewModelClassName.viewModelClassName, addDataViewModelProvider)
          .put(addmobile.ViewModelNames.viewModelName, addMobileNumberViewModelProvider)
          .put(Jn.AddProductSettingsViewModelClassName.viewModelClassName, addProductSettingsViewModelProvider)
          .put(yp.ZenleTorViewModelClassName.viewModelClassName, zenleTorViewModelProvider)
          .put(addons.DalviNexViewModelRef.viewModelClassName, dalviNexViewModelProvider)
          .put(app.main.AppViewModelClassNames.VIEW_MODEL_CLASS_NAME, appViewModelProvider)
          .put(app.billing3.BillDetailsViewModelName.viewModelName, billDetailsViewModelProvider)
          .put(app.billhistory.BillHistoryViewModelName.billHistoryViewModelClassName, billHistoryViewModelProvider)
          .put(On.FenbeZaConfirmationViewModelClassName.viewModelClassName, fenbeZaConfirmationViewModelProvider)
          .put(fenbeza.FenbeZaViewModelNameCache.viewModelClassName, fenbeZaViewModelProvider)
          .put(ah.BillPaymentMethodsViewModelClassName.viewModelClassName, billPaymentMethodsViewModelProvider)
          .put(app.auth.biometrics.CymeZaViewModelName.viewModelClassName, cymeZaViewModelProvider)
          .put(app.lorvevan.SyroTroCompatibilityKeys.viewModelClassName, syroTroCompatibilityViewModelProvider)
          .put(ji.SyroTroDownloadViewModelClassName.viewModelClassName, syroTroDownloadViewModelProvider)
          .put(qi.SyroTroQRViewModelClassName.viewModelClassName, syroTroQRViewModelProvider)
          .put(vi.SyroTroSelectPaymentMethodViewModelClassName.viewModelClassName, syroTroSelectPaymentMethodViewModelProvider)
          .put(quanevo.SuccessViewModelKeys.viewModelClassName, syroTroSuccessViewModelProvider)
          .put(di.SyroTroViewModelClassName.viewModelClassName, syroTroViewModelProvider)
          .put(Xl.ChangeClassicPlanViewModelClassName.viewModelClassName, changeClassicPlanViewModelProvider)
          .put(app.ui.support.ContactUsViewModelName.viewModelClassName, contactUsViewModelProvider)
          .put(no.DashboardSettingsConfirmationViewModelClassName.viewModelClassName, dashboardSettingsConfirmationViewModelProvider)
          .put(qo.DashboardSettingsViewModelClassName.viewModelClassName, dashboardSettingsViewModelProvider)
          .put(ol.DashboardViewModelClassName.viewModelClassName, dashboardViewModelProvider)
          .put(Ul.DataLimitViewModelClassName.viewModelClassName, dataLimitViewModelProvider)
          .put(datausage.TeldeDexViewModelNames.viewModelName, teldeDexViewModelProvider)
          .put(payment.deletecard.DeleteCardViewModelClassName.viewModelClassName, deleteCardConfirmationViewModelProvider)
          .put(app.topup.recurringdelete.DeleteMelsaVikSubscriptionViewModelName.className, deleteMelsaVikSubscriptionViewModelProvider)
          .put(ql.DiscoverViewModelClassName.viewModelClassName, discoverViewModelProvider)
          .put(app.zenveza.DownloadAndShareViewModelName.viewModelClassName, downloadAndShareViewModelProvider)
          .put(app.esim.download.DownloadESimViewModelNames.VIEW_MODEL_CLASS_NAME, downloadESimViewModelProvider)
          .put(Cj.ESimBenefitsViewModelClassName.viewModelClassName, eSimBenefitsViewModelProvider)
          .put(Lj.ESimEligibilityViewModelClassName.viewModelClassName, eSimEligibilityViewModelProvider)
          .put(evvatec.EvvaTecViewModelNames.viewModelClassName, evvaTecViewModelProvider)
          .put(app.esim.hilt.ESimResultViewModelKeys.CLASS_NAME, eSimResultViewModelProvider)
          .put(Wj.ESimSelectPaymentMethodViewModelClassName.viewModelClassName, eSimSelectPaymentMethodViewModelProvider)
          .put(calleren.ZensaRixViewModelKeys.viewModelClassName, zensaRixViewModelProvider)
          .put(app.ui.emailverification.EmailVerificationViewModelClassName.viewModelClassName, emailVerificationViewModelProvider)
          .put(otp.OtpViewModelKeys.viewModelClassName, enterOtpViewModelProvider)
          .put(app.eshop2.EshopLandingViewModelKey.viewModelClassName, eshopLandingViewModelProvider)
          .put(Yi.EshopViewModelClassName.viewModelClassName, eshopViewModelProvider)
          .put(jalverix.JalveRixNames.viewModelClassName, jalveRixViewModelProvider)
          .put(web.postlogin.PostLoginWebViewModelClassName.viewModelClassName, genericPostLoginWebViewModelProvider)
          .put(ui.web.prelogin.GenericPreLoginWebViewModelKeys.className, genericPreLoginWebViewModelProvider)
          .put(ok.InboxMoreViewModelClassName.viewModelClassName, inboxMoreViewModelProvider)
          .put(kk.InboxViewModelClassName.viewModelClassName, inboxViewModelProvider)
          .put(garleza.ui.GarleZaViewModelKey.viewModelClassName, garleZaAlriTiaViewModelProvider)
          .put(app.ui.itemisedbillotp.AlriTiaOtpViewModelClassName.viewModelClassName, alriTiaOtpViewModelProvider)
          .put(app.alritia.ViewModelClassNames.VIEW_MODEL_CLASS_NAME, alriTiaViewModelProvider)
          .put(yr.JccWebViewModelClassName.viewModelClassName, jccWebViewModelProvider)
          .put(app.ui.language.LanguageViewModelKeys.viewModelClassName, soltaVoViewModelProvider)
          .put(Co.LanguageSettingsViewModelClassName.viewModelClassName, languageSettingsViewModelProvider)
          .put(vo.LocalSettingsLandingViewModelClassName.viewModelClassName, localSettingsLandingViewModelProvider)
          .put(vk.LoginViewModelClassName.viewModelClassName, loginViewModelProvider)
          .put(qn.LogoutConfirmationViewModelClassName.viewModelClassName, logoutConfirmationViewModelProvider)
          .put(lanvilio.ui.LanviLioViewModelAlias.viewModelClassName, lanviLioViewModelProvider)
          .put(app.melsavik.ManageMelsaVikViewModelKeys.viewModelClassName, manageMelsaVikViewModelProvider)
          .put(app.zalvoza.ZalvoZaViewModelName.viewModelName, zalvoZaViewModelProvider)
          .put(moneytransfer3.OfferingViewModelKeys.className, moneyTransferOfferingViewModelProvider)
          .put(moneytransfer4.MoneyTransferSelectDependantViewModelKeys.viewModelClassName, moneyTransferSelectDependantViewModelProvider)
          .put(app.offers.hilt.MyOffersViewModelKeys.CLASS_NAME, myOffersViewModelProvider)
          .put(Mh.NordaRiaViewModelClassName.viewModelClassName, nordaRiaViewModelProvider)
          .put(app.billing.paybill.ViewModelClassNames.payBillViewModelClassName, payBillViewModelProvider)
          .put(billing.outstanding.ui2.AldeZaBillsViewModelName.viewModelClassName, aldeZaBillsViewModelProvider)
          .put(ap.PaymentSettingsViewModelClassName.viewModelClassName, paymentSettingsViewModelProvider)
          .put(app.personaldetails.PersonalDetailsViewModelKey.viewModelClassName, personalDetailsViewModelProvider)
          .put(privacypolicy.PrivacyPolicyViewModelNameCache.viewModelClassName, privacyPolicyViewModelProvider)
          .put(fragments.ProductDetailsViewModelClass.viewModelClassName, productDetailsViewModelProvider)
          .put(wl.ProductSelectionViewModelClassName.viewModelClassName, productSelectionViewModelProvider)
          .put(valneto.ValneToViewModelName.viewModelName, valneToViewModelProvider)
          .put(Jo.ProductsSettingsViewModelClassName.viewModelClassName, productsSettingsViewModelProvider)
          .put(Bn.ProductsTrayViewModelClassName.viewModelClassName, productsTrayViewModelProvider)
          .put(up.QuickHelpViewModelClassName.viewModelClassName, quickHelpViewModelProvider)
          .put(ur.RecurringEvlaVelViewModelClassName.viewModelClassName, recurringEvlaVelViewModelProvider)
          .put(sr.RecurringEvteVoViewModelClassName.viewModelClassName, recurringEvteVoViewModelProvider)
          .put(Wq.MelsaVikDateSelectionViewModelClassName.viewModelClassName, melsaVikDateSelectionViewModelProvider)
          .put(jr.MelsaVikSelectDependantViewModelClassName.viewModelClassName, melsaVikSelectDependantViewModelProvider)
          .put(app.selveto.MelsaVikViewModelName.viewModelClassName, melsaVikSelectPaymentMethodViewModelProvider)
          .put(registrationtype.RegistrationTypeViewModelNames.viewModelClassName, registrationTypeViewModelProvider)
          .put(removeproducts.RemoveProductsViewModelRef.viewModelClassName, removeProductsConfirmationViewModelProvider)
          .put(app.hilt.removeproducts.RemoveProductsViewModelKey.viewModelClassName, removeProductsViewModelProvider)
          .put(productdetails.plan.renew.SolvoRiaViewModelKey.viewModelClassName, solvoRiaViewModelProvider)
          .put(app.hilt.replacecard.ReplaceCardViewModelKey.viewModelClassName, replaceCardConfirmationViewModelProvider)
          .put(app.requestdata.RequestDataViewModelName.className, requestDataViewModelProvider)
          .put(app.restricted.RestrictedAccountViewModelName.viewModelName, restrictedAccountViewModelProvider)
          .put(reviewapp.ReviewAppViewModelName.viewModelName, reviewAppViewModelProvider)
          .put(Al.RoamingDeactivationViewModelClassName.viewModelClassName, roamingDeactivationViewModelProvider)
          .put(Cl.RoamingLikeAtHomeLimitViewModelClassName.viewModelClassName, roamingLikeAtHomeLimitViewModelProvider)
          .put(elnolix.TelmeTecViewModelKeys.viewModelClassName, telmeTecViewModelProvider)
          .put(Hl.RoamingRocViewModelClassName.viewModelClassName, roamingRocViewModelProvider)
          .put(ip.SaveCardConfirmationViewModelClassName.viewModelClassName, saveCardConfirmationViewModelProvider)
          .put(Kp.SelectContactViewModelClassName.viewModelClassName, selectContactViewModelProvider)
          .put(cyvarel.CyvaRelViewModelName.viewModelName, cyvaRelViewModelProvider)
          .put(Bq.EvlaVelViewModelClassName.viewModelClassName, evlaVelViewModelProvider)
          .put(uq.EvteVoViewModelClassName.viewModelClassName, evteVoViewModelProvider)
          .put(app.sharedata.ShareDataViewModelKeys.viewModelClassName, shareDataViewModelProvider)
          .put(Oo.SignInMethodsViewModelClassName.viewModelClassName, signInMethodsViewModelProvider)
          .put(app.simtype.SimTypeViewModelName.viewModelClassName, simTypeViewModelProvider)
          .put(kp.SplashViewModelClassName.viewModelClassName, splashViewModelProvider)
          .put(app.support.SupportViewModelName.supportViewModelClassName, supportViewModelProvider)
          .put(mq.TopUpSelectDependantViewModelClassName.viewModelClassName, topUpSelectDependantViewModelProvider)
          .put(oq.TopUpSelectPaymentMethodViewModelClassName.viewModelClassName, topUpSelectPaymentMethodViewModelProvider)
          .put(app.esim7.TransferESimConfirmationKey.viewModelClassName, transferESimConfirmationViewModelProvider)
          .put(app.transfer.TransferESimViewModelName.viewModelClassName, transferESimViewModelProvider)
          .put(app.tv.TvPackageViewModelName.tvPackageViewModelClassName, tvPackageViewModelProvider)
          .put(renterix.RenteRixViewModelName.viewModelClassName, renteRixViewModelProvider)
          .put(km.UnidentifiedProductsViewModelClassName.viewModelClassName, unidentifiedProductsViewModelProvider)
          .put(Hk.UpdateIxneRixViewModelClassName.viewModelClassName, updateIxneRixViewModelProvider)
          .put(onboarding.userpermissions.UserPermissionsViewModelKey.viewModelClassName, userPermissionsViewModelProvider)
          .put(Vo.UserSettingsViewModelClassName.viewModelClassName, userSettingsViewModelProvider)
          .put(verifymobile.VerifyMobileNumberViewModelName.viewModelClassName, verifyMobileNumberViewModelProvider)
          .put(Uk.WalkthroughViewModelClassName.viewModelClassName, walkthroughViewModelProvider)
          .put(Yk.WelcomeViewModelClassName.viewModelClassName, welcomeViewModelProvider)
          .put(app.whatsnew.WhatsNewViewModelName.viewModelClassName, whatsNewViewModelProvider).build());
    }

    /**
     * Built over the inbox repository.
     */
    app.sync2.MapDeleter a0() {
      return new app.sync2.MapDeleter(appComponentImpl.p0());
    }

    /**
     * Built over the billing repository L.
     */
    app.checkout.OrderSubmitter a1() {
      return new app.checkout.OrderSubmitter(appComponentImpl.L());
    }

    /**
     * Built over a new AuthRepositoryImpl.
     */
    app.session2.IdmSessionValidUseCase a2() {
      return new app.session2.IdmSessionValidUseCase(appComponentImpl.C0());
    }

    /**
     * Tray list mapping; ProductsTrayViewModel takes it, and d3 uses it too.
     */
    app.tray.mapper.TrayCategoryListUiMapper a4() {
      return new app.tray.mapper.TrayCategoryListUiMapper(new app.tray.mapper.TrayLeadingIconUiMapper());
    }

    @Override
    public Map getHiltViewModelAssistedMap() {
      // Returns the value of ImmutableMap.of() unchanged.
      return ImmutableMap.of();
    }

    /**
     * Built over the application's x1 MelsaVik repository.
     */
    deletesubscription.DeleteRecurringTopUpSubscriptionUseCase b0() {
      return new deletesubscription.DeleteRecurringTopUpSubscriptionUseCase(appComponentImpl.x1(), new evbenor.DeleteMelsaVikSubscriptionMapper());
    }

    /**
     * TV package item mapping; TvPackageViewModel takes it.
     */
    app.tvpackage.NormetorItemsUiMapper b4() {
      return new app.tvpackage.NormetorItemsUiMapper(new app.tvpackage.TvPackageInfoDescriptionUiMapper());
    }

    /**
     * Built over A0. The application's c0 is unrelated.
     */
    app.product.LoginAttemptLimiter c0() {
      return new app.product.LoginAttemptLimiter(appComponentImpl.A0());
    }

    /**
     * Built over A0.
     */
    app.settings.usecase.GetStoredSettingsUseCase c1() {
      return new app.settings.usecase.GetStoredSettingsUseCase(appComponentImpl.A0());
    }

    /**
     * Product selection UI mapping.
     */
    productselection.ui.ProductSelectionUiMapper c3() {
      return new productselection.ui.ProductSelectionUiMapper(new productselection.ui.ProductSelectionIconUiMapper());
    }

    /**
     * Built over the DelegatingDataSource; K3 and AppViewModel take it.
     */
    app.data.Refresher c4() {
      return new app.data.Refresher(appComponentImpl.Z());
    }

    /**
     * Built over h() and L1.
     */
    userinfo.SaveUserInfoUseCase d() {
      return new userinfo.SaveUserInfoUseCase(appComponentImpl.h(), L1());
    }

    /**
     * Built over A0.
     */
    tutorial.DisplayOnboardingTutorialUseCase d0() {
      return new tutorial.DisplayOnboardingTutorialUseCase(appComponentImpl.A0());
    }

    /**
     * Built over a new AuthRepositoryImpl.
     */
    login.usecase.GetLoginInfoUseCase d1() {
      return new login.usecase.GetLoginInfoUseCase(appComponentImpl.C0());
    }

    /**
     * Combines Z3, K (which builds another Z3) and a4.
     */
    app.tray.mapper.ProductsTrayUiMapper d3() {
      return new app.tray.mapper.ProductsTrayUiMapper(Z3(), K(), a4());
    }

    /**
     * Built over h() and l3.
     */
    app.sync.UpdateStatusUseCase d4() {
      return new app.sync.UpdateStatusUseCase(appComponentImpl.h(), l3());
    }

    /**
     * The app.esim.activation ESimActivator. f, k and k0 build three other classes of the same
     * simple name, and DownloadESimViewModel takes all four.
     */
    app.esim.activation.ESimActivator e() {
      return new app.esim.activation.ESimActivator(appComponentImpl.j0());
    }

    /**
     * Built over h() and L1.
     */
    userinfo.UpdateUserInfoUseCase e0() {
      return new userinfo.UpdateUserInfoUseCase(appComponentImpl.h(), L1());
    }

    /**
     * Wraps J1.
     */
    nextdestination.GetLoginNextDestinationUseCase e1() {
      return new nextdestination.GetLoginNextDestinationUseCase(J1());
    }

    /**
     * Built over the eSIM repository.
     */
    usecase.PurchaseSoEasyESimUseCase e3() {
      return new usecase.PurchaseSoEasyESimUseCase(appComponentImpl.j0());
    }

    /**
     * Built over the dependants repository.
     */
    app.usecase.UpdateDependantPairUseCase e4() {
      return new app.usecase.UpdateDependantPairUseCase(appComponentImpl.e0());
    }

    /**
     * The esim ESimActivator, one of the four activator classes.
     */
    esim.ESimActivator f() {
      return new esim.ESimActivator(appComponentImpl.j0());
    }

    /**
     * Built over A0.
     */
    usecase.DisplayWhatsNewUseCase f0() {
      return new usecase.DisplayWhatsNewUseCase(appComponentImpl.A0());
    }

    /**
     * Built over the application's F0 loyalty repository.
     */
    app.loyalty4.LoyaltyDataLoader f1() {
      return new app.loyalty4.LoyaltyDataLoader(appComponentImpl.F0());
    }

    /**
     * Built over the inbox repository.
     */
    app.sync2.MapSyncer f3() {
      return new app.sync2.MapSyncer(appComponentImpl.p0());
    }

    /**
     * Built over A0.
     */
    app.settings.usecase.SetPermissionUseCase f4() {
      return new app.settings.usecase.SetPermissionUseCase(appComponentImpl.A0());
    }

    /**
     * Built over the billing repository L.
     */
    app.checkout.BillingStatusFetcher g() {
      return new app.checkout.BillingStatusFetcher(appComponentImpl.L());
    }

    /**
     * Built over the billing repository L.
     */
    invoice.download.InvoiceZipShareUseCase g0() {
      return new invoice.download.InvoiceZipShareUseCase(appComponentImpl.L());
    }

    /**
     * Built over the loyalty repository.
     */
    app.loyalty4.GetLoyaltyBalanceUseCase g1() {
      return new app.loyalty4.GetLoyaltyBalanceUseCase(appComponentImpl.F0());
    }

    /**
     * Same four constructor arguments as L3, but a different class.
     */
    mapper2.RecurringCatalogUiMapper g3() {
      return new mapper2.RecurringCatalogUiMapper(new app.offerings.ProductOfferingFilter(), new topupdata.ProductOfferingDataFilter(), new topupplan.ProductOfferingPlanFilter(), new app.topup.offering.TopUpOfferingItemMapper());
    }

    /**
     * Built over A0.
     */
    app.settings.usecase.SaveProductKeyUseCase g4() {
      return new app.settings.usecase.SaveProductKeyUseCase(appComponentImpl.A0());
    }

    /**
     * Built over the application's f(); o, m and l each build one.
     */
    accountinfo.AddAccountInfoUseCase h() {
      return new accountinfo.AddAccountInfoUseCase(appComponentImpl.f());
    }

    /**
     * Built over S0.
     */
    app.subscription.StoreCredentialsUseCase h0() {
      return new app.subscription.StoreCredentialsUseCase(appComponentImpl.S0());
    }

    /**
     * Built over u1.
     */
    data.remote.LanviLioUseCase h1() {
      return new data.remote.LanviLioUseCase(appComponentImpl.u1());
    }

    /**
     * Same construction as the application's v0.
     */
    app.product.HasSessionUseCase h2() {
      return new app.product.HasSessionUseCase(appComponentImpl.u1());
    }

    /**
     * Day mapping with a current day use case.
     */
    mapper.MelsaVikDaysUiMapper h3() {
      return new mapper.MelsaVikDaysUiMapper(new usecase.GetCurrentDayUseCase());
    }

    /**
     * Built over A0.
     */
    banner.UpdateLocalBannerStatusPerUserUseCase h4() {
      return new banner.UpdateLocalBannerStatusPerUserUseCase(appComponentImpl.A0());
    }

    /**
     * Built over S0.
     */
    app.data.repo.SyncUseCase i() {
      return new app.data.repo.SyncUseCase(appComponentImpl.S0());
    }

    /**
     * Built over a new AuthRepositoryImpl.
     */
    app.session2.ClearCacheUseCase i0() {
      return new app.session2.ClearCacheUseCase(appComponentImpl.C0());
    }

    /**
     * Built over the billing repository.
     */
    nextbill.GetNextBillUseCase i1() {
      return new nextbill.GetNextBillUseCase(appComponentImpl.L());
    }

    /**
     * Reads the shared DashboardCache i.
     */
    login.usecase.IsDxlTokenExpiredUseCase i2() {
      return new login.usecase.IsDxlTokenExpiredUseCase((dashboard.cache.DashboardCache) appComponentImpl.i.get());
    }

    /**
     * Built over the billing repository L and D1.
     */
    billdetails.RefreshBillDetailsUseCase i3() {
      return new billdetails.RefreshBillDetailsUseCase(appComponentImpl.L(), D1());
    }

    /**
     * Built over the application's M1.
     */
    app.session2.ForceLogoutStore i4() {
      return new app.session2.ForceLogoutStore(appComponentImpl.M1());
    }

    /**
     * Built over the dependants repository.
     */
    app.usecase.UpdateDependantsUseCase j() {
      return new app.usecase.UpdateDependantsUseCase(appComponentImpl.e0());
    }

    /**
     * Built over the eSIM repository plus N0.
     */
    app.esim.carriertoken.ESimCarrierTokenLoader j0() {
      return new app.esim.carriertoken.ESimCarrierTokenLoader(appComponentImpl.j0(), N0());
    }

    /**
     * Built over A0.
     */
    onboarding.GetOnboardingTutorialStatusUseCase j1() {
      return new onboarding.GetOnboardingTutorialStatusUseCase(appComponentImpl.A0());
    }

    /**
     * Built over a new AuthRepositoryImpl.
     */
    biometric.IsEmailBiometricallyRegisteredUseCase j2() {
      return new biometric.IsEmailBiometricallyRegisteredUseCase(appComponentImpl.C0());
    }

    /**
     * The billing.usecase loader; s3 builds the app.billing2 class of the same simple name from
     * the same two parts.
     */
    billing.usecase.SelectedProductBillingLoader j3() {
      return new billing.usecase.SelectedProductBillingLoader(appComponentImpl.L(), D1());
    }

    /**
     * Built over a new AuthRepositoryImpl.
     */
    logininfo.UpdateLoginInfoUseCase j4() {
      return new logininfo.UpdateLoginInfoUseCase(appComponentImpl.C0());
    }

    /**
     * The esim5 ESimActivator.
     */
    esim5.ESimActivator k() {
      return new esim5.ESimActivator(appComponentImpl.j0());
    }

    /**
     * The app.esim.activation2 ESimActivator.
     */
    app.esim.activation2.ESimActivator k0() {
      return new app.esim.activation2.ESimActivator(appComponentImpl.j0());
    }

    /**
     * Built over the application's M1.
     */
    otpexpiry.GetOtpExpirationUseCase k1() {
      return new otpexpiry.GetOtpExpirationUseCase(appComponentImpl.M1());
    }

    /**
     * The unqualified u1() here resolves to this component's u1, the FetchListUseCase, not to the
     * application's product repository.
     */
    app.usecase.FetchProductStatusUseCase k2() {
      return new app.usecase.FetchProductStatusUseCase(u1());
    }

    /**
     * Combines u1 with n2's logger.
     */
    app.events.EventHandler k3() {
      return new app.events.EventHandler(appComponentImpl.u1(), n2());
    }

    /**
     * Built over h and n2's logger.
     */
    app.account.AdjustAccountInfo l() {
      return new app.account.AdjustAccountInfo(h(), n2());
    }

    /**
     * The payment.checkout PaymentProcessor; compare I.
     */
    payment.checkout.PaymentProcessor l0() {
      return new payment.checkout.PaymentProcessor(w2(), x2(), z2(), D1());
    }

    /**
     * Built over the billing repository.
     */
    app.billing2.BillingProductLoader l1() {
      return new app.billing2.BillingProductLoader(appComponentImpl.L());
    }

    /**
     * Built over a new AuthRepositoryImpl.
     */
    app.session2.SessionCleaner l2() {
      return new app.session2.SessionCleaner(appComponentImpl.C0());
    }

    /**
     * Built over u1 and D1, so two product repositories.
     */
    domain.usecase.RefreshDashboardUseCase l3() {
      return new domain.usecase.RefreshDashboardUseCase(appComponentImpl.u1(), D1());
    }

    /**
     * Built over u1.
     */
    app.product.SaveProductAliasUseCase l4() {
      return new app.product.SaveProductAliasUseCase(appComponentImpl.u1());
    }

    /**
     * Built over h and n2's logger.
     */
    app.account.CreditAccountInfo m() {
      return new app.account.CreditAccountInfo(h(), n2());
    }

    /**
     * Built over n2's logger.
     */
    app.analytics3.PaymentTypeAnalytics m0() {
      return new app.analytics3.PaymentTypeAnalytics(n2());
    }

    /**
     * Built over S0.
     */
    app.subscription.FetchStatusUseCase m1() {
      return new app.subscription.FetchStatusUseCase(appComponentImpl.S0());
    }

    /**
     * Built over n2's logger.
     */
    app.productsettings.save.AddonEventLogger m2() {
      return new app.productsettings.save.AddonEventLogger(n2());
    }

    /**
     * Built over the dependants repository.
     */
    app.usecase.RefreshDependantsUseCase m3() {
      return new app.usecase.RefreshDependantsUseCase(appComponentImpl.e0());
    }

    /**
     * Combines u1, U2, l3, c0 and r4; ProductsTrayViewModel takes it.
     */
    app.product.ImportContactAliasesUseCase m4() {
      return new app.product.ImportContactAliasesUseCase(appComponentImpl.u1(), U2(), l3(), c0(), r4());
    }

    /**
     * Built over the application's h().
     */
    app.sync.GetMobileAssetUseCase n() {
      return new app.sync.GetMobileAssetUseCase(appComponentImpl.h());
    }

    /**
     * Payment method item and section mappers.
     */
    app.payment2.PaymentMethodSelector n0() {
      return new app.payment2.PaymentMethodSelector(new topup.paymentmethods.PaymentMethodItemsMapper(), new topup.paymentmethods.PaymentMethodSectionMapper());
    }

    /**
     * Built over S0; JccWebViewModel takes it.
     */
    app.payment.PaymentStatusPoller n1() {
      return new app.payment.PaymentStatusPoller(appComponentImpl.S0());
    }

    /**
     * Analytics wrapper over the application's E(); nearly every view model takes a new one.
     */
    logging.LogEventUseCase n2() {
      return new logging.LogEventUseCase(appComponentImpl.E());
    }

    /**
     * Built over o1's catalog repository.
     */
    app.refresh.ProductOfferFetcher n3() {
      return new app.refresh.ProductOfferFetcher(appComponentImpl.o1());
    }

    /**
     * Built over h() and l3.
     */
    app.sync.UpdateUserInfoUseCase n4() {
      return new app.sync.UpdateUserInfoUseCase(appComponentImpl.h(), l3());
    }

    /**
     * Built over h and n2's logger.
     */
    app.account.DebitAccountInfo o() {
      return new app.account.DebitAccountInfo(h(), n2());
    }

    /**
     * Built over S0.
     */
    app.subscription.RemoveItemUseCase o0() {
      return new app.subscription.RemoveItemUseCase(appComponentImpl.S0());
    }

    /**
     * Built over u1.
     */
    roaming.GetPotentialActivatedRoamingRocProductsUseCase o1() {
      return new roaming.GetPotentialActivatedRoamingRocProductsUseCase(appComponentImpl.u1());
    }

    /**
     * Built over n2's logger.
     */
    topupevent.LogTopUpNowEventUseCase o2() {
      return new topupevent.LogTopUpNowEventUseCase(n2());
    }

    /**
     * Built over the inbox repository.
     */
    app.sync2.ItemSyncer o3() {
      return new app.sync2.ItemSyncer(appComponentImpl.p0());
    }

    /**
     * Built over a new AuthRepositoryImpl.
     */
    app.auth2.AzureBuilderLogin o4() {
      return new app.auth2.AzureBuilderLogin(appComponentImpl.C0());
    }

    /**
     * Charge type mapper with daily, monthly and weekly UI mappers.
     */
    addon.details.mapping.DalviNexChargeTypeMapper p() {
      return new addon.details.mapping.DalviNexChargeTypeMapper(new addon.details.mapping.DalviNexDailyChargeTypeUiMapper(), new addon.details.mapping.DalviNexMonthlyChargeTypeUiMapper(), new addon.details.mapping.DalviNexWeeklyChargeTypeUiMapper());
    }

    /**
     * Built over the application's h().
     */
    app.sync.LoadInvoicingChannelUseCase p0() {
      return new app.sync.LoadInvoicingChannelUseCase(appComponentImpl.h());
    }

    /**
     * Built over the application's Q resolver.
     */
    usecase.GetPrepaidESimNormetorUseCase p1() {
      return new usecase.GetPrepaidESimNormetorUseCase(appComponentImpl.Q());
    }

    /**
     * Built over a new AuthRepositoryImpl.
     */
    app.auth2.AzureLoginPolicy p2() {
      return new app.auth2.AzureLoginPolicy(appComponentImpl.C0());
    }

    /**
     * Built over the application's h().
     */
    app.sync.SettingsLogTag p3() {
      return new app.sync.SettingsLogTag(appComponentImpl.h());
    }

    /**
     * No dependencies.
     */
    mapper.UsageUiMapper p4() {
      return new mapper.UsageUiMapper();
    }

    /**
     * Addon sections mapping; r uses it.
     */
    dalvinex.AddonSectionsMapper q() {
      return new dalvinex.AddonSectionsMapper(new dalvinex.DalviNexConfirmationSelectionDeactivationPriceTypeUiMapper(), new dalvinex.DalviNexConfirmationSelectionPriceTypeUiMapper());
    }

    /**
     * C0, l2 and a2 each build their own AuthRepositoryImpl, so one logout use case holds three.
     */
    app.session2.ForceLogoutUseCase q0() {
      return new app.session2.ForceLogoutUseCase(appComponentImpl.C0(), l2(), a2());
    }

    /**
     * Built over h() and L1.
     */
    userinfo.CheckUserInfoUseCase q1() {
      return new userinfo.CheckUserInfoUseCase(appComponentImpl.h(), L1());
    }

    /**
     * LanviLio product UI mapping; r2 uses it.
     */
    app.lanvilio.ui.LanviLioProductUiMapper q2() {
      return new app.lanvilio.ui.LanviLioProductUiMapper(new app.productdetails.ui.ProductNameUiMapper());
    }

    /**
     * Built over the loyalty repository and D1.
     */
    app.loyalty4.RefreshLoyaltyBalanceUseCase q3() {
      return new app.loyalty4.RefreshLoyaltyBalanceUseCase(appComponentImpl.F0(), D1());
    }

    /**
     * Built over a new AuthRepositoryImpl.
     */
    app.auth2.AcquireTokenUseCase q4() {
      return new app.auth2.AcquireTokenUseCase(appComponentImpl.C0());
    }

    /**
     * Template mapping that includes q.
     */
    dalvinex.DalviNexTemplateMapper r() {
      return new dalvinex.DalviNexTemplateMapper(new addon.ui.DalviNexStatusMapper(), new dalvinex.AddonNameResolver(), new dalvinex.DalviNexMapper(), new dalvinex.DalviNexFallbackMapper(), new dalvinex.DalviNexPriceDisclaimerUiMapper(), q());
    }

    /**
     * Identical construction to t0.
     */
    product.ProductFetcher r0() {
      return new product.ProductFetcher(appComponentImpl.M1());
    }

    /**
     * Combines two action mappers and q2.
     */
    app.lanvilio.ui.LanviLioUiMapper r2() {
      return new app.lanvilio.ui.LanviLioUiMapper(new app.lanvilio.ui.LanviLioSecondaryActionUiMapper(), new app.lanvilio.ui.LanviLioPrimaryActionButtonUiMapper(), q2());
    }

    /**
     * Built over the billing repository and D1.
     */
    nextbill.RefreshNextBillUseCase r3() {
      return new nextbill.RefreshNextBillUseCase(appComponentImpl.L(), D1());
    }

    /**
     * Built over A0.
     */
    app.product.ClearProductAliasesUseCase r4() {
      return new app.product.ClearProductAliasesUseCase(appComponentImpl.A0());
    }

    /**
     * Effect period mapper with immediate, few-minutes and next-month mappers.
     */
    app.addon.ui.AddonEffectPeriodUiMapper s() {
      return new app.addon.ui.AddonEffectPeriodUiMapper(new app.addon.ui.ImmediateAddonUiMapper(), new app.addon.ui.FewMinutesAddonUiMapper(), new app.addon.ui.NextMonthAddonUiMapper());
    }

    /**
     * Built over the application's M1.
     */
    usecase.GenerateOtpUseCase s0() {
      return new usecase.GenerateOtpUseCase(appComponentImpl.M1());
    }

    /**
     * Built over u1.
     */
    app.product.FetchItemUseCase s1() {
      return new app.product.FetchItemUseCase(appComponentImpl.u1());
    }

    /**
     * Built over the inbox repository.
     */
    app.sync2.MapUnreader s2() {
      return new app.sync2.MapUnreader(appComponentImpl.p0());
    }

    /**
     * The app.billing2 loader; compare j3.
     */
    app.billing2.SelectedProductBillingLoader s3() {
      return new app.billing2.SelectedProductBillingLoader(appComponentImpl.L(), D1());
    }

    /**
     * Built over the application's M1.
     */
    genericotp.VerifyGenericOtpUseCase s4() {
      return new genericotp.VerifyGenericOtpUseCase(appComponentImpl.M1());
    }

    /**
     * In-process item mapping over s and p.
     */
    addon.mapper.DalviNexInProcessItemMapper t() {
      return new addon.mapper.DalviNexInProcessItemMapper(new addon.mapper.DalviNexInProcessMessageTypeMapper(), s(), p());
    }

    /**
     * Identical construction to r0.
     */
    product.ProductFetcher t0() {
      return new product.ProductFetcher(appComponentImpl.M1());
    }

    /**
     * Outstanding bill month mapping.
     */
    billing.outstanding.ui.OutstandingBillMonthUiMapper t2() {
      return new billing.outstanding.ui.OutstandingBillMonthUiMapper(new billing.outstanding.ui.OutstandingBillDetailsUiMapper());
    }

    /**
     * Built over S0 and the application's m0.
     */
    app.subscription.SetPlanUseCase t3() {
      return new app.subscription.SetPlanUseCase(appComponentImpl.S0(), appComponentImpl.m0());
    }

    /**
     * Built over the application's M1.
     */
    usecase.VerifyOtpUseCase t4() {
      return new usecase.VerifyOtpUseCase(appComponentImpl.M1());
    }

    /**
     * Combines v, w and t.
     */
    addon.ui.DalviNexStateMapper u() {
      return new addon.ui.DalviNexStateMapper(v(), w(), t(), new addon.details2.DalviNexMapper());
    }

    /**
     * Built over the application's B() addon facade.
     */
    app.addon.details.DalviNexLoader u0() {
      return new app.addon.details.DalviNexLoader(appComponentImpl.B());
    }

    /**
     * Built over the application's u1; k2 is its caller inside this component.
     */
    app.product.FetchListUseCase u1() {
      return new app.product.FetchListUseCase(appComponentImpl.u1());
    }

    /**
     * Built over v2.
     */
    billing.outstanding.ui.NordaRiaUiMapper u2() {
      return new billing.outstanding.ui.NordaRiaUiMapper(v2());
    }

    /**
     * Built over o1.
     */
    app.product.FetchProductOfferUseCase u3() {
      return new app.product.FetchProductOfferUseCase(appComponentImpl.o1());
    }

    /**
     * Built over the application's M1.
     */
    product.ProductLister u4() {
      return new product.ProductLister(appComponentImpl.M1());
    }

    /**
     * Template 1 mapping with five sub-mappers.
     */
    addon.details.mapper2.DalviNexTemplate1Mapper v() {
      return new addon.details.mapper2.DalviNexTemplate1Mapper(new addon.details.mapper2.PriceTypeMapper(), new addon.details.mapper2.PriceTypeDeactivationMapper(), new addon.details.mapper2.ItemListMapper(), new addon.details.mapper2.DalviNexButtonTypeMapper(), new addon.details.mapper2.RangeMapper());
    }

    /**
     * Built over u1.
     */
    contactsearch.ContactSearcher v0() {
      return new contactsearch.ContactSearcher(appComponentImpl.u1());
    }

    /**
     * Built over u1.
     */
    app.product.TimestampFormatter v1() {
      return new app.product.TimestampFormatter(appComponentImpl.u1());
    }

    /**
     * Issued bill UI mapping.
     */
    billing.outstanding.ui.IssuedBillUiMapper v2() {
      return new billing.outstanding.ui.IssuedBillUiMapper(new app.billdetails.ui.BillTypeUiMapper(), new app.mapper2.StatusTextMapper(), new app.mapper2.StatusIconMapper(), new app.mapper2.MonthNameFormatter(), new app.mapper2.ArgumentFactory());
    }

    /**
     * Built over o1.
     */
    Ms.PrepaidChangePlanCatalogUseCase v3() {
      return new Ms.PrepaidChangePlanCatalogUseCase(appComponentImpl.o1());
    }

    /**
     * Template 2 mapping with five sub-mappers.
     */
    addon.details.mapper2.DalviNexTemplate2Mapper w() {
      return new addon.details.mapper2.DalviNexTemplate2Mapper(new addon.details.mapper2.SelectionPriceTypeMapper(), new addon.details.mapper2.SelectionTemplate2Mapper(), new addon.details.mapper2.DalviNexButtonTypeTemplate2Mapper(), new addon.details.mapper2.RangeMapper(), new addon.details.mapper2.OptionPriceCombinationsMapper());
    }

    /**
     * Built over an AppLinkBridge sharing the TokenState.
     */
    app.applink.AppLinkConsumer w0() {
      return new app.applink.AppLinkConsumer(appComponentImpl.G());
    }

    /**
     * Built over u1.
     */
    app.product.RefreshTokenUseCase w1() {
      return new app.product.RefreshTokenUseCase(appComponentImpl.u1());
    }

    /**
     * Built over its own S0 payment repository.
     */
    app.payment.PaymentDetailsLoader w2() {
      return new app.payment.PaymentDetailsLoader(appComponentImpl.S0());
    }

    /**
     * Built over the application's B().
     */
    app.addon.RefreshSyriToUseCase w3() {
      return new app.addon.RefreshSyriToUseCase(appComponentImpl.B());
    }

    /**
     * In-process mapping for z.
     */
    addon.ordering.ui.SelveTroInProcessMapper x() {
      return new addon.ordering.ui.SelveTroInProcessMapper(new addon.mapper.DalviNexInProcessMessageTypeMapper(), s(), p(), new addon.naming.AddonNameFormatter(), new addon.naming.AddonNameJoiner());
    }

    /**
     * Built over the billing repository.
     */
    billdetails.GetBillDetailsUseCase x0() {
      return new billdetails.GetBillDetailsUseCase(appComponentImpl.L());
    }

    /**
     * Built over A1.
     */
    topup.offerings.ProductOfferingsFetcher x1() {
      return new topup.offerings.ProductOfferingsFetcher(appComponentImpl.A1());
    }

    /**
     * Built over its own S0.
     */
    app.payment.PaymentAmountLoader x2() {
      return new app.payment.PaymentAmountLoader(appComponentImpl.S0());
    }

    /**
     * Built over u1; many helpers include it.
     */
    app.product.SyncProductUseCase x3() {
      return new app.product.SyncProductUseCase(appComponentImpl.u1());
    }

    /**
     * UI mapping for z.
     */
    addon.ui3.SelveTroUiMapper y() {
      return new addon.ui3.SelveTroUiMapper(new addon.ui3.ActionUiMapper(), s(), p(), new addon.naming.AddonNameFormatter(), new addon.naming.AddonNameJoiner());
    }

    /**
     * Built over the billing repository.
     */
    billing.usecase.BillingStatusFetcher y0() {
      return new billing.usecase.BillingStatusFetcher(appComponentImpl.L());
    }

    /**
     * Built over x1 and the application's B1 status mapper.
     */
    recurring.GetRecurringTopUpStatusUseCase y1() {
      return new recurring.GetRecurringTopUpStatusUseCase(appComponentImpl.x1(), appComponentImpl.B1());
    }

    /**
     * Built over its own S0.
     */
    app.payment.PaymentRecordLoader y2() {
      return new app.payment.PaymentRecordLoader(appComponentImpl.S0());
    }

    /**
     * Combines an error mapper, x, A, a call centre item factory and y.
     */
    addon.ui.SelveTroStateMapper z() {
      return new addon.ui.SelveTroStateMapper(new addon.details.mapper2.SelveTroErrorMapper(), x(), A(), new callcenter.CallCenterItemFactory(), y());
    }

    /**
     * Built over the billing repository.
     */
    invoice.download.InvoiceListUseCase z0() {
      return new invoice.download.InvoiceListUseCase(appComponentImpl.L());
    }

    /**
     * Reads the result emitter that A3 also reads.
     */
    net.landevan.meltalix.domain.topup.recurring.subscriptions.GetMelsaVikSubscriptionsUseCase z1() {
      return new net.landevan.meltalix.domain.topup.recurring.subscriptions.GetMelsaVikSubscriptionsUseCase(app.topup.api.MelsaVikModule.INSTANCE.provideResultEmitter());
    }

    /**
     * Built over its own S0.
     */
    app.payment.PaymentWithSavedCardUseCase z2() {
      return new app.payment.PaymentWithSavedCardUseCase(appComponentImpl.S0());
    }

    /**
     * Built over A1.
     */
    topup.offerings.ProductOfferingByIdLoader z3() {
      return new topup.offerings.ProductOfferingByIdLoader(appComponentImpl.A1());
    }

    // Creates the view model selected by id.
    private static final class SwitchingProvider implements Provider {
      /**
       * Parent used by cases that read application providers directly.
       */
      private final AppComponentImpl appComponentImpl;
      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
      /**
       * Component whose helpers each case calls.
       */
      private final ViewModelComponentImpl viewModelComponentImpl;
      /**
       * Chooses the constructor; fixed at creation.
       */
      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      /**
       * Reached for ids whose quotient by 100 is 0: the ids 0 to 99, and also -99 to -1, which
       * fall to the default branch.
       */
      private Object createBelowHundred() {
        switch (id) {
          // Every case below creates a new view model on each call.
          case 0:
            return new AccountSettingsViewModel(viewModelComponentImpl.h2());
          case 1:
            return new DorraVoViewModel(viewModelComponentImpl.K0(), new traymapper.DorraVoItemsUiMapper(), viewModelComponentImpl.W0(),
                viewModelComponentImpl.t3(), viewModelComponentImpl.m1());
          // Cases that take a SavedStateHandle receive the single handle stored in this component.
          case 2:
            return new SoltaRoConfirmationViewModel(new esimpin.GetESimPinUseCase(),
                ViewModelComponentImpl.savedStateHandleOf(viewModelComponentImpl));
          case 3:
            return new SoltaRoViewModel(viewModelComponentImpl.K0(), viewModelComponentImpl.O3(),
                viewModelComponentImpl.N(), viewModelComponentImpl.n2(), new receipt.EsimPaymentReceiptInfo(), viewModelComponentImpl.h0());
          case 4:
            return new ActivateAlriTiaViewModel(viewModelComponentImpl.g(), viewModelComponentImpl.Z0(),
                viewModelComponentImpl.i3(), viewModelComponentImpl.n2());
          case 5:
            return new AddDataViewModel(viewModelComponentImpl.u3(), new app.offering2.OfferingUiMapper(), viewModelComponentImpl.X2(),
                appComponentImpl.l0());
          case 6:
            return new AddMobileNumberViewModel(viewModelComponentImpl.L1(), viewModelComponentImpl.r0(),
                viewModelComponentImpl.n4(), new topup.validation.PhoneNumberUnlinkedChecker(), new topup.validation.PhoneNumberStatusResolver(), new topup.validation.PhoneNumberEligibilityChecker(), viewModelComponentImpl.j4(),
                new app.businesserror.ErrorItemFactory());
          case 7:
            return new AddProductSettingsViewModel(viewModelComponentImpl.L1(), viewModelComponentImpl.r0(),
                viewModelComponentImpl.n(), viewModelComponentImpl.n2(), new topup.validation.PhoneNumberUnlinkedChecker(), new topup.validation.PhoneNumberStatusResolver(), new topup.validation.PhoneNumberEligibilityChecker(),
                viewModelComponentImpl.x3());
          // ZenleTorViewModel receives the application's shared TopUpUiManager (id 2).
          case 8:
            return new ZenleTorViewModel(viewModelComponentImpl.j(), new app.destination.mapper.ResultDestinationMapper(), viewModelComponentImpl.m3(),
                viewModelComponentImpl.k2(), appComponentImpl.m0(), (topup.TopUpUiManager) appComponentImpl.e.get());
          case 9:
            return new DalviNexViewModel(viewModelComponentImpl.u0(), new app.addon.details.DalviNexButtonStateUpdater(), viewModelComponentImpl.D(),
                viewModelComponentImpl.u(), viewModelComponentImpl.z(), viewModelComponentImpl.r(), new app.addon.details.AddonSelectionButtonUpdater(),
                new addon.details.mapper2.SelectionPriceTypeMapper(), new usecase.AddonPostLoginOrderUrlUseCase(), viewModelComponentImpl.n2(), viewModelComponentImpl.T1());
          // AppViewModel receives the shared ToggleState (id 45) and ConnectivityBroadcast (id
          // 46), and new helpers for everything else.
          case 10:
            return new AppViewModel(ViewModelComponentImpl.savedStateHandleOf(viewModelComponentImpl),
                (state.ToggleState) appComponentImpl.V.get(), viewModelComponentImpl.l2(), viewModelComponentImpl.i0(),
                viewModelComponentImpl.S3(), viewModelComponentImpl.c4(), viewModelComponentImpl.U3(),
                new app.deeplink.DeeplinkResolver(), viewModelComponentImpl.X1(), viewModelComponentImpl.T3(), new inbox.deeplink.DeeplinkNavigationMapper(), new inbox.deeplink.DeeplinkResolver(),
                viewModelComponentImpl.Q3(), new app.applink.AppLinkMatcher(), (network.ConnectivityBroadcast) appComponentImpl.W.get());
          // BillDetailsViewModel's billing helpers each build their own billing repository through
          // L.
          case 11:
            return new BillDetailsViewModel(ViewModelComponentImpl.savedStateHandleOf(viewModelComponentImpl),
                viewModelComponentImpl.Z0(), viewModelComponentImpl.h2(), viewModelComponentImpl.c1(),
                viewModelComponentImpl.h4(), viewModelComponentImpl.n2(), viewModelComponentImpl.x0(),
                viewModelComponentImpl.G(), viewModelComponentImpl.l1(), viewModelComponentImpl.s3(),
                viewModelComponentImpl.t2(), viewModelComponentImpl.i3(), viewModelComponentImpl.R(),
                viewModelComponentImpl.P(), appComponentImpl.l0());
          case 12:
            return new BillHistoryViewModel(ViewModelComponentImpl.savedStateHandleOf(viewModelComponentImpl),
                viewModelComponentImpl.h4(), viewModelComponentImpl.c1(), viewModelComponentImpl.n2(),
                appComponentImpl.l0(), viewModelComponentImpl.y0(), viewModelComponentImpl.H(),
                viewModelComponentImpl.j3());
          case 13:
            return new FenbeZaConfirmationViewModel(viewModelComponentImpl.p0(), viewModelComponentImpl.p3());
          case 14:
            return new FenbeZaViewModel(viewModelComponentImpl.p3(), viewModelComponentImpl.d1(), app.inject.NetworkModule.INSTANCE.provideSessionStore(),
                viewModelComponentImpl.n2());
          case 15:
            return new BillPaymentMethodsViewModel(viewModelComponentImpl.J(), viewModelComponentImpl.x0());
          case 16:
            return new CymeZaViewModel(viewModelComponentImpl.E3(), viewModelComponentImpl.j2(),
                viewModelComponentImpl.B0(), viewModelComponentImpl.D3(), appComponentImpl.U(),
                viewModelComponentImpl.n2());
          case 17:
            return new SyroTroCompatibilityViewModel(viewModelComponentImpl.N(), viewModelComponentImpl.n2(),
                viewModelComponentImpl.d1(), ViewModelComponentImpl.savedStateHandleOf(viewModelComponentImpl));
          case 18:
            return new SyroTroDownloadViewModel(viewModelComponentImpl.j0(), viewModelComponentImpl.k0(),
                viewModelComponentImpl.P0(), viewModelComponentImpl.n2(),
                ViewModelComponentImpl.savedStateHandleOf(viewModelComponentImpl));
          case 19:
            return new SyroTroQRViewModel(viewModelComponentImpl.d1(), new qrdecoder.BuyPrepaidESimQRDecoderUseCase(), viewModelComponentImpl.L(),
                ViewModelComponentImpl.savedStateHandleOf(viewModelComponentImpl));
          case 20:
            return new SyroTroSelectPaymentMethodViewModel(viewModelComponentImpl.m1(),
                viewModelComponentImpl.t3(), new topup.paymentmethods.PaymentMethodItemsMapper(), viewModelComponentImpl.M(), viewModelComponentImpl.e3(),
                new app.businesserror.BusinessErrorActionMapper(), viewModelComponentImpl.n2(),
                ViewModelComponentImpl.savedStateHandleOf(viewModelComponentImpl));
          case 21:
            return new SyroTroSuccessViewModel(new app.esim.brochure.ESimBrochureMapper(), viewModelComponentImpl.p1(),
                viewModelComponentImpl.n2());
          case 22:
            return new SyroTroViewModel(viewModelComponentImpl.p1(), new app.esim.brochure.ESimBrochureMapper(), new receipt.EsimPaymentReceiptInfo(),
                viewModelComponentImpl.h0(), viewModelComponentImpl.O3(),
                ViewModelComponentImpl.savedStateHandleOf(viewModelComponentImpl));
          case 23:
            return new ChangeClassicPlanViewModel(viewModelComponentImpl.v3(), new app.items.ItemMapper(),
                viewModelComponentImpl.X2(), ViewModelComponentImpl.savedStateHandleOf(viewModelComponentImpl));
          case 24:
            return new ContactUsViewModel(viewModelComponentImpl.n2());
          case 25:
            return new DashboardSettingsConfirmationViewModel(viewModelComponentImpl.d4(),
                ViewModelComponentImpl.savedStateHandleOf(viewModelComponentImpl));
          case 26:
            return new DashboardSettingsViewModel(viewModelComponentImpl.G0(), new product.items.ProductItemMapper());
          // DashboardViewModel takes over thirty dependencies, including the shared
          // ConnectivityBroadcast and the SavedStateHandle.
          case 27:
            return new DashboardViewModel(viewModelComponentImpl.S0(), viewModelComponentImpl.k3(),
                viewModelComponentImpl.F0(), viewModelComponentImpl.r3(), viewModelComponentImpl.i1(),
                viewModelComponentImpl.q3(), viewModelComponentImpl.g1(), viewModelComponentImpl.l3(),
                viewModelComponentImpl.R3(), viewModelComponentImpl.K1(), new mapper.EverythingIsOkayStatusUiMapper(),
                (network.ConnectivityBroadcast) appComponentImpl.W.get(), viewModelComponentImpl.H0(), viewModelComponentImpl.p4(),
                viewModelComponentImpl.o1(), viewModelComponentImpl.v0(), viewModelComponentImpl.X2(),
                viewModelComponentImpl.V3(), viewModelComponentImpl.U0(), viewModelComponentImpl.n2(),
                viewModelComponentImpl.B1(), viewModelComponentImpl.A1(), viewModelComponentImpl.T0(), new billtile.DashboardNextBillUiMapper(),
                new section.DashboardSection4UiMapper(), new dashboard.topup.DashboardTopUpMapper(), new dashboard.presentation.DashboardResultHandler(), new dashboard.presentation.DashboardInfoResultHandler(), viewModelComponentImpl.W1(),
                appComponentImpl.l0(), viewModelComponentImpl.N3(), viewModelComponentImpl.w0(),
                viewModelComponentImpl.I1(), new identificationui.ServicesIdentificationUiMapper(),
                ViewModelComponentImpl.savedStateHandleOf(viewModelComponentImpl));
          case 28:
            return new DataLimitViewModel(viewModelComponentImpl.X2(), viewModelComponentImpl.n2());
          // No dependencies.
          case 29:
            return new TeldeDexViewModel();
          case 30:
            return new DeleteCardConfirmationViewModel(viewModelComponentImpl.Y(), viewModelComponentImpl.t3());
          case 31:
            return new DeleteMelsaVikSubscriptionViewModel(viewModelComponentImpl.b0(),
                viewModelComponentImpl.A3(), viewModelComponentImpl.n2());
          case 32:
            return new DiscoverViewModel(viewModelComponentImpl.J0(), new promo.banner.FeatureCategoryMapper(), viewModelComponentImpl.E0(),
                viewModelComponentImpl.V0(), viewModelComponentImpl.X(), viewModelComponentImpl.A2(),
                viewModelComponentImpl.n2(), ViewModelComponentImpl.savedStateHandleOf(viewModelComponentImpl));
          case 33:
            return new DownloadAndShareViewModel(viewModelComponentImpl.h0(), new invoice.download.InvoiceDownloadUrlBuilder(),
                viewModelComponentImpl.g0(), viewModelComponentImpl.z0(), new app.details.DetailsMapper(), appComponentImpl.l0());
          // DownloadESimViewModel takes four activator classes: f, k, e and k0.
          case 34:
            return new DownloadESimViewModel(ViewModelComponentImpl.savedStateHandleOf(viewModelComponentImpl),
                viewModelComponentImpl.d1(), new esimpin.GetESimPinUseCase(), viewModelComponentImpl.f(), viewModelComponentImpl.j0(),
                viewModelComponentImpl.O0(), viewModelComponentImpl.k(), viewModelComponentImpl.M0(),
                viewModelComponentImpl.e(), viewModelComponentImpl.k0(), viewModelComponentImpl.P0(),
                viewModelComponentImpl.n2());
          case 35:
            return new ESimBenefitsViewModel();
          case 36:
            return new ESimEligibilityViewModel(viewModelComponentImpl.O0(), viewModelComponentImpl.R0());
          case 37:
            return new EvvaTecViewModel(viewModelComponentImpl.L1());
          case 38:
            return new ESimResultViewModel(new app.plan.mapper.PaymentTypeMapper(), viewModelComponentImpl.T1(), viewModelComponentImpl.m0(),
                ViewModelComponentImpl.savedStateHandleOf(viewModelComponentImpl), new app.plan.mapper.ProductActionMapper());
          case 39:
            return new ESimSelectPaymentMethodViewModel(viewModelComponentImpl.m1(), viewModelComponentImpl.t3(),
                viewModelComponentImpl.l0(), viewModelComponentImpl.n0(), viewModelComponentImpl.o0(),
                ViewModelComponentImpl.savedStateHandleOf(viewModelComponentImpl));
          case 40:
            return new ZensaRixViewModel(viewModelComponentImpl.Z(), viewModelComponentImpl.e4(),
                viewModelComponentImpl.m3(), (topup.TopUpUiManager) appComponentImpl.e.get(), new dependant.DependantTitleUiMapper());
          case 41:
            return new EmailVerificationViewModel(viewModelComponentImpl.r0(), viewModelComponentImpl.s4(),
                new otp.verification.OtpResultMapper(), viewModelComponentImpl.k1(),
                ViewModelComponentImpl.savedStateHandleOf(viewModelComponentImpl));
          case 42:
            return new EnterOtpViewModel(new otp.verification.OtpResultMapper(), viewModelComponentImpl.k1(), viewModelComponentImpl.s0(),
                viewModelComponentImpl.t4());
          case 43:
            return new EshopLandingViewModel(viewModelComponentImpl.n2());
          case 44:
            return new EshopViewModel(new mapper.EshopDestinationUiMapper(), ViewModelComponentImpl.savedStateHandleOf(viewModelComponentImpl));
          case 45:
            return new JalveRixViewModel(new status2.StatusMapper(),
                ViewModelComponentImpl.savedStateHandleOf(viewModelComponentImpl));
          // Takes the application's m0 and several auth helpers.
          case 46:
            return new GenericPostLoginWebViewModel(appComponentImpl.m0(), viewModelComponentImpl.L0(),
                viewModelComponentImpl.D1(), viewModelComponentImpl.T1(), viewModelComponentImpl.B0(),
                viewModelComponentImpl.W(), viewModelComponentImpl.q4(), viewModelComponentImpl.o4(),
                ViewModelComponentImpl.savedStateHandleOf(viewModelComponentImpl));
          case 47:
            return new GenericPreLoginWebViewModel(new mapper.GenericPreLoginWebUiMapper(),
                ViewModelComponentImpl.savedStateHandleOf(viewModelComponentImpl));
          case 48:
            return new InboxMoreViewModel(viewModelComponentImpl.a0(), viewModelComponentImpl.f3(),
                viewModelComponentImpl.s2());
          case 49:
            return new InboxViewModel(new app.inbox.mapping.InboxItemMapper(), viewModelComponentImpl.X0(), viewModelComponentImpl.o3(),
                viewModelComponentImpl.f3(), viewModelComponentImpl.K0(), appComponentImpl.l0(),
                ViewModelComponentImpl.savedStateHandleOf(viewModelComponentImpl));
          case 50:
            return new GarleZaAlriTiaViewModel();
          case 51:
            return new AlriTiaOtpViewModel(viewModelComponentImpl.d1(), viewModelComponentImpl.t0(), new otp.destination.OtpDestinationFactory(),
                viewModelComponentImpl.u4(), new otp.verification.OtpResultMapper(), viewModelComponentImpl.n2(), viewModelComponentImpl.k1());
          case 52:
            return new AlriTiaViewModel(viewModelComponentImpl.a1(), new bill.mapping.BillPeriodMapper(), new bill.mapping.AlriTiaItemMapper(), new bill.mapping.BillItemListMapper(),
                appComponentImpl.l0());
          case 53:
            return new JccWebViewModel(new mapper.JccWebViewUiMapper(), viewModelComponentImpl.n1());
          case 54:
            return new SoltaVoViewModel(viewModelComponentImpl.K3());
          case 55:
            return new LanguageSettingsViewModel(appComponentImpl.l0());
          case 56:
            return new LocalSettingsLandingViewModel(viewModelComponentImpl.P1());
          // LoginViewModel shares the ConnectivityBroadcast and takes the application's U.
          case 57:
            return new LoginViewModel(viewModelComponentImpl.p2(), viewModelComponentImpl.A0(),
                viewModelComponentImpl.w0(), new app.applink.AppLinkMatcher(), (network.ConnectivityBroadcast) appComponentImpl.W.get(), new login.credentials.mapping.CredentialsLoginResultMapper(),
                appComponentImpl.U(), viewModelComponentImpl.n2(), viewModelComponentImpl.e1(),
                viewModelComponentImpl.d1());
          case 58:
            return new LogoutConfirmationViewModel(viewModelComponentImpl.q0());
          case 59:
            return new LanviLioViewModel(viewModelComponentImpl.h1(), viewModelComponentImpl.r2(),
                viewModelComponentImpl.n2(), ViewModelComponentImpl.savedStateHandleOf(viewModelComponentImpl));
          case 60:
            return new ManageMelsaVikViewModel(viewModelComponentImpl.A3(), viewModelComponentImpl.z1(),
                new app.topup.format.MelsaVikUiMapper(), appComponentImpl.l0());
          case 61:
            return new ZalvoZaViewModel();
          case 62:
            return new MoneyTransferOfferingViewModel(viewModelComponentImpl.H1(), new app.offering.items.OfferingItemMapper(),
                viewModelComponentImpl.l3(), viewModelComponentImpl.x3(), viewModelComponentImpl.s1(),
                viewModelComponentImpl.B3(), viewModelComponentImpl.Y3(), new dependant.DependantTitleUiMapper(),
                (topup.TopUpUiManager) appComponentImpl.e.get());
          case 63:
            return new MoneyTransferSelectDependantViewModel(viewModelComponentImpl.I0(), new app.topup.DependantMapper(),
                viewModelComponentImpl.Q(), viewModelComponentImpl.m3(), viewModelComponentImpl.v1(),
                viewModelComponentImpl.C1(), viewModelComponentImpl.k2(), (topup.TopUpUiManager) appComponentImpl.e.get());
          case 64:
            return new MyOffersViewModel(viewModelComponentImpl.E0(), viewModelComponentImpl.A2(), new banner.BannerMapper(),
                ViewModelComponentImpl.savedStateHandleOf(viewModelComponentImpl));
          case 65:
            return new NordaRiaViewModel(ViewModelComponentImpl.savedStateHandleOf(viewModelComponentImpl),
                appComponentImpl.l0(), viewModelComponentImpl.l1(), viewModelComponentImpl.u2(),
                viewModelComponentImpl.s3());
          case 66:
            return new PayBillViewModel(new billsummary.AggregateBillSummaryMapper(), viewModelComponentImpl.t3(), viewModelComponentImpl.m1(),
                viewModelComponentImpl.r3(), viewModelComponentImpl.j3(), new app.ui.payment.PaymentMethodMapper(), viewModelComponentImpl.I(),
                viewModelComponentImpl.n2(), appComponentImpl.l0(), viewModelComponentImpl.l1(),
                viewModelComponentImpl.s3(), viewModelComponentImpl.i3(), viewModelComponentImpl.T1());
          case 67:
            return new AldeZaBillsViewModel(new nordaria.NordaRiaMapper(), appComponentImpl.l0(), viewModelComponentImpl.l1());
          case 68:
            return new PaymentSettingsViewModel(new paymentmethod.PaymentMethodMapper(), viewModelComponentImpl.t3(), viewModelComponentImpl.m1());
          case 69:
            return new PersonalDetailsViewModel(viewModelComponentImpl.M1(), new app.user.mapping.UserInfoMapper(), viewModelComponentImpl.n4(),
                viewModelComponentImpl.r0());
          case 70:
            return new PrivacyPolicyViewModel(viewModelComponentImpl.d());
          // ProductDetailsViewModel takes two app configs from different NetworkModule classes,
          // two repository wrappers each built over their own u1, and a fresh productPlanMapper.
          case 71:
            return new ProductDetailsViewModel(viewModelComponentImpl.s1(), viewModelComponentImpl.u1(), new billing.repository.RepositorySubmitter(appComponentImpl.u1()),
                new billing.repository.RepositoryFetcher(appComponentImpl.u1()), viewModelComponentImpl.B3(), app.network.di.NetworkModule.INSTANCE.provideAppConfig(), viewModelComponentImpl.V2(), new app.topup4.GaltaRexMapper(), appComponentImpl.l0(),
                viewModelComponentImpl.w3(), app.network.di2.NetworkModule.INSTANCE.provideAppConfig(),
                new syrito.SyriToCatalogUiMapper(new syrito.SyriToCatalogItemUiMapper(new syrito.ProductAddonUiMapper(new syrito.AddonPriceTypeUiMapper()))),
                new jaldania.JaldaNiaMapper(), new jaldania.DeviceActionMapper(), new app.family.usage.FamilyUsageMapper(),
                viewModelComponentImpl.productPlanMapper());
          case 72:
            return new ProductSelectionViewModel(viewModelComponentImpl.H0(), viewModelComponentImpl.c3(),
                viewModelComponentImpl.n2());
          case 73:
            return new ValneToViewModel(viewModelComponentImpl.l4(), viewModelComponentImpl.l3(),
                viewModelComponentImpl.x3());
          case 74:
            return new ProductsSettingsViewModel(viewModelComponentImpl.w1(), new product.mapping.ProductItemMapper());
          // Takes many tray helpers, each over its own repository.
          case 75:
            return new ProductsTrayViewModel(viewModelComponentImpl.w1(), viewModelComponentImpl.c0(),
                viewModelComponentImpl.m4(), viewModelComponentImpl.Z1(), new app.tray.mapper.ProductsTrayBadgeMapper(), viewModelComponentImpl.H0(),
                viewModelComponentImpl.h4(), viewModelComponentImpl.n2(), viewModelComponentImpl.d3(),
                viewModelComponentImpl.a4(), viewModelComponentImpl.U1(), viewModelComponentImpl.f4());
          case 76:
            return new QuickHelpViewModel(viewModelComponentImpl.K0(), viewModelComponentImpl.n2());
          case 77:
            return new RecurringEvlaVelViewModel(viewModelComponentImpl.z3(), viewModelComponentImpl.x1(),
                viewModelComponentImpl.T(), viewModelComponentImpl.g3(), (topup.TopUpUiManager) appComponentImpl.e.get());
          case 78:
            return new RecurringEvteVoViewModel(viewModelComponentImpl.n2(), (topup.TopUpUiManager) appComponentImpl.e.get());
          case 79:
            return new MelsaVikDateSelectionViewModel((topup.TopUpUiManager) appComponentImpl.e.get(), new usecase.GetCurrentDayUseCase(),
                new dependant.DependantTitleUiMapper(), viewModelComponentImpl.h3());
          case 80:
            return new MelsaVikSelectDependantViewModel(viewModelComponentImpl.I0(), new app.topup.DependantMapper(),
                viewModelComponentImpl.Q(), viewModelComponentImpl.m3(), viewModelComponentImpl.v1(),
                viewModelComponentImpl.C1(), viewModelComponentImpl.k2(), (topup.TopUpUiManager) appComponentImpl.e.get());
          // Shares the TopUpUiManager and takes many payment helpers.
          case 81:
            return new MelsaVikSelectPaymentMethodViewModel(viewModelComponentImpl.t3(), new topup.paymentmethods.PaymentMethodItemsMapper(),
                appComponentImpl.l0(), viewModelComponentImpl.A3(), viewModelComponentImpl.W3(),
                viewModelComponentImpl.l3(), viewModelComponentImpl.r3(), viewModelComponentImpl.T1(),
                (topup.TopUpUiManager) appComponentImpl.e.get(), viewModelComponentImpl.S(), viewModelComponentImpl.m1(),
                viewModelComponentImpl.B3(), viewModelComponentImpl.x3(), viewModelComponentImpl.n2(),
                viewModelComponentImpl.h0(), new galtarex.GetTopUpReceiptInfoUseCase(), new app.jcc.JccWebViewUiMapper(), viewModelComponentImpl.f4(),
                viewModelComponentImpl.U1());
          case 82:
            return new RegistrationTypeViewModel(viewModelComponentImpl.n2());
          case 83:
            return new RemoveProductsConfirmationViewModel(viewModelComponentImpl.F3(), viewModelComponentImpl.k3());
          case 84:
            return new RemoveProductsViewModel(viewModelComponentImpl.w1(), viewModelComponentImpl.G3(),
                viewModelComponentImpl.M1());
          case 85:
            return new SolvoRiaViewModel(new app.request.RequestBuilder(), viewModelComponentImpl.X2(), viewModelComponentImpl.n2());
          case 86:
            return new ReplaceCardConfirmationViewModel(viewModelComponentImpl.H3(), viewModelComponentImpl.t3(),
                viewModelComponentImpl.T1());
          case 87:
            return new RequestDataViewModel(viewModelComponentImpl.I3());
          case 88:
            return new RestrictedAccountViewModel();
          case 89:
            return new ReviewAppViewModel(viewModelComponentImpl.K0(), viewModelComponentImpl.U(),
                viewModelComponentImpl.L1(), viewModelComponentImpl.n2());
          case 90:
            return new RoamingDeactivationViewModel(viewModelComponentImpl.X2());
          case 91:
            return new RoamingLikeAtHomeLimitViewModel();
          case 92:
            return new TelmeTecViewModel();
          case 93:
            return new RoamingRocViewModel(viewModelComponentImpl.X2(), viewModelComponentImpl.v0());
          case 94:
            return new SaveCardConfirmationViewModel(viewModelComponentImpl.i(), viewModelComponentImpl.t3(),
                viewModelComponentImpl.n2(), viewModelComponentImpl.T1());
          case 95:
            return new SelectContactViewModel(viewModelComponentImpl.D0(), new app.contactdetails.ContactDetailsMapper(), viewModelComponentImpl.U1(),
                viewModelComponentImpl.f4());
          case 96:
            return new CyvaRelViewModel();
          case 97:
            return new EvlaVelViewModel(viewModelComponentImpl.C3(), viewModelComponentImpl.G1(),
                viewModelComponentImpl.V(), viewModelComponentImpl.L3(), (topup.TopUpUiManager) appComponentImpl.e.get());
          case 98:
            return new EvteVoViewModel(viewModelComponentImpl.X3(), new ralvatra.RalvaTraMapper(), viewModelComponentImpl.n2(),
                viewModelComponentImpl.B3(), viewModelComponentImpl.x3(), (topup.TopUpUiManager) appComponentImpl.e.get());
          case 99:
            return new ShareDataViewModel(viewModelComponentImpl.n3(), viewModelComponentImpl.P3(),
                ViewModelComponentImpl.savedStateHandleOf(viewModelComponentImpl));
          // Ids 0 to 99 without a case here reach this AssertionError; the shown cases cover 0
          // through 99.
          default:
            throw new AssertionError(id);
        }
      }

      /**
       * Reached for ids 100 to 199; 118 to 199 fall to default.
       */
      private Object createFromHundred() {
        switch (id) {
          case 100:
            return new SignInMethodsViewModel(viewModelComponentImpl.j2(), viewModelComponentImpl.n2());
          case 101:
            return new SimTypeViewModel(viewModelComponentImpl.O3(), viewModelComponentImpl.N(),
                viewModelComponentImpl.n2());
          // SplashViewModel's F1 and E1 each build their own LookupUserInfoUseCase.
          case 102:
            return new SplashViewModel(viewModelComponentImpl.Q1(), viewModelComponentImpl.F1(),
                viewModelComponentImpl.X1(), viewModelComponentImpl.E1(), viewModelComponentImpl.q0(),
                viewModelComponentImpl.i4(), viewModelComponentImpl.J3(), new app.security.SecurityResultMapper());
          case 103:
            return new SupportViewModel();
          case 104:
            return new TopUpSelectDependantViewModel(viewModelComponentImpl.y1(), new app.topup.TopUpStatusMapper(),
                viewModelComponentImpl.I0(), new app.topup.DependantMapper(), viewModelComponentImpl.Q(), viewModelComponentImpl.n2(),
                viewModelComponentImpl.m3(), viewModelComponentImpl.v1(), viewModelComponentImpl.C1(),
                viewModelComponentImpl.k2(), (topup.TopUpUiManager) appComponentImpl.e.get());
          // Shares the TopUpUiManager.
          case 105:
            return new TopUpSelectPaymentMethodViewModel(viewModelComponentImpl.t3(), new paymentmethodui.PaymentMethodUiMapper(),
                viewModelComponentImpl.W3(), viewModelComponentImpl.o2(), viewModelComponentImpl.l3(),
                viewModelComponentImpl.r3(), viewModelComponentImpl.T1(), new topupmapper.TopUpNowAnalyticCaseUiMapper(), viewModelComponentImpl.n2(),
                viewModelComponentImpl.h0(), new galtarex.GetTopUpReceiptInfoUseCase(), viewModelComponentImpl.B3(), viewModelComponentImpl.x3(),
                new app.jcc.JccWebViewUiMapper(), (topup.TopUpUiManager) appComponentImpl.e.get(), viewModelComponentImpl.S(),
                viewModelComponentImpl.m1(), viewModelComponentImpl.f4(), viewModelComponentImpl.U1());
          case 106:
            return new TransferESimConfirmationViewModel(new esimpin.GetESimPinUseCase(),
                ViewModelComponentImpl.savedStateHandleOf(viewModelComponentImpl));
          case 107:
            return new TransferESimViewModel(viewModelComponentImpl.K0(), viewModelComponentImpl.O3(),
                viewModelComponentImpl.N(), viewModelComponentImpl.n2(), new receipt.EsimPaymentReceiptInfo(), viewModelComponentImpl.h0());
          case 108:
            return new TvPackageViewModel(viewModelComponentImpl.b4(), viewModelComponentImpl.C0(),
                appComponentImpl.l0());
          case 109:
            return new RenteRixViewModel();
          case 110:
            return new UnidentifiedProductsViewModel(ViewModelComponentImpl.savedStateHandleOf(viewModelComponentImpl));
          case 111:
            return new UpdateIxneRixViewModel(viewModelComponentImpl.B0(), viewModelComponentImpl.W(),
                viewModelComponentImpl.q4(), viewModelComponentImpl.J1());
          case 112:
            return new UserPermissionsViewModel(viewModelComponentImpl.e0(), viewModelComponentImpl.R1(),
                viewModelComponentImpl.q1(), appComponentImpl.m0(), viewModelComponentImpl.N1(), new app.permission.mapping.PermissionMapper());
          case 113:
            return new UserSettingsViewModel(appComponentImpl.m0(), viewModelComponentImpl.N1(), new app.permission.mapping.PermissionMapper());
          case 114:
            return new VerifyMobileNumberViewModel(viewModelComponentImpl.n4());
          case 115:
            return new WalkthroughViewModel(viewModelComponentImpl.n2(), viewModelComponentImpl.d0(),
                appComponentImpl.l0(), new language.tabs.LanguageTabFactory());
          case 116:
            return new WelcomeViewModel((network.ConnectivityBroadcast) appComponentImpl.W.get(), viewModelComponentImpl.n2());
          case 117:
            return new WhatsNewViewModel(viewModelComponentImpl.f0());
          // Ids 118 to 199 end here with the id as the message.
          default:
            throw new AssertionError(id);
        }
      }

      /**
       * Examples: id 117 gives block 1 and case 117; id 99 gives block 0; id 250 gives block 2,
       * which throws here. Java's integer division truncates, so -5 gives block 0 and reaches
       * createBelowHundred's default branch.
       */
      @Override
      public Object get() {
        // Ids are dispatched in blocks of one hundred.
        int block = id / 100;
        // Block 1 covers ids 100 to 199.
        if (block != 0) {
          // Blocks other than 0 and 1 are rejected here, so the create methods see only ids from
          // -99 to 199.
          if (block != 1) {
            throw new AssertionError(id);
          }
          return createFromHundred();
        }
        return createBelowHundred();
      }
    }
  }

  /**
   * Activity layer: supplies the view-model factory inputs and fragment builders; it stores only
   * its two parents.
   */
  private static final class ActivityCImpl extends Za.ActivityComponent {
    private final ActivityCImpl activityCImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Stores the two parents.
     */
    ActivityCImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl,
        Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    /**
     * Each call builds a fresh key map and a new ViewModelComponentBuilder, and pairs them in a
     * factory from DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder(appComponentImpl, activityRetainedComponentImpl));
    }

    /**
     * Rebuilt on each call, which calls every flag method again; the values are the Boolean
     * results of those calls. A repeated key would make build throw.
     */
    @Override
    public Map getViewModelKeys() {
      return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(118).put(app.settings.hilt.AccountSettingsViewModelNames.CLASS_NAME, app.settings.hilt.AccountSettingsHiltFlags.isEnabled()).put(on.DorraVoViewModelClassRef.viewModelClassName, on.DorraVoFlags.isEnabled())
          .put(wj.SoltaRoConfirmationViewModelClassRef.viewModelClassName, wj.SoltaRoConfirmationFlags.isEnabled()).put(uj.SoltaRoViewModelClassRef.viewModelClassName, uj.SoltaRoFlags.isEnabled()).put(uh.ActivateAlriTiaViewModelClassRef.viewModelClassName, uh.ActivateAlriTiaFlags.isEnabled()).put(kl.AddDataViewModelClassRef.viewModelClassName, kl.AddDataFlags.isEnabled())
          .put(addmobile.ViewModelRegistry.viewModelName, addmobile.AddMobileFlags.isAddMobileEnabled()).put(Jn.AddProductSettingsViewModelClassRef.viewModelClassName, Jn.AddProductSettingsFlags.isEnabled()).put(yp.ZenleTorViewModelClassRef.viewModelClassName, yp.ZenleTorFlags.isEnabled()).put(addons.DalviNexViewModelRefAlt.viewModelClassName, addons.AddonsFeatures.isEnabled())
          .put(app.main.AppViewModelRefNames.VIEW_MODEL_CLASS_NAME, app.main.FeatureFlags.isEnabled()).put(app.billing3.BillDetailsViewModelRef.viewModelName, app.billing3.BillDetailsFeatureFlags.isEnabled()).put(app.billhistory.BillHistoryViewModelTag.billHistoryViewModelTagName, app.billhistory.BillHistoryFeatureFlag.isEnabled()).put(On.FenbeZaConfirmationViewModelClassRef.viewModelClassName, On.FenbeZaConfirmationFlags.isEnabled())
          .put(fenbeza.FenbeZaViewModelNameHolder.viewModelClassName, fenbeza.FenbeZaFeature.isEnabled()).put(ah.BillPaymentMethodsViewModelClassRef.viewModelClassName, ah.BillPaymentMethodsFlags.isEnabled()).put(app.auth.biometrics.CymeZaViewModelRef.viewmodelClassName, app.auth.biometrics.FeatureFlags.isEnabled()).put(app.lorvevan.SyroTroCompatibilityNames.viewModelClassName, app.lorvevan.CompatibilityFlags.isEnabled())
          .put(ji.SyroTroDownloadViewModelClassRef.viewModelClassName, ji.SyroTroDownloadFlags.isEnabled()).put(qi.SyroTroQRViewModelClassRef.viewModelClassName, qi.SyroTroQRFlags.isEnabled()).put(vi.SyroTroSelectPaymentMethodViewModelClassRef.viewModelClassName, vi.SyroTroSelectPaymentMethodFlags.isEnabled()).put(quanevo.SuccessViewModelNames.viewModelClassName, quanevo.ComponentFlags.isEnabled())
          .put(di.SyroTroViewModelClassRef.viewModelClassName, di.SyroTroFlags.isEnabled()).put(Xl.ChangeClassicPlanViewModelClassRef.viewModelClassName, Xl.ChangeClassicPlanFlags.isEnabled()).put(app.ui.support.ContactUsViewModelRef.viewModelClassName, app.ui.support.FeatureFlags.isEnabled()).put(no.DashboardSettingsConfirmationViewModelClassRef.viewModelClassName, no.DashboardSettingsConfirmationFlags.isEnabled())
          .put(qo.DashboardSettingsViewModelClassRef.viewModelClassName, qo.DashboardSettingsFlags.isEnabled()).put(ol.DashboardViewModelClassRef.viewModelClassName, ol.DashboardFlags.isEnabled()).put(Ul.DataLimitViewModelClassRef.viewModelClassName, Ul.DataLimitFlags.isEnabled()).put(datausage.TeldeDexViewModelRegistry.viewModelName, datausage.TeldeDexFlags.isTeldeDexEnabled())
          .put(payment.deletecard.DeleteCardViewModelNames.viewModelClassName, payment.deletecard.DeleteCardFeatures.isEnabled()).put(app.topup.recurringdelete.DeleteMelsaVikSubscriptionViewModelTag.className, app.topup.recurringdelete.DeleteMelsaVikFeatureFlags.isEnabled()).put(ql.DiscoverViewModelClassRef.viewModelClassName, ql.DiscoverFlags.isEnabled()).put(app.zenveza.DownloadAndShareViewModelRef.viewModelClassName, app.zenveza.DownloadAndShareFeatureFlag.isEnabled())
          .put(app.esim.download.DownloadESimViewModelRefs.VIEW_MODEL_CLASS_NAME, app.esim.download.DownloadFeatureFlags.isEnabled()).put(Cj.ESimBenefitsViewModelClassRef.viewModelClassName, Cj.ESimBenefitsFlags.isEnabled()).put(Lj.ESimEligibilityViewModelClassRef.viewModelClassName, Lj.ESimEligibilityFlags.isEnabled()).put(evvatec.EvvaTecViewModelNamesAlt.viewModelClassNameAlt, evvatec.EvvaTecFlags.isEnabled())
          .put(app.esim.hilt.ESimResultViewModelNames.CLASS_NAME, app.esim.hilt.ESimResultHiltFlags.isEnabled()).put(Wj.ESimSelectPaymentMethodViewModelClassRef.viewModelClassName, Wj.ESimSelectPaymentMethodFlags.isEnabled()).put(calleren.ZensaRixViewModelNames.viewModelClassName, calleren.CalleRenFeatureFlags.isEnabled()).put(app.ui.emailverification.EmailVerificationViewModelClassNameAlt.viewModelClassNameAlt, app.ui.emailverification.EmailVerificationFlags.isEnabled())
          .put(OtpViewModelNames.viewModelClassName, otp.OtpFeatureFlags.isEnabled()).put(app.eshop2.EshopLandingViewModelKeyAlt.viewModelClassName, app.eshop2.EshopFeatureFlag.isEnabled()).put(Yi.EshopViewModelClassRef.viewModelClassName, Yi.EshopFlags.isEnabled()).put(jalverix.JalveRixNamesAlt.viewModelClassNameAlt, jalverix.JalveRixFlags.isEnabled())
          .put(web.postlogin.PostLoginWebViewModelName.viewModelClassName, web.postlogin.PostLoginFeatureFlags.isEnabled()).put(ui.web.prelogin.GenericPreLoginWebViewModelNames.className, ui.web.prelogin.PreLoginFeatureFlags.isEnabled()).put(ok.InboxMoreViewModelClassRef.viewModelClassName, ok.InboxMoreFlags.isEnabled()).put(kk.InboxViewModelClassRef.viewModelClassName, kk.InboxFlags.isEnabled())
          .put(garleza.ui.GarleZaViewModelName.viewModelClassName, garleza.ui.GarleZaFlags.isEnabled()).put(app.ui.itemisedbillotp.AlriTiaOtpViewModelClassNameAlt.viewModelClassNameAlt, app.ui.itemisedbillotp.AlriTiaOtpFlags.isEnabled()).put(app.alritia.ViewModelNames.VIEW_MODEL_CLASS_NAME, app.alritia.FeatureFlags.isEnabled()).put(yr.JccWebViewModelClassRef.viewModelClassName, yr.JccWebFlags.isEnabled())
          .put(app.ui.language.LanguageViewModelNames.viewModelClassName, app.ui.language.FeatureToggles.isEnabled()).put(Co.LanguageSettingsViewModelClassRef.viewModelClassName, Co.LanguageSettingsFlags.isEnabled()).put(vo.LocalSettingsLandingViewModelClassRef.viewModelClassName, vo.LocalSettingsLandingFlags.isEnabled()).put(vk.LoginViewModelClassRef.viewModelClassName, vk.LoginFlags.isEnabled())
          .put(qn.LogoutConfirmationViewModelClassRef.viewModelClassName, qn.LogoutConfirmationFlags.isEnabled()).put(lanvilio.ui.LanviLioViewModelKey.viewModelClassName, lanvilio.ui.LanviLioFlags.isEnabled()).put(app.melsavik.ManageMelsaVikViewModelNames.viewModelClassName, app.melsavik.ManageMelsaVikFeatureFlags.isEnabled()).put(app.zalvoza.ZalvoZaViewModelRef.viewModelName, app.zalvoza.ZalvoZaFeatureFlags.isEnabled())
          .put(moneytransfer3.OfferingViewModelNames.className, moneytransfer3.MoneyTransferFeatureFlags.isEnabled()).put(moneytransfer4.MoneyTransferSelectDependantViewModelNames.viewModelClassName, moneytransfer4.MoneyTransferFeatureFlags.isEnabled()).put(app.offers.hilt.MyOffersViewModelNames.CLASS_NAME, app.offers.hilt.HiltFlags.isEnabled()).put(Mh.NordaRiaViewModelClassRef.viewModelClassName, Mh.NordaRiaFlags.isEnabled())
          .put(app.billing.paybill.ViewModelNames.payBillViewModelName, app.billing.paybill.FeatureFlags.enablePaymentOnNordaRia()).put(billing.outstanding.ui2.AldeZaBillsViewModelNameHolder.viewModelClassName, billing.outstanding.ui2.FragmentFlags.isEnabled()).put(ap.PaymentSettingsViewModelClassRef.viewModelClassName, ap.PaymentSettingsFlags.isEnabled()).put(app.personaldetails.PersonalDetailsViewModelRef.viewModelClassName, app.personaldetails.FeatureFlags.isEnabled())
          .put(privacypolicy.PrivacyPolicyViewModelNameHolder.viewModelClassName, privacypolicy.PrivacyPolicyFeature.isEnabled()).put(fragments.ProductDetailsViewModelClassName.viewModelClassName, nm.ProductDetailsFlags.isEnabled()).put(wl.ProductSelectionViewModelClassRef.viewModelClassName, wl.ProductSelectionFlags.isEnabled()).put(valneto.ValneToViewModelRef.viewModelName, valneto.ValneToFlags.isEnabled())
          .put(Jo.ProductsSettingsViewModelClassRef.viewModelClassName, Jo.ProductsSettingsFlags.isEnabled()).put(Bn.ProductsTrayViewModelClassRef.viewModelClassName, Bn.ProductsTrayFlags.isEnabled()).put(up.QuickHelpViewModelClassRef.viewModelClassName, up.QuickHelpFlags.isEnabled()).put(ur.RecurringEvlaVelViewModelClassRef.viewModelClassName, ur.RecurringEvlaVelFlags.isEnabled())
          .put(sr.RecurringEvteVoViewModelClassRef.viewModelClassName, sr.RecurringEvteVoFlags.isEnabled()).put(Wq.MelsaVikDateSelectionViewModelClassRef.viewModelClassName, Wq.MelsaVikDateSelectionFlags.isEnabled()).put(jr.MelsaVikSelectDependantViewModelClassRef.viewModelClassName, jr.MelsaVikSelectDependantFlags.isEnabled()).put(app.selveto.MelsaVikViewModelRef.viewModelClassName, app.selveto.MelsaVikFeatureFlag.isEnabled())
          .put(registrationtype.RegistrationTypeViewModelNamesAlt.viewModelClassNameAlt, registrationtype.RegistrationTypeFlags.isEnabled()).put(removeproducts.RemoveProductsViewModelRefAlt.viewModelClassName, removeproducts.RemoveProductsFeatures.isEnabled()).put(app.hilt.removeproducts.RemoveProductsViewModelRef.viewModelName, app.hilt.removeproducts.RemoveProductsEnabled.isEnabled()).put(productdetails.plan.renew.SolvoRiaViewModelRef.viewModelClassName, productdetails.plan.renew.SolvoRiaFeatureFlags.isEnabled())
          .put(app.hilt.replacecard.ReplaceCardViewModelRef.viewModelName, app.hilt.replacecard.ReplaceCardEnabled.isEnabled()).put(app.requestdata.RequestDataViewModelTag.className, bm.RequestDataFlags.isEnabled()).put(app.restricted.RestrictedAccountViewModelRef.viewModelName, app.restricted.RestrictedAccountFeatureFlags.isEnabled()).put(reviewapp.ReviewAppViewModelRef.viewModelName, reviewapp.ReviewAppFlags.isEnabled())
          .put(Al.RoamingDeactivationViewModelClassRef.viewModelClassName, Al.RoamingDeactivationFlags.isEnabled()).put(Cl.RoamingLikeAtHomeLimitViewModelClassRef.viewModelClassName, Cl.RoamingLikeAtHomeLimitFlags.isEnabled()).put(elnolix.TelmeTecViewModelNames.viewModelClassName, elnolix.TelmeTecFeatureFlags.isEnabled()).put(Hl.RoamingRocViewModelClassRef.viewModelClassName, Hl.RoamingRocFlags.isEnabled())
          .put(ip.SaveCardConfirmationViewModelClassRef.viewModelClassName, ip.SaveCardConfirmationFlags.isEnabled()).put(Kp.SelectContactViewModelClassRef.viewModelClassName, Kp.SelectContactFlags.isEnabled()).put(cyvarel.CyvaRelViewModelRef.viewModelName, cyvarel.CyvaRelFlags.isEnabled()).put(Bq.EvlaVelViewModelClassRef.viewModelClassName, Bq.EvlaVelFlags.isEnabled())
          .put(uq.EvteVoViewModelClassRef.viewModelClassName, uq.EvteVoFlags.isEnabled()).put(app.sharedata.ShareDataViewModelNames.viewModelClassName, app.sharedata.ShareDataFeatureFlags.isEnabled()).put(Oo.SignInMethodsViewModelClassRef.viewModelClassName, Oo.SignInMethodsFlags.isEnabled()).put(app.simtype.SimTypeViewModelRef.viewModelClassName, app.simtype.SimTypeFeatureFlag.isEnabled())
          .put(kp.SplashViewModelClassRef.viewModelClassName, kp.SplashFlags.isEnabled()).put(app.support.SupportViewModelTag.supportViewModelTagName, app.support.SupportFeatureFlag.isEnabled()).put(mq.TopUpSelectDependantViewModelClassRef.viewModelClassName, mq.TopUpSelectDependantFlags.isEnabled()).put(oq.TopUpSelectPaymentMethodViewModelClassRef.viewModelClassName, oq.TopUpSelectPaymentMethodFlags.isEnabled())
          .put(app.esim7.TransferESimConfirmationKeyAlt.viewModelClassName, app.esim7.EsimTransferFlag.isEnabled()).put(app.transfer.TransferESimViewModelNameHolder.viewModelClassName, app.transfer.TransferESimFlags.isEnabled()).put(app.tv.TvPackageViewModelTag.tvPackageViewModelTagName, app.tv.TvPackageFeatureFlag.isEnabled()).put(renterix.RenteRixViewModelTag.viewModelClassName, renterix.RenteRixFeatureFlags.isEnabled())
          .put(km.UnidentifiedProductsViewModelClassRef.viewModelClassName, km.UnidentifiedProductsFlags.isEnabled()).put(Hk.UpdateIxneRixViewModelClassRef.viewModelClassName, Hk.UpdateIxneRixFlags.isEnabled()).put(onboarding.userpermissions.UserPermissionsViewModelRef.viewModelClassName, onboarding.userpermissions.OnboardingFeatureFlags.isEnabled()).put(Vo.UserSettingsViewModelClassRef.viewModelClassName, Vo.UserSettingsFlags.isEnabled())
          .put(verifymobile.VerifyMobileNumberViewModelTag.viewModelClassName, verifymobile.VerifyFeatureFlags.isEnabled()).put(Uk.WalkthroughViewModelClassRef.viewModelClassName, Uk.WalkthroughFlags.isEnabled()).put(Yk.WelcomeViewModelClassRef.viewModelClassName, Yk.WelcomeFlags.isEnabled()).put(app.whatsnew.WhatsNewViewModelNameHolder.viewModelClassName, app.whatsnew.WhatsNewFlags.isEnabled()).build());
    }

    /**
     * Empty: AppActivity receives no field injection from this component.
     */
    @Override
    public void bind(AppActivity activity) {
    }

    /**
     * Returns a new builder over the same two parents.
     */
    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelComponentBuilder(appComponentImpl, activityRetainedComponentImpl);
    }

    /**
     * Each call makes a new FragmentCBuilder tied to this activity component.
     */
    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(appComponentImpl, activityRetainedComponentImpl, activityCImpl);
    }
  }

  /**
   * Fragment layer: three dialog fragments receive the shared TopUpUiManager, and every other
   * fragment type has an empty inject method.
   */
  private static final class FragmentCImpl extends Za.FragmentComponent {
    private final FragmentCImpl fragmentCImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
    private final ActivityCImpl activityCImpl;

    /**
     * Stores the three parents.
     */
    FragmentCImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityCImpl activityCImpl, androidx.fragment.app.Fragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Sets the topUpUiManager field to the application's singleton (id 2), the same object the
     * top-up view models receive.
     */
    private MoneyTransferDialogFragment injectMoneyTransferDialogFragment(MoneyTransferDialogFragment instance) {
      instance.topUpUiManager = (topup.TopUpUiManager) appComponentImpl.e.get();
      return instance;
    }

    /**
     * Sets topUpUiManager as in injectMoneyTransferDialogFragment.
     */
    private MelsaVikDialogFragment injectMelsaVikDialogFragment(MelsaVikDialogFragment instance) {
      instance.topUpUiManager = (topup.TopUpUiManager) appComponentImpl.e.get();
      return instance;
    }

    /**
     * Sets topUpUiManager as in injectMoneyTransferDialogFragment.
     */
    private TopUpDialogFragment injectTopUpDialogFragment(TopUpDialogFragment instance) {
      instance.topUpUiManager = (topup.TopUpUiManager) appComponentImpl.e.get();
      return instance;
    }

    /**
     * Empty, like most inject methods here: this fragment type gets no field injection from this
     * component.
     */
    @Override
    public void A(EmailVerificationDialogFragment emailVerificationDialogFragment) {
    }

    @Override
    public void A0(AddMobileNumberDialogFragment addMobileNumberDialogFragment) {
    }

    @Override
    public void B(ContactUsFragment contactUsFragment) {
    }

    @Override
    public void B0(GarleZaAlriTiaFragment garleZaAlriTiaFragment) {
    }

    @Override
    public void C(ReplaceCardConfirmationDialogFragment replaceCardConfirmationDialogFragment) {
    }

    @Override
    public void C0(VerifyMobileNumberDialogFragment verifyMobileNumberDialogFragment) {
    }

    @Override
    public void D(LanviLioFragment lanviLioFragment) {
    }

    @Override
    public void D0(RoamingDeactivationDialogFragment roamingDeactivationDialogFragment) {
    }

    @Override
    public void E(DeleteMelsaVikSubscriptionFragment deleteMelsaVikSubscriptionFragment) {
    }

    @Override
    public void E0(PayBillDialogFragment payBillDialogFragment) {
    }

    @Override
    public void F(AlriTiaOtpDialogFragment alriTiaOtpDialogFragment) {
    }

    @Override
    public void F0(BillHistoryFragment billHistoryFragment) {
    }

    @Override
    public void G(SupportDialogFragment supportDialogFragment) {
    }

    @Override
    public void G0(TeldeDexDialogFragment teldeDexDialogFragment) {
    }

    @Override
    public void H(BillPaymentMethodsDialogFragment billPaymentMethodsDialogFragment) {
    }

    @Override
    public void H0(ManageMelsaVikFragment manageMelsaVikFragment) {
    }

    @Override
    public void I(RenteRixDialogFragment renteRixDialogFragment) {
    }

    @Override
    public void I0(RoamingRocDialogFragment roamingRocDialogFragment) {
    }

    @Override
    public void J(RegistrationTypeDialogFragment registrationTypeDialogFragment) {
    }

    @Override
    public void K(CymeZaDialogFragment cymeZaDialogFragment) {
    }

    @Override
    public void L(TelmeTecDialogFragment telmeTecDialogFragment) {
    }

    @Override
    public void M(ESimResultDialogFragment eSimResultDialogFragment) {
    }

    @Override
    public void N(PersonalDetailsFragment personalDetailsFragment) {
    }

    @Override
    public void O(AlriTiaFragment alriTiaFragment) {
    }

    @Override
    public void P(UpdateIxneRixFragment updateIxneRixFragment) {
    }

    @Override
    public void Q(SplashFragment splashFragment) {
    }

    @Override
    public void R(MyOffersFragment myOffersFragment) {
    }

    @Override
    public void S(RestrictedAccountDialogFragment restrictedAccountDialogFragment) {
    }

    @Override
    public void T(JalveRixFragment jalveRixFragment) {
    }

    @Override
    public void U(CyvaRelDialogFragment cyvaRelDialogFragment) {
    }

    @Override
    public void V(BillDetailsFragment billDetailsFragment) {
    }

    @Override
    public void W(TransferESimFragment transferESimFragment) {
    }

    @Override
    public void X(DalviNexDialogFragment dalviNexDialogFragment) {
    }

    @Override
    public void Y(GenericPostLoginWebFragment genericPostLoginWebFragment) {
    }

    @Override
    public void Z(RemoveProductsFragment removeProductsFragment) {
    }

    /**
     * Delegates to the activity component, so a fragment gets a factory over the same key set and
     * parents as its activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void a0(GenericPostLoginWebDialogFragment genericPostLoginWebDialogFragment) {
    }

    @Override
    public void b(LoginResultFragment loginResultFragment) {
    }

    @Override
    public void b0(ActivateAlriTiaDialogFragment activateAlriTiaDialogFragment) {
    }

    @Override
    public void c(GenericPreLoginWebFragment genericPreLoginWebFragment) {
    }

    @Override
    public void c0(DashboardSettingsConfirmationDialogFragment dashboardSettingsConfirmationDialogFragment) {
    }

    @Override
    public void d(FenbeZaFragment fenbeZaFragment) {
    }

    @Override
    public void d0(DeleteCardConfirmationDialogFragment deleteCardConfirmationDialogFragment) {
    }

    @Override
    public void e(PaymentSettingsFragment paymentSettingsFragment) {
    }

    @Override
    public void e0(ProductSelectionDialogFragment productSelectionDialogFragment) {
    }

    @Override
    public void f(DownloadAndShareDialogFragment downloadAndShareDialogFragment) {
    }

    @Override
    public void f0(SaveCardConfirmationDialogFragment saveCardConfirmationDialogFragment) {
    }

    @Override
    public void g(DataLimitDialogFragment dataLimitDialogFragment) {
    }

    @Override
    public void g0(NordaRiaFragment nordaRiaFragment) {
    }

    @Override
    public void h(WhatsNewFragment whatsNewFragment) {
    }

    /**
     * h0, p and w0 are the inject methods in this class that do work; each one calls a private
     * helper that writes topUpUiManager.
     */
    @Override
    public void h0(MoneyTransferDialogFragment moneyTransferDialogFragment) {
      injectMoneyTransferDialogFragment(moneyTransferDialogFragment);
    }

    @Override
    public void i(InboxMoreDialogFragment inboxMoreDialogFragment) {
    }

    @Override
    public void i0(UserPermissionsFragment userPermissionsFragment) {
    }

    @Override
    public void j(AddProductSettingsFragment addProductSettingsFragment) {
    }

    @Override
    public void j0(RequestDataDialogFragment requestDataDialogFragment) {
    }

    @Override
    public void k(FenbeZaConfirmationDialogFragment fenbeZaConfirmationDialogFragment) {
    }

    @Override
    public void k0(InboxFragment inboxFragment) {
    }

    @Override
    public void l(EvvaTecDialogFragment evvaTecDialogFragment) {
    }

    @Override
    public void l0(SoltaRoFragment soltaRoFragment) {
    }

    @Override
    public void m(QuickHelpFragment quickHelpFragment) {
    }

    @Override
    public void m0(AlraLiaDialogFragment alraLiaDialogFragment) {
    }

    @Override
    public void n(ChangeClassicPlanDialogFragment changeClassicPlanDialogFragment) {
    }

    @Override
    public void n0(DashboardFragment dashboardFragment) {
    }

    @Override
    public void o(AldeZaBillsDialogFragment aldeZaBillsDialogFragment) {
    }

    @Override
    public void o0(PrivacyPolicyDialogFragment privacyPolicyDialogFragment) {
    }

    /**
     * Writes topUpUiManager through the helper.
     */
    @Override
    public void p(TopUpDialogFragment topUpDialogFragment) {
      injectTopUpDialogFragment(topUpDialogFragment);
    }

    @Override
    public void p0(ProductDetailsFragment productDetailsFragment) {
    }

    @Override
    public void q(AccountSettingsFragment accountSettingsFragment) {
    }

    @Override
    public void q0(WalkthroughFragment walkthroughFragment) {
    }

    @Override
    public void r(LocalSettingsFragment localSettingsFragment) {
    }

    @Override
    public void r0(UnidentifiedProductsDialogFragment unidentifiedProductsDialogFragment) {
    }

    @Override
    public void s(SyroTroFragment syroTroFragment) {
    }

    @Override
    public void s0(RemoveProductsConfirmationDialogFragment removeProductsConfirmationDialogFragment) {
    }

    @Override
    public void t(GenericPreLoginWebDialogFragment genericPreLoginWebDialogFragment) {
    }

    @Override
    public void t0(RoamingLikeAtHomeLimitDialogFragment roamingLikeAtHomeLimitDialogFragment) {
    }

    @Override
    public void u(SoltaVoDialogFragment soltaVoDialogFragment) {
    }

    @Override
    public void u0(SyroTroSuccessDialogFragment syroTroSuccessDialogFragment) {
    }

    @Override
    public void v(SolvoRiaDialogFragment solvoRiaDialogFragment) {
    }

    @Override
    public void v0(EshopFragment eshopFragment) {
    }

    @Override
    public void w(LogoutConfirmationDialogFragment logoutConfirmationDialogFragment) {
    }

    /**
     * Writes topUpUiManager through the helper.
     */
    @Override
    public void w0(MelsaVikDialogFragment melsaVikDialogFragment) {
      injectMelsaVikDialogFragment(melsaVikDialogFragment);
    }

    @Override
    public void x(LoginFragment loginFragment) {
    }

    @Override
    public void x0(AddDataDialogFragment addDataDialogFragment) {
    }

    @Override
    public void y(WelcomeFragment welcomeFragment) {
    }

    @Override
    public void y0(ShareDataDialogFragment shareDataDialogFragment) {
    }

    @Override
    public void z(ReviewAppDialogFragment reviewAppDialogFragment) {
    }

    @Override
    public void z0(ValneToDialogFragment valneToDialogFragment) {
    }
  }

  /**
   * Requires both a SavedStateHandle and a ViewModelLifecycle before build.
   */
  private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private SavedStateHandle savedStateHandle;
    private ViewModelLifecycle viewModelModule;
    private final AppComponentImpl appComponentImpl;
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Checks the handle first, so when both are missing the error names SavedStateHandle. Build
     * can be called again, and each call makes a separate component over the same handle.
     */
    @Override
    public Za.ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelModule, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(appComponentImpl, activityRetainedComponentImpl, savedStateHandle,
          viewModelModule);
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
      // Stores the value returned by Preconditions.checkNotNull. A later call replaces the earlier value.
      this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
      return this;
    }

    /**
     * Its value is the fourth constructor argument of ViewModelComponentImpl.
     */
    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelModule) {
      this.viewModelModule = Preconditions.checkNotNull(viewModelModule);
      return this;
    }

    /**
     * Private; ActivityCImpl creates it in getHiltInternalFactoryFactory and
     * getViewModelComponentBuilder.
     */
    private ViewModelComponentBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }
  }

  private static final class FragmentCBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    private androidx.fragment.app.Fragment fragment;
    private final AppComponentImpl appComponentImpl;
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
    private final ActivityCImpl activityCImpl;

    /**
     * Throws IllegalStateException through checkBuilderRequirement if fragment was never set;
     * otherwise each call builds a new FragmentCImpl.
     */
    @Override
    public Za.FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, androidx.fragment.app.Fragment.class);
      return new FragmentCImpl(appComponentImpl, activityRetainedComponentImpl, activityCImpl, fragment);
    }

    /**
     * Rejects null with checkNotNull; a later call replaces the earlier fragment.
     */
    @Override
    public FragmentCBuilder fragment(androidx.fragment.app.Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Private; ActivityCImpl.fragmentComponentBuilder creates it.
     */
    private FragmentCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityCImpl activityCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  private static final class ActivityCBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    private Activity activity;
    private final AppComponentImpl appComponentImpl;
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Rejects null; a later call replaces the earlier activity.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Throws IllegalStateException when the activity was never set; each call builds a new
     * ActivityCImpl.
     */
    @Override
    public Za.ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(appComponentImpl, activityRetainedComponentImpl, activity);
    }

    /**
     * Private; ActivityRetainedComponentImpl.activityComponentBuilder creates it.
     */
    private ActivityCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }
  }

  private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    private SavedStateHandleHolder activityRetainedModule;
    private final AppComponentImpl appComponentImpl;

    /**
     * Throws IllegalStateException when the holder was never set; each call builds a new retained
     * component with its own lifecycle provider.
     */
    @Override
    public Za.ActivityRetainedComponent build() {
      Preconditions.checkBuilderRequirement(activityRetainedModule, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(appComponentImpl, activityRetainedModule);
    }

    /**
     * Rejects null; a later call replaces the earlier holder.
     */
    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder activityRetainedModule) {
      this.activityRetainedModule = Preconditions.checkNotNull(activityRetainedModule);
      return this;
    }

    /**
     * Private; AppComponentImpl.retainedComponentBuilder creates it.
     */
    private ActivityRetainedComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }
}
