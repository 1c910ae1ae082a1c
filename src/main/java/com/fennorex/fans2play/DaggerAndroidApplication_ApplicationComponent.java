/*
 * Builds and holds the app's dependency graph and uses it to fill the injected fields of its
 * activities and fragments. A Builder collects an AndroidModule, which is required, and a
 * ServiceApiModule, which gets a default if unset. The private constructor then runs initialize,
 * which creates one provider or members injector per dependency in dependency order. The context,
 * OkHttp client, API interface, EventBus, DatabaseHelper and ApiService are wrapped in
 * ScopedProvider, so each is made once per component and shared by every screen. Each inject
 * overload passes its argument to the matching members injector.
 */
package com.fennorex.fans2play;

import android.content.Context;
import android.os.Handler;

import com.fennorex.fans2play.communication.api.ApiService;
import com.fennorex.fans2play.communication.api.ApiServiceInterface;
import com.fennorex.fans2play.communication.api.ServiceApiModule;
import com.fennorex.fans2play.communication.api.ServiceApiModule_ProvideOkHttpClientFactory;
import com.fennorex.fans2play.communication.api.ServiceApiModule_ProvidesApiServiceFactory;
import com.fennorex.fans2play.communication.api.ServiceApiModule_ProvidesApiServiceInterfaceFactory;
import com.fennorex.fans2play.di.AndroidModule;
import com.fennorex.fans2play.di.AndroidModule_ProvideApplicationContextFactory;
import com.fennorex.fans2play.di.AndroidModule_ProvideDatabaseHelperFactory;
import com.fennorex.fans2play.di.AndroidModule_ProvideEventBusFactory;
import com.fennorex.fans2play.di.AndroidModule_ProvideHandlerFactory;
import com.fennorex.fans2play.di.AndroidModule_ProvideTokenFactory;
import com.fennorex.fans2play.managers.TokenManager;
import com.fennorex.fans2play.managers.TokenManager_Factory;
import com.fennorex.fans2play.managers.TokenManager_MembersInjector;
import com.fennorex.fans2play.model.DatabaseHelper;
import com.fennorex.fans2play.tools.ImagesDownloadAsync;
import com.fennorex.fans2play.tools.ImagesDownloadAsync_Factory;
import com.fennorex.fans2play.tools.ImagesDownloadAsync_MembersInjector;
import com.fennorex.fans2play.tools.LogoImagesDownloadAsync;
import com.fennorex.fans2play.tools.LogoImagesDownloadAsync_Factory;
import com.fennorex.fans2play.tools.LogoImagesDownloadAsync_MembersInjector;
import com.fennorex.fans2play.ui.matchList.MatchListActivity;
import com.fennorex.fans2play.ui.matchList.MatchListActivity_MembersInjector;
import com.fennorex.fans2play.ui.matchList.MatchListViewModel;
import com.fennorex.fans2play.ui.matchList.MatchListViewModel_Factory;
import com.fennorex.fans2play.ui.matchList.MatchListViewModel_MembersInjector;
import com.fennorex.fans2play.ui.matchScreen.MatchScreenActivity;
import com.fennorex.fans2play.ui.matchScreen.MatchScreenActivity_MembersInjector;
import com.fennorex.fans2play.ui.matchScreen.MatchScreenViewModel;
import com.fennorex.fans2play.ui.matchScreen.MatchScreenViewModel_Factory;
import com.fennorex.fans2play.ui.matchScreen.MatchScreenViewModel_MembersInjector;
import com.fennorex.fans2play.ui.pickTeam.PickTeamActivity;
import com.fennorex.fans2play.ui.pickTeam.PickTeamActivity_MembersInjector;
import com.fennorex.fans2play.ui.pickTeam.PickTeamViewModel;
import com.fennorex.fans2play.ui.pickTeam.PickTeamViewModel_Factory;
import com.fennorex.fans2play.ui.pickTeam.PickTeamViewModel_MembersInjector;
import com.fennorex.fans2play.ui.profileScreen.ProfilePageFragment;
import com.fennorex.fans2play.ui.profileScreen.ProfilePageFragment_MembersInjector;
import com.fennorex.fans2play.ui.profileScreen.ProfileScreenActivity;
import com.fennorex.fans2play.ui.profileScreen.ProfileScreenActivity_MembersInjector;
import com.fennorex.fans2play.ui.profileScreen.ProfileScreenViewModel;
import com.fennorex.fans2play.ui.profileScreen.ProfileScreenViewModel_Factory;
import com.fennorex.fans2play.ui.profileScreen.ProfileScreenViewModel_MembersInjector;
import com.fennorex.fans2play.ui.rankScreen.RankActivity;
import com.fennorex.fans2play.ui.rankScreen.RankActivity_MembersInjector;
import com.fennorex.fans2play.ui.rankScreen.RankFragment;
import com.fennorex.fans2play.ui.rankScreen.RankViewModel;
import com.fennorex.fans2play.ui.rankScreen.RankViewModel_Factory;
import com.fennorex.fans2play.ui.rankScreen.RankViewModel_MembersInjector;
import com.fennorex.fans2play.ui.splashScreen.SplashScreenActivity;
import com.fennorex.fans2play.ui.splashScreen.SplashScreenActivity_MembersInjector;
import com.fennorex.fans2play.ui.splashScreen.SplashScreenViewModel;
import com.fennorex.fans2play.ui.splashScreen.SplashScreenViewModel_Factory;
import com.fennorex.fans2play.ui.splashScreen.SplashScreenViewModel_MembersInjector;
import com.fennorex.fans2play.ui.statsScreen.AchievementsFragment;
import com.fennorex.fans2play.ui.statsScreen.AchievementsFragment_MembersInjector;
import com.fennorex.fans2play.ui.statsScreen.StatsPageFragment;
import com.fennorex.fans2play.ui.statsScreen.StatsPageFragment_MembersInjector;
import com.fennorex.fans2play.ui.statsScreen.StatsScreenActivity;
import com.fennorex.fans2play.ui.statsScreen.StatsScreenActivity_MembersInjector;
import com.fennorex.fans2play.ui.statsScreen.StatsScreenViewModel;
import com.fennorex.fans2play.ui.statsScreen.StatsScreenViewModel_Factory;
import com.fennorex.fans2play.ui.statsScreen.StatsScreenViewModel_MembersInjector;
import com.fennorex.fans2play.ui.teamList.TeamListActivity;
import com.fennorex.fans2play.ui.teamList.TeamListActivity_MembersInjector;
import com.fennorex.fans2play.ui.teamList.TeamListViewModel;
import com.fennorex.fans2play.ui.teamList.TeamListViewModel_Factory;
import com.fennorex.fans2play.ui.teamList.TeamListViewModel_MembersInjector;
import com.fennorex.fans2play.ui.tournamentLeagueTable.TournamentLeagueTableActivity;
import com.fennorex.fans2play.ui.tournamentLeagueTable.TournamentLeagueTableActivity_MembersInjector;
import com.fennorex.fans2play.ui.tournamentLeagueTable.TournamentLeagueTableViewModel;
import com.fennorex.fans2play.ui.tournamentLeagueTable.TournamentLeagueTableViewModel_Factory;
import com.fennorex.fans2play.ui.tournamentLeagueTable.TournamentLeagueTableViewModel_MembersInjector;
import com.fennorex.fans2play.ui.tournamentSelect.SelectTournamentActivity;
import com.fennorex.fans2play.ui.tournamentSelect.SelectTournamentActivity_MembersInjector;
import com.fennorex.fans2play.ui.tournamentSelect.SelectTournamentViewModel;
import com.fennorex.fans2play.ui.tournamentSelect.SelectTournamentViewModel_Factory;
import com.fennorex.fans2play.ui.tournamentSelect.SelectTournamentViewModel_MembersInjector;
import com.fennorex.fans2play.ui.unityGame.UnityGameActivity;
import com.fennorex.fans2play.ui.unityGame.UnityGameActivity_MembersInjector;
import com.fennorex.fans2play.ui.unityGame.UnityGameViewModel;
import com.fennorex.fans2play.ui.unityGame.UnityGameViewModel_Factory;
import com.fennorex.fans2play.ui.unityGame.UnityGameViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Callers can get an instance only through builder().build(), because the constructor is private
 * and build() checks the modules first.
 */
public final class DaggerAndroidApplication_ApplicationComponent implements AndroidApplication.ApplicationComponent {
  /**
   * Scoped: the first get() asks AndroidModule for the context, and later calls return that same
   * cached object.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * Scoped client, reused by the API interface provider so that only one OkHttp client is built
   * per component.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<ApiServiceInterface> providesApiServiceInterfaceProvider;

  private Provider<EventBus> provideEventBusProvider;

  /**
   * Scoped helper built from the scoped context, so every injected screen and view model shares
   * one database helper.
   */
  private Provider<DatabaseHelper> provideDatabaseHelperProvider;

  /**
   * Central scoped service that combines the context, API interface, event bus and database
   * helper; nearly every screen receives it.
   */
  private Provider<ApiService> providesApiServiceProvider;

  /**
   * Not wrapped in ScopedProvider, so every get() runs the module's token method again with the
   * application context instead of reusing one cached string.
   */
  private Provider<String> provideTokenProvider;

  /**
   * Also unscoped: each injection asks AndroidModule for a Handler again rather than sharing one
   * instance across view models.
   */
  private Provider<Handler> provideHandlerProvider;

  /**
   * Each view model has a pair of fields: a members injector holding its dependency providers, and
   * a provider built from that injector, which the matching activity injector uses.
   */
  private MembersInjector<MatchListViewModel> matchListViewModelMembersInjector;

  private Provider<MatchListViewModel> matchListViewModelProvider;

  private MembersInjector<MatchListActivity> matchListActivityMembersInjector;

  private MembersInjector<TeamListViewModel> teamListViewModelMembersInjector;

  private Provider<TeamListViewModel> teamListViewModelProvider;

  private MembersInjector<TeamListActivity> teamListActivityMembersInjector;

  private MembersInjector<MatchScreenViewModel> matchScreenViewModelMembersInjector;

  private Provider<MatchScreenViewModel> matchScreenViewModelProvider;

  private MembersInjector<MatchScreenActivity> matchScreenActivityMembersInjector;

  private MembersInjector<SelectTournamentViewModel> selectTournamentViewModelMembersInjector;

  private Provider<SelectTournamentViewModel> selectTournamentViewModelProvider;

  private MembersInjector<SelectTournamentActivity> selectTournamentActivityMembersInjector;

  /**
   * TokenManager has its own injector and provider, but only the splash screen view model consumes
   * it.
   */
  private MembersInjector<TokenManager> tokenManagerMembersInjector;

  private Provider<TokenManager> tokenManagerProvider;

  private MembersInjector<SplashScreenViewModel> splashScreenViewModelMembersInjector;

  private Provider<SplashScreenViewModel> splashScreenViewModelProvider;

  private MembersInjector<SplashScreenActivity> splashScreenActivityMembersInjector;

  private MembersInjector<StatsScreenViewModel> statsScreenViewModelMembersInjector;

  private Provider<StatsScreenViewModel> statsScreenViewModelProvider;

  private MembersInjector<StatsScreenActivity> statsScreenActivityMembersInjector;

  private MembersInjector<ProfileScreenViewModel> profileScreenViewModelMembersInjector;

  private Provider<ProfileScreenViewModel> profileScreenViewModelProvider;

  private MembersInjector<ProfileScreenActivity> profileScreenActivityMembersInjector;

  private MembersInjector<PickTeamViewModel> pickTeamViewModelMembersInjector;

  private Provider<PickTeamViewModel> pickTeamViewModelProvider;

  private MembersInjector<PickTeamActivity> pickTeamActivityMembersInjector;

  private MembersInjector<RankViewModel> rankViewModelMembersInjector;

  private Provider<RankViewModel> rankViewModelProvider;

  private MembersInjector<RankActivity> rankActivityMembersInjector;

  /**
   * The two image download types are wired only so that the Unity game view model can receive
   * providers for them.
   */
  private MembersInjector<ImagesDownloadAsync> imagesDownloadAsyncMembersInjector;

  private Provider<ImagesDownloadAsync> imagesDownloadAsyncProvider;

  private MembersInjector<LogoImagesDownloadAsync> logoImagesDownloadAsyncMembersInjector;

  private Provider<LogoImagesDownloadAsync> logoImagesDownloadAsyncProvider;

  private MembersInjector<UnityGameViewModel> unityGameViewModelMembersInjector;

  private Provider<UnityGameViewModel> unityGameViewModelProvider;

  private MembersInjector<UnityGameActivity> unityGameActivityMembersInjector;

  private MembersInjector<TournamentLeagueTableViewModel>
      tournamentLeagueTableViewModelMembersInjector;

  private Provider<TournamentLeagueTableViewModel> tournamentLeagueTableViewModelProvider;

  private MembersInjector<TournamentLeagueTableActivity>
      tournamentLeagueTableActivityMembersInjector;

  /**
   * Fragments get members injectors only, since nothing else in the graph asks for a fragment
   * instance.
   */
  private MembersInjector<ProfilePageFragment> profilePageFragmentMembersInjector;

  private MembersInjector<StatsPageFragment> statsPageFragmentMembersInjector;

  private MembersInjector<AchievementsFragment> achievementsFragmentMembersInjector;

  /**
   * Only Builder.build() calls this, after it has checked androidModule and filled in
   * serviceApiModule, so initialize can read both without null checks.
   */
  private DaggerAndroidApplication_ApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignment order matters: each factory captures the provider references passed to it at
   * create time. A provider used before its own assignment would therefore be captured as null.
   * For example, the ApiService provider takes the context, API interface, event bus and database
   * helper, so all four are assigned above it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideApplicationContextProvider =
        ScopedProvider.create(
            AndroidModule_ProvideApplicationContextFactory.create(builder.androidModule));

    // Assigned before the API interface provider, which receives this provider as an argument.
    this.provideOkHttpClientProvider =
        ScopedProvider.create(
            ServiceApiModule_ProvideOkHttpClientFactory.create(builder.serviceApiModule));

    this.providesApiServiceInterfaceProvider =
        ScopedProvider.create(
            ServiceApiModule_ProvidesApiServiceInterfaceFactory.create(
                builder.serviceApiModule, provideOkHttpClientProvider));

    // The scoped bus is shared by ApiService, view models, download tasks and fragments, so events
    // posted by one reach subscribers registered through any other.
    this.provideEventBusProvider =
        ScopedProvider.create(AndroidModule_ProvideEventBusFactory.create(builder.androidModule));

    // Depends on the context provider, so it has to come after that provider is assigned.
    this.provideDatabaseHelperProvider =
        ScopedProvider.create(
            AndroidModule_ProvideDatabaseHelperFactory.create(
                builder.androidModule, provideApplicationContextProvider));

    // All four inputs are scoped, and this provider is scoped too, so one ApiService instance
    // holds the single shared context, interface, bus and helper.
    this.providesApiServiceProvider =
        ScopedProvider.create(
            ServiceApiModule_ProvidesApiServiceFactory.create(
                builder.serviceApiModule,
                provideApplicationContextProvider,
                providesApiServiceInterfaceProvider,
                provideEventBusProvider,
                provideDatabaseHelperProvider));

    // Unlike the services above, this is a plain factory with no ScopedProvider wrapper.
    this.provideTokenProvider =
        AndroidModule_ProvideTokenFactory.create(
            builder.androidModule, provideApplicationContextProvider);

    this.provideHandlerProvider =
        AndroidModule_ProvideHandlerFactory.create(builder.androidModule);

    // Match list view model receives the token, ApiService, event bus, database helper and
    // Handler.
    this.matchListViewModelMembersInjector =
        MatchListViewModel_MembersInjector.create(
            provideTokenProvider,
            providesApiServiceProvider,
            provideEventBusProvider,
            provideDatabaseHelperProvider,
            provideHandlerProvider);

    // The provider wraps the injector, so a view model obtained through it arrives with these
    // fields filled; it is not scoped here.
    this.matchListViewModelProvider =
        MatchListViewModel_Factory.create(matchListViewModelMembersInjector);

    // The activity receives the shared ApiService directly, together with a provider for its view
    // model.
    this.matchListActivityMembersInjector =
        MatchListActivity_MembersInjector.create(
            providesApiServiceProvider, matchListViewModelProvider);

    // The team list view model gets no token or Handler, only the service, bus and database
    // helper.
    this.teamListViewModelMembersInjector =
        TeamListViewModel_MembersInjector.create(
            providesApiServiceProvider, provideEventBusProvider, provideDatabaseHelperProvider);

    this.teamListViewModelProvider = TeamListViewModel_Factory.create(teamListViewModelMembersInjector);

    this.teamListActivityMembersInjector =
        TeamListActivity_MembersInjector.create(teamListViewModelProvider);

    // Same three dependencies as the team list view model.
    this.matchScreenViewModelMembersInjector =
        MatchScreenViewModel_MembersInjector.create(
            providesApiServiceProvider, provideEventBusProvider, provideDatabaseHelperProvider);

    this.matchScreenViewModelProvider =
        MatchScreenViewModel_Factory.create(matchScreenViewModelMembersInjector);

    this.matchScreenActivityMembersInjector =
        MatchScreenActivity_MembersInjector.create(matchScreenViewModelProvider);

    // Same inputs as the match list view model, but the injector takes them in a different
    // argument order.
    this.selectTournamentViewModelMembersInjector =
        SelectTournamentViewModel_MembersInjector.create(
            provideTokenProvider,
            providesApiServiceProvider,
            provideEventBusProvider,
            provideHandlerProvider,
            provideDatabaseHelperProvider);

    this.selectTournamentViewModelProvider =
        SelectTournamentViewModel_Factory.create(selectTournamentViewModelMembersInjector);

    this.selectTournamentActivityMembersInjector =
        SelectTournamentActivity_MembersInjector.create(selectTournamentViewModelProvider);

    // TokenManager gets the token, ApiService, bus and context. Its provider must be assigned
    // before the splash view model injector, which captures it.
    this.tokenManagerMembersInjector =
        TokenManager_MembersInjector.create(
            provideTokenProvider,
            providesApiServiceProvider,
            provideEventBusProvider,
            provideApplicationContextProvider);

    this.tokenManagerProvider = TokenManager_Factory.create(tokenManagerMembersInjector);

    // The splash view model is the only consumer of tokenManagerProvider, and it also takes the
    // context and Handler.
    this.splashScreenViewModelMembersInjector =
        SplashScreenViewModel_MembersInjector.create(
            providesApiServiceProvider,
            tokenManagerProvider,
            provideEventBusProvider,
            provideApplicationContextProvider,
            provideHandlerProvider,
            provideDatabaseHelperProvider);

    this.splashScreenViewModelProvider =
        SplashScreenViewModel_Factory.create(splashScreenViewModelMembersInjector);

    this.splashScreenActivityMembersInjector =
        SplashScreenActivity_MembersInjector.create(splashScreenViewModelProvider);

    // The stats, profile and rank view models share the same four inputs: token, ApiService, bus
    // and database helper.
    this.statsScreenViewModelMembersInjector =
        StatsScreenViewModel_MembersInjector.create(
            provideTokenProvider, providesApiServiceProvider, provideEventBusProvider, provideDatabaseHelperProvider);

    this.statsScreenViewModelProvider =
        StatsScreenViewModel_Factory.create(statsScreenViewModelMembersInjector);

    // As with match list, profile, rank and league table, this activity gets ApiService alongside
    // its view model provider.
    this.statsScreenActivityMembersInjector =
        StatsScreenActivity_MembersInjector.create(
            providesApiServiceProvider, statsScreenViewModelProvider);

    this.profileScreenViewModelMembersInjector =
        ProfileScreenViewModel_MembersInjector.create(
            provideTokenProvider, providesApiServiceProvider, provideEventBusProvider, provideDatabaseHelperProvider);

    this.profileScreenViewModelProvider =
        ProfileScreenViewModel_Factory.create(profileScreenViewModelMembersInjector);

    this.profileScreenActivityMembersInjector =
        ProfileScreenActivity_MembersInjector.create(
            providesApiServiceProvider, profileScreenViewModelProvider);

    // The pick team view model depends only on the database helper.
    this.pickTeamViewModelMembersInjector =
        PickTeamViewModel_MembersInjector.create(provideDatabaseHelperProvider);

    this.pickTeamViewModelProvider = PickTeamViewModel_Factory.create(pickTeamViewModelMembersInjector);

    this.pickTeamActivityMembersInjector =
        PickTeamActivity_MembersInjector.create(pickTeamViewModelProvider);

    this.rankViewModelMembersInjector =
        RankViewModel_MembersInjector.create(
            provideTokenProvider, providesApiServiceProvider, provideEventBusProvider, provideDatabaseHelperProvider);

    this.rankViewModelProvider = RankViewModel_Factory.create(rankViewModelMembersInjector);

    this.rankActivityMembersInjector =
        RankActivity_MembersInjector.create(providesApiServiceProvider, rankViewModelProvider);

    // Both download tasks get the bus and context, and their providers must exist before the Unity
    // view model injector below.
    this.imagesDownloadAsyncMembersInjector =
        ImagesDownloadAsync_MembersInjector.create(
            provideEventBusProvider, provideApplicationContextProvider);

    this.imagesDownloadAsyncProvider =
        ImagesDownloadAsync_Factory.create(imagesDownloadAsyncMembersInjector);

    this.logoImagesDownloadAsyncMembersInjector =
        LogoImagesDownloadAsync_MembersInjector.create(
            provideEventBusProvider, provideApplicationContextProvider);

    this.logoImagesDownloadAsyncProvider =
        LogoImagesDownloadAsync_Factory.create(logoImagesDownloadAsyncMembersInjector);

    // The Unity game view model is the only one given the image and logo download providers, plus
    // the service, bus, Handler and helper.
    this.unityGameViewModelMembersInjector =
        UnityGameViewModel_MembersInjector.create(
            providesApiServiceProvider,
            provideEventBusProvider,
            provideHandlerProvider,
            imagesDownloadAsyncProvider,
            logoImagesDownloadAsyncProvider,
            provideDatabaseHelperProvider);

    this.unityGameViewModelProvider = UnityGameViewModel_Factory.create(unityGameViewModelMembersInjector);

    this.unityGameActivityMembersInjector =
        UnityGameActivity_MembersInjector.create(unityGameViewModelProvider);

    // League table view model: token, service, bus, Handler and helper.
    this.tournamentLeagueTableViewModelMembersInjector =
        TournamentLeagueTableViewModel_MembersInjector.create(
            provideTokenProvider,
            providesApiServiceProvider,
            provideEventBusProvider,
            provideHandlerProvider,
            provideDatabaseHelperProvider);

    this.tournamentLeagueTableViewModelProvider =
        TournamentLeagueTableViewModel_Factory.create(tournamentLeagueTableViewModelMembersInjector);

    this.tournamentLeagueTableActivityMembersInjector =
        TournamentLeagueTableActivity_MembersInjector.create(
            providesApiServiceProvider, tournamentLeagueTableViewModelProvider);

    // The three fragments share the same scoped helper, bus and service as the activities.
    this.profilePageFragmentMembersInjector =
        ProfilePageFragment_MembersInjector.create(
            provideDatabaseHelperProvider, provideEventBusProvider, providesApiServiceProvider);

    this.statsPageFragmentMembersInjector =
        StatsPageFragment_MembersInjector.create(
            provideDatabaseHelperProvider, provideEventBusProvider, providesApiServiceProvider);

    this.achievementsFragmentMembersInjector =
        AchievementsFragment_MembersInjector.create(
            provideDatabaseHelperProvider, provideEventBusProvider, providesApiServiceProvider);
  }

  /**
   * The application object has no injected members, so a no-op injector is used and the app is
   * left unchanged.
   */
  @Override
  public void inject(AndroidApplication app) {
    MembersInjectors.<AndroidApplication>noOp().injectMembers(app);
  }

  /**
   * Fills the activity's injected fields, including a view model from matchListViewModelProvider.
   */
  @Override
  public void inject(MatchListActivity matchListActivity) {
    matchListActivityMembersInjector.injectMembers(matchListActivity);
  }

  @Override
  public void inject(TeamListActivity teamListActivity) {
    teamListActivityMembersInjector.injectMembers(teamListActivity);
  }

  @Override
  public void inject(MatchScreenActivity matchScreenActivity) {
    matchScreenActivityMembersInjector.injectMembers(matchScreenActivity);
  }

  /**
   * Delegates to the select tournament injector, whose view model carries the token and Handler.
   */
  @Override
  public void inject(SelectTournamentActivity selectTournamentActivity) {
    selectTournamentActivityMembersInjector.injectMembers(selectTournamentActivity);
  }

  /**
   * The splash activity's view model carries TokenManager, so this is the path by which
   * TokenManager reaches the UI.
   */
  @Override
  public void inject(SplashScreenActivity splashScreenActivity) {
    splashScreenActivityMembersInjector.injectMembers(splashScreenActivity);
  }

  @Override
  public void inject(StatsScreenActivity statsScreenActivity) {
    statsScreenActivityMembersInjector.injectMembers(statsScreenActivity);
  }

  @Override
  public void inject(ProfileScreenActivity profileScreenActivity) {
    profileScreenActivityMembersInjector.injectMembers(profileScreenActivity);
  }

  @Override
  public void inject(PickTeamActivity pickTeamActivity) {
    pickTeamActivityMembersInjector.injectMembers(pickTeamActivity);
  }

  @Override
  public void inject(RankActivity rankActivity) {
    rankActivityMembersInjector.injectMembers(rankActivity);
  }

  /**
   * The injected view model carries the image and logo download providers along with the shared
   * services.
   */
  @Override
  public void inject(UnityGameActivity unityGameActivity) {
    unityGameActivityMembersInjector.injectMembers(unityGameActivity);
  }

  @Override
  public void inject(
      TournamentLeagueTableActivity tournamentLeagueTableActivity) {
    tournamentLeagueTableActivityMembersInjector.injectMembers(tournamentLeagueTableActivity);
  }

  @Override
  public void inject(ProfilePageFragment profilePageFragment) {
    profilePageFragmentMembersInjector.injectMembers(profilePageFragment);
  }

  @Override
  public void inject(StatsPageFragment statsPageFragment) {
    statsPageFragmentMembersInjector.injectMembers(statsPageFragment);
  }

  /**
   * Unlike RankActivity, RankFragment gets a no-op injector, so calling this sets none of its
   * fields.
   */
  @Override
  public void inject(RankFragment rankFragment) {
    MembersInjectors.<RankFragment>noOp().injectMembers(rankFragment);
  }

  @Override
  public void inject(AchievementsFragment achievementsFragment) {
    achievementsFragmentMembersInjector.injectMembers(achievementsFragment);
  }

  /**
   * The builder collects the module instances; initialize reads them once to create every factory.
   */
  public static final class Builder {
    private AndroidModule androidModule;

    private ServiceApiModule serviceApiModule;

    private Builder() {}

    /**
     * A missing AndroidModule throws IllegalStateException naming the class, while a missing
     * ServiceApiModule is replaced by a new default. Each call creates a separate component with
     * its own scoped instances, though the module objects are shared between them.
     */
    public AndroidApplication.ApplicationComponent build() {
      if (androidModule == null) {
        throw new IllegalStateException(AndroidModule.class.getCanonicalName() + " must be set");
      }
      if (serviceApiModule == null) {
        this.serviceApiModule = new ServiceApiModule();
      }
      return new DaggerAndroidApplication_ApplicationComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null module fails here
     * rather than in build().
     */
    public Builder androidModule(AndroidModule androidModule) {
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }

    /**
     * Optional: if this setter is skipped, build() falls back to new ServiceApiModule().
     */
    public Builder serviceApiModule(ServiceApiModule serviceApiModule) {
      this.serviceApiModule = Preconditions.checkNotNull(serviceApiModule);
      return this;
    }
  }
}
