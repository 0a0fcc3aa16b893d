/*
 * Adapts many fragment injector interfaces onto one set of abstract methods. Each override below
 * is final and only forwards its fragment, unchanged, to the abstract method whose single
 * parameter is that fragment class, so all real work happens in whatever concrete subclass
 * supplies those bodies. The class has no fields and needs no call order, since each forward is a
 * single call. Every interface fixes its own method name, so overrides called inject,
 * injectFragment or injectMembers recur with different parameter types. Java picks among them by
 * the argument's compile-time type.
 */
package Za;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The fragment component: one inject method per fragment of the app (the component's own names),
 * and the injector interfaces that the fragments' Hilt bases cast it to, each handing its fragment to
 * the inject method for that fragment.
 */
public abstract class FragmentComponent implements dagger.hilt.internal.GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint,
    dagger.hilt.android.components.FragmentComponent,
    net.landevan.meltalix.ui.products.dashboard.roaming.deactivation.RoamingDeactivationDialogFragmentInjector,
    datausage.TeldeDexView,
    net.landevan.meltalix.ui.products.dashboard.roaming.roc.RoamingRocDialogFragmentInjector,
    net.landevan.meltalix.ui.onboarding.login.ixnerix.UpdateIxneRixFragmentInjector,
    net.landevan.meltalix.ui.onboarding.login.loginresult.LoginResultFragmentInjector,
    net.landevan.meltalix.ui.products.dashboard.productselection.ProductSelectionDialogFragmentInjector,
    net.landevan.meltalix.ui.products.datalimit.DataLimitDialogFragmentInjector,
    net.landevan.meltalix.ui.inbox.more.InboxMoreDialogFragmentInjector,
    net.landevan.meltalix.ui.inbox.InboxFragmentInjector,
    net.landevan.meltalix.ui.support.quickhelp.QuickHelpFragmentInjector,
    net.landevan.meltalix.ui.products.familly.changeplan.ChangeClassicPlanDialogFragmentInjector,
    net.landevan.meltalix.ui.products.dashboard.DashboardFragmentInjector,
    net.landevan.meltalix.ui.onboarding.walkthrough.WalkthroughFragmentInjector,
    net.landevan.meltalix.ui.products.identification.unidentified.UnidentifiedProductsDialogFragmentInjector,
    net.landevan.meltalix.ui.products.tray.account.logoutconfirmation.LogoutConfirmationDialogFragmentInjector,
    net.landevan.meltalix.ui.onboarding.login.current.LoginFragmentInjector,
    net.landevan.meltalix.ui.products.adddata.AddDataDialogFragmentInjector,
    fragments.ProductDetailsFragmentComponent,
    telmetec.RoamingLikeAtHomeLimitInjector,
    addmobile.AddMobileComponent,
    addons.DalviNexDialogFragmentInjector,
    alralia.AlraLiaInjector,
    app.auth.biometrics.CymeZaInjector,
    app.billhistory.BillHistoryInjector,
    app.billing.paybill.PayBillFragmentInjector,
    app.billing3.BillDetailsInjector,
    app.eshop.EshopInjector,
    app.esim.hilt.ESimResultInjector,
    app.hilt.removeproducts.RemoveProductsInjector,
    app.hilt.replacecard.ReplaceCardInjector,
    app.localsettings.LocalSettingsFragmentInjector,
    app.melsavik.ManageMelsaVikInjector,
    app.offers.hilt.MyOffersFragmentInjector,
    app.personaldetails.PersonalDetailsInjector,
    app.requestdata.RequestDataFragmentInjector,
    app.restricted.RestrictedAccountInjector,
    app.settings.hilt.AccountSettingsInjector,
    app.sharedata.ShareDataDialogInjector,
    app.support.SupportInjector,
    app.topup.recurringdelete.DeleteMelsaVikSubscriptionFragmentInjector,
    app.transfer.TransferESimFragmentInjector,
    app.ui.emailverification.EmailVerificationInjector,
    app.ui.itemisedbillotp.AlriTiaOtpInjector,
    app.ui.language.SoltaVoInjector,
    app.ui.support.ContactUsInjector,
    app.whatsnew.WhatsNewFragmentInjector,
    app.zenveza.DownloadAndShareInjector,
    billing.outstanding.ui2.FragmentInjector,
    cyvarel.CyvaRelInjector,
    elnolix.TelmeTecInjector,
    evvatec.EvvaTecInjector,
    fenbeza.FenbeZaInjector,
    fragment.SplashFragmentInjector,
    garleza.ui.GarleZaInjector,
    jalverix.JalveRixInjector,
    lanvilio.ui.LanviLioInjector,
    onboarding.userpermissions.UserPermissionsFragmentInjector,
    payment.deletecard.DeleteCardConfirmationDialogFragmentInjector,
    privacypolicy.PrivacyPolicyDialogInjector,
    productdetails.plan.renew.SolvoRiaFragmentInjector,
    quanevo.FragmentInjector,
    registrationtype.RegistrationTypeInjector,
    removeproducts.RemoveProductsConfirmationDialogFragmentInjector,
    renterix.RenteRixFragmentInjector,
    reviewapp.ReviewAppInjector,
    uh.ActivateAlriTiaInjector,
    ui.web.prelogin.GenericPreLoginWebDialogFragmentInjector,
    ui.web.prelogin.GenericPreLoginWebFragmentInjector,
    net.landevan.meltalix.ui.onboarding.welcome.WelcomeFragmentInjector,
    uj.SoltaRoInjector,
    valneto.ValneToInjector,
    verifymobile.VerifyMobileNumberFragmentInjector,
    web.postlogin.GenericPostLoginWebDialogFragmentInjector,
    web.postlogin.GenericPostLoginWebFragmentInjector,
    app.alritia.AlriTiaView,
    net.landevan.meltalix.ui.billing.billpaymentmethods.BillPaymentMethodsDialogFragmentInjector,
    net.landevan.meltalix.ui.settings.local.dashboard.confirmation.DashboardSettingsConfirmationDialogFragmentInjector,
    net.landevan.meltalix.ui.settings.payment.PaymentSettingsFragmentInjector,
    net.landevan.meltalix.ui.settings.payment.savecard.SaveCardConfirmationDialogFragmentInjector,
    net.landevan.meltalix.ui.billing.outstanding.NordaRiaFragmentInjector,
    net.landevan.meltalix.ui.topup.moneytransfer.MoneyTransferDialogFragmentInjector,
    net.landevan.meltalix.ui.settings.account.addproducts.AddProductSettingsFragmentInjector,
    net.landevan.meltalix.ui.settings.account.bill.confirmation.FenbeZaConfirmationDialogFragmentInjector,
    net.landevan.meltalix.ui.buyplan.prepaid.SyroTroFragmentInjector,
    net.landevan.meltalix.ui.topup.recurring.MelsaVikDialogFragmentInjector,
    topupdialog.TopUpDialogFragmentInjector {

  // The abstract targets are declared in name order, A, A0, B, B0 and on through z0, and a name
  // tells nothing about its fragment: A takes EmailVerificationDialogFragment while A0 takes
  // AddMobileNumberDialogFragment. To find the target for a fragment, search by parameter type. To
  // trace a call, follow the override that passes that type.
  public abstract void A(net.landevan.meltalix.ui.onboarding.login.emailverification.EmailVerificationDialogFragment fragment);

  // A0 is public, so code that holds this component can also call it directly. That path and
  // injectAddMobileFragment below both end in the same call with the same
  // AddMobileNumberDialogFragment, so either route gives the same outcome.
  public abstract void A0(net.landevan.meltalix.ui.onboarding.login.addmobile.AddMobileNumberDialogFragment fragment);

  public abstract void B(net.landevan.meltalix.ui.support.contactus.ContactUsFragment fragment);

  public abstract void B0(net.landevan.meltalix.ui.billing.alritia.garleza.GarleZaAlriTiaFragment fragment);

  public abstract void C(net.landevan.meltalix.ui.settings.payment.replacecard.ReplaceCardConfirmationDialogFragment fragment);

  public abstract void C0(net.landevan.meltalix.ui.settings.account.personaldetails.otp.VerifyMobileNumberDialogFragment fragment);

  // D and D0 share a letter but take unrelated classes: LanviLioFragment here and
  // RoamingDeactivationDialogFragment below. Changing D therefore touches only
  // inject(LanviLioFragment), the one override in this class that calls it.
  public abstract void D(net.landevan.meltalix.ui.products.productdetails.lanvilio.LanviLioFragment fragment);

  public abstract void D0(net.landevan.meltalix.ui.products.dashboard.roaming.deactivation.RoamingDeactivationDialogFragment fragment);

  public abstract void E(net.landevan.meltalix.ui.topup.recurring.delete.DeleteMelsaVikSubscriptionFragment fragment);

  public abstract void E0(net.landevan.meltalix.ui.billing.paybill.PayBillDialogFragment fragment);

  public abstract void F(net.landevan.meltalix.ui.billing.alritia.itemisedbillotp.AlriTiaOtpDialogFragment fragment);

  public abstract void F0(net.landevan.meltalix.ui.billing.history.BillHistoryFragment fragment);

  public abstract void G(net.landevan.meltalix.ui.support.SupportDialogFragment fragment);

  // G0 receives the TeldeDexDialogFragment through injectTeldeDexFragment. That interface method's
  // name and this parameter type must stay exactly as the interface declares them, or the
  // forwarding override stops compiling.
  public abstract void G0(net.landevan.meltalix.ui.products.productdetails.teldedex.TeldeDexDialogFragment fragment);

  public abstract void H(net.landevan.meltalix.ui.billing.billpaymentmethods.BillPaymentMethodsDialogFragment fragment);

  public abstract void H0(net.landevan.meltalix.ui.topup.recurring.manage.ManageMelsaVikFragment fragment);

  public abstract void I(net.landevan.meltalix.ui.billing.renterix.RenteRixDialogFragment fragment);

  public abstract void I0(net.landevan.meltalix.ui.products.dashboard.roaming.roc.RoamingRocDialogFragment fragment);

  // From J onward the upper-case targets have no 0 partner, and the lower-case run starts at a0
  // with no plain a. Such gaps are free names only if no implemented interface already declares a
  // method with that name and the same parameter type.
  public abstract void J(net.landevan.meltalix.ui.onboarding.registrationtype.RegistrationTypeDialogFragment fragment);

  public abstract void K(net.landevan.meltalix.ui.settings.local.signinmethods.cymeza.CymeZaDialogFragment fragment);

  public abstract void L(net.landevan.meltalix.ui.products.dashboard.roaming.limit.TelmeTecDialogFragment fragment);

  public abstract void M(net.landevan.meltalix.ui.esim.result.ESimResultDialogFragment fragment);

  public abstract void N(net.landevan.meltalix.ui.settings.account.personaldetails.current.PersonalDetailsFragment fragment);

  public abstract void O(net.landevan.meltalix.ui.billing.alritia.AlriTiaFragment fragment);

  public abstract void P(net.landevan.meltalix.ui.onboarding.login.ixnerix.UpdateIxneRixFragment fragment);

  // Q takes SplashFragment, and in this class only injectSplashFragment calls it. A change to Q's
  // parameter breaks that one forward and nothing else here.
  public abstract void Q(net.landevan.meltalix.ui.splash.SplashFragment fragment);

  public abstract void R(net.landevan.meltalix.ui.cvm.offers.MyOffersFragment fragment);

  public abstract void S(net.landevan.meltalix.ui.products.account.restricted.RestrictedAccountDialogFragment fragment);

  public abstract void T(net.landevan.meltalix.ui.base.jalverix.JalveRixFragment fragment);

  public abstract void U(net.landevan.meltalix.ui.billing.alritia.cyvarel.CyvaRelDialogFragment fragment);

  public abstract void V(net.landevan.meltalix.ui.billing.details.BillDetailsFragment fragment);

  public abstract void W(net.landevan.meltalix.ui.esim.transfer.TransferESimFragment fragment);

  public abstract void X(net.landevan.meltalix.ui.addons.DalviNexDialogFragment fragment);

  public abstract void Y(net.landevan.meltalix.ui.web.postlogin.GenericPostLoginWebFragment fragment);

  public abstract void Z(net.landevan.meltalix.ui.settings.account.removeproducts.current.RemoveProductsFragment fragment);

  public abstract void a0(net.landevan.meltalix.ui.web.postlogin.GenericPostLoginWebDialogFragment fragment);

  // This b belongs to FragmentComponent and takes LoginResultFragment. AppComponent has its own
  // abstract b, which takes the application; the two never overload each other because they sit in
  // different classes.
  public abstract void b(net.landevan.meltalix.ui.onboarding.login.loginresult.LoginResultFragment fragment);

  public abstract void b0(net.landevan.meltalix.ui.billing.alritia.activate.ActivateAlriTiaDialogFragment fragment);

  public abstract void c(net.landevan.meltalix.ui.web.prelogin.GenericPreLoginWebFragment fragment);

  public abstract void c0(net.landevan.meltalix.ui.settings.local.dashboard.confirmation.DashboardSettingsConfirmationDialogFragment fragment);

  public abstract void d(net.landevan.meltalix.ui.settings.account.bill.FenbeZaFragment fragment);

  public abstract void d0(net.landevan.meltalix.ui.settings.payment.deletecard.DeleteCardConfirmationDialogFragment fragment);

  public abstract void e(net.landevan.meltalix.ui.settings.payment.PaymentSettingsFragment fragment);

  public abstract void e0(net.landevan.meltalix.ui.products.dashboard.productselection.ProductSelectionDialogFragment fragment);

  public abstract void f(net.landevan.meltalix.ui.billing.zenveza.DownloadAndShareDialogFragment fragment);

  public abstract void f0(net.landevan.meltalix.ui.settings.payment.savecard.SaveCardConfirmationDialogFragment fragment);

  public abstract void g(net.landevan.meltalix.ui.products.datalimit.DataLimitDialogFragment fragment);

  // g0 takes NordaRiaFragment, which sits in the same package as the NordaRiaViewModel named by
  // the Mh holders. injectNordaRiaFragment is its only caller here.
  public abstract void g0(net.landevan.meltalix.ui.billing.outstanding.NordaRiaFragment fragment);

  public abstract void h(net.landevan.meltalix.ui.onboarding.whatsnew.WhatsNewFragment fragment);

  public abstract void h0(net.landevan.meltalix.ui.topup.moneytransfer.MoneyTransferDialogFragment fragment);

  public abstract void i(net.landevan.meltalix.ui.inbox.more.InboxMoreDialogFragment fragment);

  public abstract void i0(net.landevan.meltalix.ui.onboarding.userpermissions.UserPermissionsFragment fragment);

  public abstract void j(net.landevan.meltalix.ui.settings.account.addproducts.AddProductSettingsFragment fragment);

  public abstract void j0(net.landevan.meltalix.ui.products.familly.requestdata.RequestDataDialogFragment fragment);

  public abstract void k(net.landevan.meltalix.ui.settings.account.bill.confirmation.FenbeZaConfirmationDialogFragment fragment);

  public abstract void k0(net.landevan.meltalix.ui.inbox.InboxFragment fragment);

  public abstract void l(net.landevan.meltalix.ui.esim.otp.EvvaTecDialogFragment fragment);

  public abstract void l0(net.landevan.meltalix.ui.esim.activate.SoltaRoFragment fragment);

  public abstract void m(net.landevan.meltalix.ui.support.quickhelp.QuickHelpFragment fragment);

  public abstract void m0(net.landevan.meltalix.ui.products.productdetails.plan.alralia.AlraLiaDialogFragment fragment);

  // n takes ChangeClassicPlanDialogFragment and is reached from
  // injectChangeClassicPlanDialogFragment. Its package matches the ChangeClassicPlanViewModel name
  // held by the Xl holders.
  public abstract void n(net.landevan.meltalix.ui.products.familly.changeplan.ChangeClassicPlanDialogFragment fragment);

  public abstract void n0(net.landevan.meltalix.ui.products.dashboard.DashboardFragment fragment);

  public abstract void o(net.landevan.meltalix.ui.billing.outstanding.aldeza.AldeZaBillsDialogFragment fragment);

  public abstract void o0(net.landevan.meltalix.ui.onboarding.privacypolicy.PrivacyPolicyDialogFragment fragment);

  // p takes TopUpDialogFragment and is reached through an inject overload, not through a method
  // named after the fragment.
  public abstract void p(net.landevan.meltalix.ui.topup.current.TopUpDialogFragment fragment);

  public abstract void p0(net.landevan.meltalix.ui.products.productdetails.ProductDetailsFragment fragment);

  public abstract void q(net.landevan.meltalix.ui.settings.account.current.AccountSettingsFragment fragment);

  public abstract void q0(net.landevan.meltalix.ui.onboarding.walkthrough.WalkthroughFragment fragment);

  public abstract void r(net.landevan.meltalix.ui.settings.local.current.LocalSettingsFragment fragment);

  public abstract void r0(net.landevan.meltalix.ui.products.identification.unidentified.UnidentifiedProductsDialogFragment fragment);

  // s takes SyroTroFragment. SyroTroSuccessDialogFragment is a different class with its own
  // target, u0, so the two classes reach different methods.
  public abstract void s(net.landevan.meltalix.ui.buyplan.prepaid.SyroTroFragment fragment);

  public abstract void s0(net.landevan.meltalix.ui.settings.account.removeproducts.confirmation.RemoveProductsConfirmationDialogFragment fragment);

  public abstract void t(net.landevan.meltalix.ui.web.prelogin.GenericPreLoginWebDialogFragment fragment);

  public abstract void t0(net.landevan.meltalix.ui.products.dashboard.roaming.likeathome.limit.RoamingLikeAtHomeLimitDialogFragment fragment);

  public abstract void u(net.landevan.meltalix.ui.settings.local.language.confirmation.SoltaVoDialogFragment fragment);

  public abstract void u0(net.landevan.meltalix.ui.buyplan.prepaid.success.SyroTroSuccessDialogFragment fragment);

  public abstract void v(net.landevan.meltalix.ui.products.productdetails.plan.renew.SolvoRiaDialogFragment fragment);

  public abstract void v0(net.landevan.meltalix.ui.eshop.EshopFragment fragment);

  public abstract void w(net.landevan.meltalix.ui.products.tray.account.logoutconfirmation.LogoutConfirmationDialogFragment fragment);

  // w0 takes MelsaVikDialogFragment. ManageMelsaVikFragment (H0) and
  // DeleteMelsaVikSubscriptionFragment (E) are different classes, and each has its own target.
  public abstract void w0(net.landevan.meltalix.ui.topup.recurring.MelsaVikDialogFragment fragment);

  public abstract void x(net.landevan.meltalix.ui.onboarding.login.current.LoginFragment fragment);

  public abstract void x0(net.landevan.meltalix.ui.products.adddata.AddDataDialogFragment fragment);

  public abstract void y(net.landevan.meltalix.ui.onboarding.welcome.WelcomeFragment fragment);

  public abstract void y0(net.landevan.meltalix.ui.products.familly.sharedata.ShareDataDialogFragment fragment);

  public abstract void z(net.landevan.meltalix.ui.reviewapp.ReviewAppDialogFragment fragment);

  // z0 is the last target in name order. It takes ValneToDialogFragment and is reached from the
  // injectFragment overload of that type.
  public abstract void z0(net.landevan.meltalix.ui.settings.local.products.confirmation.ValneToDialogFragment fragment);

  // Every override is final, so a subclass can supply the abstract targets but cannot reroute an
  // interface call. For example, a RoamingDeactivationDialogFragment handed to this method always
  // arrives at D0 as the same object, with nothing done before or after.
  @Override
  public final void injectRoamingDeactivationDialogFragment(net.landevan.meltalix.ui.products.dashboard.roaming.deactivation.RoamingDeactivationDialogFragment fragment) {
    D0(fragment);
  }

  // @Override makes the compiler reject this method unless an implemented interface declares
  // injectTeldeDexFragment with a TeldeDexDialogFragment parameter. A typo in the name or type
  // therefore fails the build instead of leaving a method that no interface call reaches.
  @Override
  public final void injectTeldeDexFragment(net.landevan.meltalix.ui.products.productdetails.teldedex.TeldeDexDialogFragment fragment) {
    G0(fragment);
  }

  @Override
  public final void injectRoamingRocDialogFragment(net.landevan.meltalix.ui.products.dashboard.roaming.roc.RoamingRocDialogFragment fragment) {
    I0(fragment);
  }

  @Override
  public final void injectUpdateIxneRixFragment(net.landevan.meltalix.ui.onboarding.login.ixnerix.UpdateIxneRixFragment fragment) {
    P(fragment);
  }

  @Override
  public final void injectLoginResultFragment(net.landevan.meltalix.ui.onboarding.login.loginresult.LoginResultFragment fragment) {
    b(fragment);
  }

  @Override
  public final void injectProductSelectionDialogFragment(net.landevan.meltalix.ui.products.dashboard.productselection.ProductSelectionDialogFragment fragment) {
    e0(fragment);
  }

  @Override
  public final void injectDataLimitDialogFragment(net.landevan.meltalix.ui.products.datalimit.DataLimitDialogFragment fragment) {
    g(fragment);
  }

  // The inbox and its more dialog are separate classes with separate forwards:
  // InboxMoreDialogFragment goes to i here, and InboxFragment goes to k0 in the next override.
  @Override
  public final void injectInboxMoreDialogFragment(net.landevan.meltalix.ui.inbox.more.InboxMoreDialogFragment fragment) {
    i(fragment);
  }

  @Override
  public final void injectInboxFragment(net.landevan.meltalix.ui.inbox.InboxFragment fragment) {
    k0(fragment);
  }

  @Override
  public final void injectQuickHelpFragment(net.landevan.meltalix.ui.support.quickhelp.QuickHelpFragment fragment) {
    m(fragment);
  }

  @Override
  public final void injectChangeClassicPlanDialogFragment(net.landevan.meltalix.ui.products.familly.changeplan.ChangeClassicPlanDialogFragment fragment) {
    n(fragment);
  }

  @Override
  public final void injectDashboardFragment(net.landevan.meltalix.ui.products.dashboard.DashboardFragment fragment) {
    n0(fragment);
  }

  @Override
  public final void injectWalkthroughFragment(net.landevan.meltalix.ui.onboarding.walkthrough.WalkthroughFragment fragment) {
    q0(fragment);
  }

  @Override
  public final void injectUnidentifiedProductsDialogFragment(net.landevan.meltalix.ui.products.identification.unidentified.UnidentifiedProductsDialogFragment fragment) {
    r0(fragment);
  }

  @Override
  public final void injectLogoutConfirmationDialogFragment(net.landevan.meltalix.ui.products.tray.account.logoutconfirmation.LogoutConfirmationDialogFragment fragment) {
    w(fragment);
  }

  @Override
  public final void injectLoginFragment(net.landevan.meltalix.ui.onboarding.login.current.LoginFragment fragment) {
    x(fragment);
  }

  @Override
  public final void injectAddDataDialogFragment(net.landevan.meltalix.ui.products.adddata.AddDataDialogFragment fragment) {
    x0(fragment);
  }

  // This is the first of the injectFragment overloads, and each call is bound by the argument's
  // compile-time type. A ProductDetailsFragment variable selects this overload and reaches p0,
  // while an AlraLiaDialogFragment selects a later one and reaches m0. A reference typed only as a
  // broader supertype that no parameter names matches none of them and does not compile.
  @Override
  public final void injectFragment(net.landevan.meltalix.ui.products.productdetails.ProductDetailsFragment fragment) {
    p0(fragment);
  }

  // This is the first of the inject overloads. Each still forwards to exactly one target, so a
  // RoamingLikeAtHomeLimitDialogFragment goes to t0 and nowhere else.
  @Override
  public final void inject(net.landevan.meltalix.ui.products.dashboard.roaming.likeathome.limit.RoamingLikeAtHomeLimitDialogFragment fragment) {
    t0(fragment);
  }

  // injectMembers appears twice: here for DalviNexDialogFragment, and later for
  // RemoveProductsConfirmationDialogFragment. The parameter type alone decides whether a call
  // reaches X or s0.
  @Override
  public final void injectMembers(net.landevan.meltalix.ui.addons.DalviNexDialogFragment fragment) {
    X(fragment);
  }

  @Override
  public final void injectFragment(net.landevan.meltalix.ui.products.productdetails.plan.alralia.AlraLiaDialogFragment fragment) {
    m0(fragment);
  }

  @Override
  public final void inject(net.landevan.meltalix.ui.settings.local.signinmethods.cymeza.CymeZaDialogFragment fragment) {
    K(fragment);
  }

  // BillHistoryFragment goes to F0, and BillDetailsFragment, two overrides down, goes to V. Both
  // use the plain inject name, so only their parameter types separate them.
  @Override
  public final void inject(net.landevan.meltalix.ui.billing.history.BillHistoryFragment fragment) {
    F0(fragment);
  }

  // The injectFragment name is shared with many other overrides, so only the PayBillDialogFragment
  // parameter ties this override to its interface method.
  @Override
  public final void injectFragment(net.landevan.meltalix.ui.billing.paybill.PayBillDialogFragment fragment) {
    E0(fragment);
  }

  @Override
  public final void inject(net.landevan.meltalix.ui.billing.details.BillDetailsFragment fragment) {
    V(fragment);
  }

  @Override
  public final void injectEshopFragment(net.landevan.meltalix.ui.eshop.EshopFragment fragment) {
    v0(fragment);
  }

  @Override
  public final void injectESimResultFragment(net.landevan.meltalix.ui.esim.result.ESimResultDialogFragment fragment) {
    M(fragment);
  }

  @Override
  public final void injectFragment(net.landevan.meltalix.ui.settings.account.removeproducts.current.RemoveProductsFragment fragment) {
    Z(fragment);
  }

  // ReplaceCardConfirmationDialogFragment goes to C. In the same payment settings area,
  // SaveCardConfirmationDialogFragment and DeleteCardConfirmationDialogFragment have their own
  // forwards, to f0 and d0.
  @Override
  public final void injectFragment(net.landevan.meltalix.ui.settings.payment.replacecard.ReplaceCardConfirmationDialogFragment fragment) {
    C(fragment);
  }

  @Override
  public final void inject(net.landevan.meltalix.ui.settings.local.current.LocalSettingsFragment fragment) {
    r(fragment);
  }

  @Override
  public final void inject(net.landevan.meltalix.ui.topup.recurring.manage.ManageMelsaVikFragment fragment) {
    H0(fragment);
  }

  @Override
  public final void injectMyOffersFragment(net.landevan.meltalix.ui.cvm.offers.MyOffersFragment fragment) {
    R(fragment);
  }

  @Override
  public final void injectPersonalDetailsFragment(net.landevan.meltalix.ui.settings.account.personaldetails.current.PersonalDetailsFragment fragment) {
    N(fragment);
  }

  @Override
  public final void injectRequestDataDialogFragment(net.landevan.meltalix.ui.products.familly.requestdata.RequestDataDialogFragment fragment) {
    j0(fragment);
  }

  @Override
  public final void inject(net.landevan.meltalix.ui.products.account.restricted.RestrictedAccountDialogFragment fragment) {
    S(fragment);
  }

  @Override
  public final void injectAccountSettingsFragment(net.landevan.meltalix.ui.settings.account.current.AccountSettingsFragment fragment) {
    q(fragment);
  }

  @Override
  public final void inject(net.landevan.meltalix.ui.products.familly.sharedata.ShareDataDialogFragment fragment) {
    y0(fragment);
  }

  @Override
  public final void inject(net.landevan.meltalix.ui.support.SupportDialogFragment fragment) {
    G(fragment);
  }

  @Override
  public final void injectDeleteMelsaVikSubscriptionFragment(net.landevan.meltalix.ui.topup.recurring.delete.DeleteMelsaVikSubscriptionFragment fragment) {
    E(fragment);
  }

  @Override
  public final void injectTransferESimFragment(net.landevan.meltalix.ui.esim.transfer.TransferESimFragment fragment) {
    W(fragment);
  }

  @Override
  public final void inject(net.landevan.meltalix.ui.onboarding.login.emailverification.EmailVerificationDialogFragment fragment) {
    A(fragment);
  }

  @Override
  public final void inject(net.landevan.meltalix.ui.billing.alritia.itemisedbillotp.AlriTiaOtpDialogFragment fragment) {
    F(fragment);
  }

  @Override
  public final void injectFragment(net.landevan.meltalix.ui.settings.local.language.confirmation.SoltaVoDialogFragment fragment) {
    u(fragment);
  }

  @Override
  public final void inject(net.landevan.meltalix.ui.support.contactus.ContactUsFragment fragment) {
    B(fragment);
  }

  // This method adds nothing before or after the call, so the AddMobileNumberDialogFragment gets
  // the same handling here as when A0 is called directly.
  @Override
  public final void injectAddMobileFragment(net.landevan.meltalix.ui.onboarding.login.addmobile.AddMobileNumberDialogFragment fragment) {
    A0(fragment);
  }

  @Override
  public final void injectSplashFragment(net.landevan.meltalix.ui.splash.SplashFragment fragment) {
    Q(fragment);
  }

  @Override
  public final void injectWhatsNewFragment(net.landevan.meltalix.ui.onboarding.whatsnew.WhatsNewFragment fragment) {
    h(fragment);
  }

  @Override
  public final void inject(net.landevan.meltalix.ui.billing.zenveza.DownloadAndShareDialogFragment fragment) {
    f(fragment);
  }

  @Override
  public final void injectAldeZaBillsDialogFragment(net.landevan.meltalix.ui.billing.outstanding.aldeza.AldeZaBillsDialogFragment fragment) {
    o(fragment);
  }

  @Override
  public final void injectFragment(net.landevan.meltalix.ui.billing.alritia.cyvarel.CyvaRelDialogFragment fragment) {
    U(fragment);
  }

  @Override
  public final void inject(net.landevan.meltalix.ui.products.dashboard.roaming.limit.TelmeTecDialogFragment fragment) {
    L(fragment);
  }

  // The interface method is injectEvvaTecDialog and its parameter is EvvaTecDialogFragment. Both
  // must match the interface exactly, and the body passes the fragment to l.
  @Override
  public final void injectEvvaTecDialog(net.landevan.meltalix.ui.esim.otp.EvvaTecDialogFragment fragment) {
    l(fragment);
  }

  @Override
  public final void injectFenbeZaFragment(net.landevan.meltalix.ui.settings.account.bill.FenbeZaFragment fragment) {
    d(fragment);
  }

  @Override
  public final void inject(net.landevan.meltalix.ui.billing.alritia.garleza.GarleZaAlriTiaFragment fragment) {
    B0(fragment);
  }

  @Override
  public final void injectJalveRix(net.landevan.meltalix.ui.base.jalverix.JalveRixFragment fragment) {
    T(fragment);
  }

  @Override
  public final void inject(net.landevan.meltalix.ui.products.productdetails.lanvilio.LanviLioFragment fragment) {
    D(fragment);
  }

  @Override
  public final void injectUserPermissionsFragment(net.landevan.meltalix.ui.onboarding.userpermissions.UserPermissionsFragment fragment) {
    i0(fragment);
  }

  @Override
  public final void inject(net.landevan.meltalix.ui.settings.payment.deletecard.DeleteCardConfirmationDialogFragment fragment) {
    d0(fragment);
  }

  @Override
  public final void injectPrivacyPolicyDialog(net.landevan.meltalix.ui.onboarding.privacypolicy.PrivacyPolicyDialogFragment fragment) {
    o0(fragment);
  }

  @Override
  public final void injectSolvoRiaDialogFragment(net.landevan.meltalix.ui.products.productdetails.plan.renew.SolvoRiaDialogFragment fragment) {
    v(fragment);
  }

  // SyroTroSuccessDialogFragment goes to u0. The SyroTroFragment forward near the end of the class
  // goes to s instead.
  @Override
  public final void injectFragment(net.landevan.meltalix.ui.buyplan.prepaid.success.SyroTroSuccessDialogFragment fragment) {
    u0(fragment);
  }

  @Override
  public final void injectRegistrationTypeDialog(net.landevan.meltalix.ui.onboarding.registrationtype.RegistrationTypeDialogFragment fragment) {
    J(fragment);
  }

  // This is the second injectMembers overload. Together with the DalviNexDialogFragment overload
  // above, the argument's type alone decides whether s0 or X runs.
  @Override
  public final void injectMembers(net.landevan.meltalix.ui.settings.account.removeproducts.confirmation.RemoveProductsConfirmationDialogFragment fragment) {
    s0(fragment);
  }

  @Override
  public final void inject(net.landevan.meltalix.ui.billing.renterix.RenteRixDialogFragment fragment) {
    I(fragment);
  }

  @Override
  public final void injectFragment(net.landevan.meltalix.ui.reviewapp.ReviewAppDialogFragment fragment) {
    z(fragment);
  }

  @Override
  public final void injectFragment(net.landevan.meltalix.ui.billing.alritia.activate.ActivateAlriTiaDialogFragment fragment) {
    b0(fragment);
  }

  // The pre-login web screen comes in two classes: a dialog, handled by this overload and sent to
  // t, and a plain fragment, handled by the next overload and sent to c. Swapping the two calls
  // would compile only if each fragment type could be passed where the other is expected;
  // otherwise the build fails at the call.
  @Override
  public final void inject(net.landevan.meltalix.ui.web.prelogin.GenericPreLoginWebDialogFragment fragment) {
    t(fragment);
  }

  @Override
  public final void inject(net.landevan.meltalix.ui.web.prelogin.GenericPreLoginWebFragment fragment) {
    c(fragment);
  }

  @Override
  public final void injectFragment(net.landevan.meltalix.ui.esim.activate.SoltaRoFragment fragment) {
    l0(fragment);
  }

  @Override
  public final void injectFragment(net.landevan.meltalix.ui.settings.local.products.confirmation.ValneToDialogFragment fragment) {
    z0(fragment);
  }

  @Override
  public final void inject(net.landevan.meltalix.ui.settings.account.personaldetails.otp.VerifyMobileNumberDialogFragment fragment) {
    C0(fragment);
  }

  // The post-login web pair mirrors the pre-login one: the dialog goes to a0, and the plain
  // fragment, in the next override, goes to Y.
  @Override
  public final void injectFragment(net.landevan.meltalix.ui.web.postlogin.GenericPostLoginWebDialogFragment fragment) {
    a0(fragment);
  }

  @Override
  public final void injectFragment(net.landevan.meltalix.ui.web.postlogin.GenericPostLoginWebFragment fragment) {
    Y(fragment);
  }

  @Override
  public final void inject(net.landevan.meltalix.ui.topup.current.TopUpDialogFragment fragment) {
    p(fragment);
  }

  // This is the only override named bindFragment, but like the others it only passes its fragment,
  // here an AlriTiaFragment, to O. The other AlriTia screens reach their own targets:
  // AlriTiaOtpDialogFragment goes to F, ActivateAlriTiaDialogFragment to b0, CyvaRelDialogFragment
  // to U and GarleZaAlriTiaFragment to B0.
  @Override
  public final void bindFragment(net.landevan.meltalix.ui.billing.alritia.AlriTiaFragment fragment) {
    O(fragment);
  }

  // Overrides need not follow the implements list or any other order. Java matches each one to its
  // interface method by name and parameter types, so moving one changes nothing.
  @Override
  public final void injectBillPaymentMethodsDialogFragment(net.landevan.meltalix.ui.billing.billpaymentmethods.BillPaymentMethodsDialogFragment fragment) {
    H(fragment);
  }

  @Override
  public final void injectDashboardSettingsConfirmationDialogFragment(net.landevan.meltalix.ui.settings.local.dashboard.confirmation.DashboardSettingsConfirmationDialogFragment fragment) {
    c0(fragment);
  }

  @Override
  public final void injectPaymentSettingsFragment(net.landevan.meltalix.ui.settings.payment.PaymentSettingsFragment fragment) {
    e(fragment);
  }

  @Override
  public final void injectSaveCardConfirmationDialogFragment(net.landevan.meltalix.ui.settings.payment.savecard.SaveCardConfirmationDialogFragment fragment) {
    f0(fragment);
  }

  @Override
  public final void injectNordaRiaFragment(net.landevan.meltalix.ui.billing.outstanding.NordaRiaFragment fragment) {
    g0(fragment);
  }

  @Override
  public final void inject(net.landevan.meltalix.ui.topup.moneytransfer.MoneyTransferDialogFragment fragment) {
    h0(fragment);
  }

  // AddProductSettingsFragment goes to j. The Jn holders name its ViewModel in the same
  // settings.account.addproducts package.
  @Override
  public final void injectAddProductSettingsFragment(net.landevan.meltalix.ui.settings.account.addproducts.AddProductSettingsFragment fragment) {
    j(fragment);
  }

  @Override
  public final void injectFenbeZaConfirmationDialogFragment(net.landevan.meltalix.ui.settings.account.bill.confirmation.FenbeZaConfirmationDialogFragment fragment) {
    k(fragment);
  }

  @Override
  public final void injectSyroTroFragment(net.landevan.meltalix.ui.buyplan.prepaid.SyroTroFragment fragment) {
    s(fragment);
  }

  @Override
  public final void inject(net.landevan.meltalix.ui.topup.recurring.MelsaVikDialogFragment fragment) {
    w0(fragment);
  }

  // This is the last forward: a WelcomeFragment goes to y. A new fragment needs three matching
  // edits: its injector interface in the implements list, an abstract target under an unused name
  // taking exactly that fragment class, and a final override here. That override's name and
  // parameter must copy the interface method, and its body calls the new target.
  @Override
  public final void injectWelcomeFragment(net.landevan.meltalix.ui.onboarding.welcome.WelcomeFragment fragment) {
    y(fragment);
  }

}
