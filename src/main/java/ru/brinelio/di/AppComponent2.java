package ru.brinelio.di;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import dagger.android.DispatchingAndroidInjector;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import ru.brinelio.BrinelioApplication;
import ru.brinelio.billing.BillingRemoteFactory;
import ru.brinelio.billing.config.BillingOptionFactory;
import ru.brinelio.billing.config.BillingPreferenceFactory;
import ru.brinelio.billing.config.BillingSettingFactory;
import ru.brinelio.cache.AppDatabase;
import ru.brinelio.cache.AppStorage;
import ru.brinelio.cache.PreferencesStorage;
import ru.brinelio.cache.ProgressRepository;
import ru.brinelio.cache.RawWordsRepository;
import ru.brinelio.cache.WordStorage;
import ru.brinelio.cache.WordsRepositoryFactory;
import ru.brinelio.cache.mapper.AppDatabaseMapper;
import ru.brinelio.cache.mapper.ListMapper;
import ru.brinelio.cache.mapper.ListMapperFactory;
import ru.brinelio.cache.mapper.PreferencesDataMapper;
import ru.brinelio.cache.mapper.SettingsFactory;
import ru.brinelio.cache.mapper.SettingsProvider;
import ru.brinelio.cache.mapper.WordStorageMapper;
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
import ru.brinelio.domain.usecase.accessibility.AccessibilityCreateUseCase;
import ru.brinelio.domain.usecase.accessibility.AccessibilityHasUseCase;
import ru.brinelio.domain.usecase.game.GameUseCase;
import ru.brinelio.domain.usecase.purchase.BuyWordUseCase;
import ru.brinelio.domain.usecase.purchase.PurchasesUseCase;
import ru.brinelio.domain.usecase.purchase.RestorePurchasesUseCase;
import ru.brinelio.domain.usecase.resources.ImageResourcesUseCase;
import ru.brinelio.domain.usecase.resources.SoundLoadUseCase;
import ru.brinelio.domain.usecase.settings.GameSettingsUseCase;
import ru.brinelio.domain.usecase.settings.SettingsLoadUseCase;
import ru.brinelio.domain.usecase.settings.SoundSettingsUseCase;
import ru.brinelio.domain.usecase.word.WordByIdUseCase;
import ru.brinelio.domain.usecase.word.WordLoadUseCase;
import ru.brinelio.domain.usecase.word.WordsCatalogUseCase;
import ru.brinelio.domain.usecase.word.WordsListUseCase;
import ru.brinelio.domain.usecase.word.WordsWithFinishUseCase;
import ru.brinelio.audio.TimerFactory;
import ru.brinelio.game.GameProgressStore;
import ru.brinelio.game.GameRepositoryModule;
import ru.brinelio.game.GameTextStyleHolder;
import ru.brinelio.game.LevelInfoStore;
import ru.brinelio.game.SoundLibrary;
import ru.brinelio.game.SoundManagerFactory;
import ru.brinelio.game.SoundManagerImpl;
import ru.brinelio.game.TextStyle;
import ru.brinelio.di.game.DisplayInfo;
import ru.brinelio.di.game.Loader;
import ru.brinelio.helper.LoaderFactory;
import ru.brinelio.layout.NoAutoMeasureLayoutManager;
import ru.brinelio.presentation.game.GamePresenter;
import ru.brinelio.presentation.game.GamePresenterFactory;
import ru.brinelio.settings.SettingsPresenter;
import ru.brinelio.settings.SettingsPresenterProvider;
import ru.brinelio.settings.SettingsRouter;
import ru.brinelio.mapper.ControllerProvider;
import ru.brinelio.mapper.PresenterProvider;
import ru.brinelio.presentation.mapper.PresenterProviderFactory;
import ru.brinelio.presentation.mapper.ScoreMapperFactory;
import ru.brinelio.mapper.ServiceProvider;
import ru.brinelio.mapper.ViewModelProvider;
import ru.brinelio.presentation.mapper.WordsListMapperFactory;
import ru.brinelio.game.events.EventsProvider;
import ru.brinelio.game.events.ScorePresenterImpl;
import ru.brinelio.game.events.WordGameRouter;
import ru.brinelio.loading.SplashPresenter;
import ru.brinelio.presentation.splash.SplashPresenterProvider;
import ru.brinelio.loading.SplashRouter;
import ru.brinelio.levels.WordGamePresenter;
import ru.brinelio.presentation.wordgame.WordGamePresenterFactory;
import ru.brinelio.game.curtain.CurtainProvider;
import ru.brinelio.game.curtain.WordsListPresenter;
import ru.brinelio.game.curtain.WordsListRouter;
import ru.brinelio.repository.impl.AudioRepository;
import ru.brinelio.repository.impl.GameProgressRepository;
import ru.brinelio.repository.impl.LetterRepository;
import ru.brinelio.repository.impl.PurchaseRepository;
import ru.brinelio.repository.impl.SettingsRepository;
import ru.brinelio.repository.impl.WordRepository;
import ru.brinelio.repository.mapper.LetterMapper;
import ru.brinelio.repository.mapper.ProductMapper;
import ru.brinelio.repository.mapper.PurchaseMapper;
import ru.brinelio.repository.mapper.SettingsDataMapper;
import ru.brinelio.repository.mapper.SkuMapper;
import ru.brinelio.repository.mapper.SoundMapper;
import ru.brinelio.repository.mapper.SoundMapperFactory;
import ru.brinelio.repository.mapper.WordListMapper;
import ru.brinelio.repository.mapper.WordMapper;
import ru.brinelio.repository.remote.BillingRemote;
import ru.brinelio.router.SettingsRouterFactory;
import ru.brinelio.di.splash.SplashRouterFactory;
import ru.brinelio.router.WordGameRouterFactory;
import ru.brinelio.router.WordsListRouterFactory;
import ru.brinelio.presenters.main.MainMembersInjector;
import ru.brinelio.presenters.main.MainView;
import ru.brinelio.game.board.ScoreMembersInjector;
import ru.brinelio.game.board.ScoreView;
import ru.brinelio.presenters.board.WordGameFragment;
import ru.brinelio.ui.wordgame.WordGameFragmentInjector;
import ru.brinelio.wordslist.TutorialMembersInjector;
import ru.brinelio.ui.wordslist.WordsAdapter;
import ru.brinelio.wordslist.WordsListFragment;
import ru.brinelio.view.game.GameActivity;
import ru.brinelio.view.game.GameActivityInjector;
import ru.brinelio.view.splash.SplashActivity;
import ru.brinelio.view.splash.SplashActivityInjector;
import ru.brinelio.widget.BoardLayout;
import ru.brinelio.widget.BoardLayoutInjector;

/**
 * Root component. It holds the objects shared by every activity and hands out nested components
 * for the splash and game activities. Those nested components read its fields through
 * AppComponent2.this, so this component must be fully initialized before any of them is built.
 */
public final class AppComponent2 implements AppComponent {

    /**
     * Collects the inputs for the root component. The application is the only required input; the
     * two modules are created with defaults when they are not supplied.
     */
    static final class Builder implements AppComponent.AppComponentBuilder {

        private AppProvidersModule externalModule;
        private WordDiffCallbackFactory wordDiffCallbackFactory;
        private Application application;

        /**
         * Private, so the builder can only be obtained through AppComponent2.builder().
         */
        private Builder() {
        }

        @Override
        public AppComponent build() {

            // A missing module falls back to a default instance, so callers only have to pass a
            // module when they want to replace it.
            if (this.externalModule == null) {
                this.externalModule = new AppProvidersModule();
            }

            if (this.wordDiffCallbackFactory == null) {
                this.wordDiffCallbackFactory = new WordDiffCallbackFactory();
            }

            // The application is required: every provider that needs a Context starts from it, so
            // build() throws instead of returning a component without it.
            if (this.application != null) {
                return new AppComponent2(this);
            }
            throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
        }

        @Override
        public AppComponent.AppComponentBuilder setApplication(Application application) {
            // Delegates to the typed setter so both entry points store the value the same way and
            // return the same builder.
            setApplicationValue(application);
            return this;
        }

        public AppComponent2.Builder setApplicationValue(Application application) {
            d.a.f_2.a(application);

            this.application = application;

            return this;
        }
    }

    private Application application;
    private WordDiffCallbackFactory module;
    private f.a.a_2<SplashSubcomponent.Builder> splashActivityInjectorProvider;
    private f.a.a_2<GameSubcomponent.Builder> gameActivityInjectorProvider;
    private f.a.a_2<Application> applicationProvider;
    private ApplicationContextFactory applicationContextFactory;
    private AppDataModule appDataModule;
    private PreferencesModule preferencesModule;
    private ResourceModule resourceModule;
    private SettingsProvider settingsProvider;
    private GameRepositoryModule gameRepositoryProvider;
    /**
     * Held on the root component rather than inside a nested one, so every
     * GameActivitySubcomponent passes this same provider object into its WordRepository.
     */
    private f.a.a_2<RawWordsRepository> databaseProvider;
    private SoundManagerFactory soundManagerFactory;

    /**
     * Only the builder calls this, and build() has already checked that the application is set.
     */
    private AppComponent2(Builder builder) {
        initialize(builder);
    }

    public static AppComponent.AppComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Returns a new TextStyle on every call. The board layout and each words adapter therefore get
     * separate instances.
     */
    private TextStyle createNavigator() {
        return new TextStyle(this.application);
    }

    /**
     * Maps each activity class to the provider of its nested component builder. Only
     * SplashActivity and GameActivity have entries here.
     */
    private Map<Class<? extends Activity>, f.a.a_2<dagger.android.b_2.b_3<? extends Activity>>> activityInjectorMap() {
        // The argument 2 matches the two entries added below. Change both together when an
        // activity is added.
        d.a.e_2 mapBuilder = d.a.e_2.a(2);
        mapBuilder.a(SplashActivity.class, this.splashActivityInjectorProvider);
        mapBuilder.a(GameActivity.class, this.gameActivityInjectorProvider);
        return mapBuilder.a();
    }

    /**
     * Order matters. Each field is passed to the factories created after it, so moving a line
     * above the one that assigns its input would pass a null instead.
     */
    private void initialize(Builder builder) {
        // These two providers receive this component while every field below is still null.
        this.splashActivityInjectorProvider = new ModuleBuilderFactory(this);
        this.gameActivityInjectorProvider = new ProviderBuilderFactory(this);
        this.application = builder.application;
        // The application provider is set up first because most of the later factories take it as
        // input.
        this.applicationProvider = d.a.d_2.a(builder.application);
        this.applicationContextFactory = ApplicationContextFactory.create(this.applicationProvider);
        this.appDataModule = AppDataModule.create(builder.externalModule, (f.a.a_2) this.applicationProvider);
        this.preferencesModule = PreferencesModule.create(builder.externalModule);
        this.resourceModule = ResourceModule.create(builder.externalModule);
        this.settingsProvider = SettingsProvider.create(SettingsFactory.create());
        this.gameRepositoryProvider = GameRepositoryModule.create((f.a.a_2) this.applicationProvider);
        // The words repository factory takes five inputs: the application, resources, settings,
        // the game repository and serialization. Their fields must be assigned before this line
        // runs.
        this.databaseProvider = d.a.b_2.a(WordsRepositoryFactory.create((f.a.a_2) this.applicationProvider, this.resourceModule, this.settingsProvider, (f.a.a_2) this.gameRepositoryProvider, SerializationModule.create()));
        this.soundManagerFactory = SoundManagerFactory.create((f.a.a_2) this.applicationProvider);
        // Assigned last. It is only read later, when createWordsAdapter builds an adapter for a
        // words list fragment.
        this.module = builder.wordDiffCallbackFactory;
    }

    /**
     * Built again from a fresh map on every call, so it always reflects the current activity
     * entries.
     */
    private DispatchingAndroidInjector<Activity> activityInjector() {
        return dagger.android.e_2.a(activityInjectorMap());
    }

    /**
     * Receivers, content providers, framework fragments, support fragments and services have no
     * entries at application level. Each of these injectors is built from an empty map.
     */
    private DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
        return dagger.android.e_2.a(Collections.emptyMap());
    }

    private DispatchingAndroidInjector<ContentProvider> contentProviderInjector() {
        return dagger.android.e_2.a(Collections.emptyMap());
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
        return dagger.android.e_2.a(Collections.emptyMap());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
        return dagger.android.e_2.a(Collections.emptyMap());
    }

    private DispatchingAndroidInjector<Service> serviceInjector() {
        return dagger.android.e_2.a(Collections.emptyMap());
    }

    /**
     * Passes every application-level injector into the application instance and returns the same
     * instance.
     */
    private BrinelioApplication injectApplication(BrinelioApplication app) {
        dagger.android.d_2.a(app, activityInjector());
        dagger.android.d_2.b(app, broadcastReceiverInjector());
        dagger.android.d_2.d(app, fragmentInjector());
        dagger.android.d_2.e(app, serviceInjector());
        dagger.android.d_2.c(app, contentProviderInjector());
        dagger.android.d_2.a(app);
        dagger.android.a.g_2.a(app, supportFragmentInjector());
        return app;
    }

    /**
     * BoardLayout only receives a TextStyle, and a new one each time.
     */
    private BoardLayout injectBoardLayout(BoardLayout instance) {
        BoardLayoutInjector.injectDependency(instance, createNavigator());
        return instance;
    }

    @Override
    public void inject(BrinelioApplication app) {
        injectApplication(app);
    }

    @Override
    public void inject(BoardLayout instance) {
        injectBoardLayout(instance);
    }

    /**
     * Collects the GameActivity before a GameActivitySubcomponent is built. a() throws when b()
     * has not been called with an activity.
     */
    final class GameActivitySubcomponentBuilder extends GameSubcomponent.Builder {

        private GameActivity gameActivity;

        @Override
        public GameSubcomponent a() {
            if (this.gameActivity != null) {
                return new GameActivitySubcomponent(this);
            }
            throw new IllegalStateException(GameActivity.class.getCanonicalName() + " must be set");
        }

        @Override
        public void b(GameActivity gameActivity) {
            d.a.f_2.a(gameActivity);

            this.gameActivity = gameActivity;
        }
    }

    /**
     * Objects scoped to one GameActivity. A new set is created for every activity instance, apart
     * from what it reads from the root component.
     */
    final class GameActivitySubcomponent implements GameSubcomponent {

        private GameProgressRepository gameProgressRepository;
        private SoundLoadUseCase soundLoadUseCase;
        private f.a.a_2<Integer> intProvider;
        private f.a.a_2<Boolean> soundEnabledProvider;
        private f.a.a_2<GamePresenter> gamePresenterProvider;
        private LoaderFactory loaderFactory;
        private f.a.a_2<Loader> loaderProvider;
        private f.a.a_2<WordsListFragmentSubcomponent.Builder> wordsListBuilderProvider;
        private f.a.a_2<WordGameFragmentSubcomponent.Builder> wordGameBuilderProvider;
        private f.a.a_2<MainViewSubcomponent.Builder> mainBuilderProvider;
        private f.a.a_2<GameActivity> gameActivityProvider;
        private f.a.a_2<DisplayInfo> displayInfoProvider;
        private AppDatabase appDatabase;
        private SettingsRepository settingsRepository;
        private GameSettingsUseCase gameSettingsUseCase;
        private ProductMapper productMapper;
        private f.a.a_2<c.d.a.a.b_2> rxBillingProvider;
        private f.a.a_2<Activity> activityProvider;
        private BillingPreferenceFactory billingPreferenceFactory;
        private BillingSettingFactory billingSettingFactory;
        private BillingOptionFactory billingOptionFactory;
        private BillingRemoteFactory billingRemoteFactory;
        private f.a.a_2<BillingRemote> billingRemoteProvider;
        private PreferencesStorage preferencesStorage;
        private PurchaseRepository purchaseRepository;
        private RestorePurchasesUseCase restorePurchasesUseCase;
        private WordMapper wordMapper;
        private WordListMapper wordListMapper;
        private WordStorage wordStorage;
        private WordRepository wordRepository;
        private PurchasesUseCase purchasesUseCase;
        private AppStorage appStorage;
        private SoundLibrary soundLibrary;

        private GameActivitySubcomponent(GameActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Dependency order: displayInfoProvider comes before soundLibrary and before the
         * sizeProvider of nested components, and preferencesStorage before both repositories that
         * take it. Reordering would pass a null field into a factory.
         */
        private void initialize(GameActivitySubcomponentBuilder builder) {
            // The three fragment builder providers are created first because
            // fragmentInjectorMapEntries reads them.
            this.wordsListBuilderProvider = new WordsListSubcomponentBuilderFactory(this);
            this.wordGameBuilderProvider = new WordGameSubcomponentBuilderFactory(this);
            this.mainBuilderProvider = new MainSubcomponentBuilderFactory(this);
            this.gameActivityProvider = d.a.d_2.a(builder.gameActivity);
            // Display info is derived from this activity, so each game activity gets its own.
            this.displayInfoProvider = d.a.b_2.a(GameDisplayInfoFactory.create(this.gameActivityProvider));
            // A separate database wrapper and settings repository are created here rather than
            // shared with the splash activity.
            this.appDatabase = AppDatabase.create(AppComponent2.this.applicationProvider, AppDatabaseMapper.create());
            this.settingsRepository = SettingsRepository.create(SettingsDataMapper.create(), (f.a.a_2) this.appDatabase);
            this.gameSettingsUseCase = GameSettingsUseCase.create((f.a.a_2) this.settingsRepository, (f.a.a_2) TimerFactory.create());
            this.productMapper = ProductMapper.create(SkuMapper.create());
            this.rxBillingProvider = d.a.b_2.a(RxBillingModule.create(AppComponent2.this.appDataModule));
            // Exposes the game activity as a plain Activity for the billing remote factory below.
            this.activityProvider = d.a.b_2.a((f.a.a_2) this.gameActivityProvider);
            this.billingPreferenceFactory = BillingPreferenceFactory.create(AppComponent2.this.preferencesModule);
            this.billingSettingFactory = BillingSettingFactory.create(AppComponent2.this.preferencesModule);
            this.billingOptionFactory = BillingOptionFactory.create(AppComponent2.this.preferencesModule);
            this.billingRemoteFactory = BillingRemoteFactory.create(this.rxBillingProvider, this.activityProvider, this.billingPreferenceFactory, this.billingSettingFactory, this.billingOptionFactory, AppComponent2.this.preferencesModule);
            this.billingRemoteProvider = d.a.b_2.a(this.billingRemoteFactory);
            // One PreferencesStorage instance is passed to both the purchase repository and the
            // word repository of this activity.
            this.preferencesStorage = PreferencesStorage.create(AppComponent2.this.applicationContextFactory, PreferencesDataMapper.create());
            this.purchaseRepository = PurchaseRepository.create(this.productMapper, PurchaseMapper.create(), this.billingRemoteProvider, (f.a.a_2) this.preferencesStorage);
            this.restorePurchasesUseCase = RestorePurchasesUseCase.create((f.a.a_2) this.purchaseRepository, (f.a.a_2) TimerFactory.create());
            this.wordMapper = WordMapper.create(LetterMapper.create(), PurchaseMapper.create());
            this.wordListMapper = WordListMapper.create(LetterMapper.create(), PurchaseMapper.create());
            this.wordStorage = WordStorage.create(AppComponent2.this.applicationContextFactory, WordStorageMapper.create());
            // Combines per-activity storage with the root component's databaseProvider, so words
            // data comes from one shared provider while storage is per activity.
            this.wordRepository = WordRepository.create(this.wordMapper, AppComponent2.this.databaseProvider, this.wordListMapper, (f.a.a_2) this.wordStorage, (f.a.a_2) this.preferencesStorage);
            this.purchasesUseCase = PurchasesUseCase.create((f.a.a_2) this.purchaseRepository, (f.a.a_2) this.wordRepository, (f.a.a_2) TimerFactory.create());
            this.appStorage = AppStorage.create(AppComponent2.this.applicationProvider);
            // The sound library depends on this activity's display info, so it must be created
            // after displayInfoProvider.
            this.soundLibrary = SoundLibrary.create(AppComponent2.this.applicationProvider, this.displayInfoProvider);
            this.gameProgressRepository = GameProgressRepository.create((f.a.a_2) this.appStorage, (f.a.a_2) this.soundLibrary);
            this.soundLoadUseCase = SoundLoadUseCase.create((f.a.a_2) this.gameProgressRepository, (f.a.a_2) TimerFactory.create());
            this.intProvider = d.a.b_2.a(GameIntegerFactory.create());
            this.soundEnabledProvider = d.a.b_2.a(ContextBooleanFactory.create(AppComponent2.this.applicationProvider));
            // The game presenter needs settings, purchase restore, purchases, sound loading and
            // two configuration values. All six inputs must already be assigned.
            this.gamePresenterProvider = d.a.b_2.a(GamePresenterFactory.create(this.gameSettingsUseCase, this.restorePurchasesUseCase, this.purchasesUseCase, this.soundLoadUseCase, this.intProvider, this.soundEnabledProvider));
            this.loaderFactory = LoaderFactory.create(this.gameActivityProvider, (f.a.a_2) TimerFactory.create());
            this.loaderProvider = d.a.b_2.a(this.loaderFactory);
        }

        /**
         * Fragment injectors available directly under GameActivity. ScoreView is absent here and
         * only added by WordGameSubcomponent.
         */
        private Map<Class<? extends androidx.fragment.app.Fragment>, f.a.a_2<dagger.android.b_2.b_3<? extends androidx.fragment.app.Fragment>>> fragmentInjectorMapEntries() {
            // The argument 3 matches the three entries added below.
            d.a.e_2 mapBuilder = d.a.e_2.a(3);
            mapBuilder.a(WordsListFragment.class, this.wordsListBuilderProvider);
            mapBuilder.a(WordGameFragment.class, this.wordGameBuilderProvider);
            mapBuilder.a(MainView.class, this.mainBuilderProvider);
            return mapBuilder.a();
        }

        /**
         * Returns a new holder each call. The activity and every fragment get distinct instances.
         */
        private GameTextStyleHolder createScoreboard() {
            return new GameTextStyleHolder(AppComponent2.this.application);
        }

        /**
         * Returns a new SoundManagerImpl each call, so each injected activity or fragment owns its
         * own sound manager.
         */
        private SoundManagerImpl createBoardController() {
            return new SoundManagerImpl(AppComponent2.this.application);
        }

        /**
         * A fresh map and injector are built on every call.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return dagger.android.e_2.a(fragmentInjectorMapEntries());
        }

        /**
         * Fills every injected member of the activity. The presenter, display info, billing and
         * loader come from providers held by this component; the sound manager and text style
         * holder are newly created.
         */
        private GameActivity injectGameActivity(GameActivity instance) {
            // Support fragments use this activity's own map, while framework fragments use the
            // root's injector, which is built from an empty map.
            dagger.android.a.c_2.b(instance, fragmentInjector());
            dagger.android.a.c_2.a(instance, AppComponent2.this.fragmentInjector());

            GameActivityInjector.injectDisplayInfo(instance, this.displayInfoProvider.get());
            GameActivityInjector.injectPresenter(instance, this.gamePresenterProvider.get());
            // Gets its own sound manager instance, separate from those passed to its fragments.
            GameActivityInjector.injectSoundManager(instance, createBoardController());
            GameActivityInjector.injectTextStyleHolder(instance, createScoreboard());
            GameActivityInjector.injectRxBilling(instance, this.rxBillingProvider.get());
            GameActivityInjector.injectLoader(instance, this.loaderProvider.get());

            return instance;
        }

        @Override
        public void a(GameActivity instance) {
            injectGameActivity(instance);
        }

        /**
         * Objects scoped to one MainView fragment: sound settings, word purchase and the settings
         * router and presenter.
         */
        private final class MainSubcomponent implements MainViewSubcomponent {

            private SoundSettingsUseCase soundSettingsUseCase;
            private BuyWordUseCase buyWordUseCase;
            private f.a.a_2<MainView> mainViewProvider;
            private SettingsRouterFactory settingsRouterFactory;
            private f.a.a_2<SettingsRouter> settingsRouterProvider;
            private f.a.a_2<SettingsPresenter> settingsPresenterProvider;

            /**
             * The loader is the one held by the enclosing game activity component, so MainView and
             * GameActivity receive it from the same provider.
             */
            private MainView injectMainView(MainView instance) {
                // Child fragments of MainView are resolved through the game activity's map, which
                // has no ScoreView entry.
                dagger.android.a.e_2.a(instance, GameActivitySubcomponent.this.fragmentInjector());
                MainMembersInjector.injectLoader(instance, (Loader) GameActivitySubcomponent.this.loaderProvider.get());
                MainMembersInjector.injectPresenter(instance, this.settingsPresenterProvider.get());
                return instance;
            }

            private MainSubcomponent(MainSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * The settings presenter reuses the game settings use case and purchase repository of
             * the enclosing activity component, but gets its own router built from this MainView.
             */
            private void initialize(MainSubcomponentBuilder builder) {
                this.soundSettingsUseCase = SoundSettingsUseCase.create((f.a.a_2) GameActivitySubcomponent.this.settingsRepository, (f.a.a_2) TimerFactory.create());
                this.buyWordUseCase = BuyWordUseCase.create((f.a.a_2) GameActivitySubcomponent.this.purchaseRepository, (f.a.a_2) TimerFactory.create());
                // The router provider must wrap the MainView before the presenter factory below
                // takes it.
                this.mainViewProvider = d.a.d_2.a(builder.mainView);
                this.settingsRouterFactory = SettingsRouterFactory.create(this.mainViewProvider);
                this.settingsRouterProvider = d.a.b_2.a(this.settingsRouterFactory);
                this.settingsPresenterProvider = d.a.b_2.a(SettingsPresenterProvider.create(GameActivitySubcomponent.this.gameSettingsUseCase, this.soundSettingsUseCase, this.buyWordUseCase, this.settingsRouterProvider));
            }

            @Override
            public void a(MainView instance) {
                injectMainView(instance);
            }
        }

        /**
         * Collects the MainView before a MainSubcomponent is built. a() throws when no view was
         * set.
         */
        final class MainSubcomponentBuilder extends MainViewSubcomponent.Builder {

            private MainView mainView;

            @Override
            public MainViewSubcomponent a() {
                if (this.mainView != null) {
                    return new MainSubcomponent(this);
                }
                throw new IllegalStateException(MainView.class.getCanonicalName() + " must be set");
            }

            @Override
            public void b(MainView instance) {
                d.a.f_2.a(instance);
                this.mainView = instance;
            }
        }

        /**
         * Objects scoped to one WordGameFragment. It adds a ScoreView entry for its child
         * fragments on top of the activity's three.
         */
        final class WordGameSubcomponent implements WordGameFragmentSubcomponent {

            private f.a.a_2<ScoreViewSubcomponent.Builder> scoreBuilderProvider;
            private f.a.a_2<WordGameFragment> wordGameFragmentProvider;
            private WordGameRouterFactory wordGameRouterFactory;
            private f.a.a_2<WordGameRouter> wordGameRouterProvider;
            private WordLoadUseCase wordLoadUseCase;
            private f.a.a_2<WordGamePresenter> wordGamePresenterProvider;
            private f.a.a_2<Size> sizeProvider;

            private WordGameSubcomponent(WordGameSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * Repeats the three activity-level entries and adds ScoreView, so a ScoreView can only
             * be injected as a child of a WordGameFragment.
             */
            private Map<Class<? extends androidx.fragment.app.Fragment>, f.a.a_2<dagger.android.b_2.b_3<? extends androidx.fragment.app.Fragment>>> fragmentInjectorMap() {
                // The argument 4 matches the four entries added below.
                d.a.e_2 mapBuilder = d.a.e_2.a(4);
                mapBuilder.a(WordsListFragment.class, GameActivitySubcomponent.this.wordsListBuilderProvider);
                mapBuilder.a(WordGameFragment.class, GameActivitySubcomponent.this.wordGameBuilderProvider);
                mapBuilder.a(MainView.class, GameActivitySubcomponent.this.mainBuilderProvider);
                mapBuilder.a(ScoreView.class, this.scoreBuilderProvider);
                return mapBuilder.a();
            }

            private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
                return dagger.android.e_2.a(fragmentInjectorMap());
            }

            /**
             * scoreBuilderProvider is created first because fragmentInjectorMap reads it.
             * sizeProvider must be set before any ScoreSubcomponent is built, since the score
             * presenter takes it.
             */
            private void initialize(WordGameSubcomponentBuilder builder) {
                this.scoreBuilderProvider = new ScoreSubcomponentBuilderFactory(this);
                this.wordGameFragmentProvider = d.a.d_2.a(builder.wordGameFragment);
                this.wordGameRouterFactory = WordGameRouterFactory.create(this.wordGameFragmentProvider);
                this.wordGameRouterProvider = d.a.b_2.a(this.wordGameRouterFactory);
                this.wordLoadUseCase = WordLoadUseCase.create((f.a.a_2) GameActivitySubcomponent.this.wordRepository, (f.a.a_2) TimerFactory.create());
                this.wordGamePresenterProvider = d.a.b_2.a(WordGamePresenterFactory.create(this.wordGameRouterProvider, this.wordLoadUseCase));
                // Size depends on the application and on the activity's display info.
                this.sizeProvider = d.a.b_2.a(SizeFactory.create(AppComponent2.this.applicationProvider, GameActivitySubcomponent.this.displayInfoProvider));
            }

            /**
             * Display info is shared with the activity through its provider. The sound manager and
             * text style holder are new for this fragment.
             */
            private WordGameFragment injectWordGameFragment(WordGameFragment instance) {
                // Child fragments of this fragment use the four-entry map, which includes
                // ScoreView.
                dagger.android.a.i.a(instance, fragmentInjector());
                WordGameFragmentInjector.injectDisplayInfo(instance, (DisplayInfo) GameActivitySubcomponent.this.displayInfoProvider.get());
                WordGameFragmentInjector.injectSoundManager(instance, GameActivitySubcomponent.this.createBoardController());
                WordGameFragmentInjector.injectTextStyleHolder(instance, GameActivitySubcomponent.this.createScoreboard());
                WordGameFragmentInjector.injectPresenter(instance, this.wordGamePresenterProvider.get());
                return instance;
            }

            @Override
            public void a(WordGameFragment instance) {
                injectWordGameFragment(instance);
            }

            /**
             * Objects scoped to one ScoreView. It builds its own progress and letter repositories
             * and reuses the word repository of the game activity.
             */
            private final class ScoreSubcomponent implements ScoreViewSubcomponent {

                private GameProgressStore gameProgressStore;
                private LevelInfoStore levelInfoStore;
                private WordsCatalogUseCase wordsCatalogUseCase;
                private WordByIdUseCase wordByIdUseCase;
                private ControllerProvider controllerProvider;
                private ServiceProvider serviceProvider;
                private SoundMapper soundMapper;
                private ListMapper listMapper;
                private ProgressRepository progressRepository;
                private LetterRepository letterRepository;
                private GameUseCase gameUseCase;
                private PresenterProvider presenterProvider;
                private WordsWithFinishUseCase wordsWithFinishUseCase;
                private f.a.a_2<ScoreView> scoreViewProvider;
                private f.a.a_2<String> stringProvider;
                private f.a.a_2<List<Bounds>> wordsProvider;
                private f.a.a_2<ScorePresenterImpl> scorePresenterProvider;

                /**
                 * The presenter comes from this component. Sound manager and text style holder are
                 * new instances, and display info is the activity's.
                 */
                private ScoreView injectScoreView(ScoreView instance) {
                    // Children of ScoreView use the enclosing word game fragment's four-entry map.
                    dagger.android.a.i.a(instance, WordGameSubcomponent.this.fragmentInjector());
                    ScoreMembersInjector.injectPresenter(instance, this.scorePresenterProvider.get());
                    ScoreMembersInjector.injectSoundManager(instance, GameActivitySubcomponent.this.createBoardController());
                    ScoreMembersInjector.injectTextStyleHolder(instance, GameActivitySubcomponent.this.createScoreboard());
                    ScoreMembersInjector.injectDisplayInfo(instance, (DisplayInfo) GameActivitySubcomponent.this.displayInfoProvider.get());
                    return instance;
                }

                private ScoreSubcomponent(ScoreSubcomponentBuilder builder) {
                    initialize(builder);
                }

                /**
                 * The score presenter at the end takes eleven inputs, including
                 * wordGamePresenterProvider and sizeProvider from the enclosing fragment
                 * component. All local inputs are assigned above it.
                 */
                private void initialize(ScoreSubcomponentBuilder builder) {
                    // Separate from the GameProgressStore in WordsListSubcomponent, although both
                    // start from the root soundManagerFactory.
                    this.gameProgressStore = GameProgressStore.create((f.a.a_2) AppComponent2.this.soundManagerFactory);
                    this.levelInfoStore = LevelInfoStore.create(AppComponent2.this.applicationProvider, (f.a.a_2) AppComponent2.this.soundManagerFactory);
                    this.wordsCatalogUseCase = WordsCatalogUseCase.create((f.a.a_2) GameActivitySubcomponent.this.wordRepository, (f.a.a_2) this.gameProgressStore, (f.a.a_2) this.levelInfoStore,
                            (f.a.a_2) TimerFactory.create());
                    this.wordByIdUseCase = WordByIdUseCase.create((f.a.a_2) GameActivitySubcomponent.this.wordRepository, (f.a.a_2) TimerFactory.create());
                    this.controllerProvider = ControllerProvider.create(ViewModelProvider.create());
                    this.serviceProvider = ServiceProvider.create(this.controllerProvider);
                    this.soundMapper = SoundMapper.create(SoundMapperFactory.create());
                    this.listMapper = ListMapper.create(ListMapperFactory.create());
                    this.progressRepository = ProgressRepository.create(AppComponent2.this.applicationProvider, AppComponent2.this.resourceModule, this.listMapper);
                    this.letterRepository = LetterRepository.create(this.soundMapper, (f.a.a_2) this.progressRepository);
                    this.gameUseCase = GameUseCase.create((f.a.a_2) this.letterRepository, (f.a.a_2) TimerFactory.create());
                    this.presenterProvider = PresenterProvider.create(PresenterProviderFactory.create());
                    this.wordsWithFinishUseCase = WordsWithFinishUseCase.create((f.a.a_2) GameActivitySubcomponent.this.wordRepository, (f.a.a_2) TimerFactory.create());
                    // The view provider must exist before the string and list providers below,
                    // which read from both the arguments and the view.
                    this.scoreViewProvider = d.a.d_2.a(builder.scoreView);
                    // When the builder received no arguments, this receives the default
                    // FragmentArguments created in a().
                    this.stringProvider = d.a.b_2.a(StringFactory.create(builder.arguments, this.scoreViewProvider));
                    this.wordsProvider = d.a.b_2.a(ListFactory.create(builder.arguments, this.scoreViewProvider));
                    this.scorePresenterProvider = d.a.b_2.a(EventsProvider.create(this.wordsCatalogUseCase, this.wordByIdUseCase, this.serviceProvider, ScoreMapperFactory.create(), this.gameUseCase, this.presenterProvider, this.wordsWithFinishUseCase,
                            WordGameSubcomponent.this.wordGamePresenterProvider, this.stringProvider, WordGameSubcomponent.this.sizeProvider, this.wordsProvider));
                }

                @Override
                public void a(ScoreView instance) {
                    injectScoreView(instance);
                }
            }

            /**
             * Collects the ScoreView and optional arguments. Only the view is required.
             */
            final class ScoreSubcomponentBuilder extends ScoreViewSubcomponent.Builder {
                private FragmentArguments arguments;
                private ScoreView scoreView;

                @Override
                public ScoreViewSubcomponent a() {
                    // Missing arguments are replaced with a new default instance rather than
                    // failing.
                    if (this.arguments == null) {
                        this.arguments = new FragmentArguments();
                    }

                    if (this.scoreView != null) {
                        return new ScoreSubcomponent(this);
                    }
                    throw new IllegalStateException(ScoreView.class.getCanonicalName() + " must be set");
                }

                @Override
                public void b(ScoreView instance) {
                    d.a.f_2.a(instance);

                    this.scoreView = instance;
                }
            }
        }

        /**
         * Collects the WordGameFragment before a WordGameSubcomponent is built. a() throws when
         * none was set.
         */
        final class WordGameSubcomponentBuilder extends WordGameFragmentSubcomponent.Builder {

            private WordGameFragment wordGameFragment;

            @Override
            public WordGameFragmentSubcomponent a() {
                if (this.wordGameFragment != null) {
                    return new WordGameSubcomponent(this);
                }
                throw new IllegalStateException(WordGameFragment.class.getCanonicalName() + " must be set");
            }

            @Override
            public void b(WordGameFragment instance) {
                d.a.f_2.a(instance);

                this.wordGameFragment = instance;
            }
        }

        /**
         * Objects scoped to one WordsListFragment: the list use case, router, presenter and two
         * integer values.
         */
        private final class WordsListSubcomponent implements WordsListFragmentSubcomponent {

            private GameProgressStore gameProgressStore;
            private WordsListUseCase wordsListUseCase;
            private f.a.a_2<WordsListFragment> wordsListFragmentProvider;
            private WordsListRouterFactory wordsListRouterFactory;
            private f.a.a_2<WordsListRouter> wordsListRouterProvider;
            private f.a.a_2<Integer> listIntegerProvider;
            private f.a.a_2<Integer> extraIntegerProvider;
            private f.a.a_2<WordsListPresenter> wordsListPresenterProvider;

            /**
             * Gets a new adapter, layout manager, sound manager and text style holder on every
             * injection. Only the presenter and display info come from providers.
             */
            private WordsListFragment injectWordsListFragment(WordsListFragment instance) {
                // Child fragments use the game activity's three-entry map, so no ScoreView can be
                // injected below a words list.
                dagger.android.a.i.a(instance, GameActivitySubcomponent.this.fragmentInjector());
                TutorialMembersInjector.injectPresenter(instance, this.wordsListPresenterProvider.get());
                TutorialMembersInjector.injectAdapter(instance, createWordsAdapter());
                // A new NoAutoMeasureLayoutManager per fragment instance.
                TutorialMembersInjector.injectLayoutManager(instance, new NoAutoMeasureLayoutManager());
                TutorialMembersInjector.injectSoundManager(instance, GameActivitySubcomponent.this.createBoardController());
                TutorialMembersInjector.injectTextStyleHolder(instance, GameActivitySubcomponent.this.createScoreboard());
                TutorialMembersInjector.injectDisplayInfo(instance, (DisplayInfo) GameActivitySubcomponent.this.displayInfoProvider.get());
                return instance;
            }

            private WordsListSubcomponent(WordsListSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * The adapter gets a new TextStyle and a diff callback built from the root module.
             */
            private WordsAdapter createWordsAdapter() {
                return new WordsAdapter(AppComponent2.this.createNavigator(), WordDiffCallbackProvider.provide(AppComponent2.this.module));
            }

            /**
             * The presenter reuses the activity's soundLoadUseCase and uses two integer values
             * from separate providers, so the two factories must not be swapped in the call below.
             */
            private void initialize(WordsListSubcomponentBuilder builder) {
                this.gameProgressStore = GameProgressStore.create((f.a.a_2) AppComponent2.this.soundManagerFactory);
                this.wordsListUseCase = WordsListUseCase.create((f.a.a_2) GameActivitySubcomponent.this.wordRepository, (f.a.a_2) this.gameProgressStore, (f.a.a_2) TimerFactory.create());
                this.wordsListFragmentProvider = d.a.d_2.a(builder.wordsListFragment);
                this.wordsListRouterFactory = WordsListRouterFactory.create(this.wordsListFragmentProvider);
                this.wordsListRouterProvider = d.a.b_2.a(this.wordsListRouterFactory);
                this.listIntegerProvider = d.a.b_2.a(WordsListIntegerFactory.create());
                this.extraIntegerProvider = d.a.b_2.a(WordsListExtraIntegerFactory.create());
                this.wordsListPresenterProvider = d.a.b_2.a(CurtainProvider.create(this.wordsListUseCase, WordsListMapperFactory.create(), this.wordsListRouterProvider, GameActivitySubcomponent.this.soundLoadUseCase, this.listIntegerProvider, this.extraIntegerProvider));
            }

            @Override
            public void a(WordsListFragment instance) {
                injectWordsListFragment(instance);
            }
        }

        final class WordsListSubcomponentBuilder extends WordsListFragmentSubcomponent.Builder {

            private WordsListFragment wordsListFragment;

            @Override
            public WordsListFragmentSubcomponent a() {
                if (this.wordsListFragment != null) {
                    return new WordsListSubcomponent(this);
                }
                throw new IllegalStateException(WordsListFragment.class.getCanonicalName() + " must be set");
            }

            @Override
            public void b(WordsListFragment instance) {
                d.a.f_2.a(instance);

                this.wordsListFragment = instance;
            }
        }
    }

    /**
     * Objects scoped to one SplashActivity. Preferences storage, database, settings, app storage
     * and sound library are new instances, not the ones a game activity creates.
     */
    private final class SplashActivitySubcomponent implements SplashSubcomponent {

        private PreferencesStorage preferencesStorage;
        private AudioRepository audioRepository;
        private AccessibilityCreateUseCase accessibilityCreateUseCase;
        private AccessibilityHasUseCase accessibilityHasUseCase;
        private AppDatabase appDatabase;
        private SettingsRepository settingsRepository;
        private SettingsLoadUseCase settingsLoadUseCase;
        private AppStorage appStorage;
        private f.a.a_2<SplashActivity> splashActivityProvider;
        private f.a.a_2<DisplayInfo> displayInfoProvider;
        private SoundLibrary soundLibrary;
        private GameProgressRepository gameProgressRepository;
        private ImageResourcesUseCase imageResourcesUseCase;
        private SplashRouterFactory splashRouterFactory;
        private f.a.a_2<SplashRouter> splashRouterProvider;
        private f.a.a_2<SplashPresenter> splashPresenterProvider;

        /**
         * displayInfoProvider must be created before soundLibrary, which takes it, and the router
         * before the presenter.
         */
        private void initialize(SplashActivitySubcomponentBuilder builder) {
            // A PreferencesStorage separate from the game activity's, built from the same
            // application context factory.
            this.preferencesStorage = PreferencesStorage.create(AppComponent2.this.applicationContextFactory, PreferencesDataMapper.create());
            this.audioRepository = AudioRepository.create(PurchaseMapper.create(), (f.a.a_2) this.preferencesStorage);
            this.accessibilityCreateUseCase = AccessibilityCreateUseCase.create((f.a.a_2) this.audioRepository, (f.a.a_2) TimerFactory.create());
            this.accessibilityHasUseCase = AccessibilityHasUseCase.create((f.a.a_2) this.audioRepository, (f.a.a_2) TimerFactory.create());
            this.appDatabase = AppDatabase.create(AppComponent2.this.applicationProvider, AppDatabaseMapper.create());
            this.settingsRepository = SettingsRepository.create(SettingsDataMapper.create(), (f.a.a_2) this.appDatabase);
            this.settingsLoadUseCase = SettingsLoadUseCase.create((f.a.a_2) this.settingsRepository, (f.a.a_2) TimerFactory.create());
            this.appStorage = AppStorage.create(AppComponent2.this.applicationProvider);
            this.splashActivityProvider = d.a.d_2.a(builder.splashActivity);
            // Display info is derived from the splash activity itself, so it can differ from the
            // game activity's.
            this.displayInfoProvider = d.a.b_2.a(SplashDisplayInfoFactory.create(this.splashActivityProvider));
            this.soundLibrary = SoundLibrary.create(AppComponent2.this.applicationProvider, this.displayInfoProvider);
            this.gameProgressRepository = GameProgressRepository.create((f.a.a_2) this.appStorage, (f.a.a_2) this.soundLibrary);
            this.imageResourcesUseCase = ImageResourcesUseCase.create((f.a.a_2) this.gameProgressRepository, (f.a.a_2) TimerFactory.create());
            this.splashRouterFactory = SplashRouterFactory.create(this.splashActivityProvider);
            this.splashRouterProvider = d.a.b_2.a(this.splashRouterFactory);
            this.splashPresenterProvider = d.a.b_2.a(SplashPresenterProvider.create(this.accessibilityCreateUseCase, this.accessibilityHasUseCase, this.settingsLoadUseCase, this.imageResourcesUseCase, this.splashRouterProvider));
        }

        /**
         * Splash has no fragment entries of its own. Both fragment injectors come from the root
         * and are built from empty maps; only the presenter is injected.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            dagger.android.a.c_2.b(instance, AppComponent2.this.supportFragmentInjector());
            dagger.android.a.c_2.a(instance, AppComponent2.this.fragmentInjector());
            SplashActivityInjector.injectPresenter(instance, this.splashPresenterProvider.get());
            return instance;
        }

        private SplashActivitySubcomponent(SplashActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        @Override
        public void a(SplashActivity instance) {
            injectSplashActivity(instance);
        }
    }

    /**
     * Collects the SplashActivity before a SplashActivitySubcomponent is built. a() throws when
     * none was set.
     */
    final class SplashActivitySubcomponentBuilder extends SplashSubcomponent.Builder {

        private SplashActivity splashActivity;

        @Override
        public SplashSubcomponent a() {
            if (this.splashActivity != null) {
                return new SplashActivitySubcomponent(this);
            }
            throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
        }

        @Override
        public void b(SplashActivity splashActivity) {
            d.a.f_2.a(splashActivity);
            this.splashActivity = splashActivity;
        }
    }
}
