/*
 * Declares the Dagger component tree that Hilt uses for this app: SingletonC at the root,
 * ActivityRetainedC and ServiceC under it, ActivityC and ViewModelC under ActivityRetainedC,
 * FragmentC and ViewC under ActivityC, and ViewWithFragmentC under FragmentC. Each child is
 * attached by a builder module whose subcomponents attribute registers it and whose @Binds method
 * exposes its Builder as Hilt's builder interface. Bindings flow down, so a child sees everything
 * its ancestors provide. Components are built top-down: the root first, then each child from its
 * parent's builder.
 */
package sylatro.ua.atom;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import sylatro.ua.atom.di.ActivityComponentModule;
import sylatro.ua.atom.di.CoroutineDispatcherModule;
import sylatro.ua.atom.di.RetrofitSingletonModule;
import sylatro.ua.atom.di.RoomSingletonModule;
import sylatro.ua.atom.di.SingletonModule;
import sylatro.ua.atom.features.MainActivity_GeneratedInjector;
import sylatro.ua.atom.features.MainViewModel_HiltModules;
import sylatro.ua.atom.features.base.apierror.ApiErrorDialog_GeneratedInjector;
import sylatro.ua.atom.features.base.apierror.ApiErrorViewModel_HiltModules;
import sylatro.ua.atom.features.camera.nocamera.NoCameraFoundDialog_GeneratedInjector;
import sylatro.ua.atom.features.camera.nocamera.NoCameraFoundViewModel_HiltModules;
import sylatro.ua.atom.features.camera.permissionsrequired.CameraPermissionRequiredDialog_GeneratedInjector;
import sylatro.ua.atom.features.camera.permissionsrequired.CameraPermissionRequiredViewModel_HiltModules;
import sylatro.ua.atom.features.choosecountry.ChooseCountryViewModel_HiltModules;
import sylatro.ua.atom.features.contactsupport.ContactSupportFragment_GeneratedInjector;
import sylatro.ua.atom.features.contactsupport.ContactSupportViewModel_HiltModules;
import sylatro.ua.atom.features.dialog.identityverification.IdentityVerificationRequiredDialog_GeneratedInjector;
import sylatro.ua.atom.features.dialog.identityverification.IdentityVerificationRequiredViewModel_HiltModules;
import sylatro.ua.atom.features.freeride.FreeRideFragment_GeneratedInjector;
import sylatro.ua.atom.features.freeride.FreeRideViewModel_HiltModules;
import sylatro.ua.atom.features.locationmandatory.LocationMandatoryFragment_GeneratedInjector;
import sylatro.ua.atom.features.locationmandatory.LocationMandatoryViewModel_HiltModules;
import sylatro.ua.atom.features.login.LoginFragment_GeneratedInjector;
import sylatro.ua.atom.features.login.LoginViewModel_HiltModules;
import sylatro.ua.atom.features.login.error.LoginFailedUserNotFoundDialog_GeneratedInjector;
import sylatro.ua.atom.features.login.error.LoginFailedUserNotFoundViewModel_HiltModules;
import sylatro.ua.atom.features.map.MapFragment_GeneratedInjector;
import sylatro.ua.atom.features.map.MapViewModel_HiltModules;
import sylatro.ua.atom.features.map.filter.MapFilterDialog_GeneratedInjector;
import sylatro.ua.atom.features.map.filter.MapFilterViewModel_HiltModules;
import sylatro.ua.atom.features.map.insufficientfunds.InsufficientFundsDialog_GeneratedInjector;
import sylatro.ua.atom.features.map.insufficientfunds.InsufficientFundsViewModel_HiltModules;
import sylatro.ua.atom.features.map.locationpermission.LocationPermissionDialog_GeneratedInjector;
import sylatro.ua.atom.features.map.locationpermission.LocationPermissionViewModel_HiltModules;
import sylatro.ua.atom.features.map.vehiclecard.VehicleCardFragment_GeneratedInjector;
import sylatro.ua.atom.features.map.vehiclecard.VehicleCardViewModel_HiltModules;
import sylatro.ua.atom.features.map.vehiclecard.addoninfo.AddonInfoDialog_GeneratedInjector;
import sylatro.ua.atom.features.map.vehiclecard.addoninfo.AddonInfoViewModel_HiltModules;
import sylatro.ua.atom.features.map.vehiclecard.pricing.VehiclePricingDialog_GeneratedInjector;
import sylatro.ua.atom.features.map.vehiclecard.pricing.VehiclePricingViewModel_HiltModules;
import sylatro.ua.atom.features.map.vehiclecard.reservation.CancelVehicleReservationDialog_GeneratedInjector;
import sylatro.ua.atom.features.map.vehiclecard.reservation.CancelVehicleReservationViewModel_HiltModules;
import sylatro.ua.atom.features.map.vehiclecard.reservation.ReserveVehicleDialog_GeneratedInjector;
import sylatro.ua.atom.features.map.vehiclecard.reservation.ReserveVehicleViewModel_HiltModules;
import sylatro.ua.atom.features.map.zoneinfo.ZoneInfoDialog_GeneratedInjector;
import sylatro.ua.atom.features.map.zoneinfo.ZoneInfoViewModel_HiltModules;
import sylatro.ua.atom.features.navigationdrawer.NavigationDrawerFragment_GeneratedInjector;
import sylatro.ua.atom.features.navigationdrawer.NavigationDrawerViewModel_HiltModules;
import sylatro.ua.atom.features.navigationdrawer.selectfleet.SelectFleetFragment_GeneratedInjector;
import sylatro.ua.atom.features.navigationdrawer.selectfleet.SelectFleetViewModel_HiltModules;
import sylatro.ua.atom.features.payment.WebViewPaymentFragment_GeneratedInjector;
import sylatro.ua.atom.features.payment.WebViewPaymentViewModel_HiltModules;
import sylatro.ua.atom.features.payment.error.PaymentErrorDialog_GeneratedInjector;
import sylatro.ua.atom.features.payment.error.PaymentErrorViewModel_HiltModules;
import sylatro.ua.atom.features.payment.success.PaymentSuccessDialog_GeneratedInjector;
import sylatro.ua.atom.features.payment.success.PaymentSuccessViewModel_HiltModules;
import sylatro.ua.atom.features.phoneconfirmation.PhoneConfirmationFragment_GeneratedInjector;
import sylatro.ua.atom.features.phoneconfirmation.PhoneConfirmationViewModel_HiltModules;
import sylatro.ua.atom.features.profile.ProfileFragment_GeneratedInjector;
import sylatro.ua.atom.features.profile.ProfileViewModel_HiltModules;
import sylatro.ua.atom.features.register.RegisterFragment_GeneratedInjector;
import sylatro.ua.atom.features.register.RegisterViewModel_HiltModules;
import sylatro.ua.atom.features.ride.end.EndRideFragment_GeneratedInjector;
import sylatro.ua.atom.features.ride.end.EndRideViewModel_HiltModules;
import sylatro.ua.atom.features.ride.end.locationoutdated.EndRideLocationOutdatedDialog_GeneratedInjector;
import sylatro.ua.atom.features.ride.end.locationoutdated.EndRideLocationOutdatedViewModel_HiltModules;
import sylatro.ua.atom.features.ride.end.photo.EndRidePhotoFragment_GeneratedInjector;
import sylatro.ua.atom.features.ride.end.photo.EndRidePhotoViewModel_HiltModules;
import sylatro.ua.atom.features.ride.end.photo.submit.SubmitEndRidePhotoFragment_GeneratedInjector;
import sylatro.ua.atom.features.ride.end.photo.submit.SubmitEndRidePhotoViewModel_HiltModules;
import sylatro.ua.atom.features.ride.history.RideHistoryListFragment_GeneratedInjector;
import sylatro.ua.atom.features.ride.history.RideHistoryListViewModel_HiltModules;
import sylatro.ua.atom.features.ride.history.item.RideHistoryFragment_GeneratedInjector;
import sylatro.ua.atom.features.ride.history.item.RideHistoryViewModel_HiltModules;
import sylatro.ua.atom.features.ride.rate.RateRideFragment_GeneratedInjector;
import sylatro.ua.atom.features.ride.rate.RateRideViewModel_HiltModules;
import sylatro.ua.atom.features.ride.rate.googleplay.RateRideInGooglePlayDialog_GeneratedInjector;
import sylatro.ua.atom.features.ride.rate.googleplay.RateRideInGooglePlayViewModel_HiltModules;
import sylatro.ua.atom.features.ride.start.StartRideFragment_GeneratedInjector;
import sylatro.ua.atom.features.ride.start.StartRideViewModel_HiltModules;
import sylatro.ua.atom.features.ride.tutorial.TutorialFragment_GeneratedInjector;
import sylatro.ua.atom.features.ride.tutorial.TutorialViewModel_HiltModules;
import sylatro.ua.atom.features.ride.tutorial.page.TutorialPageFragment_GeneratedInjector;
import sylatro.ua.atom.features.ride.tutorial.page.TutorialPageViewModel_HiltModules;
import sylatro.ua.atom.features.scandriverlicense.ScanDriverLicenseViewModel_HiltModules;
import sylatro.ua.atom.features.scanqrcode.QrCodeFragment_GeneratedInjector;
import sylatro.ua.atom.features.scanqrcode.QrCodeInputFragment_GeneratedInjector;
import sylatro.ua.atom.features.scanqrcode.QrCodeViewModel_HiltModules;
import sylatro.ua.atom.features.splash.SplashFragment_GeneratedInjector;
import sylatro.ua.atom.features.splash.SplashViewModel_HiltModules;
import sylatro.ua.atom.features.subscription.SubscriptionFragment_GeneratedInjector;
import sylatro.ua.atom.features.subscription.SubscriptionViewModel_HiltModules;
import sylatro.ua.atom.features.subscription.faq.FaqFragment_GeneratedInjector;
import sylatro.ua.atom.features.subscription.faq.FaqViewModel_HiltModules;
import sylatro.ua.atom.features.wallet.WalletFragment_GeneratedInjector;
import sylatro.ua.atom.features.wallet.WalletViewModel_HiltModules;
import sylatro.ua.atom.features.wallet.addcard.AddCardDialog_GeneratedInjector;
import sylatro.ua.atom.features.wallet.addcard.AddCardViewModel_HiltModules;
import sylatro.ua.atom.features.wallet.addcardcost.AddCardCostDialog_GeneratedInjector;
import sylatro.ua.atom.features.wallet.addcardcost.AddCardCostViewModel_HiltModules;
import sylatro.ua.atom.features.wallet.promocode.PromoCodeFragment_GeneratedInjector;
import sylatro.ua.atom.features.wallet.promocode.PromoCodeViewModel_HiltModules;
import sylatro.ua.atom.features.webview.WebViewFragment_GeneratedInjector;
import sylatro.ua.atom.features.webview.WebViewViewModel_HiltModules;

/**
 * Serves only as a namespace that holds the nested component and module declarations. Hilt's
 * component managers reach these types through the entry-point interfaces they implement, not
 * through this outer class.
 */
public final class AtomApplication_HiltComponents {
  /**
   * The private constructor keeps the holder from being instantiated, because every useful member
   * is a nested static type.
   */
  private AtomApplication_HiltComponents() {
  }

  /**
   * Including this module in a parent component registers ActivityC as that parent's child, which
   * lets the parent inject ActivityC.Builder. ActivityRetainedC lists this module, so every
   * ActivityC is created from an ActivityRetainedC and inherits its bindings, including the
   * ViewModel keys and the retained lifecycle.
   */
  @dagger.Module(
      subcomponents = AtomApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Maps the concrete ActivityC.Builder onto Hilt's ActivityComponentBuilder type. Callers such
     * as ActivityComponentManager can then ask for the generic builder without knowing this
     * component class. Removing it would leave nothing bound to ActivityComponentBuilder, and the
     * entry point that returns the builder would fail to resolve.
     */
    @Binds
    ActivityComponentBuilder bind(AtomApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Holds per-activity bindings. ActivityComponentModule adds the app's own activity-level
   * bindings, and the two builder modules make FragmentC and ViewC its children. The
   * default-factory and ViewModelFactoryModules entries supply the ViewModel factory that
   * activities use. Because it extends MainActivity_GeneratedInjector, this component can inject
   * MainActivity, and it is the only activity injector listed here. The two builder entry points
   * let fragment and view component managers take child builders from an activity's component.
   */
  @Subcomponent(
      modules = {
          ActivityComponentModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      MainActivity_GeneratedInjector {
    // Dagger supplies the implementation of this builder. Extending ActivityComponentBuilder gives
    // it the setter for the Activity instance and the build method Hilt calls. The instance must
    // be set before build.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Registers FragmentC as a child of whichever component lists this module. Here that is
   * ActivityC, so fragment components can see activity-level and retained bindings but are not
   * visible to them.
   */
  @dagger.Module(
      subcomponents = AtomApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Exposes FragmentC.Builder as Hilt's FragmentComponentBuilder. This type is what the
     * FragmentComponentBuilderEntryPoint on ActivityC hands to FragmentComponentManager when a
     * fragment attaches.
     */
    @Binds
    FragmentComponentBuilder bind(AtomApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * One fragment component is built per fragment, so its bindings live as long as that fragment's
   * component. Each injector interface it extends adds an inject method for one fragment or
   * dialog, which lets a single component type serve every screen listed. A fragment not listed
   * here cannot be injected through this component. The wallet.success PaymentSuccessDialog
   * injector is written with its full package because its simple name matches the imported
   * payment.success one, and both must appear in the list.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      ApiErrorDialog_GeneratedInjector,
      NoCameraFoundDialog_GeneratedInjector,
      CameraPermissionRequiredDialog_GeneratedInjector,
      ContactSupportFragment_GeneratedInjector,
      IdentityVerificationRequiredDialog_GeneratedInjector,
      FreeRideFragment_GeneratedInjector,
      LocationMandatoryFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      LoginFailedUserNotFoundDialog_GeneratedInjector,
      MapFragment_GeneratedInjector,
      MapFilterDialog_GeneratedInjector,
      InsufficientFundsDialog_GeneratedInjector,
      LocationPermissionDialog_GeneratedInjector,
      VehicleCardFragment_GeneratedInjector,
      AddonInfoDialog_GeneratedInjector,
      VehiclePricingDialog_GeneratedInjector,
      CancelVehicleReservationDialog_GeneratedInjector,
      ReserveVehicleDialog_GeneratedInjector,
      ZoneInfoDialog_GeneratedInjector,
      NavigationDrawerFragment_GeneratedInjector,
      SelectFleetFragment_GeneratedInjector,
      WebViewPaymentFragment_GeneratedInjector,
      PaymentErrorDialog_GeneratedInjector,
      PaymentSuccessDialog_GeneratedInjector,
      PhoneConfirmationFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      RegisterFragment_GeneratedInjector,
      EndRideFragment_GeneratedInjector,
      EndRideLocationOutdatedDialog_GeneratedInjector,
      EndRidePhotoFragment_GeneratedInjector,
      SubmitEndRidePhotoFragment_GeneratedInjector,
      RideHistoryListFragment_GeneratedInjector,
      RideHistoryFragment_GeneratedInjector,
      RateRideFragment_GeneratedInjector,
      RateRideInGooglePlayDialog_GeneratedInjector,
      StartRideFragment_GeneratedInjector,
      TutorialFragment_GeneratedInjector,
      TutorialPageFragment_GeneratedInjector,
      QrCodeFragment_GeneratedInjector,
      QrCodeInputFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      SubscriptionFragment_GeneratedInjector,
      FaqFragment_GeneratedInjector,
      WalletFragment_GeneratedInjector,
      AddCardDialog_GeneratedInjector,
      AddCardCostDialog_GeneratedInjector,
      PromoCodeFragment_GeneratedInjector,
      sylatro.ua.atom.features.wallet.success.PaymentSuccessDialog_GeneratedInjector,
      WebViewFragment_GeneratedInjector {
    // Builder for FragmentC, implemented by Dagger. Extending FragmentComponentBuilder gives it
    // the fragment setter that FragmentComponentManager fills before calling build.
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Registers ViewC under ActivityC, so views attached directly to an activity get a component
   * that sees activity-level bindings but not fragment-level ones.
   */
  @dagger.Module(
      subcomponents = AtomApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Binds ViewC.Builder to ViewComponentBuilder, the type that ActivityC's
     * ViewComponentBuilderEntryPoint returns to ViewComponentManager.
     */
    @Binds
    ViewComponentBuilder bind(AtomApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * This component installs no modules, so a view injected through it sees only what its ancestors
   * SingletonC, ActivityRetainedC and ActivityC provide, plus the View itself that its builder
   * takes.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Dagger-implemented builder. ViewComponentBuilder supplies the view setter and build method.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Registers ViewWithFragmentC under FragmentC. Views hosted in a fragment are injected from this
   * child so that they can also reach fragment-level bindings.
   */
  @dagger.Module(
      subcomponents = AtomApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds ViewWithFragmentC.Builder to Hilt's ViewWithFragmentComponentBuilder. FragmentC's
     * ViewWithFragmentComponentBuilderEntryPoint returns this type to ViewComponentManager.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        AtomApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Adds no modules of its own. It differs from ViewC only by sitting under FragmentC, so it
   * inherits the fragment's bindings in addition to the activity's.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Dagger-implemented builder. It takes the view instance before build.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Registers ServiceC directly under SingletonC. Services therefore see application-wide
   * bindings, but not activity-retained ones or ViewModel keys.
   */
  @dagger.Module(
      subcomponents = AtomApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Binds ServiceC.Builder to ServiceComponentBuilder, which SingletonC exposes through
     * ServiceComponentBuilderEntryPoint for ServiceComponentManager.
     */
    @Binds
    ServiceComponentBuilder bind(AtomApplication_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * A service component that installs no modules and extends no injector interface, so nothing
   * here gives it an inject method for any service class.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Dagger-implemented builder. ServiceComponentBuilder supplies the service setter and build
     * method.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Registers ViewModelC under ActivityRetainedC, so each ViewModel's component can reach retained
   * and singleton bindings but not activity or fragment ones. This keeps a ViewModel from holding
   * an Activity that it would outlive.
   */
  @dagger.Module(
      subcomponents = AtomApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Binds ViewModelC.Builder to ViewModelComponentBuilder. HiltViewModelFactory builds a fresh
     * ViewModelC from this builder for each ViewModel it creates, passing that ViewModel's
     * SavedStateHandle.
     */
    @Binds
    ViewModelComponentBuilder bind(AtomApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Each BindsModule puts one ViewModel's provider into the map that HiltViewModelFactory reads
   * through ViewModelFactoriesEntryPoint. A ViewModel missing from this list cannot be built by
   * that factory. The ViewModels listed here match those whose KeyModule sits in
   * ActivityRetainedC, and the two halves are needed together. The wallet.success
   * PaymentSuccessViewModel module is fully qualified because it shares a simple name with the
   * imported payment.success one.
   */
  @Subcomponent(
      modules = {
          AddCardCostViewModel_HiltModules.BindsModule.class,
          AddCardViewModel_HiltModules.BindsModule.class,
          AddonInfoViewModel_HiltModules.BindsModule.class,
          ApiErrorViewModel_HiltModules.BindsModule.class,
          CameraPermissionRequiredViewModel_HiltModules.BindsModule.class,
          CancelVehicleReservationViewModel_HiltModules.BindsModule.class,
          ChooseCountryViewModel_HiltModules.BindsModule.class,
          ContactSupportViewModel_HiltModules.BindsModule.class,
          EndRideLocationOutdatedViewModel_HiltModules.BindsModule.class,
          EndRidePhotoViewModel_HiltModules.BindsModule.class,
          EndRideViewModel_HiltModules.BindsModule.class,
          FaqViewModel_HiltModules.BindsModule.class,
          FreeRideViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          IdentityVerificationRequiredViewModel_HiltModules.BindsModule.class,
          InsufficientFundsViewModel_HiltModules.BindsModule.class,
          LocationMandatoryViewModel_HiltModules.BindsModule.class,
          LocationPermissionViewModel_HiltModules.BindsModule.class,
          LoginFailedUserNotFoundViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MapFilterViewModel_HiltModules.BindsModule.class,
          MapViewModel_HiltModules.BindsModule.class,
          NavigationDrawerViewModel_HiltModules.BindsModule.class,
          NoCameraFoundViewModel_HiltModules.BindsModule.class,
          PaymentErrorViewModel_HiltModules.BindsModule.class,
          PaymentSuccessViewModel_HiltModules.BindsModule.class,
          sylatro.ua.atom.features.wallet.success.PaymentSuccessViewModel_HiltModules.BindsModule.class,
          PhoneConfirmationViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          PromoCodeViewModel_HiltModules.BindsModule.class,
          QrCodeViewModel_HiltModules.BindsModule.class,
          RateRideInGooglePlayViewModel_HiltModules.BindsModule.class,
          RateRideViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          ReserveVehicleViewModel_HiltModules.BindsModule.class,
          RideHistoryListViewModel_HiltModules.BindsModule.class,
          RideHistoryViewModel_HiltModules.BindsModule.class,
          ScanDriverLicenseViewModel_HiltModules.BindsModule.class,
          SelectFleetViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          StartRideViewModel_HiltModules.BindsModule.class,
          SubmitEndRidePhotoViewModel_HiltModules.BindsModule.class,
          SubscriptionViewModel_HiltModules.BindsModule.class,
          TutorialPageViewModel_HiltModules.BindsModule.class,
          TutorialViewModel_HiltModules.BindsModule.class,
          VehicleCardViewModel_HiltModules.BindsModule.class,
          VehiclePricingViewModel_HiltModules.BindsModule.class,
          WalletViewModel_HiltModules.BindsModule.class,
          WebViewPaymentViewModel_HiltModules.BindsModule.class,
          WebViewViewModel_HiltModules.BindsModule.class,
          ZoneInfoViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Dagger-implemented builder. It receives the SavedStateHandle, and HiltViewModelFactory may
    // also set a ViewModelLifecycle, before calling build.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Registers ActivityRetainedC under SingletonC. One instance is meant to be kept across
   * configuration changes of an activity, which is why ViewModel keys and activity builders hang
   * off it.
   */
  @dagger.Module(
      subcomponents = AtomApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Binds ActivityRetainedC.Builder to ActivityRetainedComponentBuilder. SingletonC returns this
     * type through ActivityRetainedComponentBuilderEntryPoint when the retained component manager
     * first builds the component for an activity.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        AtomApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  @Subcomponent(
      modules = {
          AddCardCostViewModel_HiltModules.KeyModule.class,
          AddCardViewModel_HiltModules.KeyModule.class,
          AddonInfoViewModel_HiltModules.KeyModule.class,
          ApiErrorViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          CameraPermissionRequiredViewModel_HiltModules.KeyModule.class,
          CancelVehicleReservationViewModel_HiltModules.KeyModule.class,
          ChooseCountryViewModel_HiltModules.KeyModule.class,
          ContactSupportViewModel_HiltModules.KeyModule.class,
          EndRideLocationOutdatedViewModel_HiltModules.KeyModule.class,
          EndRidePhotoViewModel_HiltModules.KeyModule.class,
          EndRideViewModel_HiltModules.KeyModule.class,
          FaqViewModel_HiltModules.KeyModule.class,
          FreeRideViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          IdentityVerificationRequiredViewModel_HiltModules.KeyModule.class,
          InsufficientFundsViewModel_HiltModules.KeyModule.class,
          LocationMandatoryViewModel_HiltModules.KeyModule.class,
          LocationPermissionViewModel_HiltModules.KeyModule.class,
          LoginFailedUserNotFoundViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MapFilterViewModel_HiltModules.KeyModule.class,
          MapViewModel_HiltModules.KeyModule.class,
          NavigationDrawerViewModel_HiltModules.KeyModule.class,
          NoCameraFoundViewModel_HiltModules.KeyModule.class,
          PaymentErrorViewModel_HiltModules.KeyModule.class,
          PaymentSuccessViewModel_HiltModules.KeyModule.class,
          sylatro.ua.atom.features.wallet.success.PaymentSuccessViewModel_HiltModules.KeyModule.class,
          PhoneConfirmationViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          PromoCodeViewModel_HiltModules.KeyModule.class,
          QrCodeViewModel_HiltModules.KeyModule.class,
          RateRideInGooglePlayViewModel_HiltModules.KeyModule.class,
          RateRideViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          ReserveVehicleViewModel_HiltModules.KeyModule.class,
          RideHistoryListViewModel_HiltModules.KeyModule.class,
          RideHistoryViewModel_HiltModules.KeyModule.class,
          ScanDriverLicenseViewModel_HiltModules.KeyModule.class,
          SelectFleetViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          StartRideViewModel_HiltModules.KeyModule.class,
          SubmitEndRidePhotoViewModel_HiltModules.KeyModule.class,
          SubscriptionViewModel_HiltModules.KeyModule.class,
          TutorialPageViewModel_HiltModules.KeyModule.class,
          TutorialViewModel_HiltModules.KeyModule.class,
          VehicleCardViewModel_HiltModules.KeyModule.class,
          VehiclePricingViewModel_HiltModules.KeyModule.class,
          WalletViewModel_HiltModules.KeyModule.class,
          WebViewPaymentViewModel_HiltModules.KeyModule.class,
          WebViewViewModel_HiltModules.KeyModule.class,
          ZoneInfoViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Dagger-implemented builder. ActivityRetainedComponentBuilder declares only build, so the
    // retained component takes no instance arguments and draws everything else from SingletonC.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          CoroutineDispatcherModule.class,
          RetrofitSingletonModule.class,
          RoomSingletonModule.class,
          SingletonModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC
      implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      AtomApplication_GeneratedInjector {
  }
}
