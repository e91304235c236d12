/*
 * Builds the app's object graph. A factory checks the Context and Activity, then creates one
 * application graph that caches the Room database, its DAO, SharedPreferences and Gson, and
 * creates the network API fresh on each request. Two child graphs are built from it: one fills the
 * fields of UI fragments and their view models, the other fills the location worker's fields. Both
 * read the parent's provider fields directly. Each child sets up its own repository, preference
 * and view-model providers, so a cached MainViewModel belongs to one child instance only. Callers
 * create the application graph first, then ask it for a child factory, create the child and call
 * inject on each target.
 */
package com.selvimex.proteus.di;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.selvimex.proteus.data.local.room.ProteusDao;
import com.selvimex.proteus.data.local.room.ProteusDatabase;
import com.selvimex.proteus.data.preferences.SharedData;
import com.selvimex.proteus.data.preferences.SharedData_Factory;
import com.selvimex.proteus.data.preferences.SharedData_MembersInjector;
import com.selvimex.proteus.data.preferences.SharedPref;
import com.selvimex.proteus.data.preferences.SharedPref_Factory;
import com.selvimex.proteus.data.preferences.SharedPref_MembersInjector;
import com.selvimex.proteus.data.remote.NetworkModule_ProvideRetrofitFactory;
import com.selvimex.proteus.data.remote.ProteusApi;
import com.selvimex.proteus.di.module.GsonModule;
import com.selvimex.proteus.di.module.GsonModule_ProvidesGsonFactory;
import com.selvimex.proteus.di.module.PrefsModule;
import com.selvimex.proteus.di.module.PrefsModule_ProvideSharedPreferencesFactory;
import com.selvimex.proteus.di.module.ProteusRoomModule;
import com.selvimex.proteus.di.module.ProteusRoomModule_ProvidesDaoFactory;
import com.selvimex.proteus.di.module.ProteusRoomModule_ProvidesRoomDatabaseFactory;
import com.selvimex.proteus.repository.ApiRepository;
import com.selvimex.proteus.repository.ApiRepository_Factory;
import com.selvimex.proteus.repository.ApiRepository_MembersInjector;
import com.selvimex.proteus.repository.local.LocalRepository;
import com.selvimex.proteus.repository.local.LocalRepository_Factory;
import com.selvimex.proteus.ui.activity.MainActivity;
import com.selvimex.proteus.ui.fragment.BaseFragment;
import com.selvimex.proteus.ui.fragment.faqAbout.WebViewLoaderFragment;
import com.selvimex.proteus.ui.fragment.mainfragment.MainFragment;
import com.selvimex.proteus.ui.fragment.mainfragment.MainFragment_MembersInjector;
import com.selvimex.proteus.ui.fragment.mainfragment.MainViewModel;
import com.selvimex.proteus.ui.fragment.mainfragment.MainViewModel_Factory;
import com.selvimex.proteus.ui.fragment.mainfragment.location_tracking.LocationWorkManager;
import com.selvimex.proteus.ui.fragment.mainfragment.location_tracking.LocationWorkManager_MembersInjector;
import com.selvimex.proteus.ui.fragment.participant.ParticipantFragment;
import com.selvimex.proteus.ui.fragment.phonenumber.PhoneNumberFragment;
import com.selvimex.proteus.ui.fragment.phonenumber.PhoneNumberFragment_MembersInjector;
import com.selvimex.proteus.ui.fragment.phonenumber.PhoneNumberViewModel;
import com.selvimex.proteus.ui.fragment.phonenumber.PhoneNumberViewModel_Factory;
import com.selvimex.proteus.ui.fragment.phonenumber.PhoneNumberViewModel_MembersInjector;
import com.selvimex.proteus.ui.fragment.setting.SettingFragment;
import com.selvimex.proteus.ui.fragment.setting.SettingFragment_MembersInjector;
import com.selvimex.proteus.ui.fragment.setting.SettingViewModel;
import com.selvimex.proteus.ui.fragment.setting.SettingViewModel_Factory;
import com.selvimex.proteus.ui.fragment.setting.SettingViewModel_MembersInjector;
import com.selvimex.proteus.ui.fragment.splash.SplashScreenFragment;
import com.selvimex.proteus.ui.fragment.splash.SplashScreenFragment_MembersInjector;
import com.selvimex.proteus.ui.fragment.splash.SplashScreenViewModel;
import com.selvimex.proteus.ui.fragment.splash.SplashScreenViewModel_Factory;
import com.selvimex.proteus.ui.fragment.splash.SplashScreenViewModel_MembersInjector;
import com.selvimex.proteus.ui.fragment.travelinformation.TravelInformationFragment;
import com.selvimex.proteus.ui.fragment.travelinformation.TravelInformationFragment_MembersInjector;
import com.selvimex.proteus.ui.fragment.travelinformation.TravelInformationViewModel;
import com.selvimex.proteus.ui.fragment.travelinformation.TravelInformationViewModel_Factory;
import com.selvimex.proteus.ui.fragment.travelinformation.TravelInformationViewModel_MembersInjector;
import com.selvimex.proteus.ui.fragment.travelinformation.countrydetails.CountryDetailsFragment;
import com.selvimex.proteus.ui.fragment.travelinformation.countrydetails.CountryDetailsFragment_MembersInjector;
import com.selvimex.proteus.ui.fragment.travelinformation.countrydetails.CountryDetailsViewModel;
import com.selvimex.proteus.ui.fragment.travelinformation.countrydetails.countryEmbassyList.CountryEmbassyListFragment;
import com.selvimex.proteus.ui.fragment.travelinformation.countrydetails.countryEmbassyList.detail.EmbassyDetailsFragment;
import com.selvimex.proteus.ui.fragment.travelinformation.countrydetails.countryHtmlFragment.CountryHtmlViewFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Entry point to the graph: only the static factory() is reachable, and all implementation classes
 * are nested and private so the interfaces are the only surface.
 */
@SuppressWarnings("all")
public final class DaggerApplicationComponent {

    /**
     * Private so the holder cannot be instantiated; graphs are obtained through factory().
     */
    private DaggerApplicationComponent() {

    }

    /**
     * Returns a new stateless factory on each call. Each create() on it yields an independent
     * graph with its own cached singletons.
     */
    public static ApplicationComponent.Factory factory() {
        return new DaggerApplicationComponent.Factory();
    }

    /**
     * Creates the root graph with fresh PrefsModule, GsonModule and ProteusRoomModule instances,
     * so two create() calls produce two separate databases, preference handles and Gson objects.
     */
    private static final class Factory implements ApplicationComponent.Factory {

        @Override
        public ApplicationComponent create(Context context, Activity activity) {
            // Both arguments are rejected up front with a NullPointerException, before any module
            // or provider is built.
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(activity);
            return new ApplicationComponentImpl(new PrefsModule(), new GsonModule(), new ProteusRoomModule(), context, activity);
        }
    }

    /**
     * Builds WorkerComponentImpl instances that share the parent graph's singletons. Each create()
     * call makes a new child with its own providers.
     */
    private static final class WorkerComponentFactory implements WorkerComponent.Factory {

        private final ApplicationComponentImpl applicationComponentImpl;

        private WorkerComponentFactory(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public WorkerComponent create() {
            return new WorkerComponentImpl(applicationComponentImpl);
        }
    }

    /**
     * Builds ProteusComponentImpl instances for the UI. Every create() call returns a new child,
     * so per-child caches such as the MainViewModel are not shared between calls.
     */
    private static final class ProteusComponentFactory implements ProteusComponent.Factory {

        private final ApplicationComponentImpl applicationComponentImpl;

        private ProteusComponentFactory(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public ProteusComponent create() {
            return new ProteusComponentImpl(applicationComponentImpl);
        }
    }

    /**
     * Root graph. It owns the scoped providers that both child graphs read through package-visible
     * field access.
     */
    private static final class ApplicationComponentImpl implements ApplicationComponent {

        /**
         * Self reference handed to the child factories so every child is tied to this exact graph
         * and its cached singletons.
         */
        private final ApplicationComponentImpl applicationComponentImpl = this;
        /**
         * Kept apart from contextProvider so proteusApi() can call the API factory directly
         * without going through a provider.
         */
        private final Context context;
        private Provider<Context> contextProvider;
        /**
         * Not wrapped in DoubleCheck, so every get() calls provideRetrofit again and returns
         * whatever new API object that method builds.
         */
        private Provider<ProteusApi> provideRetrofitProvider;
        /**
         * Wrapped in DoubleCheck, so the database is built at most once per root graph, on the
         * first get(), even under concurrent access.
         */
        private Provider<ProteusDatabase> providesRoomDatabaseProvider;
        private Provider<ProteusDao> providesDaoProvider;
        /**
         * The SharedPreferences and Gson providers below are cached once per root graph, so every
         * SharedPref built by either child receives the same two objects.
         */
        private Provider<SharedPreferences> provideSharedPreferencesProvider;
        private Provider<Gson> providesGsonProvider;

        /**
         * Stores the context before initialize() runs, because proteusApi() reads this field
         * rather than contextProvider.
         */
        private ApplicationComponentImpl(PrefsModule prefsModule, GsonModule gsonModule, ProteusRoomModule proteusRoomModule,
                                         Context contextParam, Activity activityParam) {

            this.context = contextParam;

            initialize(prefsModule, gsonModule, proteusRoomModule, contextParam, activityParam);

        }

        /**
         * Builds a new API object on every call. Each apiRepository() in the UI child calls this,
         * so no API instance is reused between repositories.
         */
        private ProteusApi proteusApi() {
            return NetworkModule_ProvideRetrofitFactory.provideRetrofit(context);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final PrefsModule prefsModule, final GsonModule gsonModule,
                                final ProteusRoomModule proteusRoomModule, final Context contextParam,
                                final Activity activityParam) {
            // Wraps the given context in a provider that always returns that same object; the
            // provider-based factories below take it as input.
            this.contextProvider = InstanceFactory.create(contextParam);
            this.provideRetrofitProvider = NetworkModule_ProvideRetrofitFactory.create(contextProvider);
            // Must be assigned before providesDaoProvider, which is created from this field.
            // Reordering would pass null into the DAO factory.
            this.providesRoomDatabaseProvider =
                    DoubleCheck.provider(ProteusRoomModule_ProvidesRoomDatabaseFactory.create(proteusRoomModule, contextProvider));
            // The DAO provider is cached too, and it pulls the database from the cached provider
            // above, so the database is opened only once.
            this.providesDaoProvider =
                    DoubleCheck.provider(ProteusRoomModule_ProvidesDaoFactory.create(proteusRoomModule, providesRoomDatabaseProvider));
            this.provideSharedPreferencesProvider =
                    DoubleCheck.provider(PrefsModule_ProvideSharedPreferencesFactory.create(prefsModule, contextProvider));
            // Gson has no dependency, so only the module instance is passed in.
            this.providesGsonProvider = DoubleCheck.provider(GsonModule_ProvidesGsonFactory.create(gsonModule));
        }

        /**
         * Returns a new factory per call. The UI child graphs it creates all share this root's
         * singletons.
         */
        @Override
        public ProteusComponent.Factory proteusComponent() {
            return new ProteusComponentFactory(applicationComponentImpl);
        }

        /**
         * Same pattern as proteusComponent(), but for the worker graph.
         */
        @Override
        public WorkerComponent.Factory workerComponent() {
            return new WorkerComponentFactory(applicationComponentImpl);
        }
    }

    /**
     * UI child graph. It fills fragments either through per-call construction helpers or through
     * the SingleCheck-cached MainViewModel.
     */
    private static final class ProteusComponentImpl implements ProteusComponent {

        private final ProteusComponentImpl proteusComponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;
        /**
         * These providers are set up in initialize() from the root's fields and feed only
         * mainViewModelProvider; the per-call helpers below build their objects directly instead.
         */
        private Provider<ApiRepository> apiRepositoryProvider;
        private Provider<LocalRepository> localRepositoryProvider;
        private Provider<SharedPref> sharedPrefProvider;
        private Provider<SharedData> sharedDataProvider;
        private Provider<MainViewModel> mainViewModelProvider;

        /**
         * Requires the root graph's initialize() to have finished, because initialize() here reads
         * its provider fields.
         */
        private ProteusComponentImpl(ApplicationComponentImpl applicationComponentImpl) {

            this.applicationComponentImpl = applicationComponentImpl;

            initialize();

        }

        /**
         * Each call creates a new ApiRepository and a new API object. Example: one SettingFragment
         * injection calls this twice, once through settingViewModel() and once through
         * phoneNumberViewModel().
         */
        private ApiRepository apiRepository() {
            return injectApiRepository(ApiRepository_Factory.newInstance());
        }

        /**
         * The view-model helpers below each build a new instance per call and then fill its
         * ApiRepository field.
         */
        private SplashScreenViewModel splashScreenViewModel() {
            return injectSplashScreenViewModel(SplashScreenViewModel_Factory.newInstance());
        }

        private PhoneNumberViewModel phoneNumberViewModel() {
            return injectPhoneNumberViewModel(PhoneNumberViewModel_Factory.newInstance());
        }

        private SharedPref sharedPref() {
            return injectSharedPref(SharedPref_Factory.newInstance());
        }

        /**
         * Each call builds a new SharedData around a new SharedPref; only the SharedPreferences
         * and Gson inside are shared.
         */
        private SharedData sharedData() {
            return injectSharedData(SharedData_Factory.newInstance());
        }

        private TravelInformationViewModel travelInformationViewModel() {
            return injectTravelInformationViewModel(TravelInformationViewModel_Factory.newInstance());
        }

        private SettingViewModel settingViewModel() {
            return injectSettingViewModel(SettingViewModel_Factory.newInstance());
        }

        /**
         * Order matters: sharedPrefProvider must exist before sharedDataProvider, and all three
         * repository and data providers must exist before the MainViewModel factory, which
         * captures them.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
            this.apiRepositoryProvider = ApiRepository_Factory.create(applicationComponentImpl.provideRetrofitProvider);
            this.localRepositoryProvider = LocalRepository_Factory.create(applicationComponentImpl.providesDaoProvider);
            this.sharedPrefProvider = SharedPref_Factory.create(applicationComponentImpl.provideSharedPreferencesProvider,
                    applicationComponentImpl.providesGsonProvider);
            this.sharedDataProvider = SharedData_Factory.create(sharedPrefProvider);
            // SingleCheck caches the first MainViewModel per UI child graph without locking. A
            // second ProteusComponent from the same root gets its own instance.
            this.mainViewModelProvider =
                    SingleCheck.provider(MainViewModel_Factory.create(apiRepositoryProvider, localRepositoryProvider, sharedDataProvider));
        }

        @Override
        public void inject(ParticipantFragment participantFragment) {

        }


        @Override
        public void inject(WebViewLoaderFragment webViewLoaderFragment) {

        }

        /**
         * Field injection on an already constructed repository: sets its API field to a new object
         * from proteusApi().
         */
        @CanIgnoreReturnValue
        private ApiRepository injectApiRepository(ApiRepository instance) {
            ApiRepository_MembersInjector.injectProteusApi(instance, applicationComponentImpl.proteusApi());
            return instance;
        }

        /**
         * Delegates to the private injector, which sets the fragment's view model to a new
         * SplashScreenViewModel.
         */
        @Override
        public void inject(SplashScreenFragment splashScreenFragment) {
            injectSplashScreenFragment(splashScreenFragment);
        }

        @Override
        public void inject(MainActivity mainActivity) {
        }

        /**
         * Each inject on a splash fragment ends here, so every splash view model gets its own
         * repository and API.
         */
        @CanIgnoreReturnValue
        private SplashScreenViewModel injectSplashScreenViewModel(SplashScreenViewModel instance) {
            SplashScreenViewModel_MembersInjector.injectApiRepository(instance, apiRepository());
            return instance;
        }


        @CanIgnoreReturnValue
        private SplashScreenFragment injectSplashScreenFragment(SplashScreenFragment instance) {
            SplashScreenFragment_MembersInjector.injectViewModel(instance, splashScreenViewModel());
            return instance;
        }

        @Override
        public void inject(PhoneNumberFragment phoneNumberFragment) {
            injectPhoneNumberFragment(phoneNumberFragment);
        }

        @CanIgnoreReturnValue
        private PhoneNumberViewModel injectPhoneNumberViewModel(PhoneNumberViewModel instance) {
            PhoneNumberViewModel_MembersInjector.injectApiRepository(instance, apiRepository());
            return instance;
        }

        @CanIgnoreReturnValue
        private PhoneNumberFragment injectPhoneNumberFragment(PhoneNumberFragment instance) {
            PhoneNumberFragment_MembersInjector.injectViewModel(instance, phoneNumberViewModel());
            return instance;
        }

        @Override
        public void inject(MainFragment mainFragment) {
            injectMainFragment(mainFragment);
        }

        @Override
        public void inject(BaseFragment baseFragment) {
        }

        @Override
        public void inject(CountryEmbassyListFragment countryEmbassyListFragment) {
        }

        @Override
        public void inject(EmbassyDetailsFragment embassyDetailsFragment) {
        }

        /**
         * Reads the root's cached SharedPreferences and Gson, so every SharedPref in this graph
         * writes through one shared preferences object.
         */
        @CanIgnoreReturnValue
        private SharedPref injectSharedPref(SharedPref instance) {
            SharedPref_MembersInjector.injectSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
            SharedPref_MembersInjector.injectGson(instance, applicationComponentImpl.providesGsonProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private SharedData injectSharedData(SharedData instance) {
            SharedData_MembersInjector.injectPref(instance, sharedPref());
            return instance;
        }

        /**
         * The view model comes from the cached provider, so repeated MainFragment injections
         * within one UI child share a single MainViewModel. SharedData, by contrast, is new on
         * each call.
         */
        @CanIgnoreReturnValue
        private MainFragment injectMainFragment(MainFragment instance) {
            MainFragment_MembersInjector.injectViewModel(instance, mainViewModelProvider.get());
            MainFragment_MembersInjector.injectSharedData(instance, sharedData());
            return instance;
        }

        @Override
        public void inject(TravelInformationFragment travelInformationFragment) {
            injectTravelInformationFragment(travelInformationFragment);
        }

        @CanIgnoreReturnValue
        private TravelInformationViewModel injectTravelInformationViewModel(TravelInformationViewModel instance) {
            TravelInformationViewModel_MembersInjector.injectApiRepository(instance, apiRepository());
            return instance;
        }

        @CanIgnoreReturnValue
        private TravelInformationFragment injectTravelInformationFragment(TravelInformationFragment instance) {
            TravelInformationFragment_MembersInjector.injectViewModel(instance, travelInformationViewModel());
            return instance;
        }

        /**
         * Delegates to a constructor call with no dependencies, shown below.
         */
        @Override
        public void inject(CountryDetailsFragment countryDetailsFragment) {
            injectCountryDetailsFragment(countryDetailsFragment);
        }

        @Override
        public void inject(CountryHtmlViewFragment countryHtmlViewFragment) {

        }

        /**
         * Constructs CountryDetailsViewModel with its no-argument constructor, so it receives
         * nothing from the graph.
         */
        @CanIgnoreReturnValue
        private CountryDetailsFragment injectCountryDetailsFragment(CountryDetailsFragment instance) {
            CountryDetailsFragment_MembersInjector.injectViewModel(instance, new CountryDetailsViewModel());
            return instance;
        }

        @Override
        public void inject(SettingFragment settingFragment) {
            injectSettingFragment(settingFragment);
        }

        @CanIgnoreReturnValue
        private SettingViewModel injectSettingViewModel(SettingViewModel instance) {
            SettingViewModel_MembersInjector.injectApiRepository(instance, apiRepository());
            return instance;
        }

        /**
         * Fills two fields with separately built view models, each holding its own ApiRepository.
         * One call therefore creates two repositories and two API objects.
         */
        @CanIgnoreReturnValue
        private SettingFragment injectSettingFragment(SettingFragment instance) {
            SettingFragment_MembersInjector.injectViewModel(instance, settingViewModel());
            SettingFragment_MembersInjector.injectPhoneViewModel(instance, phoneNumberViewModel());
            return instance;
        }
    }

    /**
     * Worker child graph. It builds its providers the same way as the UI child, but only the
     * location worker is injected.
     */
    private static final class WorkerComponentImpl implements WorkerComponent {

        private final WorkerComponentImpl workerComponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;
        private Provider<ApiRepository> apiRepositoryProvider;
        private Provider<LocalRepository> localRepositoryProvider;
        private Provider<SharedPref> sharedPrefProvider;
        private Provider<SharedData> sharedDataProvider;
        /**
         * This MainViewModel cache belongs to the worker graph alone, so the worker and
         * MainFragment receive different MainViewModel objects even when they come from the same
         * root.
         */
        private Provider<MainViewModel> mainViewModelProvider;

        private WorkerComponentImpl(ApplicationComponentImpl applicationComponentImpl) {

            this.applicationComponentImpl = applicationComponentImpl;

            initialize();

        }

        /**
         * Builds a new SharedPref per call, filled with the root's cached SharedPreferences and
         * Gson, as in the UI graph.
         */
        private SharedPref sharedPref() {
            return injectSharedPref(SharedPref_Factory.newInstance());
        }

        private SharedData sharedData() {
            return injectSharedData(SharedData_Factory.newInstance());
        }

        /**
         * Same order rules as in the UI child: sharedPrefProvider comes before sharedDataProvider,
         * and both come before the MainViewModel factory that captures them.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
            this.apiRepositoryProvider = ApiRepository_Factory.create(applicationComponentImpl.provideRetrofitProvider);
            this.localRepositoryProvider = LocalRepository_Factory.create(applicationComponentImpl.providesDaoProvider);
            this.sharedPrefProvider = SharedPref_Factory.create(applicationComponentImpl.provideSharedPreferencesProvider,
                    applicationComponentImpl.providesGsonProvider);
            this.sharedDataProvider = SharedData_Factory.create(sharedPrefProvider);
            this.mainViewModelProvider =
                    SingleCheck.provider(MainViewModel_Factory.create(apiRepositoryProvider, localRepositoryProvider, sharedDataProvider));
        }

        @Override
        public void inject(LocationWorkManager locationWorkManager) {
            injectLocationWorkManager(locationWorkManager);
        }

        @CanIgnoreReturnValue
        private SharedPref injectSharedPref(SharedPref instance) {
            SharedPref_MembersInjector.injectSharedPreferences(instance, applicationComponentImpl.provideSharedPreferencesProvider.get());
            SharedPref_MembersInjector.injectGson(instance, applicationComponentImpl.providesGsonProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private SharedData injectSharedData(SharedData instance) {
            SharedData_MembersInjector.injectPref(instance, sharedPref());
            return instance;
        }

        /**
         * Injects the worker's MainViewModel from the worker graph's SingleCheck cache, then a new
         * SharedData.
         */
        @CanIgnoreReturnValue
        private LocationWorkManager injectLocationWorkManager(LocationWorkManager instance) {
            LocationWorkManager_MembersInjector.injectViewModel(instance, mainViewModelProvider.get());
            // Each worker injection gets a new SharedData, but all of them write through the same
            // SharedPreferences held by the root graph.
            LocationWorkManager_MembersInjector.injectSharedData(instance, sharedData());
            return instance;
        }
    }
}
