/*
 * Builds and holds the app's Dagger dependency graph: a root component with application-wide
 * providers, a subcomponent for each splash or game activity, and nested subcomponents for the
 * fragments inside a game activity. The builder checks that an Application was set and fills in
 * default modules; each initialize method then wires providers in the order their inputs need.
 * Providers wrapped in DoubleCheck keep one instance per component, lambda providers build a new
 * object on each get(), and InstanceFactory providers hand back the seeded Android object. Each
 * inject method passes provider values to member-injector helpers. Maps from activity and fragment
 * classes to builder providers let DispatchingAndroidInjector pick the subcomponent for each
 * object.
 */
package ru.brinelio.di;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import ru.brinelio.BrinelioApplication;
import ru.brinelio.billing.ActivityPresenterFactory;
import ru.brinelio.billing.mapper.AnalyticsServiceFactory;
import ru.brinelio.billing.mapper.SessionServiceFactory;
import ru.brinelio.billing.mapper.PreferencesServiceFactory;
import ru.brinelio.cache.SettingsCacheImpl_Factory;
import ru.brinelio.cache.BitmapCacheImpl_Factory;
import ru.brinelio.cache.CachedAccessibilityRepository_Factory;
import ru.brinelio.cache.SmashPointsRepository_Factory;
import ru.brinelio.cache.RawWordsRepository;
import ru.brinelio.cache.CachedFinishedWordRepository_Factory;
import ru.brinelio.cache.RawWordsRepository_Factory;
import ru.brinelio.cache.mapper.SoundSettingsCacheMapper;
import ru.brinelio.cache.mapper.SymbolMapper;
import ru.brinelio.c.repository.SmashPointsRepository;
import ru.brinelio.cache.mapper.FinishedWordMapper;
import ru.brinelio.di.providers.AppDataModule;
import ru.brinelio.di.providers.AppProvidersModule;
import ru.brinelio.di.providers.ApplicationContextFactory;
import ru.brinelio.di.providers.GameSubcomponent;
import ru.brinelio.di.providers.PreferencesModule;
import ru.brinelio.di.providers.ResourceModule;
import ru.brinelio.di.providers.SerializationModule;
import ru.brinelio.di.providers.SplashSubcomponent;
import ru.brinelio.di.providers.WordDiffCallbackFactory;
import ru.brinelio.di.providers.WordDiffCallbackProvider;
import ru.brinelio.model.Bounds;
import ru.brinelio.model.Size;
import ru.brinelio.interactor.accessibility.InitAccessibilitiesUseCase;
import ru.brinelio.interactor.accessibility.HasAccessibilitiesUseCase;
import ru.brinelio.domain.usecase.sound.LetterSoundSource;
import ru.brinelio.usecase.purchase.CheckPurchaseUseCase;
import ru.brinelio.usecase.purchase.CreatePurchaseForWord;
import ru.brinelio.usecase.purchase.ObservePurchaseUseCase;
import ru.brinelio.interactor.imageresource.LoadImageResourcesUseCase;
import ru.brinelio.interactor.imageresource.GetScaledImage;
import ru.brinelio.usecase.settings.ObserveSettingsUseCase;
import ru.brinelio.usecase.settings.UpdateSettings;
import ru.brinelio.usecase.settings.ChangeSoundSettings;
import ru.brinelio.domain.usecase.word.WordSource;
import ru.brinelio.domain.usecase.word.ObserveWordById;
import ru.brinelio.usecase.word.LoadWordGameUseCase;
import ru.brinelio.usecase.word.LoadWordLayoutUseCase;
import ru.brinelio.domain.usecase.word.GameProgress;
import ru.brinelio.audio.TimerFactory;
import ru.brinelio.game.LetterPositionManagerImpl;
import ru.brinelio.game.LetterColorPicker;
import ru.brinelio.game.RawSoundIds;
import ru.brinelio.game.AutoSizeTextFitter;
import ru.brinelio.game.ImageRepositoryImpl;
import ru.brinelio.game.SoundManagerImpl;
import ru.brinelio.game.GameTextStyle;
import ru.brinelio.di.game.DisplayInfo;
import ru.brinelio.di.game.Loader;
import ru.brinelio.di.game.GameRouterFactory;
import ru.brinelio.layout.NoAutoMeasureLayoutManager;
import ru.brinelio.presentation.game.GamePresenter;
import ru.brinelio.settings.SettingsPresenter;
import ru.brinelio.settings.SettingsPresenterProvider;
import ru.brinelio.settings.SettingsRouter;
import ru.brinelio.mapper.ControllerProvider;
import ru.brinelio.mapper.PresenterProvider;
import ru.brinelio.mapper.ListenerProvider;
import ru.brinelio.mapper.ModelProvider;
import ru.brinelio.mapper.ServiceProvider;
import ru.brinelio.mapper.ViewModelProvider;
import ru.brinelio.mapper.HelperProvider;
import ru.brinelio.game.events.EventsProvider;
import ru.brinelio.game.events.ScorePresenterImpl;
import ru.brinelio.game.events.WordGameRouter;
import ru.brinelio.loading.SplashPresenter;
import ru.brinelio.loading.LoadingPresenterProvider;
import ru.brinelio.loading.SplashRouter;
import ru.brinelio.levels.WordGamePresenter;
import ru.brinelio.levels.LevelPresenterProvider;
import ru.brinelio.game.curtain.CurtainProvider;
import ru.brinelio.game.curtain.WordsListPresenter;
import ru.brinelio.game.curtain.WordsListRouter;
import ru.brinelio.c.repository.AccessibilityRepository;
import ru.brinelio.c.repository.ImageRepository;
import ru.brinelio.c.repository.PurchaseRepository;
import ru.brinelio.c.repository.SoundSettingsRepository;
import ru.brinelio.c.repository.WordRepository;
import ru.brinelio.repository.mapper.LetterMapper;
import ru.brinelio.repository.mapper.PurchaseResultMapper;
import ru.brinelio.repository.mapper.AccessibilityMapper;
import ru.brinelio.repository.mapper.SoundSettingsMapper;
import ru.brinelio.repository.mapper.PurchaseStatusMapper;
import ru.brinelio.repository.mapper.SmashPointsMapper;
import ru.brinelio.repository.mapper.PointMapper;
import ru.brinelio.repository.mapper.WordStateMapper;
import ru.brinelio.repository.mapper.WordWithAccessibilityMapper;
import ru.brinelio.c.remote.PurchaseRemote;
import ru.brinelio.di.splash.DataRepositoryFactory;
import ru.brinelio.di.splash.SplashRouterFactory;
import ru.brinelio.di.splash.BoardPresenterFactory;
import ru.brinelio.di.splash.ViewFactory;
import ru.brinelio.presenters.main.MainMembersInjector;
import ru.brinelio.presenters.main.MainView;
import ru.brinelio.game.board.ScoreMembersInjector;
import ru.brinelio.game.board.ScoreView;
import ru.brinelio.presenters.board.WordGameFragment;
import ru.brinelio.presenters.board.BoardMembersInjector;
import ru.brinelio.wordslist.TutorialMembersInjector;
import ru.brinelio.wordslist.WordsListAdapter;
import ru.brinelio.wordslist.WordsListFragment;
import ru.brinelio.view.game.GameActivity;
import ru.brinelio.view.game.GameActivityInjector;
import app.billing.RxBillingClient;
import ru.brinelio.view.splash.SplashActivity;
import ru.brinelio.view.splash.SplashActivityInjector;
import ru.brinelio.widget.BoardLayout;
import ru.brinelio.widget.BoardLayoutInjector;

/**
 * Root of the graph. Inner subcomponents are non-static, so they read this object's application,
 * modules and shared providers through AppComponent2.this. A new instance comes only from
 * Builder.build(), which requires an Application.
 */
public final class AppComponent2 implements AppComponent {

    /**
     * Collects the Application and optional modules. build() fills in any module that was not
     * supplied, so callers normally set only the application.
     */
    static final class Builder implements AppComponent.Builder {

        /**
         * Passed to initialize, which builds the data, preferences and resource modules from it.
         * It is not stored on the component itself.
         */
        private AppProvidersModule externalModule;
        /**
         * Copied onto the component and later read only by createWordsAdapter when each words-list
         * adapter is built.
         */
        private WordDiffCallbackFactory wordDiffCallbackFactory;
        /**
         * Stays null until setApplication or setApplicationValue is called. build() refuses to
         * create a component while it is null.
         */
        private Application application;

        private Builder() {
        }

        /**
         * Defaults come first so they are set even if the later application check fails. Example:
         * builder().setApplication(app).build() builds a component with a new AppProvidersModule
         * and a new WordDiffCallbackFactory, while builder().build() throws IllegalStateException.
         */
        @Override
        public AppComponent build() {

            // A module supplied by the caller is kept as is. Only a null field gets the default.
            if (this.externalModule == null) {
                this.externalModule = new AppProvidersModule();
            }

            if (this.wordDiffCallbackFactory == null) {
                this.wordDiffCallbackFactory = new WordDiffCallbackFactory();
            }

            // The application is the only required input. Everything that needs a Context is later
            // built from it.
            if (this.application != null) {
                return new AppComponent2(this);
            }
            // The message uses the canonical class name followed by "must be set", the same form
            // every builder in this component uses.
            throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
        }

        /**
         * Interface entry point. It delegates to setApplicationValue so the null check lives in
         * one place, then returns this builder typed as the interface for chaining.
         */
        @Override
        public AppComponent.Builder setApplication(Application application) {
            setApplicationValue(application);
            return this;
        }

        /**
         * Dagger's Preconditions.checkNotNull throws a NullPointerException on null, so a null
         * application fails here rather than in build(). A second call replaces the first value.
         */
        public AppComponent2.Builder setApplicationValue(Application application) {
            Preconditions.checkNotNull(application);

            this.application = application;

            return this;
        }
    }

    /**
     * Raw reference read at call time by the lambda providers and helper methods. They use it
     * directly rather than through applicationProvider.
     */
    private Application application;
    private WordDiffCallbackFactory wordDiffCallbackFactory;
    /**
     * Resolved through activityInjectorMap. It is built in initialize with this component passed
     * in, so the splash subcomponent it yields can reach root fields.
     */
    private Provider<SplashSubcomponent.Builder> splashActivityInjectorProvider;
    /**
     * Entered in activityInjectorMap under GameActivity.class. Each game activity gets its builder
     * from here.
     */
    private Provider<GameSubcomponent.Builder> gameActivityInjectorProvider;
    /**
     * An InstanceFactory over the builder's application, so every get() returns that same object.
     * Several factories receive it through raw Provider casts.
     */
    private Provider<Application> applicationProvider;
    /**
     * Wraps applicationProvider. Both activity subcomponents pass it to their
     * CachedAccessibilityRepository factories, and the game subcomponent also passes it to
     * CachedFinishedWordRepository.
     */
    private ApplicationContextFactory applicationContextFactory;
    /**
     * Built from the external module and the application provider. Each game activity passes it to
     * DataProvidesFactory to get its billing client.
     */
    private AppDataModule appDataModule;
    /**
     * Shared by every game activity's billing wiring. It is passed both directly and to the three
     * billing factories.
     */
    private PreferencesModule preferencesModule;
    /**
     * Used by the raw words repository here and by each score view's smash points data source.
     */
    private ResourceModule resourceModule;
    private Provider<ru.brinelio.cache.mapper.LetterMapper> letterMapperProvider;
    private Provider<LetterColorPicker> letterColorPickerProvider;
    /**
     * Wrapped in DoubleCheck, so the repository is built on the first get() and every later caller
     * gets that one instance for the life of this component, across all activities.
     */
    private Provider<RawWordsRepository> rawWordsRepositoryProvider;
    /**
     * A plain lambda, so each get() constructs a new GameTextStyle from the application. Every
     * letter position manager and text fitter gets its own style.
     */
    private Provider<GameTextStyle> textStyleProvider;

    /**
     * Private, so construction goes through builder().build(). That path has already checked that
     * the application is non-null.
     */
    private AppComponent2(Builder builder) {
        initialize(builder);
    }

    /**
     * Static entry point that returns a fresh, empty builder. Nothing is shared between builders.
     */
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Returns a new GameTextStyle on every call. The board layout and each words adapter therefore get
     * separate instances.
     */
    private GameTextStyle createTextStyle() {
        // Builds the same kind of object as textStyleProvider, but is called directly by
        // injectBoardLayout and createWordsAdapter instead of going through the provider.
        return new GameTextStyle(this.application);
    }

    /**
     * Only SplashActivity and GameActivity are registered, which matches the expected size of 2.
     * Any other activity class has no factory in the activity injector built from this map.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
        MapBuilder mapBuilder = MapBuilder.newMapBuilder(2);
        mapBuilder.put(SplashActivity.class, this.splashActivityInjectorProvider);
        mapBuilder.put(GameActivity.class, this.gameActivityInjectorProvider);
        return mapBuilder.build();
    }

    /**
     * Order matters only where a factory takes another field as an argument. The application
     * provider comes before ApplicationContextFactory and the modules, and both mappers come
     * before rawWordsRepositoryProvider. The lambdas read fields only when get() runs.
     */
    private void initialize(Builder builder) {
        // The builder provider receives this, so the splash subcomponents it creates can use the
        // root's application, context factory and shared providers.
        this.splashActivityInjectorProvider = new ModuleBuilderFactory(this);
        this.gameActivityInjectorProvider = new ProviderBuilderFactory(this);
        this.application = builder.application;
        // From here on, any provider asked for an Application returns this one instance.
        this.applicationProvider = InstanceFactory.create(builder.application);
        this.applicationContextFactory = ApplicationContextFactory.create(this.applicationProvider);
        // The external module must be set by this point. build() always supplies a default when
        // none was given.
        this.appDataModule = AppDataModule.create(builder.externalModule, (Provider) this.applicationProvider);
        this.preferencesModule = PreferencesModule.create(builder.externalModule);
        this.resourceModule = ResourceModule.create(builder.externalModule);
        // Each get() builds a new cache LetterMapper around a new SymbolMapper. It is used only as
        // an input to the raw words repository.
        this.letterMapperProvider = () -> new ru.brinelio.cache.mapper.LetterMapper(new SymbolMapper());
        this.letterColorPickerProvider = () -> new LetterColorPicker(this.application);
        // DoubleCheck builds this repository at most once. The factory is given the application,
        // resource module, letter mapper, colour picker and a new SerializationModule instance.
        this.rawWordsRepositoryProvider = DoubleCheck.provider(RawWordsRepository_Factory.create((Provider) this.applicationProvider, this.resourceModule, this.letterMapperProvider, (Provider) this.letterColorPickerProvider, SerializationModule.create()));
        this.textStyleProvider = () -> new GameTextStyle(this.application);
        // Assigned last. It is read only when a words-list adapter is created, never during
        // initialization.
        this.wordDiffCallbackFactory = builder.wordDiffCallbackFactory;
    }

    /**
     * Rebuilt on each call from the current map. The second, empty map means no string-keyed
     * factories are registered.
     */
    private DispatchingAndroidInjector<Activity> activityInjector() {
        // Both maps are passed as arguments, so the injector covers exactly the two activity
        // classes above.
        return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * Both maps are empty, so no broadcast receiver type has a factory at this level.
     */
    private DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Both maps are empty, so no content provider type has a factory at this level.
     */
    private DispatchingAndroidInjector<ContentProvider> contentProviderInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Both maps are empty. Both activities receive this as their framework fragment injector, so
     * framework fragments have no factories.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Both maps are empty. SplashActivity uses this as its support fragment injector, while
     * GameActivity builds its own from fragmentInjectorMapEntries.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Both maps are empty, so no service type has a factory at this level.
     */
    private DispatchingAndroidInjector<Service> serviceInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Sets every dispatching injector the application holds, then calls the setInjected hook. Each
     * injector is created fresh here from the current maps.
     */
    private BrinelioApplication injectApplication(BrinelioApplication app) {
        DaggerApplication_MembersInjector.injectActivityInjector(app, activityInjector());
        DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(app, broadcastReceiverInjector());
        DaggerApplication_MembersInjector.injectFragmentInjector(app, fragmentInjector());
        DaggerApplication_MembersInjector.injectServiceInjector(app, serviceInjector());
        DaggerApplication_MembersInjector.injectContentProviderInjector(app, contentProviderInjector());
        // Called after the five injectors above have been set on the application.
        DaggerApplication_MembersInjector.injectSetInjected(app);
        // This is the support library's DaggerApplication member injector, a different class from
        // the one imported, which is why the name is fully qualified.
        dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(app, supportFragmentInjector());
        return app;
    }

    /**
     * BoardLayout only receives a GameTextStyle, and a new one each time.
     */
    private BoardLayout injectBoardLayout(BoardLayout instance) {
        // Takes no provider. createTextStyle is called directly, so two board layouts never share
        // a style object.
        BoardLayoutInjector.injectDependency(instance, createTextStyle());
        return instance;
    }

    @Override
    public void inject(BrinelioApplication app) {
        // Returns nothing. The filled-in application from injectApplication is dropped because the
        // caller already holds it.
        injectApplication(app);
    }

    @Override
    public void inject(BoardLayout instance) {
        // Delegates to the private helper, which gives the layout a new text style.
        injectBoardLayout(instance);
    }

    /**
     * Collects the GameActivity before a GameActivitySubcomponent is built. build() throws when seedInstance()
     * has not been called with an activity.
     */
    final class GameActivitySubcomponentBuilder extends GameSubcomponent.Builder {

        /**
         * Holds the activity passed to seedInstance. build() checks it and the subcomponent turns
         * it into gameActivityProvider.
         */
        private GameActivity gameActivity;

        @Override
        public GameSubcomponent build() {
            // Without a seeded activity there would be nothing to build display info, billing or
            // routing from, so build() refuses.
            if (this.gameActivity != null) {
                return new GameActivitySubcomponent(this);
            }
            throw new IllegalStateException(GameActivity.class.getCanonicalName() + " must be set");
        }

        @Override
        public void seedInstance(GameActivity gameActivity) {
            // A null activity fails here with a NullPointerException. A second call replaces the
            // stored activity.
            Preconditions.checkNotNull(gameActivity);

            this.gameActivity = gameActivity;
        }
    }

    /**
     * Objects that live as long as one game activity. DoubleCheck providers here give one instance
     * per activity; lambda providers build new objects on each get(). The nested fragment
     * subcomponents reach these fields through GameActivitySubcomponent.this.
     */
    final class GameActivitySubcomponent implements GameSubcomponent {

        /**
         * Lambda over bitmapCache and imageRepositoryImpl, so each get() builds a new repository.
         * It feeds getScaledImageUseCase.
         */
        private Provider<ImageRepository> imageRepository;
        /**
         * Used by the game presenter and also by each words-list presenter, which takes this
         * provider itself rather than a value.
         */
        private Provider<GetScaledImage> getScaledImageUseCase;
        /**
         * Cached with DoubleCheck, so the first value is kept for this activity.
         */
        private Provider<Integer> backgroundResIdProvider;
        /**
         * Cached with DoubleCheck from the application, so the first value read is kept for this
         * component's lifetime.
         */
        private Provider<Boolean> soundEnabledProvider;
        /**
         * One presenter per activity. All of its use cases are created when the first get() runs.
         */
        private Provider<GamePresenter> gamePresenterProvider;
        /**
         * Kept as the raw factory and wrapped by loaderProvider. Injection always goes through the
         * wrapper.
         */
        private GameRouterFactory loaderFactory;
        /**
         * The cached loader is given to both the activity and every MainView.
         */
        private Provider<Loader> loaderProvider;
        /**
         * Registered for WordsListFragment in both the activity map and the word-game fragment
         * map.
         */
        private Provider<WordsListFragmentSubcomponent.Builder> wordsListBuilderProvider;
        private Provider<WordGameFragmentSubcomponent.Builder> wordGameBuilderProvider;
        private Provider<MainViewSubcomponent.Builder> mainBuilderProvider;
        /**
         * An InstanceFactory, so every get() returns the seeded GameActivity.
         */
        private Provider<GameActivity> gameActivityProvider;
        /**
         * Cached per activity. The activity, the word-game fragment, the score view, the words
         * list and sizeProvider all receive this same object.
         */
        private Provider<DisplayInfo> displayInfoProvider;
        private SettingsCacheImpl_Factory settingsCache;
        /**
         * Lambda over settingsCache. The settings and sound-change use cases each build their own
         * repository from it.
         */
        private Provider<SoundSettingsRepository> settingsRepository;
        private Provider<ObserveSettingsUseCase> gameSettingsUseCase;
        private Provider<PurchaseResultMapper> productMapper;
        /**
         * One billing client per activity, given to the activity and to the billing remote
         * factory.
         */
        private Provider<RxBillingClient> rxBillingProvider;
        /**
         * The same seeded activity, typed as Activity for the billing factory.
         */
        private Provider<Activity> activityProvider;
        private SessionServiceFactory billingPreferenceFactory;
        private PreferencesServiceFactory billingSettingFactory;
        private AnalyticsServiceFactory billingOptionFactory;
        private ActivityPresenterFactory billingRemoteFactory;
        /**
         * DoubleCheck around billingRemoteFactory, so every purchase repository of this activity
         * shares one remote.
         */
        private Provider<PurchaseRemote> billingRemoteProvider;
        private CachedAccessibilityRepository_Factory preferencesStorage;
        /**
         * Lambda, so the purchase use cases each get a new repository. They still share the cached
         * billing remote.
         */
        private Provider<PurchaseRepository> purchaseRepository;
        private Provider<ObservePurchaseUseCase> restorePurchasesUseCase;
        private Provider<WordWithAccessibilityMapper> wordMapper;
        private Provider<WordStateMapper> wordListMapper;
        private CachedFinishedWordRepository_Factory finishedWordRepository;
        /**
         * Lambda, so every use case that takes it builds a new WordRepository. The raw words data
         * inside comes from the root's single cached instance.
         */
        private Provider<WordRepository> wordRepository;
        private Provider<CreatePurchaseForWord> purchasesUseCase;
        private BitmapCacheImpl_Factory bitmapCache;
        /**
         * Lambda reading displayInfoProvider. That field must be assigned before the first get()
         * of this provider.
         */
        private Provider<ImageRepositoryImpl> imageRepositoryImpl;

        private GameActivitySubcomponent(GameActivitySubcomponentBuilder builder) {
            // All wiring happens here once. Nothing else builds providers later.
            initialize(builder);
        }

        /**
         * Dependency order: displayInfoProvider comes before imageRepositoryImpl and before the
         * sizeProvider of nested components, and preferencesStorage before both repositories that
         * take it. Reordering would pass a null field into a factory.
         */
        private void initialize(GameActivitySubcomponentBuilder builder) {
            // The three builder providers receive this subcomponent, so the fragment subcomponents
            // they create can reach this activity's providers.
            this.wordsListBuilderProvider = new FragmentBuilderFactory(this);
            this.wordGameBuilderProvider = new ServiceBuilderFactory(this);
            this.mainBuilderProvider = new ActivityBuilderFactory(this);
            this.gameActivityProvider = InstanceFactory.create(builder.gameActivity);
            // Display info is built from the seeded activity on the first get() and cached for the
            // rest of the activity's life.
            this.displayInfoProvider = DoubleCheck.provider(GameActivityPresenterFactory.create(this.gameActivityProvider));
            // The constructor reference gives a new SoundSettingsCacheMapper each time the factory
            // asks for one.
            this.settingsCache = SettingsCacheImpl_Factory.create((Provider) AppComponent2.this.applicationProvider, SoundSettingsCacheMapper::new);
            // Each get() builds a repository with a new SoundSettingsMapper around whatever
            // settingsCache.get() returns.
            this.settingsRepository = () -> new SoundSettingsRepository(new SoundSettingsMapper(), this.settingsCache.get());
            // Each use case gets a fresh TimerFactory.newInstance() value along with a new
            // settings repository.
            this.gameSettingsUseCase = () -> new ObserveSettingsUseCase(this.settingsRepository.get(), TimerFactory.newInstance());
            // Builds a new PurchaseResultMapper, with a new PurchaseStatusMapper inside, each time
            // a purchase repository is built.
            this.productMapper = () -> new PurchaseResultMapper(new PurchaseStatusMapper());
            // Reads the root's appDataModule. That module exists because build() always supplies a
            // default external module.
            this.rxBillingProvider = DoubleCheck.provider(DataProvidesFactory.create(AppComponent2.this.appDataModule));
            // Caching the seeded instance adds no new object. It only retypes the activity for the
            // billing factory.
            this.activityProvider = DoubleCheck.provider((Provider) this.gameActivityProvider);
            // The three billing factories below all read the root preferences module and are all
            // passed to billingRemoteFactory.
            this.billingPreferenceFactory = SessionServiceFactory.create(AppComponent2.this.preferencesModule);
            this.billingSettingFactory = PreferencesServiceFactory.create(AppComponent2.this.preferencesModule);
            this.billingOptionFactory = AnalyticsServiceFactory.create(AppComponent2.this.preferencesModule);
            // Argument order follows the factory's create signature: billing client, activity, the
            // three preference-derived factories, then the module itself.
            this.billingRemoteFactory = ActivityPresenterFactory.create(this.rxBillingProvider, this.activityProvider, this.billingPreferenceFactory, this.billingSettingFactory, this.billingOptionFactory, AppComponent2.this.preferencesModule);
            // Wrapping in DoubleCheck keeps the remote built on the first purchase repository
            // get() for the rest of the activity.
            this.billingRemoteProvider = DoubleCheck.provider((Provider) this.billingRemoteFactory);
            // One CachedAccessibilityRepository instance is passed to both the purchase repository and the
            // word repository of this activity.
            this.preferencesStorage = CachedAccessibilityRepository_Factory.create(AppComponent2.this.applicationContextFactory, ru.brinelio.cache.mapper.AccessibilityMapper::new);
            // Uses the repository-side AccessibilityMapper, not the cache-side one passed to
            // preferencesStorage.
            this.purchaseRepository = () -> new PurchaseRepository(this.productMapper.get(), new AccessibilityMapper(), this.billingRemoteProvider.get(), this.preferencesStorage.get());
            // Restores purchases through a new purchase repository on each get(). The game
            // presenter takes one such use case.
            this.restorePurchasesUseCase = () -> new ObservePurchaseUseCase(this.purchaseRepository.get(), TimerFactory.newInstance());
            // Both word mappers build new repository-side LetterMapper and AccessibilityMapper
            // instances on each get().
            this.wordMapper = () -> new WordWithAccessibilityMapper(new LetterMapper(), new AccessibilityMapper());
            this.wordListMapper = () -> new WordStateMapper(new LetterMapper(), new AccessibilityMapper());
            // Built from the root context factory, so it needs no ordering against this activity's
            // other fields.
            this.finishedWordRepository = CachedFinishedWordRepository_Factory.create(AppComponent2.this.applicationContextFactory, FinishedWordMapper::new);
            // Combines per-activity storage with the root component's rawWordsRepositoryProvider, so words
            // data comes from one shared provider while storage is per activity.
            this.wordRepository = () -> new WordRepository(this.wordMapper.get(), AppComponent2.this.rawWordsRepositoryProvider.get(), this.wordListMapper.get(), this.finishedWordRepository.get(), this.preferencesStorage.get());
            // Each get() builds a new purchase repository and a new word repository, so the use
            // case shares only the cached billing remote and the root raw words data.
            this.purchasesUseCase = () -> new CreatePurchaseForWord(this.purchaseRepository.get(), this.wordRepository.get(), TimerFactory.newInstance());
            // Depends only on the root application provider.
            this.bitmapCache = BitmapCacheImpl_Factory.create((Provider) AppComponent2.this.applicationProvider);
            // The image repository depends on this activity's display info, so it must be created
            // after displayInfoProvider.
            this.imageRepositoryImpl = () -> new ImageRepositoryImpl(AppComponent2.this.application, this.displayInfoProvider.get());
            // Combines the bitmap cache with a new image repository implementation on each get().
            this.imageRepository = () -> new ImageRepository(this.bitmapCache.get(), this.imageRepositoryImpl.get());
            // Used by the game presenter here and by each words-list presenter through this
            // provider.
            this.getScaledImageUseCase = () -> new GetScaledImage(this.imageRepository.get(), TimerFactory.newInstance());
            // GameActivityLayoutIdFactory.getInstance() supplies the value, and DoubleCheck keeps
            // it per activity.
            this.backgroundResIdProvider = DoubleCheck.provider(GameActivityLayoutIdFactory.getInstance());
            // ContextBooleanFactory reads from the application, and DoubleCheck keeps the first
            // value for this activity.
            this.soundEnabledProvider = DoubleCheck.provider(ContextBooleanFactory.create((Provider) AppComponent2.this.applicationProvider));
            // The constructor argument order is fixed: settings, restore purchases, create
            // purchase, scaled image, background id, sound flag. Every use case is built on the
            // presenter's first get().
            this.gamePresenterProvider = DoubleCheck.provider((Provider<GamePresenter>) () -> new GamePresenter(this.gameSettingsUseCase.get(), this.restorePurchasesUseCase.get(), this.purchasesUseCase.get(), this.getScaledImageUseCase.get(), this.backgroundResIdProvider.get(), this.soundEnabledProvider.get()));
            // GameRouterFactory takes the seeded activity and TimerFactory.getInstance(). Note
            // getInstance here, not newInstance.
            this.loaderFactory = GameRouterFactory.create(this.gameActivityProvider, (Provider) TimerFactory.getInstance());
            // Cached, so the activity and each MainView share one loader.
            this.loaderProvider = DoubleCheck.provider((Provider) this.loaderFactory);
        }

        /**
         * Three fragment types are registered here. ScoreView is absent, so it only resolves
         * inside the word-game fragment's injector.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorMapEntries() {
            MapBuilder mapBuilder = MapBuilder.newMapBuilder(3);
            mapBuilder.put(WordsListFragment.class, this.wordsListBuilderProvider);
            mapBuilder.put(WordGameFragment.class, this.wordGameBuilderProvider);
            mapBuilder.put(MainView.class, this.mainBuilderProvider);
            return mapBuilder.build();
        }

        /**
         * A new RawSoundIds for each caller. The activity and each fragment get their own.
         */
        private RawSoundIds createSoundManager() {
            return new RawSoundIds(AppComponent2.this.application);
        }

        /**
         * A new SoundManagerImpl for each caller. The activity and each fragment get their own.
         */
        private SoundManagerImpl createSoundPlayer() {
            return new SoundManagerImpl(AppComponent2.this.application);
        }

        /**
         * Rebuilt on every call from the three-entry map. The activity, MainView and the words
         * list all use it.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorMapEntries(), Collections.emptyMap());
        }

        /**
         * Fills every injected member of the activity. The presenter, display info, billing and
         * loader come from providers held by this component; the sound player and sound
         * manager are newly created.
         */
        private GameActivity injectGameActivity(GameActivity instance) {
            // The support fragment injector uses this activity's map, so fragments added to the
            // activity resolve to the subcomponents below.
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            // The framework fragment injector comes from the root and has empty maps.
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, AppComponent2.this.fragmentInjector());

            // Display info must be requested before fragments are injected only if it is to be
            // created from the activity first. The cached provider makes any order yield the same
            // object.
            GameActivityInjector.injectDisplayManager(instance, this.displayInfoProvider.get());
            // The first get() builds the presenter and all its use cases. Later gets return it.
            GameActivityInjector.injectPresenter(instance, this.gamePresenterProvider.get());
            // Gets its own sound player instance, separate from those passed to its fragments.
            GameActivityInjector.injectSoundPlayer(instance, createSoundPlayer());
            // A RawSoundIds separate from the ones fragments receive.
            GameActivityInjector.injectSoundManager(instance, createSoundManager());
            // The same billing client the billing remote was built with, because both come from
            // one DoubleCheck provider.
            GameActivityInjector.injectRxBilling(instance, this.rxBillingProvider.get());
            // The same loader MainView receives.
            GameActivityInjector.injectLoader(instance, this.loaderProvider.get());

            // Returns the argument itself, so callers may ignore the result.
            return instance;
        }

        @Override
        public void inject(GameActivity instance) {
            // Delegates to the private helper. The filled-in activity it returns is not used.
            injectGameActivity(instance);
        }

        /**
         * Objects for one MainView. It combines this view's router and presenter with the
         * activity's settings and purchase providers.
         */
        private final class MainSubcomponent implements MainViewSubcomponent {

            /**
             * Lambda, so each get() builds a new settings repository from the activity's settings
             * cache.
             */
            private Provider<ChangeSoundSettings> soundSettingsUseCase;
            /**
             * Lambda, so each get() builds a new purchase repository. It shares the activity's
             * cached billing remote.
             */
            private Provider<CheckPurchaseUseCase> buyWordUseCase;
            private Provider<MainView> mainViewProvider;
            /**
             * Built from the seeded MainView and wrapped by settingsRouterProvider.
             */
            private DataRepositoryFactory settingsRouterFactory;
            private Provider<SettingsRouter> settingsRouterProvider;
            /**
             * One presenter per MainView subcomponent, cached after the first get().
             */
            private Provider<SettingsPresenter> settingsPresenterProvider;

            /**
             * The child fragment injector is the activity's, so fragments inside MainView resolve
             * through the activity's three-entry map. The loader is the activity's cached one.
             */
            private MainView injectMainView(MainView instance) {
                DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, GameActivitySubcomponent.this.fragmentInjector());
                MainMembersInjector.injectLoader(instance, GameActivitySubcomponent.this.loaderProvider.get());
                MainMembersInjector.injectPresenter(instance, this.settingsPresenterProvider.get());
                return instance;
            }

            private MainSubcomponent(MainSubcomponentBuilder builder) {
                // Wires everything once, before any inject call.
                initialize(builder);
            }

            private void initialize(MainSubcomponentBuilder builder) {
                // Both use cases take the activity's providers, so they must run only after the
                // activity subcomponent finished its initialize.
                this.soundSettingsUseCase = () -> new ChangeSoundSettings(GameActivitySubcomponent.this.settingsRepository.get(), TimerFactory.newInstance());
                this.buyWordUseCase = () -> new CheckPurchaseUseCase(GameActivitySubcomponent.this.purchaseRepository.get(), TimerFactory.newInstance());
                this.mainViewProvider = InstanceFactory.create(builder.mainView);
                // Needs mainViewProvider from the line above.
                this.settingsRouterFactory = DataRepositoryFactory.create(this.mainViewProvider);
                this.settingsRouterProvider = DoubleCheck.provider((Provider) this.settingsRouterFactory);
                // The argument order is settings observer, sound changer, purchase check, router.
                // The settings observer is the activity's provider, not a value.
                this.settingsPresenterProvider = DoubleCheck.provider(SettingsPresenterProvider.create(GameActivitySubcomponent.this.gameSettingsUseCase, this.soundSettingsUseCase, this.buyWordUseCase, this.settingsRouterProvider));
            }

            @Override
            public void inject(MainView instance) {
                // Delegates to the helper and drops its return value.
                injectMainView(instance);
            }
        }

        /**
         * Collects the MainView before a MainSubcomponent is built. build() throws when no view was
         * set.
         */
        final class MainSubcomponentBuilder extends MainViewSubcomponent.Builder {

            /**
             * Stays null until seedInstance. build() checks it.
             */
            private MainView mainView;

            @Override
            public MainViewSubcomponent build() {
                // Without a view there is nothing to create the settings router from.
                if (this.mainView != null) {
                    return new MainSubcomponent(this);
                }
                throw new IllegalStateException(MainView.class.getCanonicalName() + " must be set");
            }

            @Override
            public void seedInstance(MainView instance) {
                // Null fails here with a NullPointerException. A second call replaces the view.
                Preconditions.checkNotNull(instance);
                this.mainView = instance;
            }
        }

        /**
         * Objects for one WordGameFragment. It adds a ScoreView builder and a per-fragment
         * presenter, router and size, and reuses the activity's word repository and display info.
         */
        final class WordGameSubcomponent implements WordGameFragmentSubcomponent {

            /**
             * Passed this subcomponent, so each score subcomponent can reach the fragment's
             * presenter and size.
             */
            private Provider<ScoreViewSubcomponent.Builder> scoreBuilderProvider;
            private Provider<WordGameFragment> wordGameFragmentProvider;
            private BoardPresenterFactory wordGameRouterFactory;
            /**
             * One router per fragment, cached.
             */
            private Provider<WordGameRouter> wordGameRouterProvider;
            /**
             * Lambda, so each get() builds a new word repository and use case.
             */
            private Provider<ObserveWordById> wordLoadUseCase;
            private Provider<WordGamePresenter> wordGamePresenterProvider;
            /**
             * Cached per fragment and shared with every ScoreView inside it.
             */
            private Provider<Size> sizeProvider;

            private WordGameSubcomponent(WordGameSubcomponentBuilder builder) {
                // Wiring runs once in the constructor.
                initialize(builder);
            }

            /**
             * Four entries: the activity's three builders plus ScoreView. A ScoreView nested in
             * this fragment finds its builder, and the other types resolve exactly as at activity
             * level.
             */
            private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorMap() {
                MapBuilder mapBuilder = MapBuilder.newMapBuilder(4);
                mapBuilder.put(WordsListFragment.class, GameActivitySubcomponent.this.wordsListBuilderProvider);
                mapBuilder.put(WordGameFragment.class, GameActivitySubcomponent.this.wordGameBuilderProvider);
                mapBuilder.put(MainView.class, GameActivitySubcomponent.this.mainBuilderProvider);
                mapBuilder.put(ScoreView.class, this.scoreBuilderProvider);
                return mapBuilder.build();
            }

            /**
             * Rebuilt on each call from the four-entry map. This fragment and each ScoreView use
             * it.
             */
            private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
                return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorMap(), Collections.emptyMap());
            }

            private void initialize(WordGameSubcomponentBuilder builder) {
                // Must be set before fragmentInjectorMap is first called, which happens only
                // during injection, after initialize.
                this.scoreBuilderProvider = new ViewBuilderFactory(this);
                this.wordGameFragmentProvider = InstanceFactory.create(builder.wordGameFragment);
                // Needs wordGameFragmentProvider from the line above.
                this.wordGameRouterFactory = BoardPresenterFactory.create(this.wordGameFragmentProvider);
                this.wordGameRouterProvider = DoubleCheck.provider((Provider) this.wordGameRouterFactory);
                this.wordLoadUseCase = () -> new ObserveWordById(GameActivitySubcomponent.this.wordRepository.get(), TimerFactory.newInstance());
                // The presenter receives the cached router and the word loading provider. It is
                // built on the first get() and kept for this fragment.
                this.wordGamePresenterProvider = DoubleCheck.provider(LevelPresenterProvider.create(this.wordGameRouterProvider, this.wordLoadUseCase));
                // Built from the application and the activity's cached display info, then cached
                // for the fragment.
                this.sizeProvider = DoubleCheck.provider(ServiceFactory.create((Provider) AppComponent2.this.applicationProvider, GameActivitySubcomponent.this.displayInfoProvider));
            }

            /**
             * Display info is shared with the activity through its provider. The sound player and
             * sound manager are new for this fragment.
             */
            private WordGameFragment injectWordGameFragment(WordGameFragment instance) {
                // Uses the four-entry injector, so ScoreView children can be injected.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
                // The activity's cached display info, the same object the activity itself
                // received.
                BoardMembersInjector.injectDisplayManager(instance, GameActivitySubcomponent.this.displayInfoProvider.get());
                BoardMembersInjector.injectSoundPlayer(instance, GameActivitySubcomponent.this.createSoundPlayer());
                BoardMembersInjector.injectSoundManager(instance, GameActivitySubcomponent.this.createSoundManager());
                // Cached per fragment. Each ScoreView's presenter also receives this provider.
                BoardMembersInjector.injectPresenter(instance, this.wordGamePresenterProvider.get());
                return instance;
            }

            @Override
            public void inject(WordGameFragment instance) {
                // Delegates to the helper and drops its return value.
                injectWordGameFragment(instance);
            }

            /**
             * Objects for one ScoreView. It builds the score presenter from word loading, letter
             * sounds, game progress, the parent fragment's presenter and size, and the word id and
             * excluded bounds taken from the fragment arguments.
             */
            private final class ScoreSubcomponent implements ScoreViewSubcomponent {

                /**
                 * Lambda, so every get() builds a new manager with a new text style.
                 */
                private Provider<LetterPositionManagerImpl> letterPositionManager;
                /**
                 * Lambda, so every get() builds a new fitter with a new text style.
                 */
                private Provider<AutoSizeTextFitter> textFitter;
                private Provider<LoadWordGameUseCase> loadWordGameUseCase;
                private Provider<WordSource> wordSource;
                /**
                 * ControllerProvider wraps ViewModelProvider.create(), and serviceProvider in turn
                 * wraps it, so the two lines must stay in this order.
                 */
                private ControllerProvider controllerProvider;
                private ServiceProvider serviceProvider;
                /**
                 * Repository-side mapper. The cache-side mapper of the same name is the next
                 * field.
                 */
                private Provider<SmashPointsMapper> smashPointsMapper;
                private Provider<ru.brinelio.cache.mapper.SmashPointsMapper> smashPointsCacheMapper;
                /**
                 * Raw factory from the application, resource module and cache mapper. Each
                 * smashPointsRepository get() calls its get().
                 */
                private SmashPointsRepository_Factory smashPointsDataSource;
                private Provider<SmashPointsRepository> smashPointsRepository;
                private Provider<LetterSoundSource> letterSoundSource;
                private PresenterProvider presenterProvider;
                /**
                 * Lambda, so each get() builds a new word repository inside.
                 */
                private Provider<GameProgress> gameProgress;
                private Provider<ScoreView> scoreViewProvider;
                /**
                 * Derived from the fragment arguments and the score view, then cached.
                 */
                private Provider<String> wordIdProvider;
                /**
                 * Derived the same way as wordIdProvider and cached for this score view.
                 */
                private Provider<List<Bounds>> excludedBoundsProvider;
                /**
                 * Cached, so one presenter serves this score view.
                 */
                private Provider<ScorePresenterImpl> scorePresenterProvider;

                /**
                 * The presenter comes from this component. Sound player and sound manager are
                 * new instances, and display info is the activity's.
                 */
                private ScoreView injectScoreView(ScoreView instance) {
                    // Uses the word-game fragment's four-entry injector, so children of the score
                    // view resolve the same way as children of that fragment.
                    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, WordGameSubcomponent.this.fragmentInjector());
                    // The first get() builds the presenter and resolves every provider it was
                    // given.
                    ScoreMembersInjector.injectPresenter(instance, this.scorePresenterProvider.get());
                    ScoreMembersInjector.injectSoundPlayer(instance, GameActivitySubcomponent.this.createSoundPlayer());
                    ScoreMembersInjector.injectSoundManager(instance, GameActivitySubcomponent.this.createSoundManager());
                    // The activity's cached display info.
                    ScoreMembersInjector.injectDisplayManager(instance, GameActivitySubcomponent.this.displayInfoProvider.get());
                    return instance;
                }

                private ScoreSubcomponent(ScoreSubcomponentBuilder builder) {
                    // Wiring runs once in the constructor.
                    initialize(builder);
                }

                /**
                 * Order constraints: scoreViewProvider before the word id and bounds providers,
                 * and those before the presenter. The lambdas may sit anywhere because they read
                 * fields only when get() runs.
                 */
                private void initialize(ScoreSubcomponentBuilder builder) {
                    // Separate from the LetterPositionManagerImpl in WordsListSubcomponent, although both
                    // start from the root textStyleProvider.
                    this.letterPositionManager = () -> new LetterPositionManagerImpl(AppComponent2.this.textStyleProvider.get());
                    // Also reads the root application directly.
                    this.textFitter = () -> new AutoSizeTextFitter(AppComponent2.this.application, AppComponent2.this.textStyleProvider.get());
                    // Each get() builds a new word repository, letter position manager, text
                    // fitter and TimerFactory value.
                    this.loadWordGameUseCase = () -> new LoadWordGameUseCase(GameActivitySubcomponent.this.wordRepository.get(), this.letterPositionManager.get(), this.textFitter.get(),
                            TimerFactory.newInstance());
                    // A second, independent word repository per get(), separate from the one in
                    // loadWordGameUseCase.
                    this.wordSource = () -> new WordSource(GameActivitySubcomponent.this.wordRepository.get(), TimerFactory.newInstance());
                    this.controllerProvider = ControllerProvider.create(ViewModelProvider.create());
                    this.serviceProvider = ServiceProvider.create(this.controllerProvider);
                    // Builds a new repository-side SmashPointsMapper with a new PointMapper on
                    // each get().
                    this.smashPointsMapper = () -> new SmashPointsMapper(new PointMapper());
                    // The cache-side twin of the mapper above, built with the cache-side
                    // PointMapper.
                    this.smashPointsCacheMapper = () -> new ru.brinelio.cache.mapper.SmashPointsMapper(new ru.brinelio.cache.mapper.PointMapper());
                    // smashPointsCacheMapper must be assigned first, since it is passed as an
                    // argument here.
                    this.smashPointsDataSource = SmashPointsRepository_Factory.create((Provider) AppComponent2.this.applicationProvider, AppComponent2.this.resourceModule, this.smashPointsCacheMapper);
                    // Combines the repository mapper with the data source result on each get().
                    this.smashPointsRepository = () -> new SmashPointsRepository(this.smashPointsMapper.get(), this.smashPointsDataSource.get());
                    // Each get() builds a new smash points repository.
                    this.letterSoundSource = () -> new LetterSoundSource(this.smashPointsRepository.get(), TimerFactory.newInstance());
                    // PresenterProvider wraps ListenerProvider.create().
                    this.presenterProvider = PresenterProvider.create(ListenerProvider.create());
                    this.gameProgress = () -> new GameProgress(GameActivitySubcomponent.this.wordRepository.get(), TimerFactory.newInstance());
                    // Returns the seeded ScoreView on every get().
                    this.scoreViewProvider = InstanceFactory.create(builder.scoreView);
                    // When the builder received no arguments, this receives the default
                    // FragmentArguments created in build().
                    this.wordIdProvider = DoubleCheck.provider(StringFactory.create(builder.arguments, this.scoreViewProvider));
                    // Uses the same arguments and view as wordIdProvider.
                    this.excludedBoundsProvider = DoubleCheck.provider(ListFactory.create(builder.arguments, this.scoreViewProvider));
                    // Eleven arguments in the factory's order. The eighth is the parent fragment's
                    // presenter provider and the tenth is its size provider, so the score
                    // presenter sees the same cached objects as the fragment.
                    this.scorePresenterProvider = DoubleCheck.provider(EventsProvider.create(this.loadWordGameUseCase, this.wordSource, this.serviceProvider, ModelProvider.create(), this.letterSoundSource, this.presenterProvider, this.gameProgress,
                            (Provider) WordGameSubcomponent.this.wordGamePresenterProvider, this.wordIdProvider, WordGameSubcomponent.this.sizeProvider, this.excludedBoundsProvider));
                }

                @Override
                public void inject(ScoreView instance) {
                    // Delegates to the helper and drops its return value.
                    injectScoreView(instance);
                }
            }

            /**
             * Arguments are optional and defaulted in build(). The ScoreView itself is required.
             */
            final class ScoreSubcomponentBuilder extends ScoreViewSubcomponent.Builder {
                /**
                 * Nothing in this builder sets this field, so build() always replaces null with a
                 * new FragmentArguments.
                 */
                private FragmentArguments arguments;
                private ScoreView scoreView;

                @Override
                public ScoreViewSubcomponent build() {
                    // The default arguments are assigned before the view check, so they are set
                    // even if build() then throws.
                    if (this.arguments == null) {
                        this.arguments = new FragmentArguments();
                    }

                    // Without a view, the word id and bounds providers would have nothing to read.
                    if (this.scoreView != null) {
                        return new ScoreSubcomponent(this);
                    }
                    throw new IllegalStateException(ScoreView.class.getCanonicalName() + " must be set");
                }

                @Override
                public void seedInstance(ScoreView instance) {
                    // Null fails here with a NullPointerException. A second call replaces the
                    // view.
                    Preconditions.checkNotNull(instance);

                    this.scoreView = instance;
                }
            }
        }

        /**
         * Collects the WordGameFragment before a WordGameSubcomponent is built. build() throws when
         * none was set.
         */
        final class WordGameSubcomponentBuilder extends WordGameFragmentSubcomponent.Builder {

            /**
             * Stays null until seedInstance. build() checks it.
             */
            private WordGameFragment wordGameFragment;

            @Override
            public WordGameFragmentSubcomponent build() {
                // The fragment is needed for the router and for the fragment provider.
                if (this.wordGameFragment != null) {
                    return new WordGameSubcomponent(this);
                }
                throw new IllegalStateException(WordGameFragment.class.getCanonicalName() + " must be set");
            }

            @Override
            public void seedInstance(WordGameFragment instance) {
                // Null fails here with a NullPointerException. A second call replaces the
                // fragment.
                Preconditions.checkNotNull(instance);

                this.wordGameFragment = instance;
            }
        }

        /**
         * Objects for one WordsListFragment. It builds a layout-loading use case and a presenter
         * with a router and two resource ids, and reuses the activity's scaled-image provider.
         */
        private final class WordsListSubcomponent implements WordsListFragmentSubcomponent {

            /**
             * Separate from the score view's manager. Each get() builds a new one with a new text
             * style.
             */
            private Provider<LetterPositionManagerImpl> letterPositionManager;
            /**
             * Each get() builds a new word repository and a new letter position manager.
             */
            private Provider<LoadWordLayoutUseCase> wordsListUseCase;
            private Provider<WordsListFragment> wordsListFragmentProvider;
            private ViewFactory wordsListRouterFactory;
            /**
             * One router per fragment, cached after the first get().
             */
            private Provider<WordsListRouter> wordsListRouterProvider;
            /**
             * Comes from WordsListLayoutResIdFactory and is cached per fragment.
             */
            private Provider<Integer> leftCurtainResIdProvider;
            /**
             * Comes from WordsListTitleResIdFactory and is cached per fragment.
             */
            private Provider<Integer> rightCurtainResIdProvider;
            /**
             * One presenter per fragment.
             */
            private Provider<WordsListPresenter> wordsListPresenterProvider;

            /**
             * Gets a new adapter, layout manager, sound player and sound manager on every
             * injection. Only the presenter and display info come from providers.
             */
            private WordsListFragment injectWordsListFragment(WordsListFragment instance) {
                // Uses the activity's three-entry injector, not the word-game fragment's, so
                // ScoreView has no builder for children of this fragment.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, GameActivitySubcomponent.this.fragmentInjector());
                // The first get() builds the presenter with its use case, router and resource ids.
                TutorialMembersInjector.injectPresenter(instance, this.wordsListPresenterProvider.get());
                TutorialMembersInjector.injectAdapter(instance, createWordsAdapter());
                // The field is named as an animator but receives a new NoAutoMeasureLayoutManager
                // on each injection.
                TutorialMembersInjector.injectWordsListAnimator(instance, new NoAutoMeasureLayoutManager());
                TutorialMembersInjector.injectSoundPlayer(instance, GameActivitySubcomponent.this.createSoundPlayer());
                TutorialMembersInjector.injectSoundManager(instance, GameActivitySubcomponent.this.createSoundManager());
                // The activity's cached display info.
                TutorialMembersInjector.injectDisplayManager(instance, GameActivitySubcomponent.this.displayInfoProvider.get());
                return instance;
            }

            private WordsListSubcomponent(WordsListSubcomponentBuilder builder) {
                // Wiring runs once in the constructor.
                initialize(builder);
            }

            /**
             * The adapter gets a new GameTextStyle and a diff callback built from the root module.
             */
            private WordsListAdapter createWordsAdapter() {
                // WordDiffCallbackProvider.provide is called on each adapter creation with the
                // root's factory. Whether that returns a shared callback depends on that method.
                return new WordsListAdapter(AppComponent2.this.createTextStyle(), WordDiffCallbackProvider.provide(AppComponent2.this.wordDiffCallbackFactory));
            }

            /**
             * The presenter reuses the activity's getScaledImageUseCase and uses two integer values
             * from separate providers, so the two factories must not be swapped in the call below.
             */
            private void initialize(WordsListSubcomponentBuilder builder) {
                // Reads the root textStyleProvider on each get(), so each manager has its own
                // style.
                this.letterPositionManager = () -> new LetterPositionManagerImpl(AppComponent2.this.textStyleProvider.get());
                // The letter position manager is taken from this subcomponent, not from any score
                // subcomponent.
                this.wordsListUseCase = () -> new LoadWordLayoutUseCase(GameActivitySubcomponent.this.wordRepository.get(), this.letterPositionManager.get(), TimerFactory.newInstance());
                this.wordsListFragmentProvider = InstanceFactory.create(builder.wordsListFragment);
                // Needs wordsListFragmentProvider from the line above.
                this.wordsListRouterFactory = ViewFactory.create(this.wordsListFragmentProvider);
                this.wordsListRouterProvider = DoubleCheck.provider((Provider) this.wordsListRouterFactory);
                this.leftCurtainResIdProvider = DoubleCheck.provider(WordsListLayoutResIdFactory.getInstance());
                this.rightCurtainResIdProvider = DoubleCheck.provider(WordsListTitleResIdFactory.getInstance());
                // Argument order: layout use case, HelperProvider.create(), router, the activity's
                // scaled-image provider, left id, right id.
                this.wordsListPresenterProvider = DoubleCheck.provider(CurtainProvider.create(this.wordsListUseCase, HelperProvider.create(), this.wordsListRouterProvider, GameActivitySubcomponent.this.getScaledImageUseCase, this.leftCurtainResIdProvider, this.rightCurtainResIdProvider));
            }

            @Override
            public void inject(WordsListFragment instance) {
                // Delegates to the helper and drops its return value.
                injectWordsListFragment(instance);
            }
        }

        /**
         * Collects the WordsListFragment. build() throws IllegalStateException when none was
         * seeded.
         */
        final class WordsListSubcomponentBuilder extends WordsListFragmentSubcomponent.Builder {

            /**
             * Stays null until seedInstance.
             */
            private WordsListFragment wordsListFragment;

            @Override
            public WordsListFragmentSubcomponent build() {
                // The fragment is needed for the router.
                if (this.wordsListFragment != null) {
                    return new WordsListSubcomponent(this);
                }
                throw new IllegalStateException(WordsListFragment.class.getCanonicalName() + " must be set");
            }

            @Override
            public void seedInstance(WordsListFragment instance) {
                // Null fails here with a NullPointerException. A second call replaces the
                // fragment.
                Preconditions.checkNotNull(instance);

                this.wordsListFragment = instance;
            }
        }
    }

    /**
     * Objects scoped to one SplashActivity. Preferences storage, settings cache, settings, bitmap cache
     * and image repository are new instances, not the ones a game activity creates.
     */
    private final class SplashActivitySubcomponent implements SplashSubcomponent {

        /**
         * The raw factory. accessibilityRepository calls its get() each time a repository is
         * built.
         */
        private CachedAccessibilityRepository_Factory preferencesStorage;
        /**
         * Lambda, so each use case gets a new repository with a new repository-side
         * AccessibilityMapper.
         */
        private Provider<AccessibilityRepository> accessibilityRepository;
        /**
         * The create and has use cases each build their own repository.
         */
        private Provider<InitAccessibilitiesUseCase> accessibilityCreateUseCase;
        private Provider<HasAccessibilitiesUseCase> accessibilityHasUseCase;
        /**
         * The same construction as the game activity's settings cache, but owned by this splash
         * subcomponent.
         */
        private SettingsCacheImpl_Factory settingsCache;
        private Provider<SoundSettingsRepository> settingsRepository;
        /**
         * Each get() builds a new settings repository.
         */
        private Provider<UpdateSettings> updateSettingsUseCase;
        private BitmapCacheImpl_Factory bitmapCache;
        /**
         * Returns the seeded splash activity on every get().
         */
        private Provider<SplashActivity> splashActivityProvider;
        /**
         * Cached per splash activity, and read by imageRepositoryImpl.
         */
        private Provider<DisplayInfo> displayInfoProvider;
        private Provider<ImageRepositoryImpl> imageRepositoryImpl;
        private Provider<ImageRepository> imageRepository;
        /**
         * Each get() builds a new image repository chain.
         */
        private Provider<LoadImageResourcesUseCase> imageResourcesUseCase;
        private SplashRouterFactory splashRouterFactory;
        /**
         * One router per splash activity.
         */
        private Provider<SplashRouter> splashRouterProvider;
        /**
         * One presenter per splash activity.
         */
        private Provider<SplashPresenter> splashPresenterProvider;

        /**
         * displayInfoProvider must be created before imageRepositoryImpl, which takes it, and the router
         * before the presenter.
         */
        private void initialize(SplashActivitySubcomponentBuilder builder) {
            // A CachedAccessibilityRepository separate from the game activity's, built from the same
            // application context factory.
            this.preferencesStorage = CachedAccessibilityRepository_Factory.create(AppComponent2.this.applicationContextFactory, ru.brinelio.cache.mapper.AccessibilityMapper::new);
            // Built fresh on each get() around the storage factory's result.
            this.accessibilityRepository = () -> new AccessibilityRepository(new AccessibilityMapper(), this.preferencesStorage.get());
            this.accessibilityCreateUseCase = () -> new InitAccessibilitiesUseCase(this.accessibilityRepository.get(), TimerFactory.newInstance());
            this.accessibilityHasUseCase = () -> new HasAccessibilitiesUseCase(this.accessibilityRepository.get(), TimerFactory.newInstance());
            // Reads only root fields, so its position in this method does not matter.
            this.settingsCache = SettingsCacheImpl_Factory.create((Provider) AppComponent2.this.applicationProvider, SoundSettingsCacheMapper::new);
            this.settingsRepository = () -> new SoundSettingsRepository(new SoundSettingsMapper(), this.settingsCache.get());
            // Each get() builds a settings repository and a TimerFactory value.
            this.updateSettingsUseCase = () -> new UpdateSettings(this.settingsRepository.get(), TimerFactory.newInstance());
            // Depends only on the application provider.
            this.bitmapCache = BitmapCacheImpl_Factory.create((Provider) AppComponent2.this.applicationProvider);
            // Must come before displayInfoProvider and splashRouterFactory, which both take it.
            this.splashActivityProvider = InstanceFactory.create(builder.splashActivity);
            // The display info factory here is SplashPresenterFactory, applied to this splash
            // activity.
            this.displayInfoProvider = DoubleCheck.provider(SplashPresenterFactory.create(this.splashActivityProvider));
            // Reads displayInfoProvider at get() time.
            this.imageRepositoryImpl = () -> new ImageRepositoryImpl(AppComponent2.this.application, this.displayInfoProvider.get());
            this.imageRepository = () -> new ImageRepository(this.bitmapCache.get(), this.imageRepositoryImpl.get());
            // Each get() builds the bitmap cache result and a new image repository implementation.
            this.imageResourcesUseCase = () -> new LoadImageResourcesUseCase(this.imageRepository.get(), TimerFactory.newInstance());
            // Needs splashActivityProvider.
            this.splashRouterFactory = SplashRouterFactory.create(this.splashActivityProvider);
            this.splashRouterProvider = DoubleCheck.provider((Provider) this.splashRouterFactory);
            // Argument order: has-accessibilities, init-accessibilities, update settings, load
            // images, router. All are resolved on the presenter's first get().
            this.splashPresenterProvider = DoubleCheck.provider(LoadingPresenterProvider.create(this.accessibilityHasUseCase, this.accessibilityCreateUseCase, this.updateSettingsUseCase, this.imageResourcesUseCase, this.splashRouterProvider));
        }

        /**
         * Both fragment injectors come from the root and have empty maps, so fragments in the
         * splash activity find no factories. Only the presenter is specific to this activity.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, AppComponent2.this.supportFragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, AppComponent2.this.fragmentInjector());
            // The first get() builds the presenter and everything it depends on.
            SplashActivityInjector.injectPresenter(instance, this.splashPresenterProvider.get());
            return instance;
        }

        private SplashActivitySubcomponent(SplashActivitySubcomponentBuilder builder) {
            // Wiring runs once in the constructor.
            initialize(builder);
        }

        @Override
        public void inject(SplashActivity instance) {
            // Delegates to the helper and drops its return value.
            injectSplashActivity(instance);
        }
    }

    /**
     * Collects the SplashActivity before a SplashActivitySubcomponent is built. build() throws when
     * none was set.
     */
    final class SplashActivitySubcomponentBuilder extends SplashSubcomponent.Builder {

        /**
         * Stays null until seedInstance. build() checks it.
         */
        private SplashActivity splashActivity;

        @Override
        public SplashSubcomponent build() {
            // The activity is needed for display info and the router.
            if (this.splashActivity != null) {
                return new SplashActivitySubcomponent(this);
            }
            throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
        }

        @Override
        public void seedInstance(SplashActivity splashActivity) {
            // Null fails here with a NullPointerException. A second call replaces the activity.
            Preconditions.checkNotNull(splashActivity);
            this.splashActivity = splashActivity;
        }
    }
}
